/*
 * Shows cargo tracking events in a list and loads further pages from a web service. onCreateView
 * sets up a progress dialog, the list and a code-built Load More button, then reads the hosting
 * activity's intent. When track_info is "1", the first page comes from the static
 * Utils2.ActivityTableList, and the button becomes a list footer when that page has 40 or more
 * entries. Each button click requests page count + 1 through Volley; a non-empty response replaces
 * the list with the new page and advances count. onDestroyView cancels the last request issued, so
 * its callbacks stop once the view is gone.
 */
package com.valreza.ticketing.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.Utils2;
import com.valreza.ticketing.adapter.Tracking_Adapter;
import com.valreza.ticketing.model.TrackInfo;
import com.valreza.ticketing.webservices.WebServices;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tracking_Fragment extends Fragment
{
    ListView listView;
    ArrayList<TrackInfo> _TrackInfos = null;

    /**
     * One progress dialog, shared by all requests, is shown before each request and dismissed on
     * every success, failure and parse-error path.
     */
    private SweetAlertDialog pDialog;
    private JsonObjectRequest _Cargo_Webservice = null;
    private TrackInfo trackInfo = null;

    @BindView(R.id.date_tim)
    TextView _date;

    @BindView(R.id.state)
    TextView _status;

    @BindView(R.id.bar_cod)
    TextView _Bar_Code;

    private String Consignment_Number, Web_Track_Code, Track_Info;
    private Typeface custom_font;
    /**
     * Number of the last page shown; it starts at 1 for the page taken from the intent's data.
     */
    private int count = 1;

    Button btnLoadMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_tracking , null);
        ButterKnife.bind(this, view);
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        listView = (ListView) view.findViewById(R.id.list_track);

        // The button is built in code rather than in the layout, so it can be added and removed as
        // a list footer.
        btnLoadMore = new Button(getActivity());
        btnLoadMore.setText("Load More");

        getData_From_Perivious_Activity(listView);

        btnLoadMore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With count at 1 the first click asks for page 2. count grows only after a
                // non-empty page arrives, so after a failed or empty reply the next click asks for
                // the same page again.
                Cargo_Track_Details(Consignment_Number, Web_Track_Code, count + 1);
            }
        });

        return view;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }


    private void getData_From_Perivious_Activity(ListView listView)
    {
        Intent intent = getActivity().getIntent();

        Track_Info = intent.getStringExtra("track_info");

        // The intent must carry track_info; if the extra is absent, getStringExtra returns null
        // and this call throws NullPointerException.
        if (Track_Info.equals("1"))
        {
            Consignment_Number = intent.getStringExtra("consignment_number");
            Web_Track_Code = intent.getStringExtra("web_track_number");

            // The list shown is the shared static list itself, not a copy.
            _TrackInfos = Utils2.ActivityTableList;
            Tracking_Adapter _adapter = new Tracking_Adapter(getActivity() , _TrackInfos );
            AnimationAdapter adapter = new AlphaInAnimationAdapter(_adapter);
            // More than 39 means the footer appears only when the first page holds at least 40
            // entries.
            if (_TrackInfos.size() > 39)
            {
                listView.addFooterView(btnLoadMore);
            }
            // The animation adapter needs its list view assigned before it is set as the list's
            // adapter.
            adapter.setAbsListView(listView);
            listView.setAdapter(adapter);
        }
    }


    private void Cargo_Track_Details(final String consignmentNumber, final String cargoTrackCode, int Count_PageNumber)
    {
        // The URL carries the consignment number, track code and requested page number.
        String _URL = WebServices.CARGO_TRACK_DETAILS(getActivity() , consignmentNumber , cargoTrackCode ,Count_PageNumber );
        pDialog.show();
        _Cargo_Webservice = new JsonObjectRequest(Request.Method.GET, _URL, null, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    // A reply without a Success key makes getBoolean throw JSONException, which
                    // the catch below turns into a dismissed dialog with no message.
                    boolean success = response.getBoolean("Success");
                    if (success)
                    {
                        JSONArray jsonArray = response.getJSONArray("TrackInfo");
                        ArrayList<TrackInfo> arrayList = new ArrayList<>();
                        if (jsonArray.length() > 0)
                        {
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                // Each entry gets a new TrackInfo; a key that is absent or null in
                                // the JSON leaves that setter uncalled.
                                trackInfo = new TrackInfo();
                                JSONObject object = jsonArray.getJSONObject(i);
                                if (!object.isNull("BarCode"))
                                    trackInfo.setBarCode(object.getString("BarCode"));

                                if (!object.isNull("DT"))
                                    trackInfo.setDate(object.getString("DT"));

                                if (!object.isNull("Stat"))
                                    trackInfo.setStr(object.getString("Stat"));

                                if (!object.isNull("Loc"))
                                    trackInfo.setLoc(object.getString("Loc"));

                                arrayList.add(trackInfo);
                            }
                        }
                        // An empty page leaves the list, the footer and count unchanged.
                        if (arrayList.size() > 0)
                        {
                            call_Adapter_New_List(consignmentNumber, cargoTrackCode, arrayList);
                            count = count + 1;
                        }
                        pDialog.dismiss();
                    }
                    else
                    {
                        pDialog.dismiss();
                        Toast.makeText(getActivity(), "Invalid consignment number or Track Code.", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e)
                {
                    pDialog.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                pDialog.dismiss();
                if (error.toString().contains("TimeoutError"))
                {
                    Toast.makeText(getActivity(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(getActivity(), "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }){

            // Returns an empty map, so no form parameters are added to the request.
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> _Params = new HashMap<String, String>();
                return _Params;
            }
        };
        // Sets an 87500 ms timeout with Volley's default retry count and backoff multiplier; with
        // one retry and a multiplier of 1, the retry waits 87500 + 87500 × 1 = 175000 ms.
        _Cargo_Webservice.setRetryPolicy(new DefaultRetryPolicy(87500, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue held by the AppController singleton.
        AppController.getInstance().addToRequestQueue(_Cargo_Webservice);
    }

    private void call_Adapter_New_List(String consignmentNumber, String cargoTrackCode, ArrayList<TrackInfo> trackInfos)
    {
        // The new adapter wraps only the page just received, so earlier pages are no longer shown.
        // For example, a 40-row page keeps the footer, while a 12-row page removes it.
        Tracking_Adapter _adapter = new Tracking_Adapter(getActivity() , trackInfos );
        AnimationAdapter adapter = new AlphaInAnimationAdapter(_adapter);
        // The check uses the page just loaded; the footer is added only once and is removed when
        // the page is not full.
        if (trackInfos.size() > 39)
        {
            // The first page may already have added the footer, and checking the count stops the
            // button from being added twice.
            if (listView.getFooterViewsCount() == 0)
                listView.addFooterView(btnLoadMore);
        }
        else
        {
            listView.removeFooterView(btnLoadMore);
        }
        adapter.setAbsListView(listView);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView()
    {
        // Only the most recent request is held in this field; cancelling it keeps Volley from
        // delivering its response to a fragment whose view is gone.
        if (_Cargo_Webservice != null)
        {
            _Cargo_Webservice.cancel();
        }
        super.onDestroyView();
    }
}
