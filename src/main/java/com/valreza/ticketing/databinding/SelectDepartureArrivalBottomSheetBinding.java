/*
 * Wraps the select_departure_arrival_bottom_sheet layout in an object with a field for each
 * required child: a RecyclerView, an EditText and a TextView. Callers either inflate it or pass an
 * existing root to bind. bind checks each child in turn and throws on the first one missing;
 * otherwise it passes all of them, with the root cast to LinearLayout, to the private constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class SelectDepartureArrivalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final EditText edtSearchBar;

  @NonNull
  public final TextView txtSheetTitle;

  /**
   * Callable only from bind, after all three lookups have succeeded.
   */
  private SelectDepartureArrivalBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull EditText edtSearchBar,
      @NonNull TextView txtSheetTitle) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.edtSearchBar = edtSearchBar;
    this.txtSheetTitle = txtSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDepartureArrivalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDepartureArrivalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent size the root without adding it; the
    // add happens only on request, below, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_departure_arrival_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDepartureArrivalBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.app.daewoo.miles.R.id.categoryRecycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtSearchBar;
      EditText edtSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBar == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtSheetTitle;
      TextView txtSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetTitle == null) {
        break missingId;
      }

      return new SelectDepartureArrivalBottomSheetBinding((LinearLayout) rootView, categoryRecycler,
          edtSearchBar, txtSheetTitle);
    }
    // id is the last value assigned before the break; for example, when the search field is the
    // first view missing, id holds the edtSearchBar id, because categoryRecycler was already
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
