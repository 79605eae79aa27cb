/*
 * Adapter over a list of TicketGroup items that inflates one purchased-ticket group card per item.
 * Its holder caches the card's route, passenger, code, seat, date and time text views, QR image
 * and cancel button. The context passed to the constructor must implement Cacnecl_ticket, because
 * it is cast to that type at construction. The item count is the size of the given list.
 */
package com.valreza.ticketing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.Cacnecl_ticket;
import com.valreza.ticketing.model.TicketGroup;
import com.valreza.ticketing.model.User;

import java.util.ArrayList;

public class TicketGroupAdapter extends RecyclerView.Adapter<TicketGroupAdapter.ViewHolder> {

    Context context;
    private final Cacnecl_ticket click_listerner;
    /**
     * Stored by reference, so changes the caller makes to this list show up after the next notify
     * call.
     */
    ArrayList<TicketGroup> myTickets;
    User _User;
    String USER_Type = "";

    String Rout;

    public TicketGroupAdapter(Context context, ArrayList<TicketGroup> myTickets) {

        this.context = context;
        this.myTickets = myTickets;

        // A context that is not a Cacnecl_ticket throws ClassCastException here, before any row is
        // built.
        this.click_listerner = (Cacnecl_ticket) context;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The null parent means the root's layout size attributes from the XML are not applied to
        // the card.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.each_purchased_ticket_group_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TicketGroup model = myTickets.get(position);

    }

    @Override
    public int getItemCount() {
        return myTickets.size();
    }

    /**
     * Views are found once per card; some ids are read from this package's R class and others from
     * another package's R class, so each id must exist in the R class it is read from.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView txtRoute;
        public TextView txtPassengerName;
        public TextView txtCode;
        public TextView txtSeatNumber;
        public TextView txtDate;
        public TextView txtTime;
        public ImageView Qr_code;
        public Button Cancel_Ticket;

        public ViewHolder(View view) {
            super(view);

            txtRoute = (TextView) view.findViewById(R.id.txtRoute);
            txtPassengerName = (TextView) view.findViewById(com.app.daewoo.miles.R.id.txtPassengerName);
            txtCode = (TextView) view.findViewById(R.id.txtCode);
            txtSeatNumber = (TextView) view.findViewById(com.app.daewoo.miles.R.id.txtSeatNumber);
            txtDate = (TextView) view.findViewById(com.app.daewoo.miles.R.id.txtDate);
            txtTime = (TextView) view.findViewById(com.app.daewoo.miles.R.id.txtTime);
            Qr_code = (ImageView) view.findViewById(R.id.qr_code);
            Cancel_Ticket = (Button) view.findViewById(R.id.cacnel_ticket);

        }
    }
}
