package com.valreza.ticketing.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row.
 */
public interface OnStartDragListener {
    /**
     * Passes the row whose drag should begin, apart from a long press.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
