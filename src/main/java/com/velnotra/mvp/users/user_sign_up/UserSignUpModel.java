/*
 * Holds the Message and Status strings that Gson fills from a sign-up answer, readable through two
 * getters.
 */
package com.velnotra.mvp.users.user_sign_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSignUpModel {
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
