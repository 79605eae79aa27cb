/*
 * Builds a Volley POST request that sends the supplied JSONObject as its body and parses a JSON
 * object reply; the only header it adds is Content-Type.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

class PostSuggestionRequest(url: String, param: JSONObject, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener) : JsonObjectRequest(Method.POST, url, param, listener, errorListener) {

    /**
     * An empty map; the body sent is the constructor's JSONObject, not these parameters.
     */
    override fun getParams(): Map<String, String> {
        return HashMap() // Setting Params
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // Add your Header paramters here
        headers["Content-Type"] = "application/json"
        return headers
    }

    /**
     * Declares JSON to match the serialized JSONObject body.
     */
    override fun getBodyContentType(): String {
        return "application/json"
    }
}
