/*
 * Holds the Gson-parsed reply to the event-manager listing request: a status string, a message and
 * a list of Value entries, each describing one event manager together with one service they offer.
 * EventManagersPresenterImpl reads the status to pick a view callback and hands the Value list to
 * EventsActivity. Gson fills the fields through their SerializedName keys, and there are no
 * setters.
 */
package com.velnotra.mvp.users.event_managers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventManagersModel {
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
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Location")
        @Expose
        private String location;
        @SerializedName("ProfileImage")
        @Expose
        private String profileImage;
        @SerializedName("ServiceId")
        @Expose
        private int serviceId;
        @SerializedName("ServiceTitle")
        @Expose
        private String serviceTitle;
        /**
         * Boxed so an absent or JSON-null price stays null. Unboxing it to a double would then
         * throw NullPointerException.
         */
        @SerializedName("DiscountedPrice")
        @Expose
        private Double discountedPrice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getLocation() {
            return location;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public int getServiceId() {
            return serviceId;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public Double getDiscountedPrice() {
            return discountedPrice;
        }
    }
}
