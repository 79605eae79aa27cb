/*
 * Turns the top-up sheet layout into a typed holder of its views. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind finds each required child by
 * id and then calls the private constructor. Callers who already have an inflated root can call
 * bind directly. bind throws before construction if any child is absent, so a built binding never
 * carries a null view.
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
import com.google.android.material.button.MaterialButton;

public final class JazzCashTopupSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same view as llDialog, so both fields refer to one
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextView errorMobicash;

  @NonNull
  public final EditText etCnic;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView topTitle;

  private JazzCashTopupSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull MaterialButton btnApplyFilter, @NonNull EditText edtAmount,
      @NonNull TextView errorMobicash, @NonNull EditText etCnic, @NonNull EditText etInput,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnApplyFilter = btnApplyFilter;
    this.edtAmount = edtAmount;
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

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static JazzCashTopupSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so that the root's layout params suit that container, and attach
   * is always passed as false; attaching is done below by addView. If attachToParent is true and
   * parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static JazzCashTopupSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jazz_cash_topup_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because it is cast twice below; a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  public static JazzCashTopupSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      // This id comes from a different R class than the other lookups. If its value does not match
      // the id in the inflated layout, the search finds nothing and bind throws for
      // btnApplyFilter.
      id = com.app.daewoo.miles.R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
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

      // llDialog is the root itself, and the child lookup searches only below the root, so it is
      // taken by cast instead of by id.
      LinearLayout llDialog = (LinearLayout) rootView;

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

      return new JazzCashTopupSheetBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnApplyFilter, edtAmount, errorMobicash, etCnic, etInput, llDialog, llImg, topTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // etCnic is absent but all earlier views exist, the message ends with the entry name of
    // R.id.et_cnic, and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
