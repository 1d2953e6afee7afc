/*
 * Pairs a favourite-entry id with the league it points to. It resolves that league's name, full
 * League record and Country by passing the league id to the DataHelper singleton. Every lookup
 * goes through getLeagueId, so an entry with no league passes null to DataHelper.
 */
package com.brarevan.models;

import com.brarevan.utils.DataHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFavouriteLeague implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("league")
    private UserFavouriteInternalLeague league;


    public UserFavouriteLeague(Long id, UserFavouriteInternalLeague league) {

        this.id = id;
        this.league = league;
    }

    /**
     * The ID
     * <p>
     *
     * @return The ID
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the ID. <p>
     *
     * @param id The ID to set
     */
    public void setId(Long id) {
        this.id = id;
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

    public Long getLeagueId() {

        if (league == null) {

            // A missing league yields null here, while getLeagueIdAsString yields an empty string
            // for the same case.
            return null;
        }

        return league.getId();
    }

    public String getLeagueIdAsString() {

        if (league == null) {

            return "";
        }

        // Narrows the id through intValue before printing, so id 42L gives "42".
        return Integer.toString(league.getId().intValue());
    }

    public String getLeagueName() {

       return DataHelper.getInstance().getLeagueName(this.getLeagueId());
    }

    public League getFullLeague() {

       return DataHelper.getInstance().getLeague(this.getLeagueId());
    }



    /**
     * The country is looked up by the league id, not by any country id.
     */
    public Country getCountry() {

       return DataHelper.getInstance().getCountry(this.getLeagueId());
    }
}
