/*
 * Binds the views of the search_schedual layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up fifteen child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. On success the private constructor stores the root and
 * every child, so each public field is non-null for the life of the binding, and getRoot returns
 * the same LinearLayout that was bound.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class SearchSchedualBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so this holds the
   * layout's top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout PickUpRl;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnFindSchedule;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView departure;

  /**
   * The two station pickers are the library's SearchableSpinner, while the date picker is a plain
   * Spinner; if a view type changes in the layout, the field type here must change too, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SearchableSpinner mArrivalSpinner;

  @NonNull
  public final Spinner mDateSpinner;

  @NonNull
  public final SearchableSpinner mDepartureSpinner;

  @NonNull
  public final TextView mRecentHistoryLabel;

  @NonNull
  public final LinearLayout mainSss;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private SearchSchedualBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout PickUpRl,
      @NonNull TextView arrival, @NonNull ImageView btnBack, @NonNull Button btnFindSchedule,
      @NonNull CardView cardView, @NonNull TextView date, @NonNull TextView departure,
      @NonNull SearchableSpinner mArrivalSpinner, @NonNull Spinner mDateSpinner,
      @NonNull SearchableSpinner mDepartureSpinner, @NonNull TextView mRecentHistoryLabel,
      @NonNull LinearLayout mainSss, @NonNull RecyclerView searchHistory, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.PickUpRl = PickUpRl;
    this.arrival = arrival;
    this.btnBack = btnBack;
    this.btnFindSchedule = btnFindSchedule;
    this.cardView = cardView;
    this.date = date;
    this.departure = departure;
    this.mArrivalSpinner = mArrivalSpinner;
    this.mDateSpinner = mDateSpinner;
    this.mDepartureSpinner = mDepartureSpinner;
    this.mRecentHistoryLabel = mRecentHistoryLabel;
    this.mainSss = mainSss;
    this.searchHistory = searchHistory;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout_
   * attributes produce no layout params from a parent.
   */
  @NonNull
  public static SearchSchedualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSchedualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params for the root, attaching is left to the explicit addView below, and the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.search_schedual, parent, false);
    // parent is dereferenced only here, so a null parent is allowed only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSchedualBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found, and later views are not looked up.
    missingId: {
      id = R.id.PickUpRl;
      RelativeLayout PickUpRl = ViewBindings.findChildViewById(rootView, id);
      if (PickUpRl == null) {
        break missingId;
      }

      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnFindSchedule;
      Button btnFindSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSchedule == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mArrivalSpinner;
      SearchableSpinner mArrivalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mArrivalSpinner == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mDateSpinner;
      Spinner mDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mDateSpinner == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mDepartureSpinner;
      SearchableSpinner mDepartureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mDepartureSpinner == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mRecentHistoryLabel;
      TextView mRecentHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (mRecentHistoryLabel == null) {
        break missingId;
      }

      id = R.id.main_sss;
      LinearLayout mainSss = ViewBindings.findChildViewById(rootView, id);
      if (mainSss == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.searchHistory;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SearchSchedualBinding((LinearLayout) rootView, PickUpRl, arrival, btnBack,
          btnFindSchedule, cardView, date, departure, mArrivalSpinner, mDateSpinner,
          mDepartureSpinner, mRecentHistoryLabel, mainSss, searchHistory, toolbar, tvTitle);
    }
    // For example, if the arrival view is absent, the block breaks right after its lookup, id
    // still holds R.id.arrival, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
