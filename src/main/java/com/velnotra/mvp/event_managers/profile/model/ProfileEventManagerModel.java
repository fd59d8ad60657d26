/*
 * Gson model of an event manager profile response. Next to Message and Status it holds a Value
 * list. Each entry carries an id, name, email, description, phone, address, city, country, a
 * profile image string and a list of Category entries. Nothing is computed; each getter returns
 * what Gson set.
 */
package com.velnotra.mvp.event_managers.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileEventManagerModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Value")
    @Expose
    private List<Value> value = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<Value> getValue() {
        return value;
    }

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
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Phone")
        @Expose
        private String phone;
        @SerializedName("Address1")
        @Expose
        private String address1;
        @SerializedName("City")
        @Expose
        private String city;
        @SerializedName("Country")
        @Expose
        private String country;
        @SerializedName("ProfileImage")
        @Expose
        private String profileImage;
        @SerializedName("Category")
        @Expose
        private List<Category> category = null;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getDescription() {
            return description;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress1() {
            return address1;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public List<Category> getCategory() {
            return category;
        }

        /**
         * Only CategoryId is mapped; Gson skips any other fields of each category object.
         */
        public class Category {
            @SerializedName("CategoryId")
            @Expose
            private int categoryId;

            public int getCategoryId() {
                return categoryId;
            }
        }
    }
}
