/*
 * Shows a bottom sheet where the user picks how to pay for a booking: a general discount,
 * cashback, the corona option or wallet points. The chosen option is then reported to the host
 * activity. newInstance packs every amount and flag into the argument Bundle, onCreate copies them
 * into fields, and onAttach takes the host context as the TransactionTypeClickListener.
 * onViewCreated fills the price rows and wires the click handlers. The handlers share
 * transactionType and isNonWalletChoice, and the confirm button hands both to the listener.
 * Amounts arrive as strings and are parsed with Integer.parseInt only where a sum or the points
 * check needs a number.
 */
package com.valreza.ticketing.sheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import me.drakeet.materialdialog.MaterialDialog

class ShowTransactionMethodsSheet : BottomSheetDialogFragment() {
    /**
     * Bundle keys for the sheet's arguments. Each key is written once in newInstance and read once
     * in onCreate, so a key renamed in one place must be renamed in the other, or the value comes
     * back missing.
     */
    companion object {
        private const val ARG_PDM_NUMBER = "pdmNumber"
        private const val ARG_BOOKING_NO = "bookingNo"
        private const val ARG_CELL_NUMBER = "cellNumber"
        private const val ARG_IS_WALLET_PURCHASE_ALLOWED = "isWalletPurchaseAllowed"
        private const val ARG_ACTUAL_PAYABLE_AMOUNT = "actualPayableAmount"
        private const val ARG_GENERAL_DISCOUNTED_AMOUNT = "generalDiscountedAmount"
        private const val ARG_CASHBACK_DISCOUNTED_AMOUNT = "cashbackDiscountedAmount"
        private const val ARG_AMOUNT_AFTER_GENERAL_DISCOUNT = "amountAfterGeneralDiscount"
        private const val ARG_PRICE_BOX = "priceBox"
        private const val ARG_COUNTER_ADD_ON = "counterAddOn"
        private const val ARG_CORONA_DISCOUNTED_AMOUNT = "coronaDiscountedAmount"
        private const val ARG_ADD_ON_QTY = "addOnQty"
        private const val ARG_ACTUAL_PAYABLE_CASHBACK_AMOUNT = "actualPayableCashBackAmount"
        private const val ARG_IS_GENERAL_DISCOUNT_APPLICABLE = "isGeneralDiscountApplicable"
        private const val ARG_IS_CASHBACK_APPLICABLE = "isCashbackApplicable"
        private const val ARG_WALLET_POINTS = "walletPoints"
        private const val ARG_WALLET_PURCHASE_MESSAGE = "walletPurchaseMessage"

        /**
         * Builds the sheet and stores every value in the argument Bundle, which the fragment
         * framework keeps when it recreates the fragment. The amount strings must be plain integer
         * text such as "500" for the totals and the points check in onViewCreated to work. A null
         * pdmNumber, bookingNo or cellNumber is stored as null.
         */
        fun newInstance(
            mContext: Context,
            pdmNumber: String?,
            bookingNo: String?,
            cellNumber: String?,
            isWalletPurchaseAllowed: Boolean,
            actualPayableAmount: String,
            generalDiscountedAmount: String,
            cashbackDiscountedAmount: String,
            amountAfterGeneralDiscount: String,
            priceBox: Int,
            counterAddOn: Int,
            coronaDiscountedAmount: String,
            addOnQty: String,
            actualPayableCashBackAmount: String,
            isGeneralDiscountApplicable: Boolean,
            isCashbackApplicable: Boolean,
            walletPoints: String,
            walletPurchaseMessage: String
        ): ShowTransactionMethodsSheet {
            val fragment = ShowTransactionMethodsSheet()
            val args = Bundle()
            args.putString(ARG_PDM_NUMBER, pdmNumber)
            args.putString(ARG_BOOKING_NO, bookingNo)
            args.putString(ARG_CELL_NUMBER, cellNumber)
            args.putBoolean(ARG_IS_WALLET_PURCHASE_ALLOWED, isWalletPurchaseAllowed)
            args.putString(ARG_ACTUAL_PAYABLE_AMOUNT, actualPayableAmount)
            args.putString(ARG_GENERAL_DISCOUNTED_AMOUNT, generalDiscountedAmount)
            args.putString(ARG_CASHBACK_DISCOUNTED_AMOUNT, cashbackDiscountedAmount)
            args.putString(ARG_AMOUNT_AFTER_GENERAL_DISCOUNT, amountAfterGeneralDiscount)
            args.putInt(ARG_PRICE_BOX, priceBox)
            args.putInt(ARG_COUNTER_ADD_ON, counterAddOn)
            args.putString(ARG_CORONA_DISCOUNTED_AMOUNT, coronaDiscountedAmount)
            args.putString(ARG_ADD_ON_QTY, addOnQty)
            args.putString(ARG_ACTUAL_PAYABLE_CASHBACK_AMOUNT, actualPayableCashBackAmount)
            args.putBoolean(ARG_IS_GENERAL_DISCOUNT_APPLICABLE, isGeneralDiscountApplicable)
            args.putBoolean(ARG_IS_CASHBACK_APPLICABLE, isCashbackApplicable)
            args.putString(ARG_WALLET_POINTS, walletPoints)
            args.putString(ARG_WALLET_PURCHASE_MESSAGE, walletPurchaseMessage)
            fragment.arguments = args
            // mContext is assigned directly on the instance and is not put into the Bundle, so
            // only the arguments above come back when the fragment is recreated.
            fragment.mContext = mContext
            return fragment
        }
    }

