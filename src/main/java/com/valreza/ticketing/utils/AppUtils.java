/*
 * Stores a booking message and shows it as a system notification in a single call. The stored list
 * is JSON array text kept through Utils, and each entry holds Time in milliseconds, Message and
 * BookingNo. New entries are appended at the end. If the stored text fails to parse, saving is
 * skipped, but the notification is still shown.
 */
package com.valreza.ticketing.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    private static final String CHANNEL_ID = "booking_messages";

    /**
     * Adds the booking's info message to the stored message list (read by the notifications
     * screen) and shows it as a notification.
     */
    public static void saveAndShowMessage(Context context, String info, String bookingNo) {
        try {
            String stored = Utils.getMessageList(context);
            // When nothing is stored yet, a new empty array is started.
            JSONArray messages = StringUtils.isEmpty(stored) ? new JSONArray() : new JSONArray(stored);
            JSONObject message = new JSONObject();
            message.put("Time", System.currentTimeMillis());
            message.put("Message", info);
            message.put("BookingNo", bookingNo);
            messages.put(message);
            Utils.saveMessageList(context, messages.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0 onward. Creating the same channel id
        // again does not add a second channel, so doing it on every message is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Bookings",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Booking " + bookingNo)
                .setContentText(info)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(info))
                .setAutoCancel(true);
        // The notification id is the booking number's hash, so a newer message for the same
        // booking replaces the earlier notification instead of adding one.
        manager.notify(bookingNo.hashCode(), builder.build());
    }
}
