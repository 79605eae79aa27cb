/*
 * Wraps the matchlist layout. inflate builds the tree, and bind resolves six required children: a
 * card, three text views and two image views. bind stores them with the LinearLayout root in a new
 * instance. Lookups follow field order and stop at the first missing id, which a
 * NullPointerException reports by name. Both inflate overloads end in bind, so callers holding an
 * existing tree can call bind directly.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * The constructor is private, so bind is the only source of instances, and every field is final.
 */
public final class MatchlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView timedate;

  private MatchlistBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView day, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull TextView location, @NonNull TextView timedate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.day = day;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.location = location;
    this.timedate = timedate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the check below adds root to parent only when asked;
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.matchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchlistBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // card_view comes from com.app.daewoo.miles.R while the ids after it come from
      // com.valreza.ticketing.R.
      id = com.app.daewoo.miles.R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // imageView2 is a separate id with its own check, so a layout with imageView but not
      // imageView2 fails at this lookup.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.timedate;
      TextView timedate = ViewBindings.findChildViewById(rootView, id);
      if (timedate == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing id is reported before a
      // wrong root type would throw ClassCastException.
      return new MatchlistBinding((LinearLayout) rootView, cardView, day, imageView, imageView2,
          location, timedate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
