/*
 * Binds the views of a ScrollView-rooted profile-editing layout to typed fields: back and title
 * views, two tappable containers, an update button, a chip group, six text-input wrappers, a round
 * photo view and user text views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind runs sixteen id lookups in a fixed order, stops at the first one that fails, and then
 * throws a NullPointerException naming that id. Only after all lookups succeed does bind cast the
 * root and build the instance. After that the fields are final and are read directly by callers.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditUserProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * btnChangePassword and btnPickImage are FrameLayout containers, so click listeners attach to
   * the container itself rather than to a Button.
   */
  @NonNull
  public final FrameLayout btnChangePassword;

  @NonNull
  public final FrameLayout btnPickImage;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The six fields ending in Layout are TextInputLayout wrappers; the text itself is reached
   * through each wrapper's getEditText(), since no field here holds the inner EditText.
   */
  @NonNull
  public final TextInputLayout edtAddressLayout;

  @NonNull
  public final TextInputLayout edtDobLayout;

  @NonNull
  public final TextInputLayout edtEducationLayout;

  @NonNull
  public final TextInputLayout edtInterestLayout;

  @NonNull
  public final TextInputLayout edtProfessionLayout;

  @NonNull
  public final TextInputLayout edtResidenceLayout;

  /**
   * iconUserPhoto is typed as CircleImageView, so the view at this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView iconUserPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtUserCellNumber;

  @NonNull
  public final TextView txtUserName;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked that
   * every view argument is non-null.
   */
  private EditUserProfileActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout btnChangePassword,
      @NonNull FrameLayout btnPickImage, @NonNull MaterialButton btnUpdateProfile,
      @NonNull ChipGroup chipGroup, @NonNull TextInputLayout edtAddressLayout,
      @NonNull TextInputLayout edtDobLayout, @NonNull TextInputLayout edtEducationLayout,
      @NonNull TextInputLayout edtInterestLayout, @NonNull TextInputLayout edtProfessionLayout,
      @NonNull TextInputLayout edtResidenceLayout, @NonNull CircleImageView iconUserPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView txtUserCellNumber,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangePassword = btnChangePassword;
    this.btnPickImage = btnPickImage;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chipGroup = chipGroup;
    this.edtAddressLayout = edtAddressLayout;
    this.edtDobLayout = edtDobLayout;
    this.edtEducationLayout = edtEducationLayout;
    this.edtInterestLayout = edtInterestLayout;
    this.edtProfessionLayout = edtProfessionLayout;
    this.edtResidenceLayout = edtResidenceLayout;
    this.iconUserPhoto = iconUserPhoto;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtUserCellNumber = txtUserCellNumber;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied; the caller
    // places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; passing false
    // keeps the return value as the inflated ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.edit_user_profile_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserProfileActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the fields, so when several views are missing, only the
    // earliest one in that order is reported.
    missingId: {
      id = com.app.daewoo.miles.R.id.btnBack;
      // findChildViewById searches the root's descendants, so an id that exists only on the root
      // itself, or only in another layout, yields null here.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnChangePassword;
      FrameLayout btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnPickImage;
      FrameLayout btnPickImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImage == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnUpdateProfile;
      MaterialButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.chipGroup;
      // A ChipGroup is looked up like the other views; its chips are not bound individually, so
      // callers reach them through the group.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.edt_address_layout;
      TextInputLayout edtAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLayout == null) {
        break missingId;
      }

      id = R.id.edt_dob_layout;
      TextInputLayout edtDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtDobLayout == null) {
        break missingId;
      }

      id = R.id.edt_education_layout;
      TextInputLayout edtEducationLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEducationLayout == null) {
        break missingId;
      }

      id = R.id.edt_interest_layout;
      TextInputLayout edtInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtInterestLayout == null) {
        break missingId;
      }

      id = R.id.edt_profession_layout;
      TextInputLayout edtProfessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtProfessionLayout == null) {
        break missingId;
      }

      id = R.id.edt_residence_layout;
      TextInputLayout edtResidenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtResidenceLayout == null) {
        break missingId;
      }

      id = R.id.iconUserPhoto;
      CircleImageView iconUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconUserPhoto == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtUserCellNumber;
      TextView txtUserCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCellNumber == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all sixteen lookups succeed; a root of
      // another type throws ClassCastException rather than the missing-view NullPointerException.
      return new EditUserProfileActivityBinding((ScrollView) rootView, btnBack, btnChangePassword,
          btnPickImage, btnUpdateProfile, chipGroup, edtAddressLayout, edtDobLayout,
          edtEducationLayout, edtInterestLayout, edtProfessionLayout, edtResidenceLayout,
          iconUserPhoto, toolbar, tvTitle, txtUserCellNumber, txtUserName);
    }
    // getResourceName maps the last id tried to a package:id/name string, giving a message such as
    // "Missing required view with ID: package:id/toolbar" when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
