/*
 * Models a named group of favourite teams that maps to JSON through Gson and is edited in place by
 * the app. A group flagged generic counts as the default group: it sorts first with index 0 and
 * shows a name from string resources instead of its own. A group whose id equals
 * offlineDefaultTeamGroupId is treated as the offline group, which getOfflineGroup fills from
 * UserHelper's offline favourite teams. addTeam and removeTeam change the teams list in place,
 * creating it on the first add, and log any exception instead of throwing.
 */
package com.brarevan.models;

import com.brarevan.BMApplication;
import com.brarevan.R;
import com.brarevan.utils.UserHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserFavouriteTeamGroup implements Serializable {

    /**
     * This field is public and non-final, so isOfflineGroup compares against whatever value it
     * holds at call time.
     */
    public static Long offlineDefaultTeamGroupId = 999L;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Boxed and possibly null; isGeneric treats null as false.
     */
    @Expose
    @SerializedName("generic")
    private Boolean generic;

    @Expose
    @SerializedName("teams")
    private List<UserFavouriteTeam> teams = null;


    /**
     * Offline Group
     */
    public static UserFavouriteTeamGroup getOfflineGroup() {

        // Builds a new group on each call, with an empty description and name and generic set to
        // true, so the result is both the default group and the offline group. Its teams come from
        // UserHelper at the time of the call.
        return new UserFavouriteTeamGroup("", offlineDefaultTeamGroupId, "", true, UserHelper.getInstance().getOfflineFavouriteTeams());
    }

    public UserFavouriteTeamGroup(){

        this.description = null;
        this.id = null;
        this.name = null;
        this.generic = null;
        this.teams = null;
    }

    /**
     * The defaultGroup argument is stored in generic. The list is kept as given, so later addTeam
     * and removeTeam calls change the caller's list too.
     */
    public UserFavouriteTeamGroup(String description, Long id, String name, Boolean defaultGroup, List<UserFavouriteTeam> teams) {

        this.description = description;
        this.id = id;
        this.name = name;
        this.generic = defaultGroup;
        this.teams = teams;
    }

    /**
     * The DESCRIPTION
     * <p>
     *
     * @return The DESCRIPTION
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the DESCRIPTION. <p>
     *
     * @param description The DESCRIPTION to set
     */
    public void setDescription(String description) {
        this.description = description;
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
     * The NAME
     * <p>
     *
     * @return The NAME
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the NAME. <p>
     *
     * @param name The NAME to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The GENERIC
     * <p>
     *
     * @return The GENERIC
     */
    public boolean isGeneric() {
        return generic == null ? false :generic;
    }

    /**
     * Sets the GENERIC. <p>
     *
     * @param defaultGroup The GENERIC to set
     */
    public void setGeneric(Boolean defaultGroup) {
        this.generic = defaultGroup;
    }

    /**
     * The TEAMS
     * <p>
     *
     * @return The TEAMS
     */
    public List<UserFavouriteTeam> getTeams() {
        return teams;
    }

    /**
     * Sets the TEAMS. <p>
     *
     * @param teams The TEAMS to set
     */
    public void setTeams(List<UserFavouriteTeam> teams) {
        this.teams = teams;
    }

    public boolean isDefaultGroup(){

        return this.isGeneric();
    }

    public boolean isOfflineGroup(){

        if (id == null) {

            return false;
        }

        // Compares long values rather than Long references, so equal ids held in different Long
        // objects still match. A null id has already returned false above.
        return id.longValue() == offlineDefaultTeamGroupId.longValue() ? true : false;
    }

    public int sortIndex(){

        // Returns 0 for the default group and 1 otherwise, so an ascending sort places the generic
        // group first.
        return this.isDefaultGroup()?0:1;
    }

    public String displayName(){

        // The default group's label comes from the application's string resources and ignores the
        // stored name.
        return this.isDefaultGroup()?BMApplication.getInstance().getApplicationContext().getString(R.string.favourites_generic):this.getName();
    }

    public void addTeam(Team team) {

        try {

            // Teams without an id are dropped silently. Duplicates are not checked, so adding the
            // same team twice stores it twice.
            if (team == null || team.getId() == null) {

                return;
            }

            if (this.teams == null) {

                this.teams = new ArrayList<>();
            }

            // Only the id, logo path, name and short code are kept, in a new UserFavouriteTeam.
            UserFavouriteTeam favTeam = new UserFavouriteTeam(team.getId(), team.getLogoPath(), team.getName(), team.getShortCode());
            this.teams.add(favTeam);

        } catch (Exception e) {

            Logger.e(this, e);

        }

    }

    public void removeTeam(Long teamId) {

        if (teamId == null) {

            return;
        }

        try {

            if (this.teams == null || this.teams.isEmpty()) {

                return;
            }

            // Removes only the first team whose id matches by long value, then returns at once, so
            // the index shift caused by remove never affects the loop. Entries with null ids are
            // skipped.
            for (int i = 0; i < teams.size(); i++) {

                if (this.teams.get(i).getId() != null && this.teams.get(i).getId().longValue() == teamId.longValue()) {

                    this.teams.remove(i);
                    return;

                }
            }

        } catch (Exception e) {

            Logger.e(this, e);

        }

    }
}
