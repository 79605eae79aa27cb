/*
 * Collects a booking number, an 11-digit phone number and a departure date in a bottom sheet and
 * passes them to the host activity, which must implement FetchBookingInfoClickListener. initUI
 * wires text watchers that clear field errors and recolor the submit button as the user types. It
 * also opens ShowDateDialog, which writes the chosen date as display text and stores its
 * millisecond value in the tag of the target field. On submit, verifyUserInput checks connectivity
 * and each field in turn, then hands the values to the listener and dismisses the sheet.
 */
package com.valreza.ticketing.sheets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.GetBookingInformationSheetBinding
import com.valreza.ticketing.interfaces.FetchBookingInfoClickListener
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.drakeet.materialdialog.MaterialDialog

/**
 * Bottom sheet that gathers booking lookup details and reports them through mListener once every
 * field passes validation.
 */
class GetBookingInformationSheet : BottomSheetDialogFragment(), View.OnClickListener {
    var progressDialog: SweetAlertDialog? = null
    private var binding: GetBookingInformationSheetBinding? = null

    /**
     * Set in onAttach from the host context, so it is non-null for any sheet attached to a valid
     * host.
     */
    private var mListener: FetchBookingInfoClickListener? = null

    private var bookingNo: String? = null
    private var bookingPhoneNumber: String? = null
    private var bookingDate: String? = null

    var isFirstTime = true

    private var mSelectedGender: String = "M"

    var formattedTime: Long = 0


