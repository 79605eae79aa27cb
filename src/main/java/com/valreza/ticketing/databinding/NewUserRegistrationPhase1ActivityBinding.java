/*
 * Gives the first registration screen's layout one typed field per view: a mobile-number input
 * inside its text input layout, a verify button, and text and image views under a RelativeLayout
 * root. inflate builds the tree and always hands it to bind. bind resolves nine ids one after
 * another and then either constructs the binding or throws a NullPointerException carrying the
 * first absent id's resource name. Every field is final and set once, so a binding stays tied to a
 * single inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewUserRegistrationPhase1ActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerifyMobile;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextInputLayout edtMobileLayout;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSignIn;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Called only from bind, once all nine views have been found, so no field here is ever null.
   */
  private NewUserRegistrationPhase1ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerifyMobile, @NonNull AppCompatImageView busLayout,
      @NonNull LinearLayout centerLayout, @NonNull TextInputLayout edtMobileLayout,
      @NonNull TextInputEditText edtMobileNo, @NonNull TextView inPublishi,
      @NonNull TextView tvTitle, @NonNull TextView txtSignIn, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnVerifyMobile = btnVerifyMobile;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtMobileLayout = edtMobileLayout;
    this.edtMobileNo = edtMobileNo;
    this.inPublishi = inPublishi;
    this.tvTitle = tvTitle;
    this.txtSignIn = txtSignIn;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root is attached to no container, and layout attributes on it are not resolved
   * against a parent.
   */
  @NonNull
  public static NewUserRegistrationPhase1ActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserRegistrationPhase1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left to addView, the inflater returns the layout's own root even when a
    // parent is given, and bind always searches from that root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_user_registration_phase1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserRegistrationPhase1ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check breaks out of this block to the throw after it, skipping construction
    // entirely.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnVerifyMobile;
      // Lookups run top to bottom, so when several views are missing only the earliest one in this
      // sequence is reported.
      AppCompatButton btnVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMobile == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.bus_layout;
      AppCompatImageView busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      // centerLayout, in_publishi, tvTitle and welcome_to_ come from com.valreza.ticketing.R while
      // the rest come from com.app.daewoo.miles.R; moving a view between them requires updating
      // this id.
      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edt_mobile_layout;
      TextInputLayout edtMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtMobileNo;
      TextInputEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.in_publishi;
      TextView inPublishi = ViewBindings.findChildViewById(rootView, id);
      if (inPublishi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtSignIn;
      TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // Arguments are positional, and five of them are TextViews, so swapping two would still
      // compile but would bind the wrong views to those fields.
      return new NewUserRegistrationPhase1ActivityBinding((RelativeLayout) rootView,
          btnVerifyMobile, busLayout, centerLayout, edtMobileLayout, edtMobileNo, inPublishi,
          tvTitle, txtSignIn, welcomeTo);
    }
    // Example: a layout lacking welcome_to_ passes all eight earlier lookups and fails the last,
    // leaving id set to R.id.welcome_to_. The message then carries that resource's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
