/*
 * Declares the typed view fields of one confirmed ticket page for Android data binding, along with
 * the static calls that create the binding. The public final fields are filled once by the
 * protected constructor, which a concrete subclass calls with views it has already found. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this page's layout id, and both
 * bind overloads end in ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so most callers need only a LayoutInflater or a view.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data-binding base for each_confirmed_ticket_item, one page of the confirmed tickets pager. The
 * root is a FrameLayout; the view fields are assigned once by the subclass constructor.
 */
public abstract class EachConfirmedTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelTickets;

  @NonNull
  public final AppCompatImageView btnShareTicket;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout ticketsViewPager;

  @NonNull
  public final TextView txtArrivalName;

  @NonNull
  public final TextView txtArrivalTime;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtDepartureName;

  @NonNull
  public final TextView txtDepartureTime;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTicketCode;

  @NonNull
  public final TextView txtTravelTime;

  @NonNull
  public final TextView txtTravelTimeTitle;

  @NonNull
  public final TextView txtTravelingDate;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each remaining
   * argument is stored in the field of the same name, so a subclass must pass the views in this
   * exact order. For example, swapping txtArrivalTime and txtDepartureTime would show each time in
   * the other's view.
   */
  protected EachConfirmedTicketItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelTickets, AppCompatImageView btnShareTicket,
      ImageView qrCode, LinearLayout ticketsViewPager, TextView txtArrivalName,
      TextView txtArrivalTime, TextView txtBusType, TextView txtDateTitle,
      TextView txtDepartureName, TextView txtDepartureTime, TextView txtNameTitle,
      TextView txtPassengerName, TextView txtSeatNumber, TextView txtTicketCode,
      TextView txtTravelTime, TextView txtTravelTimeTitle, TextView txtTravelingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTickets = btnCancelTickets;
    this.btnShareTicket = btnShareTicket;
    this.qrCode = qrCode;
    this.ticketsViewPager = ticketsViewPager;
    this.txtArrivalName = txtArrivalName;
    this.txtArrivalTime = txtArrivalTime;
    this.txtBusType = txtBusType;
    this.txtDateTitle = txtDateTitle;
    this.txtDepartureName = txtDepartureName;
    this.txtDepartureTime = txtDepartureTime;
    this.txtNameTitle = txtNameTitle;
    this.txtPassengerName = txtPassengerName;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTicketCode = txtTicketCode;
    this.txtTravelTime = txtTravelTime;
    this.txtTravelTimeTitle = txtTravelTimeTitle;
    this.txtTravelingDate = txtTravelingDate;
  }

  @NonNull
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: it forwards to the component overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot behave as in LayoutInflater.inflate,
    // so with root set and attachToRoot false the page gets root's layout params but stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this page's layout through data binding and returns the result
    // typed as this class.
    return ViewDataBinding.<EachConfirmedTicketItemBinding>inflateInternal(inflater, R.layout.each_confirmed_ticket_item, root, attachToRoot, component);
  }

  /**
   * The component argument is passed on unchanged, and null is accepted here.
   */
  @NonNull
  @Deprecated
  public static EachConfirmedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent: the pager adapter adds the root to its container itself.
    return ViewDataBinding.<EachConfirmedTicketItemBinding>inflateInternal(inflater, R.layout.each_confirmed_ticket_item, null, false, component);
  }

  /**
   * Binds a page view that is already inflated, using the default component.
   */
  public static EachConfirmedTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachConfirmedTicketItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this page's layout id, then casts the
    // returned binding to this class.
    return (EachConfirmedTicketItemBinding)bind(component, view, R.layout.each_confirmed_ticket_item);
  }
}
