/*
 * Builds a complaint form on a shared layout, fills a spinner with complaint types from the
 * server, and posts the chosen type, the mobile number and the message. typeIds and typeNames are
 * parallel lists whose index 0 is a placeholder, so one spinner position indexes both lists. The
 * form can be used before the types arrive, but until then only the placeholder can be picked, and
 * submitting is refused. If the post succeeds, the server's Response text is shown in a toast and
 * the screen closes. Otherwise a dialog shows that text or a fallback message.
 */
package com.valreza.ticketing.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.FragmentComplainNewBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends a complaint: its type (from the complaint-type list the server gives, via
 * ComplainTypeStringRequest), the registered mobile number and the message, posted with
 * PostComplainRequest. Only those views of fragment_complain_new are shown.
 */
class NewComplainActivity : AppCompatActivity() {

    private lateinit var binding: FragmentComplainNewBinding
    /**
     * Kept index-aligned with typeNames: entry i is the server id of the name shown at spinner
     * position i. Entry 0 is the placeholder's empty id.
     */
    private val typeIds = ArrayList<String>()
    private val typeNames = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentComplainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only direct children of the back button's parent are checked against this set. Those
        // children are hidden, while views nested inside a shown child keep their own visibility.
        val shown = setOf(binding.btnBack, binding.tvTitle, binding.complainTypeSpinner,
            binding.edtRegisteredNumber, binding.edtComplainMessage, binding.btnSubmit)
        val content = binding.btnBack.parent as ViewGroup
        for (i in 0 until content.childCount) {
            val child = content.getChildAt(i)
            if (child !in shown) child.visibility = View.GONE
        }
        binding.tvTitle.text = "Complaint"
        binding.edtRegisteredNumber.hint = "Registered mobile number"
        binding.edtComplainMessage.hint = "Write your complaint"
        binding.btnSubmit.text = "Submit"

        val user: User? = Utils.GET_USER_FROM_SHARED_PREFS(this)
        // If no user is stored, the field starts empty and the number must be typed in.
        binding.edtRegisteredNumber.setText(user?._Cell_Number)

        // The placeholder sits at index 0 so that position 0 means nothing has been picked;
        // submitComplain rejects any position of 0 or less.
        typeNames.add("Select Complaint Type")
        typeIds.add("")
        setTypeAdapter()

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnSubmit.setOnClickListener { submitComplain(user) }
        getComplainTypes()
    }

    private fun setTypeAdapter() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, typeNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.complainTypeSpinner.adapter = adapter
    }

    private fun getComplainTypes() {
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, resources.getString(R.string.no_internet_connection))
            return
        }
        val url = Config.Complain_Base_Url + "api/complain/getComplainTypes"
        val request = ComplainTypeStringRequest(url, Response.Listener { response ->
            try {
                // A null body is parsed as an empty string, which throws JSONException; the
                // exception is only logged and the spinner keeps the placeholder.
                val json = JSONObject(response ?: "")
                if (json.optBoolean("Success")) {
                    val array = json.getJSONArray("Response")
                    for (i in 0 until array.length()) {
                        val type = array.getJSONObject(i)
                        // Server items are appended after the placeholder, so item i lands at
                        // spinner position i + 1. The adapter is rebuilt afterwards so the spinner
                        // picks up the new entries.
                        typeIds.add(type.optString("TYPE_ID"))
                        typeNames.add(type.optString("TYPE_NAME"))
                    }
                    setTypeAdapter()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, Response.ErrorListener { })
        // Uses a 20-second timeout with one retry and Volley's default backoff multiplier.
        request.retryPolicy = DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }

    private fun submitComplain(user: User?) {
        val position = binding.complainTypeSpinner.selectedItemPosition
        val mobile = binding.edtRegisteredNumber.text.toString()
        val message = binding.edtComplainMessage.text.toString().trim()
        // Both -1 (no selection at all) and 0 (the placeholder) stop here.
        if (position <= 0) {
            Utils.TOAST_ERROR(this, "Please select complaint type.")
            return
        }
        // The number must be exactly 11 characters, so a 10-digit entry gets a field error. The
        // number is not trimmed, unlike the message, so a trailing space counts toward the length.
        if (StringUtils.isEmpty(mobile) || mobile.length != 11) {
            binding.edtRegisteredNumber.error = "Please enter valid phone number."
            return
        }
        if (StringUtils.isEmpty(message)) {
            binding.edtComplainMessage.error = "Please enter your complaint."
            return
        }
        if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
            Utils.TOAST_NO_INTERNET_CONNECTION(this, resources.getString(R.string.no_internet_connection))
            return
        }
        val params = JSONObject()
        // With no stored user, UserID is sent as an empty string.
        params.put("UserID", user?.daewoo_no ?: "")
        params.put("Mobile", mobile)
        // position is at least 1 here, so both the id and the name sent belong to the type that
        // was picked.
        params.put("ComplainTypeId", typeIds[position])
        params.put("ComplainType", typeNames[position])
        params.put("Message", message)
        val url = Config.Complain_Base_Url + "api/complain/postComplain"
        val request = PostComplainRequest(url, params, Response.Listener { response ->
            if (response != null && response.optBoolean("Success")) {
                Toast.makeText(this, response.optString("Response"), Toast.LENGTH_LONG).show()
                finish()
            } else {
                Utils._Show_Ok_Dialog(this, "Dear Customer", response?.optString("Response") ?: "Unable to send complaint.")
            }
        }, Response.ErrorListener {
            // Every Volley error, including a timeout or a server error status, shows the
            // no-connection toast.
            Utils.TOAST_NO_INTERNET_CONNECTION(this, resources.getString(R.string.no_internet_connection))
        })
        request.retryPolicy = DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }
}
