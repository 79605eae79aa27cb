/*
 * Binds the registration form layout, whose root is a ScrollView, to 25 typed child fields. The
 * inflate overloads build the tree and hand the root to bind. bind looks up every child by id in
 * declaration order and constructs the holder only when all are found. Code that already has an
 * inflated root may call bind directly. Fields are final and filled once, so a binding stays tied
 * to the tree it was built from, and a newly inflated tree needs its own binding from bind.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.chip.ChipGroup;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class LayoutRegisterBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; it is not repeated in any child field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final AppCompatButton btnRegisterNow;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout llFieldContainer;

  @NonNull
  public final TextView milesUser;

  @NonNull
  public final AppCompatRadioButton milesUserCheck;

  @NonNull
  public final AppCompatRadioButton rbTitleMr;

  @NonNull
  public final AppCompatRadioButton rbTitleMrs;

  @NonNull
  public final AppCompatRadioButton rbTitleMs;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final AppCompatEditText sAddress;

  @NonNull
  public final AppCompatEditText sCnic;

  /**
   * Declared as a text view rather than an edit field, so the view under this id must be an
   * AppCompatTextView or a subclass for the cast on assignment to pass.
   */
  @NonNull
  public final AppCompatTextView sDateOfBirth;

  @NonNull
  public final AppCompatEditText sEmail;

  /**
   * The only input typed as plain EditText. The other s-prefixed inputs, apart from sDateOfBirth,
   * are AppCompatEditText, and each declared type limits which view class the layout may use under
   * that id.
   */
  @NonNull
  public final EditText sPassword1;

  @NonNull
  public final AppCompatEditText sUserName;

  /**
   * A library SearchableSpinner, while the other three spinners are platform Spinner; the layout
   * must use this class under spCity or the assignment cast throws.
   */
  @NonNull
  public final SearchableSpinner spCity;

  @NonNull
  public final Spinner spEducation;

  @NonNull
  public final Spinner spInterest;

  @NonNull
  public final Spinner spProfession;

  @NonNull
  public final TextView standardUser;

  @NonNull
  public final AppCompatRadioButton standardUserCheck;

  @NonNull
  public final LinearLayout standardUserCheckLayout;

  @NonNull
  public final RelativeLayout toolbar12;

  private LayoutRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack2,
      @NonNull AppCompatButton btnRegisterNow, @NonNull ImageView btnShowPassword,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout llFieldContainer,
      @NonNull TextView milesUser, @NonNull AppCompatRadioButton milesUserCheck,
      @NonNull AppCompatRadioButton rbTitleMr, @NonNull AppCompatRadioButton rbTitleMrs,
      @NonNull AppCompatRadioButton rbTitleMs, @NonNull RadioGroup rgTitle,
      @NonNull AppCompatEditText sAddress, @NonNull AppCompatEditText sCnic,
      @NonNull AppCompatTextView sDateOfBirth, @NonNull AppCompatEditText sEmail,
      @NonNull EditText sPassword1, @NonNull AppCompatEditText sUserName,
      @NonNull SearchableSpinner spCity, @NonNull Spinner spEducation, @NonNull Spinner spInterest,
      @NonNull Spinner spProfession, @NonNull TextView standardUser,
      @NonNull AppCompatRadioButton standardUserCheck,
      @NonNull LinearLayout standardUserCheckLayout, @NonNull RelativeLayout toolbar12) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.btnRegisterNow = btnRegisterNow;
    this.btnShowPassword = btnShowPassword;
    this.chipGroup = chipGroup;
    this.llFieldContainer = llFieldContainer;
    this.milesUser = milesUser;
    this.milesUserCheck = milesUserCheck;
    this.rbTitleMr = rbTitleMr;
    this.rbTitleMrs = rbTitleMrs;
    this.rbTitleMs = rbTitleMs;
    this.rgTitle = rgTitle;
    this.sAddress = sAddress;
    this.sCnic = sCnic;
    this.sDateOfBirth = sDateOfBirth;
    this.sEmail = sEmail;
    this.sPassword1 = sPassword1;
    this.sUserName = sUserName;
    this.spCity = spCity;
    this.spEducation = spEducation;
    this.spInterest = spInterest;
    this.spProfession = spProfession;
    this.standardUser = standardUser;
    this.standardUserCheck = standardUserCheck;
    this.standardUserCheckLayout = standardUserCheckLayout;
    this.toolbar12 = toolbar12;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the ScrollView root gets no container layout params and is not
   * attached.
   */
  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed as false so that parent only supplies layout params, and addView attaches the
   * root afterwards. With attachToParent true and a null parent, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView because of the cast at construction. Since that cast comes after
   * all 25 lookups, a wrong root type surfaces only when every child was found.
   */
  @NonNull
  public static LayoutRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, which decides the error when several views are absent. If both
      // chipGroup and spCity are missing, the break happens at chipGroup, spCity is never
      // searched, and the message names chipGroup only.
      id = R.id.btnBack2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      // 18 of the 25 ids here come from a different R class than this package's, and the other 7
      // use the local R. Each such value must equal the id in the inflated layout; otherwise the
      // lookup returns null and bind throws with that id.
      id = com.app.daewoo.miles.R.id.btnRegisterNow;
      AppCompatButton btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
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

      id = R.id.miles_user;
      TextView milesUser = ViewBindings.findChildViewById(rootView, id);
      if (milesUser == null) {
        break missingId;
      }

      // The radio button and the text view milesUser are looked up under separate ids, and each is
      // required on its own; the same holds for standardUser and standardUserCheck.
      id = com.app.daewoo.miles.R.id.miles_user_check;
      AppCompatRadioButton milesUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (milesUserCheck == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rb_title_mr;
      AppCompatRadioButton rbTitleMr = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMr == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rb_title_mrs;
      AppCompatRadioButton rbTitleMrs = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMrs == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.rb_title_ms;
      AppCompatRadioButton rbTitleMs = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMs == null) {
        break missingId;
      }

      // rgTitle is looked up after its radio buttons. The search reaches all descendants of the
      // root, so the lookup order need not follow how the views nest in the layout.
      id = R.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_address;
      AppCompatEditText sAddress = ViewBindings.findChildViewById(rootView, id);
      if (sAddress == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_cnic;
      AppCompatEditText sCnic = ViewBindings.findChildViewById(rootView, id);
      if (sCnic == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_date_of_birth;
      AppCompatTextView sDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (sDateOfBirth == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_email;
      AppCompatEditText sEmail = ViewBindings.findChildViewById(rootView, id);
      if (sEmail == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_password1;
      EditText sPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (sPassword1 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.s_user_name;
      AppCompatEditText sUserName = ViewBindings.findChildViewById(rootView, id);
      if (sUserName == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.spCity;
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

      id = R.id.standard_user;
      TextView standardUser = ViewBindings.findChildViewById(rootView, id);
      if (standardUser == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.standard_user_check;
      AppCompatRadioButton standardUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (standardUserCheck == null) {
        break missingId;
      }

      id = R.id.standard_user_check_layout;
      LinearLayout standardUserCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardUserCheckLayout == null) {
        break missingId;
      }

      id = R.id.toolbar12;
      RelativeLayout toolbar12 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar12 == null) {
        break missingId;
      }

      // Arguments follow the root and then the 25 children in declaration order. Several
      // parameters share a type, such as the five AppCompatRadioButton ones, so swapping two of
      // them still compiles but binds the wrong fields. Adding a field needs its lookup, a
      // parameter and an assignment in matching positions.
      return new LayoutRegisterBinding((ScrollView) rootView, btnBack2, btnRegisterNow,
          btnShowPassword, chipGroup, llFieldContainer, milesUser, milesUserCheck, rbTitleMr,
          rbTitleMrs, rbTitleMs, rgTitle, sAddress, sCnic, sDateOfBirth, sEmail, sPassword1,
          sUserName, spCity, spEducation, spInterest, spProfession, standardUser, standardUserCheck,
          standardUserCheckLayout, toolbar12);
    }
    // Reached only via break, with id still set to the failed lookup. getResourceName turns that
    // id into the full package:type/entry name, so the message ends in id/s_email when sEmail is
    // the first absent view. An id value absent from the resources makes getResourceName itself
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
