/*
 * Binds the update-app dialog layout. inflate builds the tree, bind finds the bottom text, card,
 * cancel text and done button by ID, and the resulting object holds them for the dialog code to
 * wire up. The llDialog field refers to the same FrameLayout object as the root, not to a separate
 * child.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class UpdateAppUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final FrameLayout llDialog;

  /**
   * Private, so every instance comes from bind, after all four child lookups have succeeded.
   */
  private UpdateAppUiBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull MaterialButton btnDone,
      @NonNull FrameLayout llDialog) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppUiBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and never attaches, so layout params from the root's own attributes
    // are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent create layout params for the
    // root. The manual add that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.update_app_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppUiBinding bind(@NonNull View rootView) {
    int id;
    // The first view that is not found ends the block with id still holding its ID; views are
    // checked in the order alert text, card, cancel, done.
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
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root view itself is the dialog container
      FrameLayout llDialog = (FrameLayout) rootView;

      // The root and llDialog arguments both receive the same cast rootView, so a root that is not
      // a FrameLayout throws ClassCastException, and any change made through llDialog also changes
      // the root.
      return new UpdateAppUiBinding((FrameLayout) rootView, alertBottomtext, alertCard, btnCancel,
          btnDone, llDialog);
    }
    // Reached only through a break. The message carries the full resource name, for example one
    // ending in id/btnDone if the done button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
