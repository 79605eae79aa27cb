/*
 * Volley request that GETs a URL, decodes the body into a JSONObject and passes it to the caller's
 * listener. Volley calls parseNetworkResponse on a worker thread, then hands the parsed result to
 * deliverResponse on the main thread.
 */
package com.valreza.ticketing.webservices;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/** GET request whose answer is a JSON object (the user's dependants list). */
public class UserBookingWebServices extends Request<JSONObject> {

    private final Response.Listener<JSONObject> listener;

    public UserBookingWebServices(String url, Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the Content-Type header, falling back to UTF-8
            // when the header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // The parsed cache headers let Volley's cache keep and reuse this response as far as
            // the server's headers allow.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A bad charset or malformed JSON becomes a ParseError, which goes to the error
            // listener instead of the listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
