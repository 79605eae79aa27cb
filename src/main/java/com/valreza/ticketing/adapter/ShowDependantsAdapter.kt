/*
 * Shows the dependants in a RecyclerView where only one of them can be selected, by tapping its
 * row. The selection is kept in each Dependant's isSelected flag, not in the adapter. Because the
 * adapter holds the caller's list by reference, the caller sees the choice on its own objects.
 * Each bind reads the flag to pick the row's background and text colour. A tap clears every flag,
 * sets the tapped one and redraws all rows.
 */
package com.valreza.ticketing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.responses.Dependant

class ShowDependantsAdapter( private val context: Context, item: ArrayList<Dependant>?): RecyclerView.Adapter<ShowDependantsAdapter.ViewHolder>() {

    /**
     * The empty list is replaced in init by the constructor's list. That list is kept by
     * reference, so selection changes made here land on the caller's Dependant objects.
     */
    private var items: ArrayList<Dependant>? = ArrayList<Dependant>()
    private var newColor: Int = ContextCompat.getColor(context, R.color.white_color)

    init {
        items = item
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_dependant_row_item, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position indexes the same list that the click handler loops over, so a row and its
        // flag always refer to the same object.
        val dependantItem: Dependant = items!![position]

        val name: String? = dependantItem.name
        holder.txtDependantName.text = name

        // The look comes only from the flag at bind time. A recycled holder is fully restyled on
        // both branches, so it keeps no colour from its previous row.
        if (dependantItem.isSelected) {
            holder.txtDependantName.setBackgroundResource(R.drawable.selected_dependent_bg)
            holder.txtDependantName.setTextColor(ContextCompat.getColor(context, R.color.demo_screen_bg_color))
        }else{
            holder.txtDependantName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.txtDependantName.setBackgroundResource(R.drawable.unselected_dependant_bg)
        }

        // Single selection: clear every other dependant before selecting this one
        holder.parentCardView.setOnClickListener {

            for (x in items!!) {
                x.isSelected = false
            }

            dependantItem.isSelected = true
            // Every row is rebound so the previously selected row loses its highlight. Notifying
            // only this position would leave two rows drawn as selected.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtDependantName: TextView = itemView.findViewById(R.id.txtDependantName)
        val parentCardView: RelativeLayout = itemView.findViewById(R.id.two_line_item)
    }
}
