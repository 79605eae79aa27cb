/*
 * Wraps the header layout: it inflates the layout, finds the back button, heart icon and title by
 * ID, and keeps them as final fields next to the root. Both inflate overloads end in bind, which
 * either returns a binding with every field set or throws, naming the first ID it could not find.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.HeaderView;

public final class HeaderAboutBinding implements ViewBinding {
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView title;

  @NonNull
  public final HeaderView toolbarHeader;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private HeaderAboutBinding(@NonNull HeaderView rootView, @NonNull ImageView btnBack,
      @NonNull ImageView heart, @NonNull TextView title, @NonNull HeaderView toolbarHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.heart = heart;
    this.title = title;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id holding the
    // view that was not found.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is itself the header, so toolbarHeader and rootView are one object; a root of
      // another type fails this cast with ClassCastException.
      HeaderView toolbarHeader = (HeaderView) rootView;

      return new HeaderAboutBinding((HeaderView) rootView, btnBack, heart, title, toolbarHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
