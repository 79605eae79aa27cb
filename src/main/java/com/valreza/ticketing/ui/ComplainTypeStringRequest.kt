/*
 * Builds a Volley GET request whose reply is delivered as a raw string.
 */
package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.webservices.WebServices

class ComplainTypeStringRequest(url: String?, listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?) : StringRequest(Method.GET, url, listener, errorListener) {
    /**
     * The parameter map comes from WebServices.ATTRIBUTE_COMPLAIN_TYPE() each time it is asked
     * for.
     */
    override fun getParams(): Map<String, String>? {
        return WebServices.ATTRIBUTE_COMPLAIN_TYPE()
    }
}
