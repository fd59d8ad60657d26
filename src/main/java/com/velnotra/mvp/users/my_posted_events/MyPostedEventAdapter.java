/*
 * Feeds a RecyclerView with the user's posted events, one card per list element, each inflated
 * from the my_posted_event_item layout. onBindViewHolder copies the title, description, dates,
 * budget and application count into the holder's views. A tap on the card opens
 * EventApplicationsActivity for that event when it has applications, and shows a short toast
 * otherwise. The adapter keeps the list reference it was given, so getItemCount reflects that
 * list's current size.
 */
package com.velnotra.mvp.users.my_posted_events;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.helper.DateHelper;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.users.event_applications.EventApplicationsActivity;

import java.util.List;

public class MyPostedEventAdapter extends RecyclerView.Adapter<MyPostedEventAdapter.ViewHolder> {

    Context context;

    List<MyPostedEventModel.Value> value;

    public MyPostedEventAdapter(Context context, List<MyPostedEventModel.Value> value) {
        this.context = context;
        this.value = value;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_posted_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyPostedEventAdapter.ViewHolder holder, int position) {
        // Each bind replaces the card's click listener, so a recycled holder always acts on the
        // element it currently shows.
        final MyPostedEventModel.Value item = value.get(position);

        // Title, description and posted date are set only when non-null; otherwise the view keeps
        // whatever text it had, which for a recycled holder is the previous row's.
        if (item.getEventTitle() != null)
            holder.txtViewEventTitle.setText(item.getEventTitle());

        if (item.getDescription() != null)
            holder.txtViewEventDescription.setText(item.getDescription());

        if (item.getCreatedDate() != null)
            holder.txtViewEventPostDate.setText("Posted Date: " + DateHelper.parseDateToddMMMyyyy(item.getCreatedDate()));

        // The two dates are compared as formatted strings: if from and to format the same, one
        // date is shown as Event Date, otherwise both are shown as an Event Duration range, so any
        // two values that format identically show as a single date.
        if (DateHelper.parseDateToddMMMyyyy(item.getFromDate()).equals(DateHelper.parseDateToddMMMyyyy(item.getToDate())))
            holder.txtViewEventDate.setText("Event Date: " + DateHelper.parseDateToddMMMyyyy(item.getFromDate()));
        else
            holder.txtViewEventDate.setText("Event Duration: " + DateHelper.parseDateToddMMMyyyy(item.getFromDate()) + " - " + DateHelper.parseDateToddMMMyyyy(item.getToDate()));

        // For a min of 500 and a max of 2000 this reads the currency string, a space, 500, a dash,
        // the currency string, a space and 2000.
        holder.txtBudget.setText(context.getString(R.string.Rs) +" "+ item.getMinBudget() + " - " +
        context.getString(R.string.Rs)+" "+ item.getMaxBudget());

        holder.txtViewAppliedCount.setText("Total Application(s): " + item.getApplyCount());

        holder.cardRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a count above zero opens the applications screen, with the event id passed
                // under KEY_SERVICE_ID; a count of zero or below shows the toast instead.
                if(item.getApplyCount()>0) {
                    Intent intent = new Intent(context, EventApplicationsActivity.class);
                    intent.putExtra(ConstIntent.KEY_SERVICE_ID, item.getId());
                    context.startActivity(intent);
                }
                else
                {
                    Toast.makeText(context,"No applications found.",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return value.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtViewAppliedCount)
        TextView txtViewAppliedCount;

        @BindView(R.id.cardRootView)
        CardView cardRootView;

        @BindView(R.id.txtViewEventTitle)
        TextView txtViewEventTitle;

        @BindView(R.id.txtViewEventDescription)
        TextView txtViewEventDescription;

        @BindView(R.id.txtViewEventPostDate)
        TextView txtViewEventPostDate;

        @BindView(R.id.txtBudget)
        TextView txtBudget;

        @BindView(R.id.txtViewEventDate)
        TextView txtViewEventDate;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
