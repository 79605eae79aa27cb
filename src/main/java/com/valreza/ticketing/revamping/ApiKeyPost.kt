package com.valreza.ticketing.revamping

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.Utils
import org.json.JSONObject

/**
 * The login, sign-up and password-reset screens' POST: the body as JSON with the given x-api-key,
 * one retry after timeoutMs, behind a "Please Wait ..." dialog that either outcome closes. No answer
 * shows no_response_from_server; a queue that is not ready falls back to a new one.
 */
internal fun postWithApiKey(
    activity: AppCompatActivity, url: String, body: JSONObject, apiKey: String, timeoutMs: Int,
    onResponse: (JSONObject) -> Unit
) {
    val pDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
    pDialog.progressHelper.barColor = ContextCompat.getColor(activity, R.color.colorPrimary)
    pDialog.titleText = "Please Wait ..."
    pDialog.setCancelable(false)
    pDialog.show()
    // Skips dismiss when the activity is finishing or the dialog is already gone. Dismissing a
    // dialog whose window is closing can throw.
    val dismissDialog = { if (!activity.isFinishing && pDialog.isShowing) pDialog.dismiss() }
    val request = object : JsonObjectRequest(Request.Method.POST, url, body,
        Response.Listener { response ->
            dismissDialog()
            onResponse(response)
        },
        Response.ErrorListener {
            dismissDialog()
            Utils.TOAST_ERROR_RESPONSE(activity, activity.resources.getString(R.string.no_response_from_server))
        }) {
        override fun getHeaders(): MutableMap<String, String> {
            val headers: MutableMap<String, String> = HashMap()
            headers["x-api-key"] = apiKey
            headers["Content-Type"] = "application/json"
            return headers
        }

        override fun getBodyContentType(): String {
            return "application/json"
        }
    }
    // With backoff multiplier 1, the retry's timeout grows by the first one. With 25000 the first
    // try waits 25000 ms and the retry 50000 ms, so up to 75 s pass before the error shows.
    request.retryPolicy = DefaultRetryPolicy(timeoutMs, 1, 1f)
    try {
        // If AppController's queue throws here, the catch sends the request through a new queue
        // made from this activity.
        AppController.getInstance().addToRequestQueue(request)
    } catch (e: Exception) {
        Volley.newRequestQueue(activity).add(request)
    }
}
