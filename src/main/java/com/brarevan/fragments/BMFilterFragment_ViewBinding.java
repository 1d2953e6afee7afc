/*
 * Connects the filter screen's layout to the BMFilterFragment passed in: the constructor finds
 * views by id under a source view and stores them in the fragment's fields and Button or
 * RangeSeekBar lists. It also gives 86 views debounced click listeners that forward taps to the
 * fragment's handler methods. The binding keeps its own reference to the fragment, plus one slot
 * per view that got a listener, because unbind needs both to undo the work. Taps travel one way:
 * view, debounced listener, a cast of the tapped view to Button where the handler takes one, then
 * the fragment's method. Construct first and call unbind exactly once; a second unbind throws.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.NavigationSearchBar;
import com.brarevan.widgets.SubTitleRoundButton;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Binds BMFilterFragment's views and click handlers. Every lookup is required: a missing id or a view
 * of another class throws IllegalStateException naming the field or method.
 */
public class BMFilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives every field and handler call. The constructor sets it and unbind
   * sets it back to null. unbind treats that null as its only sign that the bindings were already
   * cleared, so nothing else should reset it.
   */
  private BMFilterFragment target;

  /**
   * Each View slot from here down keeps one view that was given a click listener, so unbind can
   * remove that listener later. Views that only fill a fragment field and get no listener have no
   * slot. This slot holds the button_all_leagues view, the same object the fragment keeps as
   * mButtonAllLeagues.
   */
  private View buttonAllLeaguesView;

  /**
   * Holds the button_search view, also kept by the fragment as mButtonSearch. It is kept here only
   * so unbind can detach its listener.
   */
  private View buttonSearchView;

  /**
   * Holds the view found at R.id.layout_leagues, the RelativeLayout the fragment also keeps as
   * mLayoutLeagues. Taps on it go to leaguesClicked. unbind refers to it by this exact name, so
   * renaming the slot means renaming both uses.
   */
  private View view2131362187;

  /**
   * Holds button_reset, which has no fragment field, so this slot is the only reference the
   * binding keeps to it. Its sole use is to detach the reset listener in unbind.
   */
  private View buttonResetView;

  /**
   * First of 17 event slots, which run from button_under_15 down to button_draw. Every one of them
   * is wired to onEventClicked. These buttons have no single-view fragment field; the fragment
   * reaches them only through the mButtonsEvent list, in the same order as these slots.
   */
  private View buttonUnder15View;

  private View buttonOver15View;

  private View buttonUnder25View;

  private View buttonOver25View;

  private View buttonUnder35View;

  private View buttonOver35View;

  /**
   * The button_gg and button_ng slots are wired exactly like the under and over buttons. They call
   * onEventClicked, and the fragment tells them apart only by the Button instance it receives.
   */
  private View buttonGgView;

  private View buttonNgView;

  /**
   * Four slots whose ids end in _ht, again routed to onEventClicked. They sit at indexes 8 to 11
   * of mButtonsEvent.
   */
  private View buttonUnder05HtView;

  private View buttonOver05HtView;

  private View buttonUnder15HtView;

  private View buttonOver15HtView;

  /**
   * Four corner-button slots, at the 95 and 105 ids, routed to onEventClicked. They sit at indexes
   * 12 to 15 of mButtonsEvent.
   */
  private View buttonCornersUnder95View;

  private View buttonCornersOver95View;

  private View buttonCornersUnder105View;

  private View buttonCornersOver105View;

  /**
   * Last event slot. button_draw is index 16, the final entry, of mButtonsEvent.
   */
  private View buttonDrawView;

  /**
   * Ten slots for button_f1_10 through button_f1_100, in steps of 10, all routed to
   * onFrequency1LocalClicked. The mButtonsFrequency1Local list holds the same buttons in the same
   * order, so button_f1_10 is index 0 and button_f1_100 is index 9.
   */
  private View buttonF110View;

  private View buttonF120View;

  private View buttonF130View;

  private View buttonF140View;

  private View buttonF150View;

  private View buttonF160View;

  private View buttonF170View;

  private View buttonF180View;

  private View buttonF190View;

  private View buttonF1100View;

  /**
   * Ten slots for the f1 ids ending in v, routed to onFrequency1VisitorClicked. They match
   * mButtonsFrequency1Visitor index for index.
   */
  private View buttonF110vView;

  private View buttonF120vView;

  private View buttonF130vView;

  private View buttonF140vView;

  private View buttonF150vView;

  private View buttonF160vView;

  private View buttonF170vView;

  private View buttonF180vView;

  private View buttonF190vView;

  private View buttonF1100vView;

  /**
   * Ten slots for the plain f2 ids, routed to onFrequency2LocalClicked and mirrored by
   * mButtonsFrequency2Local.
   */
  private View buttonF210View;

  private View buttonF220View;

  private View buttonF230View;

  private View buttonF240View;

  private View buttonF250View;

  private View buttonF260View;

  private View buttonF270View;

  private View buttonF280View;

  private View buttonF290View;

  private View buttonF2100View;

  /**
   * Ten slots for the f2 ids ending in v, routed to onFrequency2VisitorClicked and mirrored by
   * mButtonsFrequency2Visitor.
   */
  private View buttonF210vView;

  private View buttonF220vView;

  private View buttonF230vView;

  private View buttonF240vView;

  private View buttonF250vView;

  private View buttonF260vView;

  private View buttonF270vView;

  private View buttonF280vView;

  private View buttonF290vView;

  private View buttonF2100vView;

  /**
   * Ten slots for the f2 ids ending in h1, routed to onFrequency2LocalAllMatchesClicked and
   * mirrored by mButtonsFrequency2LocalAllMatches.
   */
  private View buttonF210h1View;

  private View buttonF220h1View;

  private View buttonF230h1View;

  private View buttonF240h1View;

  private View buttonF250h1View;

  private View buttonF260h1View;

  private View buttonF270h1View;

  private View buttonF280h1View;

  private View buttonF290h1View;

  private View buttonF2100h1View;

  /**
   * Ten slots for the f2 ids ending in v1, routed to onFrequency2VisitorAllMatchesClicked and
   * mirrored by mButtonsFrequency2VisitorAllMatches.
   */
  private View buttonF210v1View;

  private View buttonF220v1View;

  private View buttonF230v1View;

  private View buttonF240v1View;

  private View buttonF250v1View;

  private View buttonF260v1View;

  private View buttonF270v1View;

  private View buttonF280v1View;

  private View buttonF290v1View;

  private View buttonF2100v1View;

  /**
   * Five slots for button_f5_20 through button_f5_100, in steps of 20, routed to
   * onFrequency3Clicked. In mButtonsFrequency3, button_f5_20 is index 0 and button_f5_100 is index
   * 4.
   */
  private View buttonF520View;

  private View buttonF540View;

  private View buttonF560View;

  private View buttonF580View;

  private View buttonF5100View;

  /**
   * Binds every field and listener in one pass, in the order written. source must contain every id
   * used below. A lookup that finds no view, or a view of the wrong class, throws at that point;
   * fields and listeners applied before it stay on the fragment, and no binding object is returned
   * to unbind them. Each anonymous listener captures this target parameter, not the field, which
   * matters in unbind.
   */
  public BMFilterFragment_ViewBinding(final BMFilterFragment target, View source) {
    // Stored only for unbind. The listeners below never read this field; they use the captured
    // parameter.
    this.target = target;

    // One reusable local. Each clickable lookup assigns it, the view is then cast into a fragment
    // field if needed, saved in its slot and given a listener. The next lookup overwrites it, so
    // those three steps must stay together after each assignment.
    View view;
    // Plain field binding: the lookup and the type check happen in one call, and no listener is
    // attached. A view at nav_search_bar that is not a NavigationSearchBar stops construction here
    // rather than at first use.
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    // Two-step form, used when a view is both a fragment field and a click target.
    // findRequiredView returns the untyped View that gets the listener. castView then checks it
    // against Button separately, with a message naming only the field, so the two kinds of failure
    // can be told apart.
    view = Utils.findRequiredView(source, R.id.button_all_leagues, "field 'mButtonAllLeagues' and method 'onAllLeaguesClicked'");
    target.mButtonAllLeagues = Utils.castView(view, R.id.button_all_leagues, "field 'mButtonAllLeagues'", Button.class);
    // Saved in its slot before the listener is attached, so unbind can later find this exact view.
    buttonAllLeaguesView = view;
    // DebouncingOnClickListener lets a click through only while a class-wide enabled flag is set.
    // It clears the flag before calling doClick and sets it again from a task posted to the main
    // thread. A second tap on any debounced view, not just this one, is dropped until that task
    // runs. setOnClickListener also makes the view clickable and replaces any listener set on it
    // before.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the fragment captured from the constructor parameter. p0 is ignored because
        // onAllLeaguesClicked takes no argument.
        target.onAllLeaguesClicked();
      }
    });
    // Seven ExpanderFilterNew sections, from events through range, are bound as plain fields with
    // no listeners. A view at one of these ids that is not an ExpanderFilterNew stops construction
    // here.
    target.mExpanderEvents = Utils.findRequiredViewAsType(source, R.id.expander_events, "field 'mExpanderEvents'", ExpanderFilterNew.class);
    target.mExpanderLeagues = Utils.findRequiredViewAsType(source, R.id.expander_leagues, "field 'mExpanderLeagues'", ExpanderFilterNew.class);
    target.mExpanderDates = Utils.findRequiredViewAsType(source, R.id.expander_dates, "field 'mExpanderDates'", ExpanderFilterNew.class);
    target.mExpanderFrequency1 = Utils.findRequiredViewAsType(source, R.id.expander_frequency_1, "field 'mExpanderFrequency1'", ExpanderFilterNew.class);
    target.mExpanderFrequency2 = Utils.findRequiredViewAsType(source, R.id.expander_frequency_2, "field 'mExpanderFrequency2'", ExpanderFilterNew.class);
    target.mExpanderFrequency3 = Utils.findRequiredViewAsType(source, R.id.expander_frequency_3, "field 'mExpanderFrequency3'", ExpanderFilterNew.class);
    target.mExpanderRange = Utils.findRequiredViewAsType(source, R.id.expander_range, "field 'mExpanderRange'", ExpanderFilterNew.class);
    // Same two-step pattern as the all-leagues button: a Button field plus the no-argument handler
    // onSearchClicked.
    view = Utils.findRequiredView(source, R.id.button_search, "field 'mButtonSearch' and method 'onSearchClicked'");
    target.mButtonSearch = Utils.castView(view, R.id.button_search, "field 'mButtonSearch'", Button.class);
    // Kept for unbind, just like the all-leagues view.
    buttonSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    // mLayoutEvents gets no listener. Of the layouts bound in this pass, only the leagues layout
    // below is clickable.
    target.mLayoutEvents = Utils.findRequiredViewAsType(source, R.id.layout_events, "field 'mLayoutEvents'", LinearLayout.class);
    // Here the click target is a RelativeLayout, not a button. castView checks for RelativeLayout,
    // so changing the element type at layout_leagues means changing this class token and the
    // fragment's field type together.
    view = Utils.findRequiredView(source, R.id.layout_leagues, "field 'mLayoutLeagues' and method 'leaguesClicked'");
    target.mLayoutLeagues = Utils.castView(view, R.id.layout_leagues, "field 'mLayoutLeagues'", RelativeLayout.class);
    // Kept in the slot whose name carries a numeric suffix; unbind detaches the leagues listener
    // through that name.
    view2131362187 = view;
    // setOnClickListener makes the layout clickable as a side effect. unbind later passes null,
    // which removes the listener but does not turn clickable back off.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // leaguesClicked takes no argument, so the tapped layout is not passed on.
        target.leaguesClicked();
      }
    });
    // The four date buttons, from today through three days, are bound as SubTitleRoundButton
    // fields only. This binding attaches no listener to them.
    target.mButtonDateToday = Utils.findRequiredViewAsType(source, R.id.button_date_today, "field 'mButtonDateToday'", SubTitleRoundButton.class);
    target.mButtonDateTomorrow = Utils.findRequiredViewAsType(source, R.id.button_date_tomorrow, "field 'mButtonDateTomorrow'", SubTitleRoundButton.class);
    target.mButtonDate2Days = Utils.findRequiredViewAsType(source, R.id.button_date_2_days, "field 'mButtonDate2Days'", SubTitleRoundButton.class);
    target.mButtonDate3Days = Utils.findRequiredViewAsType(source, R.id.button_date_3_days, "field 'mButtonDate3Days'", SubTitleRoundButton.class);
    // Container layouts for the date, frequency and range sections. They are plain LinearLayout
    // fields, each with a type check and no listener.
    target.mLayoutDates = Utils.findRequiredViewAsType(source, R.id.layout_dates, "field 'mLayoutDates'", LinearLayout.class);
    target.mLayoutFrequency1 = Utils.findRequiredViewAsType(source, R.id.layout_frequency_1, "field 'mLayoutFrequency1'", LinearLayout.class);
    target.mLayoutFrequency2 = Utils.findRequiredViewAsType(source, R.id.layout_frequency_2, "field 'mLayoutFrequency2'", LinearLayout.class);
    target.mLayoutFrequency3 = Utils.findRequiredViewAsType(source, R.id.layout_frequency_3, "field 'mLayoutFrequency3'", LinearLayout.class);
    target.mLayoutRange = Utils.findRequiredViewAsType(source, R.id.layout_filter_range, "field 'mLayoutRange'", LinearLayout.class);
    // The view at button_favorites is bound to mButtonStar as an ImageButton. This binding gives
    // it no click handler.
    target.mButtonStar = Utils.findRequiredViewAsType(source, R.id.button_favorites, "field 'mButtonStar'", ImageButton.class);
    // RangeSeekBar is the com.jaygoo widget. This range bar and the probabilities bar two lines
    // below are bound as fields only, and no seek bar in this binding gets a change listener.
    target.mRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar, "field 'mRangeSeekBar'", RangeSeekBar.class);
    // The probabilities section binds an expander, a layout and a seek bar, following the same
    // lookup-and-check pattern as the other sections.
    target.mExpanderProbabilities = Utils.findRequiredViewAsType(source, R.id.expander_probabilities, "field 'mExpanderProbabilities'", ExpanderFilterNew.class);
    target.mLayoutProbabilities = Utils.findRequiredViewAsType(source, R.id.layout_filter_probabilities, "field 'mLayoutProbabilities'", LinearLayout.class);
    target.mProbabilitiesSeekBar = Utils.findRequiredViewAsType(source, R.id.probabilities_seek_bar, "field 'mProbabilitiesSeekBar'", RangeSeekBar.class);
    // The scored-goals section binds an expander, four layouts and four range seek bars, split
    // into local, visitor, local home and visitor away. Each layout and its seek bar have separate
    // ids and are checked separately.
    target.mExpanderScoredGoalsAvg = Utils.findRequiredViewAsType(source, R.id.expander_scored_goals_avg, "field 'mExpanderScoredGoalsAvg'", ExpanderFilterNew.class);
    target.mLayoutRangeLocalScoredAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_local_scored_avg, "field 'mLayoutRangeLocalScoredAvg'", LinearLayout.class);
    target.mLayoutRangeVisitorScoredAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_visitor_scored_avg, "field 'mLayoutRangeVisitorScoredAvg'", LinearLayout.class);
    target.mLayoutRangeLocalScoredHomeAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_local_scored_home_avg, "field 'mLayoutRangeLocalScoredHomeAvg'", LinearLayout.class);
    target.mLayoutRangeVisitorScoredAwayAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_visitor_scored_away_avg, "field 'mLayoutRangeVisitorScoredAwayAvg'", LinearLayout.class);
    target.mRangeSeekBarLocalScoredAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_local_scored_avg, "field 'mRangeSeekBarLocalScoredAvg'", RangeSeekBar.class);
    target.mRangeSeekBarVisitorScoredAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_visitor_scored_avg, "field 'mRangeSeekBarVisitorScoredAvg'", RangeSeekBar.class);
    target.mRangeSeekBarLocalScoredHomeAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_local_scored_home_avg, "field 'mRangeSeekBarLocalScoredHomeAvg'", RangeSeekBar.class);
    target.mRangeSeekBarVisitorScoredAwayAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_visitor_scored_away_avg, "field 'mRangeSeekBarVisitorScoredAwayAvg'", RangeSeekBar.class);
    // The conceded-goals section mirrors the scored block: one expander plus four layouts and four
    // range seek bars with the same four-way split.
    target.mExpanderConcededGoalsAvg = Utils.findRequiredViewAsType(source, R.id.expander_conceded_goals_avg, "field 'mExpanderConcededGoalsAvg'", ExpanderFilterNew.class);
    target.mLayoutRangeLocalConcededAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_local_conceded_avg, "field 'mLayoutRangeLocalConcededAvg'", LinearLayout.class);
    target.mLayoutRangeVisitorConcededAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_visitor_conceded_avg, "field 'mLayoutRangeVisitorConcededAvg'", LinearLayout.class);
    target.mRangeSeekBarLocalConcededAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_local_conceded_avg, "field 'mRangeSeekBarLocalConcededAvg'", RangeSeekBar.class);
    target.mRangeSeekBarVisitorConcededAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_visitor_conceded_avg, "field 'mRangeSeekBarVisitorConcededAvg'", RangeSeekBar.class);
    target.mLayoutRangeLocalConcededHomeAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_local_conceded_home_avg, "field 'mLayoutRangeLocalConcededHomeAvg'", LinearLayout.class);
    target.mLayoutRangeVisitorConcededAwayAvg = Utils.findRequiredViewAsType(source, R.id.layout_filter_range_visitor_conceded_away_avg, "field 'mLayoutRangeVisitorConcededAwayAvg'", LinearLayout.class);
    target.mRangeSeekBarLocalConcededHomeAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_local_conceded_home_avg, "field 'mRangeSeekBarLocalConcededHomeAvg'", RangeSeekBar.class);
    target.mRangeSeekBarVisitorConcededAwayAvg = Utils.findRequiredViewAsType(source, R.id.range_seek_bar_visitor_conceded_away_avg, "field 'mRangeSeekBarVisitorConcededAwayAvg'", RangeSeekBar.class);
    // The all-matches section binds an expander and two layouts. Each field name in the
    // description string must match the fragment's field exactly, since it is only used in error
    // messages next to that field.
    target.mExpanderFrequancyAllMatches = Utils.findRequiredViewAsType(source, R.id.expander_frequency_all_matches, "field 'mExpanderFrequancyAllMatches'", ExpanderFilterNew.class);
    target.mLayoutFrequencyAllMatches = Utils.findRequiredViewAsType(source, R.id.layout_frequency_all_matches, "field 'mLayoutFrequencyAllMatches'", LinearLayout.class);
    target.mLayoutAvgGoalsAllMatches = Utils.findRequiredViewAsType(source, R.id.layout_filter_avg_goals_all_matches, "field 'mLayoutAvgGoalsAllMatches'", LinearLayout.class);
    target.mExpanderAvgGoalsAllMatches = Utils.findRequiredViewAsType(source, R.id.expander_avg_goals_all_matches, "field 'mExpanderAvgGoalsAllMatches'", ExpanderFilterNew.class);
    // Four single RangeSeekBar fields with the seak_bar_ ids. They are separate from the eight
    // avg_all_matches_seek_bar views gathered into a list at the end of the constructor.
    target.mRangeSeekBarAllMacthesHomeTeam = Utils.findRequiredViewAsType(source, R.id.seak_bar_all_matches_home_team, "field 'mRangeSeekBarAllMacthesHomeTeam'", RangeSeekBar.class);
    target.mRangeSeekBarAllMacthesAwayTeam = Utils.findRequiredViewAsType(source, R.id.seak_bar_all_matches_away_team, "field 'mRangeSeekBarAllMacthesAwayTeam'", RangeSeekBar.class);
    target.mRangeSeekBarAllMacthesHomeTeamHome = Utils.findRequiredViewAsType(source, R.id.seak_bar_all_matches_home_team_home, "field 'mRangeSeekBarAllMacthesHomeTeamHome'", RangeSeekBar.class);
    target.mRangeSeekBarAllMacthesAwayTeamAway = Utils.findRequiredViewAsType(source, R.id.seak_bar_all_matches_away_team_away, "field 'mRangeSeekBarAllMacthesAwayTeamAway'", RangeSeekBar.class);
    // button_reset binds only a method. findRequiredView is used without castView because no field
    // receives the view, so any View subclass is accepted at this id.
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'reset'");
    buttonResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // reset() takes no parameter, so the view type never matters for this handler.
        target.reset();
      }
    });
    // First of the 17 event buttons. Each gets its own listener instance, and every one calls
    // onEventClicked with the tapped view. These lookups are untyped, and the Button check happens
    // in the mButtonsEvent lookup at the end of the constructor.
    view = Utils.findRequiredView(source, R.id.button_under_15, "method 'onEventClicked'");
    buttonUnder15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts p0 to Button. On failure its message names doClick parameter 0 and
        // onEventClicked parameter 0. The mButtonsEvent lookup later in the constructor already
        // demands a Button at this id, so for taps delivered to this view the cast holds.
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Same wiring as button_under_15. The fragment receives the over-1.5 Button itself, index 1 in
    // mButtonsEvent.
    view = Utils.findRequiredView(source, R.id.button_over_15, "method 'onEventClicked'");
    buttonOver15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // The under and over 2.5 and 3.5 buttons continue the pattern at indexes 2 to 5 of
    // mButtonsEvent.
    view = Utils.findRequiredView(source, R.id.button_under_25, "method 'onEventClicked'");
    buttonUnder25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_25, "method 'onEventClicked'");
    buttonOver25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_35, "method 'onEventClicked'");
    buttonUnder35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_35, "method 'onEventClicked'");
    buttonOver35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // button_gg and button_ng, at indexes 6 and 7, share onEventClicked with the goal-line
    // buttons. The handler alone decides what each one means.
    view = Utils.findRequiredView(source, R.id.button_gg, "method 'onEventClicked'");
    buttonGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ng, "method 'onEventClicked'");
    buttonNgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // The _ht buttons start here, at index 8. Each still passes its own Button, so the handler can
    // compare it against entries in mButtonsEvent.
    view = Utils.findRequiredView(source, R.id.button_under_05_ht, "method 'onEventClicked'");
    buttonUnder05HtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_05_ht, "method 'onEventClicked'");
    buttonOver05HtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_15_ht, "method 'onEventClicked'");
    buttonUnder15HtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_15_ht, "method 'onEventClicked'");
    buttonOver15HtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // The corner buttons, at indexes 12 to 15, use the same handler and the same Button cast as
    // every other event button.
    view = Utils.findRequiredView(source, R.id.button_corners_under_95, "method 'onEventClicked'");
    buttonCornersUnder95View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_corners_over_95, "method 'onEventClicked'");
    buttonCornersOver95View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_corners_under_105, "method 'onEventClicked'");
    buttonCornersUnder105View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_corners_over_105, "method 'onEventClicked'");
    buttonCornersOver105View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // button_draw is the last listener bound to onEventClicked and the last entry, index 16, of
    // mButtonsEvent.
    view = Utils.findRequiredView(source, R.id.button_draw, "method 'onEventClicked'");
    buttonDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // First f1 local button. For example, tapping button_f1_30 calls onFrequency1LocalClicked with
    // the Button that sits at index 2 of mButtonsFrequency1Local, because that list is filled in
    // the same 10, 20, … 100 order.
    view = Utils.findRequiredView(source, R.id.button_f1_10, "method 'onFrequency1LocalClicked'");
    buttonF110View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cast message names onFrequency1LocalClicked. Every f1 local id is also looked up as
        // a Button for mButtonsFrequency1Local, so a non-Button stops construction before any tap.
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_20, "method 'onFrequency1LocalClicked'");
    buttonF120View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_30, "method 'onFrequency1LocalClicked'");
    buttonF130View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_40, "method 'onFrequency1LocalClicked'");
    buttonF140View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_50, "method 'onFrequency1LocalClicked'");
    buttonF150View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_60, "method 'onFrequency1LocalClicked'");
    buttonF160View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_70, "method 'onFrequency1LocalClicked'");
    buttonF170View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_80, "method 'onFrequency1LocalClicked'");
    buttonF180View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_90, "method 'onFrequency1LocalClicked'");
    buttonF190View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    // button_f1_100 closes the f1 local group at index 9 of its list.
    view = Utils.findRequiredView(source, R.id.button_f1_100, "method 'onFrequency1LocalClicked'");
    buttonF1100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1LocalClicked", 0, Button.class));
      }
    });
    // The f1 visitor group starts here. The ids end in v and route to onFrequency1VisitorClicked;
    // for example, button_f1_40v is index 3 of mButtonsFrequency1Visitor.
    view = Utils.findRequiredView(source, R.id.button_f1_10v, "method 'onFrequency1VisitorClicked'");
    buttonF110vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_20v, "method 'onFrequency1VisitorClicked'");
    buttonF120vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_30v, "method 'onFrequency1VisitorClicked'");
    buttonF130vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_40v, "method 'onFrequency1VisitorClicked'");
    buttonF140vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_50v, "method 'onFrequency1VisitorClicked'");
    buttonF150vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_60v, "method 'onFrequency1VisitorClicked'");
    buttonF160vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_70v, "method 'onFrequency1VisitorClicked'");
    buttonF170vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_80v, "method 'onFrequency1VisitorClicked'");
    buttonF180vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f1_90v, "method 'onFrequency1VisitorClicked'");
    buttonF190vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    // button_f1_100v is the last f1 visitor listener, at index 9.
    view = Utils.findRequiredView(source, R.id.button_f1_100v, "method 'onFrequency1VisitorClicked'");
    buttonF1100vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency1VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency1VisitorClicked", 0, Button.class));
      }
    });
    // The f2 local group starts here. It has the same ten-step layout, routes to
    // onFrequency2LocalClicked and mirrors mButtonsFrequency2Local.
    view = Utils.findRequiredView(source, R.id.button_f2_10, "method 'onFrequency2LocalClicked'");
    buttonF210View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_20, "method 'onFrequency2LocalClicked'");
    buttonF220View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_30, "method 'onFrequency2LocalClicked'");
    buttonF230View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_40, "method 'onFrequency2LocalClicked'");
    buttonF240View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_50, "method 'onFrequency2LocalClicked'");
    buttonF250View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_60, "method 'onFrequency2LocalClicked'");
    buttonF260View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_70, "method 'onFrequency2LocalClicked'");
    buttonF270View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_80, "method 'onFrequency2LocalClicked'");
    buttonF280View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_90, "method 'onFrequency2LocalClicked'");
    buttonF290View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_100, "method 'onFrequency2LocalClicked'");
    buttonF2100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalClicked", 0, Button.class));
      }
    });
    // The f2 visitor group starts here, with ids ending in v, routed to
    // onFrequency2VisitorClicked. For example, tapping button_f2_30v passes index 2 of
    // mButtonsFrequency2Visitor.
    view = Utils.findRequiredView(source, R.id.button_f2_10v, "method 'onFrequency2VisitorClicked'");
    buttonF210vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_20v, "method 'onFrequency2VisitorClicked'");
    buttonF220vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_30v, "method 'onFrequency2VisitorClicked'");
    buttonF230vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_40v, "method 'onFrequency2VisitorClicked'");
    buttonF240vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_50v, "method 'onFrequency2VisitorClicked'");
    buttonF250vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_60v, "method 'onFrequency2VisitorClicked'");
    buttonF260vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_70v, "method 'onFrequency2VisitorClicked'");
    buttonF270vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_80v, "method 'onFrequency2VisitorClicked'");
    buttonF280vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_90v, "method 'onFrequency2VisitorClicked'");
    buttonF290vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_100v, "method 'onFrequency2VisitorClicked'");
    buttonF2100vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorClicked", 0, Button.class));
      }
    });
    // The f2 ids ending in h1 start here, routed to onFrequency2LocalAllMatchesClicked and
    // mirrored by mButtonsFrequency2LocalAllMatches.
    view = Utils.findRequiredView(source, R.id.button_f2_10h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF210h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_20h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF220h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_30h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF230h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_40h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF240h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_50h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF250h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_60h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF260h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_70h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF270h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_80h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF280h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_90h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF290h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_100h1, "method 'onFrequency2LocalAllMatchesClicked'");
    buttonF2100h1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2LocalAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2LocalAllMatchesClicked", 0, Button.class));
      }
    });
    // The f2 ids ending in v1 start here, routed to onFrequency2VisitorAllMatchesClicked and
    // mirrored by mButtonsFrequency2VisitorAllMatches.
    view = Utils.findRequiredView(source, R.id.button_f2_10v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF210v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_20v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF220v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_30v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF230v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_40v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF240v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_50v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF250v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_60v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF260v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_70v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF270v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_80v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF280v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_90v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF290v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f2_100v1, "method 'onFrequency2VisitorAllMatchesClicked'");
    buttonF2100v1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency2VisitorAllMatchesClicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency2VisitorAllMatchesClicked", 0, Button.class));
      }
    });
    // The f5 group has five buttons, not ten, in steps of 20. All of them route to
    // onFrequency3Clicked, the handler whose name differs from the f5 ids.
    view = Utils.findRequiredView(source, R.id.button_f5_20, "method 'onFrequency3Clicked'");
    buttonF520View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency3Clicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency3Clicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f5_40, "method 'onFrequency3Clicked'");
    buttonF540View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency3Clicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency3Clicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f5_60, "method 'onFrequency3Clicked'");
    buttonF560View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency3Clicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency3Clicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f5_80, "method 'onFrequency3Clicked'");
    buttonF580View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency3Clicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency3Clicked", 0, Button.class));
      }
    });
    // button_f5_100 is the last listener bound in the constructor. The list assignments below only
    // look views up again and attach nothing.
    view = Utils.findRequiredView(source, R.id.button_f5_100, "method 'onFrequency3Clicked'");
    buttonF5100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequency3Clicked(Utils.<Button>castParam(p0, "doClick", 0, "onFrequency3Clicked", 0, Button.class));
      }
    });
    // Second lookup of the 17 event ids, this time typed as Button. Lookups by the same id under
    // the same source return the same objects, so the list holds the very buttons that got
    // listeners above. Argument order sets the index, from button_under_15 at 0 to button_draw at
    // 16. The required lookups throw rather than return null, so listFilteringNull keeps all 17
    // entries.
    target.mButtonsEvent = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_under_15, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_15, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_25, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_25, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_35, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_35, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_gg, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_ng, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_05_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_05_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_15_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_15_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_corners_under_95, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_corners_over_95, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_corners_under_105, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_corners_over_105, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_draw, "field 'mButtonsEvent'", Button.class));
    // Ten f1 local buttons in 10-step order; for example, button_f1_70 lands at index 6. Every
    // entry is checked as a Button, which is what makes the earlier castParam calls for these ids
    // hold.
    target.mButtonsFrequency1Local = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_10, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_20, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_30, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_40, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_50, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_60, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_70, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_80, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_90, "field 'mButtonsFrequency1Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_100, "field 'mButtonsFrequency1Local'", Button.class));
    // Ten f1 visitor buttons, ordered like the local list, so the same index refers to the same
    // step on both sides.
    target.mButtonsFrequency1Visitor = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_10v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_20v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_30v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_40v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_50v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_60v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_70v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_80v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_90v, "field 'mButtonsFrequency1Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f1_100v, "field 'mButtonsFrequency1Visitor'", Button.class));
    // Ten f2 local buttons. They come in the same index order as their listeners above.
    target.mButtonsFrequency2Local = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_10, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_20, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_30, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_40, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_50, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_60, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_70, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_80, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_90, "field 'mButtonsFrequency2Local'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_100, "field 'mButtonsFrequency2Local'", Button.class));
    // Ten f2 visitor buttons; button_f2_100v is index 9.
    target.mButtonsFrequency2Visitor = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_10v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_20v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_30v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_40v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_50v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_60v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_70v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_80v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_90v, "field 'mButtonsFrequency2Visitor'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_100v, "field 'mButtonsFrequency2Visitor'", Button.class));
    // Ten f2 buttons with ids ending in h1, in the same 10-step order.
    target.mButtonsFrequency2LocalAllMatches = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_10h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_20h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_30h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_40h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_50h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_60h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_70h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_80h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_90h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_100h1, "field 'mButtonsFrequency2LocalAllMatches'", Button.class));
    // Ten f2 buttons with ids ending in v1, in the same 10-step order.
    target.mButtonsFrequency2VisitorAllMatches = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_10v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_20v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_30v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_40v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_50v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_60v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_70v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_80v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_90v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f2_100v1, "field 'mButtonsFrequency2VisitorAllMatches'", Button.class));
    // Five f5 buttons; for example, button_f5_60 is index 2 and button_f5_100 is index 4.
    target.mButtonsFrequency3 = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_f5_20, "field 'mButtonsFrequency3'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f5_40, "field 'mButtonsFrequency3'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f5_60, "field 'mButtonsFrequency3'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f5_80, "field 'mButtonsFrequency3'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_f5_100, "field 'mButtonsFrequency3'", Button.class));
    // Eight RangeSeekBars in suffix order, so each index is the id suffix minus one; for example,
    // avg_all_matches_seek_bar_5 is index 4. None of them gets a listener here.
    target.mAvgGoalsAllMatchesSeekBars = Utils.listFilteringNull(Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_1, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class), Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_2, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class), Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_3, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class), Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_4, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class), Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_5, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class), Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_6, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class), Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_7, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class), Utils.<RangeSeekBar>findRequiredViewAsType(source, R.id.avg_all_matches_seek_bar_8, "field 'mAvgGoalsAllMatchesSeekBars'", RangeSeekBar.class));
  }

  /**
   * Undoes the constructor. It clears the fragment's fields and lists, then detaches and forgets
   * each listener the binding attached. It must run at most once per binding; a second call
   * throws.
   */
  @Override
  public void unbind() {
    // Local copy, so the fragment can still be reached for clearing after the field is nulled on
    // the next lines.
    BMFilterFragment target = this.target;
    // A second call fails loudly with IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so once this line runs the binding counts as spent, even if a
    // later step throws.
    this.target = null;

    // Sets every view field the constructor filled to null, so the fragment stops holding views
    // from this layout. Fragment code that reads these fields after unbind gets null.
    target.mNavSearchBar = null;
    target.mButtonAllLeagues = null;
    target.mExpanderEvents = null;
    target.mExpanderLeagues = null;
    target.mExpanderDates = null;
    target.mExpanderFrequency1 = null;
    target.mExpanderFrequency2 = null;
    target.mExpanderFrequency3 = null;
    target.mExpanderRange = null;
    target.mButtonSearch = null;
    target.mLayoutEvents = null;
    target.mLayoutLeagues = null;
    // The date buttons, layouts and seek bars are cleared here too, even though they never had
    // listeners.
    target.mButtonDateToday = null;
    target.mButtonDateTomorrow = null;
    target.mButtonDate2Days = null;
    target.mButtonDate3Days = null;
    target.mLayoutDates = null;
    target.mLayoutFrequency1 = null;
    target.mLayoutFrequency2 = null;
    target.mLayoutFrequency3 = null;
    target.mLayoutRange = null;
    target.mButtonStar = null;
    target.mRangeSeekBar = null;
    target.mExpanderProbabilities = null;
    target.mLayoutProbabilities = null;
    target.mProbabilitiesSeekBar = null;
    target.mExpanderScoredGoalsAvg = null;
    target.mLayoutRangeLocalScoredAvg = null;
    target.mLayoutRangeVisitorScoredAvg = null;
    target.mLayoutRangeLocalScoredHomeAvg = null;
    target.mLayoutRangeVisitorScoredAwayAvg = null;
    target.mRangeSeekBarLocalScoredAvg = null;
    target.mRangeSeekBarVisitorScoredAvg = null;
    target.mRangeSeekBarLocalScoredHomeAvg = null;
    target.mRangeSeekBarVisitorScoredAwayAvg = null;
    target.mExpanderConcededGoalsAvg = null;
    target.mLayoutRangeLocalConcededAvg = null;
    target.mLayoutRangeVisitorConcededAvg = null;
    target.mRangeSeekBarLocalConcededAvg = null;
    target.mRangeSeekBarVisitorConcededAvg = null;
    target.mLayoutRangeLocalConcededHomeAvg = null;
    target.mLayoutRangeVisitorConcededAwayAvg = null;
    target.mRangeSeekBarLocalConcededHomeAvg = null;
    target.mRangeSeekBarVisitorConcededAwayAvg = null;
    target.mExpanderFrequancyAllMatches = null;
    target.mLayoutFrequencyAllMatches = null;
    target.mLayoutAvgGoalsAllMatches = null;
    target.mExpanderAvgGoalsAllMatches = null;
    target.mRangeSeekBarAllMacthesHomeTeam = null;
    target.mRangeSeekBarAllMacthesAwayTeam = null;
    target.mRangeSeekBarAllMacthesHomeTeamHome = null;
    target.mRangeSeekBarAllMacthesAwayTeamAway = null;
    // The eight list fields are set to null rather than emptied, and the list objects themselves
    // are left untouched.
    target.mButtonsEvent = null;
    target.mButtonsFrequency1Local = null;
    target.mButtonsFrequency1Visitor = null;
    target.mButtonsFrequency2Local = null;
    target.mButtonsFrequency2Visitor = null;
    target.mButtonsFrequency2LocalAllMatches = null;
    target.mButtonsFrequency2VisitorAllMatches = null;
    target.mButtonsFrequency3 = null;
    target.mAvgGoalsAllMatchesSeekBars = null;

    // Removing each listener matters because every anonymous listener captured the constructor's
    // target parameter, not this.target. If it were left attached, a view that lives on would
    // still call into the fragment. Nulling the slot afterward drops the binding's own reference
    // to the view.
    buttonAllLeaguesView.setOnClickListener(null);
    buttonAllLeaguesView = null;
    buttonSearchView.setOnClickListener(null);
    buttonSearchView = null;
    // Passing null removes whatever click listener the view holds at this point, including one the
    // fragment may have set itself after binding, and the layout stays clickable.
    view2131362187.setOnClickListener(null);
    view2131362187 = null;
    // The reset slot is cleared like the others. After this, the binding holds no reference to
    // that button at all.
    buttonResetView.setOnClickListener(null);
    buttonResetView = null;
    // The 17 event slots are cleared in the same order they were bound.
    buttonUnder15View.setOnClickListener(null);
    buttonUnder15View = null;
    buttonOver15View.setOnClickListener(null);
    buttonOver15View = null;
    buttonUnder25View.setOnClickListener(null);
    buttonUnder25View = null;
    buttonOver25View.setOnClickListener(null);
    buttonOver25View = null;
    buttonUnder35View.setOnClickListener(null);
    buttonUnder35View = null;
    buttonOver35View.setOnClickListener(null);
    buttonOver35View = null;
    buttonGgView.setOnClickListener(null);
    buttonGgView = null;
    buttonNgView.setOnClickListener(null);
    buttonNgView = null;
    buttonUnder05HtView.setOnClickListener(null);
    buttonUnder05HtView = null;
    buttonOver05HtView.setOnClickListener(null);
    buttonOver05HtView = null;
    buttonUnder15HtView.setOnClickListener(null);
    buttonUnder15HtView = null;
    buttonOver15HtView.setOnClickListener(null);
    buttonOver15HtView = null;
    buttonCornersUnder95View.setOnClickListener(null);
    buttonCornersUnder95View = null;
    buttonCornersOver95View.setOnClickListener(null);
    buttonCornersOver95View = null;
    buttonCornersUnder105View.setOnClickListener(null);
    buttonCornersUnder105View = null;
    buttonCornersOver105View.setOnClickListener(null);
    buttonCornersOver105View = null;
    buttonDrawView.setOnClickListener(null);
    buttonDrawView = null;
    // The f1 local slots, button_f1_10 through button_f1_100, lose their listeners.
    buttonF110View.setOnClickListener(null);
    buttonF110View = null;
    buttonF120View.setOnClickListener(null);
    buttonF120View = null;
    buttonF130View.setOnClickListener(null);
    buttonF130View = null;
    buttonF140View.setOnClickListener(null);
    buttonF140View = null;
    buttonF150View.setOnClickListener(null);
    buttonF150View = null;
    buttonF160View.setOnClickListener(null);
    buttonF160View = null;
    buttonF170View.setOnClickListener(null);
    buttonF170View = null;
    buttonF180View.setOnClickListener(null);
    buttonF180View = null;
    buttonF190View.setOnClickListener(null);
    buttonF190View = null;
    buttonF1100View.setOnClickListener(null);
    buttonF1100View = null;
    // The f1 visitor slots are cleared.
    buttonF110vView.setOnClickListener(null);
    buttonF110vView = null;
    buttonF120vView.setOnClickListener(null);
    buttonF120vView = null;
    buttonF130vView.setOnClickListener(null);
    buttonF130vView = null;
    buttonF140vView.setOnClickListener(null);
    buttonF140vView = null;
    buttonF150vView.setOnClickListener(null);
    buttonF150vView = null;
    buttonF160vView.setOnClickListener(null);
    buttonF160vView = null;
    buttonF170vView.setOnClickListener(null);
    buttonF170vView = null;
    buttonF180vView.setOnClickListener(null);
    buttonF180vView = null;
    buttonF190vView.setOnClickListener(null);
    buttonF190vView = null;
    buttonF1100vView.setOnClickListener(null);
    buttonF1100vView = null;
    // The f2 local slots are cleared.
    buttonF210View.setOnClickListener(null);
    buttonF210View = null;
    buttonF220View.setOnClickListener(null);
    buttonF220View = null;
    buttonF230View.setOnClickListener(null);
    buttonF230View = null;
    buttonF240View.setOnClickListener(null);
    buttonF240View = null;
    buttonF250View.setOnClickListener(null);
    buttonF250View = null;
    buttonF260View.setOnClickListener(null);
    buttonF260View = null;
    buttonF270View.setOnClickListener(null);
    buttonF270View = null;
    buttonF280View.setOnClickListener(null);
    buttonF280View = null;
    buttonF290View.setOnClickListener(null);
    buttonF290View = null;
    buttonF2100View.setOnClickListener(null);
    buttonF2100View = null;
    // The f2 visitor slots are cleared.
    buttonF210vView.setOnClickListener(null);
    buttonF210vView = null;
    buttonF220vView.setOnClickListener(null);
    buttonF220vView = null;
    buttonF230vView.setOnClickListener(null);
    buttonF230vView = null;
    buttonF240vView.setOnClickListener(null);
    buttonF240vView = null;
    buttonF250vView.setOnClickListener(null);
    buttonF250vView = null;
    buttonF260vView.setOnClickListener(null);
    buttonF260vView = null;
    buttonF270vView.setOnClickListener(null);
    buttonF270vView = null;
    buttonF280vView.setOnClickListener(null);
    buttonF280vView = null;
    buttonF290vView.setOnClickListener(null);
    buttonF290vView = null;
    buttonF2100vView.setOnClickListener(null);
    buttonF2100vView = null;
    // The f2 slots ending in h1 are cleared.
    buttonF210h1View.setOnClickListener(null);
    buttonF210h1View = null;
    buttonF220h1View.setOnClickListener(null);
    buttonF220h1View = null;
    buttonF230h1View.setOnClickListener(null);
    buttonF230h1View = null;
    buttonF240h1View.setOnClickListener(null);
    buttonF240h1View = null;
    buttonF250h1View.setOnClickListener(null);
    buttonF250h1View = null;
    buttonF260h1View.setOnClickListener(null);
    buttonF260h1View = null;
    buttonF270h1View.setOnClickListener(null);
    buttonF270h1View = null;
    buttonF280h1View.setOnClickListener(null);
    buttonF280h1View = null;
    buttonF290h1View.setOnClickListener(null);
    buttonF290h1View = null;
    buttonF2100h1View.setOnClickListener(null);
    buttonF2100h1View = null;
    // The f2 slots ending in v1 are cleared.
    buttonF210v1View.setOnClickListener(null);
    buttonF210v1View = null;
    buttonF220v1View.setOnClickListener(null);
    buttonF220v1View = null;
    buttonF230v1View.setOnClickListener(null);
    buttonF230v1View = null;
    buttonF240v1View.setOnClickListener(null);
    buttonF240v1View = null;
    buttonF250v1View.setOnClickListener(null);
    buttonF250v1View = null;
    buttonF260v1View.setOnClickListener(null);
    buttonF260v1View = null;
    buttonF270v1View.setOnClickListener(null);
    buttonF270v1View = null;
    buttonF280v1View.setOnClickListener(null);
    buttonF280v1View = null;
    buttonF290v1View.setOnClickListener(null);
    buttonF290v1View = null;
    buttonF2100v1View.setOnClickListener(null);
    buttonF2100v1View = null;
    // The five f5 slots are cleared last. After this, the binding holds no views and no fragment,
    // and only the exception check above is left.
    buttonF520View.setOnClickListener(null);
    buttonF520View = null;
    buttonF540View.setOnClickListener(null);
    buttonF540View = null;
    buttonF560View.setOnClickListener(null);
    buttonF560View = null;
    buttonF580View.setOnClickListener(null);
    buttonF580View = null;
    buttonF5100View.setOnClickListener(null);
    buttonF5100View = null;
  }
}
