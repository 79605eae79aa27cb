/*
 * Collects the account number, an e-mail and a top-up amount in a bottom sheet, and forwards them
 * to the host's TopUpSheetClickListener. onCreateView inflates the binding and sets the window
 * background and keyboard resize mode. onViewCreated hides the error row and evaluates the checks
 * on every pay tap, putting the first failure's message in that row.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EasyPaisaTopupSheetBinding
import com.valreza.ticketing.interfaces.TopUpSheetClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that collects the EasyPaisa account number, an optional email and a top-up amount,
 * with the same checks as ShowJazzCashTopUpSheet, and passes them to the host activity only after
 * every check passes.
 */
class ShowEasyPaisaTopUpSheet : BottomSheetDialogFragment() {

    private var mListener: TopUpSheetClickListener? = null
    /**
     * Set in onCreateView; the !! in onViewCreated relies on onCreateView having already run.
     */
    private var dialogBinding: EasyPaisaTopupSheetBinding? = null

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
        dialogBinding = EasyPaisaTopupSheetBinding.inflate(layoutInflater)
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        // ADJUST_RESIZE shrinks the window for the keyboard, so the inputs and the pay button stay
        // reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = dialogBinding!!
        // The error row starts hidden and only a failed check shows it; a later passing tap
        // dismisses the sheet without hiding it first.
        binding.llImg.visibility = View.GONE

        binding.btnPayNow.setOnClickListener {
            val phone = binding.edtAccountNumber.text.toString()
            val amount = binding.edtAmount.text.toString()
            val email = binding.edtEmail.text.toString()
            // Only the first failing check is shown.
            val error: String? = if (StringUtils.isEmpty(phone)) {
                resources.getString(R.string.enter_phone)
            } else if (phone.length < 11) {
                resources.getString(R.string.valid_phone)
            } else if (StringUtils.isEmpty(amount)) {
                "Amount cannot be empty "
            } else if (!Utils.isStringInteger(amount)) {
                "Invalid Amount"
            } else if (amount.toInt() < 100) {
                getString(R.string.msg_top_up)
            } else if (!Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                resources.getString(R.string.no_internet_connection)
            } else {
                null
            }
            if (error != null) {
                binding.errorMessage.text = error
                binding.llImg.visibility = View.VISIBLE
            } else {
                dismiss()
                // The arguments go in the order amount, phone, e-mail, unlike the payment sheet's
                // number then e-mail.
                mListener?.onConfirmInputForEasyPaisaPayment(amount, phone, email)
            }
        }
    }

    companion object {
        /**
         * A tag the host can pass to show and later use to find the sheet.
         */
        const val TAG = "ShowEasyPaisaTopUpSheet"
    }
}
