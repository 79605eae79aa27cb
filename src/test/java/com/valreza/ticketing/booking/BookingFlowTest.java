/*
 * End-to-end Robolectric tests of booking: searching buses, choosing and holding seats, looking up
 * a pre-booking, and paying by wallet, JazzCash, EasyPaisa or card, each checked against the State
 * of the BackendServer. Before each test a user is written to shared preferences in place of a
 * login. Tests then change State directly to set up cases such as a dropped trip, a seat taken
 * meanwhile or a low wallet. The helpers chain together: findBus or seatScreen build screens from
 * intents, chooseSeat confirms seats through the seat sheet, preBookedController reaches the
 * confirmation screen through the lookup screen, and payAndPickTransaction and payWith walk
 * through the payment sheets. waitFor pumps the main looper while answers arrive, and tearDown
 * stops BookingHoldTimer so that a hold countdown cannot outlive its test.
 */
package com.valreza.ticketing.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.account.UiWait;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.backend.State;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.FindBusActivity;
import com.valreza.ticketing.revamping.NewHomeScreen;
import com.valreza.ticketing.revampingfragment.MyTicketsFragment;
import com.valreza.ticketing.revamping.SeatSelectionActivity;
import com.valreza.ticketing.sheets.ShowSeatConfirmationDialog;
import com.valreza.ticketing.ui.Buy_Pre_Book_Seat_Activity;
import com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity;
import com.valreza.ticketing.ui.WalletActivity;
import com.valreza.ticketing.utils.BookingHoldTimer;
import com.valreza.ticketing.utils.Utils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** From a bus search to a paid ticket, through the app's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingFlowTest {
    /**
     * This is the server's own state, so writes made here (statuses, balances, taken seats) change
     * what the app is told next.
     */
    private State state;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        state = BackendServer.start().state;
        User user = new User();
        // All three id setters get the same value, matching the account under which the server
        // keeps bookings and a wallet.
        user.setPD_Number("100234");
        user.setDaewoo_no("100234");
        user.setPDNUMBER_FOR_LOGIN("100234");
        user.setID_DEC("58213");
        user.setUSER_TYPE("S");
        user.set_User_Name("Ali Raza");
        user.set_Cell_Number("03001234567");
        user.set_User_Email("ali.raza@example.com");
        user.setPassword("secret123");
        user.setActive("Active");
        // With this user saved, the screens act as that account without a login step.
        Utils.SAVE_USER_TO_SHAREDPREFS(context, user);
    }

    @After
    public void tearDown() {
        // The timer is stopped after each test, so a hold countdown begun by one booking cannot
        // fire during the next test.
        BookingHoldTimer.stop();
    }

    @AfterClass
    public static void stopBackend() {
        // The server is stopped once after all tests, while start is called before each test.
        BackendServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The wait is bounded by 8 seconds of real time. Going past that fails the test rather
        // than letting it hang.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            // Each round runs what is queued on the main looper, then sleeps 20 ms so that work on
            // other threads can advance.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle runs whatever was posted in the round that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        // The view is measured and placed at an exact 1080 by 4000 size, so the RecyclerView
        // creates rows for its first items. The view-holder and child lookups in these tests rely
        // on those rows existing.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static String today() {
        // BASIC_ISO_DATE gives the yyyyMMdd form, with no separators.
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private FindBusActivity findBus(String date) {
        // The search runs from departure id 1 to arrival id 2 on the given day, with bookseat set
        // to book.
        Intent intent = new Intent(context, FindBusActivity.class)
                .putExtra("departureid", "1").putExtra("arrivalid", "2")
                .putExtra("date_String", date).putExtra("date", "Today")
                .putExtra("depart", "Lahore").putExtra("arrival", "Islamabad").putExtra("bookseat", "book");
        return Robolectric.buildActivity(FindBusActivity.class, intent).setup().get();
    }

    private SeatSelectionActivity seatScreen() {
        // This opens schedule 1002 directly in buy mode, skipping the bus list.
        Intent intent = new Intent(context, SeatSelectionActivity.class)
                .putExtra("scheduleCode", "1002").putExtra("fullDeparture", "Lahore")
                .putExtra("fullArrival", "Islamabad").putExtra("departureTime", "09:00")
                .putExtra("arrivalTime", "13:30").putExtra("date", "Today").putExtra("bookseat", "buy");
        return seatScreen(intent);
    }

    private SeatSelectionActivity seatScreen(Intent intent) {
        SeatSelectionActivity activity = Robolectric.buildActivity(SeatSelectionActivity.class, intent).setup().get();
        RecyclerView seats = activity.findViewById(R.id.rvSeats);
        // The test waits until the seat map has loaded all 40 seats of this schedule.
        waitFor(() -> seats.getAdapter().getItemCount() == 40);
        return activity;
    }

    /** Taps seat n on the map and confirms it as Self in the seat sheet. */
    private void chooseSeat(SeatSelectionActivity activity, int n) {
        chooseSeat(activity, n, null);
    }

    /** The same, first tapping the gender shown with this word (null: the preselected one). */
    private void chooseSeat(SeatSelectionActivity activity, int n, String gender) {
        RecyclerView seats = activity.findViewById(R.id.rvSeats);
        layout(seats);
        // Seat n sits at adapter position n - 1, so for example seat 3 is at position 2.
        seats.findViewHolderForAdapterPosition(n - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(ShowSeatConfirmationDialog.TAG);
        // The sheet must open for the tapped seat. Without it, the test fails here instead of
        // pressing a button that is not there.
        assertNotNull(sheet);
        if (gender != null) UiWait.click(sheet.requireView(), gender);
        sheet.requireView().findViewById(R.id.btnConfirmSelection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Buy_Ticket_Confirmation_Activity preBookedConfirmation(String bookingNo, String mobile) {
        return preBookedController(bookingNo, mobile).get();
    }

    private ActivityController<Buy_Ticket_Confirmation_Activity> preBookedController(String bookingNo, String mobile) {
        // This goes through the lookup screen, the same path a user takes, and builds the
        // confirmation screen from the intent that screen starts.
        Buy_Pre_Book_Seat_Activity lookup = Robolectric.buildActivity(Buy_Pre_Book_Seat_Activity.class).setup().get();
        ((EditText) lookup.findViewById(R.id.edtBookingNo)).setText(bookingNo);
        ((EditText) lookup.findViewById(R.id.edtMobileNumber)).setText(mobile);
        lookup.findViewById(R.id.btnBuyNow).performClick();
        Intent[] next = new Intent[1];
        // The one-element array carries the started intent out of the lambda, since a lambda can
        // only capture effectively final variables.
        waitFor(() -> (next[0] = shadowOf(lookup).getNextStartedActivity()) != null);
        assertEquals(Buy_Ticket_Confirmation_Activity.class.getName(), next[0].getComponent().getClassName());
        // The controller is returned after setup, so a caller can recreate the screen.
        return Robolectric.buildActivity(Buy_Ticket_Confirmation_Activity.class, next[0]).setup();
    }

    private Dialog latestDialogWithTitle(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // This checks the title view inside the app's own dialog layout, and fails when the latest
        // dialog is of another kind.
        TextView t = dialog.findViewById(R.id.txtDialogTitle);
        assertNotNull(t);
        assertEquals(title, t.getText().toString());
        return dialog;
    }

    /** Pay, then the transaction-type sheet: wallet (chkbox3) or the general discount (preselected). */
    private void payAndPickTransaction(Buy_Ticket_Confirmation_Activity btc, boolean wallet) {
        btc.findViewById(R.id.buy_ticket_pay).performClick();
        Fragment[] sheet = new Fragment[1];
        // Both the tag and the view are waited for, because a committed sheet creates its view
        // only later.
        waitFor(() -> (sheet[0] = btc.getSupportFragmentManager().findFragmentByTag("ShowTransactionMethodsSheet")) != null
                && sheet[0].getView() != null);
        View v = sheet[0].requireView();
        if (wallet) {
            View box = v.findViewById(R.id.chkbox3);
            box.setPressed(true);
            box.performClick();
        }
        // When the wallet box is not clicked, the preselected general discount stays chosen.
        v.findViewById(R.id.btnConfirmSelection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pay with the general discount, then pick a method in ShowPaymentSheet. */
    private void payWith(Buy_Ticket_Confirmation_Activity btc, int methodId) {
        payAndPickTransaction(btc, false);
        Fragment[] sheet = new Fragment[1];
        // After the transaction type is picked, a second sheet offers the payment methods.
        waitFor(() -> (sheet[0] = btc.getSupportFragmentManager().findFragmentByTag("ShowPaymentSheet")) != null
                && sheet[0].getView() != null);
        sheet[0].requireView().findViewById(methodId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The day's buses of the route, the booking dates, "no data" for a day without buses, and
    // the alert of a dropped trip (which does not open the seats).
    @Test
    public void findBusListsTheDaysBusesAndDates() {
        // Schedule 1003, marked as dropped, still appears in the list as its second row.
        state.droppedSchedules.add("1003");
        FindBusActivity activity = findBus(today());
        ListView list = activity.findViewById(R.id.lvBuses);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        RecyclerView dates = activity.findViewById(com.app.daewoo.miles.R.id.rvDates);
        // The date strip offers seven days.
        assertEquals(7, dates.getAdapter().getItemCount());

        // Rows are built directly with getView instead of being laid out, and that is enough to
        // click their card.
        View dropped = list.getAdapter().getView(1, null, list);
        dropped.findViewById(R.id.card).performClick();
        // The dropped trip opens no screen; only an alert dialog is shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        list.getAdapter().getView(0, null, list).findViewById(R.id.card).performClick();
        Intent seats = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeatSelectionActivity.class.getName(), seats.getComponent().getClassName());
        // The first row's schedule code is handed on to the seat screen.
        assertEquals("1002", seats.getStringExtra("scheduleCode"));

        // day 3 has no bus on this route
        layout(dates);
        // Tapping date position 3 asks for a day with no bus, so the list is hidden and the
        // no-data layout is shown.
        dates.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> activity.findViewById(com.app.daewoo.miles.R.id.txtNoDataLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    // A seat chosen as Female is booked (held) as F on the stand-in and the confirmation screen
    // opens in buy mode.
    @Test
    public void chosenSeatIsBookedAndConfirmationOpens() {
        SeatSelectionActivity activity = seatScreen();
        // Seat 3 is taken as Female, and seat 4 with the gender already selected.
        chooseSeat(activity, 3, "Female");
        chooseSeat(activity, 4);
        TextView chosen = activity.findViewById(R.id.txtSelectedSeats);
        assertEquals("3, 4", chosen.getText().toString());
        ((RecyclerView) activity.findViewById(R.id.rvSeats)).findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("3", chosen.getText().toString());
        activity.findViewById(R.id.btnBookSeats).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Buy_Ticket_Confirmation_Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("3", next[0].getStringExtra("seats"));
        // The seats and fare are for the one remaining seat, and bookseat stays buy.
        assertEquals("2100", next[0].getStringExtra("totalfare"));
        assertEquals("buy", next[0].getStringExtra("bookseat"));
        // The booking already exists on the server before payment. It holds seat 3 with gender F
        // and marks that seat as taken on schedule 1002.
        State.Booking booking = state.booking(next[0].getStringExtra("bookcode"));
        assertEquals(Arrays.asList(3), booking.seats);
        assertEquals(Arrays.asList("F"), booking.genders);
        assertTrue(state.schedule("1002").takenSeats.contains(3));
    }

    // A "book" search: the seats end as a booking kept for later (no hold countdown), and Back
    // leaves it open, so My bookings lists it.
    @Test
    public void bookSearchKeepsTheBookingForLater() {
        FindBusActivity find = findBus(today());
        ListView list = find.findViewById(R.id.lvBuses);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The first bus row leads to the seat screen, with the search's book mode carried in the
        // intent.
        list.getAdapter().getView(0, null, list).findViewById(R.id.card).performClick();
        SeatSelectionActivity activity = seatScreen(shadowOf(find).getNextStartedActivity());
        chooseSeat(activity, 3);
        activity.findViewById(R.id.btnBookSeats).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("book", next[0].getStringExtra("bookseat"));
        Buy_Ticket_Confirmation_Activity btc =
                Robolectric.buildActivity(Buy_Ticket_Confirmation_Activity.class, next[0]).setup().get();
        // In book mode, the confirmation screen hides the countdown view.
        assertEquals(View.GONE, btc.findViewById(R.id.txtTime).getVisibility());
        // Back closes the screen at once, with no dialog, and the booking stays Booked for this
        // user.
        btc.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(btc.isFinishing());
        State.Booking booking = state.booking(next[0].getStringExtra("bookcode"));
        assertEquals("Booked", booking.status);
        assertEquals("100234", booking.userId);
    }

    // Back during a buy: the app asks first; OK cancels the booking on the stand-in and goes home.
    @Test
    public void backDuringABuyCancelsTheBookingAfterConfirming() {
        SeatSelectionActivity activity = seatScreen();
        chooseSeat(activity, 3);
        activity.findViewById(R.id.btnBookSeats).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Any running hold countdown is stopped, so the cancellation seen below can only come from
        // Back.
        BookingHoldTimer.stop();
        Buy_Ticket_Confirmation_Activity btc =
                Robolectric.buildActivity(Buy_Ticket_Confirmation_Activity.class, next[0]).setup().get();
        String bookCode = next[0].getStringExtra("bookcode");
        // In buy mode, Back asks first: the screen stays open and the booking is untouched until
        // the dialog is answered.
        btc.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(btc.isFinishing());
        assertEquals("Booked", state.booking(bookCode).status);
        // Clicking btn_p in that dialog cancels the booking on the server, frees seat 3 and leads
        // to the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();
        waitFor(() -> "Cancelled".equals(state.booking(bookCode).status));
        assertFalse(state.schedule("1002").takenSeats.contains(3));
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(btc).getNextStartedActivity()) != null);
        assertEquals(NewHomeScreen.class.getName(), home[0].getComponent().getClassName());
    }

    // Refusal: a seat someone else took meanwhile is not booked twice.
    @Test
    public void seatTakenMeanwhileIsRefused() {
        SeatSelectionActivity activity = seatScreen();
        chooseSeat(activity, 3);
        // The seat is marked taken on the server after the app showed it as free, so the app's
        // view of it is out of date when the booking is tried.
        state.schedule("1002").takenSeats.add(3);
        int bookings = state.bookings.size();
        activity.findViewById(R.id.btnBookSeats).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal comes back as a toast. No screen opens and no booking is added.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already booked"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(bookings, state.bookings.size());
    }

    // A pre-booked seat is looked up and paid from the wallet; the stand-in takes the
    // (discounted) fare from the wallet and issues the tickets; the wallet lists the purchase.
    @Test
    public void preBookedSeatsArePaidFromTheWallet() {
        Buy_Ticket_Confirmation_Activity btc = preBookedConfirmation("B50001", "03001234567");
        // Booking B50001 holds seats 7 and 8, shown joined by a comma.
        assertEquals("7,8", ((TextView) btc.findViewById(R.id.seat_q_full)).getText().toString());
        // Tickets are appended at the end, so the count before paying is the index of the first
        // new ticket.
        int tickets = state.tickets.size();
        payAndPickTransaction(btc, true);
        // Pressing Done in the wallet dialog confirms the purchase.
        latestDialogWithTitle("Wallet Purchase").findViewById(com.app.daewoo.miles.R.id.btnDone).performClick();
        // Two tickets are issued, one for each seat.
        waitFor(() -> state.tickets.size() == tickets + 2);
        // The balance is expected to start at 5000 and lose 3780, leaving 1220.
        assertEquals(5000 - 3780, state.user("100234").walletBalance);
        assertEquals("Purchased", state.booking("B50001").status);
        // The success dialog names the first new ticket's number.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage)).getText()
                .toString().contains(state.tickets.get(tickets).ticketNo));

        // Done opens home; its Tickets tab lists the new ticket
        ShadowDialog.getLatestDialog().findViewById(com.app.daewoo.miles.R.id.btnDone).performClick();
        Intent home = shadowOf(btc).getNextStartedActivity();
        assertEquals(NewHomeScreen.class.getName(), home.getComponent().getClassName());
        NewHomeScreen screen = Robolectric.buildActivity(NewHomeScreen.class, home).setup().get();
        ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.booking_bottom_nav);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = screen.getSupportFragmentManager().findFragmentById(R.id.frag_nav_host)
                .getChildFragmentManager().getFragments().get(0);
        assertTrue(tab instanceof MyTicketsFragment);
        RecyclerView list = tab.requireView().findViewById(R.id.rvTickets);
        String ticketNo = state.tickets.get(tickets).ticketNo;
        // Layout is redone on each round because the list fills only after the tickets load. A row
        // matches when it reads Ticket No: followed by the new number.
        waitFor(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView no = list.getChildAt(i).findViewById(R.id.txtTicketNo);
                if (no.getText().toString().equals("Ticket No: " + ticketNo)) return true;
            }
            return false;
        });

        // The wallet's Transactions list the purchase first.
        RecyclerView transactions =
                Robolectric.buildActivity(WalletActivity.class).setup().get().findViewById(R.id.rvTransactionList);
        // Three transactions are expected, with the purchase of 3780 as the first row.
        waitFor(() -> transactions.getAdapter() != null && transactions.getAdapter().getItemCount() == 3);
        layout(transactions);
        TextView amount = transactions.getChildAt(0).findViewById(R.id.txtTransactionAmount);
        assertEquals("- Rs. 3780", amount.getText().toString());
    }

    // Refusal: a wallet below the fare is refused before any purchase.
    @Test
    public void lowWalletBalanceIsRefused() {
        // A balance of 1000 is below the fare, so the insufficient-balance dialog shows and
        // nothing changes: no ticket is issued, the balance stays the same and the booking is
        // still Booked.
        state.user("100234").walletBalance = 1000;
        Buy_Ticket_Confirmation_Activity btc = preBookedConfirmation("B50001", "03001234567");
        int tickets = state.tickets.size();
        payAndPickTransaction(btc, true);
        latestDialogWithTitle("Insufficient Balance");
        assertEquals(tickets, state.tickets.size());
        assertEquals(1000, state.user("100234").walletBalance);
        assertEquals("Booked", state.booking("B50001").status);
    }

    // JazzCash: the gateway answers unpaid (no retry), and Done cancels the booking, freeing its seats.
    @Test
    public void unpaidJazzCashAnswerCancelsTheBooking() {
        // The controller is kept so that the screen can be recreated partway through the payment.
        ActivityController<Buy_Ticket_Confirmation_Activity> controller = preBookedController("B50001", "03001234567");
        payWith(controller.get(), R.id.btnJazzCash);
        // the number sheet comes back when the screen is recreated, as on a rotation
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Buy_Ticket_Confirmation_Activity btc = controller.get();
        // The JazzCash sheet found here is the one restored after recreation, so the number is
        // typed into the restored view.
        Fragment jazz = btc.getSupportFragmentManager().findFragmentByTag("ShowJazzCashPaymentSheet");
        ((EditText) jazz.requireView().findViewById(R.id.et_input)).setText("03009876543");
        jazz.requireView().findViewById(R.id.btnApplyFilter).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.app.daewoo.miles.R.id.btnDone) != null
                && ShadowDialog.getLatestDialog().isShowing());
        // Until Done is pressed on the result dialog, the booking stays Booked.
        assertEquals("Booked", state.booking("B50001").status);
        ShadowDialog.getLatestDialog().findViewById(com.app.daewoo.miles.R.id.btnDone).performClick();
        // Pressing Done after the unpaid answer cancels B50001, which frees seat 7 of schedule
        // 1004, and no ticket is added.
        waitFor(() -> "Cancelled".equals(state.booking("B50001").status));
        assertFalse(state.schedule("1004").takenSeats.contains(7));
        assertTrue(state.tickets.size() == 2);
    }

    // The hold running out cancels the booking on the stand-in, which frees the seats.
    @Test
    public void holdRunningOutCancelsTheBooking() {
        SeatSelectionActivity activity = seatScreen();
        chooseSeat(activity, 3);
        activity.findViewById(R.id.btnBookSeats).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The real countdown is stopped, and its end is sent instead as a local broadcast with
        // timefinished set to true.
        BookingHoldTimer.stop();
        Buy_Ticket_Confirmation_Activity btc =
                Robolectric.buildActivity(Buy_Ticket_Confirmation_Activity.class, next[0]).setup().get();
        String bookCode = next[0].getStringExtra("bookcode");
        LocalBroadcastManager.getInstance(btc).sendBroadcast(
                new Intent(BookingHoldTimer.ACTION).putExtra("timefinished", true));
        // The screen cancels the booking, which frees seat 3, and then starts another screen.
        waitFor(() -> "Cancelled".equals(state.booking(bookCode).status));
        assertFalse(state.schedule("1002").takenSeats.contains(3));
        waitFor(() -> shadowOf(btc).getNextStartedActivity() != null);
    }

    // Refusals: empty, too long, not found, already bought and cancelled bookings.
    @Test
    public void preBookingLookupRefusals() {
        Buy_Pre_Book_Seat_Activity lookup = Robolectric.buildActivity(Buy_Pre_Book_Seat_Activity.class).setup().get();
        EditText number = lookup.findViewById(R.id.edtBookingNo);
        EditText mobile = lookup.findViewById(R.id.edtMobileNumber);
        com.google.android.material.textfield.TextInputLayout numberLayout = lookup.findViewById(R.id.edtBookingNoLayout);
        // An empty booking number is flagged on its own field before anything is sent.
        lookup.findViewById(R.id.btnBuyNow).performClick();
        assertEquals(lookup.getString(R.string.enter_booking_number), String.valueOf(numberLayout.getError()));
        // A 16-character number fails the length check and gets a different error.
        number.setText("B500011234567890");
        lookup.findViewById(R.id.btnBuyNow).performClick();
        assertEquals(lookup.getString(R.string.enter_booking_number_incorrect), String.valueOf(numberLayout.getError()));

        // B59999 does not exist, so the server's not-found toast is shown.
        number.setText("B59999");
        mobile.setText("03001234567");
        lookup.findViewById(R.id.btnBuyNow).performClick();
        waitFor(() -> lookup.getString(R.string.code_cell).equals(ShadowToast.getTextOfLatestToast()));

        // The same booking is tried first as Purchased and then as Cancelled. Each attempt is
        // refused with its own toast, and no screen is opened.
        state.booking("B50001").status = "Purchased";
        number.setText("B50001");
        lookup.findViewById(R.id.btnBuyNow).performClick();
        waitFor(() -> lookup.getString(R.string.already_purches).equals(ShadowToast.getTextOfLatestToast()));

        state.booking("B50001").status = "Cancelled";
        lookup.findViewById(R.id.btnBuyNow).performClick();
        waitFor(() -> lookup.getString(R.string.cancel_ticket).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(lookup).getNextStartedActivity());
    }

    // EasyPaisa: an unpaid answer is shown and the booking is kept.
    @Test
    public void unpaidEasyPaisaAnswerKeepsTheBooking() {
        Buy_Ticket_Confirmation_Activity btc = preBookedConfirmation("B50001", "03001234567");
        payWith(btc, R.id.btnEasyPaisa);
        // the code shows the EasyPaisa sheet under the JazzCash sheet's tag
        Fragment easyPaisa = btc.getSupportFragmentManager().findFragmentByTag("ShowJazzCashPaymentSheet");
        ((EditText) easyPaisa.requireView().findViewById(R.id.etEasyPaisaNumber)).setText("03451234567");
        easyPaisa.requireView().findViewById(R.id.btnEasyPaisaPay).performClick();
        // The test waits for a dialog whose message reports the payment as not approved.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogMessage)).getText()
                .toString().contains("not approved"));
        ShadowDialog.getLatestDialog().findViewById(com.app.daewoo.miles.R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing Done keeps the booking Booked and issues no ticket.
        assertEquals("Booked", state.booking("B50001").status);
        assertEquals(2, state.tickets.size());
    }

    // Card: the app opens the gateway page the stand-in names; unpaid there, the booking stays open.
    @Test
    public void cardPaymentOpensTheGatewayPage() {
        Buy_Ticket_Confirmation_Activity btc = preBookedConfirmation("B50001", "03001234567");
        payWith(btc, R.id.btnDebitCard);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(btc).getNextStartedActivity()) != null);
        // Paying by card starts the web-view payment screen.
        assertEquals(com.valreza.ticketing.ui.Pay_Ticket_Amount_WebView_Activity.class.getName(),
                next[0].getComponent().getClassName());
        // The URL points at the server's card gateway path for B50001.
        assertTrue(next[0].getStringExtra("web_url").startsWith("http://" + BackendServer.HOST + ":" + BackendServer.PORT + "/api/payment/cardGateway?bookCode=B50001"));
        Robolectric.buildActivity(com.valreza.ticketing.ui.Pay_Ticket_Amount_WebView_Activity.class, next[0]).setup();
        // Opening the gateway screen on its own leaves the booking Booked.
        assertEquals("Booked", state.booking("B50001").status);
    }
}
