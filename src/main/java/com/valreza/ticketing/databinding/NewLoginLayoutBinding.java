/*
 * Binds the new_login_layout layout to typed fields so callers reach its views without looking
 * them up by ID themselves. Both inflate overloads end in bind, and bind can also be called on a
 * tree that is already inflated. bind looks up fourteen child views and stops at the first one
 * that is missing, reporting its resource name. A finished instance holds only final references,
 * so it stays tied to the one view tree it was bound to.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.valreza.ticketing.R;

public final class NewLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final EditText edtCountryCode;

  @NonNull
  public final EditText edtCountryName;

  @NonNull
  public final Button loginBtnMm;

  @NonNull
  public final EditText phoneNoMember;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textShow;

  @NonNull
  public final TextView textSlide;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final EditText userPasswordMember;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private NewLoginLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnShowPassword,
      @NonNull LinearLayout count, @NonNull EditText edtCountryCode,
      @NonNull EditText edtCountryName, @NonNull Button loginBtnMm,
      @NonNull EditText phoneNoMember, @NonNull RelativeLayout progressLayout,
      @NonNull MaterialRippleLayout ripple, @NonNull TextView textCount,
      @NonNull TextView textShow, @NonNull TextView textSlide,
      @NonNull TextView txtForgetPassword, @NonNull TextView txtRegisterNow,
      @NonNull EditText userPasswordMember) {
    this.rootView = rootView;
    this.btnShowPassword = btnShowPassword;
    this.count = count;
    this.edtCountryCode = edtCountryCode;
    this.edtCountryName = edtCountryName;
    this.loginBtnMm = loginBtnMm;
    this.phoneNoMember = phoneNoMember;
    this.progressLayout = progressLayout;
    this.ripple = ripple;
    this.textCount = textCount;
    this.textShow = textShow;
    this.textSlide = textSlide;
    this.txtForgetPassword = txtForgetPassword;
    this.txtRegisterNow = txtRegisterNow;
    this.userPasswordMember = userPasswordMember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so LayoutInflater does not turn the root's
    // layout attributes from the XML into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root and not parent.
    // That root is what bind must search and cast. A non-null parent still lets the root's layout
    // params be built for it.
    View root = inflater.inflate(R.layout.new_login_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoginLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the failing ID. The
    // return inside is reached only when all fourteen lookups succeed.
    missingId: {
      // This ID is read from an R class in another package, while others use this app's R. The
      // view in the inflated layout must carry that same resource value, or the lookup returns
      // null.
      id = com.app.daewoo.miles.R.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.count;
      LinearLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.edtCountryCode;
      EditText edtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryCode == null) {
        break missingId;
      }

      id = R.id.edtCountryName;
      EditText edtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCountryName == null) {
        break missingId;
      }

      id = R.id.login_btn_mm;
      Button loginBtnMm = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnMm == null) {
        break missingId;
      }

      id = R.id.phone_no_member;
      EditText phoneNoMember = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoMember == null) {
        break missingId;
      }

      // progressLayout, like btnShowPassword, txtForgetPassword and txtRegisterNow, takes its ID
      // from the other package's R class.
      id = com.app.daewoo.miles.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ripple;
      MaterialRippleLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_show;
      TextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      id = R.id.text_slide;
      TextView textSlide = ViewBindings.findChildViewById(rootView, id);
      if (textSlide == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtForgetPassword;
      TextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtRegisterNow;
      TextView txtRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterNow == null) {
        break missingId;
      }

      id = R.id.user_password_member;
      EditText userPasswordMember = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordMember == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. If several views are missing, only
      // the first in this sequence is reported.
      return new NewLoginLayoutBinding((FrameLayout) rootView, btnShowPassword, count,
          edtCountryCode, edtCountryName, loginBtnMm, phoneNoMember, progressLayout, ripple,
          textCount, textShow, textSlide, txtForgetPassword, txtRegisterNow, userPasswordMember);
    }
    // Reached only through a break. getResourceName turns the int into a package:type/entry
    // string. For example, if edtCountryName is absent, id still holds R.id.edtCountryName and the
    // message ends in ":id/edtCountryName" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
