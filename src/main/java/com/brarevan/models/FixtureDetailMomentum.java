/*
 * Pairs one momentum reading, a Gson-mapped composite id and a pressure value, with four boolean
 * flags that carry no Gson annotations and are read and written through their own accessors.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class FixtureDetailMomentum implements Serializable {

    @Expose
    @SerializedName("id")
    private FixtureDetailMomentumId id = null;

    /**
     * Boxed, so a reading with no pressure in the JSON stays null and must be checked before
     * unboxing.
     */
    @Expose
    @SerializedName("pressure")
    private Double pressure = null;

    /**
     * The flags start false except drawHalftime, which starts true, so an object whose setter was
     * never called reports it as set.
     */
    private boolean isHomeTeam = false;
    private boolean isAwayTeam = false;
    private boolean isHalftime = false;
    private boolean drawHalftime = true;

    public FixtureDetailMomentumId getId() {
        return id;
    }

    public void setId(final FixtureDetailMomentumId id) {
        this.id = id;
    }

    public Double getPressure() {
        return pressure;
    }

    public void setPressure(final Double pressure) {
        this.pressure = pressure;
    }

    public boolean isHomeTeam() {
        return isHomeTeam;
    }

    public void setHomeTeam(boolean homeTeam) {
        isHomeTeam = homeTeam;
    }

    public boolean isAwayTeam() {
        return isAwayTeam;
    }

    public void setAwayTeam(boolean awayTeam) {
        isAwayTeam = awayTeam;
    }

    public boolean isHalftime() {
        return isHalftime;
    }

    public void setHalftime(boolean halftime) {
        isHalftime = halftime;
    }

    public boolean isDrawHalftime() {
        return drawHalftime;
    }

    public void setDrawHalftime(boolean drawHalftime) {
        this.drawHalftime = drawHalftime;
    }
}
