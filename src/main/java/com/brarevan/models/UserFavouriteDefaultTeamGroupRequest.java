package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFavouriteDefaultTeamGroupRequest implements Serializable {

    @Expose
    @SerializedName("team")
    private UserFavouriteDefaultTeamRequest team;

    @Expose
    @SerializedName("teamGroup")
    private UserFavouriteDefaultGroupRequest teamGroup;


    /**
     * The team wrapper is always created, even for a null teamId. A null teamGroupId leaves
     * teamGroup null, which Gson omits by default, so the request then carries only the team.
     */
    public UserFavouriteDefaultTeamGroupRequest(Long teamId, Long teamGroupId) {
        this.team = new UserFavouriteDefaultTeamRequest(teamId);
        if (teamGroupId == null){

            this.teamGroup = null;

        } else {

            this.teamGroup = new UserFavouriteDefaultGroupRequest(teamGroupId);
        }
    }

    /**
     * The TEAM
     * <p>
     *
     * @return The TEAM
     */
    public UserFavouriteDefaultTeamRequest getTeam() {
        return team;
    }

    /**
     * Sets the TEAM. <p>
     *
     * @param team The TEAM to set
     */
    public void setTeam(UserFavouriteDefaultTeamRequest team) {
        this.team = team;
    }

    /**
     * The TEAMGROUP
     * <p>
     *
     * @return The TEAMGROUP
     */
    public UserFavouriteDefaultGroupRequest getTeamGroup() {
        return teamGroup;
    }

    /**
     * Sets the TEAMGROUP. <p>
     *
     * @param teamGroup The TEAMGROUP to set
     */
    public void setTeamGroup(UserFavouriteDefaultGroupRequest teamGroup) {
        this.teamGroup = teamGroup;
    }
}
