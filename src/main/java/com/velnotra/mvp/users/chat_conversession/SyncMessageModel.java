package com.velnotra.mvp.users.chat_conversession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncMessageModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Stays null when the response has no "Value" key. syncChat then ends in its
     * NullPointerException handler.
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
     * One chat row from the server. Ids are boxed Integer, so a missing or null JSON value gives
     * null rather than 0.
     */
    public class Value {
        @SerializedName("ChatId")
        @Expose
        private Integer chatId;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("FromUser")
        @Expose
        private Integer fromUser;
        @SerializedName("ToUser")
        @Expose
        private Integer toUser;
        @SerializedName("EventManagerId")
        @Expose
        private Integer eventManagerId;
        @SerializedName("UserId")
        @Expose
        private Integer userId;
        /**
         * The text is in dd/MM/yyyy hh:mm:ss a as received. syncChat overwrites it with the
         * reformatted date before storing.
         */
        @SerializedName("MessageDate")
        @Expose
        private String messageDate;
        @SerializedName("EventId")
        @Expose
        private Integer eventId;
        @SerializedName("IsReadByEventManager")
        @Expose
        private Boolean isReadByEventManager;
        @SerializedName("IsReadByUser")
        @Expose
        private Boolean isReadByUser;
        @SerializedName("IsDeleteByEventManager")
        @Expose
        private Boolean isDeleteByEventManager;
        @SerializedName("IsDeleteByUser")
        @Expose
        private Boolean isDeleteByUser;
        /**
         * Typed Object, so Gson keeps whatever JSON type arrives. A number comes back as Double,
         * making String.valueOf produce "5.0" for 5, and a JSON null gives "null".
         */
        @SerializedName("ServiceId")
        @Expose
        private Object serviceId;

        public Integer getChatId() {
            return chatId;
        }

        public void setChatId(Integer chatId) {
            this.chatId = chatId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Integer getFromUser() {
            return fromUser;
        }

        public void setFromUser(Integer fromUser) {
            this.fromUser = fromUser;
        }

        public Integer getToUser() {
            return toUser;
        }

        public void setToUser(Integer toUser) {
            this.toUser = toUser;
        }

        public Integer getEventManagerId() {
            return eventManagerId;
        }

        public void setEventManagerId(Integer eventManagerId) {
            this.eventManagerId = eventManagerId;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getMessageDate() {
            return messageDate;
        }

        public void setMessageDate(String messageDate) {
            this.messageDate = messageDate;
        }

        public Integer getEventId() {
            return eventId;
        }

        public void setEventId(Integer eventId) {
            this.eventId = eventId;
        }

        public Boolean getIsReadByEventManager() {
            return isReadByEventManager;
        }

        public void setIsReadByEventManager(Boolean isReadByEventManager) {
            this.isReadByEventManager = isReadByEventManager;
        }

        public Boolean getIsReadByUser() {
            return isReadByUser;
        }

        public void setIsReadByUser(Boolean isReadByUser) {
            this.isReadByUser = isReadByUser;
        }

        public Boolean getIsDeleteByEventManager() {
            return isDeleteByEventManager;
        }

        public void setIsDeleteByEventManager(Boolean isDeleteByEventManager) {
            this.isDeleteByEventManager = isDeleteByEventManager;
        }

        public Boolean getIsDeleteByUser() {
            return isDeleteByUser;
        }

        public void setIsDeleteByUser(Boolean isDeleteByUser) {
            this.isDeleteByUser = isDeleteByUser;
        }

        public Object getServiceId() {
            return serviceId;
        }

        public void setServiceId(Object serviceId) {
            this.serviceId = serviceId;
        }

    }

}
