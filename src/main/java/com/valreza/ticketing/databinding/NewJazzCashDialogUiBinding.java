/*
 * Binds this layout's views to typed fields. Both inflate overloads load it and pass the root to
 * bind, which looks up seventeen required children in a fixed order and throws on the first
 * missing one, naming its resource. The root also fills one field, llDialog, so the root element
 * must be a LinearLayout. The private constructor is reached only after every lookup succeeds, so
 * all fields are non-null, and callers read them directly and use getRoot for the view to display.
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

public final class NewJazzCashDialogUiBinding implements ViewBinding {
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
   * This is the same object as rootView. bind assigns it from the root rather than searching for
   * it.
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
   * The parameter order must match the argument order of the call at the end of bind. rootView and
   * llDialog receive the same view.
   */
  private NewJazzCashDialogUiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertBottomtext, @NonNull CardView alertCard,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull TextView errorMobicash, @NonNull EditText etCnic, @NonNull EditText etInput,
      @NonNull LinearLayout jazzDiscountLayout, @NonNull LinearLayout l1,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llImg,
      @NonNull AppCompatTextView topTitle, @NonNull TextView txtJActualAmount,
      @NonNull TextView txtJDiscountAmount, @NonNull TextView txtJDiscountPer,
      @NonNull TextView txtJTotalPayable, @NonNull TextView txtMealPrice,
      @NonNull TextView txtMealQty) {
    this.rootView = rootView;
    this.alertBottomtext = alertBottomtext;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewJazzCashDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewJazzCashDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params suited to parent without attaching, so bind
    // receives this layout's root and not parent.
    View root = inflater.inflate(R.layout.new_jazz_cash_dialog_ui, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewJazzCashDialogUiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids here mix com.valreza.ticketing.R and com.app.daewoo.miles.R. Each must resolve to the
      // same int that the inflated layout uses for that view.
      id = R.id.alert_bottomtext;
      // findChildViewById searches only below rootView and returns null on no match. A view whose
      // id sits on the root element itself is never found this way.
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

      // There is no lookup here, because findChildViewById skips rootView itself, so the root is
      // cast directly. A root that is not a LinearLayout throws ClassCastException at this point,
      // after the nine lookups above but before the ones below.
      LinearLayout llDialog = (LinearLayout) rootView;

      // The order of the remaining checks decides which view is reported when several are absent.
      // For example, with both llImg and txtMealQty missing, only llImg is named.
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

      // This line is reached only after all seventeen lookups pass. The root is passed twice, once
      // as rootView and once as llDialog, so both fields hold the same view.
      return new NewJazzCashDialogUiBinding((LinearLayout) rootView, alertBottomtext, alertCard,
          btnCancel, btnDone, errorMobicash, etCnic, etInput, jazzDiscountLayout, l1, llDialog,
          llImg, topTitle, txtJActualAmount, txtJDiscountAmount, txtJDiscountPer, txtJTotalPayable,
          txtMealPrice, txtMealQty);
    }
    // id holds the value from the failing check. getResourceName returns package:type/entry, for
    // example <package>:id/et_input when etInput is absent. An id unknown to these resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as null
    // fields in a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
