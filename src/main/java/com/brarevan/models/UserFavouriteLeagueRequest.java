package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFavouriteLeagueRequest implements Serializable {

    @Expose
    @SerializedName("league")
    private UserFavouriteInternalLeague league;

    /**
     * Wraps the id in a league object, so the JSON nests it under "league" instead of sending a
     * bare id.
     */
    public UserFavouriteLeagueRequest(Long leagueId) {
        this.league = new UserFavouriteInternalLeague(leagueId);
    }

    /**
     * The LEAGUE
     * <p>
     *
     * @return The LEAGUE
     */
    public UserFavouriteInternalLeague getLeague() {
        return league;
    }

    /**
     * Sets the LEAGUE. <p>
     *
     * @param league The LEAGUE to set
     */
    public void setLeague(UserFavouriteInternalLeague league) {
        this.league = league;
    }
}
