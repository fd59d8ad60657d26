/*
 * Turns the list of posted events into cards in a RecyclerView. Each card shows the title,
 * description, date range and budget range from the item's EventDetails. The applied label is
 * shown only when IsApplied is true. Tapping a card passes the whole item, serialized, to
 * ApplyEventActivity.
 */
package com.velnotra.mvp.event_managers.new_posted_services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.helper.DateHelper;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.event_managers.apply_event.ApplyEventActivity;

import java.util.List;

public class NewPostedEventsAdapter extends RecyclerView.Adapter<NewPostedEventsAdapter.ViewHolder> {
    /**
     * Read on every bind and count, so it must not be null; the adapter never changes it.
     */
    List<PostedServiceForEventManager.Value> listEvents;
    Context context;

    public NewPostedEventsAdapter(List<PostedServiceForEventManager.Value> listEvents, Context context) {
        this.listEvents = listEvents;
        this.context = context;
    }

    @Override
    public NewPostedEventsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed so
        // the item layout's layout params apply.
        return new NewPostedEventsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.new_posted_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NewPostedEventsAdapter.ViewHolder holder, int position) {
        // final so the click listener below can capture this position's item.
        final PostedServiceForEventManager.Value item = listEvents.get(position);
        PostedServiceForEventManager.Value.EventDetails details = item.getEventDetails();

        holder.txtViewEventTitle.setText(details.getEventTitle());
        holder.txtViewEventDescription.setText(details.getDescription());
        // Both dates go through DateHelper.parseDateToddMMMyyyy, giving the text "Event Duration:
        // <from> - <to>".
        holder.txtViewEventData.setText("Event Duration: " + DateHelper.parseDateToddMMMyyyy(details.getFromDate()) + " - "
                + DateHelper.parseDateToddMMMyyyy(details.getToDate()));
        // Each Double bound is formatted by Utility.formatDecimalByString, giving "Budget: <min> -
        // <max>".
        holder.txtViewBudget.setText("Budget: " + Utility.formatDecimalByString(details.getMinBudget()) + " - "
                + Utility.formatDecimalByString(details.getMaxBudget()));
        // GONE rather than INVISIBLE, so a recycled holder that showed the label for an applied
        // event hides it and frees the space when rebound to one that is not applied.
        holder.txtViewApplied.setVisibility(item.getIsApplied() ? View.VISIBLE : View.GONE);

        // A new listener on each bind replaces the previous one, so a recycled card opens the item
        // now bound to it, not an old one.
        holder.cardRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // putSerializable needs Value and EventDetails to be Serializable; the receiver
                // reads the item under ConstIntent.RESULT.
                bundle.putSerializable(ConstIntent.RESULT, item);
                Intent intent = new Intent(context, ApplyEventActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listEvents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardRootView)
        CardView cardRootView;
        @BindView(R.id.txtViewEventTitle)
        TextView txtViewEventTitle;
        @BindView(R.id.txtViewEventDescription)
        TextView txtViewEventDescription;
        @BindView(R.id.txtViewEventData)
        TextView txtViewEventData;
        @BindView(R.id.txtViewBudget)
        TextView txtViewBudget;
        @BindView(R.id.txtViewApplied)
        TextView txtViewApplied;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through NewPostedEventsAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
