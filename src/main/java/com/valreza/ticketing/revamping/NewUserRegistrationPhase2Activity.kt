/*
 * Checks the code typed into the pin view against the mobile number passed in the "mobile" extra.
 * On success it opens step 3 and finishes itself, so back from step 3 skips the code screen.
 * "Resend Code" reuses step 1's sendSignUpCode, which only shows a toast when called from here.
 * Back and "edit phone" both just finish this screen.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
    /**
     * Read once from the intent in onCreate; it is null when the extra is missing.
     */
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
            NewUserRegistrationPhase1Activity.sendSignUpCode(this, "" + mUserPhone)
        }
        binding.txtLoginNow.setOnClickListener {
            startActivity(Intent(this, NewUserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            // finishAffinity closes every sign-up screen in the task, so back from login does not
            // reopen them.
            finishAffinity()
        }
    }

    private fun verifyCode() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            return
        }
        val code = binding.pinView.text.toString()
        // Only emptiness is checked here; whether the code has the right length or value is left
        // to the server.
        if (StringUtils.isEmpty(code)) {
            Utils.TOAST_ERROR_RESPONSE(this, "Please enter the verification code.")
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("mobile", mUserPhone)
        jsonObject.put("otp", code)
        val url = Config.Base_Url_User_2 + "api/daewooauth/v2/verifyOtpforsignup"
        postWithApiKey(this, url, jsonObject, "YOUR_OTP_API_KEY", 10000) { response ->
            if (response.optBoolean("Success")) {
                val intent = Intent(this, NewUserRegistrationPhase3Activity::class.java)
                intent.putExtra("mobile", mUserPhone)
                // optString returns "" for a missing key, so step 3 receives empty strings rather
                // than null.
                intent.putExtra("DValue", response.optString("ID"))
                intent.putExtra("pin", response.optString("PIN_A"))
                startActivity(intent)
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                // Finishing keeps back from step 3 off the code screen, since that code has
                // already been used.
                finish()
            } else {
                var message = response.optString("Response")
                if (StringUtils.isEmpty(message)) message = "Invalid verification code."
                Utils.TOAST_ERROR_RESPONSE(this, message)
            }
        }
    }
}
