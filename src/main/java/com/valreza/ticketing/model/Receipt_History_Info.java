package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * The user's ticket history, one entry per seat, as kept in the shared preferences.
 */
public class Receipt_History_Info {

    private ArrayList<History_Seat_Info> recipes = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so edits change this object.
     */
    public ArrayList<History_Seat_Info> getRecipes() {
        return recipes;
    }
}
