/*
 * Holds typed references to the views of the forgot-password screen, a RelativeLayout root whose
 * children include a Toolbar, a TextInputLayout wrapping a TextInputEditText, and an
 * AppCompatButton. Inflation always goes through bind, which resolves every required child by id
 * in a fixed sequence and throws as soon as one is absent, so a returned binding never holds a
 * null field. The private constructor only stores what bind found, and getRoot returns the same
 * root view that was searched.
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

public final class NewForgetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final TextView welcomeTo;

  private NewForgetPasswordActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnVerifyMobile,
      @NonNull AppCompatImageView busLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextInputLayout edtMobileLayout, @NonNull TextInputEditText edtMobileNo,
      @NonNull TextView inPublishi, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView txtRegisterNow, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVerifyMobile = btnVerifyMobile;
    this.busLayout = busLayout;
    this.centerLayout = centerLayout;
    this.edtMobileLayout = edtMobileLayout;
    this.edtMobileNo = edtMobileNo;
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
  public static NewForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that bind runs on the layout's own root; when
    // attachToParent is true, the view is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.new_forget_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewForgetPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id left at the failing id; reaching the return means
    // all eleven views were found.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnBack;
      // findChildViewById searches under rootView, and its generic result is assigned without an
      // explicit cast, so a view of another class at this id fails with a ClassCastException at
      // assignment.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnVerifyMobile;
      AppCompatButton btnVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMobile == null) {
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

      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so binding a different root type throws
      // ClassCastException instead of the missing-view error.
      return new NewForgetPasswordActivityBinding((RelativeLayout) rootView, btnBack,
          btnVerifyMobile, busLayout, centerLayout, edtMobileLayout, edtMobileNo, inPublishi,
          toolbar, tvTitle, txtRegisterNow, welcomeTo);
    }
    // The order of checks decides the message: with btnBack and toolbar both absent, btnBack is
    // tested first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
