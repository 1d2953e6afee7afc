/*
 * Connects a MachineFragment to the views in its inflated layout and later disconnects it, in the
 * ButterKnife Unbinder pattern. The constructor looks up each view by id, stores it in a field of
 * the fragment, and attaches debounced click listeners that call back into the fragment:
 * onSearchClicked for the search button, onEventClicked for each of the 44 event buttons, and
 * onAddMatchClicked and onRemoveMatchClicked for the match buttons. The same event buttons are
 * also gathered into the fragment's mButtonsEvent list. unbind must be called once, after the
 * constructor, to clear the fragment's view fields and remove every listener; a second call
 * throws.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.NavigationSearchBar;
import com.brarevan.widgets.SubTitleRoundButton;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Binds MachineFragment's views and click handlers. Every lookup is required: a missing id or a view
 * of another class throws IllegalStateException naming the field or method.
 */
public class MachineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until the first unbind, and unbind
   * uses it to detect a repeated call.
   */
  private MachineFragment target;

  /**
   * Each private View field below keeps a view that received a click listener, so unbind can reach
   * the same object again to remove that listener. Views that only fill a fragment field, such as
   * the star button or the seek bars, get no listener and so have no field here.
   */
  private View buttonSearchView;

  /**
   * The correct-scores button is the first event button given a listener, but it is the last entry
   * of mButtonsEvent.
   */
  private View buttonCorrectScoresView;

  /**
   * The fields from here through button1x2GGNGView follow the listener order in the constructor,
   * and unbind clears them in that same order. Each of them routes clicks to onEventClicked.
   */
  private View button1View;

  private View buttonXView;

  private View button2View;

  private View buttonUnder05View;

  private View buttonOver05View;

  private View buttonUnder15View;

  private View buttonOver15View;

  private View buttonUnder25View;

  private View buttonOver25View;

  private View buttonUnder35View;

  private View buttonOver35View;

  private View buttonUnder45View;

  private View buttonOver45View;

  private View buttonGgView;

  private View buttonNgView;

  private View buttonUnder05HtView;

  private View buttonOver05HtView;

  private View buttonUnder15HtView;

  private View buttonOver15HtView;

  private View buttonUnder15LocalTeamView;

  private View buttonOver15LocalTeamView;

  private View buttonUnder25LocalTeamView;

  private View buttonOver25LocalTeamView;

  private View buttonUnder15VisitorTeamView;

  private View buttonOver15VisitorTeamView;

  private View buttonUnder25VisitorTeamView;

  private View buttonOver25VisitorTeamView;

  private View button1HTView;

  private View buttonXHTView;

  private View button2HTView;

  private View button1x2Uo25View;

  private View button1XView;

  private View button12View;

  private View buttonX2View;

  private View buttonCU75View;

  private View buttonCO75View;

  private View buttonCU85View;

  private View buttonCO85View;

  private View buttonCU95View;

  private View buttonCO95View;

  private View buttonCU105View;

  private View buttonCO105View;

  /**
   * Last of the 44 event-button fields. Its id, button_1x2_GGNG, appears in mButtonsEvent ahead of
   * button_1x2_uo25, which is the reverse of the listener order.
   */
  private View button1x2GGNGView;

  /**
   * The add and remove match buttons call handlers that take no argument, so their listeners never
   * cast the clicked view.
   */
  private View buttonAddMatchView;

  private View buttonRemoveMatchView;

  /**
   * source is the root of the fragment's inflated layout, and every id is searched under it. The
   * binding holds on to the views it wires until unbind, so one binding should be unbound before
   * the fragment is bound to a new view.
   */
  public MachineFragment_ViewBinding(final MachineFragment target, View source) {
    // Set before any lookup. If a lookup throws, the constructor never returns, and no Unbinder
    // exists to clear the fields already written on the fragment.
    this.target = target;

    // The same local is reused for every view that needs both a stored reference and a listener.
    // It is reassigned before each use.
    View view;
    // A view that is absent under source, or is not a NavigationSearchBar, throws
    // IllegalStateException. The message names mNavSearchBar, so a broken layout fails at bind
    // time and not later at first use.
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    // The search view is found first without a type, because it must serve both as the Button
    // field and as the target of a listener. That is why the description names the field and the
    // method together.
    view = Utils.findRequiredView(source, R.id.button_search, "field 'mButtonSearch' and method 'onSearchClicked'");
    // castView checks the class of the view already found instead of looking it up again. A view
    // that is not a Button throws, and the message names only the field.
    target.mButtonSearch = Utils.castView(view, R.id.button_search, "field 'mButtonSearch'", Button.class);
    // Keeps this reference so unbind can remove the listener. Clearing mButtonSearch on the
    // fragment alone would leave the listener attached.
    buttonSearchView = view;
    // DebouncingOnClickListener runs doClick only while its enabled flag is set. It clears the
    // flag and posts a runnable on the view to restore it, so a fast double tap reaches the
    // handler once. The flag is static in ButterKnife and shared by all these listeners, so taps
    // on two different buttons within the same pass also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the debounced callback. It runs on the UI thread, after the listener has
      // checked and cleared its enabled flag.
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so clearing this.target in unbind
        // does not stop the call. Only removing the listener does that.
        target.onSearchClicked();
      }
    });
    // The star button is bound as a field only, with no listener here. Any reaction to taps on it
    // must be set up by the fragment itself.
    target.mButtonStar = Utils.findRequiredViewAsType(source, R.id.button_favorites, "field 'mButtonStar'", ImageButton.class);
    target.mTextMatchesNumber = Utils.findRequiredViewAsType(source, R.id.text_matches_number, "field 'mTextMatchesNumber'", TextView.class);
    // RangeSeekBar comes from the jaygoo widget library, and the cast to that class is checked
    // like the built-in view types.
    target.mRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.range_seek_bar, "field 'mRangeSeekBar'", RangeSeekBar.class);
    target.mTextTotalMinBottom = Utils.findRequiredViewAsType(source, R.id.text_total_min_bottom, "field 'mTextTotalMinBottom'", TextView.class);
    target.mTextTotalMaxBottom = Utils.findRequiredViewAsType(source, R.id.text_total_max_bottom, "field 'mTextTotalMaxBottom'", TextView.class);
    // The four date buttons must be SubTitleRoundButton or a subclass, since castView tests with
    // isInstance. A plain Button at one of these ids throws at bind time.
    target.mButtonDateToday = Utils.findRequiredViewAsType(source, R.id.button_date_today, "field 'mButtonDateToday'", SubTitleRoundButton.class);
    target.mButtonDateTomorrow = Utils.findRequiredViewAsType(source, R.id.button_date_tomorrow, "field 'mButtonDateTomorrow'", SubTitleRoundButton.class);
    target.mButtonDate2Days = Utils.findRequiredViewAsType(source, R.id.button_date_2_days, "field 'mButtonDate2Days'", SubTitleRoundButton.class);
    target.mButtonDate3Days = Utils.findRequiredViewAsType(source, R.id.button_date_3_days, "field 'mButtonDate3Days'", SubTitleRoundButton.class);
    // Field lookups carry no listeners, so their order matters only for which error is reported
    // first when several ids are missing.
    target.mLayoutLeagues = Utils.findRequiredViewAsType(source, R.id.layout_leagues, "field 'mLayoutLeagues'", RelativeLayout.class);
    target.mTextLeagues = Utils.findRequiredViewAsType(source, R.id.text_leagues, "field 'mTextLeagues'", TextView.class);
    // The events expander and its layout are bound separately. The fields never link them, so
    // showing and hiding the layout is up to the fragment.
    target.mExpanderEvents = Utils.findRequiredViewAsType(source, R.id.expander_events, "field 'mExpanderEvents'", ExpanderFilterNew.class);
    target.mLayoutEvents = Utils.findRequiredViewAsType(source, R.id.layout_events, "field 'mLayoutEvents'", LinearLayout.class);
    // Same split as for events: an expander, a seek bar, a label and a container. All four must
    // exist, or binding fails.
    target.mExpanderProbabilities = Utils.findRequiredViewAsType(source, R.id.expander_probabilities, "field 'mExpanderProbabilities'", ExpanderFilterNew.class);
    target.mProbabilitiesSeekBar = Utils.findRequiredViewAsType(source, R.id.probabilities_seek_bar, "field 'mProbabilitiesSeekBar'", RangeSeekBar.class);
    target.mTextProbabilities = Utils.findRequiredViewAsType(source, R.id.text_probabilities, "field 'mTextProbabilities'", TextView.class);
    target.mLayoutProbabilities = Utils.findRequiredViewAsType(source, R.id.layout_filter_probabilities, "field 'mLayoutProbabilities'", LinearLayout.class);
    // The description names only the method, because no fragment field receives this view
    // directly. It reaches the fragment only through the mButtonsEvent list at the end of the
    // constructor.
    view = Utils.findRequiredView(source, R.id.button_correct_scores, "method 'onEventClicked'");
    // Stored only for unbind. Event buttons are otherwise reached through mButtonsEvent.
    buttonCorrectScoresView = view;
    // All 44 event listeners share one body. The only thing that tells the handler which market
    // was tapped is the Button it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked view to the Button that onEventClicked expects. Every
        // event id is also fetched as a Button when mButtonsEvent is filled, and that runs before
        // the constructor returns, so any class mismatch fails during binding and this cast cannot
        // fail later for these views.
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // From here on, each event button repeats the same three steps: a required lookup, storing the
    // view for unbind, and a debounced listener that passes the clicked Button to onEventClicked.
    view = Utils.findRequiredView(source, R.id.button_1, "method 'onEventClicked'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_x, "method 'onEventClicked'");
    buttonXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2, "method 'onEventClicked'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // The under and over buttons come in pairs per threshold, under first. The pairs at 0.5
    // through 4.5 are wired here in rising order, and mButtonsEvent keeps that order.
    view = Utils.findRequiredView(source, R.id.button_under_05, "method 'onEventClicked'");
    buttonUnder05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_05, "method 'onEventClicked'");
    buttonOver05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_15, "method 'onEventClicked'");
    buttonUnder15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_15, "method 'onEventClicked'");
    buttonOver15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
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
    view = Utils.findRequiredView(source, R.id.button_under_45, "method 'onEventClicked'");
    buttonUnder45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_45, "method 'onEventClicked'");
    buttonOver45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // The gg and ng pair sits between the full-time totals and the half-time totals, both here and
    // in mButtonsEvent.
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
    // The ids ending in _ht form a separate block of four buttons. They call the same handler,
    // which can only tell them apart by the Button instance.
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
    // Local-team and visitor-team totals come in two groups of four, at 1.5 and 2.5 each, in the
    // same pairing as the other under and over buttons.
    view = Utils.findRequiredView(source, R.id.button_under_15_local_team, "method 'onEventClicked'");
    buttonUnder15LocalTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_15_local_team, "method 'onEventClicked'");
    buttonOver15LocalTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_25_local_team, "method 'onEventClicked'");
    buttonUnder25LocalTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_25_local_team, "method 'onEventClicked'");
    buttonOver25LocalTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_15_visitor_team, "method 'onEventClicked'");
    buttonUnder15VisitorTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_15_visitor_team, "method 'onEventClicked'");
    buttonOver15VisitorTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_25_visitor_team, "method 'onEventClicked'");
    buttonUnder25VisitorTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_25_visitor_team, "method 'onEventClicked'");
    buttonOver25VisitorTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // These ids use mixed case, such as button_1HT and button_XHT. Resource ids are
    // case-sensitive, so the layout must match exactly or binding throws.
    view = Utils.findRequiredView(source, R.id.button_1HT, "method 'onEventClicked'");
    button1HTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_XHT, "method 'onEventClicked'");
    buttonXHTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2HT, "method 'onEventClicked'");
    button2HTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Listener order puts button_1x2_uo25 before button_1x2_GGNG. mButtonsEvent swaps them, so a
    // button's listener position and its list index differ from this point on.
    view = Utils.findRequiredView(source, R.id.button_1x2_uo25, "method 'onEventClicked'");
    button1x2Uo25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_1X, "method 'onEventClicked'");
    button1XView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_12, "method 'onEventClicked'");
    button12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_X2, "method 'onEventClicked'");
    buttonX2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // The CU and CO buttons pair at 7.5, 8.5, 9.5 and 10.5, U before O. They are the last event
    // buttons before correct scores in mButtonsEvent.
    view = Utils.findRequiredView(source, R.id.button_CU75, "method 'onEventClicked'");
    buttonCU75View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_CO75, "method 'onEventClicked'");
    buttonCO75View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_CU85, "method 'onEventClicked'");
    buttonCU85View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_CO85, "method 'onEventClicked'");
    buttonCO85View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_CU95, "method 'onEventClicked'");
    buttonCU95View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_CO95, "method 'onEventClicked'");
    buttonCO95View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_CU105, "method 'onEventClicked'");
    buttonCU105View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_CO105, "method 'onEventClicked'");
    buttonCO105View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // The last event-button listener. After it come only the two match buttons, whose handlers
    // take no parameter.
    view = Utils.findRequiredView(source, R.id.button_1x2_GGNG, "method 'onEventClicked'");
    button1x2GGNGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Add and remove are not part of mButtonsEvent. The fragment can reach them only through their
    // click callbacks, since no field is assigned.
    view = Utils.findRequiredView(source, R.id.button_add_match, "method 'onAddMatchClicked'");
    buttonAddMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Takes no argument, so the clicked view is dropped and no cast is needed.
        target.onAddMatchClicked();
      }
    });
    // This is the last view to get a listener. If it is missing, every earlier listener has
    // already been attached before the exception is thrown.
    view = Utils.findRequiredView(source, R.id.button_remove_match, "method 'onRemoveMatchClicked'");
    buttonRemoveMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like add, this handler has no parameter and is debounced by the same shared flag.
        target.onRemoveMatchClicked();
      }
    });
    // Builds the list of 44 event buttons, each looked up again by id. Every lookup is required
    // and throws on a missing or non-Button view, so listFilteringNull never drops an entry here
    // and the list always has 44 items. The order runs 1, x, 2, the totals, gg and ng, half time,
    // local team, visitor team, the HT results, GGNG, uo25, the doubles, the CU/CO pairs, and
    // correct scores last. Code that relies on a button's index sees this order.
    target.mButtonsEvent = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_1, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_x, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_2, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_05, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_05, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_15, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_15, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_25, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_25, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_35, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_35, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_45, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_45, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_gg, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_ng, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_05_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_05_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_15_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_15_ht, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_15_local_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_15_local_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_25_local_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_25_local_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_15_visitor_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_15_visitor_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_25_visitor_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_25_visitor_team, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_1HT, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_XHT, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_2HT, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_1x2_GGNG, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_1x2_uo25, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_1X, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_12, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_X2, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CU75, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CO75, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CU85, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CO85, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CU95, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CO95, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CU105, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_CO105, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_correct_scores, "field 'mButtonsEvent'", Button.class));
  }

  /**
   * Undoes the constructor: it clears the fragment's view fields first and then detaches and
   * forgets each listener.
   */
  @Override
  public void unbind() {
    // Reads the field into a local because the field is cleared just below, while the local is
    // still needed to clear the fragment's fields.
    MachineFragment target = this.target;
    // A second unbind, or one after the target was cleared, fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call throws even if this call fails partway
    // through.
    this.target = null;

    // Nulling these fields lets the fragment outlive its views without keeping them reachable.
    // After this, fragment code that touches any of them gets a NullPointerException until a new
    // binding sets them again.
    target.mNavSearchBar = null;
    // mButtonSearch holds the same object as buttonSearchView. Clearing the fragment field does
    // not remove its listener, which is done below.
    target.mButtonSearch = null;
    target.mButtonStar = null;
    target.mTextMatchesNumber = null;
    target.mRangeSeekBar = null;
    target.mTextTotalMinBottom = null;
    target.mTextTotalMaxBottom = null;
    target.mButtonDateToday = null;
    target.mButtonDateTomorrow = null;
    target.mButtonDate2Days = null;
    target.mButtonDate3Days = null;
    target.mLayoutLeagues = null;
    target.mTextLeagues = null;
    target.mExpanderEvents = null;
    target.mLayoutEvents = null;
    target.mExpanderProbabilities = null;
    target.mProbabilitiesSeekBar = null;
    target.mTextProbabilities = null;
    target.mLayoutProbabilities = null;
    // Clears the fragment's only reference to the list. The buttons in it lose their listeners
    // through the private fields below, not through the list.
    target.mButtonsEvent = null;

    // Each stored view loses its listener before its reference is dropped. A view still attached
    // elsewhere would otherwise keep calling into the captured target.
    buttonSearchView.setOnClickListener(null);
    buttonSearchView = null;
    // The correct-scores button's listener is removed here, in the same listener order the
    // constructor used, not in its last position in mButtonsEvent.
    buttonCorrectScoresView.setOnClickListener(null);
    buttonCorrectScoresView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    buttonXView.setOnClickListener(null);
    buttonXView = null;
    button2View.setOnClickListener(null);
    button2View = null;
    buttonUnder05View.setOnClickListener(null);
    buttonUnder05View = null;
    buttonOver05View.setOnClickListener(null);
    buttonOver05View = null;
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
    buttonUnder45View.setOnClickListener(null);
    buttonUnder45View = null;
    buttonOver45View.setOnClickListener(null);
    buttonOver45View = null;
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
    buttonUnder15LocalTeamView.setOnClickListener(null);
    buttonUnder15LocalTeamView = null;
    buttonOver15LocalTeamView.setOnClickListener(null);
    buttonOver15LocalTeamView = null;
    buttonUnder25LocalTeamView.setOnClickListener(null);
    buttonUnder25LocalTeamView = null;
    buttonOver25LocalTeamView.setOnClickListener(null);
    buttonOver25LocalTeamView = null;
    buttonUnder15VisitorTeamView.setOnClickListener(null);
    buttonUnder15VisitorTeamView = null;
    buttonOver15VisitorTeamView.setOnClickListener(null);
    buttonOver15VisitorTeamView = null;
    buttonUnder25VisitorTeamView.setOnClickListener(null);
    buttonUnder25VisitorTeamView = null;
    buttonOver25VisitorTeamView.setOnClickListener(null);
    buttonOver25VisitorTeamView = null;
    button1HTView.setOnClickListener(null);
    button1HTView = null;
    buttonXHTView.setOnClickListener(null);
    buttonXHTView = null;
    button2HTView.setOnClickListener(null);
    button2HTView = null;
    button1x2Uo25View.setOnClickListener(null);
    button1x2Uo25View = null;
    button1XView.setOnClickListener(null);
    button1XView = null;
    button12View.setOnClickListener(null);
    button12View = null;
    buttonX2View.setOnClickListener(null);
    buttonX2View = null;
    buttonCU75View.setOnClickListener(null);
    buttonCU75View = null;
    buttonCO75View.setOnClickListener(null);
    buttonCO75View = null;
    buttonCU85View.setOnClickListener(null);
    buttonCU85View = null;
    buttonCO85View.setOnClickListener(null);
    buttonCO85View = null;
    buttonCU95View.setOnClickListener(null);
    buttonCU95View = null;
    buttonCO95View.setOnClickListener(null);
    buttonCO95View = null;
    buttonCU105View.setOnClickListener(null);
    buttonCU105View = null;
    buttonCO105View.setOnClickListener(null);
    buttonCO105View = null;
    button1x2GGNGView.setOnClickListener(null);
    button1x2GGNGView = null;
    // The add-match listener also captures target, so removing it is what stops further calls to
    // onAddMatchClicked.
    buttonAddMatchView.setOnClickListener(null);
    buttonAddMatchView = null;
    // The last listener removed. After this the binding holds no views and no target, and it
    // cannot be reused.
    buttonRemoveMatchView.setOnClickListener(null);
    buttonRemoveMatchView = null;
  }
}
