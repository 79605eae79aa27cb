/*
 * Builds a Volley POST request that sends the given JSONObject as its JSON body and expects a JSON
 * object reply, with its own API key header.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

class PostNetworkCodeRequest(url: String, param: JSONObject, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener) : JsonObjectRequest(Method.POST, url, param, listener, errorListener) {
    /**
     * Built on each call with x-api-key and a JSON content type.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // Add your Header paramters here
        headers["x-api-key"] = "YOUR_NETWORK_API_KEY"
        headers["Content-Type"] = "application/json"
        return headers
    }

    /**
     * Declares the body as JSON, matching the JSONObject passed to the constructor.
     */
    override fun getBodyContentType(): String {
        return "application/json"
    }
}
