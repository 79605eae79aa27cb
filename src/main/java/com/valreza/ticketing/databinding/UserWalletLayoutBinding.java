/*
 * Binds the views of R.layout.user_wallet_layout into one holder object. Either inflate overload
 * loads the layout, attaches it to a parent only on request, and passes the root to bind. bind
 * looks up thirteen required child views and stores them, with the root, in public final fields.
 * Callers then reach the back button, refund and transaction options, transaction list, toolbar,
 * top-up controls and text views through those fields. If any required view is missing, binding
 * stops with a NullPointerException that names the missing resource.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Only holds references. Views are looked up once, in bind, so every field stays tied to the view
 * tree that was passed to bind.
 */
public final class UserWalletLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnPendingRefunds;

  @NonNull
  public final LinearLayout btnUserTransactions;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button topUp;

  @NonNull
  public final LinearLayout topUpLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtPendingRefund;

  @NonNull
  public final TextView txtTransaction;

  @NonNull
  public final TextView txtUserBalance;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private UserWalletLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnPendingRefunds,
      @NonNull LinearLayout btnUserTransactions, @NonNull LinearLayout optionLayout,
      @NonNull RecyclerView rvTransactionList, @NonNull Toolbar toolbar, @NonNull Button topUp,
      @NonNull LinearLayout topUpLl, @NonNull TextView tvTitle, @NonNull TextView txtNoDataFound,
      @NonNull TextView txtPendingRefund, @NonNull TextView txtTransaction,
      @NonNull TextView txtUserBalance) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPendingRefunds = btnPendingRefunds;
    this.btnUserTransactions = btnUserTransactions;
    this.optionLayout = optionLayout;
    this.rvTransactionList = rvTransactionList;
    this.toolbar = toolbar;
    this.topUp = topUp;
    this.topUpLl = topUpLl;
    this.tvTitle = tvTitle;
    this.txtNoDataFound = txtNoDataFound;
    this.txtPendingRefund = txtPendingRefund;
    this.txtTransaction = txtTransaction;
    this.txtUserBalance = txtUserBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no LayoutParams from a parent and stays detached,
    // so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false lets the parent supply LayoutParams
    // for the root while the add is deferred. bind therefore runs on the same root whether or not
    // it is attached.
    View root = inflater.inflate(R.layout.user_wallet_layout, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWalletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id. The return runs only when all thirteen lookups succeed. Example: btnBack is
    // found, btnPendingRefunds is null, so id holds btnPendingRefunds' id and the views after it
    // are never searched.
    missingId: {
      // Ids here come from com.app.daewoo.miles.R and others from com.valreza.ticketing.R; both are
      // looked up under the same rootView.
      id = com.app.daewoo.miles.R.id.btnBack;
      // The result is cast to the declared type at assignment. A view of a different class
      // carrying this id throws ClassCastException instead of taking the break path.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnPendingRefunds;
      LinearLayout btnPendingRefunds = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingRefunds == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnUserTransactions;
      LinearLayout btnUserTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnUserTransactions == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rvTransactionList;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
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

      id = com.app.daewoo.miles.R.id.txtNoDataFound;
      TextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtPendingRefund;
      TextView txtPendingRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingRefund == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtTransaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtUserBalance;
      TextView txtUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtUserBalance == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // after every lookup has passed.
      return new UserWalletLayoutBinding((RelativeLayout) rootView, btnBack, btnPendingRefunds,
          btnUserTransactions, optionLayout, rvTransactionList, toolbar, topUp, topUpLl, tvTitle,
          txtNoDataFound, txtPendingRefund, txtTransaction, txtUserBalance);
    }
    // getResourceName returns the "package:type/entry" form, so the message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
