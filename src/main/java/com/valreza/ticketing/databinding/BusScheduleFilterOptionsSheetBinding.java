/*
 * Holds typed references to the views of a bus schedule filter sheet, a layout whose root is a
 * LinearLayout. It binds an apply button, a RecyclerView for categories, a fare container, and
 * several time and heading labels. Both inflate methods end in bind, which looks up ten children
 * in a fixed order and builds the binding only when all of them are found. A missing child makes
 * bind throw a NullPointerException naming the first missing id in that order.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class BusScheduleFilterOptionsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilter;

  /**
   * The binding only holds this reference; any adapter or layout manager is set outside this
   * class.
   */
  @NonNull
  public final RecyclerView busCategoryRecycler;

  @NonNull
  public final LinearLayout busFareLayout;

  @NonNull
  public final TextView txtAllTime;

  @NonNull
  public final TextView txtBusFare;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtEvening;

  @NonNull
  public final TextView txtMorning;

  @NonNull
  public final TextView txtNight;

  @NonNull
  public final TextView txtSheetTitle;

  private BusScheduleFilterOptionsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyFilter, @NonNull RecyclerView busCategoryRecycler,
      @NonNull LinearLayout busFareLayout, @NonNull TextView txtAllTime,
      @NonNull TextView txtBusFare, @NonNull TextView txtBusType, @NonNull TextView txtEvening,
      @NonNull TextView txtMorning, @NonNull TextView txtNight, @NonNull TextView txtSheetTitle) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.busCategoryRecycler = busCategoryRecycler;
    this.busFareLayout = busFareLayout;
    this.txtAllTime = txtAllTime;
    this.txtBusFare = txtBusFare;
    this.txtBusType = txtBusType;
    this.txtEvening = txtEvening;
    this.txtMorning = txtMorning;
    this.txtNight = txtNight;
    this.txtSheetTitle = txtSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusScheduleFilterOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusScheduleFilterOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only provides layout params, and addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.bus_schedule_filter_options_sheet, parent, false);
    // When this is true, parent must be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusScheduleFilterOptionsSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so after a break id identifies the view that
    // was missing. Example: if txtEvening is absent, the first six lookups succeed, the seventh
    // returns null, and the message names txtEvening.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.busCategoryRecycler;
      RecyclerView busCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (busCategoryRecycler == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.busFareLayout;
      LinearLayout busFareLayout = ViewBindings.findChildViewById(rootView, id);
      if (busFareLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtAllTime;
      TextView txtAllTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTime == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtBusFare;
      TextView txtBusFare = ViewBindings.findChildViewById(rootView, id);
      if (txtBusFare == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtBusType;
      TextView txtBusType = ViewBindings.findChildViewById(rootView, id);
      if (txtBusType == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtEvening;
      TextView txtEvening = ViewBindings.findChildViewById(rootView, id);
      if (txtEvening == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtMorning;
      TextView txtMorning = ViewBindings.findChildViewById(rootView, id);
      if (txtMorning == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtNight;
      TextView txtNight = ViewBindings.findChildViewById(rootView, id);
      if (txtNight == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtSheetTitle;
      TextView txtSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast, which throws
      // ClassCastException if it is not a LinearLayout.
      return new BusScheduleFilterOptionsSheetBinding((LinearLayout) rootView, btnApplyFilter,
          busCategoryRecycler, busFareLayout, txtAllTime, txtBusFare, txtBusType, txtEvening,
          txtMorning, txtNight, txtSheetTitle);
    }
    // Converts the failing id to its package:type/name resource string for the exception message;
    // an id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
