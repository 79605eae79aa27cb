/*
 * Gives typed access to the recenthistory layout: a LinearLayout root holding five text views, a
 * find_bus button and an inner LinearLayout. inflate builds the tree and calls bind. bind checks
 * each of the seven children in turn and builds the binding only when all of them exist. Otherwise
 * it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class RecenthistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * arrival and arrive are separate views with separate IDs; bind fills each from its own lookup,
   * as it does for departure and dep.
   */
  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView arrive;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dep;

  @NonNull
  public final TextView departure;

  @NonNull
  public final Button findBus;

  @NonNull
  public final LinearLayout layout1;

  private RecenthistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView arrival,
      @NonNull TextView arrive, @NonNull TextView date, @NonNull TextView dep,
      @NonNull TextView departure, @NonNull Button findBus, @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.arrive = arrive;
    this.date = date;
    this.dep = dep;
    this.departure = departure;
    this.findBus = findBus;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecenthistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so the caller must add getRoot to a container to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecenthistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; passing
    // true would make it return the parent instead.
    View root = inflater.inflate(R.layout.recenthistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecenthistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check leaves the block on the first null, so no later view is looked up once one is
      // missing.
      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.arrive;
      TextView arrive = ViewBindings.findChildViewById(rootView, id);
      if (arrive == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dep;
      TextView dep = ViewBindings.findChildViewById(rootView, id);
      if (dep == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.find_bus;
      Button findBus = ViewBindings.findChildViewById(rootView, id);
      if (findBus == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new RecenthistoryBinding((LinearLayout) rootView, arrival, arrive, date, dep, departure,
          findBus, layout1);
    }
    // Builds the message from the ID left by the failed step; a missing find_bus, for example,
    // gives a name ending in id/find_bus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
