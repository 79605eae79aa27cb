/*
 * Parcelable holder for one consignment item, so items can be passed between Android components in
 * a Bundle. The parcel constructor and writeToParcel must stay in step.
 */
package com.valreza.ticketing.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a cargo consignment: bar code, item and packing names, quantity, unit and weight.
 */
public class ItemDetails_Info implements Parcelable {

    private String bar_code, item_name, packing_name, quantity, unit, weight;

    /**
     * No-arg constructor for building an item field by field through the setters.
     */
    public ItemDetails_Info() {
    }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value; for example, if writeToParcel
     * dropped packing_name, packing_name would receive the quantity.
     */
    protected ItemDetails_Info(Parcel in) {
        bar_code = in.readString();
        item_name = in.readString();
        packing_name = in.readString();
        quantity = in.readString();
        unit = in.readString();
        weight = in.readString();
    }

    /**
     * Android finds this field by reflection to rebuild objects from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ItemDetails_Info> CREATOR = new Creator<ItemDetails_Info>() {
        @Override
        public ItemDetails_Info createFromParcel(Parcel in) {
            return new ItemDetails_Info(in);
        }

        @Override
        public ItemDetails_Info[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new ItemDetails_Info[size];
        }
    };

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getPacking_name() {
        return packing_name;
    }

    public void setPacking_name(String packing_name) {
        this.packing_name = packing_name;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Quantity and weight are kept as text; parse them before any arithmetic.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. All six fields are written as strings, null ones included, since
     * Parcel.writeString accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bar_code);
        dest.writeString(item_name);
        dest.writeString(packing_name);
        dest.writeString(quantity);
        dest.writeString(unit);
        dest.writeString(weight);
    }
}
