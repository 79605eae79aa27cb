/*
 * Collects a signed-in user's education, profession, resident city and up to four interests, and
 * posts them to the server as a profile update. onCreate builds the progress dialog and calls
 * getData, which reads the stored user and sets up four spinners. Those spinners write their
 * choices into the selected* fields and, for interests, into chips in chipGroup. The update button
 * checks the fields in a fixed order and only then calls updateUserProfile, which joins the chip
 * tags and sends a JSON POST through the app's Volley queue. On a reported success it copies the
 * choices into the stored user and saves it, and the server's message then ends in
 * showSuccessDialog or Call_Dialog, both of which can finish the activity.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.toptoche.searchablespinnerlibrary.DaewooCustomSearchableAdapter

import kotlinx.android.synthetic.main.update_profile_and_earn.*

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements AppBarLayout.OnOffsetChangedListener so that onOffsetChanged receives the app bar's
 * scroll offset once onCreate registers this activity with the app bar.
 */
class UserRegistrationPhase4Activity : AppCompatActivity(), AppBarLayout.OnOffsetChangedListener {

    var list: List<String> = ArrayList()
    var mPickUpDate = ""
    var Gender = "Mr"
    /**
     * Created in onCreate and dereferenced with !! in updateUserProfile and in both Volley
     * listeners, so it must exist before any update request is sent.
     */
    private var pDialog: SweetAlertDialog? = null
    private var educationList: ArrayList<String>? = null
    private var professionList: ArrayList<String>? = null
    private var cityList: ArrayList<String>? = null
    private var interestList: ArrayList<String>? = null
    /**
     * Mirrors the text of each chip currently in chipGroup and is used only for the duplicate
     * check; a chip's text is added here when the chip is created and removed when its close icon
     * is tapped.
     */
    private var selectedInterestList: ArrayList<String>? = null
    var mileOrStandard = "Standard"
    /**
     * The selected* fields start empty, which the update button treats as "not chosen". A spinner
     * listener only ever overwrites them with a real entry, so moving a spinner back to its
     * placeholder keeps the last real choice.
     */
    var selectedEducation = ""
    var selectedProfession = ""
    /**
     * Holds only the most recently added interest; the interest list sent to the server is rebuilt
     * from the chips, not from this field.
     */
    var selectedInterest = ""
    var selectedCity = ""
    /**
     * Loaded in getData. It supplies ID, TYPE, address and birth to the request body, and it
     * receives the new values after a successful update.
     */
    var mDaewooUser: User? = null
    /**
     * Set by onOffsetChanged: true while the app bar is not fully collapsed and false once it is.
     */
    private var isHideToolbarView: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.update_profile_and_earn)
        selectedInterestList = ArrayList()
        val appBarLayout = findViewById(R.id.appbar) as AppBarLayout
        appBarLayout.addOnOffsetChangedListener(this)
        // The dialog is made non-cancelable so the user cannot dismiss it while a request is in
        // flight; only the response or error listener closes it.
        pDialog = SweetAlertDialog(this@UserRegistrationPhase4Activity, SweetAlertDialog.PROGRESS_TYPE)
        val progressHelper = pDialog!!.progressHelper
        progressHelper?.setBarColor(Color.parseColor("#3949AB"))
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)

        // Must run before any spinner can report a selection, because the listeners it installs
        // index into the lists it creates here.
        getData()

        // The checks run in this order and stop at the first missing value. For example, with
        // education and profession chosen but no city, only the city toast appears and nothing is
        // sent. Interests are checked by counting chips rather than by reading selectedInterest.
        btnUpdateProfile.setOnClickListener {
            if (StringUtils.isEmpty(selectedEducation)) {
                Toast.makeText(this@UserRegistrationPhase4Activity, "Please select education", Toast.LENGTH_LONG).show()
            } else if (StringUtils.isEmpty(selectedProfession)) {
                Toast.makeText(this@UserRegistrationPhase4Activity, "Please select profession", Toast.LENGTH_LONG).show()
            } else if (StringUtils.isEmpty(selectedCity)) {
                Toast.makeText(this@UserRegistrationPhase4Activity, "Please select your resident city", Toast.LENGTH_LONG).show()
            } else if (chipGroup.childCount==0) {
                Toast.makeText(this@UserRegistrationPhase4Activity, "Please add area of interest.", Toast.LENGTH_LONG).show()
            } else {
                updateUserProfile()
            }
        }

        // Routes through onBackPressed so this button gets the same exit animation as the system
        // back key.
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }

        // Opens the login screen on top of this one without finishing this activity.
        findViewById<TextView>(R.id.btnSignIn).setOnClickListener {
            startActivity(Intent(this, UserLoginActivity::class.java))
        }
    }

    /**
     * Each list starts with a placeholder at index 0, and each adapter is built on that same list
     * object, so the position passed to onItemSelected indexes the list directly. Selecting the
     * placeholder changes nothing.
     */
    fun getData() {
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@UserRegistrationPhase4Activity)
        cityList = ArrayList()
        educationList = ArrayList()
        professionList = ArrayList()
        interestList = ArrayList()

        educationList!!.add("Select Education")
        educationList!!.add("Matric/A Level")
        educationList!!.add("Intermediate/O Level")
        educationList!!.add("Bachelor")
        educationList!!.add("Master")
        educationList!!.add("MS/M.Phil")
        educationList!!.add("Phd(Doctorate)")

        val adapter = ArrayAdapter(this@UserRegistrationPhase4Activity, R.layout.each_spinner_item, educationList!!)
        adapter.setDropDownViewResource(R.layout.each_spinner_item)
        spEducation.adapter = adapter

        spEducation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // A spinner reports its initial selection (position 0) after layout, which lands
                // on the placeholder and so leaves selectedEducation empty until the user picks a
                // real entry.
                val procedure = educationList!![position]
                if (procedure.equals("Select Education", ignoreCase = true)) {

                } else {

                    selectedEducation = procedure

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        professionList!!.add("Select Profession")
        professionList!!.add("Accountant")
        professionList!!.add("Actor")
        professionList!!.add("Air traffic controller")
        professionList!!.add("Architect")
        professionList!!.add("Artist")
        professionList!!.add("Attorney")
        professionList!!.add("Banker")
        professionList!!.add("Barber")
        professionList!!.add("Bookkeeper")
        professionList!!.add("Builder")
        professionList!!.add("Butcher")
        professionList!!.add("Carpenter")
        professionList!!.add("Cashier")
        professionList!!.add("Chef")
        professionList!!.add("Dental hygienist")
        professionList!!.add("Dentist")
        professionList!!.add("Designer")
        professionList!!.add("Developer")
        professionList!!.add("Dietician")
        professionList!!.add("Doctor")
        professionList!!.add("Economist")
        professionList!!.add("Editor")
        professionList!!.add("Electrician")
        professionList!!.add("Engineer")
        professionList!!.add("Executive Assistant")
        professionList!!.add("Housewife")
        professionList!!.add("Government Employee")
        professionList!!.add("Student")

        val adapter1 = ArrayAdapter(this@UserRegistrationPhase4Activity, R.layout.each_spinner_item, professionList!!)
        adapter1.setDropDownViewResource(R.layout.each_spinner_item)
        spProfession.adapter = adapter1

        spProfession.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Same pattern as education: the placeholder is ignored and any other entry
                // becomes selectedProfession.
                val procedure = professionList!![position]
                if (procedure.equals("Select Profession", ignoreCase = true)) {

                } else {

                    selectedProfession = procedure

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        interestList!!.add("Select Area of Interest(s)")
        interestList!!.add("Basketball")
        interestList!!.add("Volleyball")
        interestList!!.add("Skiing")
        interestList!!.add("Tennis")
        interestList!!.add("Cycling")
        interestList!!.add("Swimming")
        interestList!!.add("Baseball")
        interestList!!.add("Mountain climbing")
        interestList!!.add("Chess")
        interestList!!.add("Music")
        interestList!!.add("Reading")
        interestList!!.add("Writing")
        interestList!!.add("Sketching")
        interestList!!.add("Photography")
        interestList!!.add("Design")
        interestList!!.add("Blog writing")
        interestList!!.add("Painting")
        interestList!!.add("Boardgames")
        interestList!!.add("Dancing")
        interestList!!.add("Camping")
        interestList!!.add("Gardening")
        interestList!!.add("Baking")
        interestList!!.add("Journaling")
        interestList!!.add("Calligraphy")
        interestList!!.add("Cooking")

        val adapter2 = ArrayAdapter(this@UserRegistrationPhase4Activity, R.layout.each_spinner_item, interestList!!)
        adapter2.setDropDownViewResource(R.layout.each_spinner_item)
        spInterest.adapter = adapter2

        spInterest.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // A chosen interest becomes a closable chip unless four chips already exist or the
                // interest is already chosen. For example, with Chess, Music and Reading shown,
                // picking Tennis adds a fourth chip; after that, every pick shows the maximum
                // toast until a chip is closed.
                val procedure = interestList!![position]
                if (procedure.equals("Select Area of Interest(s)", ignoreCase = true)) {

                } else {

                    if (chipGroup.childCount < 4) {
                        if (selectedInterestList!!.contains(procedure)) {
                            Toast.makeText(this@UserRegistrationPhase4Activity, "Already selected.", Toast.LENGTH_LONG).show()
                        } else {
                            selectedInterestList!!.add(procedure)
                            selectedInterest = procedure
                            val chip = Chip(this@UserRegistrationPhase4Activity)
                            // The tag carries the interest text, and updateUserProfile builds the
                            // request from tags rather than from the chip's displayed text.
                            chip.tag = selectedInterest
                            chip.text = selectedInterest
                            chip.setTextColor(ContextCompat.getColor(this@UserRegistrationPhase4Activity, R.color.colorPrimary))
                            chip.isCloseIconEnabled = true
                            chipGroup.addView(chip)
                            // Closing a chip removes both the view and its text from
                            // selectedInterestList, so the same interest can be added again later
                            // and the four-chip limit frees a slot.
                            chip.setOnCloseIconClickListener { _ ->
                                chipGroup.removeView(chip)
                                selectedInterestList!!.remove(chip.tag.toString())
                            }
                        }
                    } else {
                        Toast.makeText(this@UserRegistrationPhase4Activity, "Maximum 4 areas of interest can be selected.", Toast.LENGTH_LONG).show()
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }


        cityList!!.add("Select City")
        cityList!!.add("Karachi")
        cityList!!.add("Lahore")
        cityList!!.add("Faisalabad")
        cityList!!.add("Rawalpindi")
        cityList!!.add("Gujranwala")
        cityList!!.add("Peshawar")
        cityList!!.add("Multan")
        cityList!!.add("Saidu Sharif")
        cityList!!.add("Hyderabad City")
        cityList!!.add("Islamabad")
        cityList!!.add("Quetta")
        cityList!!.add("Bahawalpur")
        cityList!!.add("Sargodha")
        cityList!!.add("Sialkot City")
        cityList!!.add("Sukkur")
        cityList!!.add("Larkana")
        cityList!!.add("Chiniot")
        cityList!!.add("Shekhupura")
        cityList!!.add("Jhang City")
        cityList!!.add("Dera Ghazi Khan")
        cityList!!.add("Gujrat")
        cityList!!.add("Rahimyar Khan")
        cityList!!.add("Kasur")
        cityList!!.add("Mardan")
        cityList!!.add("Mingaora")
        cityList!!.add("Nawabshah")
        cityList!!.add("Sahiwal")
        cityList!!.add("Mirpur Khas")
        cityList!!.add("Okara")
        cityList!!.add("Mandi Burewala")
        cityList!!.add("Jacobabad")
        cityList!!.add("Saddiqabad")
        cityList!!.add("Kohat")
        cityList!!.add("Muridke")
        cityList!!.add("Muzaffargarh")
        cityList!!.add("Khanpur")
        cityList!!.add("Gojra")
        cityList!!.add("Mandi Bahauddin")
        cityList!!.add("Abbottabad")
        cityList!!.add("Turbat")
        cityList!!.add("Dadu")
        cityList!!.add("Bahawalnagar")
        cityList!!.add("Khuzdar")
        cityList!!.add("Pakpattan")
        cityList!!.add("Tando Allahyar")
        cityList!!.add("Ahmadpur East")
        cityList!!.add("Vihari")
        cityList!!.add("Jaranwala")
        cityList!!.add("New Mirpur")
        cityList!!.add("Kamalia")
        cityList!!.add("Kot Addu")
        cityList!!.add("Nowshera")
        cityList!!.add("Swabi")
        cityList!!.add("Khushab")
        cityList!!.add("Dera Ismail Khan")
        cityList!!.add("Chaman")
        cityList!!.add("Charsadda")
        cityList!!.add("Kandhkot")
        cityList!!.add("Chishtian")
        cityList!!.add("Hasilpur")
        cityList!!.add("Attock Khurd")
        cityList!!.add("Muzaffarabad")
        cityList!!.add("Mianwali")
        cityList!!.add("Jalalpur Jattan")
        cityList!!.add("Bhakkar")
        cityList!!.add("Zhob")
        cityList!!.add("Dipalpur")
        cityList!!.add("Kharian")
        cityList!!.add("Mian Channun")
        cityList!!.add("Bhalwal")
        cityList!!.add("Jamshoro")
        cityList!!.add("Pattoki")
        cityList!!.add("Harunabad")
        cityList!!.add("Kahror Pakka")
        cityList!!.add("Toba Tek Singh")
        cityList!!.add("Samundri")
        cityList!!.add("Shakargarh")
        cityList!!.add("Sambrial")
        cityList!!.add("Shujaabad")
        cityList!!.add("Hujra Shah Muqim")
        cityList!!.add("Kabirwala")
        cityList!!.add("Mansehra")
        cityList!!.add("Lala Musa")
        cityList!!.add("Chunian")
        cityList!!.add("Nankana Sahib")
        cityList!!.add("Bannu")
        cityList!!.add("Pasrur")
        cityList!!.add("Timargara")
        cityList!!.add("Parachinar")
        cityList!!.add("Chenab Nagar")
        cityList!!.add("Gwadar")
        cityList!!.add("Abdul Hakim")
        cityList!!.add("Hassan Abdal")
        cityList!!.add("Hangu")
        cityList!!.add("Risalpur Cantonment")
        cityList!!.add("Karak")
        cityList!!.add("Kundian")
        cityList!!.add("Umarkot")
        cityList!!.add("Chitral")
        cityList!!.add("Dainyor")
        cityList!!.add("Kulachi")
        cityList!!.add("Kalat")
        cityList!!.add("Kotli")
        cityList!!.add("Gilgit")
        cityList!!.add("Narowal")
        cityList!!.add("Khairpur Mir’s")
        cityList!!.add("Khanewal")
        cityList!!.add("Jhelum")
        cityList!!.add("Haripur")
        cityList!!.add("Shikarpur")
        cityList!!.add("Rawala Kot")
        cityList!!.add("Hafizabad")
        cityList!!.add("Lodhran")
        cityList!!.add("Malakand")
        cityList!!.add("Attock City")
        cityList!!.add("Batgram")
        cityList!!.add("Matiari")
        cityList!!.add("Ghotki")
        cityList!!.add("Naushahro Firoz")
        cityList!!.add("Alpurai")
        cityList!!.add("Bagh")
        cityList!!.add("Daggar")
        cityList!!.add("Leiah")
        cityList!!.add("Tando Muhammad Khan")
        cityList!!.add("Chakwal")
        cityList!!.add("Badin")
        cityList!!.add("Lakki")
        cityList!!.add("Rajanpur")
        cityList!!.add("Dera Allahyar")
        cityList!!.add("Shahdad Kot")
        cityList!!.add("Pishin")
        cityList!!.add("Sanghar")
        cityList!!.add("Upper Dir")
        cityList!!.add("Thatta")
        cityList!!.add("Dera Murad Jamali")
        cityList!!.add("Kohlu")
        cityList!!.add("Mastung")
        cityList!!.add("Dasu")
        cityList!!.add("Athmuqam")
        cityList!!.add("Loralai")
        cityList!!.add("Barkhan")
        cityList!!.add("Ziarat")
        cityList!!.add("Gandava")
        cityList!!.add("Sibi")
        cityList!!.add("Dera Bugti")
        cityList!!.add("Eidgah")
        cityList!!.add("Uthal")
        cityList!!.add("Khuzdar")
        cityList!!.add("Chilas")
        cityList!!.add("Panjgur")
        cityList!!.add("Gakuch")
        cityList!!.add("Qila Saifullah")
        cityList!!.add("Kharan")
        cityList!!.add("Aliabad")
        cityList!!.add("Awaran")
        cityList!!.add("Dalbandin")

        // spCity is a searchable spinner. These calls set the confirm button and title of its
        // picker dialog, and the searchable adapter supplies the city list to it.
        spCity.setPositiveButton("Ok")
        spCity.setTitle("Select City")
        val adapter3 = DaewooCustomSearchableAdapter(this@UserRegistrationPhase4Activity, R.layout.each_spinner_item, cityList!!)
        adapter3.setDropDownViewResource(R.layout.each_spinner_item)
        spCity.adapter = adapter3

        spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Hides any keyboard that the picker's search field may have opened before the
                // choice is read.
                Utils.hideKeyBoard(this@UserRegistrationPhase4Activity)
                val procedure = cityList!![position]
                if (procedure.equals("Select City", ignoreCase = true)) {

                } else {

                    selectedCity = procedure

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

    }

    /**
     * Reached only after the button's validation passes. It shows the progress dialog first so the
     * dialog stays up until one of the Volley listeners dismisses it.
     */
    private fun updateUserProfile() {
        pDialog!!.show()
        var mInterests = ""

        // Joins the chip tags in chipGroup order with commas and no spaces; for example, chips
        // Chess then Music give "Chess,Music".
        chipGroup.children.forEach { f->
            val str = f.tag
            if (StringUtils.isEmpty(mInterests)){
                mInterests = str.toString()
            }else{
               mInterests = "$mInterests,$str"
            }
        }

        // The update endpoint path is appended to the configured base URL.
        val mServerUrl = Config.Base_Url_User_2 + "api/daewooauth/v2/updateprofilev2"
        var mRequestObject = JSONObject()

        try {
            // Kotlin's toString on a null receiver yields the text "null", so without a stored
            // user the ID and TYPE fields are sent as that text.
            mRequestObject.put("ID", mDaewooUser?.pD_Number.toString())
            mRequestObject.put("TYPE", mDaewooUser?.useR_TYPE.toString())
            mRequestObject.put("education", selectedEducation)
            mRequestObject.put("profession", selectedProfession)
            mRequestObject.put("residence", selectedCity)
            mRequestObject.put("address", mDaewooUser?.address)
            mRequestObject.put("birth", mDaewooUser?.get_Dob())
            mRequestObject.put("interest", mInterests)

        } catch (e: JSONException) {
            // If filling the body throws, the stack trace is printed and the request is still sent
            // with the fields added up to that point.
            e.printStackTrace()
        }

        val responseListener = Response.Listener<JSONObject> { responseObject ->

            try {

                // A missing "Success" or "Response" key throws here and is caught below, where the
                // progress dialog is dismissed.
                var mSuccess = responseObject.getBoolean("Success")
                var mResponse_Msg = responseObject.getString("Response")
                // Only on success are the new values copied into the stored user and saved, so a
                // rejected update leaves the saved user unchanged.
                if (mSuccess) {
                    mDaewooUser?.residence = selectedCity
                    mDaewooUser?.education = selectedEducation
                    mDaewooUser?.profession = selectedProfession
                    mDaewooUser?.interest = mInterests
                    Utils.SAVE_USER_TO_SHAREDPREFS(this@UserRegistrationPhase4Activity, mDaewooUser)
                    // The progress dialog is closed before either result dialog is shown; the
                    // catch block below closes it when the body cannot be read.
                    pDialog!!.dismiss()
                    showSuccessDialog(mResponse_Msg)
                } else {
                    pDialog!!.dismiss()
                    Call_Dialog(mResponse_Msg)
                }
            } catch (e: Exception) {
                e.message
                pDialog!!.dismiss()
            }
        }

        // Error listener
        val errorListener = Response.ErrorListener { error ->
            Log.e("Daewoo Express App", "error is : $error")
            // Every Volley error, including a timeout or a non-2xx server status, is reported to
            // the user with the same no-internet message.
            Utils.TOAST_NO_INTERNET_CONNECTION(this@UserRegistrationPhase4Activity, "" + resources.getString(R.string.no_internet_connection))
            if (pDialog!!.isShowing || pDialog != null)
                pDialog!!.dismiss()
        }

        // POST request with JSON body and API key headers
        val jsonArrayReq1 = object : JsonObjectRequest(Request.Method.POST, mServerUrl, mRequestObject, responseListener, errorListener) {

            /**
             * Passing some request headers
             */
            override fun getHeaders(): Map<String, String> {
                // Sends an x-api-key header and a JSON content type. getBodyContentType returns
                // the same type for the JSON body that Volley writes.
                val headers = HashMap<String, String>()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }

        // The timeout is in milliseconds. With Volley's default retry count of one and backoff
        // multiplier of 1, the first attempt waits 25 s and the retry waits 50 s before the error
        // listener runs.
        val socketTimeout = 25000
        val policy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        jsonArrayReq1.retryPolicy = policy

        // Adding request to volley request queue
        AppController.getInstance().addToRequestQueue(jsonArrayReq1)

    }

    /**
     * Shows the server's message for an unsuccessful update. Pressing OK closes the dialog and
     * also finishes the activity, so the form is left either way.
     */
    private fun Call_Dialog(mResponse: String) {
        val dialog = MaterialDialog(this@UserRegistrationPhase4Activity)
        dialog.setTitle(resources.getString(R.string.Daewoo_expres))
        dialog.setMessage(mResponse)
        dialog.setPositiveButton(resources.getString(R.string.ok)) {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * Inflates a custom layout and clears the window background so that only the layout's own
     * drawing shows. Done closes both the dialog and the activity, while Cancel closes only the
     * dialog and leaves the form open. The buttons are looked up as nullable, so a missing view
     * simply gets no listener.
     */
    fun showSuccessDialog(mResponseMsg: String?) {
        val alertDialogBuilder = AlertDialog.Builder(this@UserRegistrationPhase4Activity)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.show_success_dialog, null)
        alertDialogBuilder.setView(dialogView)
        val btnDone = dialogView.findViewById(com.app.daewoo.miles.R.id.btnDone) as TextView?
        val btnCancel = dialogView.findViewById(com.app.daewoo.miles.R.id.btnCancel) as TextView?

        val alertDialog = alertDialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        btnDone?.setOnClickListener {
            alertDialog.dismiss()
            finish()
        }
        btnCancel?.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Adds the slide-right exit animation; calling overridePendingTransition right after finish
     * sets the transition used for this exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {

        // The percentage is how far the app bar has scrolled out of its total range. For example,
        // with totalScrollRange 300, an offset of -300 gives 1.0 (fully collapsed) and -150 gives
        // 0.5.
        val maxScroll = appBarLayout!!.totalScrollRange
        val percentage = Math.abs(i).toFloat() / maxScroll.toFloat()

        // Each check flips the flag only on a state change: reaching 1.0 sets it from true to
        // false, and any value below 1.0 sets it from false to true. Repeated callbacks in the
        // same state leave it as it is.
        if (percentage == 1f && isHideToolbarView) {
            isHideToolbarView = !isHideToolbarView
        }

        if (percentage < 1f && !isHideToolbarView) {
            isHideToolbarView = !isHideToolbarView
        }
    }

    /**
     * Finishes without the exit animation that onBackPressed applies. Its single View parameter
     * matches the signature Android requires for click handlers declared in layout XML.
     */
    fun back(view: View) {
        finish()
    }

}
