/*
 * A ListView-style BaseAdapter over TrackInfo events: getCount guards a null list, getItemId is
 * simply the position, and getView recycles convertView when given one. Each getView call looks up
 * the three TextViews by id, keeping no holder.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.TrackInfo;

import java.util.ArrayList;

/**
 * Rows of a consignment's tracking events (bar code, date and time, status), for Tracking_Fragment's
 * list.
 */
public class Tracking_Adapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<TrackInfo> trackInfos;

    public Tracking_Adapter(Context context, ArrayList<TrackInfo> trackInfos) {
        this.context = context;
        this.trackInfos = trackInfos;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list asks getView and getItem for no position.
        return trackInfos == null ? 0 : trackInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return trackInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when nothing is recycled; all three texts of a reused row are overwritten
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.each_tracking_item, parent, false);
        }
        TrackInfo info = trackInfos.get(position);
        ((TextView) convertView.findViewById(R.id.bar_cod)).setText(info.getBarCode());
        ((TextView) convertView.findViewById(R.id.date_tim)).setText(info.getDate());
        ((TextView) convertView.findViewById(R.id.state)).setText(info.getStr());
        return convertView;
    }
}
