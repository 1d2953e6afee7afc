/*
 * Binds the main activity's layout to its fields and click handlers in ButterKnife's style. The
 * constructor finds each view by resource ID under a root view, stores it in a field of the
 * activity, and attaches debouncing click listeners to twenty-one menu buttons. Those buttons
 * share four handler methods on the activity, and each handler receives the tapped TextView, so
 * one method can serve a whole group. The same IDs are looked up again to fill three TextView
 * lists on the activity. unbind() must run at most once, after construction; it nulls the
 * activity's fields and detaches every listener so the views stop pointing back at the activity.
 */
package com.brarevan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.widgets.BMViewPager;
import com.brarevan.widgets.ExpanderNewMenu;
import com.brarevan.widgets.MenuHeader;
import com.brarevan.widgets.TabBar;
import com.google.android.material.navigation.NavigationView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every binding made here with a
 * single unbind() call.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it once and unbind() sets it back to null, which is
   * how a second unbind() call is detected.
   */
  private MainActivity target;

  /**
   * Each of these view fields holds a button that received a click listener. It is kept only so
   * unbind() can remove that listener later. Plain field bindings need no such copy because
   * unbind() clears them through the activity itself.
   */
  private View buttonMenuWinView;

  private View buttonMenuUo15View;

  private View buttonMenuUo25View;

  private View buttonMenuUo35View;

  private View buttonMenuUo05HtView;

  private View buttonMenuUo15HtView;

  private View buttonMenuGgNgView;

  private View buttonMenuDoubleChanceView;

  private View buttonMenuComboView;

  private View buttonMenuDailyBetsView;

  private View buttonRiskyDailyBetsView;

  private View buttonPremiumBetsView;

  private View buttonMenuLastDayView;

  private View buttonMenuLastWeekView;

  private View buttonMenuLastMonthView;

  private View buttonMenuAllTimeView;

  private View buttonMenuVideoTutorialBmView;

  private View buttonMenuVideoTutorialFilterView;

  private View buttonMenuVideoTutorialMachineView;

  private View buttonMenuVideoTutorialVirtualBetView;

  private View buttonMenuVideoTutorialOtherView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   * The content view must already be set, or the required lookups in the other constructor fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup eagerly. ButterKnife's required lookups throw an IllegalStateException
   * quoting the description string, such as field 'menuHeader', when an ID is absent from source.
   * A layout missing any of these views therefore fails here rather than at first use.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each button. It holds the view just found so that view can be stored in its field
    // and given a listener.
    View view;
    // Each call both finds the view and casts it to the field's declared type. A layout that puts
    // a view of some other class at R.id.menu_header fails here, with the field name in the
    // message.
    target.menuHeader = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeader'", MenuHeader.class);
    target.navDrawer = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navDrawer'", NavigationView.class);
    target.menuScroll = Utils.findRequiredViewAsType(source, R.id.menu_scroll, "field 'menuScroll'", NestedScrollView.class);
    target.layoutMenuHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutMenuHome'", RelativeLayout.class);
    target.menuSearchUser = Utils.findRequiredViewAsType(source, R.id.menu_search_user, "field 'menuSearchUser'", ExpanderNewMenu.class);
    target.menuSuggestedBets = Utils.findRequiredViewAsType(source, R.id.menu_suggested_bets, "field 'menuSuggestedBets'", ExpanderNewMenu.class);
    target.menuDoublings = Utils.findRequiredViewAsType(source, R.id.menu_doublings, "field 'menuDoublings'", ExpanderNewMenu.class);
    target.layoutSuggestedBets = Utils.findRequiredViewAsType(source, R.id.layout_suggested_bets, "field 'layoutSuggestedBets'", LinearLayout.class);
    target.menuTrends = Utils.findRequiredViewAsType(source, R.id.menu_trends, "field 'menuTrends'", ExpanderNewMenu.class);
    target.menuAdvancedStats = Utils.findRequiredViewAsType(source, R.id.menu_advanced_stats, "field 'menuAdvancedStats'", ExpanderNewMenu.class);
    target.menuLeagues = Utils.findRequiredViewAsType(source, R.id.menu_leagues, "field 'menuLeagues'", ExpanderNewMenu.class);
    target.menuBrarevanMachine = Utils.findRequiredViewAsType(source, R.id.menu_brarevan_machine, "field 'menuBrarevanMachine'", ExpanderNewMenu.class);
    target.menuBestLeagues = Utils.findRequiredViewAsType(source, R.id.menu_best_leagues, "field 'menuBestLeagues'", ExpanderNewMenu.class);
    target.menuBestOdds = Utils.findRequiredViewAsType(source, R.id.menu_best_odds, "field 'menuBestOdds'", ExpanderNewMenu.class);
    target.menuBrareVanFilter = Utils.findRequiredViewAsType(source, R.id.menu_brarevan_filter, "field 'menuBrareVanFilter'", ExpanderNewMenu.class);
    target.layoutBestOdds = Utils.findRequiredViewAsType(source, R.id.layout_best_odds, "field 'layoutBestOdds'", LinearLayout.class);
    target.menuCompetitions = Utils.findRequiredViewAsType(source, R.id.menu_competitions, "field 'menuCompetitions'", ExpanderNewMenu.class);
    target.menuBestPlayers = Utils.findRequiredViewAsType(source, R.id.menu_best_players, "field 'menuBestPlayers'", ExpanderNewMenu.class);
    target.layoutBestPlayers = Utils.findRequiredViewAsType(source, R.id.layout_best_players, "field 'layoutBestPlayers'", LinearLayout.class);
    target.menuStore = Utils.findRequiredViewAsType(source, R.id.menu_store, "field 'menuStore'", ExpanderNewMenu.class);
    target.menuRemoveAds = Utils.findRequiredViewAsType(source, R.id.menu_remove_ads, "field 'menuRemoveAds'", ExpanderNewMenu.class);
    target.menuVideoTutorial = Utils.findRequiredViewAsType(source, R.id.menu_video_tutorial, "field 'menuVideoTutorial'", ExpanderNewMenu.class);
    target.layoutVideoTutorials = Utils.findRequiredViewAsType(source, R.id.layout_video_tutorials, "field 'layoutVideoTutorials'", LinearLayout.class);
    target.menuVoteApp = Utils.findRequiredViewAsType(source, R.id.menu_vote_app, "field 'menuVoteApp'", ExpanderNewMenu.class);
    target.menuFAQ = Utils.findRequiredViewAsType(source, R.id.menu_faq, "field 'menuFAQ'", ExpanderNewMenu.class);
    target.menuSocial = Utils.findRequiredViewAsType(source, R.id.menu_social, "field 'menuSocial'", ExpanderNewMenu.class);
    target.layoutSocial = Utils.findRequiredViewAsType(source, R.id.layout_social, "field 'layoutSocial'", LinearLayout.class);
    target.menuSettings = Utils.findRequiredViewAsType(source, R.id.menu_settings, "field 'menuSettings'", ExpanderNewMenu.class);
    target.menuContactUs = Utils.findRequiredViewAsType(source, R.id.menu_contact_us, "field 'menuContactUs'", ExpanderNewMenu.class);
    target.menuPrivacy = Utils.findRequiredViewAsType(source, R.id.menu_privacy, "field 'menuPrivacy'", ExpanderNewMenu.class);
    target.menuTermsCondition = Utils.findRequiredViewAsType(source, R.id.menu_terms_condition, "field 'menuTermsCondition'", ExpanderNewMenu.class);
    // The three social TextViews are bound as fields only; this binding attaches no listener to
    // them.
    target.buttonMenuSocialTelegram = Utils.findRequiredViewAsType(source, R.id.button_social_telegram, "field 'buttonMenuSocialTelegram'", TextView.class);
    target.buttonMenuSocialFacebook = Utils.findRequiredViewAsType(source, R.id.button_social_facebook, "field 'buttonMenuSocialFacebook'", TextView.class);
    target.buttonMenuSocialInstagram = Utils.findRequiredViewAsType(source, R.id.button_social_instagram, "field 'buttonMenuSocialInstagram'", TextView.class);
    target.textMenuVersion = Utils.findRequiredViewAsType(source, R.id.text_menu_version, "field 'textMenuVersion'", TextView.class);
    target.textMenuCopyright = Utils.findRequiredViewAsType(source, R.id.text_menu_copyright, "field 'textMenuCopyright'", TextView.class);
    // viewPager and bottomNavigation are checked against the app's own BMViewPager and TabBar
    // classes. Any other class at R.id.viewPager or R.id.tab_bar fails the cast.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BMViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'bottomNavigation'", TabBar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.banner_placeholder, "field 'mFrameLayout'", FrameLayout.class);
    // The nine buttons from button_menu_win through button_menu_combo all route to
    // bestOddsButtonTapped. The description names a method rather than a field because these views
    // are bound here only for their click handling.
    view = Utils.findRequiredView(source, R.id.button_menu_win, "method 'bestOddsButtonTapped'");
    // Kept so unbind() can clear this listener later.
    buttonMenuWinView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click on
    // any debounced view is still waiting for the re-enable it posts to the main thread. A quick
    // double tap, or taps on two menu buttons in the same frame, therefore reach a handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a TextView and throws, naming
        // bestOddsButtonTapped, if the view is of another type. The handler receives the exact
        // button, so the one method can tell button_menu_uo_25 apart from button_menu_uo_35.
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_uo_15, "method 'bestOddsButtonTapped'");
    buttonMenuUo15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_uo_25, "method 'bestOddsButtonTapped'");
    buttonMenuUo25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_uo_35, "method 'bestOddsButtonTapped'");
    buttonMenuUo35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_uo_05_ht, "method 'bestOddsButtonTapped'");
    buttonMenuUo05HtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_uo_15_ht, "method 'bestOddsButtonTapped'");
    buttonMenuUo15HtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_gg_ng, "method 'bestOddsButtonTapped'");
    buttonMenuGgNgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_double_chance, "method 'bestOddsButtonTapped'");
    buttonMenuDoubleChanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_combo, "method 'bestOddsButtonTapped'");
    buttonMenuComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestOddsButtonTapped(Utils.castParam(p0, "doClick", 0, "bestOddsButtonTapped", 0, TextView.class));
      }
    });
    // The three buttons from button_menu_daily_bets through button_premium_bets share
    // suggestedBetsButtonTapped and are handed to it as TextViews in the same way.
    view = Utils.findRequiredView(source, R.id.button_menu_daily_bets, "method 'suggestedBetsButtonTapped'");
    buttonMenuDailyBetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestedBetsButtonTapped(Utils.castParam(p0, "doClick", 0, "suggestedBetsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_risky_daily_bets, "method 'suggestedBetsButtonTapped'");
    buttonRiskyDailyBetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestedBetsButtonTapped(Utils.castParam(p0, "doClick", 0, "suggestedBetsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_premium_bets, "method 'suggestedBetsButtonTapped'");
    buttonPremiumBetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestedBetsButtonTapped(Utils.castParam(p0, "doClick", 0, "suggestedBetsButtonTapped", 0, TextView.class));
      }
    });
    // The four buttons from button_menu_last_day to button_menu_all_time share
    // bestPlayersButtonTapped.
    view = Utils.findRequiredView(source, R.id.button_menu_last_day, "method 'bestPlayersButtonTapped'");
    buttonMenuLastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestPlayersButtonTapped(Utils.castParam(p0, "doClick", 0, "bestPlayersButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_last_week, "method 'bestPlayersButtonTapped'");
    buttonMenuLastWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestPlayersButtonTapped(Utils.castParam(p0, "doClick", 0, "bestPlayersButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_last_month, "method 'bestPlayersButtonTapped'");
    buttonMenuLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestPlayersButtonTapped(Utils.castParam(p0, "doClick", 0, "bestPlayersButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_all_time, "method 'bestPlayersButtonTapped'");
    buttonMenuAllTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bestPlayersButtonTapped(Utils.castParam(p0, "doClick", 0, "bestPlayersButtonTapped", 0, TextView.class));
      }
    });
    // The five video tutorial buttons share videoTutorialsButtonTapped. Unlike the other three
    // groups, they are not also collected into a list field below.
    view = Utils.findRequiredView(source, R.id.button_menu_video_tutorial_bm, "method 'videoTutorialsButtonTapped'");
    buttonMenuVideoTutorialBmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoTutorialsButtonTapped(Utils.castParam(p0, "doClick", 0, "videoTutorialsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_video_tutorial_filter, "method 'videoTutorialsButtonTapped'");
    buttonMenuVideoTutorialFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoTutorialsButtonTapped(Utils.castParam(p0, "doClick", 0, "videoTutorialsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_video_tutorial_machine, "method 'videoTutorialsButtonTapped'");
    buttonMenuVideoTutorialMachineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoTutorialsButtonTapped(Utils.castParam(p0, "doClick", 0, "videoTutorialsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_video_tutorial_virtual_bet, "method 'videoTutorialsButtonTapped'");
    buttonMenuVideoTutorialVirtualBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoTutorialsButtonTapped(Utils.castParam(p0, "doClick", 0, "videoTutorialsButtonTapped", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_menu_video_tutorial_other, "method 'videoTutorialsButtonTapped'");
    buttonMenuVideoTutorialOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoTutorialsButtonTapped(Utils.castParam(p0, "doClick", 0, "videoTutorialsButtonTapped", 0, TextView.class));
      }
    });
    // Looks up the same nine IDs again. Lookups by the same ID in the same tree return the same
    // view objects, so this list holds the very buttons that got listeners above, in the order
    // written. That gives nine entries, with button_menu_win at index 0 and button_menu_combo at
    // index 8. Required lookups never yield null, so the null filtering removes nothing here.
    target.buttonsBestOdds = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button_menu_win, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_uo_15, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_uo_25, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_uo_35, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_uo_05_ht, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_uo_15_ht, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_gg_ng, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_double_chance, "field 'buttonsBestOdds'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_combo, "field 'buttonsBestOdds'", TextView.class));
    // Three entries in the order written: button_menu_daily_bets at index 0,
    // button_risky_daily_bets at 1, button_premium_bets at 2.
    target.buttonsSuggestedBest = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button_menu_daily_bets, "field 'buttonsSuggestedBest'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_risky_daily_bets, "field 'buttonsSuggestedBest'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_premium_bets, "field 'buttonsSuggestedBest'", TextView.class));
    // Four entries: button_menu_last_day at index 0, then last week, last month, and
    // button_menu_all_time at index 3.
    target.buttonsBestPlayers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button_menu_last_day, "field 'buttonsBestPlayers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_last_week, "field 'buttonsBestPlayers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_last_month, "field 'buttonsBestPlayers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.button_menu_all_time, "field 'buttonsBestPlayers'", TextView.class));
  }

  /**
   * Undoes the constructor. It first clears the activity's view fields, then detaches the
   * twenty-one listeners and drops this binding's own view references.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled before the activity's fields are cleared.
    MainActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first marks the binding as spent even if a later step throws, so any retry also
    // hits the check above.
    this.target = null;

    // After this point every bound field on the activity reads null. Activity code that touches
    // these views after unbind() must handle that.
    target.menuHeader = null;
    target.navDrawer = null;
    target.menuScroll = null;
    target.layoutMenuHome = null;
    target.menuSearchUser = null;
    target.menuSuggestedBets = null;
    target.menuDoublings = null;
    target.layoutSuggestedBets = null;
    target.menuTrends = null;
    target.menuAdvancedStats = null;
    target.menuLeagues = null;
    target.menuBrarevanMachine = null;
    target.menuBestLeagues = null;
    target.menuBestOdds = null;
    target.menuBrareVanFilter = null;
    target.layoutBestOdds = null;
    target.menuCompetitions = null;
    target.menuBestPlayers = null;
    target.layoutBestPlayers = null;
    target.menuStore = null;
    target.menuRemoveAds = null;
    target.menuVideoTutorial = null;
    target.layoutVideoTutorials = null;
    target.menuVoteApp = null;
    target.menuFAQ = null;
    target.menuSocial = null;
    target.layoutSocial = null;
    target.menuSettings = null;
    target.menuContactUs = null;
    target.menuPrivacy = null;
    target.menuTermsCondition = null;
    target.buttonMenuSocialTelegram = null;
    target.buttonMenuSocialFacebook = null;
    target.buttonMenuSocialInstagram = null;
    target.textMenuVersion = null;
    target.textMenuCopyright = null;
    target.viewPager = null;
    target.bottomNavigation = null;
    target.mFrameLayout = null;
    // The list fields are nulled as well. The TextViews in them stay referenced by this binding's
    // own view fields until the listener cleanup below.
    target.buttonsBestOdds = null;
    target.buttonsSuggestedBest = null;
    target.buttonsBestPlayers = null;

    // Removing each listener breaks the path from the view to its anonymous listener, which
    // captures the final target parameter. Without this, a view outliving the binding would keep
    // the activity reachable and still forward clicks to it.
    buttonMenuWinView.setOnClickListener(null);
    buttonMenuWinView = null;
    buttonMenuUo15View.setOnClickListener(null);
    buttonMenuUo15View = null;
    buttonMenuUo25View.setOnClickListener(null);
    buttonMenuUo25View = null;
    buttonMenuUo35View.setOnClickListener(null);
    buttonMenuUo35View = null;
    buttonMenuUo05HtView.setOnClickListener(null);
    buttonMenuUo05HtView = null;
    buttonMenuUo15HtView.setOnClickListener(null);
    buttonMenuUo15HtView = null;
    buttonMenuGgNgView.setOnClickListener(null);
    buttonMenuGgNgView = null;
    buttonMenuDoubleChanceView.setOnClickListener(null);
    buttonMenuDoubleChanceView = null;
    buttonMenuComboView.setOnClickListener(null);
    buttonMenuComboView = null;
    buttonMenuDailyBetsView.setOnClickListener(null);
    buttonMenuDailyBetsView = null;
    buttonRiskyDailyBetsView.setOnClickListener(null);
    buttonRiskyDailyBetsView = null;
    buttonPremiumBetsView.setOnClickListener(null);
    buttonPremiumBetsView = null;
    buttonMenuLastDayView.setOnClickListener(null);
    buttonMenuLastDayView = null;
    buttonMenuLastWeekView.setOnClickListener(null);
    buttonMenuLastWeekView = null;
    buttonMenuLastMonthView.setOnClickListener(null);
    buttonMenuLastMonthView = null;
    buttonMenuAllTimeView.setOnClickListener(null);
    buttonMenuAllTimeView = null;
    buttonMenuVideoTutorialBmView.setOnClickListener(null);
    buttonMenuVideoTutorialBmView = null;
    buttonMenuVideoTutorialFilterView.setOnClickListener(null);
    buttonMenuVideoTutorialFilterView = null;
    buttonMenuVideoTutorialMachineView.setOnClickListener(null);
    buttonMenuVideoTutorialMachineView = null;
    buttonMenuVideoTutorialVirtualBetView.setOnClickListener(null);
    buttonMenuVideoTutorialVirtualBetView = null;
    // This is the last of the twenty-one buttons. After it, the binding holds no views and no
    // activity.
    buttonMenuVideoTutorialOtherView.setOnClickListener(null);
    buttonMenuVideoTutorialOtherView = null;
  }
}
