// Stand-in for the unserved com.luseen:spacenavigationview library: a bottom navigation bar. The
// project only inflates it (home_, through HomeBinding) and adds no items or listeners, so it is a
// plain RelativeLayout holding whatever children the layout declares.
package com.luseen.spacenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SpaceNavigationView extends RelativeLayout {
  public SpaceNavigationView(Context context) {
    super(context);
  }

  public SpaceNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SpaceNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
