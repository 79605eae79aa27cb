/*
 * Butter Knife binding for History_Fragment: the constructor looks up the list and the no-data
 * text in the inflated view, failing if either id is missing or has the wrong type. unbind clears
 * both fields, and because it nulls its target first, a second unbind throws.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.daewoo.miles.R;

public class History_Fragment_ViewBinding implements Unbinder {
  private History_Fragment target;

  public History_Fragment_ViewBinding(History_Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    History_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtNoData = null;
  }
}
