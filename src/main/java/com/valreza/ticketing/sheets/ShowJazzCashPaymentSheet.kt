/*
 * Shows a payment bottom sheet that asks for a wallet number and hands it back to the host
 * activity. The host must implement AskPaymentSheetClickListener, and onAttach checks this. The
 * amounts go in through the constructor and move through the saved-state Bundle. onViewCreated
 * builds the discount breakdown from those strings and prefills the CNIC field from the user. The
 * confirm button checks the number and the network, then dismisses the sheet and passes the number
 * to the listener.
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
import com.valreza.ticketing.databinding.JazzCashPaymentSheetBinding
import com.valreza.ticketing.interfaces.AskPaymentSheetClickListener
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that collects the wallet number for a Jazz Cash payment and, when a discount
 * applies, shows the breakdown from the amounts passed in as display strings. The amounts are kept
 * in the saved state, so a sheet recreated by the framework through its no-argument path gets them
 * back in onCreate; the CNIC field keeps its own text.
 */
class ShowJazzCashPaymentSheet(var priceBox: Int, var addOnCounter: Int, var jDiscountApplicable: Boolean,var jActualAmount: String,var jDiscountAmount: String,var DiscountPercentage: String?,var jDiscountPercentage: String,var jAmountAfterDiscount: String,var addOnQty: String, val user: User?) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Used when the framework recreates the sheet: the amounts start as zero, false or empty until
     * onCreate restores them. The user stays null because it is never saved, so the CNIC prefill
     * is skipped after recreation.
     */
    constructor() : this(0, 0, false, "", "", null, "", "", "", null)

    private var mListener: AskPaymentSheetClickListener? = null
    private var dialogBinding: JazzCashPaymentSheetBinding? = null
    /**
     * Throws when the host lacks the listener, so the error shows at attach time. It sets
     * mListener, which the confirm button reads later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is AskPaymentSheetClickListener) {
            throw RuntimeException("$context must implement ItemClickListener")
        } else {
            mListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated sheet has a Bundle here. The "" defaults keep the non-null String
        // fields non-null, while DiscountPercentage is nullable and is read without a default.
        savedInstanceState?.let {
            priceBox = it.getInt("priceBox")
            addOnCounter = it.getInt("addOnCounter")
            jDiscountApplicable = it.getBoolean("jDiscountApplicable")
            jActualAmount = it.getString("jActualAmount", "")
            jDiscountAmount = it.getString("jDiscountAmount", "")
            DiscountPercentage = it.getString("DiscountPercentage")
            jDiscountPercentage = it.getString("jDiscountPercentage", "")
            jAmountAfterDiscount = it.getString("jAmountAfterDiscount", "")
            addOnQty = it.getString("addOnQty", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate, or the restored fields fall back
        // to their defaults.
        outState.putInt("priceBox", priceBox)
        outState.putInt("addOnCounter", addOnCounter)
        outState.putBoolean("jDiscountApplicable", jDiscountApplicable)
        outState.putString("jActualAmount", jActualAmount)
        outState.putString("jDiscountAmount", jDiscountAmount)
        outState.putString("DiscountPercentage", DiscountPercentage)
        outState.putString("jDiscountPercentage", jDiscountPercentage)
        outState.putString("jAmountAfterDiscount", jAmountAfterDiscount)
        outState.putString("addOnQty", addOnQty)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater passed in.
        // SOFT_INPUT_ADJUST_RESIZE resizes the window when the keyboard opens, so the input field
        // stays in view.
        dialogBinding = JazzCashPaymentSheetBinding.inflate(layoutInflater)
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialogBinding?.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The meal-box line is priceBox times addOnCounter: a priceBox of 350 with an addOnCounter
        // of 2 shows "Rs. 700".
        var totalPayable =0
        try {
            totalPayable = priceBox * addOnCounter
        } catch (e: Exception) {
            e.message
        }
        if(jDiscountApplicable){
            dialogBinding?.jazzDiscountLayout?.visibility=View.VISIBLE
            dialogBinding?.txtJActualAmount?.text = "Rs. "+jActualAmount
            dialogBinding?.txtJDiscountAmount?.text = "Rs. "+jDiscountAmount
            // With DiscountPercentage "10%" and jDiscountPercentage "5%", the label reads
            // "Discount (Daewoo 10% + Jazz 5%)".
            dialogBinding?.txtJDiscountPer?.text = "Discount (Daewoo "+DiscountPercentage+" + Jazz "+jDiscountPercentage+")"
            dialogBinding?.txtJTotalPayable?.text = "Rs. "+jAmountAfterDiscount
            dialogBinding?.txtMealPrice?.text = "Rs. "+totalPayable.toString()
            dialogBinding?.txtMealQty?.text = "Meal Box ("+addOnQty+")"
        }else{
            dialogBinding?.jazzDiscountLayout?.visibility=View.GONE
        }
        if(user!=null){
            // Prefills only when the CNIC is non-empty and contains a digit.
            if(!StringUtils.isEmpty(user.get_Cnic())) {
                if(Utils.isStringContainsNumber(user.get_Cnic())) {
                    dialogBinding?.etCnic?.setText("" + user.get_Cnic())
                }
            }
        }
        // The error row starts hidden. Tapping the input hides it again and turns focus back on,
        // undoing the isFocusable = false that the confirm button sets.
        dialogBinding?.llImg?.visibility= View.GONE
        dialogBinding?.etInput?.setOnClickListener{
            dialogBinding?.llImg?.visibility= View.GONE
            dialogBinding?.etInput?.isFocusableInTouchMode=true
        }
        dialogBinding?.btnApplyFilter?.setOnClickListener {

            val inputVal = dialogBinding?.etInput!!.text.toString()
            dialogBinding?.etInput!!.isFocusable=false
            // The checks run in order: empty, fewer than 11 characters, then no internet
            // connection. Each failure writes its message into errorMobicash and reveals llImg.
            // For example, "12345" has length 5 and gets the valid_phone message.
            if(StringUtils.isEmpty(inputVal))
            {
                dialogBinding?.errorMobicash?.text=""+resources.getString(R.string.enter_phone)
                dialogBinding?.llImg?.visibility= View.VISIBLE
            }
            else if (inputVal.length<11){
                dialogBinding?.errorMobicash?.text=""+resources.getString(R.string.valid_phone)
                dialogBinding?.llImg?.visibility= View.VISIBLE
            }
            else if(!Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                dialogBinding?.errorMobicash?.text=""+resources.getString(R.string.no_internet_connection)
                dialogBinding?.llImg?.visibility= View.VISIBLE
            }else{
                // The sheet is only closed and the number only sent when all three checks pass. It
                // dismisses before calling the listener.
                dismiss()
                mListener?.onConfirmInputForJazzCashPayment(inputVal)
            }

        }

    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun onClick(view: View) {

    }
    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }
}
