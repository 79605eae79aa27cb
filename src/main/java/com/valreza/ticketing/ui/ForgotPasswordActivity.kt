/*
 * Requests a password reset for an account identifier the user types in. forgetPasswordClick
 * checks connectivity, emptiness and length, and callWebServiceForPassword sends a GET built by
 * WebServices.FORGOT_PASSWORD. BOOKING_CONFIRMATION closes the screen after the user acknowledges
 * success. phoneNoSlashMiles carries the trimmed input from the click handler to the request, and
 * pDialog is recreated for each request and closed through DismissDialog.
 */
package com.valreza.ticketing.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import me.drakeet.materialdialog.MaterialDialog
import org.json.JSONObject

class ForgotPasswordActivity : AppCompatActivity() {

    var pDialog: SweetAlertDialog? = null
    var phoneNoSlashMiles: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_forgot_password)

        findViewById<AppCompatButton>(R.id.btnReset).setOnClickListener {
            findViewById<EditText>(R.id.edtForgotPassword)?.setText("")
        }

        findViewById<AppCompatButton>(R.id.btnDone).setOnClickListener {
            forgetPasswordClick()
        }
    }

    /**
     * The parent call already ends the activity. The explicit finish and the right-push transition
     * make the screen slide out to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    private fun forgetPasswordClick() {
        // The predicate strips leading and trailing characters at or below a space, which covers
        // ordinary spaces and control characters such as tabs and newlines.
        phoneNoSlashMiles = findViewById<EditText>(R.id.edtForgotPassword).text.toString().trim { it <= ' ' }
        // Connectivity is checked before the input, so an empty field with no connection shows the
        // no-internet message rather than the empty-field one.
        if (Utils.DETECT_INTERNET_CONNECTION(this)) {

            if (phoneNoSlashMiles == "") {
                Utils.TOAST_ERROR(this, "" + resources.getString(R.string.enter_daewoo_miles))

            } else {
                // Length is counted after trimming. A 15-character entry is rejected here, while a
                // 14-character one is sent.
                if (phoneNoSlashMiles!!.length > 14) {
                    Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.enter_daewoo_miles_incorrect))
                } else {
                    callWebServiceForPassword()
                }

            }

        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, "" + resources.getString(R.string.no_internet_connection))

        }
    }


    fun callWebServiceForPassword() {
        // A new dialog replaces any earlier reference on each call. DismissDialog only ever closes
        // the most recent one.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.barColor = ContextCompat.getColor(this, R.color.colorPrimary)
        pDialog?.titleText = "Please Wait ..."
        pDialog?.setCancelable(false)
        pDialog?.show()

        //URL web services...........................
        val URL = WebServices.FORGOT_PASSWORD(phoneNoSlashMiles)


        val ReqForgetUrl = object : JsonObjectRequest(Request.Method.GET, URL, null, Response.Listener<JSONObject> { response ->
            try {
                // getBoolean throws when Success is missing or not a boolean. The catch below then
                // dismisses the dialog without telling the user anything.
                val forget_status = response.getBoolean("Success")
                DismissDialog()
                // A false flag is reported as a nonexistent account. No other server detail is
                // read.
                if (forget_status)
                    BOOKING_CONFIRMATION(this)
                else
                    Utils.TOAST_ERROR_RESPONSE(this, "Your account number doesn't exist.")

            } catch (e: Exception) {
                DismissDialog()
            }
        }, Response.ErrorListener { error ->
            Log.e("", "exception in Login User Login_Activity: ")
            DismissDialog()
            val err = error.toString()
            // Only timeouts produce a toast. Other Volley errors just close the progress dialog.
            if (err.contains("TimeoutError")) {
                Utils.TOAST_ERROR_RESPONSE(this, "" + resources.getString(R.string.no_response_from_server))
            }
        }) {}
        AppController.getInstance().addToRequestQueue(ReqForgetUrl)

    }


    //........................Dismiss dialog after response
    fun DismissDialog() {

        // Safe to call from any response path: it does nothing before the first request and
        // nothing if the dialog is already closed.
        if (pDialog != null) {
            if (pDialog!!.isShowing())
                pDialog!!.dismiss()
        }
    }

    /**
     * Pressing OK dismisses the message, sets a left-push transition and finishes this activity.
     */
    private fun BOOKING_CONFIRMATION(context: Context) {

        val MD2 = MaterialDialog(context)
        MD2.setTitle(context.resources.getString(R.string.rest_password))
        MD2.setMessage(context.resources.getString(R.string.password_sent_to_mobile))
        MD2.setPositiveButton(context.resources.getString(R.string.ok)) {
            MD2.dismiss()
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        }
        MD2.show()

    }
}
