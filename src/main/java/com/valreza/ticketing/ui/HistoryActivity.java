/*
 * Opens the travel history fragment in a plain host layout.
 */
package com.valreza.ticketing.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valreza.ticketing.R;
import com.valreza.ticketing.fragment.History_Fragment;

/** "Traveling History": hosts History_Fragment. */
public class HistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // After a recreation the fragment manager restores the fragment on its own. Adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new History_Fragment()).commit();
        }
    }
}
