/*
 * Robolectric tests of the ticket history list, the refund history with its add-refund flow, the
 * initial refund screen and the bank refund form. Each test runs against a fresh BackendServer,
 * and the assertions read the server's recorded state back. The refund history test walks the
 * whole claim: the booking lookup sheet, the date picker, the travel list and the claim. A pause
 * and resume then reloads the history, which shows the new claim as Pending.
 */
package com.valreza.ticketing.history;

import static com.valreza.ticketing.history.HistoryTestSupport.findByText;
import static com.valreza.ticketing.history.HistoryTestSupport.latestDialog;
import static com.valreza.ticketing.history.HistoryTestSupport.storeUser;
import static com.valreza.ticketing.history.HistoryTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.backend.State;
import com.valreza.ticketing.fragment.RefundRequestFragment;
import com.valreza.ticketing.ui.RefundRequest;
import com.valreza.ticketing.ui.Initial_Refunds_Activity;
import com.valreza.ticketing.revamping.PreRedundTravelListActivity;
import com.valreza.ticketing.revamping.UserBookingHistoryActivity;
import com.valreza.ticketing.revamping.UserTicketsHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

/** The ticket history, the refund history with a new refund claim, the bank refund form. */
@RunWith(RobolectricTestRunner.class)
public class TicketAndRefundHistoryTest {

