/*
 * View binding for user_profile_activity: bind finds seventeen views under a ScrollView root (the
 * back button, photo, name, contact, balance, booking count, family button and counter, and the
 * profile detail texts) and keeps them as final fields. inflate builds the layout and then calls
 * bind. All lookups must succeed before the private constructor runs. The first view that is not
 * found stops the lookups and raises a NullPointerException.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the user_profile_activity layout: the stored user, balance, booking and family counts.
 */
public final class UserProfileActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * A CircleImageView from the circleimageview library, so the layout must declare this id with
   * that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView iconUserPhoto;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserCellNumber;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtTotalBalance;

  @NonNull
  public final TextView txtTotalBooking;

  /**
   * A LinearLayout, not a Button, so click handling goes on the container. The layout's view with
   * this id must be a LinearLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnShowFamilyMembers;

  @NonNull
  public final TextView txtFamilyCounter;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserGender;

  @NonNull
  public final TextView txtUserCNIC;

  @NonNull
  public final TextView txtUserAge;

  @NonNull
  public final TextView txtUserEducation;

  @NonNull
  public final TextView txtUserProfession;

  @NonNull
  public final TextView txtUserHobbies;

  @NonNull
  public final TextView txtUserResidence;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private UserProfileActivityBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView btnBack, @NonNull CircleImageView iconUserPhoto, @NonNull TextView txtUserName, @NonNull TextView txtUserCellNumber, @NonNull TextView txtEditProfile, @NonNull TextView txtTotalBalance, @NonNull TextView txtTotalBooking, @NonNull LinearLayout btnShowFamilyMembers, @NonNull TextView txtFamilyCounter, @NonNull TextView txtUserEmail, @NonNull TextView txtUserGender, @NonNull TextView txtUserCNIC, @NonNull TextView txtUserAge, @NonNull TextView txtUserEducation, @NonNull TextView txtUserProfession, @NonNull TextView txtUserHobbies, @NonNull TextView txtUserResidence) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iconUserPhoto = iconUserPhoto;
    this.txtUserName = txtUserName;
    this.txtUserCellNumber = txtUserCellNumber;
    this.txtEditProfile = txtEditProfile;
    this.txtTotalBalance = txtTotalBalance;
    this.txtTotalBooking = txtTotalBooking;
    this.btnShowFamilyMembers = btnShowFamilyMembers;
    this.txtFamilyCounter = txtFamilyCounter;
    this.txtUserEmail = txtUserEmail;
    this.txtUserGender = txtUserGender;
    this.txtUserCNIC = txtUserCNIC;
    this.txtUserAge = txtUserAge;
    this.txtUserEducation = txtUserEducation;
    this.txtUserProfession = txtUserProfession;
    this.txtUserHobbies = txtUserHobbies;
    this.txtUserResidence = txtUserResidence;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching, when
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      // Only here is parent dereferenced, so a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The seventeen lookups run in a fixed order and id always holds the lookup in progress, so
    // the order decides which view is reported when several are absent. For example, with both
    // txtUserAge and txtUserHobbies absent, the message names txtUserAge.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iconUserPhoto;
      // The type of the local variable drives the unchecked cast inside findChildViewById, so a
      // view of some other class under this id throws a ClassCastException here instead of taking
      // the missing-view path.
      CircleImageView iconUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconUserPhoto == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserCellNumber;
      TextView txtUserCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCellNumber == null) {
        break missingId;
      }

      id = R.id.txtEditProfile;
      TextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      id = R.id.txtTotalBalance;
      TextView txtTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBalance == null) {
        break missingId;
      }

      id = R.id.txtTotalBooking;
      TextView txtTotalBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBooking == null) {
        break missingId;
      }

      id = R.id.btnShowFamilyMembers;
      LinearLayout btnShowFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnShowFamilyMembers == null) {
        break missingId;
      }

      id = R.id.txtFamilyCounter;
      TextView txtFamilyCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyCounter == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      TextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserGender;
      TextView txtUserGender = ViewBindings.findChildViewById(rootView, id);
      if (txtUserGender == null) {
        break missingId;
      }

      id = R.id.txtUserCNIC;
      TextView txtUserCNIC = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCNIC == null) {
        break missingId;
      }

      id = R.id.txtUserAge;
      TextView txtUserAge = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAge == null) {
        break missingId;
      }

      id = R.id.txtUserEducation;
      TextView txtUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEducation == null) {
        break missingId;
      }

      id = R.id.txtUserProfession;
      TextView txtUserProfession = ViewBindings.findChildViewById(rootView, id);
      if (txtUserProfession == null) {
        break missingId;
      }

      id = R.id.txtUserHobbies;
      TextView txtUserHobbies = ViewBindings.findChildViewById(rootView, id);
      if (txtUserHobbies == null) {
        break missingId;
      }

      id = R.id.txtUserResidence;
      TextView txtUserResidence = ViewBindings.findChildViewById(rootView, id);
      if (txtUserResidence == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a ScrollView, or the cast
      // throws.
      return new UserProfileActivityBinding((ScrollView) rootView, btnBack, iconUserPhoto, txtUserName, txtUserCellNumber, txtEditProfile, txtTotalBalance, txtTotalBooking, btnShowFamilyMembers, txtFamilyCounter, txtUserEmail, txtUserGender, txtUserCNIC, txtUserAge, txtUserEducation, txtUserProfession, txtUserHobbies, txtUserResidence);
    }
    // Runs only after a break, so id holds the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package-qualified entry name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
