package com.valreza.ticketing.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.fragment.RefundRequestFragment

/**
 * Bank refund of a cancelled ticket: hosts RefundRequestFragment, which reads this activity's
 * extras (mobile_no, Booking_name, amount, booking_no, depar_date, depar_time, pDeparture,
 * pArrival, pSeats, ticketCode, ticketNo, ticketTerminal).
 */
class RefundRequest : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.refund_request_activity)
        // Only on first creation. On recreation the fragment manager brings back
        // RefundRequestFragment, and replacing it would lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.refundContainer, RefundRequestFragment())
                .commit()
        }
    }
}
