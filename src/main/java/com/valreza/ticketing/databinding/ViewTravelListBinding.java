/*
 * Binds the views of R.layout.view_travel_list, whose root is a LinearLayout. inflate loads the
 * layout, attaches it to a parent only on request, and passes the root to bind. bind looks up
 * sixteen required children, covering booking, amount, date, route, seat and time text, a logo, a
 * claim button and a plain view. It stores them with the root in public final fields. If any child
 * is missing, binding stops with a NullPointerException that names its resource.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ViewTravelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Amount and amount are separate fields that differ only in case. Each comes from a different R
   * class id, so they refer to different views.
   */
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bookingName;

  @NonNull
  public final TextView bookingNo;

  @NonNull
  public final Button claim;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView historyDateTv;

  @NonNull
  public final TextView historyDateTv2;

  /**
   * Typed as ImageView, not a text view, so its content is set through ImageView methods.
   */
  @NonNull
  public final ImageView historyLogo;

  @NonNull
  public final TextView historyRoutTv;

  /**
   * Typed as plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View historyView;

  @NonNull
  public final TextView hsitorySeatTv;

  @NonNull
  public final TextView hsitoryTimeSeat;

  @NonNull
  public final TextView hsitoryTimeTv;

  @NonNull
  public final TextView rout;

  @NonNull
  public final TextView seats;

  /**
   * Private, so instances come only from bind, after all sixteen views have been found.
   */
  private ViewTravelListBinding(@NonNull LinearLayout rootView, @NonNull TextView Amount,
      @NonNull TextView amount, @NonNull TextView bookingName, @NonNull TextView bookingNo,
      @NonNull Button claim, @NonNull TextView date, @NonNull TextView historyDateTv,
      @NonNull TextView historyDateTv2, @NonNull ImageView historyLogo,
      @NonNull TextView historyRoutTv, @NonNull View historyView, @NonNull TextView hsitorySeatTv,
      @NonNull TextView hsitoryTimeSeat, @NonNull TextView hsitoryTimeTv, @NonNull TextView rout,
      @NonNull TextView seats) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.amount = amount;
    this.bookingName = bookingName;
    this.bookingNo = bookingNo;
    this.claim = claim;
    this.date = date;
    this.historyDateTv = historyDateTv;
    this.historyDateTv2 = historyDateTv2;
    this.historyLogo = historyLogo;
    this.historyRoutTv = historyRoutTv;
    this.historyView = historyView;
    this.hsitorySeatTv = hsitorySeatTv;
    this.hsitoryTimeSeat = hsitoryTimeSeat;
    this.hsitoryTimeTv = hsitoryTimeTv;
    this.rout = rout;
    this.seats = seats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's LayoutParams.
    // The explicit add that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_travel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. Example: Amount and amount are
    // found but bookingName is null, so id holds R.id.booking_name and the remaining thirteen
    // lookups are skipped.
    missingId: {
      // This id comes from com.app.daewoo.miles.R, while the rest use com.valreza.ticketing.R.
      id = com.app.daewoo.miles.R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.booking_name;
      TextView bookingName = ViewBindings.findChildViewById(rootView, id);
      if (bookingName == null) {
        break missingId;
      }

      id = R.id.booking_no;
      TextView bookingNo = ViewBindings.findChildViewById(rootView, id);
      if (bookingNo == null) {
        break missingId;
      }

      id = R.id.claim;
      // The result is cast to Button at assignment. A view of another class carrying this id
      // throws ClassCastException instead of breaking out.
      Button claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.history_date_tv;
      TextView historyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTv == null) {
        break missingId;
      }

      id = R.id.history_date_tv2;
      TextView historyDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTv2 == null) {
        break missingId;
      }

      id = R.id.history_logo;
      ImageView historyLogo = ViewBindings.findChildViewById(rootView, id);
      if (historyLogo == null) {
        break missingId;
      }

      id = R.id.history_rout_tv;
      TextView historyRoutTv = ViewBindings.findChildViewById(rootView, id);
      if (historyRoutTv == null) {
        break missingId;
      }

      id = R.id.history_view;
      // As a plain View, any view class carrying this id satisfies the lookup.
      View historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.hsitory_seat_tv;
      TextView hsitorySeatTv = ViewBindings.findChildViewById(rootView, id);
      if (hsitorySeatTv == null) {
        break missingId;
      }

      id = R.id.hsitory_time_seat;
      TextView hsitoryTimeSeat = ViewBindings.findChildViewById(rootView, id);
      if (hsitoryTimeSeat == null) {
        break missingId;
      }

      id = R.id.hsitory_time_tv;
      TextView hsitoryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hsitoryTimeTv == null) {
        break missingId;
      }

      id = R.id.rout;
      TextView rout = ViewBindings.findChildViewById(rootView, id);
      if (rout == null) {
        break missingId;
      }

      id = R.id.seats;
      TextView seats = ViewBindings.findChildViewById(rootView, id);
      if (seats == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewTravelListBinding((LinearLayout) rootView, Amount, amount, bookingName,
          bookingNo, claim, date, historyDateTv, historyDateTv2, historyLogo, historyRoutTv,
          historyView, hsitorySeatTv, hsitoryTimeSeat, hsitoryTimeTv, rout, seats);
    }
    // Turns the numeric id left by the break into its "package:type/entry" resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
