/*
 * Shows a bottom sheet form for adding a family member (dependant), or for editing one that is
 * passed in. initUI wires the gender buttons, the text watchers and the submit button, and
 * onViewCreated then switches the form to edit mode when editStore is set. The text watchers call
 * validateInputField, which only recolours the submit button. A tap on the button runs
 * verifyUserInput, which checks the fields in a fixed order and calls addDependant to POST them
 * with Volley. A successful response dismisses the sheet, and onDismiss then tells the hosting
 * context through ItemClickListener.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.AddNewDependentSheetBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.Dependant
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

/**
 * dependant and editStore are kept in the saved state, so a sheet recreated by the framework
 * through its no-argument path gets them back in onCreate.
 */
class ShowAddDependentSheet(
    var dependant: Dependant?,
    private var editStore: Boolean
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Used when the framework recreates the fragment; it starts with no dependant in add mode, and
     * onCreate then restores both values from the saved bundle.
     */
    constructor() : this(null, false)

    /**
     * Set in onAttach from the hosting context. It is only used to report dismissal.
     */
    private var mListener: ItemClickListener? = null
    /**
     * Holds "M" or "F" from the gender buttons and is sent as Gender in add mode. Edit mode sets
     * it to "Male" or "Female", but the edit request does not send it.
     */
    private var mSelectedGender = "M"
    private lateinit var binding: AddNewDependentSheetBinding

    /**
     * The four mDependant fields are copied from the edit texts by validateInputField and
     * verifyUserInput. addDependant reads them, so they must be refreshed from the views before it
     * runs.
     */
    private var mDependantName: String? = null
    private var mDependantPhone: String? = null
    private var mDependantAge: String? = null
    private var mDependantCNIC: String? = null
    /**
     * Created anew on each submit in addDependant and dismissed by every response path.
     */
    var progressDialog: SweetAlertDialog? = null
    var isFirstTime = true

    companion object {
        const val TAG = "ShowAddDependentSheet"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ItemClickListener; any other context throws here and stops the
        // attach.
        if (context !is ItemClickListener) {
            throw RuntimeException("$context must implement ItemClickListener")
        }
        mListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dependant round-trips as Gson JSON. A null dependant is saved as the JSON literal
        // null, and that restores to null again.
        savedInstanceState?.let {
            dependant = Gson().fromJson(it.getString("dependant"), Dependant::class.java)
            // Falls back to the constructor value if the key is absent.
            editStore = it.getBoolean("editStore", editStore)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("dependant", Gson().toJson(dependant))
        outState.putBoolean("editStore", editStore)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and reused, so a second onCreateView returns the same view
        // tree.
        if (!this::binding.isInitialized) {
            binding = AddNewDependentSheetBinding.inflate(layoutInflater)
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        // Resizes the window for the keyboard so that the lower fields and the button stay
        // reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run before the setText calls below. The watchers it registers fire on that
        // prefilled text and run validateInputField.
        initUI()
        isFirstTime = false;
        // Edit mode hides gender and age and shows CNIC. The age field still gets a value, because
        // verifyUserInput applies its age and CNIC rules in both modes.
        if (editStore) {
            binding.mGenderLayout.visibility = View.GONE
            binding.edtAgeLayout.visibility = View.GONE
            binding.txtSelectGender.visibility = View.GONE

            binding.edtCnicLayout.visibility = View.VISIBLE

            binding.btnAddNow.text = "Edit Now"
            binding.topTitle.text = "Edit Family Member Info."

            binding.edtNameLayout.editText?.setText(dependant?.name)
            binding.edtPhoneLayout.editText?.setText(dependant?.phone)
            // An empty stored age becomes "24". verifyUserInput then treats the member as 18 or
            // over, so a 13-character CNIC is required before an edit can be sent.
            mDependantAge = if (StringUtils.isEmpty(dependant?.age)) {
                "24"
            } else {
                dependant?.age
            }
            binding.edtAgeLayout.editText?.setText(mDependantAge)

            mDependantName = dependant?.name
            mDependantPhone = dependant?.phone
            mDependantCNIC = dependant?.cnic
            binding.edtCnicLayout.editText?.setText(mDependantCNIC)

            if (StringUtils.isEmpty(dependant?.gender)) {
                mSelectedGender = if (dependant?.gender.equals("F", ignoreCase = true)) {
                    "Female"
                } else {
                    "Male"
                }
            }else{
                mSelectedGender = "Male"
            }
            // Set after the setText calls so that the button ends up in the primary colour,
            // whatever colour validateInputField picked while the text was being filled in.
            binding.btnAddNow.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )

        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initUI() {
        // The female and male handlers mirror each other. Each sets the gender code and swaps the
        // text colour and icon of both options, so exactly one option looks selected.
        binding.btnFemale?.setOnClickListener {
            mSelectedGender = "F"
            binding.mMaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.new_grey_color
                )
            )
            binding.mMaleIcon.setImageResource(R.drawable.ic_male_unselected)
            binding.mFemaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.mFemaleIcon.setImageResource(R.drawable.ic_female_selected)
        }

        binding.btnMale?.setOnClickListener {
            mSelectedGender = "M"
            binding.mMaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.mMaleIcon.setImageResource(R.drawable.ic_male_selected)
            binding.mFemaleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.new_grey_color
                )
            )
            binding.mFemaleIcon.setImageResource(R.drawable.ic_female_unselected)
        }

        // The four watchers behave the same way. On each change they refocus their field, clear
        // its error, hide the layout's second child if it has exactly two children, and
        // re-evaluate the button colour.
        binding.edtNameLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.edtNameLayout.editText?.requestFocus()
                binding.edtNameLayout.error = null
                if (binding.edtNameLayout.childCount == 2) {
                    val iconView = binding.edtNameLayout.getChildAt(1)
                    iconView.visibility = View.GONE
                }
                validateInputField()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.edtAgeLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.edtAgeLayout.editText?.requestFocus()
                binding.edtAgeLayout.error = null
                if (binding.edtAgeLayout.childCount == 2) {
                    val iconView = binding.edtAgeLayout.getChildAt(1)
                    iconView.visibility = View.GONE
                }
                validateInputField()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.edtPhoneLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.edtPhoneLayout.editText?.requestFocus()
                binding.edtPhoneLayout.error = null
                if (binding.edtPhoneLayout.childCount == 2) {
                    val iconView = binding.edtPhoneLayout.getChildAt(1)
                    iconView.visibility = View.GONE
                }
                validateInputField()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.edtCnicLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.edtCnicLayout.editText?.requestFocus()
                binding.edtCnicLayout.error = null
                if (binding.edtCnicLayout.childCount == 2) {
                    val iconView = binding.edtCnicLayout.getChildAt(1)
                    iconView.visibility = View.GONE
                }
                validateInputField()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // A grey button still accepts taps; all blocking happens in verifyUserInput.
        binding.btnAddNow?.setOnClickListener {
            verifyUserInput();
        }
    }

    /**
     * Runs only when Utils reports a connection; otherwise it shows the no-internet toast. The
     * checks stop at the first failure, set an error on a layout and focus its field.
     */
    private fun verifyUserInput() {
        if (Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
            mDependantName = binding.edtNameLayout.editText?.text.toString()
            mDependantPhone = binding.edtPhoneLayout.editText?.text.toString()
            mDependantAge = binding.edtAgeLayout.editText?.text.toString()
            mDependantCNIC = binding.edtCnicLayout.editText?.text.toString()

            // Worked cases: phone "0300123456" (10 characters) fails the length check. Age 15 with
            // an empty CNIC reaches the final else and is submitted. Age 30 with a 12-character
            // CNIC gets "Invalid CNIC.".
            if (StringUtils.isEmpty(mDependantName)) {
                binding.edtNameLayout.error = "Please enter family member name."
                binding.edtNameLayout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(mDependantPhone)) {
                binding.edtPhoneLayout.error = "Please enter valid phone number."
                binding.edtPhoneLayout.editText?.requestFocus()
            } else if (mDependantPhone!!.length > 11 || mDependantPhone!!.length < 11) {
                binding.edtPhoneLayout.error = "Invalid Phone Number."
                binding.edtPhoneLayout.editText?.requestFocus()
            } else if (!editStore && StringUtils.isEmpty(mDependantAge)) {
                binding.edtAgeLayout.error = "Please enter correct age."
                binding.edtAgeLayout.editText?.requestFocus()
            } else if (!editStore && mDependantAge!!.toInt() > 100) {
                binding.edtPhoneLayout.error = "Invalid Age."
                binding.edtPhoneLayout.editText?.requestFocus()
            } else if (mDependantAge!!.toInt() <= 0) {
                binding.edtPhoneLayout.error = "Invalid Age."
                binding.edtPhoneLayout.editText?.requestFocus()
            } else if (mDependantAge!!.toInt() >= 18 && StringUtils.isEmpty(
                    mDependantCNIC
                )
            ) {
                binding.edtCnicLayout.error = "Please enter valid CNIC."
                binding.edtCnicLayout.editText?.requestFocus()
            } else if (mDependantAge!!.toInt() >= 18 && !StringUtils.isEmpty(
                    mDependantCNIC
                )
            ) {
                // Only an exact length of 13 is accepted; the characters are not checked. All four
                // errors are cleared before submitting.
                if (mDependantCNIC?.length == 13) {
                    binding.edtNameLayout.error = null
                    binding.edtPhoneLayout.error = null
                    binding.edtAgeLayout.error = null
                    binding.edtCnicLayout.error = null
                    addDependant()
                } else {
                    binding.edtCnicLayout.error = "Invalid CNIC."
                    binding.edtCnicLayout.editText?.requestFocus()
                    return
                }
            } else {
                // Reached for ages 1 to 17, where the CNIC may be empty or of any length.
                binding.edtNameLayout.error = null
                binding.edtPhoneLayout.error = null
                binding.edtAgeLayout.error = null
                binding.edtCnicLayout.error = null
                addDependant()
            }
        } else {
            Utils.TOAST_NO_INTERNET_CONNECTION(
                requireContext(),
                resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Only the button colour changes here. In add mode all four fields must be non-empty for the
     * primary colour; in edit mode name and phone are enough. For example, an add form with an
     * empty CNIC stays grey.
     */
    private fun validateInputField() {
        // Converting a null edit text with toString gives the text "null", so the field is not
        // treated as empty.
        mDependantName = binding.edtNameLayout.editText?.text.toString()
        mDependantPhone = binding.edtPhoneLayout.editText?.text.toString()
        mDependantAge = binding.edtAgeLayout.editText?.text.toString()
        mDependantCNIC = binding.edtCnicLayout.editText?.text.toString()
        if (!editStore) {
            if (StringUtils.isEmpty(mDependantName) || StringUtils.isEmpty(
                    mDependantPhone
                ) || StringUtils.isEmpty(mDependantAge) || StringUtils.isEmpty(mDependantCNIC)
            ) {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey
                    )
                )
            } else {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
        } else {
            if (StringUtils.isEmpty(mDependantName) || StringUtils.isEmpty(
                    mDependantPhone
                )
            ) {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey
                    )
                )
            } else {
                binding.btnAddNow.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
        }
    }

    override fun onClick(v: View) {}

    /**
     * Called both when the user closes the sheet and when a successful response calls dismiss(),
     * so the host hears about every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onSheetDismissed()
    }

    /**
     * Hosts implement this to refresh or react after the sheet closes; onAttach enforces it.
     */
    interface ItemClickListener {
        fun onSheetDismissed()
    }

    /**
     * Reads the signed-in user from shared preferences and shows a progress dialog that cannot be
     * cancelled, so the form is blocked until a response path dismisses it. Edit mode posts to
     * updatedependants, using the dependant's code as UserID, with name, phone and CNIC. Add mode
     * posts to adddependants, using the user's daewoo_no, and also sends gender, an empty relation
     * and the age as a string.
     */
    private fun addDependant() {
        val authenticatedUser: User = Utils.GET_USER_FROM_SHARED_PREFS(requireContext())
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog!!.progressHelper!!.barColor =
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        progressDialog?.titleText = "Please Wait ..."
        progressDialog?.setCancelable(false)
        progressDialog?.show()

        var url = if(editStore){
            Config.Base_Url_User_2 + "api/daewooauth/v2/updatedependants"
        }else{
            Config.Base_Url_User_2 + "api/daewooauth/v2/adddependants"
        }
        // The JSONObject put calls are wrapped for JSONException. If one fails, whatever fields
        // were already added are still sent.
        val params = JSONObject()
        try {
            if(editStore){
                params.put("UserID", dependant?.code)
                params.put("Name", mDependantName)
                params.put("Phone", mDependantPhone)
                params.put("CNIC", mDependantCNIC)
            }else{
                params.put("UserID", authenticatedUser.daewoo_no)
                params.put("Name", mDependantName)
                params.put("Phone", mDependantPhone)
                params.put("CNIC", mDependantCNIC)
                params.put("Gender", mSelectedGender)
                params.put("Relation", "")
                params.put("Age", "" + mDependantAge)
            }
            Log.e("SignUpUser", "signUpUser: " + params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The response must carry a boolean Success and a string Response. If Success is true, the
        // server text is shown as a toast and both the progress dialog and the sheet close. If it
        // is false, a mode-specific failure toast is shown and the sheet stays open for another
        // try.
        val success = Response.Listener<JSONObject> { response: JSONObject ->
            try {
                val isSuccess = response.getBoolean("Success")
                val feedback = response.getString("Response")
                if (isSuccess) {
                    Toast.makeText(requireContext(),""+feedback,Toast.LENGTH_LONG).show()
                    progressDialog?.dismiss()
                    dismiss()
                } else {
                    if(editStore) {
                        Toast.makeText(
                            requireContext(),
                            "Unable to edit dependant.",
                            Toast.LENGTH_LONG
                        ).show()
                    }else{
                        Toast.makeText(
                            requireContext(),
                            "Unable to add dependant.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    progressDialog?.dismiss()
                }
            } catch (e: Exception) {
                progressDialog?.dismiss()
                ("" + e.message)
            }
        }
        // Every Volley error is reported to the user as a lost connection, whatever its cause.
        val error = Response.ErrorListener { volleyError ->
            Log.e("Daewoo Express App", "error is : $volleyError")
            Utils.TOAST_NO_INTERNET_CONNECTION(
                requireContext(),
                resources.getString(R.string.no_internet_connection)
            )
            if (progressDialog!!.isShowing || progressDialog != null) {
                progressDialog!!.dismiss()
            }
        }
        // Overrides the headers and content type so that the body is sent as JSON with the API key
        // header.
        val jsonObjectRequest: JsonObjectRequest =
            object : JsonObjectRequest(Method.POST, url, params, success, error) {
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["x-api-key"] = "YOUR_API_KEY"
                    headers["Content-Type"] = "application/json"
                    return headers
                }

                override fun getBodyContentType(): String {
                    return "application/json"
                }
            }
        // Gives each attempt a 25000 ms timeout and keeps Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Queued on the app-wide Volley queue, so the listeners run later on the main thread,
        // after addDependant has returned.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Shows a "Dependant Added" dialog with the given message. Its OK button closes both the
     * dialog and the sheet, so onDismiss notifies the host.
     */
    private fun showConfirmationDialog(msg: String) {
        val mMaterialDialog = MaterialDialog(requireContext())
        mMaterialDialog.setTitle("Dependant Added")
        mMaterialDialog.setMessage(msg)
        mMaterialDialog.setPositiveButton(
            resources.getString(R.string.ok)
        ) {
            try {
                mMaterialDialog.dismiss()
                dismiss()
            } catch (e: Exception) {
                e.message
            }
        }
        mMaterialDialog.show()
    }
}
