package com.valreza.ticketing.ui;

/** Refund by booking number: the same refund steps as Initial_Refunds_Activity. */
public class Initial_Refunds_Activity2 extends Initial_Refunds_Activity {
}
