/*
 * Last step of a password reset: the user id and phone from the starting intent, the PIN field's
 * code and a new password are posted to the reset endpoint, but only once the password is filled
 * in and matches its confirmation. A Success response shows a dialog whose confirm button opens
 * the newer login screen and ends the earlier screens of the task. Any other answer shows the
 * server's Response text, or a fixed fallback, in an error toast.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.chaos.view.PinView
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewResetPasswordActivityBinding
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONObject

/**
 * Forgotten password, step 2 (extras mUserPhone, User_Id from ForgetPassowodActivity): the code the
 * user types is sent with the new password (POST api/daewooauth/v2/resetpassword), the server checks
 * it, and the login screen opens.
 */
class VerifyOTPActivity : AppCompatActivity() {

    private lateinit var binding: NewResetPasswordActivityBinding
    private var mUserPhone: String? = null
    private var mUserId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewResetPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Either extra can be missing, which leaves its field null.
        mUserPhone = intent.getStringExtra("mUserPhone")
        mUserId = intent.getStringExtra("User_Id")

        binding.btnBack.setOnClickListener { finish() }
        binding.btnVerifyNewPassword.setOnClickListener { resetPassword() }
        binding.txtRegisterNow.setOnClickListener {
            startActivity(Intent(this, NewUserRegistrationPhase1Activity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    private fun resetPassword() {
        // When offline, nothing is checked or sent, and the user sees only a toast.
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            return
        }
        val password = binding.edtPassword.text.toString()
        val confirm = binding.edtConfirmPassword.text.toString()
        // Errors left from an earlier attempt are cleared first, so only this attempt's failure
        // shows.
        binding.edtPasswordLayout.error = null
        binding.edtConfirmPasswordLayout.error = null
        val code = findViewById<PinView>(R.id.pinView).text.toString()
        // The checks stop at the first failure. If both fields are empty, the mismatch check would
        // pass, so emptiness has to be caught here on the first field.
        if (StringUtils.isEmpty(password)) {
            binding.edtPasswordLayout.error = "Please enter password."
            binding.edtPassword.requestFocus()
            return
        }
        if (password != confirm) {
            binding.edtConfirmPasswordLayout.error = "Passwords do not match."
            binding.edtConfirmPassword.requestFocus()
            return
        }
        val jsonObject = JSONObject()
        // org.json's put removes the key when the value is null, so a missing extra is left out of
        // the body rather than sent as null.
        jsonObject.put("User_Id", mUserId)
        jsonObject.put("mobile", mUserPhone)
        jsonObject.put("OTP", code)
        jsonObject.put("password", password)
        val url = Config.Base_Url_User_2 + "api/daewooauth/v2/resetpassword"
        postWithApiKey(this, url, jsonObject, "YOUR_OTP_API_KEY", 10000) { response ->
            var message = response.optString("Response")
            if (response.optBoolean("Success")) {
                SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Password Changed")
                    .setContentText(message)
                    .setConfirmClickListener { dialog ->
                        dialog.dismissWithAnimation()
                        startActivity(Intent(this, NewUserLoginActivity::class.java))
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        // finishAffinity ends this screen and the ones below it in the task, so
                        // pressing Back on the login screen does not return into the reset flow.
                        finishAffinity()
                    }
                    .show()
            } else {
                if (StringUtils.isEmpty(message)) message = "Unable to reset the password."
                Utils.TOAST_ERROR_RESPONSE(this, message)
            }
        }
    }
}
