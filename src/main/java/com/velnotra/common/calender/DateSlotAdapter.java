/*
 * Lists date slots in a RecyclerView and lets the user pick one of them, either as a start or as
 * an end depending on isStart. Binding shows each DateModel's day and date and highlights the one
 * whose matching flag is set. A tap moves that flag to the tapped slot alone, redraws the list and
 * reports the slot's full date to PostNewEventFragment.setDate together with isStart.
 */
package com.velnotra.common.calender;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnotra.R;
import com.velnotra.mvp.users.post_event.PostNewEventFragment;

import java.util.ArrayList;

public class DateSlotAdapter extends RecyclerView.Adapter<DateSlotAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<DateModel> listDates;
    private final boolean isStart;
    private final PostNewEventFragment fragment;

    public DateSlotAdapter(Context context, ArrayList<DateModel> listDates, boolean isStart, PostNewEventFragment fragment) {
        this.context = context;
        this.listDates = listDates;
        this.isStart = isStart;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_date_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DateModel item = listDates.get(position);
        holder.txtSlotDay.setText(item.getDay());
        holder.txtSlotDate.setText(item.getDate());
        // Only the flag for this adapter's side is read or written, so a start list and an end
        // list may share DateModel objects without clearing each other's choice.
        boolean selected = isStart ? item.isStartSelected() : item.isEndSelected();
        holder.itemView.setBackgroundColor(selected ? ContextCompat.getColor(context, R.color.colorAccent) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag to model == item on every entry keeps at most one slot selected
                // per side; tapping the slot that is already selected leaves it selected and
                // reports it again.
                for (DateModel model : listDates) {
                    if (isStart)
                        model.setStartSelected(model == item);
                    else
                        model.setEndSelected(model == item);
                }
                notifyDataSetChanged();
                fragment.setDate(item.getFullDate(), isStart);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listDates.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSlotDay;
        TextView txtSlotDate;

        ViewHolder(View itemView) {
            super(itemView);
            txtSlotDay = (TextView) itemView.findViewById(R.id.txtSlotDay);
            txtSlotDate = (TextView) itemView.findViewById(R.id.txtSlotDate);
        }
    }
}
