/*
 * Works mostly as a thin layer over one private SharedPreferences file. Objects go in and out as
 * Gson JSON strings under fixed keys through putJson and getJson, while settings, counters and the
 * push-token flag use plain typed values. The network helpers queue Volley requests on
 * AppController's shared queue, ignore errors, and write to the same file only when the server
 * reports Success. Four public static booleans hold screen state in memory only, and each date
 * helper builds a fresh English-locale formatter in the device time zone.
 */
package com.valreza.ticketing.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.model.Card_info_list;
import com.valreza.ticketing.model.Cargo_List;
import com.valreza.ticketing.model.Receipt_History_Info;
import com.valreza.ticketing.model.Receipt_Info;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.responses.UserDependantsResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: what is kept on the phone (the signed-in user, receipts, history, cards,
 * dependants, messages, settings and counters, as JSON in shared preferences), connectivity,
 * messages to the user, dates and input checks.
 */
public class Utils {

    /**
     * Every helper reads and writes this one file in private mode, so a value saved under a key is
     * seen by any other helper using the same key.
     */
    private static final String PREFS = "DaewooPrefs";

    /**
     * Keys for the stored records and settings; the last two are prefixes joined to an ad name or
     * video id.
     */
    private static final String KEY_USER = "User";
    private static final String KEY_RECEIPT = "Receipt";
    private static final String KEY_HISTORY = "History";
    private static final String KEY_CARD = "UserCard";
    private static final String KEY_CARGO = "Cargo_List";
    private static final String KEY_DEPENDANTS = "Dependants";
    private static final String KEY_MESSAGES = "Messages";
    private static final String KEY_LOCATIONS = "Locations";
    private static final String KEY_GPS_DIALOG = "GpsDisableDialog";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOKEN_SENT = "isTokenSendToServer";
    private static final String KEY_ALL_NOTIFICATION = "AllNotification";
    private static final String KEY_BUS_NOTIFICATION = "BusNotification";
    private static final String KEY_TIME_NOTIFICATION = "TimeNotification";
    private static final String KEY_PUSH_NOTIFICATION = "PushNotification";
    private static final String KEY_ADS_COUNTER = "AdsCounter_";
    private static final String KEY_YOUTUBE_COUNTER = "YouTubeCounter_";

    /**
     * These are kept in memory only, not in the prefs file, so they start false in each new
     * process; any screen may read or change them.
     */
    public static boolean _IS_LOGIN_OR_NOT = false;
    public static boolean _IS_PAY_CLICK = false;
    public static boolean _IS_SEAT_BOOK = false;
    public static boolean _ON_HOME_PAGE = false;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void putJson(Context context, String key, Object value) {
        // A null value stores a null string, which SharedPreferences treats as removing the key,
        // so the matching getter then returns null.
        prefs(context).edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }

    private static <T> T getJson(Context context, String key, Class<T> type) {
        // Returns null when the key is absent; stored text that does not fit the requested type
        // makes Gson throw instead.
        String json = prefs(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    // ---- stored user and records ----

    public static void SAVE_USER_TO_SHAREDPREFS(Context context, User user) {
        putJson(context, KEY_USER, user);
    }

    /** The signed-in user, or null when nobody is signed in. */
    public static User GET_USER_FROM_SHARED_PREFS(Context context) {
        // Also null after SAVE_USER_TO_SHAREDPREFS was given null, since that removes the key.
        return getJson(context, KEY_USER, User.class);
    }

    public static void SAVE_RECEIPT_TO_SHAREDPREFS(Context context, Receipt_Info receipt) {
        // Only one receipt is kept; saving replaces the previous one.
        putJson(context, KEY_RECEIPT, receipt);
    }

    public static Receipt_Info GET_RECEIPT_FROM_SHARED_PREFS(Context context) {
        return getJson(context, KEY_RECEIPT, Receipt_Info.class);
    }

    public static void SAVE_HISTORY_TO_SHAREDPREFS(Context context, Receipt_History_Info history) {
        // One history object, replaced whole on each save.
        putJson(context, KEY_HISTORY, history);
    }

    public static Receipt_History_Info GET_HISTORY_FROM_SHARED_PREFS(Context context) {
        return getJson(context, KEY_HISTORY, Receipt_History_Info.class);
    }

    public static void SAVE_USER_CARD_TO_SHAREDPREFS(Context context, Card_info_list cards) {
        // All cards are saved together under their own key, so a later save replaces them at once.
        putJson(context, KEY_CARD, cards);
    }

    public static void SAVE_INFORMATION_TO_SHAREDPREFS(Context context, Cargo_List cargoList) {
        // The list is kept under "Cargo_List" and read back by GET_INFORMATIION_FROM_SHARED_PREFS.
        putJson(context, KEY_CARGO, cargoList);
    }

    public static Cargo_List GET_INFORMATIION_FROM_SHARED_PREFS(Context context) {
        return getJson(context, KEY_CARGO, Cargo_List.class);
    }

    public static void saveDependantsToLocal(Context context, UserDependantsResponse dependants) {
        putJson(context, KEY_DEPENDANTS, dependants);
    }

    public static UserDependantsResponse getLocalDependants(Context context) {
        return getJson(context, KEY_DEPENDANTS, UserDependantsResponse.class);
    }

    public static void saveArrayList(ArrayList<String> list, String key, Context context) {
        // The key comes from the caller, so it shares the file with the fixed keys above and must
        // not reuse one of them; the list is saved as a JSON array.
        putJson(context, key, list);
    }

    /** Booking messages as a JSON array of {Time, Message, BookingNo}, oldest first. */
    public static String getMessageList(Context context) {
        // An empty string, not "[]", comes back when nothing was saved, so a caller parsing it
        // must check for that first.
        return prefs(context).getString(KEY_MESSAGES, "");
    }

    public static void saveMessageList(Context context, String json) {
        // The whole stored array is replaced, so a caller adds a message by reading, appending and
        // saving the full JSON text.
        prefs(context).edit().putString(KEY_MESSAGES, json).apply();
    }

    // ---- settings and counters ----

    public static boolean getAllNotificationSetting(Context context) {
        // Defaults to true, as do the three settings below, so every notification switch reads as
        // on until it is turned off.
        return prefs(context).getBoolean(KEY_ALL_NOTIFICATION, true);
    }

    public static void setAllNotificationSetting(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_ALL_NOTIFICATION, on).apply();
    }

    public static boolean getBusNotificationSetting(Context context) {
        return prefs(context).getBoolean(KEY_BUS_NOTIFICATION, true);
    }

    public static void setBusNotificationSetting(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_BUS_NOTIFICATION, on).apply();
    }

