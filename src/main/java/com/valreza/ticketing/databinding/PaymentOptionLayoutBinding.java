/*
 * Holds typed references to the views of the payment_option_layout screen, so callers avoid
 * repeated view lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each of fourteen required children by ID and constructs the binding only when every one
 * is present. The first missing child ends the lookup with a NullPointerException that names that
 * ID's resource. All fields are final and set once in the private constructor, so one binding
 * always refers to the views of a single tree.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.widget.PullRefreshLayout;
import com.valreza.ticketing.R;

public final class PaymentOptionLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; it is typed as LinearLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button cardAdd;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ListView listCard;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final RelativeLayout rb;

  @NonNull
  public final RelativeLayout rr;

  /**
   * Typed as the library's PullRefreshLayout, so its refresh API can be used without a cast.
   */
  @NonNull
  public final PullRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View view;

  private PaymentOptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button cardAdd, @NonNull TextView defaultTv, @NonNull LinearLayout header,
      @NonNull ListView listCard, @NonNull LinearLayout llList, @NonNull TextView paymentTv,
      @NonNull RelativeLayout rb, @NonNull RelativeLayout rr,
      @NonNull PullRefreshLayout swipeRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView typeTv, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardAdd = cardAdd;
    this.defaultTv = defaultTv;
    this.header = header;
    this.listCard = listCard;
    this.llList = llList;
    this.paymentTv = paymentTv;
    this.rb = rb;
    this.rr = rr;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.typeTv = typeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even on the attaching path, so that it returns the
    // layout's own root for bind; the parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.payment_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout that lacks a required ID fails here rather than on
    // later field access.
    return bind(root);
  }

  @NonNull
  public static PaymentOptionLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, which the error message after the block relies on.
    int id;
    // Each failed lookup breaks out to the error path, and only falling through to the return
    // means that all views were found.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_add;
      Button cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list_card;
      ListView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.rb;
      RelativeLayout rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rr;
      RelativeLayout rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      PullRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; the child lookups
      // above do not check the root's type.
      return new PaymentOptionLayoutBinding((LinearLayout) rootView, btnBack, cardAdd, defaultTv,
          header, listCard, llList, paymentTv, rb, rr, swipeRefresh, toolbar, tvTitle, typeTv,
          view);
    }
    // getResourceName turns the int ID into its full name, for example one ending in id/card_add
    // when card_add is missing, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
