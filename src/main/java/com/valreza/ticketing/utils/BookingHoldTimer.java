package com.valreza.ticketing.utils;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The countdown of a seat hold: every second it broadcasts "com.app.daewoo.miles.schedule.timer"
 * with the time left in "spenttime" (ms), and at the end once more with "timefinished" true. The
 * confirmation, payment-type and payment-page screens listen to it.
 */
public final class BookingHoldTimer {
    public static final String ACTION = "com.app.daewoo.miles.schedule.timer";
    /**
     * At most one hold countdown exists at a time. start and stop share the class lock.
     */
    private static CountDownTimer timer;

    private BookingHoldTimer() {
    }

    public static synchronized void start(Context context, long millis) {
        // Starting again cancels the running hold, so listeners never get ticks from two
        // countdowns at once.
        stop();
        // The application context keeps a running countdown from holding a closed screen in
        // memory.
        final Context app = context.getApplicationContext();
        // Ticks every 1000 ms. For example, millis 600000 broadcasts about 600000, then 599000,
        // and so on down.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent intent = new Intent(ACTION);
                intent.putExtra("spenttime", millisUntilFinished);
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
            }

            @Override
            public void onFinish() {
                // Cleared before the last broadcast, so a later stop() has nothing to cancel.
                timer = null;
                Intent intent = new Intent(ACTION);
                intent.putExtra("timefinished", true);
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
            }
        };
        timer.start();
    }

    public static synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
