/*
 * Renders a fixed list of wallet transactions, one row each, with a title, a date and a signed
 * amount. The list, read once at construction, and the fallback name are the adapter's only state.
 * Each row is bound from its own transaction alone.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.responses.UserWalletResponse

/**
 * The wallet's transactions in WalletActivity: what each one was, its date and its amount
 * ("+ Rs." for a credit, "- Rs." for a debit). A transaction without a description shows the
 * user's name.
 */
class WalletTransactionAdapter(
    private val context: Context,
    item: List<UserWalletResponse.Transaction>?,
    private val userName: String
) : RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder>() {

    /**
     * A null list from the caller becomes an empty one, so getItemCount returns 0 instead of
     * failing.
     */
    private val items: List<UserWalletResponse.Transaction> = item ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.each_wallet_transaction_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = items[position]
        holder.txtTransactionTitle.text =
            if (transaction.description.isNullOrEmpty()) userName else transaction.description
        // A null date shows as blank text.
        holder.txtTransactionDate.text = transaction.date ?: ""
        // Only a type equal to "Debit", ignoring case, gets a minus sign, so "debit" and "DEBIT"
        // count too. "Credit", null and any other value all get a plus.
        val sign = if ("Debit".equals(transaction.type, ignoreCase = true)) "- " else "+ "
        // A null amount prints as 0. For example, a debit of "150" shows "- Rs. 150", and a credit
        // with a null amount shows "+ Rs. 0".
        holder.txtTransactionAmount.text = sign + "Rs. " + (transaction.amount ?: "0")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTransactionTitle: TextView = itemView.findViewById(R.id.txtTransactionTitle)
        val txtTransactionDate: TextView = itemView.findViewById(R.id.txtTransactionDate)
        val txtTransactionAmount: TextView = itemView.findViewById(R.id.txtTransactionAmount)
    }
}
