/*
 * Holds typed references to the views of the ads dialog layout: a FrameLayout root containing a
 * close button and a ViewPager. Both inflate methods end in bind, which finds the two children,
 * reuses the root as llDialog, and throws a NullPointerException that names the first id it could
 * not find.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valreza.ticketing.R;

public final class AdsDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseDialog;

  /**
   * The root view itself, the same object returned by getRoot(), not a separate child.
   */
  @NonNull
  public final FrameLayout llDialog;

  @NonNull
  public final ViewPager viewPager;

  private AdsDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnCloseDialog, @NonNull FrameLayout llDialog,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.llDialog = llDialog;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_dialog_view, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the close button is missing, bind fails before it ever looks for the ViewPager, so only
    // the first missing id is reported.
    missingId: {
      id = R.id.btnCloseDialog;
      AppCompatImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      // The root has no lookup of its own; this cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      FrameLayout llDialog = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AdsDialogViewBinding((FrameLayout) rootView, btnCloseDialog, llDialog, viewPager);
    }
    // Reached only through a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
