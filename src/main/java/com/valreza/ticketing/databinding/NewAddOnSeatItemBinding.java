/*
 * Base type of the data-binding object for the new_add_on_seat_item layout, exposing its seat
 * image, close text, seat-number text and the RL layout as final fields. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The shorter overloads pass DataBindingUtil's default component on to
 * the deprecated forms that take one.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data-binding base for new_add_on_seat_item (root LinearLayout, kept by the Impl). The view
 * fields are assigned once by the subclass constructor.
 */
public abstract class NewAddOnSeatItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RL;

  @NonNull
  public final ImageView mSeatImage;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtSeatNumber;

  protected NewAddOnSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RL, ImageView mSeatImage, TextView txtClose, TextView txtSeatNumber) {
    // The superclass is set up with the component, root and local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.RL = RL;
    this.mSeatImage = mSeatImage;
    this.txtClose = txtClose;
    this.txtSeatNumber = txtSeatNumber;
  }

  @NonNull
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The type argument lets
    // inflateInternal return this binding type without a cast.
    return ViewDataBinding.<NewAddOnSeatItemBinding>inflateInternal(inflater, R.layout.new_add_on_seat_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false, so no parent's
    // layout params are applied to the inflated root.
    return ViewDataBinding.<NewAddOnSeatItemBinding>inflateInternal(inflater, R.layout.new_add_on_seat_item, null, false, component);
  }

  public static NewAddOnSeatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAddOnSeatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type for this layout id, hence the
    // cast.
    return (NewAddOnSeatItemBinding)bind(component, view, R.layout.new_add_on_seat_item);
  }
}
