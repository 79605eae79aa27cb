package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * The home slider's server images with the hyperlink and YouTube link of each, index for index.
 */
public class SliderImage {

    /**
     * Parallel lists: entry i of each belongs to the same slide, so add to all three together.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> hyperLinkUrls = new ArrayList<>();
    private ArrayList<String> youTubeUrls = new ArrayList<>();

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public ArrayList<String> getHyperLinkUrls() {
        return hyperLinkUrls;
    }

    public ArrayList<String> getYouTubeUrls() {
        return youTubeUrls;
    }
}
