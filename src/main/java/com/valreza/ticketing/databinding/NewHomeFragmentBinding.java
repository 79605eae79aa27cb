/*
 * Binds the home layout to typed view references. Both inflate overloads load the layout and pass
 * its root to bind, which looks up each required child by id and hands them all to the private
 * constructor for storage in public final fields. A binding therefore exists only when every
 * listed child was found. The first missing child aborts bind with an exception naming its id. The
 * root must be a RelativeLayout, because bind casts it before building the object, and callers
 * reach it through getRoot to place it in a view tree.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;

/**
 * Holds one reference per required child of the inflated layout. None of these is null once bind
 * returns, because bind throws before construction if any lookup fails.
 */
public final class NewHomeFragmentBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout, kept private and exposed only through getRoot. The
   * views in the public fields below are all found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once by the constructor. A binding always points at
   * the views from the one inflation that built it, so inflating again needs a new binding.
   */
  @NonNull
  public final LinearLayout btnFetchBus;

  @NonNull
  public final AppCompatImageButton btnNotification;

  @NonNull
  public final AppCompatButton btnOpenSetting;

  @NonNull
  public final LinearLayout btnSelectArrival;

  @NonNull
  public final LinearLayout btnSelectDate;

  @NonNull
  public final LinearLayout btnSelectDeparture;

  @NonNull
  public final AppCompatImageView btnSwap;

  @NonNull
  public final AppCompatImageView btnWallet;

  @NonNull
  public final ViewPager imageViewPager;

  /**
   * Typed as CardView, so the view carrying this id in the layout must be a CardView or a
   * subclass, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView mMapView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final LinearLayout myBookingLayout;

  @NonNull
  public final LinearLayout myTicketsLayout;

  /**
   * Unlike most neighbours, this field's id is resolved through this package's own R class. See
   * the lookup in bind.
   */
  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final RecyclerView rvBookings;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final TextView txtArrival;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeparture;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWarningMessage;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Private, so only bind can create a binding, and only after every argument has been checked for
   * null. The parameter order must match the argument order of the call at the end of bind, since
   * several parameters share a type and a swap would compile silently.
   */
  private NewHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFetchBus, @NonNull AppCompatImageButton btnNotification,
      @NonNull AppCompatButton btnOpenSetting, @NonNull LinearLayout btnSelectArrival,
      @NonNull LinearLayout btnSelectDate, @NonNull LinearLayout btnSelectDeparture,
      @NonNull AppCompatImageView btnSwap, @NonNull AppCompatImageView btnWallet,
      @NonNull ViewPager imageViewPager, @NonNull CardView mMapView,
      @NonNull ProgressBar mProgressBar, @NonNull LinearLayout myBookingLayout,
      @NonNull LinearLayout myTicketsLayout, @NonNull FrameLayout pagerContainer,
      @NonNull RecyclerView rvBookings, @NonNull RecyclerView rvTickets,
      @NonNull RecyclerView searchHistory, @NonNull TextView txtArrival,
      @NonNull TextView txtDate, @NonNull TextView txtDeparture, @NonNull TextView txtUserName,
      @NonNull TextView txtWarningMessage, @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.btnFetchBus = btnFetchBus;
    this.btnNotification = btnNotification;
    this.btnOpenSetting = btnOpenSetting;
    this.btnSelectArrival = btnSelectArrival;
    this.btnSelectDate = btnSelectDate;
    this.btnSelectDeparture = btnSelectDeparture;
    this.btnSwap = btnSwap;
    this.btnWallet = btnWallet;
    this.imageViewPager = imageViewPager;
    this.mMapView = mMapView;
    this.mProgressBar = mProgressBar;
    this.myBookingLayout = myBookingLayout;
    this.myTicketsLayout = myTicketsLayout;
    this.pagerContainer = pagerContainer;
    this.rvBookings = rvBookings;
    this.rvTickets = rvTickets;
    this.searchHistory = searchHistory;
    this.txtArrival = txtArrival;
    this.txtDate = txtDate;
    this.txtDeparture = txtDeparture;
    this.txtUserName = txtUserName;
    this.txtWarningMessage = txtWarningMessage;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, narrowing ViewBinding's View return type
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. Attaching is done separately below, because inflating with attach set to true
    // would return parent instead of this layout's root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.new_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static NewHomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Most ids here come from com.app.daewoo.miles.R, while the layout comes from
      // com.valreza.ticketing.R. Each id must match one declared in the inflated layout, or the
      // lookup returns null.
      id = com.app.daewoo.miles.R.id.btnFetchBus;
      // findChildViewById searches only the descendants of rootView, not rootView itself. It
      // returns null rather than throwing when nothing matches, which is why each result is tested
      // before moving on.
      LinearLayout btnFetchBus = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so when several views are absent only the first is reported.
      // With both btnFetchBus and btnSwap missing, the error names btnFetchBus, and fixing it then
      // reveals btnSwap on the next run.
      if (btnFetchBus == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnNotification;
      AppCompatImageButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnOpenSetting;
      AppCompatButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSelectArrival;
      LinearLayout btnSelectArrival = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArrival == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSelectDate;
      LinearLayout btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSelectDeparture;
      LinearLayout btnSelectDeparture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDeparture == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSwap;
      AppCompatImageView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnWallet;
      AppCompatImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mMapView;
      // The lookup is generic and returns whatever view has this id. A view of another type under
      // this id fails on the assignment with a ClassCastException, not with the missing-view
      // error.
      CardView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.myBookingLayout;
      LinearLayout myBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBookingLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.myTicketsLayout;
      LinearLayout myTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsLayout == null) {
        break missingId;
      }

      // This id is taken from com.valreza.ticketing.R, unlike its neighbours. Changing which R
      // class it uses changes the int being searched for.
      id = R.id.pager_container;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rvBookings;
      RecyclerView rvBookings = ViewBindings.findChildViewById(rootView, id);
      if (rvBookings == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.searchHistory;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtArrival;
      TextView txtArrival = ViewBindings.findChildViewById(rootView, id);
      if (txtArrival == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtDeparture;
      TextView txtDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txtDeparture == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtWarningMessage;
      TextView txtWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // This line is reached only when all 23 lookups succeeded. The cast requires the layout's
      // root element to be a RelativeLayout, and any other root throws ClassCastException even
      // when every child exists.
      return new NewHomeFragmentBinding((RelativeLayout) rootView, btnFetchBus, btnNotification,
          btnOpenSetting, btnSelectArrival, btnSelectDate, btnSelectDeparture, btnSwap, btnWallet,
          imageViewPager, mMapView, mProgressBar, myBookingLayout, myTicketsLayout, pagerContainer,
          rvBookings, rvTickets, searchHistory, txtArrival, txtDate, txtDeparture, txtUserName,
          txtWarningMessage, warningLayout);
    }
    // id still holds the value from the check that failed. getResourceName returns
    // package:type/entry, so a missing btnSwap reports something like <package>:id/btnSwap. An id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
