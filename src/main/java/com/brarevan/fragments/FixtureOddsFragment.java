/*
 * Shows a fixture's betting odds as collapsible groups of odd buttons and turns taps on those
 * buttons into cart additions or removals. Data arrives through three LiveData streams of an
 * activity-scoped SharedFixtureViewModel: a new fixture runs setupOdds, which collapses every
 * group and wires the headers and buttons, while pre-match or in-play odds go through bindOdds,
 * which picks bindOdds() or bindOddsLive from mLiveFixture. A tap on a MatchOddView reaches
 * onClicked; an add passes the login, kick-off and duplicate checks of handleAddBetClicked before
 * addBetToCart, and a remove goes straight to removeBetFromCart. A LocalBroadcastManager receiver
 * for cart updates refreshes every button's cart state. The receiver is unregistered around each
 * bind and cart edit and registered again afterwards, so it stays subscribed once.
 */
package com.brarevan.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureInPlayOdds;
import com.brarevan.models.FixtureOdds;
import com.brarevan.models.SharedFixtureViewModel;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.MatchOddView;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements MatchOddViewListener so that setupOdds can hand this fragment to every odd button;
 * all button taps therefore land in onClicked.
 */
public class FixtureOddsFragment extends BaseFragment implements MatchOddView.MatchOddViewListener {
    private static final String ARG_PARAM1 = "param1";

    private boolean mFirstView = true;

    /**
     * Selects the in-play binding path in bindOdds and, when true, makes handleAddBetClicked skip
     * the kick-off time and status checks. It stays false until setLive is called.
     */
    private boolean mLiveFixture = false;

    /**
     * Fixture whose odds are shown, set by the fixture observer or by setCurrentFixture. The bind
     * and cart methods return early when it is null, and methods that dereference it without a
     * check end in their logged catch.
     */
    private Fixture mFixture = null;
    /**
     * Last pre-match odds given to bindOdds. An in-play emission passes null here, so once one
     * arrives this field is null and the pre-match and cards binds stop at their null checks.
     */
    private FixtureOdds mFixtureOdds = null;

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases the bound views
     * through it.
     */
    private Unbinder unbinder;
    /**
     * Content layouts, one per bet group. setupOdds hides them all and each header's listener
     * toggles its own, while the cards layout is also forced hidden by every odds bind.
     */
    @BindView(R.id.layout_1X2) LinearLayout mLayout1X2;
    @BindView(R.id.layout_1X2_HT) LinearLayout mLayout1X2HT;
    @BindView(R.id.layout_1X2_HTFT) LinearLayout mLayout1X2HTFT;
    @BindView(R.id.layout_double_result) LinearLayout mLayoutDoubleResult;
    @BindView(R.id.layout_under_over) LinearLayout mLayoutUnderOver;
    @BindView(R.id.layout_under_over_ht) LinearLayout mLayoutUnderOverHT;
    @BindView(R.id.layout_under_over_2nd_half) LinearLayout mLayoutUnderOver2ndHalf;
    @BindView(R.id.layout_gg_ng) LinearLayout mLayoutGGNG;
    @BindView(R.id.layout_gg_ng_ht) LinearLayout mLayoutGGNGHT;
    @BindView(R.id.layout_gg_ng_2nd_half) LinearLayout mLayoutGGNG2ndHalf;
    @BindView(R.id.layout_corners_uo) LinearLayout mLayoutCorners;
    @BindView(R.id.layout_cards_uo) LinearLayout mLayoutCards;
    @BindView(R.id.layout_clean_sheet_home) LinearLayout mLayoutCleanSheetHome;
    @BindView(R.id.layout_clean_sheet_away) LinearLayout mLayoutCleanSheetAway;
    @BindView(R.id.layout_total_goals) LinearLayout mLayoutTotalGoals;
    @BindView(R.id.layout_combo)  LinearLayout mLayoutCombo;
    @BindView(R.id.layout_exact_goals) LinearLayout mLayoutExactGoals;
    @BindView(R.id.layout_correct_score) LinearLayout mLayoutCorrectScore;
    @BindView(R.id.layout_under_over_local_team)  LinearLayout mLayoutUnderOverLocalTeam;
    @BindView(R.id.layout_under_over_visitor_team) LinearLayout mLayoutUnderOverVisitorTeam;

    /**
     * Group headers. setupOdds gives most of them a title and every one a listener for its layout;
     * the live and pre-match binds then decide which headers are visible.
     */
    @BindView(R.id.expander_1X2) ExpanderNew mExpander1X2;
    @BindView(R.id.expander_1X2_HTFT) ExpanderNew mExpander1X2HTFT;
    @BindView(R.id.expander_1X2_HT) ExpanderNew mExpander1X2HT;
    @BindView(R.id.expander_double_result) ExpanderNew mExpanderDoubleResult;
    @BindView(R.id.expander_under_over) ExpanderNew mExpanderUnderOver;
    @BindView(R.id.expander_under_over_ht) ExpanderNew mExpanderUnderOverHT;
    @BindView(R.id.expander_under_over_2nd_half) ExpanderNew mExpanderUnderOver2ndHalf;
    @BindView(R.id.expander_gg_ng) ExpanderNew mExpanderGGNG;
    @BindView(R.id.expander_gg_ng_ht) ExpanderNew mExpanderGGNGHT;
    @BindView(R.id.expander_gg_ng_2nd_half) ExpanderNew mExpanderGGNG2ndHalf;
    @BindView(R.id.expander_cards_uo) ExpanderNew mExpanderCards;
    @BindView(R.id.expander_clean_sheet_home) ExpanderNew mExpanderCleanSheetHome;
    @BindView(R.id.expander_clean_sheet_away) ExpanderNew mExpanderCleanSheetAway;
    @BindView(R.id.expander_total_goals) ExpanderNew mExpanderTotalGoals;
    @BindView(R.id.expander_combo) ExpanderNew mExpanderCombo;
    @BindView(R.id.expander_exact_goals) ExpanderNew mExpanderExactGoals;
    @BindView(R.id.expander_correct_score) ExpanderNew mExpanderCorrectScore;
    @BindView(R.id.expander_corners_uo) ExpanderNew mExpanderCorners;
    @BindView(R.id.expander_under_over_local_team) ExpanderNew mExpanderUnderOverLocalTeam;
    @BindView(R.id.expander_under_over_visitor_team) ExpanderNew mExpanderUnderOverVisitorTeam;

    /**
     * Odd buttons. Each of these fields must also be listed in getMatchOddViews, because that list
     * is how a button gets its click listener, its selected mark after a cart change and its cart
     * refresh.
     */
    @BindView(R.id.view_odd_1) MatchOddView mViewOdd1;
    @BindView(R.id.view_odd_X) MatchOddView mViewOddX;
    @BindView(R.id.view_odd_2) MatchOddView mViewOdd2;

    /**
     * Half-time/full-time grid of nine buttons, filled only by the pre-match bind.
     */
    @BindView(R.id.view_odd_ht1_ft1) MatchOddView mViewOddHT1FT1;
    @BindView(R.id.view_odd_ht1_ftX) MatchOddView mViewOddHT1FTX;
    @BindView(R.id.view_odd_ht1_ft2) MatchOddView mViewOddHT1FT2;
    @BindView(R.id.view_odd_htX_ft1) MatchOddView mViewOddHTXFT1;
    @BindView(R.id.view_odd_htX_ftX) MatchOddView mViewOddHTXFTX;
    @BindView(R.id.view_odd_htX_ft2) MatchOddView mViewOddHTXFT2;
    @BindView(R.id.view_odd_ht2_ft1) MatchOddView mViewOddHT2FT1;
    @BindView(R.id.view_odd_ht2_ftX) MatchOddView mViewOddHT2FTX;
    @BindView(R.id.view_odd_ht2_ft2) MatchOddView mViewOddHT2FT2;

    /**
     * Half-time result buttons; they reuse the team names as labels but carry HT in their odd
     * names.
     */
    @BindView(R.id.view_odd_1_HT) MatchOddView mViewOdd1HT;
    @BindView(R.id.view_odd_X_HT) MatchOddView mViewOddXHT;
    @BindView(R.id.view_odd_2_HT) MatchOddView mViewOdd2HT;

    /**
     * Double chance buttons, bound by both the live and the pre-match paths.
     */
    @BindView(R.id.view_odd_1X) MatchOddView mViewOdd1X;
    @BindView(R.id.view_odd_12) MatchOddView mViewOdd12;
    @BindView(R.id.view_odd_X2) MatchOddView mViewOddX2;

    /**
     * Full-time goal lines from 0.5 to 4.5; the live and pre-match binds both fill them.
     */
    @BindView(R.id.view_odd_UO_05_minus) MatchOddView mViewOddUO05Minus;
    @BindView(R.id.view_odd_UO_05_plus) MatchOddView mViewOddUO05Plus;
    @BindView(R.id.view_odd_UO_15_minus) MatchOddView mViewOddUO15Minus;
    @BindView(R.id.view_odd_UO_15_plus) MatchOddView mViewOddUO15Plus;
    @BindView(R.id.view_odd_UO_25_minus) MatchOddView mViewOddUO25Minus;
    @BindView(R.id.view_odd_UO_25_plus) MatchOddView mViewOddUO25Plus;
    @BindView(R.id.view_odd_UO_35_minus) MatchOddView mViewOddUO35Minus;
    @BindView(R.id.view_odd_UO_35_plus) MatchOddView mViewOddUO35Plus;
    @BindView(R.id.view_odd_UO_45_minus) MatchOddView mViewOddUO45Minus;
    @BindView(R.id.view_odd_UO_45_plus) MatchOddView mViewOddUO45Plus;

    /**
     * Half-time goal lines, 0.5 to 2.5, pre-match only.
     */
    @BindView(R.id.view_odd_UO_05_minus_HT) MatchOddView mViewOddUO05MinusHT;
    @BindView(R.id.view_odd_UO_05_plus_HT) MatchOddView mViewOddUO05PlusHT;
    @BindView(R.id.view_odd_UO_15_minus_HT) MatchOddView mViewOddUO15MinusHT;
    @BindView(R.id.view_odd_UO_15_plus_HT) MatchOddView mViewOddUO15PlusHT;
    @BindView(R.id.view_odd_UO_25_minus_HT) MatchOddView mViewOddUO25MinusHT;
    @BindView(R.id.view_odd_UO_25_plus_HT) MatchOddView mViewOddUO25PlusHT;

    /**
     * Second-half goal lines, 0.5 to 2.5, pre-match only.
     */
    @BindView(R.id.view_odd_UO_05_minus_2nd_half) MatchOddView mViewOddUO05Minus2ndHalf;
    @BindView(R.id.view_odd_UO_05_plus_2nd_half) MatchOddView mViewOddUO05Plus2ndHalf;
    @BindView(R.id.view_odd_UO_15_minus_2nd_half) MatchOddView mViewOddUO15Minus2ndHalf;
    @BindView(R.id.view_odd_UO_15_plus_2nd_half) MatchOddView mViewOddUO15Plus2ndHalf;
    @BindView(R.id.view_odd_UO_25_minus_2nd_half) MatchOddView mViewOddUO25Minus2ndHalf;
    @BindView(R.id.view_odd_UO_25_plus_2nd_half) MatchOddView mViewOddUO25Plus2ndHalf;

