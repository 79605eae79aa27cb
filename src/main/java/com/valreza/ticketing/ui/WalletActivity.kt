/*
 * Shows the signed-in user's wallet: a balance label, one list that switches between wallet
 * transactions and pending refund requests, and a top-up flow. On create and on each resume the
 * user is read from shared preferences and the balance is refreshed by re-posting the stored
 * login. onCreate also requests the transaction history and, when a cell number exists, the
 * pending refunds; the results are held in userWalletResponse and pendingRefundList until a tab
 * renders them. Top-up goes from a method sheet to an input sheet, back into the onConfirm
 * callbacks, then to a payment request and a balance refresh. All requests share one pDialog.
 */
package com.valreza.ticketing.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.PendingRefundAdapter
import com.valreza.ticketing.adapter.WalletTransactionAdapter
import com.valreza.ticketing.interfaces.TopUpSheetClickListener
import com.valreza.ticketing.model.PendingRefund
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserWalletResponse
import com.valreza.ticketing.sheets.ShowEasyPaisaTopUpSheet
import com.valreza.ticketing.sheets.ShowJazzCashTopUpSheet
import com.valreza.ticketing.sheets.ShowTopUpMethodsSheet
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.google.gson.Gson

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.user_wallet_layout.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives callbacks from two sheets. ShowTopUpMethodsSheet reports the chosen method through
 * onItemClick. The input sheet opened for that choice reports the entered values through the
 * TopUpSheetClickListener methods.
 */
class WalletActivity : AppCompatActivity(), TopUpSheetClickListener, ShowTopUpMethodsSheet.ItemClickListener {

    /**
     * Assigned only when the pending-refunds tab finds a non-empty list. It is rebuilt on every
     * such click.
     */
    private lateinit var pendRefundAdapter: PendingRefundAdapter
    /**
     * Rebuilt by populateWalletDetail on every call, so it always wraps the current
     * userWalletResponse list.
     */
    private lateinit var walletListAdapter: WalletTransactionAdapter
    /**
     * Loaded from shared preferences by getDataFromSharedPref. The points refresh writes it back
     * there, so it stays null when no user is stored.
     */
    private var mDaewooUser: User? = null
    /**
     * Shared by every request here. Whichever response arrives first dismisses it, even if another
     * request is still in flight.
     */
    private var pDialog: SweetAlertDialog? = null
    private var isListShown = false
    /**
     * The login identifier and password are cached from the stored user so that
     * loginUserToCheckPoints can run again after each top-up.
     */
    private var userPdmNumber = ""
    private var userPassword = ""
    var userType = ""
    /**
     * Copied from the user's pD_Number. It is the key sent to the wallet-detail request and to the
     * form-based top-up.
     */
    var daewooEncodedNumber = ""

