/*
 * Feeds a list of chat messages to an AdapterView, one row per message, showing each message's
 * text and time and aligning the row left or right by sender. The adapter keeps the caller's list
 * itself, so add() and outside changes write to that same list. updateAdapter() swaps in a new
 * list and redraws.
 */
package com.velnotra.mvp.users.chat_conversession;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnotra.R;

import java.util.ArrayList;

public class ConversessionAdapter extends BaseAdapter {

    Context context;
    ArrayList<ChatMessage> chatMessages;

    public ConversessionAdapter(Context context, ArrayList<ChatMessage> chatMessages) {
        this.context = context;
        this.chatMessages = chatMessages;
    }

    @Override
    public int getCount() {
        return chatMessages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return chatMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is passed in and inflates a new row only when none is.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false);
        }
        ChatMessage chatMessage = getItem(position);
        // In this build every message written here is sent as FromUser 1 (see ConversationActivity)
        boolean isMe = chatMessage.getFromUser() == 1;
        ((LinearLayout) convertView.findViewById(R.id.llayMessageRow)).setGravity(isMe ? Gravity.END : Gravity.START);
        ((TextView) convertView.findViewById(R.id.txtMessage)).setText(chatMessage.getMessage());
        ((TextView) convertView.findViewById(R.id.txtInfo)).setText(chatMessage.getMessage_time());
        return convertView;
    }

    /**
     * Appends without notifying the view, so a caller must call notifyDataSetChanged() afterwards
     * for the new row to appear.
     */
    public void add(ChatMessage message) {
        chatMessages.add(message);
    }

    public void updateAdapter(ArrayList<ChatMessage> chatMessages) {
        this.chatMessages = chatMessages;
        notifyDataSetChanged();
    }
}
