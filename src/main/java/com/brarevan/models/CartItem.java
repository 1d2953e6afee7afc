/*
 * One selection in a bet cart: an odd key, its decimal value, the fixture it belongs to, and the
 * same value in fractional form. setOddValue keeps the two value fields in step by deriving the
 * fractional string through FixtureHelper. A later setFractionalOddValue call can still overwrite
 * that string on its own. The readable-name helpers pass the odd key to Constants, and the fixture
 * helpers read through a fixture that may be absent.
 */
package com.brarevan.models;

import android.content.Context;

import com.brarevan.config.Constants;
import com.brarevan.utils.FixtureHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class CartItem implements Serializable {

    @SerializedName("odd")
    @Expose
    private String odd = null;

    @SerializedName("value")
    @Expose
    private Double oddValue = null;

    @SerializedName("fixture")
    @Expose
    private Fixture fixture = null;

    // not serialized
    private boolean isGroup = false;

    @SerializedName("fractionalOddValue")
    @Expose
    private String fractionalOddValue = null;

    @SerializedName("liveBet")
    @Expose
    private Boolean liveBet = null;

    public String getOdd() {
        return odd;
    }

    public String getHumanOdd() {
        return Constants.getHumanOddName(this.odd, false, false);
    }

    public String getHumanOddType(Context context) {
        return Constants.getHumanOddType(this.odd, context);
    }

    public void setOdd(String odd) {
        this.odd = odd;
    }

    public Double getOddValue() {
        return oddValue;
    }

    /**
     * Setting the decimal value always recomputes fractionalOddValue, so use this setter rather
     * than writing the two fields apart.
     */
    public void setOddValue(Double oddValue) {
        this.oddValue = oddValue;
        setFractionalOddValue(FixtureHelper.fromDoubleOddToFractionalOdd(oddValue));
    }

    public Fixture getFixture() {
        return fixture;
    }

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    /**
     * Returns null instead of throwing when no fixture is attached. getFixtureDateTime below
     * follows the same rule.
     */
    public Long getFixtureId() {
        return (fixture == null) ? null : fixture.getId();
    }

    public Date getFixtureDateTime() {
        return (fixture == null) ? null : fixture.getDateTime();
    }

    public String getFractionalOddValue() {
        return fractionalOddValue;
    }

    public void setFractionalOddValue(String fractionalOddValue) {
        this.fractionalOddValue = fractionalOddValue;
    }

    /**
     * Formatted from the decimal oddValue, not from the stored fractional string.
     */
    public String getStringOddValue() {
        return FixtureHelper.getStringOddFromDouble(oddValue);
    }

    /**
     * A null flag reads as false, so callers never get null here. The setter still stores null,
     * and a null stored value is what gets serialized.
     */
    public Boolean getLiveBet() {
        return liveBet == null ? false : liveBet;
    }

    public void setLiveBet(Boolean liveBet) {
        this.liveBet = liveBet;
    }
}
