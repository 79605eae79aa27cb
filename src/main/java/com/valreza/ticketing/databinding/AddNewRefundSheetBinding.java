/*
 * Holds typed references to the views of the refund-entry sheet, a layout whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate methods, which both
 * end in bind, or call bind on a view that is already inflated. bind looks up ten required
 * children in a fixed order, and reuses the root itself as llDialog. The object is built only when
 * every lookup succeeds; otherwise bind throws, naming the first id it could not find. Every field
 * is final, so a binding always points at the view tree it was built from.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddNewRefundSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object that llDialog holds.
   */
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
   * Not a child lookup: bind assigns the root view here, so llDialog and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private AddNewRefundSheetBinding(@NonNull LinearLayout rootView, @NonNull CardView alertCard,
      @NonNull MaterialButton btnAddNow, @NonNull TextInputLayout edtBookingNoLayout,
      @NonNull TextInputEditText edtBookingNumber, @NonNull TextInputEditText edtDate,
      @NonNull TextInputLayout edtDepartureDateLayout, @NonNull TextInputEditText edtMobileNo,
      @NonNull TextInputLayout edtMobileNoLayout, @NonNull LinearLayout llDialog,
      @NonNull TextView txtBody, @NonNull TextView txtTitle) {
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
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewRefundSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout-params attributes on the XML root are not applied against any
    // container, and the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewRefundSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to build layout
    // params; attaching is left to the explicit addView below, which keeps the inflated view, not
    // the parent, as the root that is bound.
    View root = inflater.inflate(R.layout.add_new_refund_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewRefundSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path after the
    // block. Example: if the layout lacks edtDate, id still holds that value when the break runs,
    // so the exception names the edtDate resource.
    missingId: {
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
      TextInputLayout edtBookingNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingNoLayout == null) {
        break missingId;
      }

      id = R.id.edtBookingNumber;
      TextInputEditText edtBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBookingNumber == null) {
        break missingId;
      }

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

      // No lookup is done because the root itself carries this view's id; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so every @NonNull field is filled.
      return new AddNewRefundSheetBinding((LinearLayout) rootView, alertCard, btnAddNow,
          edtBookingNoLayout, edtBookingNumber, edtDate, edtDepartureDateLayout, edtMobileNo,
          edtMobileNoLayout, llDialog, txtBody, txtTitle);
    }
    // id still holds the value from the lookup that failed; getResourceName turns it into
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
