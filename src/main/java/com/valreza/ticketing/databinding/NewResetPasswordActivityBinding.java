/*
 * Binds the new_reset_password_activity layout, whose root is a RelativeLayout, to twelve typed
 * view fields. Every inflate call leads into bind, which checks each child in a fixed order and
 * either builds the binding or throws on the first ID it cannot find. Each password entry is bound
 * twice: once as the TextInputEditText that holds the text and once as the TextInputLayout around
 * it. Callers therefore use the layout field for hints or errors and the edit field for the typed
 * value.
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

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewResetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnVerifyNewPassword;

  @NonNull
  public final AppCompatImageView busLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputLayout edtConfirmPasswordLayout;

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

  /**
   * Private, so bind is the only way to build an instance, and bind has null-checked each argument
   * beforehand.
   */
  private NewResetPasswordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnVerifyNewPassword,
      @NonNull AppCompatImageView busLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputLayout edtConfirmPasswordLayout, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputLayout edtPasswordLayout, @NonNull TextView inPublishi,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtRegisterNow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVerifyNewPassword = btnVerifyNewPassword;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtConfirmPasswordLayout = edtConfirmPasswordLayout;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.inPublishi = inPublishi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtRegisterNow = txtRegisterNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root instead of parent, which bind
    // requires for its cast. Passing parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.new_reset_password_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewResetPasswordActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // A null lookup leaves id set to that view's ID and jumps past the return to the throw below.
    missingId: {
      // Nine of these IDs come from an R class in another package and three from this app's R. The
      // inflated layout's views must carry exactly these resource values.
      id = com.app.daewoo.miles.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnVerifyNewPassword;
      AppCompatButton btnVerifyNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNewPassword == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.bus_layout;
      AppCompatImageView busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      // centerLayout, in_publishi and tvTitle are the IDs here taken from this app's own R class.
      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edt_confirm_password_layout;
      TextInputLayout edtConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPasswordLayout == null) {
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

      // Reached only when all twelve lookups returned a view. The order of the arguments must
      // match the constructor's parameters.
      return new NewResetPasswordActivityBinding((RelativeLayout) rootView, btnBack,
          btnVerifyNewPassword, busLayout, centerLayout, edtConfirmPassword,
          edtConfirmPasswordLayout, edtPassword, edtPasswordLayout, inPublishi, toolbar, tvTitle,
          txtRegisterNow);
    }
    // getResourceName yields a package:type/entry string. For example, a missing toolbar makes the
    // message end in ":id/toolbar" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no partially filled binding
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
