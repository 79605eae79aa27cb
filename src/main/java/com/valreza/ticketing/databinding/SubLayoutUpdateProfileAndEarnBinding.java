/*
 * Binds the sub_layout_update_profile_and_earn layout, whose root is a ScrollView, to a button, a
 * chip group, a field container and four spinners, one of them searchable. inflate builds the tree
 * and hands its root to bind. bind checks the seven views in declaration order and returns a
 * binding only when all are found; otherwise it throws naming the first one missing.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.chip.ChipGroup;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * This class holds references to the {@link ScrollView} and its child views.
 * It is used to bind the layout file to the code.
 */
public final class SubLayoutUpdateProfileAndEarnBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as a ScrollView, not a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout llFieldContainer;

  @NonNull
  public final SearchableSpinner spCity;

  @NonNull
  public final Spinner spEducation;

  @NonNull
  public final Spinner spInterest;

  @NonNull
  public final Spinner spProfession;

  private SubLayoutUpdateProfileAndEarnBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpdateProfile, @NonNull ChipGroup chipGroup,
      @NonNull LinearLayout llFieldContainer, @NonNull SearchableSpinner spCity,
      @NonNull Spinner spEducation, @NonNull Spinner spInterest, @NonNull Spinner spProfession) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chipGroup = chipGroup;
    this.llFieldContainer = llFieldContainer;
    this.spCity = spCity;
    this.spEducation = spEducation;
    this.spInterest = spInterest;
    this.spProfession = spProfession;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubLayoutUpdateProfileAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubLayoutUpdateProfileAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, not parent; attaching is
    // done by hand below, only when asked.
    View root = inflater.inflate(R.layout.sub_layout_update_profile_and_earn, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubLayoutUpdateProfileAndEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the statement after this block means some lookup returned null, and id then holds
    // that view's id.
    missingId: {
      // Most ids here come from com.app.daewoo.miles.R while ll_field_container comes from
      // com.valreza.ticketing.R; both must map to ids present in
      // sub_layout_update_profile_and_earn.
      id = com.app.daewoo.miles.R.id.btnUpdateProfile;
      // btnUpdateProfile is checked first, so when several views are missing it is the one
      // reported.
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.ll_field_container;
      LinearLayout llFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFieldContainer == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.spCity;
      // The generic lookup is assigned to SearchableSpinner, so a view of another class with this
      // id throws ClassCastException instead of taking the missing-id path.
      SearchableSpinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.spEducation;
      Spinner spEducation = ViewBindings.findChildViewById(rootView, id);
      if (spEducation == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.spInterest;
      Spinner spInterest = ViewBindings.findChildViewById(rootView, id);
      if (spInterest == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.spProfession;
      Spinner spProfession = ViewBindings.findChildViewById(rootView, id);
      if (spProfession == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException.
      return new SubLayoutUpdateProfileAndEarnBinding((ScrollView) rootView, btnUpdateProfile,
          chipGroup, llFieldContainer, spCity, spEducation, spInterest, spProfession);
    }
    // For example, if spEducation is absent but the four views before it exist, id equals the
    // spEducation id here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
