/*
 * Turns one live prediction point's loosely typed minute text into a chart position and a display
 * label, and vets its home, draw and away values. getChartMinute takes the first non-blank of
 * minute, x and label, strips apostrophes and parses it, returning -1 on failure;
 * getDisplayMinuteLabel prefers label, then minuteLabel, and falls back to that number; isValid
 * requires a minute of at least zero and all three values within 0 to 100.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class FixtureLivePrediction implements Serializable {
    @SerializedName("minute")
    @Expose
    private String minute;

    @SerializedName("x")
    @Expose
    private String x;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("minuteLabel")
    @Expose
    private String minuteLabel;

    @SerializedName("home")
    @Expose
    private Double home;

    @SerializedName("draw")
    @Expose
    private Double draw;

    @SerializedName("away")
    @Expose
    private Double away;

    public FixtureLivePrediction() {
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMinuteLabel() {
        return minuteLabel;
    }

    public void setMinuteLabel(String minuteLabel) {
        this.minuteLabel = minuteLabel;
    }

    public Double getHome() {
        return home;
    }

    public void setHome(Double home) {
        this.home = home;
    }

    public Double getDraw() {
        return draw;
    }

    public void setDraw(Double draw) {
        this.draw = draw;
    }

    public Double getAway() {
        return away;
    }

    public void setAway(Double away) {
        this.away = away;
    }

    /**
     * minuteLabel is not searched here, so a point whose only minute text sits in minuteLabel
     * charts at -1 and fails isValid.
     */
    public int getChartMinute() {
        return parseMinute(firstNonEmpty(minute, x, label));
    }

    /**
     * A label of just "'" is non-blank, so it wins the search, cleans to empty and drops to the
     * numeric fallback, which can print -1; a label of " 45' " instead returns "45".
     */
    public String getDisplayMinuteLabel() {
        String label = cleanMinute(firstNonEmpty(this.label, minuteLabel, minute, x));
        if (label.length() > 0) {
            return label;
        }
        return String.format(java.util.Locale.getDefault(), "%d", getChartMinute());
    }

    /**
     * Null values are rejected by the guard and NaN by the comparisons, which are false for NaN; 0
     * and 100 themselves pass.
     */
    public boolean isValid() {
        return getChartMinute() >= 0 && isValidProbability(home) && isValidProbability(draw) && isValidProbability(away);
    }

    private boolean isValidProbability(Double value) {
        return value != null && value >= 0.0 && value <= 100.0;
    }

    private String firstNonEmpty(String... values) {
        if (values == null) {
            return "";
        }

        for (String value : values) {
            if (value != null && value.trim().length() > 0) {
                return value;
            }
        }

        return "";
    }

    private int parseMinute(String rawValue) {
        try {
            String value = cleanMinute(rawValue);
            if (value.length() == 0) {
                return -1;
            }

            // Stoppage time such as "45+2" is added up
            if (value.contains("+")) {
                // "45+" splits into one piece and falls through to parseDouble, which throws,
                // giving -1; "+2" gives an empty first piece that fails parseInt the same way.
                String[] pieces = value.split("\\+");
                if (pieces.length == 2) {
                    return Integer.parseInt(pieces[0].trim()) + Integer.parseInt(pieces[1].trim());
                }
            }

            // Rounds half up, so "12.5" charts at 13.
            return (int) Math.round(Double.parseDouble(value));
        } catch (Exception ignored) {
            return -1;
        }
    }

    private String cleanMinute(String value) {
        if (value == null) {
            return "";
        }

        return value.replace("'", "").replace("\u2019", "").trim();
    }
}
