/*
 * Wraps a single FixtureDetailTeamData under the JSON key "data" so that Gson can unwrap the
 * nested object; data stays null when that key is missing.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureDetailTeamDataContainer implements Serializable {


    @Expose
    @SerializedName("data")
    private FixtureDetailTeamData data = null;

    public FixtureDetailTeamData getData() { return data;  }

    public void setData(FixtureDetailTeamData data) { this.data = data; }


}
