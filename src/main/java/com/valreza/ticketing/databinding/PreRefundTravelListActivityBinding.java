/*
 * Binds the views of the pre_refund_travel__list_activity layout: a RelativeLayout root with a
 * back button, a Lottie progress animation, a RecyclerView, a toolbar, a title and a no-data text.
 * inflate creates the tree and delegates to bind. bind resolves the six children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. After a successful bind,
 * callers read the public final fields, and getRoot returns the root view.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;

public final class PreRefundTravelListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as LottieAnimationView from the Lottie library, so its playback methods are available
   * without casting.
   */
  @NonNull
  public final LottieAnimationView mProgressBar;

  @NonNull
  public final RecyclerView ticketHistoryRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoData;

  private PreRefundTravelListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LottieAnimationView mProgressBar,
      @NonNull RecyclerView ticketHistoryRecycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mProgressBar = mProgressBar;
    this.ticketHistoryRecycler = ticketHistoryRecycler;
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
  public static PreRefundTravelListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must place getRoot in a container or window to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreRefundTravelListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pre_refund_travel__list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreRefundTravelListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one, for example btnBack before mProgressBar.
      id = com.app.daewoo.miles.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mProgressBar;
      LottieAnimationView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.ticketHistoryRecycler;
      RecyclerView ticketHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryRecycler == null) {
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

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new PreRefundTravelListActivityBinding((RelativeLayout) rootView, btnBack, mProgressBar,
          ticketHistoryRecycler, toolbar, tvTitle, txtNoData);
    }
    // id still holds the value from the failed lookup, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
