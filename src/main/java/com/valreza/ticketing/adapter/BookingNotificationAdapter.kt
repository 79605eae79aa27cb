/*
 * Shows booking messages as cards with the message text, its formatted time and a 1-based serial
 * number. The list lives in a public nullable property. Both getItemCount and onBindViewHolder
 * dereference it with !!, so it must be non-null before the RecyclerView queries the adapter.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.R
import com.valreza.ticketing.model.BookingMessage

import java.util.ArrayList

class BookingNotificationAdapter(
    private val context: Context,
    item: ArrayList<BookingMessage>?)  : RecyclerView.Adapter<BookingNotificationAdapter.ViewHolder>() {
    var mBookingMessages: ArrayList<BookingMessage>? = item

    var newColor = ContextCompat.getColor(context, R.color.colorPrimary)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // No parent is passed to inflate, so the card root's layout attributes are not turned into
        // layout params at this step.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_booking_notification_item, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = mBookingMessages!![position]
        val msg = item.mText
        val date = item.formattedTime

        holder.txtMessage.text = msg
        // The serial number is derived from the adapter position, so the first item shows "1" and
        // the numbering follows list order.
        holder.txtSerialNo.text = "" + (position + 1)
        holder.txtNotificationDate.text = date


    }


    override fun getItemCount() = mBookingMessages!!.size


    /**
     * Looks up the four views once per holder, so binding only has to set text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNotificationDate: TextView = itemView.findViewById(R.id.txtNotificationDate)
        val txtSerialNo: TextView = itemView.findViewById(R.id.txtSerialNo)
        val txtMessage: TextView = itemView.findViewById(R.id.txtMessage)
        val relativeLayout: CardView = itemView.findViewById(R.id.cv_bundle)


    }
}
