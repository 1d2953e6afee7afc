package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Kick-off of a fixture: date as "yyyy-MM-dd", time as "HH:mm:ss", timestamp in seconds.
 */
public class StartingAt implements Serializable {

    @Expose
    @SerializedName("date")
    private String date = null;

    @Expose
    @SerializedName("time")
    private String time = null;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp = null;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
