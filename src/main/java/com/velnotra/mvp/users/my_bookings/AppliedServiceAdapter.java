/*
 * Shows applied services in a RecyclerView, one card per entry with the service title,
 * description, and the event manager's name and email. The adapter keeps the caller's list
 * reference and reads it directly, so the rows shown follow whatever that list holds. Tapping a
 * card opens the user service detail screen with the tapped entry passed as a serializable extra
 * under ConstIntent.RESULT.
 */
package com.velnotra.mvp.users.my_bookings;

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
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.users.service_detail_user.UserServiceDetailActivity;

import java.util.ArrayList;

public class AppliedServiceAdapter extends RecyclerView.Adapter<AppliedServiceAdapter.ViewHolder> {
    /**
     * Assigned, not copied, so changes the caller makes to this list affect what is drawn and what
     * is sent on tap.
     */
    ArrayList<AppliedServiceModel.Value> listAppliedService;
    /**
     * Used only to start the detail activity from a card tap.
     */
    Context context;

    public AppliedServiceAdapter(Context context, ArrayList<AppliedServiceModel.Value> listAppliedService) {
        this.context = context;
        this.listAppliedService = listAppliedService;
    }

    @Override
    public AppliedServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params, but not attached, because
        // RecyclerView attaches holders itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.applied_services_item, parent, false);
        // Return a new holder instance
        return new AppliedServiceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppliedServiceAdapter.ViewHolder holder, final int position) {
        // Every entry must have non-null service info and event manager info, or binding that row
        // throws.
        holder.titleServiceTitle.setText(listAppliedService.get(position).getServiceInfo().getTitle());
        holder.txtServiceDescription.setText(listAppliedService.get(position).getServiceInfo().getDescription());
        holder.txtEventManagerName.setText(listAppliedService.get(position).getEventManagerInfo().getName());
        holder.txtEventManagerEmail.setText(listAppliedService.get(position).getEventManagerInfo().getEmail());

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // position.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserServiceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The position captured at bind time picks the entry, read from the list when the
                // tap happens.
                bundle.putSerializable(ConstIntent.RESULT, listAppliedService.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; the list must not be null.
        return listAppliedService.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleServiceTitle)
        TextView titleServiceTitle;

        @BindView(R.id.txtServiceDescription)
        TextView txtServiceDescription;

        @BindView(R.id.txtEventManagerName)
        TextView txtEventManagerName;

        @BindView(R.id.txtEventManagerEmail)
        TextView txtEventManagerEmail;

        @BindView(R.id.card_view)
        CardView card_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, which must happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
