/*
 * Holds typed references to the views of the wallet screen layout, whose root is a RelativeLayout,
 * so callers can reach those views without repeated lookups. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding from
 * all of them or throws on the first one that is absent. The fields are final and set only by the
 * private constructor, so an instance always holds the full set of views found under one root.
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

import com.valreza.ticketing.R;

public final class MyWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ListView listWalletHistory;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button topUp;

  @NonNull
  public final LinearLayout topUpLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewDetail;

  @NonNull
  public final LinearLayout walletHistory;

  private MyWalletLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull ImageView btnBack, @NonNull ListView listWalletHistory,
      @NonNull LinearLayout mainLl, @NonNull Toolbar toolbar, @NonNull Button topUp,
      @NonNull LinearLayout topUpLl, @NonNull TextView tvTitle, @NonNull LinearLayout viewDetail,
      @NonNull LinearLayout walletHistory) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnBack = btnBack;
    this.listWalletHistory = listWalletHistory;
    this.mainLl = mainLl;
    this.toolbar = toolbar;
    this.topUp = topUp;
    this.topUpLl = topUpLl;
    this.tvTitle = tvTitle;
    this.viewDetail = viewDetail;
    this.walletHistory = walletHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root; attachment is
    // always false here and is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_wallet_history;
      ListView listWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (listWalletHistory == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.top_up;
      Button topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.top_up_ll;
      LinearLayout topUpLl = ViewBindings.findChildViewById(rootView, id);
      if (topUpLl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_detail;
      LinearLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.wallet_history;
      LinearLayout walletHistory = ViewBindings.findChildViewById(rootView, id);
      if (walletHistory == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type makes bind
      // fail with a ClassCastException rather than the missing-view error.
      return new MyWalletLayoutBinding((RelativeLayout) rootView, balance, btnBack,
          listWalletHistory, mainLl, toolbar, topUp, topUpLl, tvTitle, viewDetail, walletHistory);
    }
    // Resolves the failing id to its resource name for the message; the checks stop at the first
    // absent view, so if both balance and toolbar were missing, only balance is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
