package com.valreza.ticketing.model;

/**
 * A notification entry; NotificationActivity only keeps an (empty) list of them.
 */
public class Notification {
}
