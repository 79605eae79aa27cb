/*
 * An ArrayAdapter over an Item array whose getView reuses or inflates a row, sets its text to the
 * item's title and attaches a tap listener. The row resource's root must itself be a TextView,
 * since the row is cast to one, and the context must implement click_type.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valreza.ticketing.interfaces.click_type;
import com.valreza.ticketing.model.Item;

/**
 * The payment methods of Payment_Type_List, one label per row; tapping a row hands its label to the
 * host's click_type._Clicked_type.
 */
public class Payment_Type_Adapter extends ArrayAdapter<Item> {

    private final Context context;
    private final int resource;
    private final Item[] items;

    public Payment_Type_Adapter(Context context, int resource, Item[] items) {
        super(context, resource, items);
        this.context = context;
        this.resource = resource;
        this.items = items;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses convertView when the list offers one, otherwise inflates without attaching to the
        // parent.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(resource, parent, false);
        TextView title = (TextView) row;
        title.setText(items[position].getTitle());
        // Each bind replaces the listener, so a recycled row reports its current title; the cast
        // to click_type happens only at tap time.
        row.setOnClickListener(v -> ((click_type) context)._Clicked_type(items[position].getTitle()));
        return row;
    }
}
