/*
 * Shows four notification switches (all, bus, time and push) backed by the Utils preference
 * getters and setters, and keeps them in step. On API 33 and above, onCreate first checks whether
 * the app may post notifications. If not, it stores false for all four settings and starts the
 * permission request before initializeUI reads the stored values into the fields and switches. The
 * master switch writes all four settings and drives the three sub switches. Each sub switch writes
 * its own setting and calls checkAllButtonState, which clears the master once every sub setting is
 * off.
 */
package com.valreza.ticketing.revamping

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NotificationSettingsActivityBinding
import com.valreza.ticketing.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

class NotificationSettingsActivity : AppCompatActivity() {
    private lateinit var binding: NotificationSettingsActivityBinding

    /**
     * These mirror the stored settings and are refreshed only by initializeUI and
     * checkAllButtonState, not directly by the switch listeners.
     */
    var allNotificationSetting: Boolean = false
    var busNotificationSetting: Boolean = false
    var timeNotificationSetting: Boolean = false
    var pushNotificationSetting: Boolean = false
    private val locationPermissionRequestCode = 1003

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back button
        binding.btnBack.setOnClickListener { onBackPressed() }

        // Check and request notification permission if needed
        if (Build.VERSION.SDK_INT >= 33) {
            val notificationManager = NotificationManagerCompat.from(this)
            // The resets must come before initializeUI, which reads these values, so the switches
            // open off whenever notifications are disabled.
            if (!notificationManager.areNotificationsEnabled()) {
                // Permission not granted - reset all notification settings to false
                Utils.setAllNotificationSetting(this, false)
                Utils.setBusNotificationSetting(this, false)
                Utils.setTimeNotificationSetting(this, false)
                Utils.setPushNotificationSetting(this, false)

                // Show permission request dialog
                showPermissionDialog()
            }
        }

        initializeUI()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initializeUI() {
        // Load saved preferences
        allNotificationSetting = Utils.getAllNotificationSetting(this)
        busNotificationSetting = Utils.getBusNotificationSetting(this)
        timeNotificationSetting = Utils.getTimeNotificationSetting(this)
        pushNotificationSetting = Utils.getPushNotificationSetting(this)

        // Set initial switch states
        binding.swAllNotification.isChecked = allNotificationSetting
        binding.swBusNotification.isChecked = busNotificationSetting
        binding.swTimeNotification.isChecked = timeNotificationSetting
        binding.swPushNotification.isChecked = pushNotificationSetting

        // All Notification switch listener
        binding.swAllNotification.setOnCheckedChangeListener { _, isChecked ->
            Utils.setAllNotificationSetting(this, isChecked)
            Utils.setBusNotificationSetting(this, isChecked)
            Utils.setTimeNotificationSetting(this, isChecked)
            Utils.setPushNotificationSetting(this, isChecked)

            // Update all notification switches
            binding.swBusNotification.isChecked = isChecked
            binding.swTimeNotification.isChecked = isChecked
            binding.swPushNotification.isChecked = isChecked
        }

        // Bus Notification switch listener
        binding.swBusNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Utils.setBusNotificationSetting(this, true)
            } else {
                Utils.setBusNotificationSetting(this, false)
            }
            // Turning a sub switch on never turns the master on, because only the all-off case is
            // handled.
            checkAllButtonState()
        }

        // Time Notification switch listener
        binding.swTimeNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Utils.setTimeNotificationSetting(this, true)
            } else {
                Utils.setTimeNotificationSetting(this, false)
            }
            checkAllButtonState()
        }

        // Push Notification switch listener
        binding.swPushNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Utils.setPushNotificationSetting(this, true)
            } else {
                Utils.setPushNotificationSetting(this, false)
            }
            checkAllButtonState()
        }
    }

    // Reload saved settings and sync the "All Notification" state
    fun checkAllButtonState() {
        // Values are re-read from storage rather than from the switches, so each listener must
        // write its setting before calling this.
        allNotificationSetting = Utils.getAllNotificationSetting(this)
        busNotificationSetting = Utils.getBusNotificationSetting(this)
        timeNotificationSetting = Utils.getTimeNotificationSetting(this)
        pushNotificationSetting = Utils.getPushNotificationSetting(this)

        // If all sub-notifications are OFF, turn off "All Notification"
        if (!busNotificationSetting && !timeNotificationSetting && !pushNotificationSetting && allNotificationSetting) {
            allNotificationSetting = false
            Utils.setAllNotificationSetting(this, false)
            // Update the UI switch
            findViewById<SwitchCompat>(R.id.swAllNotification).isChecked = false
        }
    }

    private fun addQuery() {
        Toast.makeText(this, "Send Now", Toast.LENGTH_LONG).show()
    }

    private fun showPermissionDialog() {
        // Only API 33 and above does anything, since POST_NOTIFICATIONS is a runtime permission
        // only from that level.
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 33) {
                val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                val options = Permissions.Options()
                    .setRationaleDialogTitle("Notification Permission Required")
                    .setSettingsDialogTitle("Notification Permission Required")

                // The message is the rationale text passed to the library. On denial, onDenied
                // opens showSettingDialog, and onGranted leaves the settings as they were reset in
                // onCreate.
                Permissions.check(
                    this, permissions,
                    "Please provide notification permission to send you different type of notifications.",
                    options, object : PermissionHandler() {
                        override fun onGranted() {
                            // Permission granted
                        }

                        override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                            // Show custom settings dialog
                            showSettingDialog()
                        }
                    }
                )
            }
        }
    }

    private fun showSettingDialog() {
        // The positive button opens this app's details page in system settings through a package:
        // URI and then shows this same dialog again, so it is still up when the user returns.
        // Cancel finishes the activity. Dismissing the dialog with back or an outside touch, which
        // setCancelable(true) allows, leaves the activity open.
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3)
            .setTitle("Notification Permission")
            .setCancelable(true)
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton("Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                startActivity(intent)
                showSettingDialog() // Show the dialog again after opening settings
            }
            .setNegativeButton("Cancel") { _, _ ->
                finish()
            }
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for locationPermissionRequestCode are examined, and only the first grant
        // result is read.
        if (requestCode == locationPermissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                val locationPermission = grantResults[0]
            }
        }
    }

    override fun onBackPressed() {
        // After the default back handling, finish is called and the slide-right animation pair is
        // applied to the closing transition.
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
