package com.valreza.ticketing.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R

/**
 * The saved-card list of a booking (extras cell_no, book_no, username, Daewoo_no, email). The app
 * keeps no card details, so the list is empty and the screen says so; "add card" goes back to the
 * confirmation screen, where the card gateway is chosen.
 */
class Credit_Card_List : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_card)
        val bookNo = intent.getStringExtra("book_no")
        findViewById<TextView>(R.id.default_tv).text = "No saved cards for booking " + bookNo
        findViewById<View>(R.id.card_add).setOnClickListener { finish() }
    }
}
