/*
 * Looks up a pre-booking by number and phone and, on a usable answer, hands it to the confirmation
 * screen. verifyBooking shows a blocking progress dialog and queues a GET on AppController's
 * shared queue. It dismisses the dialog in both the success and error paths, and its response
 * checks run in a fixed order, each failure ending in a long toast. openConfirmation runs only
 * after every check passes: it writes the terminal, code and add-on values into AppController's
 * static fields, then builds the seat list and intent extras from the same response.
 */
package com.valreza.ticketing.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity
import org.json.JSONException
import org.json.JSONObject

/**
 * Network steps started from lists rather than screens. verifyBooking checks a booking (number and
 * mobile) with the server and, when it is still open, leads on to Buy_Ticket_Confirmation_Activity
 * with the extras that screen reads (the same hand-off as Buy_Pre_Book_Seat_Activity's).
 */
class NetworkManager(private val mContext: Context) {

    fun verifyBooking(bookingNo: String, cell: String, email: String, busType: String, travelTime: String,
                      isFromMain: Boolean = false) {
        // The dialog cannot be cancelled, so the user stays on the wait screen while the request
        // is in flight; each listener dismisses it.
        val dialog = DialogUtils.createProgressDialog(mContext, false)
        dialog.show()
        val url = Config.Base_Url_Phone_API_2 + "api/booking/getPreBookingInfo?bookingNo=" + bookingNo + "&bookPhoneNumber=" + cell
        val request = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response: JSONObject ->
            dialog.dismiss()
            try {
                // Checks stop at the first failure: a server rejection, then an empty Data array,
                // then an issued ticket, then a cancelled one.
                if (!response.getBoolean("Success")) {
                    Utils.TOAST_ERROR_RESPONSE(mContext, mContext.resources.getString(R.string.code_cell))
                    return@Listener
                }
                val data = response.getJSONArray("Data")
                if (data.length() == 0) {
                    Utils.TOAST_ERROR_RESPONSE(mContext, mContext.resources.getString(R.string.invaild))
                    return@Listener
                }
                val booking = data.getJSONObject(0)
                // A booking already issued ("Y") cannot be bought again; only the first Data
                // element is examined.
                if (booking.getString("BOOKM_ISSUED") == "Y") {
                    Utils.TOAST_ERROR_RESPONSE(mContext, mContext.resources.getString(R.string.already_purches))
                } else if (booking.getString("BOOKD_CANCEL_YN") != "N") {
                    Utils.TOAST_ERROR_RESPONSE(mContext, mContext.resources.getString(R.string.cancel_ticket))
                } else {
                    openConfirmation(response, booking, bookingNo, cell, email, busType, travelTime, isFromMain)
                }
            } catch (e: JSONException) {
                Utils.TOAST_ERROR_RESPONSE(mContext, mContext.resources.getString(R.string.invaild))
            }
        }, Response.ErrorListener {
            dialog.dismiss()
            Utils.TOAST_ERROR_RESPONSE(mContext, mContext.resources.getString(R.string.slow_internet))
        })
        // A 25 s timeout with one retry and backoff 1.0, so the second attempt also waits 25 s and
        // the error toast can take about 50 s.
        request.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    private fun openConfirmation(response: JSONObject, booking: JSONObject, bookingNo: String, cell: String,
                                 email: String, busType: String, travelTime: String, isFromMain: Boolean) {
        AppController.BOOKM_TERMINAL = booking.getString("BOOKM_TERMINAL")
        AppController.BOOKM_CODE = booking.getString("BOOKM_CODE")
        AppController.BoxAllowed = booking.optBoolean("ADDON_ALLOWED")
        val addons = response.optJSONArray("Addon")
        if (addons != null) {
            // Each entry overwrites BoxCode and BoxPrice, so with several add-ons the last entry's
            // values remain.
            for (i in 0 until addons.length()) {
                AppController.BoxCode = addons.getJSONObject(i).getString("ADDON_CODE")
                AppController.BoxPrice = addons.getJSONObject(i).getString("ADDON_VALUE")
            }
        }
        val seatList = ArrayList<Seat_Info>()
        val seats = response.optJSONArray("Seats")
        if (seats != null) {
            for (i in 0 until seats.length()) {
                val s = seats.getJSONObject(i)
                // Every seat carries the booking-wide add-on flag read above, so BoxAllowed must
                // be set before this loop.
                seatList.add(Seat_Info(s.getString("seatNo"), s.getString("seatGender"), s.getString("addOnQty"),
                    s.getString("addOnPrice"), AppController.BoxAllowed))
            }
        }
        val time = booking.getString("BOOKM_TIME")
        val isDynDiscount = booking.optBoolean("IS_DYN_DISCOUNT")
        val intent = Intent(mContext, Buy_Ticket_Confirmation_Activity::class.java)
        intent.putExtra("isFromMain", isFromMain)
        intent.putExtra("bookcode", booking.getString("BOOKM_CODE"))
        intent.putExtra("bookno", bookingNo)
        intent.putExtra("full_departure_name", booking.getString("DEPARTURETERMINAL"))
        intent.putExtra("full_arrival_name", booking.getString("ARRIVALTERMINAL"))
        intent.putExtra("totalfare", booking.getString("BOOKM_SET_AMOUNT"))
        // BOOKM_TIME is read as HHmm and must have at least four characters: "0930" becomes
        // "09:30".
        intent.putExtra("departure_time", time.substring(0, 2) + ":" + time.substring(2, 4))
        intent.putExtra("arrival_time", "Nil")
        intent.putExtra("date", booking.getString("BOOKDT"))
        intent.putExtra("seats", booking.getString("BOOKM_SET_SEATS"))
        intent.putExtra("seats_size", booking.getInt("BOOKM_SET_QTY"))
        // Without a dynamic discount, the screen receives the string "0".
        intent.putExtra("discountedPrice", if (isDynDiscount) booking.getString("DYN_DISCOUNT_AMOUNT") else "0")
        intent.putExtra("dat_match", booking.getString("BOOKM_DATE"))
        intent.putExtra("shortDepar", booking.getString("DEPARTURETERMINAL_ALIAS"))
        intent.putExtra("shortArrival", booking.getString("ARRIVALTERMINAL_ALIAS"))
        intent.putExtra("info", booking.optString("MSG"))
        intent.putExtra("eta", travelTime)
        intent.putExtra("busType", busType)
        val extraBundle = Bundle()
        // The seat list goes in as parcelables under "bookinginfo", so Seat_Info must stay
        // Parcelable.
        extraBundle.putParcelableArrayList("bookinginfo", seatList)
        intent.putExtras(extraBundle)
        intent.putExtra("user_name", booking.getString("BOOKM_NAME"))
        intent.putExtra("cell_no", cell)
        intent.putExtra("email", email)
        intent.putExtra("logout", "member")
        intent.putExtra("dbdFareAmount", "")
        intent.putExtra("isDbdDiscount", "false")
        mContext.startActivity(intent)
    }
}
