package com.valreza.ticketing.helper;

/**
 * An adapter that takes the moves and swipes of its rows from SimpleItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {
    /**
     * A row dragged from one position to another; true when the adapter moved it.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * A row swiped away.
     */
    void onItemDismiss(int position);
}
