/*
 * Plain mutable holder for one terminal, filled through setters. It does no validation or parsing,
 * so every field starts null and holds whatever string was set.
 */
package com.valreza.ticketing.model;

/**
 * A terminal with its code, name and coordinates (latitude and longitude as text).
 */
public class DaewooTerminal {

    private String terminalID, terminalName, terminalLatitude, terminalLongitude;

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTerminalLatitude() {
        return terminalLatitude;
    }

    /**
     * Latitude and longitude are kept as strings. Parse them, e.g. with Double.parseDouble, before
     * using them as coordinates; that call throws on a null or non-numeric value.
     */
    public void setTerminalLatitude(String terminalLatitude) {
        this.terminalLatitude = terminalLatitude;
    }

    public String getTerminalLongitude() {
        return terminalLongitude;
    }

    public void setTerminalLongitude(String terminalLongitude) {
        this.terminalLongitude = terminalLongitude;
    }
}
