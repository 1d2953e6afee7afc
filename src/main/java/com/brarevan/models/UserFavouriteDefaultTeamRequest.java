package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The team of a team-to-group request, sent as {"id": teamId}.
 */
public class UserFavouriteDefaultTeamRequest implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    public UserFavouriteDefaultTeamRequest(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
