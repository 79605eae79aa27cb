package com.valreza.ticketing.revamping

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.fragment.Contact_Us_Fragment

/**
 * Shows the tree's Contact_Us_Fragment (address, phone, email and the map) under a title bar; back closes it with the push-right animation, like FaqsActivity.
 */
class ContactUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container_activity)
        findViewById<TextView>(R.id.tvTitle).setText(R.string.contact_us_title)
        findViewById<android.view.View>(R.id.btnBack).setOnClickListener { onBackPressed() }

        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, Contact_Us_Fragment())
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Must come after finish() so the push-right animation applies to this exit.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
