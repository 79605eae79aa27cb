/*
 * Lets the signed-in user replace their password. onCreate loads the stored user and wires the
 * buttons and field watchers. changePassword validates the three fields and stops at the first
 * failure, and callWebServiceToChangePassword posts the change through the app's shared Volley
 * queue. The typed old password is first compared with the one held in mDaewooUser, and that
 * stored value, not the typed one, is what gets sent. On a response whose Success flag is true,
 * the new password is written back into the stored user and changePasswordConfirmDialog closes the
 * screen once the user acknowledges it.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import me.drakeet.materialdialog.MaterialDialog
import org.json.JSONObject

class ChangePasswordActivity : AppCompatActivity() {

    /**
     * mDaewooNo, mUserType and oldSavedPassword are filled once in onCreate from the stored user
     * and passed unchanged into the request parameters.
     */
    private var mDaewooNo: String? = null
    private var mUserType: String = ""
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var mDaewooUser: User? = null
    private var isResponse: Boolean = false
    private var pDialog: SweetAlertDialog? = null
    private var newConfirmPassword: String? = null

    /**
     * This is both the value the typed old password must match and the old password sent to the
     * server.
     */
    private var oldSavedPassword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        // Built once here and reused for every request, so it must exist before
        // callWebServiceToChangePassword runs. It is not cancelable, so it stays up until a
        // response path dismisses it.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.barColor = Color.parseColor("#44AFDB")
        pDialog?.titleText = "Please Wait ..."
        pDialog?.setCancelable(false)

        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        oldSavedPassword = mDaewooUser?.password
        mDaewooNo = mDaewooUser?.daewoo_no
        // toString on a nullable receiver never throws. With no stored user or no type, it yields
        // the text "null", and that text is what gets sent as the user type.
        mUserType = mDaewooUser?.useR_TYPE.toString()

        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<MaterialButton>(R.id.btnChangePassword).setOnClickListener {
            changePassword()
        }


        // All three watchers work the same way. On every keystroke they clear the field's error
        // and, when the layout has exactly two children, hide the second one, which undoes what a
        // failed check in changePassword made visible.
        findViewById<TextInputLayout>(R.id.edt_old_password_layout).editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputEditText>(R.id.edtOldPassword).requestFocus()
                findViewById<TextInputLayout>(R.id.edt_old_password_layout).error = null
                if (findViewById<TextInputLayout>(R.id.edt_old_password_layout).childCount == 2) {
                    findViewById<TextInputLayout>(R.id.edt_old_password_layout).getChildAt(1).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<TextInputLayout>(R.id.edt_new_password_layout).editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputEditText>(R.id.edtNewPassword).requestFocus()
                findViewById<TextInputLayout>(R.id.edt_new_password_layout).error = null
                if (findViewById<TextInputLayout>(R.id.edt_new_password_layout).childCount == 2) {
                    findViewById<TextInputLayout>(R.id.edt_new_password_layout).getChildAt(1).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextInputEditText>(R.id.edtConfirmPassword).requestFocus()
                findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).error = null
                if (findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).childCount == 2) {
                    findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).getChildAt(1).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * The checks run in a fixed order: empty old, empty new, empty confirm, old against saved,
     * then new against confirm. The first failure sets that field's error, focuses it and shows
     * its second child. The request is sent only when every check passes and a connection is
     * detected.
     */
    private fun changePassword() {
        oldPassword = findViewById<TextInputEditText>(R.id.edtOldPassword).text.toString()
        newPassword = findViewById<TextInputEditText>(R.id.edtNewPassword).text.toString()
        newConfirmPassword = findViewById<TextInputEditText>(R.id.edtConfirmPassword).text.toString()

        if (StringUtils.isEmpty(oldPassword)) {
            findViewById<TextInputLayout>(R.id.edt_old_password_layout).error = "Enter old password"
            findViewById<TextInputLayout>(R.id.edt_old_password_layout).editText?.requestFocus()
            if (findViewById<TextInputLayout>(R.id.edt_old_password_layout).childCount == 2) {
                findViewById<TextInputLayout>(R.id.edt_old_password_layout).getChildAt(1).visibility = View.VISIBLE
            }
        } else if (StringUtils.isEmpty(newPassword)) {
            findViewById<TextInputLayout>(R.id.edt_new_password_layout).error = "Enter new password"
            findViewById<TextInputLayout>(R.id.edt_new_password_layout).editText?.requestFocus()
            if (findViewById<TextInputLayout>(R.id.edt_new_password_layout).childCount == 2) {
                findViewById<TextInputLayout>(R.id.edt_new_password_layout).getChildAt(1).visibility = View.VISIBLE
            }
        } else if (StringUtils.isEmpty(newConfirmPassword)) {
            findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).error = "Enter Confirm New Password"
            findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).editText?.requestFocus()
            if (findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).childCount == 2) {
                findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).getChildAt(1).visibility = View.VISIBLE
            }
        } else if (!oldPassword.equals(oldSavedPassword, false)) {
            findViewById<TextInputLayout>(R.id.edt_old_password_layout).error = getResources().getString(R.string.password_not_match_old)
            findViewById<TextInputLayout>(R.id.edt_old_password_layout).editText?.requestFocus()
            if (findViewById<TextInputLayout>(R.id.edt_old_password_layout).childCount == 2) {
                findViewById<TextInputLayout>(R.id.edt_old_password_layout).getChildAt(1).visibility = View.VISIBLE
            }
        } else if (!newPassword.equals(newConfirmPassword, false)) {
            findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).error = getResources().getString(R.string.password_not_match)
            findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).editText?.requestFocus()
            if (findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).childCount == 2) {
                findViewById<TextInputLayout>(R.id.edt_confirm_password_layout).getChildAt(1).visibility = View.VISIBLE
            }
        } else {
            if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
                Toast.makeText(this, "No internet access.", Toast.LENGTH_LONG).show()
            } else {
                // newPassword was assigned from text.toString() above, so it is non-null here.
                // oldSavedPassword equals the typed old password, because the check above has
                // passed.
                callWebServiceToChangePassword(mDaewooNo, oldSavedPassword, newPassword!!, mUserType)
            }
        }
    }


    /**
     * Shows the progress dialog, then enqueues a form POST. Each response path dismisses the
     * dialog: success, a false Success flag, a parse failure, or a Volley error.
     */
    private fun callWebServiceToChangePassword(daewoo_Number: String?, oldSavePassword: String?, new_password: String, userType: String) {
        pDialog!!.show()
        val URL = WebServices.CHANGE_PASSWORD(this)
        val stringRequest = object : StringRequest(Method.POST, URL, Response.Listener { response ->
            try {
                val obj = JSONObject(response)
                if (obj.getBoolean("Success")) {
                    // After validation, newConfirmPassword equals newPassword. Saving it to shared
                    // preferences makes the next change on this device compare against the new
                    // value.
                    mDaewooUser?.password = newConfirmPassword
                    Utils.SAVE_USER_TO_SHAREDPREFS(this, mDaewooUser)
                    // The confirmation dialog is opened before the progress dialog is dismissed.
                    // Finishing happens only when OK is pressed.
                    changePasswordConfirmDialog(this)
                    pDialog?.dismiss()
                } else {
                    Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.slow_internet))
                    pDialog?.dismiss()
                }
                isResponse = true
            } catch (e: Exception) {
                e.printStackTrace()
                isResponse = true
                pDialog?.dismiss()
            }
        }, Response.ErrorListener { error ->
            Log.e("Daewoo Express App", "exception in Login User Login_Activity: ")
            val err = error.toString()
            // Only errors whose text contains TimeoutError produce a toast. Any other Volley error
            // just dismisses the dialog silently.
            if (err.contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.slow_internet))
            }
            pDialog!!.dismiss()
            isResponse = true
        }) {
            // Volley calls this to build the POST form body. The field names and encoding come
            // from WebServices.ATTRIBUTE_CHANGE_PASSWORD.
            override fun getParams(): Map<String, String> {
                return WebServices.ATTRIBUTE_CHANGE_PASSWORD(daewoo_Number, oldSavePassword, new_password, userType)
            }
        }
        // With a 25000 ms timeout, one retry and a backoff multiplier of 1.0, the retry also waits
        // 25 s. A server that never answers therefore reaches the error listener after about 50 s.
        stringRequest.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Pressing OK dismisses the dialog and finishes this activity, returning to whatever screen
     * launched it.
     */
    private fun changePasswordConfirmDialog(context: Context) {
        val materialDialog = MaterialDialog(context)
        materialDialog.setTitle(
                context.resources.getString(R.string.pass_change)
        )
        materialDialog.setMessage(
                context.resources.getString(R.string.password_set)
        )
        materialDialog.setPositiveButton(context.resources.getString(R.string.ok)) {
            materialDialog.dismiss()
            finish()
        }
        materialDialog.show()
    }

}
