/*
 * Builds the backend's endpoint URLs and the form-parameter maps sent with POST calls. Every URL
 * is Config.BACKEND_URL followed by a path. Values placed in a query string pass through q, so a
 * space, ampersand or null cannot break the query. Each ATTRIBUTE_ method returns a new HashMap
 * that the caller may fill or send as it is.
 */
package com.valreza.ticketing.webservices;

import android.content.Context;
import android.net.Uri;

import com.valreza.ticketing.utils.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Server addresses (with their query parameters) and the form parameters of the POST calls.
 */
public class WebServices {

    /**
     * No separator is added, so Config.BACKEND_URL has to end with a slash for these paths, none
     * of which starts with one.
     */
    private static String url(String path) {
        return Config.BACKEND_URL + path;
    }

    /**
     * Uri.encode percent-encodes everything except letters, digits and a few unreserved marks, so
     * "a b&c" becomes "a%20b%26c". A null value becomes an empty parameter, as in "number=".
     */
    private static String q(String value) {
        return Uri.encode(value == null ? "" : value);
    }

    // ---- account ----

    /** Generic account endpoint (wallet details and JazzCash top-up). */
    public static String BASE_URL(Context context) {
        // The same path serves both wallet details and top-up, so the POST parameters sent with it
        // tell the calls apart.
        return url("api/wallet/service");
    }

    public static String LOGIN_USER(Context context) {
        return url("api/daewooauth/login");
    }

    public static Map<String, String> ATTRIBUTE_LOGIN_USER(String pdmNo, String password) {
        Map<String, String> params = new HashMap<>();
        // Null inputs are sent as empty strings, so the map never holds a null value for these
        // keys.
        params.put("pdmNo", pdmNo == null ? "" : pdmNo);
        params.put("password", password == null ? "" : password);
        return params;
    }

    public static Map<String, String> ATTRIBUTE_JAZZ_CASH_TOP_UP(String method, String phone, String daewooNo,
                                                                 String platform, int amount, String userType) {
        Map<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("phone", phone == null ? "" : phone);
        params.put("daewooNumber", daewooNo);
        params.put("platform", platform);
        // The amount travels as its decimal text, so 500 is sent as "500".
        params.put("amount", String.valueOf(amount));
        params.put("userType", userType == null ? "" : userType);
        return params;
    }

    public static String CHANGE_PASSWORD(Context context) {
        return url("api/daewooauth/changePassword");
    }

    public static Map<String, String> ATTRIBUTE_CHANGE_PASSWORD(String daewooNo, String oldPassword,
                                                                String newPassword, String userType) {
        Map<String, String> params = new HashMap<>();
        params.put("daewooNumber", daewooNo == null ? "" : daewooNo);
        params.put("oldPassword", oldPassword == null ? "" : oldPassword);
        params.put("newPassword", newPassword == null ? "" : newPassword);
        params.put("userType", userType == null ? "" : userType);
        return params;
    }

    /** Number is a phone number or a miles number. */
    public static String FORGOT_PASSWORD(String number) {
        // The number goes in the query string, not in a form map, so it is encoded by q.
        return url("api/daewooauth/forgotPassword?number=" + q(number));
    }

    public static String UPDATE_USER(Context context, String daewooNo, String name, String mobile, String email,
                                     String userType) {
        // Every profile field is sent in the query string, each one encoded. A null field is sent
        // as an empty value, not left out.
        return url("api/daewooauth/updateUser?daewooNumber=" + q(daewooNo) + "&name=" + q(name)
                + "&mobile=" + q(mobile) + "&email=" + q(email) + "&userType=" + q(userType));
    }

    public static Map<String, String> ATTRIBUTE_COMPLAIN_TYPE() {
        // An empty, mutable map, meaning the call sends no form parameters.
        return new HashMap<>();
    }

    public static Map<String, String> ATTRIBUTE_USER_COUNT() {
        return new HashMap<>();
    }

    // ---- bookings, tickets and payments ----

    public static String DELETE_URL(Context context, String daewooNo, String bookCode, String terminal) {
        // Here the member number is sent under the key pdmNo, not the key the other booking and
        // ticket calls use.
        return url("api/booking/deleteBooking?pdmNo=" + q(daewooNo) + "&bookCode=" + q(bookCode)
                + "&terminal=" + q(terminal));
    }

    public static Map<String, String> ATTRIBUTE_CANCEL_TICKET(String ticketCode, String ticketDate, String terminal,
                                                              String seat, String daewooNo, String userType) {
        Map<String, String> params = new HashMap<>();
        params.put("ticketCode", ticketCode == null ? "" : ticketCode);
        params.put("ticketDate", ticketDate == null ? "" : ticketDate);
        params.put("terminal", terminal == null ? "" : terminal);
        params.put("seat", seat == null ? "" : seat);
        params.put("daewooNumber", daewooNo == null ? "" : daewooNo);
        params.put("userType", userType == null ? "" : userType);
        return params;
    }

    /** Card payment page for a guest. */
    public static String WEB_URL(Context context, String bookingNo, String cell, String email) {
        return url("api/payment/cardPage?bookingNo=" + q(bookingNo) + "&cell=" + q(cell) + "&email=" + q(email));
    }

    /** Card payment page for a member. */
    public static String WEB_URL_MEMBER(Context context, String daewooNo, String bookingNo, String cell,
                                        String email) {
        // Uses the same cardPage path as the guest variant but puts the member number first, ahead
        // of the booking, cell and email.
        return url("api/payment/cardPage?daewooNumber=" + q(daewooNo) + "&bookingNo=" + q(bookingNo)
                + "&cell=" + q(cell) + "&email=" + q(email));
    }

    public static String CONFIRM_JAZZ_CASH_TRANS(Context context, String bookingNo, String number) {
        return url("api/payment/confirmJazzCash?bookingNo=" + q(bookingNo) + "&number=" + q(number));
    }

    public static String CONFIRM_JAZZ_CASH_TRANS_MEMBER(Context context, String daewooNo, String bookingNo,
                                                        String number) {
        return url("api/payment/confirmJazzCash?daewooNumber=" + q(daewooNo) + "&bookingNo=" + q(bookingNo)
                + "&number=" + q(number));
    }

    public static String EMAIL_SEND(Context context, String email, String ticketNo) {
        return url("api/ticket/emailTicket?email=" + q(email) + "&ticketNo=" + q(ticketNo));
    }

    public static String RECEIPT(Context context, String daewooNo) {
        return url("api/ticket/receipt?daewooNumber=" + q(daewooNo));
    }

    public static String HISTORY(Context context, String daewooNo) {
        return url("api/ticket/history?daewooNumber=" + q(daewooNo));
    }

    // ---- cargo ----

    public static String CARGO_TRACK(Context context, String consignmentNo, String webTrackCode, int page) {
        // The page number is appended as plain decimal text without q. The web track code goes
        // under the key trackCode.
        return url("api/cargo/track?consignmentNo=" + q(consignmentNo) + "&trackCode=" + q(webTrackCode)
                + "&page=" + page);
    }

    public static String CARGO_TRACK_DETAILS(Context context, String consignmentNo, String webTrackCode, int page) {
        // Same query shape as CARGO_TRACK, sent to the trackDetails path instead.
        return url("api/cargo/trackDetails?consignmentNo=" + q(consignmentNo) + "&trackCode=" + q(webTrackCode)
                + "&page=" + page);
    }
}
