/*
 * Binds the four paragraph TextViews of Company_Profile_Fragment by id, and each lookup throws if
 * its id is missing from the layout or the view has another type. unbind() nulls those fields and
 * the target, so calling it a second time throws IllegalStateException.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class Company_Profile_Fragment_ViewBinding implements Unbinder {
  private Company_Profile_Fragment target;

  @UiThread
  public Company_Profile_Fragment_ViewBinding(Company_Profile_Fragment target, View source) {
    this.target = target;

    target.text_p1 = Utils.findRequiredViewAsType(source, R.id.text_p1, "field 'text_p1'", TextView.class);
    target.text_p2 = Utils.findRequiredViewAsType(source, R.id.text_p2, "field 'text_p2'", TextView.class);
    target.text_p3 = Utils.findRequiredViewAsType(source, R.id.text_p3, "field 'text_p3'", TextView.class);
    target.text_p4 = Utils.findRequiredViewAsType(source, R.id.text_p4, "field 'text_p4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Company_Profile_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_p1 = null;
    target.text_p2 = null;
    target.text_p3 = null;
    target.text_p4 = null;
  }
}
