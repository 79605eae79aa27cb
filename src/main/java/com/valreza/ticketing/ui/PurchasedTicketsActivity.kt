/*
 * Shows the signed-in user's current tickets and past travel history in two stacked lists, with
 * two tab buttons switching between them, and runs the ticket-cancellation flow. When online, each
 * list is fetched with a Volley GET keyed by the stored user's pD_Number. Each JSON row becomes a
 * seat model holding one QR model, the result is saved to shared preferences, and an adapter is
 * bound. When offline, the last saved copy is read instead. A ticket reaches the cancellation path
 * through _Row_Clicked, which leads to a confirmation dialog, a password check, and a choice
 * between a wallet cancellation request and a refund-request screen. One progress dialog, pDialog,
 * is shared by every request, so onCreate must build it before any fetch runs.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.History_Adapter
import com.valreza.ticketing.adapter.QrCode_Adapter
import com.valreza.ticketing.interfaces.Cacnecl_ticket
import com.valreza.ticketing.model.History_Qr_Info
import com.valreza.ticketing.model.History_Seat_Info
import com.valreza.ticketing.model.Receipt_History_Info
import com.valreza.ticketing.model.Receipt_Info
import com.valreza.ticketing.model.Ticket_Member_Seat_Information
import com.valreza.ticketing.model.Ticket_Qr_Information
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import java.io.IOException

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

import pl.droidsonroids.gif.GifDrawable

/**
 * Implements Cacnecl_ticket, and its _Row_Clicked override is where the cancellation dialogs
 * start. Most state lives in mutable fields that the network callbacks overwrite when they finish.
 */
class PurchasedTicketsActivity : AppCompatActivity(), Cacnecl_ticket {
    /**
     * Filled with mDaewooUser?.daewoo_no.toString(), so a missing user or number becomes the
     * four-letter text "null", not an empty string. It is sent as pdmNO by the wallet cancellation
     * request.
     */
    var mUserPdmNumber =""
    var mDaewooUser: User? = null

    var mUserName = ""
    /**
     * The date, raw time and formatted time are scratch values that are overwritten for every
     * parsed row, so after a fetch they hold the last row's values.
     */
    var mDateFromServer =""
    var mTimeFromServer =""
    var mFinalTime =""
    /**
     * Set from the stored user only on the online paths in onCreate and in the Check-In handler.
     * The password dialog compares the typed text against it.
     */
    var password = ""

    /**
     * The seat and QR fields are per-row scratch objects that the receipt parser recreates for
     * each JSON element. currentTicketsInformation holds the whole list shown in recyclerview.
     */
    var currentSeatInformation: Ticket_Member_Seat_Information? = null
    var currentTicketQrInformation: Ticket_Qr_Information? =null
    /**
     * The Check-In handler reads this to decide whether to refetch and whether to show the no-data
     * label, so its state after the last load matters.
     */
    var currentTicketsInformation: Receipt_Info? = null
    /**
     * Adapter for the history list in recyclerview2; it is replaced on each successful history
     * load.
     */
    private var _mAdapter: History_Adapter? = null

    /**
     * History counterparts of the current* fields; get_History and
     * get_data_from_shared_pref_history fill them.
     */
    private var oldSeatInformation: History_Seat_Info? = null
    private var oldTicketQrInformation: History_Qr_Info? =null
    private var oldTicketsInformation: Receipt_History_Info? = null

    /**
     * Progress dialog shared by every request; each response or error path dismisses it again.
     */
    private var pDialog: SweetAlertDialog? = null

    /**
     * Adapter for the current-tickets list in recyclerview; the cancellation response also calls
     * notifyDataSetChanged on it.
     */
    private var mAdapter: QrCode_Adapter? = null
    /**
     * The wallet-or-refund choice dialog, kept in a field so both card click handlers can dismiss
     * it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * These views belong to the password dialog and are reassigned each time that dialog is
     * inflated; ll is the error row that is shown after a failed attempt.
     */
    var userInput: EditText? = null
    var error_messsage: TextView? = null
    var message: TextView? = null
    var ll: LinearLayout? = null
    var gifFromResource: GifDrawable? = null
    /**
     * Sent as membType in the wallet cancellation URL; it stays empty unless an online path in
     * onCreate has filled it.
     */
    var mUserType = ""

