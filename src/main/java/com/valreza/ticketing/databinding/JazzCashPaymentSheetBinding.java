/*
 * Binds the payment bottom-sheet layout: a LinearLayout root holding an alert card, two text
 * inputs, an apply button, an error label, a discount section, and text fields for actual amount,
 * discount amount, discount percentage, total payable, meal price and quantity. inflate builds the
 * tree and passes it to bind. bind finds each child by ID and returns a binding only when all of
 * them are present; otherwise it throws, naming the first ID not found.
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

public final class JazzCashPaymentSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertBottomtext;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final TextView errorMobicash;

  @NonNull
  public final EditText etCnic;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout jazzDiscountLayout;

  @NonNull
  public final LinearLayout l1;

  /**
   * The same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final TextView txtJActualAmount;

  @NonNull
  public final TextView txtJDiscountAmount;

  @NonNull
  public final TextView txtJDiscountPer;

  @NonNull
  public final TextView txtJTotalPayable;

  @NonNull
  public final TextView txtMealPrice;

  @NonNull
  public final TextView txtMealQty;

  /**
   * Eighteen parameters in field order, matched by position in the call at the end of bind.
   */
  private JazzCashPaymentSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull MaterialButton btnApplyFilter, @NonNull TextView errorMobicash,
      @NonNull EditText etCnic, @NonNull EditText etInput,
      @NonNull LinearLayout jazzDiscountLayout, @NonNull LinearLayout l1,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle, @NonNull TextView txtJActualAmount,
      @NonNull TextView txtJDiscountAmount, @NonNull TextView txtJDiscountPer,
      @NonNull TextView txtJTotalPayable, @NonNull TextView txtMealPrice,
      @NonNull TextView txtMealQty) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnApplyFilter = btnApplyFilter;
    this.errorMobicash = errorMobicash;
    this.etCnic = etCnic;
    this.etInput = etInput;
    this.jazzDiscountLayout = jazzDiscountLayout;
    this.l1 = l1;
    this.llDialog = llDialog;
    this.llImg = llImg;
    this.topTitle = topTitle;
    this.txtJActualAmount = txtJActualAmount;
    this.txtJDiscountAmount = txtJDiscountAmount;
    this.txtJDiscountPer = txtJDiscountPer;
    this.txtJTotalPayable = txtJTotalPayable;
    this.txtMealPrice = txtMealPrice;
    this.txtMealQty = txtMealQty;
  }

  /**
   * Returns the root as a LinearLayout, so callers can work with its children without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JazzCashPaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have no parent to build params from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JazzCashPaymentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.jazz_cash_payment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JazzCashPaymentSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to that view's ID, which skips the
    // constructor call.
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

      id = com.app.daewoo.miles.R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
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

      id = R.id.jazzDiscountLayout;
      LinearLayout jazzDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (jazzDiscountLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // This cast sits between the l1 and ll_img lookups. A missing alert, input or l1 view is
      // reported as a missing ID, but a root that is not a LinearLayout throws ClassCastException
      // here, before ll_img or any later view is checked.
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

      id = R.id.txtJActualAmount;
      TextView txtJActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtJActualAmount == null) {
        break missingId;
      }

      id = R.id.txtJDiscountAmount;
      TextView txtJDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtJDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtJDiscountPer;
      TextView txtJDiscountPer = ViewBindings.findChildViewById(rootView, id);
      if (txtJDiscountPer == null) {
        break missingId;
      }

      id = R.id.txtJTotalPayable;
      TextView txtJTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (txtJTotalPayable == null) {
        break missingId;
      }

      id = R.id.txtMealPrice;
      TextView txtMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMealPrice == null) {
        break missingId;
      }

      id = R.id.txtMealQty;
      TextView txtMealQty = ViewBindings.findChildViewById(rootView, id);
      if (txtMealQty == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned non-null and the root cast succeeded, so every
      // field passed here is non-null, as the NonNull annotations state.
      return new JazzCashPaymentSheetBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnApplyFilter, errorMobicash, etCnic, etInput, jazzDiscountLayout, l1, llDialog, llImg,
          topTitle, txtJActualAmount, txtJDiscountAmount, txtJDiscountPer, txtJTotalPayable,
          txtMealPrice, txtMealQty);
    }
    // For example, if txtMealQty is the only absent view, id holds R.id.txtMealQty and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
