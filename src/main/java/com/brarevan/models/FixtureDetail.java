/*
 * Holds the detail of one football fixture as Gson maps it from JSON. It carries scores, status,
 * teams, league, events, per-team stats, head-to-head totals, betting prices paired with won
 * flags, and several nested odds DTOs. Most members are plain accessors over those fields. A few
 * helpers derive values from them: the status checks compare timeStatus against fixed codes, the
 * name helpers read the two team objects, getLiveMinute builds a clock label from minute and
 * injuryTime, and two lookups scan statsList for the entry whose team id matches a team. Each
 * helper that has a try block logs any exception and returns a default value instead of throwing.
 */
package com.brarevan.models;

import com.brarevan.models.oddsDTOs.CleanSheetAwayDTO;
import com.brarevan.models.oddsDTOs.CleanSheetHomeDTO;
import com.brarevan.models.oddsDTOs.CorrectScoreOddDTO;
import com.brarevan.models.oddsDTOs.ExactGoalOddDTO;
import com.brarevan.models.oddsDTOs.GoalOddEvenDTO;
import com.brarevan.models.oddsDTOs.Odd1X2HTDTO;
import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every field is a boxed type or an object reference, so a key missing from the JSON leaves it
 * null rather than 0 or false. Callers of the plain getters must handle null themselves, while the
 * derived helpers near the end either check for null or catch the resulting exception.
 */
public class FixtureDetail {

    /**
     * Gson matches the string in SerializedName against the JSON keys, and Expose keeps the field
     * in play when the Gson instance is built to skip fields without that annotation. Renaming the
     * Java field is harmless, but editing the key string breaks the mapping without any error and
     * leaves the field null.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * dateTime is a Date while createdDateTime and updatedDateTime are Strings, so only this field
     * depends on the date handling of the Gson instance that parses the response.
     */
    @SerializedName("dateTime")
    @Expose
    private Date dateTime;
    /**
     * Exposed both raw and through getLocalTeamScoreFormatted, which hands the possibly null value
     * to AppUtils.getGenericResult.
     */
    @SerializedName("localTeamScore")
    @Expose
    private Integer localTeamScore;
    /**
     * Each market is stored as a pair: a String price and a Boolean flag with the Winning suffix.
     * The price is kept as received text and never parsed in this class. The flag has three
     * states, with null meaning the key was absent, so unboxing it into a primitive boolean
     * without a check throws NullPointerException.
     */
    @SerializedName("odd1")
    @Expose
    private String odd1;
    @SerializedName("odd12")
    @Expose
    private String odd12;
    @SerializedName("odd12Winning")
    @Expose
    private Boolean odd12Winning;
    @SerializedName("odd1Winning")
    @Expose
    private Boolean odd1Winning;
    @SerializedName("odd1x")
    @Expose
    private String odd1x;
    @SerializedName("odd1xWinning")
    @Expose
    private Boolean odd1xWinning;
    @SerializedName("odd2")
    @Expose
    private String odd2;
    @SerializedName("odd2Winning")
    @Expose
    private Boolean odd2Winning;
    @SerializedName("oddGoal")
    @Expose
    private String oddGoal;
    @SerializedName("oddGoalWinning")
    @Expose
    private Boolean oddGoalWinning;
    @SerializedName("oddNoGoal")
    @Expose
    private String oddNoGoal;
    @SerializedName("oddNoGoalWinning")
    @Expose
    private Boolean oddNoGoalWinning;

    /**
     * The over and under fields follow the same price-plus-flag pattern. The partner of each field
     * is found only by its name with Winning appended, for example oddOver05 with
     * oddOver05Winning, and nothing links an over field to its under field.
     */
    @SerializedName("oddOver05")
    @Expose
    private String oddOver05;
    @SerializedName("oddOver05Winning")
    @Expose
    private Boolean oddOver05Winning;

    @SerializedName("oddUnder05")
    @Expose
    private String oddUnder05;
    @SerializedName("oddUnder05Winning")
    @Expose
    private Boolean oddUnder05Winning;

    @SerializedName("oddOver15")
    @Expose
    private String oddOver15;
    @SerializedName("oddOver15Winning")
    @Expose
    private Boolean oddOver15Winning;

    @SerializedName("oddOver25")
    @Expose
    private String oddOver25;
    @SerializedName("oddOver25Winning")
    @Expose
    private Boolean oddOver25Winning;

    @SerializedName("oddOver35")
    @Expose
    private String oddOver35;
    @SerializedName("oddOver35Winning")
    @Expose
    private Boolean oddOver35Winning;

    @SerializedName("oddOver45")
    @Expose
    private String oddOver45;
    @SerializedName("oddOver45Winning")
    @Expose
    private Boolean oddOver45Winning;

    @SerializedName("oddUnder15")
    @Expose
    private String oddUnder15;
    @SerializedName("oddUnder15Winning")
    @Expose
    private Boolean oddUnder15Winning;

    @SerializedName("oddUnder25")
    @Expose
    private String oddUnder25;
    @SerializedName("oddUnder25Winning")
    @Expose
    private Boolean oddUnder25Winning;

    @SerializedName("oddUnder35")
    @Expose
    private String oddUnder35;
    @SerializedName("oddUnder35Winning")
    @Expose
    private Boolean oddUnder35Winning;

    @SerializedName("oddUnder45")
    @Expose
    private String oddUnder45;
    @SerializedName("oddUnder45Winning")
    @Expose
    private Boolean oddUnder45Winning;

