/*
 * Mutable holder for one pending refund, filled through setters. The id can be set but has no
 * getter, so only the date and route are read back.
 */
package com.valreza.ticketing.model;

/**
 * A refund request still pending: its id, request date and route.
 */
public class PendingRefund {

    /**
     * All four fields start null until their setters run.
     */
    private String id, date, departure, arrival;

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }
}
