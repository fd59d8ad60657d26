/*
 * Gson target for the applications reply: Message and Status strings plus a Value list of
 * applications. Each application has ids, the applicant's name and photo, a description, a bid
 * amount and a date. The presenter checks Status and passes the list to the screen.
 */
package com.velnotra.mvp.users.event_applications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JobApplicationsModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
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
        @SerializedName("ProfileImage")
        @Expose
        private String profileImage;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("ApplyAmount")
        @Expose
        private Double applyAmount;
        @SerializedName("ApplyDate")
        @Expose
        private String applyDate;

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

        public String getProfileImage() {
            return profileImage;
        }

        public String getDescription() {
            return description;
        }

        public Double getApplyAmount() {
            return applyAmount;
        }

        public String getApplyDate() {
            return applyDate;
        }
    }
}
