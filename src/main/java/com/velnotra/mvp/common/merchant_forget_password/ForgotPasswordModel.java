/*
 * Holds the Message and Status of a forgot-password reply; Status is a boxed Integer, so it reads
 * null when the key is absent.
 */
package com.velnotra.mvp.common.merchant_forget_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