    /**
     * Kept so that tests can inspect the refunds the screens sent to the server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Each start gives fresh server state, so the refund counts asserted below begin at one.
        server = BackendServer.start();
        storeUser();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a holder straight from the adapter, so any position can be checked
        // without laying out the list. View type 0 is used for every row.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void ticketHistoryListsTheUsersPastTickets() {
        UserTicketsHistoryActivity activity = Robolectric.buildActivity(UserTicketsHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The history loads over HTTP, so the test waits for the adapter before counting rows.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // The rows exist only after layout, so the list is measured and laid out by hand.
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("700087", ((TextView) row.findViewById(R.id.serial_no)).getText().toString());
        // The route is shown as origin and destination joined by a hyphen, taken from the server's
        // one past ticket.
        assertEquals("Lahore-Islamabad", ((TextView) row.findViewById(R.id.rout_seat)).getText().toString());
        assertEquals("08:00", ((TextView) row.findViewById(R.id.time_seat)).getText().toString());
    }

    @Test
    public void refundIsClaimedForALookedUpBookingAndShowsAsPending() {
        ActivityController<UserBookingHistoryActivity> controller =
                Robolectric.buildActivity(UserBookingHistoryActivity.class).setup();
        UserBookingHistoryActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.ticketHistoryRecycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());

        // Add refund -> booking lookup sheet: booking no, phone, departure date from the picker
        activity.findViewById(R.id.btnAddNewRefund).performClick();
        // The sheet's view also has to exist, otherwise its fields could not be filled yet.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ShowJazzCashPaymentSheet") != null
                && activity.getSupportFragmentManager().findFragmentByTag("ShowJazzCashPaymentSheet").getView() != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("ShowJazzCashPaymentSheet").requireView();
        ((TextView) sheet.findViewById(R.id.edtBookingNumber)).setText("T90001");
        ((TextView) sheet.findViewById(com.app.daewoo.miles.R.id.edtMobileNo)).setText("03001234567");
        // The date field opens a picker dialog instead of taking typed text.
        sheet.findViewById(com.app.daewoo.miles.R.id.edtDate).performClick();
        Dialog picker = latestDialog();
        LocalDate travel = LocalDate.now().plusDays(2); // schedule 1005 of ticket T90001
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(travel.getYear(), travel.getMonthValue() - 1, travel.getDayOfMonth());
        // OK writes the picked date back into the sheet.
        picker.findViewById(R.id.btnOK).performClick();
        sheet.findViewById(R.id.btnAddNow).performClick();

        // peek leaves the intent in place so the next line can consume it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreRedundTravelListActivity.class.getName(), next.getComponent().getClassName());

        // The travel list is built from the same intent, which carries the looked-up booking's
        // trips.
        PreRedundTravelListActivity travelList = Robolectric.buildActivity(PreRedundTravelListActivity.class, next).setup().get();
        RecyclerView trips = travelList.findViewById(R.id.ticketHistoryRecycler);
        assertEquals(1, trips.getAdapter().getItemCount());
        trips.measure(0, 0);
        trips.layout(0, 0, 1000, 2000);
        trips.getChildAt(0).findViewById(R.id.claim).performClick();
        // Claiming finishes the travel list once the server has answered.
        waitFor(travelList::isFinishing);

        // Pause and resume make the history screen fetch its list again, which now includes the
        // new claim.
        controller.pause().resume();
        // The server's earlier refund plus the new claim make two rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertNotNull(findByText(row(list, 0), "Refunded"));
        // The existing Refunded entry comes first and the new Pending claim comes second.
        assertNotNull(findByText(row(list, 1), "Pending"));
    }

    @Test
    public void initialRefundsConfirmsTheMobileNumberThenSendsTheTypedBooking() {
        Initial_Refunds_Activity activity = Robolectric.buildActivity(Initial_Refunds_Activity.class).setup().get();
        EditText mobile = activity.findViewById(R.id.input_mobile_number);
        assertEquals("03001234567", mobile.getText().toString());
        // The mobile number is prefilled from the stored user and locked, so the user can only
        // confirm it with Yes.
        assertFalse(mobile.isEnabled());
        activity.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> true);
        // Yes puts RefundRequestFragment into the content_xx container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.app.daewoo.miles.R.id.content_xx)
                instanceof RefundRequestFragment);
        ((EditText) activity.findViewById(R.id.edtBookingNumber)).setText("T90001");
        ((EditText) activity.findViewById(R.id.passengerName)).setText("Ali Raza");
        activity.findViewById(R.id.btnNext).performClick();
        waitFor(() -> true);
        activity.findViewById(R.id.btnNext).performClick();
        // Two Next taps are needed. The server holds a second refund only after the second tap.
        waitFor(() -> server.state.refunds.size() == 2);
        // The refund carries the ticket number 700101, derived from booking T90001 rather than
        // typed in.
        assertEquals("700101", server.state.refunds.get(1).ticketNo);
    }

    @Test
    public void bankRefundFormSendsTheRequestForTheCancelledTicket() {
        // The extras stand in for what the cancel flow passes, namely mobile, name, booking,
        // ticket number and terminal.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundRequest.class)
                .putExtra("mobile_no", "03001234567").putExtra("Booking_name", "Ali Raza")
                .putExtra("booking_no", "T90001").putExtra("ticketNo", "700101").putExtra("ticketTerminal", "1");
        RefundRequest activity = Robolectric.buildActivity(RefundRequest.class, intent).setup().get();
        View next = activity.findViewById(R.id.btnNext);
        // The payment fields start hidden, and the first Next with the CNIC reveals them.
        assertEquals(View.GONE, activity.findViewById(R.id.paymentInfoLayout).getVisibility());
        ((EditText) activity.findViewById(R.id.passengerCNIC)).setText("3520212345671");
        next.performClick();
        waitFor(() -> true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.paymentInfoLayout).getVisibility());
        // The first Next only advances the form: the server still holds its single earlier refund.
        assertEquals(1, server.state.refunds.size());
        ((EditText) activity.findViewById(R.id.edtBankName)).setText("Meezan Bank");
        ((EditText) activity.findViewById(R.id.edtCardNumber)).setText("PK36MEZN0000001234567");
        ((Spinner) activity.findViewById(R.id.refundReasonSpinner)).setSelection(1);
        // The second Next sends the request, and the screen finishes once it succeeds.
        next.performClick();
        waitFor(activity::isFinishing);
        State.Refund sent = server.state.refunds.get(1);
        assertEquals("700101", sent.ticketNo);
        assertEquals("Pending", sent.status);
        // Spinner index 1 is sent as the reason "Change of plans", along with the typed CNIC, bank
        // name and account number.
        assertEquals("3520212345671 Meezan Bank PK36MEZN0000001234567 Change of plans",
                sent.cnic + " " + sent.bankName + " " + sent.accountNo + " " + sent.reason);
    }
}
