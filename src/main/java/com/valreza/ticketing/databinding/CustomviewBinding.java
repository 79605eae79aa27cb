/*
 * Holds direct references to the views of a layout whose root is a ScrollView, so callers reach
 * each child through a final field instead of repeated findViewById calls. The inflate overloads
 * build the view tree and hand it to bind. Bind looks up every required child by id, stops at the
 * first one that is absent and reports its resource name, and otherwise passes all of them to the
 * private constructor. Ids are read from more than one generated R class, and each must resolve to
 * a view inside this layout at runtime. The references never change after construction.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class CustomviewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind gets it by casting the view it was given, so it is a ScrollView
   * whenever construction succeeds.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView Amount2;

  @NonNull
  public final TextView AmountWallet;

  @NonNull
  public final TextView actual;

  @NonNull
  public final TextView actual2;

  @NonNull
  public final TextView actual3;

  /**
   * Declared as AppCompatButton, so the view bind finds for this id must be one: the generic
   * lookup result is cast on assignment, and a different widget type fails with ClassCastException
   * rather than yielding null.
   */
  @NonNull
  public final AppCompatButton cancle;

  /**
   * The RadioButton fields are typed the same way, and every field here is non-null because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final RadioButton chkbox;

  @NonNull
  public final RadioButton chkbox2;

  @NonNull
  public final RadioButton chkbox3;

  @NonNull
  public final TextView coronaActualFare;

  @NonNull
  public final RadioButton coronaCheckBox;

  @NonNull
  public final TextView coronaDiscount;

  @NonNull
  public final AppCompatImageView coronaIcon;

  @NonNull
  public final LinearLayout coronaLayout;

  @NonNull
  public final LinearLayout coronaMealBoxLayout;

  @NonNull
  public final TextView coronaMealPrice;

  @NonNull
  public final TextView coronaMealQty;

  @NonNull
  public final TextView coronaPayableAmount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discount2;

  @NonNull
  public final AppCompatImageView imgvicon;

  @NonNull
  public final AppCompatImageView imgvicon2;

  @NonNull
  public final AppCompatImageView imgvicon3;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView mealQty;

  @NonNull
  public final TextView mealQty1;

  @NonNull
  public final TextView mealQty2;

  @NonNull
  public final TextView mealboxprice;

  @NonNull
  public final TextView mealboxprice2;

  @NonNull
  public final TextView mealboxprice3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtvTitulo;

  /**
   * Typed as plain View, so any widget under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores them.
   */
  private CustomviewBinding(@NonNull ScrollView rootView, @NonNull TextView Amount,
      @NonNull TextView Amount2, @NonNull TextView AmountWallet, @NonNull TextView actual,
      @NonNull TextView actual2, @NonNull TextView actual3, @NonNull AppCompatButton cancle,
      @NonNull RadioButton chkbox, @NonNull RadioButton chkbox2, @NonNull RadioButton chkbox3,
      @NonNull TextView coronaActualFare, @NonNull RadioButton coronaCheckBox,
      @NonNull TextView coronaDiscount, @NonNull AppCompatImageView coronaIcon,
      @NonNull LinearLayout coronaLayout, @NonNull LinearLayout coronaMealBoxLayout,
      @NonNull TextView coronaMealPrice, @NonNull TextView coronaMealQty,
      @NonNull TextView coronaPayableAmount, @NonNull TextView discount,
      @NonNull TextView discount2, @NonNull AppCompatImageView imgvicon,
      @NonNull AppCompatImageView imgvicon2, @NonNull AppCompatImageView imgvicon3,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView mealQty, @NonNull TextView mealQty1, @NonNull TextView mealQty2,
      @NonNull TextView mealboxprice, @NonNull TextView mealboxprice2,
      @NonNull TextView mealboxprice3, @NonNull TextView text, @NonNull TextView txtvTitulo,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.Amount2 = Amount2;
    this.AmountWallet = AmountWallet;
    this.actual = actual;
    this.actual2 = actual2;
    this.actual3 = actual3;
    this.cancle = cancle;
    this.chkbox = chkbox;
    this.chkbox2 = chkbox2;
    this.chkbox3 = chkbox3;
    this.coronaActualFare = coronaActualFare;
    this.coronaCheckBox = coronaCheckBox;
    this.coronaDiscount = coronaDiscount;
    this.coronaIcon = coronaIcon;
    this.coronaLayout = coronaLayout;
    this.coronaMealBoxLayout = coronaMealBoxLayout;
    this.coronaMealPrice = coronaMealPrice;
    this.coronaMealQty = coronaMealQty;
    this.coronaPayableAmount = coronaPayableAmount;
    this.discount = discount;
    this.discount2 = discount2;
    this.imgvicon = imgvicon;
    this.imgvicon2 = imgvicon2;
    this.imgvicon3 = imgvicon3;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.mealQty = mealQty;
    this.mealQty1 = mealQty1;
    this.mealQty2 = mealQty2;
    this.mealboxprice = mealboxprice;
    this.mealboxprice2 = mealboxprice2;
    this.mealboxprice3 = mealboxprice3;
    this.text = text;
    this.txtvTitulo = txtvTitulo;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView stored at construction rather than doing a
   * fresh lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself, and layout params from a parent are not applied to the root.
   */
  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the XML's layout attributes produce matching LayoutParams. Attach is always
    // false so that inflate returns the inflated root itself; attaching here would make it return
    // the parent, which bind could not use.
    View root = inflater.inflate(R.layout.customview, parent, false);
    // Attachment happens by hand and before bind, so if bind then throws, the view stays added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that has no matching view under rootView.
   */
  @NonNull
  public static CustomviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null, so later lookups
    // never run. Reaching the end means all views were found, and the method returns from inside
    // the block.
    missingId: {
      id = com.app.daewoo.miles.R.id.Amount;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view
      // carries the id, which is the case this method treats as an error.
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.Amount2;
      TextView Amount2 = ViewBindings.findChildViewById(rootView, id);
      if (Amount2 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.Amount_wallet;
      TextView AmountWallet = ViewBindings.findChildViewById(rootView, id);
      if (AmountWallet == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.actual;
      TextView actual = ViewBindings.findChildViewById(rootView, id);
      if (actual == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.actual2;
      TextView actual2 = ViewBindings.findChildViewById(rootView, id);
      if (actual2 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.actual3;
      TextView actual3 = ViewBindings.findChildViewById(rootView, id);
      if (actual3 == null) {
        break missingId;
      }

      // Whichever R class supplies an id here, its value must match an id present in the inflated
      // tree, or bind stops at that lookup.
      id = R.id.cancle;
      AppCompatButton cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.chkbox;
      RadioButton chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.chkbox2;
      RadioButton chkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (chkbox2 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.chkbox3;
      RadioButton chkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (chkbox3 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaActualFare;
      TextView coronaActualFare = ViewBindings.findChildViewById(rootView, id);
      if (coronaActualFare == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaCheckBox;
      RadioButton coronaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (coronaCheckBox == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaDiscount;
      TextView coronaDiscount = ViewBindings.findChildViewById(rootView, id);
      if (coronaDiscount == null) {
        break missingId;
      }

      id = R.id.coronaIcon;
      AppCompatImageView coronaIcon = ViewBindings.findChildViewById(rootView, id);
      if (coronaIcon == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaLayout;
      LinearLayout coronaLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaMealBoxLayout;
      LinearLayout coronaMealBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (coronaMealBoxLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaMealPrice;
      TextView coronaMealPrice = ViewBindings.findChildViewById(rootView, id);
      if (coronaMealPrice == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaMealQty;
      TextView coronaMealQty = ViewBindings.findChildViewById(rootView, id);
      if (coronaMealQty == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.coronaPayableAmount;
      TextView coronaPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (coronaPayableAmount == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.discount2;
      TextView discount2 = ViewBindings.findChildViewById(rootView, id);
      if (discount2 == null) {
        break missingId;
      }

      id = R.id.imgvicon;
      AppCompatImageView imgvicon = ViewBindings.findChildViewById(rootView, id);
      if (imgvicon == null) {
        break missingId;
      }

      id = R.id.imgvicon2;
      AppCompatImageView imgvicon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgvicon2 == null) {
        break missingId;
      }

      id = R.id.imgvicon3;
      AppCompatImageView imgvicon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgvicon3 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.meal_qty;
      TextView mealQty = ViewBindings.findChildViewById(rootView, id);
      if (mealQty == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.meal_qty1;
      TextView mealQty1 = ViewBindings.findChildViewById(rootView, id);
      if (mealQty1 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.meal_qty2;
      TextView mealQty2 = ViewBindings.findChildViewById(rootView, id);
      if (mealQty2 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mealboxprice;
      TextView mealboxprice = ViewBindings.findChildViewById(rootView, id);
      if (mealboxprice == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mealboxprice2;
      TextView mealboxprice2 = ViewBindings.findChildViewById(rootView, id);
      if (mealboxprice2 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mealboxprice3;
      TextView mealboxprice3 = ViewBindings.findChildViewById(rootView, id);
      if (mealboxprice3 == null) {
        break missingId;
      }

      id = butterknife.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtv_titulo;
      TextView txtvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitulo == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's root element to be
      // a ScrollView and throws ClassCastException otherwise.
      return new CustomviewBinding((ScrollView) rootView, Amount, Amount2, AmountWallet, actual,
          actual2, actual3, cancle, chkbox, chkbox2, chkbox3, coronaActualFare, coronaCheckBox,
          coronaDiscount, coronaIcon, coronaLayout, coronaMealBoxLayout, coronaMealPrice,
          coronaMealQty, coronaPayableAmount, discount, discount2, imgvicon, imgvicon2, imgvicon3,
          l1, l2, l3, layout1, layout2, layout3, mealQty, mealQty1, mealQty2, mealboxprice,
          mealboxprice2, mealboxprice3, text, txtvTitulo, view3, view4);
    }
    // Example: if chkbox2 is absent, the first eight lookups succeed, the ninth breaks out with id
    // holding chkbox2's id, and this call turns it into a full resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so any binding that bind returns has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
