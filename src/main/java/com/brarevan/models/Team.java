/*
 * Holds one team's profile and a large set of precomputed match statistics, bound from JSON by
 * Gson through the @SerializedName keys and exposed through plain getters and setters. Gson or a
 * caller fills the boxed fields and readers pull them out, so every numeric or flag value can be
 * null when its key was absent. Nested objects for the country, the season stats and three
 * FixtureDetailLatest lists hang off the team. Only five methods compute anything: four string
 * formatters that delegate to AppUtils.getGenericResult, and one that derives conceded corners by
 * subtraction. No call order is required beyond filling a field before reading it.
 */
package com.brarevan.models;

import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable makes Java serialization write every non-transient field, including
 * the Country, TeamStats and FixtureDetailLatest objects and the List instances; each of those
 * must itself be serializable or writeObject throws NotSerializableException.
 */
public class Team implements Serializable {

    @SerializedName("id")
    @Expose
    private Long id = null;
    /**
     * Name and short code are plain strings copied from the JSON; nothing in this class trims or
     * checks them, so empty and null values both pass through unchanged.
     */
    @SerializedName("name")
    @Expose
    private String name = null;
    @SerializedName("shortCode")
    @Expose
    private String shortCode = null;
    /**
     * Boolean is boxed, giving three states: true, false, or null when the key is missing. Code
     * that writes if (team.getNationalTeam()) unboxes it and throws NullPointerException in the
     * null case.
     */
    @SerializedName("nationalTeam")
    @Expose
    private Boolean nationalTeam = null;
    /**
     * Stored as an Integer; Gson reads it with integer parsing, so a JSON number with a fractional
     * part under this key makes deserialization fail rather than round.
     */
    @SerializedName("founded")
    @Expose
    private Integer founded = null;
    /**
     * The logo location is kept exactly as received; no format or path check happens in this
     * class.
     */
    @SerializedName("logoPath")
    @Expose
    private String logoPath = null;
    /**
     * Kept as an opaque string; this class never parses it, so its format is set entirely by the
     * JSON payload.
     */
    @SerializedName("lastFiveMatches")
    @Expose
    private String lastFiveMatches = null;
    /**
     * Scored and conceded totals are Integer while the two averages below are Double; the four
     * Formatted methods near toString read exactly these four fields.
     */
    @SerializedName("totalLastFiveScored")
    @Expose
    private Integer totalLastFiveScored = null;
    @SerializedName("totalLastFiveConceded")
    @Expose
    private Integer totalLastFiveConceded = null;
    /**
     * The key is spelled avgLastFiveSCored, matching the field, getter and setter names; the
     * annotation must keep that exact spelling for the value to bind.
     */
    @SerializedName("avgLastFiveSCored")
    @Expose
    private Double avgLastFiveSCored = null;
    @SerializedName("avgLastFiveConceded")
    @Expose
    private Double avgLastFiveConceded = null;
    /**
     * Three summary strings for all, local and visitor results; each has a string field with a
     * _detail key further down and a List field with a related key, and this class does not keep
     * any of them in step with the others.
     */
    @SerializedName("latest")
    @Expose
    private String latest = null;
    @SerializedName("localResults")
    @Expose
    private String localResults = null;
    @SerializedName("visitorResults")
    @Expose
    private String visitorResults = null;
    /**
     * Underscore keys map onto camel-case fields from here, so the JSON name and the Java name
     * differ; search by the annotation string when tracing a value back to the payload.
     */
    @SerializedName("latest_detail")
    @Expose
    private String latestDetail = null;
    @SerializedName("localResults_detail")
    @Expose
    private String localResultsDetail = null;
    /**
     * This key ends in details while the local one ends in detail; changing either spelling
     * changes which key Gson reads, so both stay exactly as written.
     */
    @SerializedName("visitorResults_details")
    @Expose
    private String visitorResultsDetails = null;
    /**
     * Gson builds the Country from a nested JSON object under this key; an absent or JSON-null
     * value leaves the field null.
     */
    @SerializedName("teamCountry")
    @Expose
    private Country teamCountry = null;
    /**
     * These fields carry no explicit = null, but Java gives object fields null by default, so the
     * starting state matches the fields above. The list keys vary in form, one with a doubled
     * letter and one with a doubled underscore; they bind only as written.
     */
    @SerializedName("latest_detaill_list")
    @Expose
    private List<FixtureDetailLatest> latestsList;
    @SerializedName("localResults_detail_list")
    @Expose
    private List<FixtureDetailLatest> localResultsList;
    @SerializedName("visitorResults__list")
    @Expose
    private List<FixtureDetailLatest> visitorResultsList;
    /**
     * Three Double shares for goal-count bands; the class does not check that they sum to anything
     * or lie in any range.
     */
    @SerializedName("totalGols01Percentage")
    @Expose
    private Double totalGols01Percentage;
    @SerializedName("totalGols23Percentage")
    @Expose
    private Double totalGols23Percentage;
    @SerializedName("totalGols4PlusPercentage")
    @Expose
    private Double totalGols4PlusPercentage;
    /**
     * Goal totals are Long counts and the matching means below are Double; Gson reads a Long with
     * integer parsing, so a fractional number under a total key fails deserialization.
     */
    @SerializedName("totalGolsLatestLocalMatches")
    @Expose
    private Long totalGolsLatestLocalMatches;
    @SerializedName("totalGolsLatestMatches")
    @Expose
    private Long totalGolsLatestMatches;
    /**
     * HT variants of the overall total and mean; the local and visitor HT totals are declared much
     * later, from totalGolsLatestLocalMatchesHT on.
     */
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
     * The conceded block mirrors the scored block field for field: overall, HT, local and visitor
     * totals as Long, then the same four as Double means.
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
    /**
     * From here most fields are percentage Doubles for outcome bands; all are nullable and
     * unvalidated, so a reader must handle null before doing arithmetic on them.
     */
    @SerializedName("totalNGPercentage")
    @Expose
    private Double totalNGPercentage;
    @SerializedName("totalx2Percentage")
    @Expose
    private Double totalx2Percentage;
    /**
     * The under bands from 1.5 to 4.5 sit here while the matching over bands come after
     * seasonStats; declaration order affects neither Gson nor Java serialization, since both match
     * fields by name.
     */
    @SerializedName("under15Percentage")
    @Expose
    private Double under15Percentage;
    @SerializedName("under25Percentage")
    @Expose
    private Double under25Percentage;
    @SerializedName("under35Percentage")
    @Expose
    private Double under35Percentage;
    @SerializedName("under45Percentage")
    @Expose
    private Double under45Percentage;
    /**
     * The 0.5 under and over pair for the whole match, followed by HT pairs for 0.5 and 1.5.
     */
    @SerializedName("under05Percentage")
    @Expose
    private Double under05Percentage;
    @SerializedName("over05Percentage")
    @Expose
    private Double over05Percentage;
    @SerializedName("under05HTPercentage")
    @Expose
    private Double under05HTPercentage;
    @SerializedName("over05HTPercentage")
    @Expose
    private Double over05HTPercentage;
    @SerializedName("under15HTPercentage")
    @Expose
    private Double under15HTPercentage;
    @SerializedName("over15HTPercentage")
    @Expose
    private Double over15HTPercentage;
    /**
     * Java names differ from their keys here: total1Percentage binds totalWinPercentage,
     * totalXPercentage binds totalDrawPercentage and total2Percentage binds totalLostPercentage,
     * so the getters named with 1, X and 2 return the win, draw and lost values.
     */
    @SerializedName("totalWinPercentage")
    @Expose
    private Double total1Percentage;
    @SerializedName("totalDrawPercentage")
    @Expose
    private Double totalXPercentage;
    @SerializedName("totalLostPercentage")
    @Expose
    private Double total2Percentage;
    /**
     * The HT versions follow the same mapping: 1 takes the win key, X the draw key and 2 the lost
     * key.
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
     * Nine fields cover every pairing of HT and FT result codes 1, x and 2, from HT1FT1 through
     * HT2FT2; key and field names match exactly for all nine.
     */
    @SerializedName("totalHT1FT1Percentage")
    @Expose
    private Double totalHT1FT1Percentage;
    @SerializedName("totalHT1FTxPercentage")
    @Expose
    private Double totalHT1FTxPercentage;
    @SerializedName("totalHT1FT2Percentage")
    @Expose
    private Double totalHT1FT2Percentage;
    @SerializedName("totalHTxFT1Percentage")
    @Expose
    private Double totalHTxFT1Percentage;
    @SerializedName("totalHTxFTxPercentage")
    @Expose
    private Double totalHTxFTxPercentage;
    @SerializedName("totalHTxFT2Percentage")
    @Expose
    private Double totalHTxFT2Percentage;
    @SerializedName("totalHT2FT1Percentage")
    @Expose
    private Double totalHT2FT1Percentage;
    @SerializedName("totalHT2FTxPercentage")
    @Expose
    private Double totalHT2FTxPercentage;
    @SerializedName("totalHT2FT2Percentage")
    @Expose
    private Double totalHT2FT2Percentage;
    /**
     * The two corner averages are the inputs of getAvgCornerLast10MatchesConceded, which subtracts
     * the second from the first.
     */
    @SerializedName("avgTotalCornerLast10Matches")
    @Expose
    private Double avgTotalCornerLast10Matches;
    @SerializedName("avgCornerLast10Matches")
    @Expose
    private Double avgCornerLast10Matches;
    /**
     * A single Double share with no companion field and no derived getter.
     */
    @SerializedName("cleanSheetPercentage")
    @Expose
    private Double cleanSheetPercentage;
    /**
     * Nested TeamStats object built by Gson from the seasonStats key; null when the key is absent.
     */
    @SerializedName("seasonStats")
    @Expose
    private TeamStats seasonStats;
    /**
     * The over bands for 1.5 through 4.5, counterparts of the under bands declared near the top;
     * nothing here relates the two sets.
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
    /**
     * Keys and field names match exactly for these two combined-outcome shares and the GG share
     * after them.
     */
    @SerializedName("total12Percentage")
    @Expose
    private Double total12Percentage;
    @SerializedName("total1xPercentage")
    @Expose
    private Double total1xPercentage;
    @SerializedName("totalGGPercentage")
    @Expose
    private Double totalGGPercentage;
    /**
     * Corner bands at 9.5 and 10.5; the 7.5 and 8.5 bands are declared at the end of the field
     * list.
     */
    @SerializedName("under95CornerPercentage")
    @Expose
    private Double under95CornerPercentage;
    @SerializedName("over95CornerPercentage")
    @Expose
    private Double over95CornerPercentage;
    @SerializedName("under105CornerPercentage")
    @Expose
    private Double under105CornerPercentage;
    @SerializedName("over105CornerPercentage")
    @Expose
    private Double over105CornerPercentage;
    /**
     * HT totals and means for local and visitor results, declared apart from the overall HT
     * fields; totals stay Long and means Double as in the first block.
     */
    @SerializedName("totalGolsLatestLocalMatchesHT")
    @Expose
    private Long totalGolsLatestLocalMatchesHT;
    @SerializedName("totalConcededGolsLatestLocalMatchesHT")
    @Expose
    private Long totalConcededGolsLatestLocalMatchesHT;
    @SerializedName("totalGolsMeanLatestLocalMatchesHT")
    @Expose
    private Double totalGolsMeanLatestLocalMatchesHT;
    @SerializedName("totalConcededGolsMeanLatestLocalMatchesHT")
    @Expose
    private Double totalConcededGolsMeanLatestLocalMatchesHT;
    @SerializedName("totalGolsLatestVisitorMatchesHT")
    @Expose
    private Long totalGolsLatestVisitorMatchesHT;
    @SerializedName("totalConcededGolsLatestVisitorMatchesHT")
    @Expose
    private Long totalConcededGolsLatestVisitorMatchesHT;
    @SerializedName("totalGolsMeanLatestVisitorMatchesHT")
    @Expose
    private Double totalGolsMeanLatestVisitorMatchesHT;
    @SerializedName("totalConcededGolsMeanLatestVisitorMatchesHT")
    @Expose
    private Double totalConcededGolsMeanLatestVisitorMatchesHT;
    /**
     * Each key here has an underscore before 2ndHalf that the field name omits; the annotation
     * alone keeps the mapping, so a rename must leave the key string intact.
     */
    @SerializedName("under05_2ndHalfPercentage")
    @Expose
    private Double under052ndHalfPercentage;
    @SerializedName("under15_2ndHalfPercentage")
    @Expose
    private Double under152ndHalfPercentage;
    @SerializedName("under25_2ndHalfPercentage")
    @Expose
    private Double under252ndHalfPercentage;
    @SerializedName("over05_2ndHalfPercentage")
    @Expose
    private Double over052ndHalfPercentage;
    @SerializedName("over15_2ndHalfPercentage")
    @Expose
    private Double over152ndHalfPercentage;
    @SerializedName("over25_2ndHalfPercentage")
    @Expose
    private Double over252ndHalfPercentage;
    @SerializedName("totalGG_2ndHalfPercentage")
    @Expose
    private Double totalGG2ndHalfPercentage;
    @SerializedName("totalNG_2ndHalfPercentage")
    @Expose
    private Double totalNG2ndHalfPercentage;
    /**
     * HT band at 2.5, extending the 0.5 and 1.5 HT pairs declared earlier.
     */
    @SerializedName("under25HTPercentage")
    @Expose
    private Double under25HTPercentage;
    @SerializedName("over25HTPercentage")
    @Expose
    private Double over25HTPercentage;
    /**
     * The 1stHalf keys carry the same underscore pattern as the 2ndHalf group above.
     */
    @SerializedName("totalGG_1stHalfPercentage")
    @Expose
    private Double totalGG1stHalfPercentage;
    @SerializedName("totalNG_1stHalfPercentage")
    @Expose
    private Double totalNG1stHalfPercentage;
    /**
     * The lowest corner bands, 7.5 and 8.5, completing the ladder with 9.5 and 10.5 declared
     * earlier.
     */
    @SerializedName("under75CornerPercentage")
    @Expose
    private Double under75CornerPercentage;
    @SerializedName("over75CornerPercentage")
    @Expose
    private Double over75CornerPercentage;
    @SerializedName("under85CornerPercentage")
    @Expose
    private Double under85CornerPercentage;
    @SerializedName("over85CornerPercentage")
    @Expose
    private Double over85CornerPercentage;

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        // Returns the boxed id, null until a setter call or deserialization fills it; unboxing it
        // into a long without a check throws NullPointerException.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        // Stores the value as given, with no validation; passing null clears it.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        // Returned as stored, so an absent key shows up as null rather than an empty string.
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        // No trimming or length check; whatever string arrives replaces the old one.
        this.name = name;
    }

    /**
     * 
     * @return
     *     The shortCode
     */
    public String getShortCode() {
        return shortCode;
    }

    /**
     * 
     * @param shortCode
     *     The shortCode
     */
    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    /**
     * 
     * @return
     *     The nationalTeam
     */
    public Boolean getNationalTeam() {
        // May be null as well as true or false; guard before unboxing.
        return nationalTeam;
    }

    /**
     * 
     * @param nationalTeam
     *     The nationalTeam
     */
    public void setNationalTeam(Boolean nationalTeam) {
        this.nationalTeam = nationalTeam;
    }

    /**
     * 
     * @return
     *     The founded
     */
    public Integer getFounded() {
        // Null when unset; a caller needing an int must check first.
        return founded;
    }

    /**
     * 
     * @param founded
     *     The founded
     */
    public void setFounded(Integer founded) {
        this.founded = founded;
    }

    /**
     * 
     * @return
     *     The logoPath
     */
    public String getLogoPath() {
        return logoPath;
    }

    /**
     * 
     * @param logoPath
     *     The logoPath
     */
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    /**
     * 
     * @return
     *     The lastFiveMatches
     */
    public String getLastFiveMatches() {
        // The string is returned unparsed.
        return lastFiveMatches;
    }

    /**
     * 
     * @param lastFiveMatches
     *     The lastFiveMatches
     */
    public void setLastFiveMatches(String lastFiveMatches) {
        this.lastFiveMatches = lastFiveMatches;
    }

    /**
     * 
     * @return
     *     The totalLastFiveScored
     */
    public Integer getTotalLastFiveScored() {
        // Raw Integer; getTotalLastFiveScoredFormatted passes this same field to
        // AppUtils.getGenericResult.
        return totalLastFiveScored;
    }

    /**
     * 
     * @param totalLastFiveScored
     *     The totalLastFiveScored
     */
    public void setTotalLastFiveScored(Integer totalLastFiveScored) {
        this.totalLastFiveScored = totalLastFiveScored;
    }

    /**
     * 
     * @return
     *     The totalLastFiveConceded
     */
    public Integer getTotalLastFiveConceded() {
        return totalLastFiveConceded;
    }

    /**
     * 
     * @param totalLastFiveConceded
     *     The totalLastFiveConceded
     */
    public void setTotalLastFiveConceded(Integer totalLastFiveConceded) {
        this.totalLastFiveConceded = totalLastFiveConceded;
    }

    /**
     * 
     * @return
     *     The avgLastFiveSCored
     */
    public Double getAvgLastFiveSCored() {
        // Raw Double; getAvgLastFiveSCoredFormatted passes this same field to
        // AppUtils.getGenericResult.
        return avgLastFiveSCored;
    }

    /**
     * 
     * @param avgLastFiveSCored
     *     The avgLastFiveSCored
     */
    public void setAvgLastFiveSCored(Double avgLastFiveSCored) {
        this.avgLastFiveSCored = avgLastFiveSCored;
    }

    /**
     * 
     * @return
     *     The avgLastFiveConceded
     */
    public Double getAvgLastFiveConceded() {
        // Raw Double; getAvgLastFiveConcededFormatted is its formatted counterpart.
        return avgLastFiveConceded;
    }

    /**
     * 
     * @param avgLastFiveConceded
     *     The avgLastFiveConceded
     */
    public void setAvgLastFiveConceded(Double avgLastFiveConceded) {
        this.avgLastFiveConceded = avgLastFiveConceded;
    }

    /**
     * 
     * @return
     *     The latest
     */
    public String getLatest() {
        // Returns only the summary string; the list read through getLatestsList is a separate
        // field and may disagree with it.
        return latest;
    }

    /**
     * 
     * @param latest
     *     The latest
     */
    public void setLatest(String latest) {
        // Replaces only the string; latestsList is untouched, so both must be set if they are to
        // agree.
        this.latest = latest;
    }

    /**
     * 
     * @return
     *     The localResults
     */
    public String getLocalResults() {
        return localResults;
    }

    /**
     * 
     * @param localResults
     *     The localResults
     */
    public void setLocalResults(String localResults) {
        this.localResults = localResults;
    }

    /**
     * 
     * @return
     *     The visitorResults
     */
    public String getVisitorResults() {
        return visitorResults;
    }

    /**
     * 
     * @param visitorResults
     *     The visitorResults
     */
    public void setVisitorResults(String visitorResults) {
        this.visitorResults = visitorResults;
    }

    /**
     * 
     * @return
     *     The latestDetail
     */
    public String getLatestDetail() {
        return latestDetail;
    }

    /**
     * 
     * @param latestDetail
     *     The latest_detail
     */
    public void setLatestDetail(String latestDetail) {
        this.latestDetail = latestDetail;
    }

    /**
     * 
     * @return
     *     The localResultsDetail
     */
    public String getLocalResultsDetail() {
        // Returned as bound from the localResults_detail key.
        return localResultsDetail;
    }

    /**
     * 
     * @param localResultsDetail
     *     The localResults_detail
     */
    public void setLocalResultsDetail(String localResultsDetail) {
        this.localResultsDetail = localResultsDetail;
    }

    /**
     * 
     * @return
     *     The visitorResultsDetails
     */
    public String getVisitorResultsDetails() {
        // Returned as bound from the visitorResults_details key, whose spelling differs from the
        // local one.
        return visitorResultsDetails;
    }

    /**
     * 
     * @param visitorResultsDetails
     *     The visitorResults_details
     */
    public void setVisitorResultsDetails(String visitorResultsDetails) {
        this.visitorResultsDetails = visitorResultsDetails;
    }

    /**
     * 
     * @return
     *     The teamCountry
     */
    public Country getTeamCountry() {
        // Returns the held Country instance itself, not a copy, so changes made through it are
        // visible from this Team.
        return teamCountry;
    }

    /**
     * 
     * @param teamCountry
     *     The teamCountry
     */
    public void setTeamCountry(Country teamCountry) {
        // Keeps the reference passed in, sharing the object with the caller.
        this.teamCountry = teamCountry;
    }

    public List<FixtureDetailLatest> getLatestsList() {
        // Returns the live list, not a copy; adding or removing through it changes this Team, and
        // the result is null when the JSON had no such key.
        return latestsList;
    }

    public void setLatestsList(List<FixtureDetailLatest> latestsList) {
        // Stores the caller's list reference directly, so later changes the caller makes to that
        // list show through here.
        this.latestsList = latestsList;
    }


    public Double getTotalGols01Percentage() {
        // Percentage getters from here down return the stored Double unchanged, null included; no
        // rounding or scaling happens in this class.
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
        // Long count returned unchanged; its Double mean is a separate field and is not derived
        // from this total here.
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
        // Read from the JSON as is; this class never recomputes a mean from a total.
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

    public Long getTotalConcededGolsLatestLocalMatches() {
        // Conceded getters and setters mirror the scored ones above, one pair per field, with the
        // same boxed types.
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

    @Override
    public String toString() {
        // Prints only the identity and form fields, from id through visitorResultsDetails; the
        // percentages, country, season stats and lists are left out, so log output built from
        // toString will not show them. A null string field prints as 'null' inside the quotes.
        return "Team{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", shortCode='" + shortCode + '\'' +
                ", nationalTeam=" + nationalTeam +
                ", founded=" + founded +
                ", logoPath='" + logoPath + '\'' +
                ", lastFiveMatches='" + lastFiveMatches + '\'' +
                ", totalLastFiveScored=" + totalLastFiveScored +
                ", totalLastFiveConceded=" + totalLastFiveConceded +
                ", avgLastFiveSCored=" + avgLastFiveSCored +
                ", avgLastFiveConceded=" + avgLastFiveConceded +
                ", latest='" + latest + '\'' +
                ", localResults='" + localResults + '\'' +
                ", visitorResults='" + visitorResults + '\'' +
                ", latestDetail='" + latestDetail + '\'' +
                ", localResultsDetail='" + localResultsDetail + '\'' +
                ", visitorResultsDetails='" + visitorResultsDetails + '\'' +
                '}';
    }

    public String getTotalLastFiveScoredFormatted() {
        // Passes the boxed Integer through as is, null included, so how a missing value looks is
        // decided by AppUtils.getGenericResult.
        return AppUtils.getGenericResult(totalLastFiveScored);
    }

    public String getAvgLastFiveSCoredFormatted() {
        // Same delegation for the Double average; no rounding is done before the call.
        return AppUtils.getGenericResult(avgLastFiveSCored);
    }

    public String getTotalLastFiveConcededFormatted() {
        // Conceded total goes through the same helper, null included.
        return AppUtils.getGenericResult(totalLastFiveConceded);
    }

    public String getAvgLastFiveConcededFormatted() {
        return AppUtils.getGenericResult(avgLastFiveConceded);
    }

    public List<FixtureDetailLatest> getLocalResultsList() {
        // Live list reference, shared with any caller; null when the key was absent.
        return localResultsList;
    }

    public void setLocalResultsList(List<FixtureDetailLatest> localResultsList) {
        // Stored without copying, like setLatestsList.
        this.localResultsList = localResultsList;
    }

    public List<FixtureDetailLatest> getVisitorResultsList() {
        return visitorResultsList;
    }

    public void setVisitorResultsList(List<FixtureDetailLatest> visitorResultsList) {
        // Stored without copying, like the other two list setters.
        this.visitorResultsList = visitorResultsList;
    }

    public Double getTotalNGPercentage() {
        // Unboxing any of these percentage getters needs a null check first.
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

    public Double getUnder45Percentage() {
        return under45Percentage;
    }

    public void setUnder45Percentage(Double under45Percentage) {
        this.under45Percentage = under45Percentage;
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

    public Double getTotal1Percentage() {
        // Returns the value bound from the totalWinPercentage key, not from a key named
        // total1Percentage.
        return total1Percentage;
    }

    public void setTotal1Percentage(Double total1Percentage) {
        this.total1Percentage = total1Percentage;
    }

    public Double getTotalXPercentage() {
        // Returns the value bound from totalDrawPercentage.
        return totalXPercentage;
    }

    public void setTotalXPercentage(Double totalXPercentage) {
        this.totalXPercentage = totalXPercentage;
    }

    public Double getTotal2Percentage() {
        // Returns the value bound from totalLostPercentage.
        return total2Percentage;
    }

    public void setTotal2Percentage(Double total2Percentage) {
        this.total2Percentage = total2Percentage;
    }

    public Double getTotal1HTPercentage() {
        // Returns the value bound from totalWinHTPercentage; the X and 2 HT getters below read the
        // draw and lost HT keys.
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
        // First of nine HT/FT getters; each returns its own key's value, and none is derived from
        // the others.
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

    public Double getAvgTotalCornerLast10Matches() {
        // Total corner average; the minuend in getAvgCornerLast10MatchesConceded.
        return avgTotalCornerLast10Matches;
    }

    public void setAvgTotalCornerLast10Matches(Double avgTotalCornerLast10Matches) {
        this.avgTotalCornerLast10Matches = avgTotalCornerLast10Matches;
    }

    public Double getAvgCornerLast10Matches() {
        // The team's own corner average; subtracted from the total average in
        // getAvgCornerLast10MatchesConceded.
        return avgCornerLast10Matches;
    }

    public void setAvgCornerLast10Matches(Double avgCornerLast10Matches) {
        this.avgCornerLast10Matches = avgCornerLast10Matches;
    }

    public Double getCleanSheetPercentage() {
        // Returned as bound; nothing here relates it to the conceded totals.
        return cleanSheetPercentage;
    }

    public void setCleanSheetPercentage(Double cleanSheetPercentage) {
        this.cleanSheetPercentage = cleanSheetPercentage;
    }

    public TeamStats getSeasonStats() {
        // Returns the held TeamStats instance, shared rather than copied.
        return seasonStats;
    }

    public void setSeasonStats(TeamStats seasonStats) {
        // Stores the reference given; null is allowed and simply clears it.
        this.seasonStats = seasonStats;
    }

    public Double getOver15Percentage() {
        // Over bands read back the fields declared after seasonStats; their values are not checked
        // against the matching under bands.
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

    public Double getTotalGGPercentage() {
        return totalGGPercentage;
    }

    public void setTotalGGPercentage(Double totalGGPercentage) {
        this.totalGGPercentage = totalGGPercentage;
    }

    public Double getUnder95CornerPercentage() {
        // Corner band getters return the raw shares exactly as bound.
        return under95CornerPercentage;
    }

    public void setUnder95CornerPercentage(Double under95CornerPercentage) {
        this.under95CornerPercentage = under95CornerPercentage;
    }

    public Double getOver95CornerPercentage() {
        return over95CornerPercentage;
    }

    public void setOver95CornerPercentage(Double over95CornerPercentage) {
        this.over95CornerPercentage = over95CornerPercentage;
    }

    public Double getUnder105CornerPercentage() {
        return under105CornerPercentage;
    }

    public void setUnder105CornerPercentage(Double under105CornerPercentage) {
        this.under105CornerPercentage = under105CornerPercentage;
    }

    public Double getOver105CornerPercentage() {
        return over105CornerPercentage;
    }

    public void setOver105CornerPercentage(Double over105CornerPercentage) {
        this.over105CornerPercentage = over105CornerPercentage;
    }

    public Long getTotalGolsLatestLocalMatchesHT() {
        // Local HT total, a Long like the other totals.
        return totalGolsLatestLocalMatchesHT;
    }

    public void setTotalGolsLatestLocalMatchesHT(Long totalGolsLatestLocalMatchesHT) {
        this.totalGolsLatestLocalMatchesHT = totalGolsLatestLocalMatchesHT;
    }

    public Long getTotalConcededGolsLatestLocalMatchesHT() {
        return totalConcededGolsLatestLocalMatchesHT;
    }

    public void setTotalConcededGolsLatestLocalMatchesHT(Long totalConcededGolsLatestLocalMatchesHT) {
        this.totalConcededGolsLatestLocalMatchesHT = totalConcededGolsLatestLocalMatchesHT;
    }

    public Double getTotalGolsMeanLatestLocalMatchesHT() {
        return totalGolsMeanLatestLocalMatchesHT;
    }

    public void setTotalGolsMeanLatestLocalMatchesHT(Double totalGolsMeanLatestLocalMatchesHT) {
        this.totalGolsMeanLatestLocalMatchesHT = totalGolsMeanLatestLocalMatchesHT;
    }

    public Double getTotalConcededGolsMeanLatestLocalMatchesHT() {
        return totalConcededGolsMeanLatestLocalMatchesHT;
    }

    public void setTotalConcededGolsMeanLatestLocalMatchesHT(Double totalConcededGolsMeanLatestLocalMatchesHT) {
        this.totalConcededGolsMeanLatestLocalMatchesHT = totalConcededGolsMeanLatestLocalMatchesHT;
    }

    public Long getTotalGolsLatestVisitorMatchesHT() {
        return totalGolsLatestVisitorMatchesHT;
    }

    public void setTotalGolsLatestVisitorMatchesHT(Long totalGolsLatestVisitorMatchesHT) {
        this.totalGolsLatestVisitorMatchesHT = totalGolsLatestVisitorMatchesHT;
    }

    public Long getTotalConcededGolsLatestVisitorMatchesHT() {
        return totalConcededGolsLatestVisitorMatchesHT;
    }

    public void setTotalConcededGolsLatestVisitorMatchesHT(Long totalConcededGolsLatestVisitorMatchesHT) {
        this.totalConcededGolsLatestVisitorMatchesHT = totalConcededGolsLatestVisitorMatchesHT;
    }

    public Double getTotalGolsMeanLatestVisitorMatchesHT() {
        return totalGolsMeanLatestVisitorMatchesHT;
    }

    public void setTotalGolsMeanLatestVisitorMatchesHT(Double totalGolsMeanLatestVisitorMatchesHT) {
        this.totalGolsMeanLatestVisitorMatchesHT = totalGolsMeanLatestVisitorMatchesHT;
    }

    public Double getTotalConcededGolsMeanLatestVisitorMatchesHT() {
        return totalConcededGolsMeanLatestVisitorMatchesHT;
    }

    public void setTotalConcededGolsMeanLatestVisitorMatchesHT(Double totalConcededGolsMeanLatestVisitorMatchesHT) {
        this.totalConcededGolsMeanLatestVisitorMatchesHT = totalConcededGolsMeanLatestVisitorMatchesHT;
    }

    public Double getUnder052ndHalfPercentage() {
        // Second-half getters keep the field names without the underscore found in their keys.
        return under052ndHalfPercentage;
    }

    public void setUnder052ndHalfPercentage(Double under052ndHalfPercentage) {
        this.under052ndHalfPercentage = under052ndHalfPercentage;
    }

    public Double getUnder152ndHalfPercentage() {
        return under152ndHalfPercentage;
    }

    public void setUnder152ndHalfPercentage(Double under152ndHalfPercentage) {
        this.under152ndHalfPercentage = under152ndHalfPercentage;
    }

    public Double getUnder252ndHalfPercentage() {
        return under252ndHalfPercentage;
    }

    public void setUnder252ndHalfPercentage(Double under252ndHalfPercentage) {
        this.under252ndHalfPercentage = under252ndHalfPercentage;
    }

    public Double getOver052ndHalfPercentage() {
        return over052ndHalfPercentage;
    }

    public void setOver052ndHalfPercentage(Double over052ndHalfPercentage) {
        this.over052ndHalfPercentage = over052ndHalfPercentage;
    }

    public Double getOver152ndHalfPercentage() {
        return over152ndHalfPercentage;
    }

    public void setOver152ndHalfPercentage(Double over152ndHalfPercentage) {
        this.over152ndHalfPercentage = over152ndHalfPercentage;
    }

    public Double getOver252ndHalfPercentage() {
        return over252ndHalfPercentage;
    }

    public void setOver252ndHalfPercentage(Double over252ndHalfPercentage) {
        this.over252ndHalfPercentage = over252ndHalfPercentage;
    }

    public Double getTotalGG2ndHalfPercentage() {
        return totalGG2ndHalfPercentage;
    }

    public void setTotalGG2ndHalfPercentage(Double totalGG2ndHalfPercentage) {
        this.totalGG2ndHalfPercentage = totalGG2ndHalfPercentage;
    }

    public Double getTotalNG2ndHalfPercentage() {
        return totalNG2ndHalfPercentage;
    }

    public void setTotalNG2ndHalfPercentage(Double totalNG2ndHalfPercentage) {
        this.totalNG2ndHalfPercentage = totalNG2ndHalfPercentage;
    }

    public Double getUnder25HTPercentage() {
        // HT 2.5 band, returned as bound.
        return under25HTPercentage;
    }

    public void setUnder25HTPercentage(Double under25HTPercentage) {
        this.under25HTPercentage = under25HTPercentage;
    }

    public Double getOver25HTPercentage() {
        return over25HTPercentage;
    }

    public void setOver25HTPercentage(Double over25HTPercentage) {
        this.over25HTPercentage = over25HTPercentage;
    }

    public Double getTotalGG1stHalfPercentage() {
        return totalGG1stHalfPercentage;
    }

    public void setTotalGG1stHalfPercentage(Double totalGG1stHalfPercentage) {
        this.totalGG1stHalfPercentage = totalGG1stHalfPercentage;
    }

    public Double getTotalNG1stHalfPercentage() {
        return totalNG1stHalfPercentage;
    }

    public void setTotalNG1stHalfPercentage(Double totalNG1stHalfPercentage) {
        this.totalNG1stHalfPercentage = totalNG1stHalfPercentage;
    }

    public Double getUnder75CornerPercentage() {
        // Lowest corner band, returned unchanged like the higher ones.
        return under75CornerPercentage;
    }

    public void setUnder75CornerPercentage(Double under75CornerPercentage) {
        this.under75CornerPercentage = under75CornerPercentage;
    }

    public Double getOver75CornerPercentage() {
        return over75CornerPercentage;
    }

    public void setOver75CornerPercentage(Double over75CornerPercentage) {
        this.over75CornerPercentage = over75CornerPercentage;
    }

    public Double getUnder85CornerPercentage() {
        return under85CornerPercentage;
    }

    public void setUnder85CornerPercentage(Double under85CornerPercentage) {
        this.under85CornerPercentage = under85CornerPercentage;
    }

    public Double getOver85CornerPercentage() {
        return over85CornerPercentage;
    }

    public void setOver85CornerPercentage(Double over85CornerPercentage) {
        this.over85CornerPercentage = over85CornerPercentage;
    }

    /**
     * Derives a conceded-corner average as the total corner average minus the team's own. Example:
     * total 10.0 and own 6.0 give 4.0. If either input is null the result is null, and any
     * exception raised on the way is logged and also yields null, so callers must handle null.
     */
    public Double getAvgCornerLast10MatchesConceded() {
        // Null is the value returned for missing input or a caught exception.
        Double result = null;

        try {
            // Both checks must pass before subtracting, because unboxing a null Double throws
            // NullPointerException; with own 6.0 and total null the branch is skipped and null is
            // returned. No clamp is applied, so own 7.0 and total 6.0 give -1.0.
            if (avgCornerLast10Matches != null && avgTotalCornerLast10Matches != null)
                result = avgTotalCornerLast10Matches - avgCornerLast10Matches;
        } catch (Exception e) {
            // Passes this instance and the exception to Logger.e, then falls through to the return
            // with result still null, since the assignment did not complete.
            Logger.e(this, e);
        }

        // Boxed result; null unless both inputs were present.
        return result;
    }
}
