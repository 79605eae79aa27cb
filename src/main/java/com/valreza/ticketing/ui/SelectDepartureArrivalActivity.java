package com.valreza.ticketing.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valreza.ticketing.adapter.SearchHistoryAdapter;
import com.valreza.ticketing.databinding.SearchSchedualBinding;
import com.valreza.ticketing.model.Search_history_model;

import java.util.ArrayList;

/**
 * The older bus search ("Book Seats" / "Buy Tickets" / "Book-Buy Seats"): departure, arrival and
 * date, with the recent searches below; "bookseat" says which flow ("book" or "buy") runs.
 */
public class SelectDepartureArrivalActivity extends AppCompatActivity {

    SearchSchedualBinding binding;
    final ArrayList<Search_history_model> history = new ArrayList<>();
    String bookSeat;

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

    /** Searches the buses from departure to arrival (a recent search row's "Find bus"). */
    public void fetchParticularSchedule(String departureId, String arrivalId, String date) {
        // TODO(issue 9): results list (BusesListAdapter) and seat choice, once issue 6's search lands.
    }
}
