// Stand-in for the unserved com.tomer:fadingtextview library: a text view that fades between
// texts. The project never calls setTexts on it, only shows and hides it (BusesListAdapter) and
// binds it (schedual_card, new_bus_schedual_card), so it is a plain AppCompatTextView showing the
// text the layout gives it.
package com.tomer.fadingtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FadingTextView extends AppCompatTextView {
  public FadingTextView(Context context) {
    super(context);
  }

  public FadingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
