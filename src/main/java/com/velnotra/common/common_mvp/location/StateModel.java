/*
 * Gson maps a JSON reply's Message, Status and Value keys onto these fields, where Value is a list
 * of entries that each carry an Id and a Name.
 */
package com.velnotra.common.common_mvp.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StateModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Value")
    @Expose
    private ArrayList<Value> value = null;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public ArrayList<Value> getValue() {
        return value;
    }

    public class Value {
        /**
         * Id is a primitive int, so an entry without an Id reads as 0.
         */
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Name")
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
