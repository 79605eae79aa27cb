/*
 * Builds a Volley GET request with a raw string reply; the tag argument is passed to Volley as the
 * request URL.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.webservices.WebServices

class LoadAdsStringRequest(tag: String?, listener: Response.Listener<String?>, errorListener: Response.ErrorListener?) : StringRequest(Method.GET, tag, listener, errorListener) {
    /**
     * Parameters come from WebServices.ATTRIBUTE_USER_COUNT() each time they are requested.
     */
    override fun getParams(): Map<String, String> {
        return WebServices.ATTRIBUTE_USER_COUNT()
    }
}