    /**
     * Both-teams-to-score yes/no pairs for the full match, the half time and the second half; only
     * the full-match pair is live.
     */
    @BindView(R.id.view_odd_gg) MatchOddView mViewOddGG;
    @BindView(R.id.view_odd_ng) MatchOddView mViewOddNG;
    @BindView(R.id.view_odd_gg_ht) MatchOddView mViewOddGGHT;
    @BindView(R.id.view_odd_ng_ht) MatchOddView mViewOddNGHT;
    @BindView(R.id.view_odd_gg_2nd_half) MatchOddView mViewOddGG2ndHalf;
    @BindView(R.id.view_odd_ng_2nd_half) MatchOddView mViewOddNG2ndHalf;

    /**
     * Corner lines from 7.5 to 10.5 in under/over pairs.
     */
    @BindView(R.id.view_odd_corners_u75) MatchOddView mViewOddCornersU75;
    @BindView(R.id.view_odd_corners_o75) MatchOddView mViewOddCornersO75;
    @BindView(R.id.view_odd_corners_u85) MatchOddView mViewOddCornersU85;
    @BindView(R.id.view_odd_corners_o85) MatchOddView mViewOddCornersO85;
    @BindView(R.id.view_odd_corners_u95) MatchOddView mViewOddCornersU95;
    @BindView(R.id.view_odd_corners_o95) MatchOddView mViewOddCornersO95;
    @BindView(R.id.view_odd_corners_u105) MatchOddView mViewOddCornersU105;
    @BindView(R.id.view_odd_corners_o105) MatchOddView mViewOddCornersO105;

    /**
     * Cards markets bound as rows of two by bindCardsOdds; a row appears only when its under or
     * over side has a value.
     */
    @BindView(R.id.view_odd_cards_u15) MatchOddView mViewOddCardsU15;
    @BindView(R.id.view_odd_cards_o15) MatchOddView mViewOddCardsO15;
    @BindView(R.id.view_odd_cards_u25) MatchOddView mViewOddCardsU25;
    @BindView(R.id.view_odd_cards_o25) MatchOddView mViewOddCardsO25;
    @BindView(R.id.view_odd_cards_u35) MatchOddView mViewOddCardsU35;
    @BindView(R.id.view_odd_cards_o35) MatchOddView mViewOddCardsO35;
    @BindView(R.id.view_odd_cards_u45) MatchOddView mViewOddCardsU45;
    @BindView(R.id.view_odd_cards_o45) MatchOddView mViewOddCardsO45;
    /**
     * Yes/no pairs for three cards markets, bound with the btc, bt2 and red card title resources.
     */
    @BindView(R.id.view_odd_cards_btc_yes) MatchOddView mViewOddCardsBtcYes;
    @BindView(R.id.view_odd_cards_btc_no) MatchOddView mViewOddCardsBtcNo;
    @BindView(R.id.view_odd_cards_bt2_yes) MatchOddView mViewOddCardsBt2Yes;
    @BindView(R.id.view_odd_cards_bt2_no) MatchOddView mViewOddCardsBt2No;
    @BindView(R.id.view_odd_cards_rc_yes) MatchOddView mViewOddCardsRcYes;
    @BindView(R.id.view_odd_cards_rc_no) MatchOddView mViewOddCardsRcNo;
    /**
     * Per-team cards lines, 0.5 to 2.5, for the home then the away side.
     */
    @BindView(R.id.view_odd_cards_home_u05) MatchOddView mViewOddCardsHomeU05;
    @BindView(R.id.view_odd_cards_home_o05) MatchOddView mViewOddCardsHomeO05;
    @BindView(R.id.view_odd_cards_home_u15) MatchOddView mViewOddCardsHomeU15;
    @BindView(R.id.view_odd_cards_home_o15) MatchOddView mViewOddCardsHomeO15;
    @BindView(R.id.view_odd_cards_home_u25) MatchOddView mViewOddCardsHomeU25;
    @BindView(R.id.view_odd_cards_home_o25) MatchOddView mViewOddCardsHomeO25;
    @BindView(R.id.view_odd_cards_away_u05) MatchOddView mViewOddCardsAwayU05;
    @BindView(R.id.view_odd_cards_away_o05) MatchOddView mViewOddCardsAwayO05;
    @BindView(R.id.view_odd_cards_away_u15) MatchOddView mViewOddCardsAwayU15;
    @BindView(R.id.view_odd_cards_away_o15) MatchOddView mViewOddCardsAwayO15;
    @BindView(R.id.view_odd_cards_away_u25) MatchOddView mViewOddCardsAwayU25;
    @BindView(R.id.view_odd_cards_away_o25) MatchOddView mViewOddCardsAwayO25;

    /**
     * Clean sheet yes/no for each team; their headers are titled with the team short codes.
     */
    @BindView(R.id.view_odd_clean_sheet_home_yes) MatchOddView mViewOddCleanSheetHomeYes;
    @BindView(R.id.view_odd_clean_sheet_home_no) MatchOddView mViewOddCleanSheetHomeNo;
    @BindView(R.id.view_odd_clean_sheet_away_yes) MatchOddView mViewOddCleanSheetAwayYes;
    @BindView(R.id.view_odd_clean_sheet_away_no) MatchOddView mViewOddCleanSheetAwayNo;

    /**
     * Odd and even total goals pair.
     */
    @BindView(R.id.view_odd_total_goals_odd) MatchOddView mViewOddTotalGoalsOdd;
    @BindView(R.id.view_odd_total_goals_even) MatchOddView mViewOddTotalGoalsEven;

    /**
     * Result combined with the 2.5 goal line, six buttons.
     */
    @BindView(R.id.view_odd_combo_1U_25) MatchOddView mViewOddCombo1U25;
    @BindView(R.id.view_odd_combo_1O_25) MatchOddView mViewOddCombo1O25;
    @BindView(R.id.view_odd_combo_XU_25) MatchOddView mViewOddComboXU25;
    @BindView(R.id.view_odd_combo_XO_25) MatchOddView mViewOddComboXO25;
    @BindView(R.id.view_odd_combo_2U_25) MatchOddView mViewOddCombo2U25;
    @BindView(R.id.view_odd_combo_2O_25) MatchOddView mViewOddCombo2O25;

    /**
     * Result combined with both teams scoring, six buttons.
     */
    @BindView(R.id.view_odd_combo_home_gg) MatchOddView mViewOddComboHomeGG;
    @BindView(R.id.view_odd_combo_home_ng) MatchOddView mViewOddComboHomeNG;
    @BindView(R.id.view_odd_combo_draw_gg) MatchOddView mViewOddComboDrawGG;
    @BindView(R.id.view_odd_combo_draw_ng) MatchOddView mViewOddComboDrawNG;
    @BindView(R.id.view_odd_combo_away_gg) MatchOddView mViewOddComboAwayGG;
    @BindView(R.id.view_odd_combo_away_ng) MatchOddView mViewOddComboAwayNG;

    /**
     * Exact goals from 0 up to the seventh button, which holds the seven-or-more odd.
     */
    @BindView(R.id.view_odd_exact_goals_0) MatchOddView mViewOddExactGoals0;
    @BindView(R.id.view_odd_exact_goals_1) MatchOddView mViewOddExactGoals1;
    @BindView(R.id.view_odd_exact_goals_2) MatchOddView mViewOddExactGoals2;
    @BindView(R.id.view_odd_exact_goals_3) MatchOddView mViewOddExactGoals3;
    @BindView(R.id.view_odd_exact_goals_4) MatchOddView mViewOddExactGoals4;
    @BindView(R.id.view_odd_exact_goals_5) MatchOddView mViewOddExactGoals5;
    @BindView(R.id.view_odd_exact_goals_6) MatchOddView mViewOddExactGoals6;
    @BindView(R.id.view_odd_exact_goals_7) MatchOddView mViewOddExactGoals7;

    /**
     * Correct score grid of 25 buttons; the digit pair in each field name matches the CS code and
     * the label resource bound to it in bindOdds.
     */
    @BindView(R.id.view_odd_correct_score_00) MatchOddView mViewOddCorrectScore00;
    @BindView(R.id.view_odd_correct_score_10) MatchOddView mViewOddCorrectScore10;
    @BindView(R.id.view_odd_correct_score_20) MatchOddView mViewOddCorrectScore20;
    @BindView(R.id.view_odd_correct_score_30) MatchOddView mViewOddCorrectScore30;
    @BindView(R.id.view_odd_correct_score_40) MatchOddView mViewOddCorrectScore40;
    @BindView(R.id.view_odd_correct_score_01) MatchOddView mViewOddCorrectScore01;
    @BindView(R.id.view_odd_correct_score_11) MatchOddView mViewOddCorrectScore11;
    @BindView(R.id.view_odd_correct_score_21) MatchOddView mViewOddCorrectScore21;
    @BindView(R.id.view_odd_correct_score_31) MatchOddView mViewOddCorrectScore31;
    @BindView(R.id.view_odd_correct_score_41) MatchOddView mViewOddCorrectScore41;
    @BindView(R.id.view_odd_correct_score_02) MatchOddView mViewOddCorrectScore02;
    @BindView(R.id.view_odd_correct_score_12) MatchOddView mViewOddCorrectScore12;
    @BindView(R.id.view_odd_correct_score_22) MatchOddView mViewOddCorrectScore22;
    @BindView(R.id.view_odd_correct_score_32) MatchOddView mViewOddCorrectScore32;
    @BindView(R.id.view_odd_correct_score_42) MatchOddView mViewOddCorrectScore42;
    @BindView(R.id.view_odd_correct_score_03) MatchOddView mViewOddCorrectScore03;
    @BindView(R.id.view_odd_correct_score_13) MatchOddView mViewOddCorrectScore13;
    @BindView(R.id.view_odd_correct_score_23) MatchOddView mViewOddCorrectScore23;
    @BindView(R.id.view_odd_correct_score_33) MatchOddView mViewOddCorrectScore33;
    @BindView(R.id.view_odd_correct_score_43) MatchOddView mViewOddCorrectScore43;
    @BindView(R.id.view_odd_correct_score_04) MatchOddView mViewOddCorrectScore04;
    @BindView(R.id.view_odd_correct_score_14) MatchOddView mViewOddCorrectScore14;
    @BindView(R.id.view_odd_correct_score_24) MatchOddView mViewOddCorrectScore24;
    @BindView(R.id.view_odd_correct_score_34) MatchOddView mViewOddCorrectScore34;
    @BindView(R.id.view_odd_correct_score_44) MatchOddView mViewOddCorrectScore44;

    /**
     * Per-team goal lines for the local team, named with a Home_ prefix in bindOdds.
     */
    @BindView(R.id.view_odd_UO_05_minus_local_team) MatchOddView mViewOddUO05MinusLocalTeam;
    @BindView(R.id.view_odd_UO_05_plus_local_team) MatchOddView mViewOddUO05PlusLocalTeam;
    @BindView(R.id.view_odd_UO_15_minus_local_team) MatchOddView mViewOddUO15MinusLocalTeam;
    @BindView(R.id.view_odd_UO_15_plus_local_team) MatchOddView mViewOddUO15PlusLocalTeam;
    @BindView(R.id.view_odd_UO_25_minus_local_team) MatchOddView mViewOddUO25MinusLocalTeam;
    @BindView(R.id.view_odd_UO_25_plus_local_team) MatchOddView mViewOddUO25PlusLocalTeam;

