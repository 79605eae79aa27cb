/*
 * Home screen fragment where the user picks a departure terminal, an arrival terminal and a travel
 * date, then opens a bus search. The same screen lists the user's bookings and tickets, runs an
 * auto-advancing image slider and shows a map that can suggest the nearest departure terminal.
 * Control flows as a chain: setUI starts the departure and date requests, the departure reply
 * pre-selects the first terminal and fetches its arrivals, and a known location leads through
 * fetchCityName and fetchAddress back into onSheetItemClick. The picked codes, names and dates
 * live in shared fields that moveToFindBusActivity reads at launch. Every request goes through the
 * Volley queue held by AppController, and most reply handlers first check isAdded.
 */
package com.valreza.ticketing.revampingfragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.NewSearchHistoryAdapter
import com.valreza.ticketing.adapter.UserBookingsAdapter
import com.valreza.ticketing.adapter.UserTicketsAdapter
import com.valreza.ticketing.databinding.CancelledDepartureLayoutBinding
import com.valreza.ticketing.databinding.ShowDeleteBookingDialogBinding
import com.valreza.ticketing.helper.ItemTouchHelperAdapter
import com.valreza.ticketing.helper.OnStartDragListener
import com.valreza.ticketing.helper.SimpleItemTouchHelperCallback
import com.valreza.ticketing.model.Booking_Info
import com.valreza.ticketing.model.Bus_Departure_And_Arrival
import com.valreza.ticketing.model.DaewooTerminal
import com.valreza.ticketing.model.ScheduleDates
import com.valreza.ticketing.model.Search_history_model
import com.valreza.ticketing.model.SliderImage
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.UserBookingsResponse
import com.valreza.ticketing.responses.UserTicketsResponse
import com.valreza.ticketing.revamping.FindBusActivity
import com.valreza.ticketing.sheets.SelectDepartureArrivalSheet
import com.valreza.ticketing.sheets.SelectDepartureDatesSheet
import com.valreza.ticketing.ui.CardAdapter
import com.valreza.ticketing.ui.CardAdapter2
import com.valreza.ticketing.ui.NotificationActivity
import com.valreza.ticketing.ui.RefundRequest
import com.valreza.ticketing.ui.WalletActivity
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.DaewooUtils
import com.valreza.ticketing.utils.DialogUtils
import com.valreza.ticketing.utils.NetworkManager
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.drakeet.materialdialog.MaterialDialog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Location arrives through the fused-provider callback registered in onMapReady, so the
 * LocationListener and OnStartDragListener methods below have empty bodies.
 */
class HomeFragment : Fragment(), OnStartDragListener, OnMapReadyCallback, LocationListener {
    /**
     * Created lazily on the main looper by scheduleTimer. The timer thread posts into it so that
     * ViewPager changes run on the UI thread. stopHandler clears anything still queued.
     */
    private var handler: Handler? = null
    /**
     * Index of the slider page the next timer tick shows. The page-change listener overwrites it,
     * so a manual swipe moves the point where auto-scroll resumes. The tick runnable sets it back
     * to 0 once it reaches imageCount.
     */
    private var currentPage = 0
    /**
     * Initial delay passed to Timer.schedule. Nothing changes it, so the first tick fires at once.
     */
    private var delay: Long = 0
    /**
     * Horizontal padding in pixels that the page transformer uses to work out its centre offset.
     */
    private val paddingPx = 10
    /**
     * Number of server slider images. It is the wrap bound for currentPage and is set only when
     * the server returned at least one image.
     */
    private var imageCount = 0

    /**
     * User read from shared preferences in onCreate. Its cell number decides whether the map
     * appears. Its numbers key the bookings, tickets and delete requests.
     */
    var mDaewooUser: User? = null
    /**
     * Parallel lists from fetchDepartures. Index i of the names, codes, latitudes, longitudes and
     * refreshment statuses all describe the same terminal. onSheetItemClick and fetchAddress rely
     * on this alignment.
     */
    private var mSelectedDeparture: Bus_Departure_And_Arrival? = null
    /**
     * Arrivals for the currently selected departure, with names and codes only. A new object
     * replaces it on every fetchArrivals reply.
     */
    private var mSelectedArrival: Bus_Departure_And_Arrival? = null
    /**
     * Two parallel lists: display dates from the "date" field and server dates from "sdate", both
     * filled in the same loop so their sizes always match.
     */
    private var mDates: ScheduleDates? = null
    /**
     * Which picker was opened last: 0 is departure, 1 is arrival, 2 is date. fetchData loads data
     * only while it is 0.
     */
    var dataType = 0
    /**
     * Kept in fields so onSheetItemClick can dismiss whichever sheet delivered the choice.
     */
    private var bottomSheetDialog: SelectDepartureArrivalSheet? = null
    private var datesBottomSheetDialog: SelectDepartureDatesSheet? = null
    /**
     * Both flags must be true before the swap button does anything. They are set when a departure
     * or arrival is chosen, either automatically or from a sheet.
     */
    private var isDepartureSelected = false
    private var isArrivalSelected = false
    /**
     * Current selection. An empty string means nothing is chosen, and the search button checks the
     * departure code, the arrival code and pickUpDateString in that order.
     */
    private var mDepartureCode = ""
    private var mDepartureName = ""
    private var mArrivalName = ""
    private var mArrivalCode = ""
    /**
     * First and last server dates of the bookable range. They are sent to the search screen as
     * "s_date" and "e_date".
     */
    private var mStartDate = ""
    private var mEndDate = ""
    /**
     * pickUpDateString holds the display "date" value and pickUpDateNumber the "sdate" value for
     * the same index of mDates.
     */
    private var pickUpDateString = ""
    private var pickUpDateNumber = ""
    /**
     * Bounds for the slider page scale: side pages shrink to 90% and the centred page grows
     * towards 110%.
     */
    val mMinimumScale = 0.90f
    val mMaximumScale = 1.1f
    var mAdapter: UserBookingsAdapter? = null
    var userTicketsAdapter: UserTicketsAdapter? = null
    var serverSliderImage: SliderImage? = null
    /**
     * Recent-search entries built by recentHistory. The list is reset on every call.
     */
    private var mHistoryArrayList: java.util.ArrayList<Search_history_model>? = null
    /**
     * Bundled drawable ids shown when no server slider images are available.
     */
    private var localSliderImages: ArrayList<Int>? = null
    /**
     * Single progress dialog shared by every request. Whichever request finishes first hides it,
     * even while other requests are still running.
     */
    private var dialog: Dialog? = null
    /**
     * Set to true by fetchAddress before it scans terminals, so the nearest-terminal suggestion is
     * applied at most once per fragment instance.
     */
    private var isNearestTerminalTried = false