    /**
     * oddx and oddx2 are declared together, and their flags follow in the opposite order
     * (oddx2Winning before oddxWinning); each price is tied to its flag by name only.
     */
    @SerializedName("oddx")
    @Expose
    private String oddx;
    @SerializedName("oddx2")
    @Expose
    private String oddx2;
    @SerializedName("oddx2Winning")
    @Expose
    private Boolean oddx2Winning;
    @SerializedName("oddxWinning")
    @Expose
    private Boolean oddxWinning;



    /**
     * These eighteen fields form a grid of three values for the HT part by three for the FT part
     * (1, x, 2 each), and each cell has its own Winning flag. The field names start with a
     * capital, so their setters assign without this, because each parameter name differs from its
     * field only in case.
     */
    @SerializedName("HT1FT1")
    @Expose
    private String HT1FT1;
    @SerializedName("HT1FT1Winning")
    @Expose
    private Boolean HT1FT1Winning;

    @SerializedName("HT1FT2")
    @Expose
    private String HT1FT2;
    @SerializedName("HT1FT2Winning")
    @Expose
    private Boolean HT1FT2Winning;

    @SerializedName("HT1FTx")
    @Expose
    private String HT1FTx;
    @SerializedName("HT1FTxWinning")
    @Expose
    private Boolean HT1FTxWinning;

    @SerializedName("HT2FT1")
    @Expose
    private String HT2FT1;
    @SerializedName("HT2FT1Winning")
    @Expose
    private Boolean HT2FT1Winning;

    @SerializedName("HT2FT2")
    @Expose
    private String HT2FT2;
    @SerializedName("HT2FT2Winning")
    @Expose
    private Boolean HT2FT2Winning;

    @SerializedName("HT2FTx")
    @Expose
    private String HT2FTx;
    @SerializedName("HT2FTxWinning")
    @Expose
    private Boolean HT2FTxWinning;

    @SerializedName("HTxFT1")
    @Expose
    private String HTxFT1;
    @SerializedName("HTxFT1Winning")
    @Expose
    private Boolean HTxFT1Winning;

    @SerializedName("HTxFT2")
    @Expose
    private String HTxFT2;
    @SerializedName("HTxFT2Winning")
    @Expose
    private Boolean HTxFT2Winning;

    @SerializedName("HTxFTx")
    @Expose
    private String HTxFTx;
    @SerializedName("HTxFTxWinning")
    @Expose
    private Boolean HTxFTxWinning;



    /**
     * Of these identifiers and metadata fields, only timeStatus is read by logic in this class: it
     * feeds isMatchNotStarted, isMatchLive and isMatchTerminated.
     */
    @SerializedName("refereeId")
    @Expose
    private Long refereeId;
    @SerializedName("seasonId")
    @Expose
    private Long seasonId;
    @SerializedName("stageId")
    @Expose
    private Long stageId;
    @SerializedName("stageName")
    @Expose
    private String stageName;
    @SerializedName("timeStatus")
    @Expose
    private String timeStatus;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    /**
     * timestamp is stored apart from dateTime, and nothing here keeps the two in agreement.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("updatedDateTime")
    @Expose
    private String updatedDateTime;
    @SerializedName("visitorTeamScore")
    @Expose
    private Integer visitorTeamScore;

    /**
     * The JSON key is in snake case and spelled differently from the field, so the key string, not
     * the field name, has to match the response.
     */
    @SerializedName("head2head_detail_list")
    @Expose
    private List<Head2Head> head2headeDetailList;
    /**
     * localTeam and visitorTeam supply the ids that the stats lookups match against statsList, and
     * the names used by the ForDetail helpers. When either team is null, those helpers return null
     * or an empty string instead.
     */
    @SerializedName("localTeam")
    @Expose
    private FixtureDetailTeam localTeam;
    @SerializedName("visitorTeam")
    @Expose
    private FixtureDetailTeam visitorTeam;

    /**
     * The head-to-head totals are Long and the means are Double, and both arrive already computed.
     * Nothing here derives the means from the totals or from head2headeDetailList, so the values
     * can disagree if they are set separately.
     */
    @SerializedName("totalConcededGolsLocalTeamH2H")
    @Expose
    private Long totalConcededGolsLocalTeamH2H;
    @SerializedName("totalConcededGolsMeanLocalTeamH2H")
    @Expose
    private Double totalConcededGolsMeanLocalTeamH2H;

    @SerializedName("totalConcededGolsVisitorTeamH2H")
    @Expose
    private Long totalConcededGolsVisitorTeamH2H;
    @SerializedName("totalConcededGolsMeanVisitorTeamH2H")
    @Expose
    private Double totalConcededGolsMeanVisitorTeamH2H;

    @SerializedName("totalGolsLocalTeamH2H")
    @Expose
    private Long totalGolsLocalTeamH2H;
    @SerializedName("totalGolsMeanLocalTeamH2H")
    @Expose
    private Double totalGolsMeanLocalTeamH2H;

    @SerializedName("totalGolsVisitorTeamH2H")
    @Expose
    private Long totalGolsVisitorTeamH2H;
    @SerializedName("totalGolsMeanVisitorTeamH2H")
    @Expose
    private Double totalGolsMeanVisitorTeamH2H;





