/*
 * Holds a gallery reply as a Status string and a Value list of strings; it has no Message key, and
 * the list stays null when Value is absent.
 */
package com.velnotra.mvp.event_managers.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventManagerGalleryModel {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Value")
    @Expose
    private List<String> value = null;

    public String getStatus() {
        return status;
    }

    public List<String> getValue() {
        return value;
    }
}
