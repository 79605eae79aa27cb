package com.valreza.ticketing.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One confirmed ticket from api/ticket/getTickets. The keys are those PurchasedTicketsActivity
 * reads from the same endpoint; the others are named as the getters.
 */
public class TicketsItem {

    /**
     * Keys must match the server's exactly. A key that does not match leaves its field null rather
     * than failing the parse.
     */
    @SerializedName("TICKETD_TICKETNO")
    private String ticketNumber;
    /** Departure time as HHmm. */
    @SerializedName("TICKETM_TIME")
    private String ticketTime;
    @SerializedName("DEP")
    private String ticketDeparture;
    @SerializedName("ARR")
    private String ticketArrival;
    @SerializedName("TICKETD_SEAT")
    private String ticketDSeat;
    @SerializedName("TICKETM_CODE")
    private String ticketCode;
    @SerializedName("TICKETM_TERMINAL")
    private String ticketTerminal;
    /** The ticket date the cancel call takes. */
    @SerializedName("TICKET_DATE")
    private String ticketServerDate;
    /**
     * These four have no SerializedName, so Gson matches them by field name. Renaming one makes
     * its value null.
     */
    private String ticketFormattedTravelingDate;
    private String ticketPassengerName;
    private String busType;
    /** Travel time, e.g. "05h 30m" (its digits are read as HHmm). */
    private String eta;

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public String getTicketDeparture() {
        return ticketDeparture;
    }

    public String getTicketArrival() {
        return ticketArrival;
    }

    public String getTicketDSeat() {
        return ticketDSeat;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTicketTerminal() {
        return ticketTerminal;
    }

    public String getTicketServerDate() {
        return ticketServerDate;
    }

    public String getTicketFormattedTravelingDate() {
        return ticketFormattedTravelingDate;
    }

    public String getTicketPassengerName() {
        return ticketPassengerName;
    }

    public String getBusType() {
        return busType;
    }

    public String getEta() {
        return eta;
    }
}
