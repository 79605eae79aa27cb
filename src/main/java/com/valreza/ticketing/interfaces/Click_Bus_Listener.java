/*
 * Callback contract through which the buses list hands one chosen schedule to its listener as
 * separate values, not as one object.
 */
package com.valreza.ticketing.interfaces;

/**
 * A bus picked in the buses list, with the schedule's values (times as HH:mm).
 */
public interface Click_Bus_Listener {
    /**
     * Every value except position is a string, and all are positional, so each implementer must
     * read them in exactly this order. The parameter names follow BusSchedule's getters.
     */
    void _Row_Clicked(int position, String scheduleCode, String departureSeq, String arrivalSeq,
                      String bustypeSeats, String staffSeat, String shortDepartureName,
                      String shortArrivalName, String departureTime, String arrivalTime, String fare,
                      String scheduleRouteName, String scheduleBustype, String scheduleTimecode,
                      String available, String reservationDate, String fullDepartureName,
                      String fullArrivalName, String fareY, String staffGender, String dbdIsDiscount,
                      String dbdDiscountedAmount);
}
