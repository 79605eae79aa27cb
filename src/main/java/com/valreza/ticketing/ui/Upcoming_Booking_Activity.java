package com.valreza.ticketing.ui;

import android.content.Intent;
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
import com.valreza.ticketing.model.Seat_Info;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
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
                    rows.add(b.optString("BOOKM_CODE") + "  " + b.optString("FROMLC") + " to " + b.optString("TOLC")
                            + "\n" + b.optString("DEPARTURE_DATE") + " " + b.optString("DEPARTURE_TIME")
                            + "  Seats: " + b.optString("SEATS") + "  Rs. " + b.optString("AMOUNT"));
                }
            }
            binding.txtNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerview.setAdapter(new RowAdapter());
        }, error -> Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.slow_internet))));
    }

    /** A tapped booking opens its payment (the confirmation screen), handing isFromMain on. */
    private void openBooking(JSONObject b) {
        User user = Utils.GET_USER_FROM_SHARED_PREFS(this);
        AppController.BOOKM_TERMINAL = b.optString("BOOKM_TERMINAL");
        AppController.BOOKM_CODE = b.optString("BOOKM_CODE");
        String[] seats = b.optString("SEATS").split(",");
        String[] genders = b.optString("GENDERS").split(",");
        ArrayList<Seat_Info> seatInfo = new ArrayList<>();
        for (int i = 0; i < seats.length; i++) {
            seatInfo.add(new Seat_Info(seats[i], i < genders.length ? genders[i] : "M", "0", "0", false));
        }
        Intent intent = new Intent(this, Buy_Ticket_Confirmation_Activity.class)
                .putExtra("isFromMain", getIntent().getBooleanExtra("isFromMain", false))
                .putExtra("bookcode", b.optString("BOOKM_CODE")).putExtra("bookno", b.optString("BOOKM_CODE"))
                .putExtra("full_departure_name", b.optString("FROMLC")).putExtra("full_arrival_name", b.optString("TOLC"))
                .putExtra("shortDepar", b.optString("FROMLC")).putExtra("shortArrival", b.optString("TOLC"))
                .putExtra("totalfare", b.optString("AMOUNT")).putExtra("discountedPrice", "0")
                .putExtra("departure_time", b.optString("DEPARTURE_TIME")).putExtra("arrival_time", "Nil")
                .putExtra("date", b.optString("DEPARTURE_DATE")).putExtra("dat_match", b.optString("DEPARTURE_DATE"))
                .putExtra("seats", b.optString("SEATS")).putExtra("seats_size", seats.length)
                .putExtra("info", b.optString("MSG")).putParcelableArrayListExtra("bookinginfo", seatInfo)
                .putExtra("user_name", user.get_User_Name()).putExtra("cell_no", user.get_Cell_Number())
                .putExtra("email", user.get_User_Email()).putExtra("logout", "member");
        startActivity(intent);
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(text) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
            holder.itemView.setOnClickListener(v -> openBooking(bookings.get(position)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
