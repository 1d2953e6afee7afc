/*
 * Carries one team's aggregated match statistics as Gson deserializes them. Each private field is
 * bound to a JSON key by @SerializedName and marked with @Expose. All values are boxed (Double,
 * Long, Boolean), so a key missing from the payload leaves its field null rather than zero, and
 * callers must null-check before unboxing. Three lists of FixtureDetailLatest and a nested
 * TeamStats hold per-match and season data next to the scalar aggregates. Every method is a plain
 * getter or setter except the final one, which computes an average of conceded corners on read
 * from two stored corner averages instead of storing it.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without an explicit serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping a field changes that value, and previously
 * serialized instances then fail to deserialize. Writing an instance also needs the
 * FixtureDetailLatest elements and TeamStats to be serializable, or it throws
 * NotSerializableException. Gson can use the implicit no-argument constructor, so any field whose
 * key is absent from the JSON keeps its default null.
 */
public class FixtureDetailTeam implements Serializable
{
    @SerializedName("avgLastFiveConceded")
    @Expose
    private Double avgLastFiveConceded;
    /**
     * The key, field and accessor pair all use the spelling avgLastFiveSCored. Gson key matching
     * is case-sensitive, so a payload that capitalizes the key differently leaves this field null.
     */
    @SerializedName("avgLastFiveSCored")
    @Expose
    private Double avgLastFiveSCored;
    @SerializedName("founded")
    @Expose
    private Long founded;
    /**
     * A boxed Long, so comparing two ids with == compares object references, and outside the small
     * cached range equal ids can compare unequal; use equals instead.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Kept as the raw string from the payload. Nothing in this class parses it or checks its
     * length, so any format rules belong to the code that reads it.
     */
    @SerializedName("lastFiveMatches")
    @Expose
    private String lastFiveMatches;
    @SerializedName("logoPath")
    @Expose
    private String logoPath;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A boxed Boolean has three states: true, false, and null when the key is absent. An unguarded
     * if (getNationalTeam()) unboxes it and throws NullPointerException in the null case.
     */
    @SerializedName("nationalTeam")
    @Expose
    private Boolean nationalTeam;
    /**
     * The over and under percentage fields are stored exactly as received. No range is enforced
     * here, and a matching pair such as over25Percentage and under25Percentage is never compared
     * or summed, so the two can disagree without this class noticing.
     */
    @SerializedName("over15Percentage")
    @Expose
    private Double over15Percentage;
    @SerializedName("over25Percentage")
    @Expose
    private Double over25Percentage;
    @SerializedName("over35Percentage")
    @Expose
    private Double over35Percentage;
    @SerializedName("over45Percentage")
    @Expose
    private Double over45Percentage;
    @SerializedName("under45Percentage")
    @Expose
    private Double under45Percentage;
    @SerializedName("shortCode")
    @Expose
    private String shortCode;
    @SerializedName("total12Percentage")
    @Expose
    private Double total12Percentage;
    @SerializedName("total1xPercentage")
    @Expose
    private Double total1xPercentage;
    /**
     * The Long totals and the Double means for the same set of matches are separate fields. The
     * class never recomputes a mean from its total, so each keeps whatever value the payload sent.
     */
    @SerializedName("totalConcededGolsLatestLocalMatches")
    @Expose
    private Long totalConcededGolsLatestLocalMatches;
    @SerializedName("totalConcededGolsLatestMatches")
    @Expose
    private Long totalConcededGolsLatestMatches;
    @SerializedName("totalConcededGolsLatestMatchesHT")
    @Expose
    private Long totalConcededGolsLatestMatchesHT;
    @SerializedName("totalConcededGolsLatestVisitorMatches")
    @Expose
    private Long totalConcededGolsLatestVisitorMatches;
    @SerializedName("totalConcededGolsMeanLatestLocalMatches")
    @Expose
    private Double totalConcededGolsMeanLatestLocalMatches;
    @SerializedName("totalConcededGolsMeanLatestMatches")
    @Expose
    private Double totalConcededGolsMeanLatestMatches;
    @SerializedName("totalConcededGolsMeanLatestMatchesHT")
    @Expose
    private Double totalConcededGolsMeanLatestMatchesHT;
    @SerializedName("totalConcededGolsMeanLatestVisitorMatches")
    @Expose
    private Double totalConcededGolsMeanLatestVisitorMatches;
    @SerializedName("totalGGPercentage")
    @Expose
    private Double totalGGPercentage;
    @SerializedName("totalGols01Percentage")
    @Expose
    private Double totalGols01Percentage;
    @SerializedName("totalGols23Percentage")
    @Expose
    private Double totalGols23Percentage;
    @SerializedName("totalGols4PlusPercentage")
    @Expose
    private Double totalGols4PlusPercentage;
    @SerializedName("totalGolsLatestLocalMatches")
    @Expose
    private Long totalGolsLatestLocalMatches;
    @SerializedName("totalGolsLatestMatches")
    @Expose
    private Long totalGolsLatestMatches;
    @SerializedName("totalGolsLatestMatchesHT")
    @Expose
    private Long totalGolsLatestMatchesHT;
    @SerializedName("totalGolsLatestVisitorMatches")
    @Expose
    private Long totalGolsLatestVisitorMatches;
    @SerializedName("totalGolsMeanLatestLocalMatches")
    @Expose
    private Double totalGolsMeanLatestLocalMatches;
    @SerializedName("totalGolsMeanLatestMatches")
    @Expose
    private Double totalGolsMeanLatestMatches;
    @SerializedName("totalGolsMeanLatestMatchesHT")
    @Expose
    private Double totalGolsMeanLatestMatchesHT;
    @SerializedName("totalGolsMeanLatestVisitorMatches")
    @Expose
    private Double totalGolsMeanLatestVisitorMatches;
    /**
     * The nine totalHT?FT? fields cover every pairing of 1, x and 2 in the two positions. Each is
     * read on its own, and their sum is not checked.
     */
    @SerializedName("totalHT1FT1Percentage")
    @Expose
    private Double totalHT1FT1Percentage;
    @SerializedName("totalHT1FT2Percentage")
    @Expose
    private Double totalHT1FT2Percentage;
    @SerializedName("totalHT1FTxPercentage")
    @Expose
    private Double totalHT1FTxPercentage;
    @SerializedName("totalHT2FT1Percentage")
    @Expose
    private Double totalHT2FT1Percentage;
    @SerializedName("totalHT2FT2Percentage")
    @Expose
    private Double totalHT2FT2Percentage;
    @SerializedName("totalHT2FTxPercentage")
    @Expose
    private Double totalHT2FTxPercentage;
    @SerializedName("totalHTxFT1Percentage")
    @Expose
    private Double totalHTxFT1Percentage;
    @SerializedName("totalHTxFT2Percentage")
    @Expose
    private Double totalHTxFT2Percentage;
    @SerializedName("totalHTxFTxPercentage")
    @Expose
    private Double totalHTxFTxPercentage;
    /**
     * The total and avg last-five fields come from separate keys. avgLastFiveConceded is not
     * derived from totalLastFiveConceded here, so a change to one does not update the other.
     */
    @SerializedName("totalLastFiveConceded")
    @Expose
    private Long totalLastFiveConceded;
    @SerializedName("totalLastFiveScored")
    @Expose
    private Long totalLastFiveScored;
    @SerializedName("totalNGPercentage")
    @Expose
    private Double totalNGPercentage;
    @SerializedName("totalx2Percentage")
    @Expose
    private Double totalx2Percentage;
    @SerializedName("under15Percentage")
    @Expose
    private Double under15Percentage;
    @SerializedName("under25Percentage")
    @Expose
    private Double under25Percentage;
    @SerializedName("under35Percentage")
    @Expose
    private Double under35Percentage;
    /**
     * The JSON key latest_detaill_list differs from the field name latestsList, and only the
     * quoted key is matched. If the key is absent, the list is null rather than empty, so
     * iterating it needs a null check first.
     */
    @SerializedName("latest_detaill_list")
    @Expose
    private List<FixtureDetailLatest> latestsList;
    /**
     * Shares the element type FixtureDetailLatest with the other two lists, so the same item class
     * holds entries for all three result sets.
     */
    @SerializedName("localResults_detail_list")
    @Expose
    private List<FixtureDetailLatest> localResultsList;
    /**
     * The key visitorResults__list, with its two underscores, must match the payload character for
     * character, or this list stays null.
     */
    @SerializedName("visitorResults__list")
    @Expose
    private List<FixtureDetailLatest> visitorResultsList;
    /**
     * Here and in the next two fields, the names use 1, 2 and X while the keys use Win, Lost and
     * Draw. The mapping is total1Percentage from totalWinPercentage, total2Percentage from
     * totalLostPercentage and totalXPercentage from totalDrawPercentage, so searching the code by
     * key will not find the accessors.
     */
    @SerializedName("totalWinPercentage")
    @Expose
    private Double total1Percentage;
    @SerializedName("totalLostPercentage")
    @Expose
    private Double total2Percentage;
    @SerializedName("totalDrawPercentage")
    @Expose
    private Double totalXPercentage;
    @SerializedName("over05Percentage")
    @Expose
    private Double over05Percentage;
    @SerializedName("under05Percentage")
    @Expose
    private Double under05Percentage;

