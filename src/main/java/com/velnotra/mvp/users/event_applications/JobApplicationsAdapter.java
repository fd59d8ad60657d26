/*
 * Shows each application as a card with the applicant's name, description, bid amount, applied
 * date and photo, and opens a chat screen when a card is tapped. The constructor keeps the list by
 * reference. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, where the
 * click listener carries the row's ids into the intent.
 */
package com.velnotra.mvp.users.event_applications;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.velnotra.mvp.users.chat_conversession.ConversationActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class JobApplicationsAdapter extends RecyclerView.Adapter<JobApplicationsAdapter.ViewHolder> {

    Context context;
    List<JobApplicationsModel.Value> listApplications;

    public JobApplicationsAdapter(Context context, List<JobApplicationsModel.Value> listApplications) {
        this.context = context;
        this.listApplications = listApplications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_application, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below can capture the item shown in this row.
        final JobApplicationsModel.Value item = listApplications.get(position);
        holder.txtName.setText(item.getName());
        holder.txtViewEventDescription.setText(item.getDescription());
        // Builds text such as "Bid Amount: " followed by the currency string, a space and the
        // amount; Utility does the number formatting.
        holder.bidOfferedPrice.setText("Bid Amount: " + context.getString(R.string.Rs) + " " + Utility.formatDecimalByString(item.getApplyAmount()));
        holder.txtViewEventDate.setText("Applied Date: " + DateHelper.parseDateToddMMMyyyy(item.getApplyDate()));
        // TextUtils.isEmpty is true for both null and "", so a missing photo shows the default
        // icon, and error() shows it again if a given URL fails to load.
        if (!TextUtils.isEmpty(item.getProfileImage())) {
            Picasso.with(context).load(item.getProfileImage()).error(R.mipmap.ic_owner_default).into(holder.imgCompanyLogo);
        } else {
            holder.imgCompanyLogo.setImageResource(R.mipmap.ic_owner_default);
        }

        // Set again on every bind, so a recycled holder opens the chat for the item it shows now,
        // not the one it first showed.
        holder.cardRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ConversationActivity.class);
                intent.putExtra(ConstIntent.KEY_SERVICE_ID, item.getEventId());
                // The numeric user and manager ids travel as strings, so 42 becomes "42", while
                // the event id goes as an int under KEY_SERVICE_ID.
                intent.putExtra(ConstIntent.KEY_USER_ID, String.valueOf(item.getUserId()));
                intent.putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, String.valueOf(item.getEventManagerId()));
                intent.putExtra(ConstIntent.KEY_NAME, item.getEventTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listApplications == null ? 0 : listApplications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardRootView)
        CardView cardRootView;
        @BindView(R.id.imgCompanyLogo)
        ImageView imgCompanyLogo;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtViewEventDescription)
        TextView txtViewEventDescription;
        @BindView(R.id.bidOfferedPrice)
        TextView bidOfferedPrice;
        @BindView(R.id.txtViewEventDate)
        TextView txtViewEventDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
