package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewUserRegistraionPhase2ActivityBinding
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONObject

/**
 * Sign-up, step 2 (extra mobile): the code sent to the phone is checked by the server
 * (POST api/daewooauth/v2/verifyOtpforsignup), which answers the sign-up's ID and PIN_A; step 3 gets
 * them as the extras mobile, DValue and pin.
 */
class NewUserRegistrationPhase2Activity : AppCompatActivity() {

    private lateinit var binding: NewUserRegistraionPhase2ActivityBinding
    private var pDialog: SweetAlertDialog? = null
    private var mUserPhone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewUserRegistraionPhase2ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mUserPhone = intent.getStringExtra("mobile")
        binding.txtMobileNo.text = mUserPhone

        binding.btnBack.setOnClickListener { finish() }
        binding.btnEditPhoneNo.setOnClickListener { finish() }
        binding.btnVerifyOTP.setOnClickListener { verifyCode() }
        binding.txtResendOTP.setOnClickListener {
            NewUserRegistrationPhase1Activity.sendSignUpCode(this, "" + mUserPhone) { pDialog = it }
        }
        binding.txtLoginNow.setOnClickListener {
            startActivity(Intent(this, NewUserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finishAffinity()
        }
    }

    private fun verifyCode() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            return
        }
        val code = binding.pinView.text.toString()
        if (StringUtils.isEmpty(code)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Please enter the verification code.")
            return
        }
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)
        pDialog!!.show()
        val jsonObject = JSONObject()
        jsonObject.put("mobile", mUserPhone)
        jsonObject.put("otp", code)
        val url = Config.Base_Url_User_2 + "api/daewooauth/v2/verifyOtpforsignup"
        val request = object : JsonObjectRequest(Request.Method.POST, url, jsonObject,
            Response.Listener { response ->
                dismissDialog()
                if (response.optBoolean("Success")) {
                    val intent = Intent(this, NewUserRegistrationPhase3Activity::class.java)
                    intent.putExtra("mobile", mUserPhone)
                    intent.putExtra("DValue", response.optString("ID"))
                    intent.putExtra("pin", response.optString("PIN_A"))
                    startActivity(intent)
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    finish()
                } else {
                    var message = response.optString("Response")
                    if (StringUtils.isEmpty(message)) message = "Invalid verification code."
                    Utils.TOAST_ERROR_RESPONSE(this, message)
                }
            },
            Response.ErrorListener {
                dismissDialog()
                Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.no_response_from_server))
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-api-key"] = "YOUR_OTP_API_KEY"
                headers["Content-Type"] = "application/json"
                return headers
            }

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }
        request.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        try {
            AppController.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            Volley.newRequestQueue(this).add(request)
        }
    }

    private fun dismissDialog() {
        if (!isFinishing && pDialog != null && pDialog!!.isShowing) pDialog!!.dismiss()
    }
}
