/*
 * Holds the probability figures for one fixture as read from JSON by Gson, plus an optional nested
 * scores object whose entries feed the list helpers at the end. Each figure is an Integer field
 * bound to one JSON key, with a getter and a setter. hasScores guards the helpers: getDrawOrdered
 * filters draw entries, sorts them and caps them at five, and getHomeOrdered and getVisitorOrdered
 * filter entries by winner and pass them to getOrdered, which groups them into six buckets by
 * winning margin. Every helper catches exceptions, logs them through Logger.e and returns whatever
 * it had built.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * For Java serialization to succeed, the nested scores object must also be Serializable at
 * runtime, or a NotSerializableException is thrown.
 */
public class FixtureProbability implements Serializable {
    @SerializedName("AT_over_0_5")
    @Expose
    private Integer aTOver05 = null;
    @SerializedName("AT_over_1_5")
    @Expose
    private Integer aTOver15 = null;
    @SerializedName("AT_under_0_5")
    @Expose
    private Integer aTUnder05 = null;
    @SerializedName("AT_under_1_5")
    @Expose
    private Integer aTUnder15 = null;
    @SerializedName("HT_over_0_5")
    @Expose
    private Integer hTOver05 = null;
    @SerializedName("HT_over_1_5")
    @Expose
    private Integer hTOver15 = null;
    @SerializedName("HT_under_0_5")
    @Expose
    private Integer hTUnder05 = null;
    @SerializedName("HT_under_1_5")
    @Expose
    private Integer hTUnder15 = null;
    /**
     * The unprefixed home, draw and away keys are separate from the HT_/AT_ group above and from
     * the home_ht/draw_ht/away_ht fields further down.
     */
    @SerializedName("away")
    @Expose
    private Integer away = null;
    @SerializedName("btts")
    @Expose
    private Integer btts = null;
    @SerializedName("btts_no")
    @Expose
    private Integer bttsNo = null;
    @SerializedName("draw")
    @Expose
    private Integer draw = null;
    /**
     * The JSON key is spelled "fixutreId", and the field and its accessors use the same spelling,
     * so the annotation must keep that exact text for the value to bind.
     */
    @SerializedName("fixutreId")
    @Expose
    private Integer fixutreId = null;
    @SerializedName("home")
    @Expose
    private Integer home = null;
    @SerializedName("over_2_5")
    @Expose
    private Integer over25 = null;
    @SerializedName("over_3_5")
    @Expose
    private Integer over35 = null;
    @SerializedName("under_2_5")
    @Expose
    private Integer under25 = null;
    @SerializedName("under_3_5")
    @Expose
    private Integer under35 = null;
    /**
     * The gg_/ng_ fields keep the JSON key as their Java name, so their accessors read getGg_ht,
     * setNg_2nd_half and so on.
     */
    @SerializedName("gg_ht")
    @Expose
    private Integer gg_ht = null;

    @SerializedName("ng_ht")
    @Expose
    private Integer ng_ht = null;

    @SerializedName("gg_2nd_half")
    @Expose
    private Integer gg_2nd_half = null;

    @SerializedName("ng_2nd_half")
    @Expose
    private Integer ng_2nd_half = null;

    /**
     * The corner keys are camelCase in the JSON (under75Corner), unlike the snake_case keys around
     * them, so each annotation must match that exact form.
     */
    @SerializedName("under75Corner")
    @Expose
    private Integer under75Corner = null;
    @SerializedName("over75Corner")
    @Expose
    private Integer over75Corner = null;
    @SerializedName("under85Corner")
    @Expose
    private Integer under85Corner = null;
    @SerializedName("over85Corner")
    @Expose
    private Integer over85Corner = null;
    @SerializedName("under95Corner")
    @Expose
    private Integer under95Corner = null;
    @SerializedName("over95Corner")
    @Expose
    private Integer over95Corner = null;
    @SerializedName("under105Corner")
    @Expose
    private Integer under105Corner = null;
    @SerializedName("over105Corner")
    @Expose
    private Integer over105Corner = null;

