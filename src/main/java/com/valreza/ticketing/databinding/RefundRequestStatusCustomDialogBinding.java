/*
 * Binds a dialog layout containing a card, two edit texts, an error text, an image row, a title
 * and two text views named as buttons. inflate produces the tree, and bind resolves nine children
 * by ID. bind stops at the first absent child with a NullPointerException that carries its
 * resource name. llDialog needs no lookup, because it is the root itself, so llDialog and getRoot
 * refer to the same LinearLayout. All references are final and are fixed by the private
 * constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class RefundRequestStatusCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  /**
   * A text view rather than a Button; bind looks it up with this type, as it does btnDone.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final TextView errorMobicash;

  @NonNull
  public final EditText etCnic;

  @NonNull
  public final EditText etInput;

  /**
   * The same object as rootView; the two fields differ only in name.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView topTitle;

  private RefundRequestStatusCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull TextView errorMobicash, @NonNull EditText etCnic, @NonNull EditText etInput,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.errorMobicash = errorMobicash;
    this.etCnic = etCnic;
    this.etInput = etInput;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundRequestStatusCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout_ attributes against a
    // container, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundRequestStatusCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even on the attaching path, so this call always returns the
    // dialog root rather than the parent.
    View root = inflater.inflate(R.layout.refund_request_status_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundRequestStatusCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID the error names when more than one view is
      // absent.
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

      id = R.id.error_mobicash;
      TextView errorMobicash = ViewBindings.findChildViewById(rootView, id);
      if (errorMobicash == null) {
        break missingId;
      }

      id = R.id.et_cnic;
      EditText etCnic = ViewBindings.findChildViewById(rootView, id);
      if (etCnic == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The dialog container is the root view itself
      LinearLayout llDialog = (LinearLayout) rootView;

      // The root cast just above runs before this lookup, so a root of the wrong type fails with
      // ClassCastException before ll_img or topTitle is checked.
      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, and it is the same object already stored in llDialog.
      return new RefundRequestStatusCustomDialogBinding((LinearLayout) rootView, alertBottomtext,
          alertCard, btnCancel, btnDone, errorMobicash, etCnic, etInput, llDialog, llImg, topTitle);
    }
    // Converts the ID from the failed step to its resource name; a missing et_cnic, for example,
    // yields a name ending in id/et_cnic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
