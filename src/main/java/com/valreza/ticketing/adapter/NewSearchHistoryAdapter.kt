/*
 * Turns each stored search into a row reading departure - arrival, and a tap hands the whole
 * Search_history_model back to NewHomeScreen.fetchParticularSchedule. When the context is not a
 * NewHomeScreen, the tap does nothing.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.model.Search_history_model
import com.valreza.ticketing.revamping.NewHomeScreen

/**
 * Recent routes (departure - arrival); a tap searches that route again through NewHomeScreen.
 */
class NewSearchHistoryAdapter(private val mContext: Context, private val items: ArrayList<Search_history_model>?) :
    RecyclerView.Adapter<NewSearchHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.each_terminal_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reached only when getItemCount is above zero, which needs a non-null list, so the !!
        // holds.
        val item = items!![position]
        holder.txtTerminalName.text = "${item.getDeparture()} - ${item.getArrival()}"
        // The item is captured at bind time, so the tap searches the route this row shows.
        holder.itemView.setOnClickListener { (mContext as? NewHomeScreen)?.fetchParticularSchedule(item) }
    }

    override fun getItemCount() = items?.size ?: 0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTerminalName: TextView = itemView.findViewById(R.id.txtTerminalName)
    }
}
