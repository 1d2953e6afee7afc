/*
 * Row of a standings table decoded by Gson: team identity and logo, three positions (overall,
 * home, away), recent form and a result colour. For each of overall, home and away it holds both a
 * StandingDataDetail record and a StandingDataTotal with goal difference and points. Getters
 * return the fields as read, so any of them may be null when its key is missing.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One team row of a standings table, with its overall, home and away records.
 */
public class StandingData implements Serializable {

    @Expose
    @SerializedName("teamId")
    private Long teamId = null;

    @Expose
    @SerializedName("teamName")
    private String teamName = null;

    @Expose
    @SerializedName("logoPath")
    private String logoPath = null;

    @Expose
    @SerializedName("position")
    private Integer position = null;

    /**
     * Positions are boxed Integers; a missing one stays null, not 0, so sorting or display code
     * must handle null.
     */
    @Expose
    @SerializedName("positionHome")
    private Integer positionHome = null;

    @Expose
    @SerializedName("positionAway")
    private Integer positionAway = null;

    /** Last results, oldest first, e.g. "WWDLW". */
    @Expose
    @SerializedName("recentForm")
    private String recentForm = null;

    /** Colour of the row's result (see StandingResult), e.g. "#2E7D32"; null for none. */
    @Expose
    @SerializedName("resultColor")
    private String resultColor = null;

    /**
     * The three StandingDataDetail blocks line up with the three position fields: overall, home
     * and away.
     */
    @Expose
    @SerializedName("overall")
    private StandingDataDetail overall = null;

    @Expose
    @SerializedName("home")
    private StandingDataDetail home = null;

    @Expose
    @SerializedName("away")
    private StandingDataDetail away = null;

    /**
     * total, totalHome and totalAway pair with overall, home and away; goal difference arrives as
     * text such as "+7", so it is shown as given rather than computed.
     */
    @Expose
    @SerializedName("total")
    private StandingDataTotal total = null;

    @Expose
    @SerializedName("totalHome")
    private StandingDataTotal totalHome = null;

    @Expose
    @SerializedName("totalAway")
    private StandingDataTotal totalAway = null;

    public Long getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getPositionHome() {
        return positionHome;
    }

    public Integer getPositionAway() {
        return positionAway;
    }

    public String getRecentForm() {
        return recentForm;
    }

    /**
     * Returned unparsed; matching it to a StandingResult colour for the legend happens outside
     * this class.
     */
    public String getResultColor() {
        return resultColor;
    }

    public StandingDataDetail getOverall() {
        return overall;
    }

    public StandingDataDetail getHome() {
        return home;
    }

    public StandingDataDetail getAway() {
        return away;
    }

    public StandingDataTotal getTotal() {
        return total;
    }

    public StandingDataTotal getTotalHome() {
        return totalHome;
    }

    public StandingDataTotal getTotalAway() {
        return totalAway;
    }
}
