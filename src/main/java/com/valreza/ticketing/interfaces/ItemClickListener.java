package com.valreza.ticketing.interfaces;

/**
 * A click on a list row, by position.
 */
public interface ItemClickListener {
    /**
     * Only the position is passed, so the receiver looks the row up itself.
     */
    void onItemClick(int position);
}
