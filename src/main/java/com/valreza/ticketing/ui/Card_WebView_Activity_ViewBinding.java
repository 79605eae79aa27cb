/*
 * Binds the web-view activity's layout, WebView, progress bar, back icon and time label into its
 * fields, and sends back-icon clicks to onBackClick. The one-argument constructor binds against
 * the window's decor view, so it needs setContentView to have run first. unbind may run once. It
 * nulls the fields and then removes the click listener through the kept btnBackClickView.
 */
package com.valreza.ticketing.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valreza.ticketing.R;

public class Card_WebView_Activity_ViewBinding implements Unbinder {
  private Card_WebView_Activity target;

  /**
   * Kept separately because target.btnBack is already null when unbind removes the listener.
   */
  private View btnBackClickView;

  public Card_WebView_Activity_ViewBinding(Card_WebView_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Card_WebView_Activity_ViewBinding(final Card_WebView_Activity target, View source) {
    this.target = target;

    View view;
    target._Web_View_Relative_Layout = Utils.findRequiredViewAsType(source, R.id.web_View_Relative_layout, "field '_Web_View_Relative_Layout'", RelativeLayout.class);
    target._Web_View_Activity_WebView = Utils.findRequiredViewAsType(source, R.id.help_fragment_Web_View, "field '_Web_View_Activity_WebView'", WebView.class);
    target.web_Progress = Utils.findRequiredViewAsType(source, R.id.progressBar_WebView, "field 'web_Progress'", ProgressBar.class);
    // The message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, com.app.daewoo.miles.R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, com.app.daewoo.miles.R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // Debounced, so repeat taps before re-enabling open at most one confirmation dialog. The
    // clicked view is passed on as onBackClick's argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, com.app.daewoo.miles.R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    Card_WebView_Activity target = this.target;
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._Web_View_Relative_Layout = null;
    target._Web_View_Activity_WebView = null;
    target.web_Progress = null;
    target.btnBack = null;
    target.txtTime = null;

    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
