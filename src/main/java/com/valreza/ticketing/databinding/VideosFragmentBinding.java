/*
 * Binds the views of R.layout.videos_fragment. inflate loads the layout, attaches it only when
 * asked, and passes the root to bind. bind finds four required children (a Lottie progress
 * animation, two text views and a RecyclerView) and keeps them with the root in public final
 * fields. A missing child stops binding with a NullPointerException that names its resource.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;

public final class VideosFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView mProgressBar;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final RecyclerView videosRecycler;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private VideosFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView mProgressBar, @NonNull TextView txtNoData,
      @NonNull TextView txtUserName, @NonNull RecyclerView videosRecycler) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.txtNoData = txtNoData;
    this.txtUserName = txtUserName;
    this.videosRecycler = videosRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. It is added to the parent below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.videos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null. Example: if txtNoData is absent, id keeps
    // its value and txtUserName and videosRecycler are never searched.
    missingId: {
      id = com.app.daewoo.miles.R.id.mProgressBar;
      LottieAnimationView mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.videosRecycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new VideosFragmentBinding((RelativeLayout) rootView, mProgressBar, txtNoData,
          txtUserName, videosRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
