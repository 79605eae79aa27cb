/*
 * Binds each Seat_Info to a row and, when both the global AppController.BoxAllowed flag and the
 * seat's own flag allow it, lets a tap flip that seat's meal flag. After each flip it recounts the
 * seats with a meal and passes the box price, that count, the box code and whether it was an add
 * to the host's UpdateBox. The context must implement UpdateBox.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.UpdateBox
import com.valreza.ticketing.model.Seat_Info

/**
 * The booked seats on the confirmation screen. Where the booking allows meal boxes, tapping a seat
 * adds or removes its box (AppController.BoxCode at AppController.BoxPrice) and reports the new
 * box count to the host through UpdateBox.updatebox.
 */
class NewAddsOnAdapter(private val context: Context, private val seats: ArrayList<Seat_Info>?) :
    RecyclerView.Adapter<NewAddsOnAdapter.ViewHolder>() {
    /**
     * A hard cast when the adapter is built: a context that is not an UpdateBox throws
     * ClassCastException here, before any tap.
     */
    private val updateBox: UpdateBox = context as UpdateBox

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val seatImage: ImageView = view.findViewById(R.id.mSeatImage)
        val seatNumber: TextView = view.findViewById(com.app.daewoo.miles.R.id.txtSeatNumber)
        val boxText: TextView = view.findViewById(R.id.txtClose)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.new_add_on_seat_item, parent, false))
    }

    /**
     * A null list gives no rows, so the !! in onBindViewHolder is reached only with a list.
     */
    override fun getItemCount(): Int = seats?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val seat = seats!![position]
        holder.seatNumber.text = seat.get_Seat_Number()
        // With either flag off the row gets no label and the box-off image, and its click listener
        // is cleared so a recycled row cannot keep an earlier seat's listener.
        if (!AppController.BoxAllowed || !seat.is_Box_Allowed()) {
            holder.boxText.visibility = View.GONE
            holder.seatImage.setImageResource(R.drawable.seat_box_off)
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.boxText.visibility = View.VISIBLE
        // Label and image both follow the meal flag, so they always agree.
        holder.boxText.text = if (seat.is_Is_meal_required()) "Remove meal box" else "Add meal box"
        holder.seatImage.setImageResource(
            if (seat.is_Is_meal_required()) R.drawable.seat_box_on else R.drawable.seat_box_off
        )
        holder.itemView.setOnClickListener {
            val add = !seat.is_Is_meal_required()
            // Flips the meal flag and hands over the current box price with it.
            seat.set_Meal(add, AppController.BoxPrice)
            notifyItemChanged(holder.adapterPosition)
            // Counted over all seats after the flip: two seats already with boxes plus this added
            // one gives 3.
            val count = seats.count { it.is_Is_meal_required() }
            // BoxPrice is a string parsed as a double and truncated, so "150.75" is sent as 150; a
            // non-numeric price throws NumberFormatException.
            updateBox.updatebox(
                AppController.BoxPrice.toDouble().toInt(), count, AppController.BoxCode, add
            )
        }
    }
}
