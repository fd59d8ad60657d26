/*
 * Gson-parsed reply to a request to contact a service provider, carrying only a status string and
 * a message.
 */
package com.velnotra.mvp.users.service_booking_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactServiceProviderModel {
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
