package com.valreza.ticketing.utils;

/**
 * Server addresses and the booking values shared between the booking and payment screens.
 */
public class Config {

    // THE backend setting: every server address in the app is built from it (the system property
    // backend.url, set by the build, points it at the backend stand-in on this machine).
    public static final String BACKEND_URL = System.getProperty("backend.url", "http://127.0.0.1:8765/");

    /**
     * All three bases are the same address. Paths such as "api/..." are appended directly, so
     * BACKEND_URL must end with "/".
     */
    public static String Base_Url_Phone_API_2 = BACKEND_URL;
    public static String Base_Url_User_2 = BACKEND_URL;
    public static String Complain_Base_Url = BACKEND_URL;

    // message shown when booking is switched off by the server settings
    public static String BK_MSG = "";
    // booking being confirmed or paid: its code, number, and "buy"/"book"
    public static String Book_Code = "";
    /**
     * Static, so these keep the last value set until they are overwritten, and they are lost when
     * the process ends.
     */
    public static String BOOKING_NUMBER = "";
    public static String IS_TO_BUY = "";
}
