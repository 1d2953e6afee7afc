/*
 * Holds one fixture's odds, read from JSON by Gson, and turns them into a flat, grouped list of
 * FixtureOdd entries for a selector. Most odds sit in flat String fields, some in six nested DTOs,
 * and card markets in a raw outcomeOdds element. getOddsForSelector walks the fixed markets group
 * by group, converts each non-null string with Double.valueOf, and inserts the card entries built
 * by getCardsOddsForSelector. Card lookups parse outcomeOdds again on every call through
 * getOutcomeOddsList and parseOutcomeOdd. They keep only entries with a known card code, a
 * non-blank value and isStopped false, and take the first match. Each method catches and logs its
 * own exceptions, so a failure shortens a result instead of propagating to the caller.
 */
package com.brarevan.models;

import android.content.Context;

import com.brarevan.R;
import com.brarevan.models.oddsDTOs.CleanSheetAwayDTO;
import com.brarevan.models.oddsDTOs.CleanSheetHomeDTO;
import com.brarevan.models.oddsDTOs.CorrectScoreOddDTO;
import com.brarevan.models.oddsDTOs.ExactGoalOddDTO;
import com.brarevan.models.oddsDTOs.GoalOddEvenDTO;
import com.brarevan.models.oddsDTOs.Odd1X2HTDTO;
import com.brarevan.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson skips static fields by default, so only the instance fields below map to JSON keys. When
 * Gson builds an instance through the implicit no-arg constructor, the field initializers run, and
 * keys missing from the JSON keep those initial values.
 */
public class FixtureOdds implements Serializable {

  /**
   * Card-market outcome codes. Each is compared, ignoring case, with the outcomeCode of every
   * parsed OutcomeOdd, and it also becomes the code of the FixtureOdd built for it. There are 26.
   * A code must appear in getCardsOutcomeCodes to be accepted at all and in one group array to be
   * shown. The six group arrays hold 8, 2, 2, 2, 6 and 6 codes, which covers all 26 with no
   * overlap.
   */
  public static final String CARDS_U15 = "CARDS_U15";
  public static final String CARDS_O15 = "CARDS_O15";
  public static final String CARDS_U25 = "CARDS_U25";
  public static final String CARDS_O25 = "CARDS_O25";
  public static final String CARDS_U35 = "CARDS_U35";
  public static final String CARDS_O35 = "CARDS_O35";
  public static final String CARDS_U45 = "CARDS_U45";
  public static final String CARDS_O45 = "CARDS_O45";
  public static final String CARDS_BTC_YES = "CARDS_BTC_YES";
  public static final String CARDS_BTC_NO = "CARDS_BTC_NO";
  public static final String CARDS_BT2_YES = "CARDS_BT2_YES";
  public static final String CARDS_BT2_NO = "CARDS_BT2_NO";
  public static final String CARDS_RC_YES = "CARDS_RC_YES";
  public static final String CARDS_RC_NO = "CARDS_RC_NO";
  /**
   * Codes with H_ appear only in getCardsHomeOutcomeCodes, under the
   * fixture_bet_group_cards_home_uo label. Codes with A_ appear only in getCardsAwayOutcomeCodes,
   * under fixture_bet_group_cards_away_uo.
   */
  public static final String CARDS_H_U05 = "CARDS_H_U05";
  public static final String CARDS_H_O05 = "CARDS_H_O05";
  public static final String CARDS_H_U15 = "CARDS_H_U15";
  public static final String CARDS_H_O15 = "CARDS_H_O15";
  public static final String CARDS_H_U25 = "CARDS_H_U25";
  public static final String CARDS_H_O25 = "CARDS_H_O25";
  public static final String CARDS_A_U05 = "CARDS_A_U05";
  public static final String CARDS_A_O05 = "CARDS_A_O05";
  public static final String CARDS_A_U15 = "CARDS_A_U15";
  public static final String CARDS_A_O15 = "CARDS_A_O15";
  public static final String CARDS_A_U25 = "CARDS_A_U25";
  public static final String CARDS_A_O25 = "CARDS_A_O25";

  @Expose
  @SerializedName("HT1FT1")
  private String ht1ft1 = null;
  @Expose
  @SerializedName("HT1FT2")
  private String ht1ft2 = null;
  /**
   * The JSON key is HT1FTx while the field starts with a lowercase h, and the accessors gethT1FTx
   * and sethT1FTx follow the field name. The same holds for hT2FTx, hTxFT1, hTxFT2 and hTxFTx.
   */
  @Expose
  @SerializedName("HT1FTx")
  private String hT1FTx = null;
  @Expose
  @SerializedName("HT2FT1")
  private String ht2ft1 = null;
  @Expose
  @SerializedName("HT2FT2")
  private String ht2ft2 = null;
  @Expose
  @SerializedName("HT2FTx")
  private String hT2FTx = null;
  @Expose
  @SerializedName("HTxFT1")
  private String hTxFT1 = null;
  @Expose
  @SerializedName("HTxFT2")
  private String hTxFT2 = null;
  @Expose
  @SerializedName("HTxFTx")
  private String hTxFTx = null;
  @Expose
  @SerializedName("awayGG")
  private String awayGG = null;
  @Expose
  @SerializedName("awayNG")
  private String awayNG = null;
  @Expose
  @SerializedName("awayOver25")
  private String awayOver25 = null;
  @Expose
  @SerializedName("awayUnder25")
  private String awayUnder25 = null;
  /**
   * getOddsForSelector reads the corner over/under fields in ascending threshold order from 7.5 to
   * 10.5, with under before over at each threshold.
   */
  @Expose
  @SerializedName("corner1")
  private String corner1 = null;
  @Expose
  @SerializedName("corner2")
  private String corner2 = null;
  @Expose
  @SerializedName("cornerOver105")
  private String cornerOver105 = null;
  @Expose
  @SerializedName("cornerOver75")
  private String cornerOver75 = null;
  @Expose
  @SerializedName("cornerOver85")
  private String cornerOver85 = null;
  @Expose
  @SerializedName("cornerOver95")
  private String cornerOver95 = null;
  @Expose
  @SerializedName("cornerUnder105")
  private String cornerUnder105 = null;
  @Expose
  @SerializedName("cornerUnder75")
  private String cornerUnder75 = null;
  @Expose
  @SerializedName("cornerUnder85")
  private String cornerUnder85 = null;
  @Expose
  @SerializedName("cornerUnder95")
  private String cornerUnder95 = null;
  @Expose
  @SerializedName("cornerx")
  private String cornerx = null;
  @Expose
  @SerializedName("dateTime")
  private String dateTime = null;
  @Expose
  @SerializedName("drawGG")
  private String drawGG = null;
  @Expose
  @SerializedName("drawNG")
  private String drawNG = null;
  @Expose
  @SerializedName("drawOver25")
  private String drawOver25 = null;
  @Expose
  @SerializedName("drawUnder25")
  private String drawUnder25 = null;
  @Expose
  @SerializedName("homeGG")
  private String homeGG = null;
  @Expose
  @SerializedName("homeNG")
  private String homeNG = null;
  @Expose
  @SerializedName("homeOver25")
  private String homeOver25 = null;
  @Expose
  @SerializedName("homeUnder25")
  private String homeUnder25 = null;
  /**
   * A boxed Long, so a missing or null id reads as null rather than 0.
   */
  @Expose
  @SerializedName("id")
  private Long id = null;
  @Expose
  @SerializedName("odd1")
  private String odd1 = null;
  @Expose
  @SerializedName("odd12")
  private String odd12 = null;
  @Expose
  @SerializedName("odd1HT")
  private String odd1HT = null;
  @Expose
  @SerializedName("odd1x")
  private String odd1x = null;
  @Expose
  @SerializedName("odd2")
  private String odd2 = null;
  @Expose
  @SerializedName("odd2HT")
  private String odd2HT = null;
  /**
   * The JSON key has an underscore (oddGG_1stHalf) that the field name drops. Every _1stHalf and
   * _2ndHalf key below follows the same pattern.
   */
  @Expose
  @SerializedName("oddGG_1stHalf")
  private String oddGG1stHalf = null;
  @Expose
  @SerializedName("oddGG_2ndHalf")
  private String oddGG2ndHalf = null;
  @Expose
  @SerializedName("oddGoal")
  private String oddGoal = null;
  @Expose
  @SerializedName("oddNG_1stHalf")
  private String oddNG1stHalf = null;
  @Expose
  @SerializedName("oddNG_2ndHalf")
  private String oddNG2ndHalf = null;
  @Expose
  @SerializedName("oddNoGoal")
  private String oddNoGoal = null;
  /**
   * Total-goal fields come in three families per threshold: full match with no suffix, HT, and
   * _2ndHalf. getOddsForSelector puts them in three separate groups with different code styles.
   * For example, oddOver15 gives O15, oddOver15HT gives +1.5HT and oddOver152ndHalf gives +1.5
   * 2Half.
   */
  @Expose
  @SerializedName("oddOver05")
  private String oddOver05 = null;
  @Expose
  @SerializedName("oddOver05HT")
  private String oddOver05HT = null;
  @Expose
  @SerializedName("oddOver05_2ndHalf")
  private String oddOver052ndHalf = null;
  @Expose
  @SerializedName("oddOver15")
  private String oddOver15 = null;
  @Expose
  @SerializedName("oddOver15HT")
  private String oddOver15HT = null;
  @Expose
  @SerializedName("oddOver15_2ndHalf")
  private String oddOver152ndHalf = null;
  @Expose
  @SerializedName("oddOver25")
  private String oddOver25 = null;
  @Expose
  @SerializedName("oddOver25HT")
  private String oddOver25HT = null;
  @Expose
  @SerializedName("oddOver25_2ndHalf")
  private String oddOver252ndHalf = null;
  @Expose
  @SerializedName("oddOver35")
  private String oddOver35 = null;
  @Expose
  @SerializedName("oddOver35_2ndHalf")
  private String oddOver352ndHalf = null;
  @Expose
  @SerializedName("oddOver45")
  private String oddOver45 = null;
  @Expose
  @SerializedName("oddUnder05")
  private String oddUnder05 = null;
  @Expose
  @SerializedName("oddUnder05HT")
  private String oddUnder05HT = null;
  @Expose
  @SerializedName("oddUnder05_2ndHalf")
  private String oddUnder052ndHalf = null;
  @Expose
  @SerializedName("oddUnder15")
  private String oddUnder15 = null;
  @Expose
  @SerializedName("oddUnder15HT")
  private String oddUnder15HT = null;
  @Expose
  @SerializedName("oddUnder15_2ndHalf")
  private String oddUnder152ndHalf = null;
  @Expose
  @SerializedName("oddUnder25")
  private String oddUnder25 = null;
  @Expose
  @SerializedName("oddUnder25HT")
  private String oddUnder25HT = null;
  @Expose
  @SerializedName("oddUnder25_2ndHalf")
  private String oddUnder252ndHalf = null;
  @Expose
  @SerializedName("oddUnder35")
  private String oddUnder35 = null;
  @Expose
  @SerializedName("oddUnder35_2ndHalf")
  private String oddUnder352ndHalf = null;
  @Expose
  @SerializedName("oddUnder45")
  private String oddUnder45 = null;
  @Expose
  @SerializedName("oddx")
  private String oddx = null;
  @Expose
  @SerializedName("oddx2")
  private String oddx2 = null;
  @Expose
  @SerializedName("oddxHT")
  private String oddxHT = null;
  @Expose
  @SerializedName("timestamp")
  private Long timestamp = null;
  @Expose
  @SerializedName("updatedDateTime")
  private String updatedDateTime = null;
  /**
   * The six nested DTOs start as empty instances rather than null, so the selector can call their
   * getters even when the JSON lacks these keys. An explicit JSON null or a setter call can still
   * make one null, which is why getOddsForSelector checks each DTO before reading it.
   */
  @Expose
  @SerializedName("odd1X2HTDTO")
  private Odd1X2HTDTO odd1X2HTDTO = new Odd1X2HTDTO();
  @Expose
  @SerializedName("goalOddEvenDTO")
  private GoalOddEvenDTO goalOddEvenDTO = new GoalOddEvenDTO();
  @Expose
  @SerializedName("correctScoreOddDTO")
  private CorrectScoreOddDTO correctScoreOddDTO = new CorrectScoreOddDTO();
  @Expose
  @SerializedName("cleanSheetHomeDTO")
  private CleanSheetHomeDTO cleanSheetHomeDTO = new CleanSheetHomeDTO();
  @Expose
  @SerializedName("cleanSheetAwayDTO")
  private CleanSheetAwayDTO cleanSheetAwayDTO = new CleanSheetAwayDTO();
  @Expose
  @SerializedName("exactGoalOddDTO")
  private ExactGoalOddDTO exactGoalOddDTO = new ExactGoalOddDTO();
  /**
   * Team-level totals for 0.5, 1.5 and 2.5. In the selector they appear under the local_team_uo
   * and visitor_team_uo labels, with codes from Home_O05 through Away_U25.
   */
  @Expose
  @SerializedName("localTeamOddOver05")
  private String localTeamOddOver05 = null;
  @Expose
  @SerializedName("localTeamOddUnder05")
  private String localTeamOddUnder05 = null;
  @Expose
  @SerializedName("localTeamOddOver15")
  private String localTeamOddOver15 = null;
  @Expose
  @SerializedName("localTeamOddUnder15")
  private String localTeamOddUnder15 = null;
  @Expose
  @SerializedName("localTeamOddOver25")
  private String localTeamOddOver25 = null;
  @Expose
  @SerializedName("localTeamOddUnder25")
  private String localTeamOddUnder25 = null;
  @Expose
  @SerializedName("visitorTeamOddOver05")
  private String visitorTeamOddOver05 = null;
  @Expose
  @SerializedName("visitorTeamOddUnder05")
  private String visitorTeamOddUnder05 = null;
  @Expose
  @SerializedName("visitorTeamOddOver15")
  private String visitorTeamOddOver15 = null;
  @Expose
  @SerializedName("visitorTeamOddUnder15")
  private String visitorTeamOddUnder15 = null;
  @Expose
  @SerializedName("visitorTeamOddOver25")
  private String visitorTeamOddOver25 = null;
  @Expose
  @SerializedName("visitorTeamOddUnder25")
  private String visitorTeamOddUnder25 = null;
  /**
   * Raw card-market data, kept as a JsonElement because getOutcomeOddsList accepts three shapes.
   * These are an array of outcome objects, one object with an outcomeCode key, or an object keyed
   * by outcome code whose values are objects or plain odd strings. Nothing derived from it is
   * cached, so a new value set here is seen by the next lookup.
   */
  @Expose
  @SerializedName("outcomeOdds")
  private JsonElement outcomeOdds = null;

