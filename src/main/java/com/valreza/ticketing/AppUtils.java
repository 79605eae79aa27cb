package com.valreza.ticketing;

import com.valreza.ticketing.utils.Config;

/**
 * Server addresses used by the sign-up, settings, points and home-slider calls.
 */
public class AppUtils {

    /**
     * Paths have no leading slash, so Config.BACKEND_URL must end with one.
     */
    public static final String Sign_Up__User = Config.BACKEND_URL + "api/daewooauth/signup";
    public static final String Sign_Up__User_New = Config.BACKEND_URL + "api/daewooauth/v2/signup";
    public static final String settingUrl = Config.BACKEND_URL + "api/platform/getSettings";
    // the user id is appended, then "&userType=..."
    public static final String countUrl = Config.BACKEND_URL + "api/daewooauth/v2/getPoints?pdmNo=";
    public static final String getHS1 = Config.BACKEND_URL + "api/slider/getHomeSlider";
}
