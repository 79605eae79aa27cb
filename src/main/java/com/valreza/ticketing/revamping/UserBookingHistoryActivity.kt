/*
 * Lists the user's refund requests, fetched by user number each time the screen resumes, so
 * returning from a refund claim refreshes the list. Each path through fetchRefundHistory ends in
 * showBookings, which switches between the list and the empty-state views. Adding a refund goes
 * through GetBookingInformationSheet, whose answer comes back through onFetchInformation and opens
 * the traveller list. The status check runs in its own dialog and shows every result, success or
 * error, in the dialog's message area.
 */
package com.valreza.ticketing.revamping

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.BookingsHistoryAdapter
import com.valreza.ticketing.databinding.RefundRequestStatusCustomDialogBinding
import com.valreza.ticketing.databinding.UserBookingHistoryActivityBinding
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.model.Booking_History_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.GetBookingInformationSheet
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import java.net.URLEncoder

/**
 * The user's bookings with a refund request and each request's state (More tab, "Refund").
 * "Add refund" opens GetBookingInformationSheet; the booking it looks up is listed seat by seat in
 * PreRedundTravelListActivity, where a refund is claimed. "Check refund status" asks for the request
 * number and CNIC.
 */
class UserBookingHistoryActivity : AppCompatActivity(), FetchBookingInfoClickListener {
    private lateinit var binding: UserBookingHistoryActivityBinding
    /**
     * Loaded from shared preferences in onCreate; when it is null, no history request is made.
     */
    private var mDaewooUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserBookingHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        binding.ticketHistoryRecycler.layoutManager = LinearLayoutManager(this)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnAddNewRefund.setOnClickListener { showBookingInformationSheet() }
        binding.btnAddRefund.setOnClickListener { showBookingInformationSheet() }
        binding.btnCheckRefundStatus.setOnClickListener { showRefundStatusDialog() }
    }

    /**
     * Fetching in onResume rather than onCreate reloads the list after a refund is claimed on the
     * next screen.
     */
    override fun onResume() {
        super.onResume()
        fetchRefundHistory()
    }

    private fun fetchRefundHistory() {
        // Offline or without a user, the empty state shows at once and no request is queued.
        if (!Utils.DETECT_INTERNET_CONNECTION(this) || mDaewooUser == null) {
            showBookings(null)
            return
        }
        binding.mProgressBar.visibility = View.VISIBLE
        val url = Config.Base_Url_Phone_API_2 + "api/refunds/getRefundHistory?userId=" + mDaewooUser!!.pD_Number
        val request = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            binding.mProgressBar.visibility = View.GONE
            if (response.optBoolean("Success")) {
                // A TypeToken is needed because Gson cannot recover the element type of a generic
                // ArrayList at runtime.
                val listType = object : TypeToken<ArrayList<Booking_History_Info>>() {}.type
                // A missing "Response" array gives a null string, for which Gson returns null, so
                // the empty state is shown.
                val bookings: ArrayList<Booking_History_Info>? =
                    Gson().fromJson(response.optJSONArray("Response")?.toString(), listType)
                showBookings(bookings)
            } else {
                showBookings(null)
            }
        }, Response.ErrorListener {
            binding.mProgressBar.visibility = View.GONE
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
            showBookings(null)
        })
        // The first attempt gets a 20000 ms timeout, with Volley's default retry count and
        // backoff.
        request.retryPolicy = DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }

    private fun showBookings(bookings: ArrayList<Booking_History_Info>?) {
        // The progress bar is hidden here as well, so the offline path, which never showed it,
        // ends in the same state.
        binding.mProgressBar.visibility = View.GONE
        // A null or empty list shows both the no-pending-refund layout and the no-data text.
        if (bookings != null && bookings.size > 0) {
            binding.ticketHistoryRecycler.visibility = View.VISIBLE
            binding.noPendingRefundLayout.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE
            // A new adapter is built on each refresh rather than updating the old one.
            binding.ticketHistoryRecycler.adapter = BookingsHistoryAdapter(this, bookings)
        } else {
            binding.ticketHistoryRecycler.visibility = View.GONE
            binding.noPendingRefundLayout.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    private fun showBookingInformationSheet() {
        GetBookingInformationSheet().show(supportFragmentManager, GetBookingInformationSheet.TAG)
    }

    /** The sheet's booking number, phone and date: looks the booking up and lists its seats for a refund. */
    override fun onFetchInformation(bookingNo: String, phoneNumber: String, selectedDate: String, currentTime: Long) {
        binding.mProgressBar.visibility = View.VISIBLE
        // The booking number and phone are URL-encoded; selectedDate is appended as it comes from
        // the sheet.
        val url = (Config.Base_Url_Phone_API_2 + "api/refunds/getTravelList?bookingNo=" + URLEncoder.encode(bookingNo, "UTF-8")
                + "&mobileNo=" + URLEncoder.encode(phoneNumber, "UTF-8") + "&travelDate=" + selectedDate)
        val request = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
            binding.mProgressBar.visibility = View.GONE
            if (response.optBoolean("Success")) {
                val intent = Intent(this, PreRedundTravelListActivity::class.java)
                // The traveller array is passed on as a JSON string extra for the next screen to
                // parse.
                intent.putExtra("userTravelingList", response.getJSONArray("Response").toString())
                startActivity(intent)
            } else {
                Utils.TOAST_ERROR_RESPONSE(this, response.optString("Response"))
            }
        }, Response.ErrorListener {
            binding.mProgressBar.visibility = View.GONE
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
        })
        request.retryPolicy = DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }

    /** Request number and CNIC -> api/refunds/getRefundStatus; the state shows in the dialog. */
    private fun showRefundStatusDialog() {
        val dialogBinding = RefundRequestStatusCustomDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // The message area stays hidden until there is a validation error or a server answer to
        // show.
        dialogBinding.llImg.visibility = View.GONE
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnDone.setOnClickListener {
            val requestNo = dialogBinding.etInput.text.toString().trim()
            val cnic = dialogBinding.etCnic.text.toString().trim()
            // Both fields are required; the check runs after trimming, so input that is only
            // spaces counts as empty.
            if (StringUtils.isEmpty(requestNo) || StringUtils.isEmpty(cnic)) {
                dialogBinding.errorMobicash.text = "Please enter refund request number and CNIC."
                dialogBinding.llImg.visibility = View.VISIBLE
                return@setOnClickListener
            }
            val url = (Config.Base_Url_Phone_API_2 + "api/refunds/getRefundStatus?requestNo=" + URLEncoder.encode(requestNo, "UTF-8")
                    + "&cnic=" + URLEncoder.encode(cnic, "UTF-8"))
            val request = JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
                dialogBinding.errorMobicash.text = if (response.optBoolean("Success"))
                    response.optString("Status") + ": " + response.optString("Response")
                else
                    response.optString("Response")
                dialogBinding.llImg.visibility = View.VISIBLE
            }, Response.ErrorListener {
                dialogBinding.errorMobicash.text = resources.getString(R.string.no_response_from_server)
                dialogBinding.llImg.visibility = View.VISIBLE
            })
            AppController.getInstance().addToRequestQueue(request)
        }
        // The dialog stays open after each lookup, so Done can be pressed again with other values.
        dialog.show()
    }
}
