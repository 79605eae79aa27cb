package com.valreza.ticketing.model;

/**
 * A stored booking message: when it came (ms), that time formatted, its text and booking code.
 */
public class BookingMessage {

    private long mTime;
    /**
     * formattedTime is set apart from mTime, and nothing here derives one from the other.
     */
    private String formattedTime, mText, mBookingCode;

    public void setMTime(long mTime) {
        this.mTime = mTime;
    }

    public String getFormattedTime() {
        return formattedTime;
    }

    public void setFormattedTime(String formattedTime) {
        this.formattedTime = formattedTime;
    }

    public String getMText() {
        return mText;
    }

    public void setMText(String mText) {
        this.mText = mText;
    }

    /**
     * Write-only here: no getter reads the booking code back.
     */
    public void setMBookingCode(String mBookingCode) {
        this.mBookingCode = mBookingCode;
    }
}
