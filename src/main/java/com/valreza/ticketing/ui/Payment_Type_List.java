/*
 * Lets a user choose how to pay for an existing booking. It then either opens a web payment page
 * or takes a mobile number and confirms a wallet transaction through a Volley GET request. Booking
 * and contact values arrive as intent extras in onCreate and stay in fields that the later click
 * handlers and network callbacks read. The wallet path chains its calls: the transaction
 * confirmation, then an optional mail request, then, for members with an email, a receipt fetch
 * saved to shared preferences, then a confirmation dialog that clears back to the dashboard. While
 * Config.IS_TO_BUY is "buy", a local broadcast drives a countdown label and cancels the booking
 * when time runs out, and every request shares the one progress dialog pDialog.
 */
package com.valreza.ticketing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.daewoo.miles.R;
import com.valreza.ticketing.AppController;
import com.valreza.ticketing.adapter.Payment_Type_Adapter;
import com.valreza.ticketing.interfaces.click_type;
import com.valreza.ticketing.model.Item;
import com.valreza.ticketing.model.Receipt_Info;
import com.valreza.ticketing.model.Ticket_Member_Seat_Information;
import com.valreza.ticketing.model.Ticket_Qr_Information;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.utils.Config;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.webservices.WebServices;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Activity behind the payment-type list; it implements click_type, so the chosen row is handled by
 * _Clicked_type.
 */
public class Payment_Type_List extends AppCompatActivity implements click_type {

