/*
 * Shows one card per seat on a purchased ticket, with member name, seat date and time, route, seat
 * number, a serial number with its QR code, and a meal box panel. The hosting context must
 * implement Cacnecl_ticket. The cancel button passes the tapped seat's ticket code, date,
 * terminal, seat and first serial to that context, then redraws the whole list. QR images are
 * sized from the display of PurchasedTicketsActivity.manager, so that static must be set before
 * any row binds.
 */
package com.valreza.ticketing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.interfaces.Cacnecl_ticket;
import com.valreza.ticketing.model.Ticket_Member_Seat_Information;
import com.valreza.ticketing.model.Ticket_Qr_Information;
import com.valreza.ticketing.model.User;
import com.valreza.ticketing.ui.PurchasedTicketsActivity;
import com.valreza.ticketing.utils.Utils;
import com.google.zxing.WriterException;

import java.util.List;

public class QrCode_Adapter extends RecyclerView.Adapter<QrCode_Adapter.ViewHolder> {

    Context context;
    /**
     * Cast from the constructor's context, so a context that does not implement Cacnecl_ticket
     * throws ClassCastException when the adapter is built.
     */
    private final Cacnecl_ticket click_listerner;

    /**
     * Overwritten on every bind, so it only holds the most recently bound row; the click listener
     * looks the ticket up by position instead of reading this field.
     */
    private Ticket_Member_Seat_Information Ticket_Info;
    private List<Ticket_Member_Seat_Information> ticket_member_seat_informations;


    User _User;
    String USER_Type = "";

    String Rout;

    public QrCode_Adapter(Context context, List<Ticket_Member_Seat_Information> ticket_member_seat_informations) {

        this.context = context;
        this.ticket_member_seat_informations = ticket_member_seat_informations;

        this.click_listerner = (Cacnecl_ticket) context;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root's layout_width and layout_height from the XML are not
        // applied to the inflated card.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ticket_element_parent, null);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Ticket_Info = ticket_member_seat_informations.get(position);

        holder.Name_member.setText(Ticket_Info.getMember_Name());
        holder.Date_seat.setText(Ticket_Info.getDate_Seat());
        holder.Time_seat.setText(Ticket_Info.getTime_Seat());
        Rout = Ticket_Info.getRout_dept() + "-" + Ticket_Info.getRout_Arrival();
        holder.Rout_seat.setText(Rout);
        holder.No_seat.setText(Ticket_Info.getMember_Seat());


        // Each pass overwrites the same serial text and QR image, so a seat with three child items
        // ends up showing only the third serial and its code.
        for (int qty = 0; qty < Ticket_Info.getChildItemList().size(); qty++){

            holder.Serial_no.setText((Ticket_Info.getChildItemList().get(qty)).getSerail_number());

            Qr_Code_generater((Ticket_Info.getChildItemList().get(qty)).getSerail_number(), holder);

        }


        try {
            // The stored user is read again on every bind, and the listener is attached only when
            // it is non-null; any exception thrown in this block is caught and discarded.
            _User = Utils.GET_USER_FROM_SHARED_PREFS(context);
            if (_User != null) {
                if (_User.getUSER_TYPE()!= null ){
                    USER_Type = _User.getUSER_TYPE();
                }


                holder.Cancel_Ticket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Ticket_Member_Seat_Information ticket = ticket_member_seat_informations.get(position);
                        // Takes the serial from the first child item, so a seat whose child list
                        // is empty throws IndexOutOfBoundsException here when the button is
                        // tapped.
                        click_listerner._Row_Clicked(ticket.getCode_of_Ticket(), ticket.getDate_of_Ticket(), ticket.getTerminal_of_Ticket(), ticket.getMember_Seat(), (ticket.getChildItemList()).get(0).getSerail_number());

                        notifyDataSetChanged();

                    }
                });


                if (Ticket_Info.getChildItemList().size() < 1){
                    notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
        }

        try {
            // Only the exact, case-sensitive string "YES" shows the panel; a null value throws, is
            // caught, and leaves the panel's visibility as the recycled view had it.
            if (Ticket_Info.getMealBox().equals("YES")){
                holder.mealbox.setVisibility(View.VISIBLE);
            }else {
                holder.mealbox.setVisibility(View.GONE);
            }
        }catch (Exception e){

            e.getMessage();

        }


    }

    @Override
    public int getItemCount() {
        return ticket_member_seat_informations.size();
    }

    /**
     * Looks up each child view once per inflated card, so each bind only sets text, images and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView Name_member;
        public TextView Date_seat;
        public TextView Time_seat;
        public TextView Rout_seat;
        public TextView No_seat;
        public TextView Serial_no;
        public ImageView Qr_code;
        public Button Cancel_Ticket;
        public LinearLayout mealbox;

        public ViewHolder(View view) {
            super(view);

            mealbox = view.findViewById(R.id.mealbox);
            Name_member = (TextView) view.findViewById(R.id.name_member);
            Rout_seat = (TextView) view.findViewById(R.id.rout_seat);
            No_seat = (TextView) view.findViewById(R.id.no_seat);

            Date_seat = (TextView) view.findViewById(R.id.date_seat);
            Time_seat = (TextView) view.findViewById(R.id.time_seat);
            Serial_no = (TextView) view.findViewById(R.id.serial_no);
            Qr_code = (ImageView) view.findViewById(R.id.qr_code);
            Cancel_Ticket = (Button) view.findViewById(R.id.cacnel_ticket);

        }
    }


    // QR image size is three quarters of the smaller screen dimension
    private void Qr_Code_generater(String number, ViewHolder holder) {
        // Example: a 1080 by 1920 display gives a smaller side of 1080 and a QR size of 1080 * 3 /
        // 4 = 810 pixels; multiplying before dividing means integer division rounds only once.
        Display display = PurchasedTicketsActivity.manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;
        QRGEncoder qrEncoder = new QRGEncoder(
                number, null,
                "TEXT_TYPE", smallerDimension);
        try {
            // A WriterException from encoding is caught, and the view keeps whatever image the
            // recycled holder already showed.
            Bitmap bitmap = qrEncoder.encodeAsBitmap();
            holder.Qr_code.setImageBitmap(bitmap);
        } catch (WriterException e) {

        }


    }
}
