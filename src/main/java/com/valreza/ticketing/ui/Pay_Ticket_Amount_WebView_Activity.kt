/*
 * Hosts an online payment page in a WebView, loading the URL passed in the launching intent and
 * showing either the page or a placeholder view depending on whether the main frame failed to
 * load. A JavaScript bridge named HtmlViewer lets page scripts hand HTML back to the app; when the
 * page came from the user server and the HTML wraps a successful login JSON, the user is saved and
 * the seat-selection flow opens. While the buy flow is active, a local broadcast receiver shows
 * the elapsed booking time and, when time runs out, cancels the booking through a GET request and
 * returns to a fresh home task. The WebView client records each page URL as it starts, so the
 * bridge can check where the HTML came from.
 */
package com.valreza.ticketing.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.model.Ticket_Member_Seat_Information
import com.valreza.ticketing.model.Ticket_Qr_Information
import com.valreza.ticketing.model.User
import com.valreza.ticketing.revamping.NewHomeScreen
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.WebServices

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_web_view.*

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

class Pay_Ticket_Amount_WebView_Activity : AppCompatActivity() {
    /**
     * Last progress value reported by the chrome client; a later page start begins its bar from
     * this value rather than from zero.
     */
    private var start_Progress = 0
    var ticket_member_seat_information: Ticket_Member_Seat_Information? = null
    var ticket_qr_information: Ticket_Qr_Information? = null
    var pDialog: SweetAlertDialog? = null
    private var web_Url: String? = null
    private var member_name: String? = null
    private var member_id: String? = null
    private var guest_or_member: String? = null
    /**
     * Set only by a main-frame load error and cleared at every page start and before the first
     * load; onPageFinished reads it to choose which view to show.
     */
    var isErrorFound: Boolean = false
    /**
     * Written on the UI thread in onPageStarted but read by the JavaScript bridge, which WebView
     * calls on a background thread; volatile makes the latest URL visible there.
     */
    @Volatile private var pageUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        paymentWebView!!.settings.javaScriptEnabled = true
        paymentWebView!!.settings.setSupportZoom(false)
        // Page scripts reach this object as window.HtmlViewer, and only its @JavascriptInterface
        // methods are callable from them.
        paymentWebView!!.addJavascriptInterface(
            MyJavaScriptInterface(
                this@Pay_Ticket_Amount_WebView_Activity
            ), "HtmlViewer"
        )
        // One non-cancellable progress dialog is built here and reused by every network request
        // below, each showing it before sending and dismissing it in its callbacks.
        pDialog = SweetAlertDialog(this@Pay_Ticket_Amount_WebView_Activity, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.getProgressHelper()?.setBarColor(
            ContextCompat.getColor(
                this@Pay_Ticket_Amount_WebView_Activity,
                R.color.colorPrimary
            )
        )
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)

        // Must run before create_Web_View, which loads web_Url with a non-null assertion; an
        // intent without "web_url" would throw at that load.
        get_Web_Url()

        create_Web_View()

