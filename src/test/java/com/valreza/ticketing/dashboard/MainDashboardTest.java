/*
 * Exercises the main dashboard and the screens it leads to under Robolectric, against a
 * BackendServer and a user that saveUser stores in shared preferences. setUp resets the static
 * AppController.arraylist and Utils._IS_SEAT_BOOK, which the tests later poll: the settings load
 * counts as done when the list holds 7 entries, and a finished payment as the flag turning true.
 * Screens are reached by tapping grid tiles with tapTile, taking the started Intent with next and
 * building the target activity from that Intent. waitFor idles the main looper between polls so
 * that backend replies reach the UI. Static settings a test changes, such as Config.IS_TO_BUY, are
 * put back in a finally block.
 */
package com.valreza.ticketing.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.navigation.NavigationView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.account.UiWait;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.SeatSelectionActivity;
import com.valreza.ticketing.revamping.UserBookingHistoryActivity;
import com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity;
import com.valreza.ticketing.ui.Credit_Card_List;
import com.valreza.ticketing.ui.Card_WebView_Activity;
import com.valreza.ticketing.ui.CargoActivity;
import com.valreza.ticketing.ui.HistoryActivity;
import com.valreza.ticketing.ui.MainDashboardActivity;
import com.valreza.ticketing.ui.NotificationActivity;
import com.valreza.ticketing.ui.PaymentOptionActivity;
import com.valreza.ticketing.ui.Payment_Type_List;
import com.valreza.ticketing.ui.SelectDepartureArrivalActivity;
import com.valreza.ticketing.ui.Upcoming_Booking_Activity;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainDashboardTest {

    /**
     * The application context serves the shared-preference writes and Intents made outside any
     * activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.start();
        // Both statics outlive a single test, so they are reset here; otherwise a list or flag
        // left by an earlier test could end a wait before the screen under test has done anything.
        AppController.arraylist = new java.util.ArrayList<>();
        Utils._IS_SEAT_BOOK = false;
    }

    /**
     * Stores a fully filled user with the given active status as the logged-in user; every test
     * passes "Active".
     */
    private void saveUser(String active) {
        User user = new User();
        user.set_User_Name("Ali Raza");
        user.set_Cell_Number("03001234567");
        user.set_points("350");
        user.setPD_Number("100234");
        user.setPDNUMBER_FOR_LOGIN("100234");
        user.setPassword("secret123");
        user.setDaewoo_no("100234");
        user.setUSER_TYPE("S");
        user.setNetworkCode("0");
        user.set_User_Email("ali.raza@example.com");
        user.setActive(active);
        Utils.SAVE_USER_TO_SHAREDPREFS(context, user);
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms each round, so it gives up
     * after about 5 seconds; the condition is checked once more after the loop, so a change made
     * in the last round still passes.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void tapTile(MainDashboardActivity activity, String title) {
        RecyclerView grid = activity.findViewById(R.id.mainGridView);
        // RecyclerView creates and binds rows only during layout, so the grid is measured and laid
        // out by hand in a 1000 × 4000 box to make its tiles exist as children.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        // Only rows that exist as children are searched; a title not among them ends in the
        // AssertionError below.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            android.widget.TextView text = row.findViewById(R.id.txtGrid);
            if (title.contentEquals(text.getText())) {
                // The click goes to the row's two_line_item view, not to the row itself.
                row.findViewById(R.id.two_line_item).performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** The texts a view shows, in layout order. */
    private static String texts(View view) {
        // A TextView gives its text followed by one space; a ViewGroup joins its children's
        // results depth-first, so for a group whose texts are "A" and "B" the result is "A B " and
        // callers trim the final space.
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each started Intent can be read
     * only once; a second call gives the next one or null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // The dashboard loads the settings, asks for the unknown network, and its tiles open their screens.
    @Test
    public void dashboardLoadsSettingsAndOpensMenuTargets() throws Exception {
        saveUser("Active");
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        // The second wait is for the dialog the dashboard raises after loading, before any tile is
        // tapped.
        waitFor(() -> AppController.arraylist.size() == 7);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        tapTile(activity, "Book Seats");
        Intent intent = next(activity);
        assertEquals(SelectDepartureArrivalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("book", intent.getStringExtra("bookseat"));

        tapTile(activity, "My Bookings");
        assertEquals(Upcoming_Booking_Activity.class.getName(), next(activity).getComponent().getClassName());

        // Refund Status: the refund status check answers the request's status
        tapTile(activity, "Refund Status");
        // The refund tile's Intent is used to build the history screen, whose check button opens
        // the input dialog filled in below.
        Intent refunds = next(activity);
        assertEquals(UserBookingHistoryActivity.class.getName(), refunds.getComponent().getClassName());
        UserBookingHistoryActivity history = Robolectric.buildActivity(UserBookingHistoryActivity.class, refunds).setup().get();
        history.findViewById(R.id.btnCheckRefundStatus).performClick();
        android.app.Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.et_input)).setText("R5000");
        ((EditText) check.findViewById(R.id.et_cnic)).setText("35202-1234567-1");
        check.findViewById(com.app.daewoo.miles.R.id.btnDone).performClick();
        android.widget.TextView status = check.findViewById(R.id.error_mobicash);
        // The status text is filled by an asynchronous reply, so the test waits for its prefix
        // instead of asserting at once.
        waitFor(() -> status.getText().toString().startsWith("Refunded"));
    }

    // The menu button opens the drawer; a drawer page covers the dashboard and Back returns to it.
    @Test
    public void drawerPageCoversTheDashboardAndBackReturns() {
        saveUser("Active");
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        activity.findViewById(R.id.btnDot).performClick();
        // Idling for a second lets the drawer's open animation run its posted steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.computeScroll(); // the slide is stepped when the screen is drawn
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_company_profile, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View grid = activity.findViewById(R.id.mainGridView);
        assertFalse(grid.isShown());
        assertTrue(activity.findViewById(R.id.text_p1).isShown());

        // Back goes through the OnBackPressedDispatcher; afterwards the page's view is gone from
        // the hierarchy, so its id no longer resolves.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.isShown());
        assertNull(activity.findViewById(R.id.text_p1));
    }

    // A booking tapped in My Bookings (opened by its tile) opens its payment with isFromMain, and
    // the notifications list its message.
    @Test
    public void bookingOpenedFromMyBookingsIsListedInNotifications() throws Exception {
        saveUser("Active");
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        // The tile is tapped only once the settings load has been seen, as in the other dashboard
        // tests.
        waitFor(() -> AppController.arraylist.size() == 7);
        tapTile(dashboard, "My Bookings");
        Upcoming_Booking_Activity bookings = Robolectric.buildActivity(Upcoming_Booking_Activity.class, next(dashboard)).setup().get();
        RecyclerView rows = bookings.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the Intent in place, so next() can still take it on the
        // following line.
        waitFor(() -> shadowOf(bookings).peekNextStartedActivity() != null);
        Intent pay = next(bookings);
        assertEquals(Buy_Ticket_Confirmation_Activity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("isFromMain", false));
        // The payment screen is built before the notifications are read; the list is then expected
        // to hold one entry whose message equals this Intent's info extra.
        Robolectric.buildActivity(Buy_Ticket_Confirmation_Activity.class, pay).setup();

        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = notifications.findViewById(R.id.notificationList);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row is created and bound by hand at position 0, which avoids laying the list out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals(pay.getStringExtra("info"), ((android.widget.TextView) row.itemView.findViewById(R.id.txtMessage)).getText().toString());
    }

    // The older search's form lists the route's buses and a tap opens the seat choice with the shown date; a
    // recent-search row searches its route today.
    @Test
    public void olderSearchListsBusesAndOpensSeats() throws Exception {
        saveUser("Active");
        Intent start = new Intent(context, SelectDepartureArrivalActivity.class).putExtra("bookseat", "book");
        SelectDepartureArrivalActivity activity =
                Robolectric.buildActivity(SelectDepartureArrivalActivity.class, start).setup().get();
        Spinner arrivals = activity.findViewById(R.id.mArrivalSpinner);
        Spinner dates = activity.findViewById(R.id.mDateSpinner);
        waitFor(() -> arrivals.getAdapter() != null && dates.getAdapter() != null);
        // Once both spinners have adapters, the arrival spinner's selection is expected to be
        // Islamabad.
        assertEquals("Islamabad", arrivals.getSelectedItem());
        activity.findViewById(R.id.btnFindSchedule).performClick();
        ListView list = activity.findViewById(R.id.lvBuses);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.card).performClick();
        Intent seats = next(activity);
        assertEquals(SeatSelectionActivity.class.getName(), seats.getComponent().getClassName());
        // The first of the two buses carries schedule code 1002, and the bookseat and date extras
        // are passed on from the form.
        assertEquals("1002", seats.getStringExtra("scheduleCode"));
        assertEquals("book", seats.getStringExtra("bookseat"));
        assertEquals(dates.getSelectedItem(), seats.getStringExtra("date"));

        RecyclerView recent = activity.findViewById(R.id.searchHistory);
        waitFor(() -> recent.getAdapter().getItemCount() == 2);
        // Clearing the bus list means the wait below can only pass on the new result fetched by
        // the recent-search row, not on the earlier list.
        list.setAdapter(null);
        RecyclerView.ViewHolder row = recent.getAdapter().createViewHolder(recent, 0);
        recent.getAdapter().bindViewHolder(row, 0);
        assertEquals("From Lahore To Islamabad", texts(row.itemView.findViewById(R.id.layout1)).trim());
        row.itemView.findViewById(R.id.find_bus).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.card).performClick();
        assertEquals(dates.getItemAtPosition(0), next(activity).getStringExtra("date")); // today, as the date list shows it
    }

    // The menu's own screens show the stored user's bookings, saved cards (adding one opens the card page; a booking's
    // card list shows them too) and travel history.
    @Test
    public void menuScreensShowTheUsersData() throws Exception {
        saveUser("Active");
        // Started without extras, so the screen works from the saved user alone.
        Upcoming_Booking_Activity bookings = Robolectric.buildActivity(Upcoming_Booking_Activity.class).setup().get();
        RecyclerView rows = bookings.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class).setup().get();
        ListView cards = options.findViewById(R.id.list_card);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        // Each saved card appears as one formatted string, with the default card marked.
        assertEquals("VISA  **** 4242  (default)", cards.getAdapter().getItem(0));
        options.findViewById(R.id.card_add).performClick();
        Intent page = next(options);
        // The card page is built from the Intent that the add button started; its WebView must
        // have loaded the web_url extra of that Intent.
        Card_WebView_Activity web = Robolectric.buildActivity(Card_WebView_Activity.class, page).setup().get();
        assertEquals(page.getStringExtra("web_url"),
                shadowOf((WebView) web.findViewById(R.id.help_fragment_Web_View)).getLastLoadedUrl());

        // Opened directly with a user number and a booking number as extras, instead of from a
        // booking screen.
        Intent cardList = new Intent(context, Credit_Card_List.class).putExtra("Daewoo_no", "100234").putExtra("book_no", "B50001");
        ListView saved = Robolectric.buildActivity(Credit_Card_List.class, cardList).setup().get().findViewById(R.id.list_card);
        waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getCount() == 1);
        assertEquals("VISA  **** 4242  (default)", saved.getAdapter().getItem(0));

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView trips = history.findViewById(R.id.recyclerview);
        // Any non-empty trip list passes; the exact count is not checked.
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
    }

    // Gating: a disabled setting shows its message, a guest is told to log in, offline is refused.
    @Test
    public void menuGating() throws Exception {
        saveUser("Active");
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        waitFor(() -> AppController.arraylist.size() == 7);
        tapTile(activity, "Daewoo Fastex");
        // A null next Intent shows that the tile whose setting is off opened nothing.
        assertEquals(null, next(activity));

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline, so the next tile tap is
        // refused with the connection toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        tapTile(activity, "Book Seats");
        assertEquals(null, next(activity));
        assertEquals("Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());

        // Saving a null user leaves no one logged in, so the new dashboard treats its user as a
        // guest.
        Utils.SAVE_USER_TO_SHAREDPREFS(context, null);
        MainDashboardActivity guest = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        tapTile(guest, "My Tickets");
        assertEquals(context.getString(R.string.guest_user_login), ShadowToast.getTextOfLatestToast());
    }

    // JazzCash is refused while the gateway does not pay, and confirms the ticket once it does.
    @Test
    public void paymentTypeListPaysByJazzCash() throws Exception {
        // A guest booking: the user number is "guest" and the email is empty.
        Intent start = new Intent(context, Payment_Type_List.class)
                .putExtra("Daewoo_no", "guest").putExtra("booking_no", "B50001")
                .putExtra("cell_no", "03001234567").putExtra("email", "");
        Payment_Type_List activity = Robolectric.buildActivity(Payment_Type_List.class, start).setup().get();
        ListView list = activity.findViewById(R.id.list_payment);

        payByJazzCash(activity, list);
        // The gateway does not pay at first, so the refusal toast is waited for.
        waitFor(() -> "JazzCash transaction was not completed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));

        // The object returned by BackendServer.start() exposes state.gatewayPays; switching it on
        // makes the second attempt succeed.
        BackendServer.start().state.gatewayPays = true;
        payByJazzCash(activity, list);
        // Success shows as Utils._IS_SEAT_BOOK turning true; setUp reset it to false, so only this
        // payment can set it.
        waitFor(() -> Utils._IS_SEAT_BOOK);
    }

    // A guest who leaves the payment page while buying confirms and is taken to the dashboard.
    @Test
    public void paymentTypeListLetsAGuestLeave() throws Exception {
        // IS_TO_BUY is static, so the finally block sets it back to "" and later tests do not run
        // in buying mode.
        Config.IS_TO_BUY = "buy";
        try {
            Intent start = new Intent(context, Payment_Type_List.class)
                    .putExtra("Daewoo_no", "guest").putExtra("booking_no", "B50001")
                    .putExtra("cell_no", "03001234567").putExtra("email", "");
            Payment_Type_List activity = Robolectric.buildActivity(Payment_Type_List.class, start).setup().get();
            // Back raises a confirmation dialog; its OK button is found by its text and clicked.
            activity.onBackPressed();
            UiWait.findText(ShadowDialog.getLatestDialog(), "OK").performClick();
            waitFor(activity::isFinishing);
            assertEquals(MainDashboardActivity.class.getName(), next(activity).getComponent().getClassName());

            // the same when the booking's hold runs out
            Payment_Type_List again = Robolectric.buildActivity(Payment_Type_List.class, start).setup().get();
            // The page is sent the local broadcast with timefinished set to true, and must then
            // finish and open the dashboard just as it does after OK.
            LocalBroadcastManager.getInstance(again).sendBroadcast(
                    new Intent("com.app.daewoo.miles.schedule.timer").putExtra("timefinished", true));
            waitFor(again::isFinishing);
            assertEquals(MainDashboardActivity.class.getName(), next(again).getComponent().getClassName());
        } finally {
            Config.IS_TO_BUY = "";
        }
    }

    /**
     * Lays the list out so its first row exists as a child, clicks that payment row, enters the
     * mobile number in the dialog and submits with the positive button; the result is checked by
     * the caller.
     */
    private static void payByJazzCash(Payment_Type_List activity, ListView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.et_input)).setText("03001234567");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
