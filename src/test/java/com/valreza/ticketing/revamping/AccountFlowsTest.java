/*
 * Drives the account screens (intro, login options, login, three-step sign-up and password reset)
 * under Robolectric against a BackendServer started fresh for each test. Robolectric records
 * started activities without launching them, so follow takes the next started intent, asserts its
 * target class and builds that activity with the same intent, chaining screen to screen. waitFor,
 * shared from SplashActivityTest, polls a supplier and returns what it yields; it is used for
 * toasts, started intents and dialogs. Dialogs and buttons are found by scanning view trees for a
 * TextView whose text starts with given words. Verification codes are read from server.state, so
 * tests type the code the server issued.
 */
package com.valreza.ticketing.revamping;

import static com.valreza.ticketing.revamping.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.backend.State;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Intro, login, sign-up and forgotten password, through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
    }

    @Test
    public void introSkipAndGetStartedLeadToLoginOptions() {
        Activity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        // Two Nexts reach the last intro page, where Get Started becomes visible.
        clickText(intro.getWindow().getDecorView(), "Next");
        clickText(intro.getWindow().getDecorView(), "Next");
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btnGetStarted).getVisibility());
        clickText(intro.getWindow().getDecorView(), "Get Started");
        Activity options = follow(intro, LoginOptionsActivity.class);
        clickText(options.getWindow().getDecorView(), "Login");
        follow(options, NewUserLoginActivity.class);

        // A fresh intro shows that Skip goes straight to the login options.
        Activity again = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        clickText(again.getWindow().getDecorView(), "Skip");
        follow(again, LoginOptionsActivity.class);
    }

    @Test
    public void loginWithStandInUserReachesHomeAndStoresUser() {
        Activity login = Robolectric.buildActivity(NewUserLoginActivity.class).setup().get();
        logIn(login, "03001234567", "secret123");
        waitForStart(login, NewHomeScreen.class);
        // No user is stored in setUp here, so each field checked was written from the login
        // answer.
        User user = Utils.GET_USER_FROM_SHARED_PREFS(RuntimeEnvironment.getApplication());
        assertEquals("100234", user.getPD_Number());
        assertEquals("100234", user.getDaewoo_no());
        assertEquals("58213", user.getID_DEC());
        assertEquals("03001234567", user.get_Cell_Number());
        assertEquals("secret123", user.getPassword());
        assertEquals("Active", user.getActive());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        Activity login = Robolectric.buildActivity(NewUserLoginActivity.class).setup().get();
        // With both fields empty, the phone number is checked first.
        logIn(login, "", "");
        assertEquals("Please enter your phone number.", error(login, R.id.edt_mobile_layout));
        logIn(login, "03001234567", "");
        assertEquals("Please enter password.", error(login, R.id.edt_password_layout));

        logIn(login, "03001234567", "wrong");
        // A wrong password shows a toast, starts no screen and stores no user.
        assertEquals("Invalid mobile number or password", waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(Utils.GET_USER_FROM_SHARED_PREFS(login));
    }

    @Test
    public void signUpThenLogIn() {
        Activity login = Robolectric.buildActivity(NewUserLoginActivity.class).setup().get();
        login.findViewById(R.id.txtRegisterNow).performClick();
        Activity phase1 = follow(login, NewUserRegistrationPhase1Activity.class);
        type(phase1, R.id.edtMobileNo, "03111234567");
        phase1.findViewById(R.id.btnVerifyMobile).performClick();
        // Phase 2 is built with the intent phase 1 started, so the extras phase 1 passed reach it.
        Activity phase2 = follow(waitForStart(phase1, NewUserRegistrationPhase2Activity.class), phase1);

        // a wrong code is refused; the one "sent" to the phone is accepted
        type(phase2, R.id.pinView, "00000");
        phase2.findViewById(R.id.btnVerifyOTP).performClick();
        assertEquals("Invalid verification code.", waitFor(ShadowToast::getTextOfLatestToast));
        // signUpCode returns the code the server issued for this mobile.
        type(phase2, R.id.pinView, server.state.signUpCode("03111234567").code);
        phase2.findViewById(R.id.btnVerifyOTP).performClick();
        Intent toPhase3 = waitForStart(phase2, NewUserRegistrationPhase3Activity.class);
        // The verified mobile is passed on to phase 3 as the "mobile" extra.
        assertEquals("03111234567", toPhase3.getStringExtra("mobile"));
        Activity phase3 = follow(toPhase3, phase2);

        type(phase3, R.id.edtName, "Sara Khan");
        type(phase3, R.id.edtEmail, "sara@example.com");
        type(phase3, R.id.edtCNIC, "3520212345672");
        type(phase3, R.id.edtPassword, "newpass1");
        // Choosing female is stored on the server as gender "F".
        phase3.findViewById(R.id.btnFemale).performClick();
        phase3.findViewById(R.id.btnRegisterNow).performClick();
        Dialog done = waitFor(() -> dialogWithText("Your account has been created"));
        clickText(done.getWindow().getDecorView(), "OK");
        Activity login2 = follow(waitForStart(phase3, NewUserLoginActivity.class), phase3);

        State.User created = server.state.userByMobile("03111234567");
        assertEquals("Sara Khan", created.name);
        assertEquals("F", created.gender);
        logIn(login2, "03111234567", "newpass1");
        waitForStart(login2, NewHomeScreen.class);
        // The server id of the new user becomes the stored PD number.
        assertEquals(created.id, Utils.GET_USER_FROM_SHARED_PREFS(login2).getPD_Number());
    }

    @Test
    public void forgottenPasswordThenLogInWithNewOne() {
        Activity login = Robolectric.buildActivity(NewUserLoginActivity.class).setup().get();
        login.findViewById(R.id.btnForgetPassword).performClick();
        Activity forget = follow(login, ForgetPassowodActivity.class);
        type(forget, R.id.edtMobileNo, "03001234567");
        forget.findViewById(R.id.btnVerifyMobile).performClick();
        Dialog sent = waitFor(() -> dialogWithText("Verification Code Sent"));
        // Confirming the "code sent" dialog moves on to VerifyOTPActivity.
        sent.findViewById(R.id.confirm_button).performClick();
        Activity reset = follow(waitForStart(forget, VerifyOTPActivity.class), forget);

        // the server refuses a wrong code; the one sent to the phone resets the password
        type(reset, R.id.pinView, "00000");
        type(reset, R.id.edtPassword, "changed42");
        type(reset, R.id.edtConfirmPassword, "changed42");
        reset.findViewById(R.id.btnVerifyNewPassword).performClick();
        assertEquals("Invalid verification code.", waitFor(ShadowToast::getTextOfLatestToast));
        // The wrong code leaves the old password in place on the server.
        assertEquals("secret123", server.state.userByMobile("03001234567").password);
        // Reset codes are kept by user id, not by mobile.
        type(reset, R.id.pinView, server.state.passwordResetCode("100234").code);
        reset.findViewById(R.id.btnVerifyNewPassword).performClick();
        Dialog changed = waitFor(() -> dialogWithText("Password Changed"));
        changed.findViewById(R.id.confirm_button).performClick();
        Activity login2 = follow(waitForStart(reset, NewUserLoginActivity.class), reset);

        // Without the reset, the earlier "Invalid verification code." toast would be read as the
        // latest one, and the check below would fail.
        ShadowToast.reset();
        logIn(login2, "03001234567", "secret123");
        assertEquals("Invalid mobile number or password", waitFor(ShadowToast::getTextOfLatestToast));
        logIn(login2, "03001234567", "changed42");
        waitForStart(login2, NewHomeScreen.class);
    }

    private static void logIn(Activity login, String mobile, String password) {
        type(login, R.id.edtMobileNo, mobile);
        type(login, R.id.edtPassword, password);
        login.findViewById(R.id.btnLoginNow).performClick();
    }

    /**
     * The id must name an EditText in the activity's layout.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Converts the error to a String so it can be compared with a literal; null when the layout
     * shows no error.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each start can be waited for and
     * checked only once.
     */
    private static Intent waitForStart(Activity from, Class<?> expected) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        return follow(waitForStart(from, expected), from);
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Intent intent, Activity from) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first showing dialog that holds text starting with start, or null when none does
     * yet, so waitFor keeps polling.
     */
    private static Dialog dialogWithText(String start) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), start) != null) return d;
        }
        return null;
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text starts with start.
     */
    private static TextView findText(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), start);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fails with "no " plus the text when nothing matches, rather than with a
     * NullPointerException.
     */
    private static void clickText(View root, String text) {
        TextView view = findText(root, text);
        assertTrue("no " + text, view != null);
        view.performClick();
    }
}
