/*
 * Robolectric tests of PurchasedTicketsActivity against BackendServer. The history tab loads from
 * the server and is also cached in shared preferences. With no network, the screen shows the
 * receipt stored in shared preferences, and the cancel password dialog rejects an empty and a
 * wrong password. With the right password, the refund-choice dialog either credits the wallet on
 * the server or opens RefundRequest and leaves the ticket active.
 */
package com.valreza.ticketing.history;

import static com.valreza.ticketing.history.HistoryTestSupport.findByText;
import static com.valreza.ticketing.history.HistoryTestSupport.latestDialog;
import static com.valreza.ticketing.history.HistoryTestSupport.storeUser;
import static com.valreza.ticketing.history.HistoryTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.model.Receipt_Info;
import com.valreza.ticketing.model.Ticket_Member_Seat_Information;
import com.valreza.ticketing.model.Ticket_Qr_Information;
import com.valreza.ticketing.ui.PurchasedTicketsActivity;
import com.valreza.ticketing.ui.RefundRequest;
import com.valreza.ticketing.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Tickets' history tab, the offline copy and the cancel-password refusals. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedTicketsTest {

    @Before
    public void setUp() {
        // The server has to be running before an activity is built, because the screens call it
        // during setup.
        BackendServer.start();
        // The stored user supplies the member number and the password secret123 that the cancel
        // dialog accepts.
        storeUser();
    }

    @Test
    public void historyTabListsPastTicketsFromTheServer() {
        PurchasedTicketsActivity activity = Robolectric.buildActivity(PurchasedTicketsActivity.class).setup().get();
        // Opens the history tab, which starts the history request.
        activity.findViewById(R.id.btnCheckout).performClick();
        RecyclerView history = activity.findViewById(R.id.recyclerview2);
        // The request runs on real threads, so the test polls until the adapter is set instead of
        // asserting at once.
        waitFor(() -> history.getAdapter() != null);
        assertEquals(1, history.getAdapter().getItemCount());
        // The fetched history is also saved to shared preferences, one entry matching the single
        // row shown.
        assertEquals(1, Utils.GET_HISTORY_FROM_SHARED_PREFS(activity).getRecipes().size());
    }

    @Test
    public void offlineShowsStoredTicketsAndCancelRefusesEmptyOrWrongPassword() {
        Context context = RuntimeEnvironment.getApplication();
        Receipt_Info receipt = new Receipt_Info();
        Ticket_Member_Seat_Information seat = new Ticket_Member_Seat_Information();
        seat.setMember_Name("Ali Raza");
        seat.setCode_of_Ticket("T90001");
        seat.setMember_Seat("12");
        seat.setDate_of_Ticket("2030-01-15");
        seat.setTerminal_of_Ticket("LHR");
        Ticket_Qr_Information qr = new Ticket_Qr_Information();
        qr.setSerail_number("700101");
        seat.getTicket_qr_informations().add(qr);
        receipt.getRecipes().add(seat);
        Utils.SAVE_RECEIPT_TO_SHAREDPREFS(context, receipt);
        // With a null active network the activity works offline and lists the receipt saved just
        // above.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        PurchasedTicketsActivity activity = Robolectric.buildActivity(PurchasedTicketsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // No wait is needed here, because offline the list is filled from shared preferences
        // during setup.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // RecyclerView creates its rows only during layout, so measure and a 1000x3000 layout are
        // forced to make row 0 exist.
        list.layout(0, 0, 1000, 3000);
        View row = list.getChildAt(0);
        // The serial_no field shows the QR serial of the seat (700101), not the ticket code
        // T90001.
        assertEquals("700101", ((TextView) row.findViewById(R.id.serial_no)).getText().toString());

        row.findViewById(R.id.cacnel_ticket).performClick();
        // With a condition that is already true, the looper runs once so the posted confirmation
        // dialog can appear.
        waitFor(() -> true);
        // The first dialog asks for confirmation, and its OK leads to the password dialog.
        View ok = findByText(latestDialog().getWindow().getDecorView(), "OK");
        assertNotNull(ok);
        ok.performClick();
        waitFor(() -> true);
        AlertDialog password = (AlertDialog) latestDialog();
        TextView error = password.findViewById(R.id.error_mobicash);
        // Pressing the positive button with an empty input sets the empty-password message and
        // keeps the dialog open.
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.s_e_password), error.getText().toString());
        ((EditText) password.findViewById(R.id.et_input)).setText("wrong");
        // A password that differs from the stored secret123 gets the incorrect-password message.
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.s_e_inco_pass), error.getText().toString());
    }

    /** Online: the current ticket's cancel, OK, the right password; returns the refund-choice dialog. */
    private static Dialog cancelCurrentTicketWithPassword(PurchasedTicketsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Online, the current tickets come from the server, which holds one ticket.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.cacnel_ticket).performClick();
        waitFor(() -> true);
        findByText(latestDialog().getWindow().getDecorView(), "OK").performClick();
        waitFor(() -> true);
        AlertDialog password = (AlertDialog) latestDialog();
        ((EditText) password.findViewById(R.id.et_input)).setText("secret123");
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // At this point the latest dialog is the refund-choice dialog, holding the wallet and bank
        // options.
        return latestDialog();
    }

    @Test
    public void cancelWithRightPasswordRefundsToWalletOrOpensBankRefund() {
        BackendServer server = BackendServer.start();
        PurchasedTicketsActivity activity = Robolectric.buildActivity(PurchasedTicketsActivity.class).setup().get();
        // Reads the balance before cancelling, so the assertion below compares against it.
        int balance = server.state.user("100234").walletBalance;
        cancelCurrentTicketWithPassword(activity).findViewById(R.id.wallet).performClick();
        waitFor(() -> "Cancelled".equals(server.state.tickets.get(0).status));
        // The wallet refund adds the ticket's fare to the balance, so a balance of 1000 and a fare
        // of 1500 end at 2500.
        assertEquals(balance + server.state.tickets.get(0).fare, server.state.user("100234").walletBalance);

        // Starting again resets the server state, so the ticket cancelled above is Active again
        // for the bank path.
        BackendServer fresh = BackendServer.start();
        PurchasedTicketsActivity again = Robolectric.buildActivity(PurchasedTicketsActivity.class).setup().get();
        // aok1 is the bank option, and it only opens RefundRequest.
        cancelCurrentTicketWithPassword(again).findViewById(R.id.aok1).performClick();
        assertEquals(RefundRequest.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The bank path does not cancel anything yet, so the ticket stays Active on the server.
        assertEquals("Active", fresh.state.tickets.get(0).status);
    }
}
