package com.valreza.ticketing.interfaces;

/**
 * Cancel request for a purchased ticket.
 */
public interface Cacnecl_ticket {
    /**
     * Same five values, in the same order, as CancelUserTicket.onCancelTicketClick.
     */
    void _Row_Clicked(String ticketCode, String ticketDate, String terminal, String seat, String ticketNo);
}
