package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user who played a bet, with the stake put on it and the gain it brought.
 */
public class BetUser implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("stake")
    private Double stake = null;

    @Expose
    @SerializedName("gain")
    private Double gain = null;

    @Expose
    @SerializedName("user")
    private User user = null;

    public Long getId() {
        return id;
    }

    public Double getStake() {
        return stake;
    }

    public Double getGain() {
        return gain;
    }

    public User getUser() {
        return user;
    }
}