    /**
     * Per-team goal lines for the visitor team, named with an Away_ prefix in bindOdds.
     */
    @BindView(R.id.view_odd_UO_05_minus_visitor_team) MatchOddView mViewOddUO05MinusVisitorTeam;
    @BindView(R.id.view_odd_UO_05_plus_visitor_team) MatchOddView mViewOddUO05PlusVisitorTeam;
    @BindView(R.id.view_odd_UO_15_minus_visitor_team) MatchOddView mViewOddUO15MinusVisitorTeam;
    @BindView(R.id.view_odd_UO_15_plus_visitor_team) MatchOddView mViewOddUO15PlusVisitorTeam;
    @BindView(R.id.view_odd_UO_25_minus_visitor_team) MatchOddView mViewOddUO25MinusVisitorTeam;
    @BindView(R.id.view_odd_UO_25_plus_visitor_team) MatchOddView mViewOddUO25PlusVisitorTeam;

    /**
     * Only stores the flag; bindOdds reads it on its next call to choose a path, and views already
     * bound are not redone here.
     */
    public void setLive(boolean mLiveFixture) {
        this.mLiveFixture = mLiveFixture;
    }

    /**
     * Stores only the class name under fragment_class_name. No fixture is passed as an argument;
     * fixture and odds come from the shared view model.
     */
    public static FixtureOddsFragment newInstance() {
        FixtureOddsFragment fragment = new FixtureOddsFragment();
        Bundle args = new Bundle();
        args.putString("fragment_class_name", "FixtureOddsFragment");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same key newInstance sets; getSimpleName yields the runtime class name, so a
        // subclass would record its own name.
        outState.putString("fragment_class_name", getClass().getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_fixture_odds, container, false);
        try {
            // Binds every @BindView field to this view; all later view access depends on this
            // having succeeded.
            unbinder = ButterKnife.bind(this, view);

            // Scoped to the activity, so this fragment reads the same model instance as anything
            // else that asks the activity's ViewModelProvider for SharedFixtureViewModel.
            SharedFixtureViewModel sharedFixtureModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);
            // Observers use the view lifecycle, so they are removed when the view is destroyed and
            // deliver nothing afterwards. A new fixture stores the field and reruns setupOdds but
            // binds no odds; odds are bound only when an odds stream emits, and each bind returns
            // early while mFixture is null.
            sharedFixtureModel.getFixture().observe(getViewLifecycleOwner() /* lifecycle owner */, new Observer<Fixture>() {
                @Override
                public void onChanged(Fixture fixture) {
                    mFixture = fixture;
                    setupView();
                }
            });

            sharedFixtureModel.getFixtureOdds().observe(getViewLifecycleOwner() /* lifecycle owner */, new Observer<FixtureOdds>() {
                @Override
                public void onChanged(FixtureOdds fixtureOdds) {
                    // Pre-match odds pass null for the in-play argument; bindOdds chooses its path
                    // from mLiveFixture, not from which stream fired.
                    bindOdds(fixtureOdds, null);
                }
            });

            sharedFixtureModel.getFixtureInPlayOdds().observe(getViewLifecycleOwner() /* lifecycle owner */, new Observer<FixtureInPlayOdds>() {
                @Override
                public void onChanged(FixtureInPlayOdds fixtureInPlayOdds) {
                    // In-play odds pass null as the pre-match odds, which also clears mFixtureOdds
                    // inside bindOdds.
                    bindOdds(null, fixtureInPlayOdds);
                }
            });
        } catch (Exception e) {
            // A failure while binding views or adding observers is only logged, and the inflated
            // view is still returned.
            Logger.e(this, e);
        } finally {
            // Runs whether or not the setup threw, so each created view has the cart receiver
            // registered; onDestroyView unregisters it.
            registerBroadcasterReceiver();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Views are released before the receiver is unregistered, both inside the one try.
            unbinder.unbind();
            unRegisterMainBroadcasterReceiver();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Nothing happens when the fragment is shown; its data arrives through the view model
     * observers.
     */
    @Override
    public void onFragmentShown() {
    }

    /**
     * Logs any failure of setupOdds on top of setupOdds' own catch.
     */
    private void setupView() {
        try {
            setupOdds();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Only stores the fixture. Unlike the fixture observer it runs no setupOdds and rebinds
     * nothing, so the new fixture appears at the next bind.
     */
    public void setCurrentFixture(Fixture fixture) {
        mFixture = fixture;
    }

    public void bindOdds(FixtureOdds fixtureOdds, FixtureInPlayOdds fixtureInPlayOdds) {
        // In-play calls store null here, which turns later pre-match and cards binds into no-ops
        // until pre-match odds arrive again.
        mFixtureOdds = fixtureOdds;

        // LocalBroadcastManager keeps a separate registration for each registerReceiver call, so
        // removing the receiver first means the register at the end leaves it subscribed once
        // instead of twice.
        unRegisterMainBroadcasterReceiver();

        // Clean sheet titles are set here rather than in setupOdds because they need the team
        // codes of mFixture; with no fixture both codes are empty strings.
        mExpanderCleanSheetHome.setTitle(String.format(Locale.getDefault(), getString(R.string.match_detail_clean_sheets_home), getLocalShortCode()));
        mExpanderCleanSheetAway.setTitle(String.format(Locale.getDefault(), getString(R.string.match_detail_clean_sheets_away), getVistorlShortCode()));

        // In live mode the pre-match odds just stored are not used; outside it the in-play
        // argument is ignored.
        if (mLiveFixture) {
            bindOddsLive(fixtureInPlayOdds);
        } else {
            bindOdds();
        }

        // Restores the cart receiver removed above.
        registerBroadcasterReceiver();
    }

    /**
     * Refresh for callers that hold in-play odds. It repeats the receiver handling and clean sheet
     * titles of bindOdds but always takes the live path and leaves mFixtureOdds and mLiveFixture
     * untouched.
     */
    public void updateLiveOdds(FixtureInPlayOdds fixtureInPlayOdds) {
        unRegisterMainBroadcasterReceiver();

        mExpanderCleanSheetHome.setTitle(String.format(Locale.getDefault(), getString(R.string.match_detail_clean_sheets_home), getLocalShortCode()));
        mExpanderCleanSheetAway.setTitle(String.format(Locale.getDefault(), getString(R.string.match_detail_clean_sheets_away), getVistorlShortCode()));

        bindOddsLive(fixtureInPlayOdds);

        registerBroadcasterReceiver();
    }

    private ScrollView getTopScrollView() {
        return null;
    }

    /**
     * Uses the team short code upper-cased when present; otherwise the first three characters of
     * the name, so a name of Rivertown with no code gives RIV. A name under three characters, a
     * missing team or a null mFixture all end at the empty string, the last two through the logged
     * exception. Upper-casing uses the default locale.
     */
    private String getLocalShortCode() {
        try {
            if (AppUtils.hasValue(mFixture.getLocalTeam().getShortCode())) {
                return AppUtils.getSafeString(mFixture.getLocalTeam().getShortCode()).toUpperCase();
            } else {
                String name = AppUtils.getSafeString(mFixture.getLocalTeam().getName());
                if (AppUtils.hasValue(name) && name.length() >= 3) {
                    return name.substring(0, 3).toUpperCase();
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return "";
    }

    /**
     * Same rules as getLocalShortCode, applied to the visitor team.
     */
    private String getVistorlShortCode() {
        try {
            if (AppUtils.hasValue(mFixture.getVisitorTeam().getShortCode())) {
                return AppUtils.getSafeString(mFixture.getVisitorTeam().getShortCode()).toUpperCase();
            } else {
                String name = AppUtils.getSafeString(mFixture.getVisitorTeam().getName());
                if (AppUtils.hasValue(name) && name.length() >= 3) {
                    return name.substring(0, 3).toUpperCase();
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return "";
    }

    private void setupOdds() {
        try {

            // Every content layout starts hidden, and the cards header too, which only
            // bindCardsOdds makes visible. Because this runs on each fixture emission, any group
            // the user had opened is hidden again.
            mLayout1X2.setVisibility(View.GONE);
            mLayout1X2HTFT.setVisibility(View.GONE);
            mLayout1X2HT.setVisibility(View.GONE);
            mLayoutDoubleResult.setVisibility(View.GONE);
            mLayoutUnderOver.setVisibility(View.GONE);
            mLayoutUnderOverHT.setVisibility(View.GONE);
            mLayoutUnderOver2ndHalf.setVisibility(View.GONE);
            mLayoutGGNG.setVisibility(View.GONE);
            mLayoutGGNGHT.setVisibility(View.GONE);
            mLayoutGGNG2ndHalf.setVisibility(View.GONE);
            mLayoutCorners.setVisibility(View.GONE);
            mLayoutCards.setVisibility(View.GONE); mExpanderCards.setVisibility(View.GONE);
            mLayoutCleanSheetHome.setVisibility(View.GONE);
            mLayoutCleanSheetAway.setVisibility(View.GONE);
            mLayoutTotalGoals.setVisibility(View.GONE);
            mLayoutCombo.setVisibility(View.GONE);
            mLayoutExactGoals.setVisibility(View.GONE);
            mLayoutCorrectScore.setVisibility(View.GONE);
            mLayoutUnderOverLocalTeam.setVisibility(View.GONE);
            mLayoutUnderOverVisitorTeam.setVisibility(View.GONE);

            // Each header gets a title and a listener that shows its layout on expand and hides it
            // on collapse. The listener touches only visibility, so the odds inside stay bound
            // while the group is collapsed.
            mExpander1X2.setTitle(getString(R.string.match_detail_1_x_2));
            mExpander1X2.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayout1X2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayout1X2.setVisibility(View.GONE);
                }
            });
            // Some titles are upper-cased here with the default locale; the cards and team line
            // titles further down use Locale.ROOT, and the rest are used exactly as the resource
            // holds them.
            mExpander1X2HTFT.setTitle(getString(R.string.fixture_bet_group_1X2_ht_ft).toUpperCase());
            mExpander1X2HTFT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayout1X2HTFT.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayout1X2HTFT.setVisibility(View.GONE);
                }
            });
            // Half-time result group; its title is taken from the resource as is.
            mExpander1X2HT.setTitle(getString(R.string.match_detail_1_x_2_HT));
            mExpander1X2HT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayout1X2HT.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayout1X2HT.setVisibility(View.GONE);
                }
            });
            // Double chance group.
            mExpanderDoubleResult.setTitle(getString(R.string.match_detail_double_result));
            mExpanderDoubleResult.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutDoubleResult.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutDoubleResult.setVisibility(View.GONE);
                }
            });
            // Full-time goal lines group.
            mExpanderUnderOver.setTitle(getString(R.string.match_detail_total_goals));
            mExpanderUnderOver.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutUnderOver.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutUnderOver.setVisibility(View.GONE);
                }
            });
            // Half-time goal lines group, upper-cased title.
            mExpanderUnderOverHT.setTitle(getString(R.string.fixture_bet_group_uo_ht).toUpperCase());
            mExpanderUnderOverHT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutUnderOverHT.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutUnderOverHT.setVisibility(View.GONE);
                }
            });
            // Second-half goal lines group, upper-cased title.
            mExpanderUnderOver2ndHalf.setTitle(getString(R.string.total_goals_2ndhalf).toUpperCase());
            mExpanderUnderOver2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutUnderOver2ndHalf.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutUnderOver2ndHalf.setVisibility(View.GONE);
                }
            });
            // Full-match both-teams-to-score group.
            mExpanderGGNG.setTitle(getString(R.string.match_detail_gg_ng));
            mExpanderGGNG.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGGNG.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGGNG.setVisibility(View.GONE);
                }
            });
            // The half-time title joins two resources with a space and then upper-cases the whole
            // string.
            mExpanderGGNGHT.setTitle(String.format("%s %s", getString(R.string.match_detail_gg_ng), getString(R.string.label_event_half_time)).toUpperCase());
            mExpanderGGNGHT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGGNGHT.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGGNGHT.setVisibility(View.GONE);
                }
            });
            // The second-half title follows the same two-part pattern as the half-time one.
            mExpanderGGNG2ndHalf.setTitle(String.format("%s %s", getString(R.string.match_detail_gg_ng), getString(R.string.second_half)).toUpperCase());
            mExpanderGGNG2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGGNG2ndHalf.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGGNG2ndHalf.setVisibility(View.GONE);
                }
            });
            // The clean sheet headers receive only listeners here; their titles are set in
            // bindOdds and updateLiveOdds once team codes are known.
            mExpanderCleanSheetHome.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutCleanSheetHome.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutCleanSheetHome.setVisibility(View.GONE);
                }
            });
            // Away clean sheet counterpart of the listener above.
            mExpanderCleanSheetAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutCleanSheetAway.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutCleanSheetAway.setVisibility(View.GONE);
                }
            });
            // Odd/even total goals group.
            mExpanderTotalGoals.setTitle(getString(R.string.match_detail_total_goals_odd_even));
            mExpanderTotalGoals.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutTotalGoals.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutTotalGoals.setVisibility(View.GONE);
                }
            });
            // Result and goal-line combo group; it holds the result with both-teams-to-score
            // buttons as well.
            mExpanderCombo.setTitle(getString(R.string.match_detail_combo_under_over));
            mExpanderCombo.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutCombo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutCombo.setVisibility(View.GONE);
                }
            });
            // Exact goals group.
            mExpanderExactGoals.setTitle(getString(R.string.match_detail_exact_goals));
            mExpanderExactGoals.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutExactGoals.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutExactGoals.setVisibility(View.GONE);
                }
            });
            // Correct score group.
            mExpanderCorrectScore.setTitle(getString(R.string.match_detail_correct_score));
            mExpanderCorrectScore.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutCorrectScore.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutCorrectScore.setVisibility(View.GONE);
                }
            });
            // Corners group, upper-cased title.
            mExpanderCorners.setTitle(getString(R.string.fixture_bet_group_corners_uo).toUpperCase());
            mExpanderCorners.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutCorners.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutCorners.setVisibility(View.GONE);
                }
            });
            // Only the title and listener are set here; the header itself stays hidden until
            // bindCardsOdds finds cards odds.
            mExpanderCards.setTitle(getString(R.string.fixture_bet_group_cards_uo).toUpperCase(Locale.ROOT));
            mExpanderCards.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutCards.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutCards.setVisibility(View.GONE);
                }
            });
            // Local team goal lines group.
            mExpanderUnderOverLocalTeam.setTitle(getString(R.string.local_team_uo).toUpperCase(Locale.ROOT));
            mExpanderUnderOverLocalTeam.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutUnderOverLocalTeam.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutUnderOverLocalTeam.setVisibility(View.GONE);
                }
            });
            // Visitor team goal lines group.
            mExpanderUnderOverVisitorTeam.setTitle(getString(R.string.visitor_team_uo).toUpperCase(Locale.ROOT));
            mExpanderUnderOverVisitorTeam.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutUnderOverVisitorTeam.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutUnderOverVisitorTeam.setVisibility(View.GONE);
                }
            });

            // Routes every button's taps to onClicked; a button missing from getMatchOddViews
            // would get no listener from here.
            for(MatchOddView moo : getMatchOddViews()) {
                moo.setListener(this);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Builds a fresh list of all 143 odd button fields on each call. Callers iterate it to set
     * listeners, mark selections and refresh cart state; the order matters only for
     * removeBetFromCart, which stops at the first name match.
     */
    private List<MatchOddView> getMatchOddViews() {
        List<MatchOddView> matchOddViews = new ArrayList<>();

        matchOddViews.add(mViewOdd1); matchOddViews.add(mViewOddX); matchOddViews.add(mViewOdd2);
        matchOddViews.add(mViewOddHT1FT1); matchOddViews.add(mViewOddHT1FTX); matchOddViews.add(mViewOddHT1FT2);
        matchOddViews.add(mViewOddHTXFT1); matchOddViews.add(mViewOddHTXFTX); matchOddViews.add(mViewOddHTXFT2);
        matchOddViews.add(mViewOddHT2FT1); matchOddViews.add(mViewOddHT2FTX); matchOddViews.add(mViewOddHT2FT2);
        matchOddViews.add(mViewOdd1HT); matchOddViews.add(mViewOddXHT); matchOddViews.add(mViewOdd2HT);
        matchOddViews.add(mViewOdd1X); matchOddViews.add(mViewOdd12); matchOddViews.add(mViewOddX2);

        //UO
        matchOddViews.add(mViewOddUO05Minus); matchOddViews.add(mViewOddUO05Plus); matchOddViews.add(mViewOddUO15Minus);
        matchOddViews.add(mViewOddUO15Plus); matchOddViews.add(mViewOddUO25Minus); matchOddViews.add(mViewOddUO25Plus);
        matchOddViews.add(mViewOddUO35Minus); matchOddViews.add(mViewOddUO35Plus); matchOddViews.add(mViewOddUO45Minus);
        matchOddViews.add(mViewOddUO45Plus);
        matchOddViews.add(mViewOddUO05MinusHT); matchOddViews.add(mViewOddUO05PlusHT); matchOddViews.add(mViewOddUO15MinusHT);
        matchOddViews.add(mViewOddUO15PlusHT); matchOddViews.add(mViewOddUO25MinusHT); matchOddViews.add(mViewOddUO25PlusHT);
        matchOddViews.add(mViewOddUO05Minus2ndHalf); matchOddViews.add(mViewOddUO05Plus2ndHalf); matchOddViews.add(mViewOddUO15Minus2ndHalf);
        matchOddViews.add(mViewOddUO15Plus2ndHalf); matchOddViews.add(mViewOddUO25Minus2ndHalf); matchOddViews.add(mViewOddUO25Plus2ndHalf);

        matchOddViews.add(mViewOddGG); matchOddViews.add(mViewOddNG);
        matchOddViews.add(mViewOddGGHT); matchOddViews.add(mViewOddNGHT);
        matchOddViews.add(mViewOddGG2ndHalf); matchOddViews.add(mViewOddNG2ndHalf);

        matchOddViews.add(mViewOddCornersU75); matchOddViews.add(mViewOddCornersO75); matchOddViews.add(mViewOddCornersU85);
        matchOddViews.add(mViewOddCornersO85); matchOddViews.add(mViewOddCornersU95); matchOddViews.add(mViewOddCornersO95);
        matchOddViews.add(mViewOddCornersU105); matchOddViews.add(mViewOddCornersO105);

        matchOddViews.add(mViewOddCardsU15); matchOddViews.add(mViewOddCardsO15); matchOddViews.add(mViewOddCardsU25);  matchOddViews.add(mViewOddCardsO25);
        matchOddViews.add(mViewOddCardsU35); matchOddViews.add(mViewOddCardsO35); matchOddViews.add(mViewOddCardsU45); matchOddViews.add(mViewOddCardsO45);
        matchOddViews.add(mViewOddCardsBtcYes); matchOddViews.add(mViewOddCardsBtcNo); matchOddViews.add(mViewOddCardsBt2Yes); matchOddViews.add(mViewOddCardsBt2No);
        matchOddViews.add(mViewOddCardsRcYes); matchOddViews.add(mViewOddCardsRcNo); matchOddViews.add(mViewOddCardsHomeU05); matchOddViews.add(mViewOddCardsHomeO05);
        matchOddViews.add(mViewOddCardsHomeU15); matchOddViews.add(mViewOddCardsHomeO15); matchOddViews.add(mViewOddCardsHomeU25); matchOddViews.add(mViewOddCardsHomeO25);
        matchOddViews.add(mViewOddCardsAwayU05); matchOddViews.add(mViewOddCardsAwayO05); matchOddViews.add(mViewOddCardsAwayU15); matchOddViews.add(mViewOddCardsAwayO15);
        matchOddViews.add(mViewOddCardsAwayU25); matchOddViews.add(mViewOddCardsAwayO25);

        //Combo
        matchOddViews.add(mViewOddCombo1U25); matchOddViews.add(mViewOddCombo1O25);
        matchOddViews.add(mViewOddComboXU25); matchOddViews.add(mViewOddComboXO25);
        matchOddViews.add(mViewOddCombo2U25); matchOddViews.add(mViewOddCombo2O25);

        matchOddViews.add(mViewOddComboHomeGG); matchOddViews.add(mViewOddComboHomeNG);
        matchOddViews.add(mViewOddComboDrawGG); matchOddViews.add(mViewOddComboDrawNG);
        matchOddViews.add(mViewOddComboAwayGG); matchOddViews.add(mViewOddComboAwayNG);

        //UO Teams
        matchOddViews.add(mViewOddUO05MinusLocalTeam); matchOddViews.add(mViewOddUO05PlusLocalTeam); matchOddViews.add(mViewOddUO15MinusLocalTeam);
        matchOddViews.add(mViewOddUO15PlusLocalTeam); matchOddViews.add(mViewOddUO25MinusLocalTeam); matchOddViews.add(mViewOddUO25PlusLocalTeam);

        matchOddViews.add(mViewOddUO05MinusVisitorTeam); matchOddViews.add(mViewOddUO05PlusVisitorTeam); matchOddViews.add(mViewOddUO15MinusVisitorTeam);
        matchOddViews.add(mViewOddUO15PlusVisitorTeam); matchOddViews.add(mViewOddUO25MinusVisitorTeam); matchOddViews.add(mViewOddUO25PlusVisitorTeam);

        //Exact goals
        matchOddViews.add(mViewOddExactGoals0); matchOddViews.add(mViewOddExactGoals1); matchOddViews.add(mViewOddExactGoals2); matchOddViews.add(mViewOddExactGoals3);
        matchOddViews.add(mViewOddExactGoals4); matchOddViews.add(mViewOddExactGoals5); matchOddViews.add(mViewOddExactGoals6); matchOddViews.add(mViewOddExactGoals7);

        //Correct score
        matchOddViews.add(mViewOddCorrectScore00);
        matchOddViews.add(mViewOddCorrectScore10); matchOddViews.add(mViewOddCorrectScore20); matchOddViews.add(mViewOddCorrectScore30); matchOddViews.add(mViewOddCorrectScore40);
        matchOddViews.add(mViewOddCorrectScore01); matchOddViews.add(mViewOddCorrectScore11); matchOddViews.add(mViewOddCorrectScore21); matchOddViews.add(mViewOddCorrectScore31); matchOddViews.add(mViewOddCorrectScore41);
        matchOddViews.add(mViewOddCorrectScore02); matchOddViews.add(mViewOddCorrectScore12); matchOddViews.add(mViewOddCorrectScore22); matchOddViews.add(mViewOddCorrectScore32); matchOddViews.add(mViewOddCorrectScore42);
        matchOddViews.add(mViewOddCorrectScore03); matchOddViews.add(mViewOddCorrectScore13); matchOddViews.add(mViewOddCorrectScore23); matchOddViews.add(mViewOddCorrectScore33); matchOddViews.add(mViewOddCorrectScore43);
        matchOddViews.add(mViewOddCorrectScore04); matchOddViews.add(mViewOddCorrectScore14); matchOddViews.add(mViewOddCorrectScore24); matchOddViews.add(mViewOddCorrectScore34); matchOddViews.add(mViewOddCorrectScore44);

        //Even & odd
        matchOddViews.add(mViewOddTotalGoalsOdd); matchOddViews.add(mViewOddTotalGoalsEven);

        //Clean sheet
        matchOddViews.add(mViewOddCleanSheetHomeYes); matchOddViews.add(mViewOddCleanSheetHomeNo);
        matchOddViews.add(mViewOddCleanSheetAwayYes); matchOddViews.add(mViewOddCleanSheetAwayNo);

        return matchOddViews;
    }

    private void bindOddsLive(FixtureInPlayOdds fixtureInPlayOdds) {
        try {
            //Hide expanders without live odds
            mExpander1X2HTFT.setVisibility(View.GONE);
            mExpander1X2HT.setVisibility(View.GONE);
            mExpanderUnderOverHT.setVisibility(View.GONE);
            mExpanderUnderOver2ndHalf.setVisibility(View.GONE);
            mExpanderCleanSheetHome.setVisibility(View.GONE);
            mExpanderCleanSheetAway.setVisibility(View.GONE);
            mExpanderTotalGoals.setVisibility(View.GONE);
            mExpanderCombo.setVisibility(View.GONE);
            mExpanderExactGoals.setVisibility(View.GONE);
            mExpanderCorrectScore.setVisibility(View.GONE);
            mExpanderCorners.setVisibility(View.GONE);
            // Both the cards header and its layout are hidden, so an open cards group closes.
            mExpanderCards.setVisibility(View.GONE);
            mLayoutCards.setVisibility(View.GONE);
            mExpanderGGNGHT.setVisibility(View.GONE);
            mExpanderGGNG2ndHalf.setVisibility(View.GONE);

            // Team lines are hidden too. All these hides run before the null checks below, so the
            // live layout applies even when no fixture or in-play odds are present yet.
            mExpanderUnderOverLocalTeam.setVisibility(View.GONE);
            mExpanderUnderOverVisitorTeam.setVisibility(View.GONE);

            // When either value is missing, the buttons keep whatever they showed before.
            if (mFixture == null) return;
            if (fixtureInPlayOdds == null) return;

            // setData receives the fixture id, a display label, the odd name used for cart
            // matching, the value, and a flag that is true only on the last button of each group,
            // the same slot bindCardsOddsRow fills from its lastRow argument. These odd names
            // equal the pre-match ones, so a selection is matched by the same name in either mode.
            mViewOdd1.setData(mFixture.getId(), mFixture.getLocalTeam().getName(), "1", fixtureInPlayOdds.getOdd1(), false);
            mViewOddX.setData(mFixture.getId(), "X", "X", fixtureInPlayOdds.getOddx(), false);
            // The away button closes the result group, so it alone passes true.
            mViewOdd2.setData(mFixture.getId(), mFixture.getVisitorTeam().getName(), "2", fixtureInPlayOdds.getOdd2(), true);

            // Double chance labels come from resources while the odd names are fixed strings.
            mViewOdd1X.setData(mFixture.getId(), getString(R.string.label_1X), "1X", fixtureInPlayOdds.getOdd1x(), false);
            mViewOdd12.setData(mFixture.getId(), getString(R.string.label_12), "12", fixtureInPlayOdds.getOdd12(), false);
            mViewOddX2.setData(mFixture.getId(), getString(R.string.label_X2), "X2", fixtureInPlayOdds.getOddx2(), true);

            // Yes and No labels with the odd names GG and NG; NG closes the group.
            mViewOddGG.setData(mFixture.getId(), getString(R.string.label_yes), "GG", fixtureInPlayOdds.getOddGoal(), false);
            mViewOddNG.setData(mFixture.getId(), getString(R.string.label_no), "NG", fixtureInPlayOdds.getOddNoGoal(), true);

            // The 0.5 line uses the signed strings -0.5 and +0.5 as odd names, while 1.5 and above
            // use names such as U15 and O15; cart selection matches on these exact names.
            mViewOddUO05Minus.setData(mFixture.getId(), "-0.5", "-0.5", fixtureInPlayOdds.getOddUnder05(), false);
            mViewOddUO05Plus.setData(mFixture.getId(), "+0.5", "+0.5", fixtureInPlayOdds.getOddOver05(), false);
            mViewOddUO15Minus.setData(mFixture.getId(), "-1.5", "U15", fixtureInPlayOdds.getOddUnder15(), false);
            mViewOddUO15Plus.setData(mFixture.getId(), "+1.5", "O15", fixtureInPlayOdds.getOddOver15(), false);
            mViewOddUO25Minus.setData(mFixture.getId(), "-2.5", "U25", fixtureInPlayOdds.getOddUnder25(), false);
            mViewOddUO25Plus.setData(mFixture.getId(), "+2.5", "O25", fixtureInPlayOdds.getOddOver25(), false);
            mViewOddUO35Minus.setData(mFixture.getId(), "-3.5", "U35", fixtureInPlayOdds.getOddUnder35(), false);
            mViewOddUO35Plus.setData(mFixture.getId(), "+3.5", "O35", fixtureInPlayOdds.getOddOver35(), false);
            mViewOddUO45Minus.setData(mFixture.getId(), "-4.5", "U45", fixtureInPlayOdds.getOddUnder45(), false);
            // +4.5 closes the full-time goal lines group.
            mViewOddUO45Plus.setData(mFixture.getId(), "+4.5", "O45", fixtureInPlayOdds.getOddOver45(), true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindOdds() {
        try {
            // Nothing changes on screen unless both the fixture and pre-match odds are present, so
            // headers hidden by an earlier live bind stay hidden until then.
            if (mFixture == null) return;
            if (mFixtureOdds == null) return;

            // Restores the headers that bindOddsLive hides. The cards header and layout are hidden
            // again instead; bindCardsOdds below decides whether that header comes back.
            mExpander1X2HTFT.setVisibility(View.VISIBLE);
            mExpander1X2HT.setVisibility(View.VISIBLE);
            mExpanderUnderOverHT.setVisibility(View.VISIBLE);
            mExpanderUnderOver2ndHalf.setVisibility(View.VISIBLE);
            mExpanderCleanSheetHome.setVisibility(View.VISIBLE);
            mExpanderCleanSheetAway.setVisibility(View.VISIBLE);
            mExpanderTotalGoals.setVisibility(View.VISIBLE);
            mExpanderCombo.setVisibility(View.VISIBLE);
            mExpanderExactGoals.setVisibility(View.VISIBLE);
            mExpanderCorrectScore.setVisibility(View.VISIBLE);
            mExpanderCorners.setVisibility(View.VISIBLE);
            mExpanderCards.setVisibility(View.GONE);
            mLayoutCards.setVisibility(View.GONE);
            mExpanderGGNGHT.setVisibility(View.VISIBLE);
            mExpanderGGNG2ndHalf.setVisibility(View.VISIBLE);

            mExpanderUnderOverLocalTeam.setVisibility(View.VISIBLE);
            mExpanderUnderOverVisitorTeam.setVisibility(View.VISIBLE);

            // One try wraps every bind below, so an exception part way, for example from a missing
            // team in mFixture, leaves the later buttons with their earlier values. bindCardsOdds
            // has its own try and does not stop the binds that follow it.
            mViewOdd1.setData(mFixture.getId(), mFixture.getLocalTeam().getName(), "1", mFixtureOdds.getOdd1(), false);
            mViewOddX.setData(mFixture.getId(), "X", "X", mFixtureOdds.getOddx(), false);
            mViewOdd2.setData(mFixture.getId(), mFixture.getVisitorTeam().getName(), "2", mFixtureOdds.getOdd2(), true);

            // Label and odd name are the same slash form here, matching the field suffix, e.g. X/2
            // for mViewOddHTXFT2.
            mViewOddHT1FT1.setData(mFixture.getId(), "1/1", "1/1", mFixtureOdds.getHt1ft1(), false);
            mViewOddHT1FTX.setData(mFixture.getId(), "1/X", "1/X", mFixtureOdds.gethT1FTx(), false);
            mViewOddHT1FT2.setData(mFixture.getId(), "1/2", "1/2", mFixtureOdds.getHt1ft2(), false);
            mViewOddHTXFT1.setData(mFixture.getId(), "X/1", "X/1", mFixtureOdds.gethTxFT1(), false);
            mViewOddHTXFTX.setData(mFixture.getId(), "X/X", "X/X", mFixtureOdds.gethTxFTx(), false);
            mViewOddHTXFT2.setData(mFixture.getId(), "X/2", "X/2", mFixtureOdds.gethTxFT2(), false);
            mViewOddHT2FT1.setData(mFixture.getId(), "2/1", "2/1", mFixtureOdds.getHt2ft1(), false);
            mViewOddHT2FTX.setData(mFixture.getId(), "2/X", "2/X", mFixtureOdds.gethT2FTx(), false);
            // 2/2 closes the grid.
            mViewOddHT2FT2.setData(mFixture.getId(), "2/2", "2/2", mFixtureOdds.getHt2ft2(), true);

            // The half-time result reuses team names as labels but adds HT to the odd names,
            // keeping them apart from the full-time 1, X and 2.
            mViewOdd1HT.setData(mFixture.getId(), mFixture.getLocalTeam().getName(), "1 HT", mFixtureOdds.getOdd1HT(), false);
            mViewOddXHT.setData(mFixture.getId(), "X", "X HT", mFixtureOdds.getOddxHT(), false);
            mViewOdd2HT.setData(mFixture.getId(), mFixture.getVisitorTeam().getName(), "2 HT", mFixtureOdds.getOdd2HT(), true);

            mViewOdd1X.setData(mFixture.getId(), getString(R.string.label_1X), "1X", mFixtureOdds.getOdd1x(), false);
            mViewOdd12.setData(mFixture.getId(), getString(R.string.label_12), "12", mFixtureOdds.getOdd12(), false);
            // X2 closes the double chance group in this path as in the live one.
            mViewOddX2.setData(mFixture.getId(), getString(R.string.label_X2), "X2", mFixtureOdds.getOddx2(), true);

            // Same names as the live path, so a full-time goal line picked in either mode is
            // matched alike.
            mViewOddUO05Minus.setData(mFixture.getId(), "-0.5", "-0.5", mFixtureOdds.getOddUnder05(), false);
            mViewOddUO05Plus.setData(mFixture.getId(), "+0.5", "+0.5", mFixtureOdds.getOddOver05(), false);
            mViewOddUO15Minus.setData(mFixture.getId(), "-1.5", "U15", mFixtureOdds.getOddUnder15(), false);
            mViewOddUO15Plus.setData(mFixture.getId(), "+1.5", "O15", mFixtureOdds.getOddOver15(), false);
            mViewOddUO25Minus.setData(mFixture.getId(), "-2.5", "U25", mFixtureOdds.getOddUnder25(), false);
            mViewOddUO25Plus.setData(mFixture.getId(), "+2.5", "O25", mFixtureOdds.getOddOver25(), false);
            mViewOddUO35Minus.setData(mFixture.getId(), "-3.5", "U35", mFixtureOdds.getOddUnder35(), false);
            mViewOddUO35Plus.setData(mFixture.getId(), "+3.5", "O35", mFixtureOdds.getOddOver35(), false);
            mViewOddUO45Minus.setData(mFixture.getId(), "-4.5", "U45", mFixtureOdds.getOddUnder45(), false);
            mViewOddUO45Plus.setData(mFixture.getId(), "+4.5", "O45", mFixtureOdds.getOddOver45(), true);

            // Half-time and second-half lines show the same labels as the full-time lines; their
            // odd names carry HT or 2Half suffixes so each stays unique for selection matching.
            mViewOddUO05MinusHT.setData(mFixture.getId(), "-0.5", "-0.5HT", mFixtureOdds.getOddUnder05HT(), false);
            mViewOddUO05PlusHT.setData(mFixture.getId(), "+0.5", "+0.5HT", mFixtureOdds.getOddOver05HT(), false);
            mViewOddUO15MinusHT.setData(mFixture.getId(), "-1.5", "-1.5HT", mFixtureOdds.getOddUnder15HT(), false);
            mViewOddUO15PlusHT.setData(mFixture.getId(), "+1.5", "+1.5HT", mFixtureOdds.getOddOver15HT(), false);
            mViewOddUO25MinusHT.setData(mFixture.getId(), "-2.5", "-2.5HT", mFixtureOdds.getOddUnder25HT(), false);
            mViewOddUO25PlusHT.setData(mFixture.getId(), "+2.5", "+2.5HT", mFixtureOdds.getOddOver25HT(), true);

            mViewOddUO05Minus2ndHalf.setData(mFixture.getId(), "-0.5", "-0.5 2Half", mFixtureOdds.getOddUnder052ndHalf(), false);
            mViewOddUO05Plus2ndHalf.setData(mFixture.getId(), "+0.5", "+0.5 2Half", mFixtureOdds.getOddOver052ndHalf(), false);
            mViewOddUO15Minus2ndHalf.setData(mFixture.getId(), "-1.5", "-1.5 2Half", mFixtureOdds.getOddUnder152ndHalf(), false);
            mViewOddUO15Plus2ndHalf.setData(mFixture.getId(), "+1.5", "+1.5 2Half", mFixtureOdds.getOddOver152ndHalf(), false);
            mViewOddUO25Minus2ndHalf.setData(mFixture.getId(), "-2.5", "-2.5 2Half", mFixtureOdds.getOddUnder252ndHalf(), false);
            mViewOddUO25Plus2ndHalf.setData(mFixture.getId(), "+2.5", "+2.5 2Half", mFixtureOdds.getOddOver252ndHalf(), true);

            // The Yes/No labels repeat across three groups; the odd names GG, GG HT and GG 2Half
            // keep them apart.
            mViewOddGG.setData(mFixture.getId(), getString(R.string.label_yes), "GG", mFixtureOdds.getOddGoal(), false);
            mViewOddNG.setData(mFixture.getId(), getString(R.string.label_no), "NG", mFixtureOdds.getOddNoGoal(), true);
            mViewOddGGHT.setData(mFixture.getId(), getString(R.string.label_yes), "GG HT", mFixtureOdds.getOddGG1stHalf(), false);
            mViewOddNGHT.setData(mFixture.getId(), getString(R.string.label_no), "NG HT", mFixtureOdds.getOddNG1stHalf(), true);
            mViewOddGG2ndHalf.setData(mFixture.getId(), getString(R.string.label_yes), "GG 2Half", mFixtureOdds.getOddGG2ndHalf(), false);
            mViewOddNG2ndHalf.setData(mFixture.getId(), getString(R.string.label_no), "NG 2Half", mFixtureOdds.getOddNG2ndHalf(), true);

            // Corner odd names are CU or CO followed by the line without its dot, e.g. CU105 for
            // the 10.5 under button.
            mViewOddCornersU75.setData(mFixture.getId(), "-7.5", "CU75", mFixtureOdds.getCornerUnder75(), false);
            mViewOddCornersO75.setData(mFixture.getId(), "+7.5", "CO75", mFixtureOdds.getCornerOver75(), false);
            mViewOddCornersU85.setData(mFixture.getId(), "-8.5", "CU85", mFixtureOdds.getCornerUnder85(), false);
            mViewOddCornersO85.setData(mFixture.getId(), "+8.5", "CO85", mFixtureOdds.getCornerOver85(), false);
            mViewOddCornersU95.setData(mFixture.getId(), "-9.5", "CU95", mFixtureOdds.getCornerUnder95(), false);
            mViewOddCornersO95.setData(mFixture.getId(), "+9.5", "CO95", mFixtureOdds.getCornerOver95(), false);
            mViewOddCornersU105.setData(mFixture.getId(), "-10.5", "CU105", mFixtureOdds.getCornerUnder105(), false);
            mViewOddCornersO105.setData(mFixture.getId(), "+10.5", "CO105", mFixtureOdds.getCornerOver105(), true);

            // Cards rows are decided and bound in a separate method because their visibility and
            // last-row flags depend on which rows have values.
            bindCardsOdds();

            // Clean sheet, odd/even, exact goals and correct score values sit in nested DTOs. A
            // missing DTO passes null as the value, and handleAddBetClicked returns without action
            // when a click reports a null value.
            mViewOddCleanSheetHomeYes.setData(mFixture.getId(), getString(R.string.label_yes), "CS_HOME_YES", (mFixtureOdds.getCleanSheetHomeDTO() != null) ? (mFixtureOdds.getCleanSheetHomeDTO().getCleanSheetHomeYes()) : null, false);
            mViewOddCleanSheetHomeNo.setData(mFixture.getId(), getString(R.string.label_no), "CS_HOME_NO", (mFixtureOdds.getCleanSheetHomeDTO() != null) ? (mFixtureOdds.getCleanSheetHomeDTO().getCleanSheetHomeNo()) : null, true);

            // The away pair follows the same null guard against its own DTO.
            mViewOddCleanSheetAwayYes.setData(mFixture.getId(), getString(R.string.label_yes), "CS_AWAY_YES", (mFixtureOdds.getCleanSheetAwayDTO() != null) ? (mFixtureOdds.getCleanSheetAwayDTO().getCleanSheetAwayYes()) : null, false);
            mViewOddCleanSheetAwayNo.setData(mFixture.getId(), getString(R.string.label_no), "CS_AWAY_NO", (mFixtureOdds.getCleanSheetAwayDTO() != null) ? (mFixtureOdds.getCleanSheetAwayDTO().getCleanSheetAwayNo()) : null, true);

            // Odd/even names are TGODD and TGEVEN; the even button closes the group.
            mViewOddTotalGoalsOdd.setData(mFixture.getId(), getString(R.string.label_even_odd_odd), "TGODD", (mFixtureOdds.getGoalOddEvenDTO() != null) ? mFixtureOdds.getGoalOddEvenDTO().getTotalGoalsOdd() : null, false);
            mViewOddTotalGoalsEven.setData(mFixture.getId(), getString(R.string.label_even_odd_even), "TGEVEN", (mFixtureOdds.getGoalOddEvenDTO() != null) ? mFixtureOdds.getGoalOddEvenDTO().getTotalGoalsEven() : null, true);

            // Combo odd names join a result and a line with a slash, e.g. 1/U25. All six of these
            // buttons pass false; only the last result/GG combo below passes true.
            mViewOddCombo1U25.setData(mFixture.getId(), getString(R.string.label_home_2_point_5_minus), "1/U25", mFixtureOdds.getHomeUnder25(), false);
            mViewOddCombo1O25.setData(mFixture.getId(), getString(R.string.label_home_2_point_5_plus), "1/O25", mFixtureOdds.getHomeOver25(), false);
            mViewOddComboXU25.setData(mFixture.getId(), getString(R.string.label_draw_2_point_5_minus), "X/U25", mFixtureOdds.getDrawUnder25(), false);
            mViewOddComboXO25.setData(mFixture.getId(), getString(R.string.label_draw_2_point_5_plus), "X/O25", mFixtureOdds.getDrawOver25(), false);
            mViewOddCombo2U25.setData(mFixture.getId(), getString(R.string.label_away_2_point_5_minus), "2/U25", mFixtureOdds.getAwayUnder25(), false);
            mViewOddCombo2O25.setData(mFixture.getId(), getString(R.string.label_away_2_point_5_plus), "2/O25", mFixtureOdds.getAwayOver25(), false);

            // Result with both-teams-to-score; 2/NG closes the shared combo group.
            mViewOddComboHomeGG.setData(mFixture.getId(), getString(R.string.label_home_gg), "1/GG", mFixtureOdds.getHomeGG(), false);
            mViewOddComboHomeNG.setData(mFixture.getId(), getString(R.string.label_home_ng), "1/NG", mFixtureOdds.getHomeNG(), false);
            mViewOddComboDrawGG.setData(mFixture.getId(), getString(R.string.label_draw_gg), "X/GG", mFixtureOdds.getDrawGG(), false);
            mViewOddComboDrawNG.setData(mFixture.getId(), getString(R.string.label_draw_ng), "X/NG", mFixtureOdds.getDrawNG(), false);
            mViewOddComboAwayGG.setData(mFixture.getId(), getString(R.string.label_away_gg), "2/GG", mFixtureOdds.getAwayGG(), false);
            mViewOddComboAwayNG.setData(mFixture.getId(), getString(R.string.label_away_ng), "2/NG", mFixtureOdds.getAwayNG(), true);

            // Every exact goals button repeats the null check on the same DTO, so one missing DTO
            // leaves all eight with a null value.
            mViewOddExactGoals0.setData(mFixture.getId(), getString(R.string.label_0_goals), "EG0",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals0() : null, false);
            mViewOddExactGoals1.setData(mFixture.getId(), getString(R.string.label_1_goals), "EG1",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals1() : null, false);
            mViewOddExactGoals2.setData(mFixture.getId(), getString(R.string.label_2_goals), "EG2",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals2() : null, false);
            mViewOddExactGoals3.setData(mFixture.getId(), getString(R.string.label_3_goals), "EG3",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals3() : null, false);
            mViewOddExactGoals4.setData(mFixture.getId(), getString(R.string.label_4_goals), "EG4",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals4() : null, false);
            mViewOddExactGoals5.setData(mFixture.getId(), getString(R.string.label_5_goals), "EG5",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals5() : null, false);
            mViewOddExactGoals6.setData(mFixture.getId(), getString(R.string.label_6_goals), "EG6",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals6() : null, false);
            // The eighth button carries EG7PLUS and the seven-or-more getter and closes the exact
            // goals group.
            mViewOddExactGoals7.setData(mFixture.getId(), getString(R.string.label_7_goals), "EG7PLUS",  (mFixtureOdds.getExactGoalOddDTO() != null) ? mFixtureOdds.getExactGoalOddDTO().getExactGoals7OrPlus() : null, true);

            // Each score is CS plus two digits; the clean sheet buttons use CS_ followed by words,
            // so the two families do not collide in matching.
            mViewOddCorrectScore00.setData(mFixture.getId(), getString(R.string.label_correct_score_0_0), "CS00", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore00() : null, false);
            mViewOddCorrectScore10.setData(mFixture.getId(), getString(R.string.label_correct_score_1_0), "CS10", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore10() : null, false);
            mViewOddCorrectScore20.setData(mFixture.getId(), getString(R.string.label_correct_score_2_0), "CS20", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore20() : null, false);
            mViewOddCorrectScore30.setData(mFixture.getId(), getString(R.string.label_correct_score_3_0), "CS30", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore30() : null, false);
            mViewOddCorrectScore40.setData(mFixture.getId(), getString(R.string.label_correct_score_4_0), "CS40", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore40() : null, false);
            mViewOddCorrectScore01.setData(mFixture.getId(), getString(R.string.label_correct_score_0_1), "CS01", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore01() : null, false);
            mViewOddCorrectScore11.setData(mFixture.getId(), getString(R.string.label_correct_score_1_1), "CS11", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore11() : null, false);
            mViewOddCorrectScore21.setData(mFixture.getId(), getString(R.string.label_correct_score_2_1), "CS21", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore21() : null, false);
            mViewOddCorrectScore31.setData(mFixture.getId(), getString(R.string.label_correct_score_3_1), "CS31", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore31() : null, false);
            mViewOddCorrectScore41.setData(mFixture.getId(), getString(R.string.label_correct_score_4_1), "CS41", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore41() : null, false);
            mViewOddCorrectScore02.setData(mFixture.getId(), getString(R.string.label_correct_score_0_2), "CS02", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore02() : null, false);
            mViewOddCorrectScore12.setData(mFixture.getId(), getString(R.string.label_correct_score_1_2), "CS12", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore12() : null, false);
            mViewOddCorrectScore22.setData(mFixture.getId(), getString(R.string.label_correct_score_2_2), "CS22", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore22() : null, false);
            mViewOddCorrectScore32.setData(mFixture.getId(), getString(R.string.label_correct_score_3_2), "CS32", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore32() : null, false);
            mViewOddCorrectScore42.setData(mFixture.getId(), getString(R.string.label_correct_score_4_2), "CS42", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore42() : null, false);
            mViewOddCorrectScore03.setData(mFixture.getId(), getString(R.string.label_correct_score_0_3), "CS03", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore03() : null, false);
            mViewOddCorrectScore13.setData(mFixture.getId(), getString(R.string.label_correct_score_1_3), "CS13", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore13() : null, false);
            mViewOddCorrectScore23.setData(mFixture.getId(), getString(R.string.label_correct_score_2_3), "CS23", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore23() : null, false);
            mViewOddCorrectScore33.setData(mFixture.getId(), getString(R.string.label_correct_score_3_3), "CS33", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore33() : null, false);
            mViewOddCorrectScore43.setData(mFixture.getId(), getString(R.string.label_correct_score_4_3), "CS43", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore43() : null, false);
            mViewOddCorrectScore04.setData(mFixture.getId(), getString(R.string.label_correct_score_0_4), "CS04", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore04() : null, false);
            mViewOddCorrectScore14.setData(mFixture.getId(), getString(R.string.label_correct_score_1_4), "CS14", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore14() : null, false);
            mViewOddCorrectScore24.setData(mFixture.getId(), getString(R.string.label_correct_score_2_4), "CS24", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore24() : null, false);
            mViewOddCorrectScore34.setData(mFixture.getId(), getString(R.string.label_correct_score_3_4), "CS34", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore34() : null, false);
            // The 4-4 button closes the correct score grid.
            mViewOddCorrectScore44.setData(mFixture.getId(), getString(R.string.label_correct_score_4_4), "CS44", (mFixtureOdds.getCorrectScoreOddDTO() != null) ? mFixtureOdds.getCorrectScoreOddDTO().getCorrectScore44() : null, true);

            // Team goal lines are prefixed Home_ and Away_, keeping them apart from the match-wide
            // U15 and O15 names.
            mViewOddUO05MinusLocalTeam.setData(mFixture.getId(), "-0.5", "Home_U05", mFixtureOdds.getLocalTeamOddUnder05(), false);
            mViewOddUO05PlusLocalTeam.setData(mFixture.getId(), "+0.5", "Home_O05", mFixtureOdds.getLocalTeamOddOver05(), false);
            mViewOddUO15MinusLocalTeam.setData(mFixture.getId(), "-1.5", "Home_U15", mFixtureOdds.getLocalTeamOddUnder15(), false);
            mViewOddUO15PlusLocalTeam.setData(mFixture.getId(), "+1.5", "Home_O15", mFixtureOdds.getLocalTeamOddOver15(), false);
            mViewOddUO25MinusLocalTeam.setData(mFixture.getId(), "-2.5", "Home_U25", mFixtureOdds.getLocalTeamOddUnder25(), false);
            mViewOddUO25PlusLocalTeam.setData(mFixture.getId(), "+2.5", "Home_O25", mFixtureOdds.getLocalTeamOddOver25(), true);

            mViewOddUO05MinusVisitorTeam.setData(mFixture.getId(), "-0.5", "Away_U05", mFixtureOdds.getVisitorTeamOddUnder05(), false);
            mViewOddUO05PlusVisitorTeam.setData(mFixture.getId(), "+0.5", "Away_O05", mFixtureOdds.getVisitorTeamOddOver05(), false);
            mViewOddUO15MinusVisitorTeam.setData(mFixture.getId(), "-1.5", "Away_U15", mFixtureOdds.getVisitorTeamOddUnder15(), false);
            mViewOddUO15PlusVisitorTeam.setData(mFixture.getId(), "+1.5", "Away_O15", mFixtureOdds.getVisitorTeamOddOver15(), false);
            mViewOddUO25MinusVisitorTeam.setData(mFixture.getId(), "-2.5", "Away_U25", mFixtureOdds.getVisitorTeamOddUnder25(), false);
            // Away +2.5 closes the visitor team group and is the last bind in this method.
            mViewOddUO25PlusVisitorTeam.setData(mFixture.getId(), "+2.5", "Away_O25", mFixtureOdds.getVisitorTeamOddOver25(), true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindCardsOdds() {
        try {
            // The group starts hidden so that any early return or failure leaves the cards group
            // off the screen.
            mExpanderCards.setVisibility(View.GONE);
            mLayoutCards.setVisibility(View.GONE);

            // hasAvailableCardsOdds gates the whole group; once past it, the header is shown at
            // the end even if no single row turns out to have values.
            if (mFixture == null || mFixtureOdds == null || !mFixtureOdds.hasAvailableCardsOdds()) {
                return;
            }

            // Each flag is true when the under or over side of that pair has a value; they are
            // computed before binding because every row needs the flags of the rows after it.
            boolean u15Visible = isCardsRowVisible("CARDS_U15", "CARDS_O15");
            boolean u25Visible = isCardsRowVisible("CARDS_U25", "CARDS_O25");
            boolean u35Visible = isCardsRowVisible("CARDS_U35", "CARDS_O35");
            boolean u45Visible = isCardsRowVisible("CARDS_U45", "CARDS_O45");
            boolean btcVisible = isCardsRowVisible("CARDS_BTC_YES", "CARDS_BTC_NO");
            boolean bt2Visible = isCardsRowVisible("CARDS_BT2_YES", "CARDS_BT2_NO");
            boolean rcVisible = isCardsRowVisible("CARDS_RC_YES", "CARDS_RC_NO");
            boolean homeU05Visible = isCardsRowVisible("CARDS_H_U05", "CARDS_H_O05");
            boolean homeU15Visible = isCardsRowVisible("CARDS_H_U15", "CARDS_H_O15");
            boolean homeU25Visible = isCardsRowVisible("CARDS_H_U25", "CARDS_H_O25");
            boolean awayU05Visible = isCardsRowVisible("CARDS_A_U05", "CARDS_A_O05");
            boolean awayU15Visible = isCardsRowVisible("CARDS_A_U15", "CARDS_A_O15");
            boolean awayU25Visible = isCardsRowVisible("CARDS_A_U25", "CARDS_A_O25");

            // A row's lastRow argument is true only when no later row is visible. Example: with
            // only the 2.5 total and red card rows present, the 2.5 row gets false because the red
            // card flag is still ahead of it, and the red card row gets true because every home
            // and away flag after it is false.
            bindCardsOddsRow(mViewOddCardsU15, mViewOddCardsO15, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "-1.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "+1.5"), "CARDS_U15", "CARDS_O15", u15Visible,
                    !hasVisibleCardsRows(u25Visible, u35Visible, u45Visible, btcVisible, bt2Visible, rcVisible, homeU05Visible, homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsU25, mViewOddCardsO25, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "-2.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "+2.5"), "CARDS_U25", "CARDS_O25", u25Visible,
                    !hasVisibleCardsRows(u35Visible, u45Visible, btcVisible, bt2Visible, rcVisible, homeU05Visible, homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsU35, mViewOddCardsO35, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "-3.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "+3.5"), "CARDS_U35", "CARDS_O35", u35Visible,
                    !hasVisibleCardsRows(u45Visible, btcVisible, bt2Visible, rcVisible, homeU05Visible, homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsU45, mViewOddCardsO45, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "-4.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_total_short, "+4.5"), "CARDS_U45", "CARDS_O45", u45Visible,
                    !hasVisibleCardsRows(btcVisible, bt2Visible, rcVisible, homeU05Visible, homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            // Yes/no rows resolve the option text from label resources through the int overload of
            // getCardsMarketOptionLabel.
            bindCardsOddsRow(mViewOddCardsBtcYes, mViewOddCardsBtcNo, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_btc_short, R.string.label_yes), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_btc_short, R.string.label_no), "CARDS_BTC_YES", "CARDS_BTC_NO", btcVisible,
                    !hasVisibleCardsRows(bt2Visible, rcVisible, homeU05Visible, homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsBt2Yes, mViewOddCardsBt2No, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_bt2_short, R.string.label_yes), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_bt2_short, R.string.label_no), "CARDS_BT2_YES", "CARDS_BT2_NO", bt2Visible,
                    !hasVisibleCardsRows(rcVisible, homeU05Visible, homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsRcYes, mViewOddCardsRcNo, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_red_card_short, R.string.label_yes), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_red_card_short, R.string.label_no), "CARDS_RC_YES", "CARDS_RC_NO", rcVisible,
                    !hasVisibleCardsRows(homeU05Visible, homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            // Home and away rows pass signed line strings as the option text, like the total rows.
            bindCardsOddsRow(mViewOddCardsHomeU05, mViewOddCardsHomeO05, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_home_short, "-0.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_home_short, "+0.5"), "CARDS_H_U05", "CARDS_H_O05", homeU05Visible,
                    !hasVisibleCardsRows(homeU15Visible, homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsHomeU15, mViewOddCardsHomeO15, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_home_short, "-1.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_home_short, "+1.5"), "CARDS_H_U15", "CARDS_H_O15", homeU15Visible,
                    !hasVisibleCardsRows(homeU25Visible, awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsHomeU25, mViewOddCardsHomeO25, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_home_short, "-2.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_home_short, "+2.5"), "CARDS_H_U25", "CARDS_H_O25", homeU25Visible,
                    !hasVisibleCardsRows(awayU05Visible, awayU15Visible, awayU25Visible));
            bindCardsOddsRow(mViewOddCardsAwayU05, mViewOddCardsAwayO05, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_away_short, "-0.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_away_short, "+0.5"), "CARDS_A_U05", "CARDS_A_O05", awayU05Visible,
                    !hasVisibleCardsRows(awayU15Visible, awayU25Visible));
            // With a single row after it, the flag is just the negation of that row's visibility;
            // the final pair always passes true.
            bindCardsOddsRow(mViewOddCardsAwayU15, mViewOddCardsAwayO15, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_away_short, "-1.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_away_short, "+1.5"), "CARDS_A_U15", "CARDS_A_O15", awayU15Visible,
                    !awayU25Visible);
            bindCardsOddsRow(mViewOddCardsAwayU25, mViewOddCardsAwayO25, getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_away_short, "-2.5"), getCardsMarketOptionLabel(R.string.fixture_bet_group_cards_away_short, "+2.5"), "CARDS_A_U25", "CARDS_A_O25", awayU25Visible, true);

            // Reached only when no row threw; the content layout stays hidden until the user
            // expands the header.
            mExpanderCards.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * True when either option name maps to a value according to AppUtils.hasValue. A null odds
     * object or a failed lookup counts as not visible.
     */
    private boolean isCardsRowVisible(String underOptionName, String overOptionName) {
        try {
            if (mFixtureOdds == null) {
                return false;
            }

            return AppUtils.hasValue(mFixtureOdds.getCardsOddValue(underOptionName)) || AppUtils.hasValue(mFixtureOdds.getCardsOddValue(overOptionName));
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Logical OR over the flags; with no arguments it returns false.
     */
    private boolean hasVisibleCardsRows(boolean... visibilityFlags) {
        for (boolean visibilityFlag : visibilityFlags) {
            if (visibilityFlag) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the option resource to text and delegates to the string overload.
     */
    private String getCardsMarketOptionLabel(int marketTitleRes, int optionNameRes) {
        return getCardsMarketOptionLabel(marketTitleRes, getString(optionNameRes));
    }

    /**
     * Joins the market title and option as title, colon, space, option; a title T with -1.5 gives
     * "T: -1.5".
     */
    private String getCardsMarketOptionLabel(int marketTitleRes, String optionName) {
        return String.format(Locale.getDefault(), "%s: %s", getString(marketTitleRes), optionName);
    }

    /**
     * Visibility is set on both buttons before the early return, so a hidden row keeps whatever
     * data it had. Only visible rows read their values by option name, and lastRow is forwarded to
     * the over button alone; the under button always gets false.
     */
    private void bindCardsOddsRow(MatchOddView underView, MatchOddView overView, String underLabel, String overLabel, String underName, String overName, boolean visible, boolean lastRow) {
        int visibility = visible ? View.VISIBLE : View.GONE;

        try {
            underView.setVisibility(visibility);
            overView.setVisibility(visibility);

            if (!visible) return;

            underView.setData(mFixture.getId(), underLabel, underName, mFixtureOdds.getCardsOddValue(underName), false);
            overView.setData(mFixture.getId(), overLabel, overName, mFixtureOdds.getCardsOddValue(overName), lastRow);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * With no value the field shows a dash in the menu background color; otherwise FixtureHelper
     * formats the text and chooses its color from the same raw string.
     */
    private void bindStatField(TextView textView, String value) {
        try {
            if (!AppUtils.hasValue(value)) {
                textView.setText("-");
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorMenuBackground));
            } else {
                textView.setText(FixtureHelper.getStringOddFromString(value));
                textView.setTextColor(FixtureHelper.getTextColorDetailByValue(getContext(), value));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns true only for a logged-in user. Otherwise it shows a non-cancelable dialog and
     * returns false at once without waiting for an answer, so the tap that led here is dropped and
     * must be repeated after login.
     */
    protected boolean checkUserLogged() {
        try {
            if (UserHelper.getInstance().isLoggedIn()) {
                return true;
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_error_not_logged_in)
                        .setCancelable(false)
                        .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Login is requested through a local broadcast; dismissing in
                                    // finally closes the dialog even when sending fails.
                                    AppUtils.sendLocalBroadcast(getActivity(), "intent_action_show_login");
                                } catch (Exception e) {
                                    Logger.e("OnClickListener", e);
                                } finally {
                                    dialog.dismiss();
                                }
                            }
                        });

                alert.create().show();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        // Reached for a logged-out user and when building the dialog throws; both count as not
        // logged in.
        return false;
    }

    private void handleAddBetClicked(final String oddName, final Double oddValue) {
        try {
            // Guards run in order: a non-empty odd name, a fixture and a non-null value, then
            // login, so the dialog appears only for a click that would otherwise proceed.
            if (!AppUtils.hasValue(oddName)) return;
            if (mFixture == null) return;
            if (oddValue == null) return;
            if (!checkUserLogged()) {
                return;
            }

            // A pre-match fixture must not have started: a start time before now, or a time status
            // other than NS in any case, shows an alert naming both teams and stops. Live fixtures
            // skip both checks.
            if (!mLiveFixture) {
                Date currentDate = new Date();
                if (mFixture.getDateTime().before(currentDate)) {
                    String msg = String.format(Locale.getDefault(), getString(R.string.msg_error_match_started_for_betting), AppUtils.getSafeString(mFixture.getLocalTeam().getName()), AppUtils.getSafeString(mFixture.getVisitorTeam().getName()));

                    AppUtils.showAlert(getActivity(), msg);
                    return;
                }

                if (!mFixture.getTimeStatus().equalsIgnoreCase("NS")) {
                    String msg = String.format(Locale.getDefault(), getString(R.string.msg_error_match_invalid_state_for_betting), AppUtils.getSafeString(mFixture.getLocalTeam().getName()), AppUtils.getSafeString(mFixture.getVisitorTeam().getName()));

                    AppUtils.showAlert(getActivity(), msg);
                    return;
                }
            }

            // A fixture already in the cart asks before replacing. Yes calls addBetToCart with
            // replace set; No has no listener and only closes the dialog. The Yes handler reads
            // mFixture when pressed, not when the dialog was built.
            if (CartHelper.getInstance().isFixtureAlreadyIn(mFixture)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_fixture_already_in_bet)
                        .setCancelable(false)
                        .setNegativeButton(R.string.button_no, null)
                        .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                addBetToCart(mFixture, oddName, oddValue, true);
                            }
                        });

                alert.show();
            } else {
                // A fixture not yet in the cart is added as a new entry.
                addBetToCart(mFixture, oddName, oddValue, false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void addBetToCart(Fixture fixture, String oddName, Double oddValue, boolean replace) {
        try {
            // The cart receiver is off while the cart changes, so a cart-updated broadcast sent in
            // that window is not delivered here. The finally block turns it back on after every
            // exit, including the early return for a full cart.
            unRegisterMainBroadcasterReceiver();

            boolean success = false;
            // The live flag stored with the cart entry comes from mFixture.isMatchLiveForOdds(),
            // not from the fixture argument or mLiveFixture.
            boolean liveFixtureForOdds = mFixture.isMatchLiveForOdds();

            // The replace path skips the full-cart check.
            if (replace) {
                success = CartHelper.getInstance().replaceItem(fixture, oddName, oddValue, liveFixtureForOdds);
            } else {
                if (CartHelper.getInstance().isFull()) {
                    // The count shown in the message is the literal 20; whether the cart is full
                    // is decided by CartHelper.isFull alone.
                    String fullMsg = String.format(Locale.getDefault(), getString(R.string.msg_error_cart_items_exceeded), 20);
                    AppUtils.showSnackbar(getActivity(), fullMsg);
                    return;
                }

                // Adding stores the copy from cloneForCart, while the replace path hands the
                // fixture argument itself to CartHelper.
                success = CartHelper.getInstance().addItem(fixture.cloneForCart(), oddName, oddValue, liveFixtureForOdds);
            }

            if (success) {
                // Marks buttons whose odd name equals oddName, ignoring case, and clears all
                // others, so only buttons with that name stay selected. The broadcast goes out
                // through the application context under a different action from the one this
                // fragment's receiver listens for.
                for (MatchOddView matchOddView : getMatchOddViews()) {
                    matchOddView.setOddSelected(AppUtils.getSafeString(matchOddView.getOddName()).equalsIgnoreCase(oddName));
                }

                //Update objects
                AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_cart_updated_by_match");
            } else {
                // Any unsuccessful add or replace shows the generic error alert.
                AppUtils.showAlert(getActivity(), R.string.msg_error_generic);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            registerBroadcasterReceiver();
        }
    }

    private void removeBetFromCart(String oddName) {
        try {
            // The receiver is unregistered before the guards; finally registers it again even when
            // a guard returns early.
            unRegisterMainBroadcasterReceiver();
            if (!AppUtils.hasValue(oddName)) return;
            if (mFixture == null) return;
            // Removal is by fixture id, so the fixture's whole cart entry goes; oddName only picks
            // which button to clear.
            CartHelper.getInstance().removeItem(mFixture.getId());

            // Stops at the first button with that name, clearing a single mark.
            for (MatchOddView matchOddView : getMatchOddViews()) {
                if (AppUtils.getSafeString(matchOddView.getOddName()).equalsIgnoreCase(oddName)) {
                    matchOddView.setOddSelected(false);
                    break;
                }
            }

            //Update objects
            AppUtils.sendLocalBroadcast(BMApplication.getInstance().getApplicationContext(), "intent_action_cart_updated_by_match");
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            registerBroadcasterReceiver();
        }
    }

    @Override
    public void onClicked(String oddName, Double oddValue, boolean isToInclude) {
        try {
            // True runs the full add checks of handleAddBetClicked; false removes the fixture's
            // entry with no login or match state checks.
            if (isToInclude) {
                handleAddBetClicked(oddName, oddValue);
            } else {
                removeBetFromCart(oddName);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Subscribed only to intent_action_cart_updated through registerBroadcasterReceiver. A null
     * action throws inside the string switch and is logged here.
     */
    private BroadcastReceiver mNavSearchBarBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                switch (action) {
                    case "intent_action_cart_updated":
                        updateCartFromNotification();
                        break;
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    /**
     * Asks each button to refresh its own cart status so the buttons reflect the cart after any
     * cart-updated broadcast.
     */
    private void updateCartFromNotification() {
        try {
            for(MatchOddView mov : getMatchOddViews()) {
                mov.updateCartStatus();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Subscribes the receiver with the app-local LocalBroadcastManager for cart updates. Callers
     * pair this with unRegisterMainBroadcasterReceiver so the receiver is held once.
     */
    private void registerBroadcasterReceiver() {
        try {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
            IntentFilter action = new IntentFilter("intent_action_cart_updated");
            manager.registerReceiver(mNavSearchBarBroadcastReceiver, action);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Removes every filter registered for the receiver. LocalBroadcastManager returns quietly when
     * the receiver is not registered, so calling this twice is harmless.
     */
    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
            manager.unregisterReceiver(mNavSearchBarBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
