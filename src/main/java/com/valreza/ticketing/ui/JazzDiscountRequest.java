/*
 * Sends the JazzCash discount query as a JSON POST. The push token is taken from the booking
 * confirmation screen.
 */
package com.valreza.ticketing.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * POST (method 1) for the JazzCash discount check (calculateJazzdisc), with the push-token header like CalculateFareRequest.
 */
public class JazzDiscountRequest extends JsonObjectRequest {
    /**
     * This is the confirmation screen whose token goes into the header. It is passed in by the
     * caller and never replaced.
     */
    private final Buy_Ticket_Confirmation_Activity activity;

    public JazzDiscountRequest(String url, JSONObject body, Buy_Ticket_Confirmation_Activity activity, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // Volley fetches headers at send time, so the activity's current token is used. The map
        // holds only this one header, and the JSON content type is set apart from it.
        params.put("fcm-id", activity.getAlreadyToken());
        return params;
    }
}
