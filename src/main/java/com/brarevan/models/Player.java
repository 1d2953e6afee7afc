/*
 * Gson-mapped user profile with coin balances, reputation, names, role, timestamps kept as strings
 * and two avatar sources, plus a local followed flag. Neither avatar getter returns null:
 * getAvatar prefixes the stored image name with a fixed image base path, and getCloudAvatar
 * returns the stored value as is, each falling back to an empty string. Static helpers map a
 * numeric score to a red, orange or green drawable or colour, using the bands up to 40, above 40
 * up to 60, and above 60.
 */
package com.brarevan.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

public class Player implements Serializable {

    @SerializedName("coins")
    @Expose
    private Long coins;

    /**
     * Timestamps are raw Strings; nothing here parses them.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;

    @SerializedName("eReputation")
    @Expose
    private Long eReputation;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("role")
    @Expose
    private Role role;

    @SerializedName("selectedPeriodCoins")
    @Expose
    private Long selectedPeriodCoins;

    @SerializedName("updateDateTime")
    @Expose
    private String updateDateTime;

    @SerializedName("userKey")
    @Expose
    private String userKey;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("cloudAvatar")
    @Expose
    private String cloudAvatar;

    /**
     * followed has no Gson annotations and defaults to false; it is local state set through
     * setFollowed.
     */
    private boolean followed = false;

    public Player() {
        super();
    }

    public Long getCoins() {
        return coins;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * The accessor names geteReputation and seteReputation follow the field name; Gson reads the
     * "eReputation" key through the field itself.
     */
    public Long geteReputation() {
        return eReputation;
    }

    public void seteReputation(Long eReputation) {
        this.eReputation = eReputation;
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

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Long getSelectedPeriodCoins() {
        return selectedPeriodCoins;
    }

    public void setSelectedPeriodCoins(Long selectedPeriodCoins) {
        this.selectedPeriodCoins = selectedPeriodCoins;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns a full image address built by appending the stored name to a fixed base path, or an
     * empty string when AppUtils.hasValue rejects the name. Because the raw name is never
     * returned, setAvatar followed by getAvatar gives back a different string.
     */
    public String getAvatar() {
        String avatarPath = "";
        try {
            if(AppUtils.hasValue(this.avatar)) {
                avatarPath = "https://api.service.example/app/v1/images/"+this.avatar;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return avatarPath;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Unlike getAvatar, returns the stored value unchanged, with an empty string in place of a
     * value that AppUtils.hasValue rejects.
     */
    public String getCloudAvatar() {
        String avatarPath = "";
        try {
            if(AppUtils.hasValue(this.cloudAvatar)) {
                avatarPath = this.cloudAvatar;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return avatarPath;
    }

    public void setCloudAvatar(String cloudAvatar) {
        this.cloudAvatar = cloudAvatar;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Converts the text to a Double before delegating. Values that AppUtils.hasValue rejects
     * become null and so get the red default, while other text is parsed by Double.valueOf outside
     * any try block, so text that is not a number throws NumberFormatException to the caller.
     */
    public static Drawable getDrawableToByValue(Context context, String value) {
        return getDrawableTopByValue(context, (AppUtils.hasValue(value) ? Double.valueOf(value) : null));
    }

    public static Drawable getDrawableTopByValue(Context context, Double value) {
        // Red is loaded before the checks, and it is what null, negative and unmatched values such
        // as NaN keep.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_red);

        try {
            // Branches are tested in order: 40 gives red, 40.5 and 60 give orange, and 60.01 gives
            // green.
            if(value != null && value < (double)0) {
                // negative values keep the default drawable
            } else if(value != null && value <= 40) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_red);
            } else if(value != null && value > 40 && value <= 60) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_orange);
            } else if(value != null && value > 60) {
                drawable = ContextCompat.getDrawable(context, R.drawable.best_player_top_green);
            }
        } catch (Exception e) {
            Logger.e("Player", e);
        }

        return drawable;
    }

    /**
     * Uses the same bands as getDrawableTopByValue but returns a colour int: red up to 40, orange
     * above 40 up to 60, dark green above 60, and red for null or negative values.
     */
    public static int getColorTopByValue(Context context, Double value) {
        int color = ContextCompat.getColor(context, R.color.colorStandardRed);

        try {
            if(value != null && value < (double)0) {
                // negative values keep the default color
            } else if(value != null && value <= 40) {
                color = ContextCompat.getColor(context, R.color.colorStandardRed);
            } else if(value != null && value > 40 && value <= 60) {
                color = ContextCompat.getColor(context, R.color.colorOrange);
            } else if(value != null && value > 60) {
                color = ContextCompat.getColor(context, R.color.colorDarkGreen);
            }
        } catch (Exception e) {
            Logger.e("Player", e);
        }

        return color;
    }
}
