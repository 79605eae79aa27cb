/*
 * Sets the eight TextView fields of a Term_And_Condition_Fragment from views found under a source
 * view, and clears them again in unbind. Every lookup requires its id to be present and to hold a
 * TextView, or it throws. unbind works once: it nulls the stored target first, so a second call
 * throws IllegalStateException.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class Term_And_Condition_Fragment_ViewBinding implements Unbinder {
  private Term_And_Condition_Fragment target;

  public Term_And_Condition_Fragment_ViewBinding(Term_And_Condition_Fragment target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or is not a
    // TextView.
    target._text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field '_text1'", TextView.class);
    target._text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field '_text2'", TextView.class);
    target._text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field '_text3'", TextView.class);
    target._text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field '_text5'", TextView.class);
    target._text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field '_text6'", TextView.class);
    target._text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field '_text7'", TextView.class);
    target._text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field '_text8'", TextView.class);
    target._text9 = Utils.findRequiredViewAsType(source, R.id.text9, "field '_text9'", TextView.class);
  }

  @Override
  public void unbind() {
    Term_And_Condition_Fragment target = this.target;
    // The null check and the clearing of this.target make unbind a one-shot call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._text1 = null;
    target._text2 = null;
    target._text3 = null;
    target._text5 = null;
    target._text6 = null;
    target._text7 = null;
    target._text8 = null;
    target._text9 = null;
  }
}
