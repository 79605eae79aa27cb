package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * The user's current (unused) tickets, one entry per seat, as kept in the shared preferences.
 */
public class Receipt_Info {

    /**
     * Starts empty, so a new instance holds no tickets rather than null.
     */
    private ArrayList<Ticket_Member_Seat_Information> recipes = new ArrayList<>();

    public ArrayList<Ticket_Member_Seat_Information> getRecipes() {
        return recipes;
    }
}
