/*
 * Pairs a FixtureNotificationId with seven Boolean event flags for Gson and Java serialization.
 * Because Gson runs the no-arg constructor, the field initializers apply, so a flag whose key is
 * missing from the JSON stays false; an explicit JSON null, or a null passed to the eight-argument
 * constructor, still stores null.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureNotificationEvents implements Serializable {
    @SerializedName("goal")
    @Expose
    private Boolean goal = false;
    @SerializedName("start")
    @Expose
    private Boolean start = false;
    @SerializedName("halfTime")
    @Expose
    private Boolean halfTime = false;
    @SerializedName("fullTime")
    @Expose
    private Boolean fullTime = false;
    @SerializedName("afterExtraTime")
    @Expose
    private Boolean afterExtraTime = false;
    @SerializedName("afterPenalty")
    @Expose
    private Boolean afterPenalty = false;
    @SerializedName("redCard")
    @Expose
    private Boolean redCard = false;
    @SerializedName("id")
    @Expose
    private FixtureNotificationId id;

public FixtureNotificationEvents() {
    }

    /**
     * Takes id first and then the flags in field order; all seven are Boolean, so swapping two
     * arguments compiles without warning and silently changes which events are set.
     */
    public FixtureNotificationEvents(FixtureNotificationId id, Boolean goal, Boolean start, Boolean halfTime, Boolean fullTime, Boolean afterExtraTime, Boolean afterPenalty, Boolean redCard) {
    super();
    this.id = id;
    this.goal = goal;
    this.start = start;
    this.halfTime = halfTime;
    this.fullTime = fullTime;
    this.afterExtraTime = afterExtraTime;
    this.afterPenalty = afterPenalty;
    this.redCard = redCard;
    }

/**
 * Unlike the flags, id has no default and stays null after the no-arg constructor until set.
 */
public FixtureNotificationId getId() {
        return id;
    }

    public void setId(FixtureNotificationId id) {
        this.id = id;
    }

    /**
     * Usually false rather than null thanks to the initializer, but the null cases above still
     * apply, so Boolean.TRUE.equals is the null-tolerant test.
     */
    public Boolean getGoal() {
        return goal;
    }

    public void setGoal(Boolean goal) {
        this.goal = goal;
    }

    public Boolean getStart() {
        return start;
    }

    public void setStart(Boolean start) {
        this.start = start;
    }

    public Boolean getHalfTime() {
        return halfTime;
    }

    public void setHalfTime(Boolean halfTime) {
        this.halfTime = halfTime;
    }

    public Boolean getFullTime() {
        return fullTime;
    }

    public void setFullTime(Boolean fullTime) {
        this.fullTime = fullTime;
    }

    public Boolean getAfterExtraTime() {
        return afterExtraTime;
    }

    public void setAfterExtraTime(Boolean afterExtraTime) {
        this.afterExtraTime = afterExtraTime;
    }

    public Boolean getAfterPenalty() {
        return afterPenalty;
    }

    public void setAfterPenalty(Boolean afterPenalty) {
        this.afterPenalty = afterPenalty;
    }

    public Boolean getRedCard() {
        return redCard;
    }

    public void setRedCard(Boolean redCard) {
        this.redCard = redCard;
    }
}
