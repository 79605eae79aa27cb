/*
 * Callback contract for the two actions on a confirmed ticket, sharing it or cancelling it.
 */
package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.responses.TicketsItem;

/**
 * Share or cancel a confirmed ticket.
 */
public interface CancelUserTicket {
    void onShareTicketClick(TicketsItem ticket, String departureTime, String arrivalTime);

    /**
     * Takes the same five values, in the same order, as Cacnecl_ticket._Row_Clicked.
     */
    void onCancelTicketClick(String ticketCode, String ticketDate, String terminal, String seat, String ticketNo);
}
