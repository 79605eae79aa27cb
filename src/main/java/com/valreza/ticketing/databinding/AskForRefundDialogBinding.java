/*
 * Holds typed references to the views of the refund confirmation dialog, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up eight required children in a
 * fixed order: the yes, cancel and close controls, the terms label, two inner containers, a row
 * layout and a type label. bind returns a binding only when all eight are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing, so a layout edit that drops
 * or renames one of these ids fails at bind time, not later.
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

public final class AskForRefundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView btnCloseDialog;

  /**
   * Although named like a button, it is typed as a TextView, so the layout may use any TextView
   * subclass for it.
   */
  @NonNull
  public final TextView btnViewTermsConditions;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final LinearLayout linesContainer;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout twoLineItem;

  @NonNull
  public final TextView txtType;

  private AskForRefundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatImageView btnCloseDialog,
      @NonNull TextView btnViewTermsConditions, @NonNull AppCompatButton btnYes,
      @NonNull LinearLayout linesContainer, @NonNull LinearLayout rightLayout,
      @NonNull RelativeLayout twoLineItem, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseDialog = btnCloseDialog;
    this.btnViewTermsConditions = btnViewTermsConditions;
    this.btnYes = btnYes;
    this.linesContainer = linesContainer;
    this.rightLayout = rightLayout;
    this.twoLineItem = twoLineItem;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskForRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskForRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it; the inflater never
    // attaches here.
    View root = inflater.inflate(R.layout.ask_for_refund_dialog, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskForRefundDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the error path; the return inside
    // is reached only when all eight views exist.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      AppCompatImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnViewTermsConditions;
      TextView btnViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTermsConditions == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.lines_container;
      LinearLayout linesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.two_line_item;
      RelativeLayout twoLineItem = ViewBindings.findChildViewById(rootView, id);
      if (twoLineItem == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Unlike the other views, the root is cast rather than searched for, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new AskForRefundDialogBinding((LinearLayout) rootView, btnCancel, btnCloseDialog,
          btnViewTermsConditions, btnYes, linesContainer, rightLayout, twoLineItem, txtType);
    }
    // id holds the failed lookup's id; getResourceName throws Resources.NotFoundException if the
    // id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
