/*
 * Robolectric tests that start a BackendServer, change its state, launch SplashActivity and check
 * where the splash leads: either the class of the next activity it starts, or the text of its
 * latest dialog and what that dialog's button does. Each test has to change server.state or store
 * a user before launchSplash, because the splash acts during the launch. waitFor links the launch
 * to the checks by idling the main looper until the awaited value appears.
 */
package com.valreza.ticketing.revamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start check: where SplashActivity goes for each answer of the server's platform status. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // A new server is started before each test. Each test then edits its state rather than
        // setting up its own server.
        server = BackendServer.start();
    }

    @Test
    public void guestGoesToIntro() {
        // With no user stored, the splash goes to the intro screen.
        assertEquals(AppIntroActivity.class.getName(), startedFromSplash().getComponent().getClassName());
    }

    @Test
    public void liveSessionGoesHome() {
        storeLoggedInUser();
        assertEquals(NewHomeScreen.class.getName(), startedFromSplash().getComponent().getClassName());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        storeLoggedInUser();
        // This assumes that the first user in server state is the account storeLoggedInUser saves.
        server.state.users.get(0).sessionActive = false;
        Activity splash = launchSplash();
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(text(dialog, R.id.txtDialogMessage).startsWith("Your session has expired"));
        // Pressing Done on the expired-session dialog should lead to the login screen.
        dialog.findViewById(R.id.btnDone).performClick();
        assertEquals(NewUserLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerServerVersionAsksForUpdate() {
        // The test treats this version as newer than the app's own.
        server.state.platform.version = "168";
        launchSplash();
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(text(dialog, R.id.alert_bottomtext).startsWith("A new version of our app"));
    }

    @Test
    public void inactivePlatformShowsServerMessageAndCloses() {
        // An active flag of "0" should make the dialog show the server's message word for word,
        // and Done should close the splash.
        server.state.platform.active = "0";
        server.state.platform.message = "Down for maintenance.";
        Activity splash = launchSplash();
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertEquals("Down for maintenance.", text(dialog, R.id.txtDialogMessage));
        dialog.findViewById(R.id.btnDone).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorShowsUnableToConnect() {
        server.state.platform = null; // the status endpoint then fails with HTTP 500
        launchSplash();
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(text(dialog, R.id.txtDialogMessage).startsWith("Dear Customer, Unable to connect"));
    }

    // The user as the login screen stores it, with the stand-in's user.
    private void storeLoggedInUser() {
        User user = new User();
        user.setPD_Number("100234");
        user.setDaewoo_no("100234");
        user.setID_DEC("58213");
        user.set_Cell_Number("03001234567");
        user.setPDNUMBER_FOR_LOGIN("03001234567");
        user.setPassword("secret123");
        user.setUSER_TYPE("S");
        user.set_User_Name("Ali Raza");
        user.setActive("Active");
        // The user is saved to the app's shared preferences before launch, so the splash finds a
        // stored session when it starts.
        Utils.SAVE_USER_TO_SHAREDPREFS(RuntimeEnvironment.getApplication(), user);
    }

    private Activity launchSplash() {
        // setup() takes the activity through create, start and resume. Idling for one second then
        // runs any main-looper tasks posted with a delay of up to a second.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    private Intent startedFromSplash() {
        Activity splash = launchSplash();
        // getNextStartedActivity gives null until the splash starts something, so waitFor keeps
        // asking until an Intent appears.
        return waitFor(() -> shadowOf(splash).getNextStartedActivity());
    }

    private static String text(Dialog dialog, int id) {
        // If the id is missing from the dialog, this throws and the test fails instead of
        // returning empty text.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first non-null value. It gives up after 100 rounds, which is about 5 seconds of
     * 50 ms sleeps. An interrupt during a sleep is rethrown as a test failure.
     */
    static <T> T waitFor(Supplier<T> condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) return value;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
