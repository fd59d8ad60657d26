/*
 * Shows events in a RecyclerView, with one inflated row for each element of the list given to the
 * constructor. Each row fills its title, description and formatted date through a
 * ButterKnife-bound holder. The adapter keeps the caller's list reference rather than a copy.
 */
package com.velnotra.mvp.event_managers.event_manager_home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.helper.DateHelper;

import java.util.ArrayList;

public class EventManagerAdapter extends RecyclerView.Adapter<EventManagerAdapter.ViewHolder> {
    ArrayList<EventModel.Value> listEvents;
    Context context;

    public EventManagerAdapter(Context context, ArrayList<EventModel.Value> listEvents) {
        this.context = context;
        this.listEvents = listEvents;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventModel.Value item = listEvents.get(position);
        // A null field leaves that view's current text unchanged, which for a recycled holder is
        // the text from the row it last showed.
        if (item.getTitle() != null) {
            holder.txtViewEventTitle.setText(item.getTitle());
        }
        if (item.getDescription() != null) {
            holder.txtViewEventDescription.setText(item.getDescription());
        }
        if (item.getCreatedDate() != null) {
            // The raw created date is reformatted by DateHelper and prefixed with "Date: ".
            holder.txtViewEventDate.setText("Date: " + DateHelper.parseDateToddMMMyyyy(item.getCreatedDate()));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return listEvents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtViewEventTitle)
        TextView txtViewEventTitle;

        @BindView(R.id.txtViewEventDescription)
        TextView txtViewEventDescription;

        @BindView(R.id.txtViewEventDate)
        TextView txtViewEventDate;

        public ViewHolder(View view) {
            super(view);
            // Binding happens once per created holder, so onBindViewHolder can use the fields
            // directly on every rebind.
            ButterKnife.bind(this, view);
        }
    }
}
