/*
 * Shows the user's tickets and sends a cancellation either to a server-side wallet refund or to
 * the bank refund form. Tickets load through loadUserTickets on every onResume, and its callback
 * fills the adapter and toggles the no-data text, so coming back from the refund form refreshes
 * the list. onDeleteTicketClick picks cancelTicketToWallet, which reloads the list through its
 * onCancelled callback, or openBankRefund, which starts another activity. The internal top-level
 * helpers take an Activity or Context and a User rather than this fragment. showResultDialog
 * builds the message dialog used for both wallet outcomes.
 */
package com.valreza.ticketing.revampingfragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.UserTicketsAdapter
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.TicketsItem
import com.valreza.ticketing.responses.UserTicketsResponse
import com.valreza.ticketing.ui.RefundRequest
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DialogUtils
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * Tickets tab: the user's confirmed tickets (api/ticket/getTickets). Cancel on a row goes through
 * NewHomeScreen's refund-option sheet, which hands the choice back to onDeleteTicketClick.
 */
class MyTicketsFragment : Fragment() {
    /**
     * Read only in onCreate, so a sign-in or sign-out that happens afterwards is not seen until
     * the fragment is created again.
     */
    var mDaewooUser: User? = null
    /**
     * Created in onViewCreated; each reload only replaces its data through setTicketData.
     */
    var userTicketsAdapter: UserTicketsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.my_tickets_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, so when the view is recreated the old adapter is
        // dropped.
        userTicketsAdapter = UserTicketsAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.rvTickets).layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rvTickets).adapter = userTicketsAdapter
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume. An empty user number skips the request and shows the
        // no-data text.
        if (!StringUtils.isEmpty(mDaewooUser?.getDaewoo_no())) {
            getUserTickets(mDaewooUser?.getDaewoo_no().toString())
        } else {
            showNoData(true)
        }
    }

    private fun showNoData(noData: Boolean) {
        // requireView throws once the view is gone, so this may only run while the view exists.
        requireView().findViewById<TextView>(R.id.txtNoData).visibility = if (noData) View.VISIBLE else View.GONE
    }

    private fun getUserTickets(userId: String) {
        loadUserTickets(userId, { tickets ->
            if (isAdded) {
                userTicketsAdapter?.setTicketData(tickets)
                // An empty list shows the no-data text over the cleared adapter, including the
                // empty list that loadUserTickets passes on failure.
                showNoData(tickets.isEmpty())
            }
        })
    }

    /** 1 = refund to the wallet (cancelled on the server now); anything else = bank refund request. */
    fun onDeleteTicketClick(
        selectedRefundOption: Int, ticketCode: String?, ticketDate: String?,
        terminal: String?, seat: String?, ticketNo: String?
    ) {
        // Without a stored user nothing happens, because both refund paths need its number and
        // name.
        val user = mDaewooUser ?: return
        // Only 1 means the wallet; 0, 2 or any other value opens the bank form.
        if (selectedRefundOption == 1) {
            cancelTicketToWallet(requireActivity(), user, ticketCode, ticketDate, terminal, seat, ticketNo) {
                // isAdded is checked again because the cancel reply can arrive after the user has
                // left the tab.
                if (isAdded) getUserTickets(user.getDaewoo_no().toString())
            }
        } else {
            openBankRefund(requireActivity(), user, ticketCode, ticketDate, terminal, seat, ticketNo)
        }
    }
}

/** GET api/ticket/getTickets for the user; hands the list (empty on any failure) to onLoaded. */
internal fun loadUserTickets(userId: String, onLoaded: (List<TicketsItem>) -> Unit) {
    val url = Config.Base_Url_Phone_API_2 + "api/ticket/getTickets?userId=" + userId
    // Two Success checks must both pass: the raw JSON flag before parsing and getSuccess after it.
    // For example, {"Success":false} is never parsed and ends as an empty list, and a parsed reply
    // with no tickets also becomes an empty list.
    val request = JsonObjectRequest(Request.Method.GET, url, null, { response: JSONObject? ->
        val info = if (response != null && response.optBoolean("Success"))
            Gson().fromJson(response.toString(), UserTicketsResponse::class.java) else null
        onLoaded(if (info?.getSuccess() == true) info.getTickets() ?: emptyList() else emptyList())
    }, { onLoaded(emptyList()) })
    // The first attempt waits 20 s, followed by one retry with multiplier 1 that waits up to 40 s.
    request.retryPolicy = DefaultRetryPolicy(20000, 1, 1.0f)
    AppController.getInstance().addToRequestQueue(request)
}

