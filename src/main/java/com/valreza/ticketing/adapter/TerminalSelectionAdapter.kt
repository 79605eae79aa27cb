package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.UserDataClickListener

/**
 * Rows of terminal names (or dates) for the selection sheets. A tap reports the row's position in
 * the full list, its text and the data type through the context's UserDataClickListener.
 */
class TerminalSelectionAdapter(
    private val mContext: Context,
    items: ArrayList<String>?,
    private val dataType: Int
) : RecyclerView.Adapter<TerminalSelectionAdapter.ViewHolder>() {

    private val allItems: ArrayList<String> = items ?: ArrayList()
    /**
     * This is a copy, so filtering never changes allItems.
     */
    private var shownItems: ArrayList<String> = ArrayList(allItems)

    /** Shows only the rows containing the text (case ignored); empty text shows all. */
    fun filter(text: String) {
        shownItems = if (text.isEmpty()) ArrayList(allItems)
        else ArrayList(allItems.filter { it.contains(text, ignoreCase = true) })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_terminal_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = shownItems[position]
        holder.txtTerminalName.text = name
        holder.itemView.setOnClickListener {
            (mContext as UserDataClickListener).onItemClick(allItems.indexOf(name), name, dataType)
        }
    }

    override fun getItemCount() = shownItems.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTerminalName: TextView = itemView.findViewById(R.id.txtTerminalName)
    }
}