    private var googleMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var currentLocation: Location? = null
    /**
     * Request code that onRequestPermissionsResult matches to recognise the location permission
     * reply.
     */
    private val locationPermissionRequestCode = 1001
    private var mapFragment: SupportMapFragment? = null
    /**
     * Callback registered in onMapReady. It is kept so onDestroy can pass the same instance to
     * removeLocationUpdates.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Runs before the view exists, so the user and the progress dialog are ready when
     * onViewCreated calls setUI and the first requests show the loader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
        dialog = activity?.let { DialogUtils.createProgressDialog(it, false) }!!
    }

    /**
     * Inflates the home layout. Every later requireView().findViewById lookup resolves against
     * this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.new_home_fragment, null)

    /**
     * setUI runs first because it binds listeners and starts the departure and date requests. The
     * map and GPS checks follow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        // The cell number is compared as text after toString(), so a null user becomes the string
        // "null" and still takes the map branch.
        if (!mDaewooUser?.get_Cell_Number().toString().equals("03000000000", ignoreCase = true)) {
            requireView().findViewById<CardView>(R.id.mMapView).visibility = View.VISIBLE
            // The location client must exist before getMapAsync, because onMapReady uses it to
            // request updates.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
            // lifecycleScope cancels this coroutine when the fragment is destroyed. isGPSEnabled
            // switches to Dispatchers.Default and resumes here on the main thread.
            lifecycleScope.launch {
                val isGPSEnable = isGPSEnabled()
                if (!isGPSEnable) {
                    // The popup appears only while the stored flag is below zero, and saving 1
                    // stops it from appearing again. The warning banner below is still shown every
                    // time GPS is off.
                    if (Utils.getGpsDisableDialog(activity) < 0) {
                        showGPSWarningDialog()
                        Utils.saveGpsDisableDialog(activity, 1)
                    }
                    activity?.runOnUiThread {
                        requireView().findViewById<LinearLayout>(R.id.warningLayout).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.txtWarningMessage).text =
                            "GPS is disable.Kindly enable gps to find the nearest terminal."
                    }
                }
            }
        } else {
            requireView().findViewById<CardView>(R.id.mMapView).visibility = View.GONE
        }
        // The GPS state is checked again at click time, so the settings screen opens only if GPS
        // is still disabled.
        requireView().findViewById<AppCompatButton>(R.id.btnOpenSetting).setOnClickListener {
            var isGPSEnable = false
            lifecycleScope.launch {
                isGPSEnable = isGPSEnabled()
                if (!isGPSEnable) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }

    /**
     * Sends the stored token to the server only when it is non-empty and not yet marked as sent.
     * Any exception is swallowed, so a failure leaves no trace.
     */
    private fun sendAndroidId() {
        try {
            val token: String? = Utils.GetUserToken(activity)
            if (!StringUtils.isEmpty(token)) {
                if (!Utils.isTokenSendToServer(activity)) {
                    token?.let { Utils.sendRegistrationToServer(it, activity) }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reports only the GPS provider. A device that locates by network alone still counts as
     * disabled.
     */
    suspend fun isGPSEnabled(): Boolean {
        return withContext(Dispatchers.Default) {
            val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * Builds the GPS prompt from a custom layout. The buttons are looked up as nullable, so a
     * missing id skips its listener instead of crashing.
     */
    fun showGPSWarningDialog() {
        val dBuilder = AlertDialog.Builder(requireActivity())
        val dialogView = layoutInflater.inflate(R.layout.show_warning_dialog, null)
        dBuilder.setView(dialogView)
        val btnDone: TextView? = dialogView.findViewById(com.app.daewoo.miles.R.id.btnDone)
        val btnCancel: TextView? = dialogView.findViewById(com.app.daewoo.miles.R.id.btnCancel)
        val dialog: AlertDialog = dBuilder.create()
        // A transparent window background lets the inflated layout's own shape and corners show.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        btnDone?.setOnClickListener {
            // The isAdded check keeps startActivity from running on a detached fragment, where it
            // would throw.
            if (isAdded) {
                dialog.dismiss()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
        btnCancel?.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Does nothing when offline, which leaves the bundled images from loadSliderImages in place.
     */
    private fun loadImageSliderFromServer() {
        if (!Utils.DETECT_INTERNET_CONNECTION(activity)) {
            return
        }
        // The holder is replaced before the request is sent, so any earlier server images are
        // dropped.
        serverSliderImage = SliderImage()
        val imageSliderRequest = stringGetRequest(
            AppUtils.getHS1,
            { response: String? ->
                try {
                    if (isAdded) {
                        val jsonObject = JSONObject(response)
                        val isSuccess: Boolean = jsonObject.getBoolean("Success")
                        if (isSuccess) {
                            // Each "HS" entry appends its image path, hyperlink and video link at
                            // the same index, which lets onRelease map a page position to its
                            // hyperlink.
                            val jsonArray: JSONArray = jsonObject.getJSONArray("HS")
                            if (jsonArray.length() > 0) {
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                                    val sc_image_path: String = jsonObject.optString("sc_image_path")
                                    val sc_image_hyperlink: String = jsonObject.optString("sc_image_hyperlink")
                                    val sc_youtube_link: String = jsonObject.optString("sc_youtube_link")
                                    serverSliderImage?.getImageUrls()?.add(sc_image_path)
                                    serverSliderImage?.getHyperLinkUrls()?.add(sc_image_hyperlink)
                                    serverSliderImage?.getYouTubeUrls()?.add(sc_youtube_link)
                                }
                                // Only a non-empty image list switches the pager to server images
                                // and starts auto-scroll through loadSliderImages and loadSlider.
                                if (serverSliderImage != null && serverSliderImage?.getImageUrls()?.size!! > 0) {
                                    imageCount = serverSliderImage?.getImageUrls()?.size!!
                                    loadSliderImages()
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        ) { }
        // 5-second timeout, one retry and a backoff multiplier of 1.0, so each attempt gets the
        // same timeout.
        imageSliderRequest.setRetryPolicy(DefaultRetryPolicy(5000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(imageSliderRequest)
    }

    /**
     * Installs server images with CardAdapter2 when there are any, and otherwise the four bundled
     * drawables with CardAdapter. Only the server path continues into loadSlider and its timer.
     */
    private fun loadSliderImages() {
        if (!isAdded) {
            return
        }
        if (serverSliderImage != null && serverSliderImage?.getImageUrls()?.size!! > 0) {
            val adapter = CardAdapter2(activity, serverSliderImage?.getImageUrls()!!)
            requireView().findViewById<ViewPager>(R.id.imageViewPager).adapter = adapter
            requireView().findViewById<ViewPager>(R.id.imageViewPager).setCurrentItem(0, true)
            loadSlider()
        } else {
            localSliderImages = java.util.ArrayList()
            localSliderImages!!.clear()
            localSliderImages!!.add(R.drawable.psw_bus)
            localSliderImages!!.add(R.drawable.new_daewoo_express)
            localSliderImages!!.add(R.drawable.call_cen)
            localSliderImages!!.add(R.drawable.valvo)
            val adapter = CardAdapter(activity, localSliderImages)
            requireView().findViewById<ViewPager>(R.id.imageViewPager).adapter = adapter
            requireView().findViewById<ViewPager>(R.id.imageViewPager).setCurrentItem(0, true)
        }
    }

    /**
     * Applies the same scaling transformer that setUI installs inline. offscreenPageLimit 3 keeps
     * neighbouring pages built so they can be scaled while peeking in.
     */
    private fun sliderViewPager() {
        requireView().findViewById<ViewPager>(R.id.imageViewPager).offscreenPageLimit = 3
        val transformer = ViewPager.PageTransformer { page, position ->
            val viewPager = page.parent as ViewPager
            val scale: Float
            // Worked example with a width of 1000 and padding 10: offset = 1000 / 980 / 2 ≈
            // 0.5102. At position 0 the centred page gets 0.9 + (1 − 0.5102) / 0.5 × 0.2 ≈ 1.096,
            // and at position 1 it gets 0.9.
            val offset = viewPager.width.toFloat() / (viewPager.width - paddingPx * 2) / 2.0f
            val relativeOffset: Float = position + 0.5f
            // Pages well left of the centre (relativeOffset below about 0.01) or right of the
            // offset stay at the minimum scale. Between those limits the scale ramps linearly
            // towards the maximum.
            if (relativeOffset < offset - 0.5f || position > offset) {
                scale = mMinimumScale
            } else {
                scale = if (relativeOffset < offset) {
                    // Used on the left half of the ramp. At position −0.2 the scale is 0.9 + (0.8
                    // − 0.5102) / 0.5 × 0.2 ≈ 1.016.
                    mMinimumScale + (position + 1 - offset) / 0.5f * (mMaximumScale - mMinimumScale)
                } else {
                    // Used on the right half of the ramp. At position 0.2 the scale is 0.9 +
                    // (0.5102 − 0.2) / 0.5 × 0.2 ≈ 1.024.
                    mMinimumScale + (offset - position) / 0.5f * (mMaximumScale - mMinimumScale)
                }
            }
            page.scaleX = scale
            page.scaleY = scale
        }
        // With clipToPadding off, the neighbouring pages draw inside the pager's padding, so their
        // scaled edges stay visible.
        requireView().findViewById<ViewPager>(R.id.imageViewPager)?.clipToPadding = false
        requireView().findViewById<ViewPager>(R.id.imageViewPager)?.setPageTransformer(false, transformer)
    }

    /**
     * Acts only when server images exist. The listener keeps currentPage in step with manual
     * swipes.
     */
    private fun loadSlider() {
        if (serverSliderImage != null && serverSliderImage!!.getImageUrls() != null && serverSliderImage!!.getImageUrls().size > 0) {
            imageCount = serverSliderImage!!.getImageUrls().size
            requireView().findViewById<ViewPager>(R.id.imageViewPager).setCurrentItem(0, true)
            requireView().findViewById<ViewPager>(R.id.imageViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    currentPage = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The old timer is cancelled before a new one is scheduled, so two timers never
            // advance the pager at the same time.
            stopSliding()
            // The timer starts only when the fragment is at least STARTED. Otherwise onStart
            // starts it later.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                scheduleTimer()
            }
        }
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so scheduleTimer assigns a fresh instance
     * every time.
     */
    private var swipeTimer = Timer()

    /**
     * The TimerTask runs on the timer's own thread every 1500 ms and only posts the runnable to
     * the main-looper handler, where the ViewPager can be touched.
     */
    private fun scheduleTimer() {
        handler = handler ?: Handler(Looper.getMainLooper())
        val update = Runnable {
            // Wraps back to the first page once the index reaches imageCount. With three images
            // the index runs 0, 1, 2 and then resets to 0.
            if (currentPage == imageCount) {
                currentPage = 0
            }
            if (requireView().findViewById<ViewPager>(R.id.imageViewPager) != null) {
                requireView().findViewById<ViewPager>(R.id.imageViewPager).setCurrentItem(currentPage++, true)
            }
        }
        swipeTimer = Timer()
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler?.post(update)
            }
        }, delay, 1500)
    }

    /**
     * cancel stops future ticks and purge drops the cancelled tasks. Runnables already posted to
     * the handler are not removed here, so stopHandler also runs in onStop.
     */
    private fun stopSliding() {
        swipeTimer.cancel()
        swipeTimer.purge()
    }

    /**
     * Stops both the timer and any queued page changes while the fragment is off screen. onStart
     * restarts the timer.
     */
    override fun onStop() {
        super.onStop()
        stopSliding()
        stopHandler()
    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending runnable and message from
     * this handler.
     */
    fun stopHandler() {
        if (handler == null) {
            return
        }
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Greets the user with the first space-separated word of the stored name. A name "ab cd"
     * passes only "ab" to the capitaliser. An empty or null name shows the generic welcome.
     */
    fun setUI() {
        if (StringUtils.isEmpty(mDaewooUser?.get_User_Name())) {
            requireView().findViewById<TextView>(R.id.txtUserName).text = "Welcome to Daewoo"
        } else {
            requireView().findViewById<TextView>(R.id.txtUserName).text =
                "Hi, ${DaewooUtils.capitalizeFirstLetterOfEachWord(mDaewooUser?.get_User_Name()?.split(" ")?.get(0) ?: mDaewooUser?.get_User_Name())}!"
        }
        // The departure sheet opens only after fetchDepartures has filled the list. The type 0
        // passed in is the value onSheetItemClick branches on for a departure choice.
        requireView().findViewById<LinearLayout>(R.id.btnSelectDeparture).setOnClickListener {
            dataType = 0
            if (mSelectedDeparture != null) {
                if (mSelectedDeparture?.get_TERMINAL_NAME()?.size!! > 0) {
                    bottomSheetDialog = SelectDepartureArrivalSheet
                        .newInstance(mSelectedDeparture?.get_TERMINAL_NAME()!!, 0)
                    bottomSheetDialog?.let { bottomSheetDialog ->
                        bottomSheetDialog.show(activity?.supportFragmentManager!!, "SelectDepartureArrivalSheet")
                    }
                }
            }
        }
        // The arrival list exists only after fetchArrivals succeeds for the current departure, so
        // tapping earlier does nothing.
        requireView().findViewById<LinearLayout>(R.id.btnSelectArrival).setOnClickListener {
            dataType = 1
            if (mSelectedArrival != null) {
                if (mSelectedArrival?.get_TERMINAL_NAME()?.size!! > 0) {
                    bottomSheetDialog = SelectDepartureArrivalSheet
                        .newInstance(mSelectedArrival?.get_TERMINAL_NAME()!!, 1)
                    bottomSheetDialog?.let {
                        it.show(activity?.supportFragmentManager!!, "SelectDepartureArrivalSheet")
                    }
                }
            }
        }
        // The size check uses the display-date list, but the sheet receives the server dates. Both
        // lists are filled together, so the check holds for either.
        requireView().findViewById<LinearLayout>(R.id.btnSelectDate).setOnClickListener {
            dataType = 2
            if (mDates != null) {
                if (mDates?.get_Date()?.size!! > 0) {
                    datesBottomSheetDialog = SelectDepartureDatesSheet
                        .newInstance(mDates?.get_Server_Date()!!, 2)
                    datesBottomSheetDialog?.let { bottomSheetDialog ->
                        bottomSheetDialog.show(activity?.supportFragmentManager!!, "SelectDepartureDatesSheet")
                    }
                }
            }
        }
        // Swaps only the four selection fields and the two labels. The arrival list in
        // mSelectedArrival is not fetched again for the new departure.
        requireView().findViewById<AppCompatImageView>(R.id.btnSwap).setOnClickListener {
            if (isDepartureSelected && isArrivalSelected) {
                var tmp = mDepartureCode
                var tmpName = mDepartureName
                mDepartureCode = mArrivalCode
                mDepartureName = mArrivalName
                mArrivalCode = tmp
                mArrivalName = tmpName
                requireView().findViewById<TextView>(R.id.txtDeparture).text = mDepartureName
                requireView().findViewById<TextView>(R.id.txtArrival).text = mArrivalName
            }
        }
        requireView().findViewById<AppCompatImageButton>(R.id.btnNotification).setOnClickListener {
            startActivity(Intent(requireContext(), NotificationActivity::class.java))
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnWallet).setOnClickListener {
            startActivity(Intent(requireContext(), WalletActivity::class.java))
        }
        // The internet check comes first, then the departure code, the arrival code and the date.
        // Only the first missing item is reported in a toast.
        requireView().findViewById<LinearLayout>(R.id.btnFetchBus).setOnClickListener {
            if (Utils.DETECT_INTERNET_CONNECTION(requireContext())) {
                if (StringUtils.isEmpty(mDepartureCode)) {
                    Utils.TOAST_ERROR(requireContext(), "${resources.getString(R.string.enter_departure_loc)}")
                } else if (StringUtils.isEmpty(mArrivalCode)) {
                    Utils.TOAST_ERROR(requireContext(), "${resources.getString(R.string.enter_arrival_loc)}")
                } else if (StringUtils.isEmpty(pickUpDateString)) {
                    Utils.TOAST_ERROR(requireContext(), "${resources.getString(R.string.enter_pick_up_date)}")
                } else {
                    moveToFindBusActivity()
                }
            } else {
                Utils.TOAST_ERROR(requireContext(), "${resources.getString(R.string.no_internet_connection)}")
            }
        }
        // Starts the departure and date requests. Their replies arrive later, after the adapters
        // below are attached.
        fetchData()
        mAdapter = UserBookingsAdapter(requireContext())
        // The cast requires UserBookingsAdapter to implement ItemTouchHelperAdapter. If it did
        // not, a ClassCastException would be thrown here.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mAdapter as ItemTouchHelperAdapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvBookings))
        requireView().findViewById<RecyclerView>(R.id.rvBookings).adapter = mAdapter

        // Same swipe setup for the tickets list, with its own callback and touch helper.
        userTicketsAdapter = UserTicketsAdapter(requireContext())
        val callback2: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(userTicketsAdapter as ItemTouchHelperAdapter)
        val mItemTouchHelper2 = ItemTouchHelper(callback2)
        mItemTouchHelper2.attachToRecyclerView(requireView().findViewById(R.id.rvTickets))
        requireView().findViewById<RecyclerView>(R.id.rvTickets).adapter = userTicketsAdapter
        requireView().findViewById<TextView>(R.id.txtUserName).setOnClickListener { }
        // The server request is asynchronous, so loadSliderImages here usually shows the bundled
        // images first and a later server reply replaces them. Any exception in the slider setup
        // is swallowed.
        try {
            loadImageSliderFromServer()
            loadSliderImages()
            loadSlider()
            /* set the offsetscreenlimit */
            requireView().findViewById<ViewPager>(R.id.imageViewPager).offscreenPageLimit = 3
            /* Set the transformer here */
            val transformer = ViewPager.PageTransformer { page, position ->
                val viewPager = page.parent as ViewPager
                val scale: Float
                val offset = viewPager.width.toFloat() / (viewPager.width - paddingPx * 2) / 2.0f
                val relativeOffset: Float = position + 0.5f
                if (relativeOffset < offset - 0.5f || position > offset) {
                    scale = mMinimumScale
                } else {
                    scale = if (relativeOffset < offset) {
                        mMinimumScale + (position + 1 - offset) / 0.5f * (mMaximumScale - mMinimumScale)
                    } else {
                        mMinimumScale + (offset - position) / 0.5f * (mMaximumScale - mMinimumScale)
                    }
                }
                page.scaleX = scale
                page.scaleY = scale
            }
            requireView().findViewById<ViewPager>(R.id.imageViewPager)?.clipToPadding = false
            requireView().findViewById<ViewPager>(R.id.imageViewPager)?.setPageTransformer(false, transformer)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Passes the current selection to the search screen. Names go under two key pairs, "date"
     * carries the display date and "date_String" the server date. The empty bundle adds no extras.
     */
    private fun moveToFindBusActivity() {
        val departIntent = Intent(requireContext(), FindBusActivity::class.java)
        val mBundle: Bundle = Bundle()
        departIntent.putExtra("_From_Book_A_Bus_Activity", true)
        departIntent.putExtra("date", pickUpDateString)
        departIntent.putExtra("departureid", mDepartureCode)
        departIntent.putExtra("arrivalid", mArrivalCode)
        departIntent.putExtra("date_String", pickUpDateNumber)
        departIntent.putExtra("refreshmentStatus", false)
        departIntent.putExtra("bookseat", "book")
        departIntent.putExtra("depart", mDepartureName)
        departIntent.putExtra("arrival", mArrivalName)
        departIntent.putExtra("s_depart", mDepartureName)
        departIntent.putExtra("s_arrival", mArrivalName)
        departIntent.putExtra("s_date", mStartDate)
        departIntent.putExtra("e_date", mEndDate)
        departIntent.putExtras(mBundle)
        // Hides any loader still up from a pending request before leaving the screen.
        dismissProgressDialog()
        startActivity(departIntent)
    }

    /**
     * Restarts auto-scroll after onStop, but only when server images are present. The running
     * timer is cancelled first.
     */
    override fun onStart() {
        super.onStart()
        if (serverSliderImage?.getImageUrls()?.isNotEmpty() == true) {
            stopSliding()
            scheduleTimer()
        }
    }

    /**
     * Both lists reload on every resume, each posted 150 ms later on the main looper. isAdded is
     * checked again because the fragment may detach during the delay.
     */
    override fun onResume() {
        super.onResume()
        if (mDaewooUser != null) {
            if (!StringUtils.isEmpty(mDaewooUser?.getDaewoo_no())) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        this.getUserBooking(mDaewooUser?.getDaewoo_no().toString())
                    }
                }, 150)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        this.getUserTickets(mDaewooUser?.getDaewoo_no().toString())
                    }
                }, 150)
            }
        }
    }

    /**
     * Handles a choice from a sheet or from fetchAddress. For types 0 and 1 the code is found
     * through the index of the name in the names list, so the name must be present: indexOf gives
     * −1 otherwise and the lookup throws. With duplicate names the first match wins.
     */
    fun onSheetItemClick(itemPosition: Int, terminalName: String, dataType: Int) {
        if (isAdded) {
            when (dataType) {
                0 -> {
                    bottomSheetDialog?.dismiss()
                    requireView().findViewById<TextView>(R.id.txtDeparture).text = terminalName
                    var pos = mSelectedDeparture?.get_TERMINAL_NAME()?.indexOf(terminalName)
                    mDepartureName = terminalName.toString()
                    mDepartureCode = mSelectedDeparture?.get_TERMINAL_CODE()?.get(pos!!)!!
                    isDepartureSelected = true
                    // Choosing a departure always refetches arrivals, and that reply replaces the
                    // arrival selection with the first arrival of the new list.
                    fetchArrivals(mDepartureCode)
                }
                1 -> {
                    bottomSheetDialog?.dismiss()
                    requireView().findViewById<TextView>(R.id.txtArrival).text = terminalName
                    val pos = mSelectedArrival?.get_TERMINAL_NAME()?.indexOf(terminalName)
                    mArrivalName = terminalName.toString()
                    mArrivalCode = mSelectedArrival?.get_TERMINAL_CODE()?.get(pos!!)!!
                    isArrivalSelected = true
                }
                else -> {
                    // Any type other than 0 or 1 is a date choice. Here itemPosition indexes both
                    // date lists, and terminalName carries the label text.
                    datesBottomSheetDialog?.dismiss()
                    requireView().findViewById<TextView>(R.id.txtDate).text = terminalName

                    pickUpDateString = mDates?.get_Date()!![itemPosition]
                    pickUpDateNumber = mDates?.get_Server_Date()!![itemPosition]
                    // The range is recomputed from the first and last server dates. With server
                    // dates S1, S2 and S3, mStartDate is S1 and mEndDate is S3.
                    if (pickUpDateString != "") {
                        mStartDate = mDates?.get_Server_Date()!![0]!!
                        mEndDate = mDates?.get_Server_Date()!![mDates?.get_Server_Date()?.size!! - 1]
                    }
                }
            }
        }
    }

    /**
     * Departures and dates load only while dataType is 0, its initial value. Once a picker sets
     * another type, a repeated setUI fetches nothing.
     */
    private fun fetchData() {
        if (dataType == 0) {
            fetchDepartures()
            datesFromServer()
        }
    }

    /**
     * Shows the shared dialog only if it is not already showing, and hides it with no count of
     * outstanding requests. Nothing happens while the fragment is detached, and exceptions are
     * only logged.
     */
    fun loaderVisibility(visibility: Boolean) {
        try {
            if (dialog != null && isAdded) {
                if (visibility) {
                    if (!dialog?.isShowing!!) {
                        dialog?.show()
                    }
                } else {
                    dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "loaderVisibility: ${e.message}")
        }
    }

    //=============================== This function is responsible for getting Departures Start =================================//
    private fun fetchDepartures() {
        // The request asks for departures with pDoPFrc=0. On success the first terminal becomes
        // the departure and fetchArrivals runs for it, so the arrival list always follows the
        // departure list.
        var url = Config.Base_Url_Phone_API_2 + "api/terminal/getDepartures?"
        url += "pDoPFrc=" + "0"
        loaderVisibility(true)
        val stringRequest =
            jsonGetRequest(url, { response: JSONObject ->
                try {
                    if (isAdded) {
                        val status: Boolean = response.getBoolean("Success")
                        if (status) {
                            // The loader is hidden here and shown again at once by fetchArrivals
                            // below.
                            dismissProgressDialog()
                            val jsonArray = response.getJSONArray("Response")
                            mSelectedDeparture = Bus_Departure_And_Arrival()
                            mSelectedDeparture?.get_TERMINAL_NAME()?.clear()
                            mSelectedDeparture?.get_TERMINAL_CODE()?.clear()
                            mSelectedDeparture?.get_REFRESHMENT_STATUS()?.clear()
                            // Reads TERMINAL_CODE, TERMINAL_NAME, lattitude, longitude and
                            // REFRESHMENT_STATUS from each element into the parallel lists. A
                            // missing key throws and the catch below only hides the loader.
                            for (i in 0 until jsonArray.length()) {
                                mSelectedDeparture?.get_TERMINAL_CODE()?.add(
                                    jsonArray.getJSONObject(i).getString("TERMINAL_CODE")
                                )
                                mSelectedDeparture?.get_TERMINAL_NAME()?.add(
                                    jsonArray.getJSONObject(i).getString("TERMINAL_NAME")
                                )
                                mSelectedDeparture?.get_TERMINAL_LATITUDE()?.add(jsonArray.getJSONObject(i).getString("lattitude"))
                                mSelectedDeparture?.get_TERMINAL_LONGITUDE()?.add(jsonArray.getJSONObject(i).getString("longitude"))
                                mSelectedDeparture?.get_REFRESHMENT_STATUS()?.add(
                                    jsonArray.getJSONObject(i).getBoolean("REFRESHMENT_STATUS")
                                )
                            }
                            if (mSelectedDeparture!!.get_TERMINAL_CODE().size > 0) {
                                mDepartureName = mSelectedDeparture?.get_TERMINAL_NAME()?.get(0).toString()
                                mDepartureCode = mSelectedDeparture?.get_TERMINAL_CODE()?.get(0).toString()
                                isDepartureSelected = true
                                requireView().findViewById<TextView>(R.id.txtDeparture).text = mDepartureName
                                fetchArrivals(mDepartureCode)
                            }
                        } else {
                            // When Success is false, the loader is hidden only if the reply
                            // carries an Info message.
                            if (response.isNull("Info") == false) {
                                Utils.TOAST_ERROR(requireContext(), "" + response.getString("Info"))
                                dismissProgressDialog()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    dismissProgressDialog()
                }
            }) { error: VolleyError? ->
                if (isAdded) {
                    Utils.TOAST_ERROR_RESPONSE(activity, "Unable to get departures. Please try again. ")
                    dismissProgressDialog()
                }
            }
        // 25-second timeout and one retry, the same policy as the arrivals and dates requests.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Builds the departure list from a JSON string supplied by the caller instead of the network.
     * Success is not checked, and parse errors propagate to the caller because there is no try
     * block.
     */
    private fun fetchDeparturesFromLocalDevice(departureResponse: String?) {
        if (!isAdded) {
            return
        }
        if (StringUtils.isEmpty(departureResponse)) {
            return
        }
        val response = JSONObject(departureResponse)
        val jsonArray = response.getJSONArray("Response")
        mSelectedDeparture = Bus_Departure_And_Arrival()
        mSelectedDeparture?.get_TERMINAL_NAME()?.clear()
        mSelectedDeparture?.get_TERMINAL_CODE()?.clear()
        mSelectedDeparture?.get_REFRESHMENT_STATUS()?.clear()
        for (i in 0 until jsonArray.length()) {
            mSelectedDeparture?.get_TERMINAL_CODE()?.add(
                jsonArray.getJSONObject(i).getString("TERMINAL_CODE")
            )
            mSelectedDeparture?.get_TERMINAL_NAME()?.add(
                jsonArray.getJSONObject(i).getString("TERMINAL_NAME")
            )
            mSelectedDeparture?.get_TERMINAL_LATITUDE()?.add(jsonArray.getJSONObject(i).getString("lattitude"))
            mSelectedDeparture?.get_TERMINAL_LONGITUDE()?.add(jsonArray.getJSONObject(i).getString("longitude"))
            mSelectedDeparture?.get_REFRESHMENT_STATUS()?.add(
                jsonArray.getJSONObject(i).getBoolean("REFRESHMENT_STATUS")
            )
        }
        if (mSelectedDeparture!!.get_TERMINAL_CODE().size > 0) {
            mDepartureName = mSelectedDeparture?.get_TERMINAL_NAME()?.get(0).toString()
            mDepartureCode = mSelectedDeparture?.get_TERMINAL_CODE()?.get(0).toString()
            isDepartureSelected = true
            requireView().findViewById<TextView>(R.id.txtDeparture).text = mDepartureName
            fetchArrivals(mDepartureCode)
        }
    }

    /**
     * Requests arrivals for one departure code with doSync=0. The first arrival is selected
     * automatically, replacing any earlier arrival.
     */
    private fun fetchArrivals(departureCode: String?) {
        var url = Config.Base_Url_Phone_API_2 + "api/terminal/getArrivals?"
        url += "Departure=" + departureCode + "&doSync=0"

        loaderVisibility(true)
        val stringRequest =
            jsonGetRequest(url, { response: JSONObject ->
                try {
                    if (isAdded) {
                        val status: Boolean = response.getBoolean("Success")
                        // The arrival object is replaced before Success is read, so a failed reply
                        // still discards the previous arrival list.
                        mSelectedArrival = Bus_Departure_And_Arrival()
                        if (status) {
                            val jsonArray = response.getJSONArray("Response")
                            mSelectedArrival!!.get_TERMINAL_NAME().clear()
                            mSelectedArrival!!.get_TERMINAL_CODE().clear()
                            for (i in 0 until jsonArray.length()) {
                                mSelectedArrival!!.get_TERMINAL_CODE().add(
                                    jsonArray.getJSONObject(i).getString("TERMINAL_CODE")
                                )
                                mSelectedArrival!!.get_TERMINAL_NAME().add(
                                    jsonArray.getJSONObject(i).getString("TERMINAL_NAME")
                                )
                            }
                            if (mSelectedArrival?.get_TERMINAL_NAME()?.size!! > 0) {
                                mArrivalName = mSelectedArrival!!.get_TERMINAL_NAME().get(0)
                                mArrivalCode = mSelectedArrival!!.get_TERMINAL_CODE().get(0)
                                requireView().findViewById<TextView>(R.id.txtArrival).text = mArrivalName
                                isArrivalSelected = true
                            }
                            // This covers a location that arrived before the departures had
                            // loaded: the location callback skips the lookup then, so it starts
                            // here once the data exists.
                            if (currentLocation != null && !isNearestTerminalTried) {
                                fetchCityName(currentLocation!!)
                            }
                            dismissProgressDialog()
                        } else {
                            if (response.isNull("Info") == false) {
                                Utils.TOAST_ERROR(requireContext(), "" + response.getString("Info"))
                                dismissProgressDialog()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // Any parse or view error lands here and only hides the loader.
                    Log.e("Daewoo Express App", "exception GET_PICKUP_And_DropOff_Locations: ")
                    dismissProgressDialog()
                }
            }) { error: VolleyError? ->
                if (isAdded) {
                    dismissProgressDialog()
                    Utils.TOAST_ERROR_RESPONSE(activity, "${resources.getString(R.string.slow_internet)}")
                }
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }
    //=============================== This function is responsible for getting Arrivals End =================================//

    //=============================== This function is responsible for getting Dates Start =================================//
    private fun datesFromServer() {
        // Loads the bookable dates. Each element gives a display "date" and a server "sdate". The
        // first entry becomes the default pick-up date.
        val url = Config.Base_Url_Phone_API_2 + "api/schedule/getBookingDates"
        loaderVisibility(true)
        val stringRequest =
            jsonGetRequest(url, { response: JSONObject ->
                try {
                    if (isAdded) {
                        val status = response.getBoolean("Success")
                        if (status) {
                            mDates = ScheduleDates()
                            val jsonData = response.getJSONArray("Response")
                            mDates?.get_Date()?.clear()
                            mDates?.get_Server_Date()?.clear()
                            for (i in 0 until jsonData.length()) {
                                mDates?.get_Date()?.add(
                                    jsonData.getJSONObject(i).getString("date")
                                )
                                mDates?.get_Server_Date()?.add(
                                    jsonData.getJSONObject(i).getString("sdate")
                                )
                            }
                            // Worked example for entries (A, S1), (B, S2), (C, S3):
                            // pickUpDateString is A, pickUpDateNumber is S1, the range is S1 to S3
                            // and the label shows S1.
                            if (mDates?.get_Server_Date()?.size!! > 0) {
                                pickUpDateString = mDates?.get_Date()!![0]
                                pickUpDateNumber = mDates?.get_Server_Date()!![0]
                                if (!StringUtils.isEmpty(pickUpDateString)) {
                                    mStartDate = mDates?.get_Server_Date()!![0]!!
                                    mEndDate = mDates?.get_Server_Date()!![mDates?.get_Server_Date()?.size!! - 1]
                                    requireView().findViewById<TextView>(R.id.txtDate).text = pickUpDateNumber
                                }
                            }
                        } else {
                            if (response.isNull("Info") == false) {
                                Utils.TOAST_ERROR(requireContext(), "" + response.getString("Info"))
                                dismissProgressDialog()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    dismissProgressDialog()
                }
            }) { error: VolleyError? ->
                if (isAdded) {
                    Utils.TOAST_ERROR_RESPONSE(activity, "Unable to get dates. Please try again.")
                    dismissProgressDialog()
                }
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Same date parsing applied to a cached JSON string. An empty string returns early, and
     * malformed JSON throws to the caller.
     */
    private fun datesFromLocalDevices(mAlreadyDate: String?) {
        if (!isAdded) {
            return
        }
        if (StringUtils.isEmpty(mAlreadyDate)) {
            return
        }
        val response = JSONObject(mAlreadyDate)
        val status = response.getBoolean("Success")
        if (status) {
            mDates = ScheduleDates()
            val jsonData = response.getJSONArray("Response")
            mDates?.get_Date()?.clear()
            mDates?.get_Server_Date()?.clear()
            for (i in 0 until jsonData.length()) {
                mDates?.get_Date()?.add(
                    jsonData.getJSONObject(i).getString("date")
                )

                mDates?.get_Server_Date()?.add(
                    jsonData.getJSONObject(i).getString("sdate")
                )
            }

            if (mDates?.get_Server_Date()?.size!! > 0) {
                pickUpDateString = mDates?.get_Date()!![0]
                pickUpDateNumber = mDates?.get_Server_Date()!![0]
                if (!StringUtils.isEmpty(pickUpDateString)) {
                    mStartDate = mDates?.get_Server_Date()!![0]!!
                    mEndDate = mDates?.get_Server_Date()!![mDates?.get_Server_Date()?.size!! - 1]
                    requireView().findViewById<TextView>(R.id.txtDate).text = pickUpDateNumber
                }
            }
        }
    }
    //=============================== This function is responsible for getting Dates End =================================//

    //=============================== This function is responsible for getting User Bookings Start =================================//
    private fun getUserBooking(mPDMNumber: String?) {
        requireView().findViewById<RecyclerView>(R.id.rvBookings).layoutManager =
            LinearLayoutManager(requireContext())
        val url =
            Config.Base_Url_Phone_API_2 + "api/booking/mybookings?" + "pdmno=" + mPDMNumber
        val stringRequest =
            jsonGetRequest(url, { response: JSONObject? ->
                if (isAdded) {
                    try {
                        if (response != null) {
                            if (response.optBoolean("Success")) {
                                // Gson maps the whole reply onto UserBookingsResponse, so field
                                // names in the JSON must match that class.
                                val userInfo = Gson().fromJson(
                                    response.toString(),
                                    UserBookingsResponse::class.java
                                )
                                if (userInfo != null && userInfo.getSuccess() == true) {
                                    if (userInfo.getUserBookings()?.size!! > 0) {
                                        mAdapter?.setBookingData(userInfo.getUserBookings())
                                        requireView().findViewById<LinearLayout>(R.id.myBookingLayout).visibility =
                                            View.VISIBLE
                                    } else {
                                        requireView().findViewById<LinearLayout>(R.id.myBookingLayout).visibility =
                                            View.GONE
                                    }
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.myBookingLayout).visibility = View.GONE
                                }
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.myBookingLayout).visibility = View.GONE
                            }
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.myBookingLayout).visibility = View.GONE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        requireView().findViewById<LinearLayout>(R.id.myBookingLayout).visibility = View.GONE
                    }
                }
            }) { error: VolleyError? ->
                if (isAdded) {
                    requireView().findViewById<LinearLayout>(R.id.myBookingLayout).visibility = View.GONE
                }
            }
        // 20-second timeout with one retry.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(20000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }
    //=============================== This function is responsible for getting User Bookings End =================================//

    //=============================== This function is responsible for getting User Tickets Start =================================//
    private fun getUserTickets(mPDMNumber: String?) {
        requireView().findViewById<RecyclerView>(R.id.rvTickets).layoutManager =
            LinearLayoutManager(requireContext())
        val url = Config.Base_Url_Phone_API_2 + "api/ticket/getTickets?" + "userId=" + mPDMNumber
        val stringRequest =
            jsonGetRequest(url, { response: JSONObject? ->
                if (isAdded) {
                    try {
                        if (response != null) {
                            if (response.optBoolean("Success")) {
                                val userInfo = Gson().fromJson(
                                    response.toString(),
                                    UserTicketsResponse::class.java
                                )
                                if (userInfo != null && userInfo.getSuccess() == true) {
                                    if (userInfo.getTickets()?.size!! > 0) {
                                        userTicketsAdapter?.setTicketData(userInfo.getTickets())
                                        requireView().findViewById<LinearLayout>(R.id.myTicketsLayout).visibility =
                                            View.VISIBLE
                                    } else {
                                        requireView().findViewById<LinearLayout>(R.id.myTicketsLayout).visibility = View.GONE
                                    }
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.myTicketsLayout).visibility =
                                        View.GONE
                                }
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.myTicketsLayout).visibility = View.GONE
                            }
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.myTicketsLayout).visibility = View.GONE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        requireView().findViewById<LinearLayout>(R.id.myTicketsLayout).visibility = View.GONE
                    }
                }
            }) { error: VolleyError? ->
                if (isAdded) {
                    requireView().findViewById<LinearLayout>(R.id.myTicketsLayout).visibility = View.GONE
                }
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(20000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Asks for confirmation before deleting. Only the confirm button calls deleteUserBooking, and
     * bookCode and bookingTerminal must be non-null there because of the !! operators.
     */
    fun onDeleteBookingClicked(
        bookCode: String?, bookingTerminal: String?,
        bookingNo: String?, position: Int
    ) {
        val dialogBinding = ShowDeleteBookingDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.YourCustomStyle)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.txtDetailMessage.text =
            "Are you sure you want to delete this booking ? Your booking number is $bookingNo. Your booking will no longer will be available."
        dialog.show()
        dialogBinding.txtClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.setButton.setOnClickListener {
            dialog.dismiss()
            deleteUserBooking(mDaewooUser?.getPD_Number().toString(), bookCode!!, bookingTerminal!!, position)
        }
    }

    /**
     * Forwards the booking number, the user's cell number and email, the bus type and the travel
     * time to NetworkManager.verifyBooking. A null booking number or a null user's field reaches
     * it as the string "null".
     */
    fun onBuyBookingClicked(
        bookCode: String?,
        bookingNumber: String?,
        bookingIssued: String?,
        bookingCanceled: String?,
        bookingTerminal: String?,
        departure: String?,
        arrival: String?,
        info: Booking_Info?,
        busType: String,
        travelTime: String,
    ) {
        var networkManager = NetworkManager(requireContext())
        networkManager.verifyBooking(
            bookingNumber.toString(),
            mDaewooUser?.get_Cell_Number().toString(),
            mDaewooUser?.get_User_Email().toString(),
            busType,
            travelTime
        )
    }

    /**
     * Wraps loaderVisibility(false) so any exception from hiding the dialog is ignored.
     */
    private fun dismissProgressDialog() {
        try {
            loaderVisibility(false)
        } catch (ex: Exception) {
        }
    }

    /**
     * Cancels a booking with pdmNO and bookCode. On success the bookings list reloads and a toast
     * confirms. Otherwise the server's Response text is shown.
     */
    private fun deleteUserBooking(daewooNumber: String, bookmCode: String, bookmTerminal: String, position: Int) {
        val url =
            Config.Base_Url_Phone_API_2 + "api/booking/stdCancelBooking?" + "pdmNO=" + daewooNumber + "&bookCode=" + bookmCode
        loaderVisibility(true)
        val stringRequest =
            jsonGetRequest(url, { response: JSONObject ->
                try {
                    val isSuccess = response.getBoolean("Success")
                    // Response is read before Success is checked, so a reply without it throws
                    // JSONException and only hides the loader.
                    val Response = response.getString("Response")
                    if (isSuccess) {
                        dismissProgressDialog()
                        getUserBooking(mDaewooUser?.getPD_Number().toString())
                        Toast.makeText(requireContext(), "Deleted Successfully", Toast.LENGTH_LONG).show()
                    } else {
                        dismissProgressDialog()
                        Utils.TOAST_ERROR_RESPONSE(requireContext(), "" + Response)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    dismissProgressDialog()
                }
            }) { error: VolleyError? ->
                dismissProgressDialog()
                Log.e("", "exception in Login User Login_Activity: ")
                // A timeout produces an extra no-response toast, and the generic failure toast
                // below follows in every error case.
                if (error.toString().contains("TimeoutError")) {
                    Utils.TOAST_ERROR_RESPONSE(requireContext(), "" + requireContext().resources.getString(R.string.no_response_from_server))
                }
                Utils.TOAST_ERROR_RESPONSE(requireContext(), "Unable to delete. Please try again.")
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Option 1 cancels the ticket at once through the web service. Any other value opens
     * RefundRequest with the ticket details. A null argument becomes the string "null" in the
     * cancel path.
     */
    fun onDeleteTicketClick(
        selectedRefundOption: Int,
        ticketCode: String?,
        ticketDate: String?,
        terminal: String?,
        seat: String?,
        ticketNo: String?
    ) {
        val mTicketCode = ticketCode.toString()
        val mTicketDate = ticketDate.toString()
        val mTicketTerminal = terminal.toString()
        val mTicketSeat = seat.toString()
        if (selectedRefundOption == 1) {
            call_webservice_for_cancel_ticket(
                mTicketCode,
                mTicketDate,
                mTicketTerminal,
                mTicketSeat,
                mDaewooUser?.getPD_Number().toString(),
                mDaewooUser?.getUSER_TYPE().toString(),
                ticketNo.toString(),
            )
        } else {
            // The global flag is set before RefundRequest starts. The stored user must be non-null
            // here because of the !! operators below.
            AppController.flg2 = true
            val intent = Intent(activity, RefundRequest::class.java)
            intent.putExtra("mobile_no", mDaewooUser!!.get_Cell_Number())
            intent.putExtra("Booking_name", mDaewooUser!!.get_User_Name())
            intent.putExtra("amount", "0")
            intent.putExtra("booking_no", ticketCode)
            intent.putExtra("depar_date", ticketDate)
            // Amount, time, departure and arrival are sent as fixed values "0", "00:00" and empty
            // strings.
            intent.putExtra("depar_time", "00:00")
            intent.putExtra("pDeparture", "")
            intent.putExtra("pArrival", "")
            intent.putExtra("pSeats", seat)
            intent.putExtra("ticketCode", ticketCode)
            intent.putExtra("ticketNo", ticketNo)
            intent.putExtra("ticketTerminal", terminal)
            startActivity(intent)
        }
    }

    /**
     * The history list is reset before the cell-number check, so a user without a cell number ends
     * with an empty list and no request.
     */
    private fun recentHistory() {
        mHistoryArrayList = ArrayList()
        mHistoryArrayList!!.clear()
        if (StringUtils.isEmpty(mDaewooUser?.get_Cell_Number())) {
            return
        }
        var url = Config.Base_Url_Phone_API_2 + "api/ticket/getRecentTickets?"
        url += "userId=" + mDaewooUser?.get_Cell_Number()
        val stringRequest =
            jsonGetRequest(url, { response: JSONObject ->
                try {
                    val status: Boolean = response.getBoolean("Success")
                    if (status) {
                        val jsonData: JSONArray = response.getJSONArray("Tickets")
                        if (jsonData.length() > 0) {
                            for (i in 0 until jsonData.length()) {
                                // IDs arrive as strings and are converted with toInt. A
                                // non-numeric value throws, and the catch below drops the whole
                                // reply without any message.
                                val mDepartureID =
                                    jsonData.getJSONObject(i).getString("TICKETM_DEPARTURE").toInt()
                                val mArrivalID =
                                    jsonData.getJSONObject(i).getString("TICKETM_ARRIVAL").toInt()
                                val mDate =
                                    jsonData.getJSONObject(i).getString("TICKETM_DATE")
                                val mDeparture =
                                    jsonData.getJSONObject(i).getString("DEP")
                                val mArrival =
                                    jsonData.getJSONObject(i).getString("ARR")
                                mHistoryArrayList!!.add(
                                    Search_history_model(
                                        mDepartureID,
                                        mArrivalID,
                                        mDate,
                                        mDeparture,
                                        mArrival
                                    )
                                )
                            }
                        }
                        // The strip is horizontal and is shown only when at least one entry was
                        // parsed. An empty result hides it.
                        if (mHistoryArrayList != null && mHistoryArrayList!!.size > 0) {
                            val mAdapter =
                                NewSearchHistoryAdapter(requireContext(), mHistoryArrayList)
                            val layoutManager1 =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                            requireView().findViewById<RecyclerView>(R.id.searchHistory).layoutManager = layoutManager1
                            requireView().findViewById<RecyclerView>(R.id.searchHistory).itemAnimator =
                                DefaultItemAnimator()
                            requireView().findViewById<RecyclerView>(R.id.searchHistory).adapter = mAdapter
                            requireView().findViewById<RecyclerView>(R.id.searchHistory).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.searchHistory).visibility = View.GONE
                        }
                    }
                } catch (ex: Exception) {
                }
            }) { error: VolleyError? ->
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Copies a history entry's codes and names into the selection and opens the search directly,
     * keeping whatever pick-up date is currently selected.
     */
    fun fetchParticularSchedule(searchModel: Search_history_model) {
        mDepartureCode = searchModel.getDepartureId().toString()
        mArrivalCode = searchModel.getArrivalId().toString()
        mDepartureName = searchModel.getDeparture()
        mArrivalName = searchModel.getArrival()
        requireView().findViewById<TextView>(R.id.txtDeparture).text = mDepartureName
        requireView().findViewById<TextView>(R.id.txtArrival).text = mArrivalName
        moveToFindBusActivity()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {

    }

    /**
     * Pauses auto-scroll while a slider page is being touched. onRelease starts it again.
     */
    fun onTouch(position: Int) {
        try {
            stopSliding()
        } catch (e: Exception) {
        }
    }

    /**
     * Restarts auto-scroll and opens the tapped page's hyperlink with ACTION_VIEW. A missing
     * server holder, an out-of-range position or no app able to open the link throws, and the
     * exception is swallowed.
     */
    fun onRelease(position: Int) {
        try {
            stopSliding()
            scheduleTimer()
            val link: String? = serverSliderImage!!.getHyperLinkUrls()[position]
            if (!StringUtils.isEmpty(link)) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(i)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the cancelled-departure dialog. Its book button only shows a toast, and the close text
     * dismisses the dialog.
     */
    private fun showBusCancelledUI() {
        var dialogBinding: CancelledDepartureLayoutBinding = CancelledDepartureLayoutBinding.inflate(layoutInflater)
        var dialog = Dialog(requireContext(), R.style.YourCustomStyle)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.ayp_drop_shadow)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnBookTicket.setOnClickListener { v: View? ->
            Toast.makeText(
                requireContext(),
                "Book Ticket",
                Toast.LENGTH_LONG
            ).show()
        }
        dialogBinding.txtClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends every ticket field as a query parameter and expects a string reply with a "Result"
     * object inside.
     */
    private fun call_webservice_for_cancel_ticket(
        ticket_code: String?,
        ticket_date: String?,
        terminal: String?,
        seat: String?,
        daewoo_number: String?,
        user_Type: String?,
        ticketNo: String?,
    ) {
        loaderVisibility(true)
        var url = Config.Base_Url_Phone_API_2 + "api/ticket/stdCancelTicket?"
        url += "pdmNO=" + daewoo_number + "&membType=" + user_Type +
                "&ticketCode=" + ticket_code + "&ticketTerminal=" + terminal +
                "&ticketDate=" + ticket_date + "&ticketNo=" + ticketNo + "&seatNo=" + seat
        val stringRequest =
            stringGetRequest(url, { response: String? ->
                try {
                    val obj = JSONObject(response).getJSONObject("Result")
                    // getString turns a JSON boolean true into "true", so the contains check
                    // accepts both boolean and string forms of Success.
                    val status = obj.getString("Success")
                    if (status.contains("true")) {
                        // After a successful cancel the tickets list reloads and the server's
                        // Response text appears in a success dialog. A failure shows the same text
                        // in an error dialog and a toast.
                        getUserTickets(mDaewooUser?.getPD_Number().toString())
                        showConfirmationMessage(
                            R.drawable.ic_success_mark,
                            "Success",
                            "${obj.getString("Response")}"
                        )
                    } else {
                        showConfirmationMessage(
                            R.drawable.ic_error_mark,
                            "Error",
                            "${obj.getString("Response")}"
                        )
                        Toast.makeText(
                            requireContext(),
                            "" + obj.getString("Response"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    dismissProgressDialog()
                } catch (e: JSONException) {
                    showConfirmationMessage(
                        R.drawable.ic_error_mark,
                        "Error",
                        "Unable to cancel ticket this time. Please try again."
                    )
                    dismissProgressDialog()
                    e.printStackTrace()
                }
            }) { error: VolleyError ->
                Log.e("Daewoo Express App", "error is : $error")
                dismissProgressDialog()
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Both buttons only dismiss the dialog, so the caller gets no signal of which one was pressed.
     */
    fun ShowMessage(title: String?, message: String?) {
        val dialog = MaterialDialog(requireContext())
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton(
            requireContext().resources.getString(R.string.ok)
        ) { v: View? -> dialog.dismiss() }
        dialog.setNegativeButton(
            requireContext().resources.getString(R.string.cancel)
        ) { v: View? -> dialog.dismiss() }
        dialog.show()
    }

    fun onViewTicketsClick(ticketCode: String?, ticketDate: String?, terminal: String?, seat: String?, ticketNo: String?) {
    }

    /**
     * Fills the title, message and icon of the done-dialog layout. Both buttons dismiss it, and
     * the window background is made transparent only when a window exists.
     */
    fun showConfirmationMessage(imageResource: Int, title: String?, message: String?) {
        val dBuilder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.show_done_dialog, null)
        dBuilder.setView(dialogView)
        val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
        val btnDone: TextView = dialogView.findViewById(com.app.daewoo.miles.R.id.btnDone)
        val btnCancel: TextView = dialogView.findViewById(com.app.daewoo.miles.R.id.btnCancel)
        val txtDialogTitle = dialogView.findViewById<TextView>(R.id.txtDialogTitle)
        val txtDialogMessage = dialogView.findViewById<TextView>(R.id.txtDialogMessage)
        txtDialogTitle.text = title
        txtDialogMessage.text = message
        dialogImage.setImageResource(imageResource)
        val dialog: AlertDialog = dBuilder.create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        btnDone?.setOnClickListener { dialog.dismiss() }
        btnCancel?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Runs when the map is ready and again after permission is granted. Updates are requested only
     * when fine or coarse location is already granted. Otherwise both are requested and the method
     * returns, and onRequestPermissionsResult calls getMapAsync again to repeat this.
     */
    override fun onMapReady(map: GoogleMap) {
        try {
            googleMap = map
            if (mDaewooUser?.get_Cell_Number().toString().equals("03000000000", ignoreCase = true)) {
                requireView().findViewById<CardView>(R.id.mMapView).visibility = View.GONE
            } else {
                requireView().findViewById<CardView>(R.id.mMapView).visibility = View.VISIBLE
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        locationPermissionRequestCode
                    )
                    return
                }
                googleMap?.isMyLocationEnabled = true
                // High-accuracy priority asks the fused provider for the most precise fix it can
                // give.
                val locationRequest = com.google.android.gms.location.LocationRequest.create().apply {
                    priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
                }
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // For each fix the camera centres on it at zoom 13, the fix is stored,
                            // and once departures are loaded the nearest-terminal lookup starts if
                            // it has not been tried.
                            for (location in locationResult.locations) {
                                val currentLatLng = location.latitude?.let {
                                    location.longitude?.let { it1 ->
                                        LatLng(
                                            it, it1
                                        )
                                    }
                                }
                                // Add marker to current location and move the camera
                                val marker =
                                    googleMap?.addMarker(
                                        MarkerOptions()
                                            .position(currentLatLng!!)
                                            .title("Current Location")
                                    )
                                marker?.showInfoWindow()
                                val position = CameraPosition.Builder()
                                    .target(currentLatLng).zoom(13f) // you can set the desired zoom level
                                    .build()
                                googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                                currentLocation = location
                                if (currentLocation != null) {
                                    if (mSelectedDeparture != null && mSelectedDeparture?.get_TERMINAL_CODE()?.size!! > 0 && !isNearestTerminalTried) {
                                        fetchCityName(currentLocation!!)
                                    }
                                }
                            }
                        }
                    }.also { locationCallback = it },
                    null
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reverse-geocodes the fix through a public web service and reads "city". Only a non-empty
     * city continues to fetchAddress. A failure is logged and hides the loader.
     */
    private fun fetchCityName(location: Location) {
        val url =
            "https://api.bigdatacloud.net/data/reverse-geocode-client?latitude=${
                location.latitude
            }&longitude=${location.longitude}"
        val stringRequest =
            stringGetRequest(url, { response: String? ->
                try {
                    if (isAdded) {
                        val obj = JSONObject(response)
                        val mCityName = obj.optString("city")
                        if (!StringUtils.isEmpty(mCityName)) {
                            fetchAddress(location, mCityName)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }) { error: VolleyError? ->
                Log.e(
                    "Daewoo Express App",
                    "error is : $error"
                )
                dismissProgressDialog()
            }
        stringRequest.setRetryPolicy(DefaultRetryPolicy(25000, 1, 1.0f))
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Keeps the departure terminals whose lowercased name contains the lowercased city. For city
     * "alpha", the terminals "Alpha Central" and "Alpha North" match and "Beta" does not.
     */
    private fun fetchAddress(location: Location, mCityName: String) {
        var mNearestTerminalCode = ""
        var mNearestTerminalName = ""
        if (isAdded) {
            try {
                var terminalList = ArrayList<DaewooTerminal>()
                // The flag is set before any parsing, so a failure later in this method still
                // prevents another attempt.
                isNearestTerminalTried = true
                if (mSelectedDeparture?.get_TERMINAL_NAME() != null && mSelectedDeparture?.get_TERMINAL_NAME()?.size!! > 0) {
                    for (i in 0 until mSelectedDeparture?.get_TERMINAL_CODE()?.size!!) {
                        val mTID = mSelectedDeparture?.get_TERMINAL_CODE()!![i].toString()
                        val mTName = mSelectedDeparture?.get_TERMINAL_NAME()!![i]
                        val mTeLat = mSelectedDeparture?.get_TERMINAL_LATITUDE()!![i]
                        val mTeLng = mSelectedDeparture?.get_TERMINAL_LONGITUDE()!![i]
                        if (mTName?.lowercase()?.contains(mCityName.lowercase()) == true) {
                            terminalList.add(DaewooTerminal().apply {
                                setTerminalID(mTID)
                                setTerminalName(mTName)
                                setTerminalLatitude(mTeLat.toString())
                                setTerminalLongitude(mTeLng.toString())
                            })
                        }
                    }
                }
                // The location object gets its own fresh provider label and takes only the fix's
                // latitude and longitude.
                if (terminalList.size > 0) {
                    val loc1 = Location("locationA")
                    loc1.latitude = location.latitude
                    loc1.longitude = location.longitude
                    // -1 marks that no distance has been recorded yet. Distances are in kilometres,
                    // kept with their fraction, so 3.1 km beats 3.9 km.
                    var distance = -1.0
                    // clear removes every marker, including the current-location marker, before
                    // the terminal markers are drawn.
                    googleMap?.clear()
                    var isLastMarker = false
                    for (i in terminalList.indices) {
                        // Terminals with a blank latitude or longitude are skipped. A non-numeric
                        // value throws and the outer catch ends the suggestion silently.
                        if (!StringUtils.isEmpty(terminalList[i].getTerminalLatitude()) && !StringUtils.isEmpty(terminalList[i].getTerminalLongitude())) {
                            val loc2 = Location("locationA")
                            loc2.latitude = terminalList[i].getTerminalLatitude()?.toDouble()!!
                            loc2.longitude = terminalList[i].getTerminalLongitude()?.toDouble()!!
                            // distanceTo returns metres, so 3100 m becomes 3.1. With terminals at
                            // 5.2 km and then 3.1 km, the first sets the distance and the second
                            // replaces it as nearest.
                            val d: Double = loc2.let { loc1.distanceTo(it).toDouble() / 1000 }
                            if (distance == -1.0) {
                                distance = d
                                mNearestTerminalName = terminalList[i].getTerminalName()
                                mNearestTerminalCode = terminalList[i].getTerminalID()
                            } else if (d < distance) {
                                distance = d
                                mNearestTerminalName = terminalList[i].getTerminalName()
                                mNearestTerminalCode = terminalList[i].getTerminalID()
                            }
                            // The marker at the last index of the filtered list gets the snippet
                            // and the camera focus in showMarker.
                            if (i == terminalList.size - 1) {
                                isLastMarker = true
                            }
                            activity?.runOnUiThread {
                                var mLatitude = terminalList[i].getTerminalLatitude()?.toDouble()!!
                                var mLongitude = terminalList[i].getTerminalLongitude()?.toDouble()!!
                                showMarker(mLatitude, mLongitude, terminalList[i].getTerminalName(), isLastMarker)
                            }
                            Log.e("TAG", "mAddress: " + terminalList[i].getTerminalName() + "Distance " + d)
                        }
                    }
                    // The nearest match is applied as if it had been chosen in the departure
                    // sheet, which also fetches its arrivals.
                    if (!StringUtils.isEmpty(mNearestTerminalCode) && !StringUtils.isEmpty(mNearestTerminalName)) {
                        activity?.runOnUiThread {
                            onSheetItemClick(0, mNearestTerminalName, 0)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Draws one terminal marker. A last-marker call also adds the snippet, opens its info window
     * and moves the camera to it at zoom 13.
     */
    private fun showMarker(lati: Double, lngi: Double, terminalName: String?, isLastMarker: Boolean) {
        try {
            if (isLastMarker) {
                val currentLatLng = LatLng(lati, lngi)
                val marker =
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(currentLatLng)
                            .title(terminalName)
                            .snippet("Nearest Terminal")
                    )
                marker?.showInfoWindow()
                val position = CameraPosition.Builder()
                    .target(currentLatLng).zoom(13f) // you can set the desired zoom level
                    .build()
                googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            } else {
                val currentLatLng = LatLng(lati, lngi)
                val marker =
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(currentLatLng)
                            .title(terminalName)
                    )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the first result is checked, which is fine location because it is requested first. A
     * denial shows the warning banner, and a grant reruns the map setup through onMapReady.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == locationPermissionRequestCode) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (isAdded) {
                    requireView().findViewById<LinearLayout>(R.id.warningLayout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txtWarningMessage).text =
                        "Location permission denied. Please allow access to find nearest terminal."
                }
            } else {
                mapFragment?.getMapAsync(this)
            }
        }
    }

    override fun onLocationChanged(location: Location) {

    }

    /**
     * Forwards the pause to the child map fragment.
     */
    override fun onPause() {
        super.onPause()
        mapFragment?.onPause()
    }

    /**
     * Removes the location callback so fixes stop arriving after the fragment is gone, then clears
     * the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        locationCallback = null
        mapFragment?.onDestroy()
    }

    /**
     * Passes the low-memory signal to the map fragment so it can release its cache.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment?.onLowMemory()
    }

    /**
     * Builds a Volley GET that parses the reply as a JSONObject. A null body means no request
     * payload, and Volley delivers both listeners on the main thread.
     */
    private fun jsonGetRequest(
        url: String,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ): JsonObjectRequest = JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener)

    /**
     * Builds a Volley GET that returns the raw reply text, which callers parse themselves.
     */
    private fun stringGetRequest(
        url: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ): StringRequest = StringRequest(Request.Method.GET, url, listener, errorListener)
}
