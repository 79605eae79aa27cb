/*
 * Binds bookings that have a refund request into RecyclerView rows through the
 * EachBookingHistoryItemBinding view binding. Each ViewHolder keeps the binding it was inflated
 * with, so onBindViewHolder writes every field straight into that binding's views, turning the
 * travel date into a day label and a month-year label on the way. The list passed in is kept as
 * given, not copied, so changes to it show only after the owner notifies the adapter.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.databinding.EachBookingHistoryItemBinding;
import com.valreza.ticketing.model.Booking_History_Info;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row per booking with a refund request: travel day and month, route, passenger, seats, fare,
 * bus type, booking number and the refund's state.
 */
public class BookingsHistoryAdapter extends RecyclerView.Adapter<BookingsHistoryAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; its size is the row count and its order is the row order.
     */
    private final List<Booking_History_Info> bookings;

    public BookingsHistoryAdapter(Context context, List<Booking_History_Info> bookings) {
        this.context = context;
        this.bookings = bookings;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still gives the row root its layout params.
        return new ViewHolder(EachBookingHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Booking_History_Info booking = bookings.get(position);
        EachBookingHistoryItemBinding b = holder.binding;
        // Fallbacks: if the date cannot be parsed, the raw travel date stays in the day slot and
        // the month-year label is blank.
        String day = booking.getTravelDate(), monthYear = "";
        try {
            // Expects yyyy-MM-dd, so a value on the fifth of March shows day 05 and month-year Mar
            // with its year. Locale.ENGLISH keeps the month abbreviation in English on any device.
            // A null date makes parse throw NullPointerException, which the catch absorbs.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(booking.getTravelDate());
            day = new SimpleDateFormat("dd", Locale.ENGLISH).format(date);
            monthYear = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(date);
        } catch (ParseException | NullPointerException ignored) {
        }
        b.txtDate.setText(day);
        b.txtMonthYear.setText(monthYear);
        b.txtBookingTime.setText(booking.getTravelTime());
        b.txtBookingName.setText(booking.getPassengerName());
        b.departureName.setText(booking.getDeparture());
        b.arrivalName.setText(booking.getArrival());
        // Repeats the route as departure - arrival; a null side shows as the text null through
        // string concatenation.
        b.via.setText(booking.getDeparture() + " - " + booking.getArrival());
        b.txtSeatNumber.setText(booking.getSeats());
        // The amount gets a Rs. prefix and no formatting, so it shows exactly as the model returns
        // it.
        b.txtTicketFare.setText("Rs. " + booking.getAmount());
        b.txtBusType.setText(booking.getBusType());
        b.txtTravelTime.setText(booking.getTravelTime());
        b.txtBookingNo.setText(booking.getBookingNo());
        b.txtRefundTitle.setText("Refund request " + booking.getRequestNo());
        b.txtRefundStatus.setText(booking.getRefundStatus());
        b.txtRefundStatusDetail.setText(booking.getRefundStatusDetail());
        // The delete area of the shared row layout is hidden on every bind, since these rows offer
        // no delete.
        b.deletePlaceLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final EachBookingHistoryItemBinding binding;

        public ViewHolder(EachBookingHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
