/*
 * Binds the home page layout: a FrameLayout root holding an app bar with a collapsing toolbar, an
 * image pager, a grid list, wallet balance and user text fields, a progress bar and an animation
 * view. inflate builds the tree and passes it to bind, which finds all 23 child views by ID in a
 * fixed order and stores them in final fields. The first view not found stops the binding with a
 * NullPointerException naming its ID. Callers reach views only through these fields and getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class HomepageNew2Binding implements ViewBinding {
  /**
   * The layout root. Unlike the other fields it is not found by ID; it is the inflated view
   * itself, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnAnimateNow;

  @NonNull
  public final RelativeLayout btnCheckWallet;

  @NonNull
  public final AppCompatImageView btnDot;

  @NonNull
  public final FrameLayout btnNotificationLayout;

  @NonNull
  public final FrameLayout btnVideoPlay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout hide;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mainGridView;

  @NonNull
  public final LinearLayout mainHide;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCurrentBalance;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtTotalBalance;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as a plain View, so its lookup succeeds for a view of any class that carries this ID.
   */
  @NonNull
  public final View view11;

  /**
   * Parameters follow the order the fields are declared in, and bind passes 24 arguments by
   * position, so adding or reordering a view means changing both lists together.
   */
  private HomepageNew2Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView btnAnimateNow, @NonNull RelativeLayout btnCheckWallet,
      @NonNull AppCompatImageView btnDot, @NonNull FrameLayout btnNotificationLayout,
      @NonNull FrameLayout btnVideoPlay, @NonNull CardView cardView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout hide,
      @NonNull ViewPager imageViewPager, @NonNull LinearLayout layout11,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mainGridView,
      @NonNull LinearLayout mainHide, @NonNull FrameLayout pagerContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtCurrentBalance,
      @NonNull TextView txtMobileNo, @NonNull TextView txtTotalBalance,
      @NonNull TextView txtUserName, @NonNull View view11) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appbar = appbar;
    this.btnAnimateNow = btnAnimateNow;
    this.btnCheckWallet = btnCheckWallet;
    this.btnDot = btnDot;
    this.btnNotificationLayout = btnNotificationLayout;
    this.btnVideoPlay = btnVideoPlay;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.hide = hide;
    this.imageViewPager = imageViewPager;
    this.layout11 = layout11;
    this.mProgressBar = mProgressBar;
    this.mainGridView = mainGridView;
    this.mainHide = mainHide;
    this.pagerContainer = pagerContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCurrentBalance = txtCurrentBalance;
    this.txtMobileNo = txtMobileNo;
    this.txtTotalBalance = txtTotalBalance;
    this.txtUserName = txtUserName;
    this.view11 = view11;
  }

  /**
   * Returns the root as a FrameLayout, narrower than ViewBinding's View, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached here; attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.homepage_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageNew2Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // reported below.
    int id;
    missingId: {
      // IDs here are drawn from two R classes, com.valreza.ticketing and com.app.daewoo.miles. Each
      // lookup succeeds only if the inflated layout carries that exact ID value.
      id = R.id.animationView;
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is named in the exception.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.appbar;
      // For example, if animationView is found but the layout lacks appbar, id now holds appbar's
      // ID, the null check breaks out, the message names appbar, and no later view is searched.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAnimateNow;
      AppCompatImageView btnAnimateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimateNow == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnCheckWallet;
      RelativeLayout btnCheckWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckWallet == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnDot;
      AppCompatImageView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnNotificationLayout;
      FrameLayout btnNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnVideoPlay;
      FrameLayout btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.hide;
      RelativeLayout hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.imageViewPager;
      // A view with this ID but of another class would fail the implicit cast on assignment with
      // ClassCastException rather than return null.
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.layout11;
      LinearLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mainGridView;
      RecyclerView mainGridView = ViewBindings.findChildViewById(rootView, id);
      if (mainGridView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.main_hide;
      LinearLayout mainHide = ViewBindings.findChildViewById(rootView, id);
      if (mainHide == null) {
        break missingId;
      }

      id = R.id.pager_container;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtCurrentBalance;
      TextView txtCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentBalance == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtTotalBalance;
      TextView txtTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBalance == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every lookup has succeeded, so a missing view is
      // reported before a wrong root type can show up as a ClassCastException.
      return new HomepageNew2Binding((FrameLayout) rootView, animationView, appbar, btnAnimateNow,
          btnCheckWallet, btnDot, btnNotificationLayout, btnVideoPlay, cardView, collapsingToolbar,
          hide, imageViewPager, layout11, mProgressBar, mainGridView, mainHide, pagerContainer,
          toolbar, toolbarTitle, txtCurrentBalance, txtMobileNo, txtTotalBalance, txtUserName,
          view11);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause or
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
