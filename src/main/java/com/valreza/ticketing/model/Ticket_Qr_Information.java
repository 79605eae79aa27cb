package com.valreza.ticketing.model;

/**
 * One ticket number (shown and encoded as a QR code) of a seat.
 */
public class Ticket_Qr_Information {

    /**
     * The only field, and null until setSerail_number is called.
     */
    private String serail_number;

    public String getSerail_number() {
        return serail_number;
    }

    public void setSerail_number(String serail_number) {
        this.serail_number = serail_number;
    }
}
