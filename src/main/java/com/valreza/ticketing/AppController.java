package com.valreza.ticketing;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valreza.ticketing.model.Setting;

import java.util.ArrayList;

/**
 * The application: one Volley queue for every request, and the values the screens hand to each
 * other (server settings, the booking being paid for and its meal-box add-on).
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    // server settings (slot order as the server sends them)
    public static ArrayList<Setting> arraylist = new ArrayList<>();

    // booking being confirmed: its terminal and code
    public static String BOOKM_TERMINAL = "";
    public static String BOOKM_CODE = "";

    // meal-box add-on of the selected schedule
    public static boolean BoxAllowed = false;
    public static String BoxCode = "";
    /**
     * Kept as text but parsed as a number when boxes are counted, so it must stay numeric, for
     * example "0".
     */
    public static String BoxPrice = "0";
    public static ArrayList<Object> addonArrayList1 = new ArrayList<>();

    // set when a refund request is opened from the tickets list
    public static boolean flg2 = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Created on first use, then shared by every request in the process.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
