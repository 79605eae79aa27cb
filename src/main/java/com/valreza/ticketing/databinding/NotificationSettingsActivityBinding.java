/*
 * View binding for notification_settings_activity: bind finds a back button and four switches
 * under a ScrollView root and keeps them as final fields, and inflate builds the layout and then
 * calls bind. Every lookup must succeed before the constructor runs, so a finished binding holds
 * no null view. A view that is not found ends in a NullPointerException naming its resource.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

/**
 * Holds the views of the notification_settings_activity layout: the four notification switches.
 */
public final class NotificationSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final SwitchCompat swAllNotification;

  @NonNull
  public final SwitchCompat swBusNotification;

  @NonNull
  public final SwitchCompat swTimeNotification;

  @NonNull
  public final SwitchCompat swPushNotification;

  private NotificationSettingsActivityBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView btnBack, @NonNull SwitchCompat swAllNotification, @NonNull SwitchCompat swBusNotification, @NonNull SwitchCompat swTimeNotification, @NonNull SwitchCompat swPushNotification) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.swAllNotification = swAllNotification;
    this.swBusNotification = swBusNotification;
    this.swTimeNotification = swTimeNotification;
    this.swPushNotification = swPushNotification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated on its own and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and the view is added by hand below. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches among rootView's descendants, and the result is cast to the
      // type of the local variable.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.swAllNotification;
      SwitchCompat swAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (swAllNotification == null) {
        break missingId;
      }

      id = R.id.swBusNotification;
      SwitchCompat swBusNotification = ViewBindings.findChildViewById(rootView, id);
      if (swBusNotification == null) {
        break missingId;
      }

      id = R.id.swTimeNotification;
      SwitchCompat swTimeNotification = ViewBindings.findChildViewById(rootView, id);
      if (swTimeNotification == null) {
        break missingId;
      }

      id = R.id.swPushNotification;
      SwitchCompat swPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (swPushNotification == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the layout's root to be
      // a ScrollView, or a ClassCastException is thrown.
      return new NotificationSettingsActivityBinding((ScrollView) rootView, btnBack, swAllNotification, swBusNotification, swTimeNotification, swPushNotification);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
