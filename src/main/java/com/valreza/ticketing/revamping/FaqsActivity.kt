/*
 * Shows the FAQ screen through view binding. The on-screen back button goes through onBackPressed,
 * so it and system back close the screen the same way.
 */
package com.valreza.ticketing.revamping

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.ActivityFaqsConditionBinding

class FaqsActivity: AppCompatActivity() {

    private lateinit var binding: ActivityFaqsConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaqsConditionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Called after finish so the closing transition uses the push-right animations instead of
        // the default one.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)

    }

}
