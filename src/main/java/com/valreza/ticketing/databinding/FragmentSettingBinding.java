/*
 * Gives typed, ready-made references to the views of the settings layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_setting and hands its root to bind. bind looks up each required child by id in
 * a fixed order and passes them all to the private constructor. The first lookup that returns null
 * stops bind and makes it throw, so a binding exists only when all thirty-three child views were
 * found. The root itself must be a RelativeLayout, since bind casts it before building the
 * binding.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which returns it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatImageView changPassIcon;

  @NonNull
  public final LinearLayout changPassLl;

  @NonNull
  public final TextView changePassTv;

  @NonNull
  public final View eduView;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final LinearLayout emailLl;

  /**
   * This is the only EditText the binding holds; mobileNo and the other text fields are plain
   * TextViews, so code that reads typed input can only do it through this field.
   */
  @NonNull
  public final EditText emailNo;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final AppCompatImageView emailicon;

  @NonNull
  public final LinearLayout firstNameLl;

  @NonNull
  public final TextView firstNameOfUser;

  @NonNull
  public final TextView firstNameOfUserTv;

  @NonNull
  public final AppCompatImageView firstNameicon;

  @NonNull
  public final View intView;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final TextView mEducation;

  @NonNull
  public final TextView mInterest;

  @NonNull
  public final TextView mProfession;

  @NonNull
  public final TextView mResidence;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final AppCompatImageView mobileicon;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatImageView nextIcon1;

  @NonNull
  public final AppCompatImageView nextIcon2;

  @NonNull
  public final AppCompatImageView nextIcon3;

  @NonNull
  public final View proView;

  @NonNull
  public final LinearLayout professionLayout;

  @NonNull
  public final View resView;

  @NonNull
  public final LinearLayout residentLayout;

  @NonNull
  public final Button saveProfile;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatImageView changPassIcon,
      @NonNull LinearLayout changPassLl, @NonNull TextView changePassTv, @NonNull View eduView,
      @NonNull LinearLayout educationLayout, @NonNull LinearLayout emailLl,
      @NonNull EditText emailNo, @NonNull TextView emailTv, @NonNull AppCompatImageView emailicon,
      @NonNull LinearLayout firstNameLl, @NonNull TextView firstNameOfUser,
      @NonNull TextView firstNameOfUserTv, @NonNull AppCompatImageView firstNameicon,
      @NonNull View intView, @NonNull LinearLayout interestLayout, @NonNull TextView mEducation,
      @NonNull TextView mInterest, @NonNull TextView mProfession, @NonNull TextView mResidence,
      @NonNull LinearLayout mobileLl, @NonNull TextView mobileNo, @NonNull TextView mobileTv,
      @NonNull AppCompatImageView mobileicon, @NonNull AppCompatImageView nextIcon,
      @NonNull AppCompatImageView nextIcon1, @NonNull AppCompatImageView nextIcon2,
      @NonNull AppCompatImageView nextIcon3, @NonNull View proView,
      @NonNull LinearLayout professionLayout, @NonNull View resView,
      @NonNull LinearLayout residentLayout, @NonNull Button saveProfile) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.changPassIcon = changPassIcon;
    this.changPassLl = changPassLl;
    this.changePassTv = changePassTv;
    this.eduView = eduView;
    this.educationLayout = educationLayout;
    this.emailLl = emailLl;
    this.emailNo = emailNo;
    this.emailTv = emailTv;
    this.emailicon = emailicon;
    this.firstNameLl = firstNameLl;
    this.firstNameOfUser = firstNameOfUser;
    this.firstNameOfUserTv = firstNameOfUserTv;
    this.firstNameicon = firstNameicon;
    this.intView = intView;
    this.interestLayout = interestLayout;
    this.mEducation = mEducation;
    this.mInterest = mInterest;
    this.mProfession = mProfession;
    this.mResidence = mResidence;
    this.mobileLl = mobileLl;
    this.mobileNo = mobileNo;
    this.mobileTv = mobileTv;
    this.mobileicon = mobileicon;
    this.nextIcon = nextIcon;
    this.nextIcon1 = nextIcon1;
    this.nextIcon2 = nextIcon2;
    this.nextIcon3 = nextIcon3;
    this.proView = proView;
    this.professionLayout = professionLayout;
    this.resView = resView;
    this.residentLayout = residentLayout;
    this.saveProfile = saveProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's own
    // layout_ attributes take no effect until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root from it, while
    // attachToRoot stays false so the call returns the layout root rather than the parent, which
    // bind needs both to search and to cast.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching here by hand, after inflation, means the view returned above is the layout root
    // whether or not it gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all the required ids, whether it came
   * from inflate or from a view already on screen.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in order and the first null wins: if both bottomLayout and chang_pass_icon
      // were absent, id would still hold R.id.bottomLayout when the block is left, so only that
      // one id is named in the exception.
      id = R.id.bottomLayout;
      // The search covers the descendants of rootView; a null result is the only signal that the
      // id is absent.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chang_pass_icon;
      AppCompatImageView changPassIcon = ViewBindings.findChildViewById(rootView, id);
      if (changPassIcon == null) {
        break missingId;
      }

      // Some ids resolve through com.app.daewoo.miles.R and others through com.valreza.ticketing.R.
      // Each constant has to match the id actually present in the inflated layout, or this lookup
      // returns null and bind fails.
      id = com.app.daewoo.miles.R.id.chang_pass_ll;
      LinearLayout changPassLl = ViewBindings.findChildViewById(rootView, id);
      if (changPassLl == null) {
        break missingId;
      }

      id = R.id.change_pass_tv;
      TextView changePassTv = ViewBindings.findChildViewById(rootView, id);
      if (changePassTv == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.eduView;
      // Declared as plain View, so a view of any class carrying this id passes; the typed lookups
      // elsewhere need a view of that class or a subclass.
      View eduView = ViewBindings.findChildViewById(rootView, id);
      if (eduView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.educationLayout;
      LinearLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.email_no;
      // The result is assigned to an EditText, so the view under this id has to be an EditText or
      // subclass; a plain TextView here would fail with ClassCastException instead of taking the
      // missing-id path.
      EditText emailNo = ViewBindings.findChildViewById(rootView, id);
      if (emailNo == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.emailicon;
      AppCompatImageView emailicon = ViewBindings.findChildViewById(rootView, id);
      if (emailicon == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.first_name_ll;
      LinearLayout firstNameLl = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLl == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.first_name_of_user;
      TextView firstNameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (firstNameOfUser == null) {
        break missingId;
      }

      id = R.id.first_name_of_user_tv;
      TextView firstNameOfUserTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameOfUserTv == null) {
        break missingId;
      }

      id = R.id.first_nameicon;
      AppCompatImageView firstNameicon = ViewBindings.findChildViewById(rootView, id);
      if (firstNameicon == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.intView;
      View intView = ViewBindings.findChildViewById(rootView, id);
      if (intView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.interestLayout;
      LinearLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mEducation;
      TextView mEducation = ViewBindings.findChildViewById(rootView, id);
      if (mEducation == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mInterest;
      TextView mInterest = ViewBindings.findChildViewById(rootView, id);
      if (mInterest == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mProfession;
      TextView mProfession = ViewBindings.findChildViewById(rootView, id);
      if (mProfession == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mResidence;
      TextView mResidence = ViewBindings.findChildViewById(rootView, id);
      if (mResidence == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mobile_ll;
      LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLl == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.mobile_no;
      // Typed as TextView, unlike emailNo, so either a TextView or an EditText under this id
      // passes the lookup.
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.mobileicon;
      AppCompatImageView mobileicon = ViewBindings.findChildViewById(rootView, id);
      if (mobileicon == null) {
        break missingId;
      }

      id = R.id.next_icon;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.next_icon1;
      AppCompatImageView nextIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon1 == null) {
        break missingId;
      }

      id = R.id.next_icon2;
      AppCompatImageView nextIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon2 == null) {
        break missingId;
      }

      id = R.id.next_icon3;
      AppCompatImageView nextIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon3 == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.proView;
      View proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.professionLayout;
      LinearLayout professionLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.resView;
      View resView = ViewBindings.findChildViewById(rootView, id);
      if (resView == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.residentLayout;
      LinearLayout residentLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentLayout == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.save_profile;
      // Last lookup; reaching the return below means every required view was found.
      Button saveProfile = ViewBindings.findChildViewById(rootView, id);
      if (saveProfile == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast of the root fails with
      // ClassCastException if it is not a RelativeLayout, which is a separate failure from the
      // missing-view exception.
      return new FragmentSettingBinding((RelativeLayout) rootView, bottomLayout, changPassIcon,
          changPassLl, changePassTv, eduView, educationLayout, emailLl, emailNo, emailTv, emailicon,
          firstNameLl, firstNameOfUser, firstNameOfUserTv, firstNameicon, intView, interestLayout,
          mEducation, mInterest, mProfession, mResidence, mobileLl, mobileNo, mobileTv, mobileicon,
          nextIcon, nextIcon1, nextIcon2, nextIcon3, proView, professionLayout, resView,
          residentLayout, saveProfile);
    }
    // id still holds the constant whose lookup failed; getResourceName turns it into the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that names its id, rather than
    // binding comes back with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
