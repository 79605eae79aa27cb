/*
 * Pages through confirmed tickets in a ViewPager, one page per ticket, each built from a view
 * binding with route, passenger, seat and bus details. Departure time is reformatted from HHMM.
 * Arrival time is computed by adding the ETA's digits to it, or shown as "N/A" when that fails.
 * Each page also shows a QR code of the ticket number, sized from the screen. Share and cancel
 * taps go to the hosting Context, which must implement CancelUserTicket. Pages are FrameLayout
 * roots, and isViewFromObject and destroyItem rely on that.
 */
package com.valreza.ticketing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidmads.library.qrgenearator.QRGEncoder
import androidx.viewpager.widget.PagerAdapter
import com.valreza.ticketing.databinding.EachConfirmedTicketItemBinding
import com.valreza.ticketing.interfaces.CancelUserTicket
import com.valreza.ticketing.responses.TicketsItem
import com.google.zxing.WriterException

class UserConfirmedTicketsAdapter( val mContext: Context, private val ticketList: ArrayList<TicketsItem>, val mWindowManager: WindowManager): PagerAdapter() {

    private var mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The cast runs at construction and throws ClassCastException if the Context does not
     * implement CancelUserTicket. So in practice the listener is non-null whenever the adapter
     * exists.
     */
    private var cancelTicketClickListner: CancelUserTicket? =  mContext as CancelUserTicket?

    var selectedView: View? = null

    override fun getCount(): Int {
        return ticketList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view itself as the key object, so matching is
        // plain identity. The cast fails if the binding's root is not a FrameLayout.
        return view == `object` as FrameLayout
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val ticketModel: TicketsItem = ticketList[position]

        val confirmedTicketListItemBinding = EachConfirmedTicketItemBinding.inflate(mLayoutInflater)

        confirmedTicketListItemBinding.txtTicketCode.text = "Code: ${ticketModel.ticketNumber}"
        confirmedTicketListItemBinding.txtDepartureTime.text = "${ticketModel.ticketTime}"
        confirmedTicketListItemBinding.txtDepartureName.text = "${ticketModel.ticketDeparture}"
        confirmedTicketListItemBinding.txtArrivalName.text = "${ticketModel.ticketArrival}"
        confirmedTicketListItemBinding.txtTravelingDate.text = "${ticketModel.ticketFormattedTravelingDate}"
        confirmedTicketListItemBinding.txtPassengerName.text = "${ticketModel.ticketPassengerName}"
        confirmedTicketListItemBinding.txtSeatNumber.text = "${ticketModel.ticketDSeat}"
        confirmedTicketListItemBinding.txtBusType.text = "${ticketModel.busType}"

        // ticketTime is expected as four digits HHMM; a shorter value is shown as sent.
        val isShortTime = ticketModel.ticketTime?.length in 0..3
        // For "0930" the date is "09" and the time is "30", so the page shows "09:30". The names
        // date and time hold the hour and minute parts.
        val date: String? = if (isShortTime) null else ticketModel.ticketTime?.substring(0, 2)
        val time: String? = if (isShortTime) null else ticketModel.ticketTime?.substring(2, 4)

        confirmedTicketListItemBinding.txtTravelTime.text = ticketModel.eta
        confirmedTicketListItemBinding.txtDepartureTime.text = if (isShortTime) ticketModel.ticketTime else "$date" + ":" + "$time"

        // Arrival time = departure time (HHMM) + digits of the ETA (HHMM)
        try {
            // Arrival time is found by stripping non-digits from the ETA and reading them as HHMM.
            // For example, ETA "02:45" becomes "0245", which gives 2 hours and 45 minutes.
            val resultString = ticketModel.eta?.replace("[^0-9]".toRegex(), "")
            val timeHour = resultString?.substring(0, 2)
            val timeMin = resultString?.substring(2, 4)

            // A null or short departure time, or an ETA with fewer than four digits, throws here
            // or in the substrings. The catch then shows "N/A".
            var hour: Int = date?.toInt()!! + timeHour!!.toInt()
            var min: Int = time!!.toInt() + timeMin!!.toInt()

            // Worked example: departure 22:30 plus ETA 02:45 gives hour 24 and min 75. Min becomes
            // 15 and hour becomes 25, then 25 wraps to 1, so the page shows "01:15". A day change
            // is not shown.
            if (min >= 60) {
                hour += min / 60
                min %= 60
            }

            if (hour >= 24) {
                hour %= 24
            }

            // Both parts are zero-padded to two digits, so 1 and 5 display as "01:05".
            val hh = if (hour == 0) "00" else {
                if (hour < 10) "0$hour" else "$hour"
            }

            val mm = if (min != 0) {
                if (min < 10) "0$min" else "$min"
            } else {
                "00"
            }

            confirmedTicketListItemBinding.txtArrivalTime.text = "$hh:$mm"
        } catch (e: Exception) {
            confirmedTicketListItemBinding.txtArrivalTime.text = "N/A"
        }

        val sn = java.lang.String.valueOf(ticketModel.ticketNumber)
        val ivQRCode = confirmedTicketListItemBinding.qrCode
        generateQRCode(sn, ivQRCode)

        // selectedView ends up holding whichever page was instantiated last. ViewPager also builds
        // neighbouring pages, so this is not necessarily the visible one.
        selectedView = confirmedTicketListItemBinding.root

        confirmedTicketListItemBinding.btnShareTicket.setOnClickListener {
            // The share callback gets the strings as displayed, so the arrival time may be "N/A".
            cancelTicketClickListner?.onShareTicketClick(ticketModel, confirmedTicketListItemBinding.txtDepartureTime.text.toString(), confirmedTicketListItemBinding.txtArrivalTime.text.toString())
        }

        confirmedTicketListItemBinding.btnCancelTickets.setOnClickListener {
            cancelTicketClickListner?.onCancelTicketClick("${ticketModel.ticketCode}", ticketModel.ticketServerDate, ticketModel.ticketTerminal.toString(), ticketModel.ticketDSeat.toString(), ticketModel.ticketNumber)
        }

        // The page must be attached to the container before it is returned as its key.
        container.addView(selectedView)
        return selectedView!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as FrameLayout)
    }

    /**
     * With several tickets, each page takes 92% of the width so the next ticket peeks in. A single
     * ticket fills the pager.
     */
    override fun getPageWidth(position: Int): Float {
        return if (ticketList.size == 1){
            1f
        }else{
            0.92f
        }
    }

    private fun generateQRCode(sn: String, qrCodeImageView: ImageView) {
        val display = mWindowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        var width = point.x
        val height = point.y
        // Uses three quarters of the screen's shorter side. For example, on a 1080×2340 screen the
        // QR code is 810 px square.
        var dimen = if (width < height) width else height
        dimen = dimen * 3 / 4
        val qrgEncoder = QRGEncoder(sn, null, "TEXT_TYPE", dimen)

        try {
            val qrBits = qrgEncoder.encodeAsBitmap()

            // If encoding throws WriterException, the image view is left without a QR bitmap.
            qrCodeImageView.setImageBitmap(qrBits)
        } catch (e: WriterException) { }
    }
}
