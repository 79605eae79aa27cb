/*
 * Provides a bottom sheet whose button opens UserRegistrationPhase4Activity and then closes the
 * sheet. onCreateView inflates the layout, and onViewCreated wires the button once that view
 * exists.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.valreza.ticketing.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor; a fragment
 * re-created by the system therefore starts with an empty orderDetailObject.
 */
class OrderDetailBottomSheet(var orderDetailObject:String = ""): BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        const val TAG = "OrderDetailBottomSheet"
    }
    var orderPrice:String?=null
    var orderDeliveryCharges:String?=null
    var totalAmount:String?=null
    var orderDate:String?=null
    var orderTime:String?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.order_detail_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() returns the view passed in here, because onCreateView has already returned
        // it.
        val btnSubmit = requireView().findViewById<Button>(R.id.btnUpdateProfile)
        btnSubmit.setOnClickListener{
            // The activity is started before dismiss, so the fragment is still attached when
            // startActivity runs.
            val intent = Intent(activity, UserRegistrationPhase4Activity::class.java)
            startActivity(intent)
            this@OrderDetailBottomSheet.dismiss()
        }
    }

    override fun onClick(v: View) {

    }
}
