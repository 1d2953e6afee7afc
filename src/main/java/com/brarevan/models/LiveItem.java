/*
 * Gson-mapped item that carries league and country details under flat snake_case keys, plus an
 * optional Fixture under "match". Three fields, seasonId, isLeague and expanded, have no Gson
 * annotations and hold local state set through their setters.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveItem implements Serializable {

    @SerializedName("league_id")
    @Expose
    private Long leagueId = null;

    @SerializedName("league_name")
    @Expose
    private String leagueName = null;

    /**
     * Boxed, so it is null when absent; unlike the primitive flags below, callers must null-check
     * it before unboxing.
     */
    @SerializedName("league_favorite")
    @Expose
    private Boolean leagueFavorite = null;

    @SerializedName("country_id")
    @Expose
    private Long countryId = null;

    @SerializedName("country_name")
    @Expose
    private String countryName = null;

    /**
     * Unlike the other keys, this one is camelCase, so renaming it to match the rest would stop it
     * from being read.
     */
    @SerializedName("urlFlag")
    @Expose
    private String urlFlag = null;

    @SerializedName("match")
    @Expose
    private Fixture match = null;

    private Long seasonId;

    /**
     * Primitive booleans default to false; setLeague writes this flag, not a league object,
     * despite its name.
     */
    private boolean isLeague = false;

    private boolean expanded = false;

    public Long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Long leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public Boolean getLeagueFavorite() {
        return leagueFavorite;
    }

    public void setLeagueFavorite(Boolean leagueFavorite) {
        this.leagueFavorite = leagueFavorite;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getUrlFlag() {
        return urlFlag;
    }

    public void setUrlFlag(String urlFlag) {
        this.urlFlag = urlFlag;
    }

    public Fixture getMatch() {
        return match;
    }

    public void setMatch(Fixture match) {
        this.match = match;
    }

    public boolean isLeague() {
        return isLeague;
    }

    public void setLeague(boolean league) {
        isLeague = league;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public Long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }
}