    //HT Stats
    @SerializedName("over05HTPercentage")
    @Expose
    private Double over05HTPercentage;
    @SerializedName("under05HTPercentage")
    @Expose
    private Double under05HTPercentage;
    @SerializedName("over15HTPercentage")
    @Expose
    private Double over15HTPercentage;
    @SerializedName("under15HTPercentage")
    @Expose
    private Double under15HTPercentage;
    /**
     * The same Win to 1, Draw to X and Lost to 2 renaming as above, applied to the keys with an HT
     * suffix.
     */
    @SerializedName("totalWinHTPercentage")
    @Expose
    private Double total1HTPercentage;
    @SerializedName("totalDrawHTPercentage")
    @Expose
    private Double totalXHTPercentage;
    @SerializedName("totalLostHTPercentage")
    @Expose
    private Double total2HTPercentage;

    /**
     * Gson builds this from a nested JSON object using TeamStats' own annotations, and leaves it
     * null when the key is absent.
     */
    @SerializedName("seasonStats")
    @Expose
    private TeamStats seasonStats;

    /**
     * This field and avgCornerLast10Matches below are the two inputs of
     * getAvgCornerLast10MatchesConceded. If either is null, that getter returns null.
     */
    @SerializedName("avgTotalCornerLast10Matches")
    @Expose
    private Double avgTotalCornerLast10Matches;
    @SerializedName("avgCornerLast10Matches")
    @Expose
    private Double avgCornerLast10Matches;
    @SerializedName("cleanSheetPercentage")
    @Expose
    private Double cleanSheetPercentage;

