/*
 * Robolectric tests that drive the older account screens against the BackendServer started before
 * each test. Results are checked in the UI (field errors, toasts, dialogs, started intents) as
 * well as in the server's state or in the user saved in shared preferences. logIn is the shared
 * entry point: it fills in and submits the older login screen and reports whether that screen
 * finished. Several tests therefore begin by logging in as account 100234 with its known password.
 * Answers from the server arrive after the click, so assertions on them sit behind UiWait waits,
 * while refusals expected on the device are asserted straight after the click.
 */
package com.valreza.ticketing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.fragment.SettingFragment;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.NewUserRegistrationPhase1Activity;
import com.valreza.ticketing.ui.ChangePasswordActivity;
import com.valreza.ticketing.ui.ForgotPasswordActivity;
import com.valreza.ticketing.ui.NewActivity;
import com.valreza.ticketing.ui.UserLoginActivity;
import com.valreza.ticketing.ui.UserRegistrationPhase3Activity;
import com.valreza.ticketing.ui.UserRegistrationPhase4Activity;
import com.valreza.ticketing.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older account screens against the stand-in: sign-up and login, profile, passwords, settings. */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountScreensTest {

    /**
     * Its state object is read directly to confirm what the screens sent, such as a user's birth
     * date, email or password.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
    }

    /** Logs in through the older login screen; true when it saved a user and closed. */
    private boolean logIn(String number, String password) {
        Utils.SAVE_USER_TO_SHAREDPREFS(RuntimeEnvironment.getApplication(), null);
        // The toast record is reset so that the wait below ends only on a toast raised by this
        // attempt, not on one left from an earlier step.
        ShadowToast.reset();
        UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
        ((EditText) login.findViewById(R.id.edtPhoneNo)).setText(number);
        ((EditText) login.findViewById(R.id.edtUserPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // A successful login is expected to close the screen, and a refusal to raise a toast.
        // Whichever happens first ends the wait.
        UiWait.until(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login.isFinishing();
    }

    private void clickDialogButton(String text) {
        // This uses whichever dialog was shown last, so callers must first wait for the dialog
        // they mean to appear.
        Dialog dialog = ShadowDialog.getLatestDialog();
        UiWait.findText(dialog, text).performClick();
    }

    @Test
    public void signUpThenLogInWithTheOlderLogin() {
        // The third registration step is opened directly, with the extras that the earlier steps
        // would hand to it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRegistrationPhase3Activity.class)
                .putExtra("mobile", "03219876543").putExtra("DValue", "D1").putExtra("pin", "1234")
                .putExtra("networkcode", "2");
        UserRegistrationPhase3Activity activity = Robolectric.buildActivity(UserRegistrationPhase3Activity.class, intent)
                .setup().get();
        ((EditText) activity.findViewById(R.id.s_user_name)).setText("Sara Khan");
        ((EditText) activity.findViewById(R.id.s_cnic)).setText("35202-7654321-2");
        ((EditText) activity.findViewById(R.id.s_email)).setText("sara@example.com");
        ((EditText) activity.findViewById(R.id.s_password1)).setText("pass4321");
        // This title button's id comes from another package's R class. The later check expects the
        // saved gender to be F.
        activity.findViewById(com.app.daewoo.miles.R.id.rb_title_ms).performClick();
        // The month argument is zero-based, so 2 means March, and the server is expected to store
        // 1995/03/07.
        activity.onDateSet(DatePickerDialog.newInstance(activity, 1995, 2, 7), 1995, 2, 7);
        for (int id : new int[] {R.id.spEducation, R.id.spProfession, R.id.spCity}) {
            ((Spinner) activity.findViewById(id)).setSelection(1);
            UiWait.until(() -> true);
        }
        // interests: at most four chips, no repeats
        Spinner interests = activity.findViewById(R.id.spInterest);
        // Trace of the picks: 1 and 2 add two chips. Picking 1 again is refused as a duplicate
        // with a toast. 3 and 4 bring the count to four. 5 is refused by the four-chip limit,
        // which leaves that limit toast as the latest one.
        for (int position : new int[] {1, 2, 1, 3, 4, 5}) {
            interests.setSelection(position);
            UiWait.until(() -> true);
            // After the first pick of 1 there is only one chip, so only the repeated pick of 1
            // meets this condition.
            if (position == 1 && ((ChipGroup) activity.findViewById(R.id.chipGroup)).getChildCount() == 2) {
                assertEquals("Already selected.", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(4, ((ChipGroup) activity.findViewById(R.id.chipGroup)).getChildCount());
        assertEquals("Maximum 4 areas of interest can be selected.", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnRegisterNow).performClick();
        // The registration answer comes back asynchronously, so the test waits for the success
        // dialog before pressing OK.
        UiWait.until(() -> UiWait.contains(ShadowDialog.getLatestDialog(), "registered successfully"));
        clickDialogButton("OK");
        // OK is expected to open the older login screen, which logIn then uses.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());

        assertTrue(logIn("03219876543", "pass4321"));
        User user = Utils.GET_USER_FROM_SHARED_PREFS(RuntimeEnvironment.getApplication());
        assertEquals("Sara Khan", user.get_User_Name());
        // The chosen date reaches the server in year/month/day form, separated by slashes.
        assertEquals("1995/03/07", server.state.userByMobile("03219876543").birth);
        assertEquals("F", server.state.userByMobile("03219876543").gender);
        // A wrong password must leave the login screen open.
        assertFalse(logIn("03219876543", "wrong"));

        UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
        // The Register now text on the older login screen leads to the newer first registration
        // step.
        UiWait.click(login.getWindow().getDecorView(), "Register now");
        assertEquals(NewUserRegistrationPhase1Activity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateProfileSavesOnTheServerAndTheStoredUser() {
        // The test logs in first, so the profile screen works on the stored user 100234.
        assertTrue(logIn("100234", "secret123"));
        UserRegistrationPhase4Activity activity = Robolectric.setupActivity(UserRegistrationPhase4Activity.class);
        // at least one interest is required
        for (int id : new int[] {R.id.spEducation, R.id.spProfession, R.id.spCity}) {
            ((Spinner) activity.findViewById(id)).setSelection(2);
            UiWait.until(() -> true);
        }
        activity.findViewById(R.id.btnUpdateProfile).performClick();
        // With no interest chip, the click is refused with a toast straight away, with no wait
        // needed.
        assertEquals("Please add area of interest.", ShadowToast.getTextOfLatestToast());

        Spinner interests = activity.findViewById(R.id.spInterest);
        interests.setSelection(1);
        UiWait.until(() -> true);
        String interest = String.valueOf(interests.getItemAtPosition(1));
        String education = String.valueOf(((Spinner) activity.findViewById(R.id.spEducation)).getItemAtPosition(2));
        activity.findViewById(R.id.btnUpdateProfile).performClick();
        // The test waits until both the server record and the stored user carry the interest
        // picked at position 1.
        UiWait.until(() -> interest.equals(server.state.user("100234").interest)
                && interest.equals(Utils.GET_USER_FROM_SHARED_PREFS(activity).getInterest()));
        assertEquals(education, server.state.user("100234").education);
        assertEquals(education, Utils.GET_USER_FROM_SHARED_PREFS(activity).getEducation());
        // the address and birth date this screen does not ask for stay as they were
        assertEquals("12 Main Boulevard, Gulberg, Lahore", server.state.user("100234").address);
        // The birth date keeps its dash form on the server, unlike the slash form that
        // registration sends.
        assertEquals("1990-04-12", server.state.user("100234").birth);
        UiWait.until(() -> UiWait.contains(ShadowDialog.getLatestDialog(), activity.getString(R.string.Successfully)));
        // Pressing Done on the success dialog is expected to close the profile screen.
        clickDialogButton("Done");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePasswordRefusalsThenNewPasswordLogsIn() {
        assertTrue(logIn("100234", "secret123"));
        ChangePasswordActivity activity = Robolectric.setupActivity(ChangePasswordActivity.class);
        TextInputLayout oldLayout = activity.findViewById(R.id.edt_old_password_layout);
        TextInputLayout confirmLayout = activity.findViewById(R.id.edt_confirm_password_layout);
        EditText old = activity.findViewById(R.id.edtOldPassword);
        EditText fresh = activity.findViewById(R.id.edtNewPassword);
        EditText confirm = activity.findViewById(R.id.edtConfirmPassword);

        // With every field empty, the old-password field is the one that gets the error.
        activity.findViewById(R.id.btnChangePassword).performClick();
        assertEquals("Enter old password", String.valueOf(oldLayout.getError()));

        old.setText("notmine");
        fresh.setText("newpass9");
        confirm.setText("newpass9");
        activity.findViewById(R.id.btnChangePassword).performClick();
        // This is asserted right after the click without a wait, so a wrong old password is
        // expected to be refused without a server round trip.
        assertEquals(activity.getString(R.string.password_not_match_old), String.valueOf(oldLayout.getError()));

        old.setText("secret123");
        confirm.setText("newpass8");
        activity.findViewById(R.id.btnChangePassword).performClick();
        // A confirmation that differs from the new password is flagged on the confirmation field,
        // and the server's password stays unchanged.
        assertEquals(activity.getString(R.string.password_not_match), String.valueOf(confirmLayout.getError()));
        assertEquals("secret123", server.state.user("100234").password);

        confirm.setText("newpass9");
        activity.findViewById(R.id.btnChangePassword).performClick();
        UiWait.until(() -> UiWait.contains(ShadowDialog.getLatestDialog(), activity.getString(R.string.password_set)));
        // After success, the stored user also holds the new password. The login checks below show
        // that the server changed it too.
        assertEquals("newpass9", Utils.GET_USER_FROM_SHARED_PREFS(activity).getPassword());

        assertFalse(logIn("100234", "secret123"));
        assertTrue(logIn("100234", "newpass9"));
    }

    @Test
    public void forgottenPasswordIsSentOrRefused() {
        ForgotPasswordActivity activity = Robolectric.setupActivity(ForgotPasswordActivity.class);
        EditText number = activity.findViewById(R.id.edtForgotPassword);
        activity.findViewById(R.id.btnDone).performClick();
        // An empty number is refused with a toast straight after the click.
        assertEquals(activity.getString(R.string.enter_daewoo_miles), ShadowToast.getTextOfLatestToast());

        number.setText("09990000000");
        activity.findViewById(R.id.btnDone).performClick();
        // An unknown number gets the server's refusal as a toast, while a known one gets the
        // sent-to-mobile dialog.
        UiWait.until(() -> "Your account number doesn't exist.".equals(ShadowToast.getTextOfLatestToast()));

        number.setText("03001234567");
        activity.findViewById(R.id.btnDone).performClick();
        UiWait.until(() -> UiWait.contains(ShadowDialog.getLatestDialog(),
                activity.getString(R.string.password_sent_to_mobile)));
    }

    @Test
    public void settingsShowTheUserSaveTheEmailAndOpenTheEditScreens() {
        assertTrue(logIn("100234", "secret123"));
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // A bare AppCompatActivity hosts the fragment. commitNow attaches it synchronously, so its
        // views can be found right away.
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new SettingFragment()).commitNow();
        UiWait.until(() -> true);
        // The name and mobile number shown come from the user that logIn saved.
        assertEquals("Ali Raza", ((TextView) host.findViewById(R.id.first_name_of_user)).getText().toString());
        assertEquals("03001234567", ((TextView) host.findViewById(R.id.mobile_no)).getText().toString());

        ((EditText) host.findViewById(R.id.email_no)).setText("ali.new@example.com");
        host.findViewById(R.id.save_profile).performClick();
        // Saving is expected to update the email on the server first, and then to show the success
        // toast.
        UiWait.until(() -> "ali.new@example.com".equals(server.state.user("100234").email));
        UiWait.until(() -> host.getString(R.string.Successfully).equals(ShadowToast.getTextOfLatestToast()));

        host.findViewById(R.id.first_name_ll).performClick();
        Intent name = shadowOf(host).getNextStartedActivity();
        // The name row starts NewActivity with a title and with the flg extra set to true.
        // Building NewActivity from that intent shows that title on its header.
        assertEquals("Update User Name", name.getStringExtra("title"));
        assertTrue(name.getBooleanExtra("flg", false));
        NewActivity edit = Robolectric.buildActivity(NewActivity.class, name).setup().get();
        assertEquals("Update User Name", ((TextView) edit.findViewById(R.id.txtNewTitle)).getText().toString());

        host.findViewById(R.id.mobile_ll).performClick();
        assertEquals("Update Mobile Numer", shadowOf(host).getNextStartedActivity().getStringExtra("title"));

        // The button is found by its visible text rather than by an id, and is expected to open
        // the change-password screen.
        UiWait.click(host.getWindow().getDecorView(), "Change Password");
        assertEquals(ChangePasswordActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
