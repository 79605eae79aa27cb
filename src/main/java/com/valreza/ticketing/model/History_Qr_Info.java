package com.valreza.ticketing.model;

/**
 * One ticket number of a past seat.
 */
public class History_Qr_Info {

    /**
     * Holds one ticket number as text, null until set.
     */
    private String serail_number;

    public String getSerail_number() {
        return serail_number;
    }

    public void setSerail_number(String serail_number) {
        this.serail_number = serail_number;
    }
}
