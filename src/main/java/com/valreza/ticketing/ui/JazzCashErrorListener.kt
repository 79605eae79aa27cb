package com.valreza.ticketing.ui

import com.android.volley.Response
import com.android.volley.VolleyError
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.Utils

/**
 * Error listener of the JazzCash purchase: hides the progress dialog and tells the user, as
 * DeleteBookingErrorListener does for the booking cancel.
 */
class JazzCashErrorListener(
    private val activity: Buy_Ticket_Confirmation_Activity
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // The progress dialog is hidden before any message, whatever the error.
        activity.dismissDialog()
        // A Volley timeout names its class in its string form, so it shows the no-response
        // message. Every other error is shown as a connection problem.
        if (error.toString().contains("TimeoutError")) {
            Utils.TOAST_ERROR_RESPONSE(
                activity, "" + activity.resources.getString(R.string.no_response_from_server)
            )
        } else {
            Utils.TOAST_ERROR_RESPONSE(
                activity, "" + activity.resources.getString(R.string.slow_internet)
            )
        }
    }
}
