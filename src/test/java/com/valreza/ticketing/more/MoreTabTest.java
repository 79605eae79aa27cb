/*
 * Drives the More tab and the screens its rows open under Robolectric, checking both what each
 * screen shows and what the BackendServer's state holds afterwards. setUp starts a fresh server
 * and stores a logged-in user in shared preferences before every test, so screens that read the
 * stored user see the account the server knows by id "100234". Screen data may arrive
 * asynchronously, so tests poll with waitFor, which idles the main looper between checks.
 * sheetView looks up dialog sheets by fragment tag. Some tests change server.state directly, by
 * clearing lists or setting gatewayPays, to choose the answers screens get.
 */
package com.valreza.ticketing.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.backend.State;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.ContactUsActivity;
import com.valreza.ticketing.revamping.EditProfileActivity;
import com.valreza.ticketing.revamping.FaqsActivity;
import com.valreza.ticketing.revamping.NotificationSettingsActivity;
import com.valreza.ticketing.revamping.TermsAndConditionsActivity;
import com.valreza.ticketing.revamping.UserDependantListActivity;
import com.valreza.ticketing.revamping.UserProfileActivity;
import com.valreza.ticketing.revampingfragment.MoreSettingFragment;
import com.valreza.ticketing.ui.NewComplainActivity;
import com.valreza.ticketing.ui.WalletActivity;
import com.valreza.ticketing.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** The More tab's jobs through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    /**
     * Started anew in setUp for each test. Tests read its state to check what screens sent, and
     * change it to steer what they receive.
     */
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() {
        server = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        // The user as the login screen stores it after api/daewooauth/v1/auth.
        User user = new User();
        user.set_User_Name("Ali Raza");
        user.set_Cnic("35202-1234567-1");
        user.set_Cell_Number("03001234567");
        user.set_points("350");
        // "100234" is the id later assertions look the user up by in server.state.user, so it has
        // to match the server's account.
        user.setPD_Number("100234");
        user.setID_DEC("58213");
        user.setPDNUMBER_FOR_LOGIN("03001234567");
        user.setUSER_TYPE("S");
        user.set_User_Email("ali.raza@example.com");
        user.set_Gender("M");
        user.setPassword("secret123");
        user.setDaewoo_no("100234");
        user.setActive("Active");
        // Saved before each test so every screen that reads the stored user starts logged in as
        // this account. The logout test later checks how this record is rewritten.
        Utils.SAVE_USER_TO_SHAREDPREFS(context, user);
    }

    /**
     * Polls the condition for up to about 8 seconds of wall time, idling the main looper before
     * each check so posted callbacks and results delivered to the main thread get to run. Sleeps
     * 20 ms between tries so work on other threads can progress. Throws AssertionError on timeout,
     * and wraps an interrupt in a RuntimeException.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Idling before the first check lets a condition already met by queued main-thread
            // work pass at once, with no sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The id must name a TextView in a's layout; a missing view fails with a NullPointerException
     * rather than an assertion message.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Runs pending main-thread work first so a just-committed dialog fragment is attached, then
     * asserts it exists under tag and returns the content view of its dialog.
     */
    private static View sheetView(AppCompatActivity a, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("sheet " + tag + " shown", f);
        return ((DialogFragment) f).getDialog().findViewById(android.R.id.content);
    }

    /**
     * commitNow attaches the fragment synchronously so its view exists on return; the idle
     * afterwards runs work posted while the view was created, such as filling in the user's name.
     */
    private MoreSettingFragment moreTab(AppCompatActivity host) {
        MoreSettingFragment fragment = new MoreSettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void moreTabShowsUserAndEachRowOpensItsScreen() {
        // A bare AppCompatActivity hosts the tab, so only the fragment's own behaviour is under
        // test.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoreSettingFragment fragment = moreTab(host);
        View root = fragment.requireView();
        assertEquals("Ali Raza", ((TextView) root.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("03001234567", ((TextView) root.findViewById(R.id.txtUserPhone)).getText().toString());

        // Each row pairs a clickable view id with the activity class its click must start. Classes
        // not imported here are given by their full name as strings.
        Object[][] rows = {
            {R.id.profileLayout, UserProfileActivity.class.getName()},
            {R.id.btnViewProfile, UserProfileActivity.class.getName()},
            {R.id.btnPreBook, "com.valreza.ticketing.ui.Buy_Pre_Book_Seat_Activity"},
            {R.id.btnViewHistory, "com.valreza.ticketing.revamping.UserTicketsHistoryActivity"},
            {R.id.btnViewRefund, "com.valreza.ticketing.revamping.UserBookingHistoryActivity"},
            {R.id.btnViewWallet, WalletActivity.class.getName()},
            {R.id.btnViewComplain, NewComplainActivity.class.getName()},
            {R.id.btnContactUs, ContactUsActivity.class.getName()},
            {R.id.btnViewNotification, NotificationSettingsActivity.class.getName()},
            {R.id.btnViewTermsConditions, TermsAndConditionsActivity.class.getName()},
            {R.id.btnViewFaqs, FaqsActivity.class.getName()},
        };
        // getNextStartedActivity removes the intent it returns, so each click is matched only
        // against its own start, in table order. A click that starts nothing yields null and fails
        // on getComponent.
        for (Object[] row : rows) {
            root.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(row[1], started.getComponent().getClassName());
        }
    }

    @Test
    public void profileShowsServerCountsAndEditedProfileIsSavedAndShown() {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // Balance, booking count and family count come from server answers, so the test waits
        // until all three show the expected values together.
        waitFor(() -> text(profile, R.id.txtTotalBalance).equals("Rs. 5000.00")
                && text(profile, R.id.txtTotalBooking).equals("1")
                && text(profile, R.id.txtFamilyCounter).equals("1"));
        // Gender "M" stored in setUp is shown as "Male".
        assertEquals("Male", text(profile, R.id.txtUserGender));

        // Robolectric only records the started intent; the edit screen is built separately below.
        profile.findViewById(R.id.txtEditProfile).performClick();
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        TextInputLayout profession = edit.findViewById(R.id.edt_profession_layout);
        // Clicking the profession field opens a picker sheet; the title check confirms it is the
        // profession picker and not another use of the same sheet tag.
        profession.getEditText().performClick();
        View sheet = sheetView(edit, "SelectDepartureArrivalSheet");
        assertEquals("Select Profession", ((TextView) sheet.findViewById(R.id.txtSheetTitle)).getText().toString());
        RecyclerView list = sheet.findViewById(R.id.categoryRecycler);
        ((EditText) sheet.findViewById(R.id.edtSearchBar)).setText("doc");
        // Typing "doc" filters the list, and results may come in asynchronously, so wait until at
        // least one entry is present.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no child views until measured and laid out; laying it out at 1000
        // by 2000 makes the first rows exist so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = (TextView) list.getChildAt(0);
        String chosen = first.getText().toString();
        // The picked entry must contain the search term, compared in lower case.
        assertTrue(chosen.toLowerCase().contains("doc"));
        first.performClick();
        // Idle so the sheet's selection reaches the profession field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, profession.getEditText().getText().toString());

        edit.findViewById(R.id.btnUpdateProfile).performClick();
        // The edit screen finishes only after the update answer, so the server and the stored user
        // are checked once it is finishing.
        waitFor(edit::isFinishing);
        assertEquals(chosen, server.state.user("100234").profession);
        assertEquals(chosen, Utils.GET_USER_FROM_SHARED_PREFS(context).getProfession());

        // A freshly built profile screen must show the saved profession, which shows the change
        // persisted beyond the edit screen.
        UserProfileActivity again = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        assertEquals(chosen, text(again, R.id.txtUserProfession));
    }

    /**
     * Tag under which the add/edit family member sheet is shown, in both add and edit mode.
     */
    private View openDependantSheet(UserDependantListActivity a) {
        return sheetView(a, "ShowAddDependentSheet");
    }

    /**
     * Sets the text of the EditText wrapped by the TextInputLayout with this id.
     */
    private static void fill(View sheet, int layoutId, String value) {
        ((TextInputLayout) sheet.findViewById(layoutId)).getEditText().setText(value);
    }

    /**
     * The error the layout currently shows, or null when none is set.
     */
    private static CharSequence error(View sheet, int layoutId) {
        return ((TextInputLayout) sheet.findViewById(layoutId)).getError();
    }

    @Test
    public void familyMembersAreListedAddedAndEdited() {
        ActivityController<UserDependantListActivity> controller =
                Robolectric.buildActivity(UserDependantListActivity.class).setup();
        UserDependantListActivity a = controller.get();
        RecyclerView list = a.findViewById(R.id.rvDependants);
        // The list starts with the one family member the server holds; wait until the adapter is
        // set and shows it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        a.findViewById(R.id.btnAddDependant).performClick();
        View sheet = openDependantSheet(a);
        fill(sheet, R.id.edtNameLayout, "Omar Raza");
        fill(sheet, R.id.edtPhoneLayout, "03021234567");
        fill(sheet, R.id.edtAgeLayout, "12");
        sheet.findViewById(R.id.btnAddNow).performClick();
        // After adding, the list reloads with two members, and the new one is second in the
        // server's list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Omar Raza", server.state.dependants.get(1).name);

        // Lay out the list so its rows exist, then click the first row to open the sheet in edit
        // mode for that member.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // Confirms the edit sheet is shown before the recreate below.
        openDependantSheet(a);
        // the sheet stays an edit of that member when the screen is recreated, as on a rotation
        controller.recreate();
        // After recreate, controller.get() returns the new activity instance, whose restored
        // fragment manager holds the sheet again.
        View editSheet = openDependantSheet(controller.get());
        // The button label tells edit mode from add mode.
        assertEquals("Edit Now", ((TextView) editSheet.findViewById(R.id.btnAddNow)).getText().toString());
        fill(editSheet, R.id.edtNameLayout, "Sara R.");
        editSheet.findViewById(R.id.btnAddNow).performClick();
        // The first member's name changes on the server, and the count staying at 2 shows the edit
        // did not add a new member.
        waitFor(() -> "Sara R.".equals(server.state.dependants.get(0).name));
        assertEquals(2, server.state.dependants.size());
    }

    @Test
    public void dependantSheetRefusesBadInput() {
        UserDependantListActivity a = Robolectric.buildActivity(UserDependantListActivity.class).setup().get();
        a.findViewById(R.id.btnAddDependant).performClick();
        View sheet = openDependantSheet(a);
        View add = sheet.findViewById(R.id.btnAddNow);

        // With every field empty, the name is checked first.
        add.performClick();
        assertEquals("Please enter family member name.", error(sheet, R.id.edtNameLayout));
        fill(sheet, R.id.edtNameLayout, "Omar");
        // "0302" is too short for a phone number; "03021234567" passes.
        fill(sheet, R.id.edtPhoneLayout, "0302");
        add.performClick();
        assertEquals("Invalid Phone Number.", error(sheet, R.id.edtPhoneLayout));
        fill(sheet, R.id.edtPhoneLayout, "03021234567");
        // Ages 101 and 0 are both refused, while 30 passes on to the CNIC check.
        fill(sheet, R.id.edtAgeLayout, "101");
        add.performClick();
        assertEquals("Invalid Age.", error(sheet, R.id.edtPhoneLayout));
        fill(sheet, R.id.edtAgeLayout, "0");
        add.performClick();
        assertEquals("Invalid Age.", error(sheet, R.id.edtPhoneLayout));
        fill(sheet, R.id.edtAgeLayout, "30");
        add.performClick();
        // An empty CNIC and the short "12345" give different messages.
        assertEquals("Please enter valid CNIC.", error(sheet, R.id.edtCnicLayout));
        fill(sheet, R.id.edtCnicLayout, "12345");
        add.performClick();
        assertEquals("Invalid CNIC.", error(sheet, R.id.edtCnicLayout));
        // No refused attempt reached the server; only the original member is stored.
        assertEquals(1, server.state.dependants.size());
    }

    @Test
    public void walletShowsTransactionsRefundsAndTopUpIsUnpaidUnlessGatewayPays() {
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = w.findViewById(R.id.rvTransactionList);
        // The first list shown holds the user's two transactions.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The pending refunds load separately; wait for them before switching tabs.
        waitFor(() -> w.getPendingRefundList() != null);
        waitFor(() -> text(w, R.id.txtUserBalance).equals("Rs. 5,000")); // the one balance the profile shows too
        // Switching to pending refunds shows their single entry in the same RecyclerView.
        w.findViewById(R.id.btnPendingRefunds).performClick();
        assertEquals(1, list.getAdapter().getItemCount());

        // JazzCash: the gateway stand-in does not pay, so the wallet is unchanged and the answer shows.
        w.findViewById(R.id.top_up).performClick();
        // The method sheet opens first, and each method button replaces it with a payment sheet.
        sheetView(w, "ShowTopUpMethodsSheet").findViewById(R.id.btnJazzCash).performClick();
        // Both methods use the same sheet tag, but their fields and buttons have different ids.
        View jazz = sheetView(w, "ShowJazzCashPaymentSheet");
        ((EditText) jazz.findViewById(R.id.et_input)).setText("03001234567");
        ((EditText) jazz.findViewById(R.id.edtAmount)).setText("500");
        jazz.findViewById(R.id.btnApplyFilter).performClick();
        // Wait until the result dialog is shown and has its message view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage)).getText().toString()
                .contains("not completed"));
        // The refused payment leaves the server balance at 5000.
        assertEquals(5000, server.state.user("100234").walletBalance);

        // EasyPaisa with a paying gateway: the amount reaches the wallet.
        server.state.gatewayPays = true;
        w.findViewById(R.id.top_up).performClick();
        sheetView(w, "ShowTopUpMethodsSheet").findViewById(R.id.btnEasyPaisa).performClick();
        View easy = sheetView(w, "ShowJazzCashPaymentSheet");
        ((EditText) easy.findViewById(R.id.edtAccountNumber)).setText("03001234567");
        ((EditText) easy.findViewById(R.id.edtAmount)).setText("500");
        easy.findViewById(R.id.btnPayNow).performClick();
        // 5000 plus the 500 paid gives 5500, shown with a thousands separator.
        waitFor(() -> text(w, R.id.txtUserBalance).equals("Rs. 5,500"));
    }

    @Test
    public void walletShowsNoDataTextsWhenEmpty() {
        // The lists are emptied before the screen is built so its first load already sees them
        // empty.
        server.state.walletTransactions.clear();
        server.state.pendingRefunds.clear();
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Wait for the wallet answer so switching tabs works on loaded, empty data.
        waitFor(() -> w.getUserWalletResponse() != null);
        w.findViewById(R.id.btnUserTransactions).performClick();
        // The same txtNoDataFound view is used by both tabs; its message depends on the tab
        // selected.
        assertEquals("No transaction found.", text(w, R.id.txtNoDataFound));
        w.findViewById(R.id.btnPendingRefunds).performClick();
        assertEquals("No pending refund request found.", text(w, R.id.txtNoDataFound));
    }

    /**
     * Overwrites both the phone and amount fields on each call, clicks the pay button and returns
     * the sheet's error text, so calls can be chained on one sheet.
     */
    private static String topUpError(View sheet, int phoneId, int amountId, int buttonId, int errorId,
                                     String phone, String amount) {
        ((EditText) sheet.findViewById(phoneId)).setText(phone);
        ((EditText) sheet.findViewById(amountId)).setText(amount);
        sheet.findViewById(buttonId).performClick();
        return ((TextView) sheet.findViewById(errorId)).getText().toString();
    }

    @Test
    public void topUpSheetsRefuseBadPhoneAndAmount() {
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // onItemClick opens a method's payment sheet directly, skipping the method list; 0 is the
        // first method, 1 the second.
        w.onItemClick(0);
        View jazz = sheetView(w, "ShowJazzCashPaymentSheet");
        // Ids for the first method's sheet; the amount id m is shared by both sheets.
        int p = R.id.et_input, m = R.id.edtAmount, b = R.id.btnApplyFilter, e = R.id.error_mobicash;
        // Checks run in order: empty phone, too-short phone, empty amount, non-numeric amount,
        // then an amount of 99, which is refused with R.string.msg_top_up.
        assertEquals(w.getString(R.string.enter_phone), topUpError(jazz, p, m, b, e, "", "500"));
        assertEquals(w.getString(R.string.valid_phone), topUpError(jazz, p, m, b, e, "0300", "500"));
        assertEquals("Amount cannot be empty ", topUpError(jazz, p, m, b, e, "03001234567", ""));
        assertEquals("Invalid Amount", topUpError(jazz, p, m, b, e, "03001234567", "5x"));
        assertEquals(w.getString(R.string.msg_top_up), topUpError(jazz, p, m, b, e, "03001234567", "99"));
        ((DialogFragment) w.getSupportFragmentManager().findFragmentByTag("ShowJazzCashPaymentSheet")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        w.onItemClick(1);
        View easy = sheetView(w, "ShowJazzCashPaymentSheet");
        // The second sheet has its own phone, button and error ids, and an amount of 50 is refused
        // like 99 was.
        p = R.id.edtAccountNumber; b = R.id.btnPayNow; e = R.id.errorMessage;
        assertEquals(w.getString(R.string.valid_phone), topUpError(easy, p, m, b, e, "0300", "500"));
        assertEquals(w.getString(R.string.msg_top_up), topUpError(easy, p, m, b, e, "03001234567", "50"));
        // No refused attempt changed the balance on the server.
        assertEquals(5000, server.state.user("100234").walletBalance);
    }

    @Test
    public void complaintIsSentAndStored() {
        NewComplainActivity c = Robolectric.buildActivity(NewComplainActivity.class).setup().get();
        android.widget.Spinner types = c.findViewById(R.id.complainTypeSpinner);
        // The five complaint types come from the server; wait until the spinner has all of them.
        waitFor(() -> types.getAdapter().getCount() == 5);
        // Submitting with no type selected and no message sends nothing.
        c.findViewById(R.id.btnSubmit).performClick();
        assertTrue(server.state.complaints.isEmpty());
        // Position 4 is sent as type id "4", as the assertion below expects.
        types.setSelection(4);
        ((EditText) c.findViewById(R.id.edtComplainMessage)).setText("The app closed while paying.");
        c.findViewById(R.id.btnSubmit).performClick();
        waitFor(c::isFinishing);
        State.Complaint stored = server.state.complaints.get(0);
        assertEquals("4", stored.typeId);
        // The mobile number is taken from the stored user's cell number.
        assertEquals("03001234567", stored.mobile);
        assertEquals("The app closed while paying.", stored.message);
    }

    @Test
    public void contactTermsAndFaqsShowTheirPages() {
        // Only checks that the contact text and map views exist, not their content.
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertNotNull(contact.findViewById(R.id.text_c1));
        assertNotNull(contact.findViewById(R.id.map));
        Activity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        assertFalse(text(terms, R.id.text1).isEmpty());
        Activity faqs = Robolectric.buildActivity(FaqsActivity.class).setup().get();
        // The back button finishes the FAQ screen.
        faqs.findViewById(R.id.btnBack).performClick();
        assertTrue(faqs.isFinishing());
    }

    @Test
    public void notificationSwitchesKeepTheirFlags() {
        Activity a = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        androidx.appcompat.widget.SwitchCompat all = a.findViewById(R.id.swAllNotification);
        androidx.appcompat.widget.SwitchCompat bus = a.findViewById(R.id.swBusNotification);
        androidx.appcompat.widget.SwitchCompat time = a.findViewById(R.id.swTimeNotification);
        androidx.appcompat.widget.SwitchCompat push = a.findViewById(R.id.swPushNotification);
        // Turning All on checks every kind and stores the flags.
        all.setChecked(true);
        assertTrue(bus.isChecked() && time.isChecked() && push.isChecked());
        assertTrue(Utils.getBusNotificationSetting(a) && Utils.getPushNotificationSetting(a));
        // With bus and time off but push still on, All stays checked; turning push off too clears
        // All and its stored flag.
        bus.setChecked(false);
        time.setChecked(false);
        assertTrue(all.isChecked());
        push.setChecked(false);
        assertFalse(all.isChecked());
        assertFalse(Utils.getAllNotificationSetting(a));
        // turning "All" off turns every kind off
        all.setChecked(true);
        all.setChecked(false);
        assertFalse(bus.isChecked() || time.isChecked() || push.isChecked());
        assertFalse(Utils.getBusNotificationSetting(a) || Utils.getPushNotificationSetting(a));
    }

    @Test
    public void logoutClearsStoredUserAndOpensLogin() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoreSettingFragment fragment = moreTab(host);
        fragment.requireView().findViewById(R.id.btnLogout).performClick();
        // Idle so the confirmation dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The Done button's id comes from a different R class than the app's own.
        ShadowDialog.getLatestDialog().findViewById(com.app.daewoo.miles.R.id.btnDone).performClick();
        assertEquals("com.valreza.ticketing.revamping.NewUserLoginActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The host finishes after starting login, so going back does not return to the signed-in
        // screens.
        assertTrue(host.isFinishing());
        // The stored user is kept but marked "Not Active", with an empty or null PD number.
        User stored = Utils.GET_USER_FROM_SHARED_PREFS(context);
        assertEquals("Not Active", stored.getActive());
        assertTrue(stored.getPD_Number() == null || stored.getPD_Number().isEmpty());
    }
}
