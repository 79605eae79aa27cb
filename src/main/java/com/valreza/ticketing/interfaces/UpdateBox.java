package com.valreza.ticketing.interfaces;

/**
 * A meal box added to or removed from a seat: its price, the box count, the box code.
 */
public interface UpdateBox {
    /**
     * The price is an int here, and isAdd tells an addition from a removal.
     */
    void updatebox(int price, int count, String boxcode, boolean isAdd);
}
