/*
 * Holds an event-list reply: Message, Status and a Value array whose entries give an event's
 * title, description and creation date as plain strings.
 */
package com.velnotra.mvp.event_managers.event_manager_home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no Value key, so callers must check getValue before reading
     * its size.
     */
    @SerializedName("Value")
    @Expose
    private ArrayList<Value> value = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<Value> getValue() {
        return value;
    }

    public class Value {
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
