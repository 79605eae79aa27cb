/*
 * Attaches a Wallet_Info_Fragment's balance text, top-up button, two layout containers and history
 * list from its view, and sends top-up clicks to Top_Up_Amount. unbind reverses this once. It
 * nulls the fields, then removes the click listener through the kept topUpClickView reference.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class Wallet_Info_Fragment_ViewBinding implements Unbinder {
  private Wallet_Info_Fragment target;

  /**
   * Held apart from target._Top_Up so unbind can still reach the button after the fragment's
   * fields are cleared.
   */
  private View topUpClickView;

  public Wallet_Info_Fragment_ViewBinding(final Wallet_Info_Fragment target, View source) {
    this.target = target;

    View view;
    target.balance_Info = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance_Info'", TextView.class);
    // The button is found as a plain View first, so one reference serves the cast into _Top_Up and
    // the click listener. The message names both uses.
    view = Utils.findRequiredView(source, com.app.daewoo.miles.R.id.top_up, "field '_Top_Up' and method 'Top_Up_Amount'");
    target._Top_Up = Utils.castView(view, com.app.daewoo.miles.R.id.top_up, "field '_Top_Up'", Button.class);
    topUpClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so one rapid double tap calls Top_Up_Amount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Top_Up_Amount();
      }
    });
    target._Wallet_List_Ui = Utils.findRequiredViewAsType(source, R.id.wallet_history, "field '_Wallet_List_Ui'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_wallet_history, "field 'listView'", ListView.class);
    target._Wallet_View_Ui = Utils.findRequiredViewAsType(source, R.id.view_detail, "field '_Wallet_View_Ui'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Wallet_Info_Fragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance_Info = null;
    target._Top_Up = null;
    target._Wallet_List_Ui = null;
    target.listView = null;
    target._Wallet_View_Ui = null;

    topUpClickView.setOnClickListener(null);
    topUpClickView = null;
  }
}
