/*
 * Binds the testlayout layout, rooted in a RelativeLayout, to 31 typed child views: text views,
 * images, linear and relative layouts, a card, a list, a recycler, a toolbar and one untyped view.
 * inflate creates the tree and passes the root to bind. bind looks up each id in a fixed order and
 * builds the binding only if every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id. All fields are final and set once by the private constructor, so a
 * binding never changes which views it refers to.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * This class holds references to the {@link RelativeLayout} and its child views.
 * It is used to bind the layout file to the code.
 */
public final class TestlayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields like this one are never null once bind returns, because bind throws instead of
   * storing a null view.
   */
  @NonNull
  public final TextView arrivalH;

  @NonNull
  public final TextView arrive;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDepartureFilter;

  @NonNull
  public final LinearLayout btnFilterDiscount;

  @NonNull
  public final ImageView btnLeftImage;

  @NonNull
  public final ImageView btnRightImage;

  @NonNull
  public final TextView busH;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind; callers must cast
   * it themselves to use subtype methods.
   */
  @NonNull
  public final View customView;

  @NonNull
  public final TextView depar;

  @NonNull
  public final TextView departureH;

  @NonNull
  public final ImageView departureImage;

  @NonNull
  public final TextView discountH;

  @NonNull
  public final TextView fareH;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final RelativeLayout lDate;

  @NonNull
  public final LinearLayout lDbdinfo;

  @NonNull
  public final ListView listBus;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout luist;

  @NonNull
  public final ImageView noimage;

  @NonNull
  public final TextView routName;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView sArrive;

  @NonNull
  public final TextView sDepar;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoData;

  /**
   * Thirteen parameters share the TextView type and several share ImageView, LinearLayout or
   * RelativeLayout, so two swapped arguments would still compile; the call at the end of bind must
   * list the views in exactly this order.
   */
  private TestlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrivalH,
      @NonNull TextView arrive, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnDepartureFilter, @NonNull LinearLayout btnFilterDiscount,
      @NonNull ImageView btnLeftImage, @NonNull ImageView btnRightImage, @NonNull TextView busH,
      @NonNull CardView cardView, @NonNull View customView, @NonNull TextView depar,
      @NonNull TextView departureH, @NonNull ImageView departureImage, @NonNull TextView discountH,
      @NonNull TextView fareH, @NonNull ImageView imageFilter, @NonNull RelativeLayout lDate,
      @NonNull LinearLayout lDbdinfo, @NonNull ListView listBus, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout luist, @NonNull ImageView noimage, @NonNull TextView routName,
      @NonNull RecyclerView rvDates, @NonNull TextView sArrive, @NonNull TextView sDepar,
      @NonNull TextView selectDate, @NonNull Toolbar toolbar, @NonNull LinearLayout top,
      @NonNull TextView tvTitle, @NonNull TextView txtNoData) {
    // These assignments only copy references; the binding creates no views of its own.
    this.rootView = rootView;
    this.arrivalH = arrivalH;
    this.arrive = arrive;
    this.btnBack = btnBack;
    this.btnDepartureFilter = btnDepartureFilter;
    this.btnFilterDiscount = btnFilterDiscount;
    this.btnLeftImage = btnLeftImage;
    this.btnRightImage = btnRightImage;
    this.busH = busH;
    this.cardView = cardView;
    this.customView = customView;
    this.depar = depar;
    this.departureH = departureH;
    this.departureImage = departureImage;
    this.discountH = discountH;
    this.fareH = fareH;
    this.imageFilter = imageFilter;
    this.lDate = lDate;
    this.lDbdinfo = lDbdinfo;
    this.listBus = listBus;
    this.llHeader = llHeader;
    this.luist = luist;
    this.noimage = noimage;
    this.routName = routName;
    this.rvDates = rvDates;
    this.sArrive = sArrive;
    this.sDepar = sDepar;
    this.selectDate = selectDate;
    this.toolbar = toolbar;
    this.top = top;
    this.tvTitle = tvTitle;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout, so callers need no cast to use its
    // layout methods.
    return rootView;
  }

  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Used when the caller supplies a container; the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the testlayout root itself, which bind
    // expects; passing parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.testlayout, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the
    // inflated root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static TestlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field-name order, so when several views are missing only the first in that
    // order is reported.
    missingId: {
      // Ids here mix com.valreza.ticketing.R and com.app.daewoo.miles.R; each must resolve to an id
      // actually present in testlayout or the lookup returns null and bind throws.
      id = R.id.arrival_h;
      // findChildViewById returns null when no view under the root has this id, and that is the
      // only case that leaves the block early.
      TextView arrivalH = ViewBindings.findChildViewById(rootView, id);
      if (arrivalH == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.arrive;
      TextView arrive = ViewBindings.findChildViewById(rootView, id);
      if (arrive == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnDepartureFilter;
      LinearLayout btnDepartureFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartureFilter == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnFilterDiscount;
      LinearLayout btnFilterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDiscount == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnLeftImage;
      ImageView btnLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftImage == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnRightImage;
      ImageView btnRightImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRightImage == null) {
        break missingId;
      }

      id = R.id.bus_h;
      TextView busH = ViewBindings.findChildViewById(rootView, id);
      if (busH == null) {
        break missingId;
      }

      // Uses the androidx CardView class, so the view with this id must be one, or the assignment
      // throws ClassCastException.
      id = com.app.daewoo.miles.R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.customView;
      // The result is kept as a plain View with no subtype cast, so this lookup fails only when
      // the id is absent.
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.depar;
      TextView depar = ViewBindings.findChildViewById(rootView, id);
      if (depar == null) {
        break missingId;
      }

      id = R.id.departure_h;
      TextView departureH = ViewBindings.findChildViewById(rootView, id);
      if (departureH == null) {
        break missingId;
      }

      id = R.id.departureImage;
      ImageView departureImage = ViewBindings.findChildViewById(rootView, id);
      if (departureImage == null) {
        break missingId;
      }

      id = R.id.discount_h;
      TextView discountH = ViewBindings.findChildViewById(rootView, id);
      if (discountH == null) {
        break missingId;
      }

      id = R.id.fare_h;
      TextView fareH = ViewBindings.findChildViewById(rootView, id);
      if (fareH == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.l_date;
      RelativeLayout lDate = ViewBindings.findChildViewById(rootView, id);
      if (lDate == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.l_dbdinfo;
      LinearLayout lDbdinfo = ViewBindings.findChildViewById(rootView, id);
      if (lDbdinfo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.list_bus;
      // Assigning the generic lookup to ListView inserts a cast, so a view of another class with
      // this id throws ClassCastException rather than taking the missing-id path.
      ListView listBus = ViewBindings.findChildViewById(rootView, id);
      if (listBus == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.luist;
      RelativeLayout luist = ViewBindings.findChildViewById(rootView, id);
      if (luist == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.noimage;
      ImageView noimage = ViewBindings.findChildViewById(rootView, id);
      if (noimage == null) {
        break missingId;
      }

      id = R.id.rout_name;
      TextView routName = ViewBindings.findChildViewById(rootView, id);
      if (routName == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_arrive;
      TextView sArrive = ViewBindings.findChildViewById(rootView, id);
      if (sArrive == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_depar;
      TextView sDepar = ViewBindings.findChildViewById(rootView, id);
      if (sDepar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar;
      // Must be the androidx appcompat Toolbar; a platform android.widget.Toolbar with this id
      // would throw ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check; if it passes, every local is non-null and the constructor call below receives
      // them all.
      id = com.app.daewoo.miles.R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after all 31 lookups return non-null; the cast requires the layout root to be
      // a RelativeLayout, else ClassCastException.
      return new TestlayoutBinding((RelativeLayout) rootView, arrivalH, arrive, btnBack,
          btnDepartureFilter, btnFilterDiscount, btnLeftImage, btnRightImage, busH, cardView,
          customView, depar, departureH, departureImage, discountH, fareH, imageFilter, lDate,
          lDbdinfo, listBus, llHeader, luist, noimage, routName, rvDates, sArrive, sDepar,
          selectDate, toolbar, top, tvTitle, txtNoData);
    }
    // For example, if arrival_h exists but arrive does not, the block exits at the second check
    // with id equal to the arrive id, and getResourceName turns it into a name ending in id/arrive
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
