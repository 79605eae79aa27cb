package com.valreza.ticketing.dashboard;

import static org.junit.Assert.assertEquals;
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
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.SeatSelectionActivity;
import com.valreza.ticketing.ui.Card_WebView_Activity;
import com.valreza.ticketing.ui.CargoActivity;
import com.valreza.ticketing.ui.HistoryActivity;
import com.valreza.ticketing.ui.MainDashboardActivity;
import com.valreza.ticketing.ui.PaymentOptionActivity;
import com.valreza.ticketing.ui.Payment_Type_List;
import com.valreza.ticketing.ui.SelectDepartureArrivalActivity;
import com.valreza.ticketing.ui.Upcoming_Booking_Activity;
import com.valreza.ticketing.utils.Utils;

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

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.start();
        AppController.arraylist = new java.util.ArrayList<>();
        Utils._IS_SEAT_BOOK = false;
    }

    private void saveUser(String active) {
        User user = new User();
        user.set_User_Name("Ali Raza");
        user.set_Cell_Number("03001234567");
        user.set_points("350");
        user.setPD_Number("100234");
        user.setDaewoo_no("100234");
        user.setUSER_TYPE("S");
        user.setNetworkCode("0");
        user.set_User_Email("ali.raza@example.com");
        user.setActive(active);
        Utils.SAVE_USER_TO_SHAREDPREFS(context, user);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void tapTile(MainDashboardActivity activity, String title) {
        RecyclerView grid = activity.findViewById(R.id.mainGridView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            android.widget.TextView text = row.findViewById(R.id.txtGrid);
            if (title.contentEquals(text.getText())) {
                row.findViewById(R.id.two_line_item).performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // Job 1 and 2: the dashboard loads the settings, asks for the unknown network, and its tiles open their screens.
    @Test
    public void dashboardLoadsSettingsAndOpensMenuTargets() throws Exception {
        saveUser("Active");
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        waitFor(() -> AppController.arraylist.size() == 7);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        tapTile(activity, "Book Seats");
        Intent intent = next(activity);
        assertEquals(SelectDepartureArrivalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("book", intent.getStringExtra("bookseat"));

        tapTile(activity, "My Bookings");
        assertEquals(Upcoming_Booking_Activity.class.getName(), next(activity).getComponent().getClassName());
    }

    // Job 2: the older search's form lists the route's buses and a tap opens the seat choice; a recent-search row searches its route.
    @Test
    public void olderSearchListsBusesAndOpensSeats() throws Exception {
        saveUser("Active");
        Intent start = new Intent(context, SelectDepartureArrivalActivity.class).putExtra("bookseat", "book");
        SelectDepartureArrivalActivity activity =
                Robolectric.buildActivity(SelectDepartureArrivalActivity.class, start).setup().get();
        Spinner arrivals = activity.findViewById(R.id.mArrivalSpinner);
        Spinner dates = activity.findViewById(R.id.mDateSpinner);
        waitFor(() -> arrivals.getAdapter() != null && dates.getAdapter() != null);
        assertEquals("Islamabad", arrivals.getSelectedItem());
        activity.findViewById(R.id.btnFindSchedule).performClick();
        ListView list = activity.findViewById(R.id.lvBuses);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).findViewById(R.id.card).performClick();
        Intent seats = next(activity);
        assertEquals(SeatSelectionActivity.class.getName(), seats.getComponent().getClassName());
        assertEquals("1002", seats.getStringExtra("scheduleCode"));

        RecyclerView recent = activity.findViewById(R.id.searchHistory);
        waitFor(() -> recent.getAdapter().getItemCount() == 2);
        list.setAdapter(null);
        RecyclerView.ViewHolder row = recent.getAdapter().createViewHolder(recent, 0);
        recent.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.find_bus).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    }

    // Job 2: the menu's own screens show the stored user's bookings, saved cards (adding one opens the card page) and travel history.
    @Test
    public void menuScreensShowTheUsersData() throws Exception {
        saveUser("Active");
        Upcoming_Booking_Activity bookings = Robolectric.buildActivity(Upcoming_Booking_Activity.class).setup().get();
        RecyclerView rows = bookings.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        PaymentOptionActivity options = Robolectric.buildActivity(PaymentOptionActivity.class).setup().get();
        ListView cards = options.findViewById(R.id.list_card);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        assertEquals("VISA  **** 4242  (default)", cards.getAdapter().getItem(0));
        options.findViewById(R.id.card_add).performClick();
        Intent page = next(options);
        Card_WebView_Activity web = Robolectric.buildActivity(Card_WebView_Activity.class, page).setup().get();
        assertEquals(page.getStringExtra("web_url"),
                shadowOf((WebView) web.findViewById(R.id.help_fragment_Web_View)).getLastLoadedUrl());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView trips = history.findViewById(R.id.recyclerview);
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 0);
    }

    // Gating: a disabled setting shows its message, a guest is told to log in, offline is refused.
    @Test
    public void menuGating() throws Exception {
        saveUser("Active");
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        waitFor(() -> AppController.arraylist.size() == 7);
        tapTile(activity, "Daewoo Fastex");
        assertEquals(null, next(activity));

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        tapTile(activity, "Book Seats");
        assertEquals(null, next(activity));
        assertEquals("Please check your internet connection and try again.", ShadowToast.getTextOfLatestToast());

        Utils.SAVE_USER_TO_SHAREDPREFS(context, null);
        MainDashboardActivity guest = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        tapTile(guest, "My Tickets");
        assertEquals(context.getString(R.string.guest_user_login), ShadowToast.getTextOfLatestToast());
    }

    // Job 3: JazzCash is refused while the gateway does not pay, and confirms the ticket once it does.
    @Test
    public void paymentTypeListPaysByJazzCash() throws Exception {
        Intent start = new Intent(context, Payment_Type_List.class)
                .putExtra("Daewoo_no", "guest").putExtra("booking_no", "B50001")
                .putExtra("cell_no", "03001234567").putExtra("email", "");
        Payment_Type_List activity = Robolectric.buildActivity(Payment_Type_List.class, start).setup().get();
        ListView list = activity.findViewById(R.id.list_payment);

        payByJazzCash(activity, list);
        waitFor(() -> "JazzCash transaction was not completed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));

        BackendServer.start().state.gatewayPays = true;
        payByJazzCash(activity, list);
        waitFor(() -> Utils._IS_SEAT_BOOK);
    }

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
