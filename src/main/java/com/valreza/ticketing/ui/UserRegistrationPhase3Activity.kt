/*
 * Runs the last sign-up screen. It takes the mobile number and earlier-step values from the
 * launching intent, then collects profile fields, a title, a birth date, education, profession,
 * city and up to four interest chips, and posts them all as one JSON object. getData fills the
 * four pick lists and wires their listeners, which copy non-placeholder choices into the selected*
 * fields and the chip group. The register button runs registerUserNow, which checks the fields in
 * a fixed order and calls Sign_Up__User only when every check passes and a connection is detected.
 * The server's reply is shown through Call_Dialog, whose OK button opens the login screen only
 * when the reply reports success.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.StringUtils.isEmpty
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.utils.Utils.hideKeyBoard
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.toptoche.searchablespinnerlibrary.DaewooCustomSearchableAdapter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar

import kotlin.math.abs

import kotlinx.android.synthetic.main.signupgrad.*

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * Listens for the birth-date picker's result (onDateSet) and for app bar scrolling
 * (onOffsetChanged), besides hosting the whole form.
 */
class UserRegistrationPhase3Activity : AppCompatActivity(),
    com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Flipped by onOffsetChanged: it ends true while the app bar is not fully collapsed and false
     * once it is.
     */
    private var isHideToolbarView = false
    /**
     * Progress dialog built in onCreate. It is shown for the whole sign-up request and dismissed
     * on every reply path, and the user cannot cancel it meanwhile.
     */
    private var pDialog: SweetAlertDialog? = null
    /**
     * Mobile number from the "mobile" extra; it is displayed in txtMobileNumber and sent as the
     * "mobile" field.
     */
    var newmobile: String? = null
    /**
     * Value of the "networkcode" extra, sent unchanged as NETWORK_CODE.
     */
    var networkcode: String? = null
    /**
     * Value of the "DValue" extra, sent unchanged as ID.
     */
    var DValue: String? = null
    /**
     * Value of the "pin" extra, sent unchanged as PIN_A.
     */
    var Pin_A: String? = null
    var list: List<String> = ArrayList<String>()
    /**
     * Group holding the three title radio buttons; onclickRadiobtn reads its checked id.
     */
    private var radioGroup: RadioGroup? = null
    /**
     * Birth date as year/MM/dd text written by onDateSet. It stays empty until a date is picked,
     * and it is this value, not the field text, that gets sent.
     */
    var mPickUpDate = ""
    /**
     * Title sent as "title" and also mapped to the one-letter "gender" field; it starts as "Mr".
     */
    var Gender = "Mr"
    /**
     * Set by the two account-type boxes; in this class it only decides the register button's
     * label.
     */
    var mileOrStandard = "Standard"

    /**
     * Built in getData. Index 0 of each list is a placeholder prompt that the listeners ignore.
     */
    private var cityList: ArrayList<String>? = null
    private var educationList: ArrayList<String>? = null
    private var professionList: ArrayList<String>? = null
    private var interestList: ArrayList<String>? = null
    /**
     * Names of the interests that currently have a chip. It is used to refuse duplicates and is
     * trimmed when a chip is closed.
     */
    private var selectedInterestList: ArrayList<String>? = null

    /**
     * These stay empty until a real item is chosen. registerUserNow requires education, profession
     * and city but not interest. Picking a placeholder again later leaves the earlier value in
     * place.
     */
    var selectedEducation = ""
    var selectedProfession = ""
    var selectedInterest = ""
    var selectedCity = ""

    /**
     * Asks the searchable city spinner to save its state before the activity's own state is saved.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        spCity.onSaveInstanceState()
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signupgrad)
        // Registering here makes onOffsetChanged run on every app bar scroll step.
        appbar.addOnOffsetChangedListener(this)
        radioGroup = findViewById(R.id.rg_title)
        // Non-cancelable progress dialog, so the user cannot dismiss it while a request is in
        // flight.
        pDialog = SweetAlertDialog(this@UserRegistrationPhase3Activity, SweetAlertDialog.PROGRESS_TYPE).apply {
            progressHelper?.barColor = Color.parseColor("#3949AB")
            titleText = "Please Wait ..."
            setCancelable(false)
        }

        val intent = intent
        if (intent != null) {
            // Any exception while reading extras is swallowed, leaving the fields that were not
            // yet read as null.
            try {
                newmobile = intent.getStringExtra("mobile")
                DValue = intent.getStringExtra("DValue")
                Pin_A = intent.getStringExtra("pin")
                networkcode = intent.getStringExtra("networkcode")
                txtMobileNumber.text = newmobile
            } catch (ex: java.lang.Exception) {
                ex.message
            }
        }

        // Standard is the default account type, so the button starts with the "next" label.
        btnRegisterNow.text = "" + resources.getString(R.string.next_s)
        s_date_of_birth.setOnClickListener { pick_date() }
        // The two boxes act as a pair. Clicking either one checks it, unchecks the other, records
        // the type and switches the button label between next_s and s_pay.
        standard_user_check.setOnClickListener {
            standard_user_check.isChecked = true
            miles_user_check.isChecked = false
            mileOrStandard = "Standard"
            btnRegisterNow.text = "" + resources.getString(R.string.next_s)
        }
        miles_user_check.setOnClickListener {
            standard_user_check.isChecked = false
            miles_user_check.isChecked = true
            mileOrStandard = "Miles"
            btnRegisterNow.text = "" + resources.getString(R.string.s_pay)
        }
        btnBack.setOnClickListener { onBackPressed() }
        btnRegisterNow.setOnClickListener { registerUserNow() }
        // Must exist before getData runs, so the interest listener can record chip names.
        selectedInterestList = ArrayList()
        getData()
        // Switches the password between masked and plain text and flips isPasswordShown. Each
        // branch puts the cursor back at the end of the text after the switch.
        btnShowPassword.setOnClickListener {
            try {
                if (isPasswordShown) {
                    s_password1.transformationMethod = PasswordTransformationMethod()
                    btnShowPassword.setImageResource(R.drawable.eye)
                    s_password1.setSelection(s_password1.text.length)
                    isPasswordShown = false
                } else {
                    s_password1.transformationMethod = null
                    btnShowPassword.setImageResource(R.drawable.eye_cancelled)
                    s_password1.setSelection(s_password1.text.length)
                    isPasswordShown = true
                }
            } catch (e: Exception) {
            }
        }

        // All three title buttons share one handler, which reads the group's checked id rather
        // than the clicked view.
        rb_title_mr.setOnClickListener {
            onclickRadiobtn(it)
        }
        rb_title_ms.setOnClickListener {
            onclickRadiobtn(it)
        }
        rb_title_mrs.setOnClickListener {
            onclickRadiobtn(it)
        }

    }


    /**
     * True while the password is shown as plain text. It starts false, matching the masked field.
     */
    var isPasswordShown = false


    /**
     * Each field is read by prefixing "" to turn the editable text into a String. Checks run in a
     * fixed order and stop at the first failure, so only one message shows per tap; for example,
     * an empty name together with a bad email reports only the name. Address is not checked and
     * may be sent empty.
     */
    private fun registerUserNow() {
        val name = "" + s_user_name.text
        val cnic = "" + s_cnic.text
        val email = "" + s_email.text
        val address = "" + s_address.text
        val password = "" + s_password1.text
        // The date field text is only tested for emptiness; the value that is sent is mPickUpDate.
        val dob = "" + s_date_of_birth.text

        if (isEmpty(name)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.s_e_user_name))
        } else if (isEmpty(cnic)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Enter your CNIC/Passport No.")
        } else if (isEmpty(email)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.s_e_email))
        } else if (!Utils.IS_EMAIL_VALID(email)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.s_e_inco_email))
        } else if (isEmpty(password)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Please choose your password.")
        } else if (isEmpty(dob)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Please choose your Date of birth.")
        } else if (isEmpty(selectedEducation)) {
            Toast.makeText(
                this, "Please select education", Toast.LENGTH_LONG
            ).show()
        } else if (isEmpty(selectedProfession)) {
            Toast.makeText(
                this, "Please select profession", Toast.LENGTH_LONG
            ).show()
        } else if (isEmpty(selectedCity)) {
            Toast.makeText(
                this, "Please select your resident city", Toast.LENGTH_LONG
            ).show()
        } else {
            // The connection check runs only after every field passes, so field errors still show
            // while offline.
            if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
                Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            } else {
                // If the mobile extra was missing, newmobile.toString() yields the text "null",
                // which is then sent as the mobile number.
                Sign_Up__User(Gender, name, newmobile.toString(), cnic, email, mPickUpDate, address, password)
            }
        }
    }

    /**
     * Builds the JSON body and queues a POST. The outcome arrives later in the listeners below, so
     * this method returns as soon as the request is queued.
     */
    private fun Sign_Up__User(
        gender: String,
        name: String,
        ph_Number: String,
        cnic: String,
        email: String,
        mPickUpDate_In_Stirng: String,
        address: String,
        password: String
    ) {
        // Shown before the body is built; every listener path below dismisses it.
        pDialog?.show()
        // Selected interests are joined from the chip tags as a comma separated list
        var interest = ""
        // Reads the chips in view order rather than selectedInterestList. For example, chips Chess
        // then Music give "Chess,Music", and no chips give an empty string.
        for (v in chipGroup.children) {
            val tag = v.tag
            interest = if (isEmpty(interest)) {
                "$tag"
            } else {
                "$interest,$tag"
            }
        }
        val url = AppUtils.Sign_Up__User
        // On Android's org.json, putting a null value removes the key, so a missing extra omits
        // ID, PIN_A or NETWORK_CODE instead of sending null.
        val params = JSONObject()
        try {
            params.put("ID", DValue)
            params.put("PIN_A", Pin_A)
            params.put("name", name)
            params.put("title", gender)
            params.put("birth", mPickUpDate_In_Stirng)
            params.put("cnic", cnic)
            // The selected city is sent twice, as "city" here and as "residence" below.
            params.put("city", selectedCity)
            params.put("address", address)
            // Fixed markers for the client type and app, sent with every sign-up.
            params.put("creatE_PC", "Android")
            params.put("APP", "Ticket")
            params.put("email", email)
            // Only "Mr" maps to "M"; "Ms" and "Mrs" both send "F", while the full title goes in
            // "title".
            params.put("gender", if (gender == "Mr") "M" else "F")
            params.put("mobile", ph_Number)
            params.put("password", password)
            params.put("NETWORK_CODE", networkcode)
            params.put("education", selectedEducation)
            params.put("profession", selectedProfession)
            params.put("residence", selectedCity)
            params.put("interest", interest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Expects a boolean "Success" and a string "Response", and shows the message either way.
        // If either key is missing, the parse throws, the progress dialog is dismissed and no
        // message is shown.
        val responseLisuterner = Response.Listener<JSONObject> { response ->
            try {
                val success = response.getBoolean("Success")
                val messgae = response.getString("Response")
                if (success) {
                    // On success the result dialog is created before the progress dialog is
                    // dismissed; on failure the order is reversed.
                    Call_Dialog(messgae, true)
                    pDialog?.dismiss()

                } else {
                    pDialog?.dismiss()
                    Call_Dialog(messgae, false)
                }
            } catch (e: Exception) {
                pDialog?.dismiss()
                e.message
            }
        }
        // Every Volley error, including timeouts and error status codes, shows the same
        // no-connection toast.
        val errorLisuterner = Response.ErrorListener { error ->
            Log.e("Daewoo Express App", "error is : " + error)
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            if (pDialog!!.isShowing || pDialog != null) {
                pDialog!!.dismiss()
            }
        }
        // Anonymous subclass so that the request can carry extra headers.
        val spicejsonreq: JsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            url,
            params,
            responseLisuterner,
            errorLisuterner
        ) {
            // Adds the x-api-key header and a JSON content type to every attempt, including
            // retries.
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap<String, String>()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            // Declares the body as JSON, matching the JSONObject that JsonObjectRequest
            // serializes.
            override fun getBodyContentType(): String {
                return "application/json"
            }
        }
        // Initial timeout of 25000 ms. The retry count and backoff use Volley's defaults, so a
        // timed-out attempt is sent again with a longer timeout.
        spicejsonreq.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Hands the request to the queue kept by the app-wide AppController instance.
        AppController.getInstance().addToRequestQueue(spicejsonreq)
    }

    /**
     * With flag true (success), OK dismisses the dialog and opens the login screen, but this
     * activity is not finished, so back returns here. With flag false, OK only dismisses, letting
     * the user edit the form and submit again.
     */
    private fun Call_Dialog(message: String, flag: Boolean) {
        val dialog = MaterialDialog(this@UserRegistrationPhase3Activity)
        dialog.setTitle("" + resources.getString(R.string.Daewoo_expres))
        dialog.setMessage(message)
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            dialog.dismiss()
            if (flag) {
                val intent = Intent(
                    this@UserRegistrationPhase3Activity,
                    UserLoginActivity::class.java
                )
                startActivity(intent)
            }
        }
        dialog.show()
    }

    /**
     * Finishes after the default handling and plays a slide-right transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    /**
     * Opens the picker on today's date; the chosen date arrives in onDateSet.
     */
    private fun pick_date() {
        val now = Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(
            this,
            now.get(Calendar.YEAR),  // Initial year selection
            now.get(Calendar.MONTH),  // Initial month selection
            now.get(Calendar.DAY_OF_MONTH) // Inital day selection
        )
        dpd.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * monthOfYear is zero-based, hence the +1. For example, year Y, monthOfYear 0 and day 5 give
     * "Y/01/05".
     */
    override fun onDateSet(view: com.wdullaer.materialdatetimepicker.date.DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val m = monthOfYear + 1
        // Zero-padding keeps month and day at two digits each.
        mPickUpDate = "$year/" + (if (m < 10) "0$m" else m.toString()) + "/" + if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()

        s_date_of_birth.text = "" + mPickUpDate
    }

    /**
     * Maps the group's checked id to a title: the Mr button gives "Mr" and the Ms button gives
     * "Ms". Anything else, including no checked button (-1) or a null group, gives "Mrs".
     */
    fun onclickRadiobtn(v: View?) {
        val selectedId =
            radioGroup?.getCheckedRadioButtonId()
        if (selectedId != null && selectedId == com.app.daewoo.miles.R.id.rb_title_mr) {
            Gender = "Mr"
        } else if (selectedId != null && selectedId == com.app.daewoo.miles.R.id.rb_title_ms) {
            Gender = "Ms"
        } else {
            Gender = "Mrs"
        }
    }

    /**
     * percentage is the share of the scroll range used. For example, a range of 200 with offset
     * -100 gives 0.5, and offset -200 gives 1. A zero range gives a non-finite ratio that matches
     * neither branch, leaving the flag unchanged.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
        if (percentage == 1f && isHideToolbarView) {
            isHideToolbarView = !isHideToolbarView
        } else if (percentage < 1f && !isHideToolbarView) {
            isHideToolbarView = !isHideToolbarView
        }
    }


    /**
     * Builds the four pick lists with a placeholder at index 0 and uses the same item layout for
     * the closed view and the dropdown. It then attaches the listeners that fill the selected*
     * fields and the chip group.
     */
    fun getData() {
        cityList = ArrayList()
        educationList = ArrayList()
        professionList = ArrayList()
        interestList = ArrayList()
        educationList?.add("Select Education")
        educationList?.add("Matric/A Level")
        educationList?.add("Intermediate/O Level")
        educationList?.add("Bachelor")
        educationList?.add("Master")
        educationList?.add("MS/M.Phil")
        educationList?.add("Phd(Doctorate)")
        val educationAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            R.layout.each_new_spinner_item, educationList!!
        )
        educationAdapter.setDropDownViewResource(R.layout.each_new_spinner_item)
        spEducation.setAdapter(educationAdapter)
        // The placeholder check also covers the position-0 callback a spinner can send when first
        // laid out.
        spEducation.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Indexing educationList by position works because the adapter is built over this
                // same list.
                val str = educationList?.get(position)
                if (!str.equals("Select Education", ignoreCase = true)) {
                    selectedEducation = str.toString()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        professionList?.add("Select Profession")
        professionList?.add("Accountant")
        professionList?.add("Actor")
        professionList?.add("Architect")
        professionList?.add("Artist")
        professionList?.add("Attorney")
        professionList?.add("Banker")
        professionList?.add("Bookkeeper")
        professionList?.add("Builder")
        professionList?.add("Carpenter")
        professionList?.add("Cashier")
        professionList?.add("Chef")
        professionList?.add("Dental hygienist")
        professionList?.add("Dentist")
        professionList?.add("Designer")
        professionList?.add("Developer")
        professionList?.add("Dietician")
        professionList?.add("Doctor")
        professionList?.add("Economist")
        professionList?.add("Editor")
        professionList?.add("Electrician")
        professionList?.add("Engineer")
        professionList?.add("Executive Assistant")
        professionList?.add("Housewife")
        professionList?.add("Government Employee")
        professionList?.add("Student")
        val professionAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            R.layout.each_new_spinner_item, professionList!!
        )
        professionAdapter.setDropDownViewResource(R.layout.each_new_spinner_item)
        // Same pattern as education: placeholder ignored, and a real choice overwrites
        // selectedProfession.
        spProfession.adapter = professionAdapter
        spProfession.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val str = professionList?.get(position)
                if (!str.equals("Select Profession", ignoreCase = true)) {
                    selectedProfession = str.toString()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        interestList?.add("Select Area of Interest(s)")
        interestList?.add("Basketball")
        interestList?.add("Volleyball")
        interestList?.add("Skiing")
        interestList?.add("Tennis")
        interestList?.add("Cycling")
        interestList?.add("Swimming")
        interestList?.add("Baseball")
        interestList?.add("Mountain climbing")
        interestList?.add("Chess")
        interestList?.add("Music")
        interestList?.add("Reading")
        interestList?.add("Writing")
        interestList?.add("Sketching")
        interestList?.add("Photography")
        interestList?.add("Design")
        interestList?.add("Blog writing")
        interestList?.add("Painting")
        interestList?.add("Boardgames")
        interestList?.add("Dancing")
        interestList?.add("Camping")
        interestList?.add("Gardening")
        interestList?.add("Baking")
        interestList?.add("Journaling")
        interestList?.add("Calligraphy")
        interestList?.add("Cooking")
        val interestAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            R.layout.each_new_spinner_item, interestList!!
        )
        interestAdapter.setDropDownViewResource(R.layout.each_new_spinner_item)
        spInterest.setAdapter(interestAdapter)
        // Each real pick adds a chip instead of replacing a value, so the spinner acts as an "add
        // interest" control.
        spInterest.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val str = interestList?.get(position)
                if (!str.equals("Select Area of Interest(s)", ignoreCase = true)) {
                    // The limit counts chips in chipGroup; with 4 chips present, any further pick
                    // only shows the maximum toast.
                    if (chipGroup.getChildCount() < 4) {
                        // Duplicate check against the tracked names. If selectedInterestList were
                        // null, every pick would fall to the "Already selected." toast.
                        if (selectedInterestList != null && !selectedInterestList!!.contains(str)) {
                            selectedInterestList?.add(str.toString())
                            selectedInterest = str.toString()

                            // The chip's tag holds the interest name; Sign_Up__User and the close
                            // handler both read it back.
                            val chip = Chip(this@UserRegistrationPhase3Activity)
                            chip.tag = selectedInterest
                            chip.text = selectedInterest
                            chip.setTextColor(ContextCompat.getColor(this@UserRegistrationPhase3Activity, R.color.colorPrimary))
                            chip.isCloseIconEnabled = true
                            chipGroup.addView(chip)
                            // Closing a chip removes both the view and the name, which frees a
                            // slot and allows the same interest to be picked again.
                            chip.setOnCloseIconClickListener {
                                chipGroup.removeView(chip)
                                selectedInterestList?.remove(chip.tag.toString())
                            }
                        } else {
                            Toast.makeText(
                                this@UserRegistrationPhase3Activity, "Already selected.", Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@UserRegistrationPhase3Activity, "Maximum 4 areas of interest can be selected.", Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        cityList?.add("Select City")
        cityList?.add("Karachi")
        cityList?.add("Lahore")
        cityList?.add("Faisalabad")
        cityList?.add("Rawalpindi")
        cityList?.add("Gujranwala")
        cityList?.add("Peshawar")
        cityList?.add("Multan")
        cityList?.add("Saidu Sharif")
        cityList?.add("Hyderabad City")
        cityList?.add("Islamabad")
        cityList?.add("Quetta")
        cityList?.add("Bahawalpur")
        cityList?.add("Sargodha")
        cityList?.add("Sialkot City")
        cityList?.add("Sukkur")
        cityList?.add("Larkana")
        cityList?.add("Chiniot")
        cityList?.add("Shekhupura")
        cityList?.add("Jhang City")
        cityList?.add("Dera Ghazi Khan")
        cityList?.add("Gujrat")
        cityList?.add("Rahimyar Khan")
        cityList?.add("Kasur")
        cityList?.add("Mardan")
        cityList?.add("Mingaora")
        cityList?.add("Nawabshah")
        cityList?.add("Sahiwal")
        cityList?.add("Mirpur Khas")
        cityList?.add("Okara")
        cityList?.add("Burewala")
        cityList?.add("Jacobabad")
        cityList?.add("Saddiqabad")
        cityList?.add("Kohat")
        cityList?.add("Muridke")
        cityList?.add("Muzaffargarh")
        cityList?.add("Khanpur")
        cityList?.add("Gojra")
        cityList?.add("Mandi Bahauddin")
        cityList?.add("Abbottabad")
        cityList?.add("Turbat")
        cityList?.add("Dadu")
        cityList?.add("Bahawalnagar")
        cityList?.add("Khuzdar")
        cityList?.add("Pakpattan")
        cityList?.add("Tando Allahyar")
        cityList?.add("Ahmadpur East")
        cityList?.add("Vihari")
        cityList?.add("Jaranwala")
        cityList?.add("New Mirpur")
        cityList?.add("Kamalia")
        cityList?.add("Kot Addu")
        cityList?.add("Nowshera")
        cityList?.add("Swabi")
        cityList?.add("Khushab")
        cityList?.add("Dera Ismail Khan")
        cityList?.add("Chaman")
        cityList?.add("Charsadda")
        cityList?.add("Kandhkot")
        cityList?.add("Chishtian")
        cityList?.add("Hasilpur")
        cityList?.add("Attock Khurd")
        cityList?.add("Muzaffarabad")
        cityList?.add("Mianwali")
        cityList?.add("Jalalpur Jattan")
        cityList?.add("Bhakkar")
        cityList?.add("Zhob")
        cityList?.add("Dipalpur")
        cityList?.add("Kharian")
        cityList?.add("Mian Channun")
        cityList?.add("Bhalwal")
        cityList?.add("Jamshoro")
        cityList?.add("Pattoki")
        cityList?.add("Harunabad")
        cityList?.add("Kahror Pakka")
        cityList?.add("Toba Tek Singh")
        cityList?.add("Samundri")
        cityList?.add("Shakargarh")
        cityList?.add("Sambrial")
        cityList?.add("Shujaabad")
        cityList?.add("Hujra Shah Muqim")
        cityList?.add("Kabirwala")
        cityList?.add("Mansehra")
        cityList?.add("Lala Musa")
        cityList?.add("Chunian")
        cityList?.add("Nankana Sahib")
        cityList?.add("Bannu")
        cityList?.add("Pasrur")
        cityList?.add("Timargara")
        cityList?.add("Parachinar")
        cityList?.add("Chenab Nagar")
        cityList?.add("Gwadar")
        cityList?.add("Abdul Hakim")
        cityList?.add("Hassan Abdal")
        cityList?.add("Hangu")
        cityList?.add("Risalpur Cantonment")
        cityList?.add("Karak")
        cityList?.add("Kundian")
        cityList?.add("Umarkot")
        cityList?.add("Chitral")
        cityList?.add("Dainyor")
        cityList?.add("Kulachi")
        cityList?.add("Kalat")
        cityList?.add("Kotli")
        cityList?.add("Gilgit")
        cityList?.add("Narowal")
        cityList?.add("Khairpur Mir’s")
        cityList?.add("Khanewal")
        cityList?.add("Jhelum")
        cityList?.add("Haripur")
        cityList?.add("Shikarpur")
        cityList?.add("Rawala Kot")
        cityList?.add("Hafizabad")
        cityList?.add("Lodhran")
        cityList?.add("Malakand")
        cityList?.add("Attock City")
        cityList?.add("Batgram")
        cityList?.add("Matiari")
        cityList?.add("Ghotki")
        cityList?.add("Naushahro Firoz")
        cityList?.add("Alpurai")
        cityList?.add("Bagh")
        cityList?.add("Daggar")
        cityList?.add("Leiah")
        cityList?.add("Tando Muhammad Khan")
        cityList?.add("Chakwal")
        cityList?.add("Badin")
        cityList?.add("Lakki")
        cityList?.add("Rajanpur")
        cityList?.add("Dera Allahyar")
        cityList?.add("Shahdad Kot")
        cityList?.add("Pishin")
        cityList?.add("Sanghar")
        cityList?.add("Upper Dir")
        cityList?.add("Thatta")
        cityList?.add("Dera Murad Jamali")
        cityList?.add("Kohlu")
        cityList?.add("Mastung")
        cityList?.add("Dasu")
        cityList?.add("Athmuqam")
        cityList?.add("Loralai")
        cityList?.add("Barkhan")
        cityList?.add("Ziarat")
        cityList?.add("Gandava")
        cityList?.add("Sibi")
        cityList?.add("Dera Bugti")
        cityList?.add("Eidgah")
        cityList?.add("Uthal")
        cityList?.add("Khuzdar")
        cityList?.add("Chilas")
        cityList?.add("Panjgur")
        cityList?.add("Gakuch")
        cityList?.add("Qila Saifullah")
        cityList?.add("Kharan")
        cityList?.add("Aliabad")
        cityList?.add("Awaran")
        cityList?.add("Dalbandin")

        // Title and confirm button for the searchable city picker's dialog.
        spCity.setPositiveButton("Ok")
        spCity.setTitle("Select City")
        // Positions from this adapter index cityList directly, as with the other lists.
        val cityAdapter: DaewooCustomSearchableAdapter<String> =
            DaewooCustomSearchableAdapter(
                this, R.layout.each_new_spinner_item, cityList!!
            )
        cityAdapter.setDropDownViewResource(R.layout.each_new_spinner_item)
        spCity.setAdapter(cityAdapter)
        spCity.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Hides the keyboard that the picker's search field may have opened.
                hideKeyBoard(this@UserRegistrationPhase3Activity)
                val str = cityList?.get(position)
                // Placeholder ignored; a real city overwrites selectedCity, which registerUserNow
                // requires.
                if (!str.equals("Select City", ignoreCase = true)) {
                    selectedCity = str.toString()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }
}
