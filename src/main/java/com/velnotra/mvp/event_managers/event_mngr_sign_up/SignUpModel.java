/*
 * Holds the sign-up reply: Message, Status and a Value with the new user's id, Name, Email and
 * ProfileImage. Unlike the social sign-in reply it has no profile-completed flag, and the activity
 * records the profile as not completed.
 */
package com.velnotra.mvp.event_managers.event_mngr_sign_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpModel {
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

    /**
     * Missing keys leave id 0 and the strings null, and the activity stores these values as read
     * on success.
     */
    public class Value {
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("ProfileImage")
        @Expose
        private String profileImage;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getProfileImage() {
            return profileImage;
        }
    }
}
