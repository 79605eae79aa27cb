// Stand-in for the unserved com.baoyz.pullrefreshlayout library: a pull-to-refresh container. The
// project only inflates it (fragment_card, payment_option_layout) and sets no refresh listener, so
// it is a plain FrameLayout around its content.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {
  public PullRefreshLayout(Context context) {
    super(context);
  }

  public PullRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
