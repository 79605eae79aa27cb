/*
 * Lets a user look up a pre-booked seat by booking number and phone number, then opens the ticket
 * confirmation screen if the booking is neither issued nor cancelled. onCreate resets
 * AppController's box fields and wires the buttons. The text watchers from initializeUI recolour
 * the buy button through validateInputField. buyNowClicked runs the length checks before
 * Check_Code_And_Cell_Number sends a GET request. That request's listener fills seatlist, the DBD
 * fields and several AppController fields, then hands the first Data record to
 * call_Buy_Ticket_Confirmation_Activity, which packs everything into extras and finishes this
 * activity.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.ProgressHelper
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.BuyPreBookSeatLayoutBinding
import com.valreza.ticketing.model.Seat_Info
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import org.json.JSONException
import org.json.JSONObject

class Buy_Pre_Book_Seat_Activity : AppCompatActivity() {

    private var _Get_Info_Webservice: JsonObjectRequest?=null
    /**
     * Holds the lookup request built in Check_Code_And_Cell_Number, so its retry policy can be set
     * before it is queued.
     */
    private var _Check_Code_Cell_Number_Webservice: JsonObjectRequest?=null
    private lateinit var binding: BuyPreBookSeatLayoutBinding
    var Info: String? =null
    private var _Phone_No: String?=null
    private var _Email: String?=null
    /**
     * Read from the "guest" intent extra in onCreate, and 0 when the extra is absent.
     */
    private var guest_or_member:Int =0
    /**
     * Overwritten from the booking field both on every keystroke (validateInputField) and on each
     * buy click.
     */
    private var _Booking_Number: String?=null
    /**
     * Read from the "value" intent extra, and 0 when absent.
     */
    private var schedule:Int=0
    private var Date_match: String?=null
    /**
     * Rebuilt as a new list on each successful lookup and forwarded as the "bookinginfo"
     * parcelable list, so Seat_Info must be Parcelable.
     */
    private var seatlist: ArrayList<Seat_Info>?=null
    var _Get_User_Info_Url:String?=null
    var _Check_Code_Cell_Number_Url:String?=null
    private var ADDON_ALLOWED:Boolean = false
    /**
     * Keeps "" unless the response carries _FareCalulation.Data.ActualAmount, and is forwarded as
     * a string extra.
     */
    var dbdFareAmount = ""
    /**
     * Forwarded as the text "true" or "false", not as a boolean extra.
     */
    var isDbdDiscount = false
    var user: User? = null
    /**
     * Created in onCreate, shown just before the lookup is queued and dismissed by the response
     * and error handlers.
     */
    var pDialog: SweetAlertDialog? = null
    var inputFormat: SimpleDateFormat? = null
    var outputForamt: SimpleDateFormat? = null
    var str: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuyPreBookSeatLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resets the shared box values so that add-on data from an earlier lookup does not carry
        // into this one; the Addon loop overwrites BoxCode and BoxPrice later.
        AppController.BoxPrice="0"
        AppController.BoxAllowed = false
        AppController.BoxCode="9"
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val progressBar: ProgressHelper? = pDialog!!.getProgressHelper()
        progressBar?.setBarColor(Color.parseColor("#3949AB"))
        pDialog!!.titleText = "Please Wait ..."
        // Not cancelable, so the user cannot dismiss the progress dialog while the request is
        // pending.
        pDialog!!.setCancelable(false)
         val intent = intent
         schedule = intent.getIntExtra("value", 0)
         guest_or_member = intent.getIntExtra("guest",0)
        val btnBack: AppCompatImageView = findViewById(R.id.btnBack)
        btnBack.setOnClickListener { onBackPressed() }
        val btnBuy: MaterialButton = findViewById(R.id.btnBuyNow)
        // validateInputField re-registers this same handler on every keystroke, which replaces
        // this listener with an equivalent one.
        btnBuy.setOnClickListener{buyNowClicked()}
        initializeUI()
    }

    /**
     * Both watchers do the same work for their field: keep focus, clear the error, hide the
     * layout's second child when it has exactly two children, then recolour the buy button.
     */
    fun initializeUI(){
        binding.edtBookingNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                binding.edtBookingNoLayout.editText?.requestFocus()
                binding.edtBookingNoLayout.setError(null)
                // The second child is hidden only when the layout has exactly two children; with
                // any other count the layout is left as it is.
                if (binding.edtBookingNoLayout.childCount == 2) binding.edtBookingNoLayout.getChildAt(1).visibility =
                    View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.edtMobileNoLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                binding.edtMobileNoLayout.editText?.requestFocus()
                binding.edtMobileNoLayout.setError(null)
                if (binding.edtMobileNoLayout.childCount == 2) binding.edtMobileNoLayout.getChildAt(1).visibility =
                    View.GONE
                validateInputField()

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Only changes the button colour: grey while either field is empty, primary colour once both
     * have text. The button stays clickable, so buyNowClicked repeats the checks itself.
     */
    private fun validateInputField() {

        _Booking_Number = binding.edtBookingNoLayout.editText?.text.toString()
        _Phone_No= binding.edtMobileNoLayout.editText?.text.toString()

        if ((StringUtils.isEmpty(_Booking_Number)) || (StringUtils.isEmpty(_Phone_No)))  binding.btnBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.grey)) else
            binding.btnBuyNow.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.btnBuyNow.setOnClickListener {  buyNowClicked()}
    }

    /**
     * With a connection, the checks run in order and stop at the first failure, which sets that
     * field's error and focuses it. The order is booking empty, booking over 15 characters, phone
     * empty, and phone length outside 11–13. For example, a 10-character phone is rejected and a
     * 12-character one passes to Check_Code_And_Cell_Number.
     */
    fun buyNowClicked(){
        if (Utils.DETECT_INTERNET_CONNECTION(this@Buy_Pre_Book_Seat_Activity)) {
            // Reads the text views directly, so the values checked here are fresh even if no
            // watcher has fired.
            _Booking_Number=""+findViewById<TextInputEditText>(R.id.edtBookingNo).text.toString()
            _Phone_No=""+findViewById<TextInputEditText>(R.id.edtMobileNumber).text.toString()
            if (StringUtils.isEmpty(_Booking_Number)) {
                binding.edtBookingNoLayout.setError("" + resources.getString(R.string.enter_booking_number))
                binding.edtBookingNoLayout.getEditText()?.requestFocus()
            } else if (_Booking_Number!!.length >15) {
                binding.edtBookingNoLayout.setError("" + resources.getString(R.string.enter_booking_number_incorrect))
                binding.edtBookingNoLayout.getEditText()?.requestFocus()
            } else if (StringUtils.isEmpty(_Phone_No)) {
                binding.edtMobileNoLayout.setError("" + resources.getString(R.string.enter_mobile))
                binding.edtMobileNoLayout.getEditText()?.requestFocus()
            } else if (_Phone_No!!.length < 11 || _Phone_No!!.length > 13) {
                binding.edtMobileNoLayout.setError("" + resources.getString(R.string.enter_mobile_number_incorrect))
                binding.edtMobileNoLayout.getEditText()?.requestFocus()
            } else {
                Check_Code_And_Cell_Number(_Booking_Number!!,_Phone_No!!)
            }

        } else Utils.TOAST_NO_INTERNET_CONNECTION(this@Buy_Pre_Book_Seat_Activity,""+resources.getString(R.string.no_internet_connection))
    }

    /**
     * The booking and phone values are appended to the URL as the bookingNo and bookPhoneNumber
     * query parameters. The user's id and type travel in headers added by getHeaders.
     */
    private fun Check_Code_And_Cell_Number(_Booking_Number_Value : String, _Phone_No_Value: String) {
        _Check_Code_Cell_Number_Url= Config.Base_Url_Phone_API_2+"api/booking/getPreBookingInfo?bookingNo="+_Booking_Number_Value+"&bookPhoneNumber="+_Phone_No_Value
        val pdNumberData= HashMap<String, String>()
        user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Pre_Book_Seat_Activity)
        pdNumberData["user_id"] = user?.getPD_Number().toString()
        pdNumberData["user_type"] = user?.getUSER_TYPE().toString()
        // The stored user's email; if no user is stored it is null and later becomes the text
        // "null" through toString.
        _Email=user?.get_User_Email()
        // Shown before the request is queued; the handlers below dismiss it on their outcomes.
        pDialog!!.show()
        _Check_Code_Cell_Number_Webservice=object : JsonObjectRequest(
            Request.Method.GET,
            _Check_Code_Cell_Number_Url,
            null,
            Response.Listener { response ->
                try {


                    // A false "Success" flag shows the code_cell message. A missing "Success" key
                    // throws JSONException, which the catch below handles.
                    if (!response.getBoolean("Success")) {

                        pDialog!!.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(this@Buy_Pre_Book_Seat_Activity, "" + resources.getString(R.string.code_cell))
                    } else {

                        // All three arrays are required on success; if any is missing, a
                        // JSONException reaches the catch, which dismisses the dialog and only
                        // prints the stack trace.
                        val jsonArrayData = response.getJSONArray("Data")
                        val jsonArraySeat = response.getJSONArray("Seats")
                        val jsonArrayAddon = response.getJSONArray("Addon")




                        // DBD fare calculation (isDBDApplicable, actualAmount)
                        val fareCalc = if (response.has("_FareCalulation")) response.getJSONObject("_FareCalulation") else null
                        // DBD values replace the defaults only when present, so a later lookup
                        // without them keeps the values from the previous lookup in this activity.
                        val dbdData = if (fareCalc != null && fareCalc.has("Data")) fareCalc.optJSONObject("Data") else null
                        if (dbdData != null) {
                            if (dbdData.has("IsDBDApplicable")) {
                                isDbdDiscount = dbdData.optBoolean("IsDBDApplicable")
                            }
                            if (dbdData.has("ActualAmount")) {
                                dbdFareAmount = dbdData.optString("ActualAmount")
                            }
                        }

                        // Both lists start empty on each successful response before being
                        // refilled.
                        seatlist = ArrayList()
                        AppController.addonArrayList1 = ArrayList()
                        var getObjectAtZero:JSONObject?=null
                        if (jsonArrayData.length()>0){
                            getObjectAtZero =jsonArrayData.getJSONObject(0)

                            // BoxAllowed must be set here, before the seat loop, because each
                            // Seat_Info copies it.
                            AppController.BoxAllowed=getObjectAtZero.getBoolean("ADDON_ALLOWED")
                        }
                        if (jsonArraySeat.length()>0)
                        {
                            // Each seat entry becomes a Seat_Info built from seatNo, seatGender,
                            // addOnQty, addOnPrice and the current BoxAllowed flag. A missing key
                            // throws JSONException and aborts the whole lookup.
                            for (i in 0 until jsonArraySeat.length()) {
                                var seatNo =jsonArraySeat.getJSONObject(i).getString("seatNo")
                                var seatGender =jsonArraySeat.getJSONObject(i).getString("seatGender")
                                var addOnQty =jsonArraySeat.getJSONObject(i).getString("addOnQty")
                                var addOnPrice =jsonArraySeat.getJSONObject(i).getString("addOnPrice")
                                seatlist!!.add (
                                    Seat_Info(
                                        seatNo,
                                        seatGender,
                                        addOnQty,
                                        addOnPrice,
                                        AppController.BoxAllowed
                                    )
                                )

                            }

                        }
                        if (jsonArrayAddon.length()>0){

                            // Each iteration overwrites BoxCode and BoxPrice, so only the last
                            // Addon entry survives. With no entries, the onCreate values "9" and
                            // "0" remain.
                            for (i in 0 until jsonArrayAddon.length()) {
                                AppController.BoxCode=jsonArrayAddon.getJSONObject(i).getString("ADDON_CODE")
                                AppController.BoxPrice=jsonArrayAddon.getJSONObject(i).getString("ADDON_VALUE")
                            }
                        }



                        // Only the first Data record drives the outcome; an empty Data array shows
                        // the invaild message.
                        if (jsonArrayData.length() > 0) {

                            var getObjectAtZero =jsonArrayData.getJSONObject(0)
                            val BOOKM_ISSUED = getObjectAtZero.getString("BOOKM_ISSUED")
                            val BOOKM_NAME = getObjectAtZero.getString("BOOKM_NAME")
                            val ETA = getObjectAtZero.getString("ETA")
                            val BOOKM_CANCEL_YN = getObjectAtZero.getString("BOOKD_CANCEL_YN")
                            AppController.BOOKM_TERMINAL = getObjectAtZero.getString("BOOKM_TERMINAL")
                            AppController.BOOKM_CODE = getObjectAtZero.getString("BOOKM_CODE")
                            // discountPrice stays "" unless IS_DYN_DISCOUNT is true;
                            // call_Buy_Ticket_Confirmation_Activity sends "0" in that case anyway.
                            val isDynDiscount = getObjectAtZero.getBoolean("IS_DYN_DISCOUNT")
                            ADDON_ALLOWED=getObjectAtZero.getBoolean("ADDON_ALLOWED")
                            var discountPrice =""
                            if (isDynDiscount){
                                discountPrice = getObjectAtZero.getString("DYN_DISCOUNT_AMOUNT")
                            }
                            // "Y" shows the already_purches message. "N" goes on to the cancel
                            // flag, which is read from the BOOKD_CANCEL_YN key.
                            if (BOOKM_ISSUED.equals("Y")) {
                                pDialog!!.dismiss()
                                Utils.TOAST_ERROR_RESPONSE(
                                    this@Buy_Pre_Book_Seat_Activity,
                                    "" + resources.getString(R.string.already_purches)
                                )
                            } else if (BOOKM_ISSUED.equals("N")) {
                                if (BOOKM_CANCEL_YN.equals("N")) {
                                    val DEPARTURETERMINAL =
                                        getObjectAtZero.getString("DEPARTURETERMINAL")
                                    val DEPARTURETERMINAL_ALIAS =
                                        getObjectAtZero.getString("DEPARTURETERMINAL_ALIAS")
                                    val ARRIVALTERMINAL = getObjectAtZero.getString("ARRIVALTERMINAL")
                                    val ARRIVALTERMINAL_ALIAS =
                                        getObjectAtZero.getString("ARRIVALTERMINAL_ALIAS")
                                    val BOOKM_TIME = getObjectAtZero.getString("BOOKM_TIME")
                                    val SET_TIME = getObjectAtZero.getString("BOOKM_TIME")
                                    val SET_PAYTIME = getObjectAtZero.getString("BOOKM_PAYTIME")
                                    val SET_AMOUNT = getObjectAtZero.getString("BOOKM_SET_AMOUNT")
                                    val BOOKDT = getObjectAtZero.getString("BOOKDT")
                                    val BOOKM_SET_SEATS = getObjectAtZero.getString("BOOKM_SET_SEATS")
                                    val BOOKM_SET_QTY = getObjectAtZero.getInt("BOOKM_SET_QTY")
                                    val BOOKM_NAME = getObjectAtZero.getString("BOOKM_NAME")
                                    val BOOKM_DATE = getObjectAtZero.getString("BOOKM_DATE")
                                    val BOOKM_CODE = getObjectAtZero.getString("BOOKM_CODE")
                                    val MSG = getObjectAtZero.getString("MSG")
                                    // Expects at least four characters in BOOKM_TIME and splits
                                    // them into hours and minutes, for example "1430" becomes
                                    // "14:30".
                                    var SET_TIME_Value = SET_TIME.substring(0, 2) + ":" + SET_TIME.substring(2, 4)

                                    // "Nil" goes out as arrival_time, BOOKM_DATE as dat_match, and
                                    // an empty id, so the member branch of the callee runs.
                                    call_Buy_Ticket_Confirmation_Activity(
                                        DEPARTURETERMINAL,
                                        ARRIVALTERMINAL,
                                        SET_TIME_Value,
                                        "Nil",
                                        BOOKM_CODE,
                                        SET_AMOUNT,
                                        BOOKDT,
                                        BOOKM_SET_SEATS,
                                        BOOKM_NAME,
                                        _Phone_No_Value,
                                        _Booking_Number_Value,
                                        _Email.toString(),
                                        "",
                                        BOOKM_SET_QTY,
                                        BOOKM_DATE,
                                        DEPARTURETERMINAL_ALIAS,
                                        ARRIVALTERMINAL_ALIAS,
                                        MSG,
                                        isDynDiscount,
                                        discountPrice,
                                        ETA
                                    )
                                    // Dismissed after the confirmation activity has been started;
                                    // the callee has already called finish on this activity.
                                    pDialog!!.dismiss()
                                } else {
                                    pDialog!!.dismiss()
                                    Utils.TOAST_ERROR_RESPONSE(
                                        this@Buy_Pre_Book_Seat_Activity,
                                        "" + resources.getString(R.string.cancel_ticket)

                                    )
                                }
                            }


                        } else {
                            pDialog!!.dismiss()
                            Utils.TOAST_ERROR_RESPONSE(
                                this@Buy_Pre_Book_Seat_Activity,
                                "" + resources.getString(R.string.invaild)
                            )
                        }

                    }
                } catch (e: JSONException) {
                    // JSON errors show no message; the dialog is dismissed and the trace is
                    // printed.
                    pDialog!!.dismiss()
                    e.printStackTrace()
                }

            },
            Response.ErrorListener { error ->

                pDialog!!.dismiss()
                // Every error ends with the slow_internet message; a timeout error, detected by
                // its text, shows that message once more before it.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Buy_Pre_Book_Seat_Activity,
                        "" + resources.getString(R.string.slow_internet)
                    )
                }
                Utils.TOAST_ERROR_RESPONSE(
                    this@Buy_Pre_Book_Seat_Activity,
                    "" + resources.getString(R.string.slow_internet)
                )
            }) {
            // Runs when Volley builds the request and re-reads the stored user each time. A
            // missing user sends the text "null" for both headers.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Pre_Book_Seat_Activity)
                headers["user_id"] = user?.getPD_Number().toString()
                headers["user_type"] = user?.getUSER_TYPE().toString()
                return headers
            }
        }


        // Each attempt waits 25 000 ms, with Volley's default retry count and backoff multiplier.
        _Check_Code_Cell_Number_Webservice!!.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(_Check_Code_Cell_Number_Webservice)
    }

    /**
     * Packs the trip, fare, seat and DBD data into extras for Buy_Ticket_Confirmation_Activity. It
     * then starts that activity and finishes this one, so Back does not return here. The time
     * argument arrives already formatted as "HH:MM".
     */
    private fun call_Buy_Ticket_Confirmation_Activity(departure:String,arrival:String,time:String,
                                                      paytime:String,codereturn:String,totalfare:String,
                                                      date:String,seat:String,name:String,cell:String
                                                      ,bookno:String,email:String,id:String,
                                                      seats_size:Int,dat_match:String,shortDepar:String,
                                                      shortArrival:String,info:String,isDynDiscount:Boolean,discountedPrice:String,ETA:String)
    {
        val intent = Intent(this@Buy_Pre_Book_Seat_Activity, Buy_Ticket_Confirmation_Activity::class.java)
        intent.putExtra("bookcode", codereturn)
        intent.putExtra("bookno", bookno)
        intent.putExtra("full_departure_name", departure)
        intent.putExtra("full_arrival_name", arrival)
        intent.putExtra("totalfare", totalfare)
        intent.putExtra("departure_time", time)
        intent.putExtra("arrival_time",paytime)
        intent.putExtra("date", date)
        intent.putExtra("seats", seat)
        intent.putExtra("seats_size",seats_size)
        // A dynamic discount passes its amount; otherwise the extra is "0".
        if (isDynDiscount){
            intent.putExtra("discountedPrice",""+discountedPrice)
        }else{
            intent.putExtra("discountedPrice","0")
        }
        intent.putExtra("dat_match",dat_match)
        intent.putExtra("shortDepar",shortDepar)
        intent.putExtra("shortArrival",shortArrival)
        intent.putExtra("info",info)
        intent.putExtra("eta",ETA)
        var extraBundle = Bundle()
        extraBundle.putParcelableArrayList("bookinginfo",seatlist)
        intent.putExtras(extraBundle)
        // From the only caller shown, id is "", so this guest branch is skipped and the member
        // branch runs.
        if (id.equals("guest")) {
            intent.putExtra("user_name", name)
            intent.putExtra("cell_no", cell)
            intent.putExtra("email", email)
            intent.putExtra("logout", "guest")
        } else {
            user = Utils.GET_USER_FROM_SHARED_PREFS(this@Buy_Pre_Book_Seat_Activity)
            intent.putExtra("user_name", name)
            intent.putExtra("cell_no", cell)
            // An empty stored email becomes "". With no stored user, the comparison is false and a
            // null email extra is put.
            if (user?.get_User_Email().equals("")) {
                intent.putExtra("email", "")
            } else {
                intent.putExtra("email", user?.get_User_Email())
            }
            intent.putExtra("logout", "member")
        }
        // Pass DBD fare details
        intent.putExtra("dbdFareAmount", "" + dbdFareAmount)
        // Sent as a string, so the receiver gets "true" or "false".
        intent.putExtra("isDbdDiscount", "" + isDbdDiscount)
        startActivity(intent)
        finish()
    }
    /**
     * Finishes this activity and plays the push-right slide animation on the way out.
     */
    override fun onBackPressed() {

        super.onBackPressed()
        this@Buy_Pre_Book_Seat_Activity.finish()
        this@Buy_Pre_Book_Seat_Activity.overridePendingTransition(
            R.anim.push_right_in,
            R.anim.push_right_out
        )

    }

}
