/*
 * Holds one football match as read from JSON by Gson, with odds kept as strings, per-market counts
 * as public Integers, and nested team, league, stats and momentum data. Most members store and
 * return these values; the rest derive views from them. The isMatch* predicates classify the
 * timeStatus code. getOddsForSelector parses the odds strings into grouped FixtureOdd entries,
 * while getStatsList(Context) uses addStat to turn each count into a percentage of totalOddCount,
 * reading the count field by name through reflection. The getFixtureStats* lookups pick a team's
 * stats by matching team ids, the two clone methods copy small subsets for other screens, and
 * prepareMomentum must run before getMomentumData returns anything but null.
 */
package com.brarevan.models;

import android.content.Context;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.oddsDTOs.CleanSheetAwayDTO;
import com.brarevan.models.oddsDTOs.CleanSheetHomeDTO;
import com.brarevan.models.oddsDTOs.CorrectScoreOddDTO;
import com.brarevan.models.oddsDTOs.ExactGoalOddDTO;
import com.brarevan.models.oddsDTOs.GoalOddEvenDTO;
import com.brarevan.models.oddsDTOs.Odd1X2HTDTO;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements Serializable so a fixture can go through Java object serialization; every
 * non-transient field is written, including derived ones such as momentumData and expanded, so
 * each referenced model type must also be serializable for that to succeed.
 */
public class Fixture implements Serializable {

    @SerializedName("createdDateTime")
    @Expose
    private Date createdDateTime = null;
    @SerializedName("dateTime")
    @Expose
    private Date dateTime = null;
    /**
     * Boxed id that both clone methods copy unchanged, so a cart or who-will-win copy still refers
     * to the same match.
     */
    @SerializedName("id")
    @Expose
    private Long id = null;
    @SerializedName("league")
    @Expose
    private League league = null;
    /**
     * The id of this team is what getFixtureStatsLocalTeam, its half-time variants and
     * prepareMomentum match items against. A null team, or a team without an id, makes those
     * lookups return null and leaves momentumData empty.
     */
    @SerializedName("localTeam")
    @Expose
    private Team localTeam = null;
    @SerializedName("localTeamScore")
    @Expose
    private Integer localTeamScore = null;
    /**
     * Penalty score is only stored and printed; no formatting helper in this class reads it,
     * unlike localTeamScore.
     */
    @SerializedName("localPenTeamScore")
    @Expose
    private Integer localPenTeamScore = null;
    @SerializedName("localTeamPosition")
    @Expose
    private Integer localTeamPosition = null;
    /**
     * Round, season, stage and referee ids are kept as read and only returned by getters or
     * printed by toString; no logic here depends on them.
     */
    @SerializedName("roundId")
    @Expose
    private Long roundId = null;
    @SerializedName("seasonId")
    @Expose
    private Long seasonId = null;
    @SerializedName("stageId")
    @Expose
    private Long stageId = null;
    @SerializedName("refereeId")
    @Expose
    private Long refereeId = null;
    @SerializedName("stageName")
    @Expose
    private String stageName = null;
    /**
     * Status code that every isMatch* predicate tests without regard to case. The codes checked
     * are LIVE, HT, FT, ET, PEN_LIVE, AET, BREAK, FT_PEN, POSTP and NS, and any other value, or
     * null, makes all of them false.
     */
    @SerializedName("timeStatus")
    @Expose
    private String timeStatus = null;
    /**
     * Kept as a raw string; no date or time in this class is converted with it.
     */
    @SerializedName("timeZone")
    @Expose
    private String timeZone = null;
    /**
     * Raw timestamp stored next to dateTime; the two are not checked against each other here.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp = null;
    @SerializedName("updatedDateTime")
    @Expose
    private Date updatedDateTime = null;
    @SerializedName("visitorTeam")
    @Expose
    private Team visitorTeam = null;
    @SerializedName("visitorTeamScore")
    @Expose
    private Integer visitorTeamScore = null;
    @SerializedName("visitorPenTeamScore")
    @Expose
    private Integer visitorPenTeamScore = null;
    @SerializedName("visitorTeamPosition")
    @Expose
    private Integer visitorTeamPosition = null;
    /**
     * Match minute read by getLiveMinute, where null or zero shows as "0'". The field is also
     * copied by cloneForCart.
     */
    @SerializedName("minute")
    @Expose
    private Integer minute = null;
    /**
     * Seconds are stored but not used by getLiveMinute.
     */
    @SerializedName("second")
    @Expose
    private Integer second = null;
    /**
     * Added and extra time are stored only; getLiveMinute builds its "+N" suffix from injuryTime
     * alone.
     */
    @SerializedName("addedTime")
    @Expose
    private Integer addedTime = null;
    @SerializedName("extraTime")
    @Expose
    private Integer extraTime = null;
    /**
     * Appended to the minute as "+N'" only when positive, e.g. minute 90 and injuryTime 4 give
     * "90+4'".
     */
    @SerializedName("injuryTime")
    @Expose
    private Integer injuryTime = null;
    /**
     * Odds are decimal strings. getOddsForSelector turns each non-null one into a number with
     * Double.valueOf, so a value that is not a plain decimal, such as "1,85", throws there and
     * ends the list at that point.
     */
    @SerializedName("odd1")
    @Expose
    private String odd1 = null;
    @SerializedName("oddx")
    @Expose
    private String oddx = null;
    @SerializedName("odd2")
    @Expose
    private String odd2 = null;
    /**
     * Half-time result odds, listed by the selector as "1 HT", "X HT" and "2 HT" in their own
     * group.
     */
    @SerializedName("odd1HT")
    @Expose
    private String odd1HT = null;
    @SerializedName("oddxHT")
    @Expose
    private String oddxHT = null;
    @SerializedName("odd2HT")
    @Expose
    private String odd2HT = null;
    /**
     * Over/under 2.5 goals. Besides the selector, getOddOver25NotNull and getOddUnder25NotNull
     * pass these through AppUtils.getSafeOdd.
     */
    @SerializedName("oddOver25")
    @Expose
    private String oddOver25 = null;
    @SerializedName("oddUnder25")
    @Expose
    private String oddUnder25 = null;
    /**
     * The 1.5, 3.5 and 4.5 lines share the over/under group with 0.5 and 2.5 and are labelled
     * "O15", "U15", "O35" and so on.
     */
    @SerializedName("oddOver15")
    @Expose
    private String oddOver15 = null;
    @SerializedName("oddUnder15")
    @Expose
    private String oddUnder15 = null;
    @SerializedName("oddOver35")
    @Expose
    private String oddOver35 = null;
    @SerializedName("oddUnder35")
    @Expose
    private String oddUnder35 = null;
    @SerializedName("oddOver45")
    @Expose
    private String oddOver45 = null;
    @SerializedName("oddUnder45")
    @Expose
    private String oddUnder45 = null;
    /**
     * Double-chance odds, shown with the labels "1X", "12" and "X2".
     */
    @SerializedName("odd1x")
    @Expose
    private String odd1x = null;
    @SerializedName("odd12")
    @Expose
    private String odd12 = null;
    @SerializedName("oddx2")
    @Expose
    private String oddx2 = null;
    /**
     * Both-teams-to-score odds, shown as "GG" and "NG".
     */
    @SerializedName("oddGoal")
    @Expose
    private String oddGoal = null;
    @SerializedName("oddNoGoal")
    @Expose
    private String oddNoGoal = null;
    /**
     * Half-time/full-time combinations. The selector labels each field by its two letters joined
     * with a slash, so HTxFTx becomes "X/X" and HT2FT1 becomes "2/1".
     */
    @SerializedName("HTxFTx")
    @Expose
    private String HTxFTx = null;
    @SerializedName("HTxFT1")
    @Expose
    private String HTxFT1 = null;
    @SerializedName("HTxFT2")
    @Expose
    private String HTxFT2 = null;
    @SerializedName("HT1FT1")
    @Expose
    private String HT1FT1 = null;
    @SerializedName("HT1FTx")
    @Expose
    private String HT1FTx = null;
    @SerializedName("HT1FT2")
    @Expose
    private String HT1FT2 = null;
    @SerializedName("HT2FT1")
    @Expose
    private String HT2FT1 = null;
    @SerializedName("HT2FTx")
    @Expose
    private String HT2FTx = null;
    @SerializedName("HT2FT2")
    @Expose
    private String HT2FT2 = null;
    /**
     * Head-to-head summary kept as an opaque string; this class never parses it.
     */
    @SerializedName("head2head")
    @Expose
    private String head2head = null;
    /**
     * String form under "head2head_detail"; the structured list comes from the separate key
     * "head2head_detail_list".
     */
    @SerializedName("head2head_detail")
    @Expose
    private String head2headDetail = null;
    /**
     * The JSON key is spelled "forecats", and Gson matches that exact key, not the field name, so
     * the payload must use that spelling for this field to fill.
     */
    @SerializedName("forecats")
    @Expose
    private String forecast = null;
    /**
     * Read from "events_list"; the list is returned as is, without sorting or copying.
     */
    @SerializedName("events_list")
    @Expose
    private List<FixtureEvent> eventsList = null;
    /**
     * Raw code of the suggested market. getHumanBestOdd and getHumanOddType hand it to Constants
     * to turn into display text.
     */
    @SerializedName("bestOdd")
    @Expose
    private String bestOdd = null;
    /**
     * Odds string for the suggested market, formatted by getBestOddValueFormatted.
     */
    @SerializedName("bestOddValue")
    @Expose
    private String bestOddValue = null;

    /**
     * Has no explicit initializer, but as an object field it still starts null;
     * getBestOddProbabilityNotNull turns that null into 0.
     */
    @SerializedName("bestOddProbability")
    @Expose
    private Integer bestOddProbability;

    /**
     * Result-plus-goals combination odds. getOddsForSelector lists them under a composite group
     * whose label joins the 1X2 name with the over/under or GG/NG name.
     */
    @SerializedName("awayGG")
    @Expose
    private String awayGG = null;
    @SerializedName("awayNG")
    @Expose
    private String awayNG = null;
    @SerializedName("awayOver25")
    @Expose
    private String awayOver25 = null;
    @SerializedName("awayUnder25")
    @Expose
    private String awayUnder25 = null;
    @SerializedName("drawGG")
    @Expose
    private String drawGG = null;
    @SerializedName("drawNG")
    @Expose
    private String drawNG = null;
    @SerializedName("drawOver25")
    @Expose
    private String drawOver25 = null;
    @SerializedName("drawUnder25")
    @Expose
    private String drawUnder25 = null;
    @SerializedName("homeGG")
    @Expose
    private String homeGG = null;
    @SerializedName("homeNG")
    @Expose
    private String homeNG = null;
    @SerializedName("homeOver25")
    @Expose
    private String homeOver25 = null;
    @SerializedName("homeUnder25")
    @Expose
    private String homeUnder25 = null;
    /**
     * Full-time 0.5 line, labelled "+0.5" and "-0.5" rather than in the "O25" style used for the
     * other lines.
     */
    @SerializedName("oddUnder05")
    @Expose
    private String oddUnder05 = null;
    @SerializedName("oddOver05")
    @Expose
    private String oddOver05 = null;
    /**
     * Half-time 0.5 and 1.5 lines, labelled "+0.5HT", "-0.5HT", "+1.5HT" and "-1.5HT" by both the
     * selector and getStatsList.
     */
    @SerializedName("oddUnder05HT")
    @Expose
    private String oddUnder05HT = null;
    @SerializedName("oddOver05HT")
    @Expose
    private String oddOver05HT = null;
    @SerializedName("oddUnder15HT")
    @Expose
    private String oddUnder15HT = null;
    @SerializedName("oddOver15HT")
    @Expose
    private String oddOver15HT = null;

