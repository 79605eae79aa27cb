/*
 * Shows a searchable terminal list in a bottom sheet, either for departure or for arrival.
 * newInstance packs the list and the type into arguments. onViewCreated reads them back to set the
 * title and build TerminalSelectionAdapter with the hosting activity. Each change in the search
 * box passes the trimmed text to the adapter's filter; the sheet itself stores no selection.
 */
package com.valreza.ticketing.sheets

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.TerminalSelectionAdapter
import com.valreza.ticketing.databinding.SelectDepartureArrivalBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the departure (dataType 0) or arrival (dataType 1) terminals, with a search
 * box. A tap is reported through the activity's UserDataClickListener; the caller dismisses it.
 */
class SelectDepartureArrivalSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_TERMINALS = "terminals"
        private const val ARG_DATA_TYPE = "dataType"

        /**
         * The data travels in arguments rather than constructor fields, so it survives the system
         * recreating the fragment.
         */
        fun newInstance(terminals: ArrayList<String>, dataType: Int): SelectDepartureArrivalSheet {
            val sheet = SelectDepartureArrivalSheet()
            val args = Bundle()
            args.putStringArrayList(ARG_TERMINALS, terminals)
            args.putInt(ARG_DATA_TYPE, dataType)
            sheet.arguments = args
            return sheet
        }
    }

    private lateinit var binding: SelectDepartureArrivalBottomSheetBinding
    lateinit var terminalSelectionAdapter: TerminalSelectionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectDepartureArrivalBottomSheetBinding.inflate(inflater, container, false)
        // By onCreateView the dialog already exists, so its window background can be replaced with
        // the shadow colour here.
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the type falls back to 0 and the sheet acts as the
        // departure picker.
        val dataType = arguments?.getInt(ARG_DATA_TYPE) ?: 0
        binding.txtSheetTitle.text = if (dataType == 0) "Select Departure" else "Select Arrival"
        // A missing terminal list reaches the adapter as null.
        terminalSelectionAdapter = TerminalSelectionAdapter(requireActivity(), arguments?.getStringArrayList(ARG_TERMINALS), dataType)
        binding.categoryRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.categoryRecycler.adapter = terminalSelectionAdapter
        binding.edtSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Filtering runs after each edit with trimmed text, so " ab " and "ab" give the
                // same result.
                terminalSelectionAdapter.filter(s.toString().trim())
            }
        })
    }
}
