/*
 * Drives NewHomeScreen under Robolectric against a BackendServer that setUp starts fresh for each
 * test, with a logged-in user saved to shared preferences before any screen opens. Tests shape
 * server.state before calling open(), because the screen loads its data while starting, then poll
 * with waitFor until the responses show up in the views. Helpers find the current navigation
 * destination, force RecyclerView layout so rows can be clicked, and take intents from the
 * started-activity queue. Each test follows a click to the intent it starts, and often into the
 * activity built from that intent.
 */
package com.valreza.ticketing.revamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.backend.State;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revampingfragment.HomeFragment;
import com.valreza.ticketing.revampingfragment.MyTicketsFragment;
import com.valreza.ticketing.revampingfragment.VideosFragment;
import com.valreza.ticketing.ui.CardAdapter2;
import com.valreza.ticketing.ui.NotificationActivity;
import com.valreza.ticketing.ui.RefundRequest;
import com.valreza.ticketing.ui.WalletActivity;
import com.valreza.ticketing.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The home screen's jobs, from NewHomeScreen opened for a stored logged-in user, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Tests read and change server.state directly: before open() to shape what the screen loads,
     * and after actions to check what the screen sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Started before the user is saved and before any activity exists, so the first requests a
        // screen makes already reach it.
        server = BackendServer.start();
        // Saved the way the login screen saves it (auth ID -> daewoo_no and PD_Number).
        User user = new User();
        user.set_User_Name("Ali Raza");
        user.set_Cell_Number("03001234567");
        user.set_User_Email("ali.raza@example.com");
        // The wallet test looks up server.state.user("100234"), so this ID has to stay in step
        // with that lookup.
        user.setDaewoo_no("100234");
        user.setPD_Number("100234");
        user.setPDNUMBER_FOR_LOGIN("03001234567");
        user.setID_DEC("58213");
        user.setUSER_TYPE("S");
        user.setPassword("secret123");
        user.setActive("Active");
        // Saved before open(), because NewHomeScreen reads the stored user while starting.
        Utils.SAVE_USER_TO_SHAREDPREFS(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Polls a condition that depends on server replies, and throws AssertionError if it is still
     * false after about eight seconds of wall time.
     */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline uses the real clock, not Robolectric's paused clock, so it still runs out
        // while the virtual clock is only being advanced by idleFor.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Moves the main looper's virtual time ahead by 200 ms each pass, which runs posted
            // callbacks and delayed tasks before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                // The short real sleep gives work outside the main looper wall-clock time to
                // finish and post its results before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the nav host and
     * its start destination exist when this returns.
     */
    private static NewHomeScreen open() {
        return Robolectric.buildActivity(NewHomeScreen.class).setup().get();
    }

    /**
     * Returns the first child of the nav host fragment's child manager as the current destination;
     * tab and back-stack assertions all rely on this.
     */
    private static Fragment shown(NewHomeScreen activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frag_nav_host)
                .getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns a row's item view only once the adapter has bound a holder for that position,
     * waiting for the data first.
     */
    private static View row(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        waitFor(() -> {
            // A RecyclerView binds holders only while it is laid out, so each poll measures and
            // lays it out again at a fixed 1080x1800 size; a position that does not fit that
            // height would never bind and the wait would time out.
            rv.requestLayout();
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1800);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(View root, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
        // Reads as zero while no adapter is set yet, so a wait can start polling before the list's
        // data has arrived.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Removes and returns the application's next started intent, or null when none is queued; the
     * activity argument is not used, and each call uses up one entry.
     */
    private static Intent nextStarted(FragmentActivity activity) {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View homeLoaded(NewHomeScreen activity) {
        View home = shown(activity).requireView();
        // Arrival text, date text and a visible tickets section appear only after the matching
        // server replies, so tests that click the form or ticket rows wait here first.
        waitFor(() -> text(home, R.id.txtArrival).length() > 0 && text(home, R.id.txtDate).length() > 0
                && home.findViewById(R.id.myTicketsLayout).getVisibility() == View.VISIBLE);
        return home;
    }

    /** The four tabs, each a destination of the nav graph. */
    @Test
    public void bottomTabsOpenTheirScreens() {
        // The path Home, Bookings, Videos, More, Home puts More on the back stack just before the
        // final Home, which the back-press check at the end relies on.
        NewHomeScreen activity = open();
        homeLoaded(activity);
        assertTrue(shown(activity) instanceof HomeFragment);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.booking_bottom_nav);
        // Each idle lets the navigation transaction commit before shown() reads the child fragment
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyTicketsFragment);
        nav.setSelectedItemId(R.id.video_bottom_nav);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof VideosFragment);
        nav.setSelectedItemId(R.id.more_bottom_nav);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MoreSettingFragment", shown(activity).getClass().getSimpleName());
        nav.setSelectedItemId(R.id.home_bottom_nav);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HomeFragment);

        // one back press goes back one screen
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MoreSettingFragment", shown(activity).getClass().getSimpleName());
        // The back press moves within the tabs' back stack and does not close the activity.
        assertFalse(activity.isFinishing());
    }

    /** Departures, arrivals and dates load; the sheets pick; swap; search opens FindBusActivity. */
    @Test
    public void searchFormPicksSwapsAndSearches() {
        NewHomeScreen activity = open();
        View home = homeLoaded(activity);
        assertEquals("Lahore", text(home, R.id.txtDeparture));
        assertEquals("Islamabad", text(home, R.id.txtArrival));

        home.findViewById(R.id.btnSelectDeparture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("SelectDepartureArrivalSheet");
        // Choosing Multan as departure also changes the arrival, so the wait is on the arrival
        // text turning to Lahore.
        row(sheet.requireView(), R.id.categoryRecycler, 2).performClick(); // Multan
        waitFor(() -> text(home, R.id.txtArrival).equals("Lahore"));
        assertEquals("Multan", text(home, R.id.txtDeparture));

        home.findViewById(R.id.btnSelectArrival).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet = activity.getSupportFragmentManager().findFragmentByTag("SelectDepartureArrivalSheet");
        ((TextView) sheet.requireView().findViewById(R.id.edtSearchBar)).setText("kar");
        row(sheet.requireView(), R.id.categoryRecycler, 0).performClick();
        assertEquals("Karachi", text(home, R.id.txtArrival));

        home.findViewById(R.id.btnSelectDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet = activity.getSupportFragmentManager().findFragmentByTag("SelectDepartureDatesSheet");
        // Row 1 of the date sheet is the day after server.state.date(0), and that is the date the
        // search intent is expected to carry.
        row(sheet.requireView(), R.id.categoryRecycler, 1).performClick();
        String tomorrow = server.state.date(1).toString();

        // Swap exchanges the two picks: Multan/Karachi becomes Karachi/Multan, and the departure
        // name then shows up in s_depart.
        home.findViewById(R.id.btnSwap).performClick();
        assertEquals("Karachi", text(home, R.id.txtDeparture));
        assertEquals("Multan", text(home, R.id.txtArrival));

        home.findViewById(R.id.btnFetchBus).performClick();
        Intent search = nextStarted(activity);
        assertEquals(FindBusActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("6", search.getStringExtra("departureid"));
        assertEquals("4", search.getStringExtra("arrivalid"));
        assertEquals(tomorrow, search.getStringExtra("date_String"));
        // s_date and e_date carry the server's booking window from date(0) to date(6), not the
        // date the user picked.
        assertEquals(server.state.date(0).toString(), search.getStringExtra("s_date"));
        assertEquals(server.state.date(6).toString(), search.getStringExtra("e_date"));
        assertEquals("Karachi", search.getStringExtra("s_depart"));
        assertTrue(search.getBooleanExtra("_From_Book_A_Bus_Activity", false));
    }

    /** The search form refuses a missing departure, arrival or date. */
    @Test
    public void searchRefusesMissingDepartureArrivalOrDate() {
        // The three cases check date, then arrival, then departure; server.reset() between them
        // brings back the default data that each case then removes one part of.
        server.state.bookingDays.clear();
        NewHomeScreen activity = open();
        View home = shown(activity).requireView();
        waitFor(() -> text(home, R.id.txtArrival).length() > 0);
        home.findViewById(R.id.btnFetchBus).performClick();
        assertEquals(activity.getString(R.string.enter_pick_up_date), ShadowToast.getTextOfLatestToast());

        server.reset();
        server.state.route("1").arrivals.clear();
        activity = open();
        View home2 = shown(activity).requireView();
        waitFor(() -> text(home2, R.id.txtDeparture).length() > 0 && text(home2, R.id.txtDate).length() > 0);
        // Extra virtual time lets the (empty) arrivals load finish before the click, so the toast
        // reflects the final state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home2.findViewById(R.id.btnFetchBus).performClick();
        assertEquals(activity.getString(R.string.enter_arrival_loc), ShadowToast.getTextOfLatestToast());

        server.reset();
        server.state.routes.clear();
        activity = open();
        View home3 = shown(activity).requireView();
        waitFor(() -> text(home3, R.id.txtDate).length() > 0);
        home3.findViewById(R.id.btnFetchBus).performClick();
        assertEquals(activity.getString(R.string.enter_departure_loc), ShadowToast.getTextOfLatestToast());
        // None of the three refused searches left an activity in the started queue.
        assertEquals(null, nextStarted(activity));
    }

    /** The server's slides replace the local ones; releasing a slide opens its link. */
    @Test
    public void serverSlidesReplaceLocalOnesAndOpenTheirLink() {
        NewHomeScreen activity = open();
        View home = shown(activity).requireView();
        ViewPager pager = home.findViewById(R.id.imageViewPager);
        // The adapter changes to CardAdapter2 only when the server's slides arrive, so waiting for
        // that type waits for the replacement.
        waitFor(() -> pager.getAdapter() instanceof CardAdapter2);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager is measured and laid out by hand so that page 0 exists as a child view that
        // can receive touch events.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        pager.setCurrentItem(0, false);
        View page = pager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap, and releasing the tap on
        // a slide starts an ACTION_VIEW intent for that slide's link.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent link = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offers", link.getDataString());
    }

    /** Leaving Home for More (as after a purchase) with the slider running: no slide change reaches the gone view. */
    @Test
    public void leavingHomeWhileTheSliderRunsDoesNotCrash() throws Exception {
        NewHomeScreen activity = open();
        ViewPager pager = shown(activity).requireView().findViewById(R.id.imageViewPager);
        waitFor(() -> pager.getAdapter() instanceof CardAdapter2);
        Thread.sleep(1600); // the slider's timer queues its next slide change
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.more_bottom_nav);
        // A second real sleep lets another timer tick fire after Home's view is gone; the
        // two-second idle then runs whatever that tick posted.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The test passes only if that queued work runs without throwing and More is still the
        // shown destination.
        assertEquals("MoreSettingFragment", shown(activity).getClass().getSimpleName());
    }

    /** My bookings and tickets on the home tab: delete and buy a booking, view tickets. */
    @Test
    public void homeListsBookingsAndTicketsAndActsOnThem() {
        NewHomeScreen activity = open();
        View home = homeLoaded(activity);
        waitFor(() -> home.findViewById(R.id.myBookingLayout).getVisibility() == View.VISIBLE
                && count(home, R.id.rvBookings) > 0 && count(home, R.id.rvTickets) > 0);
        assertEquals(1, count(home, R.id.rvBookings));
        assertEquals(1, count(home, R.id.rvTickets));

        row(home, R.id.rvBookings, 0).findViewById(R.id.btnBuyBooking).performClick();
        // Buying may start its activity only after a server call, so this waits with peek, which
        // leaves the intent in the queue for nextStarted to take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent buy = nextStarted(activity);
        assertEquals("com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity", buy.getComponent().getClassName());
        assertEquals("B50001", buy.getStringExtra("bookcode"));
        // The expected extras are those of the single booking the server lists for this user,
        // including its two seats joined as "7,8".
        assertEquals("7,8", buy.getStringExtra("seats"));
        assertEquals("03001234567", buy.getStringExtra("cell_no"));
        assertEquals("Executive", buy.getStringExtra("busType"));

        row(home, R.id.rvTickets, 0).findViewById(R.id.btnViewTicket).performClick();
        Intent view = nextStarted(activity);
        assertEquals(UserConfirmedTicketsActivity.class.getName(), view.getComponent().getClassName());
        // The ticket cards screen is built from the very intent the home tab started, so the
        // extras it needs are checked by its loading one page.
        UserConfirmedTicketsActivity cards = Robolectric.buildActivity(UserConfirmedTicketsActivity.class, view).setup().get();
        ViewPager pager = cards.findViewById(R.id.ticketsViewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);

        row(home, R.id.rvBookings, 0).findViewById(R.id.btnDeleteBooking).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete goes to the server only after the dialog's confirm button is pressed.
        confirm.findViewById(R.id.setButton).performClick();
        waitFor(() -> "Deleted Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Cancelled", server.state.bookings.get(0).status);
        // This was the only booking, so after the list reloads the whole bookings section is
        // hidden.
        waitFor(() -> home.findViewById(R.id.myBookingLayout).getVisibility() == View.GONE);
    }

    /** Cancelling a ticket to the wallet cancels it and pays its fare into the wallet, listed as a transaction. */
    @Test
    public void cancelTicketToWalletRefundsTheFare() {
        NewHomeScreen activity = open();
        View home = homeLoaded(activity);
        row(home, R.id.rvTickets, 0).findViewById(R.id.btnCancelTicket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("TicketCancellationOptionSheet");
        sheet.requireView().findViewById(R.id.btnConfirmSelection).performClick(); // wallet is the default
        // Holds a reference to the server's ticket object, whose status field the server changes,
        // so the wait can watch it directly.
        State.Ticket ticket = server.state.tickets.get(0);
        waitFor(() -> "Cancelled".equals(ticket.status)
                && home.findViewById(R.id.myTicketsLayout).getVisibility() == View.GONE);
        // The expected balance is the wallet amount plus the 2600 fare, the same amount the refund
        // transaction shows below.
        assertEquals(5000 + 2600, server.state.user("100234").walletBalance);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.txtDialogMessage)).getText().toString().contains("wallet"));

        // The wallet's Transactions list the refund first.
        View wallet = Robolectric.buildActivity(WalletActivity.class).setup().get().getWindow().getDecorView();
        // The wallet is opened as a separate activity, and three transactions are expected, with
        // the refund at position 0.
        waitFor(() -> count(wallet, R.id.rvTransactionList) == 3);
        View refund = row(wallet, R.id.rvTransactionList, 0);
        assertEquals("Ticket " + ticket.ticketNo + " cancelled", text(refund, R.id.txtTransactionTitle));
        assertEquals("+ Rs. 2600", text(refund, R.id.txtTransactionAmount));
    }

    /** Cancelling to the bank opens the refund request form filled from the ticket. */
    @Test
    public void cancelTicketToBankOpensRefundForm() {
        ActivityController<NewHomeScreen> controller = Robolectric.buildActivity(NewHomeScreen.class).setup();
        View home = homeLoaded(controller.get());
        row(home, R.id.rvTickets, 0).findViewById(R.id.btnCancelTicket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the sheet keeps its ticket when the screen is recreated, as on a rotation
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        NewHomeScreen activity = controller.get();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("TicketCancellationOptionSheet");
        sheet.requireView().findViewById(R.id.bankRefundOption).performClick();
        sheet.requireView().findViewById(R.id.btnConfirmSelection).performClick();
        Intent refund = nextStarted(activity);
        assertEquals(RefundRequest.class.getName(), refund.getComponent().getClassName());
        assertEquals("T90001", refund.getStringExtra("ticketCode"));
        // Choosing the bank only opens the refund form; the ticket stays Active on the server.
        assertEquals("Active", server.state.tickets.get(0).status);

        RefundRequest form = Robolectric.buildActivity(RefundRequest.class, refund).setup().get();
        assertEquals("T90001", ((TextView) form.findViewById(R.id.edtBookingNumber)).getText().toString());
        // The form fills the booking number field from the ticketCode extra and the seat field
        // from the ticket's seat.
        assertEquals("12", ((TextView) form.findViewById(R.id.edtSeatNumbers)).getText().toString());
    }

    /** The tickets tab lists the tickets and hands a cancel to NewHomeScreen's cancellation sheet. */
    @Test
    public void ticketsTabListsTicketsAndOpensTheCancellationSheet() {
        NewHomeScreen activity = open();
        homeLoaded(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.booking_bottom_nav);
        shadowOf(Looper.getMainLooper()).idle();
        View tickets = shown(activity).requireView();
        waitFor(() -> count(tickets, R.id.rvTickets) == 1);
        row(tickets, R.id.rvTickets, 0).findViewById(R.id.btnCancelTicket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A cancel from the tickets tab opens the sheet in the activity's own fragment manager
        // under the same tag the home tab uses.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TicketCancellationOptionSheet"));
    }

    /** The videos tab lists the stand-in's videos, or says there are none. */
    @Test
    public void videosTabListsVideosOrNoData() {
        NewHomeScreen activity = open();
        homeLoaded(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.video_bottom_nav);
        shadowOf(Looper.getMainLooper()).idle();
        View videos = shown(activity).requireView();
        waitFor(() -> count(videos, R.id.videosRecycler) == 2);
        assertEquals("How to book a seat", text(row(videos, R.id.videosRecycler, 0), R.id.txtVideoTitle));

        // Clearing the video list before opening a new activity makes the next videos tab load
        // come back empty.
        server.state.appVideos.clear();
        activity = open();
        homeLoaded(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.video_bottom_nav);
        shadowOf(Looper.getMainLooper()).idle();
        View empty = shown(activity).requireView();
        waitFor(() -> empty.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
    }

    /** The toolbar opens the wallet and the notifications; old messages are dropped. */
    @Test
    public void toolbarOpensWalletAndNotificationsNewestFirst() throws Exception {
        // Three stored messages aged 40 days, 2 days and 1 day; only the two recent ones are
        // expected to show.
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        JSONArray messages = new JSONArray()
                .put(new JSONObject().put("Time", now - 40 * day).put("Message", "Old booking").put("BookingNo", "B1"))
                .put(new JSONObject().put("Time", now - 2 * day).put("Message", "Booking B2 made").put("BookingNo", "B2"))
                .put(new JSONObject().put("Time", now - day).put("Message", "Booking B3 made").put("BookingNo", "B3"));
        Utils.saveMessageList(RuntimeEnvironment.getApplication(), messages.toString());

        android.location.LocationManager lm = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS is turned off before the activity opens, so the screen's location check at start
        // finds it off.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        NewHomeScreen activity = open();
        View home = shown(activity).requireView();
        // GPS off: the nearest-terminal card shows the GPS message (the one-time dialog comes first).
        waitFor(() -> text(home, R.id.txtWarningMessage).contains("GPS is disable"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.warningLayout).getVisibility());
        home.findViewById(R.id.btnWallet).performClick();
        assertEquals("com.valreza.ticketing.ui.WalletActivity", nextStarted(activity).getComponent().getClassName());
        home.findViewById(R.id.btnNotification).performClick();
        Intent open = nextStarted(activity);
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());

        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        View root = notifications.getWindow().getDecorView();
        assertEquals(2, count(root, R.id.notificationList));
        // Newest first: the message from one day ago comes before the one from two days ago.
        assertEquals("Booking B3 made", text(row(root, R.id.notificationList, 0), R.id.txtMessage));
        assertEquals(View.GONE, root.findViewById(R.id.txtNoData).getVisibility());
        // The stored list shrinks from three entries to two, so the old message is removed from
        // storage, not only hidden.
        assertEquals(2, new JSONArray(Utils.getMessageList(RuntimeEnvironment.getApplication())).length());
    }
}
