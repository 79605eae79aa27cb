/*
 * A Volley JSON POST to a URL given by the caller, whose only added header is fcm-id, read from
 * the confirmation activity each time Volley asks. Unlike NewCardRequest, the constructor takes
 * the body before the activity and the URL.
 */
package com.valreza.ticketing.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * POST (method 1) for the wallet purchase (buyTicketWalletV6), with the push-token header.
 */
public class WalletPaymentRequest extends JsonObjectRequest {
    private final Buy_Ticket_Confirmation_Activity activity;

    public WalletPaymentRequest(JSONObject body, Buy_Ticket_Confirmation_Activity activity, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // This builds a new map on every call.
        Map<String, String> params = new HashMap<>();
        params.put("fcm-id", activity.getAlreadyToken());
        return params;
    }
}
