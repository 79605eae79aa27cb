/*
 * Shows a searchable list of strings and keeps two lists: the full one from the constructor and
 * the shown one, which the Filter replaces. performFiltering builds the new shown list off the
 * main thread, and publishResults then swaps it in and redraws on the main thread, so the swap
 * always follows the filtering. A tap goes to the context only when it implements
 * UserDataClickListener; otherwise nothing happens.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.UserDataClickListener

/**
 * Lists the choices of SelectUserDataSheet (education, profession, city or interest, by dataType)
 * and reports a tapped one to the host activity through UserDataClickListener.onItemClick.
 * The search box filters by a lowercase "contains" match.
 */
class GeneralDataSelectionAdapter(
    private val context: Context,
    item: ArrayList<String>?,
    private val dataType: Int
) : RecyclerView.Adapter<GeneralDataSelectionAdapter.ViewHolder>(), Filterable {

    /**
     * A null source becomes an empty list, so the adapter shows no rows instead of failing.
     */
    private val allItems: ArrayList<String> = item ?: ArrayList()
    /**
     * A copy, so filtering never changes allItems; it starts with every item shown.
     */
    private var items: ArrayList<String> = ArrayList(allItems)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.general_data_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = items[position]
        holder.txtDataName.text = name
        // The name is captured at bind time, while the position is read at tap time and is -1
        // (NO_POSITION) if the row is being removed.
        holder.itemView.setOnClickListener {
            // The position reported is the one in the filtered list.
            (context as? UserDataClickListener)?.onItemClick(holder.adapterPosition, name, dataType)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint counts as empty. Both the query and each item are lowercased,
                // so "ab" matches "xAbc".
                val query = constraint?.toString()?.lowercase() ?: ""
                val filtered = if (query.isEmpty()) {
                    // An empty query restores the whole list as a fresh copy.
                    ArrayList(allItems)
                } else {
                    ArrayList(allItems.filter { it.lowercase().contains(query) })
                }
                val results = FilterResults()
                results.values = filtered
                results.count = filtered.size
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Results that are not an ArrayList give an empty list instead of a crash.
                items = (results?.values as? ArrayList<String>) ?: ArrayList()
                // Rows can vanish or move anywhere after filtering, so the whole list is redrawn.
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtDataName: TextView = itemView.findViewById(R.id.txtDataName)
    }
}
