/*
 * Read-only holder for one refund-history entry, with no setters or constructor arguments, so its
 * values come only from deserialization. No field carries @SerializedName, so renaming a field
 * breaks its JSON mapping.
 */
package com.valreza.ticketing.model;

/**
 * One booking with its refund request (api/refunds/getRefundHistory), a row of UserBookingHistoryActivity.
 * Field names are the server's JSON names (Gson).
 */
public class Booking_History_Info {
    /**
     * Every value is kept as a string, amount and seats included, so callers must parse numbers
     * themselves. Any key missing from the response leaves its field null.
     */
    private String requestNo, bookingNo, ticketNo, passengerName, departure, arrival, travelDate, travelTime,
            busType, seats, amount, refundStatus, refundStatusDetail;

    public String getRequestNo() {
        return requestNo;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getDeparture() {
        return departure;
    }

    public String getArrival() {
        return arrival;
    }

    /** yyyy-MM-dd */
    public String getTravelDate() {
        return travelDate;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getBusType() {
        return busType;
    }

    public String getSeats() {
        return seats;
    }

    public String getAmount() {
        return amount;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDetail() {
        return refundStatusDetail;
    }
}
