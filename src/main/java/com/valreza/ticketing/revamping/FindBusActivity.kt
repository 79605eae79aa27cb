/*
 * Shows the buses of one route on one day and lets the user change the day. The route ids and both
 * forms of the date come from the starting intent: serverDate goes into the request and the date
 * strip's selection check, while displayDate only goes onto the screen. loadSchedules asks the
 * server, fills the list through showBuses and replaces the date strip from the answer's Dates
 * array. A date tap changes both date fields and calls loadSchedules again, and a bus tap hands
 * its schedule data to SeatSelectionActivity.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.BusesListAdapter
import com.valreza.ticketing.interfaces.Click_Bus_Listener
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils

/**
 * The buses of one route on one day (started by HomeFragment with the route and date extras):
 * lists the server's schedules with BusesListAdapter, offers the other booking dates to switch
 * to, and shows "no data" when the day has no bus. Tapping a bus opens its seat choice.
 */
class FindBusActivity : AppCompatActivity(), Click_Bus_Listener {
    private var departureId: String? = null
    private var arrivalId: String? = null
    private var serverDate: String? = null
    private var displayDate: String? = null
    /**
     * Each pair is (shown text, server date), filled from the "date" and "sdate" keys; it starts
     * empty, so the strip shows nothing until the first answer arrives.
     */
    private val dates = ArrayList<Pair<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.find_bus_activity)
        departureId = intent.getStringExtra("departureid")
        arrivalId = intent.getStringExtra("arrivalid")
        serverDate = intent.getStringExtra("date_String")
        displayDate = intent.getStringExtra("date")
        findViewById<TextView>(R.id.tvTitle).text =
            intent.getStringExtra("depart") + " - " + intent.getStringExtra("arrival")
        findViewById<View>(com.app.daewoo.miles.R.id.btnBack).setOnClickListener { finish() }
        val rvDates = findViewById<RecyclerView>(com.app.daewoo.miles.R.id.rvDates)
        rvDates.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvDates.adapter = DatesAdapter()
        loadSchedules()
    }

    private fun loadSchedules() {
        // Called again on each date tap, so the header follows the chosen date before the answer
        // comes back.
        findViewById<TextView>(com.app.daewoo.miles.R.id.txtSelectedDate).text = displayDate
        val url = Config.Base_Url_Phone_API_2 + "api/schedule/getSchedules?departureId=" +
                departureId + "&arrivalId=" + arrivalId + "&date=" + serverDate
        val request = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            val buses = ArrayList<BusSchedule>()
            // When Success is false the list stays empty, showBuses turns on the no-data view, and
            // the previous dates are kept.
            if (response.optBoolean("Success")) {
                val type = object : TypeToken<ArrayList<BusSchedule>>() {}.type
                buses.addAll(Gson().fromJson<ArrayList<BusSchedule>>(response.getJSONArray("Data").toString(), type))
                val array = response.optJSONArray("Dates")
                if (array != null) {
                    // The list is cleared and refilled rather than appended to, so repeated loads
                    // do not stack up dates; a missing Dates key leaves the old strip in place.
                    dates.clear()
                    for (i in 0 until array.length()) {
                        dates.add(Pair(array.getJSONObject(i).getString("date"), array.getJSONObject(i).getString("sdate")))
                    }
                    findViewById<RecyclerView>(com.app.daewoo.miles.R.id.rvDates).adapter!!.notifyDataSetChanged()
                }
            }
            showBuses(buses)
        }, Response.ErrorListener {
            // A failed request also empties the list, so buses of the previously chosen date are
            // not left showing under the new one.
            Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.slow_internet))
            showBuses(ArrayList())
        })
        AppController.getInstance().addToRequestQueue(request)
    }

    private fun showBuses(buses: ArrayList<BusSchedule>) {
        // A new adapter is set on each call, and the list and the no-data view always get opposite
        // visibility.
        findViewById<ListView>(R.id.lvBuses).adapter = BusesListAdapter(this, buses)
        findViewById<View>(com.app.daewoo.miles.R.id.txtNoDataLayout).visibility =
            if (buses.isEmpty()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.lvBuses).visibility = if (buses.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun _Row_Clicked(
        position: Int, scheduleCode: String?, departureSeq: String?, arrivalSeq: String?,
        busTypeSeats: String?, staffSeat: String?, shortDepartureName: String?,
        shortArrivalName: String?, departureTime: String?, arrivalTime: String?, fare: String?,
        routeName: String?, busType: String?, timeCode: String?, available: String?,
        reservationDate: String?, fullDepartureName: String?, fullArrivalName: String?,
        fareY: String?, staffGender: String?, dbdIsDiscount: String?, dbdDiscountedAmount: String?
    ) {
        // Only some of the row's values are forwarded; availability, sequences, discount and staff
        // fields are not passed on, and bookseat is copied unchanged from this screen's own
        // intent.
        val intent = Intent(this, SeatSelectionActivity::class.java)
        intent.putExtra("scheduleCode", scheduleCode)
        intent.putExtra("fullDeparture", fullDepartureName)
        intent.putExtra("fullArrival", fullArrivalName)
        intent.putExtra("shortDeparture", shortDepartureName)
        intent.putExtra("shortArrival", shortArrivalName)
        intent.putExtra("departureTime", departureTime)
        intent.putExtra("arrivalTime", arrivalTime)
        intent.putExtra("date", displayDate)
        intent.putExtra("busType", busType)
        intent.putExtra("fare", fare)
        intent.putExtra("bookseat", getIntent().getStringExtra("bookseat"))
        startActivity(intent)
    }

    /** The booking dates; the chosen one is marked, a tap reloads the buses of that date. */
    private inner class DatesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            // setPadding takes pixels, so these are raw pixel values.
            text.setPadding(24, 16, 24, 16)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun getItemCount(): Int = dates.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            val (date, sdate) = dates[position]
            text.text = date
            // The selection is matched by server date, so after a reload the entry whose sdate
            // equals the tapped one stays marked even if the strip's order changes.
            text.isSelected = sdate == serverDate
            text.setBackgroundResource(if (sdate == serverDate) R.drawable.seat_chosen_bg else R.drawable.seat_free_bg)
            text.setOnClickListener {
                // Both dates are set before notifying so the rebind marks the tapped entry, and
                // then the load starts; for a pair (shown A, server B), the header becomes A and
                // the request uses date=B.
                serverDate = sdate
                displayDate = date
                notifyDataSetChanged()
                loadSchedules()
            }
        }
    }
}
