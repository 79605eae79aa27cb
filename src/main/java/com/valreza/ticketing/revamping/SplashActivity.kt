/*
 * Shows a full-screen splash layout, waits one second on the main thread, then asks the server
 * through APIInterface whether the platform is active, what version is current and whether the
 * stored user's session is still valid. The response sends the user to the update dialog, the home
 * screen, the session-expired dialog, the intro screen, or an error dialog whose buttons close the
 * activity. A network failure skips the check and opens home or login, depending on whether a
 * logged-in user is stored. apiInterface must be set in onCreate before the delayed check reads
 * it. Further helpers build a Volley settings request, a JSON error-log record and a locations
 * cache check.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.ui.APIClient
import com.valreza.ticketing.ui.APIInterface
import com.valreza.ticketing.ui.LoginResponse
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : AppCompatActivity() {
    /**
     * Buffer that Check_App_Settings clears and refills with four strings per setting (value,
     * name, message, then an empty entry) before saving it under "Settings".
     */
    private var arraylist: ArrayList<String>? = null
    /**
     * Created in onCreate; checkVersion sends no request at all while this is still null.
     */
    private var apiInterface: APIInterface? = null
    /**
     * Server-reported current version, parsed as a Double so a fractional value such as 168.5
     * still compares against the installed version.
     */
    private var platformVersion: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, so these two calls
        // have to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.splash_activity)
        apiInterface = APIClient.getClient().create(APIInterface::class.java)
        // Runs the version check 1000 ms later on the main looper, so the splash layout is drawn
        // first and the callback can touch views.
        Handler(Looper.getMainLooper()).postDelayed({
            checkVersion()
        }, 1000)
    }

    /**
     * Calls the server fetch only when the local cache is null or has zero entries; any exception
     * is caught and dropped, so a cache problem does not stop the caller.
     */
    private fun getLocations() {
        try {
            val arrayLocations = Utils.fetchLocationsFromLocals(this)
            if (arrayLocations == null || arrayLocations.length() == 0) {
                Utils.fetchLocationsFromServer(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the progress overlay and enqueues the version/session request; all routing happens
     * later in the callbacks below, which either navigate away or show a dialog.
     */
    private fun checkVersion() {
        val key: String
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        val registeredUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // A user counts as logged in only if one is stored, its pD_Number is non-empty and active
        // equals exactly "Active", with case mattering.
        val userLogin = registeredUser != null && !StringUtils.isEmpty(registeredUser.pD_Number) && registeredUser.active == "Active"

        // The path key is the user's pD_Number plus a slash, or "-1/" for guests; trim() applies
        // only to the "/" literal, so a pD_Number of "P12" gives "P12/" and the number itself is
        // not trimmed.
        key = if (userLogin)
        {
            registeredUser!!.pD_Number + "/".trim()

        } else {
            "-1" + "/".trim()
        }

        // The first argument is always "1"; when apiInterface is null the call is null, no request
        // is made and the progress overlay stays visible.
        val call: Call<LoginResponse>? = apiInterface?.getPosts("1", key)
        if (call != null) {
            call.enqueue(object : Callback<LoginResponse> {
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    // A null body shows the connection error and returns early; ShowErrorMessage
                    // has already hidden the progress overlay.
                    if (response.body() != null) {
                        if (response.body()!!.isSuccess()) {
                            try {
                                val success = response.body()!!.Success
                                val sessionStatus = response.body()!!.SessionStatus
                                // When Success is false no dialog or navigation happens, and only
                                // the overlay is hidden at the end of onResponse.
                                if (success) {
                                    // Only the first array element is read; an empty array or a
                                    // non-numeric PlatformVersion throws, and the outer catch
                                    // turns that into the connection error dialog.
                                    platformVersion = java.lang.Double.valueOf(response.body()!!.array[0].PlatformVersion)
                                    val platformActive = response.body()!!.array[0].PlatformActive
                                    val platformMessage = response.body()!!.array[0].platformMessage
                                    // PlatformActive "1", in any case, lets the app continue; any
                                    // other value shows platformMessage, or a generic
                                    // unavailability text when that message is empty.
                                    if (platformActive.equals("1", ignoreCase = true)) {
                                        try {
                                            // 167 is the installed app's version code
                                            if (167 < platformVersion) {
                                                showUpdateDialog("A new version of our app is now available. Please visit the Play Store to download the latest update and enjoy improved performance, new features, and bug fixes. Update now for the best experience!", true)
                                            } else if (userLogin) {
                                                // SessionStatus "1", in any case, keeps the stored
                                                // session; any other value shows the session-expired
                                                // dialog, whose Done button leads to login.
                                                if (sessionStatus.equals("1", ignoreCase = true)) {
                                                    GoToNewHomeScreenActivity()
                                                } else {
                                                    showSessionOutDialog(
                                                        R.drawable.session_expired,
                                                        "Error",
                                                        "Your session has expired. To continue, please log in again to renew your session. We apologize for any inconvenience. ☹"
                                                    )
                                                }
                                            } else {
                                                // A guest on a current version goes to
                                                // AppIntroActivity with a left-push transition, and
                                                // the splash is finished so Back does not return to
                                                // it.
                                                try {
                                                    val intent = Intent(this@SplashActivity, AppIntroActivity::class.java)
                                                    startActivity(intent)
                                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                                                    finish()
                                                } catch (e: Exception) {
                                                    e.message
                                                }
                                            }
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            e.printStackTrace()
                                            ShowErrorMessage("Dear Customer, Unable to connect to Daewoo network.Please check your internet connection and try again.\nThank You.")
                                        }
                                    } else {
                                        if (!StringUtils.isEmpty(platformMessage)) {
                                            ShowErrorMessage(platformMessage)
                                        } else {
                                            ShowErrorMessage("Due to technical issues, our application is temporarily unavailable. We apologize for the inconvenience and are working to resolve the problem as quickly as possible. Thank you for your patience. Please stay tuned for updates!\nThank You.")
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while reading the body or navigating ends in the
                                // same connection error dialog.
                                ShowErrorMessage("Dear Customer, Unable to connect to Daewoo network.Please check your internet connection and try again.\nThank You.")
                            }
                        } else {
                            ShowErrorMessage("Dear Customer, Unable to connect to Daewoo network.Please check your internet connection and try again.\nThank You.")
                        }
                    } else {
                        ShowErrorMessage("Dear Customer, Unable to connect to Daewoo network.Please check your internet connection and try again.\nThank You.")
                        return
                    }
                    // Reached on every path except the null body, including after a navigation has
                    // already finished the activity.
                    findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
                }

                // On a transport failure the version check is skipped: a logged-in user goes
                // straight home and a guest goes to NewUserLoginActivity, so the app still opens
                // offline.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    if (userLogin) {
                        GoToNewHomeScreenActivity()
                    } else {
                        val intent = Intent(this@SplashActivity, NewUserLoginActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        finish()
                    }
                }
            })
        }
    }

    /**
     * Opens NewHomeScreen and finishes the splash so it leaves the back stack.
     */
    fun GoToNewHomeScreenActivity() {
        val intent = Intent(this, NewHomeScreen::class.java)
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        startActivity(intent)
        finish()
    }

    /**
     * Hides the progress overlay before the alert appears; the "" + message concatenation turns a
     * null message into the text "null", and exceptions from building the dialog are swallowed.
     */
    fun ShowErrorMessage(message: String?) {
        val progressLayout = findViewById<RelativeLayout>(R.id.progressLayout)
        progressLayout.visibility = View.GONE
        try {
            showErrorDialog(R.drawable.ic_error_mark, "Alert", "" + message)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Shows a non-cancelable dialog from show_done_dialog whose two buttons both dismiss it and
     * finish the activity, so every error routed here ends the splash. The button ids come from
     * another package's R class, so that R must hold ids matching views in this layout or the
     * casts fail.
     */
    fun showErrorDialog(imageResource: Int, title: String?, message: String?) {
        val view: View
        val builder = AlertDialog.Builder(this)
        val layoutInflater = this.layoutInflater
        view = layoutInflater.inflate(R.layout.show_done_dialog, null)
        builder.setView(view)
        val dialogImage = view.findViewById<View>(R.id.dialogImage) as AppCompatImageView
        val btnDone = view.findViewById<View>(com.app.daewoo.miles.R.id.btnDone) as TextView
        val btnCancel = view.findViewById<View>(com.app.daewoo.miles.R.id.btnCancel) as TextView
        val txtDialogTitle = view.findViewById<View>(R.id.txtDialogTitle) as TextView
        val txtDialogMessage = view.findViewById<View>(R.id.txtDialogMessage) as TextView
        txtDialogTitle.setText(title)
        txtDialogMessage.setText(message)
        dialogImage.setImageResource(imageResource)
        val dialog: AlertDialog = builder.create()
        // Back presses and outside taps cannot close it, so the two buttons are the only exit.
        dialog.setCancelable(false)
        if (dialog.window != null) {
            // Transparent window background lets the inflated layout's own shape show without the
            // default dialog frame.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            finish()
        })
        btnCancel.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            finish()
        })
        dialog.show()
    }

    /**
     * Same layout and setup as showErrorDialog, but Done opens NewUserLoginActivity and finishes,
     * while Cancel only dismisses and leaves the user on the splash with the overlay hidden.
     */
    fun showSessionOutDialog(imageResource: Int, title: String?, message: String?) {
        val view: View
        val builder = AlertDialog.Builder(this)
        val layoutInflater = this.layoutInflater
        view = layoutInflater.inflate(R.layout.show_done_dialog, null)
        builder.setView(view)
        val dialogImage = view.findViewById<View>(R.id.dialogImage) as AppCompatImageView
        val btnDone = view.findViewById<View>(com.app.daewoo.miles.R.id.btnDone) as TextView
        val btnCancel = view.findViewById<View>(com.app.daewoo.miles.R.id.btnCancel) as TextView
        val txtDialogTitle = view.findViewById<View>(R.id.txtDialogTitle) as TextView
        val txtDialogMessage = view.findViewById<View>(R.id.txtDialogMessage) as TextView
        txtDialogTitle.setText(title)
        txtDialogMessage.setText(message)
        dialogImage.setImageResource(imageResource)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            startActivity(Intent(this, NewUserLoginActivity::class.java))
            finish()
        })
        btnCancel.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
        })
        dialog.show()
    }

    private fun loginRetrofit2Api(userId: String, password: String) {
        // do nothing
    }

    /**
     * Returns at once without a connection; otherwise GETs AppUtils.settingUrl, parses the
     * "Settings" field into an array, broadcasts each entry locally and saves the flattened list.
     */
    private fun Check_App_Settings() {
        val connectionFlag = Utils.DETECT_INTERNET_CONNECTION(this)
        if (!connectionFlag) {
            return
        }
        val settingUrl = AppUtils.settingUrl
        val stringRequest = object : StringRequest(settingUrl, com.android.volley.Response.Listener { response: String? ->
            val Settings: JSONArray
            val JStemp: String
            val JSONObjMainsetting: JSONObject
            try {
                arraylist!!.clear()
                JSONObjMainsetting = JSONObject(response!!)
                // getString yields JSON text whether the server sends the array nested or as a
                // string, and JSONArray then parses that text.
                JStemp = JSONObjMainsetting.getString("Settings")
                Settings = JSONArray(JStemp)
                for (i in 0 until Settings.length()) {
                    val jsonObject = Settings.getJSONObject(i)
                    val sttVal = jsonObject.getString("SettingValue")
                    val settingName = jsonObject.getString("SettingName")
                    val settingMessage = jsonObject.getString("SettingMessage")
                    // Each setting adds four entries in fixed order, so setting i starts at index
                    // 4*i; two settings produce eight entries.
                    arraylist!!.add(sttVal)
                    arraylist!!.add(settingName)
                    arraylist!!.add(settingMessage)
                    arraylist!!.add("")
                    // One local broadcast is sent per setting, carrying its SettingValue, its
                    // message and an empty BK_TIME.
                    val bookingSettings = Intent("com.app.daewoo.miles.booking.settings")
                    bookingSettings.putExtra("SettingValue", sttVal)
                    bookingSettings.putExtra("BK_MSGSettingMessage", settingMessage)
                    bookingSettings.putExtra("BK_TIME", "")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(bookingSettings)
                }
                // Saved only after the whole array parses; a parse error is logged and nothing is
                // saved, although the buffer was already cleared.
                Utils.saveArrayList(arraylist as java.util.ArrayList<String?>?, "Settings", applicationContext)
            } catch (e: Exception) {
                Log.e("Exception", "" + e)
            }
        }, com.android.volley.Response.ErrorListener { error: VolleyError? -> }) {}
        // 25000 ms initial timeout with Volley's default retry count and backoff multiplier.
        stringRequest.retryPolicy = DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Builds an error-log record: today's date in the device locale, the ANDROID_ID or "" if
     * reading it throws, exp as both text and description, and the stored user's pD_Number and
     * _Cell_Number, each replaced by "0" when no user is stored or the lookup throws.
     */
    private fun genrateJson(exp: String?): JSONObject {
        val jsonObj = JSONObject()
        val os_v = Build.VERSION.RELEASE
        val phone_sdk = Build.VERSION.SDK_INT
        var strID: String? = null
        strID = try {
            Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            e.message
            ""
        }
        val user = Utils.GET_USER_FROM_SHARED_PREFS(this)
        try {
            val nowsdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            jsonObj.put("log_device_date", nowsdf.format(Date()))
            jsonObj.put("log_type", "error")
            jsonObj.put("log_medium", "Android")
            jsonObj.put("log_device_id", strID)
            jsonObj.put("log_source", "http://203.0.113.10:8090/api/")
            jsonObj.put("log_text", exp)
            jsonObj.put("log_desc", exp)
            try {
                if (user != null) {
                    // equals(null, ignoreCase = true) is true only when pD_Number is itself null,
                    // so a null number is logged as "0".
                    if (!user.pD_Number.equals(null, ignoreCase = true)) {
                        jsonObj.put("log_user_id", user.pD_Number)
                    } else {
                        jsonObj.put("log_user_id", "0")
                    }
                } else {
                    jsonObj.put("log_user_id", "0")
                }
            } catch (e: Exception) {
                e.message
                jsonObj.put("log_user_id", "0")
            }
            try {
                if (user != null) {
                    if (!user._Cell_Number.equals(null, ignoreCase = true)) {
                        jsonObj.put("log_user_mobile", user._Cell_Number)
                    } else {
                        jsonObj.put("log_user_mobile", "0")
                    }
                } else {
                    jsonObj.put("log_user_mobile", "0")
                }
            } catch (e: Exception) {
                e.message
                jsonObj.put("log_user_mobile", "0")
            }
            // log_app_version carries the SDK level, for example 33 on Android 13, while
            // log_os_version carries the release string.
            jsonObj.put("log_app_version", phone_sdk)
            jsonObj.put("log_os_version", os_v)
            jsonObj.put("log_extra_info", "no")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObj
    }


    /**
     * Shows the update_app_ui dialog. With lock true, Done opens the store through
     * Utils.GotoPlayStore and leaves the dialog showing, while Cancel dismisses it; this dialog is
     * not made non-cancelable.
     */
    fun showUpdateDialog(message: String, lock: Boolean) {
        val builder = AlertDialog.Builder(this)
        val layoutInflater: LayoutInflater = this.getLayoutInflater()
        val dialogView: View = layoutInflater.inflate(R.layout.update_app_ui, null)
        builder.setView(dialogView)
        val alert_bottomtext: TextView? = dialogView.findViewById(R.id.alert_bottomtext)
        val btnDone: TextView? = dialogView.findViewById<TextView?>(com.app.daewoo.miles.R.id.btnDone)
        val btnCancel: TextView? = dialogView.findViewById<TextView?>(com.app.daewoo.miles.R.id.btnCancel)
        alert_bottomtext?.setText(message)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Listeners are attached after show(); the buttons are looked up as nullable, so a layout
        // lacking them simply gets no handler.
        dialog.show()
        btnDone?.setOnClickListener(View.OnClickListener {
            if (lock) {
                Utils.GotoPlayStore(this)
            }
        })
        btnCancel?.setOnClickListener(View.OnClickListener { dialog.dismiss() })
    }
}
