/*
 * Shows a searchable bottom-sheet list of user data chosen by dataType: 0 is education, 1
 * profession, 2 residence city and 3 interest. onViewCreated loads the list from
 * DaewooUtils.getUserDataTypeList and sets the title and search hint for the type. It then binds a
 * GeneralDataSelectionAdapter to the recycler and sends each edit of the search bar, lowercased,
 * to the adapter's filter. dataType is restored in onCreate, so it is correct before onViewCreated
 * reads it.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.GeneralDataSelectionAdapter
import com.valreza.ticketing.utils.DaewooUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * dataType is passed to the constructor and kept in the saved state, so a fragment recreated by
 * the framework through its no-argument path gets it back in onCreate.
 */
class SelectUserDataSheet(var dataType: Int) : BottomSheetDialogFragment(), View.OnClickListener {
    companion object {
        const val TAG = "SelectDepartureArrivalSheet"
        private const val KEY_DATA_TYPE = "data_type"
    }

    /**
     * Recreation by the framework goes through this constructor, so dataType starts at 0 until
     * onCreate puts back the saved value.
     */
    constructor() : this(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so the constructor value stays; if the key
        // is absent, the current value is kept as the default.
        savedInstanceState?.let { dataType = it.getInt(KEY_DATA_TYPE, dataType) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_DATA_TYPE, dataType)
    }

    lateinit var terminalSelectionAdapter: GeneralDataSelectionAdapter
    var userDataList: java.util.ArrayList<String>? = null

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            0
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.select_user_general_data_sheet, container, false)
        dialog?.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reloaded on each view creation, so the list is rebuilt after a configuration change.
        userDataList = DaewooUtils.getUserDataTypeList(dataType)
        // Any other value leaves the title and hint as the layout defines them, while the list and
        // adapter are still built for that type.
        when (dataType) {
            0 -> {
                //Education data
                this.view!!.findViewById<TextView>(R.id.txtSheetTitle).text = "Select Education"
                this.view!!.findViewById<EditText>(R.id.edtSearchBar).hint = "Search Education"
            }
            1 -> {
                //Profession data
                this.view!!.findViewById<TextView>(R.id.txtSheetTitle).text = "Select Profession"
                this.view!!.findViewById<EditText>(R.id.edtSearchBar).hint = "Search Profession"
            }
            2 -> {
                //City Data
                this.view!!.findViewById<TextView>(R.id.txtSheetTitle).text =
                    "Select Residence City"
                this.view!!.findViewById<EditText>(R.id.edtSearchBar).hint = "Search Residence City"
            }
            3 -> {
                //Select Interest
                this.view!!.findViewById<TextView>(R.id.txtSheetTitle).text = "Select Interest"
                this.view!!.findViewById<EditText>(R.id.edtSearchBar).hint = "Search Interest"
            }
        }


        // Title, hint and list all follow the same dataType; for example, 2 gives the residence
        // city list under "Select Residence City".
        terminalSelectionAdapter = GeneralDataSelectionAdapter(activity!!, userDataList, dataType)
        this.view!!.findViewById<RecyclerView>(R.id.categoryRecycler).adapter = terminalSelectionAdapter

        this.view!!.findViewById<EditText>(R.id.edtSearchBar)!!
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Reads the bar's text back from the view, which holds the same content as s;
                // lowercasing means typing "ABC" filters with "abc".
                override fun afterTextChanged(s: Editable) {
                    // Any exception while filtering is swallowed, including the one view!! throws
                    // once the sheet's view is gone, so typing does not crash the sheet.
                    try {
                        val text =
                            this@SelectUserDataSheet.view!!.findViewById<EditText>(R.id.edtSearchBar).text.toString()
                                .lowercase()
                        if (terminalSelectionAdapter != null) {
                            // The filter runs on the adapter's own terms; filter!! throws if the
                            // adapter returns no filter, and the catch absorbs that.
                            terminalSelectionAdapter.filter!!.filter(text)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    override fun onClick(view: View) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
