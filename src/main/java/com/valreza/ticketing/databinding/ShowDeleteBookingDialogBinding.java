/*
 * View binding for show_delete_booking_dialog that keeps a LinearLayout root and three TextViews:
 * the message, the close text and the delete text. inflate builds the layout and hands its root to
 * bind, which finds the three views with plain findViewById and stores them.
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
 * Binding for show_delete_booking_dialog: the delete-booking confirmation (message, close, delete).
 */
public final class ShowDeleteBookingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDetailMessage;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView setButton;

  private ShowDeleteBookingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDetailMessage,
      @NonNull TextView txtClose, @NonNull TextView setButton) {
    this.rootView = rootView;
    this.txtDetailMessage = txtDetailMessage;
    this.txtClose = txtClose;
    this.setButton = setButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDeleteBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDeleteBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. When attachToParent is true the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.show_delete_booking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDeleteBookingDialogBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws. The lookup results go straight to the
    // constructor without being checked, so an id that is not found under rootView is stored as
    // null.
    return new ShowDeleteBookingDialogBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.txtDetailMessage), rootView.findViewById(R.id.txtClose),
        rootView.findViewById(R.id.setButton));
  }
}
