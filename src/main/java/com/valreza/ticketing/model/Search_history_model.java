/*
 * Immutable record of one past search: the constructor sets every value once, and only getters
 * follow.
 */
package com.valreza.ticketing.model;

/**
 * One recent search: the departure and arrival terminal codes and names and the travel date.
 */
public class Search_history_model {

    /**
     * Terminal ids are ints, while the date and names are text.
     */
    private int departureId, arrivalId;
    private String travelDate, departure, arrival;

    /**
     * Arguments are positional, in the order departure id, arrival id, date, departure name,
     * arrival name; swapping the two ids silently reverses the route.
     */
    public Search_history_model(int departureId, int arrivalId, String travelDate, String departure, String arrival) {
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.travelDate = travelDate;
        this.departure = departure;
        this.arrival = arrival;
    }

    public int getDepartureId() {
        return departureId;
    }

    public int getArrivalId() {
        return arrivalId;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getDeparture() {
        return departure;
    }

    public String getArrival() {
        return arrival;
    }
}
