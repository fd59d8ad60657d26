/*
 * Gson-parsed reply listing the events the user has posted. Each Value carries an id, a title, a
 * description, dates kept as raw strings, a budget range and the number of applications received.
 * The entries are exposed through the List interface rather than ArrayList.
 */
package com.velnotra.mvp.users.my_posted_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPostedEventModel {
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
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("EventTitle")
        @Expose
        private String eventTitle;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        /**
         * Dates stay as the server's strings, so any parsing or formatting is up to the caller.
         */
        @SerializedName("FromDate")
        @Expose
        private String fromDate;
        @SerializedName("ToDate")
        @Expose
        private String toDate;
        /**
         * The budget bounds are boxed and null when missing, while applyCount is an int and
         * defaults to 0.
         */
        @SerializedName("MinBudget")
        @Expose
        private Double minBudget;
        @SerializedName("MaxBudget")
        @Expose
        private Double maxBudget;
        @SerializedName("ApplyCount")
        @Expose
        private int applyCount;

        public int getId() {
            return id;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public Double getMinBudget() {
            return minBudget;
        }

        public Double getMaxBudget() {
            return maxBudget;
        }

        public int getApplyCount() {
            return applyCount;
        }
    }
}
