/*
 * Gson-parsed reply listing a user's booked services. Each Value pairs a ServiceInfo (title,
 * description, prices) with an EventManagerInfo (name, email, location, phone). Unlike the other
 * reply models here, the entry classes are static and Serializable, so a Value can go into an
 * Intent or Bundle as a Serializable extra. The wrapper itself is not Serializable, so only the
 * entries can travel that way.
 */
package com.velnotra.mvp.users.my_bookings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AppliedServiceModel {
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
     * Must be static: Java serialization of a non-static inner class would also write the
     * enclosing AppliedServiceModel, which is not Serializable, and fail with
     * NotSerializableException.
     */
    public static class Value implements Serializable {
        @SerializedName("ServiceInfo")
        @Expose
        private ServiceInfo serviceInfo;
        @SerializedName("EventManagerInfo")
        @Expose
        private EventManagerInfo eventManagerInfo;

        public ServiceInfo getServiceInfo() {
            return serviceInfo;
        }

        public EventManagerInfo getEventManagerInfo() {
            return eventManagerInfo;
        }

        /**
         * Also Serializable, because serialization writes every object reachable from a Value.
         */
        public static class ServiceInfo implements Serializable {
            @SerializedName("Title")
            @Expose
            private String title;
            @SerializedName("Description")
            @Expose
            private String description;
            /**
             * Boxed, so a missing price is null. Unboxing it to a double would throw
             * NullPointerException.
             */
            @SerializedName("Price")
            @Expose
            private Double price;
            @SerializedName("DiscountedPrice")
            @Expose
            private Double discountedPrice;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public Double getPrice() {
                return price;
            }

            public Double getDiscountedPrice() {
                return discountedPrice;
            }
        }

        /**
         * Serializable for the same reason as ServiceInfo, since each Value references one of
         * these.
         */
        public static class EventManagerInfo implements Serializable {
            @SerializedName("Name")
            @Expose
            private String name;
            @SerializedName("Email")
            @Expose
            private String email;
            @SerializedName("Location")
            @Expose
            private String location;
            @SerializedName("Phone")
            @Expose
            private String phone;

            public String getName() {
                return name;
            }

            public String getEmail() {
                return email;
            }

            public String getLocation() {
                return location;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
