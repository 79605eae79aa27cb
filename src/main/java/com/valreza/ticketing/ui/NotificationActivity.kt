/*
 * Shows the booking messages stored on the device, newest first, in a RecyclerView and removes
 * messages older than 30 days from storage. onCreate sets up the progress dialog, the list layout
 * and the divider, then calls getMessageList directly. getMessageList reads a JSON array string
 * through Utils and turns each recent entry into a BookingMessage. It then writes the pruned array
 * back and switches between the list and the no-data text. The progress dialog is shown and
 * dismissed within that same call, so it covers only the parsing on the main thread.
 */
package com.valreza.ticketing.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.BookingNotificationAdapter
import com.valreza.ticketing.model.BookingMessage
import com.valreza.ticketing.model.Notification
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils

import org.json.JSONArray

class NotificationActivity : AppCompatActivity() {
    var notifications: ArrayList<Notification>? = null
    /**
     * Rebuilt on each getMessageList call; holds only entries up to 30 days old and is reversed
     * before display.
     */
    var mBookingMessages: ArrayList<BookingMessage>? = null
    private var pDialog: SweetAlertDialog? = null
    private var mAdapter: BookingNotificationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        notifications = ArrayList<Notification>()
        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener { v -> finish() }
        // The dialog cannot be cancelled by the user, so only dismissDialog closes it.
        pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        pDialog?.getProgressHelper()?.setBarColor(Color.parseColor("#3949AB"))
        pDialog?.setTitleText("Please Wait ...")
        pDialog?.setCancelable(false)
        // The no-data text starts visible and is hidden only when at least one message is
        // displayed.
        findViewById<AppCompatTextView>(R.id.txtNoData).setVisibility(View.VISIBLE)
        findViewById<RecyclerView>(R.id.notificationList).setItemAnimator(DefaultItemAnimator())
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.notificationList).setLayoutManager(layoutManager)
        val dividerItemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // The divider drawable is set only if the resource resolves; otherwise the decoration
        // keeps its default drawable.
        ContextCompat.getDrawable(this, R.drawable.divider)?.let {
            dividerItemDecoration.setDrawable(
                it
            )
        }
        findViewById<RecyclerView>(R.id.notificationList).addItemDecoration(dividerItemDecoration)
        getMessageList()
    }

    /**
     * Closes the progress dialog as well, in case it is still showing when the user leaves.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissDialog()
    }

    /**
     * Checks isShowing first, so this can be called when the dialog is already closed.
     */
    private fun dismissDialog() {
        if (pDialog?.isShowing() == true) {
            pDialog?.dismiss()
        }
    }

    private fun getMessageList() {
        pDialog?.show()
        // Expired indices are collected during the scan and removed afterward, because removing
        // inside the loop would shift later entries and skip some.
        val indexToBeRemoved = ArrayList<Int>()
        val messageList = Utils.getMessageList(this)
        mBookingMessages = ArrayList()
        // An empty stored string skips parsing and saving and leaves the no-data text visible.
        if (!StringUtils.isEmpty(messageList)) {
            val jsonArray = JSONArray(messageList)
            // An empty array skips both pruning and saving, so the no-data text set in onCreate
            // stays visible.
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val o = jsonArray.getJSONObject(i)
                    // optLong returns 0 when Time is missing, so that entry's age spans decades
                    // and it is pruned.
                    val mTime = o.optLong("Time")
                    val mMessageText = o.optString("Message")
                    val mBookingCode = o.optString("BookingNo")
                    val c = System.currentTimeMillis()
                    // Each step uses integer division and drops the remainder: 30 days 23 hours
                    // gives 743 hours, then 30 days, so the entry is kept; only a full 31 days
                    // exceeds 30.
                    var diffInSec: Long = (c - mTime) / 1000
                    var diffInMin: Long = diffInSec / 60
                    var diffInHours: Long = diffInMin / 60
                    val daysPassed = diffInHours / 24
                    // messages older than 30 days are dropped from the stored list
                    if (daysPassed > 30) {
                        indexToBeRemoved.add(i)
                    } else {
                        val bookingMessage = BookingMessage()
                        bookingMessage.setMTime(mTime)
                        // The display text is computed once here and stored alongside the raw
                        // time.
                        val date = Utils.getFormattedDate(mTime)
                        bookingMessage.setFormattedTime(date)
                        bookingMessage.setMText(mMessageText)
                        bookingMessage.setMBookingCode(mBookingCode)
                        mBookingMessages?.add(bookingMessage)
                    }
                }
                // remove from the end so earlier removals don't shift later indices
                for (index in indexToBeRemoved.reversed()) {
                    jsonArray.remove(index)
                }
                // The array is saved even when nothing was removed, so each visit rewrites the
                // stored string in JSONArray's own format.
                Utils.saveMessageList(this, jsonArray.toString())
                if(mBookingMessages!=null){
                    if (mBookingMessages!!.size > 0) {
                        // Reversing puts the last stored entry at the top of the list.
                        mBookingMessages!!.reverse()
                        mAdapter = BookingNotificationAdapter(this, mBookingMessages!!)
                        findViewById<RecyclerView>(R.id.notificationList).setAdapter(mAdapter)
                        findViewById<AppCompatTextView>(R.id.txtNoData).setVisibility(View.GONE)
                    } else {
                        findViewById<AppCompatTextView>(R.id.txtNoData).setVisibility(View.VISIBLE)
                    }
                }
                else
                {
                    findViewById<AppCompatTextView>(R.id.txtNoData).setVisibility(View.VISIBLE)
                }

            }
        }
        else
        {
            findViewById<AppCompatTextView>(R.id.txtNoData).setVisibility(View.VISIBLE)
        }
        // Runs after every branch above, so the dialog shown at the start is closed on each normal
        // return.
        dismissDialog()
    }
}
