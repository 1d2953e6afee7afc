/*
 * Request body holding a favourite team group's id, name and description, sent as JSON keys of the
 * same names. The values are set once by the constructor and only read back through getters.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Creates (id null) or updates a favourite team group.
 */
public class UserFavouriteTeamGroupRequest implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Nothing is checked here, so any argument may be null.
     */
    public UserFavouriteTeamGroupRequest(Long id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
