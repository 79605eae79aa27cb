/*
 * Lets the user look up a cargo shipment by consignment, barcode or manual number and, when the
 * server reports success, opens Cargo_Track_Activity with the results. onCreate wires three radio
 * buttons that pick the number type and a track button that checks connectivity, reads the entered
 * number, calls trackConsignmentByManualNo and then starts the cancelWebService timer. The
 * tracking method sends a Volley GET and parses the JSON reply into consignment, item and activity
 * lists. It hands those lists on through static fields of Utils2, with only flags and the number
 * carried as intent extras. The progress dialog and the isResponseAvailable flag are shared by the
 * response listeners and the 60-second timer that may cancel the request.
 */
package com.valreza.ticketing.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton

import cn.pedant.SweetAlert.SweetAlertDialog

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.Utils2
import com.valreza.ticketing.model.Consignment_Info
import com.valreza.ticketing.model.ItemDetails_Info
import com.valreza.ticketing.model.TrackInfo
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import java.util.ArrayList

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

class CargoActivity : AppCompatActivity() {

    /**
     * Built once in onCreate, shown when a request starts, and dismissed by the success, error and
     * JSON-failure paths and by the timeout timer.
     */
    private var pDialog: SweetAlertDialog? = null
    /**
     * Sent as the ConType query value: "1" consignment, "2" barcode, "3" manual, matching
     * whichever radio button was last checked; the default matches the consignment button.
     */
    private var consignmentType = "1"
    private var mConsignmentNo: String? = null
    /**
     * Set true by either response listener and read by the delayed check in cancelWebService to
     * decide whether the request is still pending.
     */
    private var isResponseAvailable = false

    /**
     * Kept so the delayed timer can cancel the same request that trackConsignmentByManualNo
     * queued.
     */
    private var mTrackCargoWebService: JsonObjectRequest? = null

    private var mConsignmentInfoList = ArrayList<Consignment_Info>()
    /**
     * The same list object is assigned to Utils2.TrackingTableList on success, so clearing it at
     * the next response also empties what Utils2 holds.
     */
    private var mItemDetailsList = ArrayList<ItemDetails_Info>()

