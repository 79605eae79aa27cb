package com.valreza.ticketing.model;

/**
 * One seat of a booking looked up for a refund (api/refunds/getTravelList), as PreRedundTravelListActivity
 * receives it in its "userTravelingList" extra and TravelListForRefundAdapter shows it. Field names are
 * the server's JSON names (Gson).
 */
public class Travel_list {
    /**
     * There are no setters, so values come only from Gson by field name. A renamed field stops
     * matching its JSON key and stays null. Every value is a string, amount included.
     */
    private String bookingNo, ticketNo, terminal, bookingName, mobileNo, rout, date, time, seats, amount;

    public String getBookingNo() {
        return bookingNo;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getBookingName() {
        return bookingName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRout() {
        return rout;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getSeats() {
        return seats;
    }

    public String getAmount() {
        return amount;
    }
}