    /**
     * These half-specific lines use snake_case names that mirror their JSON keys, like the gg_/ng_
     * group.
     */
    @SerializedName("under_0_5_ht")
    @Expose
    private  Integer under_0_5_ht = null;
    @SerializedName("over_0_5_ht")
    @Expose
    private Integer over_0_5_ht = null;
    @SerializedName("under_1_5_ht")
    @Expose
    private Integer under_1_5_ht = null;
    @SerializedName("over_1_5_ht")
    @Expose
    private Integer over_1_5_ht = null;

    @SerializedName("under_0_5_2nd_half")
    @Expose
    private Integer under_0_5_2nd_half = null;
    @SerializedName("over_0_5_2nd_half")
    @Expose
    private Integer over_0_5_2nd_half = null;
    @SerializedName("under_1_5_2nd_half")
    @Expose
    private Integer under_1_5_2nd_half = null;
    @SerializedName("over_1_5_2nd_half")
    @Expose
    private Integer over_1_5_2nd_half = null;

    /**
     * under_1_5 and over_1_5 are declared here, but their accessors come after those of the 4.5
     * pair.
     */
    @SerializedName("under_1_5")
    @Expose
    private  Integer under_1_5 = null;
    @SerializedName("over_1_5")
    @Expose
    private Integer over_1_5 = null;
    @SerializedName("under_0_5")
    @Expose
    private Integer under_0_5 = null;
    @SerializedName("over_0_5")
    @Expose
    private Integer over_0_5 = null;

    /**
     * The keys under_4_5 and over_4_5 bind to under45 and over45, so trace data by the JSON key
     * rather than by the field name.
     */
    @SerializedName("under_4_5")
    @Expose
    private Integer under45 = null;
    @SerializedName("over_4_5")
    @Expose
    private Integer over45 = null;

    /**
     * The key home_draw binds to drawHome, so the word order of this field and its accessors is
     * the reverse of the key.
     */
    @SerializedName("home_draw")
    @Expose
    private Integer  drawHome = null;
    @SerializedName("home_away")
    @Expose
    private Integer  homeAway = null;
    @SerializedName("draw_away")
    @Expose
    private Integer  drawAway = null;

    /**
     * This is the only non-Integer field. Its entry list is what hasScores checks and what the
     * three ordered-list helpers read.
     */
    @SerializedName("scores")
    @Expose
    private FixtureDetailProbabilityScore scores = null;

    @SerializedName("home_ht")
    @Expose
    private Integer home_ht = null;

    @SerializedName("draw_ht")
    @Expose
    private Integer draw_ht = null;

    @SerializedName("away_ht")
    @Expose
    private Integer away_ht = null;

    /**
     * These four 2.5 fields belong to the HT_/AT_ group but are declared apart from their 0.5 and
     * 1.5 siblings. They bind the same way.
     */
    @SerializedName("HT_under_2_5")
    @Expose
    private Integer hTUnder25 = null;

    @SerializedName("HT_over_2_5")
    @Expose
    private Integer hTOver25 = null;

    @SerializedName("AT_over_2_5")
    @Expose
    private Integer aTOver25 = null;

    @SerializedName("AT_under_2_5")
    @Expose
    private Integer aTUnder25 = null;


    /**
     * Each accessor reads or writes its field directly with no defaulting, so null reaches callers
     * whenever the key was absent, and unboxing such a value throws NullPointerException.
     */
    public Integer getaTOver05() {
        return aTOver05;
    }

    public void setaTOver05(Integer aTOver05) {
        this.aTOver05 = aTOver05;
    }

    public Integer getaTOver15() {
        return aTOver15;
    }

    public void setaTOver15(Integer aTOver15) {
        this.aTOver15 = aTOver15;
    }

    public Integer getaTUnder05() {
        return aTUnder05;
    }

    public void setaTUnder05(Integer aTUnder05) {
        this.aTUnder05 = aTUnder05;
    }

    public Integer getaTUnder15() {
        return aTUnder15;
    }

