/*
 * Binds the views of the fragment_complain_new layout into one object whose final fields give
 * typed access to each required view. Creation runs along one path: either inflate overload turns
 * the layout into a view tree, optionally adds it to a parent, and hands its root to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. Only bind calls the private constructor, so any instance that
 * exists holds all 43 views together with the ScrollView root.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentComplainNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to ScrollView, so
   * the layout's root has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field below is non-null for the object's whole life, because bind throws
   * before construction if any lookup returns null, and the fields are final so they never change
   * afterwards.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatRadioButton btnComplainRadio;

  @NonNull
  public final LinearLayout btnDataType;

  @NonNull
  public final ImageView btnSelectComplainSubType;

  @NonNull
  public final ImageView btnSelectComplainType;

  @NonNull
  public final LinearLayout btnSubDataType;

  /**
   * Two submit buttons are bound, btnSubmit and complainSubmit, whose IDs come from different R
   * classes; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatRadioButton btnSuggestionRadio;

  /**
   * The *Layout containers are bound as plain LinearLayouts; this class only holds them and sets
   * no visibility or content on them.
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
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tuckShopLayout;

  @NonNull
  public final EditText tuckShopLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDataTitle;

  @NonNull
  public final TextView txtDataType;

  /**
   * Private so that instances come only from bind, which checks every argument first; the
   * parameter order must stay in step with the argument list in bind's return statement, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentComplainNewBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatRadioButton btnComplainRadio,
      @NonNull LinearLayout btnDataType, @NonNull ImageView btnSelectComplainSubType,
      @NonNull ImageView btnSelectComplainType, @NonNull LinearLayout btnSubDataType,
      @NonNull Button btnSubmit, @NonNull AppCompatRadioButton btnSuggestionRadio,
      @NonNull LinearLayout busLayout, @NonNull EditText cabDestination,
      @NonNull LinearLayout cabLayout, @NonNull EditText cabNumber, @NonNull EditText cabSource,
      @NonNull Spinner cargoDestination, @NonNull LinearLayout cargoLayout,
      @NonNull Spinner cargoSource, @NonNull Spinner complainOrSuggestionSp,
      @NonNull Button complainSubmit, @NonNull Spinner complainTitleSpinner,
      @NonNull Spinner complainTypeSpinner, @NonNull EditText consignmentNumber,
      @NonNull EditText departureDate, @NonNull EditText departureTime,
      @NonNull EditText edtComplainMessage, @NonNull EditText edtMileCardNumber,
      @NonNull EditText edtRefundNumber, @NonNull EditText edtRegisteredNumber,
      @NonNull EditText fromTerminal, @NonNull LinearLayout layoutComplainOrSuggestion,
      @NonNull LinearLayout mileCardLayout, @NonNull LinearLayout mobileLayout,
      @NonNull LinearLayout refundsLayout, @NonNull LinearLayout staffLayout,
      @NonNull EditText staffTerminalLocation, @NonNull LinearLayout terminalLayout,
      @NonNull EditText terminalLocation, @NonNull EditText toTerminal, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tuckShopLayout, @NonNull EditText tuckShopLocation,
      @NonNull TextView tvTitle, @NonNull TextView txtDataTitle, @NonNull TextView txtDataType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnComplainRadio = btnComplainRadio;
    this.btnDataType = btnDataType;
    this.btnSelectComplainSubType = btnSelectComplainSubType;
    this.btnSelectComplainType = btnSelectComplainType;
    this.btnSubDataType = btnSubDataType;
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
    this.toolbar = toolbar;
    this.tuckShopLayout = tuckShopLayout;
    this.tuckShopLocation = tuckShopLocation;
    this.tvTitle = tvTitle;
    this.txtDataTitle = txtDataTitle;
    this.txtDataType = txtDataType;
  }

  /**
   * Returns the same ScrollView that was passed to bind; after inflate it is the inflated layout's
   * root, which a fragment would return as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until someone adds it to one.
   */
  @NonNull
  public static FragmentComplainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it;
   * with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentComplainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater build layout parameters
    // suited to parent without adding the view; the add is done separately just below, so bind
    // sees the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_complain_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view is reported even when the root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentComplainNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message below turns into a name.
    int id;
    missingId: {
      // The IDs come from two R classes, com.app.daewoo.miles.R and com.valreza.ticketing.R. Each
      // ID used here must match a view in the layout inflated above, or that lookup returns null
      // and binding fails.
      id = com.app.daewoo.miles.R.id.btnBack;
      // findChildViewById is generic, so the local variable's type decides the cast; if a view
      // with this ID exists but is not an AppCompatImageView, a ClassCastException is thrown here
      // instead of the null path below.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        // Leaves the block at once, so later lookups are skipped; only the first missing view in
        // this fixed order is ever reported.
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnComplainRadio;
      AppCompatRadioButton btnComplainRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnComplainRadio == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnDataType;
      LinearLayout btnDataType = ViewBindings.findChildViewById(rootView, id);
      if (btnDataType == null) {
        break missingId;
      }

      // This ID and complainOrSuggestionSp, complain_submit and tvTitle are read from
      // com.valreza.ticketing.R. All the other IDs are read from com.app.daewoo.miles.R.
      id = R.id.btnSelectComplainSubType;
      ImageView btnSelectComplainSubType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectComplainSubType == null) {
        break missingId;
      }

      id = R.id.btnSelectComplainType;
      ImageView btnSelectComplainType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectComplainType == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSubDataType;
      LinearLayout btnSubDataType = ViewBindings.findChildViewById(rootView, id);
      if (btnSubDataType == null) {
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

      // Resource names and field names differ in spelling here and elsewhere: bus_layout is stored
      // as busLayout, and mileCard_layout, complain_submit and similar IDs follow the same
      // pattern; renaming an ID in the layout means changing the reference here too.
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
      // cargoSource and cargoDestination are Spinners, unlike the EditText source and destination
      // fields of the cab group; code that reads them has to use the spinner selection, not text.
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

      id = R.id.complainOrSuggestionSp;
      Spinner complainOrSuggestionSp = ViewBindings.findChildViewById(rootView, id);
      if (complainOrSuggestionSp == null) {
        break missingId;
      }

      // Read from com.valreza.ticketing.R, so this button is matched by that class's ID value, not
      // by the other R class's complain_submit entry if one exists.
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

      // Bound as the androidx.appcompat Toolbar, so the layout's view with this ID has to be that
      // class or a subclass, not android.widget.Toolbar.
      id = com.app.daewoo.miles.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.tuckShop_layout;
      LinearLayout tuckShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuckShopLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.tuckShopLocation;
      EditText tuckShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tuckShopLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtDataTitle;
      TextView txtDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDataTitle == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtDataType;
      TextView txtDataType = ViewBindings.findChildViewById(rootView, id);
      if (txtDataType == null) {
        break missingId;
      }

      // Reached only when all 43 lookups have succeeded. The cast to ScrollView happens here,
      // after the lookups, so a root of the wrong type that still holds every ID fails with a
      // ClassCastException rather than the missing-view message.
      return new FragmentComplainNewBinding((ScrollView) rootView, btnBack, btnComplainRadio,
          btnDataType, btnSelectComplainSubType, btnSelectComplainType, btnSubDataType, btnSubmit,
          btnSuggestionRadio, busLayout, cabDestination, cabLayout, cabNumber, cabSource,
          cargoDestination, cargoLayout, cargoSource, complainOrSuggestionSp, complainSubmit,
          complainTitleSpinner, complainTypeSpinner, consignmentNumber, departureDate, departureTime,
          edtComplainMessage, edtMileCardNumber, edtRefundNumber, edtRegisteredNumber, fromTerminal,
          layoutComplainOrSuggestion, mileCardLayout, mobileLayout, refundsLayout, staffLayout,
          staffTerminalLocation, terminalLayout, terminalLocation, toTerminal, toolbar,
          tuckShopLayout, tuckShopLocation, tvTitle, txtDataTitle, txtDataType);
    }
    // Reached only through a break, when id holds the failed lookup's value. For example, if
    // cabNumber is absent, the nine lookups before it succeed, id is left at cabNumber's value,
    // and getResourceName returns a name in the package:type/entry form ending in id/cabNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the crash shows which
    // required view the layout lacks instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
