/*
 * Refund request form: onCreateView inflates refund_request_fragment, binds its views and copies
 * string extras from the host activity's intent into the fields, using empty text for any extra
 * that is absent. onNextClick checks the booking number, mobile number and passenger name in that
 * order, then reveals the travel and payment sections. On a later tap it builds a JSON body from
 * the fields and POSTs it through the app's Volley queue. The date and time pickers write
 * formatted text into their fields. unbinder is set in onCreateView and released in onDestroyView.
 */
package com.valreza.ticketing.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;

/**
 * The bank-refund request form. Its views are bound by RefundRequestFragment_ViewBinding; the
 * booking, passenger and travel fields are filled from the hosting activity's extras (RefundRequest
 * gets them from the ticket being cancelled). The date and time fields open pickers.
 */
public class RefundRequestFragment extends Fragment {
    LinearLayout bookingLayout;
    EditText edtBookingNumber;
    EditText edtMobileNumber;
    Button btnCancel;
    Button checkRefundRequest;
    EditText edtBookingDepartDate;
    LinearLayout informationLayout;
    EditText passengerName;
    EditText passengerPhone;
    EditText passengerEmail;
    EditText passengerCNIC;
    EditText edtCardOrderNo;
    EditText edtEPMobileAOrderNo;
    LinearLayout travelInfoLayout;
    LinearLayout noteLayout;
    LinearLayout myWalletLayout;
    EditText edtWalletAccountNumber;
    EditText edtAdditionalNotes;
    EditText edtDeparture;
    EditText edtDepartureDate;
    EditText departureTime;
    EditText edtArrival;
    EditText edtSeatNumbers;
    LinearLayout transacInfoLayout;
    EditText edtTransactionDate;
    EditText edtTransactionTime;
    EditText edtAttempts;
    Spinner transactionBySpinner;
    Spinner transactionSource;
    LinearLayout paymentInfoLayout;
    LinearLayout daewooMilesPaymentDetailLayout;
    LinearLayout refundAtLayout;
    Spinner refundAtSpinner;
    EditText edtEasyPaisaTransID;
    LinearLayout easyPaisaMobileLayout;
    LinearLayout creditCardPaymentDetailLayout;
    LinearLayout jazzCashPaymentDetailLayout;
    EditText edtDaewooMileNumber;
    EditText edtJazzTransactionID;
    Spinner spinnerCardTypes;
    EditText edtBankName;
    EditText edtCardNumber;
    EditText edtAmount;
    LinearLayout RefundInfoLayout;
    Spinner backRefundSpinner;
    Spinner refundReasonSpinner;

    /**
     * Set by ButterKnife.bind in onCreateView, and still null if that method never ran, which
     * onDestroyView checks.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refund_request_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        FragmentActivity activity = getActivity();
        // Extras are read only while the fragment is attached and the activity has an intent.
        // Otherwise the fields keep the text the layout gives them.
        if (activity != null && activity.getIntent() != null) {
            android.content.Intent i = activity.getIntent();
            edtBookingNumber.setText(text(i.getStringExtra("booking_no")));
            edtMobileNumber.setText(text(i.getStringExtra("mobile_no")));
            passengerName.setText(text(i.getStringExtra("Booking_name")));
            // mobile_no fills both the account mobile field and the passenger phone field.
            passengerPhone.setText(text(i.getStringExtra("mobile_no")));
            edtBookingDepartDate.setText(text(i.getStringExtra("depar_date")));
            // depar_date fills both the booking date and the travel date, so the two start out the
            // same.
            edtDepartureDate.setText(text(i.getStringExtra("depar_date")));
            departureTime.setText(text(i.getStringExtra("depar_time")));
            edtDeparture.setText(text(i.getStringExtra("pDeparture")));
            edtArrival.setText(text(i.getStringExtra("pArrival")));
            edtSeatNumbers.setText(text(i.getStringExtra("pSeats")));
            edtAmount.setText(text(i.getStringExtra("amount")));
        }
        return view;
    }

    /**
     * Gives back value unchanged, or empty text for null. In sendRefundRequest this keeps ticketNo
     * and terminal in the body as empty strings, because JSONObject.put with a null value removes
     * the key instead.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips the unbind call when binding never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onCancelClick(View view) {
        // getActivity is null once the fragment is detached, and then finish is skipped.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Shows the request's state as far as the form knows it: the booking it is for. */
    public void setCheckRefundRequestStatus(View view) {
        // Only sets an error on the booking field when it is empty. Otherwise nothing on the form
        // changes.
        if (StringUtils.isEmpty(edtBookingNumber.getText().toString())) {
            edtBookingNumber.setError("Please enter booking number");
        }
    }

