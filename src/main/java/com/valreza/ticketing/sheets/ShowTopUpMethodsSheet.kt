/*
 * Offers the top-up methods as two buttons in a bottom sheet and reports both the choice and the
 * closing to the host activity. onAttach requires the host to implement the nested
 * ItemClickListener. Each button dismisses the sheet and calls onItemClick with its position, and
 * onDismiss forwards every close to onBottomSheetDismiss.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.valreza.ticketing.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the wallet top-up methods. A tap closes it and reports the method's
 * position to the host activity (0 = JazzCash, 1 = EasyPaisa), which opens that method's sheet.
 */
class ShowTopUpMethodsSheet : BottomSheetDialogFragment() {

    private var mListener: ItemClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        return inflater.inflate(R.layout.show_top_up_methods_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnJazzCash).setOnClickListener {
            dismiss()
            mListener?.onItemClick(0)
        }
        view.findViewById<View>(R.id.btnEasyPaisa).setOnClickListener {
            dismiss()
            mListener?.onItemClick(1)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A close by back press or outside tap also lands here, so this call alone cannot tell a
        // choice from a cancel.
        mListener?.onBottomSheetDismiss()
    }

    interface ItemClickListener {
        /**
         * Only positions 0 and 1 are ever sent from this sheet.
         */
        fun onItemClick(itemPosition: Int)
        fun onBottomSheetDismiss()
    }

    companion object {
        /**
         * A tag the host can pass to show and later use to find the sheet.
         */
        const val TAG = "ShowTopUpMethodsSheet"
    }
}
