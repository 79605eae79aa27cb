/*
 * Gives typed access to a two-field form, for booking number and mobile number, and its buy
 * button. Both inflate overloads pass through to bind. bind hands the root to the constructor,
 * which looks each view up once with findViewById.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valreza.ticketing.R;

/** View binding of buy_pre_book_seat_layout.xml (Buy_Pre_Book_Seat_Activity: booking number, mobile number, buy now). */
public final class BuyPreBookSeatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout edtBookingNoLayout;

  @NonNull
  public final TextInputLayout edtMobileNoLayout;

  @NonNull
  public final MaterialButton btnBuyNow;

  /**
   * The input fields are TextInputLayout wrappers; their text is reached through getEditText().
   */
  private BuyPreBookSeatLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.edtBookingNoLayout = rootView.findViewById(R.id.edtBookingNoLayout);
    this.edtMobileNoLayout = rootView.findViewById(R.id.edtMobileNoLayout);
    this.btnBuyNow = rootView.findViewById(R.id.btnBuyNow);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPreBookSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPreBookSeatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.buy_pre_book_seat_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPreBookSeatLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new BuyPreBookSeatLayoutBinding((LinearLayout) rootView);
  }
}
