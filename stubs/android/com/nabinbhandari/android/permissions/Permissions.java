// Stand-in for the unserved nabinbhandari Android-Permissions library:
// com.nabinbhandari.android.permissions.Permissions. check() asks ContextCompat whether each
// permission is granted and calls handler.onGranted() when all are, else handler.onDenied with the
// denied ones; it shows no rationale or settings dialog and does not request anything itself.
// NewHomeScreen and NotificationSettingsActivity check POST_NOTIFICATIONS with it.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Permissions {
  private Permissions() {
  }

  public static void check(Context context, String[] permissions, String rationale,
      Options options, PermissionHandler handler) {
    ArrayList<String> denied = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission)
          != PackageManager.PERMISSION_GRANTED) {
        denied.add(permission);
      }
    }
    if (denied.isEmpty()) {
      handler.onGranted();
    } else {
      handler.onDenied(context, denied);
    }
  }

  // The titles the library's rationale and settings dialogs would show.
  public static class Options {
    String rationaleDialogTitle;
    String settingsDialogTitle;

    public Options setRationaleDialogTitle(String rationaleDialogTitle) {
      this.rationaleDialogTitle = rationaleDialogTitle;
      return this;
    }

    public Options setSettingsDialogTitle(String settingsDialogTitle) {
      this.settingsDialogTitle = settingsDialogTitle;
      return this;
    }
  }
}
