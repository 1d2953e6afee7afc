/*
 * Holds a fixture's in-play odds, match-state flags and Gols totals and means as a plain data
 * holder that Gson fills from the JSON keys named in each @SerializedName, with one getter and
 * setter pair per field and no logic between them. Every field is a boxed type, so a key missing
 * from the JSON leaves its field null rather than false or zero, and callers must null-check
 * before unboxing. Odds stay as the raw strings received, while totals and means are Integer and
 * Double. Serializable lets an instance pass through Java serialization, which works because
 * String and the boxed types are serializable.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds instances through the public no-arg constructor below and then writes each field
 * directly by reflection, so the setters are never called during parsing and any check added to a
 * setter would not apply to parsed data.
 */
public class FixtureInPlayOdds implements Serializable {
    @SerializedName("changesToNotify")
    @Expose
    private Boolean changesToNotify;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("localScoreChanged")
    @Expose
    private Boolean localScoreChanged;
    @SerializedName("matchEndend")
    @Expose
    private Boolean matchEndend;
    @SerializedName("matchHT")
    @Expose
    private Boolean matchHT;
    @SerializedName("matchSecondHalfStarted")
    @Expose
    private Boolean matchSecondHalfStarted;
    @SerializedName("matchStarted")
    @Expose
    private Boolean matchStarted;
    /**
     * The odds fields are Strings, so whatever text the JSON carries is kept verbatim, and a JSON
     * number is also accepted and stored as its text; any arithmetic needs the caller to parse it
     * and handle null or non-numeric values first.
     */
    @SerializedName("odd1")
    @Expose
    private String odd1;
    @SerializedName("odd12")
    @Expose
    private String odd12;
    @SerializedName("odd1x")
    @Expose
    private String odd1x;
    @SerializedName("odd2")
    @Expose
    private String odd2;
    @SerializedName("oddGoal")
    @Expose
    private String oddGoal;
    @SerializedName("oddNoGoal")
    @Expose
    private String oddNoGoal;
    /**
     * The Over fields for thresholds 05 to 45 are declared before the matching Under fields, while
     * the accessors below interleave each Over with its Under; this order has no effect on
     * parsing, since Gson matches fields by key.
     */
    @SerializedName("oddOver05")
    @Expose
    private String oddOver05;
    @SerializedName("oddOver15")
    @Expose
    private String oddOver15;
    @SerializedName("oddOver25")
    @Expose
    private String oddOver25;
    @SerializedName("oddOver35")
    @Expose
    private String oddOver35;
    @SerializedName("oddOver45")
    @Expose
    private String oddOver45;
    @SerializedName("oddUnder05")
    @Expose
    private String oddUnder05;
    @SerializedName("oddUnder15")
    @Expose
    private String oddUnder15;
    @SerializedName("oddUnder25")
    @Expose
    private String oddUnder25;
    @SerializedName("oddUnder35")
    @Expose
    private String oddUnder35;
    @SerializedName("oddUnder45")
    @Expose
    private String oddUnder45;
    @SerializedName("oddx")
    @Expose
    private String oddx;
    @SerializedName("oddx2")
    @Expose
    private String oddx2;
    @SerializedName("redCardEvent")
    @Expose
    private Boolean redCardEvent;
    @SerializedName("scoreCorrection")
    @Expose
    private Boolean scoreCorrection;
    /**
     * Unlike changesToNotify, this is a String copied unchanged from the payload, so any
     * comparison against expected values is case and whitespace sensitive.
     */
    @SerializedName("statusToNotify")
    @Expose
    private String statusToNotify;
    /**
     * Integer fields reject fractional JSON values: Gson throws a JsonSyntaxException for a value
     * like 2.5, which fails the whole parse, whereas a whole-valued number such as 3 or 3.0 is
     * accepted.
     */
    @SerializedName("totalConcededGolsLocalTeamH2H")
    @Expose
    private Integer totalConcededGolsLocalTeamH2H;
    @SerializedName("totalConcededGolsLocalTeamHTH2H")
    @Expose
    private Integer totalConcededGolsLocalTeamHTH2H;
    /**
     * Double fields take both integral and fractional JSON numbers, so 2 arrives as 2.0; nothing
     * here checks that a mean agrees with its matching total, so the two can differ if the payload
     * does.
     */
    @SerializedName("totalConcededGolsMeanLocalTeamH2H")
    @Expose
    private Double totalConcededGolsMeanLocalTeamH2H;
    @SerializedName("totalConcededGolsMeanLocalTeamHTH2H")
    @Expose
    private Double totalConcededGolsMeanLocalTeamHTH2H;
    @SerializedName("totalConcededGolsMeanVisitorTeamH2H")
    @Expose
    private Double totalConcededGolsMeanVisitorTeamH2H;
    @SerializedName("totalConcededGolsMeanVisitorTeamHTH2H")
    @Expose
    private Double totalConcededGolsMeanVisitorTeamHTH2H;
    @SerializedName("totalConcededGolsVisitorTeamH2H")
    @Expose
    private Integer totalConcededGolsVisitorTeamH2H;
    @SerializedName("totalConcededGolsVisitorTeamHTH2H")
    @Expose
    private Integer totalConcededGolsVisitorTeamHTH2H;
    /**
     * Each total exists in an H2H and an HTH2H form for both local and visitor teams, each bound
     * to its own key and filled independently of the others.
     */
    @SerializedName("totalGolsLocalTeamH2H")
    @Expose
    private Integer totalGolsLocalTeamH2H;
    @SerializedName("totalGolsLocalTeamHTH2H")
    @Expose
    private Integer totalGolsLocalTeamHTH2H;
    @SerializedName("totalGolsMeanLocalTeamH2H")
    @Expose
    private Double totalGolsMeanLocalTeamH2H;
    @SerializedName("totalGolsMeanLocalTeamHTH2H")
    @Expose
    private Double totalGolsMeanLocalTeamHTH2H;
    @SerializedName("totalGolsMeanVisitorTeamH2H")
    @Expose
    private Double totalGolsMeanVisitorTeamH2H;
    @SerializedName("totalGolsMeanVisitorTeamHTH2H")
    @Expose
    private Double totalGolsMeanVisitorTeamHTH2H;
    @SerializedName("totalGolsVisitorTeamH2H")
    @Expose
    private Integer totalGolsVisitorTeamH2H;
    @SerializedName("totalGolsVisitorTeamHTH2H")
    @Expose
    private Integer totalGolsVisitorTeamHTH2H;
    @SerializedName("visitorScoreChanged")
    @Expose
    private Boolean visitorScoreChanged;

