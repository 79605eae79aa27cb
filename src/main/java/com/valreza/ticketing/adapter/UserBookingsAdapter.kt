/*
 * Shows the user's bookings as rows and passes each row's Delete and Buy taps to the context the
 * adapter was built with, which must implement UserBookingListener. setBookingData replaces the
 * whole list with its own copy and redraws every row. onBindViewHolder reads one Booking_Info for
 * each row and formats it for display. onItemMove and onItemDismiss change only the adapter's
 * copy, so the next setBookingData call brings back the caller's order and rows.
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
import com.valreza.ticketing.model.Booking_Info
import java.util.Collections

/**
 * The user's unpaid bookings on the home tab. Delete and Buy go to the context's
 * UserBookingListener (NewHomeScreen), which forwards them to HomeFragment.
 */
class UserBookingsAdapter(private val mContext: Context) :
    RecyclerView.Adapter<UserBookingsAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Starts empty so getItemCount is 0 before any data arrives. It is mutable because drag and
     * swipe edit it in place.
     */
    private var bookings: MutableList<Booking_Info> = ArrayList()

    fun setBookingData(list: List<Booking_Info>?) {
        // Copying keeps the caller's list and this one independent, so the drag and swipe edits
        // below never reach the caller. A null list becomes empty, which clears the rows.
        bookings = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.each_user_booking_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = bookings[position]
        holder.txtBookingNo.text = "Booking No: ${item.bookingNo}"
        holder.txtRoute.text = "${item.departure} - ${item.arrival}"
        val time = item.bookingTime
        holder.txtDateTime.text =
            if (time != null && time.length >= 4) "${item.bookingDate} ${time.substring(0, 2)}:${time.substring(2, 4)}" else "${item.bookingDate}"
        holder.txtSeats.text = "Seats: ${item.seats}  Rs. ${item.amount}"
        // The cast throws ClassCastException if the context does not implement
        // UserBookingListener.
        val listener = mContext as UserBookingListener
        holder.btnDeleteBooking.setOnClickListener {
            // adapterPosition is read when the button is tapped, not when the row is bound, so it
            // reflects any moves or removals since binding. It is RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            listener.onDeleteBookingClicked(item.bookCode, item.bookingTerminal, item.bookingNo, holder.adapterPosition)
        }
        holder.btnBuyBooking.setOnClickListener {
            // item is the booking captured at bind time. A null busType or travelTime reaches the
            // listener as the text "null", because toString() is called on it.
            listener.onBuyBookingClicked(
                item.bookCode, item.bookingNo, item.bookingIssued, item.bookingCanceled, item.bookingTerminal,
                item.departure, item.arrival, item, item.busType.toString(), item.travelTime.toString()
            )
        }
    }

    override fun getItemCount() = bookings.size

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swapping keeps the list the same size. For positions 2 and 3 the two bookings trade
        // places, and notifyItemMoved animates the change. Returning true reports that the move
        // was applied.
        Collections.swap(bookings, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /** A swipe only hides the row until the next reload; deleting goes through the Delete button. */
    override fun onItemDismiss(position: Int) {
        bookings.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtBookingNo: TextView = itemView.findViewById(R.id.txtBookingNo)
        val txtRoute: TextView = itemView.findViewById(R.id.txtRoute)
        val txtDateTime: TextView = itemView.findViewById(R.id.txtDateTime)
        val txtSeats: TextView = itemView.findViewById(R.id.txtSeats)
        val btnDeleteBooking: TextView = itemView.findViewById(R.id.btnDeleteBooking)
        val btnBuyBooking: TextView = itemView.findViewById(R.id.btnBuyBooking)
    }
}
