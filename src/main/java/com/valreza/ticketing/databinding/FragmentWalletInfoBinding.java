/*
 * Gives typed references to the wallet layout's views: the balance text, a history list, a top-up
 * button and the layouts around them. inflate builds the tree from R.layout.fragment_wallet_info
 * and passes it to bind. bind resolves the seven child views by id in order and builds the binding
 * only when all of them are present; otherwise it throws naming the first missing id.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentWalletInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * Held as a ListView, so whatever code shows the history entries sets the adapter on this view.
   */
  @NonNull
  public final ListView listWalletHistory;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final AppCompatButton topUp;

  @NonNull
  public final LinearLayout topUpLl;

  @NonNull
  public final LinearLayout viewDetail;

  @NonNull
  public final LinearLayout walletHistory;

  private FragmentWalletInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull ListView listWalletHistory, @NonNull LinearLayout mainLl,
      @NonNull AppCompatButton topUp, @NonNull LinearLayout topUpLl,
      @NonNull LinearLayout viewDetail, @NonNull LinearLayout walletHistory) {
    this.rootView = rootView;
    this.balance = balance;
    this.listWalletHistory = listWalletHistory;
    this.mainLl = mainLl;
    this.topUp = topUp;
    this.topUpLl = topUpLl;
    this.viewDetail = viewDetail;
    this.walletHistory = walletHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind searches and
    // casts; attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order here decides which id is reported: if balance and main_ll were both absent, the
      // exception would name balance only.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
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

      id = com.app.daewoo.miles.R.id.top_up;
      // The result is assigned to an AppCompatButton, so the view under this id has to be one or a
      // subclass; any other class throws ClassCastException before the null check.
      AppCompatButton topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.top_up_ll;
      LinearLayout topUpLl = ViewBindings.findChildViewById(rootView, id);
      if (topUpLl == null) {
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

      // The root is cast to RelativeLayout only here, after every child lookup has succeeded.
      return new FragmentWalletInfoBinding((RelativeLayout) rootView, balance, listWalletHistory,
          mainLl, topUp, topUpLl, viewDetail, walletHistory);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