    /**
     * No args constructor for use in serialization
     *
     */
public FixtureInPlayOdds() {
    }

    /**
     * Returns the stored value as is, null included; writing if (getChangesToNotify()) unboxes it
     * and throws NullPointerException on null, so Boolean.TRUE.equals(...) is the form that treats
     * a missing flag as false.
     */
    public Boolean getChangesToNotify() {
        return changesToNotify;
    }

    /**
     * A null passed here is dropped from Gson output under default settings, because Gson skips
     * null fields unless serializeNulls is enabled, so the key vanishes rather than appearing as
     * null.
     */
    public void setChangesToNotify(Boolean changesToNotify) {
        this.changesToNotify = changesToNotify;
    }

    /**
     * The id is an Integer, so comparing two ids with == compares references: it happens to work
     * for cached values from -128 to 127 but fails for, say, 1000, so equals is needed.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getLocalScoreChanged() {
        return localScoreChanged;
    }

    public void setLocalScoreChanged(Boolean localScoreChanged) {
        this.localScoreChanged = localScoreChanged;
    }

    /**
     * Accessor names follow the field spelling, so code and JSON both use matchEndend as it
     * stands.
     */
    public Boolean getMatchEndend() {
        return matchEndend;
    }

    public void setMatchEndend(Boolean matchEndend) {
        this.matchEndend = matchEndend;
    }

    public Boolean getMatchHT() {
        return matchHT;
    }

    public void setMatchHT(Boolean matchHT) {
        this.matchHT = matchHT;
    }

    public Boolean getMatchSecondHalfStarted() {
        return matchSecondHalfStarted;
    }

    public void setMatchSecondHalfStarted(Boolean matchSecondHalfStarted) {
        this.matchSecondHalfStarted = matchSecondHalfStarted;
    }

    public Boolean getMatchStarted() {
        return matchStarted;
    }

    public void setMatchStarted(Boolean matchStarted) {
        this.matchStarted = matchStarted;
    }

    /**
     * Returns the raw odds text; Double.parseDouble on it throws NumberFormatException for
     * non-numeric text such as "-" and NullPointerException when the key was absent.
     */
    public String getOdd1() {
        return odd1;
    }

    public void setOdd1(String odd1) {
        this.odd1 = odd1;
    }

    public String getOdd12() {
        return odd12;
    }

    public void setOdd12(String odd12) {
        this.odd12 = odd12;
    }

    public String getOdd1x() {
        return odd1x;
    }

    public void setOdd1x(String odd1x) {
        this.odd1x = odd1x;
    }

    public String getOdd2() {
        return odd2;
    }

    public void setOdd2(String odd2) {
        this.odd2 = odd2;
    }

