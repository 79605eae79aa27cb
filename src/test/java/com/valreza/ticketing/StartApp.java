/*
 * Runs the app from a launcher screen under Robolectric and reports where it comes to rest. It
 * starts BackendServer and picks a launcher entry by the start system property, then builds that
 * activity. While it idles the main looper, it follows every activity the current screen starts
 * until no new screen appears for a while. The last step captures the showing dialog if there is
 * one, otherwise the activity's window, then prints its visible texts and renders it to a PNG.
 */
package com.valreza.ticketing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valreza.ticketing.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend stand-in, launches a launcher activity of the manifest
 * (SplashActivity, or the one -Dstart names), follows the screens it opens until the app settles, then
 * prints the screen showing with its visible texts and writes target/start-screen.png. Not a test of its own: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * JUnit entry point, so the Robolectric runner sets up the application. The method asserts
     * nothing.
     */
    @Test
    public void start() throws Exception {
        BackendServer.start();
        // MAIN plus LAUNCHER limited to this package, so only this app's launcher entries are
        // considered.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = null; // the launcher entry named by -Dstart (the splash unless told)
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            // Entries are matched by class-name suffix, so -Dstart=X matches any entry whose name
            // ends in X. If several entries match, the last one in the list is kept.
            if (entry.activityInfo.name.endsWith(System.getProperty("start", "SplashActivity"))) launcher = entry;
        }
        Activity activity = launch(Class.forName(launcher.activityInfo.name), main);
        for (int quiet = 0; quiet < 20; quiet++) { // settled after 2 s without a new screen
            // idleFor advances the looper's clock so that delayed posts fire. The real sleep gives
            // the HTTP threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            // getNextStartedActivity consumes the recorded intent, so each started screen is
            // followed once. Intents without a component are skipped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = launch(Class.forName(next.getComponent().getClassName()), next);
                // The loop's increment turns this 0 into 1, so after every new screen the wait
                // runs 19 more rounds of 100 ms.
                quiet = 0;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is captured only while it is still showing. Otherwise the activity's own window
        // is used.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // Identity comparison: the label is added only when the captured root is the dialog's
        // window.
        System.out.println("Screen: " + activity.getClass().getName() + (root != activity.getWindow().getDecorView() ? " (dialog showing)" : ""));
        printTexts(root);
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Class<?> cls, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // is already resumed with its window attached.
        return Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // Empty text falls back to the hint in brackets, so an empty field hinted "Password"
            // prints "[Password]". A view with neither text nor hint prints nothing.
            String text = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (!text.isEmpty()) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so texts print roughly top to
            // bottom in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