    /**
     * Exactly two rows; the order filled in onCreate decides which row is first in the list.
     */
    Item[] item = new Item[2];
    Payment_Type_Adapter payment_type_adapter;
    ListView _ListView;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    /**
     * Rebuilt on every wallet confirmation call from either the member or the guest URL builder.
     */
    private String _Jazz_Cash__Url;
    private JsonObjectRequest _Jazz_Cash_Number_Webservice = null;
    /**
     * The four extras below stay null when the launching intent omits them; the value "guest" here
     * marks a guest booking on every later branch.
     */
    private String Daewoo_Miles_Number;
    private String Booking_Number;
    private String Cell_Number;
    private String Email;
    private JsonObjectRequest _Mail_Webservice = null;
    private JsonObjectRequest _History_Webservice = null;
    User user;
    /**
     * Filled from the wallet confirmation reply; a key that comes back null leaves the value from
     * an earlier reply, or null on the first one.
     */
    private String Ticket_Number;
    private String Seat;
    private String Depart;
    private String Arrival;
    EditText userInput;
    TextView message;
    TextView error_messsage;
    LinearLayout ll;
    GifDrawable gifFromResource;
    /**
     * Scratch values from the last receipt row parsed in get_History; each row overwrites them.
     */
    private String Date_From_Server = "";
    private String Time_From_Server = "";
    private String Final_Time = "";
    /**
     * Reassigned to a fresh object for each receipt row, so these fields only ever point at the
     * last row built.
     */
    Ticket_Member_Seat_Information ticket_member_seat_information;
    Ticket_Qr_Information ticket_qr_information;
    TextView txtTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.valreza.ticketing.R.layout.activity_payment_type);
        // Must run after setContentView so that btnBack resolves and the @OnClick handler is
        // attached to it.
        ButterKnife.bind(this);
        _ListView = findViewById(com.valreza.ticketing.R.id.list_payment);


        // timer ui
        txtTime=findViewById(R.id.txtTime);
        // Built once here, before any request can start; every network method shows it and every
        // callback path dismisses it.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, com.valreza.ticketing.R.color.colorPrimary));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        // Row text comes from string resources; the clicked text must equal the literal tested in
        // _Clicked_type to reach the wallet flow.
        item[0] = new Item(getResources().getString(com.valreza.ticketing.R.string.Jazz_type));
        item[1] = new Item(getResources().getString(com.valreza.ticketing.R.string.card_type));

        // The activity is given to the adapter as its context, and it is also the click_type
        // listener.
        payment_type_adapter = new Payment_Type_Adapter(this, com.valreza.ticketing.R.layout.adapter_payment_type, item);
        _ListView.setAdapter(payment_type_adapter);
        payment_type_adapter.notifyDataSetChanged();

        // Read after the list is set up, which is harmless because nothing uses these values until
        // a row is clicked.
        Intent intent = getIntent();
        Daewoo_Miles_Number = intent.getStringExtra("Daewoo_no");
        Booking_Number = intent.getStringExtra("booking_no");
        Cell_Number = intent.getStringExtra("cell_no");
        Email = intent.getStringExtra("email");
    }

    @OnClick(R.id.btnBack)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Compared case-insensitively; in buy mode Back never leaves directly but asks whether to
        // cancel the held booking.
        if (Config.IS_TO_BUY.equalsIgnoreCase("buy")) {
            Call_Dialog_For_back("Are you sure you want to go back ? Your booking will be no longer available.");
        } else {
            super.onBackPressed();
            finish();
            // The slide animation only applies when leaving without a pending purchase.
            overridePendingTransition(com.valreza.ticketing.R.anim.push_right_in, com.valreza.ticketing.R.anim.push_right_out);
        }
    }

    private void Call_Dialog_For_back(String data) {
        MaterialDialog mMaterialDialog;
        mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setTitle(getResources().getString(com.valreza.ticketing.R.string.Conirmation_booking_title));
        mMaterialDialog.setMessage(data);
        mMaterialDialog.setPositiveButton(getResources().getString(com.valreza.ticketing.R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancellation uses the member number of the user stored in shared preferences, or
                // the "Daewoo_no" extra when no user is stored.
                User _User = Utils.GET_USER_FROM_SHARED_PREFS(Payment_Type_List.this);

                For_Delete_Booking(_User != null ? _User.getDaewoo_no() : Daewoo_Miles_Number, Config.Book_Code, "86", true);

                // The dialog closes right after the cancel request is queued; the response handler
                // does the navigation.
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.setNegativeButton("Cancel", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    /**
     * Posts a cancel request with the member number and booking code as query parameters. Any
     * reply that parses, whether success or not, clears the task and opens the dashboard.
     */
    private void For_Delete_Booking(String DNO, String Book_Code, String Type, final boolean IS_FROM_BACK) {

        WebServices.DELETE_URL(Payment_Type_List.this, DNO, Book_Code, Type);
        // For example DNO "123" and Book_Code "AB1" give Base_Url_Phone_API_2 +
        // "api/booking/stdCancelBooking?pdmNO=123&bookCode=AB1"; the values are appended as given.
        String URL = Config.Base_Url_Phone_API_2 + "api/booking/stdCancelBooking?pdmNO=" + DNO + "&bookCode=" + Book_Code;
        pDialog.show();
        JsonObjectRequest _DELETE_REQUEST = new JsonObjectRequest(Request.Method.POST, URL, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getBoolean throws JSONException when "Success" is missing or not a
                            // boolean, and the catch below only dismisses the dialog, leaving the
                            // user on this screen.
                            if (Boolean.valueOf(response.getBoolean("Success"))) {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.delete_succes));
                            } else {
                                pDialog.dismiss();
                            }
                            // Reached on both outcomes, so the user always leaves for the
                            // dashboard once a readable reply arrives; only the success toast
                            // differs.
                            Intent intent = new Intent(Payment_Type_List.this, MainDashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(com.valreza.ticketing.R.anim.push_right_in, com.valreza.ticketing.R.anim.push_right_out);
                            finish();
                            // A static flag, so setting it after finish() still takes effect.
                            Utils._IS_SEAT_BOOK = true;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("", "exception in Login User Login_Activity: ");
                // On a timeout, both toasts are shown. On any error the progress dialog is
                // dismissed.
                pDialog.dismiss();
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.no_response_from_server));
                }
                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // Volley's DefaultRetryPolicy takes an initial timeout in ms, a retry count and a backoff
        // multiplier. With the default of one retry and a multiplier of 1, the retry gets 25000 +
        // 25000 × 1 = 50000 ms, so the error listener can fire after about 75 s.
        _DELETE_REQUEST.setRetryPolicy(new DefaultRetryPolicy(
                25000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Sent through the app-wide queue from AppController; callbacks come back on the main
        // thread, which is why they can touch views directly.
        AppController.getInstance().addToRequestQueue(_DELETE_REQUEST);
    }

    @Override
    protected void onResume() {

        // The action string must match the one the timer broadcasts; the receiver is registered
        // only in buy mode.
        if (Config.IS_TO_BUY.equalsIgnoreCase("buy")){
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                    new IntentFilter("com.app.daewoo.miles.schedule.timer"));
        }
        else {
            // With no purchase pending there is no countdown, so the label is hidden.
            txtTime.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver when the activity is destroyed, ending the countdown updates.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void _Clicked_type(String type) {

        // Exact, case-sensitive match against the row text; any other value, including the card
        // row, opens the web payment page.
        if (type.equals("Jazzcash Account")) {
            Get_JazzCash_Number_From_User(Daewoo_Miles_Number, Booking_Number, Cell_Number, Email);
        } else {
            call_Web_Page(Booking_Number, Cell_Number, Email);
        }


    }

    /**
     * Shows a non-cancelable dialog that collects a wallet mobile number. It keeps the dialog open
     * while input fails validation, and on valid input it starts the confirmation request as a
     * guest or member.
     */
    private void Get_JazzCash_Number_From_User(final String daewo_no, final String booking_number, final String cell_number, final String email) {

        LayoutInflater li = LayoutInflater.from(Payment_Type_List.this);
        View confirmDialog = li.inflate(com.valreza.ticketing.R.layout.custom_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Payment_Type_List.this);

        alertDialogBuilder.setTitle(getResources().getString(com.valreza.ticketing.R.string.Conirmation_booking_title));
        alertDialogBuilder.setIcon(com.valreza.ticketing.R.drawable.favicon_daewoo_express);
        alertDialogBuilder.setView(confirmDialog);
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Ubuntu-B.ttf");
        userInput = (EditText) confirmDialog.findViewById(com.valreza.ticketing.R.id.et_input);
        message = (TextView) confirmDialog.findViewById(com.valreza.ticketing.R.id.title_mobicash);
        error_messsage = (TextView) confirmDialog.findViewById(com.valreza.ticketing.R.id.error_mobicash);
        ll = (LinearLayout) confirmDialog.findViewById(com.valreza.ticketing.R.id.ll_img);

        try {
            // If the GIF can't be read, the exception is printed and the field keeps whatever it
            // held before.
            gifFromResource = new GifDrawable(getResources(), com.valreza.ticketing.R.drawable.alert_icon);
        } catch (IOException e) {
            e.printStackTrace();
        }

        message.setTypeface(tf);
        error_messsage.setTypeface(tf);

        // The error row starts hidden; it is shown only when validation fails and hidden again
        // when the input is tapped.
        ll.setVisibility(View.GONE);
        userInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll.setVisibility(View.GONE);
                // Pressing OK makes the field non-focusable, so a tap here restores touch focus to
                // let the user edit again.
                userInput.setFocusableInTouchMode(true);
            }
        });

        // the positive button's click handling is replaced after the dialog is shown
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        // getButton returns the button only after show(), so the positive listener is replaced
        // after this point. That override is what stops a failed validation from closing the
        // dialog, which the builder's listener would do on its own.
        AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();

        Button btnPositive = alertD.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Input_number = userInput.getText().toString();
                userInput.setFocusable(false);

                if (Input_number.equals("")) {
                    error_messsage.setText("" + getResources().getString(com.valreza.ticketing.R.string.enter_phone));
                    ll.setVisibility(View.VISIBLE);
                } else if (Input_number.length() < 11) {
                    error_messsage.setText("" + getResources().getString(com.valreza.ticketing.R.string.valid_phone));
                    ll.setVisibility(View.VISIBLE);
                } else {
                    // The member number extra decides the account type; a member request also
                    // carries that number.
                    if (daewo_no.equals("guest")){
                        Call_WebService_For_JazzCash("guest", booking_number, Input_number, email, "guest");
                    }  else {
                        Call_WebService_For_JazzCash("member", booking_number, Input_number, email, daewo_no);
                    }

                    // Dismissed only after the request is queued; on a validation error the dialog
                    // stays open.
                    alertD.dismiss();
                }
            }
        });

    }

    /**
     * Sends the user to the payment WebView and finishes this activity. Guests get WEB_URL with
     * the given values, and members get WEB_URL_MEMBER with the number of the user stored in
     * shared preferences.
     */
    private void call_Web_Page(String Booking_Number, String Cell_Number, String Email) {

        if (Daewoo_Miles_Number.equals("guest")) {
            Intent Intent = new Intent(this, Pay_Ticket_Amount_WebView_Activity.class);
            Intent.putExtra("web_url", WebServices.WEB_URL(this, Booking_Number, Cell_Number,Email));
            Intent.putExtra("guest", "guest");
            Intent.putExtra("email", Email);
            startActivity(Intent);
            overridePendingTransition(com.valreza.ticketing.R.anim.push_left_in, com.valreza.ticketing.R.anim.push_left_out);
            finish();
        } else {
            // The member path reads the stored user and calls its getters, so it relies on a user
            // having been saved.
            user = Utils.GET_USER_FROM_SHARED_PREFS(this);

            Intent Intent = new Intent(this, Pay_Ticket_Amount_WebView_Activity.class);
            Intent.putExtra("web_url", WebServices.WEB_URL_MEMBER(this, user.getDaewoo_no(), Booking_Number, Cell_Number,Email));
            Intent.putExtra("guest", "member");
            Intent.putExtra("member_id", user.getDaewoo_no());
            Intent.putExtra("member_name", user.get_User_Name());
            // The member's email extra comes from the stored profile, while the URL above is built
            // from the Email parameter.
            Intent.putExtra("email", user.get_User_Email());
            startActivity(Intent);
            overridePendingTransition(com.valreza.ticketing.R.anim.push_left_in, com.valreza.ticketing.R.anim.push_left_out);
            finish();

        }
    }

    private void Call_WebService_For_JazzCash(final String guest_type, final String Booking_Number, final String Input_number, final String email, final String daewo_no) {

        // Any guest_type other than "member" builds the guest URL without a member number.
        if (guest_type.equals("member")) {
            _Jazz_Cash__Url = WebServices.CONFIRM_JAZZ_CASH_TRANS_MEMBER(Payment_Type_List.this, daewo_no, Booking_Number, Input_number);
        } else {
            _Jazz_Cash__Url = WebServices.CONFIRM_JAZZ_CASH_TRANS(Payment_Type_List.this, Booking_Number, Input_number);
        }


        pDialog.show();
        _Jazz_Cash_Number_Webservice = new JsonObjectRequest(Request.Method.GET, _Jazz_Cash__Url, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (Boolean.valueOf(response.getBoolean("Success"))) {
                                // "Response" must be a JSON object; if it is missing,
                                // getJSONObject throws and the catch dismisses the dialog with no
                                // message shown.
                                JSONObject jsonObject = response.getJSONObject("Response");
                                if (!jsonObject.isNull("TicketNo")) {
                                    Ticket_Number = jsonObject.getString("TicketNo");
                                }

                                if (!jsonObject.isNull("Seat")) {
                                    Seat = jsonObject.getString("Seat");
                                }

                                if (!jsonObject.isNull("DEPARTURETERMINAL")) {
                                    Depart = jsonObject.getString("DEPARTURETERMINAL");
                                }

                                if (!jsonObject.isNull("ARRIVALTERMINAL")) {
                                    Arrival = jsonObject.getString("ARRIVALTERMINAL");
                                }

                                pDialog.dismiss();

                                // Three outcomes: an empty email goes straight to the confirmation
                                // dialog, a guest with an email goes to Send_Mail_Guest, and a
                                // member with an email goes to Send_Mail.
                                if (email.equals("")) {
                                    if (Daewoo_Miles_Number.equals("guest")) {
                                        BOOKING_CONFIRMATION(Payment_Type_List.this, "Customer", Input_number, Ticket_Number, Seat, Depart, Arrival);
                                    } else {
                                        user = Utils.GET_USER_FROM_SHARED_PREFS(Payment_Type_List.this);
                                        BOOKING_CONFIRMATION(Payment_Type_List.this, user.get_User_Name(), Input_number, Ticket_Number, Seat, Depart, Arrival);
                                    }
                                } else {
                                    if (Daewoo_Miles_Number.equals("guest")) {
                                        Send_Mail_Guest(email, Ticket_Number, Seat, Depart, Arrival, Input_number);
                                    } else {
                                        user = Utils.GET_USER_FROM_SHARED_PREFS(Payment_Type_List.this);
                                        // The member mail uses the stored profile's cell number
                                        // and email, not the number typed into the dialog or the
                                        // email extra.
                                        Send_Mail(Daewoo_Miles_Number, user.get_User_Name(), user.get_Cell_Number(), Ticket_Number, Seat, Depart, Arrival, user.get_User_Email());
                                    }

                                }

                            } else {
                                // On a failed transaction the server's "Info" text is shown as the
                                // error.
                                Utils.TOAST_ERROR(Payment_Type_List.this, "" + response.getString("Info"));
                                pDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Both branches end in the same slow-internet toast, so a timeout shows it twice.
                // On any error here the progress dialog is dismissed.
                pDialog.dismiss();
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                }
                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // A 50000 ms initial timeout with one retry at 100000 ms allows about 150 s before the
        // error listener runs.
        _Jazz_Cash_Number_Webservice.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_Jazz_Cash_Number_Webservice);
    }

    /**
     * Marks the seat as booked as soon as the dialog is shown, then shows a summary with only an
     * OK button. OK sets the pay-click flag and clears the task back to the dashboard, and this is
     * the only route out of the successful wallet flow.
     */
    private void BOOKING_CONFIRMATION(final Context context, String name, String cell_no, String ticket_number, String seat, String depart, String arrival) {

        Utils._IS_SEAT_BOOK = true;
        MaterialDialog mMaterialDialog;
        mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setTitle("Daewoo Miles");
        // Example: name "Customer", ticket "T1", seat "5", depart "A", arrival "B" gives dear + "
        // Customer " + your_ticket + " T1 " + Seat + "  5  " + generated + " A to B.", with two
        // spaces on each side of the seat.
        mMaterialDialog.setMessage(context.getResources().getString(com.valreza.ticketing.R.string.dear) + " " + name + " " + context.getResources().getString(com.valreza.ticketing.R.string.your_ticket) + " " + ticket_number + " " + context.getResources().getString(com.valreza.ticketing.R.string.Seat) + "  " + seat + "  " + context.getResources().getString(com.valreza.ticketing.R.string.generated) + " " + depart + " to " + arrival + ".");
        mMaterialDialog.setPositiveButton(context.getResources().getString(com.valreza.ticketing.R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils._IS_PAY_CLICK = true;
                mMaterialDialog.dismiss();
                Intent intent = new Intent(Payment_Type_List.this, MainDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });
        mMaterialDialog.show();
    }


    /**
     * Asks the server to email the ticket to a guest. Any reply that parses leads to the
     * confirmation dialog, but a network error or an unreadable reply leaves only a toast and no
     * confirmation.
     */
    private void Send_Mail_Guest(final String Email, String Ticket_Number, final String Seat, final String Depart, final String Arrival, final String Input_number) {

        String URL = WebServices.EMAIL_SEND(this, Email, Ticket_Number);

        pDialog.show();
        _Mail_Webservice = new JsonObjectRequest(Request.Method.GET, URL, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // The booking confirmation is shown once the mail reply arrives. A
                            // failure reply shows the slow-internet message and then the confirmation.
                            if (Boolean.valueOf(response.getBoolean("Success"))) {
                                // Ticket_Number here is this method's parameter, while Seat,
                                // Depart and Arrival are the captured final parameters.
                                BOOKING_CONFIRMATION(Payment_Type_List.this, "Customer", Input_number, Ticket_Number, Seat, Depart, Arrival);
                                pDialog.dismiss();
                            } else {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                                BOOKING_CONFIRMATION(Payment_Type_List.this, "Customer", Input_number, Ticket_Number, Seat, Depart, Arrival);
                            }

                        } catch (JSONException e) {
                            pDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("", "exception in Login User Login_Activity: ");
                pDialog.dismiss();
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                }
                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // The mail request uses the shortest timeout in this class: 10000 ms, then 20000 ms on the
        // single retry.
        _Mail_Webservice.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_Mail_Webservice);
    }

    /**
     * Member version of the mail step. Whether the mail succeeds or fails, it goes on to fetch the
     * receipt history, which in turn shows the confirmation.
     */
    private void Send_Mail(final String Daewoo_number, final String Name, final String Number, final String Ticket_Number, final String Seat, final String Depart, final String Arrival, final String Email) {

        String URL = WebServices.EMAIL_SEND(this, Email, Ticket_Number);

        pDialog.show();
        _Mail_Webservice = new JsonObjectRequest(Request.Method.GET, URL, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            if (Boolean.valueOf(response.getBoolean("Success"))) {
                                // Reads the field through the qualified this, not the parameter;
                                // both hold the same ticket number when called from
                                // Call_WebService_For_JazzCash.
                                get_History(Daewoo_number, Name, Number, Payment_Type_List.this.Ticket_Number, Seat, Depart, Arrival);
                                pDialog.dismiss();
                            } else {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                                get_History(Daewoo_number, Name, Number, Payment_Type_List.this.Ticket_Number, Seat, Depart, Arrival);
                            }

                        } catch (JSONException e) {
                            pDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("", "exception in Login User Login_Activity: ");
                pDialog.dismiss();
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                }
                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        _Mail_Webservice.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_Mail_Webservice);
    }

    /**
     * Fetches the member's receipt rows and turns each into a seat entry with one QR entry. It
     * saves the set to shared preferences and shows the confirmation only when at least one row
     * came back; an empty array saves nothing and shows nothing.
     */
    private void get_History(final String Daewoo_number, final String Name, final String Number, final String Ticket_Number, final String Seat, final String Depart, final String Arrival) {

        String URL = WebServices.RECEIPT(this, Daewoo_number);

        pDialog.show();
        _History_Webservice = new JsonObjectRequest(Request.Method.GET, URL, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            Boolean IS_Success = response.getBoolean("Success");
                            Receipt_Info receipt_info = new Receipt_Info();
                            // getBoolean returns a primitive that is boxed here, so a missing
                            // "Success" throws into the catch rather than yielding null.
                            if (IS_Success) {
                                JSONArray jsonArray = response.getJSONArray("Response");

                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Fresh objects for each row, so no values carry over
                                        // between rows; keys that are null stay unset on that
                                        // row's objects.
                                        ticket_member_seat_information = new Ticket_Member_Seat_Information();
                                        ticket_qr_information = new Ticket_Qr_Information();
                                        JSONObject Object_Data = jsonArray.getJSONObject(i);

                                        if (!Object_Data.isNull("TICKETD_TICKETNO")) {
                                            ticket_qr_information.setSerail_number(Object_Data.getString("TICKETD_TICKETNO"));
                                        }

                                        if (!Object_Data.isNull("TICKETM_DATE")) {
                                            Date_From_Server =Object_Data.getString("TICKETM_DATE");
                                            ticket_member_seat_information.setDate_Seat(Date_From_Server);
                                        }

                                        if (!Object_Data.isNull("TICKETM_TIME")) {
                                            Time_From_Server = Object_Data.getString("TICKETM_TIME");

                                            // Only the formatted time is stored on the seat entry;
                                            // the raw server time remains in Time_From_Server.
                                            Final_Time = Utils.getFormattedTime(Time_From_Server);

                                            ticket_member_seat_information.setTime_Seat(Final_Time);
                                        }
                                        if (!Object_Data.isNull("FROMLC")) {
                                            ticket_member_seat_information.setRout_dept(Object_Data.getString("FROMLC"));
                                        }

                                        if (!Object_Data.isNull("TOLC")) {
                                            ticket_member_seat_information.setRout_Arrival(Object_Data.getString("TOLC"));
                                        }

                                        if (!Object_Data.isNull("TICKETD_SEAT")) {
                                            ticket_member_seat_information.setMember_Seat(Object_Data.getString("TICKETD_SEAT"));
                                        }

                                        if (!Object_Data.isNull("TICKET_DATE")) {
                                            ticket_member_seat_information.setDate_of_Ticket(Object_Data.getString("TICKET_DATE"));
                                        }

                                        if (!Object_Data.isNull("TICKETM_CODE")) {
                                            ticket_member_seat_information.setCode_of_Ticket(Object_Data.getString("TICKETM_CODE"));
                                        }

                                        if (!Object_Data.isNull("TICKETM_TERMINAL")) {
                                            ticket_member_seat_information.setTerminal_of_Ticket(Object_Data.getString("TICKETM_TERMINAL"));
                                        }

                                        // The name comes from the caller for every row, not from
                                        // the server data.
                                        ticket_member_seat_information.setMember_Name(Name);
                                        ticket_member_seat_information.getTicket_qr_informations().add(ticket_qr_information);
                                        receipt_info.getRecipes().add(ticket_member_seat_information);
                                    }

                                    // Saved only when the array is non-empty, so a previously
                                    // saved receipt is left as it was when none come back.
                                    Utils.SAVE_RECEIPT_TO_SHAREDPREFS(Payment_Type_List.this, receipt_info);
                                }

                                // The count always equals the array length, so the confirmation
                                // appears exactly when at least one row was returned.
                                if (receipt_info.getRecipes().size() > 0){
                                    BOOKING_CONFIRMATION(Payment_Type_List.this, Name, Number, Ticket_Number, Seat, Depart, Arrival);
                                }

                                pDialog.dismiss();

                            } else {
                                pDialog.dismiss();
                                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                            }
                        } catch (JSONException e) {
                            pDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("", "exception in Login User Login_Activity: ");
                pDialog.dismiss();

                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
                }
                Utils.TOAST_ERROR_RESPONSE(Payment_Type_List.this, "" + getResources().getString(com.valreza.ticketing.R.string.slow_internet));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // A 20000 ms initial timeout, with the one default retry at 40000 ms.
        _History_Webservice.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(_History_Webservice);
    }

    /**
     * Declared here but assigned in onCreate; all requests in this class share it, so one
     * request's callback can dismiss it while another is still running.
     */
    SweetAlertDialog pDialog;
    /**
     * Handles timer broadcasts. When "timefinished" is true, it cancels the booking with the same
     * member-number choice as the back dialog; otherwise it shows the "spenttime" extra as minutes
     * and seconds.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            {
                boolean timeFinished=intent.getBooleanExtra("timefinished",false);

                if (timeFinished){
                    User _User = Utils.GET_USER_FROM_SHARED_PREFS(Payment_Type_List.this);
                    For_Delete_Booking(_User != null ? _User.getDaewoo_no() : Daewoo_Miles_Number, Config.Book_Code, "86", true);
                }
                else {
                    // Defaults to -1 when the extra is missing; TimeUnit conversion truncates
                    // toward zero, so that shows "0 min, 0 sec".
                    long millis=intent.getLongExtra("spenttime",-1);

                    // Seconds are the total seconds minus whole minutes: 125000 ms gives toMinutes
                    // 2 and toSeconds 125, so 125 − 120 = 5 and the label reads "2 min, 5 sec".
                    txtTime.setText(""+ String.format("%d min, %d sec",
                            TimeUnit.MILLISECONDS.toMinutes(millis),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))

                    ));
                }
            }
        }
    };
}
