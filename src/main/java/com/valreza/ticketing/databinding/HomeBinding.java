/*
 * Binds the home screen layout, whose root is a drawer, and exposes the root together with its
 * navigation drawer view and its bottom space navigation bar. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID and either returns the binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.navigation.NavigationView;
import com.luseen.spacenavigation.SpaceNavigationView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SpaceNavigationView spaceNavigationView;

  /**
   * bind passes the same object for drawerLayout and rootView, so both fields point at the root.
   */
  private HomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull SpaceNavigationView spaceNavigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.spaceNavigationView = spaceNavigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params;
    // addView below is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.home_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before any missing child is reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = com.app.daewoo.miles.R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.spaceNavigationView;
      SpaceNavigationView spaceNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (spaceNavigationView == null) {
        break missingId;
      }

      return new HomeBinding((DrawerLayout) rootView, drawerLayout, navigationView,
          spaceNavigationView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
