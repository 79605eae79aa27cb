/*
 * Shows the user's tickets as rows, each with ticket number, route, formatted travel date and
 * seat. Each row's Cancel and View taps go to the hosting context as a UserBookingListener,
 * carrying the same five ticket fields. setTicketData swaps in a copy of the list and redraws
 * everything, and drag or swipe change only that copy.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.helper.ItemTouchHelperAdapter
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.responses.TicketsItem
import java.util.Collections

/**
 * The user's confirmed tickets. Cancel and View go to the context's UserBookingListener
 * (NewHomeScreen): cancel opens the refund-option sheet, view opens the ticket cards.
 */
class UserTicketsAdapter(private val mContext: Context) :
    RecyclerView.Adapter<UserTicketsAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * A mutable copy owned by the adapter. It starts empty, so no rows show before setTicketData
     * is called.
     */
    private var tickets: MutableList<TicketsItem> = ArrayList()

    fun setTicketData(list: List<TicketsItem>?) {
        // A null list becomes an empty one, which clears the screen. Copying keeps the caller's
        // list separate from the one that drag and swipe edit.
        tickets = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.each_user_ticket_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tickets[position]
        holder.txtTicketNo.text = "Ticket No: ${item.ticketNumber}"
        holder.txtRoute.text = "${item.ticketDeparture} - ${item.ticketArrival}"
        // String templates turn a null field into the text "null", both here and for the seat
        // below.
        holder.txtDateTime.text = "${item.ticketFormattedTravelingDate}"
        holder.txtSeat.text = "Seat: ${item.ticketDSeat}"
        // The cast throws ClassCastException if the context does not implement
        // UserBookingListener.
        val listener = mContext as UserBookingListener
        holder.btnCancelTicket.setOnClickListener {
            // Both buttons pass the same arguments in the same order; only the listener method
            // they call differs.
            listener.onDeleteTicketClick(item.ticketCode, item.ticketServerDate, item.ticketTerminal, item.ticketDSeat, item.ticketNumber)
        }
        holder.btnViewTicket.setOnClickListener {
            listener.onViewTicketsClick(item.ticketCode, item.ticketServerDate, item.ticketTerminal, item.ticketDSeat, item.ticketNumber)
        }
    }

    override fun getItemCount() = tickets.size

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swapping keeps the list size unchanged. For positions 0 and 1 the two tickets trade
        // places, and returning true reports that the move happened.
        Collections.swap(tickets, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
        // The row leaves only this adapter's copy, so the next setTicketData call restores it. A
        // position outside 0 until size throws IndexOutOfBoundsException.
        tickets.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTicketNo: TextView = itemView.findViewById(R.id.txtTicketNo)
        val txtRoute: TextView = itemView.findViewById(R.id.txtRoute)
        val txtDateTime: TextView = itemView.findViewById(R.id.txtDateTime)
        val txtSeat: TextView = itemView.findViewById(R.id.txtSeat)
        val btnCancelTicket: TextView = itemView.findViewById(R.id.btnCancelTicket)
        val btnViewTicket: TextView = itemView.findViewById(R.id.btnViewTicket)
    }
}
