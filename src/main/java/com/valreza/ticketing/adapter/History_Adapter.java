/*
 * Fills rows of the each_ticket_history_item layout from History_Seat_Info records, one row per
 * record in list order. The ViewHolder looks up its six TextViews once, in its constructor, and
 * onBindViewHolder only sets their text, so every field of a recycled row is overwritten on each
 * bind.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.History_Seat_Info;

import java.util.List;

/**
 * One row per past seat: date, time, route, seat, ticket number and passenger name.
 */
public class History_Adapter extends RecyclerView.Adapter<History_Adapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference; its size is the row count.
     */
    private final List<History_Seat_Info> history_seat_infos;

    public History_Adapter(Context context, List<History_Seat_Info> history_seat_infos) {
        this.context = context;
        this.history_seat_infos = history_seat_infos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.each_ticket_history_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        History_Seat_Info info = history_seat_infos.get(position);
        holder.Date_seat.setText(info.getDate_Seat());
        holder.Time_seat.setText(info.getTime_Seat());
        // Departure and arrival are joined by a bare hyphen, so A and B show as A-B.
        holder.Rout_seat.setText(info.getRout_dept() + "-" + info.getRout_Arrival());
        holder.No_seat.setText(info.getMember_Seat());
        holder.Name_member.setText(info.getMember_Name());
        // Only the first QR entry's serial number is shown; with no entries the field is set to
        // empty text, so a recycled row never keeps an earlier serial.
        holder.Serial_no.setText(info.getTicket_qr_informations().isEmpty()
                ? "" : info.getTicket_qr_informations().get(0).getSerail_number());
    }

    @Override
    public int getItemCount() {
        return history_seat_infos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per holder, so binding needs no findViewById calls.
         */
        public TextView Date_seat, Time_seat, Rout_seat, No_seat, Serial_no, Name_member;

        public ViewHolder(View view) {
            super(view);
            Date_seat = view.findViewById(R.id.date_seat);
            Time_seat = view.findViewById(R.id.time_seat);
            Rout_seat = view.findViewById(R.id.rout_seat);
            No_seat = view.findViewById(R.id.no_seat);
            Serial_no = view.findViewById(R.id.serial_no);
            Name_member = view.findViewById(R.id.name_member);
        }
    }
}
