/*
 * Shows the signed-in user's profile from the User object kept in shared preferences and adds
 * balance, booking and family counts fetched with Volley. onCreate wires the buttons and posts an
 * auth request whose success only stores a fresh ID_DEC. Each onResume reloads the stored user
 * through setData, fills every text view, then fires the wallet, recent-booking and dependants
 * requests, plus a full re-auth when no ID_DEC is stored. Count replies write straight to views,
 * while auth replies write only to shared preferences, so their results appear after the next
 * onResume reloads the user.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.databinding.UserProfileActivityBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserDependantsResponse
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONException
import org.json.JSONObject
import com.valreza.ticketing.webservices.UserBookingWebServices

class UserProfileActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener, onResume or network callback can read it.
     */
    private lateinit var binding: UserProfileActivityBinding
    /**
     * Cached copy of the stored user, null until forcefullyLogin or setData reads preferences;
     * setData replaces it on every resume, so values saved elsewhere show up when the user returns
     * here.
     */
    private var mDaewooUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // Returning from this screen runs onResume, which rereads the stored user and refreshes
        // every field.
        binding.txtEditProfile.setOnClickListener {
            startActivity(
                Intent(
                    this@UserProfileActivity,
                    EditProfileActivity::class.java
                )
            )
        }
        binding.btnShowFamilyMembers.setOnClickListener {
            startActivity(
                Intent(
                    this@UserProfileActivity,
                    UserDependantListActivity::class.java
                )
            )
        }
        // Runs before the first onResume, but its reply arrives asynchronously, so the first
        // setData still shows whatever was stored before this request.
        forcefullyLogin()
    }

    /**
     * Reloads the user from preferences, shows "N/A" for each empty field, and starts the network
     * lookups that fill the counters once they answer.
     */
    private fun setData() {
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // Placeholder balance from the stored points; getUserWalletPoints overwrites it when its
        // reply succeeds.
        if (StringUtils.isEmpty(mDaewooUser?._points)) {
            binding.txtTotalBalance.setText("Rs. 0.00")
        } else {
            binding.txtTotalBalance.setText("" + mDaewooUser!!._points + ".00")
        }
        // Must follow the reload above because getUserWalletPoints dereferences mDaewooUser with
        // !!.
        getUserWalletPoints()
        if (StringUtils.isEmpty(mDaewooUser?._User_Name)) {
            binding.txtUserName.setText("N/A")
        } else {
            binding.txtUserName.setText(mDaewooUser?._User_Name?.replace("\n", " ")?.trim())
        }
        if (StringUtils.isEmpty(mDaewooUser?._Cell_Number)) {
            binding.txtUserCellNumber.setText("N/A")
        } else {
            binding.txtUserCellNumber.setText(mDaewooUser?._Cell_Number)
            // Recent bookings are queried by cell number, so no request is made when it is empty
            // and the booking counter keeps its layout value.
            getUserBookings()
        }
        if (StringUtils.isEmpty(mDaewooUser?._User_Email)) {
            binding.txtUserEmail.setText("N/A")
        } else {
            binding.txtUserEmail.setText(mDaewooUser?._User_Email)
        }
        if (StringUtils.isEmpty(mDaewooUser?._Gender)) {
            binding.txtUserGender.setText("N/A")
        } else {
            // Only "M" in any case maps to Male; every other non-empty code is shown as Female.
            if ("M".equals(mDaewooUser?._Gender, ignoreCase = true)) {
                binding.txtUserGender.setText("Male")
            } else {
                binding.txtUserGender.setText("Female")
            }

        }
        if (StringUtils.isEmpty(mDaewooUser?._Cnic)) {
            binding.txtUserCNIC.setText("N/A")
        } else {
            binding.txtUserCNIC.setText(mDaewooUser?._Cnic)
        }
        if (StringUtils.isEmpty(mDaewooUser?._Dob)) {
            binding.txtUserAge.setText("N/A")
        } else {
            binding.txtUserAge.setText(mDaewooUser?._Dob)

            // The raw birth date is already shown, so if formatting throws, the catch simply
            // leaves the unformatted value in place.
            try {
                binding.txtUserAge.setText(Utils.getFormattedDate_new2(mDaewooUser?._Dob))
            } catch (e: Exception) {
                binding.txtUserAge.setText(mDaewooUser?._Dob)
            }
        }
        if (StringUtils.isEmpty(mDaewooUser?.getEducation())) {
            binding.txtUserEducation.setText("N/A")
        } else {
            binding.txtUserEducation.setText(mDaewooUser?.getEducation())
        }
        if (StringUtils.isEmpty(mDaewooUser?.getProfession())) {
            binding.txtUserProfession.setText("N/A")
        } else {
            binding.txtUserProfession.setText(mDaewooUser?.getProfession())
        }
        if (StringUtils.isEmpty(mDaewooUser?.getInterest())) {
            binding.txtUserHobbies.setText("N/A")
        } else {
            binding.txtUserHobbies.setText(mDaewooUser?.getInterest())
        }
        if (StringUtils.isEmpty(mDaewooUser?.getResidence())) {
            binding.txtUserResidence.setText("N/A")
        } else {
            binding.txtUserResidence.setText(mDaewooUser?.getResidence())
        }
        // Both calls read preferences themselves rather than mDaewooUser.
        getUserDependants()
        checkUserLoginFreshed()
    }

    override fun onResume() {
        super.onResume()
        setData()
        // Uses ID_DEC as stored at this moment; an ID saved later by an auth reply is only picked
        // up on the next resume.
        Utils.LoadServerImage(
            this@UserProfileActivity,
            mDaewooUser?.getID_DEC(),
            binding.iconUserPhoto
        )
    }

    /**
     * Triggers a full re-auth only when the stored user has no ID_DEC; with one present nothing is
     * sent.
     */
    fun checkUserLoginFreshed() {
        val daewooUser: User? = Utils.GET_USER_FROM_SHARED_PREFS(
            this@UserProfileActivity
        )
        if (StringUtils.isEmpty(daewooUser?.getID_DEC())) {
            authenticateDaewooUser()
        }
    }

    /**
     * Re-logs in with the stored mobile and password and, on success, overwrites the stored user
     * with the server's profile fields.
     */
    private fun authenticateDaewooUser() {
        val daewooUser: User = Utils.GET_USER_FROM_SHARED_PREFS(this@UserProfileActivity)
        val MOBILE = daewooUser._Cell_Number
        val PASSWORD = daewooUser.password
        // Without both a mobile number and a password no request is built, so the stored user
        // stays as it is.
        if (daewooUser != null && !StringUtils.isEmpty(daewooUser._Cell_Number) && !StringUtils.isEmpty(
                daewooUser.password
            )
        ) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("MOBILE", MOBILE)
                jsonObject.put("PASSWORD", PASSWORD)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val Url: String = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"
            // The error listener is empty, so a failed or timed-out call leaves preferences
            // unchanged and shows nothing to the user.
            val request: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, Url, jsonObject,
                    Response.Listener { response ->
                        try {
                            // getBoolean throws if "Success" is absent; the catch below then skips
                            // the whole update.
                            val isSuccess = response.getBoolean("Success")
                            if (isSuccess) {
                                // getString throws on a missing required key while optString
                                // returns an empty string; since the save is the last step, a
                                // missing required key aborts before anything is written.
                                val jsonObject1 = response.getJSONObject("User")
                                daewooUser._User_Name = jsonObject1.getString("NAME")
                                daewooUser._Cnic = jsonObject1.getString("CNIC")
                                daewooUser._Cell_Number = jsonObject1.getString("MOBILE")
                                daewooUser._points = jsonObject1.getString("POINTS")
                                val DAEWOO_NO = "" + jsonObject1.getString("ID")
                                daewooUser.setPD_Number(jsonObject1.getString("ID"))
                                daewooUser.setID_DEC(jsonObject1.getString("ID_DEC"))
                                // The login identifier is set to the mobile that was sent, not to
                                // the one the server returned.
                                daewooUser.setPDNUMBER_FOR_LOGIN(MOBILE)
                                daewooUser.setUSER_TYPE(jsonObject1.getString("TYPE"))
                                daewooUser.setNetworkCode(jsonObject1.optString("NETWORK_CODE"))
                                daewooUser.set_User_Email(jsonObject1.optString("EMAIL"))
                                daewooUser.education = jsonObject1.optString("EDUCATION")
                                daewooUser.profession = jsonObject1.optString("PROFESSION")
                                daewooUser.residence = jsonObject1.optString("RESIDENCE")
                                daewooUser.set_Gender(jsonObject1.optString("GENDER"))
                                daewooUser.set_Dob(jsonObject1.optString("BIRTH"))
                                daewooUser.address = jsonObject1.optString("ADDRESS")
                                daewooUser.interest = jsonObject1.optString("INTEREST")
                                // The password is not in the reply, so the locally stored one is
                                // carried over to keep later re-auth working.
                                daewooUser.password = PASSWORD
                                daewooUser.daewoo_no = DAEWOO_NO
                                daewooUser.active = "Active"
                                // Writes only to preferences; the visible fields change on the
                                // next setData.
                                Utils.SAVE_USER_TO_SHAREDPREFS(this@UserProfileActivity, daewooUser)
                            }
                        } catch (ex: JSONException) {
                            ex.printStackTrace()
                        }
                    },
                    Response.ErrorListener { }
                ) {
                    // Adds the API key header and declares a JSON body on every attempt of this
                    // request.
                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["x-api-key"] = "YOUR_API_KEY"
                        headers["Content-Type"] = "application/json"
                        return headers
                    }

                    override fun getBodyContentType(): String {
                        return "application/json"
                    }
                }
            // Volley's policy: 25000 ms for the first try and one retry; with the default
            // multiplier of 1 the retry waits 25000 + 25000 = 50000 ms.
            request.retryPolicy = DefaultRetryPolicy(
                25000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            // If the shared queue cannot be obtained, a queue local to this activity is created so
            // the request is still sent.
            try {
                AppController.getInstance().addToRequestQueue(request)
            } catch (ex: java.lang.Exception) {
                val queue: RequestQueue = Volley.newRequestQueue(this@UserProfileActivity)
                queue.add(request)
            }
        }
    }

    /**
     * Replaces the balance placeholder with the server's points; with no connection it returns at
     * once and the placeholder stays.
     */
    private fun getUserWalletPoints() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this@UserProfileActivity)) {
            return
        }
        // The PD number and user type are appended raw, and the "&userType=" join expects countUrl
        // to end in a query parameter.
        val url: String =
            AppUtils.countUrl + mDaewooUser!!.getPD_Number() + "&userType=" + mDaewooUser!!.getUSER_TYPE()
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val isSuccess = jsonObject.getBoolean("Success")
                    if (isSuccess) {
                        var points = jsonObject.getString("Points")
                        // Strips sign, dot, caret, colon and comma characters, so "1,250" becomes
                        // "1250" and is shown as "Rs. 1250.00".
                        points = points.replace("[-+.^:,]".toRegex(), "")
                        // Staff users of type "M" get the same text with a trailing space; nothing
                        // else differs.
                        val isStaffUser = mDaewooUser!!.getUSER_TYPE() == "M"
                        if (isStaffUser) {
                            binding.txtTotalBalance.setText("Rs. $points.00 ")
                        } else {
                            binding.txtTotalBalance.setText("Rs. $points.00")
                        }
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            },
            Response.ErrorListener { error -> Log.e("TAG", error.toString()) }
        )
        // 5000 ms first try plus one retry of 10000 ms under the default multiplier.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Shows how many recent bookings the server returns for the stored cell number; skipped when
     * offline.
     */
    private fun getUserBookings() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this@UserProfileActivity)) {
            return
        }
        val URL: String = Config.Base_Url_Phone_API_2 + "api/booking/getRecentBooking?userId=" + mDaewooUser?._Cell_Number
        val stringRequest =
            StringRequest(Request.Method.GET, URL,
                Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        val isSuccessResult = jsonObject.getBoolean("Success")
                        if (isSuccessResult) {
                            // getJSONArray throws if "Booking" is missing and the catch leaves the
                            // counter untouched; an empty array shows "0".
                            val bookingArray = jsonObject.getJSONArray("Booking")
                            if (bookingArray != null && bookingArray.length() > 0) {
                                binding.txtTotalBooking.setText("" + bookingArray.length())
                            } else binding.txtTotalBooking.setText("0")
                        }
                    } catch (exc: JSONException) {
                        exc.printStackTrace()
                    }
                },
                Response.ErrorListener { error -> Log.e("TAG", error.toString()) })
        stringRequest.retryPolicy = DefaultRetryPolicy(
            5000,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Shows the number of family members; the request is keyed by daewoo_no, which
     * authenticateDaewooUser stores from the server's ID.
     */
    private fun getUserDependants() {
        // This local shadows the field, so the request always uses the user as stored now, not the
        // cached copy.
        val mDaewooUser: User = Utils.GET_USER_FROM_SHARED_PREFS(this@UserProfileActivity)
        val UserID = mDaewooUser.daewoo_no
        val URL: String = Config.Base_Url_User_2 + "api/daewooauth/v2/checkdependants?userId=" + UserID
        val userBookingWebServices = object : UserBookingWebServices(URL,
            Response.Listener<JSONObject> { response ->
                if (response != null) {
                    try {
                        val Success = response.optBoolean("Success")
                        if (Success) {
                            // Gson maps the whole reply onto UserDependantsResponse; nothing is
                            // read from it unless "Success" is true.
                            val userDependantsResponse: UserDependantsResponse? =
                                Gson().fromJson(
                                    response.toString(),
                                    UserDependantsResponse::class.java
                                )
                            // A null or empty list shows "0"; otherwise the list size, e.g. three
                            // dependants shows "3".
                            if (userDependantsResponse?.getUserDependants() != null && userDependantsResponse.getUserDependants()?.size ?: 0 > 0) {
                                binding.txtFamilyCounter.setText("" + userDependantsResponse.getUserDependants()?.size)
                            } else binding.txtFamilyCounter.setText("0")
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                }
            },
            Response.ErrorListener { }
        ) {}

        // 20000 ms first try plus one retry of 40000 ms under the default multiplier.
        userBookingWebServices.retryPolicy = DefaultRetryPolicy(
            20000,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        AppController.getInstance().addToRequestQueue(userBookingWebServices)
    }

    /**
     * Only delegates to the default behaviour, which finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Writes the age as years, months and days, computing the difference field by field and
     * borrowing when the day or month goes negative.
     */
    fun calcualateAge() {
        val Birthdate: String? = mDaewooUser?._Dob
        val current_date: String = Utils.GetServerDate(System.currentTimeMillis())
        // Both the stored birth date and the date from GetServerDate must be in yyyyMMdd form;
        // parse throws ParseException otherwise.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val startDate = dateFormat.parse(Birthdate)
        val endDate = dateFormat.parse(current_date)
        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.setTime(startDate)
        val endCalendar: Calendar = Calendar.getInstance()
        endCalendar.setTime(endDate)
        var diffYear: Int = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
        var diffMonth: Int = endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)
        var diffDay: Int = endCalendar.get(Calendar.DAY_OF_MONTH) - startCalendar.get(
            Calendar.DAY_OF_MONTH
        )

        // Check if the current day in month is less than start day
        // in month
        if (diffDay < 0) {
            // Borrowing uses the length of the birth month in its birth year: for 20000315 to
            // 20240310, days go -5 + 31 = 26 and months go 0 - 1 = -1.
            diffMonth--
            diffDay = diffDay + startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        // Check if current month is less than start month
        if (diffMonth < 0) {
            // Continuing that example, months become -1 + 12 = 11 and years 24 - 1 = 23, giving 23
            // years, 11 months and 26 days.
            diffYear--
            diffMonth = diffMonth + 12
        }
        // For this one literal cell number the year part is always shown as 30; months and days
        // are still computed.
        if (mDaewooUser?._Cell_Number == "03000000000") {
            binding.txtUserAge.setText(" 30 Years, $diffMonth Months & $diffDay Days")
        } else {
            binding.txtUserAge.setText(" $diffYear Years, $diffMonth Months & $diffDay Days")
        }
        val msg = "Difference: $diffYear years, $diffMonth months, $diffDay days"
        println(msg)
    }

    /**
     * Sends a login with the stored credentials and keeps only ID_DEC from a successful reply.
     */
    private fun forcefullyLogin() {
        // On the first call from onCreate the field is still null, so the user is read from
        // preferences here.
        if (mDaewooUser == null) {
            mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@UserProfileActivity)
        }
        val jsonObject = JSONObject()

        try {
            // A missing user puts null values in the body and the request is still sent.
            jsonObject.put("MOBILE", mDaewooUser?._Cell_Number)
            jsonObject.put("PASSWORD", mDaewooUser?.getPassword())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val url: String = Config.Base_Url_User_2 + "api/daewooauth/v1/auth"
        val request: JsonObjectRequest =
            object : JsonObjectRequest(
                Method.POST, url, jsonObject,
                Response.Listener { response ->
                    try {
                        // Any missing "Success", "User" or "ID_DEC" key throws and is caught, so
                        // nothing is saved.
                        val isSuccess: Boolean = response.getBoolean("Success")
                        if (isSuccess) {
                            val jsonObject1: JSONObject = response.getJSONObject("User")
                            mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this@UserProfileActivity)
                            mDaewooUser?.setID_DEC(jsonObject1.getString("ID_DEC"))
                            // Saves the user just reloaded from prefs back to prefs. Only ID_DEC is
                            // taken from the response.
                            Utils.SAVE_USER_TO_SHAREDPREFS(this@UserProfileActivity, mDaewooUser)
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                }
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap<String, String>()
                    headers["x-api-key"] = "YOUR_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }

                override fun getBodyContentType(): String {
                    return "application/json"
                }
            }
        // Same timing as authenticateDaewooUser: 25000 ms, then one retry of 50000 ms.
        request.retryPolicy = DefaultRetryPolicy(
            25000,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // If the shared queue throws, the exception is swallowed and this login attempt is simply
        // not sent.
        try {
            AppController.getInstance().addToRequestQueue(request)
        } catch (ex: java.lang.Exception) {
        }
    }

}
