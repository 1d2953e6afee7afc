/*
 * Wires the view fields of a FixtureOddsFragment to views inside an inflated layout, and later
 * clears them again. The constructor takes the fragment and a root view. It finds each view by its
 * R.id, casts it to ExpanderNew, LinearLayout or MatchOddView, and writes it straight into a field
 * of the fragment, so those fields cannot be private. The views come in repeating groups: an
 * ExpanderNew, then a LinearLayout, then the MatchOddView entries that follow them. unbind() may
 * be called once after a successful construction, and it nulls every field the constructor set.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.MatchOddView;

/**
 * Keeps the fragment from binding until release and implements Unbinder. A caller that keeps the
 * returned object can later drop the fragment's view references through unbind() without knowing
 * the field list.
 */
public class FixtureOddsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the end of the constructor until the first unbind(). unbind() reads its null
     * state to detect a repeated call, so no other code should reset it.
     */
    private FixtureOddsFragment target;

    /**
     * Searches under source, so source must be the inflated layout that holds every id used below.
     * Each lookup goes through the ButterKnife helper findRequiredViewAsType. It throws
     * IllegalStateException, naming the quoted field, when the id is not found under source or the
     * view is not of the requested class. Fields are written in the order shown. A failure partway
     * leaves every earlier field set and every later one untouched, and since no binding object is
     * returned, nothing can unbind those earlier fields.
     */
    public FixtureOddsFragment_ViewBinding(FixtureOddsFragment target, View source) {
        // Stored before any lookup. If a lookup then throws, this object never reaches the caller,
        // so the stored reference goes unused.
        this.target = target;

        // The quoted string only describes the field in the exception message when the lookup
        // fails, so it should keep naming the field it is assigned to. Changing it alters nothing
        // else. The 1X2 group starts here: its ExpanderNew, its LinearLayout and three
        // MatchOddView entries with ids ending in 1, X and 2.
        target.mExpander1X2 = Utils.findRequiredViewAsType(source, R.id.expander_1X2, "field 'mExpander1X2'", ExpanderNew.class);
        target.mLayout1X2 = Utils.findRequiredViewAsType(source, R.id.layout_1X2, "field 'mLayout1X2'", LinearLayout.class);
        target.mViewOdd1 = Utils.findRequiredViewAsType(source, R.id.view_odd_1, "field 'mViewOdd1'", MatchOddView.class);
        target.mViewOddX = Utils.findRequiredViewAsType(source, R.id.view_odd_X, "field 'mViewOddX'", MatchOddView.class);
        target.mViewOdd2 = Utils.findRequiredViewAsType(source, R.id.view_odd_2, "field 'mViewOdd2'", MatchOddView.class);
        // The 1X2HTFT group binds nine MatchOddView entries, one for each pairing of 1, X and 2 in
        // the ht and ft parts of the id. The rows go in the order ht1, htX, ht2, each followed by
        // ft1, ftX and ft2.
        target.mExpander1X2HTFT = Utils.findRequiredViewAsType(source, R.id.expander_1X2_HTFT, "field 'mExpander1X2HTFT'", ExpanderNew.class);
        target.mLayout1X2HTFT = Utils.findRequiredViewAsType(source, R.id.layout_1X2_HTFT, "field 'mLayout1X2HTFT'", LinearLayout.class);
        target.mViewOddHT1FT1 = Utils.findRequiredViewAsType(source, R.id.view_odd_ht1_ft1, "field 'mViewOddHT1FT1'", MatchOddView.class);
        target.mViewOddHT1FTX = Utils.findRequiredViewAsType(source, R.id.view_odd_ht1_ftX, "field 'mViewOddHT1FTX'", MatchOddView.class);
        target.mViewOddHT1FT2 = Utils.findRequiredViewAsType(source, R.id.view_odd_ht1_ft2, "field 'mViewOddHT1FT2'", MatchOddView.class);
        target.mViewOddHTXFT1 = Utils.findRequiredViewAsType(source, R.id.view_odd_htX_ft1, "field 'mViewOddHTXFT1'", MatchOddView.class);
        target.mViewOddHTXFTX = Utils.findRequiredViewAsType(source, R.id.view_odd_htX_ftX, "field 'mViewOddHTXFTX'", MatchOddView.class);
        target.mViewOddHTXFT2 = Utils.findRequiredViewAsType(source, R.id.view_odd_htX_ft2, "field 'mViewOddHTXFT2'", MatchOddView.class);
        target.mViewOddHT2FT1 = Utils.findRequiredViewAsType(source, R.id.view_odd_ht2_ft1, "field 'mViewOddHT2FT1'", MatchOddView.class);
        target.mViewOddHT2FTX = Utils.findRequiredViewAsType(source, R.id.view_odd_ht2_ftX, "field 'mViewOddHT2FTX'", MatchOddView.class);
        target.mViewOddHT2FT2 = Utils.findRequiredViewAsType(source, R.id.view_odd_ht2_ft2, "field 'mViewOddHT2FT2'", MatchOddView.class);
        // The 1X2HT group repeats the first group with ids ending in _HT, and its fields differ
        // from the first group's only by the HT suffix. If a suffix were swapped here, one group's
        // view would land in the other group's field with no exception, as long as both ids exist
        // in the layout.
        target.mExpander1X2HT = Utils.findRequiredViewAsType(source, R.id.expander_1X2_HT, "field 'mExpander1X2HT'", ExpanderNew.class);
        target.mLayout1X2HT = Utils.findRequiredViewAsType(source, R.id.layout_1X2_HT, "field 'mLayout1X2HT'", LinearLayout.class);
        target.mViewOdd1HT = Utils.findRequiredViewAsType(source, R.id.view_odd_1_HT, "field 'mViewOdd1HT'", MatchOddView.class);
        target.mViewOddXHT = Utils.findRequiredViewAsType(source, R.id.view_odd_X_HT, "field 'mViewOddXHT'", MatchOddView.class);
        target.mViewOdd2HT = Utils.findRequiredViewAsType(source, R.id.view_odd_2_HT, "field 'mViewOdd2HT'", MatchOddView.class);
        // The double result group binds three entries whose ids end in 1X, 12 and X2. They follow
        // the same expander-then-layout-then-entries pattern as every other group.
        target.mExpanderDoubleResult = Utils.findRequiredViewAsType(source, R.id.expander_double_result, "field 'mExpanderDoubleResult'", ExpanderNew.class);
        target.mLayoutDoubleResult = Utils.findRequiredViewAsType(source, R.id.layout_double_result, "field 'mLayoutDoubleResult'", LinearLayout.class);
        target.mViewOdd1X = Utils.findRequiredViewAsType(source, R.id.view_odd_1X, "field 'mViewOdd1X'", MatchOddView.class);
        target.mViewOdd12 = Utils.findRequiredViewAsType(source, R.id.view_odd_12, "field 'mViewOdd12'", MatchOddView.class);
        target.mViewOddX2 = Utils.findRequiredViewAsType(source, R.id.view_odd_X2, "field 'mViewOddX2'", MatchOddView.class);
        // The main under over group covers five lines, 05, 15, 25, 35 and 45, each bound as a
        // Minus and a Plus view, ten views in all. The ids use uppercase UO. R.id names are
        // case-sensitive, so the layout must spell each id exactly as written here for the lookup
        // to succeed.
        target.mExpanderUnderOver = Utils.findRequiredViewAsType(source, R.id.expander_under_over, "field 'mExpanderUnderOver'", ExpanderNew.class);
        target.mLayoutUnderOver = Utils.findRequiredViewAsType(source, R.id.layout_under_over, "field 'mLayoutUnderOver'", LinearLayout.class);
        target.mViewOddUO05Minus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_minus, "field 'mViewOddUO05Minus'", MatchOddView.class);
        target.mViewOddUO05Plus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_plus, "field 'mViewOddUO05Plus'", MatchOddView.class);
        target.mViewOddUO15Minus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_minus, "field 'mViewOddUO15Minus'", MatchOddView.class);
        target.mViewOddUO15Plus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_plus, "field 'mViewOddUO15Plus'", MatchOddView.class);
        target.mViewOddUO25Minus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_minus, "field 'mViewOddUO25Minus'", MatchOddView.class);
        target.mViewOddUO25Plus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_plus, "field 'mViewOddUO25Plus'", MatchOddView.class);
        target.mViewOddUO35Minus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_35_minus, "field 'mViewOddUO35Minus'", MatchOddView.class);
        target.mViewOddUO35Plus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_35_plus, "field 'mViewOddUO35Plus'", MatchOddView.class);
        target.mViewOddUO45Minus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_45_minus, "field 'mViewOddUO45Minus'", MatchOddView.class);
        target.mViewOddUO45Plus = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_45_plus, "field 'mViewOddUO45Plus'", MatchOddView.class);
        target.mExpanderUnderOverHT = Utils.findRequiredViewAsType(source, R.id.expander_under_over_ht, "field 'mExpanderUnderOverHT'", ExpanderNew.class);
        target.mLayoutUnderOverHT = Utils.findRequiredViewAsType(source, R.id.layout_under_over_ht, "field 'mLayoutUnderOverHT'", LinearLayout.class);
        target.mViewOddUO05MinusHT = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_minus_HT, "field 'mViewOddUO05MinusHT'", MatchOddView.class);
        target.mViewOddUO05PlusHT = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_plus_HT, "field 'mViewOddUO05PlusHT'", MatchOddView.class);
        target.mViewOddUO15MinusHT = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_minus_HT, "field 'mViewOddUO15MinusHT'", MatchOddView.class);
        target.mViewOddUO15PlusHT = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_plus_HT, "field 'mViewOddUO15PlusHT'", MatchOddView.class);
        target.mViewOddUO25MinusHT = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_minus_HT, "field 'mViewOddUO25MinusHT'", MatchOddView.class);
        target.mViewOddUO25PlusHT = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_plus_HT, "field 'mViewOddUO25PlusHT'", MatchOddView.class);
        // The 2nd half under over group binds the same three lines as the HT group, 05 to 25, as
        // Minus and Plus pairs. The ids end in _2nd_half, while the fields end in 2ndHalf.
        target.mExpanderUnderOver2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_under_over_2nd_half, "field 'mExpanderUnderOver2ndHalf'", ExpanderNew.class);
        target.mLayoutUnderOver2ndHalf = Utils.findRequiredViewAsType(source, R.id.layout_under_over_2nd_half, "field 'mLayoutUnderOver2ndHalf'", LinearLayout.class);
        target.mViewOddUO05Minus2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_minus_2nd_half, "field 'mViewOddUO05Minus2ndHalf'", MatchOddView.class);
        target.mViewOddUO05Plus2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_plus_2nd_half, "field 'mViewOddUO05Plus2ndHalf'", MatchOddView.class);
        target.mViewOddUO15Minus2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_minus_2nd_half, "field 'mViewOddUO15Minus2ndHalf'", MatchOddView.class);
        target.mViewOddUO15Plus2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_plus_2nd_half, "field 'mViewOddUO15Plus2ndHalf'", MatchOddView.class);
        target.mViewOddUO25Minus2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_minus_2nd_half, "field 'mViewOddUO25Minus2ndHalf'", MatchOddView.class);
        target.mViewOddUO25Plus2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_plus_2nd_half, "field 'mViewOddUO25Plus2ndHalf'", MatchOddView.class);
        // Each GG/NG group binds one GG and one NG view. There are three such groups in a row:
        // plain ids, ids ending in _ht, and ids ending in _2nd_half.
        target.mExpanderGGNG = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng, "field 'mExpanderGGNG'", ExpanderNew.class);
        target.mLayoutGGNG = Utils.findRequiredViewAsType(source, R.id.layout_gg_ng, "field 'mLayoutGGNG'", LinearLayout.class);
        target.mViewOddGG = Utils.findRequiredViewAsType(source, R.id.view_odd_gg, "field 'mViewOddGG'", MatchOddView.class);
        target.mViewOddNG = Utils.findRequiredViewAsType(source, R.id.view_odd_ng, "field 'mViewOddNG'", MatchOddView.class);
        // The field names use uppercase HT while the ids use lowercase _ht, so a text search for
        // one spelling will not find the other.
        target.mExpanderGGNGHT = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_ht, "field 'mExpanderGGNGHT'", ExpanderNew.class);
        target.mLayoutGGNGHT = Utils.findRequiredViewAsType(source, R.id.layout_gg_ng_ht, "field 'mLayoutGGNGHT'", LinearLayout.class);
        target.mViewOddGGHT = Utils.findRequiredViewAsType(source, R.id.view_odd_gg_ht, "field 'mViewOddGGHT'", MatchOddView.class);
        target.mViewOddNGHT = Utils.findRequiredViewAsType(source, R.id.view_odd_ng_ht, "field 'mViewOddNGHT'", MatchOddView.class);
        // The last of the three GG/NG groups. Its fields end in 2ndHalf and its ids end in
        // _2nd_half, matching the naming of the 2nd half under over group.
        target.mExpanderGGNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_2nd_half, "field 'mExpanderGGNG2ndHalf'", ExpanderNew.class);
        target.mLayoutGGNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.layout_gg_ng_2nd_half, "field 'mLayoutGGNG2ndHalf'", LinearLayout.class);
        target.mViewOddGG2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_gg_2nd_half, "field 'mViewOddGG2ndHalf'", MatchOddView.class);
        target.mViewOddNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_ng_2nd_half, "field 'mViewOddNG2ndHalf'", MatchOddView.class);
        // The corner field names drop the _uo suffix that their expander and layout ids carry:
        // mExpanderCorners reads R.id.expander_corners_uo, and mLayoutCorners reads
        // R.id.layout_corners_uo. A search of the layout by field name will miss these ids. The
        // group binds four lines, 75, 85, 95 and 105, as U and O pairs, eight views.
        target.mExpanderCorners = Utils.findRequiredViewAsType(source, R.id.expander_corners_uo, "field 'mExpanderCorners'", ExpanderNew.class);
        target.mLayoutCorners = Utils.findRequiredViewAsType(source, R.id.layout_corners_uo, "field 'mLayoutCorners'", LinearLayout.class);
        target.mViewOddCornersU75 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_u75, "field 'mViewOddCornersU75'", MatchOddView.class);
        target.mViewOddCornersO75 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_o75, "field 'mViewOddCornersO75'", MatchOddView.class);
        target.mViewOddCornersU85 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_u85, "field 'mViewOddCornersU85'", MatchOddView.class);
        target.mViewOddCornersO85 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_o85, "field 'mViewOddCornersO85'", MatchOddView.class);
        target.mViewOddCornersU95 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_u95, "field 'mViewOddCornersU95'", MatchOddView.class);
        target.mViewOddCornersO95 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_o95, "field 'mViewOddCornersO95'", MatchOddView.class);
        target.mViewOddCornersU105 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_u105, "field 'mViewOddCornersU105'", MatchOddView.class);
        target.mViewOddCornersO105 = Utils.findRequiredViewAsType(source, R.id.view_odd_corners_o105, "field 'mViewOddCornersO105'", MatchOddView.class);
        // The cards expander and layout have the same _uo suffix mismatch as the corners. This one
        // layout group binds twenty-six MatchOddView entries: eight U/O lines from 15 to 45, three
        // Yes/No pairs, and six home and six away U/O views.
        target.mExpanderCards = Utils.findRequiredViewAsType(source, R.id.expander_cards_uo, "field 'mExpanderCards'", ExpanderNew.class);
        target.mLayoutCards = Utils.findRequiredViewAsType(source, R.id.layout_cards_uo, "field 'mLayoutCards'", LinearLayout.class);
        target.mViewOddCardsU15 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_u15, "field 'mViewOddCardsU15'", MatchOddView.class);
        target.mViewOddCardsO15 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_o15, "field 'mViewOddCardsO15'", MatchOddView.class);
        target.mViewOddCardsU25 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_u25, "field 'mViewOddCardsU25'", MatchOddView.class);
        target.mViewOddCardsO25 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_o25, "field 'mViewOddCardsO25'", MatchOddView.class);
        target.mViewOddCardsU35 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_u35, "field 'mViewOddCardsU35'", MatchOddView.class);
        target.mViewOddCardsO35 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_o35, "field 'mViewOddCardsO35'", MatchOddView.class);
        target.mViewOddCardsU45 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_u45, "field 'mViewOddCardsU45'", MatchOddView.class);
        target.mViewOddCardsO45 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_o45, "field 'mViewOddCardsO45'", MatchOddView.class);
        // From here the cards group also binds entries that are not U/O lines: Yes and No pairs
        // for Btc, Bt2 and Rc. They sit under the same expander and layout as the U/O lines above,
        // with no separate container.
        target.mViewOddCardsBtcYes = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_btc_yes, "field 'mViewOddCardsBtcYes'", MatchOddView.class);
        target.mViewOddCardsBtcNo = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_btc_no, "field 'mViewOddCardsBtcNo'", MatchOddView.class);
        target.mViewOddCardsBt2Yes = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_bt2_yes, "field 'mViewOddCardsBt2Yes'", MatchOddView.class);
        target.mViewOddCardsBt2No = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_bt2_no, "field 'mViewOddCardsBt2No'", MatchOddView.class);
        target.mViewOddCardsRcYes = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_rc_yes, "field 'mViewOddCardsRcYes'", MatchOddView.class);
        target.mViewOddCardsRcNo = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_rc_no, "field 'mViewOddCardsRcNo'", MatchOddView.class);
        // The home cards lines are 05, 15 and 25, each as U and O, six views. The ids insert home
        // between cards and the line.
        target.mViewOddCardsHomeU05 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_home_u05, "field 'mViewOddCardsHomeU05'", MatchOddView.class);
        target.mViewOddCardsHomeO05 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_home_o05, "field 'mViewOddCardsHomeO05'", MatchOddView.class);
        target.mViewOddCardsHomeU15 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_home_u15, "field 'mViewOddCardsHomeU15'", MatchOddView.class);
        target.mViewOddCardsHomeO15 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_home_o15, "field 'mViewOddCardsHomeO15'", MatchOddView.class);
        target.mViewOddCardsHomeU25 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_home_u25, "field 'mViewOddCardsHomeU25'", MatchOddView.class);
        target.mViewOddCardsHomeO25 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_home_o25, "field 'mViewOddCardsHomeO25'", MatchOddView.class);
        // The away cards lines mirror the home set line for line, with away in place of home in
        // both the field and the id.
        target.mViewOddCardsAwayU05 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_away_u05, "field 'mViewOddCardsAwayU05'", MatchOddView.class);
        target.mViewOddCardsAwayO05 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_away_o05, "field 'mViewOddCardsAwayO05'", MatchOddView.class);
        target.mViewOddCardsAwayU15 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_away_u15, "field 'mViewOddCardsAwayU15'", MatchOddView.class);
        target.mViewOddCardsAwayO15 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_away_o15, "field 'mViewOddCardsAwayO15'", MatchOddView.class);
        target.mViewOddCardsAwayU25 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_away_u25, "field 'mViewOddCardsAwayU25'", MatchOddView.class);
        target.mViewOddCardsAwayO25 = Utils.findRequiredViewAsType(source, R.id.view_odd_cards_away_o25, "field 'mViewOddCardsAwayO25'", MatchOddView.class);
        // The home clean sheet group is a Yes/No pair under its own expander and layout.
        target.mExpanderCleanSheetHome = Utils.findRequiredViewAsType(source, R.id.expander_clean_sheet_home, "field 'mExpanderCleanSheetHome'", ExpanderNew.class);
        target.mLayoutCleanSheetHome = Utils.findRequiredViewAsType(source, R.id.layout_clean_sheet_home, "field 'mLayoutCleanSheetHome'", LinearLayout.class);
        target.mViewOddCleanSheetHomeYes = Utils.findRequiredViewAsType(source, R.id.view_odd_clean_sheet_home_yes, "field 'mViewOddCleanSheetHomeYes'", MatchOddView.class);
        target.mViewOddCleanSheetHomeNo = Utils.findRequiredViewAsType(source, R.id.view_odd_clean_sheet_home_no, "field 'mViewOddCleanSheetHomeNo'", MatchOddView.class);
        // The away clean sheet group mirrors the home one. Only home/away changes between the two
        // blocks, so a copy-paste slip there would bind a view to the wrong team's field without
        // failing.
        target.mExpanderCleanSheetAway = Utils.findRequiredViewAsType(source, R.id.expander_clean_sheet_away, "field 'mExpanderCleanSheetAway'", ExpanderNew.class);
        target.mLayoutCleanSheetAway = Utils.findRequiredViewAsType(source, R.id.layout_clean_sheet_away, "field 'mLayoutCleanSheetAway'", LinearLayout.class);
        target.mViewOddCleanSheetAwayYes = Utils.findRequiredViewAsType(source, R.id.view_odd_clean_sheet_away_yes, "field 'mViewOddCleanSheetAwayYes'", MatchOddView.class);
        target.mViewOddCleanSheetAwayNo = Utils.findRequiredViewAsType(source, R.id.view_odd_clean_sheet_away_no, "field 'mViewOddCleanSheetAwayNo'", MatchOddView.class);
        // The total goals group binds an odd and an even entry. Here Odd and Even are words inside
        // the field names, not a numeric test.
        target.mExpanderTotalGoals = Utils.findRequiredViewAsType(source, R.id.expander_total_goals, "field 'mExpanderTotalGoals'", ExpanderNew.class);
        target.mLayoutTotalGoals = Utils.findRequiredViewAsType(source, R.id.layout_total_goals, "field 'mLayoutTotalGoals'", LinearLayout.class);
        target.mViewOddTotalGoalsOdd = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_odd, "field 'mViewOddTotalGoalsOdd'", MatchOddView.class);
        target.mViewOddTotalGoalsEven = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_even, "field 'mViewOddTotalGoalsEven'", MatchOddView.class);
        // The combo group's first six entries pair 1, X and 2 with U and O at 25. Their ids mix
        // case, as in view_odd_combo_1U_25, and this mixed case must match the layout exactly.
        target.mExpanderCombo = Utils.findRequiredViewAsType(source, R.id.expander_combo, "field 'mExpanderCombo'", ExpanderNew.class);
        target.mLayoutCombo = Utils.findRequiredViewAsType(source, R.id.layout_combo, "field 'mLayoutCombo'", LinearLayout.class);
        target.mViewOddCombo1U25 = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_1U_25, "field 'mViewOddCombo1U25'", MatchOddView.class);
        target.mViewOddCombo1O25 = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_1O_25, "field 'mViewOddCombo1O25'", MatchOddView.class);
        target.mViewOddComboXU25 = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_XU_25, "field 'mViewOddComboXU25'", MatchOddView.class);
        target.mViewOddComboXO25 = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_XO_25, "field 'mViewOddComboXO25'", MatchOddView.class);
        target.mViewOddCombo2U25 = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_2U_25, "field 'mViewOddCombo2U25'", MatchOddView.class);
        target.mViewOddCombo2O25 = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_2O_25, "field 'mViewOddCombo2O25'", MatchOddView.class);
        // The combo group continues with Home, Draw and Away, each bound with a GG and an NG view.
        // That gives twelve entries in this group.
        target.mViewOddComboHomeGG = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_home_gg, "field 'mViewOddComboHomeGG'", MatchOddView.class);
        target.mViewOddComboHomeNG = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_home_ng, "field 'mViewOddComboHomeNG'", MatchOddView.class);
        target.mViewOddComboDrawGG = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_draw_gg, "field 'mViewOddComboDrawGG'", MatchOddView.class);
        target.mViewOddComboDrawNG = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_draw_ng, "field 'mViewOddComboDrawNG'", MatchOddView.class);
        target.mViewOddComboAwayGG = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_away_gg, "field 'mViewOddComboAwayGG'", MatchOddView.class);
        target.mViewOddComboAwayNG = Utils.findRequiredViewAsType(source, R.id.view_odd_combo_away_ng, "field 'mViewOddComboAwayNG'", MatchOddView.class);
        // The exact goals group binds eight views, one for each id suffix from 0 to 7.
        target.mExpanderExactGoals = Utils.findRequiredViewAsType(source, R.id.expander_exact_goals, "field 'mExpanderExactGoals'", ExpanderNew.class);
        target.mLayoutExactGoals = Utils.findRequiredViewAsType(source, R.id.layout_exact_goals, "field 'mLayoutExactGoals'", LinearLayout.class);
        target.mViewOddExactGoals0 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_0, "field 'mViewOddExactGoals0'", MatchOddView.class);
        target.mViewOddExactGoals1 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_1, "field 'mViewOddExactGoals1'", MatchOddView.class);
        target.mViewOddExactGoals2 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_2, "field 'mViewOddExactGoals2'", MatchOddView.class);
        target.mViewOddExactGoals3 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_3, "field 'mViewOddExactGoals3'", MatchOddView.class);
        target.mViewOddExactGoals4 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_4, "field 'mViewOddExactGoals4'", MatchOddView.class);
        target.mViewOddExactGoals5 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_5, "field 'mViewOddExactGoals5'", MatchOddView.class);
        target.mViewOddExactGoals6 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_6, "field 'mViewOddExactGoals6'", MatchOddView.class);
        target.mViewOddExactGoals7 = Utils.findRequiredViewAsType(source, R.id.view_odd_exact_goals_7, "field 'mViewOddExactGoals7'", MatchOddView.class);
        // The correct score group has the most entries of any group except cards, all under one
        // expander and one layout.
        target.mExpanderCorrectScore = Utils.findRequiredViewAsType(source, R.id.expander_correct_score, "field 'mExpanderCorrectScore'", ExpanderNew.class);
        target.mLayoutCorrectScore = Utils.findRequiredViewAsType(source, R.id.layout_correct_score, "field 'mLayoutCorrectScore'", LinearLayout.class);
        // The id suffix is two digits. The lookups take the second digit as the outer step and the
        // first digit as the inner step: 00, 10, 20, 30, 40, then 01, 11, and so on up to 44,
        // twenty-five views for digits 0 to 4. This order does not change the result. It only
        // decides which missing id is reported first: if both _31 and _02 were absent, the
        // exception would name mViewOddCorrectScore31, because it comes earlier.
        target.mViewOddCorrectScore00 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_00, "field 'mViewOddCorrectScore00'", MatchOddView.class);
        target.mViewOddCorrectScore10 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_10, "field 'mViewOddCorrectScore10'", MatchOddView.class);
        target.mViewOddCorrectScore20 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_20, "field 'mViewOddCorrectScore20'", MatchOddView.class);
        target.mViewOddCorrectScore30 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_30, "field 'mViewOddCorrectScore30'", MatchOddView.class);
        target.mViewOddCorrectScore40 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_40, "field 'mViewOddCorrectScore40'", MatchOddView.class);
        target.mViewOddCorrectScore01 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_01, "field 'mViewOddCorrectScore01'", MatchOddView.class);
        target.mViewOddCorrectScore11 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_11, "field 'mViewOddCorrectScore11'", MatchOddView.class);
        target.mViewOddCorrectScore21 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_21, "field 'mViewOddCorrectScore21'", MatchOddView.class);
        target.mViewOddCorrectScore31 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_31, "field 'mViewOddCorrectScore31'", MatchOddView.class);
        target.mViewOddCorrectScore41 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_41, "field 'mViewOddCorrectScore41'", MatchOddView.class);
        target.mViewOddCorrectScore02 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_02, "field 'mViewOddCorrectScore02'", MatchOddView.class);
        target.mViewOddCorrectScore12 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_12, "field 'mViewOddCorrectScore12'", MatchOddView.class);
        target.mViewOddCorrectScore22 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_22, "field 'mViewOddCorrectScore22'", MatchOddView.class);
        target.mViewOddCorrectScore32 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_32, "field 'mViewOddCorrectScore32'", MatchOddView.class);
        target.mViewOddCorrectScore42 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_42, "field 'mViewOddCorrectScore42'", MatchOddView.class);
        target.mViewOddCorrectScore03 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_03, "field 'mViewOddCorrectScore03'", MatchOddView.class);
        target.mViewOddCorrectScore13 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_13, "field 'mViewOddCorrectScore13'", MatchOddView.class);
        target.mViewOddCorrectScore23 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_23, "field 'mViewOddCorrectScore23'", MatchOddView.class);
        target.mViewOddCorrectScore33 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_33, "field 'mViewOddCorrectScore33'", MatchOddView.class);
        target.mViewOddCorrectScore43 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_43, "field 'mViewOddCorrectScore43'", MatchOddView.class);
        target.mViewOddCorrectScore04 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_04, "field 'mViewOddCorrectScore04'", MatchOddView.class);
        target.mViewOddCorrectScore14 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_14, "field 'mViewOddCorrectScore14'", MatchOddView.class);
        target.mViewOddCorrectScore24 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_24, "field 'mViewOddCorrectScore24'", MatchOddView.class);
        target.mViewOddCorrectScore34 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_34, "field 'mViewOddCorrectScore34'", MatchOddView.class);
        target.mViewOddCorrectScore44 = Utils.findRequiredViewAsType(source, R.id.view_odd_correct_score_44, "field 'mViewOddCorrectScore44'", MatchOddView.class);
        target.mExpanderUnderOverLocalTeam = Utils.findRequiredViewAsType(source, R.id.expander_under_over_local_team, "field 'mExpanderUnderOverLocalTeam'", ExpanderNew.class);
        target.mLayoutUnderOverLocalTeam = Utils.findRequiredViewAsType(source, R.id.layout_under_over_local_team, "field 'mLayoutUnderOverLocalTeam'", LinearLayout.class);
        target.mViewOddUO05MinusLocalTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_minus_local_team, "field 'mViewOddUO05MinusLocalTeam'", MatchOddView.class);
        target.mViewOddUO05PlusLocalTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_plus_local_team, "field 'mViewOddUO05PlusLocalTeam'", MatchOddView.class);
        target.mViewOddUO15MinusLocalTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_minus_local_team, "field 'mViewOddUO15MinusLocalTeam'", MatchOddView.class);
        target.mViewOddUO15PlusLocalTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_plus_local_team, "field 'mViewOddUO15PlusLocalTeam'", MatchOddView.class);
        target.mViewOddUO25MinusLocalTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_minus_local_team, "field 'mViewOddUO25MinusLocalTeam'", MatchOddView.class);
        target.mViewOddUO25PlusLocalTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_plus_local_team, "field 'mViewOddUO25PlusLocalTeam'", MatchOddView.class);
        // The visitor team group mirrors the local team group. It is the last group bound, so a
        // constructor that gets past it has set all 183 fields.
        target.mExpanderUnderOverVisitorTeam = Utils.findRequiredViewAsType(source, R.id.expander_under_over_visitor_team, "field 'mExpanderUnderOverVisitorTeam'", ExpanderNew.class);
        target.mLayoutUnderOverVisitorTeam = Utils.findRequiredViewAsType(source, R.id.layout_under_over_visitor_team, "field 'mLayoutUnderOverVisitorTeam'", LinearLayout.class);
        target.mViewOddUO05MinusVisitorTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_minus_visitor_team, "field 'mViewOddUO05MinusVisitorTeam'", MatchOddView.class);
        target.mViewOddUO05PlusVisitorTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_05_plus_visitor_team, "field 'mViewOddUO05PlusVisitorTeam'", MatchOddView.class);
        target.mViewOddUO15MinusVisitorTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_minus_visitor_team, "field 'mViewOddUO15MinusVisitorTeam'", MatchOddView.class);
        target.mViewOddUO15PlusVisitorTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_15_plus_visitor_team, "field 'mViewOddUO15PlusVisitorTeam'", MatchOddView.class);
        target.mViewOddUO25MinusVisitorTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_minus_visitor_team, "field 'mViewOddUO25MinusVisitorTeam'", MatchOddView.class);
        // Final lookup. If it succeeds, the constructor returns and the binding is ready for
        // unbind().
        target.mViewOddUO25PlusVisitorTeam = Utils.findRequiredViewAsType(source, R.id.view_odd_UO_25_plus_visitor_team, "field 'mViewOddUO25PlusVisitorTeam'", MatchOddView.class);
    }

    /**
     * Drops the fragment's references to every bound view, while the fragment object itself stays
     * usable. Call it at most once per binding. Afterwards every field listed below reads null, so
     * fragment code that touches them must check for null or wait for a new binding.
     */
    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // two lines down.
        FixtureOddsFragment target = this.target;
        // A second call finds the null left by the first call and throws instead of quietly doing
        // nothing. Constructing with a null fragment never reaches this point, because the first
        // field write in the constructor would already fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops holding the fragment even if one of the
        // writes below were to fail.
        this.target = null;

        // Fields are nulled in the same order they were bound. Each field set in the constructor
        // needs a matching line here, or that view stays referenced by the fragment after unbind.
        target.mExpander1X2 = null;
        target.mLayout1X2 = null;
        target.mViewOdd1 = null;
        target.mViewOddX = null;
        target.mViewOdd2 = null;
        target.mExpander1X2HTFT = null;
        target.mLayout1X2HTFT = null;
        target.mViewOddHT1FT1 = null;
        target.mViewOddHT1FTX = null;
        target.mViewOddHT1FT2 = null;
        target.mViewOddHTXFT1 = null;
        target.mViewOddHTXFTX = null;
        target.mViewOddHTXFT2 = null;
        target.mViewOddHT2FT1 = null;
        target.mViewOddHT2FTX = null;
        target.mViewOddHT2FT2 = null;
        target.mExpander1X2HT = null;
        target.mLayout1X2HT = null;
        target.mViewOdd1HT = null;
        target.mViewOddXHT = null;
        target.mViewOdd2HT = null;
        target.mExpanderDoubleResult = null;
        target.mLayoutDoubleResult = null;
        target.mViewOdd1X = null;
        target.mViewOdd12 = null;
        target.mViewOddX2 = null;
        target.mExpanderUnderOver = null;
        target.mLayoutUnderOver = null;
        target.mViewOddUO05Minus = null;
        target.mViewOddUO05Plus = null;
        target.mViewOddUO15Minus = null;
        target.mViewOddUO15Plus = null;
        target.mViewOddUO25Minus = null;
        target.mViewOddUO25Plus = null;
        target.mViewOddUO35Minus = null;
        target.mViewOddUO35Plus = null;
        target.mViewOddUO45Minus = null;
        target.mViewOddUO45Plus = null;
        target.mExpanderUnderOverHT = null;
        target.mLayoutUnderOverHT = null;
        target.mViewOddUO05MinusHT = null;
        target.mViewOddUO05PlusHT = null;
        target.mViewOddUO15MinusHT = null;
        target.mViewOddUO15PlusHT = null;
        target.mViewOddUO25MinusHT = null;
        target.mViewOddUO25PlusHT = null;
        target.mExpanderUnderOver2ndHalf = null;
        target.mLayoutUnderOver2ndHalf = null;
        target.mViewOddUO05Minus2ndHalf = null;
        target.mViewOddUO05Plus2ndHalf = null;
        target.mViewOddUO15Minus2ndHalf = null;
        target.mViewOddUO15Plus2ndHalf = null;
        target.mViewOddUO25Minus2ndHalf = null;
        target.mViewOddUO25Plus2ndHalf = null;
        target.mExpanderGGNG = null;
        target.mLayoutGGNG = null;
        target.mViewOddGG = null;
        target.mViewOddNG = null;
        target.mExpanderGGNGHT = null;
        target.mLayoutGGNGHT = null;
        target.mViewOddGGHT = null;
        target.mViewOddNGHT = null;
        target.mExpanderGGNG2ndHalf = null;
        target.mLayoutGGNG2ndHalf = null;
        target.mViewOddGG2ndHalf = null;
        target.mViewOddNG2ndHalf = null;
        target.mExpanderCorners = null;
        target.mLayoutCorners = null;
        target.mViewOddCornersU75 = null;
        target.mViewOddCornersO75 = null;
        target.mViewOddCornersU85 = null;
        target.mViewOddCornersO85 = null;
        target.mViewOddCornersU95 = null;
        target.mViewOddCornersO95 = null;
        target.mViewOddCornersU105 = null;
        target.mViewOddCornersO105 = null;
        // The cards block is the longest to clear. It includes the Btc, Bt2 and Rc Yes/No pairs
        // and the home and away lines, matching all twenty-six cards entries bound above.
        target.mExpanderCards = null;
        target.mLayoutCards = null;
        target.mViewOddCardsU15 = null;
        target.mViewOddCardsO15 = null;
        target.mViewOddCardsU25 = null;
        target.mViewOddCardsO25 = null;
        target.mViewOddCardsU35 = null;
        target.mViewOddCardsO35 = null;
        target.mViewOddCardsU45 = null;
        target.mViewOddCardsO45 = null;
        target.mViewOddCardsBtcYes = null;
        target.mViewOddCardsBtcNo = null;
        target.mViewOddCardsBt2Yes = null;
        target.mViewOddCardsBt2No = null;
        target.mViewOddCardsRcYes = null;
        target.mViewOddCardsRcNo = null;
        target.mViewOddCardsHomeU05 = null;
        target.mViewOddCardsHomeO05 = null;
        target.mViewOddCardsHomeU15 = null;
        target.mViewOddCardsHomeO15 = null;
        target.mViewOddCardsHomeU25 = null;
        target.mViewOddCardsHomeO25 = null;
        target.mViewOddCardsAwayU05 = null;
        target.mViewOddCardsAwayO05 = null;
        target.mViewOddCardsAwayU15 = null;
        target.mViewOddCardsAwayO15 = null;
        target.mViewOddCardsAwayU25 = null;
        target.mViewOddCardsAwayO25 = null;
        target.mExpanderCleanSheetHome = null;
        target.mLayoutCleanSheetHome = null;
        target.mViewOddCleanSheetHomeYes = null;
        target.mViewOddCleanSheetHomeNo = null;
        target.mExpanderCleanSheetAway = null;
        target.mLayoutCleanSheetAway = null;
        target.mViewOddCleanSheetAwayYes = null;
        target.mViewOddCleanSheetAwayNo = null;
        target.mExpanderTotalGoals = null;
        target.mLayoutTotalGoals = null;
        target.mViewOddTotalGoalsOdd = null;
        target.mViewOddTotalGoalsEven = null;
        target.mExpanderCombo = null;
        target.mLayoutCombo = null;
        target.mViewOddCombo1U25 = null;
        target.mViewOddCombo1O25 = null;
        target.mViewOddComboXU25 = null;
        target.mViewOddComboXO25 = null;
        target.mViewOddCombo2U25 = null;
        target.mViewOddCombo2O25 = null;
        target.mViewOddComboHomeGG = null;
        target.mViewOddComboHomeNG = null;
        target.mViewOddComboDrawGG = null;
        target.mViewOddComboDrawNG = null;
        target.mViewOddComboAwayGG = null;
        target.mViewOddComboAwayNG = null;
        target.mExpanderExactGoals = null;
        target.mLayoutExactGoals = null;
        target.mViewOddExactGoals0 = null;
        target.mViewOddExactGoals1 = null;
        target.mViewOddExactGoals2 = null;
        target.mViewOddExactGoals3 = null;
        target.mViewOddExactGoals4 = null;
        target.mViewOddExactGoals5 = null;
        target.mViewOddExactGoals6 = null;
        target.mViewOddExactGoals7 = null;
        target.mExpanderCorrectScore = null;
        target.mLayoutCorrectScore = null;
        // The correct score fields are cleared in the same second-digit-outer order used to bind
        // them. Clearing order has no effect here, since each line is an independent null write.
        target.mViewOddCorrectScore00 = null;
        target.mViewOddCorrectScore10 = null;
        target.mViewOddCorrectScore20 = null;
        target.mViewOddCorrectScore30 = null;
        target.mViewOddCorrectScore40 = null;
        target.mViewOddCorrectScore01 = null;
        target.mViewOddCorrectScore11 = null;
        target.mViewOddCorrectScore21 = null;
        target.mViewOddCorrectScore31 = null;
        target.mViewOddCorrectScore41 = null;
        target.mViewOddCorrectScore02 = null;
        target.mViewOddCorrectScore12 = null;
        target.mViewOddCorrectScore22 = null;
        target.mViewOddCorrectScore32 = null;
        target.mViewOddCorrectScore42 = null;
        target.mViewOddCorrectScore03 = null;
        target.mViewOddCorrectScore13 = null;
        target.mViewOddCorrectScore23 = null;
        target.mViewOddCorrectScore33 = null;
        target.mViewOddCorrectScore43 = null;
        target.mViewOddCorrectScore04 = null;
        target.mViewOddCorrectScore14 = null;
        target.mViewOddCorrectScore24 = null;
        target.mViewOddCorrectScore34 = null;
        target.mViewOddCorrectScore44 = null;
        target.mExpanderUnderOverLocalTeam = null;
        target.mLayoutUnderOverLocalTeam = null;
        target.mViewOddUO05MinusLocalTeam = null;
        target.mViewOddUO05PlusLocalTeam = null;
        target.mViewOddUO15MinusLocalTeam = null;
        target.mViewOddUO15PlusLocalTeam = null;
        target.mViewOddUO25MinusLocalTeam = null;
        target.mViewOddUO25PlusLocalTeam = null;
        target.mExpanderUnderOverVisitorTeam = null;
        target.mLayoutUnderOverVisitorTeam = null;
        target.mViewOddUO05MinusVisitorTeam = null;
        target.mViewOddUO05PlusVisitorTeam = null;
        target.mViewOddUO15MinusVisitorTeam = null;
        target.mViewOddUO15PlusVisitorTeam = null;
        target.mViewOddUO25MinusVisitorTeam = null;
        // Last field cleared. After this line all 183 fields the constructor set are null, and
        // this.target is already null, so a further unbind() throws at the check above.
        target.mViewOddUO25PlusVisitorTeam = null;
    }
}
