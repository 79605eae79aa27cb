/*
 * Shows the signed-in user's settings screen and sends edits of name, mobile and email to the
 * server. The stored user is read from shared preferences into the fields, which fill the views,
 * while the number and type fields are kept for the update URL. Save_Detail checks the inputs,
 * then updateUser queues a Volley request and cancelWebservice starts a 60-second watchdog. The
 * response listeners and the watchdog share isResponse and the progress dialog, so whichever
 * finishes first decides what the user sees.
 */
package com.valreza.ticketing.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.model.User
import com.valreza.ticketing.ui.ChangePasswordActivity
import com.valreza.ticketing.ui.NewActivity
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices
import org.json.JSONException
import org.json.JSONObject

class SettingFragment : Fragment() {
    /**
     * Set by either response listener; the watchdog in cancelWebservice reads it to decide whether
     * to cancel the request and show its own error.
     */
    private var isResponse = false
    private var mDaewooUser: User? = null
    private var pDialog: SweetAlertDialog? = null
    private var updateWebService: JsonObjectRequest? = null

    /**
     * These three start as "" and are overwritten only when the stored user has a non-null value;
     * mDaewooNumber and mUserType go into the update URL.
     */
    private var mDaewooNumber = ""
    private var mUserPDMNumber = ""
    private var mUserType = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent, so attributes that depend on the parent's
        // layout params are not applied.
        val view = inflater.inflate(R.layout.fragment_setting, null)
        Utils._ON_HOME_PAGE = false
        // The progress dialog is built once here and reused by each update; since it cannot be
        // cancelled, only a listener or the watchdog closes it.
        pDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.progressHelper?.barColor = Color.parseColor("#3949AB")
        pDialog?.titleText = "Please Wait ..."
        pDialog?.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the four section checks below, since it loads the user they read.
        getDataFromSharedPref()
        (requireView().findViewById(R.id.chang_pass_ll) as LinearLayout).setOnClickListener{ changePassword() }
        (requireView().findViewById(R.id.mobile_ll) as LinearLayout).setOnClickListener{ change_Mobile() }
        (requireView().findViewById(R.id.first_name_ll) as LinearLayout).setOnClickListener{ changeProfile() }
        (requireView().findViewById(R.id.save_profile) as Button).setOnClickListener{ Save_Detail() }

