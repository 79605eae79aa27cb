package com.valreza.ticketing.responses;

import java.util.ArrayList;

/**
 * The dependants service's answer ("Success" is read from the raw JSON by the callers).
 */
public class UserDependantsResponse {

    /**
     * Null, not empty, when the key is absent, because Gson creates no empty list.
     */
    private ArrayList<Dependant> userDependants;

    public ArrayList<Dependant> getUserDependants() {
        return userDependants;
    }
}
