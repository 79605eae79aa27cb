/*
 * Shows a list of menu rows, each a title and an image, and turns a tap on a row into navigation
 * to the screen chosen by that row's title text. onBindViewHolder fills each row and gives it a
 * click handler that calls Apply_Operation with the row's position. Apply_Operation reads the
 * stored user and picks one of three branches: active user, other account state, or no stored
 * user. It then matches the title against fixed strings. Many entries are also gated by server
 * settings read by fixed index from AppController.arraylist. The context is cast to Activity,
 * AppCompatActivity and ItemClickListener, so it must be an activity that is all three.
 */
package com.valreza.ticketing.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.ItemClickListener
import com.valreza.ticketing.model.Item
import com.valreza.ticketing.model.User
import com.valreza.ticketing.sheets.ShowRefundTermConditionSheets
import com.valreza.ticketing.ui.Buy_Pre_Book_Seat_Activity
import com.valreza.ticketing.ui.CargoActivity
import com.valreza.ticketing.ui.HistoryActivity
import com.valreza.ticketing.ui.Initial_Refunds_Activity
import com.valreza.ticketing.ui.Initial_Refunds_Activity2
import com.valreza.ticketing.ui.NewComplainActivity
import com.valreza.ticketing.ui.PaymentOptionActivity
import com.valreza.ticketing.ui.PurchasedTicketsActivity
import com.valreza.ticketing.ui.SelectDepartureArrivalActivity
import com.valreza.ticketing.ui.Upcoming_Booking_Activity
import com.valreza.ticketing.ui.WalletActivity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils

import es.dmoral.toasty.Toasty

import libs.mjn.prettydialog.PrettyDialog

import me.drakeet.materialdialog.MaterialDialog

/**
 * Takes the hosting context and the menu entries. The list reference is stored as given, not
 * copied, so later changes by the caller show up here only after a notify call. A null list makes
 * every items!! access throw, so callers must pass a list.
 */
