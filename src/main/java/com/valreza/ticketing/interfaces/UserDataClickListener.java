package com.valreza.ticketing.interfaces;

/**
 * Reports a pick from a selection sheet: the position, the picked name and the data type
 * (0 = departure, 1 = arrival, 2 = date).
 */
public interface UserDataClickListener {
    /**
     * The same position and name arrive for all three kinds, and only dataType tells them apart.
     */
    void onItemClick(int position, String terminalName, int dataType);
}
