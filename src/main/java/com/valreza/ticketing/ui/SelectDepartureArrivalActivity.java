/*
 * Bus search screen with three spinners for departure, arrival and date, each filled from a server
 * list. A button searches schedules for the chosen three values, and picking a bus opens seat
 * selection. Each spinner has a parallel list of values (terminal codes or server dates) kept
 * aligned with its names by fill, so a selected position reads its value by index. Picking a
 * departure fetches that departure's arrivals and replaces the arrival list. The user's recent
 * tickets fill a history list whose rows can call fetchParticularSchedule directly, and that
 * method sets the date that _Row_Clicked passes on.
 */
package com.valreza.ticketing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.toptoche.searchablespinnerlibrary.DaewooCustomSearchableAdapter;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.BusesListAdapter;
import com.valreza.ticketing.adapter.SearchHistoryAdapter;
import com.valreza.ticketing.databinding.SearchSchedualBinding;
import com.valreza.ticketing.interfaces.Click_Bus_Listener;
import com.valreza.ticketing.model.BusSchedule;
import com.valreza.ticketing.model.Search_history_model;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.revamping.SeatSelectionActivity;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.StringUtils;
import com.valreza.ticketing.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The older bus search ("Book Seats" / "Buy Tickets" / "Book-Buy Seats"): departure, arrival and
 * date, with the user's recent searches below; "bookseat" says which flow ("book" or "buy") runs.
 */
public class SelectDepartureArrivalActivity extends AppCompatActivity implements Click_Bus_Listener {

    SearchSchedualBinding binding;
    /**
     * The SearchHistoryAdapter created in onCreate holds this same list. showHistory therefore
     * changes it in place and notifies the adapter, and the field must not be reassigned.
     */
    final ArrayList<Search_history_model> history = new ArrayList<>();
    String bookSeat;
    /**
     * The display form of the last searched date, set by fetchParticularSchedule and passed to
     * seat selection. It stays null until a search has run.
     */
    String date;
    /**
     * Index-aligned with the names in the departure spinner; arrivalCodes and serverDates do the
     * same for the arrival and date spinners.
     */
    final ArrayList<String> departureCodes = new ArrayList<>();
    final ArrayList<String> arrivalCodes = new ArrayList<>();
    final ArrayList<String> serverDates = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchSchedualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bookSeat = getIntent().getStringExtra("bookseat");
        binding.tvTitle.setText("buy".equals(bookSeat) ? "Buy Tickets" : "Book Seats");
        binding.btnBack.setOnClickListener(v -> finish());
        binding.searchHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.searchHistory.setAdapter(new SearchHistoryAdapter(this, history));
        // history is still empty at this point, so the label starts hidden until showHistory finds
        // tickets.
        binding.mRecentHistoryLabel.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        binding.mDepartureSpinner.setTitle("Select Departure");
        binding.mArrivalSpinner.setTitle("Select Arrival");
        binding.mDepartureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection refetches arrivals. fill clears arrivalCodes before refilling
                // it, so the codes stay matched to the new names.
                fetchArrivals(departureCodes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.btnFindSchedule.setOnClickListener(v -> {
            int departure = binding.mDepartureSpinner.getSelectedItemPosition();
            int arrival = binding.mArrivalSpinner.getSelectedItemPosition();
            int day = binding.mDateSpinner.getSelectedItemPosition();
            // getSelectedItemPosition returns -1 for a spinner with no items, for example before
            // its list has loaded. This check keeps the lookups below in range.
            if (departure < 0 || arrival < 0 || day < 0) {
                Utils.TOAST_ERROR_RESPONSE(this, "Please select departure, arrival and date");
                return;
            }
            // Values are read by position from the parallel lists, so the server receives terminal
            // codes and the raw server date rather than the names shown.
            fetchParticularSchedule(departureCodes.get(departure), arrivalCodes.get(arrival), serverDates.get(day));
        });
        get("api/terminal/getDepartures?pDoPFrc=0", list -> fill(binding.mDepartureSpinner, list,
                departureCodes, "TERMINAL_CODE", "TERMINAL_NAME"));
        get("api/schedule/getBookingDates", list -> fill(binding.mDateSpinner, list, serverDates, "sdate", "date"));
        // Recent history loads only for a stored user who has a mobile number. That answer keeps
        // its array under Tickets instead of Response.
        User user = Utils.GET_USER_FROM_SHARED_PREFS(this);
        if (user != null && !StringUtils.isEmpty(user.get_Cell_Number())) {
            get("api/ticket/getRecentTickets?userId=" + user.get_Cell_Number(), this::showHistory, "Tickets");
        }
    }

    private void fetchArrivals(String departureCode) {
        get("api/terminal/getArrivals?Departure=" + departureCode, list -> fill(binding.mArrivalSpinner, list,
                arrivalCodes, "TERMINAL_CODE", "TERMINAL_NAME"));
    }

