/*
 * Gives typed references to the views of a booking-information sheet: three text inputs, each with
 * its wrapping layout, an add button, a title and a card. inflate builds the tree from
 * R.layout.get_booking_information_sheet and passes it to bind. bind looks up each child by id in
 * order and throws on the first one missing. llDialog is not looked up at all: it is the root view
 * itself, so llDialog and getRoot return the same LinearLayout.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GetBookingInformationSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnAddNow;

  @NonNull
  public final TextInputLayout edtBookingNoLayout;

  @NonNull
  public final TextInputEditText edtBookingNumber;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputLayout edtDepartureDateLayout;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextInputLayout edtMobileNoLayout;

  /**
   * Same object as rootView, so changes made through llDialog also affect what getRoot returns.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatTextView topTitle;

  private GetBookingInformationSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CardView alertCard, @NonNull MaterialButton btnAddNow,
      @NonNull TextInputLayout edtBookingNoLayout, @NonNull TextInputEditText edtBookingNumber,
      @NonNull TextInputEditText edtDate, @NonNull TextInputLayout edtDepartureDateLayout,
      @NonNull TextInputEditText edtMobileNo, @NonNull TextInputLayout edtMobileNoLayout,
      @NonNull LinearLayout llDialog, @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnAddNow = btnAddNow;
    this.edtBookingNoLayout = edtBookingNoLayout;
    this.edtBookingNumber = edtBookingNumber;
    this.edtDate = edtDate;
    this.edtDepartureDateLayout = edtDepartureDateLayout;
    this.edtMobileNo = edtMobileNo;
    this.edtMobileNoLayout = edtMobileNoLayout;
    this.llDialog = llDialog;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetBookingInformationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetBookingInformationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the sheet's root rather than the parent; bind
    // depends on that root being the LinearLayout.
    View root = inflater.inflate(R.layout.get_booking_information_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetBookingInformationSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in order and the first null is the one reported: if alert_card and btnAddNow
      // were both absent, id would still hold R.id.alert_card when the block is left.
      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = R.id.btnAddNow;
      MaterialButton btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      id = R.id.edt_booking_no_layout;
      // Each wrapping layout and the edit text inside it are bound as separate fields, so both
      // have to be present under their own ids.
      TextInputLayout edtBookingNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingNoLayout == null) {
        break missingId;
      }

      id = R.id.edtBookingNumber;
      TextInputEditText edtBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingNumber == null) {
        break missingId;
      }

      // Looked up through the other R class, so this constant has to match the id in the inflated
      // sheet for the lookup to succeed.
      id = com.app.daewoo.miles.R.id.edtDate;
      TextInputEditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_departure_date_layout;
      TextInputLayout edtDepartureDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtDepartureDateLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtMobileNo;
      TextInputEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no_layout;
      TextInputLayout edtMobileNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNoLayout == null) {
        break missingId;
      }

      // The root doubles as llDialog, so this step needs no lookup and can never take the
      // missing-id path; it fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and llDialog are passed as the same
      // object.
      return new GetBookingInformationSheetBinding((LinearLayout) rootView, alertCard, btnAddNow,
          edtBookingNoLayout, edtBookingNumber, edtDate, edtDepartureDateLayout, edtMobileNo,
          edtMobileNoLayout, llDialog, topTitle);
    }
    // Names the id whose lookup failed, using its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
