/*
 * Declares typed view references for the bus schedule card layout on top of the data-binding base
 * class, leaving the binding logic to a concrete subclass. The static inflate and bind methods all
 * route to ViewDataBinding's internal helpers with this card's layout id. They use the default
 * binding component unless a caller passes one to the deprecated overloads. Each view field is
 * final and set once from the protected constructor, which forwards the binding component, root
 * and local-field count to the base class.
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

public abstract class NewBusSchedualCardBinding extends ViewDataBinding {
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
  public final TextView txtAvailableSeats;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView via;

  @NonNull
  public final TextView via2;

  protected NewBusSchedualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalName, TextView arrivalTime, FadingTextView busStatus, CardView card,
      TextView comfort, TextView dbdAmount, TextView dbdSeats, TextView departureName,
      TextView departureTime, TextView disC, TextView eta, LinearLayout llHeader, TextView rupees,
      TextView txtAvailableSeats, TextView txtDistance, TextView via, TextView via2) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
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
    this.txtAvailableSeats = txtAvailableSeats;
    this.txtDistance = txtDistance;
    this.via = via;
    this.via2 = via2;
  }

  @NonNull
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; attachToRoot is handed on to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBusSchedualCardBinding>inflateInternal(inflater, R.layout.new_bus_schedual_card, root, attachToRoot, component);
  }

  @NonNull
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated card has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBusSchedualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewBusSchedualCardBinding>inflateInternal(inflater, R.layout.new_bus_schedual_card, null, false, component);
  }

  public static NewBusSchedualCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBusSchedualCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for the view through this layout id and gets back a general binding type,
    // which is why the result is cast.
    return (NewBusSchedualCardBinding)bind(component, view, R.layout.new_bus_schedual_card);
  }
}
