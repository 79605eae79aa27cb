/*
 * Wraps the More tab layout in typed references: a profile header with photo, name and phone, and
 * a column of text rows used as menu buttons. bind looks up every required view under the root in
 * a fixed order and builds the binding only once all are found. The first missing view stops it
 * with an exception naming that view. Both inflate overloads end in bind, and getRoot returns the
 * ScrollView that contains everything.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the more_settings_fragment layout (the More tab): the profile header and the menu rows.
 */
public final class MoreSettingsFragmentBinding implements ViewBinding {
  /**
   * This field is private; callers reach the displayed root through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView iconUserPhoto;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserPhone;

  /**
   * Each menu row is a plain TextView used as a button. No click listener is set in this class, so
   * the code that uses the binding must attach them.
   */
  @NonNull
  public final TextView btnViewProfile;

  @NonNull
  public final TextView btnPreBook;

  @NonNull
  public final TextView btnViewHistory;

  @NonNull
  public final TextView btnViewRefund;

  @NonNull
  public final TextView btnViewWallet;

  @NonNull
  public final TextView btnViewComplain;

  @NonNull
  public final TextView btnContactUs;

  @NonNull
  public final TextView btnViewNotification;

  @NonNull
  public final TextView btnViewTermsConditions;

  @NonNull
  public final TextView btnViewFaqs;

  @NonNull
  public final TextView btnLogout;

  /**
   * The constructor is private, so only bind builds an instance, after each view argument has been
   * found.
   */
  private MoreSettingsFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout profileLayout, @NonNull CircleImageView iconUserPhoto, @NonNull TextView txtUserName, @NonNull TextView txtUserPhone, @NonNull TextView btnViewProfile, @NonNull TextView btnPreBook, @NonNull TextView btnViewHistory, @NonNull TextView btnViewRefund, @NonNull TextView btnViewWallet, @NonNull TextView btnViewComplain, @NonNull TextView btnContactUs, @NonNull TextView btnViewNotification, @NonNull TextView btnViewTermsConditions, @NonNull TextView btnViewFaqs, @NonNull TextView btnLogout) {
    this.rootView = rootView;
    this.profileLayout = profileLayout;
    this.iconUserPhoto = iconUserPhoto;
    this.txtUserName = txtUserName;
    this.txtUserPhone = txtUserPhone;
    this.btnViewProfile = btnViewProfile;
    this.btnPreBook = btnPreBook;
    this.btnViewHistory = btnViewHistory;
    this.btnViewRefund = btnViewRefund;
    this.btnViewWallet = btnViewWallet;
    this.btnViewComplain = btnViewComplain;
    this.btnContactUs = btnContactUs;
    this.btnViewNotification = btnViewNotification;
    this.btnViewTermsConditions = btnViewTermsConditions;
    this.btnViewFaqs = btnViewFaqs;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root rather than parent; attaching,
    // if asked for, is done by addView.
    View root = inflater.inflate(R.layout.more_settings_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return with break while id still
    // holds that view's id. The block cannot end any other way, because it finishes in a return.
    missingId: {
      id = R.id.profileLayout;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when it is absent. That null is what triggers the break.
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.iconUserPhoto;
      CircleImageView iconUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconUserPhoto == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserPhone;
      TextView txtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPhone == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both btnViewProfile and btnLogout were missing, the
      // message would name btnViewProfile, because the break happens at the first gap.
      id = R.id.btnViewProfile;
      TextView btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.btnPreBook;
      TextView btnPreBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPreBook == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      TextView btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.btnViewRefund;
      TextView btnViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRefund == null) {
        break missingId;
      }

      id = R.id.btnViewWallet;
      TextView btnViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWallet == null) {
        break missingId;
      }

      id = R.id.btnViewComplain;
      TextView btnViewComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnViewComplain == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      TextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnViewNotification;
      TextView btnViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnViewNotification == null) {
        break missingId;
      }

      id = R.id.btnViewTermsConditions;
      TextView btnViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTermsConditions == null) {
        break missingId;
      }

      id = R.id.btnViewFaqs;
      TextView btnViewFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFaqs == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root to be a
      // ScrollView, or it throws ClassCastException.
      return new MoreSettingsFragmentBinding((ScrollView) rootView, profileLayout, iconUserPhoto, txtUserName, txtUserPhone, btnViewProfile, btnPreBook, btnViewHistory, btnViewRefund, btnViewWallet, btnViewComplain, btnContactUs, btnViewNotification, btnViewTermsConditions, btnViewFaqs, btnLogout);
    }
    // getResourceName gives the id's full resource name in package:type/entry form, so a missing
    // btnLogout is reported with id/btnLogout in its text.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as a NullPointerException, so code that wants to handle a layout
    // without one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
