package com.valreza.ticketing.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valreza.ticketing.R;
import com.valreza.ticketing.fragment.Initial_Refunds;

/**
 * Hosts the refund steps: Initial_Refunds (confirm the mobile number) in content_xx, which then
 * replaces itself with the refund request form. The "flage" extra (which refund path opened it) is not read.
 */
public class Initial_Refunds_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initial_refunds_activity);
        // Uses add, and only on first creation. After recreation the restored fragment stays in
        // content_xx, even if it has already become the request form.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.app.daewoo.miles.R.id.content_xx, new Initial_Refunds())
                    .commit();
        }
    }
}
