/*
 * Binds the select_dates_bottom_sheet layout, whose LinearLayout root holds the one required
 * RecyclerView. inflate produces the tree and bind looks up that child; if it is absent, bind
 * throws a NullPointerException naming its resource, and otherwise it returns a binding whose two
 * fields are non-null.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class SelectDatesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  private SelectDatesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycler) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dates_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDatesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the only failure message this method can produce names
      // categoryRecycler.
      id = com.app.daewoo.miles.R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      return new SelectDatesBottomSheetBinding((LinearLayout) rootView, categoryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