    public String getOddGoal() {
        return oddGoal;
    }

    public void setOddGoal(String oddGoal) {
        this.oddGoal = oddGoal;
    }

    public String getOddNoGoal() {
        return oddNoGoal;
    }

    public void setOddNoGoal(String oddNoGoal) {
        this.oddNoGoal = oddNoGoal;
    }

    public String getOddOver05() {
        return oddOver05;
    }

    public void setOddOver05(String oddOver05) {
        this.oddOver05 = oddOver05;
    }

    public String getOddUnder05() {
        return oddUnder05;
    }

    public void setOddUnder05(String oddUnder05) {
        this.oddUnder05 = oddUnder05;
    }

    public String getOddOver15() {
        return oddOver15;
    }

    public void setOddOver15(String oddOver15) {
        this.oddOver15 = oddOver15;
    }

    public String getOddUnder15() {
        return oddUnder15;
    }

    public void setOddUnder15(String oddUnder15) {
        this.oddUnder15 = oddUnder15;
    }

    public String getOddOver25() {
        return oddOver25;
    }

    public void setOddOver25(String oddOver25) {
        this.oddOver25 = oddOver25;
    }

    public String getOddUnder25() {
        return oddUnder25;
    }

    public void setOddUnder25(String oddUnder25) {
        this.oddUnder25 = oddUnder25;
    }

    public String getOddOver35() {
        return oddOver35;
    }

    public void setOddOver35(String oddOver35) {
        this.oddOver35 = oddOver35;
    }

    public String getOddUnder35() {
        return oddUnder35;
    }

    public void setOddUnder35(String oddUnder35) {
        this.oddUnder35 = oddUnder35;
    }

    public String getOddOver45() {
        return oddOver45;
    }

    public void setOddOver45(String oddOver45) {
        this.oddOver45 = oddOver45;
    }

    public String getOddUnder45() {
        return oddUnder45;
    }

    public void setOddUnder45(String oddUnder45) {
        this.oddUnder45 = oddUnder45;
    }

    public String getOddx() {
        return oddx;
    }

    public void setOddx(String oddx) {
        this.oddx = oddx;
    }

    public String getOddx2() {
        return oddx2;
    }

    public void setOddx2(String oddx2) {
        this.oddx2 = oddx2;
    }

    public Boolean getRedCardEvent() {
        return redCardEvent;
    }

    public void setRedCardEvent(Boolean redCardEvent) {
        this.redCardEvent = redCardEvent;
    }

    public Boolean getScoreCorrection() {
        return scoreCorrection;
    }

    public void setScoreCorrection(Boolean scoreCorrection) {
        this.scoreCorrection = scoreCorrection;
    }

    public String getStatusToNotify() {
        return statusToNotify;
    }

    public void setStatusToNotify(String statusToNotify) {
        this.statusToNotify = statusToNotify;
    }

    /**
     * Totals and means come through separate setters, so updating one by hand does not recompute
     * the other.
     */
    public Integer getTotalConcededGolsLocalTeamH2H() {
        return totalConcededGolsLocalTeamH2H;
    }

    public void setTotalConcededGolsLocalTeamH2H(Integer totalConcededGolsLocalTeamH2H) {
        this.totalConcededGolsLocalTeamH2H = totalConcededGolsLocalTeamH2H;
    }

    public Integer getTotalConcededGolsLocalTeamHTH2H() {
        return totalConcededGolsLocalTeamHTH2H;
    }

    public void setTotalConcededGolsLocalTeamHTH2H(Integer totalConcededGolsLocalTeamHTH2H) {
        this.totalConcededGolsLocalTeamHTH2H = totalConcededGolsLocalTeamHTH2H;
    }

    public Double getTotalConcededGolsMeanLocalTeamH2H() {
        return totalConcededGolsMeanLocalTeamH2H;
    }

    public void setTotalConcededGolsMeanLocalTeamH2H(Double totalConcededGolsMeanLocalTeamH2H) {
        this.totalConcededGolsMeanLocalTeamH2H = totalConcededGolsMeanLocalTeamH2H;
    }

    public Double getTotalConcededGolsMeanLocalTeamHTH2H() {
        return totalConcededGolsMeanLocalTeamHTH2H;
    }

    public void setTotalConcededGolsMeanLocalTeamHTH2H(Double totalConcededGolsMeanLocalTeamHTH2H) {
        this.totalConcededGolsMeanLocalTeamHTH2H = totalConcededGolsMeanLocalTeamHTH2H;
    }

    public Double getTotalConcededGolsMeanVisitorTeamH2H() {
        return totalConcededGolsMeanVisitorTeamH2H;
    }

