/*
 * Builds a Volley GET request with a JSON object reply, sending an x-api-key header along with a
 * JSON content type; no body is attached.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

class CheckUserTelecomNetworkRequest(url: String, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener) : JsonObjectRequest(Method.GET, url, null, listener, errorListener) {
    /**
     * The map is created afresh on every call, so the header values are never shared between
     * requests.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // Add your Header paramters here
        headers["x-api-key"] = "YOUR_API_KEY"
        headers["Content-Type"] = "application/json"
        return headers
    }

    /**
     * JSON is declared as the body type even though the body is null.
     */
    override fun getBodyContentType(): String {
        return "application/json"
    }
}
