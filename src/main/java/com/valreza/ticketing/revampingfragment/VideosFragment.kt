/*
 * Fetches the list of app videos from the server once the view exists and shows it in a recycler,
 * with a progress bar while waiting and a no-data text otherwise. A single Volley GET is sent, and
 * the JSON reply is parsed by Gson into VideosListResponse, kept in videoListResponse. An adapter
 * is built only when success is true and the list is non-empty. A null body, success false, an
 * empty list, a JSONException and a network error all hide the progress bar and show txtNoData.
 */
package com.valreza.ticketing.revampingfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.adapter.VideoListAdapter
import com.valreza.ticketing.databinding.VideosFragmentBinding
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.VideosListResponse
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson

import org.json.JSONException

class VideosFragment : Fragment()
{
    /**
     * Inflated once and reused across view recreations, as in onCreateView.
     */
    private lateinit var binding : VideosFragmentBinding
    var mDaewooUser: User? = null
    /**
     * Holds the most recent parsed reply; it is replaced on each response that reaches the parse
     * step.
     */
    var videoListResponse: VideosListResponse? = null
    /**
     * Assigned only when a non-empty list arrives; reading it before then throws.
     */
    private lateinit var videoListAdapter: VideoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (!::binding.isInitialized)
            binding= VideosFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, so returning from the back stack sends a new
        // request even though the binding is reused.
        getVideoFiles()
    }
    private fun  getVideoFiles()
    {
        // Made visible before the request; every branch in both listeners hides it again.
        binding.mProgressBar.visibility = View.VISIBLE
        // The path is appended with no separator added, so the base value must supply the slash.
        val getAllVideoFilesUrl: String = Config.Complain_Base_Url + "api/appVideo/getAllAppVideos"
        val volleyRequest = object : JsonObjectRequest(
            Request.Method.GET,
            getAllVideoFilesUrl,
            null,
            Response.Listener { jsonObject ->
                if (isAdded) {
                    // The isAdded check above drops replies that arrive after the fragment is
                    // detached, before any view or activity is touched.
                    try {
                        if (jsonObject != null) {

                            val mBranchesList:String = jsonObject.toString()
                            // The JSONObject is turned back into a string so that Gson can map it
                            // onto VideosListResponse.
                            videoListResponse = Gson().fromJson(mBranchesList, VideosListResponse::class.java)
                            if (videoListResponse != null) {
                                if (videoListResponse?.success == true) {
                                    // A null list counts as size 0, so a missing list and an empty
                                    // one both reach the no-data branch; for example, 3 videos
                                    // builds the adapter and 0 shows txtNoData.
                                    if ((videoListResponse?.videoFiles?.size ?: 0) > 0) {
                                        // isAdded was checked above, so activity is set here; the
                                        // !! turns a null activity into an exception.
                                        videoListAdapter =
                                            activity?.let {
                                                VideoListAdapter(
                                                    it,
                                                    videoListResponse?.videoFiles
                                                )
                                            }!!
                                        binding.txtNoData.visibility = View.GONE
                                        binding.mProgressBar.visibility = View.GONE
                                        binding.videosRecycler.adapter = videoListAdapter

                                    } else {
                                        binding.mProgressBar.visibility = View.GONE
                                        binding.txtNoData.visibility = View.VISIBLE

                                    }
                                } else {
                                    binding.mProgressBar.visibility = View.GONE
                                    binding.txtNoData.visibility = View.VISIBLE

                                }
                            } else {
                                binding.mProgressBar.visibility = View.GONE
                                binding.txtNoData.visibility = View.VISIBLE

                            }
                        } else {
                            binding.mProgressBar.visibility = View.GONE
                            binding.txtNoData.visibility = View.VISIBLE

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding.mProgressBar.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE


                    }
                }
            },
            Response.ErrorListener {
                // Timeouts, connection failures and HTTP error codes land here and show the same
                // no-data text as an empty list.
                binding.mProgressBar.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE

            }) {}
        // Each attempt waits 20 seconds before timing out, with Volley's default retry count and
        // backoff multiplier.
        volleyRequest.retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // The request joins the app-wide queue; Volley delivers both listeners on the main thread,
        // so they can update views directly.
        AppController.getInstance().addToRequestQueue(volleyRequest)
    }


    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        if (mDaewooUser!=null)
        {
            if (!StringUtils.isEmpty(mDaewooUser?.daewoo_no)) {
            }
        }
    }

}
