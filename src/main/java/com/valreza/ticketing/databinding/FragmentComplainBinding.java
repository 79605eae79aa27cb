/*
 * Gives typed access to the fragment_complain layout, rooted at a ScrollView, through thirty-four
 * fields: two radio buttons, two buttons, five spinners, fifteen text inputs and ten LinearLayout
 * sections. inflate builds the tree and passes its root to bind. bind fetches each child in a
 * fixed order, stops at the first missing ID and throws with that ID's resource name. The holder
 * is built only after every lookup succeeds, so each public field is non-null and points into one
 * tree.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Fields are public and final, so callers read views straight off the holder, and no field can be
 * pointed at another view after binding.
 */
public final class FragmentComplainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed AppCompatRadioButton, so the view under this ID must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton btnComplainRadio;

  /**
   * One of two Button fields; complainSubmit is bound separately. Both IDs must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatRadioButton btnSuggestionRadio;

  /**
   * This and the other LinearLayout fields are containers. The holder only gives access to them
   * and does not change their visibility.
   */
  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final EditText cabDestination;

  @NonNull
  public final LinearLayout cabLayout;

  @NonNull
  public final EditText cabNumber;

  @NonNull
  public final EditText cabSource;

  /**
   * The holder stores the Spinner widget only; no adapter or selection is set here.
   */
  @NonNull
  public final Spinner cargoDestination;

  @NonNull
  public final LinearLayout cargoLayout;

  @NonNull
  public final Spinner cargoSource;

  @NonNull
  public final Spinner complainOrSuggestionSp;

  @NonNull
  public final Button complainSubmit;

  @NonNull
  public final Spinner complainTitleSpinner;

  @NonNull
  public final Spinner complainTypeSpinner;

  @NonNull
  public final EditText consignmentNumber;

  @NonNull
  public final EditText departureDate;

  @NonNull
  public final EditText departureTime;

  @NonNull
  public final EditText edtComplainMessage;

  @NonNull
  public final EditText edtMileCardNumber;

  @NonNull
  public final EditText edtRefundNumber;

  @NonNull
  public final EditText edtRegisteredNumber;

  @NonNull
  public final EditText fromTerminal;

  @NonNull
  public final LinearLayout layoutComplainOrSuggestion;

  @NonNull
  public final LinearLayout mileCardLayout;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final LinearLayout refundsLayout;

  @NonNull
  public final LinearLayout staffLayout;

  @NonNull
  public final EditText staffTerminalLocation;

  @NonNull
  public final LinearLayout terminalLayout;

  @NonNull
  public final EditText terminalLocation;

  @NonNull
  public final EditText toTerminal;

  @NonNull
  public final LinearLayout tuckShopLayout;

  @NonNull
  public final EditText tuckShopLocation;

  /**
   * Parameters are positional and many share a type. Swapping two EditText or LinearLayout
   * arguments, here or in bind's call, still compiles but binds fields to the wrong views, so the
   * order must match field by field.
   */
  private FragmentComplainBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton btnComplainRadio, @NonNull Button btnSubmit,
      @NonNull AppCompatRadioButton btnSuggestionRadio, @NonNull LinearLayout busLayout,
      @NonNull EditText cabDestination, @NonNull LinearLayout cabLayout,
      @NonNull EditText cabNumber, @NonNull EditText cabSource, @NonNull Spinner cargoDestination,
      @NonNull LinearLayout cargoLayout, @NonNull Spinner cargoSource,
      @NonNull Spinner complainOrSuggestionSp, @NonNull Button complainSubmit,
      @NonNull Spinner complainTitleSpinner, @NonNull Spinner complainTypeSpinner,
      @NonNull EditText consignmentNumber, @NonNull EditText departureDate,
      @NonNull EditText departureTime, @NonNull EditText edtComplainMessage,
      @NonNull EditText edtMileCardNumber, @NonNull EditText edtRefundNumber,
      @NonNull EditText edtRegisteredNumber, @NonNull EditText fromTerminal,
      @NonNull LinearLayout layoutComplainOrSuggestion, @NonNull LinearLayout mileCardLayout,
      @NonNull LinearLayout mobileLayout, @NonNull LinearLayout refundsLayout,
      @NonNull LinearLayout staffLayout, @NonNull EditText staffTerminalLocation,
      @NonNull LinearLayout terminalLayout, @NonNull EditText terminalLocation,
      @NonNull EditText toTerminal, @NonNull LinearLayout tuckShopLayout,
      @NonNull EditText tuckShopLocation) {
    // Plain assignment: bind has null-checked every argument before this runs.
    this.rootView = rootView;
    this.btnComplainRadio = btnComplainRadio;
    this.btnSubmit = btnSubmit;
    this.btnSuggestionRadio = btnSuggestionRadio;
    this.busLayout = busLayout;
    this.cabDestination = cabDestination;
    this.cabLayout = cabLayout;
    this.cabNumber = cabNumber;
    this.cabSource = cabSource;
    this.cargoDestination = cargoDestination;
    this.cargoLayout = cargoLayout;
    this.cargoSource = cargoSource;
    this.complainOrSuggestionSp = complainOrSuggestionSp;
    this.complainSubmit = complainSubmit;
    this.complainTitleSpinner = complainTitleSpinner;
    this.complainTypeSpinner = complainTypeSpinner;
    this.consignmentNumber = consignmentNumber;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.edtComplainMessage = edtComplainMessage;
    this.edtMileCardNumber = edtMileCardNumber;
    this.edtRefundNumber = edtRefundNumber;
    this.edtRegisteredNumber = edtRegisteredNumber;
    this.fromTerminal = fromTerminal;
    this.layoutComplainOrSuggestion = layoutComplainOrSuggestion;
    this.mileCardLayout = mileCardLayout;
    this.mobileLayout = mobileLayout;
    this.refundsLayout = refundsLayout;
    this.staffLayout = staffLayout;
    this.staffTerminalLocation = staffTerminalLocation;
    this.terminalLayout = terminalLayout;
    this.terminalLocation = terminalLocation;
    this.toTerminal = toTerminal;
    this.tuckShopLayout = tuckShopLayout;
    this.tuckShopLocation = tuckShopLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate returning the ScrollView root itself while parent still
    // supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_complain, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing ID is ever
    // reported. For example, with both cab_layout and toTerminal absent, id ends as cab_layout's
    // ID, the sixth lookup, and toTerminal is never searched.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnComplainRadio;
      // Each findChildViewById call walks the descendants of rootView, so this method performs
      // thirty-four subtree searches when every view is present.
      AppCompatRadioButton btnComplainRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnComplainRadio == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSuggestionRadio;
      AppCompatRadioButton btnSuggestionRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestionRadio == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.cabDestination;
      EditText cabDestination = ViewBindings.findChildViewById(rootView, id);
      if (cabDestination == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.cab_layout;
      LinearLayout cabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.cabNumber;
      EditText cabNumber = ViewBindings.findChildViewById(rootView, id);
      if (cabNumber == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.cabSource;
      EditText cabSource = ViewBindings.findChildViewById(rootView, id);
      if (cabSource == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.cargoDestination;
      // The result is cast on assignment, so a widget of another class under this ID throws
      // instead of being bound.
      Spinner cargoDestination = ViewBindings.findChildViewById(rootView, id);
      if (cargoDestination == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.cargo_layout;
      LinearLayout cargoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cargoLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.cargoSource;
      Spinner cargoSource = ViewBindings.findChildViewById(rootView, id);
      if (cargoSource == null) {
        break missingId;
      }

      // These two IDs come from the imported R class, while the IDs around them are fully
      // qualified. The lookup only needs each number to match an ID set on a view in this tree.
      id = R.id.complainOrSuggestionSp;
      Spinner complainOrSuggestionSp = ViewBindings.findChildViewById(rootView, id);
      if (complainOrSuggestionSp == null) {
        break missingId;
      }

      id = R.id.complain_submit;
      Button complainSubmit = ViewBindings.findChildViewById(rootView, id);
      if (complainSubmit == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.complainTitleSpinner;
      Spinner complainTitleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (complainTitleSpinner == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.complainTypeSpinner;
      Spinner complainTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (complainTypeSpinner == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.consignmentNumber;
      EditText consignmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNumber == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.departureDate;
      EditText departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.departureTime;
      EditText departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      // Like every other view here, this EditText is required. A layout without it makes the whole
      // bind throw; the field is never left empty.
      id = com.app.daewoo.miles.R.id.edtComplainMessage;
      EditText edtComplainMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtComplainMessage == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtMileCardNumber;
      EditText edtMileCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMileCardNumber == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtRefundNumber;
      EditText edtRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtRefundNumber == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtRegisteredNumber;
      EditText edtRegisteredNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisteredNumber == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.fromTerminal;
      EditText fromTerminal = ViewBindings.findChildViewById(rootView, id);
      if (fromTerminal == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.layoutComplainOrSuggestion;
      // This section is looked up separately from the radio buttons and the complainOrSuggestionSp
      // spinner. Each must carry its own ID in the layout.
      LinearLayout layoutComplainOrSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplainOrSuggestion == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mileCard_layout;
      LinearLayout mileCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileCardLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.refunds_layout;
      LinearLayout refundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundsLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.staff_layout;
      LinearLayout staffLayout = ViewBindings.findChildViewById(rootView, id);
      if (staffLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.staffTerminalLocation;
      EditText staffTerminalLocation = ViewBindings.findChildViewById(rootView, id);
      if (staffTerminalLocation == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.terminal_layout;
      LinearLayout terminalLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.terminalLocation;
      EditText terminalLocation = ViewBindings.findChildViewById(rootView, id);
      if (terminalLocation == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toTerminal;
      EditText toTerminal = ViewBindings.findChildViewById(rootView, id);
      if (toTerminal == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.tuckShop_layout;
      LinearLayout tuckShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuckShopLayout == null) {
        break missingId;
      }

      // This is the final lookup; passing its check means all thirty-four views were found.
      id = com.app.daewoo.miles.R.id.tuckShopLocation;
      EditText tuckShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tuckShopLocation == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose top-level view is another class throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentComplainBinding((ScrollView) rootView, btnComplainRadio, btnSubmit,
          btnSuggestionRadio, busLayout, cabDestination, cabLayout, cabNumber, cabSource,
          cargoDestination, cargoLayout, cargoSource, complainOrSuggestionSp, complainSubmit,
          complainTitleSpinner, complainTypeSpinner, consignmentNumber, departureDate,
          departureTime, edtComplainMessage, edtMileCardNumber, edtRefundNumber,
          edtRegisteredNumber, fromTerminal, layoutComplainOrSuggestion, mileCardLayout,
          mobileLayout, refundsLayout, staffLayout, staffTerminalLocation, terminalLayout,
          terminalLocation, toTerminal, tuckShopLayout, tuckShopLocation);
    }
    // getResourceName turns the stored ID into a package:type/entry name, so the message shows the
    // name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