    public void setaTUnder15(Integer aTUnder15) {
        this.aTUnder15 = aTUnder15;
    }

    public Integer gethTOver05() {
        return hTOver05;
    }

    public void sethTOver05(Integer hTOver05) {
        this.hTOver05 = hTOver05;
    }

    public Integer gethTOver15() {
        return hTOver15;
    }

    public void sethTOver15(Integer hTOver15) {
        this.hTOver15 = hTOver15;
    }

    public Integer gethTUnder05() {
        return hTUnder05;
    }

    public void sethTUnder05(Integer hTUnder05) {
        this.hTUnder05 = hTUnder05;
    }

    public Integer gethTUnder15() {
        return hTUnder15;
    }

    public void sethTUnder15(Integer hTUnder15) {
        this.hTUnder15 = hTUnder15;
    }

    public Integer getAway() {
        return away;
    }

    public void setAway(Integer away) {
        this.away = away;
    }

    public Integer getBtts() {
        return btts;
    }

    public void setBtts(Integer btts) {
        this.btts = btts;
    }

    public Integer getBttsNo() {
        return bttsNo;
    }

    public void setBttsNo(Integer bttsNo) {
        this.bttsNo = bttsNo;
    }

    public Integer getDraw() {
        return draw;
    }

    public void setDraw(Integer draw) {
        this.draw = draw;
    }

    /**
     * This getter returns the value bound from the "fixutreId" key, keeping that spelling.
     */
    public Integer getFixutreId() {
        return fixutreId;
    }

    public void setFixutreId(Integer fixutreId) {
        this.fixutreId = fixutreId;
    }

    public Integer getHome() {
        return home;
    }

    public void setHome(Integer home) {
        this.home = home;
    }

    public Integer getOver25() {
        return over25;
    }

    public void setOver25(Integer over25) {
        this.over25 = over25;
    }

    public Integer getOver35() {
        return over35;
    }

    public void setOver35(Integer over35) {
        this.over35 = over35;
    }

    public Integer getUnder25() {
        return under25;
    }

    public void setUnder25(Integer under25) {
        this.under25 = under25;
    }

    public Integer getUnder35() {
        return under35;
    }

    public void setUnder35(Integer under35) {
        this.under35 = under35;
    }

    public Integer getGg_ht() {
        return gg_ht;
    }

    public void setGg_ht(Integer gg_ht) {
        this.gg_ht = gg_ht;
    }

    public Integer getNg_ht() {
        return ng_ht;
    }

    public void setNg_ht(Integer ng_ht) {
        this.ng_ht = ng_ht;
    }

    public Integer getGg_2nd_half() {
        return gg_2nd_half;
    }

    public void setGg_2nd_half(Integer gg_2nd_half) {
        this.gg_2nd_half = gg_2nd_half;
    }

    public Integer getNg_2nd_half() {
        return ng_2nd_half;
    }

    public void setNg_2nd_half(Integer ng_2nd_half) {
        this.ng_2nd_half = ng_2nd_half;
    }

    public Integer getUnder75Corner() {
        return under75Corner;
    }

    public void setUnder75Corner(Integer under75Corner) {
        this.under75Corner = under75Corner;
    }

    public Integer getOver75Corner() {
        return over75Corner;
    }

    public void setOver75Corner(Integer over75Corner) {
        this.over75Corner = over75Corner;
    }

    public Integer getUnder85Corner() {
        return under85Corner;
    }

    public void setUnder85Corner(Integer under85Corner) {
        this.under85Corner = under85Corner;
    }

    public Integer getOver85Corner() {
        return over85Corner;
    }

    public void setOver85Corner(Integer over85Corner) {
        this.over85Corner = over85Corner;
    }

    public Integer getUnder95Corner() {
        return under95Corner;
    }

    public void setUnder95Corner(Integer under95Corner) {
        this.under95Corner = under95Corner;
    }

    public Integer getOver95Corner() {
        return over95Corner;
    }

    public void setOver95Corner(Integer over95Corner) {
        this.over95Corner = over95Corner;
    }

