/*
 * Binds the forgot-password layout to typed fields. The inflate overloads create the view tree
 * from its layout resource and send the root to bind. bind resolves each required descendant by id
 * in field order and only then calls the private constructor. Callers holding an already inflated
 * root may call bind themselves. A missing descendant stops bind at the first gap with an
 * exception, so every field of a finished binding is set.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.valreza.ticketing.R;

public final class LayoutForgotPasswordBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout; topLayout is a separate RelativeLayout found by id
   * among the root's descendants, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackNow;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final EditText edtForgotPassword;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llProfileSave;

  @NonNull
  public final MaterialRippleLayout ripple;

  @NonNull
  public final TextView textSlide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBackNow,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatButton btnReset,
      @NonNull EditText edtForgotPassword, @NonNull AppCompatImageView image,
      @NonNull LinearLayout llProfileSave, @NonNull MaterialRippleLayout ripple,
      @NonNull TextView textSlide, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackNow = btnBackNow;
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.edtForgotPassword = edtForgotPassword;
    this.image = image;
    this.llProfileSave = llProfileSave;
    this.ripple = ripple;
    this.textSlide = textSlide;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the root is attached
   * nowhere.
   */
  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attach is passed as false, the parent only shapes the root's layout params; attaching,
   * when asked for, happens through the explicit addView. With attachToParent true and a null
   * parent, addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at construction requires the root to be a RelativeLayout. Since that cast runs only
   * after every lookup succeeds, a wrong root type shows up as a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public static LayoutForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBackNow;
      ImageView btnBackNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNow == null) {
        break missingId;
      }

      // btnDone, btnReset, edtForgotPassword and toolbar take their ids from a different R class
      // than the rest. If such a value differs from the id in the inflated layout, the lookup
      // returns null and bind reports that id.
      id = com.app.daewoo.miles.R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtForgotPassword;
      EditText edtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtForgotPassword == null) {
        break missingId;
      }

      // image is declared as AppCompatImageView, so the view under this id must be that class or a
      // subclass, or the cast on assignment throws ClassCastException.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llProfileSave;
      LinearLayout llProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (llProfileSave == null) {
        break missingId;
      }

      id = R.id.ripple;
      MaterialRippleLayout ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.text_slide;
      TextView textSlide = ViewBindings.findChildViewById(rootView, id);
      if (textSlide == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar;
      // The declared type is the appcompat Toolbar, which is not a subclass of the platform
      // Toolbar, so the layout must use the appcompat class under this id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutForgotPasswordBinding((RelativeLayout) rootView, btnBackNow, btnDone,
          btnReset, edtForgotPassword, image, llProfileSave, ripple, textSlide, toolbar, topLayout,
          tvTitle);
    }
    // Only reached by a break, and id holds the lookup that failed. So if btnReset is absent while
    // btnBackNow and btnDone exist, the message names the btnReset entry and no later view is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
