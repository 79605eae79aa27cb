/*
 * Hosts the bottom-navigation home screen. A NavController found in frag_nav_host drives the
 * content, and setupViews ties the bottom bar to it; onCreate calls setupViews only after the
 * layout is set and navController is assigned. The activity implements several listener interfaces
 * and forwards most of their callbacks to the fragment the nav host is showing. It finds that
 * fragment as the first child of the host's childFragmentManager and casts it to HomeFragment, or
 * to MyTicketsFragment for refunds. Ticket deletion opens a TicketCancellationOptionSheet whose
 * choice returns through refundOptionForTicketCancellationSelected, and notification permission is
 * requested on API 33 and later, with a settings dialog on denial.
 */
package com.valreza.ticketing.revamping

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.valreza.ticketing.R
import com.valreza.ticketing.interfaces.EnableScrolling
import com.valreza.ticketing.interfaces.UserBookingListener
import com.valreza.ticketing.interfaces.UserDataClickListener
import com.valreza.ticketing.model.Booking_Info
import com.valreza.ticketing.model.Search_history_model
import com.valreza.ticketing.revampingfragment.HomeFragment
import com.valreza.ticketing.revampingfragment.MyTicketsFragment
import com.valreza.ticketing.sheets.TicketCancellationOptionSheet
import com.valreza.ticketing.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

