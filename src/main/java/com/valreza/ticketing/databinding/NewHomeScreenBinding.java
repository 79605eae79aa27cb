/*
 * Binds the layout that holds the bottom navigation bar. Both inflate overloads load it and pass
 * the root to bind, which finds the single required child, and the private constructor stores it
 * alongside the RelativeLayout root. If that child is absent, bind throws with its resource name
 * instead of returning a binding.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NewHomeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private NewHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives this layout's root rather than parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Resolved through com.app.daewoo.miles.R, while the layout comes from
      // com.valreza.ticketing.R. The int must match the id in the inflated XML.
      id = com.app.daewoo.miles.R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though the navigation view was
      // found.
      return new NewHomeScreenBinding((RelativeLayout) rootView, bottomNavigation);
    }
    // This is the only lookup, so an error here always names the bottom_navigation id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
