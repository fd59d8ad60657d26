/*
 * Gson-parsed reply to an invite request. It carries only a status string and a message, with no
 * payload.
 */
package com.velnotra.mvp.users.invite_event_manager_for_event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InviteEventManagerModel {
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