    /**
     * These six fields are capitalized in Java but mapped from lowercase keys such as homeOver25.
     * The lowercase getter and setter names follow the JSON style, not the field names.
     */
    @SerializedName("homeOver25")
    @Expose
    private String HomeOver25;
    @SerializedName("drawOver25")
    @Expose
    private String DrawOver25;
    @SerializedName("awayOver25")
    @Expose
    private String AwayOver25;

    @SerializedName("homeUnder25")
    @Expose
    private String HomeUnder25;
    @SerializedName("drawUnder25")
    @Expose
    private String DrawUnder25;
    @SerializedName("awayUnder25")
    @Expose
    private String AwayUnder25;


    /**
     * Home, draw and away GG and NG prices are plain Strings with no matching Winning flags,
     * unlike the paired markets above.
     */
    @SerializedName("homeGG")
    @Expose
    private String homeGG;
    @SerializedName("homeNG")
    @Expose
    private String homeNG;

    @SerializedName("drawGG")
    @Expose
    private String drawGG;
    @SerializedName("drawNG")
    @Expose
    private String drawNG;

    @SerializedName("awayGG")
    @Expose
    private String awayGG;
    @SerializedName("awayNG")
    @Expose
    private String awayNG;


    /**
     * The HT versions of the over/under and 1/x/2 markets use the same price-plus-Winning-flag
     * pairing as the full-match fields.
     */
    @SerializedName("oddUnder05HT")
    @Expose
    private String oddUnder05HT;
    @SerializedName("oddUnder05HTWinning")
    @Expose
    private Boolean oddUnder05HTWinning;

    @SerializedName("oddOver05HT")
    @Expose
    private String oddOver05HT;
    @SerializedName("oddOver05HTWinning")
    @Expose
    private Boolean oddOver05HTWinning;

    @SerializedName("oddUnder15HT")
    @Expose
    private String oddUnder15HT;
    @SerializedName("oddUnder15HTWinning")
    @Expose
    private Boolean oddUnder15HTWinning;

    @SerializedName("oddOver15HT")
    @Expose
    private String oddOver15HT;
    @SerializedName("oddOver15HTWinning")
    @Expose
    private Boolean oddOver15HTWinning;

    @SerializedName("odd1HT")
    @Expose
    private String odd1HT;
    @SerializedName("odd1HTWinning")
    @Expose
    private Boolean odd1HTWinning;

    @SerializedName("odd2HT")
    @Expose
    private String odd2HT;
    @SerializedName("odd2HTWinning")
    @Expose
    private Boolean odd2HTWinning;

    @SerializedName("oddxHT")
    @Expose
    private String oddxHT;
    @SerializedName("oddxHTWinning")
    @Expose
    private Boolean oddxHTWinning;

    /**
     * Gson fills these nested DTOs from JSON objects. Each one stays null when its key is missing,
     * so callers must check it before dereferencing.
     */
    @SerializedName("odd1X2HTDTO")
    @Expose
    private Odd1X2HTDTO odd1X2HTDTO;
    @SerializedName("goalOddEvenDTO")
    @Expose
    private GoalOddEvenDTO goalOddEvenDTO;
    @SerializedName("correctScoreOddDTO")
    @Expose
    private CorrectScoreOddDTO correctScoreOddDTO;
    @SerializedName("cleanSheetHomeDTO")
    @Expose
    private CleanSheetHomeDTO cleanSheetHomeDTO;
    @SerializedName("cleanSheetAwayDTO")
    @Expose
    private CleanSheetAwayDTO cleanSheetAwayDTO;
    @SerializedName("exactGoalOddDTO")
    @Expose
    private ExactGoalOddDTO exactGoalOddDTO;



    @SerializedName("league")
    @Expose
    private League league;


    /**
     * statsList is scanned in order by getFixtureStatsLocalTeam and getFixtureStatsVisitorTeam.
     * Order matters, because the first entry with a matching team id wins.
     */
    @SerializedName("events_list")
    @Expose
    private List<FixtureEvent> eventsList;
    @SerializedName("stats_list")
    @Expose
    private List<FixtureDetailStats> statsList;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getLocalTeamScore() {
        return localTeamScore;
    }

    public void setLocalTeamScore(Integer localTeamScore) {
        this.localTeamScore = localTeamScore;
    }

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

    public Boolean getOdd12Winning() {
        return odd12Winning;
    }

    public void setOdd12Winning(Boolean odd12Winning) {
        this.odd12Winning = odd12Winning;
    }

    public Boolean getOdd1Winning() {
        return odd1Winning;
    }

    public void setOdd1Winning(Boolean odd1Winning) {
        this.odd1Winning = odd1Winning;
    }

    public String getOdd1x() {
        return odd1x;
    }

    public void setOdd1x(String odd1x) {
        this.odd1x = odd1x;
    }

    public Boolean getOdd1xWinning() {
        return odd1xWinning;
    }

    public void setOdd1xWinning(Boolean odd1xWinning) {
        this.odd1xWinning = odd1xWinning;
    }

    public String getOdd2() {
        return odd2;
    }

    public void setOdd2(String odd2) {
        this.odd2 = odd2;
    }

    public Boolean getOdd2Winning() {
        return odd2Winning;
    }

    public void setOdd2Winning(Boolean odd2Winning) {
        this.odd2Winning = odd2Winning;
    }

    public String getOddGoal() {
        return oddGoal;
    }

    public void setOddGoal(String oddGoal) {
        this.oddGoal = oddGoal;
    }

    public Boolean getOddGoalWinning() {
        return oddGoalWinning;
    }

