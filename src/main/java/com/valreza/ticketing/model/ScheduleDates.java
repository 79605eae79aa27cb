package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * The bookable dates: the display text and the server form, index for index.
 */
public class ScheduleDates {

    /**
     * Keep both lists the same length, since index i of _Date shows index i of _Server_Date.
     */
    private ArrayList<String> _Date = new ArrayList<>();
    private ArrayList<String> _Server_Date = new ArrayList<>();

    public ArrayList<String> get_Date() {
        return _Date;
    }

    public ArrayList<String> get_Server_Date() {
        return _Server_Date;
    }
}
