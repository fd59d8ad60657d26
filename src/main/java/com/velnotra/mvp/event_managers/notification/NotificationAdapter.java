/*
 * Shows notifications in a RecyclerView, one row per entry of the list it is given. Each row gets
 * the title, the message and the CreatedDate formatted by DateHelper.parseDateToddMMMyyyy. Rows
 * have no click handling.
 */
package com.velnotra.mvp.event_managers.notification;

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

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Read on every bind and count, so it must not be null; RecyclerView shows later changes to it
     * only after the adapter is notified.
     */
    List<NotificationsModel.Value> listNotifications;
    Context context;

    public NotificationAdapter(List<NotificationsModel.Value> listNotifications, Context context) {
        this.listNotifications = listNotifications;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while the parent still
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationsModel.Value item = listNotifications.get(position);
        holder.txtNotificationTitle.setText(item.getTitle());
        holder.txtNotificationMessage.setText(item.getMessage());
        // The raw server date string is reformatted on every bind instead of once.
        holder.txtNotificationDate.setText(DateHelper.parseDateToddMMMyyyy(item.getCreatedDate()));
    }

    @Override
    public int getItemCount() {
        return listNotifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNotificationTitle)
        TextView txtNotificationTitle;
        @BindView(R.id.txtNotificationMessage)
        TextView txtNotificationMessage;
        @BindView(R.id.txtNotificationDate)
        TextView txtNotificationDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through NotificationAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
