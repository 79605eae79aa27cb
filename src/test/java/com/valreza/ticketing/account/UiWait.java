package com.valreza.ticketing.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (the HTTP happens on real threads), and reads dialogs. */
public final class UiWait {
    private UiWait() {
    }

    /**
     * Idles the main looper before each check, so posted callbacks such as network replies run
     * first. The condition is therefore tested at least once. Polls every 30 ms and throws
     * AssertionError after 8 s.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view in the dialog's window whose text is exactly this, or null. */
    public static TextView findText(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text, false);
    }

    /** Taps the view on this screen showing exactly this text, or its clickable parent, as a finger would. */
    public static void click(View screen, String text) {
        View view = find(screen, text, false);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Whether some text in the dialog's window contains this. */
    public static boolean contains(Dialog dialog, String text) {
        // A null dialog counts as not containing the text.
        return dialog != null && find(dialog.getWindow().getDecorView(), text, true) != null;
    }

    /**
     * Searches depth first and returns the first match in child order. An exact match ignores
     * case, while a partial match is case-sensitive.
     */
    private static TextView find(View view, String text, boolean part) {
        if (view instanceof TextView) {
            String t = String.valueOf(((TextView) view).getText());
            if (part ? t.contains(text) : t.equalsIgnoreCase(text)) return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, part);
                if (found != null) return found;
            }
        }
        return null;
    }
}