    public Double getAvgLastFiveConceded() {
        return avgLastFiveConceded;
    }

    public void setAvgLastFiveConceded(Double avgLastFiveConceded) {
        this.avgLastFiveConceded = avgLastFiveConceded;
    }

    public Double getAvgLastFiveSCored() {
        return avgLastFiveSCored;
    }

    public void setAvgLastFiveSCored(Double avgLastFiveSCored) {
        this.avgLastFiveSCored = avgLastFiveSCored;
    }

    public Long getFounded() {
        return founded;
    }

    public void setFounded(Long founded) {
        this.founded = founded;
    }

    /**
     * Returns the boxed Long, which may be null, so unboxing it into a long throws
     * NullPointerException when the key was absent.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLastFiveMatches() {
        return lastFiveMatches;
    }

    public void setLastFiveMatches(String lastFiveMatches) {
        this.lastFiveMatches = lastFiveMatches;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns Boolean rather than boolean, so null passes through to the caller unchanged.
     */
    public Boolean getNationalTeam() {
        return nationalTeam;
    }

    public void setNationalTeam(Boolean nationalTeam) {
        this.nationalTeam = nationalTeam;
    }

    public Double getOver15Percentage() {
        return over15Percentage;
    }

    public void setOver15Percentage(Double over15Percentage) {
        this.over15Percentage = over15Percentage;
    }

    public Double getOver25Percentage() {
        return over25Percentage;
    }

    public void setOver25Percentage(Double over25Percentage) {
        this.over25Percentage = over25Percentage;
    }

    public Double getOver35Percentage() {
        return over35Percentage;
    }

