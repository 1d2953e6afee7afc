package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Date;

public class UserFavouriteMatch implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Seconds since the epoch; isExpired multiplies it by 1000 to compare with Date milliseconds.
     */
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;


    /**
     * Both fields start null. Such a match counts as expired and gives "" as its fixture id.
     */
    public UserFavouriteMatch() {

        this.id = null;
        this.timestamp = null;
    }

    public UserFavouriteMatch(Long id, Long timestamp) {

        this.id = id;
        this.timestamp = timestamp;
    }

    /**
     * The ID
     * <p>
     *
     * @return The ID
     */
    public Long getId() {
        return id;
    }


    public String getFixtureIdAsString() {

        return this.id == null ? "" : Long.toString(this.id);
    }

    /**
     * Sets the ID. <p>
     *
     * @param id The ID to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The TIMESTAMP
     * <p>
     *
     * @return The TIMESTAMP
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the TIMESTAMP. <p>
     *
     * @param timestamp The TIMESTAMP to set
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The EXPIRED
     * <p>
     *
     * @return The EXPIRED
     */
    public boolean isExpired() {

        boolean expired = false;
        try {

            if (timestamp == null) {

                return true;
            }

            long today = new Date().getTime();

            // Converts seconds to milliseconds. A fixture time still in the future is never
            // expired.
            long fixtureTime = timestamp*1000;
            if (fixtureTime > today){

                return false;
            }

            // 1,209,600,000 ms is 14 days × 86,400,000 ms. A fixture exactly 14 days past is not
            // yet expired.
            long diffFixtureTime = today - fixtureTime;

            // expired when the fixture is more than two weeks in the past
            if (diffFixtureTime > 1209600000L) {

                expired = true;
            }

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return expired;
    }


}
