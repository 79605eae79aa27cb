/*
 * Binds the booking history screen. This is a RelativeLayout root holding a toolbar with back
 * button and title, a history list, a Lottie progress animation, an empty-state text, and a
 * no-pending-refund panel with a logo, title, body and a check-status row, plus two add-refund
 * buttons. inflate creates the tree and bind resolves thirteen children by ID, returning a holder
 * only when all of them are present. The activity can then switch between the list, the progress
 * animation and the empty or no-refund views by changing these fields directly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class UserBookingHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A floating action button, distinct from the MaterialButton below; both are bound, so the
   * screen can show either add-refund control.
   */
  @NonNull
  public final FloatingActionButton btnAddNewRefund;

  @NonNull
  public final MaterialButton btnAddRefund;

  /**
   * Typed as AppCompatImageView here, so code written against an ImageView-typed back button in
   * other bindings can still take this field.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnCheckRefundStatus;

  @NonNull
  public final ImageView logo;

  /**
   * Despite the name, this is a LottieAnimationView, so it is driven through Lottie's animation
   * calls and not through ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView mProgressBar;

  /**
   * A container whose children, such as logo, txtTitle and txtBody, are bound separately; hiding
   * this layout hides them too if they sit inside it.
   */
  @NonNull
  public final LinearLayout noPendingRefundLayout;

  @NonNull
  public final RecyclerView ticketHistoryRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private UserBookingHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddNewRefund, @NonNull MaterialButton btnAddRefund,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnCheckRefundStatus,
      @NonNull ImageView logo, @NonNull LottieAnimationView mProgressBar,
      @NonNull LinearLayout noPendingRefundLayout, @NonNull RecyclerView ticketHistoryRecycler,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtBody,
      @NonNull TextView txtNoData, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddNewRefund = btnAddNewRefund;
    this.btnAddRefund = btnAddRefund;
    this.btnBack = btnBack;
    this.btnCheckRefundStatus = btnCheckRefundStatus;
    this.logo = logo;
    this.mProgressBar = mProgressBar;
    this.noPendingRefundLayout = noPendingRefundLayout;
    this.ticketHistoryRecycler = ticketHistoryRecycler;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtBody = txtBody;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBookingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not given container layout params and is not attached; an
    // activity typically passes getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBookingHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the parent only supplies layout params. The explicit add
    // follows and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_booking_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBookingHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, each writing its ID to id first. If, say, logo is
    // missing, the search stops at the fifth check with id holding logo's ID, and the later views,
    // including the recycler, are never searched.
    missingId: {
      id = R.id.btnAddNewRefund;
      FloatingActionButton btnAddNewRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewRefund == null) {
        break missingId;
      }

      id = R.id.btnAddRefund;
      MaterialButton btnAddRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRefund == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckRefundStatus;
      LinearLayout btnCheckRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckRefundStatus == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mProgressBar;
      LottieAnimationView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.noPendingRefundLayout;
      LinearLayout noPendingRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPendingRefundLayout == null) {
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

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here
      // instead of the missing-view exception.
      return new UserBookingHistoryActivityBinding((RelativeLayout) rootView, btnAddNewRefund,
          btnAddRefund, btnBack, btnCheckRefundStatus, logo, mProgressBar, noPendingRefundLayout,
          ticketHistoryRecycler, toolbar, tvTitle, txtBody, txtNoData, txtTitle);
    }
    // Reached only through a break. The exception is a NullPointerException whose message names
    // the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
