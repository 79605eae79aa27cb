package com.valreza.ticketing.model;

/**
 * One booking of the user, as the bookings list hands it to UserBookingListener.onBuyBookingClicked.
 * The callers read no member of it.
 */
public class Booking_Info {
}
