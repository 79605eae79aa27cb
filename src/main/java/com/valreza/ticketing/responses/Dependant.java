package com.valreza.ticketing.responses;

/**
 * A family member (dependant) of the user, as the dependants service lists it. isSelected marks
 * the one picked for a seat; it is not sent by the server.
 */
public class Dependant {

    private String code, name, phone, age, cnic, gender;
    /**
     * False for every parsed item, since the server never sends it and Gson leaves it at its
     * default.
     */
    private boolean isSelected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAge() {
        return age;
    }

    public String getCnic() {
        return cnic;
    }

    public String getGender() {
        return gender;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
