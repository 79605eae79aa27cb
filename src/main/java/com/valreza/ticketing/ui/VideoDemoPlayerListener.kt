/*
 * Provides a YouTube player listener that, once the player is ready, loads the given video from
 * its start and records it through Utils.SaveYouTubeLinkCounter.
 */
package com.valreza.ticketing.ui

import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoDemoPlayerListener(private val videoId:String,private val activity: MainDashboardActivity) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // An empty videoId leaves the player idle and records nothing.
        if (!StringUtils.isEmpty(videoId)) {
            // 0f is the start position in seconds, so playback begins at the start of the video.
            youTubePlayer.loadVideo(videoId, 0f)
            Utils.SaveYouTubeLinkCounter(activity, videoId)
        }
    }
}
