/*
 * Binds the views of a RelativeLayout-rooted bus search layout to typed fields: navigation images,
 * two RecyclerViews, several containers and date text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up fifteen children by id in field order and stops
 * at the first one that is absent. The absent id is then reported in a NullPointerException. When
 * all are found, bind casts the root and builds an instance whose final fields callers read
 * directly.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FindBusActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * btnFilterOption is a LinearLayout container, so click handling attaches to the whole container
   * rather than to a Button.
   */
  @NonNull
  public final LinearLayout btnFilterOption;

  @NonNull
  public final ImageView btnLeftImage;

  @NonNull
  public final ImageView btnRightImage;

  /**
   * lDate and luist are RelativeLayout containers; their children are not exposed here and are
   * reached only through these views.
   */
  @NonNull
  public final RelativeLayout lDate;

  @NonNull
  public final RelativeLayout luist;

  @NonNull
  public final ImageView noimage;

  /**
   * rvBusList and rvDates are separate RecyclerViews with their own ids; this class sets no
   * adapter or layout manager on either, so callers must set both.
   */
  @NonNull
  public final RecyclerView rvBusList;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNextDate;

  /**
   * txtNoDataLayout and txtNoSubLayout are LinearLayout containers despite the txt prefix, so any
   * text they show sits in children that this class does not expose.
   */
  @NonNull
  public final LinearLayout txtNoDataLayout;

  @NonNull
  public final LinearLayout txtNoSubLayout;

  @NonNull
  public final TextView txtSelectedDate;

  /**
   * The constructor is private, so each instance comes from bind with every view already found.
   */
  private FindBusActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnFilterOption,
      @NonNull ImageView btnLeftImage, @NonNull ImageView btnRightImage,
      @NonNull RelativeLayout lDate, @NonNull RelativeLayout luist, @NonNull ImageView noimage,
      @NonNull RecyclerView rvBusList, @NonNull RecyclerView rvDates,
      @NonNull LinearLayout topLayout, @NonNull TextView tvTitle, @NonNull TextView txtNextDate,
      @NonNull LinearLayout txtNoDataLayout, @NonNull LinearLayout txtNoSubLayout,
      @NonNull TextView txtSelectedDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilterOption = btnFilterOption;
    this.btnLeftImage = btnLeftImage;
    this.btnRightImage = btnRightImage;
    this.lDate = lDate;
    this.luist = luist;
    this.noimage = noimage;
    this.rvBusList = rvBusList;
    this.rvDates = rvDates;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
    this.txtNextDate = txtNextDate;
    this.txtNoDataLayout = txtNoDataLayout;
    this.txtNoSubLayout = txtNoSubLayout;
    this.txtSelectedDate = txtSelectedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindBusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent attaches nothing and applies no parent layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindBusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false the inflater returns the
    // inflated RelativeLayout instead of the parent.
    View root = inflater.inflate(R.layout.find_bus_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindBusActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.app.daewoo.miles.R.id.btnBack;
      // findChildViewById searches below the root, so each of these ids must belong to a
      // descendant of the inflated layout, not to the root itself.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnFilterOption;
      LinearLayout btnFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOption == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnLeftImage;
      ImageView btnLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftImage == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnRightImage;
      ImageView btnRightImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRightImage == null) {
        break missingId;
      }

      // Each null result ends the block at once, so once a lookup fails, none of the later views
      // is searched, and only that first missing id is reported.
      id = R.id.l_date;
      RelativeLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = R.id.luist;
      RelativeLayout luist = ViewBindings.findChildViewById(rootView, id);
      if (luist == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.noimage;
      ImageView noimage = ViewBindings.findChildViewById(rootView, id);
      if (noimage == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rvBusList;
      RecyclerView rvBusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusList == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtNextDate;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtNoDataLayout;
      LinearLayout txtNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtNoSubLayout;
      LinearLayout txtNoSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSubLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtSelectedDate;
      TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fifteen lookups succeed; a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new FindBusActivityBinding((RelativeLayout) rootView, btnBack, btnFilterOption,
          btnLeftImage, btnRightImage, lDate, luist, noimage, rvBusList, rvDates, topLayout, tvTitle,
          txtNextDate, txtNoDataLayout, txtNoSubLayout, txtSelectedDate);
    }
    // getResourceName maps the last id tried to a package:id/name string, so a failed rvDates
    // lookup is reported as "Missing required view with ID: package:id/rvDates".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
