/*
 * Binds the show_dependant_click_options_sheet layout, exposing two LinearLayout children besides
 * the LinearLayout root. bind, reached directly or through either inflate overload, finds
 * btnDeleteNow and then btnEditNow. It throws with the resource name of whichever is missing
 * first, and builds the binding only when both exist.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowDependantClickOptionsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both option fields are typed as LinearLayout, so the layout must declare these ids on
   * LinearLayout elements for the assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnDeleteNow;

  @NonNull
  public final LinearLayout btnEditNow;

  private ShowDependantClickOptionsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeleteNow, @NonNull LinearLayout btnEditNow) {
    this.rootView = rootView;
    this.btnDeleteNow = btnDeleteNow;
    this.btnEditNow = btnEditNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDependantClickOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDependantClickOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_dependant_click_options_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDependantClickOptionsSheetBinding bind(@NonNull View rootView) {
    int id;
    // If btnDeleteNow is missing, btnEditNow is never looked up and the message names
    // btnDeleteNow.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnDeleteNow;
      LinearLayout btnDeleteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNow == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnEditNow;
      LinearLayout btnEditNow = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNow == null) {
        break missingId;
      }

      return new ShowDependantClickOptionsSheetBinding((LinearLayout) rootView, btnDeleteNow,
          btnEditNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
