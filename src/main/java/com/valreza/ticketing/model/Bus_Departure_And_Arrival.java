/*
 * Callers fill the lists through the getters, which return the live lists, not copies. An add or
 * remove must therefore be applied to all five lists at the same index, or later terminals get
 * another terminal's values.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * The terminals offered as departures (or arrivals): parallel lists, one index per terminal.
 */
public class Bus_Departure_And_Arrival {

    private ArrayList<String> _TERMINAL_NAME = new ArrayList<>();
    private ArrayList<String> _TERMINAL_CODE = new ArrayList<>();
    /**
     * Coordinates are stored as text; convert them before any map or distance work.
     */
    private ArrayList<String> _TERMINAL_LATITUDE = new ArrayList<>();
    private ArrayList<String> _TERMINAL_LONGITUDE = new ArrayList<>();
    /**
     * Holds boxed Booleans, so an element can be null, and unboxing a null one in a condition
     * throws.
     */
    private ArrayList<Boolean> _REFRESHMENT_STATUS = new ArrayList<>();

    public ArrayList<String> get_TERMINAL_NAME() {
        return _TERMINAL_NAME;
    }

    public ArrayList<String> get_TERMINAL_CODE() {
        return _TERMINAL_CODE;
    }

    public ArrayList<String> get_TERMINAL_LATITUDE() {
        return _TERMINAL_LATITUDE;
    }

    public ArrayList<String> get_TERMINAL_LONGITUDE() {
        return _TERMINAL_LONGITUDE;
    }

    public ArrayList<Boolean> get_REFRESHMENT_STATUS() {
        return _REFRESHMENT_STATUS;
    }
}
