/*
 * Declares the typed view fields for the schedual_card layout on top of the data binding base
 * class, and leaves the binding logic to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. The bind overloads go through the base class
 * bind. Both use DataBindingUtil's default component when none is passed. The fields, set once in
 * the constructor, reach the card, a header LinearLayout, a FadingTextView and twelve TextViews.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;
import com.tomer.fadingtextview.FadingTextView;

public abstract class SchedualCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalName;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final FadingTextView busStatus;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView comfort;

  @NonNull
  public final TextView dbdAmount;

  @NonNull
  public final TextView dbdSeats;

  @NonNull
  public final TextView departureName;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView disC;

  @NonNull
  public final TextView eta;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView rupees;

  @NonNull
  public final TextView via;

  @NonNull
  public final TextView via2;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * SchedualCardBindingImpl passes zero.
   */
  protected SchedualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalName, TextView arrivalTime, FadingTextView busStatus, CardView card,
      TextView comfort, TextView dbdAmount, TextView dbdSeats, TextView departureName,
      TextView departureTime, TextView disC, TextView eta, LinearLayout llHeader, TextView rupees,
      TextView via, TextView via2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalName = arrivalName;
    this.arrivalTime = arrivalTime;
    this.busStatus = busStatus;
    this.card = card;
    this.comfort = comfort;
    this.dbdAmount = dbdAmount;
    this.dbdSeats = dbdSeats;
    this.departureName = departureName;
    this.departureTime = departureTime;
    this.disC = disC;
    this.eta = eta;
    this.llHeader = llHeader;
    this.rupees = rupees;
    this.via = via;
    this.via2 = via2;
  }

  @NonNull
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID and builds the binding for it; the type argument
    // gives the result this class's type.
    return ViewDataBinding.<SchedualCardBinding>inflateInternal(inflater, R.layout.schedual_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchedualCardBinding>inflateInternal(inflater, R.layout.schedual_card, null, false, component);
  }

  public static SchedualCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchedualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID and view; the cast assumes the layout
    // maps to a SchedualCardBinding subclass.
    return (SchedualCardBinding)bind(component, view, R.layout.schedual_card);
  }
}