    private var mCargoTrackingList = ArrayList<TrackInfo>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cargo_tracking_layout)


        // A non-cancelable progress dialog, so the user cannot dismiss it while a request runs;
        // only code paths close it.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        val pd = pDialog!!.progressHelper
        pd?.setBarColor(Color.parseColor("#3949AB"))
        pDialog!!.titleText = "Please Wait ..."
        pDialog!!.setCancelable(false)

        val btnBack = findViewById<ImageView>(R.id.btnBack)
        btnBack.setOnClickListener { onBackPressed() }

        val btnConsignmentRadio = findViewById<AppCompatRadioButton>(R.id.btnConsignmentRadio)
        val btnBarcodeRadio = findViewById<AppCompatRadioButton>(R.id.btnBarcodeRadio)
        val btnManualRadio = findViewById<AppCompatRadioButton>(R.id.btnManualRadio)

        // The three buttons are kept mutually exclusive by hand: checking one unchecks the other
        // two, whose listeners then receive isChecked false and do nothing. Each also clears the
        // input field and relabels the prompt.
        btnConsignmentRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                consignmentType = "1"
                findViewById<TextView>(R.id.consignment_no_tv).text = "Enter Consignment No."
                findViewById<EditText>(R.id.edtConsignmentNo).setText("")
                btnBarcodeRadio.isChecked = false
                btnManualRadio.isChecked = false
            }
        }

        btnBarcodeRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.consignment_no_tv).text = "Enter Barcode No."
                findViewById<EditText>(R.id.edtConsignmentNo).setText("")
                consignmentType = "2"
                btnConsignmentRadio.isChecked = false
                btnManualRadio.isChecked = false
            }
        }

        btnManualRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.consignment_no_tv).text = "Enter Manual No."
                consignmentType = "3"
                findViewById<EditText>(R.id.edtConsignmentNo).setText("")
                btnBarcodeRadio.isChecked = false
                btnConsignmentRadio.isChecked = false
            }
        }

        val btnTrackNow = findViewById<Button>(R.id.btnTrackNow)
        btnTrackNow.setOnClickListener(View.OnClickListener {
            // Reset first so that a click made without internet leaves no stale number behind.
            mConsignmentNo = ""
            if (Utils.DETECT_INTERNET_CONNECTION(this)) {
                // Concatenating with an empty string turns the Editable into a String, so
                // mConsignmentNo is a non-null string here.
                mConsignmentNo = "" + findViewById<EditText>(R.id.edtConsignmentNo).text
                if (StringUtils.isEmpty(mConsignmentNo)) {
                    Toast.makeText(this, "Enter Consignment number or Barcode number or Manual No.", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                // The request is queued before the timer starts, so the timer's 60 seconds count
                // from just after the send.
                trackConsignmentByManualNo()
                cancelWebService()

            } else {
                Toast.makeText(this, "No internet.", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Result flow: clears old results, builds the URL from mConsignmentNo and consignmentType, and
     * queues the request. The listener fills the lists and opens the detail screen only if the
     * Success field is true.
     */
    private fun trackConsignmentByManualNo() {
        var BookingDateTime: String? = null
        var SourceTerminal: String? = null
        var DestinationTerminal: String? = null
        var SenderName: String? = null
        var ReceiverName: String? = null
        var ConsignmentNumber: String? = null
        var CustomerGroup: String? = null

        mConsignmentInfoList = ArrayList()
        // Utils2.infos must be non-null here, or the !! throws a NullPointerException before any
        // request is sent.
        Utils2.infos!!.clear()
        // Fresh lists are assigned so that a reply with no item rows does not leave the previous
        // lookup's items in Utils2, since TrackingTableList is reassigned further down only when
        // items exist.
        Utils2.TrackingTableList = ArrayList<ItemDetails_Info>()
        Utils2.ActivityTableList = ArrayList<TrackInfo>()
        var URL = com.valreza.ticketing.utils.Config.BACKEND_URL + "api/tracking/getTracking?API_Key=YOUR_API_KEY&ConsignmentNumber=" + mConsignmentNo + "&ConType=" + consignmentType
        pDialog!!.show()
        val mConsignmentInfoListener = Response.Listener<JSONObject> { response ->
            try {
                val statusSuccess = response.getBoolean("Success")

                // A reply that lacks Success, TrackingHistory or one of the arrays throws
                // JSONException and falls through to the catch below.
                if (statusSuccess) {
                    val objTrackingHistory = response.getJSONObject("TrackingHistory")
                    val objMaterInformation = objTrackingHistory.getJSONObject("MaterInformation")

                    // An empty MaterInformation object still produces a Consignment_Info, with
                    // every field null, and the detail screen is still opened.
                    if (objMaterInformation.length() > 0) {
                        ConsignmentNumber = objMaterInformation.getString("ConsignmentNumber")

                        BookingDateTime = objMaterInformation.getString("BookingDateTime")
                        SenderName = objMaterInformation.getString("SenderName")

                        ReceiverName = objMaterInformation.getString("ReceiverName")

                        SourceTerminal = objMaterInformation.getString("SourceTerminal")
                        DestinationTerminal = objMaterInformation.getString("DestinationTerminal")
                        CustomerGroup = objMaterInformation.getString("CustomerGroup")
                    } else {
                        ConsignmentNumber = null
                        BookingDateTime = null
                        SourceTerminal = null
                        DestinationTerminal = null
                        SenderName = null
                        ReceiverName = null
                        CustomerGroup = null
                    }


                    val confo = Consignment_Info()
                    confo.consignmentNumber = ConsignmentNumber
                    confo.bookingDateTime = BookingDateTime
                    confo.senderName = SenderName
                    confo.arrival_terminal = DestinationTerminal
                    confo.receiverName = ReceiverName
                    confo.sourceTerminal = SourceTerminal
                    // The source terminal fills both sourceTerminal and depart_terminal, while the
                    // destination goes to arrival_terminal.
                    confo.depart_terminal = SourceTerminal
                    confo.customerGroup = CustomerGroup
                    mConsignmentInfoList.add(confo)




                    val objTrackingTableList = objTrackingHistory.getJSONArray("TrackingTableList")

                    mItemDetailsList.clear()
                    var BarcodeNo: String
                    var Item: String
                    var Packing: String
                    var Quantity: String
                    var Unit: String
                    var Weight: String

                    // One ItemDetails_Info is added per array element, in order; three elements
                    // give three entries. A missing key in any element aborts the whole parse
                    // through JSONException.
                    if (objTrackingTableList.length() > 0) {
                        var i = 0
                        val len = objTrackingTableList.length()
                        while (i < len) {
                            val sInfo = ItemDetails_Info()
                            val object1 = objTrackingTableList.getJSONObject(i)
                            BarcodeNo = object1.getString("BarcodeNo")
                            Item = object1.getString("Item")
                            Packing = object1.getString("Packing")
                            Quantity = object1.getString("Quantity")
                            Unit = object1.getString("Unit")
                            Weight = object1.getString("Weight")

                            sInfo.bar_code = BarcodeNo
                            sInfo.item_name = Item
                            sInfo.packing_name = Packing
                            sInfo.quantity = Quantity
                            sInfo.unit = Unit
                            sInfo.weight = Weight
                            mItemDetailsList.add(sInfo)

                            i++
                        }
                    }

                    val objActivityTableList = objTrackingHistory.getJSONArray("ActivityTableList")
                    // Activity rows are written straight into the static Utils2 list, not into a
                    // field of this activity.
                    Utils2.ActivityTableList.clear()
                    var BarcodeNo1: String
                    var ActivityDateTime: String
                    var ActivityStatus: String

                    if (objActivityTableList.length() > 0) {
                        var i = 0
                        val len = objActivityTableList.length()
                        while (i < len) {
                            val object1 = objActivityTableList.getJSONObject(i)
                            BarcodeNo1 = object1.getString("BarcodeNo")
                            ActivityDateTime = object1.getString("ActivityDateTime")
                            ActivityStatus = object1.getString("ActivityStatus")
                            Utils2.ActivityTableList.add(TrackInfo(BarcodeNo1, ActivityDateTime, ActivityStatus))
                            i++
                        }
                    }

                    // By this point one Consignment_Info has been added after the list was reset,
                    // so this check holds whenever the success path gets here.
                    if (mConsignmentInfoList.size > 0) {
                        val track_pageIntent = Intent(this, Cargo_Track_Activity::class.java)
                        Utils2.infos = mConsignmentInfoList
                        track_pageIntent.putExtra("consignment_number", ConsignmentNumber)
                        track_pageIntent.putExtra("web_track_number", "")

                        // The "1"/"2" extras tell the next screen whether item rows were found,
                        // while the data itself travels through Utils2.
                        if (mItemDetailsList.size > 0) {
                            Utils2.TrackingTableList = mItemDetailsList
                            track_pageIntent.putExtra("item_detail", "1")
                        } else {
                            track_pageIntent.putExtra("item_detail", "2")
                        }

                        // The same "1"/"2" flag scheme signals whether any activity rows were
                        // parsed.
                        if (Utils2.ActivityTableList.size > 0) {
                            track_pageIntent.putExtra("track_info", "1")
                        } else {
                            track_pageIntent.putExtra("track_info", "2")
                        }

                        startActivity(track_pageIntent)
                    }
                    pDialog!!.dismiss()
                    isResponseAvailable = true
                } else {
                    pDialog!!.dismiss()
                    mShowDialog(this)
                    isResponseAvailable = true
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                pDialog!!.dismiss()
                Log.e("CargoTracker", "eror is" + e)
            }
        }

        // On a timeout both toasts are shown, the slow-internet one first; any other error shows
        // only the second.
        val mErroListener = Response.ErrorListener { error ->
            pDialog!!.dismiss()
            isResponseAvailable = true
            if (error.toString().contains("TimeoutError")) {
                Toast.makeText(this, "You might have slow internet. Please try again", Toast.LENGTH_SHORT).show()
            }
            Toast.makeText(this, "Unable to track. Please try again", Toast.LENGTH_SHORT).show()
        }

        // The request is an anonymous subclass of JsonObjectRequest with no overrides, and the
        // null body makes it a plain GET.
        mTrackCargoWebService = object : JsonObjectRequest(Request.Method.GET, URL, null, mConsignmentInfoListener, mErroListener) {}
        // With Volley's DefaultRetryPolicy, the first attempt waits 87500 ms and one retry is
        // allowed; the multiplier of 1.0 raises the retry timeout to 87500 + 87500 = 175000 ms.
        // Both are longer than the 60000 ms timer in cancelWebService, which therefore acts first.
        mTrackCargoWebService!!.setRetryPolicy(DefaultRetryPolicy(87500, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(mTrackCargoWebService!!)
    }

    // Cancels the request if no response has arrived after 60 seconds.
    private fun cancelWebService() {
        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // the delayed block may touch views and show toasts.
        val handler = Handler()
        handler.postDelayed({
            // Skipped once either listener has set the flag; otherwise the request is cancelled,
            // the dialog closed and the slow-internet message shown.
            if (!isResponseAvailable) {
                if (mTrackCargoWebService != null)
                    mTrackCargoWebService!!.cancel()
                Toast.makeText(this, "You might have slow internet. Please try again", Toast.LENGTH_SHORT).show()
                pDialog!!.dismiss()
            }
        }, 60000)
    }

    /**
     * Shown only when the server answers with Success false; the OK button just dismisses the
     * dialog.
     */
    fun mShowDialog(context: Context) {
        val mDialog = MaterialDialog(context)
        mDialog.setTitle("Warning")
        mDialog.setMessage("The consignment # or BarCode seems to be invalid. Please re-check and try again.")
        mDialog.setPositiveButton("OK") { mDialog.dismiss() }
        mDialog.show()
    }

    /**
     * finish is called after the default back handling so this activity is closed when the user
     * leaves it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
