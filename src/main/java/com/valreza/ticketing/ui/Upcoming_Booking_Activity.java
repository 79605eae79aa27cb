/*
 * Requests the stored user's upcoming bookings by PD number and shows each one as a two-line text
 * row in a RecyclerView. rows and bookings are parallel lists: entry i of rows is the text for the
 * JSON object at entry i of bookings, so a tapped position finds its booking. A tap passes the
 * booking code and the user's phone number and email to NetworkManager.verifyBooking. If no user
 * is stored, nothing is requested and the no-data text stays hidden.
 */
package com.valreza.ticketing.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.databinding.UpcomingBookingsLayoutBinding;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.NetworkManager;
import com.valreza.ticketing.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * "My Bookings": the stored user's unpaid bookings (code, route, date and time, seats, amount); a
 * tapped one opens its payment.
 */
public class Upcoming_Booking_Activity extends AppCompatActivity {

    UpcomingBookingsLayoutBinding binding;
    /**
     * Display strings kept index-aligned with bookings; both lists are cleared and refilled
     * together on every answer.
     */
    final ArrayList<String> rows = new ArrayList<>();
    final ArrayList<JSONObject> bookings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpcomingBookingsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("My Bookings");
        binding.btnBack.setOnClickListener(v -> finish());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Hidden until an answer arrives, so a failed request or a missing user shows neither rows
        // nor the no-data text.
        binding.txtNoData.setVisibility(View.GONE);
        loadBookings();
    }

    private void loadBookings() {
        User user = Utils.GET_USER_FROM_SHARED_PREFS(this);
        if (user == null) return;
        String url = Config.Base_Url_Phone_API_2 + "api/booking/upcomingBookings?pdmNo=" + user.getPD_Number();
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            rows.clear();
            bookings.clear();
            JSONArray list = response.optJSONArray("Response");
            if (response.optBoolean("Success") && list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject b = list.optJSONObject(i);
                    bookings.add(b);
                    // For example, BOOKM_CODE B7, FROMLC X, TOLC Y, SEATS 2 and AMOUNT 900 give B7
                    // X to Y on the first line, then the departure date and time followed by
                    // Seats: 2  Rs. 900. Missing keys become empty text.
                    rows.add(b.optString("BOOKM_CODE") + "  " + b.optString("FROMLC") + " to " + b.optString("TOLC")
                            + "\n" + b.optString("DEPARTURE_DATE") + " " + b.optString("DEPARTURE_TIME")
                            + "  Seats: " + b.optString("SEATS") + "  Rs. " + b.optString("AMOUNT"));
                }
            }
            // The no-data text shows when Success was not true, the array was missing, or the
            // array was empty.
            binding.txtNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // A new adapter is made on each load, and it reads rows and bookings directly. Those
            // lists must therefore not change without a new adapter or a notify call.
            binding.recyclerview.setAdapter(new RowAdapter());
        }, error -> Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.slow_internet))));
    }

    /** A tapped booking opens its payment through NetworkManager, handing isFromMain on. */
    private void openBooking(JSONObject b) {
        User user = Utils.GET_USER_FROM_SHARED_PREFS(this);
        // isFromMain is false when the intent that opened this screen does not carry it.
        new NetworkManager(this).verifyBooking(b.optString("BOOKM_CODE"), user.get_Cell_Number(),
                String.valueOf(user.get_User_Email()), "N/A", "N/A", getIntent().getBooleanExtra("isFromMain", false));
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code. The empty anonymous subclass is needed
            // because RecyclerView.ViewHolder is abstract.
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(text) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
            // position is captured at bind time, which works because the lists are only replaced
            // together with a new adapter.
            holder.itemView.setOnClickListener(v -> openBooking(bookings.get(position)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
