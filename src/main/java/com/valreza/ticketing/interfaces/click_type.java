package com.valreza.ticketing.interfaces;

/**
 * The payment type picked in the list, by its label.
 */
public interface click_type {
    /**
     * The type is passed by its display label, not by an index.
     */
    void _Clicked_type(String type);
}
