/*
 * Tracks a cargo consignment from a number and an optional web track code that the user enters,
 * using two chained GET requests on the app's Volley queue. A submit click checks connectivity and
 * input, queues the first request and starts a 60-second watchdog. A successful first reply is
 * parsed into consignment and item lists, which are handed to the second request, and that request
 * fetches the tracking history. When the history is non-empty, the lists go to
 * Cargo_Track_Activity in an Intent. Both requests share one progress dialog, the
 * _Cargo_Webservice slot and the Is_response flag, which the watchdog and onDestroyView read to
 * decide whether to cancel.
 */
package com.valreza.ticketing.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Consignment_Info;
import com.valreza.ticketing.model.ItemDetails_Info;
import com.valreza.ticketing.model.TrackInfo;
import com.valreza.ticketing.ui.Cargo_Track_Activity;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cargo_Fragment extends Fragment {

    /**
     * The five views are injected by ButterKnife.bind in onCreateView, so they are null before
     * that call.
     */
    @BindView(R.id.consignment_no)
    EditText _Consignment_No;
    /**
     * Unlike the other bindings, this id is taken from a different R class, named in full here.
     */
    @BindView(com.app.daewoo.miles.R.id.consignment_no_tv)
    TextView _consignment_no_tv;
    @BindView(R.id.web_track_tv)
    TextView _web_track_tv;
    @BindView(R.id.web_track)
    EditText _Web_Track;
    @BindView(R.id.submit_btn)
    Button _Submit;
    /**
     * Copied from the two text fields on each submit and read later by Cargo_Track and its
     * response callback; Web_Track_Code may be replaced by "0".
     */
    private String Consignment_Number;
    private String Web_Track_Code;

    /**
     * Holds whichever request was queued last. Cargo_Track stores the first one and
     * Cargo_Track_Details overwrites it with the second, so the watchdog and onDestroyView can
     * cancel only the latest.
     */
    private JsonObjectRequest _Cargo_Webservice = null;
    /**
     * Set to true by every callback path except a JSONException; the watchdog in Cencel_Webservice
     * cancels only while it is still false.
     */
    private Boolean Is_response = false;


    /**
     * Scratch objects for the parse loops: each pass creates a new instance and adds it to its
     * list, and the last one is left here.
     */
    private Consignment_Info consignment_info = null;
    private ItemDetails_Info itemDetails_info = null;
    private TrackInfo trackInfo = null;

    /**
     * One progress dialog shared by both requests and the watchdog; it is not cancelable, so only
     * code can dismiss it.
     */
    private SweetAlertDialog pDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout parameters of the XML root are not applied
        // against a container.
        View v = inflater.inflate(R.layout.fragment_cargo_track, null);
        // Clears the shared Utils home-page flag, as the other fragments here do when their view
        // is created.
        Utils._ON_HOME_PAGE = false;
        // Binding must come before the setTypeface calls below, which use the injected views.
        ButterKnife.bind(this, v);

        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);


        // The font is loaded from assets each time the view is created and applied to the two
        // labels and the button.
        Typeface faceEnglish = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
        _consignment_no_tv.setTypeface(faceEnglish);
        _web_track_tv.setTypeface(faceEnglish);
        _Submit.setTypeface(faceEnglish);
        return v;
    }

    /**
     * Wired to the submit button by ButterKnife. An empty consignment number stops here with a
     * toast, while an empty web track field is allowed.
     */
    @OnClick(R.id.submit_btn)
    public void Submit_Detail() {
        if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
            Consignment_Number = _Consignment_No.getText().toString() + "";
            Web_Track_Code = _Web_Track.getText().toString() + "";
            if (Consignment_Number.equals("")) {
                Utils.TOAST_ERROR_RESPONSE(getActivity(),
                        "" + getResources().getString(R.string.consignment_number_enter));
            } else {
                // The request is queued first and the watchdog is started right after, so the 60
                // seconds count from the moment the request is handed to Volley.
                Cargo_Track();
                Cencel_Webservice();
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(getActivity(),
                    "" + getResources().getString(R.string.no_internet_connection));
        }
    }


    /**
     * Builds the lookup URL, shows the progress dialog and queues the first request. A missing or
     * non-boolean "Success" key, or a missing "Consignment" or "ItemDetails" array, throws
     * JSONException, which is only logged and leaves the dialog and Is_response unchanged.
     */
    private void Cargo_Track() {
        // An empty web track code is sent as "0", and this replaced value also travels on to
        // Cargo_Track_Details and the Intent extras.
        if (StringUtils.isEmpty(Web_Track_Code)) {
            Web_Track_Code = "0";
        }
        // WebServices builds the URL from both values; the trailing 1 is passed through unchanged.
        String url = WebServices.CARGO_TRACK(getActivity(), Consignment_Number, Web_Track_Code, 1);
        pDialog.show();
        _Cargo_Webservice = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("Success")) {
                                JSONArray Consignment_info_array = response.getJSONArray("Consignment");
                                JSONArray ItemDetails_array = response.getJSONArray("ItemDetails");

                                ArrayList<Consignment_Info> consignment_infos;
                                consignment_infos = new ArrayList();
                                ArrayList<ItemDetails_Info> itemDetails_infos;
                                itemDetails_infos = new ArrayList();

                                // Each Consignment entry maps STC to the departure terminal and
                                // DTC to the arrival terminal; isNull is true for absent keys as
                                // well as JSON null, so either case leaves that setter uncalled.
                                if (Consignment_info_array.length() > 0) {
                                    for (int i = 0; i < Consignment_info_array.length(); i++) {
                                        consignment_info = new Consignment_Info();
                                        JSONObject itemObj = (JSONObject) Consignment_info_array.getJSONObject(i);

                                        if (!itemObj.isNull("STC")) {
                                            consignment_info.setDepart_terminal(itemObj.getString("STC"));
                                        }
                                        if (!itemObj.isNull("DTC")) {
                                            consignment_info.setArrival_terminal(itemObj.getString("DTC"));
                                        }
                                        consignment_infos.add(consignment_info);
                                    }
                                }

                                // Item entries copy BarCode, item_name, packing_name, qty, unit
                                // and weight when present; getString turns numeric JSON values
                                // into their text form.
                                if (ItemDetails_array.length() > 0) {
                                    for (int i = 0; i < ItemDetails_array.length(); i++) {
                                        itemDetails_info = new ItemDetails_Info();
                                        JSONObject itemObj = (JSONObject) ItemDetails_array.getJSONObject(i);

                                        if (!itemObj.isNull("BarCode")) {
                                            itemDetails_info.setBar_code(itemObj.getString("BarCode"));
                                        }

                                        if (!itemObj.isNull("item_name")) {
                                            itemDetails_info.setItem_name(itemObj.getString("item_name"));
                                        }
                                        if (!itemObj.isNull("packing_name")) {
                                            itemDetails_info.setPacking_name(itemObj.getString("packing_name"));
                                        }
                                        if (!itemObj.isNull("qty")) {
                                            itemDetails_info.setQuantity(itemObj.getString("qty"));
                                        }
                                        if (!itemObj.isNull("unit")) {
                                            itemDetails_info.setUnit(itemObj.getString("unit"));
                                        }
                                        if (!itemObj.isNull("weight")) {
                                            itemDetails_info.setWeight(itemObj.getString("weight"));
                                        }
                                        itemDetails_infos.add(itemDetails_info);
                                    }
                                }
                                // The details request runs only when at least one consignment was
                                // parsed, even if the item list is empty; with an empty
                                // Consignment array the dialog is dismissed and no message is
                                // shown.
                                if (consignment_infos.size() > 0) {
                                     Cargo_Track_Details(Consignment_Number, Web_Track_Code, consignment_infos, itemDetails_infos);
                                }
                                pDialog.dismiss();
                                Is_response = true;
                            } else {
                                // The Response text is fetched before the dialog is built, so a
                                // missing Response key throws into the catch below and no warning
                                // appears.
                                pDialog.dismiss();
                                String Response = response.getString("Response");
                                SHOW_DIALOG(getActivity(), Response);
                                Is_response = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("Daewoo Express App", "eror is" + e);
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network failure, including a timeout, dismisses the dialog and marks the
                // request as answered so the watchdog does nothing.
                pDialog.dismiss();
                Is_response = true;
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(getActivity(),
                            "" + getResources().getString(R.string.slow_internet));
                }
                Utils.TOAST_ERROR_RESPONSE(getActivity(),
                        "" + getResources().getString(R.string.slow_internet));
            }
        }) {

            // No form parameters are sent; everything the server needs is in the URL built above.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        // The timeout is 87500 ms per attempt. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry waits 87500 + 87500 = 175000 ms, and the 60000 ms watchdog
        // fires before either limit.
        int socketTimeout = 87500;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        _Cargo_Webservice.setRetryPolicy(policy);
        // The shared AppController queue sends the request off the main thread, and Volley calls
        // both listeners back on the main thread.
        AppController.getInstance().addToRequestQueue(_Cargo_Webservice);

    }

    /**
     * Second step, started from the first request's success callback with the values that callback
     * parsed. It queues the tracking-history request, which replaces _Cargo_Webservice, and opens
     * Cargo_Track_Activity when the TrackInfo array is non-empty.
     */
    private void Cargo_Track_Details(final String consignment_number, final String web_track_code,
                                     final ArrayList<Consignment_Info> consignment_infos,
                                     final ArrayList<ItemDetails_Info> itemDetails_infos) {
        String url = WebServices.CARGO_TRACK_DETAILS(getActivity(), consignment_number, web_track_code, 1);
        pDialog.show();
        _Cargo_Webservice = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getBoolean("Success")) {

                                // A missing TrackInfo array throws JSONException, which is only
                                // logged; an empty array opens no screen and just dismisses the
                                // dialog.
                                JSONArray TrackInfo_array = response.getJSONArray("TrackInfo");

                                ArrayList<TrackInfo> trackInfos;
                                trackInfos = new ArrayList();

                                // Each TrackInfo entry copies BarCode, DT, Stat and Loc when
                                // present; absent or null keys leave that field unset.
                                if (TrackInfo_array.length() > 0) {
                                    for (int i = 0; i < TrackInfo_array.length(); i++) {
                                        trackInfo = new TrackInfo();
                                        JSONObject itemObj = (JSONObject) TrackInfo_array.getJSONObject(i);

                                        if (!itemObj.isNull("BarCode")) {
                                            trackInfo.setBarCode(itemObj.getString("BarCode"));
                                        }
                                        if (!itemObj.isNull("DT")) {
                                            trackInfo.setDate(itemObj.getString("DT"));
                                        }
                                        if (!itemObj.isNull("Stat")) {
                                            trackInfo.setStr(itemObj.getString("Stat"));
                                        }
                                        if (!itemObj.isNull("Loc")) {
                                            trackInfo.setLoc(itemObj.getString("Loc"));
                                        }
                                        trackInfos.add(trackInfo);
                                    }
                                }

                                if (trackInfos.size() > 0) {
                                    // The two codes and the consignment list go in as plain extras
                                    // and the Parcelable lists go through the Bundle. item_detail
                                    // is "1" when item details were found and "2" otherwise,
                                    // marking whether itemdetailinfo was added.
                                    Intent intent = new Intent(getActivity(), Cargo_Track_Activity.class);
                                    Bundle bundle = new Bundle();
                                    intent.putExtra("consignment_number", consignment_number);
                                    intent.putExtra("web_track_number", web_track_code);
                                    // ArrayList is Serializable, so this call stores the whole
                                    // consignment list as a Serializable extra.
                                    intent.putExtra("consignmentinfo", consignment_infos);
                                    if (itemDetails_infos.size() > 0) {
                                        // putParcelableArrayList compiles here only because
                                        // ItemDetails_Info and TrackInfo implement Parcelable.
                                        bundle.putParcelableArrayList("itemdetailinfo", itemDetails_infos);
                                        intent.putExtra("item_detail", "1");
                                    } else {
                                        intent.putExtra("item_detail", "2");
                                    }
                                    if (trackInfos.size() > 0) {
                                        bundle.putParcelableArrayList("trackinfo", trackInfos);
                                        intent.putExtra("track_info", "1");
                                    } else {
                                        intent.putExtra("track_info", "2");
                                    }
                                    // putExtras copies the Bundle's current entries into the
                                    // intent, so it must come after both lists are added.
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                                pDialog.dismiss();
                                Is_response = true;
                            } else {
                                pDialog.dismiss();
                                String Response = response.getString("Response");
                                SHOW_DIALOG(getActivity(), Response);
                                Is_response = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("Daewoo Express App", "eror is" + e);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Is_response = true;
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(getActivity(),
                            "" + getResources().getString(R.string.no_response_from_server));
                }
                Utils.TOAST_ERROR_RESPONSE(getActivity(),
                        "" + getResources().getString(R.string.slow_internet));
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        // Same 87500 ms timeout and retry settings as the first request.
        int socketTimeout = 87500;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        _Cargo_Webservice.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(_Cargo_Webservice);
    }

    /**
     * Posts a one-shot check on a Handler tied to the calling thread's Looper, which here is the
     * main thread of the click handler. If Is_response is still false when it runs, it cancels
     * whatever request _Cargo_Webservice holds at that moment, which may be the second one.
     */
    private void Cencel_Webservice() {
        // Cancel the webservice if no response within 60 seconds
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // A cancelled Volley request delivers no callback, so this branch is what closes
                // the dialog for it.
                if (Is_response == false) {
                    _Cargo_Webservice.cancel();
                    Utils.TOAST_ERROR_RESPONSE(getActivity(),
                            "" + getResources().getString(R.string.slow_internet));
                    pDialog.dismiss();
                }
            }
        }, 1000 * 60);
    }

    /**
     * Shows a warning dialog with a fixed invalid-code message and an OK button that dismisses it;
     * both Success-false branches call it.
     */
    public void SHOW_DIALOG(Context _Context, String _Message) {
        final MaterialDialog mMaterialDialog = new MaterialDialog(_Context);
        mMaterialDialog.setTitle(getResources().getString(R.string.warning));
        mMaterialDialog
                .setMessage("The consignment # or WebTrack code seems to be invalid. Please re-check and try again.")
                .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
        mMaterialDialog.show();
    }

    /**
     * Cancelling here keeps Volley from delivering a response to a fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        // The timer above then has nothing left to report.
        Is_response = true;
        if (_Cargo_Webservice != null) {
            _Cargo_Webservice.cancel();
        }
        super.onDestroyView();
    }
}
