/*
 * Holds the filter values for a trends query: a date range, an event code and an optional league
 * given by id and name. isValid requires both dates and an event that AppUtils.hasValue accepts.
 * The league stays optional and is read through hasLeague and getLeagues. reset sets every field
 * back to null so the same instance can be filled again.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrendsRequest implements Serializable {

    @SerializedName("dateFrom")
    @Expose
    private Long dateFrom = null;
    @SerializedName("dateTo")
    @Expose
    private Long dateTo = null;

    @SerializedName("event")
    @Expose
    private String event = null;

    @SerializedName("leagueId")
    @Expose
    private Long leagueId = null;

    @SerializedName("leagueName")
    @Expose
    private String leagueName = null;


    /**
     * Get dateFrom
     *
     * @return dateFrom
     */
    public Long getDateFrom() {
        return dateFrom;
    }

    /**
     * Set dateFrom
     *
     * @param dateFrom
     */
    public void setDateFrom(Long dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Get dateTo
     *
     * @return dateTo
     */
    public Long getDateTo() {
        return dateTo;
    }

    /**
     * Set dateTo
     *
     * @param dateTo
     */
    public void setDateTo(Long dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Get event
     *
     * @return event
     */
    public String getEvent() {
        return event;
    }

    /**
     * Set event
     *
     * @param event
     */
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Get leagueId
     * @return leagueId
     */
    public Long getLeagueId() {
        return leagueId;
    }

    /**
     * Set leagueId
     * @param leagueId
     */
    public void setLeagueId(Long leagueId) {
        this.leagueId = leagueId;
    }

    /**
     * Get leagueName
     * @return leagueName
     */
    public String getLeagueName() {
        return leagueName;
    }

    /**
     * Set leagueName
     * @param leagueName
     */
    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * Only leagueId decides, so a leagueName set without an id counts as no league.
     */
    public boolean hasLeague() {
        try {
            if (leagueId == null)
                return false;
            return true;
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * leagueName is cleared together with leagueId, so hasLeague and getLeagues report no league
     * afterwards.
     */
    public void reset() {
        this.dateFrom = null;
        this.dateTo = null;
        this.event = null;
        this.leagueId = null;
        this.leagueName = null;
    }

    /**
     * Returns null, not an empty list, when no id is set. Otherwise it returns a new one-element
     * list holding the id as decimal text, e.g. 42 gives ["42"].
     */
    public List<String> getLeagues() {
        if (leagueId == null)
            return null;
        List<String> leagues = new ArrayList<>();
        leagues.add(String.valueOf(leagueId));
        return leagues;
    }

    /**
     * Checks dateFrom, then dateTo, then event; any gap or a caught exception gives false. The two
     * dates are not compared, so a dateFrom later than dateTo still passes.
     */
    public boolean isValid() {
        try {
            if (dateFrom == null)
                return false;
            if (dateTo == null)
                return false;
            if (AppUtils.hasValue(event))
                return true;
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }
}
