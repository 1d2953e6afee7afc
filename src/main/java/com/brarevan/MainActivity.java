/*
 * Runs the app's main screen. When the first-start route does not redirect, onCreate binds the
 * views, builds the tab pager, the drawer and the menu rows, and registers a local broadcast
 * receiver that keeps the menu header in step with sign-in state. A drawer row either switches tab
 * or puts one fragment into the overlay container. setOverlayVisible flips between
 * pager-with-tab-bar and that container, and it is driven by addFragment, showTabBar and a
 * back-stack listener. Each resume opens at most one pending push target. Back presses unwind the
 * drawer, then the back stack, then the overlay, then the tab, in that order.
 */
package com.brarevan;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.adapters.TabBarPagerAdapter;
import com.brarevan.config.Constants;
import com.brarevan.fragments.AdvancedTeamStatsFragment;
import com.brarevan.fragments.BestLeaguesFragment;
import com.brarevan.fragments.BestOddsFragment;
import com.brarevan.fragments.BestPlayersFragmentNew;
import com.brarevan.fragments.CompetitionsFragment;
import com.brarevan.fragments.CountriesFragment;
import com.brarevan.fragments.DoublingsFragment;
import com.brarevan.fragments.ExtraBetsFragment;
import com.brarevan.fragments.FAQFragment;
import com.brarevan.fragments.SettingsFragment;
import com.brarevan.fragments.StoreFragment;
import com.brarevan.fragments.SuggestedBetFragment;
import com.brarevan.fragments.TrendsFragment;
import com.brarevan.fragments.WebContentFragment;
import com.brarevan.models.User;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.BMViewPager;
import com.brarevan.widgets.ExpanderNewMenu;
import com.brarevan.widgets.MenuHeader;
import com.brarevan.widgets.TabBar;
import com.google.android.material.navigation.NavigationView;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: the six main tabs (TabBar + pager), the navigation drawer, and an overlay
 * container (R.id.container) for the drawer screens, shown with the tab bar hidden. It also routes
 * the first start (privacy, onboarding) and opened pushes.
 */
public class MainActivity extends BaseActivity implements TabBar.TabBarListener, MenuHeader.MenuHeaderListener {

    /**
     * Addresses opened by videoTutorialsButtonTapped. The channel address is the fallback for any
     * sub-button that is neither the filter one nor the machine one.
     */
    private static final String YOUTUBE_CHANNEL_URL = "https://www.youtube.com/channel/CHANNEL_ID/playlists";
    private static final String YOUTUBE_FILTER_URL = "https://www.youtube.com/playlist?list=PLLngLGNuaigW_msQfkiNnHNKd3cjKwoak";
    private static final String YOUTUBE_MACHINE_URL = "https://www.youtube.com/playlist?list=PLLngLGNuaigX6zZUXQqdkQpESS7IISQzW";

    /** Keys of BestOddsFragment, in the order of buttonsBestOdds. */
    private static final String[] BEST_ODDS_KEYS = {"12", "uo15", "uo25", "uo35", "uo05ht", "uo15ht", "ggng", "double", "combo"};
    /** Periods of the best players ranking, in the order of buttonsBestPlayers. */
    private static final String[] BEST_PLAYERS_PERIODS = {"day", "week", "month", "all"};

    /**
     * Pager indexes that the filter and machine drawer rows pass to selectTab. onTabBarItemChanged
     * ignores any index outside the adapter's count.
     */
    private static final int TAB_FILTER = 3;
    private static final int TAB_MACHINE = 4;

    /* Bound views (MainActivity_ViewBinding) */

