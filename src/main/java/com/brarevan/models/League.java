/*
 * Gson-mapped league with its country, current season and stage, an optional fixture list and a
 * logo URL, plus two local UI flags, favorite and expanded, that default to false. Three helpers
 * build display strings from these fields: a country-and-league label, a league-and-season label
 * and the country's flag URL. Each label helper catches and logs any exception and then returns
 * whatever text it had built so far, starting from an empty string.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class League implements Serializable {

    @SerializedName("country")
    @Expose
    private Country country = null;

    @SerializedName("currentSeasonId")
    @Expose
    private Long currentSeasonId = null;

    @SerializedName("currentSeasonName")
    @Expose
    private String currentSeasonName = null;

    @SerializedName("currentStageId")
    @Expose
    private Long currentStageId = null;

    @SerializedName("id")
    @Expose
    private Long id = null;

    /**
     * Gson maps by field, so the getCup and setCup accessor names do not affect the "isCup" key.
     */
    @SerializedName("isCup")
    @Expose
    private Boolean isCup = null;

    @SerializedName("isImportant")
    @Expose
    private Boolean isImportant = null;

    @SerializedName("legacyId")
    @Expose
    private Integer legacyId = null;

    @SerializedName("name")
    @Expose
    private String name = null;

    @SerializedName("matches")
    @Expose
    private List<Fixture> matches = null;

    @SerializedName("logoUrl")
    @Expose
    private String logoUrl = null;

    private Boolean favorite = false;

    private Boolean expanded = false;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Long getCurrentSeasonId() {
        return currentSeasonId;
    }

    public void setCurrentSeasonId(Long currentSeasonId) {
        this.currentSeasonId = currentSeasonId;
    }

    public String getCurrentSeasonName() {
        return currentSeasonName;
    }

    public void setCurrentSeasonName(String currentSeasonName) {
        this.currentSeasonName = currentSeasonName;
    }

    public Long getCurrentStageId() {
        return currentStageId;
    }

    public void setCurrentStageId(Long currentStageId) {
        this.currentStageId = currentStageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getCup() {
        return isCup;
    }

    public void setCup(Boolean cup) {
        isCup = cup;
    }

    public Boolean getImportant() {
        return isImportant;
    }

    public void setImportant(Boolean important) {
        isImportant = important;
    }

    public Integer getLegacyId() {
        return legacyId;
    }

    public void setLegacyId(Integer legacyId) {
        this.legacyId = legacyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Fixture> getMatches() {
        return matches;
    }

    public void setMatches(List<Fixture> matches) {
        this.matches = matches;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Builds "country - league": a country named Land and a league named Cup give "Land - Cup".
     * Without a country, the result is just the league name as returned by AppUtils.getSafeString.
     */
    public String getCountryAndLeague() {
        String countryAndLeague = "";

        try {
            countryAndLeague = AppUtils.getSafeString(name);

            if(country != null) {
                countryAndLeague = String.format(Locale.getDefault(), "%s - %s", AppUtils.getSafeString(country.getName()), countryAndLeague);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return countryAndLeague;
    }

    /**
     * Despite its name, joins the league name and the current season name, not the country: name
     * Cup and season S1 give "Cup - S1". The season part is added only when AppUtils.hasValue
     * accepts currentSeasonName.
     */
    public String getCountryAndSeason() {
        String countryAndSeason = "";

        try {
            countryAndSeason = AppUtils.getSafeString(name);

            if(AppUtils.hasValue(currentSeasonName)) {
                countryAndSeason = String.format(Locale.getDefault(), "%s - %s", countryAndSeason, AppUtils.getSafeString(currentSeasonName));
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return countryAndSeason;
    }

    /**
     * Returns an empty string when there is no country; otherwise it returns whatever
     * Country.getCloudFlagUrl returns, which this method does not check.
     */
    public String getCountryUrlFlag() {
        return country == null ? "" : country.getCloudFlagUrl();
    }
}