    public Integer getUnder105Corner() {
        return under105Corner;
    }

    public void setUnder105Corner(Integer under105Corner) {
        this.under105Corner = under105Corner;
    }

    public Integer getOver105Corner() {
        return over105Corner;
    }

    public void setOver105Corner(Integer over105Corner) {
        this.over105Corner = over105Corner;
    }

    public Integer getUnder_0_5_ht() {
        return under_0_5_ht;
    }

    public void setUnder_0_5_ht(Integer under_0_5_ht) {
        this.under_0_5_ht = under_0_5_ht;
    }

    public Integer getOver_0_5_ht() {
        return over_0_5_ht;
    }

    public void setOver_0_5_ht(Integer over_0_5_ht) {
        this.over_0_5_ht = over_0_5_ht;
    }

    public Integer getUnder_1_5_ht() {
        return under_1_5_ht;
    }

    public void setUnder_1_5_ht(Integer under_1_5_ht) {
        this.under_1_5_ht = under_1_5_ht;
    }

    public Integer getOver_1_5_ht() {
        return over_1_5_ht;
    }

    public void setOver_1_5_ht(Integer over_1_5_ht) {
        this.over_1_5_ht = over_1_5_ht;
    }

    public Integer getUnder_0_5_2nd_half() {
        return under_0_5_2nd_half;
    }

    public void setUnder_0_5_2nd_half(Integer under_0_5_2nd_half) {
        this.under_0_5_2nd_half = under_0_5_2nd_half;
    }

    public Integer getOver_0_5_2nd_half() {
        return over_0_5_2nd_half;
    }

    public void setOver_0_5_2nd_half(Integer over_0_5_2nd_half) {
        this.over_0_5_2nd_half = over_0_5_2nd_half;
    }

    public Integer getUnder_1_5_2nd_half() {
        return under_1_5_2nd_half;
    }

    public void setUnder_1_5_2nd_half(Integer under_1_5_2nd_half) {
        this.under_1_5_2nd_half = under_1_5_2nd_half;
    }

    public Integer getOver_1_5_2nd_half() {
        return over_1_5_2nd_half;
    }

    public void setOver_1_5_2nd_half(Integer over_1_5_2nd_half) {
        this.over_1_5_2nd_half = over_1_5_2nd_half;
    }

    public Integer getUnder_0_5() {
        return under_0_5;
    }

    public void setUnder_0_5(Integer under_0_5) {
        this.under_0_5 = under_0_5;
    }

    public Integer getOver_0_5() {
        return over_0_5;
    }

    public void setOver_0_5(Integer over_0_5) {
        this.over_0_5 = over_0_5;
    }

    public Integer getUnder45() {
        return under45;
    }

    public void setUnder45(Integer under45) {
        this.under45 = under45;
    }

    public Integer getOver45() {
        return over45;
    }

    public void setOver45(Integer over45) {
        this.over45 = over45;
    }

    public Integer getUnder_1_5() {
        return under_1_5;
    }

    public void setUnder_1_5(Integer under_1_5) {
        this.under_1_5 = under_1_5;
    }

    public Integer getOver_1_5() {
        return over_1_5;
    }

    public void setOver_1_5(Integer over_1_5) {
        this.over_1_5 = over_1_5;
    }

    public Integer getDrawHome() {
        return drawHome;
    }

    public void setDrawHome(Integer drawHome) {
        this.drawHome = drawHome;
    }

    public Integer getHomeAway() {
        return homeAway;
    }

    public void setHomeAway(Integer homeAway) {
        this.homeAway = homeAway;
    }

    public Integer getDrawAway() {
        return drawAway;
    }

    public void setDrawAway(Integer drawAway) {
        this.drawAway = drawAway;
    }

    /**
     * getScores returns the nested object itself, so changing its entry list changes what the
     * helpers below produce.
     */
    public FixtureDetailProbabilityScore getScores() {
        return scores;
    }

    public void setScores(FixtureDetailProbabilityScore scores) {
        this.scores = scores;
    }