class Show_Main_List_Adapter2(private val context: Context, item: ArrayList<Item>?) :
    RecyclerView.Adapter<Show_Main_List_Adapter2.ViewHolder>() {
    /**
     * Assigned only in the init block below. Used only by the "Refund Status" entry, which hands
     * the tap back to the host activity.
     */
    private var mListener: ItemClickListener? = null

    init {
        // The hosting activity must implement ItemClickListener
        mListener = context as ItemClickListener
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. This empty list is
     * created first and then replaced by the constructor argument in the next init block.
     */
    var items: ArrayList<Item>? = ArrayList<Item>()

    /**
     * Resolved once at construction through ContextCompat, which reads the colour from the
     * context's resources and theme.
     */
    var newColor: Int = ContextCompat.getColor(context, R.color.white_color)

    init {
        items = item
    }

    /**
     * Every row uses the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with no parent, so the root's layout_width and layout_height in the
        // XML are not resolved against the RecyclerView. The LayoutManager's default layout params
        // apply instead.
        val rowView = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_category_row3, null)
        return ViewHolder(rowView)
    }

    /**
     * The click lambda captures the position given at bind time. Apply_Operation reads items at
     * that index when the tap happens, so any change to items must be followed by a notify call;
     * otherwise rows keep routing by their old positions.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = items!!.get(position).title
        (holder as ViewHolder).textView.text = title
        // Item.image is used as a drawable resource id, not as a URL or a bitmap.
        holder.imageView.setImageResource(items!!.get(position).image)
        holder.relativeLayout.setOnClickListener {
            Apply_Operation(position)
        }
    }

    /**
     * Works as a router keyed on the tapped row's title. The stored user decides which set of
     * titles is recognised. For most titles, connectivity and server settings decide whether the
     * screen opens or a message is shown. Example: an active user taps "Buy Tickets". The device
     * is online, and arraylist[1] has settingId 6 and settingValue 1.
     * SelectDepartureArrivalActivity then starts with value=0, guest=1 and bookseat="buy". With
     * settingValue 0, the dialog shows arraylist[1].settingMessage instead.
     */
    private fun Apply_Operation(position: Int) {
        val activity: Activity = context as Activity
        // The user is read from shared preferences on every tap, so a login or logout takes effect
        // without rebinding the list.
        val model: User? = Utils.GET_USER_FROM_SHARED_PREFS(context)
        if (model != null) {
            // Reset on every tap by a stored user, before the title is examined. This includes
            // titles that then match nothing.
            Utils._IS_PAY_CLICK = false
            // An exact, case-sensitive comparison. Any other status, including an empty or
            // different-case value, falls to the restricted branch below.
            if ((model.active == "Active")) {
                // Titles are compared as literal strings, so each Item.title must match exactly,
                // including spaces, hyphens and parentheses. A title with no match falls to else
                // and the tap does nothing.
                when (items!!.get(position).title) {
                    "My Tickets" -> {
                        val intent = Intent(context, PurchasedTicketsActivity::class.java)
                        intent.putExtra("value", 1)
                        intent.putExtra("guest", 1)
                        context.startActivity(intent)
                        // Called right after startActivity so that the slide-in/slide-out
                        // animation applies to this transition. Most routes in this branch repeat
                        // the same pair.
                        activity.overridePendingTransition(
                            R.anim.push_left_in,
                            R.anim.push_left_out
                        )
                    }

                    "Book Seats" -> {
                        // Connectivity is checked before the settings are consulted. Offline taps
                        // always get the connection toast, even when booking is disabled.
                        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                            // A null settings list is treated as "not loaded yet" and answered
                            // with a wait toast. An empty but non-null list matches no inner
                            // branch, so the tap gives no feedback.
                            if (AppController.arraylist != null) {
                                if (AppController.arraylist.size > 0) {
                                    // Index 0 must hold the booking switch. Booking is enabled
                                    // only when settingId is 1 and settingValue is 1. Either value
                                    // differing sends the tap to the disabled-message path.
                                    if (AppController.arraylist.get(0).settingId == 1 && AppController.arraylist.get(0).settingValue == 1) {
                                        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                                            val intent =
                                                Intent(
                                                    context,
                                                    SelectDepartureArrivalActivity::class.java
                                                )
                                            intent.putExtra("value", 0)
                                            intent.putExtra("guest", 1)
                                            intent.putExtra("bookseat", "book")
                                            context.startActivity(intent)
                                            activity.overridePendingTransition(
                                                R.anim.push_left_in,
                                                R.anim.push_left_out
                                            )
                                        } else {
                                            Toasty.error(
                                                context,
                                                "Please check your internet connection and try again."
                                            ).show()
                                        }
                                    } else {
                                        // When booking is disabled, Config.BK_MSG only decides the
                                        // form of the message. If it is empty, a fixed error toast
                                        // appears. Otherwise a dialog shows
                                        // arraylist[0].settingMessage, not BK_MSG itself.
                                        if (TextUtils.isEmpty(Config.BK_MSG)) {
                                            Toasty.error(
                                                context,
                                                "Sorry!!! . For time being booking is not available."
                                            ).show()
                                        } else {
                                            val message = AppController.arraylist.get(0).settingMessage
                                            // A single OK button that just dismisses. The lambda
                                            // closes over the dialog variable, so each tap builds
                                            // and owns its own dialog.
                                            val dialog = MaterialDialog(context)
                                            dialog.setTitle("Alert.")
                                            dialog.setMessage(message)
                                            dialog.setPositiveButton(
                                                context.resources.getString(R.string.ok),
                                            ) {
                                                dialog.dismiss()
                                            }
                                            dialog.show()
                                        }


                                    }
                                }
                            } else {
                                Toasty.info(context, "Please Wait...").show()
                            }
                        } else {
                            Toasty.error(
                                context,
                                "Please check your internet connection and try again."
                            ).show()
                        }
                    }

                    "Buy Tickets" -> {
                        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                            if (AppController.arraylist != null) {
                                if (AppController.arraylist.size > 0) {
                                    // Index 1 must hold the ticket-sale switch, which needs
                                    // settingId 6 and settingValue 1. Unlike "Book Seats", a
                                    // disabled state always shows the setting's message in a
                                    // dialog.
                                    if (AppController.arraylist.get(1).settingId == 6 && AppController.arraylist.get(1).settingValue == 1) {
                                        val intent =
                                            Intent(context, SelectDepartureArrivalActivity::class.java)
                                        intent.putExtra("value", 0)
                                        intent.putExtra("guest", 1)
                                        intent.putExtra("bookseat", "buy")
                                        context.startActivity(intent)
                                        activity.overridePendingTransition(
                                            R.anim.push_left_in,
                                            R.anim.push_left_out
                                        )
                                    } else {
                                        val message = AppController.arraylist.get(1).settingMessage
                                        val dialog = MaterialDialog(context)
                                        dialog.setTitle("Alert.")
                                        dialog.setMessage(message)
                                        dialog.setPositiveButton(
                                            context.resources.getString(R.string.ok),
                                        ) {
                                            dialog.dismiss()
                                        }
                                        dialog.show()
                                    }
                                }
                            } else {
                                Toasty.info(context, "Please Wait...").show()
                            }
                        } else {
                            Toasty.error(
                                context,
                                "Please check your internet connection and try again."
                            ).show()
                        }
                    }

                    "Daewoo Fastex", "Fastex Tracking" -> {
                        // Every exception thrown inside this block is caught and reported as a
                        // wait toast. That includes an IndexOutOfBoundsException when the list has
                        // fewer than four entries, so a short list looks like "still loading" to
                        // the user.
                        try {
                            if (AppController.arraylist != null && AppController.arraylist.size > 0) {
                                // Both titles share one route. Index 3 must hold the switch, which
                                // needs settingId 10 and settingValue 1. No connectivity check is
                                // made before opening CargoActivity.
                                if (AppController.arraylist.get(3).settingId == 10 && AppController.arraylist.get(3).settingValue == 1) {
                                    val intent = Intent(context, CargoActivity::class.java)
                                    context.startActivity(intent)
                                    activity.overridePendingTransition(
                                        R.anim.push_left_in,
                                        R.anim.push_left_out
                                    )
                                } else {
                                    val message = AppController.arraylist.get(3).settingMessage
                                    val dialog = MaterialDialog(context)
                                    dialog.setTitle("Alert.")
                                    dialog.setMessage(message)
                                    dialog.setPositiveButton(
                                        context.resources.getString(R.string.ok),
                                    ) {
                                        dialog.dismiss()
                                    }
                                    dialog.show()

                                }
                            }
                        } catch (e: Exception) {
                            e.message
                            Toasty.info(context, "Please Wait").show()
                        }

                    }

                    "Traveling History" -> {
                        // Not gated by any server setting. Only connectivity is required.
                        if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                            val intent = Intent(context, HistoryActivity::class.java)
                            context.startActivity(intent)
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        } else {
                            Toasty.error(
                                context,
                                "Please check your internet connection and try again."
                            ).show()
                        }
                    }

                    "Wallet ( PKR )" -> {
                        // The two wallet titles open the same WalletActivity with no extras, so
                        // that screen cannot tell which entry was tapped.
                        val intent = Intent(context, WalletActivity::class.java)
                        context.startActivity(intent)
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)

                    }

                    "Refund" -> {
                        // No user-state or settings check applies here. The dialog itself offers
                        // the refund paths.
                        refundDialog()
                    }

                    "Refund Status" -> {
                        // The position, not the title, is handed back to the host activity, which
                        // decides what to show. mListener comes from the cast in init, which
                        // throws for a context that isn't an ItemClickListener.
                        if (mListener != null) mListener!!.onItemClick(
                            position,
                        )
                    }

                    "Complaint" -> {
                        // Both spellings, "Complaint" and "Complain", open the same screen, so
                        // either title works in the item list.
                        val intent = Intent(context, NewComplainActivity::class.java)
                        context.startActivity(intent)
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    }
                    "Complain" -> {
                        val intent = Intent(context, NewComplainActivity::class.java)
                        context.startActivity(intent)
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    }

                    "Wallet (Miles)" -> {
                        val intent = Intent(context, WalletActivity::class.java)
                        context.startActivity(intent)
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    }

                    "Buy Pre-Booked" -> {
                        // Here the setting is checked before connectivity, the reverse of "Book
                        // Seats". When the feature is disabled, the message appears even offline.
                        if (AppController.arraylist != null) {
                            if (AppController.arraylist.size > 0) {
                                // Index 5 must hold the pre-booked switch, which needs settingId
                                // 14 and settingValue 1.
                                if (AppController.arraylist.get(5).settingId == 14 && AppController.arraylist.get(5).settingValue == 1) {
                                    if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                                        val intent =
                                            Intent(context, Buy_Pre_Book_Seat_Activity::class.java)
                                        // guest is 1 on this active-user path, while the
                                        // restricted paths below send 2 to the same activity.
                                        intent.putExtra("value", 0)
                                        intent.putExtra("guest", 1)
                                        context.startActivity(intent)
                                        activity.overridePendingTransition(
                                            R.anim.push_left_in,
                                            R.anim.push_left_out
                                        )
                                    } else {
                                        Toasty.error(
                                            context,
                                            "Please check your internet connection and try again."
                                        ).show()
                                    }
                                } else {
                                        val message = AppController.arraylist.get(5).settingMessage
                                        val dialog = MaterialDialog(context)
                                        dialog.setTitle("Alert.")
                                        dialog.setMessage(message)
                                        dialog.setPositiveButton(
                                            context.resources.getString(R.string.ok),
                                        ) {
                                            dialog.dismiss()
                                        }
                                        dialog.show()
                                    }

                            }
                        } else {
                            Toasty.info(context, "Please Wait...").show()
                        }
                    }

                    "My Bookings" -> {
                        // Index 6 must hold the bookings switch, which needs settingId 16 and
                        // settingValue 1. No connectivity check is made.
                        if (AppController.arraylist != null) {
                            if (AppController.arraylist.size > 0) {
                                if (AppController.arraylist.get(6).settingId == 16 && AppController.arraylist.get(6).settingValue == 1) {
                                    val intent = Intent(context, Upcoming_Booking_Activity::class.java)
                                    // Marks the launch as coming from this menu, so
                                    // Upcoming_Booking_Activity can tell this entry point apart
                                    // from others.
                                    intent.putExtra("isFromMain",true)
                                    context.startActivity(intent)
                                    activity.overridePendingTransition(
                                        R.anim.push_left_in,
                                        R.anim.push_left_out
                                    )
                                } else {
                                    val message = AppController.arraylist.get(6).settingMessage
                                    val dialog = MaterialDialog(context)
                                    dialog.setTitle("Alert.")
                                    dialog.setMessage(message)
                                    dialog.setPositiveButton(
                                        context.resources.getString(R.string.ok),
                                    ) {
                                        dialog.dismiss()
                                    }
                                    dialog.show()
                                }
                            }
                        } else {
                            Toasty.info(context, "Please Wait...").show()
                        }
                    }

                    "Payment Options" -> {
                        // Opens without any connectivity or settings check.
                        val intent = Intent(context, PaymentOptionActivity::class.java)
                        context.startActivity(intent)
                        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    }

                    else -> {}
                }
            } else {
                // Non-active accounts recognise a different, smaller set of titles ("Book-Buy
                // Seats", "Buy Pre-Booked Seats"). Active-user titles such as "Buy Tickets" do
                // nothing here, and no slide animation is applied on these paths.
                when (items!!.get(position).title) {
                    "Book-Buy Seats" -> if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                        val intent = Intent(context, SelectDepartureArrivalActivity::class.java)
                        intent.putExtra("value", 0)
                        // Only value is sent, so the guest and bookseat extras are absent, and
                        // SelectDepartureArrivalActivity falls back to whatever defaults it reads.
                        context.startActivity(intent)
                    } else {
                        Toasty.error(context, "Please check your internet connection and try again.")
                            .show()
                    }

                    "My Tickets" -> {
                        // The empty-string concatenation turns the resource text into a String
                        // before it is passed to the shared error-toast helper.
                        Utils.TOAST_ERROR_RESPONSE(context,""+context.resources.getString(R.string.guest_user_login))
                    }

                    "Buy Pre-Booked Seats" -> {
                        if (AppController.arraylist != null) {
                            if (AppController.arraylist.size > 0) {
                                // The same index-5 switch as the active-user path. When disabled,
                                // the setting's message appears as an info toast instead of a
                                // dialog.
                                if (AppController.arraylist.get(5).settingId == 14 && AppController.arraylist.get(5).settingValue == 1) {
                                    if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                                        val intent =
                                            Intent(context, Buy_Pre_Book_Seat_Activity::class.java)
                                        intent.putExtra("value", 0)
                                        intent.putExtra("guest", 2)
                                        context.startActivity(intent)
                                    } else {
                                        Toasty.error(
                                            context,
                                            "Please check your internet connection and try again."
                                        ).show()
                                    }
                                } else {
                                    val message = AppController.arraylist.get(5).settingMessage
                                    Toasty.info(context, message).show()
                                }


                            }
                        }
                    }

                    "My Bookings" -> {
                        Utils.TOAST_ERROR_RESPONSE(context,""+context.resources.getString(R.string.guest_user_login))
                    }
                }
            }
        } else {

            // With no stored user, the same titles as the non-active branch are recognised. "Buy
            // Pre-Booked Seats" skips the settings check here and depends only on connectivity.
            when (items!!.get(position).title) {
                "Book-Buy Seats" -> if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                    val intent = Intent(context, SelectDepartureArrivalActivity::class.java)
                    intent.putExtra("value", 0)
                    context.startActivity(intent)
                } else {
                    Toasty.error(context, "Please check your internet connection and try again.")
                        .show()
                }

                "My Tickets" -> {
                    Utils.TOAST_ERROR_RESPONSE(context,""+context.resources.getString(R.string.guest_user_login))
                }

                "Buy Pre-Booked Seats" -> {
                    if (Utils.DETECT_INTERNET_CONNECTION(context)) {
                        val intent = Intent(context, Buy_Pre_Book_Seat_Activity::class.java)
                        intent.putExtra("value", 0)
                        intent.putExtra("guest", 2)
                        context.startActivity(intent)
                    } else {
                        Toasty.error(
                            context,
                            "Please check your internet connection and try again."
                        ).show()
                    }
                }

                "My Bookings" -> {
                    Utils.TOAST_ERROR_RESPONSE(context,""+context.resources.getString(R.string.guest_user_login))
                }
            }
        }
    }
