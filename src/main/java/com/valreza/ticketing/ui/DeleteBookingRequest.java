package com.valreza.ticketing.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * GET for cancelling a booking (stdCancelBooking01); the booking is named in the URL, so there is no
 * body. The same call Pay_Ticket_Amount_WebView_Activity makes with a plain JsonObjectRequest.
 */
public class DeleteBookingRequest extends JsonObjectRequest {
    public DeleteBookingRequest(String url, Response.Listener<JSONObject> listener,
                                Response.ErrorListener errorListener) {
        // 0 is Volley's Request.Method.GET. The body is null because the URL carries the booking.
        super(0, url, null, listener, errorListener);
    }
}
