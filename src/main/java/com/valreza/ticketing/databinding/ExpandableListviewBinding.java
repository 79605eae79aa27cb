/*
 * Binds the views of a RelativeLayout-rooted list screen to typed fields: a back button, two
 * buttons, two RecyclerViews, a card, a toolbar and two text views. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up nine children by id in a fixed order and
 * throws a NullPointerException that names the first id it cannot find. Only when every lookup
 * succeeds does bind cast the root and return the instance.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ExpandableListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * recyclerview and recyclerview2 are separate RecyclerView instances with their own ids; nothing
   * in this class links their contents or adapters.
   */
  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final CardView select;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoData;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found.
   */
  private ExpandableListviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnCheckIn, @NonNull Button btnCheckout, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerview2, @NonNull CardView select, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckout = btnCheckout;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.select = select;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and without attaching, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent while
    // still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.expandable_listview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.app.daewoo.miles.R.id.btnBack;
      // findChildViewById only searches views below the root, and a null result stops the lookups
      // before any later id is tried.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnCheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.select;
      CardView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all nine lookups pass; a root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ExpandableListviewBinding((RelativeLayout) rootView, btnBack, btnCheckIn,
          btnCheckout, recyclerview, recyclerview2, select, toolbar, tvTitle, txtNoData);
    }
    // getResourceName gives a package:id/name string for the last id tried, so a missing txtNoData
    // is reported as "Missing required view with ID: package:id/txtNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
