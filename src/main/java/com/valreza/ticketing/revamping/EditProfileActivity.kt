/*
 * Lets the signed-in user change profile details and pushes them to the server. onCreate fills
 * every field from the user stored in shared preferences, and it makes the four list-backed fields
 * open SelectUserDataSheet instead of a keyboard. The sheet calls back through onItemClick with
 * the data type number the field opened it with, and that number picks the field to fill.
 * updateProfile sends all six values in one JSON POST; only when the server answers Success does
 * it copy them into the stored user and close the screen.
 */
package com.valreza.ticketing.revamping

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.EditUserProfileActivityBinding
import com.valreza.ticketing.interfaces.UserDataClickListener
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.SelectUserDataSheet
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * Edits the stored user's profile (education, profession, residence city and interest, picked from
 * SelectUserDataSheet; address and date of birth typed). Update posts them to the server; on
 * success they are saved to the stored user, so UserProfileActivity shows them on return.
 */
class EditProfileActivity : AppCompatActivity(), UserDataClickListener {

    private lateinit var binding: EditUserProfileActivityBinding
    /**
     * Read once in onCreate; it supplies the shown values and the UserID of each update, and is
     * not refreshed after a save because the screen finishes then.
     */
    private var mDaewooUser: User? = null
    /**
     * Kept so onItemClick can dismiss the last opened sheet; each tap replaces it with a new
     * sheet.
     */
    private var dataSheet: SelectUserDataSheet? = null
    private var pDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditUserProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.edit_profile_title)

        // Built once and reused: each update shows it, and both the success and the error listener
        // dismiss it; it is not cancelable, so the user waits for one of them.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog!!.progressHelper.barColor = Color.parseColor("#3949AB")
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)

        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // An empty or missing name shows "N/A"; line breaks in a stored name become spaces and the
        // ends are trimmed, so a two-line name shows on one line.
        binding.txtUserName.text =
            if (StringUtils.isEmpty(mDaewooUser?._User_Name)) "N/A" else mDaewooUser?._User_Name?.replace("\n", " ")?.trim()
        binding.txtUserCellNumber.text =
            if (StringUtils.isEmpty(mDaewooUser?._Cell_Number)) "N/A" else mDaewooUser?._Cell_Number
        binding.edtAddressLayout.editText?.setText(mDaewooUser?.address)
        binding.edtDobLayout.editText?.setText(mDaewooUser?._Dob)
        binding.edtEducationLayout.editText?.setText(mDaewooUser?.education)
        binding.edtProfessionLayout.editText?.setText(mDaewooUser?.profession)
        binding.edtResidenceLayout.editText?.setText(mDaewooUser?.residence)
        binding.edtInterestLayout.editText?.setText(mDaewooUser?.interest)
        Utils.LoadServerImage(this, mDaewooUser?.getID_DEC(), binding.iconUserPhoto)

        // These four are chosen from a list, not typed: a tap opens the sheet for that data type.
        pickerField(binding.edtEducationLayout.editText, 0)
        pickerField(binding.edtProfessionLayout.editText, 1)
        pickerField(binding.edtResidenceLayout.editText, 2)
        pickerField(binding.edtInterestLayout.editText, 3)

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnUpdateProfile.setOnClickListener { updateProfile() }
    }

    /**
     * Turning focus off keeps the keyboard from opening and lets the first tap reach the click
     * listener; dataType 0 to 3 must match the branches of onItemClick.
     */
    private fun pickerField(field: EditText?, dataType: Int) {
        field?.isFocusable = false
        field?.setOnClickListener {
            dataSheet = SelectUserDataSheet(dataType)
            dataSheet!!.show(supportFragmentManager, SelectUserDataSheet.TAG)
        }
    }

    /** A choice from SelectUserDataSheet: fills the field of its data type and closes the sheet. */
    override fun onItemClick(position: Int, terminalName: String?, dataType: Int) {
        // A dataType outside 0 to 3 fills no field, but the sheet is still dismissed below.
        when (dataType) {
            0 -> binding.edtEducationLayout.editText?.setText(terminalName)
            1 -> binding.edtProfessionLayout.editText?.setText(terminalName)
            2 -> binding.edtResidenceLayout.editText?.setText(terminalName)
            3 -> binding.edtInterestLayout.editText?.setText(terminalName)
        }
        dataSheet?.dismiss()
    }

    private fun updateProfile() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, resources.getString(R.string.no_internet_connection))
            return
        }
        // Values are taken as the fields show them, untrimmed, and are sent even when empty;
        // nothing is validated before the request.
        val education = binding.edtEducationLayout.editText?.text.toString()
        val profession = binding.edtProfessionLayout.editText?.text.toString()
        val residence = binding.edtResidenceLayout.editText?.text.toString()
        val interest = binding.edtInterestLayout.editText?.text.toString()
        val address = binding.edtAddressLayout.editText?.text.toString()
        val birth = binding.edtDobLayout.editText?.text.toString()

        val params = JSONObject()
        try {
            // org.json removes a key whose value is null, so without a stored user number the body
            // carries no UserID.
            params.put("UserID", mDaewooUser?.daewoo_no)
            params.put("Education", education)
            params.put("Profession", profession)
            params.put("Residence", residence)
            params.put("Interest", interest)
            params.put("Address", address)
            params.put("Birth", birth)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        pDialog?.show()
        val url = Config.Base_Url_User_2 + "api/daewooauth/v2/updateprofile"
        val request = object : JsonObjectRequest(Method.POST, url, params,
            Response.Listener { response ->
                pDialog?.dismiss()
                if (response.optBoolean("Success")) {
                    // Re-reading the stored user and changing only these six fields leaves
                    // everything else in it as it is in storage at save time.
                    val user = Utils.GET_USER_FROM_SHARED_PREFS(this)
                    user.education = education
                    user.profession = profession
                    user.residence = residence
                    user.interest = interest
                    user.address = address
                    user.set_Dob(birth)
                    Utils.SAVE_USER_TO_SHAREDPREFS(this, user)
                    Toast.makeText(this, response.optString("Response"), Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    // A refusal keeps the screen open with the typed values and shows the server's
                    // Response text, or the fallback text when there is none.
                    Utils._Show_Ok_Dialog(this, "Dear Customer", response.optString("Response", "Unable to update profile."))
                }
            },
            Response.ErrorListener {
                pDialog?.dismiss()
                // Any Volley failure, a timeout included, is reported as no internet, and nothing
                // is saved.
                Utils.TOAST_NO_INTERNET_CONNECTION(this, resources.getString(R.string.no_internet_connection))
            }) {
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json"
                return headers
            }

            override fun getBodyContentType(): String {
                return "application/json"
            }
        }
        // DefaultRetryPolicy adds timeout times the multiplier on each retry: with the default
        // multiplier of 1, the first try waits 25000 ms and the single retry 50000 ms.
        request.retryPolicy = DefaultRetryPolicy(25000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }

    /**
     * Both the toolbar back button and system back come here and slide the screen out to the
     * right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
