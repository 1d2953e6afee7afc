/*
 * Gson/Serializable model of a competition: its fixtures wrapped in CompetitionFixture, its
 * participants and counts, first and last match times, state flags, three prize amounts, a play
 * fee, a market and a name. Most members are plain accessors over fields filled from JSON.
 * getFixtures unwraps the wrapped list into bare Fixtures. getExpirationDateFormatted turns
 * dateFirstMatch into a short date and time in the device locale.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Competition implements Serializable {

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * fixtures associated with this competition
     */
    @SerializedName("competition_fixtures")
    @Expose
    private ArrayList<CompetitionFixture> competitionFixtures;

    /**
     * users participating in this competition
     */
    @SerializedName("participants")
    @Expose
    private ArrayList<User> participants;


    /**
     * count of participants
     */
    @SerializedName("nbOfParticipants")
    @Expose
    private Integer nbOfParticipants;


    /**
     * total matches
     */
    @SerializedName("nbOfMatches")
    @Expose
    private Integer nbOfMatches;


    /**
     * timestamp of the first match
     */
    @SerializedName("timestampFirstMatch")
    @Expose
    private Long timestampFirstMatch;

    /**
     * timestamp of the last match
     */
    @SerializedName("timestampLastMatch")
    @Expose
    private Long timestampLastMatch;

    /**
     *  contains date from first fixture
     */
    @SerializedName("dateFirstMatch")
    @Expose
    private Date dateFirstMatch;

    /**
     *  contains date from latest match
     */
    @SerializedName("dateLastMatch")
    @Expose
    private Date dateLastMatch;

    /**
     * marks whether the competition has ended
     */
    @SerializedName("ended")
    @Expose
    private Boolean ended;

    /**
     * Kept under the JSON key "isActive" while its accessors are named getActive and setActive.
     * Renaming the accessors does not change the JSON mapping.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;

    /**
     * marks whether ranking was calculated
     */
    @SerializedName("rankingCalculated")
    @Expose
    private Boolean rankingCalculated;


    /**
     * prize for the 1st place
     */
    @SerializedName("firstPlacePrize")
    @Expose
    private Integer firstPlacePrize;

    /**
     * prize for the 2nd place
     */
    @SerializedName("secondPlacePrize")
    @Expose
    private Integer secondPlacePrize;

    /**
     * prize for the 3rd place
     */
    @SerializedName("thirdPlacePrize")
    @Expose
    private Integer thirdPlacePrize;

    /**
     * price to play
     */
    @SerializedName("playFee")
    @Expose
    private Integer playFee;

    /**
     * Market type used in this challenge
     */
    @SerializedName("market")
    @Expose
    private String market;

    /**
     * Name of the competition
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Gson can create an instance through this constructor and then fill fields from JSON. Until
     * then every field is null.
     */
    public Competition() {
    }

    /**
     * Sets every field except nbOfParticipants, which stays null until setNbOfParticipants is
     * called or JSON provides it.
     */
    public Competition(Long id, ArrayList<CompetitionFixture> competitionFixtures, ArrayList<User> participants, Integer nbOfMatches, Long timestampFirstMatch, Long timestampLastMatch, Date dateFirstMatch, Date dateLastMatch, Boolean ended, Boolean isActive, Boolean rankingCalculated, Integer firstPlacePrize, Integer secondPlacePrize, Integer thirdPlacePrize, Integer playFee, String market, String name) {
        this.id = id;
        this.competitionFixtures = competitionFixtures;
        this.participants = participants;
        this.nbOfMatches = nbOfMatches;
        this.timestampFirstMatch = timestampFirstMatch;
        this.timestampLastMatch = timestampLastMatch;
        this.dateFirstMatch = dateFirstMatch;
        this.dateLastMatch = dateLastMatch;
        this.ended = ended;
        this.isActive = isActive;
        this.rankingCalculated = rankingCalculated;
        this.firstPlacePrize = firstPlacePrize;
        this.secondPlacePrize = secondPlacePrize;
        this.thirdPlacePrize = thirdPlacePrize;
        this.playFee = playFee;
        this.market = market;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Builds a fresh list on each call, so editing the result does not touch competitionFixtures.
     * It returns an empty list, never null, when competitionFixtures is null. Order is kept, so
     * three wrappers give three fixtures in the same order. A wrapper holding a null fixture adds
     * a null entry.
     */
    public ArrayList<Fixture> getFixtures() {
        ArrayList<Fixture> fixtures = new ArrayList<>();
        if (competitionFixtures != null) {
            for (CompetitionFixture competitionFixture : competitionFixtures) {
                fixtures.add(competitionFixture.getFixture());
            }
        }

        return fixtures;
    }

    public ArrayList<User> getParticipants() {
        return participants;
    }

    public void setParticipants(ArrayList<User> participants) {
        this.participants = participants;
    }

    public Integer getNbOfMatches() {
        return nbOfMatches;
    }

    public void setNbOfMatches(Integer nbOfMatches) {
        this.nbOfMatches = nbOfMatches;
    }

    public Long getTimestampFirstMatch() {
        return timestampFirstMatch;
    }

    public void setTimestampFirstMatch(Long timestampFirstMatch) {
        this.timestampFirstMatch = timestampFirstMatch;
    }

    public Long getTimestampLastMatch() {
        return timestampLastMatch;
    }

    public void setTimestampLastMatch(Long timestampLastMatch) {
        this.timestampLastMatch = timestampLastMatch;
    }

    public Date getDateFirstMatch() {
        return dateFirstMatch;
    }

    public void setDateFirstMatch(Date dateFirstMatch) {
        this.dateFirstMatch = dateFirstMatch;
    }

    public Date getDateLastMatch() {
        return dateLastMatch;
    }

    public void setDateLastMatch(Date dateLastMatch) {
        this.dateLastMatch = dateLastMatch;
    }

    public Boolean getEnded() {
        return ended;
    }

    public void setEnded(Boolean ended) {
        this.ended = ended;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public Boolean getRankingCalculated() {
        return rankingCalculated;
    }

    public void setRankingCalculated(Boolean rankingCalculated) {
        this.rankingCalculated = rankingCalculated;
    }

    public Integer getFirstPlacePrize() {
        return firstPlacePrize;
    }

    public void setFirstPlacePrize(Integer firstPlacePrize) {
        this.firstPlacePrize = firstPlacePrize;
    }

    public Integer getSecondPlacePrize() {
        return secondPlacePrize;
    }

    public void setSecondPlacePrize(Integer secondPlacePrize) {
        this.secondPlacePrize = secondPlacePrize;
    }

    public Integer getThirdPlacePrize() {
        return thirdPlacePrize;
    }

    public void setThirdPlacePrize(Integer thirdPlacePrize) {
        this.thirdPlacePrize = thirdPlacePrize;
    }

    public Integer getPlayFee() {
        return playFee;
    }

    public void setPlayFee(Integer playFee) {
        this.playFee = playFee;
    }

    public String getMarket() {
        return market;
    }

    /**
     * Returns market exactly as stored, the same value getMarket gives.
     */
    public String getFormattedMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this competition.
     */
    public ArrayList<CompetitionFixture> getCompetitionFixtures() {
        return competitionFixtures;
    }

    public void setCompetitionFixtures(ArrayList<CompetitionFixture> competitionFixtures) {
        this.competitionFixtures = competitionFixtures;
    }

    public Integer getNbOfParticipants() {
        return nbOfParticipants;
    }

    public void setNbOfParticipants(Integer nbOfParticipants) {
        this.nbOfParticipants = nbOfParticipants;
    }

    /**
     * Returns "" when dateFirstMatch is null. Otherwise it returns "<short date> - <short time>",
     * both in the default locale, so the shape of the text follows the device settings. If
     * formatting throws, the error is logged and whatever was built so far is returned. That may
     * be "", or the date followed by " - ".
     */
    public String getExpirationDateFormatted() {
        String simpleDateFormatMedium = "";
        try {
            if (dateFirstMatch == null) {
                return "";
            }
            simpleDateFormatMedium = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(dateFirstMatch);
            simpleDateFormatMedium += " - ";
            simpleDateFormatMedium += DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(dateFirstMatch);
        } catch (Exception e) {
            Logger.e("Competition", e);
        }

        return simpleDateFormatMedium;
    }
}
