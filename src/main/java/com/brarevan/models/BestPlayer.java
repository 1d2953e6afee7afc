/*
 * Holds a ranked player's profile and betting statistics as parsed by Gson, plus a local followed
 * flag. Display helpers add to it. The avatar getters return a full URL or the stored value,
 * falling back to an empty string instead of null. Static helpers map a percentage-like value to a
 * red, orange or green drawable or colour, with thresholds at 40 and 60. isMe compares this
 * player's id with the logged-in user held by UserHelper.
 */
package com.brarevan.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

public class BestPlayer implements Serializable {

    @Expose
    @SerializedName("yield")
    private Long yield = null;

    @Expose
    @SerializedName("email")
    private String email = null;

    @Expose
    @SerializedName("firstName")
    private String firstName = null;

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("lastName")
    private String lastName = null;

    /**
     * The JSON key "pseudo" fills the username field.
     */
    @Expose
    @SerializedName("pseudo")
    private String username = null;

    @Expose
    @SerializedName("avatar")
    private String avatar = null;

    @Expose
    @SerializedName("cloudAvatar")
    private String cloudAvatar = null;

    @Expose
    @SerializedName("score")
    private Integer score = null;

    @Expose
    @SerializedName("quote")
    private Double quote = null;

    @Expose
    @SerializedName("roi")
    private Double roi = null;

    @Expose
    @SerializedName("stake")
    private Double stake = null;

    @Expose
    @SerializedName("connectedUserRank")
    private Integer connectedUserRank = null;

    @Expose
    @SerializedName("totalBets")
    private Integer totalBets = null;

    @Expose
    @SerializedName("successPercentage")
    private Double successPercentage = null;

    /**
     * Not annotated like the other fields; it starts false and changes only through setFollowed.
     */
    private boolean followed = false;

    public Long getYield() {
        return yield;
    }

    public void setYield(Long yield) {
        this.yield = yield;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Builds the full image URL by appending the stored avatar name to the fixed images base path.
     * For example, an avatar of "a.png" gives the base path followed by "a.png". When
     * AppUtils.hasValue rejects the stored name, it returns "" so callers never get null.
     */
    public String getAvatar() {

        String avatarUrl = "";

        try {
            if (AppUtils.hasValue(avatar)) {
                avatarUrl = "https://api.example/app/v1/images/" + avatar;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return avatarUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the stored cloud avatar as-is, without the URL prefix getAvatar adds, or "" when
     * AppUtils.hasValue rejects it.
     */
    public String getCloudAvatar() {

        String cloudAvatarUrl = "";

        try {
            if (AppUtils.hasValue(cloudAvatar)) {
                cloudAvatarUrl = cloudAvatar;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return cloudAvatarUrl;
    }

    public void setCloudAvatar(String cloudAvatar) {
        this.cloudAvatar = cloudAvatar;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Double getQuote() {
        return quote;
    }

    public void setQuote(Double quote) {
        this.quote = quote;
    }

    public Double getRoi() {
        return roi;
    }

    public void setRoi(Double roi) {
        this.roi = roi;
    }

    public Double getSuccessPercentage() {
        return successPercentage;
    }

    public void setSuccessPercentage(Double successPercentage) {
        this.successPercentage = successPercentage;
    }

    public Double getStake() {
        return stake;
    }

    public void setStake(Double stake) {
        this.stake = stake;
    }

    public Integer getConnectedUserRank() {
        return connectedUserRank;
    }

    public void setConnectedUserRank(Integer connectedUserRank) {
        this.connectedUserRank = connectedUserRank;
    }

    public Integer getTotalBets() {
        return totalBets;
    }

    public void setTotalBets(Integer totalBets) {
        this.totalBets = totalBets;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Parses the string with Double.valueOf before delegating, and a rejected or empty string
     * becomes null, which gives the red default. This parse runs outside the delegate's try block,
     * so a non-numeric string throws NumberFormatException to the caller.
     */
    public static Drawable getDrawableToByValue(Context context, String percentage) {
        return getDrawableTopByValue(context, AppUtils.hasValue(percentage) ? Double.valueOf(percentage) : null);
    }

    /**
     * Loads the red drawable before the try, so it is still returned if a later lookup throws.
     * Null or negative values return red. The buckets are 0 to 40 red, above 40 up to 60 orange,
     * and above 60 green. For example, 40 gives red, 55 gives orange and 60.5 gives green.
     */
    public static Drawable getDrawableTopByValue(Context context, Double value) {

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_red);

        try {
            if (value == null || value < 0) return drawable;

            if (value <= 40) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_red);
            } else if (value > 40 && value <= 60) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_orange);
            } else if (value > 60) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_green);
            }
        } catch (Exception e) {
            Logger.e("Player", e);
        }

        return drawable;
    }

    /**
     * Uses the same thresholds as getDrawableTopByValue but returns a colour int: 30 gives
     * standard red, 50 gives orange and 61 gives dark green.
     */
    public static int getColorTopByValue(Context context, Double value) {

        int color = ContextCompat.getColor(context, R.color.colorStandardRed);

        try {
            if (value == null || value < 0) return color;

            if (value <= 40) {
                color = ContextCompat.getColor(context, R.color.colorStandardRed);
            } else if (value > 40 && value <= 60) {
                color = ContextCompat.getColor(context, R.color.colorOrange);
            } else if (value > 60) {
                color = ContextCompat.getColor(context, R.color.colorDarkGreen);
            }
        } catch (Exception e) {
            Logger.e("Player", e);
        }

        return color;
    }

    /**
     * Returns false when nobody is logged in. Otherwise it compares the ids as long values, so two
     * distinct Long objects with equal values match. A null id on either side throws inside the
     * try, which logs it and leaves the result false.
     */
    public boolean isMe() {

        boolean isMe = false;

        try {

            if (!UserHelper.getInstance().isLoggedIn()) {
                return false;
            }

            if (getId().longValue() == UserHelper.getInstance().getUser().getId().longValue()) {
                isMe = true;
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return isMe;
    }
}