    public void setOddGoalWinning(Boolean oddGoalWinning) {
        this.oddGoalWinning = oddGoalWinning;
    }

    public String getOddNoGoal() {
        return oddNoGoal;
    }

    public void setOddNoGoal(String oddNoGoal) {
        this.oddNoGoal = oddNoGoal;
    }

    public Boolean getOddNoGoalWinning() {
        return oddNoGoalWinning;
    }

    public void setOddNoGoalWinning(Boolean oddNoGoalWinning) {
        this.oddNoGoalWinning = oddNoGoalWinning;
    }

    public String getOddOver15() {
        return oddOver15;
    }

    public void setOddOver15(String oddOver15) {
        this.oddOver15 = oddOver15;
    }

    public Boolean getOddOver15Winning() {
        return oddOver15Winning;
    }

    public void setOddOver15Winning(Boolean oddOver15Winning) {
        this.oddOver15Winning = oddOver15Winning;
    }

    public String getOddOver25() {
        return oddOver25;
    }

    public void setOddOver25(String oddOver25) {
        this.oddOver25 = oddOver25;
    }

    public Boolean getOddOver25Winning() {
        return oddOver25Winning;
    }

    public void setOddOver25Winning(Boolean oddOver25Winning) {
        this.oddOver25Winning = oddOver25Winning;
    }

    public String getOddOver35() {
        return oddOver35;
    }

    public void setOddOver35(String oddOver35) {
        this.oddOver35 = oddOver35;
    }

    public Boolean getOddOver35Winning() {
        return oddOver35Winning;
    }

    public void setOddOver35Winning(Boolean oddOver35Winning) {
        this.oddOver35Winning = oddOver35Winning;
    }

    public String getOddUnder15() {
        return oddUnder15;
    }

    public void setOddUnder15(String oddUnder15) {
        this.oddUnder15 = oddUnder15;
    }

    public Boolean getOddUnder15Winning() {
        return oddUnder15Winning;
    }

    public void setOddUnder15Winning(Boolean oddUnder15Winning) {
        this.oddUnder15Winning = oddUnder15Winning;
    }

    public String getOddUnder25() {
        return oddUnder25;
    }

    public void setOddUnder25(String oddUnder25) {
        this.oddUnder25 = oddUnder25;
    }

    public Boolean getOddUnder25Winning() {
        return oddUnder25Winning;
    }

    public void setOddUnder25Winning(Boolean oddUnder25Winning) {
        this.oddUnder25Winning = oddUnder25Winning;
    }

    public String getOddUnder35() {
        return oddUnder35;
    }

    public void setOddUnder35(String oddUnder35) {
        this.oddUnder35 = oddUnder35;
    }

    public Boolean getOddUnder35Winning() {
        return oddUnder35Winning;
    }

    public void setOddUnder35Winning(Boolean oddUnder35Winning) {
        this.oddUnder35Winning = oddUnder35Winning;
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

    public Boolean getOddx2Winning() {
        return oddx2Winning;
    }

    public void setOddx2Winning(Boolean oddx2Winning) {
        this.oddx2Winning = oddx2Winning;
    }

    public Boolean getOddxWinning() {
        return oddxWinning;
    }

    public void setOddxWinning(Boolean oddxWinning) {
        this.oddxWinning = oddxWinning;
    }

    public Long getRefereeId() {
        return refereeId;
    }

    public void setRefereeId(Long refereeId) {
        this.refereeId = refereeId;
    }

    public Long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Long seasonId) {
        this.seasonId = seasonId;
    }

    public Long getStageId() {
        return stageId;
    }