    public void setOver35Percentage(Double over35Percentage) {
        this.over35Percentage = over35Percentage;
    }

    public Double getOver45Percentage() {
        return over45Percentage;
    }

    public void setOver45Percentage(Double over45Percentage) {
        this.over45Percentage = over45Percentage;
    }

    public Double getUnder45Percentage() {
        return under45Percentage;
    }

    public void setUnder45Percentage(Double under45Percentage) {
        this.under45Percentage = under45Percentage;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public Double getTotal12Percentage() {
        return total12Percentage;
    }

    public void setTotal12Percentage(Double total12Percentage) {
        this.total12Percentage = total12Percentage;
    }

    public Double getTotal1xPercentage() {
        return total1xPercentage;
    }

    public void setTotal1xPercentage(Double total1xPercentage) {
        this.total1xPercentage = total1xPercentage;
    }

    public Long getTotalConcededGolsLatestLocalMatches() {
        return totalConcededGolsLatestLocalMatches;
    }

    public void setTotalConcededGolsLatestLocalMatches(Long totalConcededGolsLatestLocalMatches) {
        this.totalConcededGolsLatestLocalMatches = totalConcededGolsLatestLocalMatches;
    }

    public Long getTotalConcededGolsLatestMatches() {
        return totalConcededGolsLatestMatches;
    }

    public void setTotalConcededGolsLatestMatches(Long totalConcededGolsLatestMatches) {
        this.totalConcededGolsLatestMatches = totalConcededGolsLatestMatches;
    }

    public Long getTotalConcededGolsLatestMatchesHT() {
        return totalConcededGolsLatestMatchesHT;
    }

    public void setTotalConcededGolsLatestMatchesHT(Long totalConcededGolsLatestMatchesHT) {
        this.totalConcededGolsLatestMatchesHT = totalConcededGolsLatestMatchesHT;
    }

    public Long getTotalConcededGolsLatestVisitorMatches() {
        return totalConcededGolsLatestVisitorMatches;
    }

    public void setTotalConcededGolsLatestVisitorMatches(Long totalConcededGolsLatestVisitorMatches) {
        this.totalConcededGolsLatestVisitorMatches = totalConcededGolsLatestVisitorMatches;
    }

    public Double getTotalConcededGolsMeanLatestLocalMatches() {
        return totalConcededGolsMeanLatestLocalMatches;
    }

    public void setTotalConcededGolsMeanLatestLocalMatches(Double totalConcededGolsMeanLatestLocalMatches) {
        this.totalConcededGolsMeanLatestLocalMatches = totalConcededGolsMeanLatestLocalMatches;
    }

    public Double getTotalConcededGolsMeanLatestMatches() {
        return totalConcededGolsMeanLatestMatches;
    }

    public void setTotalConcededGolsMeanLatestMatches(Double totalConcededGolsMeanLatestMatches) {
        this.totalConcededGolsMeanLatestMatches = totalConcededGolsMeanLatestMatches;
    }

    public Double getTotalConcededGolsMeanLatestMatchesHT() {
        return totalConcededGolsMeanLatestMatchesHT;
    }

    public void setTotalConcededGolsMeanLatestMatchesHT(Double totalConcededGolsMeanLatestMatchesHT) {
        this.totalConcededGolsMeanLatestMatchesHT = totalConcededGolsMeanLatestMatchesHT;
    }

    public Double getTotalConcededGolsMeanLatestVisitorMatches() {
        return totalConcededGolsMeanLatestVisitorMatches;
    }

    public void setTotalConcededGolsMeanLatestVisitorMatches(Double totalConcededGolsMeanLatestVisitorMatches) {
        this.totalConcededGolsMeanLatestVisitorMatches = totalConcededGolsMeanLatestVisitorMatches;
    }

    public Double getTotalGGPercentage() {
        return totalGGPercentage;
    }

    public void setTotalGGPercentage(Double totalGGPercentage) {
        this.totalGGPercentage = totalGGPercentage;
    }

    public Double getTotalGols01Percentage() {
        return totalGols01Percentage;
    }

    public void setTotalGols01Percentage(Double totalGols01Percentage) {
        this.totalGols01Percentage = totalGols01Percentage;
    }

    public Double getTotalGols23Percentage() {
        return totalGols23Percentage;
    }

    public void setTotalGols23Percentage(Double totalGols23Percentage) {
        this.totalGols23Percentage = totalGols23Percentage;
    }

    public Double getTotalGols4PlusPercentage() {
        return totalGols4PlusPercentage;
    }

    public void setTotalGols4PlusPercentage(Double totalGols4PlusPercentage) {
        this.totalGols4PlusPercentage = totalGols4PlusPercentage;
    }

    public Long getTotalGolsLatestLocalMatches() {
        return totalGolsLatestLocalMatches;
    }

    public void setTotalGolsLatestLocalMatches(Long totalGolsLatestLocalMatches) {
        this.totalGolsLatestLocalMatches = totalGolsLatestLocalMatches;
    }

    public Long getTotalGolsLatestMatches() {
        return totalGolsLatestMatches;
    }

    public void setTotalGolsLatestMatches(Long totalGolsLatestMatches) {
        this.totalGolsLatestMatches = totalGolsLatestMatches;
    }

    public Long getTotalGolsLatestMatchesHT() {
        return totalGolsLatestMatchesHT;
    }

    public void setTotalGolsLatestMatchesHT(Long totalGolsLatestMatchesHT) {
        this.totalGolsLatestMatchesHT = totalGolsLatestMatchesHT;
    }

    public Long getTotalGolsLatestVisitorMatches() {
        return totalGolsLatestVisitorMatches;
    }

    public void setTotalGolsLatestVisitorMatches(Long totalGolsLatestVisitorMatches) {
        this.totalGolsLatestVisitorMatches = totalGolsLatestVisitorMatches;
    }

    public Double getTotalGolsMeanLatestLocalMatches() {
        return totalGolsMeanLatestLocalMatches;
    }

    public void setTotalGolsMeanLatestLocalMatches(Double totalGolsMeanLatestLocalMatches) {
        this.totalGolsMeanLatestLocalMatches = totalGolsMeanLatestLocalMatches;
    }

    public Double getTotalGolsMeanLatestMatches() {
        return totalGolsMeanLatestMatches;
    }

    public void setTotalGolsMeanLatestMatches(Double totalGolsMeanLatestMatches) {
        this.totalGolsMeanLatestMatches = totalGolsMeanLatestMatches;
    }

    public Double getTotalGolsMeanLatestMatchesHT() {
        return totalGolsMeanLatestMatchesHT;
    }

    public void setTotalGolsMeanLatestMatchesHT(Double totalGolsMeanLatestMatchesHT) {
        this.totalGolsMeanLatestMatchesHT = totalGolsMeanLatestMatchesHT;
    }

    public Double getTotalGolsMeanLatestVisitorMatches() {
        return totalGolsMeanLatestVisitorMatches;
    }

    public void setTotalGolsMeanLatestVisitorMatches(Double totalGolsMeanLatestVisitorMatches) {
        this.totalGolsMeanLatestVisitorMatches = totalGolsMeanLatestVisitorMatches;
    }

    public Long getTotalLastFiveConceded() {
        return totalLastFiveConceded;
    }

    public void setTotalLastFiveConceded(Long totalLastFiveConceded) {
        this.totalLastFiveConceded = totalLastFiveConceded;
    }

    public Long getTotalLastFiveScored() {
        return totalLastFiveScored;
    }

    public void setTotalLastFiveScored(Long totalLastFiveScored) {
        this.totalLastFiveScored = totalLastFiveScored;
    }

    public Double getTotalNGPercentage() {
        return totalNGPercentage;
    }

    public void setTotalNGPercentage(Double totalNGPercentage) {
        this.totalNGPercentage = totalNGPercentage;
    }

    public Double getTotalx2Percentage() {
        return totalx2Percentage;
    }

    public void setTotalx2Percentage(Double totalx2Percentage) {
        this.totalx2Percentage = totalx2Percentage;
    }

    public Double getUnder15Percentage() {
        return under15Percentage;
    }

    public void setUnder15Percentage(Double under15Percentage) {
        this.under15Percentage = under15Percentage;
    }

    public Double getUnder25Percentage() {
        return under25Percentage;
    }

    public void setUnder25Percentage(Double under25Percentage) {
        this.under25Percentage = under25Percentage;
    }

    public Double getUnder35Percentage() {
        return under35Percentage;
    }

    public void setUnder35Percentage(Double under35Percentage) {
        this.under35Percentage = under35Percentage;
    }

    /**
     * Returns the stored list reference itself, not a copy. A caller that adds or removes elements
     * changes this object's data directly.
     */
    public List<FixtureDetailLatest> getLatestsList() {
        return latestsList;
    }

    /**
     * Stores the given reference as is and accepts null, so after setLatestsList(null) the getter
     * also returns null.
     */
    public void setLatestsList(List<FixtureDetailLatest> latestsList) {
        this.latestsList = latestsList;
    }

    public List<FixtureDetailLatest> getLocalResultsList() {
        return localResultsList;
    }

    public void setLocalResultsList(List<FixtureDetailLatest> localResultsList) {
        this.localResultsList = localResultsList;
    }

    public List<FixtureDetailLatest> getVisitorResultsList() {
        return visitorResultsList;
    }

    public void setVisitorResultsList(List<FixtureDetailLatest> visitorResultsList) {
        this.visitorResultsList = visitorResultsList;
    }

    public Double getTotal1Percentage() {
        return total1Percentage;
    }

    public void setTotal1Percentage(Double total1Percentage) {
        this.total1Percentage = total1Percentage;
    }

    public Double getTotal2Percentage() {
        return total2Percentage;
    }

    public void setTotal2Percentage(Double total2Percentage) {
        this.total2Percentage = total2Percentage;
    }

    public Double getTotalXPercentage() {
        return totalXPercentage;
    }

    public void setTotalXPercentage(Double totalXPercentage) {
        this.totalXPercentage = totalXPercentage;
    }

    /**
     * Returns the nested TeamStats reference directly, so changes made through it are visible in
     * this object.
     */
    public TeamStats getSeasonStats() {
        return seasonStats;
    }

    public void setSeasonStats(TeamStats seasonStats) {
        this.seasonStats = seasonStats;
    }

    /**
     * Setting this or avgTotalCornerLast10Matches to null makes getAvgCornerLast10MatchesConceded
     * return null.
     */
    public Double getAvgCornerLast10Matches() {
        return avgCornerLast10Matches;
    }

    public void setAvgCornerLast10Matches(Double avgCornerLast10Matches) {
        this.avgCornerLast10Matches = avgCornerLast10Matches;
    }

    public Double getAvgTotalCornerLast10Matches() {
        return avgTotalCornerLast10Matches;
    }

    public void setAvgTotalCornerLast10Matches(Double avgTotalCornerLast10Matches) {
        this.avgTotalCornerLast10Matches = avgTotalCornerLast10Matches;
    }

    public Double getCleanSheetPercentage() {
        return cleanSheetPercentage;
    }

    public void setCleanSheetPercentage(Double cleanSheetPercentage) {
        this.cleanSheetPercentage = cleanSheetPercentage;
    }

    public Double getUnder05HTPercentage() {
        return under05HTPercentage;
    }

    public void setUnder05HTPercentage(Double under05HTPercentage) {
        this.under05HTPercentage = under05HTPercentage;
    }

    public Double getOver05HTPercentage() {
        return over05HTPercentage;
    }

    public void setOver05HTPercentage(Double over05HTPercentage) {
        this.over05HTPercentage = over05HTPercentage;
    }

    public Double getUnder15HTPercentage() {
        return under15HTPercentage;
    }

    public void setUnder15HTPercentage(Double under15HTPercentage) {
        this.under15HTPercentage = under15HTPercentage;
    }

    public Double getOver15HTPercentage() {
        return over15HTPercentage;
    }

    public void setOver15HTPercentage(Double over15HTPercentage) {
        this.over15HTPercentage = over15HTPercentage;
    }

    public Double getUnder05Percentage() {
        return under05Percentage;
    }

    public void setUnder05Percentage(Double under05Percentage) {
        this.under05Percentage = under05Percentage;
    }

    public Double getOver05Percentage() {
        return over05Percentage;
    }

    public void setOver05Percentage(Double over05Percentage) {
        this.over05Percentage = over05Percentage;
    }

    public Double getTotal1HTPercentage() {
        return total1HTPercentage;
    }

    public void setTotal1HTPercentage(Double total1HTPercentage) {
        this.total1HTPercentage = total1HTPercentage;
    }

    public Double getTotalXHTPercentage() {
        return totalXHTPercentage;
    }

    public void setTotalXHTPercentage(Double totalXHTPercentage) {
        this.totalXHTPercentage = totalXHTPercentage;
    }

    public Double getTotal2HTPercentage() {
        return total2HTPercentage;
    }

    public void setTotal2HTPercentage(Double total2HTPercentage) {
        this.total2HTPercentage = total2HTPercentage;
    }

    public Double getTotalHT1FT1Percentage() {
        return totalHT1FT1Percentage;
    }

    public void setTotalHT1FT1Percentage(Double totalHT1FT1Percentage) {
        this.totalHT1FT1Percentage = totalHT1FT1Percentage;
    }

    public Double getTotalHT1FTxPercentage() {
        return totalHT1FTxPercentage;
    }

    public void setTotalHT1FTxPercentage(Double totalHT1FTxPercentage) {
        this.totalHT1FTxPercentage = totalHT1FTxPercentage;
    }

    public Double getTotalHT1FT2Percentage() {
        return totalHT1FT2Percentage;
    }

    public void setTotalHT1FT2Percentage(Double totalHT1FT2Percentage) {
        this.totalHT1FT2Percentage = totalHT1FT2Percentage;
    }

    public Double getTotalHTxFT1Percentage() {
        return totalHTxFT1Percentage;
    }

    public void setTotalHTxFT1Percentage(Double totalHTxFT1Percentage) {
        this.totalHTxFT1Percentage = totalHTxFT1Percentage;
    }

    public Double getTotalHTxFTxPercentage() {
        return totalHTxFTxPercentage;
    }

    public void setTotalHTxFTxPercentage(Double totalHTxFTxPercentage) {
        this.totalHTxFTxPercentage = totalHTxFTxPercentage;
    }

    public Double getTotalHTxFT2Percentage() {
        return totalHTxFT2Percentage;
    }

    public void setTotalHTxFT2Percentage(Double totalHTxFT2Percentage) {
        this.totalHTxFT2Percentage = totalHTxFT2Percentage;
    }

    public Double getTotalHT2FT1Percentage() {
        return totalHT2FT1Percentage;
    }

    public void setTotalHT2FT1Percentage(Double totalHT2FT1Percentage) {
        this.totalHT2FT1Percentage = totalHT2FT1Percentage;
    }

    public Double getTotalHT2FTxPercentage() {
        return totalHT2FTxPercentage;
    }

    public void setTotalHT2FTxPercentage(Double totalHT2FTxPercentage) {
        this.totalHT2FTxPercentage = totalHT2FTxPercentage;
    }

    public Double getTotalHT2FT2Percentage() {
        return totalHT2FT2Percentage;
    }

    public void setTotalHT2FT2Percentage(Double totalHT2FT2Percentage) {
        this.totalHT2FT2Percentage = totalHT2FT2Percentage;
    }

    /**
     * Derives an average of conceded corners by subtracting the team's own average
     * (avgCornerLast10Matches) from the combined average (avgTotalCornerLast10Matches). For
     * example, a total of 11.0 and an own average of 6.5 give 4.5. The result is not clamped, so
     * an own average of 6.0 against a total of 5.0 gives -1.0. Having no backing field, this value
     * is never written by Gson's field-based serialization.
     */
    public Double getAvgCornerLast10MatchesConceded() {
        try {
            // Both null checks come before the subtraction because auto-unboxing a null Double
            // throws NullPointerException. The && short-circuits, so the second field is not read
            // when the first is null.
            if (avgCornerLast10Matches != null && avgTotalCornerLast10Matches != null)
                return avgTotalCornerLast10Matches - avgCornerLast10Matches;
        } catch (Exception e) {
            // Any exception is passed to Logger.e together with this instance, and then control
            // falls through to the null return instead of propagating.
            Logger.e(this, e);
        }
        // Null is the single fallback both for missing inputs and for a caught exception, so a
        // caller cannot tell those two cases apart from the return value.
        return null;
    }
}