/**
 * The wallet refund: GET api/ticket/stdCancelTicket (the fare goes to the user's wallet). The
 * server's message is shown in a dialog; onCancelled runs after a successful cancel.
 */
internal fun cancelTicketToWallet(
    activity: Activity, user: User, ticketCode: String?, ticketDate: String?, terminal: String?,
    seat: String?, ticketNo: String?, onCancelled: () -> Unit
) {
    val loader = DialogUtils.createProgressDialog(activity, false)
    loader.show()
    // The values are concatenated as given, so a null argument is written into the query as the
    // text null.
    val url = Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicket?" +
            "pdmNO=" + user.getPD_Number() + "&membType=" + user.getUSER_TYPE() +
            "&ticketCode=" + ticketCode + "&ticketTerminal=" + terminal +
            "&ticketDate=" + ticketDate + "&ticketNo=" + ticketNo + "&seatNo=" + seat
    val request = StringRequest(Request.Method.GET, url, { response: String? ->
        loader.dismiss()
        try {
            // The body must be a JSON object containing a Result object; anything else throws
            // JSONException and shows the generic error dialog.
            val obj = JSONObject(response).getJSONObject("Result")
            // Success is read with getString and tested with contains, so a JSON boolean true
            // (read as "true") and the string "true" both count as success.
            if (obj.getString("Success").contains("true")) {
                // onCancelled runs before the dialog is built, so the list reload is already under
                // way while the message shows.
                onCancelled()
                showResultDialog(activity, R.drawable.ic_success_mark, "Success", obj.getString("Response"))
            } else {
                showResultDialog(activity, R.drawable.ic_error_mark, "Error", obj.getString("Response"))
                // On failure the server text appears twice, in the dialog and in a toast.
                Toast.makeText(activity, obj.getString("Response"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            showResultDialog(activity, R.drawable.ic_error_mark, "Error", "Unable to cancel ticket this time. Please try again.")
        }
    }, { loader.dismiss() })
    // The first attempt waits 25 s, with one retry that waits up to 50 s.
    request.retryPolicy = DefaultRetryPolicy(25000, 1, 1.0f)
    AppController.getInstance().addToRequestQueue(request)
}

/** The bank refund: the refund request form, with the same extras HomeFragment passes. */
internal fun openBankRefund(
    context: Context, user: User, ticketCode: String?, ticketDate: String?, terminal: String?,
    seat: String?, ticketNo: String?
) {
    AppController.flg2 = true
    val intent = Intent(context, RefundRequest::class.java)
    intent.putExtra("mobile_no", user.get_Cell_Number())
    intent.putExtra("Booking_name", user.get_User_Name())
    // This path has no fare, departure time or route to pass on, so fixed values fill those
    // extras.
    intent.putExtra("amount", "0")
    // ticketCode goes out twice, as booking_no and as ticketCode.
    intent.putExtra("booking_no", ticketCode)
    intent.putExtra("depar_date", ticketDate)
    intent.putExtra("depar_time", "00:00")
    intent.putExtra("pDeparture", "")
    intent.putExtra("pArrival", "")
    intent.putExtra("pSeats", seat)
    intent.putExtra("ticketCode", ticketCode)
    intent.putExtra("ticketNo", ticketNo)
    intent.putExtra("ticketTerminal", terminal)
    // Started without asking for a result, so the ticket list only changes when the fragment
    // resumes and reloads.
    context.startActivity(intent)
}

private fun showResultDialog(activity: Activity, imageResource: Int, title: String, message: String) {
    // Inflated with a null parent because AlertDialog supplies the window the view goes into.
    val dialogView = activity.layoutInflater.inflate(R.layout.show_done_dialog, null)
    dialogView.findViewById<AppCompatImageView>(R.id.dialogImage).setImageResource(imageResource)
    dialogView.findViewById<TextView>(R.id.txtDialogTitle).text = title
    dialogView.findViewById<TextView>(R.id.txtDialogMessage).text = message
    val dialog = AlertDialog.Builder(activity).setView(dialogView).create()
    // A transparent window background lets the inflated layout's own background show instead of
    // the default dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Done and Cancel both only dismiss; neither one runs any further action.
    dialogView.findViewById<TextView>(com.app.daewoo.miles.R.id.btnDone).setOnClickListener { dialog.dismiss() }
    dialogView.findViewById<TextView>(com.app.daewoo.miles.R.id.btnCancel).setOnClickListener { dialog.dismiss() }
    dialog.show()
}
