/*
 * Callback contract for the user's lists: two actions on an unpaid booking (delete, buy) and two
 * on a ticket (delete, view).
 */
package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.model.Booking_Info;

/**
 * Actions on the user's bookings and tickets lists.
 */
public interface UserBookingListener {
    /**
     * Passes the row position along with the booking's code, terminal and number.
     */
    void onDeleteBookingClicked(String bookCode, String bookingTerminal, String bookingNo, int position);

    /**
     * Passes the whole Booking_Info and also several values separately as strings, so the listener
     * gets both forms.
     */
    void onBuyBookingClicked(String bookCode, String bookingNo, String bookingIssue, String bookingCanceled,
                             String bookingTerminal, String departure, String arrival, Booking_Info info,
                             String busType, String travelTime);

    /**
     * Both ticket actions take the same five values, in the same order, as
     * CancelUserTicket.onCancelTicketClick.
     */
    void onDeleteTicketClick(String ticketCode, String ticketDate, String terminal, String seat, String ticketNo);

    void onViewTicketsClick(String ticketCode, String ticketDate, String terminal, String seat, String ticketNo);
}
