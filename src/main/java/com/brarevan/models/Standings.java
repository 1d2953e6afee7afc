/*
 * Wraps the JSON "data" array of StandingData entries so Gson can map a response whose list sits
 * under that key; the list stays null until set or deserialized.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Standings implements Serializable {

    @SerializedName("data")
    @Expose
    private List<StandingData> data = null;

    public Standings() {

    }

    public List<StandingData> getData() {
        return data;
    }

    public void setData(List<StandingData> data) {
        this.data = data;
    }

}
