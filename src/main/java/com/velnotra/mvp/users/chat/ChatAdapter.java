/*
 * Lists chat rows in a RecyclerView. Each row shows the name, event title, message text and
 * formatted message time of one Value. Tapping a row opens ConversationActivity with the event id,
 * user id, event manager id and event title as intent extras.
 */
package com.velnotra.mvp.users.chat;

import android.content.Context;
import android.content.Intent;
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
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.users.chat_conversession.ConversationActivity;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    Context context;
    /**
     * Read on every bind and count, so it must not be null.
     */
    List<LastChatMessagesModel.Value> listLastMessages;

    public ChatAdapter(Context context, List<LastChatMessagesModel.Value> listLastMessages) {
        this.context = context;
        this.listLastMessages = listLastMessages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener below can capture this position's item.
        final LastChatMessagesModel.Value item = listLastMessages.get(position);
        holder.txtName.setText(item.getName());
        holder.txtEventTitle.setText(item.getEventTitle());
        holder.txtMessage.setText(item.getMessage());
        // MessageDateTime goes through the same DateHelper.parseDateToddMMMyyyy call the other
        // lists use.
        holder.txtMessageTime.setText(DateHelper.parseDateToddMMMyyyy(item.getMessageDateTime()));

        // A new listener on each bind replaces the old one, so a recycled card opens the
        // conversation now bound to it.
        holder.cardRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ConversationActivity.class);
                // The event id goes as an int extra, while both ids below are sent as strings; for
                // example, userId 7 becomes "7". The receiver must read each extra with the
                // matching type.
                intent.putExtra(ConstIntent.KEY_SERVICE_ID, item.getEventId());
                intent.putExtra(ConstIntent.KEY_USER_ID, String.valueOf(item.getUserId()));
                intent.putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, String.valueOf(item.getEventManagerId()));
                // The event title, not the person's name, is sent under KEY_NAME.
                intent.putExtra(ConstIntent.KEY_NAME, item.getEventTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listLastMessages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardRootView)
        CardView cardRootView;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtEventTitle)
        TextView txtEventTitle;
        @BindView(R.id.txtMessage)
        TextView txtMessage;
        @BindView(R.id.txtMessageTime)
        TextView txtMessageTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
