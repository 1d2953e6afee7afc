/*
 * A saved favourite: a country id, taken from the JSON key "id", and a list of league ids. The
 * helpers check, add, replace and remove league ids without throwing on null. A null id or list
 * gives false, and any caught error is logged. addLeague and removeLeague change the stored list
 * in place, while addLeagues replaces it with a copy.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavoriteItem implements Serializable {

    @SerializedName("id")
    @Expose
    private Long countryId = null;

    @SerializedName("leagues")
    @Expose
    private List<Long> leagues = new ArrayList<>();

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long country) {
        this.countryId = country;
    }

    public List<Long> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<Long> leagues) {
        this.leagues = leagues;
    }

    @Override
    public String toString() {
        return "FavoriteItem{" +
                "countryId=" + countryId +
                ", leagues=" + leagues +
                '}';
    }

    public int getLeaguesCount() {
        if (this.leagues == null) {
            return 0;
        }
        return this.leagues.size();
    }

    /**
     * Returns false for a null id or a null or empty list. contains compares with Long.equals, so
     * ids match by value.
     */
    public boolean isLeagueFavorite(Long leagueId) {
        boolean isLeagueFavorite = false;
        try {
            if (leagueId == null || this.leagues == null || this.leagues.size() == 0) {
                return false;
            }
            isLeagueFavorite = this.leagues.contains(leagueId);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return isLeagueFavorite;
    }

    /**
     * Creates the list if it is null and never adds a duplicate. Starting from [3], addLeague(3)
     * returns true and leaves [3], while addLeague(7) returns add's result and leaves [3, 7].
     */
    public boolean addLeague(Long leagueId) {
        boolean isLeagueFavorite = false;
        try {
            if (leagueId == null) {
                return false;
            }

            if (this.leagues == null) {
                this.leagues = new ArrayList<>();
            }

            if (this.leagues.contains(leagueId)) {
                return true;
            } else {
                isLeagueFavorite = this.leagues.add(leagueId);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return isLeagueFavorite;
    }

    /**
     * Swaps in a new list holding a copy of the given ids, or an empty list for null, so later
     * changes to the argument do not reach this object. The return value is false on every path.
     */
    public boolean addLeagues(List<Long> leagues) {
        try {
            this.leagues = new ArrayList<>();
            if (leagues != null) {
                this.leagues.addAll(leagues);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Because leagueId is a Long, this calls remove(Object), not remove(int index). It drops the
     * first matching id and returns whether one was found.
     */
    public boolean removeLeague(Long leagueId) {
        boolean isLeagueFavorite = false;
        try {
            if (leagueId == null) {
                return false;
            }

            if (this.leagues == null) {
                return false;
            } else {
                isLeagueFavorite = this.leagues.remove(leagueId);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return isLeagueFavorite;
    }
}
