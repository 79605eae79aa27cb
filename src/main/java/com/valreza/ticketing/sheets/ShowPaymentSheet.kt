/*
 * Shows a bottom sheet that lets the user pick a payment method and reports the choice to the host
 * activity, which onAttach requires to implement ItemClickListener. Each option sends a fixed
 * index to onItemClick and then dismisses the sheet. The JazzCash message and its info icon appear
 * only when both discount flags are true. The icon opens a terms sheet on top of this one. The
 * three constructor values are written in onSaveInstanceState and read back in onViewCreated, so a
 * recreated sheet keeps them instead of falling back to the defaults.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.valreza.ticketing.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * These values come through the constructor, and a recreated fragment gets only the defaults,
 * which is why they travel through the saved state.
 */
class ShowPaymentSheet(var isJazzDiscountAvailable: Boolean=false,
                                                 var jCashPayment: Boolean=false,
                                                 var jazzMessage: String="") : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach; it gets option indices and dismissal notices.
     */
    private var mListener: ItemClickListener? = null
    var orderPrice: String? = null
    var orderDeliveryCharges: String? = null
    var totalAmount: String? = null
    var orderDate: String? = null
    var orderTime: String? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0)
    }

    /**
     * These keys must match the ones read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isJazzDiscountAvailable", isJazzDiscountAvailable)
        outState.putBoolean("jCashPayment", jCashPayment)
        outState.putString("jazzMessage", jazzMessage)
    }

        override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.show_payment_sheet_options, container, false)

        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)

            return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation, a missing key keeps the current field value, and a null message keeps the
        // current jazzMessage.
        if (savedInstanceState != null) {
            isJazzDiscountAvailable = savedInstanceState.getBoolean("isJazzDiscountAvailable", isJazzDiscountAvailable)
            jCashPayment = savedInstanceState.getBoolean("jCashPayment", jCashPayment)
            jazzMessage = savedInstanceState.getString("jazzMessage") ?: jazzMessage
        }
        // Both flags must be true; for example, a discount of true with jCashPayment false hides
        // both the message and the icon.
        if(isJazzDiscountAvailable && jCashPayment){
            requireView().findViewById<TextView>(R.id.txtJazzMessage).text = jazzMessage
            requireView().findViewById<TextView>(R.id.txtJazzMessage).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.infoImage).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.txtJazzMessage).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.infoImage).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        // The indices are fixed: 0 for JazzCash, 1 for EasyPaisa and 2 for debit card, and the
        // host must map them the same way.
        requireView().findViewById<RelativeLayout>(R.id.btnJazzCash).setOnClickListener {
            mListener?.onItemClick(0)
            dismiss()
        }
        // The terms sheet is shown through the activity's fragment manager and this sheet stays
        // open beneath it.
        requireView().findViewById<AppCompatImageView>(R.id.infoImage).setOnClickListener {
            val  showPaymentSheet = ShowTermConditionSheets()
            showPaymentSheet.show(activity?.supportFragmentManager!!, "ShowTermConditionSheets")
        }
        requireView().findViewById<LinearLayout>(R.id.btnEasyPaisa).setOnClickListener {
            mListener?.onItemClick(1)
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.btnDebitCard).setOnClickListener {
            mListener?.onItemClick(2)
            dismiss()
        }

    }
    /**
     * onItemClick receives 0, 1 or 2, and onBottomSheetDismiss is called whenever this sheet's
     * dialog is dismissed.
     */
    interface ItemClickListener {
        fun onItemClick(itemPosition: Int)

        fun onBottomSheetDismiss()
    }


    companion object {
        const val TAG = "ShowPaymentSheet"
    }
    /**
     * This runs for the cancel button, for outside taps and after every option click, so the host
     * sees onItemClick followed by onBottomSheetDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onBottomSheetDismiss()
    }

    override fun onClick(view: View) {

    }

}