    /**
     * Builds pDialog first because get_Receipt_Data shows it right away. Then it sets the initial
     * tab look and loads either the server list or the cached list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.expandable_listview)
        // The user is loaded before the connectivity check, so mDaewooUser is also set on the
        // offline path, where the refund button and the JSON builders read it.
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@PurchasedTicketsActivity)
        pDialog = SweetAlertDialog(this@PurchasedTicketsActivity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.getProgressHelper()?.setBarColor(Color.parseColor("#3949AB"))
        pDialog!!.setTitleText("Please Wait ...")
        // Not cancelable, so the user cannot close it while a request runs; only the code's own
        // dismiss calls remove it.
        pDialog!!.setCancelable(false)
        // Stored in the companion object, so it is reachable without an activity instance.
        manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Both lists need a layout manager before an adapter can lay out any rows.
        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.recyclerview2).setLayoutManager(LinearLayoutManager(this))
        // The screen opens with Check-In selected: highlighted background and white text. This
        // mirrors the first lines of the Check-In handler below.
        findViewById<View>(R.id.btnCheckIn).setSelected(true)
        findViewById<View>(R.id.btnCheckIn).setBackgroundResource(R.drawable.training_tab)
        findViewById<View>(R.id.btnCheckout).setBackgroundResource(R.drawable.unselected)
        findViewById<Button>(R.id.btnCheckout).setTextColor(Color.parseColor("#000000"))
        findViewById<Button>(R.id.btnCheckIn).setTextColor(Color.parseColor("#FFFFFF"))
        // Online, the identity fields are refreshed from preferences and the ticket list is
        // fetched. Offline, only the cached receipt list is shown.
        if (Utils.DETECT_INTERNET_CONNECTION(this@PurchasedTicketsActivity)) {
            mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@PurchasedTicketsActivity)
            mUserPdmNumber = mDaewooUser?.daewoo_no.toString()
            mUserName = mDaewooUser?.get_User_Name().toString()
            password = mDaewooUser?.password.toString()
            mUserType = mDaewooUser?.getUSER_TYPE().toString()
            get_Receipt_Data()
        } else {
            get_data_from_shared_pref()
        }
        // The current-tickets list starts visible and the history list hidden.
        findViewById<View>(R.id.recyclerview2).setVisibility(View.GONE)
        findViewById<View>(R.id.recyclerview).setVisibility(View.VISIBLE)

        // Check-In tab: restyles both buttons, swaps the visible list, and then possibly reloads.
        findViewById<View>(R.id.btnCheckIn).setOnClickListener(View.OnClickListener {
            findViewById<Button>(R.id.btnCheckIn).setBackgroundResource(R.drawable.training_tab)
            findViewById<Button>(R.id.btnCheckout).setBackgroundResource(R.drawable.unselected)
            findViewById<Button>(R.id.btnCheckout).setTextColor(Color.parseColor("#000000"))
            findViewById<Button>(R.id.btnCheckIn).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<View>(R.id.recyclerview2).setVisibility(View.GONE)
            findViewById<View>(R.id.recyclerview).setVisibility(View.VISIBLE)


            // A refetch happens only when online and the previous load produced at least one
            // ticket. With a null or empty list, nothing is fetched again, and the label check
            // below keeps showing "no data".
            if (Utils.DETECT_INTERNET_CONNECTION(this@PurchasedTicketsActivity) == true) {
                if (currentTicketsInformation != null) {
                    if (currentTicketsInformation!!.getRecipes().size > 0) {
                        pDialog?.dismiss()
                        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@PurchasedTicketsActivity)
                        mUserPdmNumber = mDaewooUser?.daewoo_no.toString()
                        mUserName = mDaewooUser?.get_User_Name().toString()
                        password = mDaewooUser?.password.toString()
                        mUserType = mDaewooUser?.getUSER_TYPE().toString()
                        get_Receipt_Data()
                    }
                }
            } else {
                get_data_from_shared_pref()
            }


            // This reads currentTicketsInformation as it is now. The fetch started above is
            // asynchronous, so this reflects the previous load, and the response handler sets the
            // label again when it arrives.
            if (currentTicketsInformation != null && currentTicketsInformation!!.getRecipes().size > 0) {
                findViewById<TextView>(R.id.txtNoData).setVisibility(View.GONE)
            } else {
                findViewById<TextView>(R.id.txtNoData).setVisibility(View.VISIBLE)
            }
        })

        // Check-Out tab: shows the history list and hides the no-data label up front; the history
        // loaders show the label again if there are no rows.
        findViewById<View>(R.id.btnCheckout).setOnClickListener(View.OnClickListener {
            findViewById<Button>(R.id.btnCheckout).setBackgroundResource(R.drawable.events_tab)
            findViewById<Button>(R.id.btnCheckIn).setBackgroundResource(R.drawable.unselected2)
            findViewById<Button>(R.id.btnCheckIn).setTextColor(Color.parseColor("#000000"))
            findViewById<Button>(R.id.btnCheckout).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<View>(R.id.recyclerview2).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.recyclerview).setVisibility(View.GONE)
            findViewById<TextView>(R.id.txtNoData).visibility = View.GONE
            // Only the number and name are refreshed here. get_History builds its URL from
            // mDaewooUser.pD_Number and puts mUserName on every row.
            if (Utils.DETECT_INTERNET_CONNECTION(this@PurchasedTicketsActivity)) {
                mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@PurchasedTicketsActivity)
                mUserPdmNumber = mDaewooUser?.daewoo_no.toString()
                mUserName = mDaewooUser?.get_User_Name().toString()
                get_History()
            } else {
                get_data_from_shared_pref_history()
            }
        })
        // The back arrow goes through onBackPressed so it gets the same slide-out animation.
        findViewById<ImageView>(R.id.btnBack).setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    /**
     * The progress dialog is dismissed before the activity is torn down, because a dialog still
     * showing on a destroyed activity leaks its window.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * Any exception from dismissing, for example when the window is already detached, is swallowed
     * so teardown continues.
     */
    private fun dismissProgressDialog() {
        try {
            if (pDialog != null
                && pDialog!!.isShowing()
            ) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Fetches past tickets from getTicketsHistory and reads the "PastTickets" array. Each element
     * becomes one History_Seat_Info holding exactly one History_Qr_Info, so 3 elements give an
     * adapter list of 3 rows. The list is cached only when it is non-empty.
     */
    private fun get_History() {
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/getTicketsHistory?userId=" + mDaewooUser!!.pD_Number
        pDialog!!.show()

        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { response ->
                try {
                    val success = response.getBoolean("Success")
                    // A fresh container replaces the old list before parsing, so tapping the tab
                    // again does not add duplicate rows.
                    oldTicketsInformation = Receipt_History_Info()
                    if (success) {
                        val orderData = response.getJSONArray("PastTickets")

                        if (orderData.length() > 0) {
                            for (i in 0 until orderData.length()) {
                                oldSeatInformation = History_Seat_Info()
                                oldTicketQrInformation = History_Qr_Info()

                                val jObject = orderData.getJSONObject(i)

                                // Each field is copied only when its key is present and not JSON
                                // null; otherwise the model keeps its default value.
                                if (!jObject.isNull("TICKETD_TICKETNO")) {
                                    oldTicketQrInformation!!.setSerail_number(
                                        jObject.getString("TICKETD_TICKETNO")
                                    )
                                }
                                if (!jObject.isNull("TICKETM_DATE")) {
                                    mDateFromServer = jObject.getString("TICKETM_DATE")
                                    oldSeatInformation!!.setDate_Seat(mDateFromServer)
                                }
                                // The raw server time goes through Utils.getFormattedTime before
                                // it is stored on the row.
                                if (!jObject.isNull("TICKETM_TIME")) {
                                    mTimeFromServer = jObject.getString("TICKETM_TIME")

                                    mFinalTime = Utils.getFormattedTime(mTimeFromServer)
                                    oldSeatInformation!!.setTime_Seat(mFinalTime)
                                }
                                if (!jObject.isNull("DEP")) {
                                    oldSeatInformation!!.setRout_dept(jObject.getString("DEP"))
                                }
                                if (!jObject.isNull("ARR")) {
                                    oldSeatInformation!!.setRout_Arrival(jObject.getString("ARR"))
                                }
                                if (!jObject.isNull("TICKETD_SEAT")) {
                                    oldSeatInformation!!.setMember_Seat(jObject.getString("TICKETD_SEAT"))
                                }
                                if (!jObject.isNull("IS_BOX_ADDED")) {
                                    oldSeatInformation!!.setMealBox(jObject.getString("IS_BOX_ADDED"))
                                }

                                // The member name comes from the signed-in user, not from the
                                // response.
                                oldSeatInformation!!.setMember_Name(mUserName)
                                oldSeatInformation!!.getTicket_qr_informations().add(
                                    oldTicketQrInformation
                                )
                                oldTicketsInformation!!.getRecipes().add(oldSeatInformation)
                            }
                            // Written only when rows exist. An empty server result leaves the
                            // previous cached history in place, and the offline tab would still
                            // show it.
                            Utils.SAVE_HISTORY_TO_SHAREDPREFS(
                                this@PurchasedTicketsActivity,
                                oldTicketsInformation
                            )
                        } else {
                            // An empty array with Success true gives a toast with the no_history
                            // string, and the check below then shows the no-data label.
                            Utils.TOAST_ERROR_RESPONSE(
                                this@PurchasedTicketsActivity,
                                "" + this@PurchasedTicketsActivity.getResources()
                                    .getString(R.string.no_history)
                            )
                        }
                        // A bound adapter hides the label; with zero rows the label is shown and
                        // the old adapter stays attached.
                        if (oldTicketsInformation!!.getRecipes().size > 0 && oldTicketsInformation != null
                        ) {
                            findViewById<TextView>(R.id.txtNoData).visibility = View.GONE
                            _mAdapter = History_Adapter(
                                this@PurchasedTicketsActivity,
                                oldTicketsInformation!!.getRecipes()
                            )
                            findViewById<RecyclerView>(R.id.recyclerview2).setAdapter(_mAdapter)
                        } else {
                            findViewById<TextView>(R.id.txtNoData).visibility = View.VISIBLE
                        }

                        pDialog?.dismiss()
                    } else {
                        // With Success false, nothing is parsed and only a toast explains it.
                        pDialog?.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(
                            this@PurchasedTicketsActivity,
                            "You don't have any traveling history."
                        )
                    }
                } catch (e: JSONException) {
                    // A malformed response only closes the progress dialog and prints the trace;
                    // no message is shown.
                    pDialog?.dismiss()
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                dismissProgressDialog()
                // Any Volley error, including a timeout, ends with this single toast.
                Utils.TOAST_ERROR_RESPONSE(
                    this@PurchasedTicketsActivity,
                    "Unable to get traveling history. Please try again."
                )
            }) {}
        // The first attempt waits 18000 ms. With Volley's defaults of one retry and a multiplier
        // of 1, the timeout doubles, so the retry waits 36000 ms.
        jsonObjectRequest.setRetryPolicy(
            DefaultRetryPolicy(
                18000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // Added to the app-wide queue; the listeners run on the main thread, so they can touch
        // views directly.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Offline history. The fresh container is replaced at once by the cached value, which can be
     * null if nothing was ever saved.
     */
    private fun get_data_from_shared_pref_history() {
        oldTicketsInformation = Receipt_History_Info()
        oldTicketsInformation = Utils.GET_HISTORY_FROM_SHARED_PREFS(this@PurchasedTicketsActivity)
        // No cached history means the no-data label is shown and nothing is bound.
        if (oldTicketsInformation == null) {
            findViewById<TextView>(R.id.txtNoData).visibility = View.VISIBLE
            return
        }
        // Any exception thrown while binding is logged rather than raised.
        try {
            if (oldTicketsInformation!!.getRecipes().size > 0 && oldTicketsInformation != null) {
                findViewById<TextView>(R.id.txtNoData).visibility = View.GONE
                _mAdapter = History_Adapter(
                    this@PurchasedTicketsActivity,
                    oldTicketsInformation!!.getRecipes()
                )
                findViewById<RecyclerView>(R.id.recyclerview2).setAdapter(_mAdapter)
            } else {
                findViewById<TextView>(R.id.txtNoData).visibility = View.VISIBLE
                Utils.TOAST_ERROR_RESPONSE(
                    this@PurchasedTicketsActivity,
                    "" + this@PurchasedTicketsActivity.getResources().getString(R.string.no_history)
                )
            }
        } catch (e: Exception) {
            Log.e("TAG", "get_data_from_shared_pref_history: $e")
        }
    }

    /**
     * Offline counterpart of get_Receipt_Data, reading the cached list that the online fetch
     * saved.
     */
    private fun get_data_from_shared_pref() {
        currentTicketsInformation = Receipt_Info()
        currentTicketsInformation = Utils.GET_RECEIPT_FROM_SHARED_PREFS(this@PurchasedTicketsActivity)
        // A null cache shows the no-data label and returns before any adapter work.
        if (currentTicketsInformation == null) {
            findViewById<TextView>(R.id.txtNoData).visibility = View.VISIBLE
            return
        }
        try {
            // A non-empty cache is bound to the QR list; an empty one shows the label and a
            // no_recipt toast.
            if (currentTicketsInformation!!.getRecipes().size > 0 && currentTicketsInformation != null) {
                findViewById<TextView>(R.id.txtNoData).visibility = View.GONE
                mAdapter =
                    QrCode_Adapter(this@PurchasedTicketsActivity, currentTicketsInformation!!.getRecipes())
                findViewById<RecyclerView>(R.id.recyclerview).setAdapter(mAdapter)
            } else {
                findViewById<TextView>(R.id.txtNoData).visibility = View.VISIBLE
                Utils.TOAST_ERROR_RESPONSE(
                    this@PurchasedTicketsActivity,
                    "" + this@PurchasedTicketsActivity.getResources().getString(R.string.no_recipt)
                )
            }
        } catch (e: Exception) {
            Log.e("TAG", "get_data_from_shared_pref_history: $e")
        }
    }

    /**
     * Fetches current tickets from getTickets, using the user read fresh from preferences rather
     * than mDaewooUser. Besides the fields the history parse keeps, it also stores TICKET_DATE,
     * TICKETM_CODE and TICKETM_TERMINAL on each row. A successful cancellation calls this again to
     * reload the list.
     */
    private fun get_Receipt_Data() {
        val daewoo_user_detail = this@PurchasedTicketsActivity
        val user = Utils.GET_USER_FROM_SHARED_PREFS(daewoo_user_detail)
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/getTickets?userId=" + user.pD_Number
        pDialog!!.show()

        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { response ->
                try {
                    val success = response.getBoolean("Success")
                    // Reset before the success check. When Success is false, the field is left as
                    // an empty list, so a later Check-In tap sees zero rows, does not refetch, and
                    // shows the label.
                    currentTicketsInformation = Receipt_Info()
                    if (success) {
                        val orderData = response.getJSONArray("Tickets")

                        if (orderData.length() > 0) {
                            for (i in 0 until orderData.length()) {
                                currentSeatInformation = Ticket_Member_Seat_Information()
                                currentTicketQrInformation = Ticket_Qr_Information()

                                val jObject = orderData.getJSONObject(i)
                                if (!jObject.isNull("TICKETD_TICKETNO")) {
                                    currentTicketQrInformation!!.setSerail_number(
                                        jObject.getString("TICKETD_TICKETNO")
                                    )
                                }
                                if (!jObject.isNull("TICKETM_DATE")) {
                                    mDateFromServer = jObject.getString("TICKETM_DATE")
                                    currentSeatInformation!!.setDate_Seat(mDateFromServer)
                                }
                                if (!jObject.isNull("TICKETM_TIME")) {
                                    mTimeFromServer = jObject.getString("TICKETM_TIME")
                                    mFinalTime = Utils.getFormattedTime(mTimeFromServer)
                                    currentSeatInformation!!.setTime_Seat(mFinalTime)
                                }
                                if (!jObject.isNull("DEP")) {
                                    currentSeatInformation!!.setRout_dept(jObject.getString("DEP"))
                                }
                                if (!jObject.isNull("ARR")) {
                                    currentSeatInformation!!.setRout_Arrival(jObject.getString("ARR"))
                                }
                                if (!jObject.isNull("TICKETD_SEAT")) {
                                    currentSeatInformation!!.setMember_Seat(jObject.getString("TICKETD_SEAT"))
                                }

                                if (!jObject.isNull("TICKET_DATE")) {
                                    currentSeatInformation!!.setDate_of_Ticket(jObject.getString("TICKET_DATE"))
                                }
                                if (!jObject.isNull("TICKETM_CODE")) {
                                    currentSeatInformation!!.setCode_of_Ticket(jObject.getString("TICKETM_CODE"))
                                }
                                if (!jObject.isNull("TICKETM_TERMINAL")) {
                                    currentSeatInformation!!.setTerminal_of_Ticket(jObject.getString("TICKETM_TERMINAL"))
                                }
                                if (!jObject.isNull("IS_BOX_ADDED")) {
                                    currentSeatInformation!!.setMealBox(jObject.getString("IS_BOX_ADDED"))
                                }

                                currentSeatInformation!!.setMember_Name(mUserName)
                                currentSeatInformation!!.getTicket_qr_informations().add(
                                    currentTicketQrInformation
                                )
                                currentTicketsInformation!!.getRecipes().add(currentSeatInformation)
                            }
                            // The cache is written only for a non-empty array; offline reads later
                            // show this snapshot.
                            Utils.SAVE_RECEIPT_TO_SHAREDPREFS(
                                this@PurchasedTicketsActivity,
                                currentTicketsInformation
                            )
                            // This null check always passes here, because the field was assigned
                            // just above.
                            if (currentTicketsInformation != null) {
                                mAdapter = QrCode_Adapter(
                                    this@PurchasedTicketsActivity,
                                    currentTicketsInformation!!.getRecipes()
                                )
                                findViewById<RecyclerView>(R.id.recyclerview).setAdapter(
                                    mAdapter
                                )
                            }
                            // The progress dialog is dismissed only if it is still showing, and
                            // any failure is logged.
                            try {
                                if (pDialog != null) {
                                    if (pDialog!!.isShowing()) pDialog!!.dismiss()
                                }
                            } catch (e: Exception) {
                                Log.e("TAG", "get_data_from_shared_pref_history: $e")
                            }
                            findViewById<TextView>(R.id.txtNoData).visibility = View.GONE
                        } else {
                            try {
                                if (currentTicketsInformation != null) {
                                    mAdapter = QrCode_Adapter(
                                        this@PurchasedTicketsActivity,
                                        currentTicketsInformation!!.getRecipes()
                                    )
                                    findViewById<RecyclerView>(R.id.recyclerview).setAdapter(
                                        mAdapter
                                    )
                                }
                                if (pDialog != null) {
                                    if (pDialog!!.isShowing()) pDialog!!.dismiss()
                                }
                            } catch (e: Exception) {
                                Log.e("TAG", "get_data_from_shared_pref_history: $e")
                            }
                            // Calling notifyDataSetChanged on the just-bound adapter refreshes the
                            // list against the empty data.
                            if (mAdapter != null) {
                                mAdapter!!.notifyDataSetChanged()
                            }

                            findViewById<TextView>(R.id.txtNoData).visibility = View.VISIBLE
                        }
                    } else {
                        // With Success false, the progress dialog is closed and a no_recipt toast
                        // is shown; the list view keeps whatever adapter it had.
                        try {
                            if (pDialog != null) {
                                if (pDialog!!.isShowing()) pDialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            Log.e("TAG", "get_data_from_shared_pref_history: $e")
                        }
                        Utils.TOAST_ERROR_RESPONSE(
                            this@PurchasedTicketsActivity,
                            "" + this@PurchasedTicketsActivity.getResources().getString(R.string.no_recipt)
                        )
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "get_data_from_shared_pref_history: $e")
                }
            }, Response.ErrorListener { error ->
                Log.e("", "exception in Login User Login_Activity: ")
                dismissProgressDialog()
                // The timeout is detected by the error's text. A timeout shows the no-response
                // toast, and the slow-internet toast below follows for every error, including a
                // timeout.
                if (error.toString().contains("TimeoutError"))
                    Utils.TOAST_ERROR_RESPONSE(this@PurchasedTicketsActivity,
                        "" + this@PurchasedTicketsActivity.getResources().getString(R.string.no_response_from_server))
                Utils.TOAST_ERROR_RESPONSE(this@PurchasedTicketsActivity,
                    "" + this@PurchasedTicketsActivity.getResources().getString(R.string.slow_internet))
            }) {}
        // The first attempt waits 20000 ms; with the default single retry and multiplier of 1, the
        // retry waits 40000 ms.
        jsonObjectRequest.setRetryPolicy(
            DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Called with the clicked ticket's identifiers, which it forwards unchanged. Nothing reaches
     * the server until the confirmation, password and choice dialogs have all been passed.
     */
    override fun _Row_Clicked(
        ticket_code: String,
        ticket_date: String,
        terminal: String,
        seat: String,
        ticketNo: String
    ) {
        showCredentialDialog(ticket_code, ticket_date, terminal, seat, ticketNo)
    }

    /**
     * First step: a confirmation that states the cancellation deduction. OK moves on to the
     * password dialog; Cancel just closes.
     */
    private fun showCredentialDialog(
        ticket_code: String,
        ticket_date: String,
        terminal: String,
        seat: String,
        ticketNo: String
    ) {
        val dialog = MaterialDialog(this@PurchasedTicketsActivity)
        dialog.setTitle(resources.getString(R.string.Conirmation_booking_title))
        dialog.setMessage("30% of the amount will be deducted in order to cancel this ticket in case of bus is not dropped.\nRemaining amount will be returned into your Daewoo Mobile Wallet.\nAre you sure you want to cancel this ticket?")
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            Get_PD_Number_From_User(ticket_code, ticket_date, terminal, seat, ticketNo)
            dialog.dismiss()
        }
        dialog.setNegativeButton(resources.getString(R.string.cancel)) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Second step: asks for the account password and compares it locally with the stored one. A
     * match opens the wallet-or-refund choice; a mismatch or empty entry keeps the dialog open
     * with an error row.
     */
    private fun Get_PD_Number_From_User(
        ticket_code: String,
        ticket_date: String,
        terminal: String,
        seat: String,
        ticketNo: String
    ) {
        val inflater = LayoutInflater.from(this)
        val textEntryView = inflater.inflate(R.layout.custom_dialog, null)
        val alert = AlertDialog.Builder(this@PurchasedTicketsActivity)
        alert.setTitle(resources.getString(R.string.Conirmation_booking_title))
        alert.setIcon(R.drawable.favicon_daewoo_express)
        alert.setView(textEntryView)
        userInput = textEntryView.findViewById<View>(R.id.et_input) as EditText
        // Masks the typed characters, and the filter caps the input at 100 characters.
        userInput!!.setTransformationMethod(PasswordTransformationMethod())
        userInput!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
        message = textEntryView.findViewById<View>(R.id.title_mobicash) as TextView
        error_messsage = textEntryView.findViewById<View>(R.id.error_mobicash) as TextView
        ll = textEntryView.findViewById<View>(R.id.ll_img) as LinearLayout
        try {
            gifFromResource =
                GifDrawable(resources, R.drawable.alert_icon)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        userInput!!.setHint("Enter Password")
        message!!.setText("Please enter password of your Daewoo account.")
        // The error row stays hidden until a failed attempt.
        ll!!.visibility = View.GONE
        // Tapping the field hides the error again and restores focus-in-touch, because the OK
        // handler below makes the field non-focusable on every press.
        userInput!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ll!!.visibility = View.GONE
                userInput!!.setFocusableInTouchMode(true)
            }
        })
        // An empty listener is enough to create the OK button. Its real handler is attached after
        // show, so a wrong password does not close the dialog automatically.
        alert.setCancelable(false).setPositiveButton("OK", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, id: Int) {
            }
        })
            .setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, id: Int) {
                    dialog.cancel()
                }
            })

        var dialog = alert.create()
        // getButton returns the button only once the dialog has been shown, which is why the
        // override comes after this call.
        dialog.show()
        (dialog.getButton(AlertDialog.BUTTON_POSITIVE)).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                var pass = userInput!!.getText().toString()
                userInput!!.setFocusable(false)
                if (pass != "") {
                    // the stored password is compared without surrounding blanks
                    val str = password.trim { it <= ' ' }
                    val `val`: String = pass
                    // The typed value is not trimmed. If the stored value is " abc ", it becomes
                    // "abc", so typing "abc" matches but typing " abc" fails.
                    if (`val`.contentEquals(str)) {
                        Get_PD_Number_From_User2(ticket_code, ticket_date, terminal, seat, ticketNo)
                        // The keyboard is hidden before the dialog closes, and any failure there
                        // is ignored.
                        try {
                            val imm =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                userInput!!.getWindowToken(), 0
                            )
                        } catch (e: Exception) {
                            val error = e.message
                        }
                        dialog.dismiss()
                    } else {
                        // A wrong password shows the s_e_inco_pass text; an empty entry below
                        // shows s_e_password. Both reveal the error row.
                        error_messsage!!.setText("" + this@PurchasedTicketsActivity.resources.getString(R.string.s_e_inco_pass))
                        ll!!.visibility = View.VISIBLE
                    }
                } else {
                    error_messsage!!.setText("" + this@PurchasedTicketsActivity.resources.getString(R.string.s_e_password))
                    ll!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Third step: a dialog with two cards. The wallet card sends the cancellation request; the
     * aok1 card opens RefundRequest with the ticket details.
     */
    private fun Get_PD_Number_From_User2(
        ticket_code: String,
        ticket_date: String,
        terminal: String,
        seat: String,
        ticketNo: String
    ) {
        val inflater = LayoutInflater.from(this)
        val textEntryView = inflater.inflate(R.layout.custom_dialog3, null)
        val alert = AlertDialog.Builder(
            this@PurchasedTicketsActivity
        )
        alert.setTitle(resources.getString(R.string.Conirmation_booking_title))
        alert.setIcon(R.drawable.favicon_daewoo_express)
        alert.setView(textEntryView)
        val wallet = textEntryView.findViewById<View>(R.id.wallet) as CardView
        val aok1 = textEntryView.findViewById<View>(R.id.aok1) as CardView
        // Kept in alertDialog so the card handlers, which run later, can dismiss it.
        alertDialog = alert.create()
        alertDialog!!.show()
        wallet.setOnClickListener {
            // The progress dialog is shown before the request; the request's response and error
            // listeners close it.
            pDialog!!.show()
            // Uses mUserPdmNumber and mUserType, which only an online path in onCreate has filled.
            call_webservice_for_cancel_ticket(
                ticket_code,
                ticket_date,
                terminal,
                seat,
                mUserPdmNumber,
                mUserType,
                ticketNo
            )
            alertDialog!!.dismiss()
        }
        // Opens the refund-request screen. The amount is fixed at "0", the time at "00:00", and
        // departure and arrival are empty; the ticket code is passed as both booking_no and
        // ticketCode.
        aok1.setOnClickListener {
            pDialog!!.show()
            alertDialog!!.dismiss()
            val i =
                Intent(this@PurchasedTicketsActivity, RefundRequest::class.java)
            i.putExtra("mobile_no", mDaewooUser!!.get_Cell_Number())
            i.putExtra("Booking_name", mDaewooUser!!.get_User_Name())
            i.putExtra("amount", "0")
            i.putExtra("booking_no", ticket_code)
            i.putExtra("depar_date", ticket_date)
            i.putExtra("depar_time", "00:00")
            i.putExtra("pDeparture", "")
            i.putExtra("pArrival", "")
            i.putExtra("pSeats", seat)

            i.putExtra("ticketCode", ticket_code)
            i.putExtra("ticketNo", ticketNo)
            i.putExtra("ticketTerminal", terminal)

            startActivity(i)
            // AppController.flg2 is set after the screen is started; it is read elsewhere.
            AppController.flg2 = true
            // The progress dialog shown at the start of this handler is closed in the same handler
            // after startActivity returns.
            pDialog!!.dismiss()
        }
    }

    /**
     * Sends a POST to stdCancelTicket with every identifier in the query string, and most of them
     * again as form parameters from getParams. ticketNo travels only in the URL.
     */
    private fun call_webservice_for_cancel_ticket(
        ticket_code: String,
        ticket_date: String,
        terminal: String,
        seat: String,
        daewoo_number: String,
        user_Type: String,
        ticketNo: String
    ) {
        val url = (Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicket?pdmNO=" + daewoo_number
                + "&membType=" + user_Type + "&ticketCode=" + ticket_code +  "&ticketTerminal=" + terminal
                + "&ticketDate=" + ticket_date + "&ticketNo=" + ticketNo + "&seatNo=" + seat)

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { ServerResponse ->
                try {
                    // The response is parsed as JSON with a "Result" object whose "Success" value
                    // is read as text.
                    val `object` = JSONObject(ServerResponse.toString())

                    val result = `object`.getJSONObject("Result")
                    val message = result.getString("Success")
                    // The adapter is refreshed once here, before the outcome is known.
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }

                    // The test is a substring match on the text. A JSON boolean true reads as
                    // "true" and passes; "True" would not.
                    if (message.contains("true")) {
                        ShowMessage("Success", "" + result.getString("Response"))
                        pDialog!!.dismiss()
                        // On success, the list is reloaded from the server, which rebuilds
                        // currentTicketsInformation and binds a new adapter when the response
                        // arrives.
                        get_Receipt_Data()
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        // On failure, the server's Response text is shown twice, in a dialog and
                        // in a toast.
                        ShowMessage("Error", "" + result.getString("Response"))
                        pDialog!!.dismiss()
                        Toast.makeText(
                            this@PurchasedTicketsActivity,
                            "" + result.getString("Response"),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: JSONException) {
                    // An unreadable response gets a generic retry message.
                    ShowMessage("Error", "Unable to cancel ticket this time. Please try again.")
                    pDialog!!.dismiss()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                Log.e("Daewoo Express App", "error is : $error")
                pDialog!!.dismiss()
            }) {
            // Volley sends these values as a form-encoded body alongside the query parameters in
            // the URL.
            override fun getParams(): Map<String, String> {
                return WebServices.ATTRIBUTE_CANCEL_TICKET(
                    ticket_code,
                    ticket_date,
                    terminal,
                    seat,
                    daewoo_number,
                    user_Type
                )
            }
        }
        // The first attempt waits 25000 ms; the default retry waits 50000 ms.
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Sends a cancellation with a refund as one JSON POST that nests the two objects built by
     * _TicketCancellation and _RefundModel. Only a true Success opens Initial_Refunds_Activity.
     */
    private fun call_webservice_for_cancel_ticket2(
        ticket_code: String,
        ticket_date: String,
        terminal: String,
        seat: String,
        daewoo_number: String,
        user_Type: String,
        ticketNo: String
    ) {
        val url =
            Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicketV2?APIKEY=YOUR_API_KEY"
        val js = JSONObject()
        // If building the body throws, the trace is printed and the request is still sent with
        // whatever keys were added.
        try {
            js.put(
                "_TicketCancellation",
                _TicketCancellation(ticket_code, ticket_date, terminal, seat, ticketNo)
            )
            js.put(
                "_RefundModel", _RefundModel(
                    ticket_code,
                    ticket_date,
                    terminal,
                    seat,
                    ticketNo
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The progress dialog is shown before the request is queued; the success branch and the
        // catch branch close it.
        pDialog!!.show()
        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(Request.Method.POST, url, js, Response.Listener<JSONObject> { response ->
                try {
                    val success = response.getBoolean("Success")
                    if (success) {
                        startActivity(
                            Intent(
                                this@PurchasedTicketsActivity,
                                Initial_Refunds_Activity::class.java
                            )
                        )
                        pDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    pDialog!!.dismiss()
                }
            }, Response.ErrorListener { }) {}
        jsonObjectRequest.setRetryPolicy(
            DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * overridePendingTransition comes after finish so the slide-right animation applies to this
     * exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Generic two-button message dialog in which both buttons just dismiss it; the cancellation
     * response uses it for both outcomes.
     */
    fun ShowMessage(title: String?, message: String?) {
        val dialog = MaterialDialog(this@PurchasedTicketsActivity)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            dialog.dismiss()
        }
        dialog.setNegativeButton(resources.getString(R.string.cancel)) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the cancellation part of the JSON body. It takes pdmNO from mDaewooUser.pD_Number,
     * whereas stdCancelTicket uses mUserPdmNumber, and it sends membType and amount as the fixed
     * strings shown.
     */
    fun _TicketCancellation(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            // Throws if mDaewooUser is null, because of the !! operator; only JSONException is
            // caught here.
            jsonObject.put(
                "pdmNO",
                mDaewooUser!!.pD_Number
            )
            jsonObject.put("membType", "S")
            jsonObject.put("ticketCode", ticket_code)
            jsonObject.put("ticketTerminal", terminal)
            jsonObject.put("ticketDate", ticket_date)
            jsonObject.put("amount", "550")
            jsonObject.put("seatNo", seat)
            jsonObject.put("ticketNo", ticketNo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Builds the refund part of the JSON body from the user's email, cnic and cell number. The
     * source, card type, bank and refund target are all set to the fixed text "WALLET".
     */
    fun _RefundModel(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("pemail", mDaewooUser!!.get_User_Email())
            jsonObject.put("pcnic", mDaewooUser!!.get_Cnic())
            jsonObject.put("ticketCode", ticket_code)
            jsonObject.put("ticketTerminal", terminal)
            jsonObject.put("ticketDate", ticket_date)
            jsonObject.put("t_BY", "MOBILE")
            jsonObject.put("p_SEATS", seat)
            jsonObject.put("t_SOURCE", "WALLET")
            jsonObject.put("c_TYPE", "WALLET")
            jsonObject.put("c_BANK", "WALLET")
            jsonObject.put("c_NUM", mDaewooUser!!.get_Cell_Number())
            jsonObject.put("refunD_AS", "WALLET")
            jsonObject.put("reF_AT", "WALLET")
            jsonObject.put("c_ONO", "0")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Fires the "My_Tickets" in-app messaging event every time the screen resumes, so campaigns
     * tied to that event can appear here.
     */
    override fun onResume() {
        super.onResume()

        FirebaseInAppMessaging.getInstance().triggerEvent("My_Tickets")
    }

    /**
     * Static members: manager is set in onCreate, and newIntent builds an explicit intent for
     * opening this screen.
     */
    companion object {
        @JvmField
        var manager: WindowManager? = null
        fun newIntent(context: Context?): Intent {
            return Intent(context, PurchasedTicketsActivity::class.java)
        }
    }
}
