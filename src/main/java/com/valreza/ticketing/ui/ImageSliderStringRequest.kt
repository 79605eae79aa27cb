/*
 * Builds a Volley GET request for slider content that is delivered as a raw string. It reads the
 * dashboard activity's user when the headers are built, so that header reflects the user at send
 * time.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.utils.Utils

class ImageSliderStringRequest(url: String, private val activity: MainDashboardActivity, listener: Response.Listener<String?>, errorListener: Response.ErrorListener?) : StringRequest(Method.GET, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        // Add your Header paramters here
        headers["Content-Type"] = "application/json"
        // If the activity's user is null, the ?. call yields null and toString() turns it into the
        // text "null", so the header is always present.
        headers["x-user-id"] = activity.mDaewooUser?.pD_Number.toString()

        // The address is looked up each time the headers are built rather than stored on the
        // request.
        val ip = Utils.getIPAddress(true)
        headers["x-ip"] = ip
        return headers
    }

    override fun getBodyContentType(): String {
        return "application/json"
    }
}