    /**
     * Corner odds, listed last among the string odds, under the corners group with codes such as
     * "CO105" and "CU95".
     */
    @SerializedName("cornerOver105")
    @Expose
    private String cornerOver105 = null;
    @SerializedName("cornerOver95")
    @Expose
    private String cornerOver95 = null;
    @SerializedName("cornerUnder105")
    @Expose
    private String cornerUnder105 = null;
    @SerializedName("cornerUnder95")
    @Expose
    private String cornerUnder95 = null;
    /**
     * Count fields are public while odds fields are private, which keeps addStat working:
     * Class.getField finds only public fields, so making one private would make addStat log the
     * lookup failure and drop that stat.
     */
    @SerializedName("cornerUnder105Count")
    @Expose
    public Integer cornerUnder105Count = null;
    @SerializedName("cornerOver105Count")
    @Expose
    public Integer cornerOver105Count = null;
    @SerializedName("cornerUnder95Count")
    @Expose
    public Integer cornerUnder95Count = null;
    @SerializedName("cornerOver95Count")
    @Expose
    public Integer cornerOver95Count = null;

    /**
     * Each count is divided by totalOddCount to give a percentage; e.g. odd1Count 6 over
     * totalOddCount 24 gives 25.0 under the title "1".
     */
    @SerializedName("odd1Count")
    @Expose
    public Integer odd1Count = null;
    @SerializedName("oddxCount")
    @Expose
    public Integer oddxCount = null;
    @SerializedName("odd2Count")
    @Expose
    public Integer odd2Count = null;

    /**
     * Half-time 1X2 counts, reported as "1 HT", "X HT" and "2 HT".
     */
    @SerializedName("odd1HTCount")
    @Expose
    public Integer odd1HTCount = null;
    @SerializedName("oddxHTCount")
    @Expose
    public Integer oddxHTCount = null;
    @SerializedName("odd2HTCount")
    @Expose
    public Integer odd2HTCount = null;

    /**
     * Goal line counts. getStatsList adds the 2.5 pair before the 1.5 pair, but the final sort
     * reorders by percentage anyway.
     */
    @SerializedName("oddOver25Count")
    @Expose
    public Integer oddOver25Count = null;
    @SerializedName("oddUnder25Count")
    @Expose
    public Integer oddUnder25Count = null;
    @SerializedName("oddOver15Count")
    @Expose
    public Integer oddOver15Count = null;
    @SerializedName("oddUnder15Count")
    @Expose
    public Integer oddUnder15Count = null;
    @SerializedName("oddOver35Count")
    @Expose
    public Integer oddOver35Count = null;
    @SerializedName("oddUnder35Count")
    @Expose
    public Integer oddUnder35Count = null;
    @SerializedName("oddOver45Count")
    @Expose
    public Integer oddOver45Count = null;
    @SerializedName("oddUnder45Count")
    @Expose
    public Integer oddUnder45Count = null;

    /**
     * Double-chance counts, reported as "1X", "12" and "X2".
     */
    @SerializedName("odd1xCount")
    @Expose
    public Integer odd1xCount = null;
    @SerializedName("odd12Count")
    @Expose
    public Integer odd12Count = null;
    @SerializedName("oddx2Count")
    @Expose
    public Integer oddx2Count = null;

    @SerializedName("oddGoalCount")
    @Expose
    public Integer oddGoalCount = null;
    @SerializedName("oddNoGoalCount")
    @Expose
    public Integer oddNoGoalCount = null;

    /**
     * Result-and-goals combination counts, reported with the same labels the selector uses, e.g.
     * "1/O25" or "X/NG".
     */
    @SerializedName("homeOver25Count")
    @Expose
    public Integer homeOver25Count = null;
    @SerializedName("drawOver25Count")
    @Expose
    public Integer drawOver25Count = null;
    @SerializedName("awayOver25Count")
    @Expose
    public Integer awayOver25Count = null;
    @SerializedName("homeUnder25Count")
    @Expose
    public Integer homeUnder25Count = null;
    @SerializedName("drawUnder25Count")
    @Expose
    public Integer drawUnder25Count = null;
    @SerializedName("awayUnder25Count")
    @Expose
    public Integer awayUnder25Count = null;

    @SerializedName("homeGGCount")
    @Expose
    public Integer homeGGCount = null;
    @SerializedName("drawGGCount")
    @Expose
    public Integer drawGGCount = null;
    @SerializedName("awayGGCount")
    @Expose
    public Integer awayGGCount = null;
    @SerializedName("homeNGCount")
    @Expose
    public Integer homeNGCount = null;
    @SerializedName("drawNGCount")
    @Expose
    public Integer drawNGCount = null;
    @SerializedName("awayNGCount")
    @Expose
    public Integer awayNGCount = null;

    /**
     * Counts for the 0.5 lines, full time and half time, feeding "+0.5", "-0.5", "+0.5HT" and
     * "-0.5HT".
     */
    @SerializedName("oddUnder05Count")
    @Expose
    public Integer oddUnder05Count = null;
    @SerializedName("oddOver05Count")
    @Expose
    public Integer oddOver05Count = null;
    @SerializedName("oddUnder05HTCount")
    @Expose
    public Integer oddUnder05HTCount = null;
    @SerializedName("oddOver05HTCount")
    @Expose
    public Integer oddOver05HTCount = null;
    @SerializedName("oddUnder15HTCount")
    @Expose
    public Integer oddUnder15HTCount = null;
    @SerializedName("oddOver15HTCount")
    @Expose
    public Integer oddOver15HTCount = null;

    /**
     * Common denominator for every percentage. When it is null or zero or below, getStatsList
     * returns an empty list before any count is read.
     */
    @SerializedName("totalOddCount")
    @Expose
    public Integer totalOddCount = null;

    /**
     * addStat looks fields up by their exact names, so renaming any count field also means
     * changing the matching string in getStatsList; otherwise the lookup fails and that stat is
     * skipped.
     */
    @SerializedName("HT1FT1Count")
    @Expose
    public Integer HT1FT1Count = null;
    @SerializedName("HT1FTxCount")
    @Expose
    public Integer HT1FTxCount = null;
    @SerializedName("HT1FT2Count")
    @Expose
    public Integer HT1FT2Count = null;

    @SerializedName("HTxFT1Count")
    @Expose
    public Integer HTxFT1Count = null;
    @SerializedName("HTxFTxCount")
    @Expose
    public Integer HTxFTxCount = null;
    @SerializedName("HTxFT2Count")
    @Expose
    public Integer HTxFT2Count = null;

    @SerializedName("HT2FT1Count")
    @Expose
    public Integer HT2FT1Count = null;
    @SerializedName("HT2FTxCount")
    @Expose
    public Integer HT2FTxCount = null;
    @SerializedName("HT2FT2Count")
    @Expose
    public Integer HT2FT2Count = null;

    /**
     * Probability model object, stored and returned as is; toString leaves it out.
     */
    @SerializedName("probability")
    @Expose
    private FixtureProbability probability = null;
    /**
     * Prediction and its odds value are plain strings and nothing in this class parses them.
     */
    @SerializedName("predictionOddValue")
    @Expose
    private String predictionOddValue = null;
    @SerializedName("prediction")
    @Expose
    private String prediction = null;

    /**
     * Nested odds object. The only part this class reads is its card odds, which
     * getOddsForSelector appends at the end.
     */
    @SerializedName("fixtureOdd")
    @Expose
    private FixtureOdds fixtureOdd = null;

    /**
     * Result object stored as read; toString leaves it out.
     */
    @SerializedName("fixtureOddResult")
    @Expose
    private FixtureOddResult fixtureOddResult = null;

    /**
     * Extra data object, printed by toString but not otherwise read here.
     */
    @SerializedName("additionalData")
    @Expose
    private FixtureAdditionalData additionalData = null;

    /**
     * Integer outcome flag, only stored and printed.
     */
    @SerializedName("suggestionResult")
    @Expose
    private Integer suggestionResult = null;

    /**
     * Market DTOs have no initializer and start null; they are only stored, returned and printed.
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
    /**
     * Exact-goals DTO, handled like the other market DTOs above.
     */
    @SerializedName("exactGoalOddDTO")
    @Expose
    private ExactGoalOddDTO exactGoalOddDTO;

    //Objetos head2head
    @SerializedName("totalConcededGolsLocalTeamH2H")
    @Expose
    private Long totalConcededGolsLocalTeamH2H = null;
    /**
     * Means are Doubles and totals are Longs; all head-to-head aggregates are taken as sent and
     * never recomputed from Head2headeDetailList.
     */
    @SerializedName("totalConcededGolsMeanLocalTeamH2H")
    @Expose
    private Double totalConcededGolsMeanLocalTeamH2H = null;
    @SerializedName("totalConcededGolsVisitorTeamH2H")
    @Expose
    private Long totalConcededGolsVisitorTeamH2H = null;
    @SerializedName("totalConcededGolsMeanVisitorTeamH2H")
    @Expose
    private Double totalConcededGolsMeanVisitorTeamH2H = null;
    @SerializedName("totalGolsLocalTeamH2H")
    @Expose
    private Long totalGolsLocalTeamH2H = null;
    @SerializedName("totalGolsMeanLocalTeamH2H")
    @Expose
    private Double totalGolsMeanLocalTeamH2H = null;
    @SerializedName("totalGolsVisitorTeamH2H")
    @Expose
    private Long totalGolsVisitorTeamH2H = null;
    @SerializedName("totalGolsMeanVisitorTeamH2H")
    @Expose
    private Double totalGolsMeanVisitorTeamH2H = null;
    //Objetos head2head

    //Objetos head2head List
    @SerializedName("head2head_detail_list")
    @Expose
    private List<Head2Head> Head2headeDetailList = null;
    //Objetos head2head List

    //Objetos HT head2head
    @SerializedName("totalGolsLocalTeamHTH2H")
    @Expose
    private Long totalGolsLocalTeamHTH2H = null;
    /**
     * Half-time head-to-head totals and means, stored apart from the full-time ones; toString
     * prints none of them.
     */
    @SerializedName("totalConcededGolsLocalTeamHTH2H")
    @Expose
    private Long totalConcededGolsLocalTeamHTH2H = null;
    @SerializedName("totalGolsMeanLocalTeamHTH2H")
    @Expose
    private Double totalGolsMeanLocalTeamHTH2H = null;
    @SerializedName("totalConcededGolsMeanLocalTeamHTH2H")
    @Expose
    private Double totalConcededGolsMeanLocalTeamHTH2H = null;
    @SerializedName("totalGolsVisitorTeamHTH2H")
    @Expose
    private Long totalGolsVisitorTeamHTH2H = null;
    @SerializedName("totalConcededGolsVisitorTeamHTH2H")
    @Expose
    private Long totalConcededGolsVisitorTeamHTH2H = null;
    @SerializedName("totalGolsMeanVisitorTeamHTH2H")
    @Expose
    private Double totalGolsMeanVisitorTeamHTH2H = null;
    @SerializedName("totalConcededGolsMeanVisitorTeamHTH2H")
    @Expose
    private Double totalConcededGolsMeanVisitorTeamHTH2H = null;
    //Objetos HT head2head

    //Objetos Stats
    @SerializedName("stats_list")
    @Expose
    private List<FixtureDetailStats> statsList = null;
    //Objetos Stats


