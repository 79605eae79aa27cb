/*
 * Wraps the logout_option layout. inflate builds the tree, and bind looks up five required
 * children by id and stores them with the LinearLayout root in a new instance. The llDialog field
 * is not looked up; it is the root cast to LinearLayout, so it and getRoot return the same view.
 * Any missing child stops bind with a NullPointerException naming the first absent id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Constructed only through bind; each field is final and non-null once set.
 */
public final class LogoutOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  private LogoutOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull LinearLayout llDialog, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params; attaching happens in the next step, and a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.logout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutOptionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alert_bottomtext;
      AppCompatTextView alertBottomtext = ViewBindings.findChildViewById(rootView, id);
      if (alertBottomtext == null) {
        break missingId;
      }

      id = R.id.alert_card;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. If the root is not a
      // LinearLayout, this cast throws ClassCastException before txtDialogTitle is searched.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      return new LogoutOptionBinding((LinearLayout) rootView, alertBottomtext, alertCard, btnCancel,
          btnDone, llDialog, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
