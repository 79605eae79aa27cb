/*
 * Wraps the login_new layout. inflate builds the view tree from that resource and passes it to
 * bind. bind resolves ten required child views by id and stores them, with the root, in final
 * fields of a new instance. Callers either inflate a fresh tree or pass an existing root to bind,
 * and both paths end in bind. So a tree missing any required id fails the same way, with a
 * NullPointerException naming that id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind; every field is set once and is
 * non-null.
 */
public final class LoginNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout there; a layout whose top element is another
   * type throws ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText edtPhoneNo;

  @NonNull
  public final TextInputEditText edtUserPassword;

  @NonNull
  public final TextView lg;

  @NonNull
  public final TextInputLayout lyEmail;

  @NonNull
  public final TextInputLayout lyPass;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtRegisterNow;

  @NonNull
  public final TextView txtSliderLabel;

  private LoginNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText edtPhoneNo, @NonNull TextInputEditText edtUserPassword,
      @NonNull TextView lg, @NonNull TextInputLayout lyEmail, @NonNull TextInputLayout lyPass,
      @NonNull RelativeLayout progressLayout, @NonNull TextView txtForgetPassword,
      @NonNull TextView txtRegisterNow, @NonNull TextView txtSliderLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPhoneNo = edtPhoneNo;
    this.edtUserPassword = edtUserPassword;
    this.lg = lg;
    this.lyEmail = lyEmail;
    this.lyPass = lyPass;
    this.progressLayout = progressLayout;
    this.txtForgetPassword = txtForgetPassword;
    this.txtRegisterNow = txtRegisterNow;
    this.txtSliderLabel = txtSliderLabel;
  }

  /**
   * Returns the same object handed to the constructor, which is the view callers attach or show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static LoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent without
    // adding the view; the explicit addView below does any attaching, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.login_new, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Some identifiers come from com.app.daewoo.miles.R and others from com.valreza.ticketing.R;
      // each lookup must use the class that defines that identifier.
      id = com.app.daewoo.miles.R.id.btnLogin;
      // The lookup returns null rather than throwing when no descendant has the id, which is why
      // each step checks for null and breaks out.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtPhoneNo;
      TextInputEditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtUserPassword;
      TextInputEditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.lg;
      TextView lg = ViewBindings.findChildViewById(rootView, id);
      if (lg == null) {
        break missingId;
      }

      id = R.id.ly_email;
      TextInputLayout lyEmail = ViewBindings.findChildViewById(rootView, id);
      if (lyEmail == null) {
        break missingId;
      }

      id = R.id.ly_pass;
      TextInputLayout lyPass = ViewBindings.findChildViewById(rootView, id);
      if (lyPass == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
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

      id = com.app.daewoo.miles.R.id.txtSliderLabel;
      TextView txtSliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; id then holds the last id tried and is not read
      // again.
      return new LoginNewBinding((RelativeLayout) rootView, btnLogin, edtPhoneNo, edtUserPassword,
          lg, lyEmail, lyPass, progressLayout, txtForgetPassword, txtRegisterNow, txtSliderLabel);
    }
    // Reached only by a break, so id still holds the failed lookup's id. For example, if the first
    // eight lookups succeed and txtRegisterNow's returns null, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
