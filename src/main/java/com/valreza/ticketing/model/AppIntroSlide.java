package com.valreza.ticketing.model;

/**
 * One page of the app intro: a title, a body text and a drawable id.
 */
public class AppIntroSlide {

    /**
     * text is the title and body is the body text. Both stay null until set.
     */
    private String text, body;
    /**
     * A drawable resource id, 0 until set.
     */
    private int image;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
