package com.valreza.ticketing.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valreza.ticketing.databinding.ShowRefundTermConditionOptionsBinding

/**
 * The refund terms and conditions, shown over the refund choice dialog; the dismiss button closes it.
 */
class ShowRefundTermConditionSheets : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Nothing is reported back when the sheet closes, so the refund choice dialog underneath
        // stays as it was.
        val binding = ShowRefundTermConditionOptionsBinding.inflate(inflater, container, false)
        binding.btnDismissDialog.setOnClickListener { dismiss() }
        return binding.root
    }
}
