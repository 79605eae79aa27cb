package com.valreza.ticketing.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the header_about layout (back button, title, heart icon; see HeaderAboutBinding, where it
 * is also the toolbarHeader field). Nothing calls members of its own, so it is a plain
 * LinearLayout.
 */
public class HeaderView extends LinearLayout {
  public HeaderView(Context context) {
    super(context);
  }

  /**
   * Layout inflation of header_about calls this constructor. Without it, inflating the header
   * fails.
   */
  public HeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