    public static boolean getTimeNotificationSetting(Context context) {
        return prefs(context).getBoolean(KEY_TIME_NOTIFICATION, true);
    }

    public static void setTimeNotificationSetting(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_TIME_NOTIFICATION, on).apply();
    }

    public static boolean getPushNotificationSetting(Context context) {
        return prefs(context).getBoolean(KEY_PUSH_NOTIFICATION, true);
    }

    public static void setPushNotificationSetting(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_PUSH_NOTIFICATION, on).apply();
    }

    /** Negative until the GPS dialog has been shown. */
    public static int getGpsDisableDialog(Context context) {
        // Only the absent case yields -1; any int may be saved.
        return prefs(context).getInt(KEY_GPS_DIALOG, -1);
    }

    public static void saveGpsDisableDialog(Context context, int value) {
        prefs(context).edit().putInt(KEY_GPS_DIALOG, value).apply();
    }

    /** How many times the ad with this name has been shown. */
    public static int GetNewAdsCounter(String name, Context context) {
        // Each ad has its own key: an ad named "home" is counted under "AdsCounter_home", starting
        // from 0.
        return prefs(context).getInt(KEY_ADS_COUNTER + name, 0);
    }

    public static void SaveNewAdsCounter(Context context, String name, int count) {
        // Overwrites the count, so the caller passes the new total, not an increment.
        prefs(context).edit().putInt(KEY_ADS_COUNTER + name, count).apply();
    }

    /** Counts one more play of this video. */
    public static void SaveYouTubeLinkCounter(Context context, String videoId) {
        SharedPreferences p = prefs(context);
        // Reads the current count (0 if unset) and writes it plus one, so the first play stores 1
        // and the next 2.
        p.edit().putInt(KEY_YOUTUBE_COUNTER + videoId, p.getInt(KEY_YOUTUBE_COUNTER + videoId, 0) + 1).apply();
    }

    // ---- push token ----

    public static String GetUserToken(Context context) {
        // Empty when nothing has been saved under "token".
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static boolean isTokenSendToServer(Context context) {
        // Stays false until sendRegistrationToServer sees Success, so false covers a token that
        // was never sent and one that was rejected.
        return prefs(context).getBoolean(KEY_TOKEN_SENT, false);
    }

    /** Registers the push token for the stored user; remembers it once the server accepts it. */
    public static void sendRegistrationToServer(String token, final Context context) {
        // Without a stored user, the token is still sent with an empty userId.
        User user = GET_USER_FROM_SHARED_PREFS(context);
        JSONObject body = new JSONObject();
        try {
            body.put("userId", user == null ? "" : user.getPD_Number());
            body.put("token", token);
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with whatever body was
            // built.
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                Config.BACKEND_URL + "api/notification/registerToken", body,
                response -> {
                    // Only a Success true answer sets the flag; rejections and network errors,
                    // which are ignored below, leave it false. The token itself is not stored
                    // here.
                    if (response.optBoolean("Success")) {
                        prefs(context).edit().putBoolean(KEY_TOKEN_SENT, true).apply();
                    }
                },
                error -> {
                });
        AppController.getInstance().addToRequestQueue(request);
    }

    // ---- terminals ----

    /** Terminals saved by fetchLocationsFromServer, or null. */
    public static JSONArray fetchLocationsFromLocals(Context context) {
        // Null when no list was ever fetched or the saved text is not a JSON array.
        String json = prefs(context).getString(KEY_LOCATIONS, null);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void fetchLocationsFromServer(final Context context) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                Config.Base_Url_Phone_API_2 + "api/terminal/getDepartures?pDoPFrc=0", null,
                response -> {
                    // The list is replaced only when Success is true and a Response array is
                    // present. Otherwise, and on any network error, the earlier copy stays.
                    JSONArray locations = response.optJSONArray("Response");
                    if (response.optBoolean("Success") && locations != null) {
                        prefs(context).edit().putString(KEY_LOCATIONS, locations.toString()).apply();
                    }
                },
                error -> {
                });
        AppController.getInstance().addToRequestQueue(request);
    }

    // ---- connectivity and messages ----

    public static boolean DETECT_INTERNET_CONNECTION(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both give false. True means the network
        // reports connected, not that the backend answers.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The phone's own IP address, or "" if it has none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Walks every interface in order and returns the first non-loopback address of the
            // wanted family. A null interface list or any socket error ends in the catch and gives
            // "".
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    String host = addr.getHostAddress();
                    // A colon marks IPv6, because IPv4 text never contains one.
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        // Drops the zone after "%" and uppercases, so "fe80::1%wlan0" becomes
                        // "FE80::1".
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.ROOT);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static void TOAST_ERROR(Context context, String message) {
        // A short toast; TOAST_ERROR_RESPONSE and TOAST_NO_INTERNET_CONNECTION below are identical
        // long toasts.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void TOAST_ERROR_RESPONSE(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void TOAST_NO_INTERNET_CONNECTION(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void _Show_Ok_Dialog(Context context, String title, String message) {
        // A single OK button that only dismisses; the dialog is shown at once, so the context
        // should be an Activity on screen.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // A fresh View stands in when nothing has focus, so the call below never gets a null
            // view.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void GotoPlayStore(Context context) {
        String appPackageName = context.getPackageName();
        try {
            // Tries the store app's link scheme first and falls back to the web page when no app
            // can handle it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /** Shows the user's picture from the server (idDec is the user's ID_DEC). */
    public static void LoadServerImage(Context context, String idDec, final ImageView imageView) {
        // A maximum width and height of 0 decode the image at full size; on error the ImageView
        // keeps whatever it showed.
        ImageRequest request = new ImageRequest(
                Config.BACKEND_URL + "api/daewooauth/v2/getUserImage?userId=" + idDec,
                imageView::setImageBitmap, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888,
                error -> {
                });
        AppController.getInstance().addToRequestQueue(request);
    }

    // ---- dates ----

    /** Message time, e.g. "05 Mar 2024, 02:30 PM". */
    public static String getFormattedDate(long timeMs) {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // Output is in the device time zone, with English month and AM/PM names whatever the
        // phone's language.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(timeMs));
    }

    /** "2024/03/05" or "2024-03-05" -> "05 Mar 2024"; anything else is returned unchanged. */
    public static String getFormattedDate_new2(String date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        // Strict parsing rejects impossible dates, so "2024/02/30" is returned unchanged.
        in.setLenient(false);
        try {
            // Dashes become slashes so both separators fit one pattern. parse reads from the start
            // and may ignore trailing text, so "2024-03-05 10:00" still gives "05 Mar 2024".
            Date parsed = in.parse(date.trim().replace('-', '/'));
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** A ticket time as the server sends it, "0930" -> "09:30"; a shorter value is returned as sent. */
    public static String getFormattedTime(String hhmm) {
        // Only the first four characters are used, so "093015" gives "09:30"; null is not
        // accepted.
        return hhmm.length() >= 4 ? hhmm.substring(0, 2) + ":" + hhmm.substring(2, 4) : hhmm;
    }

    /** Date in the server's yyyyMMdd form. */
    public static String GetServerDate(long timeMs) {
        // For example, a moment on 5 Mar 2024 in local time gives "20240305".
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date(timeMs));
    }

    /** Date sent with a refund lookup, yyyy-MM-dd. */
    public static String getDateFromMilliSecond(long timeMs) {
        // The same day as GetServerDate but with dashes, "2024-03-05", in the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(timeMs));
    }

    /** Date shown on the refund lookup, e.g. "05 Mar 2024". */
    public static String GetBookingDateForRefund(long timeMs) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(timeMs));
    }

    /** The picked day, at midnight, in milliseconds. */
    public static long getDateFromDatePicker(DatePicker datePicker) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond fields, so the result is local
        // midnight. DatePicker months are 0-based like Calendar's, so no adjustment is needed.
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTimeInMillis();
    }

    // ---- validation ----

    public static boolean IS_EMAIL_VALID(String email) {
        // Null is rejected before the platform email pattern runs.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean emailValidator(String email) {
        // Alias of IS_EMAIL_VALID with the same result.
        return IS_EMAIL_VALID(email);
    }

    public static boolean isStringContainsNumber(String text) {
        // matches() must match the whole string, hence .* on both sides: "abc1" and "1abc" are
        // true, "abc" is false.
        return text != null && text.matches(".*\\d.*");
    }

    public static boolean isStringInteger(String text) {
        try {
            // Null, blanks, decimals and values past the int range such as "2147483648" throw
            // NumberFormatException and give false; a leading sign, as in "-5", is accepted.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
