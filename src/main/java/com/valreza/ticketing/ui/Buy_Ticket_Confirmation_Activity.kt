/*
 * Shows the confirmation screen for a seat reservation and drives its payment. It copies the trip,
 * seat and fare details from the launching Intent into fields and views, and lets the user add
 * meal boxes. It asks the server to recalculate the fare, then routes the user through one of
 * several payment paths: mobile-wallet number entry, a card web redirect, or the loyalty-point
 * wallet. Fare, discount, add-on and transaction-type state lives in mutable fields that earlier
 * steps fill and later request builders read, so the fare or points calls, the sheet callbacks and
 * the generate* JSON builders have to run in that order. One SweetAlertDialog in pDialog is reused
 * as the progress indicator for every request. In a buy flow, a local broadcast countdown and the
 * back button can both cancel the held booking through callDeleteBookingAPI.
 */
package com.valreza.ticketing.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.NewAddsOnAdapter
import com.valreza.ticketing.interfaces.AskPaymentSheetClickListener
import com.valreza.ticketing.interfaces.UpdateBox
import com.valreza.ticketing.model.PaymentGateway
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.model.Ticket_Member_Seat_Information
import com.valreza.ticketing.model.Ticket_Qr_Information
import com.valreza.ticketing.model.User
import com.valreza.ticketing.revamping.NewHomeScreen
import com.valreza.ticketing.sheets.ShowEasyPaisaPaymentSheet
import com.valreza.ticketing.sheets.ShowJazzCashPaymentSheet
import com.valreza.ticketing.sheets.ShowPaymentSheet
import com.valreza.ticketing.sheets.ShowTransactionMethodsSheet
import com.valreza.ticketing.utils.AppUtils
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog
import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener
import com.google.android.material.button.MaterialButton

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import libs.mjn.prettydialog.PrettyDialog

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import pl.droidsonroids.gif.GifDrawable

/**
 * Implements four callback interfaces so the sheets and the add-on list it creates can report back
 * to it. Almost all state is held in fields rather than passed along, so a value read by a request
 * builder is only as current as the last step that wrote it.
 */
