/*
 * Shows a bottom sheet confirming one bus seat, where the user marks it for themselves with a
 * chosen gender or for a family member from a dependants list. The dependants list comes first
 * from a local cache and otherwise from a server request; a successful server result is saved back
 * to that cache. Confirming passes the seat number, view id, view holder, gender, mode and
 * dependant code to the hosting context through SeatDialogClickListener and then dismisses. Every
 * dismissal, confirmed or not, also reports through onBottomSheetDismiss whether a confirmation
 * happened.
 */
package com.valreza.ticketing.sheets

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.Bus_Ticket_Adapter
import com.valreza.ticketing.adapter.ShowDependantsAdapter
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.Dependant
import com.valreza.ticketing.responses.UserDependantsResponse
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject
import com.valreza.ticketing.webservices.UserBookingWebServices

/**
 * Must be attached to a Context that implements SeatDialogClickListener, or onAttach throws;
 * create it through newInstance so the seat number, view id and view holder are set.
 */
class ShowSeatConfirmationDialog : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Default only; onCreate replaces it with the seat number from the arguments bundle.
     */
    var seatNo: String = "1"
    private var mListener: SeatDialogClickListener? = null
    var viewID = 0
    /**
     * Either "M" or "F"; in Family mode it is overwritten by the selected dependant's gender when
     * one is found.
     */
    private var selectedGender = "M"
    /**
     * Either "Self" or "Family"; the confirm handler compares against the literal "Family".
     */
    private var seatFor = "Self"
    /**
     * Filled either from the local cache or from the server response; whenever it is filled, entry
     * 0 is marked selected as the default.
     */
    var userDependants: ArrayList<Dependant>? = null
    /**
     * Only the confirm button sets this to true, so onDismiss reports false when the sheet is
     * closed any other way.
     */
    var isValidSelection = false
    /**
     * Not stored in the arguments bundle; only newInstance assigns it.
     */
    var viewHolder: Bus_Ticket_Adapter.ViewHolder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            seatNo = requireArguments().getString(ARG_SEAT_NO).toString()
            viewID = requireArguments().getInt(ARG_VIEW_ID)
        }
    }

    public override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, 0)
        }
    }

    /**
     * Keeps the host as the listener for both callbacks; any other host fails fast with a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SeatDialogClickListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement ItemClickListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.show_seat_confirmation_dialog_sheet, container, false)
        if (dialog != null) {
            val window = dialog!!.window
            window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.txtSeatNo).text = seatNo
        // Opens the add-dependant sheet as a child fragment, so it lives inside this sheet's
        // fragment manager.
        requireView().findViewById<AppCompatButton>(R.id.txtAddMpw).setOnClickListener {
            val addDepentSheet = ShowAddDependentSheet(null, false)
            addDepentSheet.show(childFragmentManager, "ShowAddDependentSheet")
        }
        requireView().findViewById<RecyclerView>(R.id.rvDependants).itemAnimator  = DefaultItemAnimator()
        // Dependants are laid out three per row, scrolling vertically.
        val gridLayoutManager =  GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvDependants).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvDependants).setPadding(5, 5, 5, 5)
        // Passing false means a non-empty cached list is shown and no network request is made.
        getUserDependants(false)
        // The two radio buttons are not grouped, so each listener unchecks the other itself and
        // swaps their text and tint colours; Self shows the gender picker and hides the dependants
        // list.
        requireView().findViewById<AppCompatRadioButton>(R.id.btnSelf).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                seatFor = "Self"
                requireView().findViewById<AppCompatRadioButton>(R.id.btnFamily).isChecked = false
                requireView().findViewById<AppCompatRadioButton>(R.id.btnSelf)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                requireView().findViewById<AppCompatRadioButton>(R.id.btnSelf).buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                requireView().findViewById<AppCompatRadioButton>(R.id.btnFamily).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.Gray_)
                )
                requireView().findViewById<AppCompatRadioButton>(R.id.btnFamily).buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.Gray_)
                    )
                requireView().findViewById<FrameLayout>(R.id.dependentsLayout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.genderSelectionLayout).visibility =
                    View.VISIBLE
            }
        }
        // Family hides the gender picker because the gender is taken from the selected dependant
        // at confirm time.
        requireView().findViewById<AppCompatRadioButton>(R.id.btnFamily).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == true) {
                seatFor = "Family"
                requireView().findViewById<AppCompatRadioButton>(R.id.btnSelf).isChecked = false
                requireView().findViewById<AppCompatRadioButton>(R.id.btnFamily)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                requireView().findViewById<AppCompatRadioButton>(R.id.btnFamily).buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                requireView().findViewById<AppCompatRadioButton>(R.id.btnSelf).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.Gray_)
                )
                requireView().findViewById<AppCompatRadioButton>(R.id.btnSelf).buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.Gray_)
                    )
                requireView().findViewById<FrameLayout>(R.id.dependentsLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.genderSelectionLayout).visibility =
                    View.GONE
            }
        }
        // Gender tiles behave like a two-way toggle: the tapped tile gets the selected background
        // and the other gets the unselected one.
        requireView().findViewById<LinearLayout>(R.id.btnMaleSelection).setOnClickListener {
            selectedGender = "M"
            requireView().findViewById<LinearLayout>(R.id.btnMaleSelection)
                .setBackgroundResource(R.drawable.seat_selection_gender_bg)
            requireView().findViewById<LinearLayout>(R.id.btnFemaleSelection)
                .setBackgroundResource(R.drawable.seat_un_selection_gender_bg)
        }
        requireView().findViewById<LinearLayout>(R.id.btnFemaleSelection).setOnClickListener {
            selectedGender = "F"
            requireView().findViewById<LinearLayout>(R.id.btnFemaleSelection)
                .setBackgroundResource(R.drawable.seat_selection_gender_bg)
            requireView().findViewById<LinearLayout>(R.id.btnMaleSelection)
                .setBackgroundResource(R.drawable.seat_un_selection_gender_bg)
        }
        // Sets the flag before dismiss so that onDismiss, which runs after it, reports a confirmed
        // selection.
        requireView().findViewById<MaterialButton>(R.id.btnConfirmSelection).setOnClickListener {
            isValidSelection = true
            // "0" is sent when the seat is for Self, when no dependants are loaded, or when none
            // is marked selected.
            var selectedDependantID = "0"
            if (seatFor == "Family") {
                if (userDependants != null && userDependants!!.size > 0) {
                    // Takes the first dependant flagged as selected; loading marks entry 0, so
                    // with three loaded dependants and no other flags set, the first one's code
                    // and gender are used.
                    val selectedDependant =
                        userDependants!!.stream().filter { obj: Dependant -> obj.isSelected }
                            .findFirst()
                    if (selectedDependant.isPresent) {
                        selectedDependantID = "" + selectedDependant.get().code
                        selectedGender = selectedDependant.get().gender.toString()
                    }
                }
            }
            // Called before dismiss, so the host receives onDataSelection first and
            // onBottomSheetDismiss afterwards.
            mListener?.onDataSelection(seatNo, viewID, viewHolder, selectedGender, seatFor, selectedDependantID)
            dismiss()
        }
    }

    /**
     * Implemented by the hosting Context; dataType carries the viewID given to newInstance.
     */
    interface SeatDialogClickListener {
        fun onDataSelection(seatNo: String?, dataType: Int, viewHolder: Bus_Ticket_Adapter.ViewHolder?, selectedGender: String?, seatFor: String?, selectedDependantID: String?)
        fun onBottomSheetDismiss(isValidSelection: Boolean, viewID: Int)
    }

    /**
     * Runs for every dismissal, including the one triggered by the confirm button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onBottomSheetDismiss(isValidSelection,viewID)
    }

    override fun onClick(v: View) {}
    /**
     * Shows cached dependants first; a network request follows only when the cache is empty or
     * unreadable, or when forceFullyGetFromServer is true, in which case the cached list stays on
     * screen until the response replaces it.
     */
    fun getUserDependants(forceFullyGetFromServer: Boolean) {
        // requireContext and requireView would throw if the fragment were not attached.
        if (isAdded) {
            try {
                // Any exception while reading or showing the cache is logged and the method falls
                // through to the server request.
                val localDependants: UserDependantsResponse? = Utils.getLocalDependants(requireContext())
                if (localDependants?.userDependants != null && localDependants?.userDependants!!.size > 0) {
                    userDependants = localDependants.userDependants
                    userDependants!![0].isSelected = true
                    val showDependantsAdapter = ShowDependantsAdapter(
                        requireContext(),
                        userDependants
                    )
                    requireView().findViewById<RecyclerView>(R.id.rvDependants).adapter = showDependantsAdapter
                    requireView().findViewById<AppCompatButton>(R.id.txtAddMpw).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvDependants).visibility =
                        View.VISIBLE
                    // Returns only after a non-empty cache was shown; an empty or missing cache
                    // always continues to the request.
                    if (!forceFullyGetFromServer) {
                        return
                    }
                }
            } catch (e: Exception) {
                Log.e("TAG", "getUserDependants: $e")
            }
            val user: User = Utils.GET_USER_FROM_SHARED_PREFS(
                activity
            )

            // The user id from the saved user is appended as the userId query parameter.
            val WebUrl = Config.Base_Url_User_2+("api/daewooauth/v2/checkdependants?userId=" + user!!.daewoo_no)
            val getDependants: UserBookingWebServices = UserBookingWebServices(
                WebUrl,
                Response.Listener<JSONObject?> { jsonObject ->
                    if (jsonObject != null) {
                        try {
                            // The response can arrive after the sheet is gone, so the view is only
                            // touched while attached and when the response reports Success.
                            if (isAdded && jsonObject.optBoolean("Success")) {
                                // Parses the whole response object into UserDependantsResponse.
                                val userDependantsResponse: UserDependantsResponse? = Gson().fromJson(
                                    jsonObject.toString(), UserDependantsResponse::class.java
                                )
                                // A non-empty list replaces the shown dependants, hides the add
                                // button and is cached; an empty or missing list shows the add
                                // button and hides the list instead.
                                if (userDependantsResponse?.userDependants != null && userDependantsResponse.userDependants!!.size > 0) {
                                    userDependants = userDependantsResponse.userDependants
                                    userDependants!![0].isSelected = true
                                    val showDependantsAdapter = ShowDependantsAdapter(
                                        requireContext(),
                                        userDependants
                                    )
                                    if (requireView().findViewById<RecyclerView>(R.id.rvDependants) != null) {
                                        requireView().findViewById<RecyclerView>(R.id.rvDependants).adapter = showDependantsAdapter
                                    }
                                    if (requireView().findViewById<AppCompatButton>(R.id.txtAddMpw) != null) {
                                        requireView().findViewById<AppCompatButton>(R.id.txtAddMpw).visibility =
                                            View.GONE
                                    }
                                    if (requireView().findViewById<RecyclerView>(R.id.rvDependants) != null) {
                                        requireView().findViewById<RecyclerView>(R.id.rvDependants).visibility =
                                            View.VISIBLE
                                    }
                                    // The saved response is what getLocalDependants returns on the
                                    // next call, so later openings skip the request.
                                    Utils.saveDependantsToLocal(
                                        context,
                                        userDependantsResponse
                                    )
                                } else {
                                    if (requireView().findViewById<AppCompatButton>(R.id.txtAddMpw) != null) {
                                        requireView().findViewById<AppCompatButton>(R.id.txtAddMpw).visibility =
                                            View.VISIBLE
                                    }
                                    if (requireView().findViewById<RecyclerView>(R.id.rvDependants) != null) {
                                        requireView().findViewById<RecyclerView>(R.id.rvDependants).visibility =
                                            View.GONE
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                },
                Response.ErrorListener { }
            ).apply {
                // Each attempt waits up to 20000 ms; with a backoff multiplier of 1.0 the timeout
                // stays at 20 seconds for every retry.
                retryPolicy = DefaultRetryPolicy(
                    20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    1.0f
                )
            }
            // Sent through the app-wide request queue.
            AppController.getInstance().addToRequestQueue(getDependants)
        }
    }

    companion object {
        /**
         * Tag to pass when showing this sheet through a fragment manager.
         */
        const val TAG = "ShowSeatConfirmationDialog"
        private const val ARG_SEAT_NO = "seatNo"
        private const val ARG_VIEW_ID = "viewID"
        private const val ARG_VIEW_HOLDER = "viewHolder"
        /**
         * Seat number and view id go into the arguments bundle and are read back in onCreate; the
         * view holder is assigned to the field directly.
         */
        fun newInstance(
            seatNo: String?, viewID: Int, viewHolder: Bus_Ticket_Adapter.ViewHolder?
        ): ShowSeatConfirmationDialog {
            val fragmentSeatSelectionConfirmation = ShowSeatConfirmationDialog()
            val args = Bundle()
            args.putString(ARG_SEAT_NO, seatNo)
            args.putInt(ARG_VIEW_ID, viewID)
            // The view holder is not parcelable, so it is handed over directly
            fragmentSeatSelectionConfirmation.arguments = args
            fragmentSeatSelectionConfirmation.viewHolder = viewHolder
            return fragmentSeatSelectionConfirmation
        }
    }
}
