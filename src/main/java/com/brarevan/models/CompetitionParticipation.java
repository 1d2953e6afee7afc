/*
 * One user's entry in a competition: the competition, the user, the user's pick for each fixture
 * as CompetitionUserFixture, the leaderboard position and the number of correct predictions.
 * username and cloudAvatar are carried at the top level next to the nested User, and nothing here
 * keeps them in step with it. videoWatched is a separate flag. All members are plain accessors
 * with no logic, filled by Gson or by the full constructor.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CompetitionParticipation implements Serializable {

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * fixtures and odds associated for current user for the challenge
     */
    @SerializedName("competitionusers_fixtures")
    @Expose
    private ArrayList<CompetitionUserFixture> competitionFixtures;

    /**
     * the competition
     */
    @SerializedName("competition")
    @Expose
    private Competition competition;

    /**
     * the participating user
     */
    @SerializedName("user")
    @Expose
    private User user;

    /**
     * marks current user position competing against all other players
     */
    @SerializedName("position")
    @Expose
    private Integer position;

    /**
     * marks correct predictions of current user in the challenge
     */
    @SerializedName("correctPredictions")
    @Expose
    private Integer correctPredictions;

    /**
     * Read from the top-level "username" key, apart from the user object. Setting one does not
     * update the other.
     */
    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("cloudAvatar")
    @Expose
    private String cloudAvatar;

    /**
     * A Boolean, so it is null until JSON or the setter provides it.
     */
    @SerializedName("videoWatched")
    @Expose
    private Boolean videoWatched;

    /**
     * Lets Gson create the object; every field stays null until it is filled.
     */
    public CompetitionParticipation() {
    }

    /**
     * Sets every field except videoWatched, which stays null.
     */
    public CompetitionParticipation(Long id, ArrayList<CompetitionUserFixture> competitionFixtures, Competition competition, User user, Integer position, Integer correctPredictions, String username, String cloudAvatar) {
        this.id = id;
        this.competitionFixtures = competitionFixtures;
        this.competition = competition;
        this.user = user;
        this.position = position;
        this.correctPredictions = correctPredictions;
        this.username = username;
        this.cloudAvatar = cloudAvatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ArrayList<CompetitionUserFixture> getCompetitionFixtures() {
        return competitionFixtures;
    }

    public void setCompetitionFixtures(ArrayList<CompetitionUserFixture> competitionFixtures) {
        this.competitionFixtures = competitionFixtures;
    }

    public Competition getCompetition() {
        return competition;
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getCorrectPredictions() {
        return correctPredictions;
    }

    public void setCorrectPredictions(Integer correctPredictions) {
        this.correctPredictions = correctPredictions;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCloudAvatar() {
        return cloudAvatar;
    }

    public void setCloudAvatar(String cloudAvatar) {
        this.cloudAvatar = cloudAvatar;
    }

    public Boolean getVideoWatched() {
        return videoWatched;
    }

    public void setVideoWatched(Boolean videoWatched) {
        this.videoWatched = videoWatched;
    }
}