    public void onDepartureDateSelection(View view) {
        pickDate(edtBookingDepartDate);
    }

    public void onTransactionDateSelection(View view) {
        pickDate(edtTransactionDate);
    }

    public void onTransactionTimeSelection(View view) {
        // The picker opens at the current hour and minute in 24-hour mode, which is the final true
        // argument. The result is zero-padded, so 9:05 becomes 09:05.
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(requireContext(), (picker, hour, minute) ->
                edtTransactionTime.setText(String.format(Locale.US, "%02d:%02d", hour, minute)),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    /**
     * Checks the booking, mobile and passenger name, then shows the travel and payment details;
     * the next tap sends the request for the ticket being cancelled.
     */
    public void onNextClick(View view) {
        // The checks stop at the first empty field, so only one error is shown per tap.
        if (StringUtils.isEmpty(edtBookingNumber.getText().toString())) {
            edtBookingNumber.setError("Please enter booking number");
        } else if (StringUtils.isEmpty(edtMobileNumber.getText().toString())) {
            edtMobileNumber.setError("Please enter mobile number");
        } else if (StringUtils.isEmpty(passengerName.getText().toString())) {
            passengerName.setError("Please enter passenger name");
        } else if (travelInfoLayout.getVisibility() != View.VISIBLE) {
            travelInfoLayout.setVisibility(View.VISIBLE);
            paymentInfoLayout.setVisibility(View.VISIBLE);
        } else {
            sendRefundRequest(view);
        }
    }

    private void sendRefundRequest(View button) {
        JSONObject body = new JSONObject();
        // put throws a JSONException only for a null name or a non-finite number, and neither can
        // happen with these string values. If it were thrown, the request would still go out with
        // the keys added so far.
        try {
            body.put("bookingNo", edtBookingNumber.getText().toString());
            // ticketNo and ticketTerminal come straight from the intent, not from any field, so
            // the form cannot change them. requireActivity throws if the fragment is detached.
            body.put("ticketNo", text(requireActivity().getIntent().getStringExtra("ticketNo")));
            body.put("terminal", text(requireActivity().getIntent().getStringExtra("ticketTerminal")));
            body.put("mobileNo", edtMobileNumber.getText().toString());
            body.put("seats", edtSeatNumbers.getText().toString());
            body.put("amount", edtAmount.getText().toString());
            body.put("cnic", passengerCNIC.getText().toString());
            body.put("bankName", edtBankName.getText().toString());
            body.put("accountNo", edtCardNumber.getText().toString());
            // getSelectedItem is null when the spinner has no items, and String.valueOf then sends
            // the text "null".
            body.put("reason", String.valueOf(refundReasonSpinner.getSelectedItem()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The button stays disabled until a response or an error arrives, so repeated taps do not
        // queue duplicate requests. Both callbacks enable it again.
        button.setEnabled(false);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Config.Base_Url_Phone_API_2 + "api/refunds/addRefundRequest", body,
                response -> {
                    button.setEnabled(true);
                    // The callback can run after the fragment has left its activity, and in that
                    // case the toast and finish are skipped.
                    if (getActivity() == null) return;
                    // The server's Response text is toasted whether the request succeeded or not,
                    // with a fallback message when that key is absent. Only Success true closes
                    // the screen.
                    Utils.TOAST_ERROR_RESPONSE(getActivity(), response.optString("Response", "Unable to send refund request. Please try again."));
                    if (response.optBoolean("Success")) getActivity().finish();
                },
                error -> {
                    button.setEnabled(true);
                    if (getActivity() != null) Utils.TOAST_ERROR_RESPONSE(getActivity(), "Unable to send refund request. Please try again.");
                });
        // A 20-second timeout and zero retries, so a slow server produces the error callback once
        // rather than a repeated POST.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request);
    }

    private void pickDate(EditText field) {
        // The picker opens on today's date. Its month is 0-based, hence month + 1, so day 7 with
        // picker month 2 is written as 07-03 followed by the four-digit year.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) ->
                field.setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
