/*
 * Shows the user's confirmed tickets in a ViewPager, loaded through loadUserTickets by the stored
 * user number. Sharing builds a plain-text summary and hands it to the system chooser. Cancelling
 * opens TicketCancellationOptionSheet, and its choice comes back through
 * refundOptionForTicketCancellationSelected. That callback runs either a wallet cancellation,
 * which reloads the tickets when done, or a bank refund.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.UserConfirmedTicketsAdapter
import com.valreza.ticketing.interfaces.CancelUserTicket
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.TicketsItem
import com.valreza.ticketing.revampingfragment.cancelTicketToWallet
import com.valreza.ticketing.revampingfragment.loadUserTickets
import com.valreza.ticketing.revampingfragment.openBankRefund
import com.valreza.ticketing.sheets.TicketCancellationOptionSheet
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

/**
 * The user's confirmed tickets as swipeable cards with a QR code each. Share sends the ticket as
 * text; cancel asks wallet or bank refund (TicketCancellationOptionSheet) and carries it out.
 */
class UserConfirmedTicketsActivity : AppCompatActivity(), CancelUserTicket,
    TicketCancellationOptionSheet.ItemClickListener {

    /**
     * Loaded once in onCreate; when it is null, no tickets are requested and cancellation does
     * nothing.
     */
    private var mDaewooUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_confirmed_tickets_activity)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener { finish() }
        loadTickets()
    }

    private fun loadTickets() {
        val userId = mDaewooUser?.getDaewoo_no()
        // With no user or an empty user number, the empty state shows and no request is made.
        if (StringUtils.isEmpty(userId)) {
            showTickets(emptyList())
            return
        }
        // The callback may arrive after the screen starts closing, so it only updates views while
        // the activity is not finishing.
        loadUserTickets(userId.toString()) { tickets -> if (!isFinishing) showTickets(tickets) }
    }

    private fun showTickets(tickets: List<TicketsItem>) {
        findViewById<ViewPager>(R.id.ticketsViewPager).adapter =
            UserConfirmedTicketsAdapter(this, ArrayList(tickets), windowManager)
        // The no-data text shows only when the list is empty, including the no-user case.
        findViewById<TextView>(R.id.txtNoData).visibility = if (tickets.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onShareTicketClick(ticket: TicketsItem, departureTime: String, arrivalTime: String) {
        val text = "Ticket No: ${ticket.ticketNumber}\n${ticket.ticketDeparture} - ${ticket.ticketArrival}\n" +
                "Date: ${ticket.ticketFormattedTravelingDate}\nDeparture: $departureTime  Arrival: $arrivalTime\n" +
                "Seat: ${ticket.ticketDSeat}  Bus: ${ticket.busType}"
        // ACTION_SEND with text/plain lets any app that accepts shared text receive it; the
        // chooser lets the user pick one.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, "Share Ticket"))
    }

    override fun onCancelTicketClick(ticketCode: String?, ticketDate: String?, terminal: String?, seat: String?, ticketNo: String?) {
        TicketCancellationOptionSheet(this, ticketCode, ticketDate, terminal, seat, ticketNo)
            .show(supportFragmentManager, "TicketCancellationOptionSheet")
    }

    override fun refundOptionForTicketCancellationSelected(
        itemPosition: Int, ticketCode: String?, ticketDate: String?, terminal: String?, seat: String?, ticketNo: String?
    ) {
        val user = mDaewooUser ?: return
        // Sheet position 1 is the wallet refund, and every other position goes to the bank refund;
        // only the wallet path reloads the tickets.
        if (itemPosition == 1) {
            cancelTicketToWallet(this, user, ticketCode, ticketDate, terminal, seat, ticketNo) { loadTickets() }
        } else {
            openBankRefund(this, user, ticketCode, ticketDate, terminal, seat, ticketNo)
        }
    }
}
