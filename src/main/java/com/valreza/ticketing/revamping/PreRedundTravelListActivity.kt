/*
 * Lists the user's trips for refund. onCreate loads the saved user, decodes the JSON string passed
 * in the "userTravelingList" intent extra into a list of Travel_list with Gson, and then either
 * binds that list to a TravelListForRefundAdapter or shows the no-data text. The
 * FetchBookingInfoClickListener callback has an empty body.
 */
package com.valreza.ticketing.revamping

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.valreza.ticketing.adapter.BookingsHistoryAdapter
import com.valreza.ticketing.adapter.TravelListForRefundAdapter
import com.valreza.ticketing.databinding.PreRefundTravelListActivityBinding
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.model.Travel_list
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PreRedundTravelListActivity : AppCompatActivity(), FetchBookingInfoClickListener {
    private lateinit var binding: PreRefundTravelListActivityBinding
    var pDialog: SweetAlertDialog? = null
    private var mDaewooUser: User? = null
    private var bookingsHistoryAdapter:BookingsHistoryAdapter? = null
    private var userTravelingList: ArrayList<Travel_list>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreRefundTravelListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)


        binding.btnBack.setOnClickListener {
             onBackPressed()
        }
        val travelList = intent.getStringExtra("userTravelingList")
        // The TypeToken keeps the ArrayList<Travel_list> element type, which a plain class literal
        // would lose to erasure, so Gson builds Travel_list objects instead of generic maps.
        val listType = object : TypeToken<ArrayList<Travel_list>>() {}.type
        // A missing extra yields a null string, for which Gson returns null, and that sends the
        // screen to the no-data branch.
        userTravelingList = Gson().fromJson(travelList, listType)

        if (userTravelingList != null && userTravelingList!!.size > 0) {
            val bookingsHistoryAdapter1 =
                TravelListForRefundAdapter(
                    this,
                    userTravelingList
                )
            // The progress bar is hidden in both branches because the data arrives with the intent
            // and no loading happens here.
            binding.ticketHistoryRecycler.visibility = View.VISIBLE
            binding.mProgressBar.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE
            binding.ticketHistoryRecycler.adapter = bookingsHistoryAdapter1
            binding.ticketHistoryRecycler.isNestedScrollingEnabled = false
            binding.ticketHistoryRecycler.isFocusable = false
        } else {
            binding.ticketHistoryRecycler.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()


    }
    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun scheduleDismiss() {
        // This dismisses pDialog only when it exists and is currently showing.
        if (pDialog != null && pDialog!!.isShowing) {
            if (pDialog != null) {
                pDialog!!.dismiss()
            }
        }
    }

    /**
     * This is required by FetchBookingInfoClickListener and is empty here, so any call to it has
     * no effect.
     */
    override fun onFetchInformation(
        bookingNo: String,
        phoneNumber: String,
        selectedDate: String,
        currentTime: Long
    ) {
    }

}