    public void setStageId(Long stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(String timeStatus) {
        this.timeStatus = timeStatus;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Integer getVisitorTeamScore() {
        return visitorTeamScore;
    }

    public void setVisitorTeamScore(Integer visitorTeamScore) {
        this.visitorTeamScore = visitorTeamScore;
    }

    /**
     * Returns the list reference itself, so changes a caller makes to the list are seen by this
     * object and by anyone else holding it.
     */
    public List<Head2Head> getHead2headeDetailList() {
        return head2headeDetailList;
    }

    public void setHead2headeDetailList(List<Head2Head> head2headeDetailList) {
        this.head2headeDetailList = head2headeDetailList;
    }

    public FixtureDetailTeam getLocalTeam() {
        return localTeam;
    }

    public void setLocalTeam(FixtureDetailTeam localTeam) {
        this.localTeam = localTeam;
    }

    public FixtureDetailTeam getVisitorTeam() {
        return visitorTeam;
    }

    public void setVisitorTeam(FixtureDetailTeam visitorTeam) {
        this.visitorTeam = visitorTeam;
    }

    public Long getTotalConcededGolsLocalTeamH2H() {
        return totalConcededGolsLocalTeamH2H;
    }

    public void setTotalConcededGolsLocalTeamH2H(Long totalConcededGolsLocalTeamH2H) {
        this.totalConcededGolsLocalTeamH2H = totalConcededGolsLocalTeamH2H;
    }

    public Double getTotalConcededGolsMeanLocalTeamH2H() {
        return totalConcededGolsMeanLocalTeamH2H;
    }

    public void setTotalConcededGolsMeanLocalTeamH2H(Double totalConcededGolsMeanLocalTeamH2H) {
        this.totalConcededGolsMeanLocalTeamH2H = totalConcededGolsMeanLocalTeamH2H;
    }

    public Long getTotalConcededGolsVisitorTeamH2H() {
        return totalConcededGolsVisitorTeamH2H;
    }

    public void setTotalConcededGolsVisitorTeamH2H(Long totalConcededGolsVisitorTeamH2H) {
        this.totalConcededGolsVisitorTeamH2H = totalConcededGolsVisitorTeamH2H;
    }

    public Double getTotalConcededGolsMeanVisitorTeamH2H() {
        return totalConcededGolsMeanVisitorTeamH2H;
    }

    public void setTotalConcededGolsMeanVisitorTeamH2H(Double totalConcededGolsMeanVisitorTeamH2H) {
        this.totalConcededGolsMeanVisitorTeamH2H = totalConcededGolsMeanVisitorTeamH2H;
    }

    public Long getTotalGolsLocalTeamH2H() {
        return totalGolsLocalTeamH2H;
    }

    public void setTotalGolsLocalTeamH2H(Long totalGolsLocalTeamH2H) {
        this.totalGolsLocalTeamH2H = totalGolsLocalTeamH2H;
    }

    public Double getTotalGolsMeanLocalTeamH2H() {
        return totalGolsMeanLocalTeamH2H;
    }

    public void setTotalGolsMeanLocalTeamH2H(Double totalGolsMeanLocalTeamH2H) {
        this.totalGolsMeanLocalTeamH2H = totalGolsMeanLocalTeamH2H;
    }

    public Long getTotalGolsVisitorTeamH2H() {
        return totalGolsVisitorTeamH2H;
    }

    public void setTotalGolsVisitorTeamH2H(Long totalGolsVisitorTeamH2H) {
        this.totalGolsVisitorTeamH2H = totalGolsVisitorTeamH2H;
    }

    public Double getTotalGolsMeanVisitorTeamH2H() {
        return totalGolsMeanVisitorTeamH2H;
    }

    public void setTotalGolsMeanVisitorTeamH2H(Double totalGolsMeanVisitorTeamH2H) {
        this.totalGolsMeanVisitorTeamH2H = totalGolsMeanVisitorTeamH2H;
    }

    public String getHomeOver25() {
        return HomeOver25;
    }

    /**
     * Assigns without this because the parameter homeOver25 differs from the field HomeOver25 only
     * in its first letter's case.
     */
    public void setHomeOver25(String homeOver25) {
        HomeOver25 = homeOver25;
    }

    public String getDrawOver25() {
        return DrawOver25;
    }

    public void setDrawOver25(String drawOver25) {
        DrawOver25 = drawOver25;
    }

    public String getAwayOver25() {
        return AwayOver25;
    }

    public void setAwayOver25(String awayOver25) {
        AwayOver25 = awayOver25;
    }

    public String getHomeUnder25() {
        return HomeUnder25;
    }

    public void setHomeUnder25(String homeUnder25) {
        HomeUnder25 = homeUnder25;
    }

    public String getDrawUnder25() {
        return DrawUnder25;
    }

    public void setDrawUnder25(String drawUnder25) {
        DrawUnder25 = drawUnder25;
    }

    public String getAwayUnder25() {
        return AwayUnder25;
    }

    public void setAwayUnder25(String awayUnder25) {
        AwayUnder25 = awayUnder25;
    }

    public String getHomeGG() {
        return homeGG;
    }

    public void setHomeGG(String homeGG) {
        this.homeGG = homeGG;
    }

    public String getHomeNG() {
        return homeNG;
    }

    public void setHomeNG(String homeNG) {
        this.homeNG = homeNG;
    }

    public String getDrawGG() {
        return drawGG;
    }

    public void setDrawGG(String drawGG) {
        this.drawGG = drawGG;
    }

    public String getDrawNG() {
        return drawNG;
    }

    public void setDrawNG(String drawNG) {
        this.drawNG = drawNG;
    }

    public String getAwayGG() {
        return awayGG;
    }

    public void setAwayGG(String awayGG) {
        this.awayGG = awayGG;
    }

    public String getAwayNG() {
        return awayNG;
    }

    public void setAwayNG(String awayNG) {
        this.awayNG = awayNG;
    }

    public String getOddUnder05HT() {
        return oddUnder05HT;
    }

    public void setOddUnder05HT(String oddUnder05HT) {
        this.oddUnder05HT = oddUnder05HT;
    }

    public Boolean getOddUnder05HTWinning() {
        return oddUnder05HTWinning;
    }

    public void setOddUnder05HTWinning(Boolean oddUnder05HTWinning) {
        this.oddUnder05HTWinning = oddUnder05HTWinning;
    }

    public String getOddOver05HT() {
        return oddOver05HT;
    }

    public void setOddOver05HT(String oddOver05HT) {
        this.oddOver05HT = oddOver05HT;
    }

    public Boolean getOddOver05HTWinning() {
        return oddOver05HTWinning;
    }

    public void setOddOver05HTWinning(Boolean oddOver05HTWinning) {
        this.oddOver05HTWinning = oddOver05HTWinning;
    }

    public String getOddUnder15HT() {
        return oddUnder15HT;
    }

    public void setOddUnder15HT(String oddUnder15HT) {
        this.oddUnder15HT = oddUnder15HT;
    }

    public Boolean getOddUnder15HTWinning() {
        return oddUnder15HTWinning;
    }

    public void setOddUnder15HTWinning(Boolean oddUnder15HTWinning) {
        this.oddUnder15HTWinning = oddUnder15HTWinning;
    }

    public String getOddOver15HT() {
        return oddOver15HT;
    }

    public void setOddOver15HT(String oddOver15HT) {
        this.oddOver15HT = oddOver15HT;
    }

    public Boolean getOddOver15HTWinning() {
        return oddOver15HTWinning;
    }

    public void setOddOver15HTWinning(Boolean oddOver15HTWinning) {
        this.oddOver15HTWinning = oddOver15HTWinning;
    }

    public Odd1X2HTDTO getOdd1X2HTDTO() {
        return odd1X2HTDTO;
    }

    public void setOdd1X2HTDTO(Odd1X2HTDTO odd1X2HTDTO) {
        this.odd1X2HTDTO = odd1X2HTDTO;
    }

    public GoalOddEvenDTO getGoalOddEvenDTO() {
        return goalOddEvenDTO;
    }

    public void setGoalOddEvenDTO(GoalOddEvenDTO goalOddEvenDTO) {
        this.goalOddEvenDTO = goalOddEvenDTO;
    }

    public CorrectScoreOddDTO getCorrectScoreOddDTO() {
        return correctScoreOddDTO;
    }

    public void setCorrectScoreOddDTO(CorrectScoreOddDTO correctScoreOddDTO) {
        this.correctScoreOddDTO = correctScoreOddDTO;
    }

    public CleanSheetHomeDTO getCleanSheetHomeDTO() {
        return cleanSheetHomeDTO;
    }

    public void setCleanSheetHomeDTO(CleanSheetHomeDTO cleanSheetHomeDTO) {
        this.cleanSheetHomeDTO = cleanSheetHomeDTO;
    }

    public CleanSheetAwayDTO getCleanSheetAwayDTO() {
        return cleanSheetAwayDTO;
    }

    public void setCleanSheetAwayDTO(CleanSheetAwayDTO cleanSheetAwayDTO) {
        this.cleanSheetAwayDTO = cleanSheetAwayDTO;
    }

    public ExactGoalOddDTO getExactGoalOddDTO() {
        return exactGoalOddDTO;
    }

    public void setExactGoalOddDTO(ExactGoalOddDTO exactGoalOddDTO) {
        this.exactGoalOddDTO = exactGoalOddDTO;
    }

    /**
     * Starts from an empty string and replaces it with the result of AppUtils.getSafeString on the
     * team name. If localTeam is null, the getName call throws NullPointerException, which is
     * logged under the tag Fixture and swallowed, so the caller gets the empty string instead of a
     * crash.
     */
    public String getLocalTeamNameForDetail() {
        String name = "";

        try {
            name = AppUtils.getSafeString(localTeam.getName());
        } catch (Exception e) {
            Logger.e("Fixture", e);
        }

        return name;
    }

    /**
     * Mirrors getLocalTeamNameForDetail for visitorTeam, with the same empty-string fallback when
     * visitorTeam is null or anything in the call throws.
     */
    public String getVisitorTeamNameForDetail() {
        String name = "";

        try {
            name = AppUtils.getSafeString(visitorTeam.getName());
        } catch (Exception e) {
            Logger.e("Fixture", e);
        }

        return name;
    }

    /**
     * Unlike the name helpers, this has no try block, so any exception from
     * AppUtils.getGenericResult reaches the caller. localTeamScore is null when its key was
     * absent.
     */
    public String getLocalTeamScoreFormatted() {
        return AppUtils.getGenericResult(localTeamScore);
    }

    /**
     * Same direct delegation as getLocalTeamScoreFormatted, passing visitorTeamScore, which may
     * also be null.
     */
    public String getVisitorTeamScoreFormatted() {
        return AppUtils.getGenericResult(visitorTeamScore);
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public String getOddOver05() {
        return oddOver05;
    }

    public void setOddOver05(String oddOver05) {
        this.oddOver05 = oddOver05;
    }

    public Boolean getOddOver05Winning() {
        return oddOver05Winning;
    }

    public void setOddOver05Winning(Boolean oddOver05Winning) {
        this.oddOver05Winning = oddOver05Winning;
    }

    public String getOddUnder05() {
        return oddUnder05;
    }

    public void setOddUnder05(String oddUnder05) {
        this.oddUnder05 = oddUnder05;
    }

    public Boolean getOddUnder05Winning() {
        return oddUnder05Winning;
    }

    public void setOddUnder05Winning(Boolean oddUnder05Winning) {
        this.oddUnder05Winning = oddUnder05Winning;
    }

    public String getOddOver45() {
        return oddOver45;
    }

    public void setOddOver45(String oddOver45) {
        this.oddOver45 = oddOver45;
    }

    public Boolean getOddOver45Winning() {
        return oddOver45Winning;
    }

    public void setOddOver45Winning(Boolean oddOver45Winning) {
        this.oddOver45Winning = oddOver45Winning;
    }

    public String getOddUnder45() {
        return oddUnder45;
    }

    public void setOddUnder45(String oddUnder45) {
        this.oddUnder45 = oddUnder45;
    }

    public Boolean getOddUnder45Winning() {
        return oddUnder45Winning;
    }

    public void setOddUnder45Winning(Boolean oddUnder45Winning) {
        this.oddUnder45Winning = oddUnder45Winning;
    }

    public String getOdd1HT() {
        return odd1HT;
    }

    public void setOdd1HT(String odd1HT) {
        this.odd1HT = odd1HT;
    }

    public Boolean getOdd1HTWinning() {
        return odd1HTWinning;
    }

    public void setOdd1HTWinning(Boolean odd1HTWinning) {
        this.odd1HTWinning = odd1HTWinning;
    }

    public String getOdd2HT() {
        return odd2HT;
    }

    public void setOdd2HT(String odd2HT) {
        this.odd2HT = odd2HT;
    }

    public Boolean getOdd2HTWinning() {
        return odd2HTWinning;
    }

    public void setOdd2HTWinning(Boolean odd2HTWinning) {
        this.odd2HTWinning = odd2HTWinning;
    }

    public String getOddxHT() {
        return oddxHT;
    }

    public void setOddxHT(String oddxHT) {
        this.oddxHT = oddxHT;
    }

    public Boolean getOddxHTWinning() {
        return oddxHTWinning;
    }

    public void setOddxHTWinning(Boolean oddxHTWinning) {
        this.oddxHTWinning = oddxHTWinning;
    }


    public String getHTxFTx() {
        return HTxFTx;
    }

    public void setHTxFTx(String hTxFTx) {
        HTxFTx = hTxFTx;
    }

    public String getHTxFT1() {
        return HTxFT1;
    }

    public void setHTxFT1(String hTxFT1) {
        HTxFT1 = hTxFT1;
    }

    public String getHTxFT2() {
        return HTxFT2;
    }

    public void setHTxFT2(String hTxFT2) {
        HTxFT2 = hTxFT2;
    }

    public String getHT1FT1() {
        return HT1FT1;
    }

    public void setHT1FT1(String hT1FT1) {
        HT1FT1 = hT1FT1;
    }

    public String getHT1FTx() {
        return HT1FTx;
    }

    public void setHT1FTx(String hT1FTx) {
        HT1FTx = hT1FTx;
    }

    public String getHT1FT2() {
        return HT1FT2;
    }

    public void setHT1FT2(String hT1FT2) {
        HT1FT2 = hT1FT2;
    }

    public String getHT2FT1() {
        return HT2FT1;
    }

    public void setHT2FT1(String hT2FT1) {
        HT2FT1 = hT2FT1;
    }

    public String getHT2FTx() {
        return HT2FTx;
    }

    public void setHT2FTx(String hT2FTx) {
        HT2FTx = hT2FTx;
    }

    public String getHT2FT2() {
        return HT2FT2;
    }

    public void setHT2FT2(String hT2FT2) {
        HT2FT2 = hT2FT2;
    }

    public Boolean getHTxFTxWinning() {
        return HTxFTxWinning;
    }

    public void setHTxFTxWinning(Boolean hTxFTxWinning) {
        HTxFTxWinning = hTxFTxWinning;
    }

    public Boolean getHTxFT1Winning() {
        return HTxFT1Winning;
    }

    public void setHTxFT1Winning(Boolean hTxFT1Winning) {
        HTxFT1Winning = hTxFT1Winning;
    }

    public Boolean getHTxFT2Winning() {
        return HTxFT2Winning;
    }

    public void setHTxFT2Winning(Boolean hTxFT2Winning) {
        HTxFT2Winning = hTxFT2Winning;
    }

    public Boolean getHT1FT1Winning() {
        return HT1FT1Winning;
    }

    public void setHT1FT1Winning(Boolean hT1FT1Winning) {
        HT1FT1Winning = hT1FT1Winning;
    }

    public Boolean getHT1FTxWinning() {
        return HT1FTxWinning;
    }

    public void setHT1FTxWinning(Boolean hT1FTxWinning) {
        HT1FTxWinning = hT1FTxWinning;
    }

    public Boolean getHT1FT2Winning() {
        return HT1FT2Winning;
    }

    public void setHT1FT2Winning(Boolean hT1FT2Winning) {
        HT1FT2Winning = hT1FT2Winning;
    }

    public Boolean getHT2FT1Winning() {
        return HT2FT1Winning;
    }

    public void setHT2FT1Winning(Boolean hT2FT1Winning) {
        HT2FT1Winning = hT2FT1Winning;
    }

    public Boolean getHT2FTxWinning() {
        return HT2FTxWinning;
    }

    public void setHT2FTxWinning(Boolean hT2FTxWinning) {
        HT2FTxWinning = hT2FTxWinning;
    }

    public Boolean getHT2FT2Winning() {
        return HT2FT2Winning;
    }

    public void setHT2FT2Winning(Boolean hT2FT2Winning) {
        HT2FT2Winning = hT2FT2Winning;
    }



    public List<FixtureEvent> getEventsList() {
        return eventsList;
    }

    public void setEventsList(List<FixtureEvent> eventsList) {
        this.eventsList = eventsList;
    }

    public List<FixtureDetailStats> getStatsList() {
        return statsList;
    }

    public void setStatsList(List<FixtureDetailStats> statsList) {
        this.statsList = statsList;
    }

    /**
     * Returns true only when timeStatus equals NS ignoring case, so ns also counts. Any other
     * value gives false, and so does any exception in the call chain, which is logged first.
     */
    public boolean isMatchNotStarted() {

        // Starting at false means the catch branch falls through to a not-scheduled answer.
        boolean isSchedule = false;

        try {
            isSchedule = AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("NS");
        } catch (Exception e) {
            Logger.e("Fixture", e);
        }

        return isSchedule;
    }


    /**
     * Returns true only for LIVE in any letter case. Because each status check compares against
     * its own codes, a fixture can be false for all three checks, for example when timeStatus
     * holds a code none of them lists, but never true for more than one.
     */
    public boolean isMatchLive() {

        boolean isLive = false;

        try {
            isLive = AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("LIVE");
        } catch (Exception e) {
            Logger.e("Fixture", e);
        }

        return isLive;
    }

    /**
     * Treats three codes as finished: FT, AET and FT_PEN, each compared ignoring case. Trace:
     * "aet" fails the FT test, passes the AET test and skips the FT_PEN test, giving true. "LIVE"
     * fails all three and gives false.
     */
    public boolean isMatchTerminated() {

        boolean isFinished = false;

        try {
            // getSafeString is applied to the same status up to three times. The || chain
            // short-circuits, so the remaining comparisons are skipped once one matches.
            isFinished = AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("FT") || AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("AET") || AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("FT_PEN");
        } catch (Exception e) {
            Logger.e("Fixture", e);
        }

        return isFinished;
    }

    /**
     * Builds a clock label from minute and injuryTime only. Traces: minute 23 with injuryTime null
     * gives 23'; minute 90 with injuryTime 4 gives 90+4'; minute null or 0 with injuryTime 2 gives
     * 0+2'; both null gives 0'.
     */
    public String getLiveMinute() {

        // Stays "0" unless a positive minute replaces it, so a missing, zero or negative minute
        // still shows as 0.
        String timerValue = "0";

        try {

            // The null check comes first so that comparing the boxed minute with 0 never unboxes
            // null.
            if (minute != null && minute > 0)
                timerValue = String.valueOf(minute);

            // A positive injuryTime is appended after a plus sign and the apostrophe closes the
            // label. Otherwise only the apostrophe is added, so every normal return ends in an
            // apostrophe.
            if (injuryTime != null && injuryTime > 0) {
                timerValue = String.format(Locale.getDefault(), "%s+%d'", timerValue, injuryTime);
            } else {
                timerValue += "'";
            }

        } catch (Exception e) {
            // If anything throws before the suffix step, the value returned is the one built so
            // far and has no trailing apostrophe.
            Logger.e("Fixture", e);
        }

        return timerValue;
    }

    /**
     * Returns the first statsList entry whose team id equals localTeam's id, or null. It returns
     * null without looping when localTeam, its id or statsList is null, or when the list is empty.
     */
    public FixtureDetailStats getFixtureStatsLocalTeam() {

        FixtureDetailStats fixtureDetailStats = null;

        try {

            // Checking every link in the chain here avoids dereferencing a null team or list
            // inside the loop.
            if (localTeam != null && localTeam.getId() != null && statsList != null && statsList.size() != 0) {

                for (FixtureDetailStats stats : statsList) {
                    // Compares primitive longValue results because == on two Long objects compares
                    // references. That would fail for equal ids outside the range Long.valueOf
                    // caches, for example 128 and above. Entries with a null team id are skipped.
                    if (stats.getTeamId() != null && stats.getTeamId().longValue() == localTeam.getId().longValue()) {
                        fixtureDetailStats = stats;
                        // Stopping at the first match means later entries carrying the same team
                        // id are ignored.
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // A null element in statsList throws here before any match has been assigned, because
            // a match is always followed by break. In that case the method returns null even if a
            // later entry would have matched.
            Logger.e("Fixture", e);
        }

        return fixtureDetailStats;
    }

    /**
     * Mirrors getFixtureStatsLocalTeam, using visitorTeam's id with the same guards, first-match
     * rule and null fallback.
     */
    public FixtureDetailStats getFixtureStatsVisitorTeam() {

        FixtureDetailStats fixtureDetailStats = null;

        try {

            if (visitorTeam != null && visitorTeam.getId() != null && statsList != null && statsList.size() != 0) {

                for (FixtureDetailStats stats : statsList) {
                    if (stats.getTeamId() != null && stats.getTeamId().longValue() == visitorTeam.getId().longValue()) {
                        fixtureDetailStats = stats;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            Logger.e("Fixture", e);
        }

        return fixtureDetailStats;
    }

    /**
     * minute is the value getLiveMinute formats; a null or non-positive value shows there as 0.
     */
    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    /**
     * second is only stored and returned; getLiveMinute does not read it.
     */
    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    /**
     * addedTime and extraTime, like second, are carried only through their accessors;
     * getLiveMinute reads only minute and injuryTime.
     */
    public Integer getAddedTime() {
        return addedTime;
    }

    public void setAddedTime(Integer addedTime) {
        this.addedTime = addedTime;
    }

    public Integer getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(Integer extraTime) {
        this.extraTime = extraTime;
    }

    /**
     * A positive injuryTime is the only case that puts the plus part into getLiveMinute's label.
     */
    public Integer getInjuryTime() {
        return injuryTime;
    }

    public void setInjuryTime(Integer injuryTime) {
        this.injuryTime = injuryTime;
    }

    /**
     * These fields are declared after the methods that use them, which Java allows. Gson maps
     * fields by their SerializedName keys, so where a field is declared does not affect parsing.
     */
    @Expose
    @SerializedName("minute")
    private Integer minute;
    @Expose
    @SerializedName("second")
    private Integer second;
    @Expose
    @SerializedName("addedTime")
    private Integer addedTime;
    @Expose
    @SerializedName("extraTime")
    private Integer extraTime;
    @Expose
    @SerializedName("injuryTime")
    private Integer injuryTime;
}
