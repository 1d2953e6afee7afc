/*
 * Team identity of an advanced team stats row, read through Gson from the JSON keys id, name and
 * logoPath; each field starts null and stays null when its key is absent.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdavancedTeamStatsTeam implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("logoPath")
    private String logoPath = null;

    /**
     * Boxed Long, so callers must check for null before unboxing.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
}