  /**
   * @return The ht1ft1
   */
  public String getHt1ft1() {
    return ht1ft1;
  }

  /**
   * @param ht1ft1 The HT1FT1
   */
  public void setHt1ft1(String ht1ft1) {
    this.ht1ft1 = ht1ft1;
  }

  /**
   * @return The ht1ft2
   */
  public String getHt1ft2() {
    return ht1ft2;
  }

  /**
   * @param ht1ft2 The HT1FT2
   */
  public void setHt1ft2(String ht1ft2) {
    this.ht1ft2 = ht1ft2;
  }

  /**
   * @return The HT1FTx
   */
  public String gethT1FTx() {
    return hT1FTx;
  }

  /**
   * @param hT1FTx The HT1FTx
   */
  public void sethT1FTx(String hT1FTx) {
    this.hT1FTx = hT1FTx;
  }

  /**
   * @return The ht2ft1
   */
  public String getHt2ft1() {
    return ht2ft1;
  }

  /**
   * @param ht2ft1 The HT2FT1
   */
  public void setHt2ft1(String ht2ft1) {
    this.ht2ft1 = ht2ft1;
  }

  /**
   * @return The ht2ft2
   */
  public String getHt2ft2() {
    return ht2ft2;
  }

  /**
   * @param ht2ft2 The HT2FT2
   */
  public void setHt2ft2(String ht2ft2) {
    this.ht2ft2 = ht2ft2;
  }

  /**
   * @return The hT2FTx
   */
  public String gethT2FTx() {
    return hT2FTx;
  }

  /**
   * @param hT2FTx The HT2FTx
   */
  public void sethT2FTx(String hT2FTx) {
    this.hT2FTx = hT2FTx;
  }

  /**
   * @return The hTxFT1
   */
  public String gethTxFT1() {
    return hTxFT1;
  }

  /**
   * @param hTxFT1 The HTxFT1
   */
  public void sethTxFT1(String hTxFT1) {
    this.hTxFT1 = hTxFT1;
  }

  /**
   * @return The hTxFT2
   */
  public String gethTxFT2() {
    return hTxFT2;
  }

  /**
   * @param hTxFT2 The HTxFT2
   */
  public void sethTxFT2(String hTxFT2) {
    this.hTxFT2 = hTxFT2;
  }

  /**
   * @return The hTxFTx
   */
  public String gethTxFTx() {
    return hTxFTx;
  }

  /**
   * @param hTxFTx The HTxFTx
   */
  public void sethTxFTx(String hTxFTx) {
    this.hTxFTx = hTxFTx;
  }

  /**
   * @return The awayGG
   */
  public String getAwayGG() {
    return awayGG;
  }

  /**
   * @param awayGG The awayGG
   */
  public void setAwayGG(String awayGG) {
    this.awayGG = awayGG;
  }

  /**
   * @return The awayNG
   */
  public String getAwayNG() {
    return awayNG;
  }

  /**
   * @param awayNG The awayNG
   */
  public void setAwayNG(String awayNG) {
    this.awayNG = awayNG;
  }

  /**
   * @return The awayOver25
   */
  public String getAwayOver25() {
    return awayOver25;
  }

  /**
   * @param awayOver25 The awayOver25
   */
  public void setAwayOver25(String awayOver25) {
    this.awayOver25 = awayOver25;
  }

  /**
   * @return The awayUnder25
   */
  public String getAwayUnder25() {
    return awayUnder25;
  }

  /**
   * @param awayUnder25 The awayUnder25
   */
  public void setAwayUnder25(String awayUnder25) {
    this.awayUnder25 = awayUnder25;
  }

  /**
   * @return The corner1
   */
  public String getCorner1() {
    return corner1;
  }

  /**
   * @param corner1 The corner1
   */
  public void setCorner1(String corner1) {
    this.corner1 = corner1;
  }

  /**
   * @return The corner2
   */
  public String getCorner2() {
    return corner2;
  }

  /**
   * @param corner2 The corner2
   */
  public void setCorner2(String corner2) {
    this.corner2 = corner2;
  }

  /**
   * @return The cornerOver105
   */
  public String getCornerOver105() {
    return cornerOver105;
  }

  /**
   * @param cornerOver105 The cornerOver105
   */
  public void setCornerOver105(String cornerOver105) {
    this.cornerOver105 = cornerOver105;
  }

  /**
   * @return The cornerOver75
   */
  public String getCornerOver75() {
    return cornerOver75;
  }

