/*
 * Binds a notice layout that has two tappable texts, one to book a ticket and one to close. bind
 * looks both up under the root and passes them to the private constructor. Both inflate overloads
 * go through bind.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valreza.ticketing.R;

/**
 * Binding for cancelled_departure_layout: the "departure cancelled" notice (book ticket, close).
 */
public final class CancelledDepartureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookTicket;

  @NonNull
  public final TextView txtClose;

  /**
   * The constructor takes views that are already found rather than looking them up, so every
   * lookup happens in bind.
   */
  private CancelledDepartureLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBookTicket,
      @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.btnBookTicket = btnBookTicket;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledDepartureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelledDepartureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; attaching, if asked for, is done
    // by addView.
    View root = inflater.inflate(R.layout.cancelled_departure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledDepartureLayoutBinding bind(@NonNull View rootView) {
    // The findViewById results are passed on unchecked. The root must be a LinearLayout, or the
    // cast throws ClassCastException.
    return new CancelledDepartureLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btnBookTicket), rootView.findViewById(R.id.txtClose));
  }
}
