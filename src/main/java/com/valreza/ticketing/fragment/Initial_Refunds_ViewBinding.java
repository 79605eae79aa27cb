/*
 * ButterKnife binder for the Initial_Refunds screen. The constructor looks up each required view
 * in source, checks its type, stores it on the target and attaches click listeners. It keeps both
 * button views so that unbind can detach their listeners later.
 */
package com.valreza.ticketing.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.daewoo.miles.R;

/**
 * Binds Initial_Refunds' No and Yes buttons and the mobile number field, and wires No to Submit_No
 * and Yes to Submit_Yes. unbind clears those fields and may run only once.
 */
public class Initial_Refunds_ViewBinding implements Unbinder {
  private Initial_Refunds target;

  private View viewBtnNo;

  private View viewBtnYes;

  @UiThread
  public Initial_Refunds_ViewBinding(final Initial_Refunds target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if btn_no is
    // absent, and castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_no, "field '_btn_no' and method 'Submit_No'");
    target._btn_no = Utils.castView(view, R.id.btn_no, "field '_btn_no'", Button.class);
    viewBtnNo = view;
    // The debouncing listener ignores a further click that arrives before the pending one has been
    // handled, so a quick double tap calls Submit_No once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Submit_No();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field '_btn_yes' and method 'Submit_Yes'");
    target._btn_yes = Utils.castView(view, R.id.btn_yes, "field '_btn_yes'", Button.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Submit_Yes();
      }
    });
    target.mobile_number = Utils.findRequiredViewAsType(source, com.valreza.ticketing.R.id.input_mobile_number, "field 'mobile_number'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Initial_Refunds target = this.target;
    // The cleared target field also serves as the already-unbound flag, so a second call to unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btn_no = null;
    target._btn_yes = null;
    target.mobile_number = null;

    // Removing the listeners drops the anonymous classes that capture target, so the buttons no
    // longer keep the screen reachable.
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
  }
}
