/*
 * Read-only team identity: Gson fills id, name and logo from JSON, and the class offers getters
 * only, so nothing in it changes them after decoding.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A team of a BM filter result (localTeamStats / visitorTeamStats).
 */
public class FilterFixtureTeam implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("logo")
    private String logo = null;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
