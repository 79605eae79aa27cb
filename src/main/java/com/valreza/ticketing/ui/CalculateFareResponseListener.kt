/*
 * Parses the fare-calculation reply. On success it copies discount flags, amounts and wallet data
 * onto the activity, then either opens a follow-up payment sheet or redraws the fare views, and
 * finally rebuilds the activity's gateway list from _Pgw. Results travel through activity fields,
 * so the sheets and views it triggers read what was just written. The progress dialog is closed
 * for every parsed reply and on JSON errors.
 */
package com.valreza.ticketing.ui

import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.volley.Response
import com.valreza.ticketing.R
import com.valreza.ticketing.model.PaymentGateway
import com.valreza.ticketing.utils.Utils

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * isShowDialog chooses between opening a sheet and updating the screen in place; daewooNumber,
 * bookNo and cellNumber are only passed on to the sheet methods.
 */
class CalculateFareResponseListener(
    private val activity: Buy_Ticket_Confirmation_Activity,
    private val isShowDialog: Boolean,
    private val daewooNumber: String?,
    private val bookNo: String?,
    private val cellNumber: String?
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        try {
            val isSuccess = response.getBoolean("Success")
            // Closed before branching so the dialog goes away for both success and failure
            // replies; a missing Success key skips this, and the catch closes the dialog instead.
            activity.dismissDialog()
            if (isSuccess) {
                // Data and _Pgw are both read before any activity field is written, so a reply
                // missing either leaves the fields untouched; a missing key further down leaves
                // the earlier fields already updated.
                val arrayData = response.getJSONObject("Data")
                val jsonArrayPayment = response.getJSONArray("_Pgw")
                activity.isGeneralDiscountApplicable = arrayData.getBoolean("IsDiscountApplicable")
                activity.isCashbackApplicable = arrayData.getBoolean("IsCashbackApplicable")
                activity.isCoronaDiscountAvailable = arrayData.getBoolean("IsVaccDiscountAvailable")
                activity.isWalletTransactionAllowed = arrayData.getBoolean("IsWalletPurchaseAllowed")
                activity.isDbdDiscount = arrayData.getBoolean("IsDBDApplicable")
                activity.actualPayableAmount = arrayData.getString("ActualAmount")
                activity.amountAfterGeneralDiscount = arrayData.getString("Amount_Discounted")
                activity.actualPayableCashBackAmount = arrayData.getString("Amount_Cashback")
                activity.coronaDiscountedAmount = arrayData.getString("Amount_Vacc")
                // The DBD fare is the same value as Amount_Discounted, not a separate server
                // field.
                activity.dbdFareAmount = activity.amountAfterGeneralDiscount
                activity.generalDiscountedAmount = arrayData.getString("Amount_Discounted_Discount")
                activity.cashbackDiscountedAmount = arrayData.getString("Amount_Cashback_Cashback")
                activity.generalDiscountPercentage = arrayData.getString("DiscountPercentage")
                activity.cashbackDiscountPercentage = arrayData.getString("CashbackDiscount")
                activity.WalletPoints = arrayData.getString("WalletPoints").toString()
                activity.WalletPurchaseMessage =
                    arrayData.getString("WalletPurchaseMessage").toString()

                // Read with opt calls, so absent keys default to false and an empty message
                // instead of throwing like the required keys above.
                activity.isJazzCashDiscountAvailable = arrayData.optBoolean("jazz_discount_active", false)
                activity.jazzCashDiscountMessage = arrayData.optString("jazz_discount_msg")

                if (isShowDialog) {
                    // The branches are checked in order, so DBD wins: with IsDBDApplicable and
                    // IsDiscountApplicable both true, only the payment methods sheet opens. The
                    // transaction options sheet also opens when wallet purchase is disallowed,
                    // even with no discount; otherwise nothing is shown.
                    when {
                        activity.isDbdDiscount -> {
                            activity.showPaymentMethodsBottomSheet(daewooNumber, activity.fare, activity.points, activity.user, bookNo, cellNumber)
                        }
                        activity.isGeneralDiscountApplicable || activity.isCashbackApplicable || !activity.isWalletTransactionAllowed -> {
                            activity.showTransactionOptionForPayment(activity.userPdmNumber, bookNo, cellNumber, activity.isWalletTransactionAllowed)
                        }
                        else -> {
                            //No discount applied ,no need to show discount options
                        }
                    }
                } else {
                    // Example with totalFare 1500 and Amount_Discounted 1350: for DBD, payable
                    // shows a struck-through "Rs. 1500" in dark gray, and both the discounted and
                    // total payable fields show "Rs. 1350". Otherwise the banner shows and both
                    // payable fields show "Rs. 1500".
                    if (activity.isDbdDiscount) {
                        (activity.findViewById(R.id.discountbanner) as LinearLayout).visibility = View.GONE
                        (activity.findViewById(R.id.payable) as TextView).visibility = View.VISIBLE
                        // SPANNABLE makes getText return a Spannable, which the cast below depends
                        // on.
                        activity.findViewById<TextView>(R.id.payable).setText("Rs. " + activity.totalFare, TextView.BufferType.SPANNABLE)
                        activity.findViewById<TextView>(R.id.payable)
                            .setTextColor(ContextCompat.getColor(activity, R.color.DarkGray))
                        // The strike runs from 0 to the view's full length, and the text is set
                        // again so the span is displayed.
                        val strike = StrikethroughSpan()
                        (activity.findViewById(R.id.payable) as TextView).getText().let {
                            (it as Spannable).setSpan(
                                strike,
                                0,
                                (activity.findViewById(R.id.payable) as TextView).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            (activity.findViewById(R.id.payable) as TextView).setText(
                                it
                            )}
                        (activity.findViewById(R.id.txtDiscountedAmountFare)as TextView).setText("Rs. " + activity.dbdFareAmount)
                        (activity.findViewById(R.id.txtDiscountedAmountFare)as TextView).visibility = View.VISIBLE
                        (activity.findViewById(R.id.txtDiscountedAmountLabel)as TextView).visibility = View.VISIBLE
                        (activity.findViewById(R.id.txtTotalPayableAmount)as TextView).setText("Rs. " + activity.dbdFareAmount)
                        (activity.findViewById(R.id.txtTotalPayableAmount)as TextView).visibility = View.VISIBLE
                        (activity.findViewById(R.id.txtTotalAmountLabel)as TextView).visibility = View.VISIBLE

                    } else {
                        (activity.findViewById(R.id.discountbanner)as LinearLayout).visibility = View.VISIBLE
                        (activity.findViewById(R.id.txtDiscountedAmountFare)as TextView).visibility = View.GONE
                        (activity.findViewById(R.id.txtDiscountedAmountLabel)as TextView).visibility = View.GONE
                        (activity.findViewById(R.id.payable)as TextView).visibility = View.VISIBLE
                        (activity.findViewById(R.id.payable)as TextView).setText("Rs. " + activity.totalFare)
                        (activity.findViewById(R.id.payable)as TextView).setTextColor(ContextCompat.getColor(activity, R.color.Navy))
                        (activity.findViewById(R.id.txtTotalPayableAmount)as TextView).setText("Rs. " + activity.totalFare)
                        (activity.findViewById(R.id.txtTotalPayableAmount)as TextView).visibility = View.VISIBLE
                    }
                }
                activity.flag12 = false
                // A new list on each successful reply, so repeated calls never pile up gateways;
                // an empty _Pgw leaves the list empty and the Gateway fields as they were.
                activity.ArraylistPaymentGateway = ArrayList()
                // One list entry per gateway in "_Pgw", in the server's order; the activity fields
                // keep the last gateway's values.
                for (k in 0 until jsonArrayPayment.length()) {
                    val innerObject = jsonArrayPayment.getJSONObject(k)
                    // All five keys are required; a missing one throws, leaving the list with only
                    // the entries added before it.
                    activity.GatewayId = innerObject.getString("GatewayId")
                    activity.GatewayImage = innerObject.getString("GatewayImage")
                    activity.GatewayLoadingText = innerObject.getString("GatewayLoadingText")
                    activity.GatewayName = innerObject.getString("GatewayName")
                    activity.GatewayURL = innerObject.getString("GatewayURL")
                    activity.ArraylistPaymentGateway!!.add(
                        PaymentGateway(
                            activity.GatewayId,
                            activity.GatewayName,
                            activity.GatewayImage,
                            activity.GatewayLoadingText,
                            activity.GatewayURL
                        )
                    )
                }
            } else {
                // A failure message is toasted only when isShowDialog is set; in-place refreshes
                // fail silently.
                if (isShowDialog) {
                Utils.TOAST_ERROR_RESPONSE(activity, response.getString("Response").toString())
                }
            }
        } catch (e: JSONException) {
            // Covers replies that fail before the first dismissal as well as later parse errors;
            // fields written so far keep their new values.
            activity.dismissDialog()
            e.printStackTrace()
        }
    }

}
