/*
 * Models a bet as received from the API: its odds, status, counters, match dates, the BetFixture
 * selections, the BetUser participants and up to three avatar strings. Instance helpers format the
 * odds through FixtureHelper and the dates as short strings in the default locale. They also turn
 * the betResult code into readable text through Constants. Static helpers map an odds value to a
 * green, orange or red drawable, a diamond icon or a colour, with thresholds at 5 and 15. Low
 * values are green here, the reverse of BestPlayer. Helpers that catch exceptions log them and
 * return their default value.
 */
package com.brarevan.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Bet implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("createdDateTime")
    private String createdDateTime = null;

    @Expose
    @SerializedName("updatedDateTime")
    private String updatedDateTime = null;

    @Expose
    @SerializedName("quote")
    private Double quote = null;

    @Expose
    @SerializedName("status")
    private Integer status = null;

    @Expose
    @SerializedName("nbLikes")
    private Integer nbLikes = null;

    @Expose
    @SerializedName("nbMatches")
    private Integer nbMatches = null;

    @Expose
    @SerializedName("betCount")
    private Integer betCount = null;

    @Expose
    @SerializedName("winning")
    private Boolean winning = null;

    /**
     * The JSON key "bestYield" fills the field exposed as reliability.
     */
    @Expose
    @SerializedName("bestYield")
    private Integer reliability = null;

    @Expose
    @SerializedName("winningNbMatches")
    private Integer winningNbMatches = null;

    @Expose
    @SerializedName("lostNbMatches")
    private Integer lostNbMatches = null;

    @Expose
    @SerializedName("stake")
    private Integer stake = null;

    @Expose
    @SerializedName("netGain")
    private Integer netGain = null;

    @Expose
    @SerializedName("roi")
    private Integer roi = null;

    /**
     * These integer timestamps are kept apart from dateFirstMatch and dateLastMatch; nothing in
     * this class derives one from the other.
     */
    @Expose
    @SerializedName("timestampFirstMatch")
    private Integer timestampFirstMatch = null;

    @Expose
    @SerializedName("timestampLastMatch")
    private Integer timestampLastMatch = null;

    @Expose
    @SerializedName("dateFirstMatch")
    private Date dateFirstMatch = null;

    @Expose
    @SerializedName("dateLastMatch")
    private Date dateLastMatch = null;

    @Expose
    @SerializedName("fixtures")
    private List<BetFixture> fixtures = null;

    @Expose
    @SerializedName("users")
    private List<BetUser> users = null;

    @Expose
    @SerializedName("userAvatar1")
    private String userAvatar1 = null;

    @Expose
    @SerializedName("userAvatar2")
    private String userAvatar2 = null;

    @Expose
    @SerializedName("userAvatar3")
    private String userAvatar3 = null;

    /**
     * A result code, not display text; getHumanBetOddType and getHumanBetResult turn it into
     * readable strings through Constants.
     */
    @Expose
    @SerializedName("betResult")
    private String betResult = null;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Double getQuote() {
        return quote;
    }

    /**
     * Uses FixtureHelper's short odd format, whereas BetFixture.getFormattedBetResultQuote uses
     * the non-short variant.
     */
    public String getFormattedQuote() {
        return FixtureHelper.getShortStringOddFromDouble(quote);
    }

    public void setQuote(Double quote) {
        this.quote = quote;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getNbLikes() {
        return nbLikes;
    }

    public void setNbLikes(Integer nbLikes) {
        this.nbLikes = nbLikes;
    }

    public Integer getNbMatches() {
        return nbMatches;
    }

    public void setNbMatches(Integer nbMatches) {
        this.nbMatches = nbMatches;
    }

    public Integer getBetCount() {
        return betCount;
    }

    public void setBetCount(Integer betCount) {
        this.betCount = betCount;
    }

    public Boolean getWinning() {
        return winning;
    }

    public void setWinning(Boolean winning) {
        this.winning = winning;
    }

    public Integer getReliability() {
        return reliability;
    }

    public void setReliability(Integer reliability) {
        this.reliability = reliability;
    }

    public Integer getWinningNbMatches() {
        return winningNbMatches;
    }

    public void setWinningNbMatches(Integer winningNbMatches) {
        this.winningNbMatches = winningNbMatches;
    }

    public Integer getLostNbMatches() {
        return lostNbMatches;
    }

    public void setLostNbMatches(Integer lostNbMatches) {
        this.lostNbMatches = lostNbMatches;
    }

    public Integer getStake() {
        return stake;
    }

    public void setStake(Integer stake) {
        this.stake = stake;
    }

    public Integer getNetGain() {
        return netGain;
    }

    public void setNetGain(Integer netGain) {
        this.netGain = netGain;
    }

    public Integer getRoi() {
        return roi;
    }

    public void setRoi(Integer roi) {
        this.roi = roi;
    }

    public Integer getTimestampFirstMatch() {
        return timestampFirstMatch;
    }

    public void setTimestampFirstMatch(Integer timestampFirstMatch) {
        this.timestampFirstMatch = timestampFirstMatch;
    }

    public Integer getTimestampLastMatch() {
        return timestampLastMatch;
    }

    public void setTimestampLastMatch(Integer timestampLastMatch) {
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

    public List<BetFixture> getFixtures() {
        return fixtures;
    }

    public void setFixtures(List<BetFixture> fixtures) {
        this.fixtures = fixtures;
    }

    public List<BetUser> getUsers() {
        return users;
    }

    public void setUsers(List<BetUser> users) {
        this.users = users;
    }

    public String getUserAvatar1() {
        return userAvatar1;
    }

    public void setUserAvatar1(String userAvatar1) {
        this.userAvatar1 = userAvatar1;
    }

    public String getUserAvatar2() {
        return userAvatar2;
    }

    public void setUserAvatar2(String userAvatar2) {
        this.userAvatar2 = userAvatar2;
    }

    public String getUserAvatar3() {
        return userAvatar3;
    }

    public void setUserAvatar3(String userAvatar3) {
        this.userAvatar3 = userAvatar3;
    }

    public String getBetResult() {
        return betResult;
    }

    public void setBetResult(String betResult) {
        this.betResult = betResult;
    }

    /**
     * Returns "" when there is no first-match date. Otherwise it returns only the date, in the
     * SHORT style of the device's default locale, with no time part.
     */
    public String getDateFirstMatchFormatted() {

        String formattedDate = "";

        try {
            if (dateFirstMatch == null) return "";

            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            formattedDate = dateFormat.format(dateFirstMatch);

        } catch (Exception e) {
            Logger.e("Bet", e);
        }

        return formattedDate;
    }

    /**
     * Works like getDateFirstMatchFormatted, but for the last match date.
     */
    public String getDateLastMatchFormatted() {

        String formattedDate = "";

        try {
            if (dateLastMatch == null) return "";

            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            formattedDate = dateFormat.format(dateLastMatch);

        } catch (Exception e) {
            Logger.e("Bet", e);
        }

        return formattedDate;
    }

    /**
     * Takes the expiration from the first match date and joins the short date and short time with
     * " - ", giving text shaped like "<date> - <time>". It returns "" when the date is null.
     */
    public String getExpirationDateFormatted() {

        String formattedDate = "";

        try {
            if (dateFirstMatch == null) return "";

            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            formattedDate = dateFormat.format(dateFirstMatch);

            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
            formattedDate += " - " +  timeFormat.format(dateFirstMatch);

        } catch (Exception e) {
            Logger.e("Bet", e);
        }

        return formattedDate;
    }

    /**
     * Null or negative values return the green default loaded before the try. Values up to 5 are
     * green, above 5 up to 15 are orange, and above 15 are red. For example, 5 gives green, 15
     * gives orange and 15.01 gives red.
     */
    public static Drawable getDrawableTopByValue(Context context, Double value) {

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_green);

        try {
            if (value == null || value < 0) return drawable;

            if (value <= 5) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_green);
            } else if (value > 5 && value <= 15) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_orange);
            } else if (value > 15) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_red);
            }
        } catch (Exception e) {
            Logger.e("Bet", e);
        }

        return drawable;
    }

    /**
     * Returns a drawable resource id instead of a Drawable, so it needs no Context. It uses the
     * same thresholds as getDrawableTopByValue: 3 gives the green diamond, 10 the orange one and
     * 20 the red one.
     */
    public static int getDiamondByValue(Double value) {

        int diamond = R.drawable.ic_diamond_green;

        try {
            if (value == null || value < 0) return diamond;

            if (value <= 5) {
                diamond = R.drawable.ic_diamond_green;
            } else if (value > 5 && value <= 15) {
                diamond = R.drawable.ic_diamond_orange;
            } else if (value > 15) {
                diamond = R.drawable.ic_diamond_red;
            }
        } catch (Exception e) {
            Logger.e("Bet", e);
        }

        return diamond;
    }

    /**
     * Unlike the two helpers above, null or negative values return white rather than green. Values
     * from 0 to 5 give light green, so 0 gives light green and -1 gives white.
     */
    public static int getQuoteColorByValue(Context context, Double value) {

        int color = ContextCompat.getColor(context, R.color.colorWhite);

        try {
            if (value == null || value < 0) return color;

            if (value <= 5) {
                color = ContextCompat.getColor(context, R.color.colorLightGreen);
            } else if (value > 5 && value <= 15) {
                color = ContextCompat.getColor(context, R.color.colorOrange);
            } else if (value > 15) {
                color = ContextCompat.getColor(context, R.color.colorStandardRed);
            }
        } catch (Exception e) {
            Logger.e("Bet", e);
        }

        return color;
    }

    /**
     * Adds the avatars in order 1, 2, 3, skipping any that AppUtils.hasValue rejects. The list
     * therefore holds zero to three entries and is never null. For example, with only userAvatar2
     * set, it returns a one-element list.
     */
    public List<String> getValidAvatars() {

        List<String> validAvatars = new ArrayList<>();

        try {

            if (AppUtils.hasValue(userAvatar1)) validAvatars.add(AppUtils.getSafeString(userAvatar1));
            if (AppUtils.hasValue(userAvatar2)) validAvatars.add(AppUtils.getSafeString(userAvatar2));
            if (AppUtils.hasValue(userAvatar3)) validAvatars.add(AppUtils.getSafeString(userAvatar3));

        } catch (Exception e) {
            Logger.e("Bet", e);
        }

        return validAvatars;
    }

    /**
     * Needs a Context because Constants resolves the odd-type text through it.
     */
    public String getHumanBetOddType(Context context) {
        return Constants.getHumanOddType(betResult, context);
    }

    /**
     * Makes the same Constants call as BetFixture.getHumanBetResult, with both flags false.
     */
    public String getHumanBetResult() {
        return Constants.getHumanOddName(betResult, false, false);
    }
}
