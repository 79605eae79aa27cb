/*
 * Shows the signed-in user's past tickets as a list, reading from the server when a connection is
 * detected and from a shared-preferences cache otherwise. Online, a Volley GET request is built
 * from the stored user's number. The listener turns each element of the "Response" array into one
 * seat record, each carrying a single QR entry and the user's name. The finished list is cached
 * for the offline path and handed to History_Adapter. A non-cancelable progress dialog covers the
 * request, and the request object is kept in a field so onDestroyView can cancel it.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.daewoo.miles.R;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.adapter.History_Adapter;
import com.valreza.ticketing.model.History_Qr_Info;
import com.valreza.ticketing.model.History_Seat_Info;
import com.valreza.ticketing.model.Receipt_History_Info;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class History_Fragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.txtNoData)
    TextView txtNoData ;
    private History_Adapter _mAdapter;
    private JsonObjectRequest _History_Webservice = null;
    /**
     * Scratch objects replaced with fresh instances for every array element inside the response
     * loop; receipt_info holds whichever list is currently shown, from the server or from the
     * cache.
     */
    private History_Seat_Info ticket_member_seat_information = null;
    private History_Qr_Info ticket_qr_information = null;
    private Receipt_History_Info receipt_info = null;
    /**
     * Per-element scratch strings; a key that is missing leaves these holding the previous
     * element's value, but they are only copied into a record when the key is present.
     */
    String Date_From_Server = "", Time_From_Server = "", Final_Time = "";
    private SweetAlertDialog pDialog;
    private User user;
    /**
     * Filled only on the online path; Name is written into every parsed record.
     */
    String Daewoo_number, Name;
    private Boolean Is_response = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the returned view is attached by the fragment machinery
        // rather than by this call.
        View view = inflater.inflate(com.valreza.ticketing.R.layout.fragment_history, null);
        Utils._ON_HOME_PAGE = false;
        ButterKnife.bind(this, view);
        // The dialog cannot be dismissed by the user, so only the response and error listeners
        // close it.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Without a connection no request is made and nothing needs the user object, so only the
        // cached history is read.
        if (Utils.DETECT_INTERNET_CONNECTION(getActivity())) {
            user = Utils.GET_USER_FROM_SHARED_PREFS(getActivity());
            Daewoo_number = user.getDaewoo_no();
            Name = user.get_User_Name();
            get_History(Daewoo_number);
        } else {
            get_data_from_shared_pref();
        }
        return view;
    }

    private void get_data_from_shared_pref() {
        receipt_info = Utils.GET_HISTORY_FROM_SHARED_PREFS(getActivity());
        try {
            // The list is shown only for a non-null cache with at least one record; an empty or
            // absent cache shows the no-data text and a toast. Any exception thrown in this block
            // is swallowed and leaves the screen as it was.
            if (receipt_info != null && receipt_info.getRecipes().size() > 0) {
                txtNoData.setVisibility(View.GONE);
                _mAdapter = new History_Adapter(getActivity(),receipt_info.getRecipes());
                recyclerView.setAdapter(_mAdapter);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(com.valreza.ticketing.R.string.no_history));
            }
        } catch (Exception ignored) {
        }
    }

    private void get_History(final String daewoo_number) {
        // The request has no body (the null argument below), so the user's number travels only in
        // the URL built here.
        String controller = WebServices.HISTORY(getActivity(), daewoo_number);
        pDialog.show();
        _History_Webservice = new JsonObjectRequest(Request.Method.GET, controller, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing "Success" key throws JSONException, which the catch below
                            // handles by closing the dialog without changing the list.
                            boolean status = response.getBoolean("Success");
                            // A new holder for every response, so records from an earlier call are
                            // never appended to.
                            receipt_info = new Receipt_History_Info();
                            if (status) {
                                JSONArray ticket_array = response.getJSONArray("Response");
                                // An empty array shows the no-history toast and skips the save, so
                                // the previously cached history stays on disk.
                                if (ticket_array.length() > 0) {
                                    for (int i = 0; i < ticket_array.length(); i++) {
                                        ticket_member_seat_information = new History_Seat_Info();
                                        ticket_qr_information = new History_Qr_Info();
                                        JSONObject ticket_object = ticket_array.getJSONObject(i);
                                        // isNull is true both for an absent key and for an
                                        // explicit JSON null, so either case simply leaves that
                                        // setter uncalled.
                                        if (!ticket_object.isNull("TICKETD_TICKETNO")) {
                                            ticket_qr_information.setSerail_number(ticket_object.getString("TICKETD_TICKETNO"));
                                        }
                                        if (!ticket_object.isNull("TICKETM_DATE")) {
                                            Date_From_Server = ticket_object.getString("TICKETM_DATE");
                                            ticket_member_seat_information.setDate_Seat(Date_From_Server);
                                        }
                                        if (!ticket_object.isNull("TICKETM_TIME")) {
                                            // server sends "HHmm", shown as "HH:mm"
                                            Time_From_Server = ticket_object.getString("TICKETM_TIME");
                                            Final_Time = Utils.getFormattedTime(Time_From_Server);
                                            ticket_member_seat_information.setTime_Seat(Final_Time);
                                        }
                                        if (!ticket_object.isNull("FROMLC")) {
                                            ticket_member_seat_information.setRout_dept(ticket_object.getString("FROMLC"));
                                        }
                                        if (!ticket_object.isNull("TOLC")) {
                                            ticket_member_seat_information.setRout_Arrival(ticket_object.getString("TOLC"));
                                        }
                                        if (!ticket_object.isNull("TICKETD_SEAT")) {
                                            ticket_member_seat_information.setMember_Seat(ticket_object.getString("TICKETD_SEAT"));
                                        }
                                        ticket_member_seat_information.setMember_Name(Name);
                                        // Each array element becomes one seat record holding
                                        // exactly one QR entry, for example a three-element array
                                        // yields three rows.
                                        ticket_member_seat_information.getTicket_qr_informations().add(ticket_qr_information);
                                        receipt_info.getRecipes().add(ticket_member_seat_information);
                                    }
                                    // The cache is rewritten only when at least one element was
                                    // parsed; get_data_from_shared_pref reads this copy when
                                    // offline.
                                    Utils.SAVE_HISTORY_TO_SHAREDPREFS(getActivity(), receipt_info);
                                } else {
                                    Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(com.valreza.ticketing.R.string.no_history));
                                }

                                if (receipt_info.getRecipes().size() > 0 && receipt_info != null) {
                                    txtNoData.setVisibility(View.GONE);
                                    _mAdapter = new History_Adapter(getActivity(), receipt_info.getRecipes());
                                    recyclerView.setAdapter(_mAdapter);
                                } else {
                                    txtNoData.setVisibility(View.VISIBLE);
                                }
                                pDialog.dismiss();
                            } else {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(getActivity(), "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                            }
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Since pDialog is assigned in onCreateView before any request is sent, this
                // condition holds and the dialog is closed on every error.
                if (pDialog.isShowing() || pDialog != null) {
                    pDialog.dismiss();
                }
                // A Volley timeout's toString contains its class name, so a timeout queues the
                // no-response toast followed by the slow-internet toast, while other errors show
                // only the second.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), ""+getResources().getString(com.valreza.ticketing.R.string.no_response_from_server));
                }
                Utils.TOAST_ERROR_RESPONSE(getActivity(), ""+getResources().getString(com.valreza.ticketing.R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Each attempt waits 18000 ms and Volley's default retry count and backoff multiplier
        // apply; with a multiplier of 1 the timeout doubles, so one retry would wait 36000 ms.
        _History_Webservice.setRetryPolicy(new DefaultRetryPolicy(18000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes on the application-wide queue from AppController rather than on a queue
        // owned by this fragment.
        AppController.getInstance().addToRequestQueue(_History_Webservice);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops Volley from delivering a response or error to listeners that would
        // touch views and the dialog after they are gone.
        if (_History_Webservice != null) {
            _History_Webservice.cancel();
        }
        super.onDestroyView();
    }
}
