/*
 * Wraps the login_options_activity layout. inflate builds the tree from that resource, and bind
 * resolves eight required child views by id. bind then stores them and the RelativeLayout root in
 * a new instance whose fields never change. Lookups run in a fixed order and stop at the first
 * null, so a layout lacking several ids reports only the earliest one. Both inflate overloads
 * delegate to bind, so a tree supplied by the caller is checked exactly as an inflated one.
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
import com.google.android.material.button.MaterialButton;

/**
 * Only bind creates instances, since the constructor is private; fields are assigned once.
 */
public final class LoginOptionsActivityBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to RelativeLayout only after every lookup succeeds, so a
   * missing id is reported before a wrong root type would throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton materialTextButton;

  @NonNull
  public final TextView welcomeTo;

  private LoginOptionsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignUp,
      @NonNull AppCompatImageView busLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextView inPublishi, @NonNull AppCompatImageView logo,
      @NonNull MaterialButton materialTextButton, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.inPublishi = inPublishi;
    this.logo = logo;
    this.materialTextButton = materialTextButton;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOptionsActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.app.daewoo.miles.R.id.btnLogin;
      // A null result means no descendant carries this id; the labelled break skips the
      // constructor and jumps to the error path.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // The identifier bus_layout is looked up in com.app.daewoo.miles.R while centerLayout and
      // the rest below use com.valreza.ticketing.R; they must not be swapped.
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

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.material_text_button;
      MaterialButton materialTextButton = ViewBindings.findChildViewById(rootView, id);
      if (materialTextButton == null) {
        break missingId;
      }

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // id still holds welcome_to_'s id here but is not read again.
      return new LoginOptionsActivityBinding((RelativeLayout) rootView, btnLogin, btnSignUp,
          busLayout, centerLayout, inPublishi, logo, materialTextButton, welcomeTo);
    }
    // Turns the numeric id left by the failed step into its resource name. For example, a missing
    // logo, after bus_layout, centerLayout and in_publishi were found, yields a message ending in
    // logo's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
