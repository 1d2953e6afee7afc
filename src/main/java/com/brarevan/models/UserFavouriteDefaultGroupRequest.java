package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The team group of a team-to-group request, sent as {"id": groupId}.
 */
public class UserFavouriteDefaultGroupRequest implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    public UserFavouriteDefaultGroupRequest(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
