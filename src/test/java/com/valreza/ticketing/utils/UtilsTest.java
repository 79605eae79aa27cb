package com.valreza.ticketing.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.valreza.ticketing.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/** The rules Utils keeps for the screens: stored user, settings, counters, dates, input checks. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedUserSurvivesRoundTripAndSignOut() {
        assertNull(Utils.GET_USER_FROM_SHARED_PREFS(context));
        User user = new User();
        user.setPD_Number("PD1001");
        user.setID_DEC("77");
        user.setUSER_TYPE("M");
        user.set_User_Name("Ali Khan");
        user.setPassword("secret1");
        Utils.SAVE_USER_TO_SHAREDPREFS(context, user);

        User stored = Utils.GET_USER_FROM_SHARED_PREFS(context);
        assertEquals("PD1001", stored.getPD_Number());
        assertEquals("77", stored.getID_DEC());
        assertEquals("M", stored.getUSER_TYPE());
        assertEquals("Ali Khan", stored.get_User_Name());
        assertEquals("secret1", stored.getPassword());

        // signing out saves null
        Utils.SAVE_USER_TO_SHAREDPREFS(context, null);
        assertNull(Utils.GET_USER_FROM_SHARED_PREFS(context));
    }

    @Test
    public void notificationSettingsAndCountersAreKeptApart() {
        assertTrue(Utils.getAllNotificationSetting(context));
        Utils.setBusNotificationSetting(context, false);
        Utils.setPushNotificationSetting(context, false);
        assertTrue(Utils.getAllNotificationSetting(context));
        assertFalse(Utils.getBusNotificationSetting(context));
        assertTrue(Utils.getTimeNotificationSetting(context));
        assertFalse(Utils.getPushNotificationSetting(context));

        assertTrue(Utils.getGpsDisableDialog(context) < 0);
        Utils.saveGpsDisableDialog(context, 1);
        assertEquals(1, Utils.getGpsDisableDialog(context));

        Utils.SaveNewAdsCounter(context, "summer", Utils.GetNewAdsCounter("summer", context) + 1);
        Utils.SaveNewAdsCounter(context, "summer", Utils.GetNewAdsCounter("summer", context) + 1);
        assertEquals(2, Utils.GetNewAdsCounter("summer", context));
        assertEquals(0, Utils.GetNewAdsCounter("winter", context));
    }

    @Test
    public void datesAreFormattedForScreenAndServer() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, 5, 14, 30);
        long t = c.getTimeInMillis();
        assertEquals("20240305", Utils.GetServerDate(t));
        assertEquals("2024-03-05", Utils.getDateFromMilliSecond(t));
        assertEquals("05 Mar 2024, 02:30 PM", Utils.getFormattedDate(t));
        assertEquals("05 Mar 2024", Utils.getFormattedDate_new2("2024/03/05"));
        assertEquals("05 Mar 2024", Utils.getFormattedDate_new2("2024-03-05"));
        // an unreadable date is shown as it came
        assertEquals("soon", Utils.getFormattedDate_new2("soon"));
    }

    @Test
    public void inputChecks() {
        assertTrue(Utils.IS_EMAIL_VALID("ali@example.com"));
        assertFalse(Utils.emailValidator("ali@"));
        assertFalse(Utils.IS_EMAIL_VALID(null));
        assertTrue(Utils.isStringInteger("500"));
        assertFalse(Utils.isStringInteger("5o0"));
        assertFalse(Utils.isStringInteger(""));
        assertTrue(Utils.isStringContainsNumber("35202-1234567-1"));
        assertFalse(Utils.isStringContainsNumber("none"));
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        assertFalse(StringUtils.isEmpty(" "));
        assertEquals("Muhammad Ali Khan", DaewooUtils.getCapitalizeWords("muhammad ALI khan"));
    }
}