    private void showHistory(JSONArray tickets) {
        history.clear();
        for (int i = 0; i < tickets.length(); i++) {
            JSONObject t = tickets.optJSONObject(i);
            // Each ticket becomes a row with the departure and arrival ids, the date, and the
            // short names. A missing id is read as 0 by optInt.
            history.add(new Search_history_model(t.optInt("TICKETM_DEPARTURE"), t.optInt("TICKETM_ARRIVAL"),
                    t.optString("TICKETM_DATE"), t.optString("DEP"), t.optString("ARR")));
        }
        // The adapter holds the same history list, so notifying it is enough to redraw the rows.
        binding.searchHistory.getAdapter().notifyDataSetChanged();
        binding.mRecentHistoryLabel.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Shows the names of the answer's items in the spinner and keeps their values (codes or server dates). */
    private void fill(Spinner spinner, JSONArray list, ArrayList<String> values, String valueKey, String nameKey) {
        ArrayList<String> names = new ArrayList<>();
        // values is cleared first so it ends up with the same length and order as names. The
        // spinner's old adapter is replaced rather than updated.
        values.clear();
        for (int i = 0; i < list.length(); i++) {
            values.add(list.optJSONObject(i).optString(valueKey));
            names.add(list.optJSONObject(i).optString(nameKey));
        }
        ArrayAdapter<String> adapter = new DaewooCustomSearchableAdapter<>(this, R.layout.each_new_spinner_item, names);
        spinner.setAdapter(adapter);
    }

    private void get(String path, Consumer<JSONArray> onList) {
        get(path, onList, "Response");
    }

    /**
     * Shared GET helper. onList runs only when Success is true and listKey holds an array;
     * otherwise the answer is dropped without a message. A network failure shows the slow-internet
     * toast.
     */
    private void get(String path, Consumer<JSONArray> onList, String listKey) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Config.Base_Url_Phone_API_2 + path, null,
                response -> {
                    JSONArray list = response.optJSONArray(listKey);
                    if (response.optBoolean("Success") && list != null) onList.accept(list);
                }, error -> Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.slow_internet)));
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Searches the buses from departure to arrival (a recent search row's "Find bus"); an empty date is today.
     * The seat choice is handed the date as the date spinner shows it.
     */
    public void fetchParticularSchedule(String departureId, String arrivalId, String date) {
        // An empty date, which a history row can pass, falls back to today in the format
        // Utils.getDateFromMilliSecond returns.
        if (date.isEmpty()) date = Utils.getDateFromMilliSecond(System.currentTimeMillis());
        // If the date is one of the server dates, the date spinner's text at the same index is
        // kept for seat selection. For example, with serverDates [d0, d1] and date d1, the
        // spinner's second item is kept. Any other date is kept as given.
        int day = serverDates.indexOf(date);
        this.date = day >= 0 ? (String) binding.mDateSpinner.getAdapter().getItem(day) : date;
        // The request uses the date argument, not the display form stored in this.date.
        String url = Config.Base_Url_Phone_API_2 + "api/schedule/getSchedules?departureId=" +
                departureId + "&arrivalId=" + arrivalId + "&date=" + date;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            ArrayList<BusSchedule> buses = new ArrayList<>();
            // If Success is not true, buses stays empty and the list is still made visible,
            // showing no rows.
            if (response.optBoolean("Success")) {
                buses = new Gson().fromJson(response.optJSONArray("Data").toString(),
                        new TypeToken<ArrayList<BusSchedule>>() {}.getType());
            }
            ListView list = findViewById(R.id.lvBuses);
            list.setAdapter(new BusesListAdapter(this, buses));
            list.setVisibility(View.VISIBLE);
        }, error -> Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.slow_internet)));
        AppController.getInstance().addToRequestQueue(request);
    }

    /** A bus picked: its seat choice, with the extras FindBusActivity passes. */
    @Override
    public void _Row_Clicked(int position, String scheduleCode, String departureSeq, String arrivalSeq,
                             String bustypeSeats, String staffSeat, String shortDepartureName,
                             String shortArrivalName, String departureTime, String arrivalTime, String fare,
                             String scheduleRouteName, String scheduleBustype, String scheduleTimecode,
                             String available, String reservationDate, String fullDepartureName,
                             String fullArrivalName, String fareY, String staffGender, String dbdIsDiscount,
                             String dbdDiscountedAmount) {
        // Seat selection receives the display date saved by the last fetchParticularSchedule and
        // the unchanged bookseat value, along with a subset of the picked bus's details.
        Intent intent = new Intent(this, SeatSelectionActivity.class);
        intent.putExtra("scheduleCode", scheduleCode);
        intent.putExtra("fullDeparture", fullDepartureName);
        intent.putExtra("fullArrival", fullArrivalName);
        intent.putExtra("shortDeparture", shortDepartureName);
        intent.putExtra("shortArrival", shortArrivalName);
        intent.putExtra("departureTime", departureTime);
        intent.putExtra("arrivalTime", arrivalTime);
        intent.putExtra("date", date);
        intent.putExtra("busType", scheduleBustype);
        intent.putExtra("bookseat", bookSeat);
        intent.putExtra("fare", fare);
        startActivity(intent);
    }
}
