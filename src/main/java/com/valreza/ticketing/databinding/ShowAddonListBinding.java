/*
 * Binds the show_addon_list layout: two buttons, a RecyclerView and a RelativeLayout under a
 * LinearLayout root. Inflating goes through bind, which finds the four children in order and
 * throws, naming the first missing one. The private constructor receives them only when all four
 * are present, so each field is non-null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ShowAddonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvAddon;

  /**
   * Typed as RelativeLayout; the lookup in bind assigns to that type, so the view with this id in
   * the layout must be one.
   */
  @NonNull
  public final RelativeLayout ssss;

  private ShowAddonListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull RecyclerView rvAddon, @NonNull RelativeLayout ssss) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvAddon = rvAddon;
    this.ssss = ssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAddonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAddonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater, so the value
    // returned is the layout root; attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.show_addon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAddonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.app.daewoo.miles.R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvAddon;
      RecyclerView rvAddon = ViewBindings.findChildViewById(rootView, id);
      if (rvAddon == null) {
        break missingId;
      }

      id = R.id.ssss;
      RelativeLayout ssss = ViewBindings.findChildViewById(rootView, id);
      if (ssss == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the cast needs the root to be a LinearLayout.
      return new ShowAddonListBinding((LinearLayout) rootView, btnCancel, btnSubmit, rvAddon, ssss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
