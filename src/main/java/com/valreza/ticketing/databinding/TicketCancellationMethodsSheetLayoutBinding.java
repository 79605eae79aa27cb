/*
 * Binds the ticket_cancellation_methods_sheet_layout layout, rooted in a ScrollView, to nine
 * views. Two parallel groups, one with bank-prefixed ids and one with wallet-prefixed ids, each
 * hold an image, a radio button and a relative layout, alongside a material button and two text
 * views. inflate builds the tree and hands its root to bind, which checks the nine ids in order
 * and either builds the binding or throws a NullPointerException naming the first missing one.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

/**
 * This class holds references to the {@link ScrollView} and its child views.
 * It is used to bind the layout file to the code.
 */
public final class TicketCancellationMethodsSheetLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView bankImg;

  /**
   * Typed as RadioButton; bankRefundCheckbox and walletRefundCheckbox are separate views, and
   * nothing in this class links them into one group.
   */
  @NonNull
  public final RadioButton bankRefundCheckbox;

  @NonNull
  public final RelativeLayout bankRefundOption;

  @NonNull
  public final MaterialButton btnConfirmSelection;

  @NonNull
  public final TextView textResetServer;

  @NonNull
  public final TextView txtvTitulo;

  @NonNull
  public final AppCompatImageView walletImg;

  @NonNull
  public final RadioButton walletRefundCheckbox;

  @NonNull
  public final RelativeLayout walletRefundOption;

  /**
   * The two RadioButtons, two RelativeLayouts, two AppCompatImageViews and two TextViews share
   * types in pairs, so swapped arguments would still compile; bind must pass them in this exact
   * order.
   */
  private TicketCancellationMethodsSheetLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView bankImg, @NonNull RadioButton bankRefundCheckbox,
      @NonNull RelativeLayout bankRefundOption, @NonNull MaterialButton btnConfirmSelection,
      @NonNull TextView textResetServer, @NonNull TextView txtvTitulo,
      @NonNull AppCompatImageView walletImg, @NonNull RadioButton walletRefundCheckbox,
      @NonNull RelativeLayout walletRefundOption) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankRefundCheckbox = bankRefundCheckbox;
    this.bankRefundOption = bankRefundOption;
    this.btnConfirmSelection = btnConfirmSelection;
    this.textResetServer = textResetServer;
    this.txtvTitulo = txtvTitulo;
    this.walletImg = walletImg;
    this.walletRefundCheckbox = walletRefundCheckbox;
    this.walletRefundOption = walletRefundOption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCancellationMethodsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCancellationMethodsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; adding to parent is done
    // separately so bind always gets the layout root.
    View root = inflater.inflate(R.layout.ticket_cancellation_methods_sheet_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView ran, the inflated root stays attached to parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static TicketCancellationMethodsSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Most ids come from com.app.daewoo.miles.R, while text_reset_server and txtv_titulo come
      // from com.valreza.ticketing.R; all must exist in ticket_cancellation_methods_sheet_layout.
      id = com.app.daewoo.miles.R.id.bankImg;
      // The generic result is cast to AppCompatImageView, so a view with this id that is not one
      // throws ClassCastException rather than reaching the missing-id path.
      AppCompatImageView bankImg = ViewBindings.findChildViewById(rootView, id);
      if (bankImg == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.bankRefundCheckbox;
      RadioButton bankRefundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bankRefundCheckbox == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.bankRefundOption;
      RelativeLayout bankRefundOption = ViewBindings.findChildViewById(rootView, id);
      if (bankRefundOption == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnConfirmSelection;
      // Requires a MaterialButton for this id; a view of another class fails the cast at this
      // assignment.
      MaterialButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.text_reset_server;
      TextView textResetServer = ViewBindings.findChildViewById(rootView, id);
      if (textResetServer == null) {
        break missingId;
      }

      id = R.id.txtv_titulo;
      TextView txtvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitulo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.walletImg;
      AppCompatImageView walletImg = ViewBindings.findChildViewById(rootView, id);
      if (walletImg == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.walletRefundCheckbox;
      RadioButton walletRefundCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundCheckbox == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.walletRefundOption;
      RelativeLayout walletRefundOption = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundOption == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires a ScrollView root or throws
      // ClassCastException.
      return new TicketCancellationMethodsSheetLayoutBinding((ScrollView) rootView, bankImg,
          bankRefundCheckbox, bankRefundOption, btnConfirmSelection, textResetServer, txtvTitulo,
          walletImg, walletRefundCheckbox, walletRefundOption);
    }
    // For example, if every bank view exists but btnConfirmSelection is absent, id equals its id
    // here and the message names it, so the bank views found earlier are simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