        // Each of the four optional sections (education, profession, residence, interest) is
        // handled alike: when StringUtils.isEmpty reports the value empty, both its divider view
        // and its layout are hidden; otherwise both are shown and the text is set.
        if (StringUtils.isEmpty(mDaewooUser?.education)) {
            requireView().findViewById<View>(R.id.eduView).visibility = View.GONE
            (requireView().findViewById(R.id.educationLayout) as LinearLayout).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.eduView).visibility = View.VISIBLE
            (requireView().findViewById(R.id.educationLayout) as LinearLayout).visibility = View.VISIBLE
            (requireView().findViewById(R.id.mEducation) as TextView).text = mDaewooUser?.education
        }

        if (StringUtils.isEmpty(mDaewooUser?.profession)) {
            (requireView().findViewById(R.id.professionLayout) as LinearLayout).visibility = View.GONE
            requireView().findViewById<View>(R.id.proView).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.proView).visibility = View.VISIBLE
            (requireView().findViewById(R.id.professionLayout) as LinearLayout).visibility = View.VISIBLE
            (requireView().findViewById(R.id.mProfession) as TextView).text = mDaewooUser?.profession
        }
        if (StringUtils.isEmpty(mDaewooUser?.residence)) {
            requireView().findViewById<View>(R.id.resView).visibility = View.GONE
            (requireView().findViewById(R.id.residentLayout) as LinearLayout).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.resView).visibility = View.VISIBLE
            (requireView().findViewById(R.id.residentLayout) as LinearLayout).visibility = View.VISIBLE
            (requireView().findViewById(R.id.mResidence) as TextView).text = mDaewooUser?.residence
        }
        if (StringUtils.isEmpty(mDaewooUser?.interest)) {
            requireView().findViewById<View>(R.id.intView).visibility = View.GONE
            (requireView().findViewById(R.id.interestLayout) as LinearLayout).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.intView).visibility = View.VISIBLE
            (requireView().findViewById(R.id.interestLayout) as LinearLayout).visibility = View.VISIBLE
            (requireView().findViewById(R.id.mInterest) as TextView).text = mDaewooUser?.interest
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The user is read again on every resume so a name changed in NewActivity shows on return.
        // As in getDataFromSharedPref, "%20" is replaced with a space.
        this.mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
        (requireView().findViewById(R.id.first_name_of_user) as TextView).text = mDaewooUser?.get_User_Name()?.replace("%20", " ")
    }

    fun changePassword() {
        val mIntent = Intent(activity, ChangePasswordActivity::class.java)
        startActivity(mIntent)
        activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    fun change_Mobile() {
        val mIntent = Intent(activity, NewActivity::class.java)
        // This extra sets the title NewActivity shows; unlike changeProfile, no "flg" extra is
        // sent.
        mIntent.putExtra("title", "Update Mobile Numer")
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(mIntent)
        activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    private fun changeProfile() {
        val mIntent = Intent(activity, NewActivity::class.java)
        mIntent.putExtra("title", "Update User Name")
        // Only the name-edit path sets "flg" to true, which separates it from the mobile-edit path
        // into the same activity.
        mIntent.putExtra("flg", true)
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(mIntent)
        activity?.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * Copies the stored user into the screen's views and into the number and type fields; a null
     * user leaves all views and fields untouched.
     */
    private fun getDataFromSharedPref() {
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
        if (mDaewooUser != null) {
            // Any exception raised while filling the views is swallowed, so later assignments in
            // the block are skipped and those fields keep their previous values.
            try {
                // An empty name is shown as empty; otherwise each "%20" is turned into a space, so
                // "Ali%20Khan" displays as "Ali Khan".
                if ((mDaewooUser?.get_User_Name()==""))
                    (requireView().findViewById<View>(R.id.first_name_of_user) as TextView).text = ""
                else
                    (requireView().findViewById<View>(R.id.first_name_of_user) as TextView)
                            .text = mDaewooUser?.get_User_Name()?.replace("%20", " ")

                if ((mDaewooUser?.get_User_Email() == ""))
                    (requireView().findViewById<View>(R.id.email_no) as EditText).setText("")
                else
                    (requireView().findViewById<View>(R.id.email_no) as EditText)
                            .setText(mDaewooUser?.get_User_Email())

                if (mDaewooUser?.get_Cell_Number() != null)
                    (requireView().findViewById<View>(R.id.mobile_no) as TextView).text = mDaewooUser?.get_Cell_Number()

                if (mDaewooUser?.daewoo_no != null)
                    mDaewooNumber = mDaewooUser?.daewoo_no!!

                if (mDaewooUser?.getPDNUMBER_FOR_LOGIN() != null)
                    mUserPDMNumber = mDaewooUser?.getPDNUMBER_FOR_LOGIN()!!

                if (mDaewooUser?.getUSER_TYPE() != null)
                    mUserType = mDaewooUser?.getUSER_TYPE()!!

            } catch (e: Exception) {
            }
        }
    }

    fun Save_Detail() {
        if (Utils.DETECT_INTERNET_CONNECTION(activity)) {
            // Values are read back from the views, not from the stored user, so the displayed text
            // is what gets sent; prefixing "" turns a CharSequence into a String.
            val first_name: String = "" + (requireView().findViewById<View>(R.id.first_name_of_user) as TextView)
                    .text
            val mobile_no: String = "" + (requireView().findViewById<View>(R.id.mobile_no) as TextView).text
            val email_no: String = "" + (requireView().findViewById<View>(R.id.email_no) as EditText).text
            // The name is checked before the mobile number, so only one error toast shows even
            // when both are empty.
            if (StringUtils.isEmpty(first_name)) {
                Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.enter_name))
            } else if (StringUtils.isEmpty(mobile_no)) {
                Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.enter_mobile))
            } else {
                var email_No = email_no
                // A blank email is sent as the literal "nil"; for example, an empty field produces
                // an email argument of "nil" in the URL.
                if (email_no == "") {
                    email_No = "nil"
                }
                updateUser(first_name, mobile_no, email_No)
                // The watchdog starts right after the request is queued, so its 60 seconds count
                // from the send.
                cancelWebservice()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(activity, "" + resources.getString(R.string.no_internet_connection))
        }
    }

    private fun updateUser(mUserName: String?, mUserMobileNo: String?, mUserEmail: String) {
        // The whole update is carried in the URL built by WebServices.UPDATE_USER, and the request
        // carries no JSON body of its own.
        val url_update = WebServices.UPDATE_USER(activity, mDaewooNumber, mUserName, mUserMobileNo, mUserEmail, mUserType)
        pDialog?.show()
        updateWebService = object : JsonObjectRequest(url_update,
                Response.Listener { response: JSONObject ->
                    if (!isAdded) {
                        pDialog?.dismiss()
                        isResponse = true
                        return@Listener
                    }
                    try {
                        // A reply whose "Success" is false gets the slow-internet message; if the
                        // key is missing, getBoolean throws, isResponse stays false and the dialog
                        // stays up until the watchdog fires.
                        if (response.getBoolean("Success")) {
                            pDialog?.dismiss()
                            Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.Successfully))
                        } else {
                            pDialog?.dismiss()
                            Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.slow_internet))
                        }
                        isResponse = true
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    // Same detached-fragment guard as the success path, since the toasts below
                    // read resources.
                    if (!isAdded) {
                        pDialog?.dismiss()
                        isResponse = true
                        return@ErrorListener
                    }
                    pDialog!!.dismiss()
                    isResponse = true
                    // A timeout is spotted by the error's text; in that case the no-response toast
                    // is followed by the slow-internet one.
                    if (it.toString().contains("TimeoutError")) {
                        Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.no_response_from_server))
                    }
                    Utils.TOAST_ERROR_RESPONSE(activity, "" + resources.getString(R.string.slow_internet))
                }) {}
        // Volley waits 87,500 ms for the first attempt and allows one retry with a backoff
        // multiplier of 1, so the 60,000 ms watchdog fires before the first attempt's timeout.
        updateWebService?.retryPolicy = DefaultRetryPolicy(87500, 1, 1f)
        AppController.getInstance().addToRequestQueue(updateWebService)
    }

    // Gives up on the update request if no response has arrived after 60 seconds
    private fun cancelWebservice() {
        // The Handler binds to the calling thread's looper; it is created from the save click, so
        // the check runs on the main thread.
        Handler().postDelayed({
            // When a listener has already set isResponse, the delayed check does nothing;
            // otherwise it cancels the request, which stops Volley from delivering its listeners,
            // and shows its own message.
            if (!isResponse) {
                updateWebService?.cancel()
                Utils.TOAST_ERROR_RESPONSE(activity, "Unable to Update. Please try again.")
                pDialog?.dismiss()
            }
        }, 60000)
    }
}