    MenuHeader menuHeader;
    NavigationView navDrawer;
    NestedScrollView menuScroll;
    RelativeLayout layoutMenuHome;
    ExpanderNewMenu menuSearchUser;
    ExpanderNewMenu menuSuggestedBets;
    ExpanderNewMenu menuDoublings;
    LinearLayout layoutSuggestedBets;
    ExpanderNewMenu menuTrends;
    ExpanderNewMenu menuAdvancedStats;
    ExpanderNewMenu menuLeagues;
    ExpanderNewMenu menuBrarevanMachine;
    ExpanderNewMenu menuBestLeagues;
    ExpanderNewMenu menuBestOdds;
    ExpanderNewMenu menuBrareVanFilter;
    LinearLayout layoutBestOdds;
    ExpanderNewMenu menuCompetitions;
    ExpanderNewMenu menuBestPlayers;
    LinearLayout layoutBestPlayers;
    ExpanderNewMenu menuStore;
    ExpanderNewMenu menuRemoveAds;
    ExpanderNewMenu menuVideoTutorial;
    LinearLayout layoutVideoTutorials;
    ExpanderNewMenu menuVoteApp;
    ExpanderNewMenu menuFAQ;
    ExpanderNewMenu menuSocial;
    LinearLayout layoutSocial;
    ExpanderNewMenu menuSettings;
    ExpanderNewMenu menuContactUs;
    ExpanderNewMenu menuPrivacy;
    ExpanderNewMenu menuTermsCondition;
    TextView buttonMenuSocialTelegram;
    TextView buttonMenuSocialFacebook;
    TextView buttonMenuSocialInstagram;
    TextView textMenuVersion;
    TextView textMenuCopyright;
    BMViewPager viewPager;
    TabBar bottomNavigation;
    FrameLayout mFrameLayout;
    /**
     * Sub-buttons of the expandable rows. The tap handlers turn a button into its position in
     * these lists, so list order decides which key, period or bet type a button opens.
     */
    List<TextView> buttonsBestOdds;
    List<TextView> buttonsSuggestedBest;
    List<TextView> buttonsBestPlayers;

    /**
     * Looked up by id in onCreate rather than bound. They stay null when onCreate returns early,
     * and the null checks in onBackPressed and setOverlayVisible allow for that.
     */
    private DrawerLayout mDrawerLayout;
    private FrameLayout mContainer;
    private TabBarPagerAdapter mAdapter;
    private Unbinder mUnbinder;
    /**
     * Every row registered by setupRow or setupExpandableRow. selectMenuRow walks this list to
     * keep at most one row highlighted.
     */
    private final List<ExpanderNewMenu> mMenuRows = new ArrayList<>();
    /**
     * Lets onDestroy unregister only a receiver that was really registered, which is not the case
     * after routeFirstStart finished the activity early.
     */
    private boolean mReceiverRegistered = false;
    /**
     * Sign-in state as last seen, set when the object is built, before onCreate. A login/logout
     * broadcast compares it with the current state to detect the change from guest to signed in.
     */
    private boolean mSignedIn = UserHelper.getInstance().isLoggedIn();

    /**
     * Handles the four actions added in registerBroadcastReceiver. Any exception is logged rather
     * than thrown out of onReceive.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "intent_action_show_login":
                        showLogin();
                        break;
                    case "intent_action_login_logout":
                        // Just signed in: the favourites kept on the device as a guest go to the server.
                        if (!mSignedIn && UserHelper.getInstance().isLoggedIn()) {
                            BMApplication.getInstance().getUserDataIfNeeded();
                        }
                        // Stored after the check, so a repeated login broadcast or a later logout
                        // does not fetch the user data again.
                        mSignedIn = UserHelper.getInstance().isLoggedIn();
                        // fall through
                    case "intent_action_update_user_profile":
                    case "intent_action_session_expired":
                        // menuHeader is null if setup failed before the views were bound.
                        if (menuHeader != null) {
                            menuHeader.updateUserStatus();
                        }
                        break;
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    /* Lifecycle */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // First start: privacy terms, then onboarding. Both come back here once done.
        if (routeFirstStart()) {
            return;
        }

