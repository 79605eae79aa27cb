/*
 * Binds the splash_activity layout to typed view references. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up the two images and the progress layout in order
 * and either returns a binding holding them or throws naming the first id not found.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * This class holds references to the {@link RelativeLayout} and its child views.
 * It is used to bind the layout file to the code.
 */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout progressLayout;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomImage,
      @NonNull ImageView logo, @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.logo = logo;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent still
    // supplies layout params suited to the root.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding the id that failed; only a run where all
    // three lookups succeed reaches the return.
    missingId: {
      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new SplashActivityBinding((RelativeLayout) rootView, bottomImage, logo, progressLayout);
    }
    // If the logo is absent, id still equals R.id.logo here, so the message ends with a resource
    // name of the form package:id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
