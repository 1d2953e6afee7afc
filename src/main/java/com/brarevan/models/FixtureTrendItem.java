/*
 * Binds a fixture id and its list of TrendItem from JSON, and derives views from that list.
 * getFixture takes the fixture from the first or second trend that is not fake. getHomeTrends and
 * getVisitorTrends split the list by isHomeTeam, so each item goes into exactly one of the two.
 * All three helpers catch exceptions, log them and return null or the partial list.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FixtureTrendItem implements Serializable {

    @SerializedName("fixtureId")
    @Expose
    private Long fixtureId = null;
    @SerializedName("trends")
    @Expose
    private List<TrendItem> trends = null ;

    public Long getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(Long fixtureId) {
        this.fixtureId = fixtureId;
    }

    public List<TrendItem> getTrends() {
        return trends;
    }

    public void setTrends(List<TrendItem> trends) {
        this.trends = trends;
    }

    /**
     * Only the first two trends are checked. If both are fake, or the list is null or empty, the
     * result is null.
     */
    public Fixture getFixture() {
        try {
            if (trends == null || this.getTrends().isEmpty()) {
                return null;
            }
            else {
                if (!trends.get(0).isFake()) {
                    return trends.get(0).getFixture();
                }
                else if (trends.size() > 1 && !trends.get(1).isFake()) {
                    return trends.get(1).getFixture();
                }
            }
        }
        catch (Exception ex) {
            // Any exception from the trend accessors is logged, and the method returns null.
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Items keep their original order. A null item throws inside the loop, and the items collected
     * before it are returned.
     */
    public List<TrendItem> getHomeTrends() {
        List<TrendItem> homeTrends = new ArrayList<>();
        try {
            if (trends == null || this.getTrends().isEmpty()) {
                return homeTrends;
            }
            for (TrendItem item : trends) {
                if (item.isHomeTeam()) {
                    homeTrends.add(item);
                }
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        return  homeTrends;
    }

    /**
     * This is the complement of getHomeTrends, so fake trends end up in whichever list their
     * isHomeTeam flag selects.
     */
    public List<TrendItem> getVisitorTrends() {
        List<TrendItem> visitorTrends = new ArrayList<>();
        try {
            if (trends == null || this.getTrends().isEmpty()) {
                return visitorTrends;
            }
            for (TrendItem item : trends) {
                if (!item.isHomeTeam()) {
                    visitorTrends.add(item);
                }
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        return visitorTrends;
    }
}
