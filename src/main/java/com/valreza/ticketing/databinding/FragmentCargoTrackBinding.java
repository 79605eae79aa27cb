/*
 * Gives typed access to the fragment_cargo_track layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes its root to bind, which looks up six required child views by ID. The
 * root is stored twice, as the private root and as cargoRelativeLayout, so both fields refer to
 * one object. A missing ID makes bind throw with that ID's name, so a returned holder has every
 * field set.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentCargoTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout cargoRelativeLayout;

  @NonNull
  public final EditText consignmentNo;

  @NonNull
  public final TextView consignmentNoTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText webTrack;

  @NonNull
  public final TextView webTrackTv;

  private FragmentCargoTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cargoRelativeLayout, @NonNull EditText consignmentNo,
      @NonNull TextView consignmentNoTv, @NonNull Button submitBtn, @NonNull TextView txtTitle,
      @NonNull EditText webTrack, @NonNull TextView webTrackTv) {
    this.rootView = rootView;
    this.cargoRelativeLayout = cargoRelativeLayout;
    this.consignmentNo = consignmentNo;
    this.consignmentNoTv = consignmentNoTv;
    this.submitBtn = submitBtn;
    this.txtTitle = txtTitle;
    this.webTrack = webTrack;
    this.webTrackTv = webTrackTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargoTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargoTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached here, so inflate returns the
    // RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_cargo_track, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargoTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. If web_track is missing, id holds R.id.web_track when
    // the break exits, and web_track_tv is not searched.
    missingId: {
      // Taken from the root by a cast rather than a lookup, because the child search does not
      // match rootView itself. A root of another class throws ClassCastException here before any
      // child is searched.
      RelativeLayout cargoRelativeLayout = (RelativeLayout) rootView;

      id = R.id.consignment_no;
      // The generic result is cast to EditText on assignment, so a different widget class under
      // this ID throws.
      EditText consignmentNo = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.consignment_no_tv;
      TextView consignmentNoTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNoTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.web_track;
      EditText webTrack = ViewBindings.findChildViewById(rootView, id);
      if (webTrack == null) {
        break missingId;
      }

      id = R.id.web_track_tv;
      TextView webTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (webTrackTv == null) {
        break missingId;
      }

      return new FragmentCargoTrackBinding((RelativeLayout) rootView, cargoRelativeLayout,
          consignmentNo, consignmentNoTv, submitBtn, txtTitle, webTrack, webTrackTv);
    }
    // Reached only by a break. The resource name identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
