package com.valreza.ticketing.model;

import com.google.gson.annotations.SerializedName;

/**
 * One unpaid booking of the user (api/booking/mybookings, "userBookings"), as UserBookingsAdapter
 * shows it and hands it to UserBookingListener.onBuyBookingClicked.
 */
public class Booking_Info {
    /**
     * There are no setters, so Gson fills these through the serialized names. Renaming a Java
     * field is harmless, but changing a name string breaks parsing.
     */
    @SerializedName("BOOKM_CODE")
    private String bookCode;
    @SerializedName("BOOKM_NO")
    private String bookingNo;
    @SerializedName("BOOKM_TERMINAL")
    private String bookingTerminal;
    /** "Y" once the booking was bought. */
    @SerializedName("BOOKM_ISSUED")
    private String bookingIssued;
    /** "Y" once the booking was cancelled. */
    @SerializedName("BOOKD_CANCEL_YN")
    private String bookingCanceled;
    @SerializedName("DEP")
    private String departure;
    @SerializedName("ARR")
    private String arrival;
    @SerializedName("BOOKM_DATE")
    private String bookingDate;
    /** Departure time as HHmm. */
    @SerializedName("BOOKM_TIME")
    private String bookingTime;
    /**
     * Seats and amount come as text, not numbers.
     */
    @SerializedName("BOOKM_SET_SEATS")
    private String seats;
    @SerializedName("BOOKM_SET_AMOUNT")
    private String amount;
    @SerializedName("BUS_TYPE")
    private String busType;
    /** Travel time, e.g. "04h 30m". */
    @SerializedName("ETA")
    private String travelTime;

    public String getBookCode() { return bookCode; }
    public String getBookingNo() { return bookingNo; }
    public String getBookingTerminal() { return bookingTerminal; }
    /**
     * Compare with "Y". Any other value, null included, means not yet bought.
     */
    public String getBookingIssued() { return bookingIssued; }
    /**
     * Same rule: only "Y" means cancelled.
     */
    public String getBookingCanceled() { return bookingCanceled; }
    public String getDeparture() { return departure; }
    public String getArrival() { return arrival; }
    public String getBookingDate() { return bookingDate; }
    public String getBookingTime() { return bookingTime; }
    public String getSeats() { return seats; }
    public String getAmount() { return amount; }
    public String getBusType() { return busType; }
    public String getTravelTime() { return travelTime; }
}
