/*
 * Lists past route searches, one row each, showing departure, arrival and a formatted travel date,
 * with a button that runs that search again. The button acts only when the adapter's context is a
 * SelectDepartureArrivalActivity. It then passes the row's departure and arrival ids as strings,
 * with an empty third argument, to fetchParticularSchedule. In any other context a click does
 * nothing.
 */
package com.valreza.ticketing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.R;
import com.valreza.ticketing.model.Search_history_model;
import com.valreza.ticketing.ui.SelectDepartureArrivalActivity;
import com.valreza.ticketing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    Context context;
    private List<Search_history_model> modelList;
    /**
     * Overwritten on each bind, so it holds only the last bound row's model.
     */
    private Search_history_model history_Info;
    String Rout;

    public SearchHistoryAdapter(Context context, ArrayList<Search_history_model> modelList){
        this.context = context;
        // The adapter keeps the caller's list itself, so later additions or removals by the caller
        // show up after the next notify call.
        this.modelList = modelList;


    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recenthistory, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        history_Info = modelList.get(position);
        holder.Departure.setText(history_Info.getDeparture());
        holder.Arrival.setText(history_Info.getArrival());

        // The raw travel date is passed through Utils.getFormattedDate_new2 before display.
        holder.Date.setText(Utils.getFormattedDate_new2(history_Info.getTravelDate()));

        holder.find_bus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When clicked, the listener reads the list again at the captured position instead
                // of using history_Info, which by then may hold another row's model.
                if (context instanceof SelectDepartureArrivalActivity){
                    ((SelectDepartureArrivalActivity) context).fetchParticularSchedule(
                            String.valueOf(modelList.get(position).getDepartureId()),
                            String.valueOf(modelList.get(position).getArrivalId()),
                            ""
                    );
                }




            }
        });

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the two place names, the date and the search button found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView Departure;
        private final TextView Arrival;
        private final TextView Date;
        private final Button find_bus;

        public ViewHolder(View view) {
            super(view);

            Departure = (TextView) view.findViewById(R.id.dep);
            Arrival = (TextView) view.findViewById(R.id.arrival);
            Date = (TextView) view.findViewById(R.id.date);
            find_bus = (Button) view.findViewById(R.id.find_bus);

        }
    }
}
