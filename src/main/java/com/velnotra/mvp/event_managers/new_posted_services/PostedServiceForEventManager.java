/*
 * Gson model of the posted-events response. It holds a Message, a Status string that
 * NewPostedEventsPresenterImpl branches on, and a Value list of events. Each Value wraps an
 * EventDetails and an IsApplied flag. Both nested classes are Serializable, so a whole Value can
 * travel in an intent to the apply screen. Gson fills the private fields, and outside code only
 * reads them through getters.
 */
package com.velnotra.mvp.event_managers.new_posted_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PostedServiceForEventManager {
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

    /**
     * Static, so a Value can be serialized on its own without an enclosing response; Serializable
     * lets NewPostedEventsAdapter put it in a Bundle.
     */
    public static class Value implements Serializable {
        @SerializedName("EventDetails")
        @Expose
        private EventDetails eventDetails;
        @SerializedName("IsApplied")
        @Expose
        private boolean isApplied;

        public EventDetails getEventDetails() {
            return eventDetails;
        }

        public boolean getIsApplied() {
            return isApplied;
        }

        public static class EventDetails implements Serializable {
            @SerializedName("Id")
            @Expose
            private int id;
            @SerializedName("EventTitle")
            @Expose
            private String eventTitle;
            @SerializedName("Description")
            @Expose
            private String description;
            @SerializedName("FromDate")
            @Expose
            private String fromDate;
            @SerializedName("ToDate")
            @Expose
            private String toDate;
            /**
             * Boxed Double, so a missing budget stays null instead of becoming 0.0.
             */
            @SerializedName("MinBudget")
            @Expose
            private Double minBudget;
            @SerializedName("MaxBudget")
            @Expose
            private Double maxBudget;

            public int getId() {
                return id;
            }

            public String getEventTitle() {
                return eventTitle;
            }

            public String getDescription() {
                return description;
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
        }
    }
}
