/*
 * Holds the JSON response listing an event manager's applications: a status and message wrapper
 * around a list of entries, each pairing event details with a nested application record. Gson
 * fills the fields through their @SerializedName keys, and @Expose matters only if the Gson
 * instance excludes fields without it. Every field has an object type, so any key missing from the
 * JSON leaves it null rather than zero or false.
 */
package com.velnotra.mvp.event_managers.event_manager_applications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventManagerApplicationModel {
    /**
     * Server message, handed to the view on the failure and user-not-exist statuses.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The presenter compares this against its status constants to pick a branch; a null here sends
     * it down its server-not-responding path.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Stays null when the response has no Value key, and is passed to the view unchanged on
     * success.
     */
    @SerializedName("Value")
    @Expose
    private List<Value> value = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Value> getValue() {
        return value;
    }

    public void setValue(List<Value> value) {
        this.value = value;
    }

    /**
     * One application entry: the event title, its date range as raw strings, the applying user's
     * id and the application details. As a non-static inner class, each instance is tied to an
     * enclosing EventManagerApplicationModel.
     */
    public class Value {

        @SerializedName("EventApply")
        @Expose
        private EventApply eventApply;
        @SerializedName("EventTitle")
        @Expose
        private String eventTitle;
        /**
         * Dates are kept as the server's text; nothing here parses or checks their format.
         */
        @SerializedName("FromDate")
        @Expose
        private String fromDate;
        @SerializedName("ToDate")
        @Expose
        private String toDate;
        /**
         * The field name starts in upper case, so its setter assigns it without this.
         */
        @SerializedName("UserId")
        @Expose
        private String UserId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public void setEventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
        }

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public EventApply getEventApply() {
            return eventApply;
        }

        public void setEventApply(EventApply eventApply) {
            this.eventApply = eventApply;
        }

        /**
         * Application record for one event: amount, dates, ids, description and acceptance flag.
         */
        public class EventApply {

            /**
             * A missing amount reads as null, and unboxing it to double would then throw.
             */
            @SerializedName("ApplyAmount")
            @Expose
            private Double applyAmount;
            @SerializedName("ApplyDate")
            @Expose
            private String applyDate;
            @SerializedName("ApplyId")
            @Expose
            private Integer applyId;
            @SerializedName("Description")
            @Expose
            private String description;
            @SerializedName("EventId")
            @Expose
            private Integer eventId;
            @SerializedName("EventManagerId")
            @Expose
            private Integer eventManagerId;
            /**
             * Three states: true, false, or null when the key is missing.
             */
            @SerializedName("IsAccepted")
            @Expose
            private Boolean isAccepted;
            /**
             * Declared as Object, so Gson stores whatever JSON it finds: a String, a Double for a
             * number, a Boolean, a map, a list, or null.
             */
            @SerializedName("UpdatedDate")
            @Expose
            private Object updatedDate;

            public Integer getApplyId() {
                return applyId;
            }

            public void setApplyId(Integer applyId) {
                this.applyId = applyId;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Double getApplyAmount() {
                return applyAmount;
            }

            public void setApplyAmount(Double applyAmount) {
                this.applyAmount = applyAmount;
            }

            public Integer getEventId() {
                return eventId;
            }

            public void setEventId(Integer eventId) {
                this.eventId = eventId;
            }

            public Integer getEventManagerId() {
                return eventManagerId;
            }

            public void setEventManagerId(Integer eventManagerId) {
                this.eventManagerId = eventManagerId;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public Object getUpdatedDate() {
                return updatedDate;
            }

            public void setUpdatedDate(Object updatedDate) {
                this.updatedDate = updatedDate;
            }

            public Boolean getIsAccepted() {
                return isAccepted;
            }

            public void setIsAccepted(Boolean isAccepted) {
                this.isAccepted = isAccepted;
            }

        }

    }
}
