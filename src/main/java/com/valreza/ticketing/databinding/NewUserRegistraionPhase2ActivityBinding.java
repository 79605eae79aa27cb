/*
 * Wraps the second registration screen's layout in one object with a field for each of twelve
 * views, among them a pin entry, a toolbar and several text and image views under a RelativeLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order. It either returns a fully filled binding or throws, naming the first id
 * it could not find. The fields are final, so one binding always refers to the same inflated tree.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.valreza.ticketing.R;

public final class NewUserRegistraionPhase2ActivityBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot, which returns it with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnEditPhoneNo;

  @NonNull
  public final AppCompatButton btnVerifyOTP;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtLoginNow;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtResendOTP;

  /**
   * Private, so instances come only from bind, and only after all twelve lookups have returned
   * non-null views.
   */
  private NewUserRegistraionPhase2ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnEditPhoneNo,
      @NonNull AppCompatButton btnVerifyOTP, @NonNull AppCompatImageView busLayout,
      @NonNull LinearLayout centerLayout, @NonNull TextView inPublishi, @NonNull PinView pinView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtLoginNow,
      @NonNull TextView txtMobileNo, @NonNull TextView txtResendOTP) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEditPhoneNo = btnEditPhoneNo;
    this.btnVerifyOTP = btnVerifyOTP;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.inPublishi = inPublishi;
    this.pinView = pinView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtLoginNow = txtLoginNow;
    this.txtMobileNo = txtMobileNo;
    this.txtResendOTP = txtResendOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached to no container and its own layout attributes
   * are not resolved against one.
   */
  @NonNull
  public static NewUserRegistraionPhase2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserRegistraionPhase2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching there would make it return the parent
    // instead of the layout's root, and bind needs that root. A given parent still supplies layout
    // params, and addView does any attaching. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.new_user_registraion_phase2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one from inflate, as long as its root is
   * a RelativeLayout.
   */
  @NonNull
  public static NewUserRegistraionPhase2ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break in this labelled block skips the return and lands on the throw below, and id
    // still holds the value of the lookup that failed.
    missingId: {
      // Several ids come from com.app.daewoo.miles.R and others from com.valreza.ticketing.R; both
      // must resolve to ids actually present in the inflated layout or bind throws.
      id = com.app.daewoo.miles.R.id.btnBack;
      // findChildViewById returns null rather than throwing when a view is absent, which is why
      // each step can simply test for null and break.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnEditPhoneNo;
      AppCompatImageView btnEditPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoneNo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnVerifyOTP;
      AppCompatButton btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.bus_layout;
      AppCompatImageView busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.in_publishi;
      TextView inPublishi = ViewBindings.findChildViewById(rootView, id);
      if (inPublishi == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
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

      id = com.app.daewoo.miles.R.id.txtLoginNow;
      TextView txtLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginNow == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a tree whose root is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-id message.
      return new NewUserRegistraionPhase2ActivityBinding((RelativeLayout) rootView, btnBack,
          btnEditPhoneNo, btnVerifyOTP, busLayout, centerLayout, inPublishi, pinView, toolbar,
          tvTitle, txtLoginNow, txtMobileNo, txtResendOTP);
    }
    // Example: if only txtMobileNo is absent, the first ten lookups pass and the eleventh leaves
    // id set to its value. getResourceName turns that into the package-qualified name ending in
    // id/txtMobileNo, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
