// Stand-in for the unserved com.chaos:pinview library: a PIN entry field. The project only
// inflates it (new_user_registraion_phase2_activity) and calls nothing of its own on it, so it is
// a plain AppCompatEditText.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
  public PinView(Context context) {
    super(context);
  }

  public PinView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
