/*
 * Wraps the view tree of the activity_buy_ticket_confirmation2 layout in one object whose final
 * fields give typed access to each view the class looks up by id. A caller gets an instance from
 * inflate, which inflates the layout and hands the root to bind, or calls bind directly with a
 * root that already exists. bind looks up every view under the root in a fixed order, stops at the
 * first one it cannot find and throws a NullPointerException naming that id. Only when every
 * lookup succeeds does it call the private constructor, which stores the references. The instance
 * holds no other state, and getRoot returns the same root every time.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so getRoot is the view callers attach, for example with setContentView.
 * The fields are public and final, so callers read views directly and cannot reassign them after
 * bind.
 */
public final class ActivityBuyTicketConfirmation2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a layout whose top element is
   * another type fails with ClassCastException in bind, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is filled from the id of matching spelling in the layout (RLss from R.id.RLss,
   * arrivalNameFull from R.id.arrival_name_full). Its declared type is the type bind assigns the
   * found view to, so a layout view of an incompatible type makes bind throw ClassCastException at
   * that lookup rather than NullPointerException.
   */
  @NonNull
  public final LinearLayout RLss;

  @NonNull
  public final TextView arrivalNameFull;

  @NonNull
  public final TextView arrivalTimeFull;

  @NonNull
  public final TextView arrivalTimeFullT;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton buyTicketPay;

  @NonNull
  public final TextView dateFull;

  @NonNull
  public final TextView dateT;

  @NonNull
  public final TextView departureNameFull;

  @NonNull
  public final TextView departureTimeFull;

  @NonNull
  public final TextView departureTimeFullT;

  @NonNull
  public final LinearLayout discountbanner;

  /**
   * Declared as plain View, so it holds whatever view the layout puts under this id, and callers
   * needing a subtype must cast it themselves. The same holds for secondCustomView and vieww.
   */
  @NonNull
  public final View firstCustomView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final Button home;

  @NonNull
  public final LinearLayout llat;

  @NonNull
  public final LinearLayout lld;

  @NonNull
  public final LinearLayout lldt;

  @NonNull
  public final LinearLayout llsq;

  @NonNull
  public final LinearLayout lltn;

  @NonNull
  public final LinearLayout llun;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TextView payable;

  /**
   * Only found here. This class sets no adapter or layout manager on it, so whoever uses the
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBuyTicket;

  @NonNull
  public final TextView seatQFull;

  @NonNull
  public final TextView seatQT;

  @NonNull
  public final View secondCustomView;

  @NonNull
  public final TextView ticketNoFull;

  @NonNull
  public final TextView ticketNoT;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalFareT;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtActualAmountLabel;

  @NonNull
  public final TextView txtBookingNo;

  @NonNull
  public final TextView txtBoxAmount;

  @NonNull
  public final TextView txtBusType;

  @NonNull
  public final TextView txtDbdSeats;

  @NonNull
  public final TextView txtDiscountedAmountFare;

  @NonNull
  public final TextView txtDiscountedAmountLabel;

  @NonNull
  public final TextView txtDiscountedFare;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalAmountLabel;

  @NonNull
  public final TextView txtTotalFare;

  @NonNull
  public final TextView txtTotalFareAmount;

  @NonNull
  public final TextView txtTotalPayableAmount;

  @NonNull
  public final TextView txtTotalTickets;

  @NonNull
  public final TextView txtTravelTime;

  @NonNull
  public final TextView userNameFull;

  @NonNull
  public final TextView userNameFullT;

  @NonNull
  public final View vieww;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null. Many parameters share the type TextView, so a swap between them here or in
   * bind's call would compile and silently bind the wrong view to a field. Keep the parameter
   * order, the argument order in bind and the assignments below in step.
   */
  private ActivityBuyTicketConfirmation2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout RLss, @NonNull TextView arrivalNameFull,
      @NonNull TextView arrivalTimeFull, @NonNull TextView arrivalTimeFullT,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialButton buyTicketPay, @NonNull TextView dateFull, @NonNull TextView dateT,
      @NonNull TextView departureNameFull, @NonNull TextView departureTimeFull,
      @NonNull TextView departureTimeFullT, @NonNull LinearLayout discountbanner,
      @NonNull View firstCustomView, @NonNull LinearLayout firstLayout, @NonNull Button home,
      @NonNull LinearLayout llat, @NonNull LinearLayout lld, @NonNull LinearLayout lldt,
      @NonNull LinearLayout llsq, @NonNull LinearLayout lltn, @NonNull LinearLayout llun,
      @NonNull CardView mCardView, @NonNull TextView payable, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBuyTicket, @NonNull TextView seatQFull, @NonNull TextView seatQT,
      @NonNull View secondCustomView, @NonNull TextView ticketNoFull, @NonNull TextView ticketNoT,
      @NonNull Toolbar toolbar, @NonNull TextView totalFareT, @NonNull TextView tvTitle,
      @NonNull TextView txt, @NonNull TextView txtActualAmountLabel, @NonNull TextView txtBookingNo,
      @NonNull TextView txtBoxAmount, @NonNull TextView txtBusType, @NonNull TextView txtDbdSeats,
      @NonNull TextView txtDiscountedAmountFare, @NonNull TextView txtDiscountedAmountLabel,
      @NonNull TextView txtDiscountedFare, @NonNull TextView txtTime,
      @NonNull TextView txtTotalAmountLabel, @NonNull TextView txtTotalFare,
      @NonNull TextView txtTotalFareAmount, @NonNull TextView txtTotalPayableAmount,
      @NonNull TextView txtTotalTickets, @NonNull TextView txtTravelTime,
      @NonNull TextView userNameFull, @NonNull TextView userNameFullT, @NonNull View vieww) {
    // Plain field assignments in parameter order; nothing is checked again here.
    this.rootView = rootView;
    this.RLss = RLss;
    this.arrivalNameFull = arrivalNameFull;
    this.arrivalTimeFull = arrivalTimeFull;
    this.arrivalTimeFullT = arrivalTimeFullT;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.buyTicketPay = buyTicketPay;
    this.dateFull = dateFull;
    this.dateT = dateT;
    this.departureNameFull = departureNameFull;
    this.departureTimeFull = departureTimeFull;
    this.departureTimeFullT = departureTimeFullT;
    this.discountbanner = discountbanner;
    this.firstCustomView = firstCustomView;
    this.firstLayout = firstLayout;
    this.home = home;
    this.llat = llat;
    this.lld = lld;
    this.lldt = lldt;
    this.llsq = llsq;
    this.lltn = lltn;
    this.llun = llun;
    this.mCardView = mCardView;
    this.payable = payable;
    this.recyclerView = recyclerView;
    this.rlBuyTicket = rlBuyTicket;
    this.seatQFull = seatQFull;
    this.seatQT = seatQT;
    this.secondCustomView = secondCustomView;
    this.ticketNoFull = ticketNoFull;
    this.ticketNoT = ticketNoT;
    this.toolbar = toolbar;
    this.totalFareT = totalFareT;
    this.tvTitle = tvTitle;
    this.txt = txt;
    this.txtActualAmountLabel = txtActualAmountLabel;
    this.txtBookingNo = txtBookingNo;
    this.txtBoxAmount = txtBoxAmount;
    this.txtBusType = txtBusType;
    this.txtDbdSeats = txtDbdSeats;
    this.txtDiscountedAmountFare = txtDiscountedAmountFare;
    this.txtDiscountedAmountLabel = txtDiscountedAmountLabel;
    this.txtDiscountedFare = txtDiscountedFare;
    this.txtTime = txtTime;
    this.txtTotalAmountLabel = txtTotalAmountLabel;
    this.txtTotalFare = txtTotalFare;
    this.txtTotalFareAmount = txtTotalFareAmount;
    this.txtTotalPayableAmount = txtTotalPayableAmount;
    this.txtTotalTickets = txtTotalTickets;
    this.txtTravelTime = txtTravelTime;
    this.userNameFull = userNameFull;
    this.userNameFullT = userNameFullT;
    this.vieww = vieww;
  }

  /**
   * Narrows the return type from View to RelativeLayout, matching the cast in bind, so callers get
   * layout-specific methods without a cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot build layout params for the root, so the root's layout_ attributes from the XML are not
   * applied until it is added to a parent.
   */
  @NonNull
  public static ActivityBuyTicketConfirmation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's layout params even though the
   * root is not attached yet. attachToParent true needs a non-null parent: with a null one,
   * parent.addView throws NullPointerException after the layout was already inflated.
   */
  @NonNull
  public static ActivityBuyTicketConfirmation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself. With
    // attach true, LayoutInflater would return the parent instead, and bind would then search
    // under the parent and cast it.
    View root = inflater.inflate(R.layout.activity_buy_ticket_confirmation2, parent, false);
    // Attaching happens here, before bind, so the views are already added to the parent even if
    // bind then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups and checks; this method only adds inflation and optional
    // attaching.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as one inflated elsewhere, as long as
   * rootView is a RelativeLayout and every listed id exists beneath it.
   */
  @NonNull
  public static ActivityBuyTicketConfirmation2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is not a loop. A break leaves it and falls through to the error path
    // below, while the success path returns from inside, so the code after the block runs only
    // when a lookup returned null.
    missingId: {
      // id is assigned before each lookup so that, when break fires, it still holds the id that
      // failed. Lookups run in this fixed order, so when several views are missing only the first
      // is reported: with both txt and vieww missing, the message names txt.
      id = R.id.RLss;
      // findChildViewById returns null for every id when rootView is not a ViewGroup, so such a
      // root makes bind throw NullPointerException for RLss, the first id, rather than a
      // ClassCastException.
      LinearLayout RLss = ViewBindings.findChildViewById(rootView, id);
      if (RLss == null) {
        break missingId;
      }

      id = R.id.arrival_name_full;
      TextView arrivalNameFull = ViewBindings.findChildViewById(rootView, id);
      if (arrivalNameFull == null) {
        break missingId;
      }

      id = R.id.arrival_time_full;
      TextView arrivalTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeFull == null) {
        break missingId;
      }

      id = R.id.arrival_time_full_t;
      TextView arrivalTimeFullT = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeFullT == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buy_ticket_pay;
      MaterialButton buyTicketPay = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketPay == null) {
        break missingId;
      }

      id = R.id.date_full;
      TextView dateFull = ViewBindings.findChildViewById(rootView, id);
      if (dateFull == null) {
        break missingId;
      }

      id = R.id.date_t;
      TextView dateT = ViewBindings.findChildViewById(rootView, id);
      if (dateT == null) {
        break missingId;
      }

      id = R.id.departure_name_full;
      TextView departureNameFull = ViewBindings.findChildViewById(rootView, id);
      if (departureNameFull == null) {
        break missingId;
      }

      id = R.id.departure_time_full;
      TextView departureTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeFull == null) {
        break missingId;
      }

      id = R.id.departure_time_full_t;
      TextView departureTimeFullT = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeFullT == null) {
        break missingId;
      }

      id = R.id.discountbanner;
      LinearLayout discountbanner = ViewBindings.findChildViewById(rootView, id);
      if (discountbanner == null) {
        break missingId;
      }

      // The lookup searches rootView's children and their subtrees, so an id set on rootView
      // itself is not found and would count as missing here.
      id = R.id.firstCustomView;
      View firstCustomView = ViewBindings.findChildViewById(rootView, id);
      if (firstCustomView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.home;
      Button home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.llat;
      LinearLayout llat = ViewBindings.findChildViewById(rootView, id);
      if (llat == null) {
        break missingId;
      }

      id = R.id.lld;
      LinearLayout lld = ViewBindings.findChildViewById(rootView, id);
      if (lld == null) {
        break missingId;
      }

      id = R.id.lldt;
      LinearLayout lldt = ViewBindings.findChildViewById(rootView, id);
      if (lldt == null) {
        break missingId;
      }

      id = R.id.llsq;
      LinearLayout llsq = ViewBindings.findChildViewById(rootView, id);
      if (llsq == null) {
        break missingId;
      }

      id = R.id.lltn;
      LinearLayout lltn = ViewBindings.findChildViewById(rootView, id);
      if (lltn == null) {
        break missingId;
      }

      id = R.id.llun;
      LinearLayout llun = ViewBindings.findChildViewById(rootView, id);
      if (llun == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.payable;
      TextView payable = ViewBindings.findChildViewById(rootView, id);
      if (payable == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A RelativeLayout found beneath the root, so it is a different view from rootView even
      // though both have the same type.
      id = R.id.rl_buy_ticket;
      RelativeLayout rlBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyTicket == null) {
        break missingId;
      }

      id = R.id.seat_q_full;
      TextView seatQFull = ViewBindings.findChildViewById(rootView, id);
      if (seatQFull == null) {
        break missingId;
      }

      id = R.id.seat_q_t;
      TextView seatQT = ViewBindings.findChildViewById(rootView, id);
      if (seatQT == null) {
        break missingId;
      }

      id = R.id.secondCustomView;
      View secondCustomView = ViewBindings.findChildViewById(rootView, id);
      if (secondCustomView == null) {
        break missingId;
      }

      id = R.id.ticket_no_full;
      TextView ticketNoFull = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoFull == null) {
        break missingId;
      }

      id = R.id.ticket_no_t;
      TextView ticketNoT = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoT == null) {
        break missingId;
      }

      // Assigned to the androidx Toolbar type, so the layout must use that class or a subclass
      // under this id; a framework Toolbar here would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_fare_t;
      TextView totalFareT = ViewBindings.findChildViewById(rootView, id);
      if (totalFareT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtActualAmountLabel;
      TextView txtActualAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtActualAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtBookingNo;
      TextView txtBookingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingNo == null) {
        break missingId;
      }

      id = R.id.txtBoxAmount;
      TextView txtBoxAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxAmount == null) {
        break missingId;
      }

      id = R.id.txtBusType;
      TextView txtBusType = ViewBindings.findChildViewById(rootView, id);
      if (txtBusType == null) {
        break missingId;
      }

      id = R.id.txtDbdSeats;
      TextView txtDbdSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtDbdSeats == null) {
        break missingId;
      }

      id = R.id.txtDiscountedAmountFare;
      TextView txtDiscountedAmountFare = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedAmountFare == null) {
        break missingId;
      }

      id = R.id.txtDiscountedAmountLabel;
      TextView txtDiscountedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtDiscountedFare;
      TextView txtDiscountedFare = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedFare == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountLabel;
      TextView txtTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalFare;
      TextView txtTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFare == null) {
        break missingId;
      }

      id = R.id.txtTotalFareAmount;
      TextView txtTotalFareAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFareAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalPayableAmount;
      TextView txtTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayableAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalTickets;
      TextView txtTotalTickets = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTickets == null) {
        break missingId;
      }

      id = R.id.txtTravelTime;
      TextView txtTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelTime == null) {
        break missingId;
      }

      id = R.id.user_name_full;
      TextView userNameFull = ViewBindings.findChildViewById(rootView, id);
      if (userNameFull == null) {
        break missingId;
      }

      id = R.id.user_name_full_t;
      TextView userNameFullT = ViewBindings.findChildViewById(rootView, id);
      if (userNameFullT == null) {
        break missingId;
      }

      // Last lookup in the chain; passing this check means no id is missing.
      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast happens here, last, so a root
      // of the wrong type shows up only for a tree that has all the ids.
      return new ActivityBuyTicketConfirmation2Binding((RelativeLayout) rootView, RLss,
          arrivalNameFull, arrivalTimeFull, arrivalTimeFullT, bottomLayout, btnBack, buyTicketPay,
          dateFull, dateT, departureNameFull, departureTimeFull, departureTimeFullT, discountbanner,
          firstCustomView, firstLayout, home, llat, lld, lldt, llsq, lltn, llun, mCardView, payable,
          recyclerView, rlBuyTicket, seatQFull, seatQT, secondCustomView, ticketNoFull, ticketNoT,
          toolbar, totalFareT, tvTitle, txt, txtActualAmountLabel, txtBookingNo, txtBoxAmount,
          txtBusType, txtDbdSeats, txtDiscountedAmountFare, txtDiscountedAmountLabel,
          txtDiscountedFare, txtTime, txtTotalAmountLabel, txtTotalFare, txtTotalFareAmount,
          txtTotalPayableAmount, txtTotalTickets, txtTravelTime, userNameFull, userNameFullT,
          vieww);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.valreza.ticketing:id/txtTime when the txtTime lookup failed, so the message is readable
    // without looking up the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id ends in this same exception type, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
