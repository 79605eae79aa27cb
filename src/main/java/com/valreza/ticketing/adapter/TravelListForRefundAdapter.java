/*
 * Shows each Travel_list entry as a row and wires its Claim button to sendRefundRequest. That
 * method builds a JSON body from the entry, disables the button while the POST is in flight and
 * queues it on the shared Volley queue from AppController. The reply decides what follows: a
 * Success flag of true shows the server's message and finishes the host Activity, while any other
 * reply or a network error shows a message and re-enables the button for another try.
 */
package com.valreza.ticketing.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.databinding.ViewTravelListBinding;
import com.valreza.ticketing.model.Travel_list;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One row per seat of the looked-up booking; Claim sends that seat's refund request
 * (api/refunds/addRefundRequest) and, once the server accepts it, closes the list so the refund
 * history shows the new request.
 */
public class TravelListForRefundAdapter extends RecyclerView.Adapter<TravelListForRefundAdapter.ViewHolder> {

    Context context;
    private final ArrayList<Travel_list> travelList;

    public TravelListForRefundAdapter(Context context, ArrayList<Travel_list> travelList) {
        this.context = context;
        // A null list becomes empty, so no rows are shown instead of a crash in getItemCount.
        this.travelList = travelList == null ? new ArrayList<Travel_list>() : travelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewTravelListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Travel_list trip = travelList.get(position);
        ViewTravelListBinding b = holder.binding;
        b.bookingNo.setText(trip.getBookingNo());
        b.bookingName.setText(trip.getBookingName());
        b.rout.setText(trip.getRout());
        b.date.setText(trip.getDate() + " " + trip.getTime());
        b.seats.setText(trip.getSeats());
        b.amount.setText("Rs. " + trip.getAmount());
        // The listener captures this row's entry, so a tap claims the entry the row was last bound
        // to.
        b.claim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRefundRequest(trip, holder);
            }
        });
    }

    private void sendRefundRequest(Travel_list trip, final ViewHolder holder) {
        JSONObject body = new JSONObject();
        // If a put throws, the error is logged and the request still goes out with the fields
        // added before it.
        try {
            body.put("bookingNo", trip.getBookingNo());
            body.put("ticketNo", trip.getTicketNo());
            body.put("terminal", trip.getTerminal());
            body.put("mobileNo", trip.getMobileNo());
            body.put("seats", trip.getSeats());
            body.put("amount", trip.getAmount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Disabled before sending so a second tap cannot queue a duplicate request; both callbacks
        // enable it again.
        holder.binding.claim.setEnabled(false);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Config.Base_Url_Phone_API_2 + "api/refunds/addRefundRequest", body,
                response -> {
                    holder.binding.claim.setEnabled(true);
                    // optBoolean reads a missing Success as false, so such a reply is treated as a
                    // failure.
                    if (response.optBoolean("Success")) {
                        // The server's message goes through the same toast helper on success as on
                        // failure.
                        Utils.TOAST_ERROR_RESPONSE(context, response.optString("Response"));
                        // Finishing happens only when the adapter was built with an Activity
                        // context; otherwise the list stays open.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else {
                        // Falls back to a fixed message when the reply has no Response.
                        Utils.TOAST_ERROR_RESPONSE(context, response.optString("Response", "Unable to send refund request. Please try again."));
                    }
                },
                error -> {
                    holder.binding.claim.setEnabled(true);
                    Utils.TOAST_ERROR_RESPONSE(context, "Unable to send refund request. Please try again.");
                });
        // A 20-second timeout with zero retries, so Volley never resends the same refund request
        // on its own.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // getInstance returns the Application stored in its onCreate, so this uses the one queue
        // shared across the app.
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public int getItemCount() {
        return travelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewTravelListBinding binding;

        public ViewHolder(ViewTravelListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
