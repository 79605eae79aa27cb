/*
 * Binds three TextViews from an inflated fragment view into a Tracking_Fragment's fields and
 * clears them again in unbind. The constructor needs the fragment's view to exist already, and
 * unbind may run only once.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class Tracking_Fragment_ViewBinding implements Unbinder {
  private Tracking_Fragment target;

  public Tracking_Fragment_ViewBinding(Tracking_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that message.
    target._Bar_Code = Utils.findRequiredViewAsType(source, R.id.bar_cod, "field '_Bar_Code'", TextView.class);
    target._date = Utils.findRequiredViewAsType(source, R.id.date_tim, "field '_date'", TextView.class);
    target._status = Utils.findRequiredViewAsType(source, R.id.state, "field '_status'", TextView.class);
  }

  @Override
  public void unbind() {
    Tracking_Fragment target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._Bar_Code = null;
    target._date = null;
    target._status = null;
  }
}
