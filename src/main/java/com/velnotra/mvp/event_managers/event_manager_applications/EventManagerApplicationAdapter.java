/*
 * Shows each bid application as a card and opens a conversation screen when a card is tapped.
 * onBindViewHolder reads event fields from the list item and bid fields from its nested EventApply
 * record. It fills N/A placeholders where the title, description or apply date is null, and
 * formats dates and the bid amount through helper classes. The adapter reads the list it was given
 * on every bind and count.
 */
package com.velnotra.mvp.event_managers.event_manager_applications;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.helper.DateHelper;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.users.chat_conversession.ConversationActivity;

import java.util.List;

public class EventManagerApplicationAdapter extends RecyclerView.Adapter<EventManagerApplicationAdapter.ViewHolder> {
    /**
     * Held as passed in, not copied, so the caller's later changes to that list appear on the next
     * bind or count.
     */
    List<EventManagerApplicationModel.Value> listApplications;
    Context context;

    public EventManagerApplicationAdapter(List<EventManagerApplicationModel.Value> listApplications, Context context) {
        this.listApplications = listApplications;
        this.context = context;
    }

    @Override
    public EventManagerApplicationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventManagerApplicationAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.event_manager_application_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final EventManagerApplicationAdapter.ViewHolder holder, int position) {

        final EventManagerApplicationModel.Value itemEventDetail = listApplications.get(position);
        // Each item must carry an EventApply record, since its description, date, amount and event
        // id are read from it below.
        final EventManagerApplicationModel.Value.EventApply itemApplyInfo = listApplications.get(position).getEventApply();

        if(itemEventDetail.getEventTitle()!=null){
            holder.txtViewEventTitle.setText(itemEventDetail.getEventTitle());
        }else{
            holder.txtViewEventTitle.setText("Title: N/A");
        }

            // The budget line always shows N/A; no budget value from the item is used.
            holder.txtViewBudget.setText("Budget: N/A");

        // Unlike the title and description, the from and to dates get no null fallback and go
        // straight to the formatter.
        holder.txtViewEventData.setText("Event Duration: "+DateHelper.parseDateToddMMMyyyy(itemEventDetail.getFromDate())+" - "+
                DateHelper.parseDateToddMMMyyyy(itemEventDetail.getToDate()));

            if(itemApplyInfo.getDescription()!=null){
                holder.txtViewEventDescription.setText(itemApplyInfo.getDescription());
            }else {
                holder.txtViewEventDescription.setText("Description: N/A");

            }

            if(itemApplyInfo.getApplyDate()!=null){
                holder.txtViewEventDate.setText("Applied Date: "+DateHelper.parseDateToddMMMyyyy(itemApplyInfo.getApplyDate()));
            }else {
                holder.txtViewEventDate.setText("Applied Date: N/A");
            }

        // Built as the label, the Rs string resource, a space, and then the helper's formatted
        // amount; the amount has no null fallback.
        holder.bidOfferedPrice.setText("My Bid Amount: "+context.getString(R.string.Rs)+" "+Utility.formatDecimalByString(itemApplyInfo.getApplyAmount()));


        // The listener captures this position's final item and apply record, so a tap opens the
        // conversation for the item bound at that time. The conversation is keyed by the apply
        // record's event id, the stored user id as text, the event title and the item's user id.
        holder.cardRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ConversationActivity.class);
                intent.putExtra(ConstIntent.KEY_SERVICE_ID, itemApplyInfo.getEventId());
                // The stored user id is converted to text, so 42 becomes "42", and "0" is sent
                // when none is stored.
                intent.putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, String.valueOf(PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0)));
                intent.putExtra(ConstIntent.KEY_NAME, itemEventDetail.getEventTitle());
                intent.putExtra(ConstIntent.KEY_USER_ID, itemEventDetail.getUserId());

                context.startActivity(intent);

            }
        });



    }

    @Override
    public int getItemCount() {
        return listApplications.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardRootView)
        CardView cardRootView;
        @BindView(R.id.imgCompanyLogo)
        ImageView imgCompanyLogo;
        @BindView(R.id.txtViewEventTitle)
        TextView txtViewEventTitle;
        @BindView(R.id.txtViewEventDescription)
        TextView txtViewEventDescription;
        @BindView(R.id.txtViewEventDate)
        TextView txtViewEventDate;
        @BindView(R.id.txtViewBudget)
        TextView txtViewBudget;
        @BindView(R.id.bidOfferedPrice)
        TextView bidOfferedPrice;
        @BindView(R.id.txtViewEventData)
        TextView txtViewEventData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
