/*
 * Collects a new user's name, email, CNIC, password and gender, adds the phone number, ID and pin
 * handed over by the launching intent, and posts them as JSON to the sign-up endpoint. initUI
 * wires text watchers that clear field errors and recolor the register button through
 * validateInputField. The register button, or the keyboard Done action on the CNIC field, runs
 * loginDaewooUser, which checks connectivity and each field in turn before signUpUser sends the
 * request. A Google sign-in round trip through onActivityResult and handleSignInResult can prefill
 * the name and email fields. The server's answer is shown by Call_Dialog, and pDialog is the
 * progress dialog shared between the request and its callbacks.
 */
package com.valreza.ticketing.revamping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

import kotlinx.android.synthetic.main.new_user_registration_phase3_activity.*

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnConnectionFailedListener because enableAutoManage in onCreate registers this
 * activity as the client's failure listener.
 */
class NewUserRegistrationPhase3Activity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener {
    /**
     * Built in onCreate before initUI runs, which is what lets the Google button's listener
     * dereference it with !!.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Request code given to startActivityForResult and matched in onActivityResult to recognise
     * the Google sign-in result.
     */
    private val RC_SIGN_IN = 1
    /**
     * Created anew by each signUpUser call and stays null until the first attempt; the response,
     * error and dismissDialog paths close it.
     */
    var pDialog: SweetAlertDialog? = null
    private var mLoginUrl = ""
    /**
     * Gender code sent as both "title" and "gender"; it stays "M" unless the female button is
     * tapped.
     */
    private var mSelectedGender = "M"
    /**
     * These five fields are snapshots of the text fields, refreshed by validateInputField on every
     * keystroke and again by loginDaewooUser; signUpUser reads these fields rather than the views.
     */
    private var mUserName: String? = null
    private var mUserPhone: String? = null
    private var mUserEmail: String? = null
    private var mUserCNIC: String? = null
    private var mUserPassword: String? = null
    /**
     * Read from the intent extras "DValue" and "pin" and sent unchanged as "ID" and "PIN_A".
     */
    private var tempUser: String? = null
    private var Pin_A: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because the platform rejects window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.new_user_registration_phase3_activity)
        // Requests email and profile so handleSignInResult can read the account's display name and
        // email.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile().build()
        // enableAutoManage ties the client's connection to this activity's lifecycle and routes
        // failures to onConnectionFailed.
        googleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
        initUI()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // A sign-in activity that returns with no intent, for example on cancel, shows the
            // error toast.
            if (data == null) {
                Toast.makeText(applicationContext, "Error while Sign up with Google.", Toast.LENGTH_LONG).show()
                return
            }
            // When this returns null, nothing is shown and the fields stay as they were.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result != null)
                handleSignInResult(result);
        }
    }

    /**
     * Prefills only; a field is left untouched when the account has no value for it, and the
     * locked phone field is never changed here.
     */
    private fun handleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val acct = result.signInAccount
            if (acct != null) {
                val personName = acct.displayName.toString()
                val personEmail = acct.email
                if (!StringUtils.isEmpty(personName))
                    // Each setText fires that field's TextWatcher, so validateInputField recolors
                    // the register button straight away.
                    edtName.setText(personName)
                if (!StringUtils.isEmpty(personEmail)) {
                    edtEmail.setText(personEmail)
                    // Puts the cursor at the end of the inserted email.
                    edtEmail.setSelection(personEmail?.length ?: 0)
                }
            }
        } else {
            Toast.makeText(applicationContext, "Error while Sign up with Google.", Toast.LENGTH_LONG).show()
        }
    }

    private fun initUI() {

        // The phone number comes from the previous step and is disabled here so the user cannot
        // edit it.
        val newIntent = intent

        try {
            if (newIntent != null) {
                mUserPhone = newIntent.getStringExtra("mobile")
                tempUser = newIntent.getStringExtra("DValue")
                Pin_A = newIntent.getStringExtra("pin")
                edtPhoneNo.setText("" + mUserPhone)
                edtPhoneNo.isEnabled = false
                edtPhoneNo.isClickable = false
            }

        } catch (e: Exception) {
            // Any exception while reading the extras is dropped, and setup goes on to attach the
            // listeners below.
            e.message
        }
        // Done on the CNIC keyboard hides the keyboard and submits exactly like the register
        // button; other actions return false so default handling applies.
        edtCNIC.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    val in1 = textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    //hide virtual keyboard
                    in1.hideSoftInputFromWindow(textView.windowToken, 0)
                    loginDaewooUser()
                    return true
                }
                return false
            }
        })
        // All five watchers act the same way on each change: focus the field, clear its error,
        // hide the layout's second child when it has exactly two children, then rerun
        // validateInputField.
        edt_name_layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                edt_name_layout.editText?.requestFocus()
                edt_name_layout.error = null
                if (edt_name_layout.childCount == 2)
                    edt_name_layout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        edt_email_layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                edt_email_layout.editText?.requestFocus()
                edt_email_layout.error = null
                if (edt_email_layout.childCount == 2)
                    edt_email_layout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        edt_phone_layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                edt_phone_layout.editText?.requestFocus()
                edt_phone_layout.error = null
                if (edt_phone_layout.childCount == 2)
                    edt_phone_layout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        edt_cnic_layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                edt_cnic_layout.editText?.requestFocus()
                edt_cnic_layout.error = null
                if (edt_cnic_layout.childCount == 2)
                    edt_cnic_layout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        edt_password_layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the other watchers, this one focuses edtPassword directly rather than
                // going through the layout's editText.
                edtPassword.requestFocus()
                edt_password_layout.error = null
                if (edt_password_layout.childCount == 2)
                    edt_password_layout.getChildAt(1).visibility = View.GONE
                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The button is always clickable; its background only signals completeness, and
        // loginDaewooUser makes the real checks.
        btnRegisterNow.setOnClickListener {
            loginDaewooUser()
        }
        // The two gender listeners set mSelectedGender and swap text colors and icons, so only the
        // chosen option shows as selected.
        btnFemale.setOnClickListener {
            mSelectedGender = "F"
            mMaleText.setTextColor(ContextCompat.getColor(this, R.color.new_grey_color))
            mMaleIcon.setImageResource(R.drawable.ic_male_unselected)
            mFemaleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            mFemaleIcon.setImageResource(R.drawable.ic_female_selected)
        }
        btnMale.setOnClickListener {
            mSelectedGender = "M"
            mMaleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            mMaleIcon.setImageResource(R.drawable.ic_male_selected)
            mFemaleText.setTextColor(ContextCompat.getColor(this, R.color.new_grey_color))
            mFemaleIcon.setImageResource(R.drawable.ic_female_unselected)
        }
        // finish removes this screen, so going back from the login screen does not return to this
        // form.
        btnLoginNow.setOnClickListener {
            startActivity(Intent(this, NewUserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        }
        btnFacebookLogin.setOnClickListener {
            Toast.makeText(this, "Facebook Login", Toast.LENGTH_LONG).show()
        }
        btnGoogleLogin.setOnClickListener {
            // The result comes back to onActivityResult under RC_SIGN_IN.
            val intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
            startActivityForResult(intent, RC_SIGN_IN)
        }
        sign_in_button.setOnClickListener {

        }
    }

    /**
     * Only checks that all five fields are non-empty; length and email format are left to
     * loginDaewooUser. For example, with every field filled except CNIC, the button keeps
     * btn_signup_unselected.
     */
    private fun validateInputField() {
        mUserName = edt_name_layout.editText?.text.toString()
        mUserPhone = edt_phone_layout.editText?.text.toString()
        mUserEmail = edt_email_layout.editText?.text.toString()
        mUserCNIC = edt_cnic_layout.editText?.text.toString()
        mUserPassword = edt_password_layout.editText?.text.toString()
        if (!StringUtils.isEmpty(mUserName) && !StringUtils.isEmpty(mUserPhone) && !StringUtils.isEmpty(mUserEmail) && !StringUtils.isEmpty(mUserCNIC) && !StringUtils.isEmpty(mUserPassword))
            btnRegisterNow.setBackgroundResource(R.drawable.btn_signup_selected)
        else
            btnRegisterNow.setBackgroundResource(R.drawable.btn_signup_unselected)
    }

    /**
     * Validates in a fixed order and stops at the first failing field, setting that layout's error
     * and focus. Only when every check passes are all errors cleared and signUpUser called.
     * Without a connection, nothing is read or validated and only a toast appears.
     */
    private fun loginDaewooUser() {
        val mContext = this@NewUserRegistrationPhase3Activity
        if (Utils.DETECT_INTERNET_CONNECTION(mContext)) {
            mUserName = edt_name_layout.editText?.text.toString()
            mUserPhone = edt_phone_layout.editText?.text.toString()
            mUserEmail = edt_email_layout.editText?.text.toString()
            mUserCNIC = edt_cnic_layout.editText?.text.toString()
            mUserPassword = edt_password_layout.editText?.text.toString()

            if (StringUtils.isEmpty(mUserName)) {
                edt_name_layout.error = "Please enter your name."
                edt_name_layout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(mUserPhone)) {
                edt_phone_layout.error = "Please enter valid phone number."
                edt_phone_layout.editText?.requestFocus()
            } else if (mUserPhone!!.length > 11 || mUserPhone!!.length < 11) {
                edt_phone_layout.error = "Invalid Phone Number."
                edt_phone_layout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(mUserEmail)) {
                edt_email_layout.error = "Please enter valid email address."
                edt_email_layout.editText?.requestFocus()
            } else if (!Utils.emailValidator(mUserEmail)) {
                edt_email_layout.error = "Please enter a valid email address."
                edt_email_layout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(mUserCNIC)) {
                edt_cnic_layout.error = "Please enter CNIC."
                edt_cnic_layout.editText?.requestFocus()
            } else if (mUserCNIC?.length != 13) {
                edt_cnic_layout.error = "Please enter a valid CNIC."
                edt_cnic_layout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(mUserPassword)) {
                edt_password_layout.error = "Please enter password."
                edt_password_layout.editText?.requestFocus()
            } else {
                edt_name_layout.error = null
                edt_phone_layout.error = null
                edt_email_layout.error = null
                edt_cnic_layout.error = null
                edt_password_layout.error = null
                signUpUser()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(mContext, "" + resources.getString(R.string.no_internet_connection))
        }
    }
    /**
     * Shows a progress dialog, builds the JSON body from the snapshot fields and the intent
     * values, and queues a POST on AppController's request queue. The outcome arrives
     * asynchronously in the listeners below.
     */
    private fun signUpUser() {
        val mContext = this@NewUserRegistrationPhase3Activity
        pDialog = SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE)
        val progressHelper = pDialog!!.progressHelper
        progressHelper.barColor = ContextCompat.getColor(mContext, R.color.colorPrimary)
        pDialog?.titleText = "Please Wait ..."
        // Not cancelable, so the user cannot dismiss it while the request is pending; only the
        // callbacks close it.
        pDialog?.setCancelable(false)
        pDialog?.show()
        val mSignUp_URL = AppUtils.Sign_Up__User_New
        val requestBody = JSONObject()
        // If a JSONException is thrown, the body keeps the keys put so far and the request is
        // still sent.
        try {
            // org.json's put removes the key when given a null value, so a missing "DValue" or
            // "pin" extra leaves ID or PIN_A out of the body.
            requestBody.put("ID", tempUser)
            requestBody.put("PIN_A", Pin_A)
            requestBody.put("name", mUserName)
            // The selected gender goes into "title" and "gender" alike.
            requestBody.put("title", mSelectedGender)
            // Optional profile fields are sent as empty strings.
            requestBody.put("birth", "")
            requestBody.put("cnic", mUserCNIC)
            requestBody.put("address", "")
            requestBody.put("creatE_PC","Android")
            requestBody.put("APP", "Ticket")
            requestBody.put("email", mUserEmail)
            requestBody.put("gender", mSelectedGender)
            requestBody.put("mobile", mUserPhone)
            requestBody.put("password", mUserPassword)
            requestBody.put("education", "")
            requestBody.put("profession", "")
            requestBody.put("residence", "")
            requestBody.put("interest", "")
            // Credentials are kept out of the log
            val loggedBody = JSONObject(requestBody.toString())
            loggedBody.remove("password")
            loggedBody.remove("PIN_A")
            Log.e("SignUpUser", "signUpUser: $loggedBody")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The success listener expects a boolean "Success" and a string "Response"; the user sees
        // the server's "Response" text as the message.
        val mSignUp_RequestObject = object : JsonObjectRequest(Request.Method.POST, mSignUp_URL, requestBody, Response.Listener { response ->
            try {
                Log.e("SignUpUser", "signUpUser: $response")
                val mSuccess_Check = response.getBoolean("Success")
                val mResponse = response.getString("Response")
                // On success the result dialog is shown before the progress dialog is dismissed;
                // on failure the order is reversed. Either way both dialogs are closed only
                // through this path, and a missing "Success" or "Response" key lands in the catch
                // below, which dismisses the progress dialog.
                if (mSuccess_Check){
                    Call_Dialog(mResponse, true)
                    pDialog!!.dismiss()
                }
                else {
                    pDialog!!.dismiss()
                    Call_Dialog(mResponse, false)
                }
            } catch (e: Exception) {
                e.message
                dismissDialog()
            }
        }, Response.ErrorListener { error ->
            Log.e("Daewoo Express App", "error is : $error")
            // Any Volley error, including timeouts and HTTP error statuses, produces the same
            // no-internet toast.
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            if (pDialog!!.isShowing || pDialog!! != null) {
                pDialog!!.dismiss()
            }
        }
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }
        // Starts with a 25000 ms timeout and uses Volley's default single retry with multiplier 1,
        // so a timed-out POST is sent again with a 50000 ms timeout.
        mSignUp_RequestObject.retryPolicy = DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(mSignUp_RequestObject)
    }

    /**
     * Shows the server message. On success, OK opens NewUserLoginActivity and finishAffinity
     * closes this activity and the ones below it in the task with the same affinity. On failure,
     * OK only closes the dialog, so the user can edit the form and submit again.
     */
    private fun Call_Dialog(Msg: String, isSuccess: Boolean) {
        val mSaleDialog = MaterialDialog(this)
        mSaleDialog.setTitle(resources.getString(R.string.Daewoo_expres))
        mSaleDialog.setMessage(Msg)
        mSaleDialog.setPositiveButton(resources.getString(R.string.ok)) {
            mSaleDialog.dismiss()
            if (isSuccess) {
                startActivity(Intent(this, NewUserLoginActivity::class.java))
                finishAffinity()
            }
        }
        mSaleDialog.show()
    }
    /**
     * Checks for null before dismissing, so calling it before any sign-up attempt does nothing;
     * the response parse-failure path uses it.
     */
    private fun dismissDialog() {
        if (pDialog != null && pDialog!!.isShowing)
            pDialog!!.dismiss()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Uses the right-push animation pair, the mirror of the left-push pair used when moving
        // forward to the login screen.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

}
