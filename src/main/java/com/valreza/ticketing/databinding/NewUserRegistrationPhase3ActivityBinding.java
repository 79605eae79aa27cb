/*
 * Binds the third registration screen, rooted at a LinearLayout, to twenty-four typed fields.
 * These cover name, email, password, phone and edtCNIC inputs, each paired with its own
 * TextInputLayout, plus two selectable rows with an icon and a label each, two image buttons, a
 * sign-in button, a register button and a few containers. Both inflate overloads end in bind,
 * which resolves the ids in a fixed sequence. It returns a binding only when every one is found;
 * otherwise it throws with the first missing id's resource name. getRoot's return type and the
 * cast in bind both depend on the root being a LinearLayout, so the layout's outer element has to
 * stay that type.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewUserRegistrationPhase3ActivityBinding implements ViewBinding {
  /**
   * Unlike the two other registration bindings in this package, the root here is a LinearLayout,
   * so code that handles all three can share no root type more specific than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Both login controls here are AppCompatImageView rather than buttons, so only View-level
   * behaviour such as click listeners applies to them.
   */
  @NonNull
  public final AppCompatImageView btnFacebookLogin;

  /**
   * Typed as a LinearLayout, not a button, so code reacting to it works on the whole row through
   * View APIs. btnMale is typed the same way.
   */
  @NonNull
  public final LinearLayout btnFemale;

  @NonNull
  public final AppCompatImageView btnGoogleLogin;

  /**
   * Typed as TextView despite the btn prefix, so it offers text APIs only, not button ones.
   */
  @NonNull
  public final TextView btnLoginNow;

  @NonNull
  public final LinearLayout btnMale;

  @NonNull
  public final AppCompatButton btnRegisterNow;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * Each input has its own TextInputLayout field, edtCnicLayout here, and bind checks the two
   * independently, so a layout that lacks either one fails bind.
   */
  @NonNull
  public final TextInputEditText edtCNIC;

  @NonNull
  public final TextInputLayout edtCnicLayout;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputLayout edtEmailLayout;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout edtNameLayout;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordLayout;

  /**
   * For the phone pair, the layout field is declared and looked up before the input, the reverse
   * of the other four pairs. Positions in the constructor call follow this order.
   */
  @NonNull
  public final TextInputLayout edtPhoneLayout;

  @NonNull
  public final TextInputEditText edtPhoneNo;

  /**
   * The icon and label of each row are separate fields, so changing one does not change the other.
   */
  @NonNull
  public final AppCompatImageView mFemaleIcon;

  @NonNull
  public final TextView mFemaleText;

  @NonNull
  public final AppCompatImageView mMaleIcon;

  @NonNull
  public final TextView mMaleText;

  /**
   * A SignInButton from the Play services library, held to the same rule as every other view: bind
   * fails if it is absent.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus twenty-four views by position. Many parameters share a type
   * (TextInputEditText, TextInputLayout, TextView, AppCompatImageView, LinearLayout), so the call
   * in bind must list them in exactly this order.
   */
  private NewUserRegistrationPhase3ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView btnFacebookLogin,
      @NonNull LinearLayout btnFemale, @NonNull AppCompatImageView btnGoogleLogin,
      @NonNull TextView btnLoginNow, @NonNull LinearLayout btnMale,
      @NonNull AppCompatButton btnRegisterNow, @NonNull LinearLayout centerLayout,
      @NonNull TextInputEditText edtCNIC, @NonNull TextInputLayout edtCnicLayout,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputLayout edtEmailLayout,
      @NonNull TextInputEditText edtName, @NonNull TextInputLayout edtNameLayout,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputLayout edtPasswordLayout,
      @NonNull TextInputLayout edtPhoneLayout, @NonNull TextInputEditText edtPhoneNo,
      @NonNull AppCompatImageView mFemaleIcon, @NonNull TextView mFemaleText,
      @NonNull AppCompatImageView mMaleIcon, @NonNull TextView mMaleText,
      @NonNull SignInButton signInButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnFemale = btnFemale;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLoginNow = btnLoginNow;
    this.btnMale = btnMale;
    this.btnRegisterNow = btnRegisterNow;
    this.centerLayout = centerLayout;
    this.edtCNIC = edtCNIC;
    this.edtCnicLayout = edtCnicLayout;
    this.edtEmail = edtEmail;
    this.edtEmailLayout = edtEmailLayout;
    this.edtName = edtName;
    this.edtNameLayout = edtNameLayout;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.edtPhoneLayout = edtPhoneLayout;
    this.edtPhoneNo = edtPhoneNo;
    this.mFemaleIcon = mFemaleIcon;
    this.mFemaleText = mFemaleText;
    this.mMaleIcon = mMaleIcon;
    this.mMaleText = mMaleText;
    this.signInButton = signInButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind cast, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so layout attributes on the root are not resolved against one
   * and the root is attached nowhere.
   */
  @NonNull
  public static NewUserRegistrationPhase3ActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserRegistrationPhase3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment deferred to addView, the inflater returns the layout's own root rather than
    // the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.new_user_registration_phase3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, including one not built by inflate, as long as its
   * root is a LinearLayout.
   */
  @NonNull
  public static NewUserRegistrationPhase3ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labelled block gives all twenty-four null checks a single exit: each break skips the
    // return and reaches the throw at the end of the method.
    missingId: {
      // bottomLayout, centerLayout and tvTitle use com.valreza.ticketing.R; all other ids use
      // com.app.daewoo.miles.R, and each must match an id in the inflated layout.
      id = R.id.bottomLayout;
      // Views are resolved strictly top to bottom, so if several are missing, only the earliest
      // one in this sequence appears in the message.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnFacebookLogin;
      AppCompatImageView btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnFemale;
      LinearLayout btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnGoogleLogin;
      AppCompatImageView btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnLoginNow;
      TextView btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnMale;
      LinearLayout btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnRegisterNow;
      AppCompatButton btnRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNow == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtCNIC;
      TextInputEditText edtCNIC = ViewBindings.findChildViewById(rootView, id);
      if (edtCNIC == null) {
        break missingId;
      }

      // Each layout id here is a separate name from its input's id, and both must match the XML
      // exactly, or bind stops at this check.
      id = com.app.daewoo.miles.R.id.edt_cnic_layout;
      TextInputLayout edtCnicLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtCnicLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edt_email_layout;
      TextInputLayout edtEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edt_name_layout;
      TextInputLayout edtNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtNameLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edt_password_layout;
      TextInputLayout edtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edt_phone_layout;
      TextInputLayout edtPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.edtPhoneNo;
      TextInputEditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mFemaleIcon;
      AppCompatImageView mFemaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFemaleIcon == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mFemaleText;
      TextView mFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (mFemaleText == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mMaleIcon;
      AppCompatImageView mMaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mMaleIcon == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mMaleText;
      TextView mMaleText = ViewBindings.findChildViewById(rootView, id);
      if (mMaleText == null) {
        break missingId;
      }

      // The id name differs from the field name signInButton, so renaming either the XML id or
      // this reference alone breaks the lookup.
      id = com.app.daewoo.miles.R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The last lookup; reaching the next statement means all twenty-four views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a tree with all ids but a
      // non-LinearLayout root fails here with ClassCastException, not the missing-id message.
      return new NewUserRegistrationPhase3ActivityBinding((LinearLayout) rootView, bottomLayout,
          btnFacebookLogin, btnFemale, btnGoogleLogin, btnLoginNow, btnMale, btnRegisterNow,
          centerLayout, edtCNIC, edtCnicLayout, edtEmail, edtEmailLayout, edtName, edtNameLayout,
          edtPassword, edtPasswordLayout, edtPhoneLayout, edtPhoneNo, mFemaleIcon, mFemaleText,
          mMaleIcon, mMaleText, signInButton, tvTitle);
    }
    // Example: if only edtPhoneNo is absent, seventeen lookups pass and the eighteenth leaves id
    // set to its value. The thrown message then ends with the package-qualified name whose entry
    // is edtPhoneNo. The exception type is NullPointerException, so callers that catch it should
    // expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
