package com.valreza.ticketing.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils

/**
 * The saved-card list of a booking (extras cell_no, book_no, username, Daewoo_no, email): the
 * user's saved cards, as Payment Options lists them; "add card" goes back to the confirmation
 * screen, where the card gateway is chosen.
 */
class Credit_Card_List : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_card)
        findViewById<View>(R.id.card_add).setOnClickListener { finish() }
        // The Daewoo_no extra is appended unencoded. A missing extra becomes the text "null" in
        // the query.
        val url = Config.Base_Url_Phone_API_2 + "api/payment/cards?pdmNo=" + intent.getStringExtra("Daewoo_no")
        AppController.getInstance().addToRequestQueue(JsonObjectRequest(Request.Method.GET, url, null, { response ->
            val cards = PaymentOptionActivity.cardRows(response)
            // With no cards the label names the booking. Otherwise the label is emptied so it does
            // not sit over the list.
            findViewById<TextView>(R.id.default_tv).text = if (cards.isEmpty()) "No saved cards for booking " + intent.getStringExtra("book_no") else ""
            findViewById<ListView>(R.id.list_card).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, cards)
        }, { Utils.TOAST_ERROR_RESPONSE(this, resources.getString(R.string.slow_internet)) }))
    }
}
