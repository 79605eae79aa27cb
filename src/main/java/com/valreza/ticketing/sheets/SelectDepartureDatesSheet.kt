/*
 * Shows a bottom-sheet dialog that lists the given terminal strings in a RecyclerView. newInstance
 * packs the list and an integer data type into the fragment's arguments. onCreate reads them back
 * into fields, and onViewCreated passes both, with the host activity, to a
 * TerminalSelectionAdapter. Because the values live in the arguments Bundle, a fragment that the
 * framework recreates gets them again.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.TerminalSelectionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectDepartureDatesSheet : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        const val TAG = "SelectDepartureDatesSheet"
        private const val ARG_TERMINALS = "terminals"
        private const val ARG_DATA_TYPE = "dataType"

        /**
         * Callers should build the sheet through this instead of the constructor; for example,
         * newInstance(list, 2) stores list under "terminals" and 2 under "dataType".
         */
        fun newInstance(terminals: ArrayList<String>, dataType: Int): SelectDepartureDatesSheet {
            val sheet = SelectDepartureDatesSheet()
            val args = Bundle()
            args.putStringArrayList(ARG_TERMINALS, terminals)
            args.putInt(ARG_DATA_TYPE, dataType)
            sheet.arguments = args
            return sheet
        }
    }

    lateinit var terminalSelectionAdapter: TerminalSelectionAdapter

    /**
     * Stays null when the sheet has no arguments or no list under the key, and is handed to the
     * adapter as it is.
     */
    var mTerminals: ArrayList<String>? = null
    var dataType: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mTerminals = it.getStringArrayList(ARG_TERMINALS)
            // getInt returns 0 when the key is missing, which matches the field's default.
            dataType = it.getInt(ARG_DATA_TYPE)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.select_dates_bottom_sheet, container, false)
        // For a dialog fragment the dialog already exists at this point, so the window takes the
        // shadow colour as its background; if dialog or window is null, nothing is set.
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow);

        return view
    }

    override fun onClick(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreate having filled mTerminals and dataType first; activity!! throws if the
        // fragment is not attached.
        terminalSelectionAdapter = TerminalSelectionAdapter(activity!!, mTerminals, dataType)
        // this.view is the view returned by onCreateView, so the inflated layout must contain
        // categoryRecycler.
        this.view!!.findViewById<RecyclerView>(R.id.categoryRecycler).adapter = terminalSelectionAdapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
