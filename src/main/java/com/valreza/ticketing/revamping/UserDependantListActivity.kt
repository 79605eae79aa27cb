/*
 * Shows the signed-in user's dependants and keeps that list current while members are added or
 * edited. onCreate wires the buttons and calls getUserDependants. getUserDependants requests the
 * list for the stored user, saves a successful reply locally and passes it to showDependants.
 * showDependants switches between the list and the empty message and builds a fresh adapter each
 * time. When the sheet closes, onSheetDismissed runs the same fetch again.
 */
package com.valreza.ticketing.revamping

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.valreza.ticketing.AppController
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.ShowDependantsAdapter
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.Dependant
import com.valreza.ticketing.responses.UserDependantsResponse
import com.valreza.ticketing.sheets.ShowAddDependentSheet
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.Utils
import com.valreza.ticketing.webservices.UserBookingWebServices
import com.google.gson.Gson

/**
 * The user's family members (dependants) from checkdependants, listed with ShowDependantsAdapter.
 * "Add Family Member" opens ShowAddDependentSheet in add mode; tapping a member selects it and
 * opens the same sheet in edit mode for it. The list is fetched again whenever the sheet closes,
 * and the fetched list is also kept locally (Utils.saveDependantsToLocal) for the seat sheet.
 */
class UserDependantListActivity : AppCompatActivity(), ShowAddDependentSheet.ItemClickListener {

    private lateinit var rvDependants: RecyclerView
    private lateinit var txtNoDataFound: TextView
    /**
     * Holds the list last handed to showDependants. It stays null until a reply with Success
     * arrives, and each refetch replaces it whole.
     */
    private var dependants: ArrayList<Dependant>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_dependant_list_activity)
        rvDependants = findViewById(R.id.rvDependants)
        txtNoDataFound = findViewById(R.id.txtNoDataFound)
        rvDependants.layoutManager = LinearLayoutManager(this)

        findViewById<View>(R.id.btnBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.btnAddDependant).setOnClickListener {
            // A null dependant with false opens the sheet for a new entry; the edit path in
            // showDependants passes the tapped member with true.
            ShowAddDependentSheet(null, false).show(supportFragmentManager, ShowAddDependentSheet.TAG)
        }
        // Fetching in onCreate means the list also reloads whenever the activity is recreated, for
        // example on rotation.
        getUserDependants()
    }

    private fun getUserDependants() {
        val user: User = Utils.GET_USER_FROM_SHARED_PREFS(this)
        val url = Config.Base_Url_User_2 + "api/daewooauth/v2/checkdependants?userId=" + user.daewoo_no
        val request = UserBookingWebServices(url,
            Response.Listener { response ->
                if (response != null && response.optBoolean("Success")) {
                    val result = Gson().fromJson(response.toString(), UserDependantsResponse::class.java)
                    // The reply is saved before it is displayed, so the local copy always matches
                    // the list on screen.
                    Utils.saveDependantsToLocal(this, result)
                    // With the safe call, a null result or a null member list falls through to the
                    // empty-state view.
                    showDependants(result?.getUserDependants())
                }
            },
            Response.ErrorListener { })
        // Volley waits 20 s and retries once; with the default backoff multiplier of 1 the retry
        // waits up to 40 s.
        request.retryPolicy = DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        AppController.getInstance().addToRequestQueue(request)
    }

    private fun showDependants(list: ArrayList<Dependant>?) {
        dependants = list
        // Null and empty are handled alike: the no-data text shows, and any earlier adapter stays
        // attached but hidden.
        if (list.isNullOrEmpty()) {
            rvDependants.visibility = View.GONE
            txtNoDataFound.visibility = View.VISIBLE
            return
        }
        txtNoDataFound.visibility = View.GONE
        rvDependants.visibility = View.VISIBLE
        // Each call builds a new adapter and observer, so the observer tied to the previous list
        // is dropped along with it.
        val adapter = ShowDependantsAdapter(this, list)
        // The adapter marks the tapped member as selected and refreshes; that member is edited.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Only whole-set onChanged is handled, so range notifications such as
                // notifyItemChanged never open the sheet; a refresh with no flagged member returns
                // here without opening it.
                val selected = list.firstOrNull { it.isSelected } ?: return
                // The flag is cleared before the sheet opens, so the next refresh of the same list
                // does not open it a second time.
                selected.isSelected = false
                ShowAddDependentSheet(selected, true).show(supportFragmentManager, ShowAddDependentSheet.TAG)
            }
        })
        rvDependants.adapter = adapter
    }

    override fun onSheetDismissed() {
        // Refetching here makes an add or edit made in the sheet appear in the list.
        getUserDependants()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // overridePendingTransition has to follow finish to replace the default exit animation
        // with the slide-right pair.
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
