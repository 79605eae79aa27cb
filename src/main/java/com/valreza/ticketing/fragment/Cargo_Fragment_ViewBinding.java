/*
 * Binds Cargo_Fragment's views and its submit click. The constructor looks up each required view
 * in the inflated layout and stores it in the fragment's package-visible fields, and unbind()
 * nulls them again. The submit view is also kept here so its click listener can be removed, and
 * unbind may run only once.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.daewoo.miles.R;

public class Cargo_Fragment_ViewBinding implements Unbinder {
  private Cargo_Fragment target;

  /**
   * Kept only so unbind can remove the click listener from the submit button.
   */
  private View view7f0a05ff;

  @UiThread
  public Cargo_Fragment_ViewBinding(final Cargo_Fragment target, View source) {
    this.target = target;

    View view;
    // The first view uses com.app.daewoo.miles.R ids and the rest use com.valreza.ticketing.R; each
    // lookup throws if its id is missing from the inflated layout.
    target._consignment_no_tv = Utils.findRequiredViewAsType(source, R.id.consignment_no_tv, "field '_consignment_no_tv'", TextView.class);
    target._web_track_tv = Utils.findRequiredViewAsType(source, com.valreza.ticketing.R.id.web_track_tv, "field '_web_track_tv'", TextView.class);
    target._Consignment_No = Utils.findRequiredViewAsType(source, com.valreza.ticketing.R.id.consignment_no, "field '_Consignment_No'", EditText.class);
    target._Web_Track = Utils.findRequiredViewAsType(source, com.valreza.ticketing.R.id.web_track, "field '_Web_Track'", EditText.class);
    // The submit view is looked up once and then cast, so one instance serves as both the field
    // and the click source; the description names both uses for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, com.valreza.ticketing.R.id.submit_btn, "field '_Submit' and method 'Submit_Detail'");
    target._Submit = Utils.castView(view, com.valreza.ticketing.R.id.submit_btn, "field '_Submit'", Button.class);
    view7f0a05ff = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable runs,
    // so a quick double tap calls Submit_Detail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Submit_Detail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Cargo_Fragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._consignment_no_tv = null;
    target._web_track_tv = null;
    target._Consignment_No = null;
    target._Web_Track = null;
    target._Submit = null;

    // Clearing the listener drops its reference to the fragment.
    view7f0a05ff.setOnClickListener(null);
    view7f0a05ff = null;
  }
}
