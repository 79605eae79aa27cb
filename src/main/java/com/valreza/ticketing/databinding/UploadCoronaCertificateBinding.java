/*
 * Binds the certificate upload layout, a RelativeLayout root with a LinearLayout card, cancel and
 * upload texts, a date chooser, an image picker row and a text for the selected certificate.
 * inflate builds the tree and bind resolves the six children by ID into final fields. The screen
 * code then attaches listeners and updates text through this holder, without calling findViewById
 * again.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class UploadCoronaCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertCard;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final TextView btnChooseDate;

  @NonNull
  public final LinearLayout btnSelectImage;

  @NonNull
  public final AppCompatTextView btnUpload;

  @NonNull
  public final AppCompatTextView txtCertificateSelected;

  /**
   * Private, so construction goes only through bind, which supplies a verified non-null view for
   * each field.
   */
  private UploadCoronaCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertCard, @NonNull AppCompatTextView btnCancel,
      @NonNull TextView btnChooseDate, @NonNull LinearLayout btnSelectImage,
      @NonNull AppCompatTextView btnUpload, @NonNull AppCompatTextView txtCertificateSelected) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.btnCancel = btnCancel;
    this.btnChooseDate = btnChooseDate;
    this.btnSelectImage = btnSelectImage;
    this.btnUpload = btnUpload;
    this.txtCertificateSelected = txtCertificateSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadCoronaCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where getRoot() goes, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadCoronaCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root proper layout params without
    // adding it. The conditional add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_corona_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadCoronaCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, each storing its ID in id first. The first null breaks out
    // with that ID still set, so only the earliest missing view is reported.
    missingId: {
      id = R.id.alert_card;
      LinearLayout alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnChooseDate;
      TextView btnChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDate == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnSelectImage;
      LinearLayout btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = com.app.daewoo.miles.R.id.btnUpload;
      AppCompatTextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.txtCertificateSelected;
      AppCompatTextView txtCertificateSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificateSelected == null) {
        break missingId;
      }

      // The cast fixes the root type: a root that is not a RelativeLayout throws
      // ClassCastException here even after every child was found.
      return new UploadCoronaCertificateBinding((RelativeLayout) rootView, alertCard, btnCancel,
          btnChooseDate, btnSelectImage, btnUpload, txtCertificateSelected);
    }
    // Reached only when a lookup breaks out. The resource name of the stored ID, such as one
    // ending in id/btnUpload, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