/**
 * Builds a custom dialog from R.layout.dialog. The context must be an AppCompatActivity, for both
 * the layout inflater and the fragment manager used for the terms sheet. Its two buttons lead to
 * different refund screens: bookingno opens Initial_Refunds_Activity2 with flage=true, and
 * mobileno opens Initial_Refunds_Activity with flage=false.
 */
private fun refundDialog(){
    val builder = AlertDialog.Builder(context)
    val inflater = (context as AppCompatActivity).layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog, null)
    builder.setView(dialogView)
    val dialog = builder.create()
    // getWindow() is non-null once create() has returned. Making the window background transparent
    // leaves only the inflated layout's own background visible.
    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.show()
    val bookingno = dialogView.findViewById<Button>(R.id.bookingno)
    val btnCloseDialog = dialogView.findViewById<AppCompatImageView>(R.id.btnCloseDialog)
    bookingno.setOnClickListener {
        // The dialog is dismissed before the refund screen starts, so it is gone when the user
        // comes back to this activity.
        dialog.dismiss()
        val intent = Intent(context, Initial_Refunds_Activity2::class.java)
        intent.putExtra("flage", true)
        context.startActivity(intent)
    }
    val mobileno = dialogView.findViewById<Button>(R.id.mobileno)
    val btnViewTermsConditions = dialogView.findViewById<TextView>(R.id.btnViewTermsConditions)

    mobileno.setOnClickListener {
        dialog.dismiss()
        val intent = Intent(context, Initial_Refunds_Activity::class.java)
        intent.putExtra("flage", false)
        context.startActivity(intent)
    }
    // The terms sheet opens on top while the refund dialog stays open, so the user returns to the
    // same choice afterwards.
    btnViewTermsConditions.setOnClickListener {
        val showTermConditionSheets = ShowRefundTermConditionSheets()
        showTermConditionSheets.show((context as AppCompatActivity).supportFragmentManager, "ShowTermConditionSheets")
    }

    // The close icon is the only control that dismisses without navigating. Back and outside taps
    // use AlertDialog's default cancel behaviour.
    btnCloseDialog.setOnClickListener {
        dialog.dismiss()
    }
}
    /**
     * Uses items!!, so a null list passed to the constructor throws here as soon as the
     * RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return (items!!.size)
    }

    /**
     * Looks up and casts the three views once per holder. main_category_row3 must contain txtGrid
     * as a TextView, imgGrid as an ImageView and two_line_item as a RelativeLayout, or the casts
     * throw ClassCastException.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<View>(R.id.txtGrid) as TextView
        val imageView: ImageView = itemView.findViewById<View>(R.id.imgGrid) as ImageView
        val relativeLayout: RelativeLayout =
            itemView.findViewById<View>(R.id.two_line_item) as RelativeLayout

    }

    /**
     * Shows a non-cancellable install prompt with the given message. The title greets the stored
     * user by name, or falls back to a generic greeting. "Install Now" tries to open a store
     * listing through a market: URI. "Cancel" is the only way to close the dialog, since the
     * install button leaves it open.
     */
    private fun ShowInstallAppMessage(message: String) {
        val model: User? = Utils.GET_USER_FROM_SHARED_PREFS(context)
        // With a stored user named X, the title becomes "Dear X" with no comma. Without a user, it
        // is "Dear customer," with one.
        val userNamed: String = if (model != null) {
            "Dear " + model._User_Name
        } else {
            "Dear customer,"
        }
        // The font is loaded from assets each time the dialog is built. Typeface.createFromAsset
        // throws if the file is missing from the APK.
        val pDialog = PrettyDialog(context)
            .setTitle(userNamed)
            .setTitleColor(R.color.colorPrimary)
            .setAnimationEnabled(false)
            .setIcon(R.drawable.ic_notification)
            .setMessage(message)
            .setTypeface(
                Typeface.createFromAsset(
                    context.resources.assets, "fonts/Montserrat-Light.otf"
                )
            )
        // Back-press and outside taps cannot close the dialog, so the buttons are the only way
        // out.
        pDialog.setCancelable(false)
        pDialog.addButton("Install Now",
            R.color.pdlg_color_white,
            R.color.colorPrimary
        ) {
            // When no activity can handle the market: intent, the ActivityNotFoundException is
            // swallowed. The tap then does nothing and the dialog stays up.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.app.daewoocab")
                    )
                )
            } catch (exception: java.lang.Exception) {
            }
        }
        pDialog.addButton("Cancel",
            R.color.pdlg_color_white,
            R.color.colorAccent
        ) {
            // Dismiss failures are swallowed, so a dialog whose window has already been detached
            // does not crash the app.
            try {
                pDialog.dismiss()
            } catch (exception: java.lang.Exception) {
            }
        }
        pDialog.show()
    }

}
