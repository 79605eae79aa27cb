package com.valreza.ticketing.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valreza.ticketing.R;
import com.valreza.ticketing.fragment.Initial_Refunds;

/** Refund by booking number: hosts the Initial_Refunds fragment, passing the "flage" extra on. */
public class Initial_Refunds_Activity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initial_refunds_activity);
        if (savedInstanceState == null) {
            Initial_Refunds fragment = new Initial_Refunds();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(com.app.daewoo.miles.R.id.content_xx, fragment).commit();
        }
    }
}
