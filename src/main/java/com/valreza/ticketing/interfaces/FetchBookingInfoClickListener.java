package com.valreza.ticketing.interfaces;

/**
 * Reports the booking number, phone number and departure date entered in GetBookingInformationSheet.
 */
public interface FetchBookingInfoClickListener {
    /**
     * The date comes as entered text, and currentTime travels alongside it as a long.
     */
    void onFetchInformation(String bookingNo, String phoneNumber, String selectedDate, long currentTime);
}
