package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The league of a favourite, sent and received as {"id": leagueId}.
 */
public class UserFavouriteInternalLeague implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    public UserFavouriteInternalLeague(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