    public void setTotalConcededGolsMeanVisitorTeamH2H(Double totalConcededGolsMeanVisitorTeamH2H) {
        this.totalConcededGolsMeanVisitorTeamH2H = totalConcededGolsMeanVisitorTeamH2H;
    }

    public Double getTotalConcededGolsMeanVisitorTeamHTH2H() {
        return totalConcededGolsMeanVisitorTeamHTH2H;
    }

    public void setTotalConcededGolsMeanVisitorTeamHTH2H(Double totalConcededGolsMeanVisitorTeamHTH2H) {
        this.totalConcededGolsMeanVisitorTeamHTH2H = totalConcededGolsMeanVisitorTeamHTH2H;
    }

    public Integer getTotalConcededGolsVisitorTeamH2H() {
        return totalConcededGolsVisitorTeamH2H;
    }

    public void setTotalConcededGolsVisitorTeamH2H(Integer totalConcededGolsVisitorTeamH2H) {
        this.totalConcededGolsVisitorTeamH2H = totalConcededGolsVisitorTeamH2H;
    }

    public Integer getTotalConcededGolsVisitorTeamHTH2H() {
        return totalConcededGolsVisitorTeamHTH2H;
    }

    public void setTotalConcededGolsVisitorTeamHTH2H(Integer totalConcededGolsVisitorTeamHTH2H) {
        this.totalConcededGolsVisitorTeamHTH2H = totalConcededGolsVisitorTeamHTH2H;
    }

    public Integer getTotalGolsLocalTeamH2H() {
        return totalGolsLocalTeamH2H;
    }

    public void setTotalGolsLocalTeamH2H(Integer totalGolsLocalTeamH2H) {
        this.totalGolsLocalTeamH2H = totalGolsLocalTeamH2H;
    }

    public Integer getTotalGolsLocalTeamHTH2H() {
        return totalGolsLocalTeamHTH2H;
    }

    public void setTotalGolsLocalTeamHTH2H(Integer totalGolsLocalTeamHTH2H) {
        this.totalGolsLocalTeamHTH2H = totalGolsLocalTeamHTH2H;
    }

    public Double getTotalGolsMeanLocalTeamH2H() {
        return totalGolsMeanLocalTeamH2H;
    }

    public void setTotalGolsMeanLocalTeamH2H(Double totalGolsMeanLocalTeamH2H) {
        this.totalGolsMeanLocalTeamH2H = totalGolsMeanLocalTeamH2H;
    }

    public Double getTotalGolsMeanLocalTeamHTH2H() {
        return totalGolsMeanLocalTeamHTH2H;
    }

    public void setTotalGolsMeanLocalTeamHTH2H(Double totalGolsMeanLocalTeamHTH2H) {
        this.totalGolsMeanLocalTeamHTH2H = totalGolsMeanLocalTeamHTH2H;
    }

    public Double getTotalGolsMeanVisitorTeamH2H() {
        return totalGolsMeanVisitorTeamH2H;
    }

    public void setTotalGolsMeanVisitorTeamH2H(Double totalGolsMeanVisitorTeamH2H) {
        this.totalGolsMeanVisitorTeamH2H = totalGolsMeanVisitorTeamH2H;
    }

    public Double getTotalGolsMeanVisitorTeamHTH2H() {
        return totalGolsMeanVisitorTeamHTH2H;
    }

    public void setTotalGolsMeanVisitorTeamHTH2H(Double totalGolsMeanVisitorTeamHTH2H) {
        this.totalGolsMeanVisitorTeamHTH2H = totalGolsMeanVisitorTeamHTH2H;
    }

    public Integer getTotalGolsVisitorTeamH2H() {
        return totalGolsVisitorTeamH2H;
    }

    public void setTotalGolsVisitorTeamH2H(Integer totalGolsVisitorTeamH2H) {
        this.totalGolsVisitorTeamH2H = totalGolsVisitorTeamH2H;
    }

    public Integer getTotalGolsVisitorTeamHTH2H() {
        return totalGolsVisitorTeamHTH2H;
    }

    public void setTotalGolsVisitorTeamHTH2H(Integer totalGolsVisitorTeamHTH2H) {
        this.totalGolsVisitorTeamHTH2H = totalGolsVisitorTeamHTH2H;
    }

    /**
     * Same null rule as the other Boolean getters: a payload without visitorScoreChanged yields
     * null here, not false.
     */
    public Boolean getVisitorScoreChanged() {
        return visitorScoreChanged;
    }

    public void setVisitorScoreChanged(Boolean visitorScoreChanged) {
        this.visitorScoreChanged = visitorScoreChanged;
    }
}
