/*
 * Drives the cargo lookup screens end to end under Robolectric, against a BackendServer started
 * before each test. A number is typed under one of three radio choices and the track button is
 * clicked. The Intent that CargoActivity starts is captured and used to build
 * Cargo_Track_Activity, whose fields, notify checkbox and paged event list are then checked.
 * lookUp is the shared path; the fragment test repeats the same steps by hand inside a bare host
 * activity. The watch list is read back through Utils' shared-preference helpers, so the tests see
 * what the screens stored.
 */
package com.valreza.ticketing.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.Utils2;
import com.valreza.ticketing.account.UiWait;
import com.valreza.ticketing.backend.BackendServer;
import com.valreza.ticketing.model.Cargo_Info;
import com.valreza.ticketing.model.Cargo_List;
import com.valreza.ticketing.ui.CargoActivity;
import com.valreza.ticketing.ui.Cargo_Track_Activity;
import com.valreza.ticketing.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cargo tracking: CargoActivity's lookup, then Cargo_Track_Activity's details, watch and paging. */
@RunWith(RobolectricTestRunner.class)
public class CargoTrackingTest {

    @Before
    public void setUp() {
        // Runs before every test so each lookup has a backend to answer; the consignments,
        // barcodes, manual numbers and track codes used below are the ones the tests expect it to
        // serve.
        BackendServer.start();
    }

