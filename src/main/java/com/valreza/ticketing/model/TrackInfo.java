/*
 * Holds one cargo tracking activity and lets it pass between Android components as a Parcelable.
 * The Parcel constructor reads the four strings in the same order writeToParcel writes them, and
 * CREATOR hands that constructor to the framework when a TrackInfo is read back from a Parcel.
 */
package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tracking activity of a cargo item: bar code, date and time, status and location.
 */
public class TrackInfo implements Parcelable {

    private String barCode, date, str, loc;

    public TrackInfo() {
    }

    /**
     * Leaves loc null until setLoc fills it; a null loc still parcels, because Parcel.writeString
     * accepts null.
     */
    public TrackInfo(String barCode, String date, String str) {
        this.barCode = barCode;
        this.date = date;
        this.str = str;
    }

    /**
     * Must stay in step with writeToParcel: adding or reordering a field in one without the other
     * shifts every later value.
     */
    protected TrackInfo(Parcel in) {
        barCode = in.readString();
        date = in.readString();
        str = in.readString();
        loc = in.readString();
    }

    public static final Creator<TrackInfo> CREATOR = new Creator<TrackInfo>() {
        @Override
        public TrackInfo createFromParcel(Parcel in) {
            return new TrackInfo(in);
        }

        @Override
        public TrackInfo[] newArray(int size) {
            return new TrackInfo[size];
        }
    };

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** The activity status. */
    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barCode);
        dest.writeString(date);
        dest.writeString(str);
        dest.writeString(loc);
    }
}
