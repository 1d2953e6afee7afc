package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Probability of one correct score. The key is "home-away", e.g. "2-1"; the value a percentage.
 */
public class FixtureDetailProbabilityScoreEntry implements Serializable {

    @Expose
    @SerializedName("key")
    private String key = null;

    @Expose
    @SerializedName("value")
    private Double value = null;

    public FixtureDetailProbabilityScoreEntry(String key, Double value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Double getValue() {
        return value;
    }

    /** Home goals as written in the key: "2" for "2-1". */
    public String getFirstScore() {
        return part(0);
    }

    /** Home win. */
    public Boolean is1() {
        Integer diff = difference();
        return diff != null && diff > 0;
    }

    /** Away win. */
    public Boolean is2() {
        Integer diff = difference();
        return diff != null && diff < 0;
    }

    public boolean isDraw() {
        Integer diff = difference();
        return diff != null && diff == 0;
    }

    private String part(int index) {
        if (key == null) {
            return null;
        }
        String[] parts = key.split("-");
        return parts.length == 2 ? parts[index].trim() : null;
    }

    /** Home goals minus away goals; null when the key is not a score. */
    private Integer difference() {
        try {
            return Integer.parseInt(part(0)) - Integer.parseInt(part(1));
        } catch (Exception e) {
            return null;
        }
    }
}
