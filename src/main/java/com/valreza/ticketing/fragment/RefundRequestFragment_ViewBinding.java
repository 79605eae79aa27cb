/*
 * Wires a RefundRequestFragment's view fields and click handlers to the views of an inflated
 * layout, and later takes them down again. The constructor looks up each id under the source view,
 * casts it to the widget type the field expects and stores it on the fragment. For six views it
 * also installs a debouncing click listener that forwards the click to a fragment method, and
 * keeps that view in a private field. unbind then clears every field and listener, and it works
 * only once: a second call throws IllegalStateException.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class RefundRequestFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private RefundRequestFragment target;

  /**
   * These six fields keep the views that got a click listener, so unbind can still reach them
   * after the fragment's own fields are nulled; btnNextView is the only place the next button is
   * held at all.
   */
  private View btnCancelView;
  private View checkRefundRequestView;
  private View edtBookingDepartDateView;
  private View edtTransactionDateView;
  private View edtTransactionTimeView;
  private View btnNextView;

  /**
   * Each lookup throws if the id is missing from source or the view cannot be cast to the
   * requested class, and the quoted text names the field (and method) in that error; so the layout
   * must contain every id used here, with a matching widget type.
   */
  public RefundRequestFragment_ViewBinding(final RefundRequestFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so it can be
    // cast for the field and then given its listener.
    View view;
    target.bookingLayout = Utils.findRequiredViewAsType(source, R.id.bookingLayout, "field 'bookingLayout'", LinearLayout.class);
    target.edtBookingNumber = Utils.findRequiredViewAsType(source, R.id.edtBookingNumber, "field 'edtBookingNumber'", EditText.class);
    // This id, and those for btnCancel and departureTime, come from com.app.daewoo.miles.R rather
    // than com.valreza.ticketing.R, so the layout must carry views with those ids from that
    // resource class.
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, com.app.daewoo.miles.R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    // The description names both the field and onCancelClick because this one view is used as the
    // cancel button field and as the click source.
    view = Utils.findRequiredView(source, com.app.daewoo.miles.R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, com.app.daewoo.miles.R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener lets a click through and ignores further clicks until it re-enables
    // itself, so a quick double tap calls onCancelClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed unchanged as the handler's argument.
        target.onCancelClick(p0);
      }
    });
    // checkRefundRequest is cast to Button and its click goes to setCheckRefundRequestStatus,
    // using the same find, cast, store and listen steps as the cancel button.
    view = Utils.findRequiredView(source, R.id.checkRefundRequest, "field 'checkRefundRequest' and method 'setCheckRefundRequestStatus'");
    target.checkRefundRequest = Utils.castView(view, R.id.checkRefundRequest, "field 'checkRefundRequest'", Button.class);
    checkRefundRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckRefundRequestStatus(p0);
      }
    });
    // Although this is an EditText, clicks on it are routed to onDepartureDateSelection rather
    // than being left to text entry alone.
    view = Utils.findRequiredView(source, R.id.edtBookingDepartDate, "field 'edtBookingDepartDate' and method 'onDepartureDateSelection'");
    target.edtBookingDepartDate = Utils.castView(view, R.id.edtBookingDepartDate, "field 'edtBookingDepartDate'", EditText.class);
    edtBookingDepartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureDateSelection(p0);
      }
    });
    // From here the views have no handler, so each is found and cast in one call and nothing is
    // kept in this class for them.
    target.informationLayout = Utils.findRequiredViewAsType(source, R.id.informationLayout, "field 'informationLayout'", LinearLayout.class);
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.passengerName, "field 'passengerName'", EditText.class);
    target.passengerPhone = Utils.findRequiredViewAsType(source, R.id.passengerPhone, "field 'passengerPhone'", EditText.class);
    target.passengerEmail = Utils.findRequiredViewAsType(source, R.id.passengerEmail, "field 'passengerEmail'", EditText.class);
    target.passengerCNIC = Utils.findRequiredViewAsType(source, R.id.passengerCNIC, "field 'passengerCNIC'", EditText.class);
    target.edtCardOrderNo = Utils.findRequiredViewAsType(source, R.id.edtCardOrderNo, "field 'edtCardOrderNo'", EditText.class);
    target.edtEPMobileAOrderNo = Utils.findRequiredViewAsType(source, R.id.edtEPMobileAOrderNo, "field 'edtEPMobileAOrderNo'", EditText.class);
    target.travelInfoLayout = Utils.findRequiredViewAsType(source, R.id.travelInfoLayout, "field 'travelInfoLayout'", LinearLayout.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
    target.myWalletLayout = Utils.findRequiredViewAsType(source, R.id.myWalletLayout, "field 'myWalletLayout'", LinearLayout.class);
    target.edtWalletAccountNumber = Utils.findRequiredViewAsType(source, R.id.edtWalletAccountNumber, "field 'edtWalletAccountNumber'", EditText.class);
    target.edtAdditionalNotes = Utils.findRequiredViewAsType(source, R.id.edtAdditionalNotes, "field 'edtAdditionalNotes'", EditText.class);
    target.edtDeparture = Utils.findRequiredViewAsType(source, R.id.edtDeparture, "field 'edtDeparture'", EditText.class);
    target.edtDepartureDate = Utils.findRequiredViewAsType(source, R.id.edtDepartureDate, "field 'edtDepartureDate'", EditText.class);
    target.departureTime = Utils.findRequiredViewAsType(source, com.app.daewoo.miles.R.id.departureTime, "field 'departureTime'", EditText.class);
    target.edtArrival = Utils.findRequiredViewAsType(source, R.id.edtArrival, "field 'edtArrival'", EditText.class);
    target.edtSeatNumbers = Utils.findRequiredViewAsType(source, R.id.edtSeatNumbers, "field 'edtSeatNumbers'", EditText.class);
    target.transacInfoLayout = Utils.findRequiredViewAsType(source, R.id.transacInfoLayout, "field 'transacInfoLayout'", LinearLayout.class);
    // The transaction date field follows the same click pattern as the booking departure date and
    // calls onTransactionDateSelection.
    view = Utils.findRequiredView(source, R.id.edtTransactionDate, "field 'edtTransactionDate' and method 'onTransactionDateSelection'");
    target.edtTransactionDate = Utils.castView(view, R.id.edtTransactionDate, "field 'edtTransactionDate'", EditText.class);
    edtTransactionDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionDateSelection(p0);
      }
    });
    // The transaction time field is click-wired to onTransactionTimeSelection in the same way.
    view = Utils.findRequiredView(source, R.id.edtTransactionTime, "field 'edtTransactionTime' and method 'onTransactionTimeSelection'");
    target.edtTransactionTime = Utils.castView(view, R.id.edtTransactionTime, "field 'edtTransactionTime'", EditText.class);
    edtTransactionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionTimeSelection(p0);
      }
    });
    target.edtAttempts = Utils.findRequiredViewAsType(source, R.id.edtAttempts, "field 'edtAttempts'", EditText.class);
    // Spinner ids must hold Spinner widgets; any other widget type at these ids makes the cast
    // fail here.
    target.transactionBySpinner = Utils.findRequiredViewAsType(source, R.id.transactionBySpinner, "field 'transactionBySpinner'", Spinner.class);
    target.transactionSource = Utils.findRequiredViewAsType(source, R.id.transactionSource, "field 'transactionSource'", Spinner.class);
    target.paymentInfoLayout = Utils.findRequiredViewAsType(source, R.id.paymentInfoLayout, "field 'paymentInfoLayout'", LinearLayout.class);
    target.daewooMilesPaymentDetailLayout = Utils.findRequiredViewAsType(source, R.id.daewooMilesPaymentDetailLayout, "field 'daewooMilesPaymentDetailLayout'", LinearLayout.class);
    target.refundAtLayout = Utils.findRequiredViewAsType(source, R.id.refundAtLayout, "field 'refundAtLayout'", LinearLayout.class);
    target.refundAtSpinner = Utils.findRequiredViewAsType(source, R.id.refundAtSpinner, "field 'refundAtSpinner'", Spinner.class);
    target.edtEasyPaisaTransID = Utils.findRequiredViewAsType(source, R.id.edtEasyPaisaTransID, "field 'edtEasyPaisaTransID'", EditText.class);
    target.easyPaisaMobileLayout = Utils.findRequiredViewAsType(source, R.id.easyPaisaMobileLayout, "field 'easyPaisaMobileLayout'", LinearLayout.class);
    target.creditCardPaymentDetailLayout = Utils.findRequiredViewAsType(source, R.id.creditCardPaymentDetailLayout, "field 'creditCardPaymentDetailLayout'", LinearLayout.class);
    target.jazzCashPaymentDetailLayout = Utils.findRequiredViewAsType(source, R.id.jazzCashPaymentDetailLayout, "field 'jazzCashPaymentDetailLayout'", LinearLayout.class);
    target.edtDaewooMileNumber = Utils.findRequiredViewAsType(source, R.id.edtDaewooMileNumber, "field 'edtDaewooMileNumber'", EditText.class);
    target.edtJazzTransactionID = Utils.findRequiredViewAsType(source, R.id.edtJazzTransactionID, "field 'edtJazzTransactionID'", EditText.class);
    target.spinnerCardTypes = Utils.findRequiredViewAsType(source, R.id.spinnerCardTypes, "field 'spinnerCardTypes'", Spinner.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edtBankName, "field 'edtBankName'", EditText.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.RefundInfoLayout = Utils.findRequiredViewAsType(source, R.id.RefundInfoLayout, "field 'RefundInfoLayout'", LinearLayout.class);
    target.backRefundSpinner = Utils.findRequiredViewAsType(source, R.id.backRefundSpinner, "field 'backRefundSpinner'", Spinner.class);
    target.refundReasonSpinner = Utils.findRequiredViewAsType(source, R.id.refundReasonSpinner, "field 'refundReasonSpinner'", Spinner.class);
    // btnNext has only a method binding: no fragment field is set, so the view exists in this
    // class only as btnNextView, which unbind needs to clear its listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work; it must run after the constructor and at most once.
   */
  @Override
  public void unbind() {
    RefundRequestFragment target = this.target;
    // this.target is cleared right after the check, so a second unbind call finds null here and
    // throws instead of clearing the same fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout's views, so they can be
    // freed once the view is gone.
    target.bookingLayout = null;
    target.edtBookingNumber = null;
    target.edtMobileNumber = null;
    target.btnCancel = null;
    target.checkRefundRequest = null;
    target.edtBookingDepartDate = null;
    target.informationLayout = null;
    target.passengerName = null;
    target.passengerPhone = null;
    target.passengerEmail = null;
    target.passengerCNIC = null;
    target.edtCardOrderNo = null;
    target.edtEPMobileAOrderNo = null;
    target.travelInfoLayout = null;
    target.noteLayout = null;
    target.myWalletLayout = null;
    target.edtWalletAccountNumber = null;
    target.edtAdditionalNotes = null;
    target.edtDeparture = null;
    target.edtDepartureDate = null;
    target.departureTime = null;
    target.edtArrival = null;
    target.edtSeatNumbers = null;
    target.transacInfoLayout = null;
    target.edtTransactionDate = null;
    target.edtTransactionTime = null;
    target.edtAttempts = null;
    target.transactionBySpinner = null;
    target.transactionSource = null;
    target.paymentInfoLayout = null;
    target.daewooMilesPaymentDetailLayout = null;
    target.refundAtLayout = null;
    target.refundAtSpinner = null;
    target.edtEasyPaisaTransID = null;
    target.easyPaisaMobileLayout = null;
    target.creditCardPaymentDetailLayout = null;
    target.jazzCashPaymentDetailLayout = null;
    target.edtDaewooMileNumber = null;
    target.edtJazzTransactionID = null;
    target.spinnerCardTypes = null;
    target.edtBankName = null;
    target.edtCardNumber = null;
    target.edtAmount = null;
    target.RefundInfoLayout = null;
    target.backRefundSpinner = null;
    target.refundReasonSpinner = null;

    // The anonymous listeners capture the fragment, so clearing them stops these views from
    // holding the fragment; the views are then dropped from this class too.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    checkRefundRequestView.setOnClickListener(null);
    checkRefundRequestView = null;
    edtBookingDepartDateView.setOnClickListener(null);
    edtBookingDepartDateView = null;
    edtTransactionDateView.setOnClickListener(null);
    edtTransactionDateView = null;
    edtTransactionTimeView.setOnClickListener(null);
    edtTransactionTimeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
