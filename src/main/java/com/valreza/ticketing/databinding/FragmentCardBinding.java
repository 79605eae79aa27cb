/*
 * Gives typed access to the fragment_card layout. inflate builds the view tree and hands its root
 * to bind, which finds eleven required child views by ID and stores them, with the LinearLayout
 * root, in one immutable holder. Code that already has the tree can call bind directly. If any ID
 * is absent, bind throws rather than returning a partly filled holder, so the public fields are
 * never null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.widget.PullRefreshLayout;
import com.valreza.ticketing.R;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final PullRefreshLayout swipeRefresh;

  @NonNull
  public final TextView typeTv;

  /**
   * Typed as plain View, so any widget with this ID passes. For the other fields, bind throws
   * ClassCastException when the widget class differs from the field's type.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private FragmentCardBinding(@NonNull LinearLayout rootView, @NonNull Button cardAdd,
      @NonNull TextView defaultTv, @NonNull LinearLayout header, @NonNull ListView listCard,
      @NonNull LinearLayout llList, @NonNull TextView paymentTv, @NonNull RelativeLayout rb,
      @NonNull RelativeLayout rr, @NonNull PullRefreshLayout swipeRefresh,
      @NonNull TextView typeTv, @NonNull View view) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.defaultTv = defaultTv;
    this.header = header;
    this.listCard = listCard;
    this.llList = llList;
    this.paymentTv = paymentTv;
    this.rb = rb;
    this.rr = rr;
    this.swipeRefresh = swipeRefresh;
    this.typeTv = typeTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout params while inflate returns the
    // layout's own root. With true, inflate would return the parent instead, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. For example, if list_card is absent, card_add, default_tv and header have passed, id
    // equals R.id.list_card, and the seven later views are never searched.
    missingId: {
      id = R.id.card_add;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentCardBinding((LinearLayout) rootView, cardAdd, defaultTv, header, listCard,
          llList, paymentTv, rb, rr, swipeRefresh, typeTv, view);
    }
    // getResourceName yields a package:type/entry name, so the message shows the ID's name instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
