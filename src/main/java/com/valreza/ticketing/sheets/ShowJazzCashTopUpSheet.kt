/*
 * Collects a phone number and a top-up amount in a bottom sheet and hands them to the host
 * activity once they pass validation. onAttach requires the host to implement
 * TopUpSheetClickListener. onCreateView builds the view binding, and onViewCreated wires the field
 * and button listeners through it. The button listener runs its checks in a fixed order and puts
 * only the first failing message into errorMobicash, making llImg visible. When every check
 * passes, the sheet closes and forwards the amount and phone to the listener.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.JazzCashTopupSheetBinding
import com.valreza.ticketing.interfaces.TopUpSheetClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowJazzCashTopUpSheet : BottomSheetDialogFragment(), View.OnClickListener  {

    /**
     * Set in onAttach from the host context; it receives the validated amount and phone when the
     * button is pressed.
     */
    private var mListener: TopUpSheetClickListener? = null
    /**
     * Assigned in onCreateView, so every binding access in onViewCreated depends on that call
     * having run first.
     */
    private var dialogBinding: JazzCashTopupSheetBinding? = null
    /**
     * A host that does not implement TopUpSheetClickListener fails at attach time with a
     * RuntimeException, so it never gets as far as dropping a result.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TopUpSheetClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0)
    }

        override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            // Inflated from the fragment's own layoutInflater without a parent, so the container
            // argument is not used.
            dialogBinding = JazzCashTopupSheetBinding.inflate(layoutInflater)

        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)

        // With ADJUST_RESIZE the window shrinks when the keyboard opens, which keeps the fields
        // and the button reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            return dialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         // The error row starts hidden and is shown again only when a check below fails.
         dialogBinding?.llImg?.visibility = View.GONE


        // Tapping the phone field hides the last error and restores touch focus, which the button
        // handler turns off.
        dialogBinding?.etInput?.setOnClickListener {
            dialogBinding?.llImg?.visibility = View.GONE
            dialogBinding?.etInput?.isFocusableInTouchMode = true
        }
        // Checks stop at the first failure in this order: empty phone, phone under 11 characters,
        // empty amount, non-integer amount, amount under 100, no connection. For example, phone
        // "0300123456" (10 characters) fails the second check whatever the amount is, while amount
        // "99" passes the integer check but fails the minimum.
        dialogBinding?.btnApplyFilter?.setOnClickListener {
            val phone: String =  dialogBinding?.etInput!!.text.toString()
            val amount: String = dialogBinding?.edtAmount!!.text.toString()
            dialogBinding?.etInput!!.isFocusable = false
            if (StringUtils.isEmpty(phone)) {
                dialogBinding?.errorMobicash?.text = "" +  resources.getString(R.string.enter_phone)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (phone.length<11) {
                dialogBinding?.errorMobicash?.text = "" +   resources.getString(R.string.valid_phone)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (StringUtils.isEmpty(amount)) {
                dialogBinding?.errorMobicash?.text = "Amount cannot be empty "
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if (!Utils.isStringInteger(amount)) {
                dialogBinding?.errorMobicash?.text = "Invalid Amount"
                dialogBinding?.llImg?.visibility = View.VISIBLE
            } else if(amount.toInt()<100){
                dialogBinding?.errorMobicash?.text =  getString(R.string.msg_top_up)
                dialogBinding?.llImg?.visibility = View.VISIBLE
            }else if (!Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                dialogBinding?.errorMobicash?.text = "" +
                        resources.getString(R.string.no_internet_connection)
                       dialogBinding?.llImg?.visibility = View.VISIBLE
                   } else {
                       // The sheet is dismissed before the callback, and the listener gets the
                       // amount first and the phone second, both as raw strings.
                       dismiss()
                       mListener?.onConfirmInputForJazzCashPayment(amount, phone)
                   }

               }

    }



    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun onClick(view: View) {

    }
}