        btnBack!!.setOnClickListener { v: View? -> onBackPressed() }
    }

    inner class MyJavaScriptInterface(private val ctx: Context) {
        // Reads a login result rendered by a page of the app's own server and signs the user in.
        @JavascriptInterface
        fun showHTML(html: String) {
            // Proceeds only when the current page is under Config.Base_Url_User_2 and the HTML is
            // the browser's plain-text wrapper around a JSON object that starts with "Success" and
            // names CMobile and CCNIC; any other HTML is ignored without feedback.
            if (pageUrl?.startsWith(Config.Base_Url_User_2) == true && html.contains("<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">{\"Success\"") && html.contains(
                    "CMobile"
                ) && html.contains("CCNIC") && html.contains("CMobile")
            ) {
                // Shadowing the parameter with a var lets the wrapper tags be stripped, so the
                // prefix plus {"Success":true,...} plus "</pre></body></html>" reduces to the bare
                // JSON text.
                var html = html
                html =
                    html.replace("<html><head></head><body><pre style=\"word-wrap: break-word; white-space: pre-wrap;\">", "")
                html = html.replace("</pre></body></html>", "")
                try {
                    // A malformed body, a missing field or an empty Response array throws into the
                    // empty catch, leaving this screen open with no message.
                    val response = JSONObject(html)
                    val success = response.getBoolean("Success")
                    if (success) {
                        val jsonArray = response.getJSONArray("Response")
                        // Only the first element of the Response array is read.
                        val responseObj = jsonArray.getJSONObject(0)
                        val user = User()
                        user.set_User_Id(responseObj.getInt("CustomerID"))
                        user.set_User_Name(responseObj.getString("CName"))
                        user.set_Gender(responseObj.getString("Gender"))
                        user.set_Dob(responseObj.getString("DoB"))
                        // Dashes are stripped before storing, so a value such as "12-34" is kept
                        // as "1234".
                        user.set_Cnic(
                            responseObj.getString("CCNIC").replace(
                                "-",
                                ""
                            )
                        )
                        user.set_User_Password(responseObj.getString("CPass"))
                        user.set_Cell_Number(responseObj.getString("CMobile"))
                        user.set_User_Email(responseObj.getString("CEmail"))
                        user.set_Login()
                        user.set_Success()
                        // The user is saved before the next screen starts, so that screen can read
                        // the logged-in user from shared preferences.
                        Utils.SAVE_USER_TO_SHAREDPREFS(
                            this@Pay_Ticket_Amount_WebView_Activity,
                            user
                        )

                        // finish() after startActivity removes this page from the back stack, so
                        // back from seat selection does not return to the gateway.
                        val intent = Intent(
                            this@Pay_Ticket_Amount_WebView_Activity,
                            SelectDepartureArrivalActivity::class.java
                        )
                        intent.putExtra("value", 0)
                        intent.putExtra("guest", 1)
                        intent.putExtra("bookseat", "book")
                        startActivity(intent)
                        finish()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * member_id and member_name are read only when the "guest" extra equals "member"; any other
     * value, or a missing extra, leaves them null.
     */
    private fun get_Web_Url() {
        val intent = intent
        this.web_Url = intent.getStringExtra("web_url")
        guest_or_member = intent.getStringExtra("guest")
        if (guest_or_member == "member") {
            this.member_id = intent.getStringExtra("member_id")
            this.member_name = intent.getStringExtra("member_name")
        }
    }

    /**
     * The page stays hidden behind the placeholder until the first load finishes without a
     * main-frame error.
     */
    private fun create_Web_View() {
        paymentWebView!!.visibility = View.GONE
        customViewNow!!.visibility = View.VISIBLE
        // The chrome client only forwards load progress to the bar; page start, finish and error
        // handling live in ChildBrowserClient.
        paymentWebView!!.webChromeClient = MyWebViewClient()
        val wvClient = ChildBrowserClient()
        paymentWebView!!.webViewClient = wvClient

        val webSettings = paymentWebView!!.settings

        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.builtInZoomControls = true

        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        // File access is turned off, while content-provider access stays enabled.
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.domStorageEnabled = true
        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
        webSettings.useWideViewPort = true
        // LOAD_NO_CACHE sends every load to the network, so the gateway page is always fetched
        // fresh.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Lets pages in this WebView set and send cookies for domains other than the page's own.
        cookieManager.setAcceptThirdPartyCookies(paymentWebView, true)
        // Cleared before loading so an error flag from an earlier load cannot hide the new page.
        isErrorFound = false
        paymentWebView!!.loadUrl(web_Url!!)
    }

    /**
     * Handles broadcasts on the schedule timer action: a true "timefinished" extra triggers
     * cancellation of the current booking, otherwise the "spenttime" extra in milliseconds is
     * shown in txtTime.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isTimeFinished: Boolean = intent.getBooleanExtra("timefinished", false)
            if (isTimeFinished) {
                val user = Utils.GET_USER_FROM_SHARED_PREFS(
                    this@Pay_Ticket_Amount_WebView_Activity
                )
                // With no saved user, an expired timer does nothing and the payment page stays
                // open.
                if (user != null) {
                    val daewooNumber = user.daewoo_no
                    val BookCode: String = Config.Book_Code
                    For_Delete_Booking(
                        daewooNumber,
                        BookCode,
                        "86",
                        true
                    )
                }
            } else {
                // Example: 125000 ms gives toMinutes 2 and toSeconds 125 minus 120, shown as "2
                // min, 5 sec"; a missing extra gives -1, which both conversions truncate to 0.
                val spentTime: Long = intent.getLongExtra("spenttime", -1)
                val timer = findViewById<TextView>(R.id.txtTime)
                val hms = String.format(
                    "%d min, %d sec",
                    TimeUnit.MILLISECONDS.toMinutes(spentTime),
                    TimeUnit.MILLISECONDS.toSeconds(spentTime) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(spentTime)
                    )
                )
                timer.text = "" + hms
            }
        }
    }

    override fun onResume() {
        // The receiver is registered only in buy mode; in any other mode the timer text is hidden
        // and no timer broadcasts are handled.
        if (Config.IS_TO_BUY.equals("buy", ignoreCase = true)) {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver,
                IntentFilter("com.app.daewoo.miles.schedule.timer")
            )
        } else {
            txtTime!!.visibility = View.GONE
        }
        super.onResume()
    }

    override fun onDestroy() {
        // In non-buy mode the receiver was never registered; LocalBroadcastManager simply returns
        // when asked to unregister an unknown receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }


    private inner class ChildBrowserClient : WebViewClient() {
        /**
         * Called after failed loads as well, so isErrorFound decides the view; the no-data text is
         * set while the page is visible so it is ready if a later load fails.
         */
        override fun onPageFinished(view: WebView, url: String) {
            mProgressBar.visibility = View.GONE
            mProgressBar.progress = 100
            if (isErrorFound) {
                paymentWebView!!.visibility = View.GONE
                customViewNow!!.visibility = View.VISIBLE
            } else {
                paymentWebView!!.visibility = View.VISIBLE
                txtNoData!!.text = "Unable to load payment gateway.Please try again later."
                customViewNow!!.visibility = View.GONE
            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Only main-frame failures count; a broken image or script on a page that otherwise
            // loads does not hide the page.
            if (request.isForMainFrame) {
                isErrorFound = true
            }
            if (pDialog != null && pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        }

        /**
         * Runs for redirects too, so pageUrl always holds the latest navigated URL and each new
         * page starts without a stale error flag.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            isErrorFound = false
            pageUrl = url
            mProgressBar.visibility = View.VISIBLE
            mProgressBar.progress = start_Progress
            super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Keeps the value as well as showing it, so the next onPageStarted starts the bar at the last
     * reported progress.
     */
    private fun setValue(progress: Int) {
        this.start_Progress = progress
        mProgressBar.progress = progress
    }

    private inner class MyWebViewClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            setValue(newProgress)
            super.onProgressChanged(view, newProgress)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Looks up the booking by Config.BOOKING_NUMBER and the saved user's mobile; a body of "N" in
     * any case asks the user to confirm cancelling, any other body goes straight to the home
     * screen.
     */
    private fun Call_WebService_To_Check_Cancellation() {
        val user = Utils.GET_USER_FROM_SHARED_PREFS(
            this@Pay_Ticket_Amount_WebView_Activity
        )
        val url =
            Config.Base_Url_Phone_API_2 + "api/ticket/getBooking?bookCode=" + Config.BOOKING_NUMBER + "&bookMobileNo=" + user.get_Cell_Number()
        pDialog!!.show()
        val stringRequest: StringRequest = StringRequest(
            Request.Method.GET, url,
            Response.Listener { response ->
                try {
                    pDialog!!.dismiss()
                    if (response.equals("N", ignoreCase = true)) {
                        Call_Dialog_For_back("Are you sure you want to go back ? Your booking will be no longer available.")
                    } else {
                        val intent = Intent(
                            this@Pay_Ticket_Amount_WebView_Activity,
                            NewHomeScreen::class.java
                        )
                        // NEW_TASK with CLEAR_TASK starts the home screen as the only activity of
                        // a new task, so back from there cannot reach the payment flow.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
                        finish()
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "" + e)
                }
            }, Response.ErrorListener { error ->
                pDialog!!.dismiss()
                Log.e("Exception", "" + error)
            })

        // Waits 25 seconds per attempt, using Volley's default retry count and backoff multiplier.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Confirming cancels the booking stored in Config.Book_Code through For_Delete_Booking, which
     * then returns home; Cancel only closes the dialog.
     */
    private fun Call_Dialog_For_back(message: String?) {
        val materialDialog = MaterialDialog(this@Pay_Ticket_Amount_WebView_Activity)
        materialDialog.setTitle(resources.getString(R.string.Conirmation_booking_title))
        materialDialog.setMessage(message)
        materialDialog.setPositiveButton(
            resources.getString(R.string.ok)
        ) { view: View? ->
            val user = Utils.GET_USER_FROM_SHARED_PREFS(
                this@Pay_Ticket_Amount_WebView_Activity
            )
            val daewooNumber = user!!.daewoo_no
            val BookCode: String = Config.Book_Code
            For_Delete_Booking(
                daewooNumber,
                BookCode,
                "86",
                true
            )
            materialDialog.dismiss()
        }
        materialDialog.setNegativeButton(
            "Cancel"
        ) { view: View? -> materialDialog.dismiss() }
        materialDialog.show()
    }

    private fun For_Delete_Booking(
        daewooNumber: String,
        code: String,
        terminals: String,
        isBack: Boolean
    ) {
        var url: String? = WebServices.DELETE_URL(
            this@Pay_Ticket_Amount_WebView_Activity,
            daewooNumber, code, terminals
        )
        url =
            Config.Base_Url_Phone_API_2 + "api/booking/stdCancelBooking01?pdmNO=" + daewooNumber + "&bookCode=" + code

        pDialog!!.show()
        val stringRequest: JsonObjectRequest =
            JsonObjectRequest(Request.Method.GET, url, null, Response.Listener<JSONObject> { response ->
                try {
                    // Once the body parses, the user is sent home and Utils._IS_SEAT_BOOK is set
                    // whatever Success says; only a true Success adds the deletion toast.
                    val success = response.getBoolean("Success")
                    if (success) {
                        pDialog!!.dismiss()
                        Utils.TOAST_ERROR_RESPONSE(
                            this@Pay_Ticket_Amount_WebView_Activity,
                            "" + resources.getString(R.string.delete_succes)
                        )
                    } else {
                        pDialog!!.dismiss()
                    }
                    val intent = Intent(
                        this@Pay_Ticket_Amount_WebView_Activity,
                        NewHomeScreen::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
                    finish()
                    Utils._IS_SEAT_BOOK = true
                } catch (e: JSONException) {
                    e.printStackTrace()
                    pDialog!!.dismiss()
                }
            }, Response.ErrorListener { error ->
                pDialog!!.dismiss()
                Log.e("", "exception in Login User Login_Activity: ")
                // A timeout shows two toasts in turn, no response and then slow internet; any
                // other error shows only the slow-internet toast.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(
                        this@Pay_Ticket_Amount_WebView_Activity,
                        "" + resources.getString(R.string.no_response_from_server)
                    )
                }
                Utils.TOAST_ERROR_RESPONSE(
                    this@Pay_Ticket_Amount_WebView_Activity,
                    "" + resources.getString(R.string.slow_internet)
                )
            })
        // Same 25-second timeout and default retry settings as the booking lookup.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            25000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Confirming sets Utils._IS_PAY_CLICK and opens the home screen in a cleared task with a left
     * slide animation; Cancel closes the progress dialog and this dialog.
     */
    private fun SHOW_CONFIRMATION_DIALOG() {
        val materialDialog = MaterialDialog(this@Pay_Ticket_Amount_WebView_Activity)
        materialDialog.setTitle(resources.getString(R.string.confirmation))
        materialDialog.setMessage("Are you sure you want to go back ?")
        materialDialog.setPositiveButton(
            resources.getString(R.string.ok)
        ) { view: View? ->
            Utils._IS_PAY_CLICK = true
            materialDialog.dismiss()
            val intent = Intent(this@Pay_Ticket_Amount_WebView_Activity, NewHomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        }
        materialDialog.setNegativeButton(
            resources.getString(R.string.cancel)
        ) { view: View? ->
            if (pDialog == null) {
                if (pDialog!!.isShowing) {
                    pDialog!!.dismiss()
                }
            } else {
                pDialog!!.dismiss()
            }
            materialDialog.dismiss()
        }
        materialDialog.show()
    }
}
