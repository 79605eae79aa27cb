/*
 * A bottom sheet offers two refund rows and a confirm button. Tapping a row stores that row's
 * number in refundOption and restyles both rows. The confirm button closes the sheet and passes
 * that number, with the ticket fields, to the host activity. onAttach binds the host as the
 * listener before any view exists. onSaveInstanceState writes under the same keys that onCreate
 * reads, so a choice made before a recreation survives it.
 */
package com.valreza.ticketing.sheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.valreza.ticketing.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Bottom sheet that lets the user choose a refund method for one ticket and hands the choice, with
 * the ticket fields passed in here, back to the host. The ticket fields and the choice are kept in
 * the saved state, so a sheet recreated by the framework through its no-argument path gets them
 * back in onCreate; mContext is the host, set again in onAttach.
 */
class TicketCancellationOptionSheet(
    var mContext: Context?,
    var ticketCode: String?, var ticketDate: String?, var terminal: String?, var seat: String?, var ticketNo: String?
) : BottomSheetDialogFragment() {
    /**
     * Every ticket field starts null here and mContext stays null until onAttach, so the ticket
     * fields depend on onCreate finding a saved Bundle.
     */
    constructor() : this(null, null, null, null, null, null)

    /**
     * Null until onAttach runs; it is the attached context itself, not a parent fragment.
     */
    private  var mListener: ItemClickListener? = null
    companion object {
        const val TAG = "TicketCancellationOptionSheet"
    }
    /**
     * The wallet row sets 1 and the bank row sets 2; because it starts at 1, confirming without
     * tapping either row reports 1.
     */
    private var refundOption = 1
    var d: Dialog? = null

    interface ItemClickListener {
        /**
         * itemPosition receives refundOption (1 or 2); the other five values are the sheet's
         * fields as held at confirm time.
         */
        fun refundOptionForTicketCancellationSelected(itemPosition: Int, ticketCode: String?, ticketDate: String?, terminal: String?, seat: String?, ticketNo: String?)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // A host that does not implement ItemClickListener makes onAttach throw, so the sheet
        // cannot be attached to it.
        mListener = if (context is ItemClickListener) {
            context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement ItemClickListener"
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated sheet gets a Bundle here, and a freshly built one keeps its constructor
        // values; a missing int key falls back to the current refundOption.
        savedInstanceState?.let {
            ticketCode = it.getString("ticketCode")
            ticketDate = it.getString("ticketDate")
            terminal = it.getString("terminal")
            seat = it.getString("seat")
            ticketNo = it.getString("ticketNo")
            refundOption = it.getInt("refundOption", refundOption)
        }
    }

    /**
     * Keys must match the ones read in onCreate, since a key that differs there would restore as
     * null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("ticketCode", ticketCode)
        outState.putString("ticketDate", ticketDate)
        outState.putString("terminal", terminal)
        outState.putString("seat", seat)
        outState.putString("ticketNo", ticketNo)
        outState.putInt("refundOption", refundOption)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(R.layout.ticket_cancellation_methods_sheet_layout, container, false)


        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row handler sets its option, then marks its own row, icon and radio button as
        // selected and the other row's as unselected, so exactly one row looks chosen. mContext!!
        // relies on onAttach, which has run by the time the view exists.
        requireView().findViewById<RelativeLayout>(R.id.walletRefundOption).setOnClickListener {
            refundOption = 1
            requireView().findViewById<RelativeLayout>(R.id.walletRefundOption)
                .setBackgroundResource(R.drawable.cancellation_method_selected_bg)
           requireView().findViewById<AppCompatImageView>(R.id.walletImg)
                .setColorFilter(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
            requireView().findViewById<RadioButton>(R.id.walletRefundCheckbox)
                .isChecked = true

            requireView().findViewById<RelativeLayout>(R.id.bankRefundOption)
                .setBackgroundResource(R.drawable.cancellation_method_un_selected_bg)
           requireView().findViewById<AppCompatImageView>(R.id.bankImg)
                .setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey))
            requireView().findViewById<RadioButton>(R.id.bankRefundCheckbox)
                .isChecked = false
        }
        // Mirror of the wallet handler with the roles swapped; the two handlers must change
        // together to keep the rows in step.
        requireView().findViewById<RelativeLayout>(R.id.bankRefundOption).setOnClickListener {
            refundOption = 2
            requireView().findViewById<RelativeLayout>(R.id.bankRefundOption)
                .setBackgroundResource(R.drawable.cancellation_method_selected_bg)
           requireView().findViewById<AppCompatImageView>(R.id.bankImg)
                .setColorFilter(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
            requireView().findViewById<RadioButton>(R.id.bankRefundCheckbox)
                .isChecked = true

            requireView().findViewById<RelativeLayout>(R.id.walletRefundOption)
                .setBackgroundResource(R.drawable.cancellation_method_un_selected_bg)
           requireView().findViewById<AppCompatImageView>(R.id.walletImg)
                .setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey))
            requireView().findViewById<RadioButton>(R.id.walletRefundCheckbox)
                .isChecked = false
        }


        // Dismisses first, then calls the listener only if the fragment is still added, passing
        // refundOption and the five ticket fields unchanged.
        requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).setOnClickListener(View.OnClickListener {
            this.dismiss()
            if (isAdded) {
                mListener?.refundOptionForTicketCancellationSelected(refundOption,ticketCode,ticketDate,terminal,seat,ticketNo) }
        })
    }

}
