/*
 * Builds the new-card payment request, which carries the host activity's token as its only header.
 */
package com.valreza.ticketing.ui

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * POST request (method 1) for paying with a new card, to apiUrl.
 */
class ForPaymentViaNewCardRequest(
    apiUrl: String,
    jsObjRequest: JSONObject,
    private val activity: Buy_Ticket_Confirmation_Activity,
    responseListener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(1, apiUrl, jsObjRequest, responseListener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val params = HashMap<String, String>()
        params["fcm-id"] = activity.alreadyToken!!
        return params
    }


}
