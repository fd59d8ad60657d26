/*
 * Gson-parsed reply listing categories: a status, a message, and Value entries that each have an
 * id, a name and a list of image URLs. CategoryAdapter shows the name and the first image URL, and
 * passes the id and name to SubCategoryActivity.
 */
package com.velnotra.mvp.users.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubCatModel {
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
        @SerializedName("ImageUrls")
        @Expose
        private List<ImageUrl> imageUrls = null;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ImageUrl> getImageUrls() {
            return imageUrls;
        }

        /**
         * Each URL comes wrapped in its own JSON object under the "ImageUrl" key, not as a bare
         * string.
         */
        public class ImageUrl {
            @SerializedName("ImageUrl")
            @Expose
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
