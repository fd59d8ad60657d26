package com.velnotra.mvp.users.event_managers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventManagersModel {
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
        @SerializedName("ZipCode")
        @Expose
        private String zipCode;
        @SerializedName("CountryId")
        @Expose
        private int countryId;
        @SerializedName("StateId")
        @Expose
        private int stateId;
        @SerializedName("Country")
        @Expose
        private String country;
        @SerializedName("Location")
        @Expose
        private String location;
        @SerializedName("ProfileImage")
        @Expose
        private String profileImage;
        @SerializedName("Category")
        @Expose
        private List<Category> category = null;
        @SerializedName("ServiceId")
        @Expose
        private int serviceId;
        @SerializedName("ServiceTitle")
        @Expose
        private String serviceTitle;
        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("DiscountedPrice")
        @Expose
        private Double discountedPrice;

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

        public String getZipCode() {
            return zipCode;
        }

        public int getCountryId() {
            return countryId;
        }

        public int getStateId() {
            return stateId;
        }

        public String getCountry() {
            return country;
        }

        public String getLocation() {
            return location;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public List<Category> getCategory() {
            return category;
        }

        public int getServiceId() {
            return serviceId;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public Double getPrice() {
            return price;
        }

        public Double getDiscountedPrice() {
            return discountedPrice;
        }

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
