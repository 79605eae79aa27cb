package com.valreza.ticketing.model;

/**
 * One row of TicketGroupAdapter; the adapter reads no member of it.
 */
public class TicketGroup {
}
