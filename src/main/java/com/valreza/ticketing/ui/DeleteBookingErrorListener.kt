/*
 * Handles a failed delete-booking request by closing the activity's progress dialog and showing
 * error toasts.
 */
package com.valreza.ticketing.ui

import android.util.Log

import com.android.volley.Response
import com.android.volley.VolleyError
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.Utils

/**
 * Error Listener to handle Connection Errors such as Timeout
 * Connection Error
 */
internal class DeleteBookingErrorListener(
    private val activity: Buy_Ticket_Confirmation_Activity
) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Log.e("", "exception in Login User Login_Activity: ")
        activity.dismissDialog()
        // Matched on the error's string form, so only errors whose text contains TimeoutError get
        // the no-response message.
        if (error.toString().contains("TimeoutError")) {
            Utils.TOAST_ERROR_RESPONSE(
                activity,
                "" + activity.resources.getString(R.string.no_response_from_server)
            )
        }
        Utils.TOAST_ERROR_RESPONSE(
            activity, "" + activity.resources.getString(R.string.slow_internet)
        )
    }
}
