/*
 * Read-only holder for one schedule from the server. It has no setters or constructor arguments,
 * so each field is filled only by a deserializer writing it directly. Each getter returns the
 * stored value unchanged, with no formatting or parsing.
 */
package com.valreza.ticketing.model;

/**
 * One bus departure found for a route and date, as the buses list shows it.
 */
public class BusSchedule {

    /** Trip status; "DROP" when the trip is dropped. */
    private String TRIP_STATUS;
    /**
     * Identifiers of the schedule and its stop sequence, kept as text exactly as received.
     */
    private String SCHEDULE_CODE;
    private String DEPARTURE_SEQ;
    private String ARRIVAL_SEQ;
    private String BUSTYPE_SEATS;
    private String STAFF_SEAT;
    private String STAFF_GENDER;
    private String SHORT_DEPARTURE_NAME;
    private String SHORT_ARRIVAL_NAME;
    private String FULL_DEPARTURE_NAME;
    private String FULL_ARRIVAL_NAME;
    /** Departure time as HHmm. */
    private String SCHEDULE_DEPARTURE_TIME;
    /** Arrival time as HHmm. */
    private String SCHEDULE_ARRIVAL_TIME;
    /**
     * Display forms of the two times. The class never derives them from the HHmm fields, so both
     * must arrive already formatted.
     */
    private String FORMATTED_DEPARTURE_TIME_;
    private String FORMATTED_ARRIVAL_TIME_;
    /** 1 when the arrival falls on the next day. */
    private int Time_Dat;
    /**
     * Two separate fare strings; Click_Bus_Listener takes them on as fare and fareY.
     */
    private String FARE_FARE;
    private String Fare_Y;
    private String SCHEDULE_ROUTE_NAME;
    private String SCHEDULE_BUSTYPE;
    private String SCHEDULE_TIMECODE;
    /**
     * Separate from SCHEDULE_BUSTYPE; neither value is derived from the other.
     */
    private String BUS_TYPE;
    /**
     * Kept as text, so a count must be parsed before any comparison.
     */
    private String available;
    private String _RESERVATIONDATE;
    /** Estimated travel time. */
    private String eta;
    /** The stops on the way, if any. */
    private String routeStepInfo;
    /** "true" when a discounted fare applies. */
    private String dbdIsDiscount;
    /**
     * Belongs with dbdIsDiscount, which is a string, not a boolean, so callers compare it as text,
     * e.g. "true".equals(getDbdIsDiscount()).
     */
    private String dbdDiscountedAmount;
    /** Seats left at the discounted fare. */
    private String dbdSeatsLeft;

    /**
     * Compare with "DROP" by string equality; the value is null when the key was absent.
     */
    public String getTRIP_STATUS() {
        return TRIP_STATUS;
    }

    public String getSCHEDULE_CODE() {
        return SCHEDULE_CODE;
    }

    public String getDEPARTURE_SEQ() {
        return DEPARTURE_SEQ;
    }

    public String getARRIVAL_SEQ() {
        return ARRIVAL_SEQ;
    }

    public String getBUSTYPE_SEATS() {
        return BUSTYPE_SEATS;
    }

    public String getSTAFF_SEAT() {
        return STAFF_SEAT;
    }

    public String getSTAFF_GENDER() {
        return STAFF_GENDER;
    }

    public String getSHORT_DEPARTURE_NAME() {
        return SHORT_DEPARTURE_NAME;
    }

    public String getSHORT_ARRIVAL_NAME() {
        return SHORT_ARRIVAL_NAME;
    }

    public String getFULL_DEPARTURE_NAME() {
        return FULL_DEPARTURE_NAME;
    }

    public String getFULL_ARRIVAL_NAME() {
        return FULL_ARRIVAL_NAME;
    }

    public String getSCHEDULE_DEPARTURE_TIME() {
        return SCHEDULE_DEPARTURE_TIME;
    }

    public String getSCHEDULE_ARRIVAL_TIME() {
        return SCHEDULE_ARRIVAL_TIME;
    }

    public String getFORMATTED_DEPARTURE_TIME_() {
        return FORMATTED_DEPARTURE_TIME_;
    }

    public String getFORMATTED_ARRIVAL_TIME_() {
        return FORMATTED_ARRIVAL_TIME_;
    }

    /**
     * Being a primitive int, a missing value reads as 0, not null, so it cannot be told apart from
     * an explicit 0.
     */
    public int getTime_Dat() {
        return Time_Dat;
    }

    public String getFARE_FARE() {
        return FARE_FARE;
    }

    public String getFare_Y() {
        return Fare_Y;
    }

    public String getSCHEDULE_ROUTE_NAME() {
        return SCHEDULE_ROUTE_NAME;
    }

    public String getSCHEDULE_BUSTYPE() {
        return SCHEDULE_BUSTYPE;
    }

    public String getSCHEDULE_TIMECODE() {
        return SCHEDULE_TIMECODE;
    }

    public String getBUS_TYPE() {
        return BUS_TYPE;
    }

    public String getAvailable() {
        return available;
    }

    public String get_RESERVATIONDATE() {
        return _RESERVATIONDATE;
    }

    public String getEta() {
        return eta;
    }

    public String getRouteStepInfo() {
        return routeStepInfo;
    }

    public String getDbdIsDiscount() {
        return dbdIsDiscount;
    }

    public String getDbdDiscountedAmount() {
        return dbdDiscountedAmount;
    }

    /**
     * Kept as text like the other counts; parse it before use.
     */
    public String getDbdSeatsLeft() {
        return dbdSeatsLeft;
    }
}
