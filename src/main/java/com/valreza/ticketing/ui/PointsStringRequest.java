package com.valreza.ticketing.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET for the user's wallet points (getPoints); the answer is parsed as JSON by the caller.
 */
public class PointsStringRequest extends StringRequest {
    public PointsStringRequest(String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET. No body or extra headers are sent.
        super(0, url, listener, errorListener);
    }
}
