package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * The saved cargo lookups, as kept in the shared preferences.
 */
public class Cargo_List {

    private ArrayList<Cargo_Info> cargo_infoArrayList = new ArrayList<>();

    /**
     * Returns the live list, so changes go straight into this object.
     */
    public ArrayList<Cargo_Info> getCargo_infoArrayList() {
        return cargo_infoArrayList;
    }
}
