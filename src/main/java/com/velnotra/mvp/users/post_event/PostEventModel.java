/*
 * Gson-parsed reply to posting an event. It holds only a status string and a message for the
 * caller to check.
 */
package com.velnotra.mvp.users.post_event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostEventModel {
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
