/*
 * Holds the server's reply to sending a chat message: Gson fills the Message and Status strings
 * and a Value object that carries the chat id and the message's timestamp.
 */
package com.velnotra.mvp.users.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMessageModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Value")
    @Expose
    private Value value;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Value getValue() {
        return value;
    }

    public class Value {
        /**
         * Stays 0 when the reply has no ChatId key, because Gson leaves absent fields at their
         * default.
         */
        @SerializedName("ChatId")
        @Expose
        private int chatId;
        @SerializedName("MessageDateTime")
        @Expose
        private String messageDateTime;

        public int getChatId() {
            return chatId;
        }

        public String getMessageDateTime() {
            return messageDateTime;
        }
    }
}