    /**
     * Records the selected tab: 0 for transactions, 1 for pending refunds.
     */
    var dataType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_wallet_layout)
        // Must run before getDataFromSharedPref, because that call can reach
        // loginUserToCheckPoints, which dereferences pDialog with !!.
        initProgressDialog()
        getDataFromSharedPref()
        btnBack.setOnClickListener {
            onBackPressed()
        }

        top_up.setOnClickListener {
            showTopUpPaymentOptionDialog()
        }

        rvTransactionList.layoutManager = LinearLayoutManager(this)

        // Runs after getDataFromSharedPref so that daewooEncodedNumber is already filled. With no
        // stored user the key is sent as an empty string.
        getUserWalletDetail(daewooEncodedNumber)

        // Refunds are looked up by cell number. With no user or no cell number, pendingRefundList
        // stays null and the refunds tab shows its empty message.
        mDaewooUser?.get_Cell_Number()?.let { cellNumber ->
            getUserPendingRefunds(cellNumber)
        }

        btnUserTransactions.setOnClickListener {
            dataType = 0
            changeViewSelectionType(btnUserTransactions, btnPendingRefunds)
            changeTextViewColor(txtTransaction, txtPendingRefund)

            // Reads whatever getUserWalletDetail has stored so far. A click made before that
            // response arrives takes the empty branch.
            if (userWalletResponse?.transactionList == null || (userWalletResponse?.transactionList?.size ?: 0) <= 0) {
                rvTransactionList.visibility = View.GONE
                txtNoDataFound.text = "No transaction found."
                txtNoDataFound.visibility = View.VISIBLE
            } else {
                populateWalletDetail()
            }
        }

        btnPendingRefunds.setOnClickListener {
            dataType = 1
            changeViewSelectionType(btnPendingRefunds, btnUserTransactions)
            changeTextViewColor(txtPendingRefund, txtTransaction)
            // The list is null both before the response arrives and when the server returned an
            // empty array. Either case shows the empty message.
            if (pendingRefundList == null || pendingRefundList?.size!! <= 0) {
                rvTransactionList.visibility = View.GONE
                txtNoDataFound.text = "No pending refund request found."
                txtNoDataFound.visibility = View.VISIBLE
            } else {
                pendRefundAdapter = PendingRefundAdapter(this, pendingRefundList)
                rvTransactionList.adapter = pendRefundAdapter
                txtNoDataFound.visibility = View.GONE
                rvTransactionList.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Re-reads the user on every call and shows the cached points right away. It then refreshes
     * them online when a connection exists. Any exception from a missing or partial user is
     * swallowed, and the label keeps what it last showed.
     */
    private fun getDataFromSharedPref() {
        isListShown = false
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        if (mDaewooUser != null) {
            try {
                if (mDaewooUser!!.pdnumbeR_FOR_LOGIN != null) userPdmNumber = mDaewooUser!!.pdnumbeR_FOR_LOGIN
                if (mDaewooUser!!.password != null) userPassword = mDaewooUser!!.password
                if (mDaewooUser!!.useR_TYPE != null) userType = mDaewooUser!!.useR_TYPE

                // An empty points string displays as "Rs. 0". Otherwise the stored points, already
                // comma-formatted by a previous refresh, are shown as they are. Both userType
                // branches produce the same text.
                if (mDaewooUser!!.get_points() == "") {
                    if (userType == "M") txtUserBalance.text = "Rs. 0"
                    else txtUserBalance.text = "Rs. 0"
                } else {
                    if (userType == "M") txtUserBalance.text = "Rs. ${mDaewooUser!!.get_points()}"
                    else txtUserBalance.text = "Rs. ${mDaewooUser!!.get_points()}"
                }
                if (mDaewooUser!!.pD_Number != null) daewooEncodedNumber = mDaewooUser!!.pD_Number

                // Without a connection only the cached balance is shown and a toast explains why.
                if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                    loginUserToCheckPoints(userPdmNumber, userPassword)
                } else {
                    Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Built once and reused. Because it is not cancelable, only a response or error handler can
     * hide it.
     */
    private fun initProgressDialog() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = Color.parseColor("#3949AB")
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
    }

    /**
     * Only opens the method sheet. The choice comes back through onItemClick.
     */
    private fun showTopUpPaymentOptionDialog() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            val sheet = ShowTopUpMethodsSheet()
            sheet.show(supportFragmentManager, "ShowTopUpMethodsSheet")
        } else {
            Utils.TOAST_ERROR(this, resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Precondition: amount must be a plain integer string, because toInt throws
     * NumberFormatException for input such as "12.5" or "".
     */
    override fun onConfirmInputForJazzCashPayment(amount: String, phoneNumber: String) {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            call_webservice_for_jazz_cash_top_up(phoneNumber, amount.toInt())
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * toInt().toString() normalises the amount, so "0500" is sent as "500". Non-integer input
     * throws before any request is made.
     */
    override fun onConfirmInputForEasyPaisaPayment(amount: String, phoneNumber: String, email: String) {
        callWebServiceForEasyPaisaPayment(amount.toInt().toString(), phoneNumber, email)
    }

    override fun onBottomSheetDismiss() {

    }

    /**
     * Position 0 opens the sheet that later calls onConfirmInputForJazzCashPayment. Position 1
     * opens the sheet that calls onConfirmInputForEasyPaisaPayment. Any other position does
     * nothing.
     */
    override fun onItemClick(itemPosition:Int) {
        when(itemPosition){
            0 -> {
                val sheet = ShowJazzCashTopUpSheet()
                sheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
            }
            1-> {
                val sheet = ShowEasyPaisaTopUpSheet()
                sheet.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
            }
            else -> {

            }
        }
    }

    private fun getFormattedPoints(points: String): String {
        val df = DecimalFormat("#,###,###")
        return points.trim().toDoubleOrNull()?.let { df.format(it.toLong()) } ?: points
    }

    /**
     * Re-posts the stored credentials only to read the current points. On success the formatted
     * value goes into mDaewooUser and shared preferences, so the next getDataFromSharedPref shows
     * it without a network call.
     */
    private fun loginUserToCheckPoints(mPdmNo: String?, password: String?) {
        pDialog!!.show()
        val e_url = WebServices.LOGIN_USER(this)
        val pdnoRequest = object : StringRequest(Method.POST, e_url, Response.Listener { response ->
            try {
                var jsonObject = JSONObject(response)
                // getString turns a boolean true into "true", so this accepts a JSON boolean as
                // well as a string. Only the first element of "Response" is read.
                if (jsonObject.getString("Success").contains("true")) {
                    jsonObject = jsonObject.getJSONArray("Response").getJSONObject(0)
                    val point = jsonObject.getString("DM_POINTS")
                    val formattedPoints = getFormattedPoints(point)
                    if (mDaewooUser != null) {
                        mDaewooUser?.set_points(formattedPoints)
                        Utils.SAVE_USER_TO_SHAREDPREFS(this, mDaewooUser)
                    }

                    if (userType == "M") {
                        txtUserBalance.text = "Rs. " + formattedPoints

                    } else {
                        txtUserBalance.text = "Rs. " + formattedPoints
                    }
                    pDialog!!.dismiss()
                } else {
                    pDialog!!.dismiss()
                    Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.no_response_from_server))
                }
            } catch (e: JSONException) {
                pDialog?.dismiss()
                e.printStackTrace()
            }
        }, Response.ErrorListener { error ->
            pDialog!!.dismiss()
            // Volley's TimeoutError class name appears in the error's toString. Other errors only
            // close the dialog.
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.no_response_from_server))
            } else {

            }
        }) {
            override fun getParams(): Map<String, String> {
                return WebServices.ATTRIBUTE_LOGIN_USER(
                    mPdmNo,
                    password
                )
            }
        }
        // A 25 s timeout with Volley's default single retry. The backoff multiplier doubles the
        // timeout to 50 s for the retry.
        pdnoRequest.retryPolicy = DefaultRetryPolicy(
            25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(pdnoRequest)
    }

    override fun onResume() {
        super.onResume()
        // On the first start this runs right after onCreate's own call, so the points refresh can
        // be posted twice. Later resumes, such as returning from a payment screen, refresh the
        // balance once.
        getDataFromSharedPref()
    }

    /**
     * All inputs go in the query string. getParams returns null, so the POST has no form body.
     * Requires mDaewooUser to be non-null, because of the !! in the URL.
     */
    private fun callWebServiceForEasyPaisaPayment(amount: String?, phone: String?, email: String?) {
        pDialog!!.show()
        val base_url = Config.Base_Url_Phone_API_2
        val mURL =
            base_url + "api/topup/topupEpayMA?userID=" + mDaewooUser!!.pD_Number + "&userType=" + mDaewooUser!!.useR_TYPE + "&accountMobileNo=" + phone + "&emailId=" + email + "&topupAmount=" + amount

        val getAgentRequest = object : StringRequest(
            Method.POST, mURL,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)

                    // Unlike the login check, this requires a real JSON boolean. A string "true"
                    // makes getBoolean throw, and the catch below handles it.
                    val status: Boolean = jsonObject.getBoolean("Success")
                    val title: String = jsonObject.getString("Response")

                    // Skips the dismiss while the activity is finishing, so no dialog is touched
                    // after the window is going away.
                    if (isFinishing.not()) {
                        if (pDialog != null && pDialog!!.isShowing) pDialog!!.dismiss()
                    }

                    // On success the server message is shown and the balance is refreshed. Note
                    // that loginUserToCheckPoints shows pDialog again. On failure, an empty server
                    // message is replaced by a generic one.
                    if (status) {
                        Utils._Show_Ok_Dialog(this, "Success", title)
                        loginUserToCheckPoints(userPdmNumber, userPassword)
                    } else {
                        if (StringUtils.isEmpty(title)) {
                            _Show_Ok_Dialog("Unable to top up your account. Please try again.")
                        } else {
                            _Show_Ok_Dialog(title)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Toast.makeText(this, "Unable to top up your account. Please try again.", Toast.LENGTH_LONG)
                        .show()
                    pDialog!!.dismiss()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                if (isFinishing.not()) {
                    pDialog!!.dismiss()
                    if (error.toString().contains("TimeoutError")) {
                        Utils.TOAST_ERROR_RESPONSE(
                            this,
                            "" + resources.getString(R.string.no_response_from_server)
                        )
                    } else {

                    }
                }
            }
        ) {
            override fun getParams(): Map<String, String>? {
                return null
            }
        }
        // 500000 ms, a little over eight minutes per attempt, lets a slow payment confirmation
        // finish instead of timing out and retrying early.
        getAgentRequest.retryPolicy = DefaultRetryPolicy(
            500000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(getAgentRequest)
    }

    /**
     * Same query-string style as the other payment request, with emailId left empty. A null
     * mDaewooUser puts "null" into userID and userType instead of throwing.
     */
    private fun call_webservice_for_jazz_cash_top_up(phone_number: String?, amount: Int) {
        pDialog!!.show()
        val mURL =
            Config.Base_Url_Phone_API_2 + "api/topup/topupJazz?userID=" + mDaewooUser?.pD_Number + "&userType=" + mDaewooUser?.useR_TYPE + "&accountMobileNo=" + phone_number + "&emailId=&topupAmount=" + amount
        val jazzPaymentRequest = object : StringRequest(
            Method.POST, mURL,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val listReponse = jsonObject.getString("Success")
                    val info = jsonObject.getString("Response")
                    // loginUserToCheckPoints shows the shared pDialog before the dismiss on the
                    // next line, so the balance refresh continues with the dialog already hidden.
                    // The server's Response text is toasted on success and shown in
                    // _Show_Ok_Dialog on failure.
                    if (listReponse.contains("true")) {
                        loginUserToCheckPoints(userPdmNumber, userPassword)
                        pDialog?.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(this, "" + info)
                    } else {
                        pDialog!!.dismiss()
                        this._Show_Ok_Dialog("" + info)
                    }
                } catch (e: JSONException) {
                    pDialog?.dismiss()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                pDialog!!.dismiss()
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
                }
            }) {
            override fun getParams(): Map<String, String>? {
                return null
            }
        }
        jazzPaymentRequest.retryPolicy = DefaultRetryPolicy(
            500000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(jazzPaymentRequest)
    }

    /**
     * Always uses the error icon and a fixed title, whatever the message. It does nothing while
     * the activity is finishing, which avoids showing a dialog over a closing window.
     */
    fun _Show_Ok_Dialog(message: String?) {
        if (isFinishing.not()) {
            val dialog = AlertDialog.Builder(this@WalletActivity)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.show_done_dialog, null)
            dialog.setView(dialogView)
            val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
            val btnDone = dialogView.findViewById<TextView>(com.app.daewoo.miles.R.id.btnDone)
            val btnCancel = dialogView.findViewById<TextView>(com.app.daewoo.miles.R.id.btnCancel)
            val txtDialogTitle = dialogView.findViewById<TextView>(R.id.txtDialogTitle)
            val txtDialogMessage = dialogView.findViewById<TextView>(R.id.txtDialogMessage)

            dialogImage.setImageResource(R.drawable.ic_error_mark)
            txtDialogTitle.text = "Dear Customer"
            txtDialogMessage.text = message

            val alertDialog = dialog.create()
            val window: Window? = alertDialog.window
            // The transparent window background lets the inflated layout's own shape show instead
            // of the default dialog frame.
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            // Both buttons only dismiss. No callback reports which one was pressed.
            btnDone.setOnClickListener { alertDialog.dismiss() }
            btnCancel.setOnClickListener { alertDialog.dismiss() }
            alertDialog.show()
        }
    }

    /**
     * A form-posted variant: the action name, phone, wallet key, platform and amount go in the
     * POST body to BASE_URL. The reply message is read from "Info", not "Response". Both outcomes
     * toast that message, and success also refreshes the balance.
     */
    private fun callWebserviceForJazzCashTopUp(phone_number: String?, amount: Int) {
        pDialog!!.show()
        val e_url = WebServices.BASE_URL(this)
        val pdnoRequest = object : StringRequest(Method.POST, e_url, Response.Listener { response ->
            try {
                val jsonObject = JSONObject(response)
                val listReponse = jsonObject.getString("Success")
                val Info = jsonObject.getString("Info")
                if (listReponse.contains("true")) {
                    loginUserToCheckPoints(userPdmNumber, userPassword)
                    pDialog!!.dismiss()
                    Utils.TOAST_ERROR_RESPONSE(this, "" + Info)
                } else {
                    pDialog!!.dismiss()
                    Utils.TOAST_ERROR_RESPONSE(this, "" + Info)
                }
            } catch (e: JSONException) {
                pDialog?.dismiss()
                e.printStackTrace()
            }
        }, Response.ErrorListener { error ->
            pDialog?.dismiss()
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
            } else {
            }
        }) {
            override fun getParams(): Map<String, String> {
                return WebServices.ATTRIBUTE_JAZZ_CASH_TOP_UP(
                    "TopupJazz",
                    phone_number,
                    daewooEncodedNumber,
                    "Android",
                    amount,
                    userType
                )
            }
        }
        // Same 25 s timeout as the login check, with one retry at 50 s.
        pdnoRequest.retryPolicy = DefaultRetryPolicy(
            25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(pdnoRequest)
    }

    /**
     * Filled only when both the raw JSON and the Gson-parsed object report success. Both the
     * transactions tab and populateWalletDetail read it.
     */
    var userWalletResponse: UserWalletResponse? = null
    private fun getUserWalletDetail(daewooPdmNumber: String?) {
        pDialog?.show()
        val mURL = WebServices.BASE_URL(this)

        val getAgentRequest = object : StringRequest(Method.POST, mURL, Response.Listener { response ->
            if (response != null) {
                try {
                    val jsonObject = JSONObject(response)
                    // optBoolean returns false when Success is missing or not boolean-like, so
                    // such a reply is ignored without throwing.
                    if (jsonObject.optBoolean("Success")) {
                        val gson = Gson()
                        userWalletResponse =
                            gson.fromJson(response.toString(), UserWalletResponse::class.java)

                        // The list is rendered here only when it is non-empty. An empty list
                        // leaves the screen as it was until the transactions tab is clicked.
                        if (userWalletResponse != null && userWalletResponse?.success == true) {
                            if (userWalletResponse?.transactionList != null && (userWalletResponse?.transactionList?.size
                                    ?: 0) > 0
                            ) {
                                populateWalletDetail()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }, Response.ErrorListener { error ->
            pDialog?.dismiss()
            if (error.toString().contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
            }
        }) {
            // Posts the wallet key as the daewooNumber form field. A null key is sent as the text
            // "null".
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["daewooNumber"] = daewooPdmNumber.toString()
                return params
            }
        }
        getAgentRequest.retryPolicy = DefaultRetryPolicy(
            20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(getAgentRequest)
    }

    /**
     * Stays null until a non-empty array arrives. An empty array or a JSON error leaves it as it
     * was.
     */
    var pendingRefundList: ArrayList<PendingRefund?>? = null
    private fun getUserPendingRefunds(userCellNumber: String) {
        pDialog?.show()
        // The cell number is sent as requestNo in the GET URL. getParams returns null, because a
        // GET carries no body.
        val mURL = Config.Base_Url_Phone_API_2 + "api/refunds/trackPendRefund?requestNo=" + userCellNumber

        val getQuestionsRequest = object : StringRequest(Method.GET, mURL, Response.Listener { response ->
            pDialog?.dismiss()
            if (response != null) {
                try {
                    val jsonArray = JSONArray(response)
                    // The list is created only for a non-empty array, so an empty reply leaves
                    // pendingRefundList null. The tab click treats null the same as empty.
                    if (jsonArray.length() > 0) {
                        pendingRefundList = ArrayList<PendingRefund?>()
                        for (i in 0 until jsonArray.length()) {
                            val pendingRefund =
                                PendingRefund()

                            val jsonObject = jsonArray.getJSONObject(i)
                            // optString returns "" for a missing key, so a partial record still
                            // becomes a PendingRefund with blank fields instead of failing the
                            // loop.
                            var id = jsonObject.optString("REQ_ID")
                            var date = jsonObject.optString("REQ_DATE")
                            val departure = jsonObject.optString("REQ_DEPARTURE")
                            val arrival = jsonObject.optString("REQ_ARRIVAL")

                            // keep only the date part of an ISO date-time
                            if (date.contains("T")) date = date.split("T").toTypedArray()[0]

                            pendingRefund.setId(id)
                            pendingRefund.date = date
                            pendingRefund.departure = departure
                            pendingRefund.arrival = arrival
                            pendingRefundList!!.add(pendingRefund)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }, Response.ErrorListener { error ->
            if (isFinishing.not()) {
                pDialog?.dismiss()
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
                }
            }
        }) {
            override fun getParams(): Map<String, String>? {
                return null
            }

        }
        getQuestionsRequest.retryPolicy = DefaultRetryPolicy(
            20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(getQuestionsRequest)
    }

    /**
     * Creates a new adapter from the current transaction list and the user's name. When the list
     * is null or empty, it hides the recycler and sets the empty-message text.
     */
    private fun populateWalletDetail() {
        if (userWalletResponse?.transactionList != null && (userWalletResponse?.transactionList?.size
                ?: 0) > 0
        ) {
            rvTransactionList.visibility = View.VISIBLE
            txtNoDataFound.visibility = View.GONE

            walletListAdapter = WalletTransactionAdapter(
                this,
                userWalletResponse?.transactionList,
                mDaewooUser?.get_User_Name().toString()
            )
            rvTransactionList.adapter = walletListAdapter
        } else {
            rvTransactionList.visibility = View.GONE
            txtNoDataFound.text = "No transaction found."
            txtNoDataFound.visibility = View.GONE
        }
    }

    /**
     * finish() follows the default back handling, then a slide animation replaces the default exit
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Gives the tapped tab the selected background and the other tab the unselected one. This must
     * be paired with changeTextViewColor so the background and the text colour agree.
     */
    private fun changeViewSelectionType(
        selectedLayout: LinearLayout,
        firstUnselectedLayout: LinearLayout
    ) {
        selectedLayout.setBackgroundResource(R.drawable.ticket_type_selected)
        firstUnselectedLayout.setBackgroundResource(R.drawable.ticket_type_unselected)
    }

    /**
     * The selected tab's label takes colorPrimary and the other tab's label takes new_grey_color.
     * ContextCompat resolves both colours against the current theme.
     */
    private fun changeTextViewColor(selectedTextView: TextView, firstUnselectedTextView: TextView) {
        selectedTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        firstUnselectedTextView.setTextColor(ContextCompat.getColor(this, R.color.new_grey_color))
    }
}
