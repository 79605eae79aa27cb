/*
 * Inflates a fresh schedule card for each bus in the list and fills it in one of three fare
 * styles: dropped, discounted or regular. The row view passed in is not reused. getCount, getItem
 * and getView all read the same busesList, so the count they report must match the indices getView
 * is asked for. A card click either opens an alert for a dropped bus or forwards the bus's fields
 * to the Click_Bus_Listener. That listener is taken from the context passed in, so the host
 * context has to implement the interface.
 */
package com.valreza.ticketing.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.Click_Bus_Listener
import com.valreza.ticketing.model.BusSchedule
import com.valreza.ticketing.utils.StringUtils
import com.tomer.fadingtextview.FadingTextView

import java.util.ArrayList

import me.drakeet.materialdialog.MaterialDialog

class BusesListAdapter(private val context: Context, avaliableBuses: ArrayList<BusSchedule>?) :
    BaseAdapter() {
    /**
     * Kept as given, possibly null. getCount turns null into 0, while getItem and getView
     * dereference it directly.
     */
    private val busesList: List<BusSchedule>?
    private val busClickListener: Click_Bus_Listener
    private val singleRow: Int

    init {
        this.singleRow = R.layout.schedual_card
        this.busesList = avaliableBuses
        // The cast throws ClassCastException at construction if the context does not implement
        // Click_Bus_Listener.
        this.busClickListener = context as Click_Bus_Listener
    }

    override fun getCount(): Int {
        return busesList?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Indexes the list directly, so an out-of-range position throws instead of returning null.
        return busesList!![position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it does not stay tied to one bus when the list changes.
        return position.toLong()
    }

    /**
     * Every call inflates a new card, looks up its views and binds busesList[position] onto it.
     * The bound values are also captured in the card's click handler.
     */
    override fun getView(position: Int, mParentView: View?, parent: ViewGroup): View? {
        val rowPosition = position
        val busObject = busesList!![rowPosition]
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val view = (mInflater as LayoutInflater).inflate(singleRow, parent, false)

        // The holder is filled from the newly inflated view every time. Storing it as the tag does
        // not save any lookups here.
        var viewHolder: ViewHolder? = null
        viewHolder = ViewHolder()
        viewHolder.busName = view?.findViewById<View>(R.id.comfort) as TextView
        viewHolder.departurePlace = view?.findViewById<View>(R.id.departure_name) as TextView
        viewHolder.departureTime = view?.findViewById<View>(R.id.departure_time) as TextView
        viewHolder.arrivalPlace = view?.findViewById<View>(R.id.arrival_name) as TextView
        viewHolder.arrivalTime = view?.findViewById<View>(R.id.arrival_time) as TextView
        viewHolder.seatRate = view?.findViewById<View>(R.id.rupees) as TextView
        viewHolder.mDiscountC = view?.findViewById<View>(R.id.dis_c) as TextView
        viewHolder.mainHeader = view?.findViewById<View>(R.id.ll_header) as LinearLayout
        viewHolder.dbdAmount = view?.findViewById<View>(R.id.dbdAmount) as TextView
        viewHolder.dbdSeats = view?.findViewById<View>(R.id.dbdSeats) as TextView
        viewHolder.dropBusStatus = view?.findViewById<View>(R.id.bus_status) as FadingTextView
        viewHolder.card = view?.findViewById<View>(R.id.card) as CardView
        viewHolder.estimatedArrivalTime = view?.findViewById<View>(R.id.eta) as TextView
        viewHolder.via = view?.findViewById<View>(R.id.via) as TextView
        viewHolder.via2 = view?.findViewById<View>(R.id.via2) as TextView
        view?.tag = viewHolder

        // Three mutually exclusive styles. A triP_STATUS of "DROP" wins first. Next comes a
        // discount flag equal to "true", compared case-insensitively. Everything else gets the
        // regular style.
        if (busObject.triP_STATUS == "DROP") {
            if (viewHolder.seatRate != null) {
                viewHolder.seatRate!!.text = "Rs. " + busObject.farE_FARE
            }
            if (viewHolder.dropBusStatus != null) {
                viewHolder.dropBusStatus!!.visibility = View.VISIBLE
            }
            if (viewHolder.dbdSeats != null) {
                viewHolder.dbdSeats!!.visibility = View.GONE
            }
            if (viewHolder.dbdAmount != null) {
                viewHolder.dbdAmount!!.visibility = View.GONE
            }
        } else if (!StringUtils.isEmpty(busObject.dbdIsDiscount) && busObject.dbdIsDiscount
                .equals("true", ignoreCase = true)
        ) {
            if (viewHolder.seatRate != null) {
                // Setting the text with BufferType.SPANNABLE makes getText return a Spannable. The
                // cast on the next lines depends on that and would fail on a plain String.
                viewHolder.seatRate!!.setText(
                    "Rs. " + busObject.farE_FARE,
                    TextView.BufferType.SPANNABLE
                )
            }
            // The strikethrough covers the whole price. For example, "Rs. 1500" is 8 characters,
            // so the span runs from 0 to 8.
            val STRIKE_THROUGH_SPAN = StrikethroughSpan()
            val spannable = viewHolder.seatRate?.text as Spannable
            spannable.setSpan(
                STRIKE_THROUGH_SPAN,
                0,
                viewHolder.seatRate?.length()!!,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (viewHolder.seatRate != null) {
                viewHolder.seatRate!!.setText(spannable)
            }
            if (viewHolder.seatRate != null) {
                // The struck-through original fare turns red and the discounted amount light
                // green. Together they show old and new price side by side.
                viewHolder.seatRate!!.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            if (viewHolder.dbdAmount != null) {
                viewHolder.dbdAmount!!.setTextColor(ContextCompat.getColor(context, R.color.light_green))
            }
            if (viewHolder.dbdSeats != null) {
                viewHolder.dbdSeats!!.visibility = View.VISIBLE
            }
            if (viewHolder.dbdAmount != null) {
                viewHolder.dbdAmount!!.visibility = View.VISIBLE
            }
            if (viewHolder.dbdAmount != null) {
                viewHolder.dbdAmount!!.text = "Rs. " + busObject.dbdDiscountedAmount
            }
            if (viewHolder.dbdSeats != null) {
                // Yields text such as "3 seat(s) left on this fare." from the dbdSeatsLeft string.
                viewHolder.dbdSeats!!.text = busObject.dbdSeatsLeft + " seat(s) left on this fare."
            }
            if (viewHolder.dropBusStatus != null) {
                viewHolder.dropBusStatus!!.visibility = View.GONE
            }
        } else {
            // The regular style resets both price colours to light blue and hides the discount
            // views and the drop status.
            if (viewHolder.seatRate != null) {
                viewHolder.seatRate!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.light_blue
                    )
                )
            }
            if (viewHolder.dbdAmount != null) {
                viewHolder.dbdAmount!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.light_blue
                    )
                )
            }
            if (viewHolder.seatRate != null) {
                viewHolder.seatRate!!.text = "Rs. " + busObject.farE_FARE
            }
            if (viewHolder.dbdSeats != null) {
                viewHolder.dbdSeats!!.visibility = View.GONE
            }
            if (viewHolder.dbdAmount != null) {
                viewHolder.dbdAmount!!.visibility = View.GONE
            }
            if (viewHolder.dropBusStatus != null) {
                viewHolder.dropBusStatus!!.visibility = View.GONE
            }
            // Placeholder text is written even though both views are hidden in this branch.
            if (viewHolder.dbdAmount != null) {
                viewHolder.dbdAmount!!.text = "-"
            }
            if (viewHolder.dbdSeats != null) {
                viewHolder.dbdSeats!!.text = "--"
            }
        }

        // Concatenating with "" turns each value into a String before assigning it.
        if (viewHolder.departurePlace != null) viewHolder.departurePlace!!.text =
            "" + busObject.shorT_DEPARTURE_NAME
        if (viewHolder.arrivalPlace != null) viewHolder.arrivalPlace!!.text =
            "" + busObject.shorT_ARRIVAL_NAME
        if (viewHolder.estimatedArrivalTime != null) viewHolder.estimatedArrivalTime!!.text =
            "" + busObject.eta

        // The second route line is shown only when routeStepInfo is non-empty. Otherwise it is
        // hidden.
        if (!StringUtils.isEmpty(busObject.routeStepInfo)) {
            if (viewHolder.via2 != null) {
                viewHolder.via2!!.visibility = View.VISIBLE
            }
            if (viewHolder.via2 != null) {
                viewHolder.via2!!.text = "" + busObject.routeStepInfo
            }
        } else {
            if (viewHolder.via2 != null) {
                viewHolder.via2!!.visibility = View.GONE
            }
        }

        // Raw times come as "HHmm"; build "HH:mm" for the click callback
        val depTime = busObject.schedulE_DEPARTURE_TIME
        // substring(0, 2) and substring(2, 4) need at least four characters, or they throw
        // StringIndexOutOfBoundsException. For example, "0730" becomes "07:30". The card itself
        // shows the pre-formatted departure field, not this value.
        val depTimeHour = depTime.substring(0, 2)
        val depTimeMinutes = depTime.substring(2, 4)
        val finalDeptTime = "$depTimeHour:$depTimeMinutes"

        if (viewHolder.departureTime != null) viewHolder.departureTime!!.text =
            "" + busObject.formatteD_DEPARTURE_TIME_

        // The same "HHmm" to "HH:mm" conversion applies to arrival: "1845" becomes "18:45". It is
        // used only in the click callback.
        val arrivalTime = busObject.schedulE_ARRIVAL_TIME
        val arrTimeHour = arrivalTime.substring(0, 2)
        val arrTimeMinutes = arrivalTime.substring(2, 4)
        val finalArrivalTime = "$arrTimeHour:$arrTimeMinutes"

        // When time_Dat is exactly 1, the suffix " +1d" is appended to the formatted arrival time.
        // Any other value shows the formatted time alone.
        if (busObject.time_Dat == 1) {
            if (viewHolder.arrivalTime != null) viewHolder.arrivalTime!!.text =
                busObject.formatteD_ARRIVAL_TIME_ + " +1d"
        } else {
            if (viewHolder.arrivalTime != null) viewHolder.arrivalTime!!.text =
                "" + busObject.formatteD_ARRIVAL_TIME_
        }

        // For "EBS-CAB" the label becomes "CAB" and the price text is replaced with both fares and
        // no "Rs. " prefix. For example, farE_FARE "1500" and fare_Y "2500" give "1500/2500".
        // Because this runs after the fare branches, the plain text also drops any strikethrough
        // span set earlier.
        if (busObject.buS_TYPE == "EBS-CAB") {
            if (viewHolder.busName != null)
                viewHolder.busName!!.text = "CAB"
            if (viewHolder.seatRate != null)
                viewHolder.seatRate!!.text = busObject.farE_FARE + "/" + busObject.fare_Y
        } else
            if (viewHolder.busName != null) viewHolder.busName!!.text = "" + busObject.buS_TYPE


        // The handler re-checks triP_STATUS at click time. For "DROP" it shows the dialog and
        // skips the callback. Otherwise it passes the row position plus the schedule fields. The
        // two times are the "HH:mm" strings built above, not the formatted display times. The
        // argument order must match _Row_Clicked's parameter list exactly.
        if (viewHolder.card != null) viewHolder.card!!.setOnClickListener {
            if (busObject.triP_STATUS == "DROP") showBusDroppedDialog() else busClickListener._Row_Clicked(
                rowPosition,
                busObject.schedulE_CODE,
                busObject.departurE_SEQ,
                busObject.arrivaL_SEQ,
                busObject.bustypE_SEATS,
                busObject.stafF_SEAT,
                busObject.shorT_DEPARTURE_NAME,
                busObject.shorT_ARRIVAL_NAME,
                finalDeptTime,
                finalArrivalTime,
                busObject.farE_FARE,
                busObject.schedulE_ROUTE_NAME,
                busObject.schedulE_BUSTYPE,
                busObject.schedulE_TIMECODE,
                busObject.available,
                busObject._RESERVATIONDATE,
                busObject.fulL_DEPARTURE_NAME,
                busObject.fulL_ARRIVAL_NAME,
                busObject.fare_Y,
                busObject.stafF_GENDER,
                busObject.dbdIsDiscount,
                busObject.dbdDiscountedAmount
            )
        }
        return view
    }

    /**
     * Holds the views looked up in getView. Every field starts null and is assigned only by
     * getView. getView null-checks each field before writing to it.
     */
    inner class ViewHolder {
        var busName: TextView? = null
        var departureTime: TextView? = null
        var arrivalTime: TextView? = null
        var seatRate: TextView? = null
        var mDiscountC: TextView? = null
        var mDiscount: TextView? = null
        var dbdAmount: TextView? = null
        var dbdSeats: TextView? = null
        var via: TextView? = null
        var via2: TextView? = null
        var departurePlace: TextView? = null
        var arrivalPlace: TextView? = null
        var mainHeader: LinearLayout? = null
        var dropBusStatus: FadingTextView? = null
        var estimatedArrivalTime: TextView? = null
        var card: androidx.cardview.widget.CardView? = null
    }

    /**
     * Cycles the given TextView's background through three colours and repeats without end until
     * the animator is cancelled. The animator is not kept, so nothing here stops it.
     */
    private fun manageBlinkEffect(viewHolder: TextView) {
        // This animation will create the blinking effect in single Bus.
        val anim = ObjectAnimator.ofInt(
            viewHolder,
            "backgroundColor",
            *intArrayOf(
                ContextCompat.getColor(context, R.color.item_one),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.item_two)
            )
        )
        // Without ArgbEvaluator, ofInt would interpolate the packed colour integers as plain
        // numbers. Intermediate frames would then show unrelated colours instead of blending each
        // channel.
        anim.setEvaluator(ArgbEvaluator())
        anim.repeatCount = ValueAnimator.INFINITE
        anim.start()
    }

    /**
     * A new dialog is built on every click of a dropped bus. Its OK button only dismisses it.
     */
    private fun showBusDroppedDialog() {
        val mMaterialDialog = MaterialDialog(context)
        mMaterialDialog.setTitle("Alert")
        mMaterialDialog.setMessage(
            "This bus has been dropped from the schedule. Please select another bus."
        )
        mMaterialDialog.setPositiveButton(
            context.resources.getString(R.string.ok)
        ) { mMaterialDialog.dismiss() }
        mMaterialDialog.show()
    }
}