    /**
     * Clicks the radio that picks the number type, types the number, clicks track, then waits
     * through UiWait.until for a started Intent and returns it, so it suits only inputs expected
     * to open a screen.
     */
    private Intent lookUp(CargoActivity activity, int radio, String number) {
        activity.findViewById(radio).performClick();
        ((EditText) activity.findViewById(R.id.edtConsignmentNo)).setText(number);
        activity.findViewById(R.id.btnTrackNow).performClick();
        // The one-element array lets the lambda keep the Intent it finds, since a lambda can only
        // capture effectively final locals; getNextStartedActivity consumes the Intent, so it has
        // to be stored on the call that returns it.
        Intent[] started = new Intent[1];
        UiWait.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void consignmentIsShownWatchedAndPaged() {
        CargoActivity activity = Robolectric.setupActivity(CargoActivity.class);
        Intent intent = lookUp(activity, R.id.btnConsignmentRadio, "FX1001");
        assertEquals(Cargo_Track_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("FX1001", intent.getStringExtra("consignment_number"));
        // each of the consignment's two item rows is handed on
        assertEquals(2, Utils2.TrackingTableList.size());
        assertEquals("FX1001-1", Utils2.TrackingTableList.get(0).getBar_code());
        assertEquals("FX1001-2", Utils2.TrackingTableList.get(1).getBar_code());

        // The captured Intent carries consignment_number, so the track screen built from it shows
        // the same consignment; setup() takes it through create, start and resume.
        Cargo_Track_Activity track = Robolectric.buildActivity(Cargo_Track_Activity.class, intent).setup().get();
        UiWait.until(() -> track.findViewById(R.id.track_name) != null);
        assertEquals("FX1001", ((TextView) track.findViewById(R.id.track_name)).getText().toString());
        assertEquals("Lahore", ((TextView) track.findViewById(R.id.track_depart)).getText().toString());
        // the receiver's name is masked between its first and last letters
        assertEquals("S**********q", ((TextView) track.findViewById(R.id.track_receiver)).getText().toString());

        ((CheckBox) track.findViewById(R.id.chk_notify)).performClick();
        // The list is read back with the track activity as context, so the check sees what the
        // checkbox click saved to shared preferences.
        Cargo_List watched = Utils.GET_INFORMATIION_FROM_SHARED_PREFS(track);
        assertEquals(1, watched.getCargo_infoArrayList().size());

        // 45 events: the first page of 40 and a Load More footer that fetches the remaining 5;
        // that last page is not full, so the footer goes
        ListView list = track.findViewById(R.id.list_track);
        // Adding a footer makes ListView wrap its adapter in a HeaderViewListAdapter; the wrapped
        // adapter counts only event rows, so position 40 of the wrapper is the footer button
        // itself.
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        assertEquals(40, adapter.getWrappedAdapter().getCount());
        Button loadMore = (Button) adapter.getView(40, null, list);
        loadMore.performClick();
        // The wait ends once the list reports 5 rows, the 45 − 40 events of the second page.
        UiWait.until(() -> list.getAdapter().getCount() == 5);
        assertEquals(0, list.getFooterViewsCount());
    }

    @Test
    public void atMostThreeConsignmentsAreWatched() {
        // Three stored entries fill the watch list to its limit before the new consignment's
        // checkbox is clicked.
        Cargo_List stored = new Cargo_List();
        for (int i = 0; i < 3; i++) {
            Cargo_Info info = new Cargo_Info();
            info.setConsignment_Number("OLD" + i);
            stored.getCargo_infoArrayList().add(info);
        }
        CargoActivity activity = Robolectric.setupActivity(CargoActivity.class);
        // Saved before the track screen is built, so that screen starts from a full list.
        Utils.SAVE_INFORMATION_TO_SHAREDPREFS(activity, stored);
        Intent intent = lookUp(activity, R.id.btnConsignmentRadio, "FX1002");
        Cargo_Track_Activity track = Robolectric.buildActivity(Cargo_Track_Activity.class, intent).setup().get();
        ((CheckBox) track.findViewById(R.id.chk_notify)).performClick();
        // The count is still 3 after the click, so the fourth consignment is not added.
        assertEquals(3, Utils.GET_INFORMATIION_FROM_SHARED_PREFS(track).getCargo_infoArrayList().size());
    }

    @Test
    public void lookupInputBranches() {
        CargoActivity activity = Robolectric.setupActivity(CargoActivity.class);
        // empty number refused
        activity.findViewById(R.id.btnTrackNow).performClick();
        assertEquals("Enter Consignment number or Barcode number or Manual No.", ShadowToast.getTextOfLatestToast());
        // A null next Intent means no screen was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a barcode and a manual number find their consignments
        assertEquals("FX1002", lookUp(activity, R.id.btnBarcodeRadio, "FX1002-1").getStringExtra("consignment_number"));
        assertEquals("Enter Barcode No.", ((TextView) activity.findViewById(R.id.consignment_no_tv)).getText().toString());
        assertEquals("FX1001", lookUp(activity, R.id.btnManualRadio, "M-5501").getStringExtra("consignment_number"));

        // a number under the wrong type is invalid: the warning shows, nothing opens
        activity.findViewById(R.id.btnBarcodeRadio).performClick();
        ((EditText) activity.findViewById(R.id.edtConsignmentNo)).setText("M-5501");
        activity.findViewById(R.id.btnTrackNow).performClick();
        // The invalid answer arrives asynchronously as a dialog, so the test polls the latest
        // dialog's text rather than asserting at once.
        UiWait.until(() -> UiWait.contains(ShadowDialog.getLatestDialog(), "seems to be invalid"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cargoFragmentLooksUpByNumberAndTrackCode() {
        // Cargo_Fragment is placed in a bare AppCompatActivity with commitNow, so its views can be
        // found straight away.
        androidx.appcompat.app.AppCompatActivity host =
                Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new com.valreza.ticketing.fragment.Cargo_Fragment()).commitNow();
        ((EditText) host.findViewById(R.id.consignment_no)).setText("FX1001");
        ((EditText) host.findViewById(R.id.web_track)).setText("WT00");
        // With track code WT00 the lookup is refused with the invalid dialog; the same consignment
        // with WT77 is accepted below.
        host.findViewById(R.id.submit_btn).performClick();
        UiWait.until(() -> UiWait.contains(ShadowDialog.getLatestDialog(), "seems to be invalid"));

        ((EditText) host.findViewById(R.id.web_track)).setText("WT77");
        host.findViewById(R.id.submit_btn).performClick();
        Intent[] started = new Intent[1];
        UiWait.until(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals("FX1001", started[0].getStringExtra("consignment_number"));
        Cargo_Track_Activity track = Robolectric.buildActivity(Cargo_Track_Activity.class, started[0]).setup().get();
        ListView list = track.findViewById(R.id.list_track);
        // The first page again holds 40 rows, as in the activity lookup.
        assertEquals(40, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("Lahore", ((TextView) track.findViewById(R.id.track_depart)).getText().toString());

        // a second lookup shows its own consignment, not the first one
        ((EditText) host.findViewById(R.id.consignment_no)).setText("FX1002");
        ((EditText) host.findViewById(R.id.web_track)).setText("");
        host.findViewById(R.id.submit_btn).performClick();
        UiWait.until(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        Cargo_Track_Activity second = Robolectric.buildActivity(Cargo_Track_Activity.class, started[0]).setup().get();
        assertEquals("Islamabad", ((TextView) second.findViewById(R.id.track_depart)).getText().toString());
        assertEquals("Lahore", ((TextView) second.findViewById(R.id.track_arrival)).getText().toString());
    }
}
