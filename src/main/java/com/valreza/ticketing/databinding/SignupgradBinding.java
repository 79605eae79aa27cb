/*
 * Binds the signupgrad layout, rooted at a ScrollView, to typed references for its app bar,
 * collapsing toolbar, toolbar, back ImageView and three TextViews. inflate creates the tree from
 * that layout and hands the root to bind. bind requires all seven children and throws, naming the
 * first id it finds missing. bind also works on a root that was inflated elsewhere.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SignupgradBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * btnBack is an ImageView and btnSignIn is a TextView, so clicks on them are handled through
   * View listeners and not through Button-specific behaviour.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMobileNumber;

  private SignupgradBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btnBack, @NonNull TextView btnSignIn,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtMobileNumber) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnSignIn = btnSignIn;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtMobileNumber = txtMobileNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupgradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupgradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's ScrollView; attaching is
    // done by hand afterwards, and with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.signupgrad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupgradBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing view; for
    // example, if only toolbar is absent, the report names toolbar after five earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // The resource id collapsing_toolbar feeds the field collapsingToolbar, and a view with this
      // id that is not a CollapsingToolbarLayout fails with ClassCastException on assignment.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point, and the root must be a ScrollView or this cast
      // throws ClassCastException.
      return new SignupgradBinding((ScrollView) rootView, appbar, btnBack, btnSignIn,
          collapsingToolbar, toolbar, tvTitle, txtMobileNumber);
    }
    // Resolves the numeric id to its full resource name, which the NullPointerException below
    // appends to its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
