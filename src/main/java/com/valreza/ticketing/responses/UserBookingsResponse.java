/*
 * Gson fills this from the mybookings JSON. success stays null when "Success" is absent, and the
 * bookings come from the key "userBookings", which is the field's own name.
 */
package com.valreza.ticketing.responses;

import com.google.gson.annotations.SerializedName;
import com.valreza.ticketing.model.Booking_Info;

import java.util.List;

/**
 * The answer of api/booking/mybookings: "Success" and the user's bookings.
 */
public class UserBookingsResponse {

    @SerializedName("Success")
    private Boolean success;
    private List<Booking_Info> userBookings;

    public Boolean getSuccess() {
        return success;
    }

    public List<Booking_Info> getUserBookings() {
        return userBookings;
    }
}
