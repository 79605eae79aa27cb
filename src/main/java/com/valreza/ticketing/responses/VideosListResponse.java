package com.valreza.ticketing.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of api/appVideo/getAllAppVideos: "Success" and the video files.
 */
public class VideosListResponse {

    @SerializedName("Success")
    private Boolean success;
    /**
     * Matched by field name. It is null when the key is absent.
     */
    private List<VideoFile> videoFiles;

    public Boolean getSuccess() {
        return success;
    }

    public List<VideoFile> getVideoFiles() {
        return videoFiles;
    }

    /**
     * One video of the list (VideoListAdapter shows them).
     */
    public static class VideoFile {
        /**
         * There is no SerializedName here, so the JSON keys must be exactly title, description and
         * videoUrl.
         */
        private String title;
        private String description;
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
