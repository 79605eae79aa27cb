package com.valreza.ticketing.model;

/**
 * A menu or list entry: a title and a drawable id.
 */
public class Item {

    private String title;
    private int image;

    /**
     * Leaves image at 0, meaning no drawable was given.
     */
    public Item(String title) {
        this.title = title;
    }

    public Item(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
