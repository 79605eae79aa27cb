/*
 * On a parsed delete-booking reply, closes the progress dialog and toasts a success message only
 * when Success is true. In both cases it returns to NewHomeScreen and sets Utils._IS_SEAT_BOOK.
 */
package com.valreza.ticketing.ui

import android.content.Intent

import com.android.volley.Response
import com.valreza.ticketing.R
import com.valreza.ticketing.revamping.NewHomeScreen
import com.valreza.ticketing.utils.Utils

import org.json.JSONException
import org.json.JSONObject

internal class DeleteBookingResponseListener(private val activity: Buy_Ticket_Confirmation_Activity) :
    Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        try {
            // A missing Success key throws before any navigation, so the catch only closes the
            // dialog and the user stays on this screen.
            val isSuccess = response.getBoolean("Success")
            if (isSuccess) {
                activity.dismissDialog()
                Utils.TOAST_ERROR_RESPONSE(
                    activity,
                    "" + activity.resources.getString(R.string.delete_succes)
                )
            } else {
                activity.dismissDialog()
            }
            val reservedTicketsIntent =
                Intent(activity, NewHomeScreen::class.java)
            activity.startActivity(reservedTicketsIntent)
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
            // finishAffinity closes this activity and those below it in the task, so back cannot
            // return to the confirmation flow.
            activity.finishAffinity()
            Utils._IS_SEAT_BOOK = true
        } catch (e: JSONException) {
            e.printStackTrace()
            activity.dismissDialog()
        }
    }
}