class Buy_Ticket_Confirmation_Activity : AppCompatActivity(), UpdateBox,
    ShowPaymentSheet.ItemClickListener, AskPaymentSheetClickListener,
    ShowTransactionMethodsSheet.TransactionTypeClickListener {
    /**
     * True only when the isDbdDiscount extra is the text true in any letter case. It makes
     * updatebox use dbdFareAmount as the base, makes initializeBasicUI fetch the fare silently,
     * and forces discountMode none in every payment body except genrate_fornew_card.
     */
    var isDbdDiscount = false
    /**
     * Set in initializeBasicUI when the bookseat extra is buy. It decides whether onResume
     * registers the countdown receiver and onDestroy unregisters it, whether the timer text is
     * visible, and whether back asks before cancelling the booking.
     */
    private var ticketBuying = false
    var flag12 = false
    var custom_font: Typeface? = null
    var ticket_qr_information: Ticket_Qr_Information? = null
    var builder: AlertDialog.Builder? = null
    var ticket_member_seat_information: Ticket_Member_Seat_Information? = null
    var user: User? = null

    var Date_Selected: String? = null
    var gifFromResource: GifDrawable? = null

    var Daewoo_For_Standard: String? = ""

    var btnSubmit: Button? = null
    var alertDialog: AlertDialog? = null

    /**
     * Starts at "0" so a fare calculation made before any meal-box choice still sends addOnCode;
     * updatebox overwrites it with the chosen box code.
     */
    var addOnCode: String = "0"

    /**
     * Quantity as text, also "0" until updatebox stores the box count; it is sent in the fare
     * requests and handed to the payment sheets.
     */
    var addOnQty: String = "0"
    /**
     * Filled from the stored user only inside the fare, discount and points methods. The payment
     * builders send it as userID, so one of those methods must run first; JSONObject.put drops a
     * key whose value is null.
     */
    private var daewoo: String? = null
    private var bookingNumber: String? = null
    /**
     * Becomes "1" or "2" in showDbdDiscountAvailableConfirmationDialog, depending on whether
     * dbdFareAmount equals a fixed string.
     */
    private var buyMode: String = "2"
    private var departureTime: String? = null
    private var arrivalTime: String? = null
    private var bookingDate: String? = null
    private var _Seats: String? = null
    private var seats_size = 0
    private var discountedPrice: String? = null
    private var Password_daewoo: String? = null
    private var userCellNumber: String? = null
    private var _Email_Address: String? = null
    private var departureId: String? = ""
    private var arrivalId: String? = ""
    /**
     * Per-box price last reported to updatebox; multiplied by counteraddon it gives the add-on
     * total, e.g. 150 × 2 = 300.
     */
    private var pricebox = 0

    private var flag11 = false
    private var User_Type: String? = ""
    private var userName: String? = null
    var alreadyToken: String? = null
    /**
     * Holds the TicketNo from a successful wallet purchase; it is only overwritten when the
     * response carries a non-null TicketNo.
     */
    private var generatedTicketNumber: String? = null
    private var Cards_Count = 0
    private var Jazz_Count = 0
    /**
     * Fare plus meal boxes, written by updatebox for display and by
     * checkDaewooWalletPointsForTransaction when boxes are selected.
     */
    private var includefare = 0

    var userPdmNumber: String? = null
    private var bookCode: String? = null
    var fare = 0
    /**
     * Seat list from the bookinginfo extra. The add-on adapter receives it, and every generate*
     * builder iterates it with !!, so a payment attempt needs it non-null.
     */
    var _seatinfo_new: ArrayList<Seat_Info>? = null
    private var Points_Info_Request_To_Server: JsonObjectRequest? = null
    var points = 0
    /**
     * The card paths read only index 0 of this list; wherever it is non-null it must hold at least
     * one entry.
     */
    var ArraylistPaymentGateway: ArrayList<PaymentGateway>? = null
    var GatewayName: String? = null
    var GatewayImage: String? = null
    var GatewayId: String? = null
    var GatewayURL: String? = null
    var GatewayLoadingText: String? = null
    /**
     * Number of meal boxes currently selected; it has no initializer here, so the init block below
     * sets it to 0.
     */
    var counteraddon: Int

    /**
     * The single progress dialog shared by all requests. initializeProgressDialog replaces it, so
     * callbacks read it through the field rather than through a captured copy.
     */
    var pDialog: SweetAlertDialog? = null
    /**
     * Point balance as text; checkDaewooWalletPointsForTransaction applies !! and toInt to it, so
     * it must hold an integer string before the wallet path runs.
     */
    var WalletPoints: String? = null
    var WalletPurchaseMessage: String? = null
    var isCoronaDiscountAvailable = false
    /**
     * Decides whether payment item 0 first calls calculateJazzdisc for transaction type 1, and is
     * passed into ShowPaymentSheet.
     */
    var isJazzCashDiscountAvailable = false
    private lateinit var coronaCheckBox: RadioButton
    /**
     * isWalletTransactionAllowed, isCashbackApplicable and isGeneralDiscountApplicable pick
     * discountMode in the card, account and wallet body builders; generateJSONForJazzcash reads
     * none of the three.
     */
    var isWalletTransactionAllowed = false
    var isCashbackApplicable = false
    var isGeneralDiscountApplicable = false
    /**
     * Fare text from the totalfare extra, replaced by discountedPrice when that is positive; each
     * toInt applied to it assumes digits only.
     */
    var totalFare: String? = null
    /**
     * Dynamic-fare amount from the Intent. updatebox uses it as the base on dynamic-fare routes,
     * and the advance-discount dialog compares it with a fixed string.
     */
    var dbdFareAmount: String? = null
    var addOnAdapter: NewAddsOnAdapter? = null
    private var totalDiscountedFare: String? = null

    var isFromMain = false
    private var isDbdDiscountAvailable: String? = "false"
    var shortArrival: String? = ""
    var shortdepar: String? = ""
    var fullArrivalName: String? = null
    var fullDepartureName: String? = null
    private var Logout: String? = null
    /**
     * Holds the RedirectTo URL from the last successful card request; that URL is passed to the
     * web view.
     */
    private var url: String? = null

    var bookOrBuyOption: String? = null

    /**
     * actualPayableAmount, amountAfterGeneralDiscount and actualPayableCashBackAmount are integer
     * strings. selectedTransactionType chooses among them in
     * checkDaewooWalletPointsForTransaction, and all three are forwarded to
     * ShowTransactionMethodsSheet; an empty value makes toInt throw.
     */
    var actualPayableAmount: String = ""

    var amountAfterGeneralDiscount: String = ""
    var cashbackDiscountPercentage: String = ""
    var actualPayableCashBackAmount: String = ""

    var generalDiscountedAmount: String = ""
    var coronaDiscountedAmount: String = ""

    var cashbackDiscountedAmount: String = ""
    var generalDiscountPercentage: String? = ""
    var jazzCashDiscountMessage: String = ""

    /**
     * Results of the calculateJazzdisc call. generallyCheckDaewooWalletPoints clears them, so the
     * number sheet shows no discount unless checkAndVerifyJazzDiscountAvailable has just refilled
     * them.
     */
    var jDiscountApplicable = false
    var jActualAmount: String = ""
    var jDiscountAmount: String = ""
    var jAmountAfterDiscount: String = ""
    var jDiscountPercentage: String = ""

    var estimatedTimeTravel: String = ""
    var busType: String = ""
    var Info: String? = null
    /**
     * Receives the countdown broadcast only while registered for a buy flow. A timefinished extra
     * clears the timer, tells the user the hold expired and cancels the booking. Otherwise
     * spenttime in milliseconds is split into whole minutes and leftover seconds: 125000 ms gives
     * 2 min and 125 − 120 = 5 sec. A missing extra defaults to -1, which both conversions truncate
     * to 0.
     */
    private val mMessageReceiver: BroadcastReceiver = (object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var intent: Intent? = intent
            if (intent!!.getBooleanExtra("timefinished", false)) {
                findViewById<TextView>(R.id.txtTime).text = ""
                Toast.makeText(
                    this@Buy_Ticket_Confirmation_Activity,
                    "Your booking has been expired",
                    Toast.LENGTH_SHORT
                ).show()
                // Uses the user loaded in initializeBasicUI; the return stops the time formatting
                // below once cancellation has started.
                val daewoo_No = user!!.getDaewoo_no()
                callDeleteBookingAPI(daewoo_No, bookCode, "86", true)
                return
            }
            val finishedTime = intent.getLongExtra("spenttime", -1)
            (findViewById<View>(R.id.txtTime) as TextView).text =
                "" + String.format(
                    "%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(
                        finishedTime
                    ), TimeUnit.MILLISECONDS.toSeconds(finishedTime) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(finishedTime)
                    )
                )
        }
    })
    /**
     * Set by onDifferentTransactionTypeClick. Type 1 selects the general-discount amount and, in
     * most builders, discountMode discount. Type 2 selects the cashback amount and cashback. Any
     * other value falls to the last branch of each choice.
     */
    var selectedTransactionType = 1

    init {
        counteraddon = 0
    }

    /**
     * The progress dialog is created before initializeBasicUI, so the silent fare request it may
     * start for dynamic-fare routes has a dialog to show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_ticket_confirmation2)
        initializeProgressDialog()
        initializeBasicUI()
    }

    /**
     * Runs on every return to the screen. It clears Config.Book_Code, which a payment-sheet click
     * sets again, and publishes buy or book in Config.IS_TO_BUY. The countdown receiver is
     * registered only in a buy flow, and its action string must match the one the timer
     * broadcasts.
     */
    protected override fun onResume() {
        Config.Book_Code = ""
        if (ticketBuying) {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, IntentFilter("com.app.daewoo.miles.schedule.timer"))
            Config.IS_TO_BUY = "buy"
        } else {
            Config.IS_TO_BUY = "book"
        }
        super.onResume()
    }

    /**
     * Unregisters only under the same ticketBuying test that onResume used to register. The
     * dismissal is wrapped because pDialog!! throws when pDialog is null.
     */
    protected override fun onDestroy() {
        if (ticketBuying) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        }
        try {
            if (pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Loads the stored user and push token, then copies every trip detail from the Intent into
     * fields and views. It sets up the meal-box list and the pay buttons, and finally either
     * fetches the dynamic fare or shows totalFare as the payable amount. Inside the apply block,
     * getStringExtra and hasExtra go to the Intent, while findViewById and onBackPressed resolve
     * to the activity.
     */
    private fun initializeBasicUI() {
        user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        alreadyToken = sendAndroidDeviceId()
        getIntent().apply {
            shortArrival = getStringExtra("shortArrival")
            shortdepar = getStringExtra("shortDepar")
            dbdFareAmount = getStringExtra("dbdFareAmount")
            isFromMain = getBooleanExtra("isFromMain", false)
            bookCode = getStringExtra("bookcode")
            bookingNumber = getStringExtra("bookno")
            fullDepartureName = getStringExtra("full_departure_name")
            fullArrivalName = getStringExtra("full_arrival_name")
            totalFare = getStringExtra("totalfare")
            discountedPrice = getStringExtra("discountedPrice")
            departureId = getStringExtra("departureid")
            arrivalId = getStringExtra("arrivalid")
            departureTime = getStringExtra("departure_time")
            arrivalTime = getStringExtra("arrival_time")
            bookingDate = getStringExtra("date")
            _Seats = getStringExtra("seats")
            seats_size = getIntExtra("seats_size", 0)
            Date_Selected = getStringExtra("dat_match")
            Logout = getStringExtra("logout")
            userName = getStringExtra("user_name")
            isDbdDiscountAvailable = getStringExtra("isDbdDiscount")
            // eta and busType each fall back to N/A when the extra is absent from the Intent.
            if (hasExtra("eta")) {
                estimatedTimeTravel = getStringExtra("eta").toString()
                findViewById<TextView>(R.id.txtTravelTime).text = "" + estimatedTimeTravel
            } else {
                findViewById<TextView>(R.id.txtTravelTime).text = "N/A"
            }
            if (hasExtra("busType")) {
                busType = getStringExtra("busType").toString()
                findViewById<TextView>(R.id.txtBusType).text = "" + busType
            } else {
                findViewById<TextView>(R.id.txtBusType).text = "N/A"
            }
            isDbdDiscount = !StringUtils.isEmpty(isDbdDiscountAvailable) && isDbdDiscountAvailable.equals("true", ignoreCase = true)
            userCellNumber = getStringExtra("cell_no")
            _Email_Address = getStringExtra("email")
            bookOrBuyOption = getStringExtra("bookseat")
            Info = getStringExtra("info")
            // Only launches from the main flow hand the info text and booking number to
            // AppUtils.saveAndShowMessage; both values are force-unwrapped, so such a launch must
            // carry info and bookno.
            if (isFromMain) {
                AppUtils.saveAndShowMessage(this@Buy_Ticket_Confirmation_Activity, Info!!, bookingNumber!!)
            }
            findViewById<TextView>(R.id.ticket_no_full).text = "" + Info
            findViewById<TextView>(R.id.txtBookingNo).text = "" + bookingNumber
            _seatinfo_new = getParcelableArrayListExtra<Seat_Info>("bookinginfo")
            // AppController.BoxAllowed only changes the two labels; the add-on list is attached
            // further down in either case.
            if (AppController.BoxAllowed) {
                findViewById<TextView>(R.id.txt).text = "Do you want to add meal box to your tickets?"
                findViewById<TextView>(R.id.txtTotalAmountLabel).text = "Total Payable (Incl. Meal Boxes)"
            } else {
                findViewById<TextView>(R.id.txtTotalAmountLabel).text = "Total Payable"
                findViewById<TextView>(R.id.txt).text = "Here are your seats list"
            }
            // Any bookseat value other than buy in any letter case, including a missing one, means
            // booking only: ticketBuying stays false and the timer is hidden.
            if (!StringUtils.isEmpty(bookOrBuyOption)) {
                if (bookOrBuyOption.equals("buy", ignoreCase = true)) {
                    ticketBuying = true
                    findViewById<TextView>(R.id.txtTime).visibility = View.VISIBLE
                } else {
                    ticketBuying = false
                    findViewById<TextView>(R.id.txtTime).visibility = View.GONE
                }
            } else {
                ticketBuying = false
                findViewById<TextView>(R.id.txtTime).visibility = View.GONE
            }
            (findViewById<View>(R.id.departure_name_full) as TextView).text = fullDepartureName
            (findViewById<View>(R.id.arrival_name_full) as TextView).text = fullArrivalName
            findViewById<TextView>(R.id.departure_time_full).text = departureTime
            if (StringUtils.isEmpty(arrivalTime)) {
                findViewById<TextView>(R.id.arrival_time_full).text = "N/A"
            } else {
                findViewById<TextView>(R.id.arrival_time_full).text = arrivalTime
            }
            // When discountedPrice parses to more than 0, the original fare is struck through, the
            // discounted fare is shown, and totalFare becomes discountedPrice, so every later
            // calculation uses it. Example: 3000 and 2700 show Rs. 3000 crossed out and Rs. 2700,
            // and totalFare becomes 2700. A null or non-numeric discountedPrice throws inside the
            // try and is swallowed, leaving the fare views as the layout defines them.
            try {
                if (Integer.parseInt(discountedPrice!!) > 0) {
                    // BufferType.SPANNABLE makes getText return a Spannable, which the cast below
                    // needs; the span covers the whole text, 0 to 8 for Rs. 3000.
                    findViewById<TextView>(R.id.txtTotalFareAmount).setText("Rs. $totalFare", TextView.BufferType.SPANNABLE)
                    val STRIKE_THROUGH_SPAN = StrikethroughSpan()
                    val str = findViewById<TextView>(R.id.txtTotalFareAmount).text
                    val spannable = str as Spannable
                    spannable.setSpan(
                        STRIKE_THROUGH_SPAN,
                        0,
                        findViewById<TextView>(R.id.txtTotalFareAmount).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findViewById<TextView>(R.id.txtTotalFareAmount).text = spannable
                    findViewById<TextView>(R.id.txtDiscountedFare).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtDiscountedFare).text = "Rs. $discountedPrice"
                    findViewById<TextView>(R.id.txtTotalFareAmount).visibility = View.VISIBLE
                    totalFare = discountedPrice
                } else {
                    // Without a discount the bare fare is shown with no Rs. prefix, and the
                    // discounted-fare label is hidden.
                    findViewById<TextView>(R.id.txtTotalFareAmount).text = totalFare
                    findViewById<TextView>(R.id.txtTotalFareAmount).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txtDiscountedFare).visibility = View.GONE
                    findViewById<TextView>(R.id.txtDiscountedAmountLabel).visibility = View.GONE
                }
            } catch (e: Exception) {
            }
            (findViewById<View>(R.id.user_name_full) as TextView).text =
                userName!!.replace("%20", "", ignoreCase = false)
            findViewById<TextView>(R.id.date_full).text = bookingDate
            findViewById<TextView>(R.id.seat_q_full).text = _Seats
            // The user is read again here. User_Type becomes the text null when no user is stored,
            // and showPaymentMethodsBottomSheet later compares it with M.
            user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Confirmation_Activity)
            User_Type = user?.getUSER_TYPE().toString()
            val manager = LinearLayoutManager(
                this@Buy_Ticket_Confirmation_Activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
            // The adapter receives this activity and the seat list. Since the activity implements
            // UpdateBox, updatebox is where meal-box picks change the payable total and the add-on
            // fields sent to the server.
            val addOnAdapter = NewAddsOnAdapter(this@Buy_Ticket_Confirmation_Activity, _seatinfo_new)
            this@Buy_Ticket_Confirmation_Activity.addOnAdapter = addOnAdapter
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = addOnAdapter
            findViewById<TextView>(R.id.txtTotalTickets).text = "" + seats_size
            userPdmNumber = user?.getPDNUMBER_FOR_LOGIN()
            // onBackPressed runs first, so in a buy flow only the confirmation dialog appears; the
            // seat-book flag is set whether or not the screen actually closes.
            findViewById<Button>(R.id.home).setOnClickListener(View.OnClickListener {
                onBackPressed()
                Utils._IS_SEAT_BOOK = true
            })
            // The pay button and the discount banner both start the same fare calculation with its
            // dialog and error toast; without a connection only a toast appears and no request is
            // sent.
            findViewById<MaterialButton>(R.id.buy_ticket_pay).setOnClickListener(View.OnClickListener {
                if (Utils.DETECT_INTERNET_CONNECTION(this@Buy_Ticket_Confirmation_Activity)) {
                    calculateFareForBookingV6(userPdmNumber, bookCode, userCellNumber, true)
                } else {
                    Toast.makeText(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Please check your internet connection and try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
            val bottomBanner = findViewById<LinearLayout>(R.id.discountbanner)
            // findViewById returns null when the layout has no such view, so the banner listener
            // is attached only if the view exists.
            if (bottomBanner != null) {
                bottomBanner.setOnClickListener { v ->
                    if (Utils.DETECT_INTERNET_CONNECTION(this@Buy_Ticket_Confirmation_Activity)) {
                        calculateFareForBookingV6(userPdmNumber, bookCode, userCellNumber, true)
                    } else {
                        Toast.makeText(
                            this@Buy_Ticket_Confirmation_Activity,
                            "Please check your internet connection and try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // The advance-discount notice is tried first. Dynamic-fare routes then fetch their
            // fare with isShowDialog false, so errors produce no toast. Other routes show
            // totalFare, already replaced by any positive discounted price, as the payable amount.
            showDbdDiscountAvailableConfirmationDialog()
            if (isDbdDiscount) {
                calculateFareForBookingV6(userPdmNumber, bookCode, userCellNumber, false)
            } else {
                findViewById<TextView>(R.id.payable)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.payable)!!.text = "Rs. $totalFare"
                findViewById<TextView>(R.id.txtTotalPayableAmount)!!.text = "Rs. $totalFare"
                findViewById<TextView>(R.id.txtTotalPayableAmount)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.txtDiscountedAmountLabel).visibility = View.GONE
                findViewById<TextView>(R.id.txtDiscountedAmountFare).visibility = View.GONE
            }
            findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Creates a new dialog on every call, which discards any content text or custom image set by
     * the changeProgressDialogFor* methods. It is not cancelable, so it stays until dismissDialog
     * or an explicit dismiss.
     */
    private fun initializeProgressDialog() {
        pDialog = SweetAlertDialog(this@Buy_Ticket_Confirmation_Activity, SweetAlertDialog.PROGRESS_TYPE)
        if (pDialog != null) {
            val progressHelper = pDialog!!.progressHelper
            progressHelper?.setBarColor(
                ContextCompat.getColor(
                    this@Buy_Ticket_Confirmation_Activity,
                    R.color.colorPrimary
                )
            )
        }
        pDialog!!.setTitleText("Please Wait ...")
        pDialog!!.setCancelable(false)
    }

    /**
     * Asks calculateFareV6 for this booking's fare with the current meal-box code and quantity.
     * totalFare must be an integer string, because toInt runs first and throws otherwise. The
     * method also refreshes daewoo and other user-derived fields that later payment bodies read.
     * Success handling belongs to CalculateFareResponseListener, which receives the dialog flag
     * and the three identifiers. The error path always dismisses the dialog but toasts only when
     * isShowDialog is true.
     */
    private fun calculateFareForBookingV6(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?,
        isShowDialog: Boolean
    ) {
        fare = totalFare!!.toInt()
        daewoo = user!!.getDaewoo_no()
        Daewoo_For_Standard = daewoo
        Password_daewoo = user!!.getPassword()
        Cards_Count = user!!.get_Card_Count()
        Jazz_Count = user!!.get_Jazz_Count()
        // The dialog is recreated and shown only when it is not already visible, so back-to-back
        // calls don't reset a dialog already on screen.
        if (pDialog != null) {
            if (!pDialog!!.isShowing) {
                initializeProgressDialog()
                pDialog!!.show()
            }
        }
        // The body carries addOnCode and addOnQty as they stand, so a calculation made after
        // updatebox includes the chosen boxes; isDynamicFareRoute mirrors isDbdDiscount.
        val requestJson = JSONObject()
        try {
            requestJson.put("bookTerminal", AppController.BOOKM_TERMINAL)
            requestJson.put("bookCode", bookCode)
            requestJson.put("userType", user!!.getUSER_TYPE())
            requestJson.put("userId", user!!.getPD_Number())
            requestJson.put("addOnCode", addOnCode)
            requestJson.put("addOnQty", addOnQty)
            requestJson.put("isDynamicFareRoute", isDbdDiscount)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/calculateFareV6"
        val request = CalculateFareRequest(
            url, requestJson,
            this@Buy_Ticket_Confirmation_Activity,
            CalculateFareResponseListener(
                this@Buy_Ticket_Confirmation_Activity, isShowDialog,
                daewoo_number, book_no, cell_number
            ),
            Response.ErrorListener { error ->
                dismissDialog()
                if (isShowDialog) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Unable to purchase ticket.Please try again."
                    )
                }
                Log.e("Exception", "" + error)
            }
        )
        // Volley's DefaultRetryPolicy retries only while the retry count is at most maxNumRetries.
        // With -1 even the first retry is refused, so this request gets one 60-second attempt and
        // is never resent.
        request.retryPolicy = DefaultRetryPolicy(60000, -1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Opens ShowTransactionMethodsSheet with the current fare, discount, add-on and wallet fields.
     * It only forwards them, so they must already hold the calculated values. WalletPoints is
     * passed through a string template, so null arrives as the text null. The activity implements
     * the sheet's TransactionTypeClickListener.
     */
    fun showTransactionOptionForPayment(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?,
        isWalletPurchaseAllowed: Boolean
    ) {
        val bottomSheet = ShowTransactionMethodsSheet.newInstance(
            this@Buy_Ticket_Confirmation_Activity, daewoo_number,
            book_no, cell_number, isWalletPurchaseAllowed, actualPayableAmount, generalDiscountedAmount,
            cashbackDiscountedAmount, amountAfterGeneralDiscount, pricebox, counteraddon,
            coronaDiscountedAmount, addOnQty, actualPayableCashBackAmount, isGeneralDiscountApplicable,
            isCashbackApplicable, "$WalletPoints", WalletPurchaseMessage.toString()
        )

        bottomSheet.show(
            supportFragmentManager,
            "ShowTransactionMethodsSheet"
        )
    }

    /**
     * Same preparation and request body as calculateFareForBookingV6, sent to calculateJazzdisc.
     * On Success it stores the returned amounts and percentage in the j* fields, and opens the
     * number sheet only when IsDiscountApplicable is true; when it is false, no further screen
     * opens. A false Success toasts the server's Response text.
     */
    private fun checkAndVerifyJazzDiscountAvailable(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?,
        isShowDialog: Boolean
    ) {
        fare = totalFare!!.toInt()
        daewoo = user!!.getDaewoo_no()
        Daewoo_For_Standard = daewoo
        Password_daewoo = user!!.getPassword()
        Cards_Count = user!!.get_Card_Count()
        Jazz_Count = user!!.get_Jazz_Count()
        if (pDialog != null) {
            if (!pDialog!!.isShowing) {
                initializeProgressDialog()
                pDialog!!.show()
            }
        }
        val requestJson = JSONObject()
        try {
            requestJson.put("bookTerminal", AppController.BOOKM_TERMINAL)
            requestJson.put("bookCode", bookCode)
            requestJson.put("userType", user!!.getUSER_TYPE())
            requestJson.put("userId", user!!.getPD_Number())
            requestJson.put("addOnCode", addOnCode)
            requestJson.put("addOnQty", addOnQty)
            requestJson.put("isDynamicFareRoute", isDbdDiscount)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/calculateJazzdisc"
        val request = JazzDiscountRequest(
            url, requestJson, this@Buy_Ticket_Confirmation_Activity,
            Response.Listener { responseJson ->
                try {
                    // getBoolean throws JSONException when Success is missing or not a boolean;
                    // the catch then dismisses the dialog instead of the line below.
                    val isSuccessful = responseJson.getBoolean("Success")
                    dismissDialog()
                    if (isSuccessful) {
                        val jsonObject = responseJson.getJSONObject("Data")
                        jDiscountApplicable = jsonObject.getBoolean("IsDiscountApplicable")
                        jActualAmount = jsonObject.getString("ActualAmount")
                        jAmountAfterDiscount = jsonObject.getString("Amount_Discounted")
                        jDiscountAmount = jsonObject.getString("Amount_Discounted_Discount")
                        jDiscountPercentage = jsonObject.getString("DiscountPercentage")
                        if (jDiscountApplicable) {
                            getJazzNumberFromUserForPayment(
                                userPdmNumber,
                                bookCode,
                                userCellNumber,
                                _Email_Address
                            )
                        }
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Ticket_Confirmation_Activity,
                            responseJson.getString("Response").toString()
                        )
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                dismissDialog()
                if (isShowDialog) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Unable to purchase ticket.Please try again."
                    )
                }
                Log.e("Exception", "" + error)
            }
        )
        // Same single-attempt policy as the fare request.
        request.retryPolicy = DefaultRetryPolicy(60000, -1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Stores the chosen transaction type before any builder reads it. A non-wallet choice reloads
     * the point balance and then shows the payment-method sheet. A wallet choice goes straight to
     * the balance check with actualPayableAmount, which must parse as an integer or toInt throws
     * here.
     */
    override fun onDifferentTransactionTypeClick(isNonWalletTransaction: Boolean, transactionType: Int) {
        selectedTransactionType = transactionType
        if (isNonWalletTransaction) {
            generallyCheckDaewooWalletPoints(userPdmNumber, bookOrBuyOption, userCellNumber)
        } else {
            checkDaewooWalletPointsForTransaction(
                daewoo, bookingNumber, userCellNumber,
                actualPayableAmount.toInt()
            )
        }
    }

    /**
     * Maps the payment sheet's position to a flow. Position 0 opens the
     * getJazzNumberFromUserForPayment sheet, calling calculateJazzdisc first only for type 1 with
     * isJazzCashDiscountAvailable set. Position 1 opens the account sheet, and 2 starts the card
     * request. Any other position does nothing.
     */
    override fun onItemClick(itemPosition: Int) {
        when (itemPosition) {
            0 -> {
                if (selectedTransactionType == 1) {
                    if (isJazzCashDiscountAvailable) {
                        checkAndVerifyJazzDiscountAvailable(
                            userPdmNumber,
                            bookCode,
                            userCellNumber,
                            true
                        )
                    } else {
                        getJazzNumberFromUserForPayment(
                            userPdmNumber,
                            bookCode,
                            userCellNumber,
                            _Email_Address
                        )
                    }
                } else {
                    getJazzNumberFromUserForPayment(
                        userPdmNumber,
                        bookCode,
                        userCellNumber,
                        _Email_Address
                    )
                }
            }
            1 -> getEasyPaisaNumberFromUserForPayment(
                userPdmNumber,
                bookCode,
                userCellNumber,
                _Email_Address
            )
            2 -> callPurchaseTicketThroughDebitCreditCardApi(
                userPdmNumber,
                bookCode,
                userCellNumber,
                _Email_Address
            )
        }
    }

    /**
     * Opens ShowJazzCashPaymentSheet with the box price and count, the j* discount values,
     * generalDiscountPercentage, addOnQty and the user; the entered number arrives in
     * onConfirmInputForJazzCashPayment.
     */
    private fun getJazzNumberFromUserForPayment(
        daewo_no: String?, booking_number: String?,
        phone_no: String?, email: String?
    ) {
        val getNumberInput = ShowJazzCashPaymentSheet(
            pricebox, counteraddon,
            jDiscountApplicable, jActualAmount, jDiscountAmount, generalDiscountPercentage
            , jDiscountPercentage, jAmountAfterDiscount, addOnQty, user
        )
        getNumberInput.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
    }

    /**
     * The entered number becomes cell_no and is sent as accountMobileNo; bookMobileNo still comes
     * from userCellNumber.
     */
    override fun onConfirmInputForJazzCashPayment(phoneNumber: String) {
        callPurchaseTicketThroughJazzCashApi(
            bookingNumber,
            _Email_Address,
            userPdmNumber, userName, phoneNumber
        )
    }

    override fun onConfirmInputForEasyPaisaPayment(phoneNumber: String, email: String) {
        callPurchaseTicketThroughEasyPaisaApi(bookingNumber, phoneNumber, email)
    }

    /**
     * Submits the purchase to buyTicketJazzV6 and shows the outcome. Before the request, the
     * dialog is dismissed and shown again with the MPIN prompt; the success listener dismisses it
     * in finally. An empty Response text counts as a retryable failure. Otherwise Success and
     * AllowRetry decide the result dialog's icon and whether Done cancels the booking. Network
     * errors go to JazzCashErrorListener.
     */
    private fun callPurchaseTicketThroughJazzCashApi(
        booking_number: String?, email: String?, daewoo_Number: String?, s: String?,
        cell_no: String?
    ) {
        // A local user from shared preferences shadows the field; only its type and name are used
        // here, while daewoo supplies userID.
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Confirmation_Activity)
        try {
            dismissDialog()
            changeProgressDialogForJazzCash()
        } catch (e: Exception) {
        }
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/buyTicketJazzV6"
        val requestJson = generateJSONForJazzcash(daewoo, user.getUSER_TYPE(), cell_no, bookCode)
        val request = JazzCashRequest(
            url, requestJson, this@Buy_Ticket_Confirmation_Activity,
            Response.Listener listener@{ response: JSONObject? ->
                var message = ""
                try {
                    val isResponseEmpty = response!!.getString("Response").equals("", ignoreCase = true)
                    if (isResponseEmpty) {
                        showPaymentConfirmationMessage(
                            this@Buy_Ticket_Confirmation_Activity,
                            user.get_User_Name(), "Unable to purchase ticket. Please try again.",
                            isSuccess = false,
                            isRetryAllowed = true
                        )
                        return@listener
                    }
                    // message is assigned only after both booleans parse. A missing Success or
                    // AllowRetry therefore shows the generic toast, but a failure inside the
                    // dialog code toasts the server's message.
                    val successState = response.getBoolean("Success")
                    val isRetryAllowed = response.getBoolean("AllowRetry")
                    message = response.getString("Response")
                    showPaymentConfirmationMessage(
                        this@Buy_Ticket_Confirmation_Activity,
                        user.get_User_Name(), message, successState, isRetryAllowed
                    )
                } catch (e: Exception) {
                    if (StringUtils.isEmpty(message)) {
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Ticket_Confirmation_Activity,
                            "Unable to purchase ticket.Please try again."
                        )
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(this@Buy_Ticket_Confirmation_Activity, message)
                    }
                    dismissDialog()
                    Log.e("Exception", "" + e)
                } finally {
                    try {
                        dismissDialog()
                    } catch (e: Exception) {
                        e.message
                    }
                }
            },
            JazzCashErrorListener(this@Buy_Ticket_Confirmation_Activity)
        )
        // With -1 retries Volley never resends this purchase request.
        request.retryPolicy = DefaultRetryPolicy(60000, -1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Opens the account-entry sheet; the number and email come back through
     * onConfirmInputForEasyPaisaPayment and go to callPurchaseTicketThroughEasyPaisaApi.
     */
    private fun getEasyPaisaNumberFromUserForPayment(
        daewo_no: String?, booking_number: String?,
        phone_no: String?, email: String?
    ) {
        val getNumberInput = ShowEasyPaisaPaymentSheet()
        getNumberInput.show(supportFragmentManager, "ShowJazzCashPaymentSheet")
    }

    /**
     * Submits to buyTicketEPayMAV6 with the entered account number and email, showing a waiting
     * message while the payment is approved outside the app. The listener always dismisses the
     * dialog first. A null body gives a failure dialog. Otherwise Success and Response decide the
     * dialog, with a non-empty TicketNo appended: Done and 12345 give Done, a line break, then
     * Your ticket number is 12345. A missing TicketNo throws and ends in the generic toast.
     */
    private fun callPurchaseTicketThroughEasyPaisaApi(
        booking_number: String?,
        accountNo: String?, email: String?
    ) {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Confirmation_Activity)
        val requestJson = generateJSONForEasyPaisa(
            daewoo, user.getUSER_TYPE(), accountNo, bookCode, email
        )
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/buyTicketEPayMAV6"
        try {
            dismissDialog()
            changeProgressDialogForEasyPaisa()
        } catch (e: Exception) {
            e.message
        }
        val request = EasyPaisaRequest(
            url, requestJson, this@Buy_Ticket_Confirmation_Activity,
            Response.Listener listener@{ response: JSONObject? ->
                try {
                    dismissDialog()
                } catch (e: Exception) {
                    e.message
                }
                try {
                    if (response == null) {
                        showPaymentConfirmationMessageForEasyPaisa(
                            this@Buy_Ticket_Confirmation_Activity,
                            user.get_User_Name(), "Unable to purchase ticket. Please try again.", false
                        )
                        return@listener
                    }
                    val isSuccess = response.getBoolean("Success")
                    var message = response.getString("Response")
                    val ticketNumber = response.getString("TicketNo")
                    if (!StringUtils.isEmpty(ticketNumber)) {
                        message = "$message\n Your ticket number is $ticketNumber"
                    }
                    showPaymentConfirmationMessageForEasyPaisa(
                        this@Buy_Ticket_Confirmation_Activity,
                        user.get_User_Name(), message, isSuccess
                    )
                } catch (e: Exception) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "Unable to purchase ticket.Please try again."
                    )
                    dismissDialog()
                    Log.e("Exception", "" + e)
                }
            },
            Response.ErrorListener { error ->
                if (pDialog != null && pDialog!!.isShowing) {
                    dismissDialog()
                }
                Utils.TOAST_ERROR_RESPONSE(
                    this@Buy_Ticket_Confirmation_Activity,
                    "Unable to purchase ticket.Please try again."
                )
                Log.e("Exception", "" + error)
            }
        )
        request.retryPolicy = DefaultRetryPolicy(60000, -1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Pays from the point wallet via buyTicketWalletV6 after the user confirms in
     * showWalletPurchasingConfirmationMessage. The dialog is recreated and shown before the
     * request. On Success it records any TicketNo and shows the success dialog, whose Done goes
     * home. On failure it shows the error dialog plus a toast, using a default text when Response
     * is empty.
     */
    private fun buyTicketsThroughWallet(daewoo: String?, book_no: String?, cell_number: String?) {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Confirmation_Activity)
        val requestJson = generateJsonForWalletPayment(
            daewoo, user.getUSER_TYPE(), cell_number, book_no
        )
        dismissDialog()
        initializeProgressDialog()
        pDialog!!.show()
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/buyTicketWalletV6"
        Points_Info_Request_To_Server = WalletPaymentRequest(
            requestJson, this@Buy_Ticket_Confirmation_Activity, url,
            Response.Listener { response ->
                try {
                    val success = response!!.getBoolean("Success")
                    var message = response.getString("Response")
                    if (success) {
                        if (!response.isNull("TicketNo")) {
                            generatedTicketNumber = response.getString("TicketNo")
                        }
                        pDialog!!.dismiss()
                        showPaymentConfirmationMessage(
                            this@Buy_Ticket_Confirmation_Activity,
                            user.get_User_Name(),
                            "$message\nYour ticket number is $generatedTicketNumber"
                                    + "\nThank you for using Daewoo Mobile App.",
                            isSuccess = true,
                            isRetryAllowed = true
                        )
                    } else {
                        if (StringUtils.isEmpty(message)) {
                            message = "Unable to generate ticket. Please try again."
                        }
                        displayErrorMessageForWalletTransaction(
                            this@Buy_Ticket_Confirmation_Activity,
                            user.get_User_Name(), message, isSuccess = false
                        )
                        Utils.TOAST_ERROR(this@Buy_Ticket_Confirmation_Activity, "" + message)
                        dismissDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissDialog()
                }
            },
            Response.ErrorListener { error ->
                Log.e(
                    "Daewoo Express App",
                    "exception in Login User Login_Activity: "
                )
                // Only errors whose text contains TimeoutError show the slow-internet toast and
                // dismiss the dialog; any other error is just logged.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "" + this@Buy_Ticket_Confirmation_Activity.resources.getString(
                            R.string.slow_internet
                        )
                    )
                    dismissDialog()
                }
            }
        )
        // One retry with a 20-second first timeout; on the retry Volley adds timeout × backoff
        // 1.0, giving 40 seconds.
        Points_Info_Request_To_Server!!.retryPolicy = DefaultRetryPolicy(20000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(Points_Info_Request_To_Server)
    }

    /**
     * Shows the purchase result. On success, Done opens the home screen and closes this one. On
     * failure, Done cancels the booking only when retry is not allowed, and otherwise just closes
     * so the user can pay again. Cancel always only dismisses. The seat-book flag is set before
     * the dialog appears, whatever the outcome.
     */
    fun showPaymentConfirmationMessage(
        context: Context,
        _User_Name: String, message: String, isSuccess: Boolean, isRetryAllowed: Boolean
    ) {
        Utils._IS_SEAT_BOOK = true

        val inflater = this.layoutInflater
        val alertLayout = inflater.inflate(R.layout.show_ticket_generated_dialog, null)
        val alert = AlertDialog.Builder(this)
        alert.setView(alertLayout)
        val dialogImageView: AppCompatImageView = alertLayout.findViewById(R.id.dialogImage)
        val btnDone: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnDone)
        val btnCancel: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnCancel)
        val txtDialogTitle: TextView = alertLayout.findViewById(R.id.txtDialogTitle)
        val txtDialogMessage: TextView = alertLayout.findViewById(R.id.txtDialogMessage)
        txtDialogTitle.text = "Dear $_User_Name"
        txtDialogMessage.text = message
        if (isSuccess) {
            dialogImageView.setImageResource(R.drawable.ic_success_mark)
        } else {
            dialogImageView.setImageResource(R.drawable.ic_error_mark)
        }
        val dialog: AlertDialog = alert.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        btnDone.setOnClickListener {
            dialog.dismiss()
            if (isSuccess) {
                Utils._IS_PAY_CLICK = true
                startActivity(Intent(this, NewHomeScreen::class.java))
                finish()
            } else {
                if (!isRetryAllowed) {
                    val daewoo_No = user!!.getDaewoo_no()
                    callDeleteBookingAPI(daewoo_No, bookCode, "86", true)
                }
            }
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Same result dialog as showPaymentConfirmationMessage, except that a failure never cancels
     * the booking; Done then only closes the dialog.
     */
    fun showPaymentConfirmationMessageForEasyPaisa(
        context: Context,
        _User_Name: String, message: String, isSuccess: Boolean
    ) {
        Utils._IS_SEAT_BOOK = true

        val inflater = this.layoutInflater
        val alertLayout =
            inflater.inflate(R.layout.show_ticket_generated_dialog, null)
        val alert = AlertDialog.Builder(this)
        alert.setView(alertLayout)
        val dialogImageView: AppCompatImageView = alertLayout.findViewById(R.id.dialogImage)
        val btnDone: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnDone)
        val btnCancel: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnCancel)
        val txtDialogTitle: TextView = alertLayout.findViewById(R.id.txtDialogTitle)
        val txtDialogMessage: TextView = alertLayout.findViewById(R.id.txtDialogMessage)
        txtDialogTitle.text = "Dear $_User_Name"
        txtDialogMessage.text = message
        if (isSuccess) {
            dialogImageView.setImageResource(R.drawable.ic_success_mark)
        } else {
            dialogImageView.setImageResource(R.drawable.ic_error_mark)
        }
        val dialog: AlertDialog = alert.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        btnDone.setOnClickListener {
            dialog.dismiss()
            if (isSuccess) {
                Utils._IS_PAY_CLICK = true
                startActivity(Intent(this, NewHomeScreen::class.java))
                finish()
            }
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same layout again; its one caller passes isSuccess false, so the error icon shows and Done
     * only dismisses.
     */
    private fun displayErrorMessageForWalletTransaction(
        context: Context,
        _User_Name: String, message: String, isSuccess: Boolean
    ) {
        Utils._IS_SEAT_BOOK = true

        val inflater = this.layoutInflater
        val alertLayout =
            inflater.inflate(R.layout.show_ticket_generated_dialog, null)
        val alert = AlertDialog.Builder(this)
        alert.setView(alertLayout)
        val dialogImageView: AppCompatImageView = alertLayout.findViewById(R.id.dialogImage)
        val btnDone: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnDone)
        val btnCancel: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnCancel)
        val txtDialogTitle: TextView = alertLayout.findViewById(R.id.txtDialogTitle)
        val txtDialogMessage: TextView = alertLayout.findViewById(R.id.txtDialogMessage)
        txtDialogTitle.text = "Dear $_User_Name"
        txtDialogMessage.text = message
        if (isSuccess) {
            dialogImageView.setImageResource(R.drawable.ic_success_mark)
        } else {
            dialogImageView.setImageResource(R.drawable.ic_error_mark)
        }
        val dialog: AlertDialog = alert.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        btnDone.setOnClickListener {
            dialog.dismiss()
            if (isSuccess) {
                Utils._IS_PAY_CLICK = true
                startActivity(Intent(this, NewHomeScreen::class.java))
                finish()
            }
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Refreshes daewoo and the user-derived fields, fetches the point balance from getPoints, and
     * on success opens ShowPaymentSheet. Success is read as a string and matched with contains, so
     * a JSON boolean true also passes. Any other Success value only toasts. A timeout error
     * toasts, and other errors show nothing.
     */
    private fun generallyCheckDaewooWalletPoints(
        daewoo_number: String?,
        book_no: String?,
        cell_number: String?
    ) {
        daewoo = user!!.getDaewoo_no()
        Daewoo_For_Standard = daewoo
        Password_daewoo = user!!.getPassword()
        Cards_Count = user!!.get_Card_Count()
        Jazz_Count = user!!.get_Jazz_Count()
        if (pDialog != null) {
            if (!pDialog!!.isShowing) {
                initializeProgressDialog()
                pDialog!!.show()
            }
        }
        val requestUrl = Config.Base_Url_Phone_API_2 + "api/users/getPoints?pdmNo=" +
                user!!.getPD_Number() + "&userType=" +
                user!!.getUSER_TYPE()
        val request: StringRequest = PointsStringRequest(requestUrl,
            Response.Listener { response ->
                try {
                    val responseObject = JSONObject(response)
                    val responseSuccess = responseObject.getString("Success")
                    dismissDialog()
                    if (responseSuccess.contains("true")) {
                        val amount_Str_1 = responseObject.getString("Points")
                        // The character class strips minus and plus signs, dots, carets, colons
                        // and commas before toInt: 1,250 becomes 1250. Any other non-digit still
                        // makes toInt throw.
                        val pattern = "[-+.^:,]"
                        val regex = Regex(pattern)
                        val points_number = amount_Str_1.replace(regex, "")
                        points = points_number.toInt()
                        // ShowPaymentSheet receives true here when the transaction type is 1. The
                        // j* fields are reset first, so a number sheet opened afterwards shows no
                        // discount unless calculateJazzdisc refills them.
                        val isCasbackTransaction = selectedTransactionType == 1
                        jDiscountApplicable = false
                        jActualAmount = ""
                        jDiscountAmount = ""
                        jAmountAfterDiscount = ""
                        jDiscountPercentage = ""
                        try {
                            val bottomSheet = ShowPaymentSheet(
                                isJazzCashDiscountAvailable,
                                isCasbackTransaction, jazzCashDiscountMessage
                            )
                            bottomSheet.show(supportFragmentManager, "ShowPaymentSheet")
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@Buy_Ticket_Confirmation_Activity,
                                "Unable to purchase.Please try again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Ticket_Confirmation_Activity,
                            "Unable to buy ticket. Please try again."
                        )
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "" + this@Buy_Ticket_Confirmation_Activity.resources.getString(R.string.no_response_from_server)
                    )
                }
            })
        // One retry with a 25-second first timeout, 50 seconds on the retry.
        request.retryPolicy =
            DefaultRetryPolicy(25000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Checks whether the wallet covers the payable amount plus meal boxes, then asks before
     * paying. Type 1 uses amountAfterGeneralDiscount and type 2 uses actualPayableCashBackAmount.
     * Any other type uses amountAfterGeneralDiscount on dynamic-fare routes and the amount
     * argument otherwise. The chosen string must parse as an integer.
     */
    private fun checkDaewooWalletPointsForTransaction(
        daewoo: String?, book_no: String?, cell_number: String?,
        amount: Int
    ) {
        var finalFareAmount = if (selectedTransactionType == 1) {
            amountAfterGeneralDiscount
        } else if (selectedTransactionType == 2) {
            actualPayableCashBackAmount
        } else {
            if (isDbdDiscount) {
                amountAfterGeneralDiscount
            } else {
                "$amount"
            }
        }
        var fareadd = finalFareAmount.toInt()
        // With boxes selected, the box total is added: 2000 + 150 × 2 = 2300.
        if (counteraddon > 0) {
            try {
                includefare = pricebox * counteraddon + finalFareAmount.toInt()
                fareadd = includefare
            } catch (e: Exception) {
                e.message
            }
        }
        // The balance comes from WalletPoints, not from the points fetched by
        // generallyCheckDaewooWalletPoints. Example: 2500 points against 2300 needed leads to the
        // confirmation. 2000 against 2300 shows Insufficient Balance with a single Okay button
        // that buys nothing.
        points = WalletPoints!!.toInt()
        if (fareadd > points) {
            val message = "Dear Customer, you currently have $points Points and you need $fareadd points to purchase these tickets."
            showWalletPurchasingConfirmationMessage(
                R.drawable.ic_error_mark, "Insufficient Balance", message, "Okay",
                "", false, daewoo, book_no, cell_number
            )
        } else {
            // finalFareAmount is reused to carry the HTML message, whose b tags Html.fromHtml
            // renders in bold.
            finalFareAmount = (("Dear Customer, you currently have <b>" + points + "</b> points and you") +
                    " need <b>" + fareadd + "</b> points to purchase these tickets.Are you sure you want to purchase?")
            showWalletPurchasingConfirmationMessage(
                R.drawable.ic_wallet_mark_svg, "Wallet Purchase", finalFareAmount, "Use Credit",
                "Cancel", true, daewoo, book_no, cell_number
            )
        }
    }

    /**
     * Builds a dialog from show_done_dialog with the given icon, title, HTML message and button
     * texts; an empty cancel text hides that button. Done dismisses and starts
     * buyTicketsThroughWallet only when isWalletPurchase is true, so the insufficient-balance
     * variant just closes.
     */
    fun showWalletPurchasingConfirmationMessage(
        imageResource: Int,
        title: String,
        message: String,
        confirmButtonText: String,
        cancelButtonText: String,
        isWalletPurchase: Boolean,
        daewoo: String?,
        book_no: String?,
        cell_number: String?
    ) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this@Buy_Ticket_Confirmation_Activity)
        val inflater: LayoutInflater = this.layoutInflater
        val alertLayout: View =
            inflater.inflate(R.layout.show_done_dialog, null)
        builder.setView(alertLayout)
        val icon: AppCompatImageView = alertLayout.findViewById(R.id.dialogImage)
        val mTitle: TextView = alertLayout.findViewById(R.id.txtDialogTitle)
        val mmessage: TextView = alertLayout.findViewById(R.id.txtDialogMessage)
        val done: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnDone)
        val cancel: TextView = alertLayout.findViewById(com.app.daewoo.miles.R.id.btnCancel)
        icon.setImageResource(imageResource)
        mTitle.text = title
        mmessage.text = Html.fromHtml(message)
        done.text = confirmButtonText
        cancel.text = cancelButtonText
        if (!StringUtils.isEmpty(cancelButtonText)) {
            cancel.visibility = View.VISIBLE
        } else {
            cancel.visibility = View.GONE
        }
        val dialog: AlertDialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        done.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            if (isWalletPurchase) {
                buyTicketsThroughWallet(daewoo, book_no, cell_number)
            }
        })
        cancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    /**
     * Called by nearly every callback; the catch absorbs the exception thrown by pDialog!! when
     * pDialog is null.
     */
    fun dismissDialog() {
        try {
            if (pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Changes the text and image of the current pDialog and shows it again after the caller
     * dismissed it; the safe calls skip all of this when pDialog is null.
     */
    private fun changeProgressDialogForJazzCash() {
        pDialog?.setContentText(
            "Please verify your MPIN.\n Once MPIN successfully verified \n your transaction will be completed.  "
        )
        pDialog?.setCustomImage(R.drawable.jazz_cash_new)
        pDialog?.show()
    }

    /**
     * Takes the loading text and logo choice from the first entry of ArraylistPaymentGateway, so
     * that list must be non-null and non-empty. Otherwise the exception reaches the caller's try,
     * which swallows it and sends the request without the dialog. A trimmed gateway id equal to 5
     * picks one logo; any other id picks the generic icon.
     */
    private fun changeProgressDialogForCreditCard() {
        if (pDialog != null) {
            pDialog!!.setContentText(
                ArraylistPaymentGateway!![0].getGatewayLoadingText().toString()
            )
        }
        if (ArraylistPaymentGateway!![0].getGatewayId().trim { it <= ' ' }
                .toString() == "5") {
            pDialog?.setCustomImage(R.drawable.logo_alfala)
        } else {
            pDialog?.setCustomImage(R.drawable.ic_new_e_icon)
        }
        pDialog?.show()
    }

    /**
     * Same pattern, showing the approval-waiting text while the account payment request is
     * pending.
     */
    private fun changeProgressDialogForEasyPaisa() {
        pDialog?.setContentText(
            "Transaction waiting for an action.\nTo continue ticket purchase, open your EasyPaisa mobile application and approve the pending payment request."
        )
        pDialog?.setCustomImage(R.drawable.ic_new_e_icon)
        pDialog?.show()
    }

    /**
     * Back-confirmation for buy flows: OK cancels the booking through callDeleteBookingAPI, and
     * Cancel keeps the user on this screen.
     */
    private fun Call_Dialog_For_back_(message: String) {
        val dialogs = MaterialDialog(this@Buy_Ticket_Confirmation_Activity)
        dialogs.setTitle(resources.getString(R.string.Conirmation_booking_title))
        dialogs.setMessage(message)
        dialogs.setPositiveButton(
            resources.getString(R.string.ok)
        ) {
            val daewoo_No = user!!.daewoo_no
            callDeleteBookingAPI(daewoo_No, bookCode, "86", true)
            dialogs.dismiss()
        }
        dialogs.setNegativeButton("Cancel") {
            dialogs.dismiss()
        }
        dialogs.show()
    }

    /**
     * In a buy flow, back never leaves directly: it asks first, and cancels the booking only on
     * OK. Otherwise IS_TO_BUY is cleared and the screen closes.
     */
    override fun onBackPressed() {
        if (ticketBuying) {
            Call_Dialog_For_back_("Are you sure you want to go back ? Your booking will be no longer available.")
        } else {
            Config.IS_TO_BUY = ""
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Starts a card payment at buyTicketAlfaCCV6. On Success, the RedirectTo URL and the member's
     * id, name and email go to Pay_Ticket_Amount_WebView_Activity, and this screen finishes, so
     * onDestroy unregisters the countdown receiver. Otherwise the server's Response, or a default
     * text when it is empty, is toasted.
     */
    private fun callPurchaseTicketThroughDebitCreditCardApi(
        daewo_no: String?,
        booking_number: String?, phone_no: String?, email: String?
    ) {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Confirmation_Activity)
        val intent = Intent(this@Buy_Ticket_Confirmation_Activity, Pay_Ticket_Amount_WebView_Activity::class.java)
        val email1 = user.get_User_Email()
        if (email1 == "" || email1 == "nil") {
        }
        try {
            dismissDialog()
            changeProgressDialogForCreditCard()
        } catch (e: Exception) {
            e.message
        }

        val url = Config.Base_Url_Phone_API_2 + "api/ticket/v6/buyTicketAlfaCCV6"
        val requestJson = generateJSONForCreditCart(daewoo, user.getUSER_TYPE(), phone_no, bookCode)
        val request = CreditCardRequest(
            url, requestJson, this@Buy_Ticket_Confirmation_Activity,
            Response.Listener { response: JSONObject? ->
                try {
                    // optBoolean returns false when Success is missing; getString throws when
                    // Response is missing, which lands in the catch.
                    val ch1 = response!!.optBoolean("Success")
                    val message = response.getString("Response")
                    dismissDialog()
                    if (ch1) {
                        this@Buy_Ticket_Confirmation_Activity.url = response.getString("RedirectTo")
                        intent.putExtra("web_url", this@Buy_Ticket_Confirmation_Activity.url)
                        intent.putExtra("guest", "member")
                        intent.putExtra("member_id", user.getDaewoo_no())
                        intent.putExtra("member_name", user.get_User_Name())
                        intent.putExtra("email", user.get_User_Email())
                        startActivity(intent)
                        finish()
                    } else {
                        val message11 = if (StringUtils.isEmpty(message)) {
                            "Unable to buy ticket. Please try again."
                        } else message
                        Utils.TOAST_ERROR_RESPONSE(this@Buy_Ticket_Confirmation_Activity, message11)
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                dismissDialog()
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "" + this@Buy_Ticket_Confirmation_Activity.resources.getString(
                            R.string.no_response_from_server
                        )
                    )
                }
            }
        )
        // One retry, 25 seconds first and 50 on the retry.
        request.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Cancels the held booking with a GET to stdCancelBooking01, carrying the member number and
     * book code as query parameters. The dialog is recreated and shown first. What follows the
     * reply is left to DeleteBookingResponseListener and DeleteBookingErrorListener.
     */
    private fun callDeleteBookingAPI(
        daewoo_number: String?, bookm_code: String?,
        bookm_terminal: String?, isBack: Boolean
    ) {
        val url = Config.Base_Url_Phone_API_2 + "api/booking/stdCancelBooking01?" +
                "pdmNO=" + daewoo_number + "&bookCode=" + bookm_code
        dismissDialog()
        initializeProgressDialog()
        pDialog!!.show()
        val listener = DeleteBookingResponseListener(this@Buy_Ticket_Confirmation_Activity)
        val errorListener = DeleteBookingErrorListener(this@Buy_Ticket_Confirmation_Activity)
        val deleteRequest: JsonObjectRequest = DeleteBookingRequest(
            url, listener,
            errorListener
        )
        deleteRequest.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(deleteRequest)
    }

    /**
     * Meal-box callback. It stores count, code and price in the fields later sent by the fare
     * request and passed to the sheets, then shows base fare plus boxes. The base is dbdFareAmount
     * on dynamic-fare routes and totalFare otherwise: 2000 + 150 × 3 = 2450, and a count of 0
     * shows the base alone. A parse failure leaves the fields already written but the display
     * unchanged.
     */
    override fun updatebox(price: Int, count: Int, boxcode: String, isAdd: Boolean) {
        try {
            counteraddon = count
            addOnCode = boxcode
            addOnQty = "$count"
            pricebox = price
            if (isDbdDiscount) {
                includefare = dbdFareAmount!!.toInt() + pricebox * count
            } else {
                includefare = totalFare!!.toInt() + pricebox * count
            }
            if (count > 0) {
                findViewById<TextView>(R.id.txtTotalPayableAmount).visibility = View.VISIBLE
                findViewById<TextView>(R.id.txtTotalPayableAmount).text = "Rs. $includefare"
            } else {
                findViewById<TextView>(R.id.txtTotalPayableAmount).text = "Rs. $includefare"
                findViewById<TextView>(R.id.txtTotalPayableAmount).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Body for buyTicketJazzV6: terminal and book codes, both mobile numbers, platform, user id
     * and type, the dynamic-fare flag, discountMode and a seatList. Dynamic-fare routes always
     * send none. Otherwise type 1 sends discount and type 2 sends cashback, regardless of the
     * applicability flags, and any other type sends discount.
     */
    private fun generateJSONForJazzcash(
        userId: String?, user_Type: String?,
        cell_Number: String?,
        bookcode: String?
    ): JSONObject {
        val requestJson = JSONObject()
        try {
            requestJson.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            requestJson.put("bookCode", bookCode)
            requestJson.put("bookMobileNo", userCellNumber)
            requestJson.put("accountMobileNo", cell_Number)
            requestJson.put("platform", "Android")
            requestJson.put("userID", userId)
            requestJson.put("userType", user_Type)
            requestJson.put("isDynamicFare", isDbdDiscount)
            if (isDbdDiscount) {
                requestJson.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1) {
                    requestJson.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    requestJson.put("discountMode", "")
                } else if (selectedTransactionType == 2) {
                    requestJson.put("discountMode", "cashback")
                } else {
                    requestJson.put("discountMode", "discount")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seat_list_json_array = JSONArray()
        var seat_list_entries: JSONObject
        var seat_no_int: Int
        var meal_charges: Double
        // Each seat becomes seatNo as an integer and seatGender. A seat with a required meal adds
        // addOnQty 1 and the box price as a double; other seats get addOnQty 0 and addOnPrice as
        // the string 0. Example: seat 12 with a 150 box gives seatNo 12, addOnQty 1, addOnPrice
        // 150.0. A non-numeric seat number throws NumberFormatException, which the JSONException
        // catches do not handle.
        for (i in _seatinfo_new!!.indices) {
            seat_list_entries = JSONObject()
            val seat_no = _seatinfo_new!![i].get_Seat_Number()
            val gender = _seatinfo_new!![i].get_Gender()
            seat_no_int = seat_no.toInt()
            try {
                seat_list_entries.put("seatNo", seat_no_int)
                seat_list_entries.put("seatGender", gender)
                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seat_list_entries.put("addOnQty", "1")
                    meal_charges = _seatinfo_new!![i].get_boxprice().toDouble()
                    seat_list_entries.put("addOnPrice", meal_charges)
                } else {
                    seat_list_entries.put("addOnQty", "0")
                    seat_list_entries.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seat_list_json_array.put(seat_list_entries)
        }
        try {
            requestJson.put("seatList", seat_list_json_array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return requestJson
    }

    /**
     * Card body for ForPaymentViaNewCard. Unlike the other builders it sends no isDynamicFare and
     * never none. discountMode is discount for type 1 with the general discount applicable, and an
     * empty string for type 1 when only the wallet flag is set. It is cashback for type 2 with
     * cashback applicable, and discount otherwise; type 2 without cashback still sends discount.
     */
    private fun genrate_fornew_card(
        userId: String?, user_Type: String?,
        cell_Number: String?,
        bookcode: String?
    ): JSONObject {
        val requestJson = JSONObject()
        try {
            requestJson.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            requestJson.put("bookCode", bookCode)
            requestJson.put("bookMobileNo", userCellNumber)
            requestJson.put("accountMobileNo", cell_Number)
            requestJson.put("platform", "Android")
            requestJson.put("userID", userId)
            requestJson.put("userType", user_Type)
            if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                requestJson.put("discountMode", "discount")
            } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                requestJson.put("discountMode", "")
            } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                requestJson.put("discountMode", "cashback")
            } else {
                requestJson.put("discountMode", "discount")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seat_list_json_array = JSONArray()
        var seat_list_entries: JSONObject
        var seat_no_int: Int
        var meal_charges: Double
        // Same per-seat entries as in generateJSONForJazzcash.
        for (i in _seatinfo_new!!.indices) {
            seat_list_entries = JSONObject()
            val seat_no = _seatinfo_new!![i].get_Seat_Number()
            val gender = _seatinfo_new!![i].get_Gender()
            seat_no_int = seat_no.toInt()
            try {
                seat_list_entries.put("seatNo", seat_no_int)
                seat_list_entries.put("seatGender", gender)
                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seat_list_entries.put("addOnQty", "1")
                    meal_charges = _seatinfo_new!![i].get_boxprice().toDouble()
                    seat_list_entries.put("addOnPrice", meal_charges)
                } else {
                    seat_list_entries.put("addOnQty", "0")
                    seat_list_entries.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seat_list_json_array.put(seat_list_entries)
        }
        try {
            requestJson.put("seatList", seat_list_json_array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return requestJson
    }

    /**
     * Body for buyTicketAlfaCCV6: the same keys as generateJSONForJazzcash, but discountMode
     * follows the flags. It is none on dynamic-fare routes. Otherwise it is discount for type 1
     * with general discount, an empty string for type 1 when only the wallet flag is set, cashback
     * for type 2 with cashback applicable, and discount otherwise.
     */
    private fun generateJSONForCreditCart(
        userId: String?, user_Type: String?,
        cell_Number: String?,
        bookcode: String?
    ): JSONObject {
        val requestJson = JSONObject()
        try {
            requestJson.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            requestJson.put("bookCode", bookCode)
            requestJson.put("bookMobileNo", userCellNumber)
            requestJson.put("accountMobileNo", cell_Number)
            requestJson.put("platform", "Android")
            requestJson.put("userID", userId)
            requestJson.put("userType", user_Type)
            requestJson.put("isDynamicFare", isDbdDiscount)
            if (isDbdDiscount) {
                requestJson.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                    requestJson.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    requestJson.put("discountMode", "")
                } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                    requestJson.put("discountMode", "cashback")
                } else {
                    requestJson.put("discountMode", "discount")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seat_list_json_array = JSONArray()
        var seat_list_entries: JSONObject
        var seat_no_int: Int
        var meal_charges: Double
        for (i in _seatinfo_new!!.indices) {
            seat_list_entries = JSONObject()
            val seat_no = _seatinfo_new!![i].get_Seat_Number()
            val gender = _seatinfo_new!![i].get_Gender()
            seat_no_int = seat_no.toInt()
            try {
                seat_list_entries.put("seatNo", seat_no_int)
                seat_list_entries.put("seatGender", gender)
                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seat_list_entries.put("addOnQty", "1")
                    meal_charges = _seatinfo_new!![i].get_boxprice().toDouble()
                    seat_list_entries.put("addOnPrice", meal_charges)
                } else {
                    seat_list_entries.put("addOnQty", "0")
                    seat_list_entries.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seat_list_json_array.put(seat_list_entries)
        }
        try {
            requestJson.put("seatList", seat_list_json_array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return requestJson
    }

    /**
     * Same keys and discountMode rules as the card body, plus accountEmailId; JSONObject.put
     * leaves that key out when email is null.
     */
    private fun generateJSONForEasyPaisa(
        userId: String?, user_Type: String?,
        cell_Number: String?,
        bookcode: String?, email: String?
    ): JSONObject {
        val requestJson = JSONObject()
        try {
            requestJson.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            requestJson.put("bookCode", bookCode)
            requestJson.put("bookMobileNo", userCellNumber)
            requestJson.put("accountMobileNo", cell_Number)
            requestJson.put("platform", "Android")
            requestJson.put("userID", userId)
            requestJson.put("userType", user_Type)
            requestJson.put("accountEmailId", email)
            requestJson.put("isDynamicFare", isDbdDiscount)
            if (isDbdDiscount) {
                requestJson.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                    requestJson.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    requestJson.put("discountMode", "")
                } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                    requestJson.put("discountMode", "cashback")
                } else {
                    requestJson.put("discountMode", "discount")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seat_list_json_array = JSONArray()
        var seat_list_entries: JSONObject
        var seat_no_int: Int
        var meal_charges: Double
        for (i in _seatinfo_new!!.indices) {
            seat_list_entries = JSONObject()
            val seat_no = _seatinfo_new!![i].get_Seat_Number()
            val gender = _seatinfo_new!![i].get_Gender()
            seat_no_int = seat_no.toInt()
            try {
                seat_list_entries.put("seatNo", seat_no_int)
                seat_list_entries.put("seatGender", gender)
                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seat_list_entries.put("addOnQty", "1")
                    meal_charges = _seatinfo_new!![i].get_boxprice().toDouble()
                    seat_list_entries.put("addOnPrice", meal_charges)
                } else {
                    seat_list_entries.put("addOnQty", "0")
                    seat_list_entries.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seat_list_json_array.put(seat_list_entries)
        }
        try {
            requestJson.put("seatList", seat_list_json_array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return requestJson
    }

    /**
     * Body for buyTicketWalletV6, with the same keys and discountMode rules as the card body;
     * cell_Number comes down from the wallet confirmation dialog.
     */
    private fun generateJsonForWalletPayment(
        userId: String?, user_Type: String?,
        cell_Number: String?,
        bookcode: String?
    ): JSONObject {
        val requestJson = JSONObject()
        try {
            requestJson.put("bookTerminalCode", AppController.BOOKM_TERMINAL)
            requestJson.put("bookCode", bookCode)
            requestJson.put("bookMobileNo", userCellNumber)
            requestJson.put("accountMobileNo", cell_Number)
            requestJson.put("platform", "Android")
            requestJson.put("userID", userId)
            requestJson.put("userType", user_Type)
            requestJson.put("isDynamicFare", isDbdDiscount)
            if (isDbdDiscount) {
                requestJson.put("discountMode", "none")
            } else {
                if (selectedTransactionType == 1 && isGeneralDiscountApplicable) {
                    requestJson.put("discountMode", "discount")
                } else if (selectedTransactionType == 1 && isWalletTransactionAllowed) {
                    requestJson.put("discountMode", "")
                } else if (selectedTransactionType == 2 && isCashbackApplicable) {
                    requestJson.put("discountMode", "cashback")
                } else {
                    requestJson.put("discountMode", "discount")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val seat_list_json_array = JSONArray()
        var seat_list_entries: JSONObject
        var seat_no_int: Int
        var meal_charges: Double
        for (i in _seatinfo_new!!.indices) {
            seat_list_entries = JSONObject()
            val seat_no = _seatinfo_new!![i].get_Seat_Number()
            val gender = _seatinfo_new!![i].get_Gender()
            seat_no_int = seat_no.toInt()
            try {
                seat_list_entries.put("seatNo", seat_no_int)
                seat_list_entries.put("seatGender", gender)
                if (_seatinfo_new!![i].is_Is_meal_required()) {
                    seat_list_entries.put("addOnQty", "1")
                    meal_charges = _seatinfo_new!![i].get_boxprice().toDouble()
                    seat_list_entries.put("addOnPrice", meal_charges)
                } else {
                    seat_list_entries.put("addOnQty", "0")
                    seat_list_entries.put("addOnPrice", "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            seat_list_json_array.put(seat_list_entries)
        }
        try {
            requestJson.put("seatList", seat_list_json_array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return requestJson
    }

    /**
     * Returns the stored push token for alreadyToken. A non-empty token is first sent to the
     * server when it is not yet marked as sent; an empty one is returned unchanged.
     */
    private fun sendAndroidDeviceId(): String {
        val token = Utils.GetUserToken(this@Buy_Ticket_Confirmation_Activity)
        if (!StringUtils.isEmpty(token)) {
            if (!Utils.isTokenSendToServer(this@Buy_Ticket_Confirmation_Activity)) {
                Utils.sendRegistrationToServer(token, this@Buy_Ticket_Confirmation_Activity)
            }
        }
        return token
    }

    /**
     * Shows a one-button notice about the advance-purchase discount. A dbdFareAmount equal to the
     * fixed string sets buyMode "2" and returns at once; otherwise buyMode becomes "1". The notice
     * appears only when totalDiscountedFare is non-empty: totalFare 3000 and totalDiscountedFare
     * 2700 give Buy Ticket now and get Rs. 300 discount. Both values must parse as integers.
     */
    private fun showDbdDiscountAvailableConfirmationDialog() {
        var advanceDiscountedAmount = ""
        if (!StringUtils.isEmpty(dbdFareAmount) && dbdFareAmount!!.equals(
                "-99999999999999",
                ignoreCase = true
            )
        ) {
            buyMode = "2"
            return
        } else {
            buyMode = "1"
        }
        if (!StringUtils.isEmpty(totalDiscountedFare)) {
            advanceDiscountedAmount = "Buy Ticket now and get Rs. " +
                    (totalFare!!.toInt() - totalDiscountedFare!!.toInt()) + " discount.\n\n"
        }
        if (StringUtils.isEmpty(advanceDiscountedAmount)) {
            return
        }
        val dialog = PrettyDialog(this@Buy_Ticket_Confirmation_Activity)
        val finalAdvanceDiscountedAmount = advanceDiscountedAmount
        // Typeface.createFromAsset throws when the font file is missing from assets; the dialog is
        // not cancelable, so only its Okay button closes it.
        dialog
            .setTitle("Advance Ticket Discount")
            .setTitleColor(R.color.colorPrimary)
            .setAnimationEnabled(false)
            .setIcon(R.drawable.ic_info_outline_white_18dp)
            .setMessage(
                "$finalAdvanceDiscountedAmount" +
                        "Discount may not be available if you buy later.\n"
            )
            .setTypeface(
                Typeface.createFromAsset(
                    resources.assets,
                    "fonts/Montserrat-Light.otf"
                )
            )
        dialog.setCancelable(false)
        dialog.addButton(
            "Okay",
            R.color.pdlg_color_white,
            R.color.pdlg_color_blue
        ) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }

        dialog.show()
    }

    /**
     * Builds a text confirmation from resource strings: greeting, name, ticket number, seat, and
     * the route from depart to arrival. OK marks the payment as clicked, opens the home screen and
     * finishes this one.
     */
    private fun BOOKING_CONFIRMATION(
        context: Context, _User_Name: String?, cell_number: String?,
        ticket_Number: String?, seat: String?, depart: String?, arrival: String?
    ) {
        Utils._IS_SEAT_BOOK = true
        val dialogs =
            MaterialDialog(context)
        dialogs.setTitle("Daewoo Miles")
        dialogs.setMessage(
            context.resources.getString(R.string.dear)
                    + " " + _User_Name + " " + context.resources.getString(R.string.your_ticket) + " " + ticket_Number
                    + " " + context.resources.getString(R.string.Seat) + "  " + seat + "  " + context.resources.getString(R.string.generated) + " "
                    + depart + " to " + arrival + "."
        )
        dialogs.setPositiveButton(
            context.resources.getString(R.string.ok)
        ) {
            Utils._IS_PAY_CLICK = true
            dialogs.dismiss()
            val intent_main = Intent(this@Buy_Ticket_Confirmation_Activity, NewHomeScreen::class.java)
            startActivity(intent_main)
            finish()
        }
        dialogs.show()
    }

    /**
     * Card payment through the first gateway's URL when ArraylistPaymentGateway is set, or a fixed
     * v5 endpoint otherwise, with the body from genrate_fornew_card. Success is read as a string
     * and matched with contains true. On success, the RedirectTo URL and member details open the
     * payment web view and this screen closes. Timeout errors toast, and other errors show
     * nothing.
     */
    private fun ForPaymentViaNewCard(
        pd_no: String?, recurrence_id: String?,
        book_no: String?, cell_number: String?
    ) {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Ticket_Confirmation_Activity)
        val intent = Intent(this@Buy_Ticket_Confirmation_Activity, Pay_Ticket_Amount_WebView_Activity::class.java)
        val email = user.get_User_Email()
        if (email == "" || email == "nil") {
        }
        var url: String? = null
        url = if (null != ArraylistPaymentGateway) {
            ArraylistPaymentGateway!![0].gatewayURL
        } else {
            Config.Base_Url_Phone_API_2 + "api/ticket/v5/buyTicketTelenorCCV5"
        }
        val requestJson = genrate_fornew_card(daewoo, user.getUSER_TYPE(), userCellNumber, bookCode)
        val request = NewCardRequest(
            url, requestJson, this@Buy_Ticket_Confirmation_Activity,
            Response.Listener { response: JSONObject? ->
                try {
                    val Success = response!!.getString("Success")
                    dismissDialog()
                    if (Success.contains("true")) {
                        this@Buy_Ticket_Confirmation_Activity.url = response.getString("RedirectTo")
                        intent.putExtra("web_url", this@Buy_Ticket_Confirmation_Activity.url)
                        intent.putExtra("guest", "member")
                        intent.putExtra("member_id", user.getDaewoo_no())
                        intent.putExtra("member_name", user.get_User_Name())
                        intent.putExtra("email", user.get_User_Email())
                        startActivity(intent)
                        finish()
                    } else {
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Buy_Ticket_Confirmation_Activity,
                            "Unable to buy ticket. Please try again."
                        )
                    }
                } catch (e: JSONException) {
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Ticket_Confirmation_Activity,
                        "" + this@Buy_Ticket_Confirmation_Activity.resources.getString(R.string.no_response_from_server)
                    )
                }
            }
        )
        request.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Builds a list sheet with four payment options, naming the wallet entry by whether User_Type
     * is M. Clicks are routed by each item's title text, not its id, so a changed title changes
     * which branch runs. Any title matching none of the tested strings falls to the final else,
     * the wallet balance check with the fare argument.
     */
    fun showPaymentMethodsBottomSheet(
        daewoo_number: String?,
        fare: Int,
        points: Int,
        user: User?,
        book_no: String?,
        cell_number: String?
    ) {
        // Config.BOOKING_NUMBER, and Config.Book_Code on click, are global; onResume clears
        // Book_Code again whenever the screen returns.
        Config.BOOKING_NUMBER = book_no
        var walletStr = ""
        walletStr = if (User_Type.equals("M")) {
            resources.getString(R.string.wallet_m)
        } else {
            resources.getString(R.string.wallet_s)
        }
        mBottomSheetDialog = BottomSheetBuilder(this)
            .setMode(BottomSheetBuilder.MODE_LIST)
            .addTitleItem("Choose Payment Option")
            .addDividerItem()
            .addItem(0, "Jazz Cash", R.drawable.jazz_cash_new)
            .addItem(1, "Easy Paisa Mobile Account", R.drawable.ic_new_e_icon)
            .addItem(2, "Credit/Debit Card", R.drawable.logo_alfala)
            .addDividerItem()
            .addItem(3, walletStr, R.drawable.ic_wallet_icon)
            .expandOnStart(true)
            .setItemClickListener(object : BottomSheetItemClickListener {
                override fun onBottomSheetItemClick(item: MenuItem) {
                    Config.Book_Code = bookCode
                    if (item.title.toString().equals("Jazz Cash", ignoreCase = true)) {
                        getJazzNumberFromUserForPayment(
                            daewoo_number, book_no, cell_number,
                            _Email_Address
                        )
                    } else if (item.title.toString()
                            .equals("Credit Card", ignoreCase = true)
                    ) {
                        ForPaymentViaNewCard(
                            daewoo_number, "RECURRENCE_ID",
                            book_no, cell_number
                        )
                    } else if (item.title.toString()
                            .equals("Easy Paisa Mobile Account", ignoreCase = true)
                    ) {
                        getEasyPaisaNumberFromUserForPayment(
                            daewoo_number, book_no,
                            cell_number, _Email_Address
                        )
                    } else if (item.title.toString()
                            .equals("Credit/Debit Card", ignoreCase = true)
                    ) {
                        callPurchaseTicketThroughDebitCreditCardApi(
                            daewoo_number, book_no, cell_number,
                            _Email_Address
                        )
                    } else if (item.title.toString()
                            .equals("Add New Payment Option", ignoreCase = true)
                    ) {
                        val intent = Intent(this@Buy_Ticket_Confirmation_Activity, Credit_Card_List::class.java)
                        intent.putExtra("cell_no", cell_number)
                        intent.putExtra("book_no", book_no)
                        intent.putExtra("username", userName)
                        intent.putExtra("Daewoo_no", daewoo_number)
                        intent.putExtra("email", _Email_Address)
                        startActivity(intent)
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    } else {
                        checkDaewooWalletPointsForTransaction(
                            daewoo, bookingNumber,
                            userCellNumber, fare
                        )
                    }
                }
            })
            .createDialog()
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog!!.setOnCancelListener { onBottomSheetDismiss() }
        }
        try {
            mBottomSheetDialog!!.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Kept in a field so the cancel listener can be attached after createDialog; it stays null
     * until showPaymentMethodsBottomSheet runs.
     */
    private var mBottomSheetDialog: BottomSheetMenuDialog? = null

    override fun onBottomSheetDismiss() {
    }
}
