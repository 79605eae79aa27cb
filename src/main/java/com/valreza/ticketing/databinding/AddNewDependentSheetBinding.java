/*
 * Gives typed access to the views of a form: name, phone, age and CNIC inputs, a two-option gender
 * chooser and a submit button. bind does no checks; the private constructor looks up every field
 * once with findViewById and stores whatever it returns. Both inflate overloads end in bind, and
 * getRoot returns the LinearLayout that holds the form.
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
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valreza.ticketing.R;

/** View binding of add_new_dependent_sheet.xml (ShowAddDependentSheet: a family member's name, mobile, age, CNIC and gender). */
public final class AddNewDependentSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextInputLayout edtNameLayout;

  @NonNull
  public final TextInputLayout edtPhoneLayout;

  @NonNull
  public final TextInputLayout edtAgeLayout;

  @NonNull
  public final TextInputLayout edtCnicLayout;

  @NonNull
  public final TextView txtSelectGender;

  @NonNull
  public final LinearLayout mGenderLayout;

  @NonNull
  public final LinearLayout btnMale;

  @NonNull
  public final ImageView mMaleIcon;

  @NonNull
  public final TextView mMaleText;

  @NonNull
  public final LinearLayout btnFemale;

  @NonNull
  public final ImageView mFemaleIcon;

  @NonNull
  public final TextView mFemaleText;

  @NonNull
  public final MaterialButton btnAddNow;

  /**
   * The constructor is private, so instances come only from bind, and each lookup runs once per
   * inflated view tree.
   */
  private AddNewDependentSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and its descendants and returns the first view with the id.
    // Each id must therefore be unique in this layout for the field to get the intended view.
    this.topTitle = rootView.findViewById(R.id.topTitle);
    this.edtNameLayout = rootView.findViewById(R.id.edtNameLayout);
    this.edtPhoneLayout = rootView.findViewById(R.id.edtPhoneLayout);
    this.edtAgeLayout = rootView.findViewById(R.id.edtAgeLayout);
    this.edtCnicLayout = rootView.findViewById(R.id.edtCnicLayout);
    this.txtSelectGender = rootView.findViewById(R.id.txtSelectGender);
    this.mGenderLayout = rootView.findViewById(R.id.mGenderLayout);
    // Each gender option is a LinearLayout that holds its own icon and label. Those are kept as
    // separate fields so they can be changed apart from the clickable container.
    this.btnMale = rootView.findViewById(R.id.btnMale);
    this.mMaleIcon = rootView.findViewById(R.id.mMaleIcon);
    this.mMaleText = rootView.findViewById(R.id.mMaleText);
    this.btnFemale = rootView.findViewById(R.id.btnFemale);
    this.mFemaleIcon = rootView.findViewById(R.id.mFemaleIcon);
    this.mFemaleText = rootView.findViewById(R.id.mFemaleText);
    this.btnAddNow = rootView.findViewById(R.id.btnAddNow);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewDependentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewDependentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than parent. Attaching, when
    // asked for, is done by addView.
    View root = inflater.inflate(R.layout.add_new_dependent_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewDependentSheetBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new AddNewDependentSheetBinding((LinearLayout) rootView);
  }
}
