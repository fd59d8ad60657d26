/*
 * Gson model of the last-chat-messages response: Message, Status and a Value list. Each Value
 * carries the ids ChatAdapter forwards to ConversationActivity and the texts it shows in a row.
 */
package com.velnotra.mvp.users.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastChatMessagesModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Value")
    @Expose
    private List<Value> value = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<Value> getValue() {
        return value;
    }

    public class Value {
        /**
         * Primitive, so a missing EventId reads as 0, and ChatAdapter would still forward that 0.
         */
        @SerializedName("EventId")
        @Expose
        private int eventId;
        @SerializedName("EventTitle")
        @Expose
        private String eventTitle;
        @SerializedName("UserId")
        @Expose
        private int userId;
        @SerializedName("EventManagerId")
        @Expose
        private int eventManagerId;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Message")
        @Expose
        private String message;
        /**
         * Kept as the raw server string; ChatAdapter formats it with DateHelper.
         */
        @SerializedName("MessageDateTime")
        @Expose
        private String messageDateTime;

        public int getEventId() {
            return eventId;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public int getUserId() {
            return userId;
        }

        public int getEventManagerId() {
            return eventManagerId;
        }

        public String getName() {
            return name;
        }

        public String getMessage() {
            return message;
        }

        public String getMessageDateTime() {
            return messageDateTime;
        }
    }
}
