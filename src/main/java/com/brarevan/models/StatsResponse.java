package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A league ranked by a best-leagues event or stat (GET leagues/stats): the league, its country,
 * its current season stats and whether it has matches coming up.
 */
public class StatsResponse implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("country")
    private Country country = null;

    @Expose
    @SerializedName("season")
    private SeasonStats season = null;

    @Expose
    @SerializedName("isPlaying")
    private Boolean isPlaying = null;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Country getCountry() {
        return country;
    }

    public SeasonStats getSeason() {
        return season;
    }

    public boolean isPlaying() {
        return isPlaying != null && isPlaying;
    }
}
