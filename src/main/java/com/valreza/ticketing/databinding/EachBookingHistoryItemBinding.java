/*
 * Declares the typed view fields of one booking history row for Android data binding, along with
 * the static calls that create the binding. The public final fields are set once by the protected
 * constructor, which a concrete subclass calls with views it has already found; this class never
 * looks up a view itself. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this row's layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers get back this abstract type and use its fields.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data-binding base for each_booking_history_item. The root RelativeLayout has an id, so it is a
 * field here (mParentLayout) rather than a private field of the Impl.
 */
public abstract class EachBookingHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalName;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout deletePlaceLayout;

  @NonNull
  public final TextView departureName;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout mParentLayout;

  @NonNull
  public final TextView txtBookingName;

  @NonNull
  public final TextView txtBookingNo;

  @NonNull
  public final TextView txtBookingTime;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtRefundStatus;

  @NonNull
  public final TextView txtRefundStatusDetail;

  @NonNull
  public final TextView txtRefundTitle;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTicketFare;

  @NonNull
  public final TextView txtTravelTime;

  @NonNull
  public final TextView via;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Every other
   * argument is stored in the field of the same name, so a subclass must pass the views in exactly
   * this parameter order.
   */
  protected EachBookingHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalName, CardView card, LinearLayout deletePlaceLayout,
      TextView departureName, LinearLayout llHeader, RelativeLayout mParentLayout,
      TextView txtBookingName, TextView txtBookingNo, TextView txtBookingTime,
      TextView txtBusType, TextView txtDate, TextView txtMonthYear, TextView txtRefundStatus,
      TextView txtRefundStatusDetail, TextView txtRefundTitle, TextView txtSeatNumber,
      TextView txtTicketFare, TextView txtTravelTime, TextView via) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalName = arrivalName;
    this.card = card;
    this.deletePlaceLayout = deletePlaceLayout;
    this.departureName = departureName;
    this.llHeader = llHeader;
    this.mParentLayout = mParentLayout;
    this.txtBookingName = txtBookingName;
    this.txtBookingNo = txtBookingNo;
    this.txtBookingTime = txtBookingTime;
    this.txtBusType = txtBusType;
    this.txtDate = txtDate;
    this.txtMonthYear = txtMonthYear;
    this.txtRefundStatus = txtRefundStatus;
    this.txtRefundStatusDetail = txtRefundStatusDetail;
    this.txtRefundTitle = txtRefundTitle;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTicketFare = txtTicketFare;
    this.txtTravelTime = txtTravelTime;
    this.via = via;
  }

  @NonNull
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: it goes through the component overload below, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's layout through data binding and returns the binding
    // typed as this class. With a null root, the row gets no layout params from a parent.
    return ViewDataBinding.<EachBookingHistoryItemBinding>inflateInternal(inflater, R.layout.each_booking_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EachBookingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row comes back detached and without parent layout
    // params.
    return ViewDataBinding.<EachBookingHistoryItemBinding>inflateInternal(inflater, R.layout.each_booking_history_item, null, false, component);
  }

  public static EachBookingHistoryItemBinding bind(@NonNull View view) {
    // Binds a row view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachBookingHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this row's layout id, then casts the
    // returned ViewDataBinding to this class.
    return (EachBookingHistoryItemBinding)bind(component, view, R.layout.each_booking_history_item);
  }
}
