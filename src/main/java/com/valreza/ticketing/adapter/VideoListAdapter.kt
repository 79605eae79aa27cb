/*
 * Lists videos by title and description and opens a row's link when the row is tapped, using
 * whatever app handles ACTION_VIEW for that URI. The list is fixed when the adapter is created,
 * and a null list shows no rows.
 */
package com.valreza.ticketing.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valreza.ticketing.R
import com.valreza.ticketing.responses.VideosListResponse

/**
 * The app's videos (Videos tab): title and description; a tap opens the video's link.
 */
class VideoListAdapter(
    private val mActivity: FragmentActivity,
    private val videos: List<VideosListResponse.VideoFile>?
) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.each_video_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! is reached only when getItemCount is above zero, which requires a non-null list.
        val item = videos!![position]
        holder.txtVideoTitle.text = item.title
        holder.txtVideoDescription.text = item.description
        holder.itemView.setOnClickListener {
            // Rows with a null or empty link ignore taps. startActivity throws
            // ActivityNotFoundException if no installed app can open the parsed URI.
            if (!item.videoUrl.isNullOrEmpty()) {
                mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.videoUrl)))
            }
        }
    }

    override fun getItemCount() = videos?.size ?: 0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtVideoTitle: TextView = itemView.findViewById(R.id.txtVideoTitle)
        val txtVideoDescription: TextView = itemView.findViewById(R.id.txtVideoDescription)
    }
}
