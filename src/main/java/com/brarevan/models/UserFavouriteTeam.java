package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A team inside a favourite team group (online) or in the guest's offline favourites.
 */
public class UserFavouriteTeam implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("logoPath")
    private String logoPath;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("shortCode")
    private String shortCode;

    public UserFavouriteTeam(Long id, String logoPath, String name, String shortCode) {
        this.id = id;
        this.logoPath = logoPath;
        this.name = name;
        this.shortCode = shortCode;
    }

    public Long getId() {
        return id;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public String getShortCode() {
        return shortCode;
    }

    /** The id as text, or "" when there is none. */
    public String getTeamIdAsString() {
        return id == null ? "" : String.valueOf(id);
    }
}
