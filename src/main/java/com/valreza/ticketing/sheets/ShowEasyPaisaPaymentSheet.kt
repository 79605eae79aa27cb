/*
 * Collects the wallet account number and an e-mail in a bottom sheet, then closes and forwards
 * both to the host activity once the number passes its checks. onAttach binds the host as the
 * listener. onViewCreated pre-fills the e-mail from the stored user and wires the pay button. The
 * pay button's checks run in order, and only the first failure appears in the error text.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.AskPaymentSheetClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

/**
 * Asks for the EasyPaisa account number and an e-mail, checked like the JazzCash sheet (empty,
 * shorter than 11 digits, offline), and hands them to the host's onConfirmInputForEasyPaisaPayment.
 */
class ShowEasyPaisaPaymentSheet : BottomSheetDialogFragment() {
    private var mListener: AskPaymentSheetClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host other than an AskPaymentSheetClickListener fails at attach time rather than on
        // the first tap.
        if (context is AskPaymentSheetClickListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement AskPaymentSheetClickListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.easy_paisa_payment_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = Utils.GET_USER_FROM_SHARED_PREFS(requireContext())
        val email = view.findViewById<EditText>(R.id.etEmail)
        // The field stays blank when no user or e-mail is stored. The e-mail itself is not checked
        // and can be forwarded empty.
        if (user != null && !StringUtils.isEmpty(user.get_User_Email())) email.setText(user.get_User_Email())
        val error = view.findViewById<TextView>(R.id.txtEasyPaisaError)
        view.findViewById<Button>(R.id.btnEasyPaisaPay).setOnClickListener {
            val inputVal = view.findViewById<EditText>(R.id.etEasyPaisaNumber).text.toString()
            if (StringUtils.isEmpty(inputVal)) {
                error.text = "" + resources.getString(R.string.enter_phone)
                error.visibility = View.VISIBLE
            } else if (inputVal.length < 11) {
                error.text = "" + resources.getString(R.string.valid_phone)
                error.visibility = View.VISIBLE
            } else if (!Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                error.text = "" + resources.getString(R.string.no_internet_connection)
                error.visibility = View.VISIBLE
            } else {
                // dismiss runs before the callback, so the sheet is already closing when the host
                // acts.
                dismiss()
                mListener?.onConfirmInputForEasyPaisaPayment(inputVal, email.text.toString())
            }
        }
    }
}
