/*
 * Holds typed references to the views of the intro screen layout: a FrameLayout root with a
 * ViewPager, a button row, a get-started button and done and skip labels. Both inflate methods end
 * in bind, which must find all five children before it builds the object. If any child is missing,
 * bind throws a NullPointerException naming the first missing id. All fields are final and are set
 * once, in the private constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class AppIntroActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtSkip;

  private AppIntroActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull RelativeLayout buttonLayout,
      @NonNull ViewPager imageViewPager, @NonNull TextView txtDone, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.buttonLayout = buttonLayout;
    this.imageViewPager = imageViewPager;
    this.txtDone = txtDone;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; an activity would typically pass getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.app_intro_activity, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntroActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order: btnGetStarted, buttonLayout, imageViewPager, txtDone, txtSkip.
    // When several are absent, only the first in that order appears in the error.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-FrameLayout root throws ClassCastException here.
      return new AppIntroActivityBinding((FrameLayout) rootView, btnGetStarted, buttonLayout,
          imageViewPager, txtDone, txtSkip);
    }
    // id is whatever was last assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
