/*
 * Binds the new_user_login_activity layout to fourteen typed fields, with a RelativeLayout root
 * returned by getRoot. inflate creates the view tree and hands it to bind. bind resolves each
 * child in the order listed and builds the binding only after every view is found, and otherwise
 * throws with the name of the first missing ID. The mobile number and password entries each have
 * an edit field plus its TextInputLayout wrapper. The instance keeps no state beyond these final
 * references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewUserLoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as a TextView, not a button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final MaterialButton btnLoginNow;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * Wrapper of edtMobileNo. Hint and error display belong to this field, while the entered number
   * is read from edtMobileNo.
   */
  @NonNull
  public final TextInputLayout edtMobileLayout;

  @NonNull
  public final TextInputEditText edtMobileNo;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordLayout;

  @NonNull
  public final TextView inPublishi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Private, so instances are built only by bind after it has null-checked every view.
   */
  private NewUserLoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnForgetPassword,
      @NonNull MaterialButton btnLoginNow, @NonNull AppCompatImageView busLayout,
      @NonNull LinearLayout centerLayout, @NonNull TextInputLayout edtMobileLayout,
      @NonNull TextInputEditText edtMobileNo, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout edtPasswordLayout, @NonNull TextView inPublishi,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtRegisterNow,
      @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLoginNow = btnLoginNow;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtMobileLayout = edtMobileLayout;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.inPublishi = inPublishi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtRegisterNow = txtRegisterNow;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and its XML layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // searches and casts. A true here would return parent instead, and that cast could fail.
    View root = inflater.inflate(R.layout.new_user_login_activity, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, because no null check
    // comes first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserLoginActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Each break leaves id holding the view that was not found, and control goes straight to the
    // throw.
    missingId: {
      // Most IDs here come from an R class in another package. centerLayout, in_publishi, tvTitle
      // and welcome_to_ use this app's R. In both cases, the layout's views must carry the same
      // resource values.
      id = com.app.daewoo.miles.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnForgetPassword;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnLoginNow;
      MaterialButton btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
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

      id = com.app.daewoo.miles.R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edt_password_layout;
      TextInputLayout edtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLayout == null) {
        break missingId;
      }

      id = R.id.in_publishi;
      TextView inPublishi = ViewBindings.findChildViewById(rootView, id);
      if (inPublishi == null) {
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

      id = com.app.daewoo.miles.R.id.txtRegisterNow;
      TextView txtRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterNow == null) {
        break missingId;
      }

      // The last lookup. If both this and an earlier view are missing, only the earlier one is
      // reported.
      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // Constructed only when all fourteen lookups found a view, with the arguments in the
      // constructor's parameter order.
      return new NewUserLoginActivityBinding((RelativeLayout) rootView, btnBack, btnForgetPassword,
          btnLoginNow, busLayout, centerLayout, edtMobileLayout, edtMobileNo, edtPassword,
          edtPasswordLayout, inPublishi, toolbar, tvTitle, txtRegisterNow, welcomeTo);
    }
    // getResourceName formats the failing ID as package:type/entry. For example, a missing
    // btnLoginNow makes the message end in ":id/btnLoginNow".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing guarantees that every public field of a returned binding is non-null, matching the
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
