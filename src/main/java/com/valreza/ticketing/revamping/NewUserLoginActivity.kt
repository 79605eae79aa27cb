/*
 * Checks the typed mobile number and password, then posts them through postWithApiKey with a
 * 25-second timeout. A successful answer is turned into a stored User by saveUser, marks the app
 * as logged in and replaces the whole task with the home screen; any other answer only shows a
 * toast. The login button and the keyboard's Done action on the password field both run the same
 * check, and the forgot-password and register links open their screens on top.
 */
package com.valreza.ticketing.revamping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NewUserLoginActivityBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * Login with mobile number and password (POST api/daewooauth/v1/auth); on success the user is saved
 * the way UserProfileActivity re-saves it and the home screen opens.
 */
class NewUserLoginActivity : AppCompatActivity() {

    private lateinit var binding: NewUserLoginActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewUserLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }
        binding.btnLoginNow.setOnClickListener { loginDaewooUser() }
        binding.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginDaewooUser()
                true
            } else false
        }
        binding.btnForgetPassword.setOnClickListener {
            startActivity(Intent(this, ForgetPassowodActivity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
        binding.txtRegisterNow.setOnClickListener {
            startActivity(Intent(this, NewUserRegistrationPhase1Activity::class.java))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }
    }

    private fun loginDaewooUser() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))
            return
        }
        val mobile = binding.edtMobileNo.text.toString()
        val password = binding.edtPassword.text.toString()
        // Old errors are cleared first so that only the first failing check shows; the checks run
        // in order and stop at the first failure: empty number, a length other than exactly 11
        // characters, then empty password.
        binding.edtMobileLayout.error = null
        binding.edtPasswordLayout.error = null
        if (StringUtils.isEmpty(mobile)) {
            binding.edtMobileLayout.error = "Please enter your phone number."
            binding.edtMobileNo.requestFocus()
        } else if (mobile.length != 11) {
            binding.edtMobileLayout.error = "Invalid Phone Number."
            binding.edtMobileNo.requestFocus()
        } else if (StringUtils.isEmpty(password)) {
            binding.edtPasswordLayout.error = "Please enter password."
            binding.edtPassword.requestFocus()
        } else {
            authenticateDaewooUser(mobile, password)
        }
    }

    private fun authenticateDaewooUser(mobile: String, password: String) {
        val jsonObject = JSONObject()
        jsonObject.put("MOBILE", mobile)
        jsonObject.put("PASSWORD", password)
        val url = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"
        postWithApiKey(this, url, jsonObject, "YOUR_AUTH_API_KEY", 25000) { response ->
            try {
                if (response.getBoolean("Success")) {
                    // saveUser throws JSONException when a required field is missing, and that
                    // lands in the catch below before anything is saved or the home screen opens.
                    saveUser(this, response.getJSONObject("User"), "POINTS", mobile, password)
                    Utils._IS_LOGIN_OR_NOT = true
                    startActivity(Intent(this, NewHomeScreen::class.java))
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    // finishAffinity closes this screen and those under it in the task, so back
                    // from the home screen cannot return to the login flow.
                    finishAffinity()
                } else {
                    // An empty or absent Response falls back to the wrong phone-or-password text.
                    var message = response.optString("Response")
                    if (StringUtils.isEmpty(message)) {
                        message = resources.getString(R.string.error_in_password_or_phone_number)
                    }
                    Utils.TOAST_ERROR_RESPONSE(this, message)
                }
            } catch (e: JSONException) {
                // Reached when Success or User is missing or of the wrong type, or when saveUser
                // throws.
                Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.error_in_password_or_phone_number))
            }
        }
    }


    companion object {
        // The same fields, in the same way, as UserProfileActivity.authenticateDaewooUser saves them; the
        // points come under "POINTS" from this login and under "DM_POINTS" from the older one (UserLoginActivity).
        fun saveUser(context: Context, json: JSONObject, pointsKey: String, mobile: String, password: String) {
            // getString makes NAME, CNIC, MOBILE, the points key, ID, ID_DEC and TYPE required and
            // throws if one is absent; the optString fields become an empty string instead.
            val user = User()
            user._User_Name = json.getString("NAME")
            user._Cnic = json.getString("CNIC")
            user._Cell_Number = json.getString("MOBILE")
            user._points = json.getString(pointsKey)
            user.setPD_Number(json.getString("ID"))
            user.setID_DEC(json.getString("ID_DEC"))
            // The login name is the number typed at login, not the MOBILE value the server
            // returns.
            user.setPDNUMBER_FOR_LOGIN(mobile)
            user.setUSER_TYPE(json.getString("TYPE"))
            user.setNetworkCode(json.optString("NETWORK_CODE"))
            user.set_User_Email(json.optString("EMAIL"))
            user.education = json.optString("EDUCATION")
            user.profession = json.optString("PROFESSION")
            user.residence = json.optString("RESIDENCE")
            user.set_Gender(json.optString("GENDER"))
            user.set_Dob(json.optString("BIRTH"))
            user.address = json.optString("ADDRESS")
            user.interest = json.optString("INTEREST")
            user.password = password
            // The same ID as setPD_Number, kept as a string; EditProfileActivity sends this value
            // as UserID.
            user.daewoo_no = "" + json.getString("ID")
            user.active = "Active"
            Utils.SAVE_USER_TO_SHAREDPREFS(context, user)
        }
    }
}
