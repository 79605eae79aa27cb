/*
 * Lists the user's past trips, preferring the server and falling back to the copy kept in shared
 * preferences. onCreate calls fetchTicketsHistory only when the device is online and a stored user
 * exists; otherwise it renders the saved copy directly. fetchTicketsHistory turns each PastTickets
 * entry into a seat record holding one QR record, saves results that are not empty, and passes
 * them to showHistory. showHistory alone decides between the list and the no-data text.
 */
package com.valreza.ticketing.revamping

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.History_Adapter
import com.valreza.ticketing.model.History_Qr_Info
import com.valreza.ticketing.model.History_Seat_Info
import com.valreza.ticketing.model.Receipt_History_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils

/**
 * The user's past tickets (More tab, "History"): fetched from api/ticket/getTicketsHistory when online
 * and saved as the history copy; read from that copy when offline.
 */
class UserTicketsHistoryActivity : AppCompatActivity() {
    /**
     * Read once in onCreate. fetchTicketsHistory dereferences it with !!, which holds because
     * onCreate checks it for null before calling.
     */
    private var mDaewooUser: User? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var txtNoData: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_tickets_history_activity)
        recyclerView = findViewById(R.id.recyclerview)
        txtNoData = findViewById(R.id.txtNoData)
        recyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.btnBack).setOnClickListener { onBackPressed() }
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)

        // Both conditions are needed: the request is built from the user's number, and when
        // offline the saved copy is the only source.
        if (Utils.DETECT_INTERNET_CONNECTION(this) && mDaewooUser != null) {
            fetchTicketsHistory()
        } else {
            showHistory(Utils.GET_HISTORY_FROM_SHARED_PREFS(this))
        }
    }

    private fun fetchTicketsHistory() {
        // This endpoint takes the user's pD_Number as userId.
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/getTicketsHistory?userId=" + mDaewooUser!!.pD_Number
        val request = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            val history = Receipt_History_Info()
            // When Success is false, a toast and the empty state appear, and the saved copy is
            // left untouched.
            if (response.optBoolean("Success")) {
                val pastTickets = response.optJSONArray("PastTickets")
                // A missing PastTickets array gives a count of 0, so the loop body, with its !!,
                // never runs.
                for (i in 0 until (pastTickets?.length() ?: 0)) {
                    val jObject = pastTickets!!.getJSONObject(i)
                    val seat = History_Seat_Info()
                    val qr = History_Qr_Info()
                    // Each ticket becomes one seat entry with exactly one QR entry, and that QR
                    // entry carries the ticket number.
                    qr.setSerail_number(jObject.optString("TICKETD_TICKETNO"))
                    seat.setDate_Seat(jObject.optString("TICKETM_DATE"))
                    val time = jObject.optString("TICKETM_TIME")
                    // A time such as 1430 becomes 14:30, and 143000 also becomes 14:30 because
                    // only the first four characters are used. A shorter value such as 930 is
                    // shown as received.
                    seat.setTime_Seat(if (time.length >= 4) time.substring(0, 2) + ":" + time.substring(2, 4) else time)
                    seat.setRout_dept(jObject.optString("DEP"))
                    seat.setRout_Arrival(jObject.optString("ARR"))
                    seat.setMember_Seat(jObject.optString("TICKETD_SEAT"))
                    seat.setMealBox(jObject.optString("IS_BOX_ADDED"))
                    // The name comes from the stored user rather than the reply, so every row
                    // shows the account holder's name.
                    seat.setMember_Name(mDaewooUser!!.get_User_Name())
                    seat.getTicket_qr_informations().add(qr)
                    history.getRecipes().add(seat)
                }
                // A success with no tickets does not overwrite the saved copy, so an earlier
                // history is kept for offline use while the screen shows no data.
                if (history.getRecipes().size > 0) {
                    Utils.SAVE_HISTORY_TO_SHAREDPREFS(this, history)
                }
                showHistory(history)
            } else {
                Utils.TOAST_ERROR_RESPONSE(this, "You don't have any traveling history.")
                showHistory(null)
            }
        }, Response.ErrorListener {
            Utils.TOAST_ERROR_RESPONSE(this, "Unable to get traveling history. Please try again.")
            // On a network or server error, the saved copy is shown, and it may come from an
            // earlier session.
            showHistory(Utils.GET_HISTORY_FROM_SHARED_PREFS(this))
        })
        // The first attempt waits 18 s; Volley's default single retry, with multiplier 1, waits up
        // to 36 s.
        request.retryPolicy = DefaultRetryPolicy(18000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }

    private fun showHistory(history: Receipt_History_Info?) {
        // A null history and an empty recipe list both lead to the no-data text. Otherwise each
        // call attaches a new adapter.
        if (history != null && history.getRecipes().size > 0) {
            txtNoData.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            recyclerView.adapter = History_Adapter(this, history.getRecipes())
        } else {
            recyclerView.visibility = View.GONE
            txtNoData.visibility = View.VISIBLE
        }
    }
}
