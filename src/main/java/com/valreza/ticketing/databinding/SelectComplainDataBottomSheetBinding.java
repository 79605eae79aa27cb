/*
 * Gives typed access to the three child views of the select_complain_data_bottom_sheet layout: a
 * list, a search text field and a title. inflate builds the tree and passes its root to bind,
 * which looks the children up in order and throws, naming the first missing id. Only a full set
 * reaches the private constructor, so all three fields are non-null.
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

public final class SelectComplainDataBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final EditText edtSearchBar;

  @NonNull
  public final TextView txtSheetTitle;

  private SelectComplainDataBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static SelectComplainDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectComplainDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when attachToParent is true,
    // the root is added to parent by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.select_complain_data_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectComplainDataBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw, with
    // id still holding the id that failed.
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

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new SelectComplainDataBottomSheetBinding((LinearLayout) rootView, categoryRecycler,
          edtSearchBar, txtSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
