/*
 * Inflates the shared terms layout and replaces its two text lines and its button label in code,
 * which tailors the layout to the discount terms.
 */
package com.valreza.ticketing.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valreza.ticketing.databinding.ShowTermConditionOptionsBinding

/**
 * The terms of the JazzCash discount, opened from the info icon of ShowPaymentSheet; "Close"
 * dismisses it.
 */
class ShowTermConditionSheets : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShowTermConditionOptionsBinding.inflate(inflater, container, false)
        // Both lines are set as literals rather than string resources, so the app's translations
        // do not cover them.
        binding.text1.text = "The JazzCash discount applies to tickets paid from a JazzCash mobile account."
        binding.text2.text = "It is worked out on the fare when you pay and cannot be combined with a refund to another account."
        binding.btnDismissDialog.text = "Close"
        // Close only dismisses; no result reaches the sheet that opened this one.
        binding.btnDismissDialog.setOnClickListener { dismiss() }
        return binding.root
    }
}
