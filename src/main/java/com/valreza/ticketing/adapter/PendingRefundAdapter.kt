/*
 * Shows PendingRefund entries in list order, each row with its route and request date. Entries and
 * their fields may be null, and any missing value becomes empty text, not the word null.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.model.PendingRefund

/**
 * The user's pending refund requests in WalletActivity: route ("departure - arrival") and request
 * date.
 */
class PendingRefundAdapter(
    private val context: Context,
    item: ArrayList<PendingRefund?>?
) : RecyclerView.Adapter<PendingRefundAdapter.ViewHolder>() {

    /**
     * A null list becomes empty, so the adapter shows no rows instead of failing.
     */
    private val items: ArrayList<PendingRefund?> = item ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_pending_refund_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val refund = items[position]
        // A null refund shows just " - "; departure A with no arrival shows "A - ".
        holder.txtRefundRoute.text = (refund?.departure ?: "") + " - " + (refund?.arrival ?: "")
        holder.txtRefundDate.text = refund?.date ?: ""
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtRefundRoute: TextView = itemView.findViewById(R.id.txtRefundRoute)
        val txtRefundDate: TextView = itemView.findViewById(R.id.txtRefundDate)
    }
}
