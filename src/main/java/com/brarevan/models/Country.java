/*
 * Country model filled from JSON, with its leagues, codes and flag data, plus favorite and
 * expanded flags that have no JSON annotations. getName swaps in a localized name through AppUtils
 * when both id and name are present. getFlagUrl, getFlagUrlPng and getUrlFlag all return the same
 * URL, built by prefixing flagUrlPng with a fixed image base path. The flagUrl and urlFlag fields
 * are only written and printed by toString. getCloudFlagUrl returns the stored cloud URL, or ""
 * when it has no value.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Country implements Serializable {
    @SerializedName("id")
    @Expose
    private Long id = null;
    @SerializedName("name")
    @Expose
    private String name = null;
    @SerializedName("continent")
    @Expose
    private String continent = null;
    @SerializedName("fifaCode")
    @Expose
    private String fifaCode = null;
    @SerializedName("isoCode")
    @Expose
    private String isoCode = null;
    @SerializedName("flag")
    @Expose
    private String flag = null;
    @SerializedName("flagUrl")
    @Expose
    private String flagUrl = null;

    @SerializedName("leagues")
    @Expose
    private List<League> leagues = null;
    @SerializedName("urlFlag")
    @Expose
    private String urlFlag = null;
    @SerializedName("flagUrlPng")
    @Expose
    private String flagUrlPng = null;

    @SerializedName("cloudFlagUrl")
    @Expose
    private String cloudFlagUrl;

    /**
     * favorite and expanded start as false and carry no SerializedName or Expose annotations.
     */
    private Boolean favorite = false;

    private Boolean expanded = false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns null when name is null and the raw name when id is null. Only with both present does
     * it use AppUtils.getCountryName.
     */
    public String getName() {
        String localName = name;
        if (name != null && id != null) {
            localName = AppUtils.getCountryName(id, name);
        }
        return localName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContinent() {
        return continent;
    }

    public void setContinent(String continent) {
        this.continent = continent;
    }

    public String getFifaCode() {
        return fifaCode;
    }

    public void setFifaCode(String fifaCode) {
        this.fifaCode = fifaCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * The stored value is used only by toString. getFlagUrl reads flagUrlPng instead.
     */
    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public List<League> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<League> leagues) {
        this.leagues = leagues;
    }

    public void setUrlFlag(String urlFlag) {
        this.urlFlag = urlFlag;
    }

    public void setFlagUrlPng(String flagUrlPng) {
        this.flagUrlPng = flagUrlPng;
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

    /**
     * Prints the raw name, not the localized one. It leaves out flagUrlPng, cloudFlagUrl, favorite
     * and expanded.
     */
    @Override
    public String toString() {
        return "Country{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", continent='" + continent + '\'' +
                ", fifaCode='" + fifaCode + '\'' +
                ", isoCode='" + isoCode + '\'' +
                ", flag='" + flag + '\'' +
                ", flagUrl='" + flagUrl + '\'' +
                ", leagues=" + leagues +
                ", urlFlag='" + urlFlag + '\'' +
                '}';
    }

    /**
     * Returns 0 for a null list, so callers need not check for null.
     */
    public int getLeaguesCount() {
        if (this.leagues == null) {
            return 0;
        }
        return this.leagues.size();
    }

    /**
     * Returns null, not an empty list, when leagues is null. Leagues whose id is null are skipped,
     * so ids 5, null and 9 give [5, 9]. If an element is itself null, the error is caught and
     * logged, and the ids gathered before it are returned.
     */
    public List<Long> getLeagueIds() {
        List<Long> leagueIds = null;

        try {
            if (this.leagues == null) {
                return null;
            }

            leagueIds = new ArrayList<>();
            for (League league : this.leagues) {
                if (league.getId() != null) {
                    leagueIds.add(league.getId());
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return leagueIds;
    }

    public String getFlagUrl() {
        return getUrlFlag();
    }

    /**
     * Returns "" unless AppUtils.hasValue accepts flagUrlPng. Otherwise the file name is appended
     * to the fixed base, so "x.png" becomes the base path followed by "x.png".
     */
    public String getUrlFlag() {
        String urlFlagResult = "";
        try {
            if (AppUtils.hasValue(this.flagUrlPng)) {
                urlFlagResult = "https://api.sample-host.example/app/v1/images/" + this.flagUrlPng;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return urlFlagResult;
    }

    /**
     * Returns the full built URL, not the stored flagUrlPng file name.
     */
    public String getFlagUrlPng() {
        return getUrlFlag();
    }

    /**
     * Never returns null: the stored value when AppUtils.hasValue accepts it, otherwise "".
     */
    public String getCloudFlagUrl() {
        String urlFlagResult = "";
        try {
            if (AppUtils.hasValue(this.cloudFlagUrl)) {
                urlFlagResult = this.cloudFlagUrl;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return urlFlagResult;
    }

    public void setCloudFlagUrl(String cloudFlagUrl) {
        this.cloudFlagUrl = cloudFlagUrl;
    }
}