        try {
            // Order matters here: views must be bound before setupTabs, setupDrawer and setupMenu
            // use them. An exception stops the remaining steps and is only logged.
            setContentView(R.layout.activity_main);
            mUnbinder = ButterKnife.bind(this);

            mDrawerLayout = findViewById(R.id.drawer_layout);
            mContainer = findViewById(R.id.container);

            BMApplication.getInstance().setMainActivityStarted(true);
            // savedInstanceState is null only on a fresh start, so a recreation after a
            // configuration change is not counted as another start.
            if (savedInstanceState == null) {
                AppPreferencesHelper.getInstance().increaseStartsNumberForVideoHint();
            }

            setupTabs();
            setupDrawer();
            setupMenu();
            registerBroadcastReceiver();

            // The listener keeps visibility in step whenever back-stack entries change. The direct
            // call after it covers a container that already holds a restored fragment.
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    setOverlayVisible(hasOverlayFragment());
                }
            });
            setOverlayVisible(hasOverlayFragment());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls now return this intent. Push targets themselves are read from the
        // application object in onResume, not from the intent.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (menuHeader != null) {
                menuHeader.updateUserStatus();
            }
            // Runs on every resume, so a push opened while this activity already exists is handled
            // once it comes back to the front.
            routePush();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (mReceiverRegistered) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
                mReceiverRegistered = false;
            }
            if (mUnbinder != null) {
                mUnbinder.unbind();
                mUnbinder = null;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        // Runs after the cleanup and outside the try, so it is reached even when the cleanup
        // throws.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // Each press undoes one level: an open drawer, then a back-stack entry, then an
            // overlay fragment added without back stack, then a tab other than the first. The
            // default handling runs only when none of these applies or an exception occurred. For
            // example, with a drawer screen open on tab 2, the first press removes the screen and
            // the second returns to tab 0.
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
                return;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
                return;
            }

            // Drawer screens are added without back stack, so the pop above never removes them and
            // this branch does. The menu scroll is also reset to the top.
            if (hasOverlayFragment()) {
                showTabBar();
                resetMenuScroll();
                return;
            }

            if (bottomNavigation != null && bottomNavigation.selectedIndex() != 0) {
                resetTabBar();
                return;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        super.onBackPressed();
    }

    /* First start */

    /**
     * Privacy terms not accepted: PrivacyActivity. Accepted but onboarding not seen:
     * OnBoardingActivity. Each stores its flag and starts MainActivity again (extra
     * bm_extra_init_main), so the route ends here.
     */
    private boolean routeFirstStart() {
        try {
            Intent intent = null;
            if (!AppPreferencesHelper.getInstance().isTermsAndConditionsAccepted()) {
                intent = new Intent(this, PrivacyActivity.class);
            } else if (!AppPreferencesHelper.getInstance().getOnBoardingShowed()) {
                intent = new Intent(this, OnBoardingActivity.class);
            }

            if (intent == null) {
                return false;
            }

            // finish removes this instance. Returning true makes onCreate skip all setup, so the
            // bound fields stay null.
            startActivity(intent);
            finish();
            return true;
        } catch (Exception e) {
            // On any error the route is skipped and the main screen is built as usual.
            Logger.e(this, e);
            return false;
        }
    }

    /* Push */

    /**
     * Opens the target of the last opened push (stored by BMNotificationOpenedHandler) and clears
     * it, so it is opened once.
     */
    private void routePush() {
        BMApplication app = BMApplication.getInstance();
        if (app == null) {
            return;
        }

        // The else-if chain handles only the first pending target per resume, in this order: bet,
        // fixture, competition, URL, store id. Any other stored target stays and is handled on a
        // later resume.
        if (AppUtils.hasValue(app.getLastBetPushId())) {
            long id = parseId(app.getLastBetPushId());
            // Cleared before anything is started, so the same push is not opened again on the next
            // resume, even when its id does not parse.
            app.setLastBetPushId(null);
            // parseId returns 0 for text it cannot read, so "12a" opens nothing, while " 42 " is
            // trimmed and opens id 42.
            if (id > 0) {
                Intent intent = new Intent(this, BetActivity.class);
                intent.putExtra("bm_extra_bet_id", id);
                startActivity(intent);
            }
        } else if (AppUtils.hasValue(app.getmFixturePushId())) {
            long id = parseId(app.getmFixturePushId());
            app.setmFixturePushId(null);
            if (id > 0) {
                Intent intent = new Intent(this, FixtureActivity.class);
                intent.putExtra("bm_extra_fixture_id", id);
                startActivity(intent);
            }
        } else if (AppUtils.hasValue(app.getmCompetitionPushId())) {
            long id = parseId(app.getmCompetitionPushId());
            app.setmCompetitionPushId(null);
            if (id > 0) {
                Intent intent = new Intent(this, CompetitionActivity.class);
                intent.putExtra("bm_extra_competition_id", id);
                startActivity(intent);
            }
        } else if (AppUtils.hasValue(app.getmExternalUrl())) {
            String url = app.getmExternalUrl();
            app.setmExternalUrl(null);
            AppUtils.openWebPage(this, url);
        } else if (AppUtils.hasValue(app.getmPlaystoreId())) {
            String appId = app.getmPlaystoreId();
            app.setmPlaystoreId(null);
            openPlayStore(appId);
        }
    }

    /**
     * Any failure, including a null value or a NumberFormatException, gives 0, which every caller
     * treats as no id. Negative numbers parse as they are and are then filtered out by the
     * callers' id > 0 check.
     */
    private long parseId(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            Logger.e(this, e);
            return 0L;
        }
    }

    /**
     * Tries the market scheme first. When no activity handles it, the web page for the same app id
     * opens instead.
     */
    private void openPlayStore(String appId) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            AppUtils.openWebPage(this, "https://play.google.com/store/apps/details?id=" + appId);
        }
    }

    /* Tabs */

    private void setupTabs() {
        mAdapter = new TabBarPagerAdapter(this, getSupportFragmentManager());
        // With swiping off, the tab bar is the only way the pager changes page, which keeps the
        // two in step.
        viewPager.setSwipeEnabled(false);
        viewPager.setAdapter(mAdapter);
        // The adapter decides how many neighbouring tab pages the pager keeps alive.
        viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());

        bottomNavigation.setListener(this);

        // The tab fragments exist after the first layout; tell the current one it is shown.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Removed first so the code runs only once; otherwise global layout would fire
                    // on every later layout pass.
                    viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mAdapter.notifyFragmentShown(viewPager, viewPager.getCurrentItem());
                } catch (Exception e) {
                    Logger.e(this, e);
                }
            }
        });
    }

    @Override
    public void onTabBarItemChanged(int index) {
        try {
            // Called by the tab bar. Out-of-range indexes are ignored. The page changes without
            // animation, and the adapter is then told which fragment is now shown.
            if (index < 0 || index >= mAdapter.getCount()) {
                return;
            }
            viewPager.setCurrentItem(index, false);
            mAdapter.notifyFragmentShown(viewPager, index);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows the tab bar and the pager again, removing any drawer screen from the overlay, and tells
     * the current tab that it shows again.
     */
    public void showTabBar() {
        try {
            clearOverlay();
            setOverlayVisible(false);
            // Clears the drawer row highlight, because no drawer screen is open any more.
            unselectMenuRows();
            mAdapter.notifyFragmentShown(viewPager, viewPager.getCurrentItem());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Only changes visibility. The caller adds the overlay fragment itself, as addFragment does.
     */
    public void hideTabBar() {
        setOverlayVisible(true);
    }

    /**
     * Back to the first tab with no overlay.
     */
    public void resetTabBar() {
        try {
            showTabBar();
            // Skipped when already on tab 0. Unlike selectTab, no data refresh is forced in that
            // case.
            if (bottomNavigation.selectedIndex() != 0) {
                bottomNavigation.setSelectedIndex(0);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Only empties the overlay container. Visibility is left to the caller, or to the back-stack
     * listener when entries were popped.
     */
    public void removeCurrentFragment() {
        clearOverlay();
    }

    private void selectTab(int index) {
        showTabBar();
        // When the tab is already selected there is no change to report, so the adapter is asked
        // to reload that tab's data instead. For example, tapping the machine row while tab 4 is
        // selected refreshes it.
        if (bottomNavigation.selectedIndex() != index) {
            bottomNavigation.setSelectedIndex(index);
        } else {
            mAdapter.forceFragmentRefreshData(viewPager, index);
        }
    }

    /* Overlay container */

    @Override
    public void addFragment(int container, Fragment fragment, String tag, boolean addToBackStack, boolean animated) {
        super.addFragment(container, fragment, tag, addToBackStack, animated);
        // Only fragments placed in the overlay container hide the tab bar and pager. Fragments
        // added to other containers leave visibility as it is.
        if (container == R.id.container) {
            hideTabBar();
        }
    }

    /**
     * Replaces whatever drawer screen is shown. The drawer closes at once, the old overlay is
     * cleared, the new fragment goes into the container without back stack, and its row is
     * highlighted. Since it is not on the back stack, back press removes it through the
     * hasOverlayFragment branch of onBackPressed.
     */
    private void openMenuFragment(Fragment fragment, ExpanderNewMenu row) {
        try {
            closeDrawer();
            clearOverlay();
            addFragment(R.id.container, fragment, null, false, false);
            selectMenuRow(row);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private boolean hasOverlayFragment() {
        // True while the container holds any fragment, whether or not that fragment is on the back
        // stack.
        return getSupportFragmentManager().findFragmentById(R.id.container) != null;
    }

    /**
     * Pops the whole back stack, then removes whatever fragment is still in the container, so the
     * overlay ends up empty in both cases.
     */
    private void clearOverlay() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                try {
                    // When the immediate pop cannot run now, for example during another fragment
                    // transaction, the same pop is queued instead.
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (IllegalStateException e) {
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }

            Fragment current = fragmentManager.findFragmentById(R.id.container);
            if (current != null) {
                // commitAllowingStateLoss lets the removal go through even after state was saved.
                // The cost is that the removal may be lost if the activity is recreated.
                fragmentManager.beginTransaction().remove(current).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Overlay shown means tab bar gone, pager hidden and container visible; hiding it does the
     * reverse. The pager uses INVISIBLE rather than GONE, so it keeps its layout size. The null
     * checks allow calls before the views are bound.
     */
    private void setOverlayVisible(boolean visible) {
        if (bottomNavigation != null) {
            bottomNavigation.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
        if (viewPager != null) {
            viewPager.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
        if (mContainer != null) {
            mContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called by the drawer screens when they detach: the banner stays only while a drawer screen
     * is shown (the screens add it themselves when they resume).
     */
    public void refreshBannerVisibility() {
        try {
            if (mFrameLayout == null) {
                return;
            }
            // Posted to the view's queue, so the container is checked after the current work ends
            // rather than while the calling screen is still detaching.
            mFrameLayout.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // isFinishing keeps the banner untouched while the activity is closing.
                        if (!isFinishing() && !hasOverlayFragment()) {
                            removeBannerPlacementView();
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Drawer */

    private void setupDrawer() {
        // Drawer open and close are sent as local broadcasts for receivers elsewhere. This
        // activity's own receiver does not listen to these actions.
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                AppUtils.sendLocalBroadcast(MainActivity.this, "intent_action_open_drawer");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                AppUtils.sendLocalBroadcast(MainActivity.this, "intent_action_close_drawer");
            }
        });
    }

    public void openDrawer() {
        try {
            mDrawerLayout.openDrawer(GravityCompat.START);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Closes at once (no slide), as it is called when another screen opens.
     */
    public void closeDrawer() {
        try {
            mDrawerLayout.closeDrawer(GravityCompat.START, false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Closes with the slide animation, unlike closeDrawer.
     */
    public void toggleNavigationDrawer() {
        try {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                openDrawer();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Called on back from a drawer screen, so the menu shows its top when it opens next.
     */
    public void resetMenuScroll() {
        try {
            if (menuScroll != null) {
                menuScroll.scrollTo(0, 0);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Menu */

    private void setupMenu() {
        menuHeader.setListener(this);
        menuHeader.setActivity(this);

        layoutMenuHome.setClickable(true);
        // Home closes the drawer and returns to tab 0 with no overlay.
        layoutMenuHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                resetTabBar();
            }
        });

        // Expandable rows start collapsed. They also join mMenuRows, so a screen opened from one
        // of their sub-buttons can highlight the parent row.
        setupExpandableRow(menuSuggestedBets, Constants.MenuItem.suggestedBets, layoutSuggestedBets);
        setupExpandableRow(menuBestOdds, Constants.MenuItem.bestOdds, layoutBestOdds);
        setupExpandableRow(menuBestPlayers, Constants.MenuItem.bestPlayers, layoutBestPlayers);
        setupExpandableRow(menuVideoTutorial, Constants.MenuItem.videoTutorial, layoutVideoTutorials);
        setupExpandableRow(menuSocial, Constants.MenuItem.social, layoutSocial);

        // Search opens a dialog and leaves the drawer open. The drawer closes only when a profile
        // is opened.
        setupRow(menuSearchUser, Constants.MenuItem.searchUser, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchUserDialog();
            }
        });
        setupRow(menuDoublings, Constants.MenuItem.doublings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new DoublingsFragment(), menuDoublings);
            }
        });
        setupRow(menuTrends, Constants.MenuItem.trends, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new TrendsFragment(), menuTrends);
            }
        });
        setupRow(menuAdvancedStats, Constants.MenuItem.advancedTeamStats, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new AdvancedTeamStatsFragment(), menuAdvancedStats);
            }
        });
        setupRow(menuLeagues, Constants.MenuItem.leagues, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new CountriesFragment(), menuLeagues);
            }
        });
        // Machine and filter are tabs, not overlay screens. Their rows switch tab, and showTabBar
        // leaves every row unhighlighted.
        setupRow(menuBrarevanMachine, Constants.MenuItem.brarevanMachine, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                selectTab(TAB_MACHINE);
            }
        });
        setupRow(menuBestLeagues, Constants.MenuItem.bestLeagues, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new BestLeaguesFragment(), menuBestLeagues);
            }
        });
        setupRow(menuBrareVanFilter, Constants.MenuItem.brarevanFilter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                selectTab(TAB_FILTER);
            }
        });
        setupRow(menuCompetitions, Constants.MenuItem.competitions, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new CompetitionsFragment(), menuCompetitions);
            }
        });
        setupRow(menuStore, Constants.MenuItem.subscribeToPremium, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(StoreFragment.newInstance("premium"), menuStore);
            }
        });
        setupRow(menuRemoveAds, Constants.MenuItem.removeAdvertising, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(StoreFragment.newInstance("ads_free"), menuRemoveAds);
            }
        });
        setupRow(menuVoteApp, Constants.MenuItem.voteApp, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                AppUtils.openPlayStoreAppPage(MainActivity.this);
            }
        });
        setupRow(menuFAQ, Constants.MenuItem.FAQ, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new FAQFragment(), menuFAQ);
            }
        });
        setupRow(menuSettings, Constants.MenuItem.settings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(new SettingsFragment(), menuSettings);
            }
        });
        setupRow(menuContactUs, Constants.MenuItem.contactUs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                // The subject carries the app name and the installed version.
                String subject = getString(R.string.app_name) + " " + AppUtils.getAppVersion(MainActivity.this);
                AppUtils.openEmailWithToAddress(MainActivity.this, getString(R.string.contact_email), subject, null);
            }
        });
        setupRow(menuPrivacy, Constants.MenuItem.privacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(WebContentFragment.newInstance("privacy", getString(R.string.menu_item_privacy)), menuPrivacy);
            }
        });
        setupRow(menuTermsCondition, Constants.MenuItem.termsAndConditions, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenuFragment(WebContentFragment.newInstance("terms", getString(R.string.menu_item_terms_and_conditions)), menuTermsCondition);
            }
        });

        setupSocialButton(buttonMenuSocialTelegram, R.string.social_telegram_url);
        setupSocialButton(buttonMenuSocialFacebook, R.string.social_facebook_url);
        setupSocialButton(buttonMenuSocialInstagram, R.string.social_instagram_url);

        textMenuVersion.setText(AppUtils.getAppVersion(this));
        textMenuCopyright.setText(String.format(Locale.getDefault(), "© %d %s",
                Calendar.getInstance().get(Calendar.YEAR), getString(R.string.app_name)));
    }

    /**
     * Marks the row as a plain item whose click listener does the whole action, and registers it
     * in mMenuRows for highlighting.
     */
    private void setupRow(ExpanderNewMenu row, Constants.MenuItem item, View.OnClickListener listener) {
        row.setMenuItem(item);
        row.setNoExpandable();
        row.setOnClickListener(listener);
        mMenuRows.add(row);
    }

    private void setupExpandableRow(ExpanderNewMenu row, Constants.MenuItem item, final LinearLayout subLayout) {
        row.setMenuItem(item);
        row.setIsExpandable(true);
        // Hidden first so the sub-buttons start collapsed. The expand listener then mirrors each
        // toggle of the row.
        subLayout.setVisibility(View.GONE);
        row.setExpandListener(new ExpanderNewMenu.ExpanderNewMenuListener() {
            @Override
            public void onExpanded(boolean isExpanded) {
                subLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            }
        });
        mMenuRows.add(row);
    }

    /**
     * urlResId is resolved when the button is tapped, not at setup.
     */
    private void setupSocialButton(TextView button, final int urlResId) {
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                AppUtils.openWebPage(MainActivity.this, getString(urlResId));
            }
        });
    }

    /**
     * Rows are compared by identity: the passed row is selected and every other row unselected.
     * Passing null matches no row, which is how unselectMenuRows clears them all.
     */
    private void selectMenuRow(ExpanderNewMenu row) {
        for (ExpanderNewMenu menuRow : mMenuRows) {
            if (menuRow == row) {
                menuRow.select();
            } else {
                menuRow.unselect();
            }
        }
    }

    private void unselectMenuRows() {
        selectMenuRow(null);
    }

    /* Menu sub-buttons (bound in MainActivity_ViewBinding) */

    void bestOddsButtonTapped(TextView view) {
        // The tapped view's position in buttonsBestOdds picks the key; for example, the third
        // button opens uo25. A view missing from the list gives -1 and is ignored, as is any
        // position past the nine keys.
        int index = buttonsBestOdds.indexOf(view);
        if (index < 0 || index >= BEST_ODDS_KEYS.length) {
            return;
        }
        openMenuFragment(BestOddsFragment.newInstance(BEST_ODDS_KEYS[index]), menuBestOdds);
    }

    void suggestedBetsButtonTapped(TextView view) {
        // Only positions 0, 1 and 2 open something: the two daily bet types and the extra bets
        // list. Any other position, including -1, does nothing.
        int index = buttonsSuggestedBest.indexOf(view);
        if (index == 0) {
            openMenuFragment(SuggestedBetFragment.newInstance("daily_bet"), menuSuggestedBets);
        } else if (index == 1) {
            openMenuFragment(SuggestedBetFragment.newInstance("risky_daily_bet"), menuSuggestedBets);
        } else if (index == 2) {
            openMenuFragment(new ExtraBetsFragment(), menuSuggestedBets);
        }
    }

    void bestPlayersButtonTapped(TextView view) {
        // Same mapping as best odds, over the four periods; for example, position 1 opens the week
        // ranking.
        int index = buttonsBestPlayers.indexOf(view);
        if (index < 0 || index >= BEST_PLAYERS_PERIODS.length) {
            return;
        }
        openMenuFragment(BestPlayersFragmentNew.newInstance(BEST_PLAYERS_PERIODS[index]), menuBestPlayers);
    }

    void videoTutorialsButtonTapped(TextView view) {
        String url = YOUTUBE_CHANNEL_URL;
        // Picks the address by view id rather than by list position.
        int id = view.getId();
        if (id == R.id.button_menu_video_tutorial_filter) {
            url = YOUTUBE_FILTER_URL;
        } else if (id == R.id.button_menu_video_tutorial_machine) {
            url = YOUTUBE_MACHINE_URL;
        }
        closeDrawer();
        AppUtils.openWebPage(this, url);
    }

    /* Search user */

    private void showSearchUserDialog() {
        try {
            final EditText input = new EditText(this);
            input.setSingleLine(true);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setHint(R.string.hint_search_username);

            // 20 dp converted to pixels, for example 60 px at density 3.0. The top padding is half
            // of that and the bottom padding is none.
            int padding = Math.round(20 * getResources().getDisplayMetrics().density);
            FrameLayout wrapper = new FrameLayout(this);
            wrapper.setPadding(padding, padding / 2, padding, 0);
            wrapper.addView(input);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.menu_item_search_user)
                    .setView(wrapper)
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The text is trimmed before the search, so a blank entry is dropped
                            // by searchUser.
                            searchUser(input.getText().toString().trim());
                        }
                    })
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void searchUser(String username) {
        try {
            // Returns silently on empty text or when isConnectionAvailable reports false.
            // Otherwise it shows progress and runs the search asynchronously; every callback path
            // hides the progress again.
            if (!AppUtils.hasValue(username)) {
                return;
            }
            if (!AppUtils.isConnectionAvailable(this, false)) {
                return;
            }

            showProgress();
            RetrofitUtils.getService().getUsers(username).enqueue(new Callback<List<User>>() {
                @Override
                public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                    hideProgress();
                    // A 404 counts as no match and shows the no-user message. It is checked before
                    // handleError, so a 404 never reaches it.
                    if (response.code() == 404) {
                        showSearchUserResults(null);
                        return;
                    }
                    // True means handleError already dealt with the response, so no results are
                    // shown.
                    if (RetrofitUtils.handleError(MainActivity.this, response)) {
                        return;
                    }
                    showSearchUserResults(response.body());
                }

                @Override
                public void onFailure(Call<List<User>> call, Throwable t) {
                    hideProgress();
                    RetrofitUtils.showServiceError(MainActivity.this, t);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            // If building or enqueueing the call throws, the progress shown above is hidden again.
            hideProgress();
        }
    }

    private void showSearchUserResults(List<User> users) {
        try {
            // Keeps only non-null users that have an id. None found shows a message, exactly one
            // opens that profile directly, and two or more show a picker.
            final List<User> found = new ArrayList<>();
            if (users != null) {
                for (User user : users) {
                    if (user != null && user.getId() != null) {
                        found.add(user);
                    }
                }
            }

            if (found.isEmpty()) {
                AppUtils.showAlert(this, R.string.msg_no_user_found);
                return;
            }

            if (found.size() == 1) {
                openProfile(found.get(0).getId());
                return;
            }

            // Labels follow the order of found, so the tapped position in the picker indexes the
            // same user.
            String[] names = new String[found.size()];
            for (int i = 0; i < found.size(); i++) {
                names[i] = AppUtils.getSafeString(found.get(i).getUsername());
            }

            new AlertDialog.Builder(this)
                    .setTitle(R.string.menu_item_search_user)
                    .setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openProfile(found.get(which).getId());
                        }
                    })
                    .setNegativeButton(R.string.button_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void openProfile(Long userId) {
        closeDrawer();
        Intent intent = new Intent(this, ProfileActivity.class);
        // A null id, as from onProfile, starts ProfileActivity without the user id extra.
        if (userId != null) {
            intent.putExtra("bm_extra_user_id", userId);
        }
        startActivity(intent);
    }

    /* Menu header */

    @Override
    public void onLogin() {
        closeDrawer();
        showLogin();
    }

    @Override
    public void onLogout() {
        closeDrawer();
        AppUtils.doLogout(this);
    }

    @Override
    public void onProfile() {
        openProfile(null);
    }

    private void showLogin() {
        Intent intent = new Intent(this, LoginRegistrationActivity.class);
        // SINGLE_TOP stops a second login screen from stacking when one is already on top, for
        // example when a show-login broadcast arrives while it is open.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /* Broadcasts */

    private void registerBroadcastReceiver() {
        // Local broadcasts reach only receivers inside this app. The receiver stays registered
        // until onDestroy, so it also runs while other activities are on top.
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_action_show_login");
        filter.addAction("intent_action_login_logout");
        filter.addAction("intent_action_update_user_profile");
        filter.addAction("intent_action_session_expired");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);
        mReceiverRegistered = true;
    }
}