    //Objetos Stats By Period - Both Teams
    @SerializedName("hasStatsByPeriod")
    @Expose
    private Boolean hasStatsByPeriod = null;
    /**
     * Per-half stats lists searched by the first-half and second-half getFixtureStats* methods.
     * Those methods do not consult hasStatsByPeriod, so an empty or null list simply makes them
     * return null.
     */
    @SerializedName("first_half_stats_list")
    @Expose
    private List<FixtureDetailStats> firstHalfStatsList = null;
    @SerializedName("second_half_stats_list")
    @Expose
    private List<FixtureDetailStats> secondHalfStatsList = null;
    //Objetos Stats By Period - Both Teams

    //Objeto momentum
    @SerializedName("momentum")
    @Expose
    private List<FixtureDetailMomentum> momentum = null;
    private List<FixtureDetailMomentum> momentumData = null;
    private List<FixtureLivePrediction> livePredictions = null;
    //Objeto momentum

    //Objetos Season Stats
    @SerializedName("localTeamSeasonStats")
    @Expose
    private FixtureDetailSeasonStats localTeamSeasonStats;
    /**
     * Season stats per side, returned unchanged; nothing here pairs them with team ids.
     */
    @SerializedName("visitorTeamSeasonStats")
    @Expose
    private FixtureDetailSeasonStats visitorTeamSeasonStats;
    //Objetos Season Stats

    private Boolean expanded = false;

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public Team getLocalTeam() {
        return localTeam;
    }

    public void setLocalTeam(Team localTeam) {
        this.localTeam = localTeam;
    }

    public Integer getLocalTeamScore() {
        return localTeamScore;
    }

    public void setLocalTeamScore(Integer localTeamScore) {
        this.localTeamScore = localTeamScore;
    }

    public Integer getLocalPenTeamScore() {
        return localPenTeamScore;
    }

    public void setLocalPenTeamScore(Integer localPenTeamScore) {
        this.localPenTeamScore = localPenTeamScore;
    }

    public Integer getLocalTeamPosition() {
        return localTeamPosition;
    }

    public void setLocalTeamPosition(Integer localTeamPosition) {
        this.localTeamPosition = localTeamPosition;
    }

    public Long getRoundId() {
        return roundId;
    }

