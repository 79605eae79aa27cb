/*
 * Loads the seat map for the "scheduleCode" extra into a four-column grid. Tapping a seat opens a
 * confirmation dialog, and its answer (onDataSelection) marks the seat as chosen by setting its
 * gender. A seat counts as chosen exactly when its gender is non-null, and both showChosenSeats
 * and bookSeats filter on that. loadSeats also writes add-on settings into AppController's shared
 * fields. bookSeats posts the chosen seats; on success it stores the booking code and forwards the
 * trip details, and on failure it clears the choices and reloads the map.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.Bus_Ticket_Adapter
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.sheets.ShowAddDependentSheet
import com.valreza.ticketing.sheets.ShowSeatConfirmationDialog
import com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity
import com.valreza.ticketing.utils.BookingHoldTimer
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Seat choice for the bus tapped in FindBusActivity: loads the seat map (getSeats), confirms each
 * seat with ShowSeatConfirmationDialog (Self or Family, gender), books the chosen seats
 * (bookSeats, which holds them) and opens Buy_Ticket_Confirmation_Activity with the search's
 * "bookseat" ("book" or "buy"), starting the hold countdown for a buy.
 */
class SeatSelectionActivity : AppCompatActivity(),
    ShowSeatConfirmationDialog.SeatDialogClickListener, ShowAddDependentSheet.ItemClickListener {

    /**
     * Indexed by adapter position; onDataSelection uses the dialog's dataType as the index, so
     * this order must match the grid.
     */
    private val seats = ArrayList<Bus_Ticket_Adapter.Seat>()
    private var adapter: Bus_Ticket_Adapter? = null
    /**
     * Hold length in minutes: 10 until getSeats supplies HoldMinutes, and used only when the
     * search's "bookseat" is "buy".
     */
    private var holdMinutes = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seat_selection_activity)
        findViewById<TextView>(R.id.tvTitle).text =
            intent.getStringExtra("fullDeparture") + " - " + intent.getStringExtra("fullArrival") +
                    "  " + intent.getStringExtra("departureTime")
        findViewById<View>(com.app.daewoo.miles.R.id.btnBack).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rvSeats)
        list.layoutManager = GridLayoutManager(this, 4)
        // showChosenSeats is passed as the adapter's callback, and the tap lambda hands the seat's
        // position to the dialog, which later returns it as dataType.
        adapter = Bus_Ticket_Adapter(this, seats, ::showChosenSeats) { position, holder ->
            ShowSeatConfirmationDialog.newInstance(seats[position].seatNo, position, holder)
                .show(supportFragmentManager, ShowSeatConfirmationDialog.TAG)
        }
        list.adapter = adapter
        findViewById<Button>(R.id.btnBookSeats).setOnClickListener { bookSeats() }
        loadSeats()
    }

    private fun loadSeats() {
        val url = Config.Base_Url_Phone_API_2 + "api/booking/getSeats?scheduleCode=" +
                intent.getStringExtra("scheduleCode")
        val request = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            if (!response.optBoolean("Success")) {
                Utils.TOAST_ERROR_RESPONSE(this, response.optString("Response"))
                return@Listener
            }
            // These AppController fields are shared across screens and overwritten on each load;
            // BoxAllowed is copied into every Seat_Info in bookSeats.
            AppController.BoxAllowed = response.optBoolean("ADDON_ALLOWED")
            AppController.BoxCode = response.optString("ADDON_CODE", "")
            AppController.BoxPrice = response.optString("ADDON_VALUE", "0")
            holdMinutes = response.optInt("HoldMinutes", 10)
            val array = response.getJSONArray("Seats")
            // Clearing first stops a reload from duplicating seats; the new Seat objects do not
            // keep gender or seatFor from earlier choices.
            seats.clear()
            for (i in 0 until array.length()) {
                val seat = array.getJSONObject(i)
                // The booked flag is the inverse of "available".
                seats.add(Bus_Ticket_Adapter.Seat(seat.getString("seatNo"), !seat.getBoolean("available")))
            }
            adapter!!.notifyDataSetChanged()
        }, Response.ErrorListener {
            Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.slow_internet))
        })
        AppController.getInstance().addToRequestQueue(request)
    }

    override fun onDataSelection(
        seatNo: String?, dataType: Int, viewHolder: Bus_Ticket_Adapter.ViewHolder?,
        selectedGender: String?, seatFor: String?, selectedDependantID: String?
    ) {
        // dataType is the position passed to ShowSeatConfirmationDialog.newInstance, not a type
        // code.
        val seat = seats[dataType]
        seat.gender = selectedGender
        // A missing choice defaults to "Self" with dependant "0".
        seat.seatFor = seatFor ?: "Self"
        seat.dependantId = selectedDependantID ?: "0"
        adapter!!.notifyItemChanged(dataType)
        showChosenSeats()
    }

    private fun showChosenSeats() {
        findViewById<TextView>(R.id.txtSelectedSeats).text =
            seats.filter { it.gender != null }.joinToString(", ") { it.seatNo }
    }

    override fun onBottomSheetDismiss(isValidSelection: Boolean, viewID: Int) {}

    override fun onSheetDismissed() {}

    private fun bookSeats() {
        // Computed once and captured by the response lambda, so the response updates exactly the
        // seats that were sent.
        val chosen = seats.filter { it.gender != null }
        if (chosen.isEmpty()) {
            Toast.makeText(this, "Please select a seat", Toast.LENGTH_SHORT).show()
            return
        }
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        val seatList = JSONArray()
        for (seat in chosen) {
            seatList.put(
                JSONObject().put("seatNo", seat.seatNo).put("seatGender", seat.gender)
                    .put("seatFor", seat.seatFor).put("dependantId", seat.dependantId)
            )
        }
        val body = JSONObject()
            .put("scheduleCode", intent.getStringExtra("scheduleCode"))
            .put("userId", user.getDaewoo_no())
            .put("mobile", user.get_Cell_Number())
            .put("seatList", seatList)
        val url = Config.Base_Url_Phone_API_2 + "api/booking/bookSeats"
        val request = JsonObjectRequest(Request.Method.POST, url, body, Response.Listener { response ->
            if (!response.optBoolean("Success")) {
                Utils.TOAST_ERROR_RESPONSE(this, response.optString("Response"))
                // The chosen seats are reset and the map is reloaded, so the user sees current
                // availability before choosing again.
                for (seat in chosen) seat.gender = null
                showChosenSeats()
                loadSeats()
                return@Listener
            }
            // Stored globally before the confirmation screen opens.
            AppController.BOOKM_TERMINAL = response.getString("BookTerminal")
            AppController.BOOKM_CODE = response.getString("BookCode")
            val seatInfo = ArrayList<Seat_Info>()
            for (seat in chosen) {
                seatInfo.add(Seat_Info(seat.seatNo, seat.gender, "0", "0", AppController.BoxAllowed))
            }
            val next = Intent(this, Buy_Ticket_Confirmation_Activity::class.java)
            next.putExtra("bookcode", response.getString("BookCode"))
            next.putExtra("bookno", response.getString("BookNo"))
            next.putExtra("full_departure_name", intent.getStringExtra("fullDeparture"))
            next.putExtra("full_arrival_name", intent.getStringExtra("fullArrival"))
            // Amount is read as an int and sent as a string; getInt throws if the key is missing.
            next.putExtra("totalfare", "" + response.getInt("Amount"))
            next.putExtra("departure_time", intent.getStringExtra("departureTime"))
            next.putExtra("arrival_time", intent.getStringExtra("arrivalTime"))
            next.putExtra("date", intent.getStringExtra("date"))
            next.putExtra("seats", chosen.joinToString(",") { it.seatNo })
            next.putExtra("seats_size", chosen.size)
            next.putExtra("discountedPrice", "0")
            next.putExtra("shortDepar", intent.getStringExtra("shortDeparture"))
            next.putExtra("shortArrival", intent.getStringExtra("shortArrival"))
            next.putExtra("info", response.optString("Response"))
            // The confirmation screen shows "N/A" for an absent ETA or bus type, not for a null one.
            intent.getStringExtra("eta")?.let { next.putExtra("eta", it) }
            intent.getStringExtra("busType")?.let { next.putExtra("busType", it) }
            next.putParcelableArrayListExtra("bookinginfo", seatInfo)
            next.putExtra("user_name", user.get_User_Name())
            next.putExtra("cell_no", user.get_Cell_Number())
            next.putExtra("email", user.get_User_Email() ?: "")
            next.putExtra("logout", "member")
            next.putExtra("bookseat", intent.getStringExtra("bookseat"))
            next.putExtra("dbdFareAmount", "-99999999999999")
            next.putExtra("isDbdDiscount", "false")
            // Only a "buy" starts the countdown, with minutes turned into milliseconds: 10 gives
            // 600000.
            if (intent.getStringExtra("bookseat") == "buy") BookingHoldTimer.start(this, holdMinutes * 60_000L)
            startActivity(next)
            // Finishing stops back from returning to seats that are already held.
            finish()
        }, Response.ErrorListener {
            Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.slow_internet))
        })
        AppController.getInstance().addToRequestQueue(request)
    }
}
