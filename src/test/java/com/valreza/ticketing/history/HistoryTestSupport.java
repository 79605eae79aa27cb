package com.valreza.ticketing.history;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Shared steps of the history screen tests: the stored user the login saves, waiting on the stand-in. */
final class HistoryTestSupport {
    private HistoryTestSupport() {}

    /** The stand-in's user (data.json), stored as the login screen stores it. */
    static void storeUser() {
        User user = new User();
        user.set_User_Name("Ali Raza");
        user.set_Cnic("35202-1234567-1");
        user.set_Cell_Number("03001234567");
        user.setPD_Number("100234");
        user.setPDNUMBER_FOR_LOGIN("03001234567");
        user.setUSER_TYPE("S");
        user.setPassword("secret123");
        user.setDaewoo_no("100234");
        user.setActive("Active");
        // The user is saved through the same helper the screens read from, so every activity built
        // afterwards finds a logged-in user with password secret123.
        Utils.SAVE_USER_TO_SHAREDPREFS(RuntimeEnvironment.getApplication(), user);
    }

    /** Runs the main looper until the condition holds (the HTTP runs on real threads), at most 8 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Idling runs callbacks posted to the main thread, such as response handlers, and the
            // condition is only checked after that.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // A request that never answers fails the test after 8 s instead of blocking it.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                // The short pause lets the background HTTP threads progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first view under root showing exactly this text, or null. */
    static View findByText(View root, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches too. The search
        // is depth-first and returns the first match in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
