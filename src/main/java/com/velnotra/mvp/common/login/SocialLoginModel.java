/*
 * Holds the sign-in reply that Gson fills from the JSON keys Message, Status and Value. Value
 * carries the signed-in user's id, name, email, image and profile-completed flag. Fields are read
 * only through getters, except the image, which callers may replace after parsing.
 */
package com.velnotra.mvp.common.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginModel {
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
     * A key missing from the reply leaves its field at the Java default: null strings, id 0 and a
     * false completed flag.
     */
    public class Value {
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("FullName")
        @Expose
        private String fullName;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("ProfileImage")
        @Expose
        private String profileImage;
        @SerializedName("IsProfileCompleted")
        @Expose
        private boolean isProfileCompleted;

        public int getId() {
            return id;
        }

        public String getFullName() {
            return fullName;
        }

        public String getEmail() {
            return email;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public boolean getIsProfileCompleted() {
            return isProfileCompleted;
        }
    }
}
