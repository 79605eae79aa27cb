package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R

/**
 * The seat map of one bus: a free seat opens the seat confirmation through onSeatClick, a chosen
 * seat shows its gender and is released on a second tap (then onSeatRelease), a taken seat does
 * nothing.
 */
class Bus_Ticket_Adapter(
    private val context: Context,
    private val seats: List<Seat>,
    private val onSeatRelease: () -> Unit,
    private val onSeatClick: (position: Int, holder: ViewHolder) -> Unit
) : RecyclerView.Adapter<Bus_Ticket_Adapter.ViewHolder>() {

    /** One seat: its number, whether someone else holds it, and the gender chosen here (or null). */
    class Seat(val seatNo: String, val taken: Boolean) {
        /**
         * Null means the seat is not chosen on this screen. Any other value marks it chosen.
         */
        var gender: String? = null
        var seatFor: String = "Self"
        var dependantId: String = "0"
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val seatText: TextView = view.findViewById(R.id.txtSeat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.bus_seat_item, parent, false))
    }

    override fun getItemCount(): Int = seats.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val seat = seats[position]
        holder.seatText.text = if (seat.gender == null) seat.seatNo else seat.seatNo + " " + seat.gender
        holder.seatText.setBackgroundResource(
            when {
                // The taken check comes first, so a taken seat always shows as taken, whatever its
                // gender.
                seat.taken -> R.drawable.seat_taken_bg
                seat.gender != null -> R.drawable.seat_chosen_bg
                else -> R.drawable.seat_free_bg
            }
        )
        holder.seatText.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        holder.itemView.setOnClickListener {
            if (seat.taken) return@setOnClickListener
            if (seat.gender != null) {
                // A release clears only the gender. seatFor and dependantId keep their last
                // values.
                seat.gender = null
                // The position is read at tap time, because the position captured at bind time may
                // be stale.
                notifyItemChanged(holder.adapterPosition)
                onSeatRelease()
            } else {
                // This path does not set the gender.
                onSeatClick(holder.adapterPosition, holder)
            }
        }
    }
}
