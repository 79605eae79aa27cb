/*
 * Lets a user request a password-reset verification code for a mobile number, then moves to the
 * code-entry screen. The Done key and the verify button both run the same check: connectivity
 * first, then an input length of exactly 11 characters, and only then the network call that posts
 * the number behind a progress dialog. A successful reply shows a confirmation dialog, and its
 * button opens the verification screen with the number and the returned user id. The progress
 * dialog lives in a shared field so one dismiss helper can close it from any response path. A
 * second request path logs in with the number and a password and stores the returned profile.
 */
package com.valreza.ticketing.revamping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.model.User
import com.valreza.ticketing.ui.MainDashboardActivity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import es.dmoral.toasty.Toasty
import org.json.JSONException
import org.json.JSONObject

class ForgetPassowodActivity : AppCompatActivity() {

    /**
     * Password sent by the login request and copied into the saved user; the validation method
     * sets it.
     */
    private var mUserPassword: String? = null
    /**
     * Phone number read from the input when validation runs, then reused in the code request body,
     * the extras for the verification screen and the login request.
     */
    private var mUserPhone: String? = null
    /**
     * Login endpoint, assigned just before the login request is built.
     */
    private var mLoginUrl = ""
    /**
     * Progress dialog shared by both network calls. Each call replaces it with a new instance, and
     * dismissDialog closes whichever one is current.
     */
    var pDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.new_forget_password_activity)
        initUI()
    }

    private fun initUI() {

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        // Only IME_ACTION_DONE is handled here. Returning true consumes it, while false leaves
        // other editor actions to their default handling.
        findViewById<TextInputEditText>(R.id.edtMobileNo)
            .setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is hidden before validation, so the field error or progress
                    // dialog that follows is not covered by it.
                    val `in` =
                        (v.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                    `in`.hideSoftInputFromWindow(v.windowToken, 0)
                    // Call your handler for the done button
                    loginDaewooUser()
                    true
                } else false
            })

        // Clears the field error on every edit, so a message from an earlier failed check
        // disappears as soon as the user starts correcting the number.
        findViewById<TextInputLayout>(R.id.edt_mobile_layout).editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextInputEditText>(R.id.edtMobileNo).requestFocus()
                findViewById<TextInputLayout>(R.id.edt_mobile_layout).setError(null)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Runs the same validation and request path as the keyboard Done action.
        findViewById<AppCompatButton>(R.id.btnVerifyMobile).setOnClickListener {
            loginDaewooUser()
        }

        findViewById<TextView>(R.id.txtRegisterNow).setOnClickListener {
            val intent = Intent(this, NewUserRegistrationPhase1Activity::class.java)
            startActivity(intent)
        }

    }

    /**
     * Reads nothing and sends nothing while offline; it only shows the no-connection toast.
     */
    private fun loginDaewooUser() {
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {
            mUserPhone = findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString()
            mUserPassword = ""
            // Empty input sets an error on the layout and keeps focus in the field, and no request
            // is sent.
            if (StringUtils.isEmpty(mUserPhone)) {
                findViewById<TextInputLayout>(R.id.edt_mobile_layout)
                    .setError("Please enter your register phone number")
                findViewById<TextInputLayout>(R.id.edt_mobile_layout).editText?.requestFocus()
            } else if (mUserPhone!!.length <= 11 && mUserPhone!!.length >= 11) {
                // Phone number must be exactly 11 digits
                findViewById<TextInputLayout>(R.id.edt_mobile_layout).setError(null)
                // Only the character count is tested. An entry of 11 characters reaches sendOtp,
                // while 10 or 12 characters fall through to the invalid-number branch.
                sendOtp()
            } else {
                // Shows the cursor again so the user can edit the rejected entry.
                findViewById<TextInputEditText>(R.id.edtMobileNo).isCursorVisible = true
                findViewById<TextInputLayout>(R.id.edt_mobile_layout)
                    .setError("Invalid Phone Number.")
                findViewById<TextInputLayout>(R.id.edt_mobile_layout).editText?.requestFocus()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                this,
                "" + resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Builds a fresh request queue on every call and posts a JSON body holding only the mobile
     * field.
     */
    private fun sendOtp() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        // The dialog cannot be cancelled while the request is pending, so every response path ends
        // by calling dismissDialog.
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        val mRequestQueue: RequestQueue
        val url: String = Config.Base_Url_User_2 + "api/daewooauth/v2/getOtpforpass"
        val jsonObject = JSONObject()
        jsonObject.put("mobile", mUserPhone)
        mRequestQueue = Volley.newRequestQueue(this)
        val mRequest = object : JsonObjectRequest(Request.Method.POST, url, jsonObject,
            Response.Listener { response ->
                try {
                    // getBoolean throws when Success is missing or not a boolean. The outer catch
                    // then closes the dialog without showing a message, whereas optString returns
                    // an empty string for missing keys.
                    val Boolean = response.getBoolean("Success")
                    var Response = response.optString("Response")
                    val mUser_Id = response.optString("User_Id")
                    if (Boolean == true) {
                        // The progress dialog is closed before the success dialog opens, so the
                        // two never overlap.
                        dismissDialog()
                        try {
                            SweetAlertDialog(this@ForgetPassowodActivity, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Verification Code Sent")
                                .setContentText("5 digits code has been sent to your registered mobile number.")
                                .setConfirmClickListener { sweetAlertDialog ->
                                    sweetAlertDialog.dismissWithAnimation()
                                    val intent = Intent(this, VerifyOTPActivity::class.java)
                                    intent.putExtra("mUserPhone", mUserPhone)
                                    intent.putExtra("User_Id", mUser_Id)
                                    startActivity(intent)
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                                }
                                .show()
                        } catch (e: Exception) {
                            e.message
                        }
                    } else {
                        // Falls back to a fixed message when the server sends no Response text.
                        if (StringUtils.isEmpty(Response)) {
                            Response = "Failed to verify the user."
                        }
                        Toasty.error(this@ForgetPassowodActivity, "" + Response).show()
                        dismissDialog()
                    }



                } catch (ex: Exception) {
                    dismissDialog()
                    ex.message
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // Network errors and timeouts only close the dialog; the user sees no message.
                dismissDialog()
            }) {
            // These headers go with every attempt of this request, including the retry.
            override fun getHeaders(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["x-api-key"] = "YOUR_OTP_API_KEY"
                params["Content-Type"] = "application/json"
                return params
            }

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }
        // Sets a 10-second timeout with one retry. A backoff multiplier of 1 grows the retry
        // timeout to 10000 + 10000 × 1 = 20000 ms.
        mRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        mRequestQueue.add(mRequest)
    }



    /**
     * Posts MOBILE and PASSWORD. When Success is true, it builds a User from the nested User
     * object, saves it, marks the session as logged in and opens the dashboard.
     */
    private fun authenticateDaewooUser() {
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("MOBILE", mUserPhone)
            jsonObject.put("PASSWORD", mUserPassword)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mLoginUrl = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"
        val request = object : JsonObjectRequest(
            Request.Method.POST, mLoginUrl,
            jsonObject,
            Response.Listener { response ->
                try {
                    val Success = response.getBoolean("Success")
                    if (Success) {
                        // getString is used for NAME, CNIC, MOBILE, POINTS, ID and TYPE, so if any
                        // of them is missing the JSONException aborts before anything is saved.
                        // The optString fields become empty strings instead.
                        val jsonObject_inn = response.getJSONObject("User")
                        val user = User()
                        user._User_Name = jsonObject_inn.getString("NAME")
                        user._Cnic = jsonObject_inn.getString("CNIC")
                        user._Cell_Number = jsonObject_inn.getString("MOBILE")
                        user._points = jsonObject_inn.getString("POINTS")
                        val mDaewoo_No = "" + jsonObject_inn.getString("ID")
                        user.pD_Number = jsonObject_inn.getString("ID")
                        // The login identifier stored is the phone number the user typed, not the
                        // ID from the reply.
                        user.pdnumbeR_FOR_LOGIN = mUserPhone
                        user.useR_TYPE = (jsonObject_inn.getString("TYPE"))
                        user.networkCode = jsonObject_inn.optString("NETWORK_CODE")
                        user._User_Email = jsonObject_inn.optString("EMAIL")
                        user.education = jsonObject_inn.optString("EDUCATION")
                        user.profession = jsonObject_inn.optString("PROFESSION")
                        user.residence = jsonObject_inn.optString("RESIDENCE")
                        user.interest = jsonObject_inn.optString("INTEREST")
                        user.password = mUserPassword
                        user.daewoo_no = mDaewoo_No
                        user.active = "Active"
                        // The user is saved before the login flag is set and the dashboard opens,
                        // so the dashboard can read the stored profile.
                        Utils.SAVE_USER_TO_SHAREDPREFS(this, user)
                        dismissDialog()
                        Utils._IS_LOGIN_OR_NOT = true
                        val intent = Intent(this, MainDashboardActivity::class.java)
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        startActivity(intent)
                        // Finishing removes this screen from the back stack, so Back from the
                        // dashboard does not return here.
                        finish()
                    } else {
                        dismissDialog()
                        // A false Success always shows the same phone-or-password message,
                        // whatever the server returned.
                        Utils.TOAST_ERROR_RESPONSE(
                            this,
                            "" + resources.getString(R.string.error_in_password_or_phone_number)
                        )
                    }
                } catch (e: JSONException) {
                    // Only JSONException is caught here; other exceptions from the listener are
                    // not handled in this block.
                    dismissDialog()
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error -> dismissDialog() }) {
            override fun getHeaders(): Map<String, String>? {
                val headers = HashMap<String, String>()
                headers["x-api-key"] = "YOUR_AUTH_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }
        // Sets a 25-second timeout with one retry at 25000 + 25000 × 1 = 50000 ms.
        request.retryPolicy = DefaultRetryPolicy(
            25000,
            1,
            1f
        )
        // Uses the application-wide queue first, and creates a new local queue only if obtaining
        // or using that one throws.
        try {
            AppController.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            Volley.newRequestQueue(this).add(request)
        }
    }

    private fun dismissDialog() {
        // Does nothing when the activity is finishing, no dialog exists yet, or the dialog is
        // already hidden, so every response path can call it without checking state first.
        if (!isFinishing) if (pDialog != null) if (pDialog!!.isShowing) pDialog!!.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The slide-right animation reverses the push-left animation used when moving forward to
        // the verification screen.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)

    }
}
