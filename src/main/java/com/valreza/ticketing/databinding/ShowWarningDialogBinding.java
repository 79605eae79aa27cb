/*
 * Binds the show_warning_dialog layout, whose root is a LinearLayout, to typed fields for
 * alertBottomtext, alertCard, btnCancel and btnDone. inflate builds the tree and bind looks up
 * those four children by id, throwing with the name of the first one missing.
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

public final class ShowWarningDialogBinding implements ViewBinding {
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
   * llDialog refers to the same object as the private root, so getRoot and llDialog always return
   * one view.
   */
  @NonNull
  public final LinearLayout llDialog;

  private ShowWarningDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull LinearLayout llDialog) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the dialog's own LinearLayout even when a
    // parent is given; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.show_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only four views are searched for; a break leaves id naming the missing one for the error
    // below.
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

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so it cannot trigger the missing-id
      // error, but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llDialog = (LinearLayout) rootView;

      return new ShowWarningDialogBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnCancel, btnDone, llDialog);
    }
    // Builds the full resource name for the message, and the error surfaces as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
