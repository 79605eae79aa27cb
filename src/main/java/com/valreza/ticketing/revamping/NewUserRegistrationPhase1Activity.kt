/*
 * Collects a mobile number for sign-up and asks the server to send a verification code to it. The
 * button and the keyboard's Done action run the same check, so only a non-empty, 11-character
 * entry reaches sendSignUpCode. That companion method is shared with step 2, which calls it to
 * resend the code. It checks the calling activity's type to choose between opening step 2 and only
 * confirming that the code was resent.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewUserRegistrationPhase1ActivityBinding
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONObject

/** Sign-up, step 1: the mobile number; the server sends a code to it, checked in step 2. */
class NewUserRegistrationPhase1Activity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any listener can run; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewUserRegistrationPhase1ActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewUserRegistrationPhase1ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnVerifyMobile.setOnClickListener { verifyMobile() }
        // Returning true only for IME_ACTION_DONE consumes that action; any other editor action
        // returns false and keeps its default handling.
        binding.edtMobileNo.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                verifyMobile()
                true
            } else false
        }
        binding.txtSignIn.setOnClickListener {
            startActivity(Intent(this, NewUserLoginActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            // Finishing here keeps back on the login screen from returning to sign-up.
            finish()
        }
    }

    private fun verifyMobile() {
        // Connectivity is checked before the field, so no field error shows while offline.
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            return
        }
        val mobile = binding.edtMobileNo.text.toString()
        if (StringUtils.isEmpty(mobile)) {
            binding.edtMobileLayout.error = "Please enter your phone number."
            binding.edtMobileNo.requestFocus()
        } else if (mobile.length != 11) {
            binding.edtMobileLayout.error = "Invalid Phone Number."
            binding.edtMobileNo.requestFocus()
        } else {
            // The old error is cleared before the request so it does not stay visible while the
            // code is sent.
            binding.edtMobileLayout.error = null
            sendSignUpCode(this, mobile)
        }
    }

    companion object {
        /**
         * POST api/daewooauth/v2/getOtpforsignup {mobile}: the server sends a code to the number (also
         * used by step 2's "Resend Code"); on success step 2 opens with the extra mobile.
         */
        fun sendSignUpCode(activity: AppCompatActivity, mobile: String) {
            val jsonObject = JSONObject()
            jsonObject.put("mobile", mobile)
            val url = Config.Base_Url_User_2 + "api/daewooauth/v2/getOtpforsignup"
            postWithApiKey(activity, url, jsonObject, "YOUR_OTP_API_KEY", 10000) { response ->
                if (response.optBoolean("Success")) {
                    // Step 2 calls this method for "Resend Code"; opening step 2 from itself would
                    // stack a second copy, so there it only shows a toast.
                    if (activity !is NewUserRegistrationPhase2Activity) {
                        val intent = Intent(activity, NewUserRegistrationPhase2Activity::class.java)
                        intent.putExtra("mobile", mobile)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    } else {
                        Utils.TOAST_ERROR(activity, "Verification code sent.")
                    }
                } else {
                    // An empty or missing "Response" falls back to a fixed message, so the toast
                    // is never blank.
                    var message = response.optString("Response")
                    if (StringUtils.isEmpty(message)) message = "Unable to send the verification code."
                    Utils.TOAST_ERROR_RESPONSE(activity, message)
                }
            }
        }
    }
}
