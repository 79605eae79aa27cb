package com.valreza.ticketing.interfaces;

/**
 * Touch and release of a slider page (the slider stops auto-scrolling while it is held).
 */
public interface EnableScrolling {
    void onTouch(int position);

    /**
     * Pair each onTouch with an onRelease for the same page, or the slider stays stopped.
     */
    void onRelease(int position);
}