    /**
     * Implemented by the host; onAttach requires the attaching context to implement it. The
     * confirm button calls onDifferentTransactionTypeClick with the collected choice.
     */
    interface TransactionTypeClickListener {
        fun onDifferentTransactionTypeClick(isNonWalletTransaction: Boolean, transactionType: Int)
        fun onBottomSheetDismiss()
    }
    var mContext: Context? = null

    private var mListener: TransactionTypeClickListener? = null

    /**
     * Copies the arguments into fields. The fields' initializers run when the object is
     * constructed, before onCreate, so declaring them lower in the class does not overwrite these
     * values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for a missing key, and Kotlin's toString() on null gives the
            // text "null". A missing value therefore shows up as "null" rather than an empty
            // string.
            pdmNumber = it.getString(ARG_PDM_NUMBER).toString()
            bookingNo = it.getString(ARG_BOOKING_NO).toString()
            cellNumber = it.getString(ARG_CELL_NUMBER).toString()
            isWalletPurchaseAllowed = it.getBoolean(ARG_IS_WALLET_PURCHASE_ALLOWED)
            actualPayableAmount = it.getString(ARG_ACTUAL_PAYABLE_AMOUNT).toString()
            generalDiscountedAmount = it.getString(ARG_GENERAL_DISCOUNTED_AMOUNT).toString()
            cashbackDiscountedAmount = it.getString(ARG_CASHBACK_DISCOUNTED_AMOUNT).toString()
            amountAfterGeneralDiscount = it.getString(ARG_AMOUNT_AFTER_GENERAL_DISCOUNT).toString()
            priceBox = it.getInt(ARG_PRICE_BOX)
            counterAddOn = it.getInt(ARG_COUNTER_ADD_ON)
            coronaDiscountedAmount = it.getString(ARG_CORONA_DISCOUNTED_AMOUNT).toString()
            addOnQty = it.getString(ARG_ADD_ON_QTY).toString()
            actualPayableCashBackAmount = it.getString(ARG_ACTUAL_PAYABLE_CASHBACK_AMOUNT).toString()
            isGeneralDiscountApplicable = it.getBoolean(ARG_IS_GENERAL_DISCOUNT_APPLICABLE)
            isCashbackApplicable = it.getBoolean(ARG_IS_CASHBACK_APPLICABLE)
            walletPoints = it.getString(ARG_WALLET_POINTS).toString()
            walletPurchaseMessage = it.getString(ARG_WALLET_PURCHASE_MESSAGE).toString()
        }

    }

    /**
     * The listener is taken from the context the fragment attaches to, which must implement
     * TransactionTypeClickListener. Any other context throws a RuntimeException, so the sheet can
     * only be shown from such a host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TransactionTypeClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    /**
     * Price of one meal box and the number of boxes. Their product is the meal box total shown
     * when the box rows are visible.
     */
    private var priceBox = 0
    private var counterAddOn = 0
    /**
     * Amounts are kept as the strings passed in. Values such as "500.0" or "" make the later
     * Integer.parseInt calls throw, and those blocks catch the exception and log it.
     */
    private var actualPayableAmount: String = ""
    private var generalDiscountedAmount: String = ""
    private var cashbackDiscountedAmount: String = ""
    private var amountAfterGeneralDiscount: String = ""
    private var coronaDiscountedAmount: String = ""
    private var addOnQty: String = ""
    private var actualPayableCashBackAmount: String = ""
    private var isGeneralDiscountApplicable: Boolean = false
    private var isCashbackApplicable: Boolean = false
    private var walletPoints: String = ""
    private var walletPurchaseMessage: String = ""
    /**
     * Starts at 1 and is overwritten by each accepted option tap. A refused tap leaves it as it
     * was.
     */
    private var transactionType: Int = 1
    /**
     * Public fields that onCreate overwrites from the arguments whenever arguments are present.
     */
    var pdmNumber: String = ""
    var bookingNo: String = ""
    var cellNumber: String = ""
    var isWalletPurchaseAllowed: Boolean = false
    private var optionTitle: String = ""
    /**
     * Wallet points parsed in the points check at the end of onViewCreated. It stays 0 if
     * walletPoints cannot be parsed.
     */
    private var points = 0

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog adds the returned view itself. The window
        // background is set only when the fragment has a dialog, hence the safe call.
        val view = inflater.inflate(R.layout.show_transaction_methods_sheet_layout, container, false)
        val window = dialog?.window
        window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        return view

    }

    var d: Dialog? = null
    private var isNonWalletChoice: Boolean = false
    private var isWalletChoice: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // actual, actual2, actual3 and coronaActualFare all show the same actualPayableAmount, one
        // per option row.
        requireView().findViewById<TextView>(R.id.actual).text =
            "Rs. ${actualPayableAmount}"
        requireView().findViewById<TextView>(R.id.actual2).text =
            "Rs. ${actualPayableAmount}"
        requireView().findViewById<TextView>(R.id.coronaActualFare).text =
            "Rs. ${actualPayableAmount}"

        requireView().findViewById<TextView>(R.id.discount).text = "Rs. ${generalDiscountedAmount}"
        requireView().findViewById<TextView>(R.id.discount2).text =
            "Rs. ${cashbackDiscountedAmount}"
        requireView().findViewById<TextView>(R.id.coronaDiscount).text =
            "Rs. 10%(N/A)"
        requireView().findViewById<TextView>(R.id.Amount).text = "Rs. ${amountAfterGeneralDiscount}"

        requireView().findViewById<TextView>(R.id.actual3).text =
            "Rs. ${actualPayableAmount}"

        // AppController.BoxAllowed chooses between two layouts of the price rows. When it is true,
        // the meal box rows are shown and box totals are added. When it is false, those rows are
        // hidden and no box amount is added anywhere.
        if(AppController.BoxAllowed) {
            try {
                // Worked example: actualPayableAmount "500", priceBox 50 and counterAddOn 2 give
                // 500 + 100 = 600. A parse failure skips both Amount2 and coronaPayableAmount, and
                // those views keep their layout text.
                val payableAmount =
                    Integer.parseInt(actualPayableAmount) + priceBox * counterAddOn
                requireView().findViewById<TextView>(R.id.Amount2).text = "Rs. $payableAmount"

                requireView().findViewById<TextView>(R.id.coronaPayableAmount).text =
                    "Rs. $coronaDiscountedAmount"
            } catch (e: Exception) {
                Log.e("onViewCreated", "onViewCreated: $e")
            }
            requireView().findViewById<LinearLayout>(R.id.l1).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.l2).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.l3).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.coronaMealBoxLayout).visibility =
                View.VISIBLE
            // Meal box total, for example 50 * 2 = 100. The same figure is shown in all four meal
            // price views and added to the wallet amount below.
            var amount: Int = 0
            try {
                val totalMBoxAmount = priceBox * counterAddOn
                amount = totalMBoxAmount
            } catch (e: Exception) {
                e.message
            }


            requireView().findViewById<TextView>(R.id.mealboxprice).text = "Rs. $amount"
            requireView().findViewById<TextView>(R.id.mealboxprice2).text = "Rs. $amount"
            requireView().findViewById<TextView>(R.id.mealboxprice3).text = "Rs. $amount"
            requireView().findViewById<TextView>(R.id.coronaMealPrice).text = "Rs. $amount"

            // addOnQty is shown as passed. It is not checked against counterAddOn, which drives
            // the price.
            requireView().findViewById<TextView>(R.id.meal_qty).text = "Meal (Box $addOnQty)"
            requireView().findViewById<TextView>(R.id.meal_qty1).text = "Meal (Box $addOnQty)"
            requireView().findViewById<TextView>(R.id.meal_qty2).text = "Meal (Box $addOnQty)"
            requireView().findViewById<TextView>(R.id.coronaMealQty).text = "Meal (Box $addOnQty)"

            try {
                // Wallet amount includes the boxes: with the example above, 500 + 100 = 600. The
                // later points check compares points with actualPayableAmount alone, without this
                // box total.
                val payableAmount = Integer.parseInt(actualPayableAmount) + amount
                requireView().findViewById<TextView>(R.id.Amount_wallet).text = "Rs. $payableAmount"
            } catch (e: Exception) {
                Log.e("onViewCreated", "onViewCreated: $e")
            }
        } else {
            // Without boxes, Amount2 shows the cashback figure passed in rather than a sum
            // computed here, and Amount_wallet shows actualPayableAmount unchanged.
            requireView().findViewById<TextView>(R.id.Amount2).text = "Rs. $actualPayableCashBackAmount"
            requireView().findViewById<TextView>(R.id.coronaPayableAmount).text =
                "Rs. $coronaDiscountedAmount"
            requireView().findViewById<LinearLayout>(R.id.l1).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.l2).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.l3).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.coronaMealBoxLayout).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.Amount_wallet).text = "Rs. $actualPayableAmount"
        }
            optionTitle = resources.getString(R.string.wallet_s)

        // The general discount is preselected when it is applicable. isNonWalletChoice is set to
        // true so that confirming without a tap still reports a non-wallet choice with
        // transactionType 1.
        if (isGeneralDiscountApplicable) {
            requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
            requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = true
            requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
            requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text = "Proceed"
            isNonWalletChoice = true
        }
        //btn click
        requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).setOnClickListener {
            dismiss()
            // isNonWalletChoice is sent as isNonWalletTransaction. The general, cashback and corona
            // options set it to true and the wallet option sets it to false. It stays false only if
            // nothing was picked and the general discount is not applicable. transactionType is 1 for
            // general and corona, 2 for cashback and 3 for wallet, or 1 if none was picked.
            mListener?.onDifferentTransactionTypeClick(isNonWalletChoice, transactionType)
        }
        // The v.isPressed guard drops clicks that arrive while the button is not pressed, such as
        // a performClick() call from code. Every handler unchecks the other buttons itself, which
        // keeps a single option checked.
        requireView().findViewById<RadioButton>(R.id.chkbox).setOnClickListener { v->
            if (!v.isPressed)
                return@setOnClickListener
            // A RadioButton has already checked itself by the time its click listener runs, so the
            // refusal branch unchecks it again and disables it. Later taps on this button then do
            // nothing, while the row still shows the alert. transactionType and isNonWalletChoice
            // are not touched, so a choice made earlier is still the one reported.
            if(!isGeneralDiscountApplicable)
            {
                requireView().findViewById<RadioButton>(R.id.chkbox).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isSelected = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                val dialog = MaterialDialog(requireContext())
                dialog.setTitle(resources.getString(R.string.alert2))
                dialog.setMessage("Cash discount is not applicable today.\nThank you")
                dialog.setPositiveButton(
                    resources.getString(R.string.ok)
                ) {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                transactionType = 1
                requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                    "Proceed"
                isNonWalletChoice = true
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = true
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
            }
        }
        // Same pattern as the general discount button, gated by isCashbackApplicable. An accepted
        // tap records type 2.
        requireView().findViewById<RadioButton>(R.id.chkbox2).setOnClickListener { v->
            if (!v.isPressed)
                return@setOnClickListener
            // When cashback is refused, the button is unchecked and disabled. coronaCheckBox is
            // also unchecked, yet transactionType keeps any value the corona option set.
            if(!isCashbackApplicable)
            {
                requireView().findViewById<RadioButton>(R.id.chkbox2).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.chkbox2).isSelected = false
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                val dialog = MaterialDialog(requireContext())
                dialog.setTitle(resources.getString(R.string.alert2))
                dialog.setMessage("You have already earned points for today, you can earn more points tomorrow")
                dialog.setPositiveButton(
                    resources.getString(R.string.ok)
                ) {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                transactionType = 2
                requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                    "Proceed"
                isNonWalletChoice = true
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = true
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
            }
        }
        // Wallet button, gated by isWalletPurchaseAllowed. On refusal, the alert shows
        // walletPurchaseMessage, the same text the points check writes into R.id.text.
        requireView().findViewById<RadioButton>(R.id.chkbox3).setOnClickListener { v->
            if (!v.isPressed)
                return@setOnClickListener
            if(!isWalletPurchaseAllowed)
            {
                requireView().findViewById<RadioButton>(R.id.chkbox3).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isSelected = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
                val dialog = MaterialDialog(requireContext())
                dialog.setTitle(resources.getString(R.string.alert2))
                dialog.setMessage(walletPurchaseMessage)
                dialog.setPositiveButton(
                    resources.getString(R.string.ok)
                ) {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                //wallet
                isWalletChoice = true
                isNonWalletChoice = false
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = true
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                    "Purchase Now"
                transactionType = 3
            }
        }
        // Unlike the other three buttons, the corona option has neither a pressed-state guard nor
        // an applicability check, so any click selects it with type 1.
        requireView().findViewById<RadioButton>(R.id.coronaCheckBox).setOnClickListener { v->
            isNonWalletChoice = true
            transactionType = 1
            requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
            requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
            requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
            requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = true
            requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                "Proceed"
        }
        // A tap on the corona row has the same effect as a tap on its button.
        requireView().findViewById<LinearLayout>(R.id.coronaLayout)
            .setOnClickListener {
                isNonWalletChoice = true
                transactionType = 1
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = true
                requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                    "Proceed"
            }
        requireView().findViewById<LinearLayout>(R.id.layout1).setOnClickListener {
            // isNonWalletChoice is set to true only when the general discount is applicable, so a
            // refused tap on this row leaves the earlier choice in place.
            if (isGeneralDiscountApplicable) isNonWalletChoice = true
            // This row and the general discount button share the refusal and acceptance steps. The
            // row version has no pressed-state guard and uses literal "Info" and "Ok" instead of
            // string resources.
            if(!isGeneralDiscountApplicable)
            {
                requireView().findViewById<RadioButton>(R.id.chkbox).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isSelected = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                val dialog = MaterialDialog(requireContext())
                dialog.setTitle("Info")
                dialog.setMessage("Cash discount is not applicable today.\nThank you")
                dialog.setPositiveButton("Ok") {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                    "Proceed"
                isNonWalletChoice = true
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = true
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
                transactionType = 1
            }
        }
        // Cashback row. It behaves like the cashback button, but without the pressed-state guard
        // and with literal alert texts.
        requireView().findViewById<LinearLayout>(R.id.layout2).setOnClickListener {
            if(!isCashbackApplicable)
            {
                requireView().findViewById<RadioButton>(R.id.chkbox2).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.chkbox2).isSelected = false
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                val dialog = MaterialDialog(requireContext())
                dialog.setTitle("Info")
                dialog.setMessage("You have already earned points for today, you can earn more points tomorrow")
                dialog.setPositiveButton("Ok") {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                    "Proceed"
                isNonWalletChoice = true
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = true
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                transactionType = 2
            }
        }

        // Worked example: walletPoints "300" and actualPayableAmount "500" give 300 < 500, so the
        // message turns red and the wallet row and button are disabled. "500" against "500" is not
        // less, so both stay enabled with black text. If either string fails to parse, nothing
        // here changes and the layout's own enabled state stays.
        try {
            points = Integer.parseInt(walletPoints)
            if (points < Integer.parseInt(actualPayableAmount)) {
                requireView().findViewById<TextView>(R.id.text).text = walletPurchaseMessage
                requireView().findViewById<TextView>(R.id.text).setTextColor(Color.RED)
                requireView().findViewById<LinearLayout>(R.id.layout3).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isEnabled = false
            } else {
                requireView().findViewById<TextView>(R.id.text).setTextColor(Color.BLACK)
                requireView().findViewById<LinearLayout>(R.id.layout3).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.chkbox3).isEnabled = true
            }
        } catch (e: Exception) {
            Log.e("onViewCreated", "onViewCreated: $e")
        }
        // When the points check has disabled layout3, Android does not perform clicks on it, so
        // this listener does not run for touches. When layout3 is enabled, isWalletPurchaseAllowed
        // still decides between the alert and selecting the wallet.
        requireView().findViewById<LinearLayout>(R.id.layout3).setOnClickListener {
            if(!isWalletPurchaseAllowed)
            {
                // The refusal branch mirrors the wallet button's: the button is disabled and
                // unchecked, and the earlier transactionType and isNonWalletChoice remain.
                requireView().findViewById<RadioButton>(R.id.chkbox3).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isSelected = false
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = false
                val dialog = MaterialDialog(requireContext())
                dialog.setTitle("Info")
                dialog.setMessage(walletPurchaseMessage)
                dialog.setPositiveButton("Ok") {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                //wallet
                isWalletChoice = true
                // Selecting the wallet from the row records type 3 and a wallet choice, exactly as
                // a tap on the wallet button does.
                isNonWalletChoice = false
                requireView().findViewById<RadioButton>(R.id.chkbox2).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox).isChecked = false
                requireView().findViewById<RadioButton>(R.id.chkbox3).isChecked = true
                requireView().findViewById<RadioButton>(R.id.coronaCheckBox).isChecked = false
                requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).text =
                    "Purchase Now"
                transactionType = 3
            }
        }

    }

}