  /**
   * @param cornerOver75 The cornerOver75
   */
  public void setCornerOver75(String cornerOver75) {
    this.cornerOver75 = cornerOver75;
  }

  /**
   * @return The cornerOver85
   */
  public String getCornerOver85() {
    return cornerOver85;
  }

  /**
   * @param cornerOver85 The cornerOver85
   */
  public void setCornerOver85(String cornerOver85) {
    this.cornerOver85 = cornerOver85;
  }

  /**
   * @return The cornerOver95
   */
  public String getCornerOver95() {
    return cornerOver95;
  }

  /**
   * @param cornerOver95 The cornerOver95
   */
  public void setCornerOver95(String cornerOver95) {
    this.cornerOver95 = cornerOver95;
  }

  /**
   * @return The cornerUnder105
   */
  public String getCornerUnder105() {
    return cornerUnder105;
  }

  /**
   * @param cornerUnder105 The cornerUnder105
   */
  public void setCornerUnder105(String cornerUnder105) {
    this.cornerUnder105 = cornerUnder105;
  }

  /**
   * @return The cornerUnder75
   */
  public String getCornerUnder75() {
    return cornerUnder75;
  }

  /**
   * @param cornerUnder75 The cornerUnder75
   */
  public void setCornerUnder75(String cornerUnder75) {
    this.cornerUnder75 = cornerUnder75;
  }

  /**
   * @return The cornerUnder85
   */
  public String getCornerUnder85() {
    return cornerUnder85;
  }

  /**
   * @param cornerUnder85 The cornerUnder85
   */
  public void setCornerUnder85(String cornerUnder85) {
    this.cornerUnder85 = cornerUnder85;
  }

  /**
   * @return The cornerUnder95
   */
  public String getCornerUnder95() {
    return cornerUnder95;
  }

  /**
   * @param cornerUnder95 The cornerUnder95
   */
  public void setCornerUnder95(String cornerUnder95) {
    this.cornerUnder95 = cornerUnder95;
  }

  /**
   * @return The cornerx
   */
  public String getCornerx() {
    return cornerx;
  }

  /**
   * @param cornerx The cornerx
   */
  public void setCornerx(String cornerx) {
    this.cornerx = cornerx;
  }

  /**
   * @return The dateTime
   */
  public String getDateTime() {
    return dateTime;
  }