    /**
     * Fails fast with a RuntimeException when the host context does not implement
     * FetchBookingInfoClickListener, since submitting needs that callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FetchBookingInfoClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Reuses an already inflated binding if the view is recreated, so the field contents it
        // holds carry over.
        if (binding == null) {
            binding = GetBookingInformationSheetBinding.inflate(layoutInflater)
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        // ADJUST_RESIZE lets the sheet resize when the soft keyboard opens, keeping the input
        // fields and button visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding?.root!!
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        isFirstTime = false
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ResourceAsColor", "NewApi")
    private fun initUI() {


        binding?.edtBookingNoLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit to the booking number clears its error, hides the layout's second child
            // when it has exactly two, and recolors the submit button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.edtBookingNoLayout?.editText?.requestFocus()
                binding?.edtBookingNoLayout?.setError(null)
                if (binding?.edtBookingNoLayout!!.childCount == 2) {
                    binding?.edtBookingNoLayout!!.getChildAt(1).visibility = View.GONE
                }

                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding?.edtMobileNoLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Mirrors the booking-number watcher for the phone field: clears its error and re-runs
            // validateInputField on each change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.edtMobileNoLayout?.editText?.requestFocus()
                binding?.edtMobileNoLayout?.setError(null)
                if (binding?.edtMobileNoLayout!!.childCount == 2) {
                    binding?.edtMobileNoLayout!!.getChildAt(1).visibility = View.GONE
                }

                validateInputField()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Both the date view and its layout open the same picker, which always writes into the
        // departure-date layout's EditText.
        binding?.edtDate?.setOnClickListener { view  ->
            binding!!.edtDepartureDateLayout.editText?.let {
                // The dialog gets its own copy of formattedTime; a chosen date reaches this sheet
                // only through the target view's text and tag.
                val dppd = ShowDateDialog(requireContext(), it as TextView, formattedTime)
                val window = dppd.window
                // The transparent window background means only the picker layout itself is drawn,
                // not the default dialog frame.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dppd.show()
            }
        }
        binding?.edtDepartureDateLayout?.setOnClickListener { view  ->
            binding!!.edtDepartureDateLayout.editText?.let {
                val dppd = ShowDateDialog(requireContext(), it as TextView, formattedTime)
                val window = dppd.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dppd.show()
            }
        }

        // The button stays clickable even while grey; all real checks happen in verifyUserInput.
        binding?.btnAddNow?.setOnClickListener { view  -> verifyUserInput() }
    }

    /**
     * Runs only with a connection; otherwise it shows a toast and leaves the sheet open with its
     * input untouched.
     */
    private fun verifyUserInput() {
        if (Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
            bookingNo = binding?.edtBookingNoLayout!!.editText?.text.toString()
            bookingPhoneNumber = binding?.edtMobileNoLayout!!.editText?.text.toString()
            bookingDate = binding?.edtDepartureDateLayout!!.editText?.text.toString()

            // Checks stop at the first failing field, which gets the error and focus; later fields
            // are not checked on that pass.
            if (StringUtils.isEmpty(bookingNo)) {
                binding!!.edtBookingNoLayout.error = "Please enter booking number."
                binding!!.edtBookingNoLayout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(bookingPhoneNumber)) {
                binding!!.edtMobileNoLayout.error = "Please enter valid phone number."
                binding!!.edtMobileNoLayout.editText?.requestFocus()
            } else if (bookingPhoneNumber!!.length > 11 || bookingPhoneNumber!!.length < 11) {
                binding!!.edtMobileNoLayout.error = "Invalid Phone Number."
                binding!!.edtMobileNoLayout.editText?.requestFocus()
            } else if (StringUtils.isEmpty(bookingDate)) {
                binding!!.edtDepartureDateLayout.error = "Please select departure date."
                binding!!.edtDepartureDateLayout.editText?.requestFocus()
            } else {
                // All checks passed, so any earlier errors are cleared before the values are sent.
                binding!!.edtBookingNoLayout.error = null
                binding!!.edtDepartureDateLayout.error = null
                binding!!.edtMobileNoLayout.error = null



                // send user input to Activity
                if (mListener != null) {
                    // The date is rebuilt from the millisecond value stored in the edtDate view's
                    // tag; toLong throws NumberFormatException if that tag is absent or not
                    // numeric.
                    mListener!!.onFetchInformation(bookingNo!!, bookingPhoneNumber!!, Utils.getDateFromMilliSecond(view?.findViewById<TextView>(R.id.edtDate)?.tag.toString().toLong()), view?.findViewById<TextView>(R.id.edtDate)?.tag.toString().toLong())
                }

                // The sheet closes after sending, whether or not a listener was present.
                dismiss()
            }
        }else {
            Utils.TOAST_NO_INTERNET_CONNECTION(requireContext(), "" + resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Only recolors the submit button: primary when booking number and phone are both non-empty,
     * grey otherwise. The date and phone length are not considered.
     */
    private fun validateInputField() {
        bookingNo = binding?.edtBookingNoLayout!!.editText?.text.toString()
        bookingPhoneNumber = binding?.edtMobileNoLayout!!.editText?.text.toString()

        if (!StringUtils.isEmpty(bookingNo) && !StringUtils.isEmpty(bookingPhoneNumber)){
            binding?.btnAddNow?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }else{
            binding?.btnAddNow?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey))
        }
    }



    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun showConfirmationDialog(msg: String) {
        val dialog = MaterialDialog(requireContext())
        dialog.setTitle("Dependant Added")
        dialog.setMessage(msg)
        dialog.setPositiveButton(resources.getString(R.string.ok)) { view  ->
                    try {
                        dialog.dismiss()
                        dismiss()

                    } catch (e: Exception) {
                        val msg = e.message
                    }
                }

        dialog.show()
    }

    companion object {
        const val TAG = "ShowJazzCashPaymentSheet"
    }

    /**
     * Custom dialog that wraps a DatePicker and writes the picked date into edtDate when Done is
     * pressed.
     */
    class ShowDateDialog(
            c: Context,
            val edtDate: TextView,
            var formattedTime: Long
    ) : Dialog(
            c
    ), View.OnClickListener  {
        var datePicker: DatePicker? = null
        var txtTitle: TextView? = null
        var txtCancel: TextView? = null
        var txtDone: TextView? = null

        @SuppressLint("SetTextI18n")
        protected override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The no-title feature has to be requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.date_picker_dialog)
            // These casts throw if the layout lacks a view with the given id, so the later null
            // checks do not cover missing views.
            datePicker = findViewById<View>(R.id.datePicker) as DatePicker
            txtTitle = findViewById<View>(R.id.txtTitle) as TextView
            txtCancel = findViewById<View>(R.id.btnOnCancel) as TextView
            txtDone = findViewById<View>(R.id.btnOK) as TextView

            if (txtDone != null) {
                txtDone!!.setOnClickListener(this)
            }

            if (txtCancel != null) {
                txtCancel!!.setOnClickListener(this)
            }
        }


        override fun onClick(v: View) {
            when (v.id) {
                // Cancel closes the dialog and leaves the target view's text and tag unchanged.
                R.id.btnOnCancel -> {
                    dismiss()
                }

                R.id.btnOK -> {
                    // Converts the picker's date to milliseconds, shows a formatted version as
                    // text, and keeps the raw Long as the tag that verifyUserInput later parses.
                    formattedTime = Utils.getDateFromDatePicker(datePicker)
                    edtDate.text =
                            Utils.GetBookingDateForRefund(formattedTime).toString()
                    edtDate.setTag(formattedTime)
                    dismiss()
                }

                else -> {}
            }
        }

    }
}
