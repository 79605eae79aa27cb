/*
 * Binds the map WebView and the five contact TextViews of Contact_Us_Fragment by id, and each
 * lookup throws if its id is missing or the view has another type. unbind() nulls all six fields
 * and the target, so a second call finds target null and throws IllegalStateException.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class Contact_Us_Fragment_ViewBinding implements Unbinder {
  private Contact_Us_Fragment target;

  @UiThread
  public Contact_Us_Fragment_ViewBinding(Contact_Us_Fragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.map, "field 'webview'", WebView.class);
    target.text_c1 = Utils.findRequiredViewAsType(source, R.id.text_c1, "field 'text_c1'", TextView.class);
    target.text_c2 = Utils.findRequiredViewAsType(source, R.id.text_c2, "field 'text_c2'", TextView.class);
    target.text_c3 = Utils.findRequiredViewAsType(source, R.id.text_c3, "field 'text_c3'", TextView.class);
    target.text_c4 = Utils.findRequiredViewAsType(source, R.id.text_c4, "field 'text_c4'", TextView.class);
    target.text_c5 = Utils.findRequiredViewAsType(source, R.id.text_c5, "field 'text_c5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Contact_Us_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.text_c1 = null;
    target.text_c2 = null;
    target.text_c3 = null;
    target.text_c4 = null;
    target.text_c5 = null;
  }
}
