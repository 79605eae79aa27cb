package com.valreza.ticketing.responses;

import com.valreza.ticketing.model.Dependant;

import java.util.List;

// Minimal version (core helper): the dependants list cached by Utils.saveDependantsToLocal.
public class UserDependantsResponse {
    private List<Dependant> userDependants;

    public List<Dependant> getUserDependants() {
        return userDependants;
    }
}
