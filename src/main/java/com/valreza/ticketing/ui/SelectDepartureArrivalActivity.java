package com.valreza.ticketing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.BusesListAdapter;
import com.valreza.ticketing.adapter.SearchHistoryAdapter;
import com.valreza.ticketing.databinding.SearchSchedualBinding;
import com.valreza.ticketing.interfaces.Click_Bus_Listener;
import com.valreza.ticketing.model.BusSchedule;
import com.valreza.ticketing.model.Search_history_model;
import com.valreza.ticketing.revamping.SeatSelectionActivity;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;

import java.util.ArrayList;

/**
 * The older bus search ("Book Seats" / "Buy Tickets" / "Book-Buy Seats"): departure, arrival and
 * date, with the recent searches below; "bookseat" says which flow ("book" or "buy") runs.
 */
public class SelectDepartureArrivalActivity extends AppCompatActivity implements Click_Bus_Listener {

    SearchSchedualBinding binding;
    final ArrayList<Search_history_model> history = new ArrayList<>();
    String bookSeat;
    String date;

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
        binding.mRecentHistoryLabel.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Searches the buses from departure to arrival (a recent search row's "Find bus"); an empty date is today. */
    public void fetchParticularSchedule(String departureId, String arrivalId, String date) {
        this.date = date;
        String url = Config.Base_Url_Phone_API_2 + "api/schedule/getSchedules?departureId=" +
                departureId + "&arrivalId=" + arrivalId + "&date=" + date;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            ArrayList<BusSchedule> buses = new ArrayList<>();
            if (response.optBoolean("Success")) {
                buses = new Gson().fromJson(response.optJSONArray("Data").toString(),
                        new TypeToken<ArrayList<BusSchedule>>() {}.getType());
            }
            ListView list = findViewById(R.id.lvBuses);
            list.setAdapter(new BusesListAdapter(this, buses));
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
        intent.putExtra("fare", fare);
        startActivity(intent);
    }
}
