/*
 * Login screen that posts the entered number and password as form parameters. On success it saves
 * the first user in the answer through NewUserLoginActivity.saveUser, sets the global login flag
 * and closes. Inputs are checked in a fixed order (number, then password, then connection), and
 * each failure shows one toast and sends nothing. A progress overlay covers the form from the
 * moment the request is queued until either listener runs. The forgot-password and register links
 * only start other screens.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.revamping.NewUserLoginActivity
import com.valreza.ticketing.revamping.NewUserRegistrationPhase1Activity
import com.valreza.ticketing.databinding.LoginNewBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import org.json.JSONObject

/**
 * The older login (layout login_new): mobile number or PD number and password, posted to
 * WebServices.LOGIN_USER. On success the user in Response[0] is saved the way the rest of the app
 * reads it (the same fields as the newer login, with the password and the login number kept for
 * the wallet's re-login) and the screen closes.
 */
class UserLoginActivity : AppCompatActivity() {

    private lateinit var binding: LoginNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden at start; loginUser shows it only once a request is actually queued.
        binding.progressLayout.visibility = View.GONE
        binding.btnLogin.setOnClickListener { loginUser() }
        binding.txtForgetPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        binding.txtRegisterNow.setOnClickListener { startActivity(Intent(this, NewUserRegistrationPhase1Activity::class.java)) }
    }

    private fun loginUser() {
        // Both texts are read once, untrimmed, and captured by getParams, so edits made during the
        // request do not change what is sent.
        val number = "" + binding.edtPhoneNo.text
        val password = "" + binding.edtUserPassword.text
        if (StringUtils.isEmpty(number)) {
            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.enter_mobile))
        } else if (StringUtils.isEmpty(password)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Please enter your password.")
        } else if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
        } else {
            binding.progressLayout.visibility = View.VISIBLE
            val request = object : StringRequest(Request.Method.POST, WebServices.LOGIN_USER(this),
                Response.Listener { response ->
                    binding.progressLayout.visibility = View.GONE
                    try {
                        val json = JSONObject(response)
                        // getBoolean throws if Success is missing. That, like any other parse
                        // failure here, ends in the catch below as a no-response toast.
                        if (json.getBoolean("Success")) {
                            // Only the first element of Response is saved. DM_POINTS is passed
                            // along with the number and password exactly as typed.
                            NewUserLoginActivity.saveUser(this, json.getJSONArray("Response").getJSONObject(0), "DM_POINTS", number, password)
                            // The flag is set only after saveUser has returned.
                            Utils._IS_LOGIN_OR_NOT = true
                            finish()
                        } else {
                            Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.error_in_password_or_phone_number))
                        }
                    } catch (e: Exception) {
                        Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
                    }
                },
                Response.ErrorListener {
                    binding.progressLayout.visibility = View.GONE
                    Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
                }) {
                // Volley sends this map as the form-encoded body of the POST.
                override fun getParams(): Map<String, String> {
                    return WebServices.ATTRIBUTE_LOGIN_USER(number, password)
                }
            }
            // Uses a 25-second timeout with Volley's default retry count and backoff multiplier,
            // so one login may be sent to the server more than once.
            request.retryPolicy = DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            AppController.getInstance().addToRequestQueue(request)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Runs the slide-right animation after the default back handling.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
