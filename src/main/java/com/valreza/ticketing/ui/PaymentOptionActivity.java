/*
 * Lists the stored user's saved payment cards and offers a web page for adding a card. loadCards
 * runs once from onCreate and requests the cards by the user's PD number. cardRows turns the JSON
 * answer into display strings, which a plain ArrayAdapter shows one per row. If no user is stored,
 * nothing is requested and the list stays empty.
 */
package com.valreza.ticketing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.R;
import com.valreza.ticketing.databinding.PaymentOptionLayoutBinding;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * "Payment Options": the stored user's saved cards; "add card" opens the card page in
 * Card_WebView_Activity.
 */
public class PaymentOptionActivity extends AppCompatActivity {

    PaymentOptionLayoutBinding binding;
    /**
     * Backing list for the card adapter. It is cleared and refilled on each answer, so loading
     * again does not duplicate rows.
     */
    final ArrayList<String> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentOptionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("Payment Options");
        binding.btnBack.setOnClickListener(v -> finish());
        binding.cardAdd.setOnClickListener(v -> {
            User user = Utils.GET_USER_FROM_SHARED_PREFS(this);
            Intent intent = new Intent(this, Card_WebView_Activity.class);
            // The user is read when the button is tapped, not in onCreate. Without a stored user,
            // the number parameter is sent empty.
            intent.putExtra("web_url", Config.Base_Url_Phone_API_2 + "api/payment/cardPage?daewooNumber="
                    + (user != null ? user.getPD_Number() : ""));
            startActivity(intent);
        });
        loadCards();
    }

    private void loadCards() {
        User user = Utils.GET_USER_FROM_SHARED_PREFS(this);
        if (user == null) return;
        String url = Config.Base_Url_Phone_API_2 + "api/payment/cards?pdmNo=" + user.getPD_Number();
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            cards.clear();
            cards.addAll(cardRows(response));
            binding.listCard.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cards));
        }, error -> {
            Utils.TOAST_ERROR_RESPONSE(this, getResources().getString(R.string.slow_internet));
        }));
    }

    /** The rows of an api/payment/cards answer: card type, last four digits, and the default mark. */
    static ArrayList<String> cardRows(JSONObject response) {
        ArrayList<String> rows = new ArrayList<>();
        // An answer with Success not true, or without a Response array, gives an empty list rather
        // than an error.
        JSONArray list = response.optJSONArray("Response");
        if (response.optBoolean("Success") && list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject c = list.optJSONObject(i);
                // For example, CardType Debit, Last4 1234 and Default true give Debit  **** 1234
                // (default); with Default false the mark is left off.
                rows.add(c.optString("CardType") + "  **** " + c.optString("Last4")
                        + (c.optBoolean("Default") ? "  (default)" : ""));
            }
        }
        return rows;
    }
}