    public Integer getHome_ht() {
        return home_ht;
    }

    public void setHome_ht(Integer home_ht) {
        this.home_ht = home_ht;
    }

    public Integer getDraw_ht() {
        return draw_ht;
    }

    public void setDraw_ht(Integer draw_ht) {
        this.draw_ht = draw_ht;
    }

    public Integer getAway_ht() {
        return away_ht;
    }

    public void setAway_ht(Integer away_ht) {
        this.away_ht = away_ht;
    }

    public Integer gethTUnder25() {
        return hTUnder25;
    }

    public void sethTUnder25(Integer hTUnder25) {
        this.hTUnder25 = hTUnder25;
    }

    public Integer gethTOver25() {
        return hTOver25;
    }

    public void sethTOver25(Integer hTOver25) {
        this.hTOver25 = hTOver25;
    }

    public Integer getaTOver25() {
        return aTOver25;
    }

    public void setaTOver25(Integer aTOver25) {
        this.aTOver25 = aTOver25;
    }

    public Integer getaTUnder25() {
        return aTUnder25;
    }

    public void setaTUnder25(Integer aTUnder25) {
        this.aTUnder25 = aTUnder25;
    }

    /**
     * Returns true only when scores is present and its entry list is both non-null and non-empty.
     * Every helper below calls this first, so each of them can iterate the entries without its own
     * null checks.
     */
    public boolean hasScores() {
        try {
            if (scores == null) {
                return false;
            }
            else {
                return scores.getEntry()!= null && !scores.getEntry().isEmpty();
            }
        }
        catch (Exception e) {
            // Any exception thrown by the entry accessors is logged here, and the method falls
            // through to false.
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Collects the draw entries, sorts them by first score in ascending order and returns at most
     * five. With no scores, the result is an empty list.
     */
    public List<FixtureDetailProbabilityScoreEntry> getDrawOrdered() {
        List<FixtureDetailProbabilityScoreEntry> drawOrderedList = new ArrayList<>();
        try {
            if (!hasScores()) {
                return drawOrderedList;
            }
            // Only entries whose isDraw is true are kept, and the order they arrive in does not
            // matter because of the sort that follows.
            for (FixtureDetailProbabilityScoreEntry entry : scores.getEntry()) {
                if (entry.isDraw()) {
                    drawOrderedList.add(entry);
                }
            }
            // For example, entries with first scores 2, 0 and 1 come out in the order 0, 1, 2, so
            // the lowest draws always survive the cap of five.
            Collections.sort(drawOrderedList, new Comparator<FixtureDetailProbabilityScoreEntry>() {
                @Override
                public int compare(FixtureDetailProbabilityScoreEntry t1, FixtureDetailProbabilityScoreEntry t2) {
                    return new Integer(t1.getFirstScore()).compareTo(new Integer(t2.getFirstScore()));
                }
            });

            // subList returns a view of the first five elements rather than a separate list, and
            // that view is what gets returned.
            if (drawOrderedList.size() > 5) {
                drawOrderedList = drawOrderedList.subList(0, 5);
            }
        }
        catch (Exception e) {
            // On failure, the list is returned as it stood at that point, which may be unsorted or
            // longer than five.
            Logger.e(this, e);
        }
       return drawOrderedList;
    }

    /**
     * Filters the entries for which is1 is true and groups them by winning margin through
     * getOrdered with sign 1.
     */
    public List<List<FixtureDetailProbabilityScoreEntry>> getHomeOrdered() {
        List<List<FixtureDetailProbabilityScoreEntry>> homeOrderedList = new ArrayList<>();
        try {
            // With no scores, the outer list is empty and has no buckets, whereas after getOrdered
            // it normally holds six, so callers must not assume six.
            if (!hasScores()) {
                return homeOrderedList;
            }
            List<FixtureDetailProbabilityScoreEntry> allEntredWinner = new ArrayList<>();
            for (FixtureDetailProbabilityScoreEntry entry : scores.getEntry()) {
                if (entry.is1()) {
                    allEntredWinner.add(entry);
                }
            }

            // A sign of 1 makes getOrdered read the margin as first side minus second side.
            homeOrderedList = getOrdered(allEntredWinner, 1);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        return homeOrderedList;

    }

    /**
     * The visitor version of getHomeOrdered: it keeps the entries for which is2 is true and passes
     * sign -1.
     */
    public List<List<FixtureDetailProbabilityScoreEntry>> getVisitorOrdered() {
        List<List<FixtureDetailProbabilityScoreEntry>> visitorOrderedList = new ArrayList<>();
        try {
            if (!hasScores()) {
                return visitorOrderedList;
            }
            List<FixtureDetailProbabilityScoreEntry> allEntredWinner = new ArrayList<>();
            for (FixtureDetailProbabilityScoreEntry entry : scores.getEntry()) {
                if (entry.is2()) {
                    allEntredWinner.add(entry);
                }
            }
            // A sign of -1 flips the margin to second side minus first side, so a visitor win by
            // one also lands in bucket 5.
            visitorOrderedList = getOrdered(allEntredWinner, -1);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        return visitorOrderedList;
    }

    /**
     * Splits each entry key "a-b" into two integers and files a copy of the entry in bucket 6
     * minus the margin, where the margin is (a - b) times i. Each bucket is kept sorted by key and
     * capped at five entries.
     */
    private List<List<FixtureDetailProbabilityScoreEntry>> getOrdered(List<FixtureDetailProbabilityScoreEntry> allEntredWinner, int i) {
        List<List<FixtureDetailProbabilityScoreEntry>> ordered = new ArrayList<>();
        try {
            // All six buckets are created before the loop so that get and set work for any index
            // from 0 to 5.
            for (int k = 0; k < 6; k++) {
                ordered.add(new ArrayList<>());
            }

            for (FixtureDetailProbabilityScoreEntry entry : allEntredWinner) {
                // For example, "2-1" splits into "2" and "1". A key without exactly one hyphen
                // gives a length other than 2 and is skipped.
                String[] splitList = entry.getKey().split("\\-");
                if (splitList != null && splitList.length == 2) {
                    // If either side is not an integer, Integer.parseInt throws
                    // NumberFormatException, which is swallowed so that only that entry is
                    // dropped.
                    try {
                        // bucket index from the goal difference, mirrored for the visitor side
                        int position = 6 - Integer.parseInt(splitList[0].trim()) * i + Integer.parseInt(splitList[1].trim()) * i;
                        // Worked examples: home "2-0" gives 6-2+0=4, and visitor "0-1" gives
                        // 6+0-1=5. A level score gives 6, and a margin above 6 gives a negative
                        // index, so both fail this check and are left out.
                        if (position >=0 && position < ordered.size()) {
                            List<FixtureDetailProbabilityScoreEntry> existingEntries = ordered.get(position);
                            // A new entry is built from the source key and value, so the bucket
                            // does not hold the original entry objects from scores.
                            existingEntries.add(new FixtureDetailProbabilityScoreEntry(entry.getKey(), Double.valueOf(entry.getValue())));
                            // Keys are compared as strings, so "2-0" comes before "2-1", which
                            // comes before "3-0", and a two-digit side such as "10-0" sorts before
                            // "2-0".
                            Collections.sort(existingEntries, Comparator.comparing(FixtureDetailProbabilityScoreEntry::getKey));
                            // The list is sorted again after each insert and then truncated, so
                            // after every step the bucket holds the first five keys in string
                            // order.
                            if (existingEntries.size() > 5) {
                                existingEntries = existingEntries.subList(0, 5);
                            }
                            // The value is written back because existingEntries may now be a
                            // subList view rather than the list that was stored.
                            ordered.set(position, existingEntries);
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }

            ordered.sort((l, l2) -> {
                return i > 0 ? 1 : -1;
            });
        }
        catch (Exception e) {
            // If an exception is thrown part-way through, the buckets filled so far are returned
            // as they are.
            Logger.e(this, e);
        }
        return ordered;
    }
}
