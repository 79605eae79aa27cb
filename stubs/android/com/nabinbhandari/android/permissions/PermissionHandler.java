// Stand-in for the unserved nabinbhandari Android-Permissions library:
// com.nabinbhandari.android.permissions.PermissionHandler, told by Permissions.check whether all the
// asked permissions are granted. NewHomeScreen and NotificationSettingsActivity override onGranted
// and onDenied(context, deniedPermissions).
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
  public abstract void onGranted();

  public void onDenied(Context context, ArrayList<String> deniedPermissions) {
  }
}