    public void setRoundId(Long roundId) {
        this.roundId = roundId;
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

    public Long getRefereeId() {
        return refereeId;
    }

    public void setRefereeId(Long refereeId) {
        this.refereeId = refereeId;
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

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Team getVisitorTeam() {
        return visitorTeam;
    }

    public void setVisitorTeam(Team visitorTeam) {
        this.visitorTeam = visitorTeam;
    }

    public Integer getVisitorTeamScore() {
        return visitorTeamScore;
    }

    public void setVisitorTeamScore(Integer visitorTeamScore) {
        this.visitorTeamScore = visitorTeamScore;
    }

    public Integer getVisitorPenTeamScore() {
        return visitorPenTeamScore;
    }

    public void setVisitorPenTeamScore(Integer visitorPenTeamScore) {
        this.visitorPenTeamScore = visitorPenTeamScore;
    }

    public Integer getVisitorTeamPosition() {
        return visitorTeamPosition;
    }

    public void setVisitorTeamPosition(Integer visitorTeamPosition) {
        this.visitorTeamPosition = visitorTeamPosition;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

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

    public Integer getInjuryTime() {
        return injuryTime;
    }

    public void setInjuryTime(Integer injuryTime) {
        this.injuryTime = injuryTime;
    }

    public String getOdd1() {
        return odd1;
    }

    public void setOdd1(String odd1) {
        this.odd1 = odd1;
    }

    public String getOddx() {
        return oddx;
    }

    public void setOddx(String oddx) {
        this.oddx = oddx;
    }

    public String getOdd2() {
        return odd2;
    }

    public void setOdd2(String odd2) {
        this.odd2 = odd2;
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

    public Integer getOddOver45Count() {
        return oddOver45Count;
    }

    public void setOddOver45Count(Integer oddOver45Count) {
        this.oddOver45Count = oddOver45Count;
    }

    public Integer getOddUnder45Count() {
        return oddUnder45Count;
    }

    public void setOddUnder45Count(Integer oddUnder45Count) {
        this.oddUnder45Count = oddUnder45Count;
    }

    public String getOdd1x() {
        return odd1x;
    }

    public void setOdd1x(String odd1x) {
        this.odd1x = odd1x;
    }

    public String getOdd12() {
        return odd12;
    }

    public void setOdd12(String odd12) {
        this.odd12 = odd12;
    }

    public String getOddx2() {
        return oddx2;
    }

    public void setOddx2(String oddx2) {
        this.oddx2 = oddx2;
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

    public String getHTxFTx() {
        return HTxFTx;
    }

    public void setHTxFTx(String HTxFTx) {
        this.HTxFTx = HTxFTx;
    }

    public String getHTxFT1() {
        return HTxFT1;
    }

    public void setHTxFT1(String HTxFT1) {
        this.HTxFT1 = HTxFT1;
    }

    public String getHTxFT2() {
        return HTxFT2;
    }

    public void setHTxFT2(String HTxFT2) {
        this.HTxFT2 = HTxFT2;
    }

    public String getHT1FT1() {
        return HT1FT1;
    }

    public void setHT1FT1(String HT1FT1) {
        this.HT1FT1 = HT1FT1;
    }

    public String getHT1FTx() {
        return HT1FTx;
    }

    public void setHT1FTx(String HT1FTx) {
        this.HT1FTx = HT1FTx;
    }

    public String getHT1FT2() {
        return HT1FT2;
    }

    public void setHT1FT2(String HT1FT2) {
        this.HT1FT2 = HT1FT2;
    }

    public String getHT2FT1() {
        return HT2FT1;
    }

    public void setHT2FT1(String HT2FT1) {
        this.HT2FT1 = HT2FT1;
    }

    public String getHT2FTx() {
        return HT2FTx;
    }

    public void setHT2FTx(String HT2FTx) {
        this.HT2FTx = HT2FTx;
    }

    public String getHT2FT2() {
        return HT2FT2;
    }

    public void setHT2FT2(String HT2FT2) {
        this.HT2FT2 = HT2FT2;
    }

    public String getHead2head() {
        return head2head;
    }

    public void setHead2head(String head2head) {
        this.head2head = head2head;
    }

    public String getHead2headDetail() {
        return head2headDetail;
    }

    public void setHead2headDetail(String head2headDetail) {
        this.head2headDetail = head2headDetail;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public List<FixtureEvent> getEventsList() {
        return eventsList;
    }

    public void setEventsList(List<FixtureEvent> eventsList) {
        this.eventsList = eventsList;
    }

    public String getBestOdd() {
        return bestOdd;
    }

    /**
     * Converts the raw bestOdd code to display text through Constants, passing both boolean
     * options as false.
     */
    public String getHumanBestOdd() {
        return Constants.getHumanOddName(bestOdd, false, false);
    }

    /**
     * Gets the market type text for bestOdd; the Context lets Constants reach string resources.
     */
    public String getHumanOddType(Context context) {
        return Constants.getHumanOddType(bestOdd, context);
    }

    public void setBestOdd(String bestOdd) {
        this.bestOdd = bestOdd;
    }

    public String getBestOddValue() {
        return bestOddValue;
    }

    /**
     * Parses bestOddValue through AppUtils, returns an empty string when the result is zero or
     * below, and otherwise formats the positive value through FixtureHelper; e.g. a stored "2.10"
     * is formatted, while "0" yields "".
     */
    public String getBestOddValueFormatted() {
        double value = AppUtils.getDoubleFromString(bestOddValue);
        if (value <= 0) {
            return "";
        } else {
            return FixtureHelper.getStringOddFromDouble(value);
        }
    }

    public void setBestOddValue(String bestOddValue) {
        this.bestOddValue = bestOddValue;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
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

    public String getAwayOver25() {
        return awayOver25;
    }

    public void setAwayOver25(String awayOver25) {
        this.awayOver25 = awayOver25;
    }

    public String getAwayUnder25() {
        return awayUnder25;
    }

    public void setAwayUnder25(String awayUnder25) {
        this.awayUnder25 = awayUnder25;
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

    public String getDrawOver25() {
        return drawOver25;
    }

    public void setDrawOver25(String drawOver25) {
        this.drawOver25 = drawOver25;
    }

    public String getDrawUnder25() {
        return drawUnder25;
    }

    public void setDrawUnder25(String drawUnder25) {
        this.drawUnder25 = drawUnder25;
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

    public String getHomeOver25() {
        return homeOver25;
    }

    public void setHomeOver25(String homeOver25) {
        this.homeOver25 = homeOver25;
    }

    public String getHomeUnder25() {
        return homeUnder25;
    }

    public void setHomeUnder25(String homeUnder25) {
        this.homeUnder25 = homeUnder25;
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

    public Integer getOdd1Count() {
        return odd1Count;
    }

    public void setOdd1Count(Integer odd1Count) {
        this.odd1Count = odd1Count;
    }

    public Integer getOddxCount() {
        return oddxCount;
    }

    public void setOddxCount(Integer oddxCount) {
        this.oddxCount = oddxCount;
    }

    public Integer getOdd2Count() {
        return odd2Count;
    }

    public void setOdd2Count(Integer odd2Count) {
        this.odd2Count = odd2Count;
    }

    public Integer getOddOver25Count() {
        return oddOver25Count;
    }

    public void setOddOver25Count(Integer oddOver25Count) {
        this.oddOver25Count = oddOver25Count;
    }

    public Integer getOddUnder25Count() {
        return oddUnder25Count;
    }

    public void setOddUnder25Count(Integer oddUnder25Count) {
        this.oddUnder25Count = oddUnder25Count;
    }

    public Integer getOddOver15Count() {
        return oddOver15Count;
    }

    public void setOddOver15Count(Integer oddOver15Count) {
        this.oddOver15Count = oddOver15Count;
    }

    public Integer getOddUnder15Count() {
        return oddUnder15Count;
    }

    public void setOddUnder15Count(Integer oddUnder15Count) {
        this.oddUnder15Count = oddUnder15Count;
    }

    public Integer getOddOver35Count() {
        return oddOver35Count;
    }

    public void setOddOver35Count(Integer oddOver35Count) {
        this.oddOver35Count = oddOver35Count;
    }

    public Integer getOddUnder35Count() {
        return oddUnder35Count;
    }

    public void setOddUnder35Count(Integer oddUnder35Count) {
        this.oddUnder35Count = oddUnder35Count;
    }

    public Integer getOdd1xCount() {
        return odd1xCount;
    }

    public void setOdd1xCount(Integer odd1xCount) {
        this.odd1xCount = odd1xCount;
    }

    public Integer getOdd12Count() {
        return odd12Count;
    }

    public void setOdd12Count(Integer odd12Count) {
        this.odd12Count = odd12Count;
    }

    public Integer getOddx2Count() {
        return oddx2Count;
    }

    public void setOddx2Count(Integer oddx2Count) {
        this.oddx2Count = oddx2Count;
    }

    public Integer getOddGoalCount() {
        return oddGoalCount;
    }

    public void setOddGoalCount(Integer oddGoalCount) {
        this.oddGoalCount = oddGoalCount;
    }

    public Integer getOddNoGoalCount() {
        return oddNoGoalCount;
    }

    public void setOddNoGoalCount(Integer oddNoGoalCount) {
        this.oddNoGoalCount = oddNoGoalCount;
    }

    public Integer getHomeOver25Count() {
        return homeOver25Count;
    }

    public void setHomeOver25Count(Integer homeOver25Count) {
        this.homeOver25Count = homeOver25Count;
    }

    public Integer getDrawOver25Count() {
        return drawOver25Count;
    }

    public void setDrawOver25Count(Integer drawOver25Count) {
        this.drawOver25Count = drawOver25Count;
    }

    public Integer getAwayOver25Count() {
        return awayOver25Count;
    }

    public void setAwayOver25Count(Integer awayOver25Count) {
        this.awayOver25Count = awayOver25Count;
    }

    public Integer getHomeUnder25Count() {
        return homeUnder25Count;
    }

    public void setHomeUnder25Count(Integer homeUnder25Count) {
        this.homeUnder25Count = homeUnder25Count;
    }

    public Integer getDrawUnder25Count() {
        return drawUnder25Count;
    }

    public void setDrawUnder25Count(Integer drawUnder25Count) {
        this.drawUnder25Count = drawUnder25Count;
    }

    public Integer getAwayUnder25Count() {
        return awayUnder25Count;
    }

    public void setAwayUnder25Count(Integer awayUnder25Count) {
        this.awayUnder25Count = awayUnder25Count;
    }

    public Integer getHomeGGCount() {
        return homeGGCount;
    }

    public void setHomeGGCount(Integer homeGGCount) {
        this.homeGGCount = homeGGCount;
    }

    public Integer getDrawGGCount() {
        return drawGGCount;
    }

    public void setDrawGGCount(Integer drawGGCount) {
        this.drawGGCount = drawGGCount;
    }

    public Integer getAwayGGCount() {
        return awayGGCount;
    }

    public void setAwayGGCount(Integer awayGGCount) {
        this.awayGGCount = awayGGCount;
    }

    public Integer getHomeNGCount() {
        return homeNGCount;
    }

    public void setHomeNGCount(Integer homeNGCount) {
        this.homeNGCount = homeNGCount;
    }

    public Integer getDrawNGCount() {
        return drawNGCount;
    }

    public void setDrawNGCount(Integer drawNGCount) {
        this.drawNGCount = drawNGCount;
    }

    public Integer getAwayNGCount() {
        return awayNGCount;
    }

    public void setAwayNGCount(Integer awayNGCount) {
        this.awayNGCount = awayNGCount;
    }

    public Integer getOddUnder05Count() {
        return oddUnder05Count;
    }

    public void setOddUnder05Count(Integer oddUnder05Count) {
        this.oddUnder05Count = oddUnder05Count;
    }

    public Integer getOddOver05Count() {
        return oddOver05Count;
    }

    public void setOddOver05Count(Integer oddOver05Count) {
        this.oddOver05Count = oddOver05Count;
    }

    public Integer getOddUnder05HTCount() {
        return oddUnder05HTCount;
    }

    public void setOddUnder05HTCount(Integer oddUnder05HTCount) {
        this.oddUnder05HTCount = oddUnder05HTCount;
    }

    public Integer getOddOver05HTCount() {
        return oddOver05HTCount;
    }

    public void setOddOver05HTCount(Integer oddOver05HTCount) {
        this.oddOver05HTCount = oddOver05HTCount;
    }

    public Integer getOddUnder15HTCount() {
        return oddUnder15HTCount;
    }

    public void setOddUnder15HTCount(Integer oddUnder15HTCount) {
        this.oddUnder15HTCount = oddUnder15HTCount;
    }

    public Integer getOddOver15HTCount() {
        return oddOver15HTCount;
    }

    public void setOddOver15HTCount(Integer oddOver15HTCount) {
        this.oddOver15HTCount = oddOver15HTCount;
    }

    public Integer getTotalOddCount() {
        return totalOddCount;
    }

    public void setTotalOddCount(Integer totalOddCount) {
        this.totalOddCount = totalOddCount;
    }

    public Integer getHTxFTxCount() {
        return HTxFTxCount;
    }

    public void setHTxFTxCount(Integer HTxFTxCount) {
        this.HTxFTxCount = HTxFTxCount;
    }

    public Integer getHTxFT1Count() {
        return HTxFT1Count;
    }

    public void setHTxFT1Count(Integer HTxFT1Count) {
        this.HTxFT1Count = HTxFT1Count;
    }

    public Integer getHTxFT2Count() {
        return HTxFT2Count;
    }

    public void setHTxFT2Count(Integer HTxFT2Count) {
        this.HTxFT2Count = HTxFT2Count;
    }

    public Integer getHT1FT1Count() {
        return HT1FT1Count;
    }

    public void setHT1FT1Count(Integer HT1FT1Count) {
        this.HT1FT1Count = HT1FT1Count;
    }

    public Integer getHT1FTxCount() {
        return HT1FTxCount;
    }

    public void setHT1FTxCount(Integer HT1FTxCount) {
        this.HT1FTxCount = HT1FTxCount;
    }

    public Integer getHT1FT2Count() {
        return HT1FT2Count;
    }

    public void setHT1FT2Count(Integer HT1FT2Count) {
        this.HT1FT2Count = HT1FT2Count;
    }

    public Integer getHT2FT1Count() {
        return HT2FT1Count;
    }

    public void setHT2FT1Count(Integer HT2FT1Count) {
        this.HT2FT1Count = HT2FT1Count;
    }

    public Integer getHT2FTxCount() {
        return HT2FTxCount;
    }

    public void setHT2FTxCount(Integer HT2FTxCount) {
        this.HT2FTxCount = HT2FTxCount;
    }

    public Integer getHT2FT2Count() {
        return HT2FT2Count;
    }

    public void setHT2FT2Count(Integer HT2FT2Count) {
        this.HT2FT2Count = HT2FT2Count;
    }

    public FixtureProbability getProbability() {
        return probability;
    }

    public void setProbability(FixtureProbability probability) {
        this.probability = probability;
    }

    public String getPredictionOddValue() {
        return predictionOddValue;
    }

    public void setPredictionOddValue(String predictionOddValue) {
        this.predictionOddValue = predictionOddValue;
    }

    public String getPrediction() {
        return prediction;
    }

    public void setPrediction(String prediction) {
        this.prediction = prediction;
    }

    public FixtureOdds getFixtureOdd() {
        return fixtureOdd;
    }

    public void setFixtureOdd(FixtureOdds fixtureOdd) {
        this.fixtureOdd = fixtureOdd;
    }

    /**
     * Unboxes safely: a missing "hasStatsByPeriod" key leaves the field null, which is reported as
     * false rather than throwing during unboxing.
     */
    public boolean getHasStatsByPeriod() {
        if (hasStatsByPeriod == null) {
            return false;
        }
        return hasStatsByPeriod;
    }

    public void setHasStatsByPeriod(Boolean hasStatsByPeriod) {
        this.hasStatsByPeriod = hasStatsByPeriod;
    }

    public List<FixtureDetailStats> getFirstHalfStatsList() {
        return firstHalfStatsList;
    }

    public void setFirstHalfStatsList(List<FixtureDetailStats> firstHalfStatsList) {
        this.firstHalfStatsList = firstHalfStatsList;
    }

    public List<FixtureDetailStats> getSecondHalfStatsList() {
        return secondHalfStatsList;
    }

    public void setSecondHalfStatsList(List<FixtureDetailStats> secondHalfStatsList) {
        this.secondHalfStatsList = secondHalfStatsList;
    }

    /**
     * True for in-play and finished states alike (LIVE, HT, FT, ET, PEN_LIVE, AET, BREAK, FT_PEN),
     * so a finished match counts as started. NS, POSTP, null and unknown codes return false, and
     * any exception is logged and also gives false.
     */
    public boolean isMatchStarted() {
        boolean isLive = false;
        try {
            if (AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("LIVE") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("HT") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("FT") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("ET") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("PEN_LIVE") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("AET") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("BREAK") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("FT_PEN")) {
                isLive = true;
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return isLive;
    }

    /**
     * Uses exactly the isMatchStarted rule, so finished matches also qualify.
     */
    public boolean canHaveLivePredictions() {
        return isMatchStarted();
    }

    /**
     * Same as isMatchStarted minus the finished codes FT, AET and FT_PEN; e.g. "ET" is live for
     * odds, while "AET" is not.
     */
    public boolean isMatchLiveForOdds() {
        boolean isLive = false;
        try {
            if (AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("LIVE") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("HT") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("ET") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("PEN_LIVE") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("BREAK")) {
                isLive = true;
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return isLive;
    }

    /**
     * Finished means FT, AET or FT_PEN. prepareMomentum uses this to take its finished-match
     * return.
     */
    public boolean isMatchTerminated() {
        boolean isTerminated = false;
        try {
            if (AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("FT") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("AET") ||
                    AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("FT_PEN")) {
                isTerminated = true;
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return isTerminated;
    }

    /**
     * Matches only the code "POSTP", in any letter case.
     */
    public boolean isMatchPosticipated() {
        boolean isPos = false;
        try {
            if (AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("POSTP")) {
                isPos = true;
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return isPos;
    }

    /**
     * Only "NS" counts, so a null or unknown status is not "not started". prepareMomentum relies
     * on this to skip momentum for matches not yet begun.
     */
    public boolean isMatchNotStarted() {
        boolean isNS = false;
        try {
            if (AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("NS")) {
                isNS = true;
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return isNS;
    }

    /**
     * Strictly "LIVE"; HT, ET, BREAK and PEN_LIVE give false here even though isMatchLiveForOdds
     * accepts them.
     */
    public boolean isMatchLive() {
        boolean isLive = false;
        try {
            if (AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("LIVE")) {
                isLive = true;
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return isLive;
    }

    /**
     * Used by prepareMomentum to place the halftime marker when no second-period items exist yet.
     */
    public boolean isMatchHT() {
        boolean isHT = false;
        try {
            if (AppUtils.getSafeString(getTimeStatus()).equalsIgnoreCase("HT")) {
                isHT = true;
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return isHT;
    }

    /**
     * The local minute shadows the field of the same name. Traces: minute 67, no injury time gives
     * "67'"; minute 45, injuryTime 2 gives "45+2'"; minute null, injuryTime 3 gives "0+3'". The
     * default locale formats the injury number, so its digits follow that locale.
     */
    public String getLiveMinute() {
        String minute = "0";
        try {
            if (this.minute != null && this.minute > 0) {
                minute = String.valueOf(this.minute);
            }

            if (this.injuryTime != null && this.injuryTime > 0) {
                // %s takes the minute text already built and %d the injury time, and the closing
                // apostrophe is part of the pattern, so the else branch adds it only in the other
                // case.
                minute = String.format(Locale.getDefault(), "%s+%d'", minute, this.injuryTime);
            } else {
                minute += "'";
            }
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return minute;
    }

    /**
     * The score and position formatters delegate to AppUtils.getGenericResult; how null is shown
     * is up to that helper.
     */
    public String getLocalTeamScoreFormatted() {
        return AppUtils.getGenericResult(localTeamScore);
    }

    public String getVisitorTeamScoreFormatted() {
        return AppUtils.getGenericResult(visitorTeamScore);
    }

    public String getLocalTeamPositionFormatted() {
        return AppUtils.getGenericResult(localTeamPosition);
    }

    public String getVisitorTeamPositionFormatted() {
        return AppUtils.getGenericResult(visitorTeamPosition);
    }

    /**
     * A null localTeam throws inside the try, which is logged, and the method returns the empty
     * string it started with.
     */
    public String getLocalTeamNameForDetail() {
        String name = "";
        try {
            name = AppUtils.getSafeString(localTeam.getName());
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return name;
    }

    /**
     * Same pattern as the local team: a missing visitorTeam yields "" after logging.
     */
    public String getVisitorTeamNameForDetail() {
        String name = "";
        try {
            name = AppUtils.getSafeString(visitorTeam.getName());
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return name;
    }

    /**
     * Builds the picker list in a fixed group order: 1X2, over/under, double chance, GG/NG, HT/FT,
     * half-time 1X2, half-time over/under, the two composite groups, corners, then card odds from
     * fixtureOdd. Null odds are skipped. Any exception stops building and returns the entries
     * added so far; e.g. odd1 "1.90" with oddx "abc" returns only the "1" entry.
     */
    public List<FixtureOdd> getOddsForSelector(Context context) {
        List<FixtureOdd> list = new ArrayList<>();
        try {

            // Group labels come from string resources, so a null context throws here and the
            // method returns an empty list.
            String group = context.getString(R.string.fixture_bet_group_1X2);
            if (getOdd1() != null) {
                list.add(new FixtureOdd(group, "1", Double.valueOf(getOdd1())));
            }
            if (getOddx() != null) {
                list.add(new FixtureOdd(group, "X", Double.valueOf(getOddx())));
            }
            if (getOdd2() != null) {
                list.add(new FixtureOdd(group, "2", Double.valueOf(getOdd2())));
            }

            // One group holds every full-time line from 0.5 to 4.5, each as an over/under pair.
            group = context.getString(R.string.fixture_bet_group_uo);
            if (getOddOver05() != null) {
                list.add(new FixtureOdd(group, "+0.5", Double.valueOf(getOddOver05())));
            }
            if (getOddUnder05() != null) {
                list.add(new FixtureOdd(group, "-0.5", Double.valueOf(getOddUnder05())));
            }

            if (getOddOver15() != null) {
                list.add(new FixtureOdd(group, "O15", Double.valueOf(getOddOver15())));
            }
            if (getOddUnder15() != null) {
                list.add(new FixtureOdd(group, "U15", Double.valueOf(getOddUnder15())));
            }

            if (getOddOver25() != null) {
                list.add(new FixtureOdd(group, "O25", Double.valueOf(getOddOver25())));
            }
            if (getOddUnder25() != null) {
                list.add(new FixtureOdd(group, "U25", Double.valueOf(getOddUnder25())));
            }

            if (getOddOver35() != null) {
                list.add(new FixtureOdd(group, "O35", Double.valueOf(getOddOver35())));
            }
            if (getOddUnder35() != null) {
                list.add(new FixtureOdd(group, "U35", Double.valueOf(getOddUnder35())));
            }

            if (getOddOver45() != null) {
                list.add(new FixtureOdd(group, "O45", Double.valueOf(getOddOver45())));
            }
            if (getOddUnder45() != null) {
                list.add(new FixtureOdd(group, "U45", Double.valueOf(getOddUnder45())));
            }

            group = context.getString(R.string.fixture_bet_group_double);
            if (getOdd1x() != null) {
                list.add(new FixtureOdd(group, "1X", Double.valueOf(getOdd1x())));
            }
            if (getOdd12() != null) {
                list.add(new FixtureOdd(group, "12", Double.valueOf(getOdd12())));
            }
            if (getOddx2() != null) {
                list.add(new FixtureOdd(group, "X2", Double.valueOf(getOddx2())));
            }

            group = context.getString(R.string.fixture_bet_group_ggng);
            if (getOddGoal() != null) {
                list.add(new FixtureOdd(group, "GG", Double.valueOf(getOddGoal())));
            }
            if (getOddNoGoal() != null) {
                list.add(new FixtureOdd(group, "NG", Double.valueOf(getOddNoGoal())));
            }

            // The nine HT/FT combinations in half-time-outcome order: 1/x first, then X/x, then
            // 2/x.
            group = context.getString(R.string.fixture_bet_group_1X2_ht_ft);

            if (getHT1FT1() != null) {
                list.add(new FixtureOdd(group, "1/1", Double.valueOf(getHT1FT1())));
            }
            if (getHT1FTx() != null) {
                list.add(new FixtureOdd(group, "1/X", Double.valueOf(getHT1FTx())));
            }
            if (getHT1FT2() != null) {
                list.add(new FixtureOdd(group, "1/2", Double.valueOf(getHT1FT2())));
            }

            if (getHTxFT1() != null) {
                list.add(new FixtureOdd(group, "X/1", Double.valueOf(getHTxFT1())));
            }
            if (getHTxFTx() != null) {
                list.add(new FixtureOdd(group, "X/X", Double.valueOf(getHTxFTx())));
            }
            if (getHTxFT2() != null) {
                list.add(new FixtureOdd(group, "X/2", Double.valueOf(getHTxFT2())));
            }

            if (getHT2FT1() != null) {
                list.add(new FixtureOdd(group, "2/1", Double.valueOf(getHT2FT1())));
            }
            if (getHT2FTx() != null) {
                list.add(new FixtureOdd(group, "2/X", Double.valueOf(getHT2FTx())));
            }
            if (getHT2FT2() != null) {
                list.add(new FixtureOdd(group, "2/2", Double.valueOf(getHT2FT2())));
            }

            // Half-time 1X2 has its own group, separate from the HT/FT combinations.
            group = context.getString(R.string.fixture_bet_group_1X2_ht);
            if (getOdd1HT() != null) {
                list.add(new FixtureOdd(group, "1 HT", Double.valueOf(getOdd1HT())));
            }
            if (getOddxHT() != null) {
                list.add(new FixtureOdd(group, "X HT", Double.valueOf(getOddxHT())));
            }
            if (getOdd2HT() != null) {
                list.add(new FixtureOdd(group, "2 HT", Double.valueOf(getOdd2HT())));
            }

            // Half-time over/under for the 0.5 and 1.5 lines.
            group = context.getString(R.string.fixture_bet_group_uo_ht);
            if (getOddOver05HT() != null) {
                list.add(new FixtureOdd(group, "+0.5HT", Double.valueOf(getOddOver05HT())));
            }
            if (getOddUnder05HT() != null) {
                list.add(new FixtureOdd(group, "-0.5HT", Double.valueOf(getOddUnder05HT())));
            }
            if (getOddOver15HT() != null) {
                list.add(new FixtureOdd(group, "+1.5HT", Double.valueOf(getOddOver15HT())));
            }
            if (getOddUnder15HT() != null) {
                list.add(new FixtureOdd(group, "-1.5HT", Double.valueOf(getOddUnder15HT())));
            }

            // No single resource exists for this group, so the label joins the 1X2 and over/under
            // labels with "/".
            group = context.getString(R.string.fixture_bet_group_1X2) + "/" + context.getString(R.string.fixture_bet_group_uo);
            if (getHomeOver25() != null) {
                list.add(new FixtureOdd(group, "1/O25", Double.valueOf(getHomeOver25())));
            }
            if (getDrawOver25() != null) {
                list.add(new FixtureOdd(group, "X/O25", Double.valueOf(getDrawOver25())));
            }
            if (getAwayOver25() != null) {
                list.add(new FixtureOdd(group, "2/O25", Double.valueOf(getAwayOver25())));
            }

            if (getHomeUnder25() != null) {
                list.add(new FixtureOdd(group, "1/U25", Double.valueOf(getHomeUnder25())));
            }
            if (getDrawUnder25() != null) {
                list.add(new FixtureOdd(group, "X/U25", Double.valueOf(getDrawUnder25())));
            }
            if (getAwayUnder25() != null) {
                list.add(new FixtureOdd(group, "2/U25", Double.valueOf(getAwayUnder25())));
            }

            // Same joined-label scheme, built from the 1X2 and GG/NG labels.
            group = context.getString(R.string.fixture_bet_group_1X2) + "/" + context.getString(R.string.fixture_bet_group_ggng);
            if (getHomeGG() != null) {
                list.add(new FixtureOdd(group, "1/GG", Double.valueOf(getHomeGG())));
            }
            if (getDrawGG() != null) {
                list.add(new FixtureOdd(group, "X/GG", Double.valueOf(getDrawGG())));
            }
            if (getAwayGG() != null) {
                list.add(new FixtureOdd(group, "2/GG", Double.valueOf(getAwayGG())));
            }

            if (getHomeNG() != null) {
                list.add(new FixtureOdd(group, "1/NG", Double.valueOf(getHomeNG())));
            }
            if (getDrawNG() != null) {
                list.add(new FixtureOdd(group, "X/NG", Double.valueOf(getDrawNG())));
            }
            if (getAwayNG() != null) {
                list.add(new FixtureOdd(group, "2/NG", Double.valueOf(getAwayNG())));
            }

            group = context.getString(R.string.fixture_bet_group_corners_uo);
            if (getCornerUnder95() != null) {
                list.add(new FixtureOdd(group, "CU95", Double.valueOf(getCornerUnder95())));
            }
            if (getCornerOver95() != null) {
                list.add(new FixtureOdd(group, "CO95", Double.valueOf(getCornerOver95())));
            }

            if (getCornerUnder105() != null) {
                list.add(new FixtureOdd(group, "CU105", Double.valueOf(getCornerUnder105())));
            }
            if (getCornerOver105() != null) {
                list.add(new FixtureOdd(group, "CO105", Double.valueOf(getCornerOver105())));
            }

            // Card odds come last, and are only added when fixtureOdd is present.
            if (getFixtureOdd() != null) {
                list.addAll(getFixtureOdd().getCardsOddsForSelector(context));
            }

        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return list;
    }

    /**
     * Overload of getStatsList(): this one returns FixtureStat percentages built from the count
     * fields, while the no-argument version returns the raw per-team statsList.
     */
    public List<FixtureStat> getStatsList(Context context) {
        List<FixtureStat> list = new ArrayList<>();
        try {

            // Checked here and again in addStat; this check skips building the list at all.
            if (totalOddCount == null || totalOddCount <= 0) {
                return list;
            }

            // Every pair is the name of a public count field and the title shown for it. The
            // titles reuse the selector labels, except the corner titles, which read "Corners
            // -9.5" and the like.
            addStat("odd1Count", "1", list);
            addStat("oddxCount", "X", list);
            addStat("odd2Count", "2", list);

            addStat("HT1FT1Count", "1/1", list);
            addStat("HT1FTxCount", "1/X", list);
            addStat("HT1FT2Count", "1/2", list);

            addStat("HTxFT1Count", "X/1", list);
            addStat("HTxFTxCount", "X/X", list);
            addStat("HTxFT2Count", "X/2", list);

            addStat("HT2FT1Count", "2/1", list);
            addStat("HT2FTxCount", "2/X", list);
            addStat("HT2FT2Count", "2/2", list);

            addStat("odd1HTCount", "1 HT", list);
            addStat("oddxHTCount", "X HT", list);
            addStat("odd2HTCount", "2 HT", list);

            addStat("oddOver05Count", "+0.5", list);
            addStat("oddUnder05Count", "-0.5", list);

            addStat("oddOver25Count", "O25", list);
            addStat("oddUnder25Count", "U25", list);

            addStat("oddOver15Count", "O15", list);
            addStat("oddUnder15Count", "U15", list);

            addStat("oddOver35Count", "O35", list);
            addStat("oddUnder35Count", "U35", list);

            addStat("oddOver45Count", "O45", list);
            addStat("oddUnder45Count", "U45", list);

            addStat("oddOver05HTCount", "+0.5HT", list);
            addStat("oddUnder05HTCount", "-0.5HT", list);

            addStat("oddOver15HTCount", "+1.5HT", list);
            addStat("oddUnder15HTCount", "-1.5HT", list);

            addStat("odd1xCount", "1X", list);
            addStat("odd12Count", "12", list);
            addStat("oddx2Count", "X2", list);

            addStat("oddGoalCount", "GG", list);
            addStat("oddNoGoalCount", "NG", list);

            addStat("homeOver25Count", "1/O25", list);
            addStat("drawOver25Count", "X/O25", list);
            addStat("awayOver25Count", "2/O25", list);
            addStat("homeUnder25Count", "1/U25", list);
            addStat("drawUnder25Count", "X/U25", list);
            addStat("awayUnder25Count", "2/U25", list);

            addStat("homeGGCount", "1/GG", list);
            addStat("drawGGCount", "X/GG", list);
            addStat("awayGGCount", "2/GG", list);
            addStat("homeNGCount", "1/NG", list);
            addStat("drawNGCount", "X/NG", list);
            addStat("awayNGCount", "2/NG", list);

            addStat("cornerUnder95Count", "Corners -9.5", list);
            addStat("cornerOver95Count", "Corners +9.5", list);
            addStat("cornerUnder105Count", "Corners -10.5", list);
            addStat("cornerOver105Count", "Corners +10.5", list);

            // Sorts by percentage, highest first, by comparing obj2 to obj1; e.g. 62.5 comes
            // before 25.0. Collections.sort is stable, so equal percentages keep the order in
            // which addStat added them.
            if (list.size() > 0) {
                Collections.sort(list, new Comparator<FixtureStat>() {
                    @Override
                    public int compare(FixtureStat obj1, FixtureStat obj2) {
                        return obj2.getValue().compareTo(obj1.getValue());
                    }
                });
            }

        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return list;
    }

    // Reads the public count field by name and adds its share of totalOddCount as a percentage
    private void addStat(String fieldName, String title, List<FixtureStat> list) {

        // Every failure inside is logged and swallowed, so one bad field never stops getStatsList
        // from adding the rest.
        try {

            // A blank name gives no field to look up.
            if (!AppUtils.hasValue(fieldName)) {
                return;
            }

            // Repeats the caller's guard so that the division below never runs with a zero or
            // missing denominator.
            if (totalOddCount == null || totalOddCount <= 0) {
                return;
            }

            Integer fieldValue = null;
            try {
                // getField finds public fields only. An unknown or misspelled name throws
                // NoSuchFieldException, which the inner catch logs, leaving fieldValue null so the
                // stat is skipped.
                Object obj = this.getClass().getField(fieldName).get(this);
                if (obj != null && obj instanceof Integer) {
                    fieldValue = (Integer) obj;
                }
            } catch (Exception ex) {
                Logger.e("Fixture", ex);
            }

            // Zero or negative counts are not listed, so a market nobody chose never shows as 0%.
            if (fieldValue == null || fieldValue <= 0) {
                return;
            }

            // The Double denominator forces floating-point division; with fieldValue 3 and
            // totalOddCount 8 this gives 37.5, where Integer division would have given 0.
            double val = (fieldValue / Double.valueOf(totalOddCount)) * 100;
            list.add(new FixtureStat(title, val));
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
    }

    public Integer getSuggestionResult() {
        return suggestionResult;
    }

    public void setSuggestionResult(Integer suggestionResult) {
        this.suggestionResult = suggestionResult;
    }

    /**
     * The *NotNull getters pass the raw odds string to AppUtils.getSafeOdd, and the value returned
     * for a null or unparseable string is up to that helper.
     */
    public Double getOdd1NotNull() {
        return AppUtils.getSafeOdd(this.odd1);
    }

    public Double getOddxNotNull() {
        return AppUtils.getSafeOdd(this.oddx);
    }

    public Double getOdd2NotNull() {
        return AppUtils.getSafeOdd(this.odd2);
    }

    public Double getOdd1xNotNull() {
        return AppUtils.getSafeOdd(this.odd1x);
    }

    public Double getOddx2NotNull() {
        return AppUtils.getSafeOdd(this.oddx2);
    }

    public Double getOdd12NotNull() {
        return AppUtils.getSafeOdd(this.odd12);
    }

    public Double getOddGoalNotNull() {
        return AppUtils.getSafeOdd(this.oddGoal);
    }

    public Double getOddNoGoalNotNull() {
        return AppUtils.getSafeOdd(this.oddNoGoal);
    }

    public Double getOddUnder25NotNull() {
        return AppUtils.getSafeOdd(this.oddUnder25);
    }

    public Double getOddOver25NotNull() {
        return AppUtils.getSafeOdd(this.oddOver25);
    }

    public Integer getBestOddProbability() {
        return bestOddProbability;
    }

    /**
     * Maps a missing probability to 0, so callers can unbox without checking for null.
     */
    public Integer getBestOddProbabilityNotNull() {
        return bestOddProbability != null ? bestOddProbability : 0;
    }

    public void setBestOddProbability(Integer bestOddProbability) {
        this.bestOddProbability = bestOddProbability;
    }

    public String getOddUnder05HT() {
        return oddUnder05HT;
    }

    public void setOddUnder05HT(String oddUnder05HT) {
        this.oddUnder05HT = oddUnder05HT;
    }

    public String getOddOver05HT() {
        return oddOver05HT;
    }

    public void setOddOver05HT(String oddOver05HT) {
        this.oddOver05HT = oddOver05HT;
    }

    public String getOddUnder15HT() {
        return oddUnder15HT;
    }

    public void setOddUnder15HT(String oddUnder15HT) {
        this.oddUnder15HT = oddUnder15HT;
    }

    public String getOddOver15HT() {
        return oddOver15HT;
    }

    public void setOddOver15HT(String oddOver15HT) {
        this.oddOver15HT = oddOver15HT;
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

    public String getOdd1HT() {
        return odd1HT;
    }

    public void setOdd1HT(String odd1HT) {
        this.odd1HT = odd1HT;
    }

    public String getOddxHT() {
        return oddxHT;
    }

    public void setOddxHT(String oddxHT) {
        this.oddxHT = oddxHT;
    }

    public String getOdd2HT() {
        return odd2HT;
    }

    public void setOdd2HT(String odd2HT) {
        this.odd2HT = odd2HT;
    }

    public Integer getOdd1HTCount() {
        return odd1HTCount;
    }

    public void setOdd1HTCount(Integer odd1HTCount) {
        this.odd1HTCount = odd1HTCount;
    }

    public Integer getOddxHTCount() {
        return oddxHTCount;
    }

    public void setOddxHTCount(Integer oddxHTCount) {
        this.oddxHTCount = oddxHTCount;
    }

    public Integer getOdd2HTCount() {
        return odd2HTCount;
    }

    public void setOdd2HTCount(Integer odd2HTCount) {
        this.odd2HTCount = odd2HTCount;
    }

    /**
     * The field name starts with a capital letter, which is why the setter assigns it without
     * "this."; Gson fills it from "head2head_detail_list".
     */
    public List<Head2Head> getHead2headeDetailList() {
        return Head2headeDetailList;
    }

    public void setHead2headeDetailList(List<Head2Head> head2headeDetailList) {
        Head2headeDetailList = head2headeDetailList;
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

    public Long getTotalGolsLocalTeamHTH2H() {
        return totalGolsLocalTeamHTH2H;
    }

    public void setTotalGolsLocalTeamHTH2H(Long totalGolsLocalTeamHTH2H) {
        this.totalGolsLocalTeamHTH2H = totalGolsLocalTeamHTH2H;
    }

    public Long getTotalConcededGolsLocalTeamHTH2H() {
        return totalConcededGolsLocalTeamHTH2H;
    }

    public void setTotalConcededGolsLocalTeamHTH2H(Long totalConcededGolsLocalTeamHTH2H) {
        this.totalConcededGolsLocalTeamHTH2H = totalConcededGolsLocalTeamHTH2H;
    }

    public Double getTotalGolsMeanLocalTeamHTH2H() {
        return totalGolsMeanLocalTeamHTH2H;
    }

    public void setTotalGolsMeanLocalTeamHTH2H(Double totalGolsMeanLocalTeamHTH2H) {
        this.totalGolsMeanLocalTeamHTH2H = totalGolsMeanLocalTeamHTH2H;
    }

    public Double getTotalConcededGolsMeanLocalTeamHTH2H() {
        return totalConcededGolsMeanLocalTeamHTH2H;
    }

    public void setTotalConcededGolsMeanLocalTeamHTH2H(Double totalConcededGolsMeanLocalTeamHTH2H) {
        this.totalConcededGolsMeanLocalTeamHTH2H = totalConcededGolsMeanLocalTeamHTH2H;
    }

    public Long getTotalGolsVisitorTeamHTH2H() {
        return totalGolsVisitorTeamHTH2H;
    }

    public void setTotalGolsVisitorTeamHTH2H(Long totalGolsVisitorTeamHTH2H) {
        this.totalGolsVisitorTeamHTH2H = totalGolsVisitorTeamHTH2H;
    }

    public Long getTotalConcededGolsVisitorTeamHTH2H() {
        return totalConcededGolsVisitorTeamHTH2H;
    }

    public void setTotalConcededGolsVisitorTeamHTH2H(Long totalConcededGolsVisitorTeamHTH2H) {
        this.totalConcededGolsVisitorTeamHTH2H = totalConcededGolsVisitorTeamHTH2H;
    }

    public Double getTotalGolsMeanVisitorTeamHTH2H() {
        return totalGolsMeanVisitorTeamHTH2H;
    }

    public void setTotalGolsMeanVisitorTeamHTH2H(Double totalGolsMeanVisitorTeamHTH2H) {
        this.totalGolsMeanVisitorTeamHTH2H = totalGolsMeanVisitorTeamHTH2H;
    }

    public Double getTotalConcededGolsMeanVisitorTeamHTH2H() {
        return totalConcededGolsMeanVisitorTeamHTH2H;
    }

    public void setTotalConcededGolsMeanVisitorTeamHTH2H(Double totalConcededGolsMeanVisitorTeamHTH2H) {
        this.totalConcededGolsMeanVisitorTeamHTH2H = totalConcededGolsMeanVisitorTeamHTH2H;
    }

    /**
     * Raw per-team stats from "stats_list", searched by getFixtureStatsLocalTeam and
     * getFixtureStatsVisitorTeam.
     */
    public List<FixtureDetailStats> getStatsList() {
        return statsList;
    }

    public void setStatsList(List<FixtureDetailStats> statsList) {
        this.statsList = statsList;
    }

    public FixtureAdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(FixtureAdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public String getCornerUnder95() {
        return cornerUnder95;
    }

    public void setCornerUnder95(String cornerUnder95) {
        this.cornerUnder95 = cornerUnder95;
    }

    public String getCornerOver95() {
        return cornerOver95;
    }

    public void setCornerOver95(String cornerOver95) {
        this.cornerOver95 = cornerOver95;
    }

    public String getCornerUnder105() {
        return cornerUnder105;
    }

    public void setCornerUnder105(String cornerUnder105) {
        this.cornerUnder105 = cornerUnder105;
    }

    public String getCornerOver105() {
        return cornerOver105;
    }

    public void setCornerOver105(String cornerOver105) {
        this.cornerOver105 = cornerOver105;
    }

    public Integer getCornerUnder95Count() {
        return cornerUnder95Count;
    }

    public void setCornerUnder95Count(Integer cornerUnder95Count) {
        this.cornerUnder95Count = cornerUnder95Count;
    }

    public Integer getCornerOver95Count() {
        return cornerOver95Count;
    }

    public void setCornerOver95Count(Integer cornerOver95Count) {
        this.cornerOver95Count = cornerOver95Count;
    }

    public Integer getCornerUnder105Count() {
        return cornerUnder105Count;
    }

    public void setCornerUnder105Count(Integer cornerUnder105Count) {
        this.cornerUnder105Count = cornerUnder105Count;
    }

    public Integer getCornerOver105Count() {
        return cornerOver105Count;
    }

    public void setCornerOver105Count(Integer cornerOver105Count) {
        this.cornerOver105Count = cornerOver105Count;
    }

    public FixtureOddResult getFixtureOddResult() {
        return fixtureOddResult;
    }

    public void setFixtureOddResult(FixtureOddResult fixtureOddResult) {
        this.fixtureOddResult = fixtureOddResult;
    }

    /**
     * Returns the first entry whose team id equals the local team's id, or null. One side of == is
     * a primitive long, so the Long id is unboxed and compared by value rather than by identity.
     */
    public FixtureDetailStats getFixtureStatsLocalTeam() {
        try {
            if (localTeam == null || localTeam.getId() == null) {
                return null;
            }

            // A null or empty list returns null before the loop; entries with a null team id are
            // passed over inside it.
            if (statsList == null || statsList.size() == 0) {
                return null;
            }

            for (FixtureDetailStats s : statsList) {
                if (s.getTeamId() != null && s.getTeamId().longValue() == localTeam.getId()) {
                    return s;
                }
            }

            return null;
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
            return null;
        }
    }

    /**
     * Same search as getFixtureStatsLocalTeam, run over firstHalfStatsList.
     */
    public FixtureDetailStats getFixtureStatsFirstHalfLocalTeam() {
        try {
            if (localTeam == null || localTeam.getId() == null) {
                return null;
            }

            if (firstHalfStatsList == null || firstHalfStatsList.size() == 0) {
                return null;
            }

            for (FixtureDetailStats s : firstHalfStatsList) {
                if (s.getTeamId() != null && s.getTeamId().longValue() == localTeam.getId()) {
                    return s;
                }
            }

            return null;
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
            return null;
        }
    }

    /**
     * Same search over secondHalfStatsList; this returns null if the per-half lists were never
     * sent.
     */
    public FixtureDetailStats getFixtureStatsSecondHalfLocalTeam() {
        try {
            if (localTeam == null || localTeam.getId() == null) {
                return null;
            }

            if (secondHalfStatsList == null || secondHalfStatsList.size() == 0) {
                return null;
            }

            for (FixtureDetailStats s : secondHalfStatsList) {
                if (s.getTeamId() != null && s.getTeamId().longValue() == localTeam.getId()) {
                    return s;
                }
            }

            return null;
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
            return null;
        }
    }

    /**
     * Searches statsList by the visitor team's id. A missing visitor team or id returns null
     * before the list is touched.
     */
    public FixtureDetailStats getFixtureStatsVisitorTeam() {
        try {
            if (visitorTeam == null || visitorTeam.getId() == null) {
                return null;
            }

            if (statsList == null || statsList.size() == 0) {
                return null;
            }

            for (FixtureDetailStats s : statsList) {
                if (s.getTeamId() != null && s.getTeamId().longValue() == visitorTeam.getId()) {
                    return s;
                }
            }

            return null;
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
            return null;
        }
    }

    /**
     * First-half visitor lookup, following the same null rules.
     */
    public FixtureDetailStats getFixtureStatsFirstHalfVisitorTeam() {
        try {
            if (visitorTeam == null || visitorTeam.getId() == null) {
                return null;
            }

            if (firstHalfStatsList == null || firstHalfStatsList.size() == 0) {
                return null;
            }

            for (FixtureDetailStats s : firstHalfStatsList) {
                if (s.getTeamId() != null && s.getTeamId().longValue() == visitorTeam.getId()) {
                    return s;
                }
            }

            return null;
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
            return null;
        }
    }

    /**
     * Second-half visitor lookup; any exception is logged and gives null.
     */
    public FixtureDetailStats getFixtureStatsSecondHalfVisitorTeam() {
        try {
            if (visitorTeam == null || visitorTeam.getId() == null) {
                return null;
            }

            if (secondHalfStatsList == null || secondHalfStatsList.size() == 0) {
                return null;
            }

            for (FixtureDetailStats s : secondHalfStatsList) {
                if (s.getTeamId() != null && s.getTeamId().longValue() == visitorTeam.getId()) {
                    return s;
                }
            }

            return null;
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
            return null;
        }
    }

    /**
     * Returns "" for a missing league; otherwise AppUtils.getSafeString decides what a null name
     * becomes.
     */
    public String getLeagueName() {
        String name = "";
        try {
            if (league == null) {
                return name;
            }

            name = AppUtils.getSafeString(league.getName());
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return name;
    }

    /**
     * Checks both league and country so the chained getName call cannot hit a null.
     */
    public String getCountryName() {
        String name = "";
        try {
            if (league == null || league.getCountry() == null) {
                return name;
            }

            name = AppUtils.getSafeString(league.getCountry().getName());
        } catch (Exception ex) {
            Logger.e("Fixture", ex);
        }
        return name;
    }

    public FixtureDetailSeasonStats getLocalTeamSeasonStats() {
        return localTeamSeasonStats;
    }

    public void setLocalTeamSeasonStats(FixtureDetailSeasonStats localTeamSeasonStats) {
        this.localTeamSeasonStats = localTeamSeasonStats;
    }

    public FixtureDetailSeasonStats getVisitorTeamSeasonStats() {
        return visitorTeamSeasonStats;
    }

    public void setVisitorTeamSeasonStats(FixtureDetailSeasonStats visitorTeamSeasonStats) {
        this.visitorTeamSeasonStats = visitorTeamSeasonStats;
    }

    /**
     * Prints the core, odds, count and head-to-head fields but leaves out probability, prediction,
     * fixtureOdd, fixtureOddResult, the HT head-to-head values, the per-half stats, momentum and
     * the season stats. Nested objects are printed through their own toString.
     */
    @Override
    public String toString() {
        return "Fixture{" +
                "createdDateTime=" + createdDateTime +
                ", dateTime=" + dateTime +
                ", id=" + id +
                ", league=" + league +
                ", localTeam=" + localTeam +
                ", localTeamScore=" + localTeamScore +
                ", localPenTeamScore=" + localPenTeamScore +
                ", localTeamPosition=" + localTeamPosition +
                ", roundId=" + roundId +
                ", seasonId=" + seasonId +
                ", stageId=" + stageId +
                ", refereeId=" + refereeId +
                ", stageName='" + stageName + '\'' +
                ", timeStatus='" + timeStatus + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", timestamp=" + timestamp +
                ", updatedDateTime=" + updatedDateTime +
                ", visitorTeam=" + visitorTeam +
                ", visitorTeamScore=" + visitorTeamScore +
                ", visitorPenTeamScore=" + visitorPenTeamScore +
                ", visitorTeamPosition=" + visitorTeamPosition +
                ", minute=" + minute +
                ", second=" + second +
                ", addedTime=" + addedTime +
                ", extraTime=" + extraTime +
                ", injuryTime=" + injuryTime +
                ", odd1='" + odd1 + '\'' +
                ", oddx='" + oddx + '\'' +
                ", odd2='" + odd2 + '\'' +
                ", odd1HT='" + odd1HT + '\'' +
                ", oddxHT='" + oddxHT + '\'' +
                ", odd2HT='" + odd2HT + '\'' +
                ", oddOver25='" + oddOver25 + '\'' +
                ", oddUnder25='" + oddUnder25 + '\'' +
                ", oddOver15='" + oddOver15 + '\'' +
                ", oddUnder15='" + oddUnder15 + '\'' +
                ", oddOver35='" + oddOver35 + '\'' +
                ", oddUnder35='" + oddUnder35 + '\'' +
                ", oddOver45='" + oddOver45 + '\'' +
                ", oddUnder45='" + oddUnder45 + '\'' +
                ", odd1x='" + odd1x + '\'' +
                ", odd12='" + odd12 + '\'' +
                ", oddx2='" + oddx2 + '\'' +
                ", oddGoal='" + oddGoal + '\'' +
                ", oddNoGoal='" + oddNoGoal + '\'' +
                ", HTxFTx='" + HTxFTx + '\'' +
                ", HTxFT1='" + HTxFT1 + '\'' +
                ", HTxFT2='" + HTxFT2 + '\'' +
                ", HT1FT1='" + HT1FT1 + '\'' +
                ", HT1FTx='" + HT1FTx + '\'' +
                ", HT1FT2='" + HT1FT2 + '\'' +
                ", HT2FT1='" + HT2FT1 + '\'' +
                ", HT2FTx='" + HT2FTx + '\'' +
                ", HT2FT2='" + HT2FT2 + '\'' +
                ", head2head='" + head2head + '\'' +
                ", head2headDetail='" + head2headDetail + '\'' +
                ", forecast='" + forecast + '\'' +
                ", eventsList=" + eventsList +
                ", bestOdd='" + bestOdd + '\'' +
                ", bestOddValue='" + bestOddValue + '\'' +
                ", bestOddProbability=" + bestOddProbability +
                ", awayGG='" + awayGG + '\'' +
                ", awayNG='" + awayNG + '\'' +
                ", awayOver25='" + awayOver25 + '\'' +
                ", awayUnder25='" + awayUnder25 + '\'' +
                ", drawGG='" + drawGG + '\'' +
                ", drawNG='" + drawNG + '\'' +
                ", drawOver25='" + drawOver25 + '\'' +
                ", drawUnder25='" + drawUnder25 + '\'' +
                ", homeGG='" + homeGG + '\'' +
                ", homeNG='" + homeNG + '\'' +
                ", homeOver25='" + homeOver25 + '\'' +
                ", homeUnder25='" + homeUnder25 + '\'' +
                ", oddOver05='" + oddOver05 + '\'' +
                ", oddUnder05='" + oddUnder05 + '\'' +
                ", oddUnder05HT='" + oddUnder05HT + '\'' +
                ", oddOver05HT='" + oddOver05HT + '\'' +
                ", oddUnder15HT='" + oddUnder15HT + '\'' +
                ", oddOver15HT='" + oddOver15HT + '\'' +
                ", odd1X2HTDTO=" + odd1X2HTDTO +
                ", goalOddEvenDTO=" + goalOddEvenDTO +
                ", correctScoreOddDTO=" + correctScoreOddDTO +
                ", cleanSheetHomeDTO=" + cleanSheetHomeDTO +
                ", cleanSheetAwayDTO=" + cleanSheetAwayDTO +
                ", exactGoalOddDTO=" + exactGoalOddDTO +
                ", odd1Count=" + odd1Count +
                ", oddxCount=" + oddxCount +
                ", odd2Count=" + odd2Count +
                ", odd1HTCount=" + odd1HTCount +
                ", oddxHTCount=" + oddxHTCount +
                ", odd2HTCount=" + odd2HTCount +
                ", HTxFTxCount=" + HTxFTxCount +
                ", HTxFT1Count=" + HTxFT1Count +
                ", HTxFT2Count=" + HTxFT2Count +
                ", HT1FT1Count=" + HT1FT1Count +
                ", HT1FTxCount=" + HT1FTxCount +
                ", HT1FT2Count=" + HT1FT2Count +
                ", HT2FT1Count=" + HT2FT1Count +
                ", HT2FTxCount=" + HT2FTxCount +
                ", HT2FT2Count=" + HT2FT2Count +
                ", oddOver25Count=" + oddOver25Count +
                ", oddUnder25Count=" + oddUnder25Count +
                ", oddOver15Count=" + oddOver15Count +
                ", oddUnder15Count=" + oddUnder15Count +
                ", oddOver35Count=" + oddOver35Count +
                ", oddUnder35Count=" + oddUnder35Count +
                ", oddOver45Count=" + oddOver45Count +
                ", oddUnder45Count=" + oddUnder45Count +
                ", odd1xCount=" + odd1xCount +
                ", odd12Count=" + odd12Count +
                ", oddx2Count=" + oddx2Count +
                ", oddGoalCount=" + oddGoalCount +
                ", oddNoGoalCount=" + oddNoGoalCount +
                ", homeOver25Count=" + homeOver25Count +
                ", drawOver25Count=" + drawOver25Count +
                ", awayOver25Count=" + awayOver25Count +
                ", homeUnder25Count=" + homeUnder25Count +
                ", drawUnder25Count=" + drawUnder25Count +
                ", awayUnder25Count=" + awayUnder25Count +
                ", homeGGCount=" + homeGGCount +
                ", drawGGCount=" + drawGGCount +
                ", awayGGCount=" + awayGGCount +
                ", homeNGCount=" + homeNGCount +
                ", drawNGCount=" + drawNGCount +
                ", awayNGCount=" + awayNGCount +
                ", totalOddCount=" + totalOddCount +
                ", oddUnder05Count=" + oddUnder05Count +
                ", oddOver05Count=" + oddOver05Count +
                ", oddUnder05HTCount=" + oddUnder05HTCount +
                ", oddOver05HTCount=" + oddOver05HTCount +
                ", oddUnder15HTCount=" + oddUnder15HTCount +
                ", oddOver15HTCount=" + oddOver15HTCount +
                ", suggestionResult=" + suggestionResult +
                ", Head2headeDetailList=" + Head2headeDetailList +
                ", totalConcededGolsLocalTeamH2H=" + totalConcededGolsLocalTeamH2H +
                ", totalConcededGolsMeanLocalTeamH2H=" + totalConcededGolsMeanLocalTeamH2H +
                ", totalConcededGolsVisitorTeamH2H=" + totalConcededGolsVisitorTeamH2H +
                ", totalConcededGolsMeanVisitorTeamH2H=" + totalConcededGolsMeanVisitorTeamH2H +
                ", totalGolsLocalTeamH2H=" + totalGolsLocalTeamH2H +
                ", totalGolsMeanLocalTeamH2H=" + totalGolsMeanLocalTeamH2H +
                ", totalGolsVisitorTeamH2H=" + totalGolsVisitorTeamH2H +
                ", totalGolsMeanVisitorTeamH2H=" + totalGolsMeanVisitorTeamH2H +
                ", statsList=" + statsList +
                ", additionalData=" + additionalData +
                ", expanded=" + expanded +
                '}';
    }

    /**
     * Copies only date, id, team name and logo, status, minute, injury time, and league basics.
     * Team ids are not copied, so on the copy the getFixtureStats* lookups return null and
     * prepareMomentum leaves momentumData empty, and no odds or counts are copied either.
     */
    public Fixture cloneForCart() {
        Fixture obj = new Fixture();
        obj.setDateTime(this.getDateTime());
        obj.setId(this.getId());

        if (this.getLocalTeam() != null) {
            Team localTeam = new Team();
            localTeam.setName(this.getLocalTeam().getName());
            localTeam.setLogoPath(this.getLocalTeam().getLogoPath());
            obj.setLocalTeam(localTeam);
        }

        if (this.getVisitorTeam() != null) {
            Team visitorTeam = new Team();
            visitorTeam.setName(this.getVisitorTeam().getName());
            visitorTeam.setLogoPath(this.getVisitorTeam().getLogoPath());
            obj.setVisitorTeam(visitorTeam);
        }

        obj.setTimeStatus(this.getTimeStatus());
        obj.setMinute(this.getMinute());
        obj.setInjuryTime(this.getInjuryTime());
        // Builds a fresh League with id, name and current season name. The country flag is taken
        // from the league's getCountryUrlFlag rather than from the source country object.
        if (this.getLeague() != null) {
            League league = new League();
            league.setId(this.getLeague().getId());
            league.setName(this.getLeague().getName());
            league.setCurrentSeasonName(this.getLeague().getCurrentSeasonName());
            if (this.getLeague().getCountry() != null) {
                Country country = new Country();
                country.setName(this.getLeague().getCountry().getName());
                country.setCloudFlagUrl(this.getLeague().getCountryUrlFlag());
                league.setCountry(country);
            }
            obj.setLeague(league);
        }

        return obj;
    }

    /**
     * Smallest copy: id, team logos and timeStatus. The status predicates still work on it, but
     * getLocalTeamNameForDetail returns whatever getSafeString makes of a null name.
     */
    public Fixture cloneForWhoWillWin() {
        Fixture obj = new Fixture();
        obj.setId(this.getId());

        if (this.getLocalTeam() != null) {
            Team localTeam = new Team();
            localTeam.setLogoPath(this.getLocalTeam().getLogoPath());
            obj.setLocalTeam(localTeam);
        }

        if (this.getVisitorTeam() != null) {
            Team visitorTeam = new Team();
            visitorTeam.setLogoPath(this.getVisitorTeam().getLogoPath());
            obj.setVisitorTeam(visitorTeam);
        }

        obj.setTimeStatus(this.getTimeStatus());
        return obj;
    }

    /**
     * Stays null until prepareMomentum runs; after that it is a non-null list, possibly empty.
     */
    public List<FixtureDetailMomentum> getMomentumData() {
        return momentumData;
    }

    public List<FixtureLivePrediction> getLivePredictions() {
        return livePredictions;
    }

    public void setLivePredictions(List<FixtureLivePrediction> livePredictions) {
        this.livePredictions = livePredictions;
    }

    /**
     * Rebuilds momentumData from the raw momentum list. An item is kept only if its period is 1 to
     * 3, it belongs to the home or away team id, and its pressure is not zero (negative only for an
     * away item already negated by an earlier call). Away pressure is made negative, the list is
     * sorted by period, minute and team id, and halftime markers are set.
     * momentumData stays empty for NS matches, missing team ids or no usable items.
     */
    public void prepareMomentum() {
        // Always starts from a new empty list, so repeated calls do not pile up items, and each
        // early return leaves an empty list rather than null.
        try {
            momentumData = new ArrayList<>();

            if (isMatchNotStarted()) {
                return;
            }

            // A null or empty raw list means nothing to chart.
            if (momentum == null || momentum.isEmpty()) {
                return;
            }

            // Both ids are required because each item's side is decided by comparing its team id
            // against them.
            Long localTeamId = localTeam != null ? localTeam.getId() : null;
            Long visitorTeamId = visitorTeam != null ? visitorTeam.getId() : null;

            if (localTeamId == null || visitorTeamId == null) {
                return;
            }

            List<FixtureDetailMomentum> momentumTmp = new ArrayList<>();
            // The raw items are changed in place (halftime, side flags and pressure sign), so the
            // momentum list holds the changed objects after this loop.
            for (FixtureDetailMomentum item : momentum) {
                if (item.getId() == null) {
                    continue;
                }

                // Only periods 1, 2 and 3 are charted; null, zero, negative or higher period ids
                // are skipped.
                if (item.getId().getPeriodTypeId() == null || item.getId().getPeriodTypeId() <= 0 || item.getId().getPeriodTypeId() > 3) {
                    continue;
                }

                // Long.equals compares by value, so ids such as 1500 match even when the boxed
                // objects are different.
                if (item.getId().getTeamId() == null || (!item.getId().getTeamId().equals(localTeamId) && !item.getId().getTeamId().equals(visitorTeamId))) {
                    continue;
                }

                // Zero pressure and negative home pressure are dropped. The sign is assigned below
                // to encode the side, so away pressure may already be negative from an earlier call.
                if (item.getPressure() == null || item.getPressure() == 0
                        || (item.getPressure() < 0 && item.getId().getTeamId().equals(localTeamId))) {
                    continue;
                }

                // Clears any halftime mark left by an earlier call before the markers are set
                // again below.
                item.setHalftime(false);

                // Away pressure is stored as a negative value
                if (item.getId().getTeamId().equals(localTeamId)) {
                    item.setHomeTeam(true);
                } else {
                    item.setAwayTeam(true);
                    // Taking the absolute value first makes this repeatable: a pressure of 12.5
                    // becomes -12.5, and an already negated -12.5 stays -12.5 on the next call.
                    item.setPressure(0d - Math.abs(item.getPressure()));
                }

                momentumTmp.add(item);
            }

            // Nothing usable survived the filters, so momentumData stays empty.
            if (momentumTmp.isEmpty()) {
                return;
            }

            // Orders by period, then minute, then team id; e.g. (1, 10, team 5) comes before (1,
            // 10, team 9), which comes before (2, 1, team 5). The null fallbacks to 0 only matter
            // for minute here, as the filter has already removed null periods and team ids.
            Collections.sort(momentumTmp, new Comparator<FixtureDetailMomentum>() {
                @Override
                public int compare(FixtureDetailMomentum obj1, FixtureDetailMomentum obj2) {

                    Integer p1 = obj1.getId().getPeriodTypeId() != null ? obj1.getId().getPeriodTypeId() : 0;
                    Integer p2 = obj2.getId().getPeriodTypeId() != null ? obj2.getId().getPeriodTypeId() : 0;

                    if (p1.intValue() != p2.intValue()) {
                        return p1.compareTo(p2);
                    }

                    Integer m1 = obj1.getId().getMinute() != null ? obj1.getId().getMinute() : 0;
                    Integer m2 = obj2.getId().getMinute() != null ? obj2.getId().getMinute() : 0;

                    if (m1.intValue() != m2.intValue()) {
                        return m1.compareTo(m2);
                    }

                    Long t1 = obj1.getId().getTeamId() != null ? obj1.getId().getTeamId() : 0;
                    Long t2 = obj2.getId().getTeamId() != null ? obj2.getId().getTeamId() : 0;

                    return t1.compareTo(t2);
                }
            });

            // Mark the last first-half item before the second period starts
            boolean needHT = false;
            // Finds the first period-2 item in sorted order and marks the item before it. With
            // periods [1, 1, 1, 2, 2] the item at index 2 is marked; if the list starts with
            // period 2, nothing is marked, but needHT is still set.
            for (int i = 0; i < momentumTmp.size(); i++) {
                Integer tId = momentumTmp.get(i).getId().getPeriodTypeId() != null ? momentumTmp.get(i).getId().getPeriodTypeId() : 0;
                if (tId == 2) {
                    if (i > 0) {
                        momentumTmp.get(i - 1).setHalftime(true);
                    }
                    needHT = true;
                    break;
                }
            }

            // The first item's drawHalftime flag tells whether a halftime marker exists anywhere.
            // During the HT status with no period-2 data yet, the latest item is marked instead;
            // otherwise the flag is false, including when only period 3 follows period 1.
            if (needHT) {
                momentumTmp.get(0).setDrawHalftime(true);
            } else if (isMatchHT()) {
                momentumTmp.get(momentumTmp.size() - 1).setHalftime(true);
                momentumTmp.get(0).setDrawHalftime(true);
            } else {
                momentumTmp.get(0).setDrawHalftime(false);
            }

            // Finished matches stop here with the full sorted list; other started matches reach
            // the same copy just below.
            if (isMatchTerminated()) {
                momentumData.addAll(momentumTmp);
                return;
            }

            momentumData.addAll(momentumTmp);
        } catch (Exception ex) {
            // An exception before the addAll leaves momentumData empty, though raw items may
            // already have been changed by the loop.
            Logger.e("Fixture", ex);
        }
    }

}
