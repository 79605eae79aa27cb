package com.valreza.ticketing.model;

/**
 * An ad page: its name, whether it has been shown in this session, and its view counter
 * (-1 = not counted).
 */
public class Ads {

    private String name;
    private boolean shown;
    /**
     * An unset counter reads 0, not -1.
     */
    private int counter;

    public String getName() {
        return name;
    }

    public boolean getShown() {
        return shown;
    }

    /**
     * Only shown is settable here. Name and counter are read-only.
     */
    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public int getCounter() {
        return counter;
    }
}
