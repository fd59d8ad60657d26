/*
 * Holds the Message and Status strings of an add-event reply, parsed by Gson; either stays null
 * when its key is missing.
 */
package com.velnotra.mvp.event_managers.add_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddEventModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
