/*
 * Gson model of the notifications response: Message, Status and a Value list. Each entry carries a
 * title, a message and a raw CreatedDate string, which NotificationAdapter displays.
 */
package com.velnotra.mvp.event_managers.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsModel {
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
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returned exactly as received; NotificationAdapter formats it when binding.
         */
        public String getCreatedDate() {
            return createdDate;
        }
    }
}
