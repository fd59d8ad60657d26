/*
 * Gson-parsed reply holding one user's profile. Besides the status and message, it has a single
 * Value object, not a list, with the name, email, address, city, zip code, and country and state
 * ids.
 */
package com.velnotra.mvp.users.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUserModel {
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
        @SerializedName("FullName")
        @Expose
        private String fullName;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("City")
        @Expose
        private String city;
        /**
         * Kept as a String, so leading zeros and letters survive.
         */
        @SerializedName("ZipCode")
        @Expose
        private String zipCode;
        /**
         * Both ids are ints that default to 0 when absent, so 0 cannot be told apart from a
         * missing id.
         */
        @SerializedName("CountryId")
        @Expose
        private int countryId;
        @SerializedName("StateId")
        @Expose
        private int stateId;

        public String getFullName() {
            return fullName;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getZipCode() {
            return zipCode;
        }

        public int getCountryId() {
            return countryId;
        }

        public int getStateId() {
            return stateId;
        }
    }
}