class NewHomeScreen : AppCompatActivity(), UserDataClickListener, UserBookingListener,
    EnableScrolling, TicketCancellationOptionSheet.ItemClickListener {

    /**
     * Set in onCreate before setupViews runs; because it is lateinit, reading it any earlier
     * throws.
     */
    lateinit var navController : NavController
    /**
     * Holds the bottom item that was selected before the latest tap; it stays -1 until the first
     * tap.
     */
    private var lastItemSelectedId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setContentView(R.layout.new_home_screen)
        // Must run after setContentView, since the nav host view is looked up in the inflated
        // layout.
        navController = Navigation.findNavController(this, R.id.frag_nav_host)
        setupViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the start destination, so the base handler then receives the
        // up event.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The nav controller pops one level first. The base handler runs only when the nav
        // graph has nothing to pop.
        if (!navController.navigateUp()) {
            super.onBackPressed()
        }
    }



    private fun getLocations(){
        try {
            val locationJsonArray = Utils.fetchLocationsFromLocals(this)
            if (locationJsonArray!=null&&locationJsonArray.length()>0) {
            }
        }catch (e:Exception){}
    }

    private fun setupViews(){
        // Keeps the checked bottom item in step with the current nav destination.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .setupWithNavController(navController)
        // Setting this listener replaces the tap handling installed by setupWithNavController, so
        // taps navigate only through the when below.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener {
            // Inside the listener the view still reports the old selection, so this records the
            // item being left.
            lastItemSelectedId = findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId
            when (it.itemId) {
                R.id.booking_bottom_nav -> {
                    // Tapping the item that is already selected does nothing; otherwise the
                    // booking item opens the tickets_bottom_nav destination, an id different from
                    // the item's own.
                    if (it.itemId != findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId) {
                        navController.navigate(R.id.tickets_bottom_nav)
                    }
                }
                R.id.home_bottom_nav -> {
                    if (it.itemId != findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId) {
                        navController.navigate(R.id.home_bottom_nav)
                    }
                }
                R.id.more_bottom_nav -> {
                    if (it.itemId != findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId) {
                        navController.navigate(R.id.more_bottom_nav)
                    }
                }
                R.id.video_bottom_nav -> {
                    if (it.itemId != findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId) {
                        navController.navigate(R.id.video_bottom_nav)
                    }
                }
            }
            // Returning true lets the view mark the tapped item as selected.
            true
        }
    }

    override fun onItemClick(position: Int, terminalName: String?, dataType: Int) {
        try {
            // The nav host's first child fragment is the screen currently shown. The cast fails
            // when that fragment is not HomeFragment, when the lookup is null or when the list is
            // empty, and the catch then drops the click.
            val homeFrag: HomeFragment = supportFragmentManager.findFragmentById(R.id.frag_nav_host)
                ?.childFragmentManager?.fragments?.get(0) as HomeFragment
            // terminalName!! throws on null, and the same catch absorbs that exception.
            homeFrag.onSheetItemClick(position,terminalName!!,dataType)

        }catch (e:Exception){}
    }

    override fun onDeleteBookingClicked(
        bookCode: String?,
        bookingTerminla: String?,
        bookingNo: String?,
        position: Int
    ) {
        // No catch wraps this lookup, so a missing fragment or a screen that is not HomeFragment
        // makes the exception reach the caller.
        val homeFrag: HomeFragment = supportFragmentManager.findFragmentById(R.id.frag_nav_host)
            ?.childFragmentManager?.fragments?.get(0) as HomeFragment
        homeFrag.onDeleteBookingClicked(bookCode,bookingTerminla,bookingNo,position)
    }

    override fun onBuyBookingClicked(
        bookCode: String?,
        bookingNo: String?,
        bookingIssue: String?,
        bookingCanceled: String?,
        bookingTerminal: String?,
        departure: String?,
        arrival: String?,
        info: Booking_Info?,
        busType: String,
        travelTime: String
    ) {
        val homeFrag: HomeFragment = supportFragmentManager.findFragmentById(R.id.frag_nav_host)
            ?.childFragmentManager?.fragments?.get(0) as HomeFragment
        homeFrag.onBuyBookingClicked(bookCode,bookingNo,bookingIssue,bookingCanceled,bookingTerminal,departure,arrival,info,busType,travelTime)
    }

    override fun onDeleteTicketClick(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        showCancelTicketConfirmationDialog(ticketCode,ticketDate,terminal,seat,ticketNo)
    }

    private fun showCancelTicketConfirmationDialog(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        // The sheet receives this activity, which implements its ItemClickListener, along with the
        // ticket fields it hands back in the follow-up callback.
        val ticketCancellationOptionSheet = TicketCancellationOptionSheet(this,ticketCode,ticketDate,terminal,seat,ticketNo)
        ticketCancellationOptionSheet.show(supportFragmentManager,"TicketCancellationOptionSheet")
    }

    override fun refundOptionForTicketCancellationSelected(
        itemPosition: Int,
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        try {
            // Dispatches to whichever of the two fragments is showing. Any other fragment type
            // leaves the choice unhandled, and lookup failures are caught.
            val curentFragment: Fragment = supportFragmentManager.findFragmentById(R.id.frag_nav_host)
                ?.childFragmentManager?.fragments?.get(0) as Fragment
            if (curentFragment is HomeFragment) {
                curentFragment.onDeleteTicketClick(itemPosition,ticketCode, ticketDate, terminal, seat, ticketNo)
            }else if(curentFragment is MyTicketsFragment){
                curentFragment.onDeleteTicketClick(itemPosition,ticketCode, ticketDate, terminal, seat, ticketNo)
            }
        }catch (e:Exception){}
    }

    override fun onViewTicketsClick(
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        // The ticket arguments are not passed on; the activity opens the confirmed tickets list as
        // a whole.
        startActivity(Intent(this, UserConfirmedTicketsActivity::class.java))
    }
    /**
     * Public, so callers holding this activity can run a saved search; HomeFragment must be
     * showing or the cast throws.
     */
    fun fetchParticularSchedule(searchModel: Search_history_model){
        val homeFrag: HomeFragment = supportFragmentManager.findFragmentById(R.id.frag_nav_host)
            ?.childFragmentManager?.fragments?.get(0) as HomeFragment
        homeFrag.fetchParticularSchedule(searchModel)
    }

    /**
     * Relays touch and release events by position to HomeFragment, with the same cast rules as
     * fetchParticularSchedule.
     */
    override fun onTouch(position: Int) {
        val homeFrag: HomeFragment = supportFragmentManager.findFragmentById(R.id.frag_nav_host)
            ?.childFragmentManager?.fragments?.get(0) as HomeFragment
        homeFrag.onTouch(position)
    }

    override fun onRelease(position: Int) {
        val homeFrag: HomeFragment = supportFragmentManager.findFragmentById(R.id.frag_nav_host)
            ?.childFragmentManager?.fragments?.get(0) as HomeFragment
        homeFrag.onRelease(position)
    }

    private fun showPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // the request; once this inner check passes, the outer M check is always met too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val perms = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS)
                val options = Permissions.Options()
                    .setRationaleDialogTitle("Notification Permission Required")
                    .setSettingsDialogTitle("Notification Permission Required")

                Permissions.check(this, perms, "Please provide notification permission to send you booking notifications.", options,
                    object : PermissionHandler() {
                        override fun onGranted() {

                        }

                        override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                            // Any denial sends the user to the app settings dialog rather than
                            // asking again here.
                            showSettingDialog()
                        }
                    })
            }
        }
    }

    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3)
            .setTitle("Notification Permission")
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton("Settings") { _, _ ->
                val intent = Intent( "android.settings.APPLICATION_DETAILS_SETTINGS" )
                // The package: URI built from this app's package name makes the settings screen
                // open on this app's details page.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