  /**
   * @param dateTime The dateTime
   */
  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }

  /**
   * @return The drawGG
   */
  public String getDrawGG() {
    return drawGG;
  }

  /**
   * @param drawGG The drawGG
   */
  public void setDrawGG(String drawGG) {
    this.drawGG = drawGG;
  }

  /**
   * @return The drawNG
   */
  public String getDrawNG() {
    return drawNG;
  }

  /**
   * @param drawNG The drawNG
   */
  public void setDrawNG(String drawNG) {
    this.drawNG = drawNG;
  }

  /**
   * @return The drawOver25
   */
  public String getDrawOver25() {
    return drawOver25;
  }

  /**
   * @param drawOver25 The drawOver25
   */
  public void setDrawOver25(String drawOver25) {
    this.drawOver25 = drawOver25;
  }

  /**
   * @return The drawUnder25
   */
  public String getDrawUnder25() {
    return drawUnder25;
  }

  /**
   * @param drawUnder25 The drawUnder25
   */
  public void setDrawUnder25(String drawUnder25) {
    this.drawUnder25 = drawUnder25;
  }

  /**
   * @return The homeGG
   */
  public String getHomeGG() {
    return homeGG;
  }

  /**
   * @param homeGG The homeGG
   */
  public void setHomeGG(String homeGG) {
    this.homeGG = homeGG;
  }

  /**
   * @return The homeNG
   */
  public String getHomeNG() {
    return homeNG;
  }

  /**
   * @param homeNG The homeNG
   */
  public void setHomeNG(String homeNG) {
    this.homeNG = homeNG;
  }

  /**
   * @return The homeOver25
   */
  public String getHomeOver25() {
    return homeOver25;
  }

  /**
   * @param homeOver25 The homeOver25
   */
  public void setHomeOver25(String homeOver25) {
    this.homeOver25 = homeOver25;
  }

  /**
   * @return The homeUnder25
   */
  public String getHomeUnder25() {
    return homeUnder25;
  }

  /**
   * @param homeUnder25 The homeUnder25
   */
  public void setHomeUnder25(String homeUnder25) {
    this.homeUnder25 = homeUnder25;
  }

  /**
   * @return The id
   */
  public Long getId() {
    return id;
  }

  /**
   * @param id The id
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * @return The odd1
   */
  public String getOdd1() {
    return odd1;
  }

  /**
   * @param odd1 The odd1
   */
  public void setOdd1(String odd1) {
    this.odd1 = odd1;
  }

  /**
   * @return The odd12
   */
  public String getOdd12() {
    return odd12;
  }

  /**
   * @param odd12 The odd12
   */
  public void setOdd12(String odd12) {
    this.odd12 = odd12;
  }

  /**
   * @return The odd1HT
   */
  public String getOdd1HT() {
    return odd1HT;
  }

  /**
   * @param odd1HT The odd1HT
   */
  public void setOdd1HT(String odd1HT) {
    this.odd1HT = odd1HT;
  }

  /**
   * @return The odd1x
   */
  public String getOdd1x() {
    return odd1x;
  }

  /**
   * @param odd1x The odd1x
   */
  public void setOdd1x(String odd1x) {
    this.odd1x = odd1x;
  }

  /**
   * @return The odd2
   */
  public String getOdd2() {
    return odd2;
  }

  /**
   * @param odd2 The odd2
   */
  public void setOdd2(String odd2) {
    this.odd2 = odd2;
  }

  /**
   * @return The odd2HT
   */
  public String getOdd2HT() {
    return odd2HT;
  }

  /**
   * @param odd2HT The odd2HT
   */
  public void setOdd2HT(String odd2HT) {
    this.odd2HT = odd2HT;
  }

  /**
   * @return The oddGG1stHalf
   */
  public String getOddGG1stHalf() {
    return oddGG1stHalf;
  }

  /**
   * @param oddGG1stHalf The oddGG_1stHalf
   */
  public void setOddGG1stHalf(String oddGG1stHalf) {
    this.oddGG1stHalf = oddGG1stHalf;
  }

  /**
   * @return The oddGG2ndHalf
   */
  public String getOddGG2ndHalf() {
    return oddGG2ndHalf;
  }

  /**
   * @param oddGG2ndHalf The oddGG_2ndHalf
   */
  public void setOddGG2ndHalf(String oddGG2ndHalf) {
    this.oddGG2ndHalf = oddGG2ndHalf;
  }

  /**
   * @return The oddGoal
   */
  public String getOddGoal() {
    return oddGoal;
  }

  /**
   * @param oddGoal The oddGoal
   */
  public void setOddGoal(String oddGoal) {
    this.oddGoal = oddGoal;
  }

  /**
   * @return The oddNG1stHalf
   */
  public String getOddNG1stHalf() {
    return oddNG1stHalf;
  }

  /**
   * @param oddNG1stHalf The oddNG_1stHalf
   */
  public void setOddNG1stHalf(String oddNG1stHalf) {
    this.oddNG1stHalf = oddNG1stHalf;
  }

  /**
   * @return The oddNG2ndHalf
   */
  public String getOddNG2ndHalf() {
    return oddNG2ndHalf;
  }

  /**
   * @param oddNG2ndHalf The oddNG_2ndHalf
   */
  public void setOddNG2ndHalf(String oddNG2ndHalf) {
    this.oddNG2ndHalf = oddNG2ndHalf;
  }

  /**
   * @return The oddNoGoal
   */
  public String getOddNoGoal() {
    return oddNoGoal;
  }

  /**
   * @param oddNoGoal The oddNoGoal
   */
  public void setOddNoGoal(String oddNoGoal) {
    this.oddNoGoal = oddNoGoal;
  }

  /**
   * @return The oddOver05
   */
  public String getOddOver05() {
    return oddOver05;
  }

  /**
   * @param oddOver05 The oddOver05
   */
  public void setOddOver05(String oddOver05) {
    this.oddOver05 = oddOver05;
  }

  /**
   * @return The oddOver05HT
   */
  public String getOddOver05HT() {
    return oddOver05HT;
  }

  /**
   * @param oddOver05HT The oddOver05HT
   */
  public void setOddOver05HT(String oddOver05HT) {
    this.oddOver05HT = oddOver05HT;
  }

  /**
   * @return The oddOver052ndHalf
   */
  public String getOddOver052ndHalf() {
    return oddOver052ndHalf;
  }

  /**
   * @param oddOver052ndHalf The oddOver05_2ndHalf
   */
  public void setOddOver052ndHalf(String oddOver052ndHalf) {
    this.oddOver052ndHalf = oddOver052ndHalf;
  }

  /**
   * @return The oddOver15
   */
  public String getOddOver15() {
    return oddOver15;
  }

  /**
   * @param oddOver15 The oddOver15
   */
  public void setOddOver15(String oddOver15) {
    this.oddOver15 = oddOver15;
  }

  /**
   * @return The oddOver15HT
   */
  public String getOddOver15HT() {
    return oddOver15HT;
  }

  /**
   * @param oddOver15HT The oddOver15HT
   */
  public void setOddOver15HT(String oddOver15HT) {
    this.oddOver15HT = oddOver15HT;
  }

  /**
   * @return The oddOver152ndHalf
   */
  public String getOddOver152ndHalf() {
    return oddOver152ndHalf;
  }

  /**
   * @param oddOver152ndHalf The oddOver15_2ndHalf
   */
  public void setOddOver152ndHalf(String oddOver152ndHalf) {
    this.oddOver152ndHalf = oddOver152ndHalf;
  }

  /**
   * @return The oddOver25
   */
  public String getOddOver25() {
    return oddOver25;
  }

  /**
   * @param oddOver25 The oddOver25
   */
  public void setOddOver25(String oddOver25) {
    this.oddOver25 = oddOver25;
  }

  /**
   * @return The oddOver25HT
   */
  public String getOddOver25HT() {
    return oddOver25HT;
  }

  /**
   * @param oddOver25HT The oddOver25HT
   */
  public void setOddOver25HT(String oddOver25HT) {
    this.oddOver25HT = oddOver25HT;
  }

  /**
   * @return The oddOver252ndHalf
   */
  public String getOddOver252ndHalf() {
    return oddOver252ndHalf;
  }

  /**
   * @param oddOver252ndHalf The oddOver25_2ndHalf
   */
  public void setOddOver252ndHalf(String oddOver252ndHalf) {
    this.oddOver252ndHalf = oddOver252ndHalf;
  }

  /**
   * @return The oddOver35
   */
  public String getOddOver35() {
    return oddOver35;
  }

  /**
   * @param oddOver35 The oddOver35
   */
  public void setOddOver35(String oddOver35) {
    this.oddOver35 = oddOver35;
  }

  /**
   * @return The oddOver352ndHalf
   */
  public String getOddOver352ndHalf() {
    return oddOver352ndHalf;
  }

  /**
   * @param oddOver352ndHalf The oddOver35_2ndHalf
   */
  public void setOddOver352ndHalf(String oddOver352ndHalf) {
    this.oddOver352ndHalf = oddOver352ndHalf;
  }

  /**
   * @return The oddOver45
   */
  public String getOddOver45() {
    return oddOver45;
  }

  /**
   * @param oddOver45 The oddOver45
   */
  public void setOddOver45(String oddOver45) {
    this.oddOver45 = oddOver45;
  }

  /**
   * @return The oddUnder05
   */
  public String getOddUnder05() {
    return oddUnder05;
  }

  /**
   * @param oddUnder05 The oddUnder05
   */
  public void setOddUnder05(String oddUnder05) {
    this.oddUnder05 = oddUnder05;
  }

  /**
   * @return The oddUnder05HT
   */
  public String getOddUnder05HT() {
    return oddUnder05HT;
  }

  /**
   * @param oddUnder05HT The oddUnder05HT
   */
  public void setOddUnder05HT(String oddUnder05HT) {
    this.oddUnder05HT = oddUnder05HT;
  }

  /**
   * @return The oddUnder052ndHalf
   */
  public String getOddUnder052ndHalf() {
    return oddUnder052ndHalf;
  }

  /**
   * @param oddUnder052ndHalf The oddUnder05_2ndHalf
   */
  public void setOddUnder052ndHalf(String oddUnder052ndHalf) {
    this.oddUnder052ndHalf = oddUnder052ndHalf;
  }

  /**
   * @return The oddUnder15
   */
  public String getOddUnder15() {
    return oddUnder15;
  }

  /**
   * @param oddUnder15 The oddUnder15
   */
  public void setOddUnder15(String oddUnder15) {
    this.oddUnder15 = oddUnder15;
  }

  /**
   * @return The oddUnder15HT
   */
  public String getOddUnder15HT() {
    return oddUnder15HT;
  }

  /**
   * @param oddUnder15HT The oddUnder15HT
   */
  public void setOddUnder15HT(String oddUnder15HT) {
    this.oddUnder15HT = oddUnder15HT;
  }

  /**
   * @return The oddUnder152ndHalf
   */
  public String getOddUnder152ndHalf() {
    return oddUnder152ndHalf;
  }

  /**
   * @param oddUnder152ndHalf The oddUnder15_2ndHalf
   */
  public void setOddUnder152ndHalf(String oddUnder152ndHalf) {
    this.oddUnder152ndHalf = oddUnder152ndHalf;
  }

  /**
   * @return The oddUnder25
   */
  public String getOddUnder25() {
    return oddUnder25;
  }

  /**
   * @param oddUnder25 The oddUnder25
   */
  public void setOddUnder25(String oddUnder25) {
    this.oddUnder25 = oddUnder25;
  }

  /**
   * @return The oddUnder25HT
   */
  public String getOddUnder25HT() {
    return oddUnder25HT;
  }

  /**
   * @param oddUnder25HT The oddUnder25HT
   */
  public void setOddUnder25HT(String oddUnder25HT) {
    this.oddUnder25HT = oddUnder25HT;
  }

  /**
   * @return The oddUnder252ndHalf
   */
  public String getOddUnder252ndHalf() {
    return oddUnder252ndHalf;
  }

  /**
   * @param oddUnder252ndHalf The oddUnder25_2ndHalf
   */
  public void setOddUnder252ndHalf(String oddUnder252ndHalf) {
    this.oddUnder252ndHalf = oddUnder252ndHalf;
  }

  /**
   * @return The oddUnder35
   */
  public String getOddUnder35() {
    return oddUnder35;
  }

  /**
   * @param oddUnder35 The oddUnder35
   */
  public void setOddUnder35(String oddUnder35) {
    this.oddUnder35 = oddUnder35;
  }

  /**
   * @return The oddUnder352ndHalf
   */
  public String getOddUnder352ndHalf() {
    return oddUnder352ndHalf;
  }

  /**
   * @param oddUnder352ndHalf The oddUnder35_2ndHalf
   */
  public void setOddUnder352ndHalf(String oddUnder352ndHalf) {
    this.oddUnder352ndHalf = oddUnder352ndHalf;
  }

  /**
   * @return The oddUnder45
   */
  public String getOddUnder45() {
    return oddUnder45;
  }

  /**
   * @param oddUnder45 The oddUnder45
   */
  public void setOddUnder45(String oddUnder45) {
    this.oddUnder45 = oddUnder45;
  }

  /**
   * @return The oddx
   */
  public String getOddx() {
    return oddx;
  }

  /**
   * @param oddx The oddx
   */
  public void setOddx(String oddx) {
    this.oddx = oddx;
  }

  /**
   * @return The oddx2
   */
  public String getOddx2() {
    return oddx2;
  }

  /**
   * @param oddx2 The oddx2
   */
  public void setOddx2(String oddx2) {
    this.oddx2 = oddx2;
  }

  /**
   * @return The oddxHT
   */
  public String getOddxHT() {
    return oddxHT;
  }

  /**
   * @param oddxHT The oddxHT
   */
  public void setOddxHT(String oddxHT) {
    this.oddxHT = oddxHT;
  }

  /**
   * @return The timestamp
   */
  public Long getTimestamp() {
    return timestamp;
  }

  /**
   * @param timestamp The timestamp
   */
  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * @return The updatedDateTime
   */
  public String getUpdatedDateTime() {
    return updatedDateTime;
  }

  /**
   * @param updatedDateTime The updatedDateTime
   */
  public void setUpdatedDateTime(String updatedDateTime) {
    this.updatedDateTime = updatedDateTime;
  }

  /**
   * Returns the held instance itself, so edits made through it change this object. The half-time
   * 1X2 group in getOddsForSelector is built from odd1HT, oddxHT and odd2HT, not from this DTO.
   */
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

  /**
   * Setting null makes getOddsForSelector skip the home clean-sheet group entirely. A DTO whose
   * two getters return null adds no entries either, but its group label is still resolved.
   */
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

  public String getLocalTeamOddOver05() {
    return localTeamOddOver05;
  }

  public void setLocalTeamOddOver05(String localTeamOddOver05) {
    this.localTeamOddOver05 = localTeamOddOver05;
  }

  public String getLocalTeamOddUnder05() {
    return localTeamOddUnder05;
  }

  public void setLocalTeamOddUnder05(String localTeamOddUnder05) {
    this.localTeamOddUnder05 = localTeamOddUnder05;
  }

  public String getLocalTeamOddOver15() {
    return localTeamOddOver15;
  }

  public void setLocalTeamOddOver15(String localTeamOddOver15) {
    this.localTeamOddOver15 = localTeamOddOver15;
  }

  public String getLocalTeamOddUnder15() {
    return localTeamOddUnder15;
  }

  public void setLocalTeamOddUnder15(String localTeamOddUnder15) {
    this.localTeamOddUnder15 = localTeamOddUnder15;
  }

  public String getLocalTeamOddOver25() {
    return localTeamOddOver25;
  }

  public void setLocalTeamOddOver25(String localTeamOddOver25) {
    this.localTeamOddOver25 = localTeamOddOver25;
  }

  public String getLocalTeamOddUnder25() {
    return localTeamOddUnder25;
  }

  public void setLocalTeamOddUnder25(String localTeamOddUnder25) {
    this.localTeamOddUnder25 = localTeamOddUnder25;
  }

  public String getVisitorTeamOddOver05() {
    return visitorTeamOddOver05;
  }

  public void setVisitorTeamOddOver05(String visitorTeamOddOver05) {
    this.visitorTeamOddOver05 = visitorTeamOddOver05;
  }

  public String getVisitorTeamOddUnder05() {
    return visitorTeamOddUnder05;
  }

  public void setVisitorTeamOddUnder05(String visitorTeamOddUnder05) {
    this.visitorTeamOddUnder05 = visitorTeamOddUnder05;
  }

  public String getVisitorTeamOddOver15() {
    return visitorTeamOddOver15;
  }

  public void setVisitorTeamOddOver15(String visitorTeamOddOver15) {
    this.visitorTeamOddOver15 = visitorTeamOddOver15;
  }

  public String getVisitorTeamOddUnder15() {
    return visitorTeamOddUnder15;
  }

  public void setVisitorTeamOddUnder15(String visitorTeamOddUnder15) {
    this.visitorTeamOddUnder15 = visitorTeamOddUnder15;
  }

  public String getVisitorTeamOddOver25() {
    return visitorTeamOddOver25;
  }

  public void setVisitorTeamOddOver25(String visitorTeamOddOver25) {
    this.visitorTeamOddOver25 = visitorTeamOddOver25;
  }

  public String getVisitorTeamOddUnder25() {
    return visitorTeamOddUnder25;
  }

  public void setVisitorTeamOddUnder25(String visitorTeamOddUnder25) {
    this.visitorTeamOddUnder25 = visitorTeamOddUnder25;
  }

  /**
   * Returns the raw element as stored. Card odds should be read through getCardsOddValue, which
   * handles every accepted shape and filters out entries that are not playable.
   */
  public JsonElement getOutcomeOdds() {
    return outcomeOdds;
  }

  /**
   * Any JsonElement is accepted. A JsonNull or a top-level primitive makes getOutcomeOddsList
   * return an empty list, so every card lookup then yields null and hasAvailableCardsOdds yields
   * false.
   */
  public void setOutcomeOdds(JsonElement outcomeOdds) {
    this.outcomeOdds = outcomeOdds;
  }

  /**
   * Returns the odd string of the first playable card outcome whose code matches outcomeCode
   * ignoring case. It returns null when the code is not one of the 26 card codes, when no playable
   * entry matches, or when parsing fails. For example, if the parsed entries include one with code
   * CARDS_O25, value "1.90" and isStopped false, then getCardsOddValue("cards_o25") returns
   * "1.90".
   */
  public String getCardsOddValue(String outcomeCode) {
    String oddValue = null;

    try {
      // The lookup parses outcomeOdds again on every call, so calling this for all 26 codes parses
      // the same JSON 26 times.
      OutcomeOdd outcomeOdd = getPlayableOutcomeOdd(outcomeCode);
      if (outcomeOdd == null) {
        // This early return also covers codes that are not card codes, because
        // getPlayableOutcomeOdd gives null for them before any parsing.
        return null;
      }

      // isPlayableOutcomeOdd has already required a non-blank value, so a non-null result here is
      // never blank.
      oddValue = outcomeOdd.getOddValue();

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }

    return oddValue;
  }

  /**
   * Scans the 26 codes in getCardsOutcomeCodes order and returns true at the first code with a
   * playable value. Otherwise it returns false, including when outcomeOdds is null, empty or
   * unparseable. True comes only from the early return. The local flag stays false, so finishing
   * the loop or catching an exception yields false.
   */
  public boolean hasAvailableCardsOdds() {
    boolean hasAvailableCardsOdds = false;

    try {
      for (String code : getCardsOutcomeCodes()) {
        // getCardsOddValue returns either null or a non-blank string, so hasValue here works as a
        // null check. A fixture with no card odds costs 26 full parses before false is returned.
        if (hasValue(getCardsOddValue(code))) {
          return true;
        }
      }

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }

    return hasAvailableCardsOdds;
  }

  /**
   * Builds card FixtureOdd entries in a fixed group order: total, BTC, BT2, red card, home, then
   * away. Each group lists its codes in array order and skips codes without a playable value. A
   * null context or no available card odds gives an empty list, never null.
   */
  public List<FixtureOdd> getCardsOddsForSelector(Context context) {
    List<FixtureOdd> list = new ArrayList<>();

    if (context == null) {
      // Checked explicitly because each group label below needs context.getString.
      // getOddsForSelector has no such check and depends on its catch instead.
      return list;
    }

    try {
      // This precheck repeats lookups that the group calls make again. With card odds present,
      // outcomeOdds is parsed once per code up to the first hit here, then once more per code in
      // the six groups.
      if (!hasAvailableCardsOdds()) {
        return list;
      }

      // Each label comes from a string resource and becomes the group name of every FixtureOdd in
      // that group. An exception here, for example from getString, ends the try. The groups
      // already added stay in the list and the later ones are left out.
      addCardsOddsForSelector(list, context.getString(R.string.fixture_bet_group_cards_total_short), getCardsUnderOverOutcomeCodes());
      addCardsOddsForSelector(list, context.getString(R.string.fixture_bet_group_cards_btc), getCardsBtcOutcomeCodes());
      addCardsOddsForSelector(list, context.getString(R.string.fixture_bet_group_cards_bt2), getCardsBt2OutcomeCodes());
      addCardsOddsForSelector(list, context.getString(R.string.fixture_bet_group_cards_red_card), getCardsRedCardOutcomeCodes());
      addCardsOddsForSelector(list, context.getString(R.string.fixture_bet_group_cards_home_uo), getCardsHomeOutcomeCodes());
      addCardsOddsForSelector(list, context.getString(R.string.fixture_bet_group_cards_away_uo), getCardsAwayOutcomeCodes());

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }

    return list;
  }

  /**
   * Appends one FixtureOdd per code that has a playable value, using the code itself as the
   * FixtureOdd code and its parsed number as the odd. For example, with codes {CARDS_RC_YES,
   * CARDS_RC_NO} and only RC_YES priced at "2.10", it appends one entry (groupName,
   * "CARDS_RC_YES", 2.1).
   */
  private void addCardsOddsForSelector(List<FixtureOdd> list, String groupName, String[] outcomeCodes) {
    // A null list or null code array makes the call do nothing. Every call from
    // getCardsOddsForSelector passes a new list and a new array, so neither is null there.
    if (list == null || outcomeCodes == null) {
      return;
    }

    try {
      for (String code : outcomeCodes) {
        String oddValue = getCardsOddValue(code);
        if (hasValue(oddValue)) {
          // Double.valueOf throws NumberFormatException for a non-numeric string such as "1,90".
          // The catch below then stops this group at that code: later codes in the same array are
          // not added, but the caller goes on to the next group.
          list.add(new FixtureOdd(groupName, code, Double.valueOf(oddValue)));
        }
      }

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }
  }

  /**
   * Returns the first entry, in getOutcomeOddsList order, that is playable and whose code equals
   * outcomeCode ignoring case. Stopped or blank-valued entries are skipped, so a later duplicate
   * can still be chosen. For example, [{code CARDS_U15, stopped}, {code cards_u15, value "1.80"}]
   * returns the second entry.
   */
  private OutcomeOdd getPlayableOutcomeOdd(String outcomeCode) {
    OutcomeOdd result = null;

    try {
      // Rejecting non-card codes first avoids parsing outcomeOdds for them. It also ensures
      // outcomeCode is non-null and non-blank before the equalsIgnoreCase call below.
      if (!isCardsOutcomeCode(outcomeCode)) {
        return null;
      }

      List<OutcomeOdd> outcomeOddsList = getOutcomeOddsList();
      // The list is rebuilt from outcomeOdds as currently set, so this loop always sees the latest
      // value passed to setOutcomeOdds.
      for (OutcomeOdd outcomeOdd : outcomeOddsList) {
        if (outcomeOdd == null) {
          continue;
        }

        if (isPlayableOutcomeOdd(outcomeOdd) && outcomeCode.equalsIgnoreCase(outcomeOdd.getOutcomeCode())) {
          result = outcomeOdd;
          break;
        }
      }

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }

    return result;
  }

  /**
   * Converts outcomeOdds into a new list on each call. An array gives one entry per element, and
   * an object with an outcomeCode key is one entry. Any other object is read as a map whose keys
   * serve as fallback codes. Null, JsonNull, a top-level primitive and elements that fail to parse
   * add nothing, and the result is empty rather than null.
   */
  private List<OutcomeOdd> getOutcomeOddsList() {
    List<OutcomeOdd> list = new ArrayList<>();

    try {
      if (outcomeOdds == null || outcomeOdds.isJsonNull()) {
        return list;
      }

      // A plain Gson instance is used, so @Expose has no effect here. The mapping to OutcomeOdd
      // depends on its field names and any @SerializedName on them.
      Gson gson = new Gson();
      if (outcomeOdds.isJsonArray()) {
        for (JsonElement jsonElement : outcomeOdds.getAsJsonArray()) {
          // Array elements have no key, so parseOutcomeOdd returns null for primitive elements and
          // they are dropped. Object elements are kept only when Gson parses them, and they still
          // need their own outcome code to pass isPlayableOutcomeOdd later.
          OutcomeOdd outcomeOdd = parseOutcomeOdd(gson, jsonElement, null);
          if (outcomeOdd != null) {
            list.add(outcomeOdd);
          }
        }

      } else if (outcomeOdds.isJsonObject()) {
        JsonObject jsonObject = outcomeOdds.getAsJsonObject();
        // An outcomeCode key at the top level is what marks this object as a single outcome rather
        // than a map of outcomes. A map object that held a key literally named outcomeCode would
        // be read as one outcome.
        if (jsonObject.has("outcomeCode")) {
          OutcomeOdd outcomeOdd = parseOutcomeOdd(gson, jsonObject, null);
          if (outcomeOdd != null) {
            list.add(outcomeOdd);
          }

        } else {
          // Gson's JsonObject keeps insertion order, so entries follow the JSON's key order. If
          // two keys differ only in case, the one written first wins in getPlayableOutcomeOdd.
          for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            OutcomeOdd outcomeOdd = parseOutcomeOdd(gson, entry.getValue(), entry.getKey());
            if (outcomeOdd != null) {
              list.add(outcomeOdd);
            }
          }
        }
      }

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }

    return list;
  }

  /**
   * Turns one JSON element into an OutcomeOdd. Objects go through Gson. Primitives become an
   * OutcomeOdd holding only the value, and only when a map key is supplied to name them. The key
   * fills the outcome code only when the parsed code is null or blank, so a code inside an object
   * takes precedence over its map key. Returns null for null, JsonNull, arrays, primitives without
   * a key, and anything Gson fails to read.
   */
  private OutcomeOdd parseOutcomeOdd(Gson gson, JsonElement jsonElement, String outcomeCode) {
    OutcomeOdd outcomeOdd = null;

    if (jsonElement == null || jsonElement.isJsonNull()) {
      return null;
    }

    try {
      if (jsonElement.isJsonObject()) {
        // Gson ignores unknown keys and leaves fields whose keys are absent at their defaults. An
        // object without a usable value is still returned here, but isPlayableOutcomeOdd rejects
        // it later.
        outcomeOdd = gson.fromJson(jsonElement, OutcomeOdd.class);

      } else if (jsonElement.isJsonPrimitive() && hasValue(outcomeCode)) {
        outcomeOdd = new OutcomeOdd();
        // getAsString returns a number in its JSON text form, so {"CARDS_U25": 1.5} and
        // {"CARDS_U25": "1.5"} both store "1.5" as the value.
        outcomeOdd.setOddValue(jsonElement.getAsString());
      }

      // fallback in caso l'api serva outcomeOdds come map { "CARDS_U15": { ... } }
      if (outcomeOdd != null && !hasValue(outcomeOdd.getOutcomeCode())) {
        // For array elements and the single-object case the key passed in is null, so a blank code
        // becomes null and the entry later fails isPlayableOutcomeOdd.
        outcomeOdd.setOutcomeCode(outcomeCode);
      }

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }

    return outcomeOdd;
  }

  /**
   * An entry counts only when all four conditions hold: it is non-null, its code is one of the 26
   * card codes, its odd value is non-blank, and isStopped returns false. Any exception thrown
   * while checking is logged and treated as not playable.
   */
  private boolean isPlayableOutcomeOdd(OutcomeOdd outcomeOdd) {
    try {
      return outcomeOdd != null
          && isCardsOutcomeCode(outcomeOdd.getOutcomeCode())
          && hasValue(outcomeOdd.getOddValue())
          && !outcomeOdd.isStopped();

    } catch (Exception e) {
      Logger.e("FixtureOdds", e);
    }

    return false;
  }

  /**
   * A linear, case-insensitive search of the 26 card codes. Null or whitespace-only input returns
   * false without searching. For example, " cards_u15" with a leading space is not blank but
   * equals no code, so the result is false.
   */
  private boolean isCardsOutcomeCode(String outcomeCode) {
    if (!hasValue(outcomeCode)) {
      return false;
    }

    for (String code : getCardsOutcomeCodes()) {
      if (code.equalsIgnoreCase(outcomeCode)) {
        return true;
      }
    }

    return false;
  }

  /**
   * A new array is built on every call, so a caller may change the returned array without
   * affecting later calls. This array is the membership test, while the group arrays below decide
   * which codes are displayed and in what order. Adding a card code means adding it here and to
   * one group array.
   */
  private String[] getCardsOutcomeCodes() {
    return new String[]{CARDS_U15, CARDS_O15, CARDS_U25, CARDS_O25, CARDS_U35, CARDS_O35, CARDS_U45, CARDS_O45, CARDS_BTC_YES, CARDS_BTC_NO,
        CARDS_BT2_YES, CARDS_BT2_NO, CARDS_RC_YES, CARDS_RC_NO, CARDS_H_U05, CARDS_H_O05, CARDS_H_U15, CARDS_H_O15, CARDS_H_U25, CARDS_H_O25,
        CARDS_A_U05, CARDS_A_O05, CARDS_A_U15, CARDS_A_O15, CARDS_A_U25, CARDS_A_O25};
  }

  /**
   * The order within each group array is the order its entries appear in the selector. Here the
   * thresholds run from 1.5 to 4.5, with under before over.
   */
  private String[] getCardsUnderOverOutcomeCodes() {
    return new String[]{CARDS_U15, CARDS_O15, CARDS_U25, CARDS_O25, CARDS_U35, CARDS_O35, CARDS_U45, CARDS_O45};
  }

  private String[] getCardsBtcOutcomeCodes() {
    return new String[]{CARDS_BTC_YES, CARDS_BTC_NO};
  }

  private String[] getCardsBt2OutcomeCodes() {
    return new String[]{CARDS_BT2_YES, CARDS_BT2_NO};
  }

  private String[] getCardsRedCardOutcomeCodes() {
    return new String[]{CARDS_RC_YES, CARDS_RC_NO};
  }

  /**
   * The home and away arrays cover thresholds 0.5, 1.5 and 2.5, again with under before over, so
   * both team groups list the same way.
   */
  private String[] getCardsHomeOutcomeCodes() {
    return new String[]{CARDS_H_U05, CARDS_H_O05, CARDS_H_U15, CARDS_H_O15, CARDS_H_U25, CARDS_H_O25};
  }

  private String[] getCardsAwayOutcomeCodes() {
    return new String[]{CARDS_A_U05, CARDS_A_O05, CARDS_A_U15, CARDS_A_O15, CARDS_A_U25, CARDS_A_O25};
  }

  /**
   * True only for a non-null string with at least one character above U+0020, because trim removes
   * leading and trailing characters up to that point. So "" and " \t" both give false, and " 2.0 "
   * gives true.
   */
  private boolean hasValue(String value) {
    return value != null && value.trim().length() > 0;
  }


  /**
   * Builds the full selector list in a fixed order: 1X2, goal totals, double chance, GG/NG for the
   * full match, first half and second half, HT/FT, half-time 1X2, first-half and second-half
   * totals, team totals, clean sheets, odd/even goals, 1X2 combined with totals and with GG/NG,
   * corner totals, cards, exact goals and correct score. Each entry gets a group label from string
   * resources and a fixed short code. All of it runs in one try, so the first exception returns
   * whatever was built up to that point.
   */
  public List<FixtureOdd> getOddsForSelector(Context context) {
    List<FixtureOdd> list = new ArrayList<FixtureOdd>();

    try {
      // AREA $odd1X2()
      String odd1X2GroupName = context.getString(R.string.fixture_bet_group_1X2);
      // These checks are for null only, so an empty or non-numeric string reaches Double.valueOf
      // and throws NumberFormatException, which ends the whole try. For example, with odd1 "2.10"
      // and oddx "", the list returned holds only the 1 entry, and every later group is left out.
      if (getOdd1() != null) {
        list.add(new FixtureOdd(odd1X2GroupName, "1", Double.valueOf(getOdd1())));
      }
      if (getOddx() != null) {
        list.add(new FixtureOdd(odd1X2GroupName, "X", Double.valueOf(getOddx())));
      }
      if (getOdd2() != null) {
        list.add(new FixtureOdd(odd1X2GroupName, "2", Double.valueOf(getOdd2())));
      }

      // AREA $oddU0/5
      String oddUOGroupName = context.getString(R.string.fixture_bet_group_uo);
      if (getOddOver05() != null) {
        // Codes in this group use two styles: the 0.5 threshold uses +0.5 and -0.5, while 1.5 to
        // 4.5 use O15, U15 and so on. Within each threshold, over comes before under, the reverse
        // of the corner and card groups.
        list.add(new FixtureOdd(oddUOGroupName, "+0.5", Double.valueOf(getOddOver05())));
      }
      if (getOddUnder05() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "-0.5", Double.valueOf(getOddUnder05())));
      }
      if (getOddOver15() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "O15", Double.valueOf(getOddOver15())));
      }
      if (getOddUnder15() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "U15", Double.valueOf(getOddUnder15())));
      }
      if (getOddOver25() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "O25", Double.valueOf(getOddOver25())));
      }
      if (getOddUnder25() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "U25", Double.valueOf(getOddUnder25())));
      }
      if (getOddOver35() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "O35", Double.valueOf(getOddOver35())));
      }
      if (getOddUnder35() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "U35", Double.valueOf(getOddUnder35())));
      }
      if (getOddOver45() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "O45", Double.valueOf(getOddOver45())));
      }
      if (getOddUnder45() != null) {
        list.add(new FixtureOdd(oddUOGroupName, "U45", Double.valueOf(getOddUnder45())));
      }

      // AREA $oddDoubleChance()
      String doubleChanceGroupName = context.getString(R.string.fixture_bet_group_double);
      if (getOdd1x() != null) {
        list.add(new FixtureOdd(doubleChanceGroupName, "1X", Double.valueOf(getOdd1x())));
      }
      if (getOdd12() != null) {
        list.add(new FixtureOdd(doubleChanceGroupName, "12", Double.valueOf(getOdd12())));
      }
      if (getOddx2() != null) {
        list.add(new FixtureOdd(doubleChanceGroupName, "X2", Double.valueOf(getOddx2())));
      }

      // AREA $oddGGNG()
      String ggNGgroupName = context.getString(R.string.fixture_bet_group_ggng);
      if (getOddGoal() != null) {
        list.add(new FixtureOdd(ggNGgroupName, "GG", Double.valueOf(getOddGoal())));
      }
      if (getOddNoGoal() != null) {
        list.add(new FixtureOdd(ggNGgroupName, "NG", Double.valueOf(getOddNoGoal())));
      }

      // AREA $oddGGNG_1stHalf()
      String ggNG1stHalfGroupName = String.format("%s %s", context.getString(R.string.fixture_bet_group_ggng), context
          .getString(R.string.label_event_half_time));
      // The label just built joins the GG/NG resource and the half-time resource with one space,
      // so resource values A and B give "A B". The second-half label below is built the same way
      // with the second_half resource.
      if (getOddGG1stHalf() != null) {
        list.add(new FixtureOdd(ggNG1stHalfGroupName, "GG HT", Double.valueOf(getOddGG1stHalf())));
      }
      if (getOddNG1stHalf() != null) {
        list.add(new FixtureOdd(ggNG1stHalfGroupName, "NG HT", Double.valueOf(getOddNG1stHalf())));
      }

      // AREA $oddGGNG_2ndHalf()
      String ggNG2ndHalfGroupName = String.format("%s %s", context.getString(R.string.fixture_bet_group_ggng), context.getString(R
          .string.second_half));
      if (getOddGG2ndHalf() != null) {
        list.add(new FixtureOdd(ggNG2ndHalfGroupName, "GG 2Half", Double.valueOf(getOddGG2ndHalf())));
      }
      if (getOddNG2ndHalf() != null) {
        list.add(new FixtureOdd(ggNG2ndHalfGroupName, "NG 2Half", Double.valueOf(getOddNG2ndHalf())));
      }

      // AREA $oddHTFT()
      String oddHTFTgroupName = context.getString(R.string.fixture_bet_group_1X2_ht_ft);
      // Each code puts the HT part of the field name before the FT part, so hT1FTx gives "1/X".
      // Entries are added in the order 1/1, 1/X, 1/2, X/1, X/X, X/2, 2/1, 2/X, 2/2, whatever the
      // order the fields are declared in.
      if (getHt1ft1() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "1/1", Double.valueOf(getHt1ft1())));
      }
      if (gethT1FTx() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "1/X", Double.valueOf(gethT1FTx())));
      }
      if (getHt1ft2() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "1/2", Double.valueOf(getHt1ft2())));
      }
      if (gethTxFT1() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "X/1", Double.valueOf(gethTxFT1())));
      }
      if (gethTxFTx() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "X/X", Double.valueOf(gethTxFTx())));
      }
      if (gethTxFT2() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "X/2", Double.valueOf(gethTxFT2())));
      }
      if (getHt2ft1() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "2/1", Double.valueOf(getHt2ft1())));
      }
      if (gethT2FTx() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "2/X", Double.valueOf(gethT2FTx())));
      }
      if (getHt2ft2() != null) {
        list.add(new FixtureOdd(oddHTFTgroupName, "2/2", Double.valueOf(getHt2ft2())));
      }

      // AREA $odd1X2_1stHalf()
      String odd1X2_1stHalfGroupName = context.getString(R.string.fixture_bet_group_1X2_ht);
      if (getOdd1HT() != null) {
        list.add(new FixtureOdd(odd1X2_1stHalfGroupName, "1 HT", Double.valueOf(getOdd1HT())));
      }
      if (getOddxHT() != null) {
        list.add(new FixtureOdd(odd1X2_1stHalfGroupName, "X HT", Double.valueOf(getOddxHT())));
      }
      if (getOdd2HT() != null) {
        list.add(new FixtureOdd(odd1X2_1stHalfGroupName, "2 HT", Double.valueOf(getOdd2HT())));
      }

      // AREA $odd0/5_1stHalf()
      String oddUO_1stHalfGroupName = context.getString(R.string.fixture_bet_group_uo_ht);
      // First-half totals stop at 2.5 and use signed codes with an HT suffix. For example,
      // oddUnder15HT gives -1.5HT.
      if (getOddOver05HT() != null) {
        list.add(new FixtureOdd(oddUO_1stHalfGroupName, "+0.5HT", Double.valueOf(getOddOver05HT())));
      }
      if (getOddUnder05HT() != null) {
        list.add(new FixtureOdd(oddUO_1stHalfGroupName, "-0.5HT", Double.valueOf(getOddUnder05HT())));
      }
      if (getOddOver15HT() != null) {
        list.add(new FixtureOdd(oddUO_1stHalfGroupName, "+1.5HT", Double.valueOf(getOddOver15HT())));
      }
      if (getOddUnder15HT() != null) {
        list.add(new FixtureOdd(oddUO_1stHalfGroupName, "-1.5HT", Double.valueOf(getOddUnder15HT())));
      }
      if (getOddOver25HT() != null) {
        list.add(new FixtureOdd(oddUO_1stHalfGroupName, "+2.5HT", Double.valueOf(getOddOver25HT())));
      }
      if (getOddUnder25HT() != null) {
        list.add(new FixtureOdd(oddUO_1stHalfGroupName, "-2.5HT", Double.valueOf(getOddUnder25HT())));
      }

      // AREA $odd0/5_2ndHalf()
      String oddUO_2ndHalfGroupName = context.getString(R.string.total_goals_2ndhalf);
      // The label comes from the total_goals_2ndhalf resource rather than a fixture_bet_group
      // resource. Codes add a space and 2Half, as in +0.5 2Half.
      if (getOddOver052ndHalf() != null) {
        list.add(new FixtureOdd(oddUO_2ndHalfGroupName, "+0.5 2Half", Double.valueOf(getOddOver052ndHalf())));
      }
      if (getOddUnder052ndHalf() != null) {
        list.add(new FixtureOdd(oddUO_2ndHalfGroupName, "-0.5 2Half", Double.valueOf(getOddUnder052ndHalf())));
      }
      if (getOddOver152ndHalf() != null) {
        list.add(new FixtureOdd(oddUO_2ndHalfGroupName, "+1.5 2Half", Double.valueOf(getOddOver152ndHalf())));
      }
      if (getOddUnder152ndHalf() != null) {
        list.add(new FixtureOdd(oddUO_2ndHalfGroupName, "-1.5 2Half", Double.valueOf(getOddUnder152ndHalf())));
      }
      if (getOddOver252ndHalf() != null) {
        list.add(new FixtureOdd(oddUO_2ndHalfGroupName, "+2.5 2Half", Double.valueOf(getOddOver252ndHalf())));
      }
      if (getOddUnder252ndHalf() != null) {
        list.add(new FixtureOdd(oddUO_2ndHalfGroupName, "-2.5 2Half", Double.valueOf(getOddUnder252ndHalf())));
      }

      // AREA $oddLocalTeam0/5()
      String oddLocalTeam = context.getString(R.string.local_team_uo);
      // Team totals use codes such as Home_O05 and Away_U25, a different style from the CARDS_H_
      // and CARDS_A_ codes used for card totals.
      if (getLocalTeamOddOver05() != null) {
        list.add(new FixtureOdd(oddLocalTeam, "Home_O05", Double.valueOf(getLocalTeamOddOver05())));
      }
      if (getLocalTeamOddUnder05() != null) {
        list.add(new FixtureOdd(oddLocalTeam, "Home_U05", Double.valueOf(getLocalTeamOddUnder05())));
      }
      if (getLocalTeamOddOver15() != null) {
        list.add(new FixtureOdd(oddLocalTeam, "Home_O15", Double.valueOf(getLocalTeamOddOver15())));
      }
      if (getLocalTeamOddUnder15() != null) {
        list.add(new FixtureOdd(oddLocalTeam, "Home_U15", Double.valueOf(getLocalTeamOddUnder15())));
      }
      if (getLocalTeamOddOver25() != null) {
        list.add(new FixtureOdd(oddLocalTeam, "Home_O25", Double.valueOf(getLocalTeamOddOver25())));
      }
      if (getLocalTeamOddUnder25() != null) {
        list.add(new FixtureOdd(oddLocalTeam, "Home_U25", Double.valueOf(getLocalTeamOddUnder25())));
      }

      // AREA $oddVisitorTeam0/5()
      String oddVisitorTeam = context.getString(R.string.visitor_team_uo);
      if (getVisitorTeamOddOver05() != null) {
        list.add(new FixtureOdd(oddVisitorTeam, "Away_O05", Double.valueOf(getVisitorTeamOddOver05())));
      }
      if (getVisitorTeamOddUnder05() != null) {
        list.add(new FixtureOdd(oddVisitorTeam, "Away_U05", Double.valueOf(getVisitorTeamOddUnder05())));
      }
      if (getVisitorTeamOddOver15() != null) {
        list.add(new FixtureOdd(oddVisitorTeam, "Away_O15", Double.valueOf(getVisitorTeamOddOver15())));
      }
      if (getVisitorTeamOddUnder15() != null) {
        list.add(new FixtureOdd(oddVisitorTeam, "Away_U15", Double.valueOf(getVisitorTeamOddUnder15())));
      }
      if (getVisitorTeamOddOver25() != null) {
        list.add(new FixtureOdd(oddVisitorTeam, "Away_O25", Double.valueOf(getVisitorTeamOddOver25())));
      }
      if (getVisitorTeamOddUnder25() != null) {
        list.add(new FixtureOdd(oddVisitorTeam, "Away_U25", Double.valueOf(getVisitorTeamOddUnder25())));
      }

      // AREA ODDS SHEET HOME
      if (getCleanSheetHomeDTO() != null) {
        // This runs unless the DTO was set to null. The label is two resources joined by one
        // space. Each of the two values is added only when its getter returns non-null, under the
        // codes CS_HOME_YES and CS_HOME_NO.
        String oddsSheetHomeGroupName = context.getString(R.string.stats_clean_sheets) + " " + context.getString(R.string
            .filter_local_team);
        if (getCleanSheetHomeDTO().getCleanSheetHomeYes() != null) {
          list.add(new FixtureOdd(oddsSheetHomeGroupName, "CS_HOME_YES", Double.valueOf(getCleanSheetHomeDTO().getCleanSheetHomeYes())));
        }
        if (getCleanSheetHomeDTO().getCleanSheetHomeNo() != null) {
          list.add(new FixtureOdd(oddsSheetHomeGroupName, "CS_HOME_NO", Double.valueOf(getCleanSheetHomeDTO().getCleanSheetHomeNo())));
        }
      }

      // AREA ODDS SHEET AWAY
      if (getCleanSheetAwayDTO() != null) {
        // Mirrors the home clean-sheet block with the filter_visitor_team resource and the codes
        // CS_AWAY_YES and CS_AWAY_NO.
        String oddsSheetAwayGroupName = context.getString(R.string.stats_clean_sheets) + " " + context.getString(R.string
            .filter_visitor_team);
        if (getCleanSheetAwayDTO().getCleanSheetAwayYes() != null) {
          list.add(new FixtureOdd(oddsSheetAwayGroupName, "CS_AWAY_YES", Double.valueOf(getCleanSheetAwayDTO().getCleanSheetAwayYes())));
        }
        if (getCleanSheetAwayDTO().getCleanSheetAwayNo() != null) {
          list.add(new FixtureOdd(oddsSheetAwayGroupName, "CS_AWAY_NO", Double.valueOf(getCleanSheetAwayDTO().getCleanSheetAwayNo())));
        }
      }

      // AREA GOAL ODD EVEN
      if (getGoalOddEvenDTO() != null) {
        // This label passes through AppUtils.capitalizeFirstLetter, as the exact-goals label does;
        // the other labels use the resource text as it is.
        String oddEvenGoalGroupName = AppUtils.capitalizeFirstLetter(context.getString(R.string.match_detail_total_goals_odd_even));
        if (getGoalOddEvenDTO().getTotalGoalsOdd() != null) {
          list.add(new FixtureOdd(oddEvenGoalGroupName, "TGODD", Double.valueOf(getGoalOddEvenDTO().getTotalGoalsOdd())));
        }
        if (getGoalOddEvenDTO().getTotalGoalsEven() != null) {
          list.add(new FixtureOdd(oddEvenGoalGroupName, "TGEVEN", Double.valueOf(getGoalOddEvenDTO().getTotalGoalsEven())));
        }
      }

      // AREA 1X2/UO
      String oneXTwoUOGroupName = context.getString(R.string.fixture_bet_group_1X2) + "/" +
          context.getString(R.string.fixture_bet_group_uo);
      // The label is the 1X2 and totals resources joined by "/". Each result is paired with the
      // 2.5 total: the overs for 1, X and 2 come first, then the unders, so homeOver25 gives code
      // 1/O25.
      if (getHomeOver25() != null) {
        list.add(new FixtureOdd(oneXTwoUOGroupName, "1/O25", Double.valueOf(getHomeOver25())));
      }
      if (getDrawOver25() != null) {
        list.add(new FixtureOdd(oneXTwoUOGroupName, "X/O25", Double.valueOf(getDrawOver25())));
      }
      if (getAwayOver25() != null) {
        list.add(new FixtureOdd(oneXTwoUOGroupName, "2/O25", Double.valueOf(getAwayOver25())));
      }
      if (getHomeUnder25() != null) {
        list.add(new FixtureOdd(oneXTwoUOGroupName, "1/U25", Double.valueOf(getHomeUnder25())));
      }
      if (getDrawUnder25() != null) {
        list.add(new FixtureOdd(oneXTwoUOGroupName, "X/U25", Double.valueOf(getDrawUnder25())));
      }
      if (getAwayUnder25() != null) {
        list.add(new FixtureOdd(oneXTwoUOGroupName, "2/U25", Double.valueOf(getAwayUnder25())));
      }

      // AREA 1X2/GG
      String oneXTwoGGGroupName = context.getString(R.string.fixture_bet_group_1X2) + "/" +
          context.getString(R.string.fixture_bet_group_ggng);
      // Same layout as the block above with GG then NG: homeGG gives 1/GG and awayNG gives 2/NG.
      if (getHomeGG() != null) {
        list.add(new FixtureOdd(oneXTwoGGGroupName, "1/GG", Double.valueOf(getHomeGG())));
      }
      if (getDrawGG() != null) {
        list.add(new FixtureOdd(oneXTwoGGGroupName, "X/GG", Double.valueOf(getDrawGG())));
      }
      if (getAwayGG() != null) {
        list.add(new FixtureOdd(oneXTwoGGGroupName, "2/GG", Double.valueOf(getAwayGG())));
      }
      if (getHomeNG() != null) {
        list.add(new FixtureOdd(oneXTwoGGGroupName, "1/NG", Double.valueOf(getHomeNG())));
      }
      if (getDrawNG() != null) {
        list.add(new FixtureOdd(oneXTwoGGGroupName, "X/NG", Double.valueOf(getDrawNG())));
      }
      if (getAwayNG() != null) {
        list.add(new FixtureOdd(oneXTwoGGGroupName, "2/NG", Double.valueOf(getAwayNG())));
      }

      // AREA CORNERS_UO
      String cornersUO = context.getString(R.string.fixture_bet_group_corners_uo);
      // Corner codes run CU75, CO75 through CU105, CO105, under before over at each threshold.
      if (getCornerUnder75() != null) {
        list.add(new FixtureOdd(cornersUO, "CU75", Double.valueOf(getCornerUnder75())));
      }
      if (getCornerOver75() != null) {
        list.add(new FixtureOdd(cornersUO, "CO75", Double.valueOf(getCornerOver75())));
      }
      if (getCornerUnder85() != null) {
        list.add(new FixtureOdd(cornersUO, "CU85", Double.valueOf(getCornerUnder85())));
      }
      if (getCornerOver85() != null) {
        list.add(new FixtureOdd(cornersUO, "CO85", Double.valueOf(getCornerOver85())));
      }
      if (getCornerUnder95() != null) {
        list.add(new FixtureOdd(cornersUO, "CU95", Double.valueOf(getCornerUnder95())));
      }
      if (getCornerOver95() != null) {
        list.add(new FixtureOdd(cornersUO, "CO95", Double.valueOf(getCornerOver95())));
      }
      if (getCornerUnder105() != null) {
        list.add(new FixtureOdd(cornersUO, "CU105", Double.valueOf(getCornerUnder105())));
      }
      if (getCornerOver105() != null) {
        list.add(new FixtureOdd(cornersUO, "CO105", Double.valueOf(getCornerOver105())));
      }

      // AREA CARDS
      list.addAll(getCardsOddsForSelector(context));

      // AREA EXACT GOALS
      if (getExactGoalOddDTO() != null) {
        // The card entries were appended just before this group. getCardsOddsForSelector and
        // addCardsOddsForSelector catch their own exceptions, so a bad card value cannot end this
        // method's try. Exact-goal codes are EG0 to EG6, then EG7PLUS.
        String exactGoalsGroupName = AppUtils.capitalizeFirstLetter(context.getString(R.string.match_detail_exact_goals));
        if (getExactGoalOddDTO().getExactGoals0() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG0", Double.valueOf(getExactGoalOddDTO().getExactGoals0())));
        }
        if (getExactGoalOddDTO().getExactGoals1() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG1", Double.valueOf(getExactGoalOddDTO().getExactGoals1())));
        }
        if (getExactGoalOddDTO().getExactGoals2() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG2", Double.valueOf(getExactGoalOddDTO().getExactGoals2())));
        }
        if (getExactGoalOddDTO().getExactGoals3() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG3", Double.valueOf(getExactGoalOddDTO().getExactGoals3())));
        }
        if (getExactGoalOddDTO().getExactGoals4() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG4", Double.valueOf(getExactGoalOddDTO().getExactGoals4())));
        }
        if (getExactGoalOddDTO().getExactGoals5() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG5", Double.valueOf(getExactGoalOddDTO().getExactGoals5())));
        }
        if (getExactGoalOddDTO().getExactGoals6() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG6", Double.valueOf(getExactGoalOddDTO().getExactGoals6())));
        }
        if (getExactGoalOddDTO().getExactGoals7OrPlus() != null) {
          list.add(new FixtureOdd(exactGoalsGroupName, "EG7PLUS", Double.valueOf(getExactGoalOddDTO().getExactGoals7OrPlus())));
        }
      }

      // AREA CORRECT SCORE
      if (getCorrectScoreOddDTO() != null) {
        // Correct-score values are looked up by a built key through getValueFor rather than by
        // named getters.
        String correctScoreGroupName = context.getString(R.string.odds_correctScore);
        // Tries every index from 00 to 66, which is 67 lookups. %02d pads the index to two digits,
        // so i = 7 looks up correctScore07 and yields code CS07, and i = 21 gives correctScore21
        // and CS21. Indices for which getValueFor returns null are skipped, so these loop bounds
        // limit which keys can appear at all.
        for (int i = 0; i <= 66; i++) {
          String value = String.format("%02d", i);
          String oddValue = getCorrectScoreOddDTO().getValueFor(String.format("correctScore%s", value));
          if (oddValue != null) {
            list.add(new FixtureOdd(correctScoreGroupName, String.format("CS%s", value), Double.valueOf(oddValue)));
          }
        }
      }

    } catch (Exception e) {
      // This catch logs under the tag "Fixture", while the other methods here use "FixtureOdds",
      // which matters when filtering the log.
      Logger.e("Fixture", e);
    }

    // The list may be partial after an exception, and callers get no signal telling a partial list
    // apart from a fixture that simply has fewer odds.
    return list;
  }
}
