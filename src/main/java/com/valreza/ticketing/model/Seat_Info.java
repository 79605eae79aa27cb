package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A booked seat handed from the pre-booked seat screen to the ticket confirmation: seat number,
 * gender, the add-on (meal box) quantity and price, and whether a box is allowed on the trip.
 * A meal is required when the add-on quantity is above zero.
 */
public class Seat_Info implements Parcelable {

    private String _Seat_Number, _Gender, _addOnQty, _boxprice;
    private boolean _boxAllowed;

    public Seat_Info(String _Seat_Number, String _Gender, String _addOnQty, String _boxprice, boolean _boxAllowed) {
        this._Seat_Number = _Seat_Number;
        this._Gender = _Gender;
        this._addOnQty = _addOnQty;
        this._boxprice = _boxprice;
        this._boxAllowed = _boxAllowed;
    }

    /**
     * Reads in the order writeToParcel writes. The boolean travels as a byte, where nonzero means
     * true.
     */
    protected Seat_Info(Parcel in) {
        _Seat_Number = in.readString();
        _Gender = in.readString();
        _addOnQty = in.readString();
        _boxprice = in.readString();
        _boxAllowed = in.readByte() != 0;
    }

    public static final Creator<Seat_Info> CREATOR = new Creator<Seat_Info>() {
        @Override
        public Seat_Info createFromParcel(Parcel in) {
            return new Seat_Info(in);
        }

        @Override
        public Seat_Info[] newArray(int size) {
            return new Seat_Info[size];
        }
    };

    public String get_Seat_Number() {
        return _Seat_Number;
    }

    public String get_Gender() {
        return _Gender;
    }

    public String get_boxprice() {
        return _boxprice;
    }

    /**
     * Null, blank or non-numeric text reads as not required instead of throwing. For example, " 2
     * " gives true, while "0" or "" gives false.
     */
    public boolean is_Is_meal_required() {
        try {
            return Integer.parseInt(_addOnQty.trim()) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_Seat_Number);
        dest.writeString(_Gender);
        dest.writeString(_addOnQty);
        dest.writeString(_boxprice);
        dest.writeByte((byte) (_boxAllowed ? 1 : 0));
    }

    // NewAddsOnAdapter adds or removes a seat's meal box; only seats whose booking allows
    // boxes offer it.
    public boolean is_Box_Allowed() {
        return _boxAllowed;
    }

    /**
     * Turning the meal off also resets the price to "0", so the price cannot outlive the meal.
     * Turning it on always sets the quantity to "1".
     */
    public void set_Meal(boolean required, String price) {
        _addOnQty = required ? "1" : "0";
        _boxprice = required ? price : "0";
    }
}
