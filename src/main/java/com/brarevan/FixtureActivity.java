/*
 * Shows the detail screen for one match fixture. The launching intent supplies either a whole
 * fixture or only its id. After a 500 ms delay a background task downloads the fixture detail, its
 * odds and, for live matches, the in-play odds, then puts them in an activity-scoped ViewModel,
 * builds the tabbed pager and fills the collapsing header. While the downloaded fixture is live
 * for odds, two countdown timers keep it fresh: one refreshes detail and in-play odds about every
 * 16 s, the other refreshes live predictions about every 6 s. Each timer is restarted by its own
 * task's completion, cancelled in onStop and onDestroy, and restarted in onResume. The screen also
 * manages the fixture's push-notification events, the cart total badge and the two teams'
 * favourite stars.
 */
package com.brarevan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brarevan.adapters.FixtureDetailPagerAdapter;
import com.brarevan.fragments.FixtureLiveScoreFragment;
import com.brarevan.fragments.FixtureMatchStatsFragment;
import com.brarevan.fragments.FixtureOddsFragment;
import com.brarevan.fragments.FixtureProbabilityFragment;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Bet;
import com.brarevan.models.CartItem;
import com.brarevan.models.Country;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureInPlayOdds;
import com.brarevan.models.FixtureLivePrediction;
import com.brarevan.models.FixtureNotificationEvents;
import com.brarevan.models.FixtureNotificationId;
import com.brarevan.models.FixtureOdds;
import com.brarevan.models.League;
import com.brarevan.models.SharedFixtureViewModel;
import com.brarevan.models.Team;
import com.brarevan.push.PushHelper;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.MaterialBadgeTextView;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Of the navigation bar callbacks, only onBackClick does anything. All views below are bound by
 * ButterKnife in onCreate, so none of them may be touched before that bind call.
 */
public class FixtureActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener {
    // Toolbar
    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.image_stats)
    ImageView mImgStats;
    @BindView(R.id.text_match_date)
    TextView mTextMatchDate;
    @BindView(R.id.image_flag_team_home)
    ImageView mImgFlagTeamHome;
    @BindView(R.id.text_name_team_home)
    TextView mTextTeamHome;
    @BindView(R.id.image_favourite_team_home)
    ImageView mImageFavouriteTeamHome;
    @BindView(R.id.image_flag_team_away)
    ImageView mImgFlagTeamAway;
    @BindView(R.id.text_name_team_away)
    TextView mTextTeamAway;
    @BindView(R.id.image_favourite_team_away)
    ImageView mImageFavouriteTeamAway;
    @BindView(R.id.text_result)
    TextView mTextResult;
    @BindView(R.id.layout_notifications)
    RelativeLayout mLayoutNotifications;
    @BindView(R.id.notifications_none)
    ImageView mImgNotifNone;
    @BindView(R.id.notifications_active)
    ImageView mImgNotifActive;
    /**
     * These five ids are in left-to-right order, and bindLastMatches paints view i from character
     * i of the team's form string, so reordering them reorders the displayed results.
     */
    @BindViews({R.id.view_last_match_home_1, R.id.view_last_match_home_2, R.id.view_last_match_home_3, R.id.view_last_match_home_4, R.id.view_last_match_home_5})
    List<View> mViewsLastMatchesLocalTeam;
    @BindViews({R.id.view_last_match_away_1, R.id.view_last_match_away_2, R.id.view_last_match_away_3, R.id.view_last_match_away_4, R.id.view_last_match_away_5})
    List<View> mViewsLastMatchesVisistorTeam;
    // Arrow
    @BindView(R.id.layout_arrow)
    RelativeLayout mLayoutArrow;
    // Logo
    @BindView(R.id.image_flag_team_home_bar)
    ImageView mImgFlagTeamHomeBar;
    @BindView(R.id.image_flag_team_away_bar)
    ImageView mImgFlagTeamAwayBar;
    // Result
    @BindView(R.id.text_result_bar)
    TextView mTextResultBar;
    // View
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    // TabLayout
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    // Layout cart
    @BindView(R.id.layout_cart)
    RelativeLayout mLayoutCart;
    @BindView(R.id.text_cart)
    TextView mTextCart;
    @BindView(R.id.text_badge)
    MaterialBadgeTextView mTextBadge;
    @BindView(R.id.appbar)
    AppBarLayout mApBarLayout;
    @BindView(R.id.layout_bar_result)
    RelativeLayout mLayoutBarResult;

    /**
     * Colour for the cart total when the cart is empty; a non-empty cart uses a colour picked from
     * the total instead.
     */
    @BindColor(R.color.colorMatchDetailHeaderText)
    int neutralTextColor;

    /**
     * Starts as the intent's fixture or an id-only shell. It is replaced by the downloaded detail
     * in DownloadDataAsyncTask.doInBackground on a worker thread, and later by each successful
     * UpdateDataAsyncTask result on the main thread. Nearly every method here reads it without a
     * null check once onCreate has passed its own check.
     */
    private Fixture mFixture = null;
    /**
     * When true, the cart button finishes this activity to return to the cart instead of opening a
     * new cart screen.
     */
    private boolean isFromCart = false;

    /**
     * Stays null until the first download succeeds and setupViewPager runs, so every fragment
     * getter returns null before then.
     */
    private FixtureDetailPagerAdapter mPagerAdapter = null;

    /**
     * The detail refresh countdown. At most one instance exists, because startTimer always cancels
     * the previous one through invalidateTimer first.
     */
    private CountDownTimer timer = null;
    private CountDownTimer livePredictionsTimer = null;
    /**
     * Refresh period in seconds. The timer is built with (15 × 1000) + 1000 = 16000 ms, so each
     * refresh starts about 16 s after startTimer.
     */
    private int timerMaxSeconds = 15;
    /**
     * Reset to timerMaxSeconds in startTimer and decremented once per one-second tick of the
     * detail timer.
     */
    private int timerSeconds = timerMaxSeconds;
    /**
     * Live prediction period; the countdown is (5 × 1000) + 1000 = 6000 ms.
     */
    private int livePredictionsTimerMaxSeconds = 5;
    /**
     * Set true in UpdateLivePredictionsAsyncTask.onPreExecute and false when it posts or is
     * cancelled. The predictions timer checks it so that a second prediction request is never
     * started while one is still running.
     */
    private boolean isUpdatingLivePredictions = false;

    /**
     * Binds views, reads the intent and, only when a fixture or id was found, prepares the header.
     * The download is then posted 500 ms later on the main thread. The cart receiver is registered
     * in the finally block only when setupView was reached, so a missing fixture or an earlier
     * exception leaves no receiver registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isViewSetup = false;
        try {
            setContentView(R.layout.activity_fixture_scrollable);
            ButterKnife.bind(this);

            // Handle the incoming intent
            handleIntent(getIntent());
            // With neither a fixture nor a positive id there is nothing to download. The method
            // returns without finishing, so the bound but empty layout stays on screen.
            if (mFixture == null) {
                return;
            }
            registerAppBarLayout();
            setupView();
            isViewSetup = true;
            // Show the progress bar
            showProgress();

            // A Handler created on the main thread posts the runnable back to it after 500 ms. The
            // cart update and downloadData therefore run on the UI thread, after showProgress has
            // taken effect.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Update the cart icon
                    updateCart();
                    // Download data in background
                    downloadData();
                }
            }, 500);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            if (isViewSetup) {
                // Register for broadcasts
                registerBroadcasterReceiver();
            }
        }
    }

    /**
     * Fades the large header as the app bar collapses, and swaps in the compact result bar once
     * the header is nearly hidden.
     */
    private void registerAppBarLayout() {
        try {
            mApBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                    try {
                        // offset runs from 0 (fully expanded) to minus the total scroll range.
                        // With a range of 300 px, offset 0 gives alpha 1, offset -150 gives 0.5,
                        // and offset -250 gives about 0.17.
                        float alpha = 1 - (float) Math.abs(offset) / appBarLayout.getTotalScrollRange();
                        mImgStats.setAlpha(alpha);
                        mTextTitle.setAlpha(alpha);
                        mTextMatchDate.setAlpha(alpha);
                        mImgFlagTeamHome.setAlpha(alpha);
                        mTextTeamHome.setAlpha(alpha);
                        mImgFlagTeamAway.setAlpha(alpha);
                        mTextTeamAway.setAlpha(alpha);
                        mLayoutNotifications.setAlpha(alpha);
                        mLayoutCart.setAlpha(alpha);
                        for (View matchIcon:mViewsLastMatchesLocalTeam) {
                            matchIcon.setAlpha(alpha);
                        }
                        for (View matchIcon:mViewsLastMatchesVisistorTeam) {
                            matchIcon.setAlpha(alpha);
                        }
                        // Below 0.3 (for example the 0.17 case) the compact bar with small logos
                        // and score becomes visible; at or above 0.3 it is removed from layout
                        // with GONE.
                        if (alpha < 0.3f) {
                            mLayoutBarResult.setVisibility(View.VISIBLE);
                        } else {
                            mLayoutBarResult.setVisibility(View.GONE);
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

    /**
     * The receiver is unregistered and both countdowns cancelled here, so no timer callback or
     * cart broadcast reaches a destroyed activity. The onFinish callbacks also check isDestroyed.
     */
    @Override
    protected void onDestroy() {
        // Unregister the main broadcaster receiver from the activity
        unRegisterMainBroadcasterReceiver();

        invalidateTimer();
        invalidateLivePredictionsTimer();

        super.onDestroy();
    }

    /**
     * Cancelling both countdowns in onStop pauses live refreshing while the screen is not visible;
     * onResume starts them again.
     */
    @Override
    protected void onStop() {
        invalidateTimer();
        invalidateLivePredictionsTimer();
        super.onStop();
    }

    /**
     * Shows an interstitial, reserves room for the banner and resumes banner refreshing. It then
     * restarts both timers. Each timer returns at once unless the current fixture is live for
     * odds, so before the first download finishes this usually starts nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        AdManager.getInstance().showInterstitialAd(this);

        addBannerPlacementView();
        updateContentSpaceForBanner();

        if (AdManager.getInstance().getBannerMAX() != null) {
            AdManager.getInstance().getBannerMAX().loadAd();
            AdManager.getInstance().getBannerMAX().startAutoRefresh();
        }

        startTimer();
        startLivePredictionsTimer();
    }

    /**
     * Stops banner auto-refresh, mirroring startAutoRefresh in onResume. The extra parameter is
     * set first, and the banner placement view is removed before the superclass pause.
     */
    @Override
    public void onPause() {

        if (AdManager.getInstance().getBannerMAX() != null) {
            AdManager.getInstance().getBannerMAX().setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            AdManager.getInstance().getBannerMAX().stopAutoRefresh();
        }

        removeBannerPlacementView();

        super.onPause();
    }

    /**
     * Gives the view pager a bottom margin equal to the banner height, or zero for ads-free users.
     * The layout params are reassigned only when the margin actually changes, for example 0 to
     * banner_height on the first resume, which avoids a relayout on every resume.
     */
    private void updateContentSpaceForBanner() {
        try {
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mainContainerLayoutMarginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                int bottomHeight = 0;
                if (!AdManager.getInstance().isUserAdsFree()) {
                    bottomHeight = getResources().getDimensionPixelSize(R.dimen.banner_height);
                }
                if (mainContainerLayoutMarginParams.bottomMargin != bottomHeight){
                    mainContainerLayoutMarginParams.bottomMargin = bottomHeight;
                    viewPager.setLayoutParams(mainContainerLayoutMarginParams);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Puts the header into an empty placeholder state before any data arrives. Texts are blank,
     * logos are invisible until Picasso loads them, and the favourite stars are hidden and not
     * clickable until bindTeamFavouriteImage enables them. mFixture may still be an id-only shell
     * here, so the status-based colours reflect whatever that object reports.
     */
    private void setupView() {
        try {

            mLayoutBarResult.setVisibility(View.GONE);

            // Back
            mLayoutArrow.setClickable(true);
            mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });

            // Cart
            mLayoutCart.setClickable(true);
            mLayoutCart.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    showCart();
                }
            });

            // Title
            mTextTitle.setText("");

            // Stats
            mImgStats.setClickable(true);

            // Notifications
            mImgNotifNone.setClickable(true);
            mImgNotifNone.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    enableFixtureNotification();
                }
            });
            mImgNotifActive.setClickable(true);
            mImgNotifActive.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    disableFixtureNotification();
                }
            });

            // Check if the fixture notification are enabled
            if (AppPreferencesHelper.getInstance().containsFixtureNotification(mFixture.getId())) {
                mImgNotifNone.setVisibility(View.INVISIBLE);
                mImgNotifActive.setVisibility(View.VISIBLE);
            }

            // Match Date
            mTextMatchDate.setText("");

            // Team home
            mTextTeamHome.setText("");

            // Team away
            mTextTeamAway.setText("");

            // Result
            mTextResult.setText("");

            // Result
            mTextResultBar.setText("");

            // Flag
            mImgFlagTeamHome.setVisibility(View.INVISIBLE);
            mImgFlagTeamAway.setVisibility(View.INVISIBLE);
            mImgFlagTeamHomeBar.setVisibility(View.INVISIBLE);
            mImgFlagTeamAwayBar.setVisibility(View.INVISIBLE);

            if (mFixture.isMatchLiveForOdds()) {
                mTextResult.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
                mTextResultBar.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
                mTextMatchDate.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
            } else {
                mTextResult.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
                mTextResultBar.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
                mTextMatchDate.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
            }

            if (mFixture.isMatchStarted()) {
                mTextResult.setVisibility(View.VISIBLE);
                mTextResultBar.setVisibility(View.VISIBLE);
            }

            for (View matchIcon:mViewsLastMatchesLocalTeam) {
                matchIcon.setBackgroundColor(Color.TRANSPARENT);
            }
            for (View matchIcon:mViewsLastMatchesVisistorTeam) {
                matchIcon.setBackgroundColor(Color.TRANSPARENT);
            }

            mImageFavouriteTeamHome.setClickable(false);
            mImageFavouriteTeamHome.setVisibility(View.INVISIBLE);
            mImageFavouriteTeamHome.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    toggleHomeTeamFavourite();
                }
            });

            mImageFavouriteTeamAway.setClickable(false);
            mImageFavouriteTeamAway.setVisibility(View.INVISIBLE);
            mImageFavouriteTeamAway.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    toggleAwayTeamFavourite();
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Runs once, after a successful download. The league's current stage is set from the fixture
     * before the adapter is built, presumably because pages read it from the league. Afterwards,
     * each page selection tells the adapter which fragment became visible.
     */
    private void setupViewPager() {
        // Configure the viewPager
        try {

            mFixture.getLeague().setCurrentStageId(mFixture.getStageId());

            mPagerAdapter = new FixtureDetailPagerAdapter(this, getSupportFragmentManager(), mFixture);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setOffscreenPageLimit(mPagerAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        if (mPagerAdapter != null) {
                            mPagerAdapter.notifyFragmentShown(viewPager, position);
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Creates the tabs from the adapter's pages. The extra tab listener below has empty
            // callbacks.
            mTabLayout.setupWithViewPager(viewPager);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Opens the season screen for the fixture's league. It does nothing when the league is null,
     * while a null country is passed through as an extra.
     */
    private void showSeason(Country country, League league) {
        if (league == null) {
            return;
        }
        Intent intent = new Intent(FixtureActivity.this, SeasonActivity.class);
        intent.putExtra("bm_extra_country", country);
        intent.putExtra("bm_extra_league", league);
        startActivity(intent);
    }

    /**
     * Returns true only when system push notifications are off and the settings screen was opened;
     * callers then stop so the user can enable them first. The flag is set before the settings
     * call, so it stays true even if that call throws.
     */
    private boolean goToNotificationsSettingsIfNeeded() {
        boolean openedSettings = false;
        try {
            if (PushHelper.pushNotificationsEnabled(this)) {
                return false;
            }
            openedSettings = true;
            PushHelper.goToNotifcationsSettings(this);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return openedSettings;
    }

    /**
     * Lets the user pick which events to be notified about for this fixture, and stores and sends
     * the choice when OK is pressed. Cancel and the non-cancelable dialog mean only the two
     * buttons close it.
     */
    private void enableFixtureNotification() {
        // check if the android notifications are enabled
        if (goToNotificationsSettingsIfNeeded()) {
            return;
        }

        // Show the list of notifications
        AlertDialog.Builder builder = new AlertDialog.Builder(FixtureActivity.this);
        builder.setTitle(R.string.notifications_events);

        List<String> itemsList = new ArrayList<>();
        itemsList.add(getString(R.string.notifications_events_all));
        itemsList.add(getString(R.string.notifications_events_goals));
        itemsList.add(getString(R.string.notifications_events_start));
        itemsList.add(getString(R.string.notifications_events_ht));
        itemsList.add(getString(R.string.notifications_events_ft));
        itemsList.add(getString(R.string.notifications_events_red_cards));
        // Item order defines the array indexes: 0 all, 1 goals, 2 start, 3 half time, 4 full time,
        // 5 red cards.
        final CharSequence[] items = itemsList.toArray(new CharSequence[itemsList.size()]);
        // The dialog writes each user tap into this same array, and the OK handler reads it
        // afterwards. All six start unchecked, so previously chosen events are not pre-selected.
        final boolean[] checkedItems = {false, false, false, false, false, false};
        builder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Checking or unchecking "all" copies that state to items 1 to 5, both in the list
                // view and in checkedItems. setItemChecked does not pass through this listener, so
                // the array has to be updated by hand.
                if (which == 0) {
                    // All
                    AlertDialog myDialog = (AlertDialog) dialog;
                    ListView listView = myDialog.getListView();
                    // Set to all
                    for (int i = 1; i < listView.getCount(); i++) {
                        listView.setItemChecked(i, isChecked);
                        checkedItems[i] = isChecked;
                    }
                }
            }
        });
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.button_cancel, null);
        // If at least one item is checked, the subscription is saved with the fixture's timestamp
        // and the bell turns active; otherwise the bell shows inactive. In both cases the flags
        // are sent to the server, so an all-unchecked OK sends all-false events.
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean result = false;
                for (int i = 0; i < checkedItems.length; i++) {
                    if (checkedItems[i]) {
                        result = true;
                        break;
                    }
                }
                if (result) {
                    AppPreferencesHelper.getInstance().addFixtureNotification(mFixture.getId(), mFixture.getTimestamp());
                    mImgNotifNone.setVisibility(View.INVISIBLE);
                    mImgNotifActive.setVisibility(View.VISIBLE);
                } else {
                    mImgNotifNone.setVisibility(View.VISIBLE);
                    mImgNotifActive.setVisibility(View.INVISIBLE);
                }

                setNotificationEvents(checkedItems);
            }
        });
        builder.show();
    }

    /**
     * Sends this device's event choices for the fixture to the server. Without a connection it
     * returns silently and the bell keeps its current state. Index 0 ("all") is not sent on its
     * own, because its effect was already copied into entries 1 to 5. An error response, a network
     * failure or an exception resets the bell to inactive, but the stored preference is not
     * touched here.
     */
    private void setNotificationEvents(boolean[] notificationEvents) {
        try {
            if (!AppUtils.isConnectionAvailable(this, false)) {
                return;
            }

            // Get the one signal id
            String oneSignalId = BMApplication.getInstance().getAndUpdateOneSignalId();
            FixtureNotificationId notificationId = new FixtureNotificationId(mFixture.getId(), oneSignalId);
            FixtureNotificationEvents event = new FixtureNotificationEvents(notificationId, notificationEvents[1], notificationEvents[2], notificationEvents[3], notificationEvents[4], notificationEvents[4], notificationEvents[4], notificationEvents[5]);

            List<FixtureNotificationEvents> listEvents = new ArrayList<>();
            listEvents.add(event);

            // enqueue runs the request asynchronously, and Retrofit delivers both callbacks on the
            // Android main thread, which is why they can change view visibility directly.
            Call<ResponseBody> call = RetrofitUtils.getService().setLivescoreNotifications(listEvents);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    boolean hasError = RetrofitUtils.handleError(FixtureActivity.this, response, true);
                    if (hasError) {
                        mImgNotifNone.setVisibility(View.VISIBLE);
                        mImgNotifActive.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mImgNotifNone.setVisibility(View.VISIBLE);
                    mImgNotifActive.setVisibility(View.INVISIBLE);
                }
            });
        } catch (Exception e) {
            try {
                Logger.e(this, e);
                mImgNotifNone.setVisibility(View.VISIBLE);
                mImgNotifActive.setVisibility(View.INVISIBLE);
            } catch (Exception nestedException) {
                Logger.e(this, nestedException);
            }
        }
    }

    /**
     * Turns off notifications for this fixture. The UI and the stored preference are updated
     * first, then all-false events are sent. A later server failure leaves the bell inactive,
     * which matches the local state.
     */
    private void disableFixtureNotification() {
        // check if the android notifications are enabled
        if (goToNotificationsSettingsIfNeeded()) {
            return;
        }

        mImgNotifNone.setVisibility(View.VISIBLE);
        mImgNotifActive.setVisibility(View.INVISIBLE);
        AppPreferencesHelper.getInstance().removeFixtureNotificaiton(mFixture.getId());
        setNotificationEvents(new boolean[]{false, false, false, false, false, false});
    }

    /**
     * Reads the launch extras. A serialized fixture takes priority over a bare id. An id alone
     * creates a shell Fixture holding only that id, to be filled by the download. An id of 0 or
     * less, a wrong-typed extra or no extras leave mFixture null, which makes onCreate stop early.
     */
    private void handleIntent(Intent intent) {
        try {
            // Get the extras
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }

            if (extras.containsKey("bm_extra_fixture_from_cart")) {
                isFromCart = extras.getBoolean("bm_extra_fixture_from_cart", false);
            }
            if (extras.containsKey("bm_extra_fixture")) {
                // Get the fixture
                Serializable fixtureSerializable = extras.getSerializable("bm_extra_fixture");
                if (fixtureSerializable != null && fixtureSerializable instanceof Fixture) {
                    this.mFixture = (Fixture) fixtureSerializable;
                }
            } else if (extras.containsKey("bm_extra_fixture_id")) {
                // Get the fixture id
                long fixtureId = extras.getLong("bm_extra_fixture_id", 0);
                if (fixtureId > 0) {
                    this.mFixture = new Fixture();
                    this.mFixture.setId(fixtureId);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The following navigation-bar callbacks are required by the interface and left empty here.
     */
    @Override
    public void onFilterItemClick() {}

    @Override
    public void onFavoriteClick(boolean isSelected) {}

    @Override
    public void onCustomClick() {}

    @Override
    public void onCalendarClick() {}

    @Override
    public void onFAQClick() {}

    @Override
    public void onNavigationDrawerItemClick() {}

    /**
     * Back in the navigation bar simply closes this screen.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Fills the header from the downloaded fixture: title, date or live state, team names, score,
     * colours and recent form. The finally block then binds the favourite stars and the logos even
     * when one of the steps above throws.
     */
    private void bindFixtureByFixtureDetail() {
        try {
            if (this.mFixture == null) {
                return;
            }

            // Title and Season
            mTextTitle.setText(this.mFixture.getLeague() != null ? this.mFixture.getLeague().getCountryAndSeason().toUpperCase() : "");

            // Before kick-off or after the end, the header shows the short locale date and time
            // joined by " - " at 12 dip. Otherwise it shows the live minute or the upper-cased
            // time status at 15 dip.
            if (this.mFixture.isMatchNotStarted() || this.mFixture.isMatchTerminated()) {
                // Date
                String dateText = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(this.mFixture.getDateTime());
                String timeText = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(this.mFixture.getDateTime());
                mTextMatchDate.setText(dateText + " - " + timeText);
                mTextMatchDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                // The match is already started
                if (this.mFixture.isMatchLive()) {
                    // Live minute
                    mTextMatchDate.setText(this.mFixture.getLiveMinute());
                    mTextMatchDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                } else {
                    // Time status
                    mTextMatchDate.setText(AppUtils.getSafeString(this.mFixture.getTimeStatus()).toUpperCase());
                    mTextMatchDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                }
            }

            mTextTeamHome.setText(this.mFixture.getLocalTeamNameForDetail());
            mTextTeamAway.setText(this.mFixture.getVisitorTeamNameForDetail());

            // The score is shown only when both sides have a value; for example 2 and 1 become "2
            // - 1" in both the large and the compact bar. Otherwise both are cleared.
            if (this.mFixture.getLocalTeamScore() != null && this.mFixture.getVisitorTeamScore() != null) {
                mTextResult.setText(String.format(Locale.getDefault(), "%d - %d", this.mFixture.getLocalTeamScore().intValue(), this.mFixture.getVisitorTeamScore().intValue()));
                mTextResultBar.setText(String.format(Locale.getDefault(), "%d - %d", this.mFixture.getLocalTeamScore().intValue(), this.mFixture.getVisitorTeamScore().intValue()));
            } else {
                mTextResult.setText("");
                mTextResultBar.setText("");
            }
            // Red marks a match that is live for odds; any other state uses the neutral header
            // colour.
            if (this.mFixture.isMatchLiveForOdds()) {
                // Match Live
                mTextResult.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
                mTextResultBar.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
                mTextMatchDate.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
            } else {
                mTextResult.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
                mTextResultBar.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
                mTextMatchDate.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
            }

            // The result views are only ever made visible here, never hidden again, so they stay
            // visible once the match has started.
            if (this.mFixture.isMatchStarted()) {
                mTextResult.setVisibility(View.VISIBLE);
                mTextResultBar.setVisibility(View.VISIBLE);
            }

            bindLastMatches(this.mFixture.getLocalTeam().getLastFiveMatches(), mViewsLastMatchesLocalTeam);
            bindLastMatches(this.mFixture.getVisitorTeam().getLastFiveMatches(), mViewsLastMatchesVisistorTeam);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            bindTeamsFavourite();
            bindFlags(this.mFixture.getLocalTeam().getLogoPath(), this.mFixture.getVisitorTeam().getLogoPath());
        }
    }

    /**
     * Lighter header refresh used after each periodic update. Unlike bindFixtureByFixtureDetail,
     * it leaves the existing score text when a score is missing. For a live minute or time status
     * it keeps the previous text size, and it does not touch names, form, logos or stars. It bails
     * out once the activity is destroyed, because it is called from async completions.
     */
    private void updateScore() {
        try {
            if (isDestroyed()) {
                return;
            }
            if (mFixture == null) {
                return;
            }
            if (mFixture.getLocalTeamScore() != null && mFixture.getVisitorTeamScore() != null) {
                mTextResult.setText(String.format(Locale.getDefault(), "%d - %d", mFixture.getLocalTeamScore().intValue(), mFixture.getVisitorTeamScore().intValue()));
                mTextResultBar.setText(String.format(Locale.getDefault(), "%d - %d", mFixture.getLocalTeamScore().intValue(), mFixture.getVisitorTeamScore().intValue()));
            }

            if (this.mFixture.isMatchNotStarted() || this.mFixture.isMatchTerminated()) {
                String dateText = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(this.mFixture.getDateTime());
                String timeText = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(this.mFixture.getDateTime());
                mTextMatchDate.setText(dateText + " - " + timeText);
                mTextMatchDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                // The match is already started
                if (this.mFixture.isMatchLive()) {
                    // Live minute
                    mTextMatchDate.setText(this.mFixture.getLiveMinute());
                } else {
                    // Time status
                    mTextMatchDate.setText(AppUtils.getSafeString(this.mFixture.getTimeStatus()).toUpperCase());
                }
            }

            if (this.mFixture.isMatchLiveForOdds()) {
                // Match Live
                mTextResult.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
                mTextResultBar.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
                mTextMatchDate.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailRed));
            } else {
                mTextResult.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
                mTextResultBar.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
                mTextMatchDate.setTextColor(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderText));
            }

            if (this.mFixture.isMatchStarted()) {
                mTextResult.setVisibility(View.VISIBLE);
                mTextResultBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Loads each team's logo twice, once for the large header and once for the compact bar. A view
     * becomes visible only when its own load succeeds, and a null or empty path leaves both of
     * that team's views invisible as set in setupView.
     */
    private void bindFlags(String localTeamLogoPath, String visitorTeamLogoPath) {
        try {
            // Url image home
            if (localTeamLogoPath != null && localTeamLogoPath.length() > 0) {
                Picasso.get()
                    .load(localTeamLogoPath)
                    .into(mImgFlagTeamHome, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            mImgFlagTeamHome.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            mImgFlagTeamHome.setVisibility(View.INVISIBLE);
                        }
                    });
                Picasso.get()
                        .load(localTeamLogoPath)
                        .into(mImgFlagTeamHomeBar, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                mImgFlagTeamHomeBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                mImgFlagTeamHomeBar.setVisibility(View.INVISIBLE);
                            }
                        });
            }
            // Url image away
            if (visitorTeamLogoPath != null && visitorTeamLogoPath.length() > 0) {
                Picasso.get()
                    .load(visitorTeamLogoPath)
                    .into(mImgFlagTeamAway, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            mImgFlagTeamAway.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            mImgFlagTeamAway.setVisibility(View.INVISIBLE);
                        }
                    });
                Picasso.get()
                        .load(visitorTeamLogoPath)
                        .into(mImgFlagTeamAwayBar, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                mImgFlagTeamAwayBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                mImgFlagTeamAwayBar.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Paints up to five circles from a form string after trimming it. The lookahead split "(?!^)"
     * breaks between every character, so "WDLWW" gives W, D, L, W, W. Each letter is compared
     * ignoring case: W is green, D is yellow, L is red, and anything else is transparent. A
     * shorter string such as "WL" paints only the first two views and leaves the remaining three
     * as they were.
     */
    private void bindLastMatches(String lastFiveMatches, List<View> viewsList) {
        try {
            if (!AppUtils.hasValue(lastFiveMatches)) {
                return;
            }
            lastFiveMatches = lastFiveMatches.trim();

            // Split into single characters
            String[] items = lastFiveMatches.split("(?!^)");
            if (items==null || items.length==0) {
                return;
            }
            int max = 5;
            if (items.length < max) {
                max = items.length;
            }
            for (int i=0;i<max;i++) {
                String item = AppUtils.getSafeString(items[i]);
                if (item.equalsIgnoreCase("W")) {
                    // Won
                    viewsList.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.green_circle));
                } else if (item.equalsIgnoreCase("D")) {
                    // Draw
                    viewsList.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.yellow_circle));
                } else if (item.equalsIgnoreCase("L")) {
                    // Lost
                    viewsList.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.red_circle));
                } else {
                    viewsList.get(i).setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hands fresh in-play odds to the live odds page. Nothing happens if the activity is
     * destroyed, the pager does not exist yet, or that fragment is not currently available from
     * the adapter.
     */
    private void updateLiveOdds(FixtureInPlayOdds liveInPlayOdds) {
        try {
            if (isDestroyed()) {
                return;
            }

            FixtureOddsFragment liveOddsFragment = getLiveOddsFragment();
            if (liveOddsFragment == null) {
                return;
            }
            liveOddsFragment.updateLiveOdds(liveInPlayOdds);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Pushes the current fixture to the live score page, if the adapter can provide it.
     */
    private void bindLive() {
        try {
            FixtureLiveScoreFragment liveScoreFragment = getLiveScoreFragment();
            if (liveScoreFragment == null) {
                return;
            }
            liveScoreFragment.bindLive(mFixture);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same work as bindLive, called after each periodic update so the live page sees the replaced
     * mFixture.
     */
    private void updateLive() {
        try {
            FixtureLiveScoreFragment liveScoreFragment = getLiveScoreFragment();
            if (liveScoreFragment == null) {
                return;
            }
            liveScoreFragment.bindLive(mFixture);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Pushes the current fixture to the match stats page, if the adapter can provide it.
     */
    private void bindMatchStats() {
        try {
            FixtureMatchStatsFragment matchStatsFragment = getMatchStatsFragment();
            if (matchStatsFragment == null) {
                return;
            }
            matchStatsFragment.bindMatchStats(mFixture);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same as bindMatchStats; also called after a live prediction update, because predictions are
     * stored on the fixture that this page reads.
     */
    private void updateMatchStats() {
        try {
            FixtureMatchStatsFragment matchStatsFragment = getMatchStatsFragment();
            if (matchStatsFragment == null) {
                return;
            }
            matchStatsFragment.bindMatchStats(mFixture);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Runs on a background thread, because fetchLivePredictions blocks. It always leaves a
     * non-null list on a non-null fixture: the fetched predictions, or an empty list when the
     * fixture has no id, cannot have predictions, the fetch returns null, or an exception is
     * thrown.
     */
    private void loadLivePredictions(Fixture fixture) {
        try {
            if (fixture != null && fixture.getId() != null && fixture.canHaveLivePredictions()) {
                List<FixtureLivePrediction> livePredictions = fetchLivePredictions(fixture.getId());
                if (livePredictions != null) {
                    fixture.setLivePredictions(livePredictions);
                } else {
                    fixture.setLivePredictions(new ArrayList<FixtureLivePrediction>());
                }
            } else if (fixture != null) {
                fixture.setLivePredictions(new ArrayList<FixtureLivePrediction>());
            }
        } catch (Exception e) {
            if (fixture != null) {
                fixture.setLivePredictions(new ArrayList<FixtureLivePrediction>());
            }
            Logger.e(this, e);
        }
    }

    /**
     * Makes a blocking Retrofit call with execute(), so it must never run on the main thread. The
     * current epoch milliseconds are passed with the id. It returns the body only for a successful
     * response with a body, and returns null for a null id, a failed response or an exception.
     */
    private List<FixtureLivePrediction> fetchLivePredictions(Long fixtureId) {
        if (fixtureId == null) {
            return null;
        }
        try {
            retrofit2.Response<List<FixtureLivePrediction>> response = RetrofitUtils.getService().getLivePredictions(fixtureId, System.currentTimeMillis()).execute();
            if (response != null && response.isSuccessful() && response.body() != null) {
                return response.body();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    /**
     * Starts the first full download. Without a connection it hides the progress and shows a
     * dialog instead of downloading. That dialog's positive button finishes the activity only when
     * mFixture is null; otherwise the dialog just closes and the placeholder header remains.
     */
    private void downloadData() {
        try {
            if (!AppUtils.isConnectionAvailable(this, true)) {
                hideProgress();
                new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_error_no_connection_available)
                    .setPositiveButton(R.string.button_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (mFixture == null) {
                                    // Close the activity
                                    finish();
                                }
                            } catch (Exception e) {
                                Logger.e(this, e);
                            }
                        }
                    })
                    .setNegativeButton(R.string.button_cancel, null)
                    .setCancelable(false)
                    .show();
                return;
            }
            new DownloadDataAsyncTask().execute();
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * The first download. The network work runs in doInBackground, and every view change happens
     * in onPreExecute or onPostExecute on the main thread. mError starts true and is cleared only
     * after all requests finish without throwing.
     */
    private class DownloadDataAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private List<Fixture> mFixtures = null;
        private FixtureInPlayOdds mFixtureInPlayOdds = null;
        private FixtureOdds mFixtureOdds = null;

        private Boolean mError = true;

        /**
         * Clears the results of any previous run and shows the progress before the background work
         * starts.
         */
        @Override
        protected void onPreExecute() {
            try {
                mError = true;
                mFixtures = null;
                mFixtureInPlayOdds = null;
                mFixtureOdds = null;
                showProgress();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            try {
                hideProgress();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onCancelled() {
            try {
                hideProgress();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Any exception in the background or a null fixture ends in a dialog whose only button
         * closes the activity. On success the data is published and the screen built in a fixed
         * order. The progress is hidden in the finally block on every path, including the early
         * error return.
         */
        @Override
        protected void onPostExecute(final Boolean error) {
            super.onPostExecute(error);
            try {
                if (error || (mFixture == null)) {
                    AlertDialog dialog = new AlertDialog.Builder(FixtureActivity.this)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_error_download_fixture_detail)
                        .setCancelable(false)
                        .setNeutralButton(R.string.button_continue, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Close the activity
                                finish();
                            }
                        })
                        .create();
                    dialog.show();
                    return;
                }
                // ViewModelProvider scoped to this activity returns the same
                // SharedFixtureViewModel instance to anything that asks for it from this activity.
                // It is filled before setupViewPager, so the data is already in place when the
                // pages are created. Odds and in-play odds are set only when they were downloaded.
                SharedFixtureViewModel viewModel = new ViewModelProvider(FixtureActivity.this).get(SharedFixtureViewModel.class);
                viewModel.setFixture(mFixture);
                if (mFixtureOdds != null) {
                    viewModel.setFixtureOdds(mFixtureOdds);
                }
                if (mFixtureInPlayOdds != null) {
                    viewModel.setFixtureInPlayOdds(mFixtureInPlayOdds);
                }
                // The pager must exist before bindLive and bindMatchStats, because their fragment
                // getters return null while mPagerAdapter is null.
                setupViewPager();
                showNotificationIcon(mFixture.getTimeStatus());
                bindFixtureByFixtureDetail();
                mTextTitle.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        showSeason(mFixture.getLeague() != null ? mFixture.getLeague().getCountry() : null, mFixture.getLeague());
                    }
                });
                mImgStats.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        showSeason(mFixture.getLeague() != null ? mFixture.getLeague().getCountry() : null, mFixture.getLeague());
                    }
                });

                bindLive();
                bindMatchStats();
                // onResume ran while mFixture could still be an id-only shell, so the timers are
                // started again here using the downloaded match status.
                startTimer();
                startLivePredictionsTimer();
            } catch (Exception e) {
                Logger.e(this, e);
            } finally {
                hideProgress();
            }
        }

        private void hideProgressPostExecute() {
            try {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                }, 500);
            } catch (Exception e) {
                Logger.e(this, e);
            } finally {
                hideProgress();
            }
        }

        /**
         * Makes three blocking requests in sequence. The detail replaces the shell mFixture,
         * prepares momentum and loads live predictions. The odds request uses the user's access
         * token. In-play odds are requested only for a match live for odds. Unsuccessful or empty
         * responses just leave their field null; only a thrown exception keeps mError true. If the
         * detail request fails, the odds requests still use the shell's id.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                mFixtures = null;
                mFixtureInPlayOdds = null;

                retrofit2.Response<Fixture> responseFixture = RetrofitUtils.getService().getFixtureDetailOnlySeasonStats(mFixture.getId()).execute();
                if (responseFixture.isSuccessful()) {
                    if (responseFixture.body() != null) {
                        mFixture = responseFixture.body();
                        mFixture.prepareMomentum();
                        loadLivePredictions(mFixture);
                    }
                }

                retrofit2.Response<FixtureOdds> responseFixtureOdds = RetrofitUtils.getService().getFixtureOdds(UserHelper.getInstance().getAccessToken(), mFixture.getId()).execute();
                if (responseFixtureOdds.isSuccessful()) {
                    if (responseFixtureOdds.body() != null) {
                        mFixtureOdds = responseFixtureOdds.body();
                    }
                }

                if (mFixture != null && mFixture.isMatchLiveForOdds()) {
                    // Download the last in play odds
                    retrofit2.Response<FixtureInPlayOdds> responseFixtureInPlayOdds = RetrofitUtils.getService().getFixtureInPlayOdds(mFixture.getId()).execute();
                    if (responseFixtureInPlayOdds.isSuccessful()) {
                        if (responseFixtureInPlayOdds.body() != null) {
                            mFixtureInPlayOdds = responseFixtureInPlayOdds.body();
                        }
                    }
                }

                mError = false;
            } catch (Exception e) {
                Logger.e(this, e);
            }
            return mError;
        }
    }

    /**
     * Hides both bell icons for a finished match, so notifications can no longer be toggled. A
     * null status leaves the icons as they are.
     */
    private void showNotificationIcon(String timeStatus) {
        if (timeStatus == null) {
            return;
        }
        if (FixtureHelper.isMatchFinished(timeStatus)) {
            mImgNotifActive.setVisibility(View.INVISIBLE);
            mImgNotifNone.setVisibility(View.INVISIBLE);
        }
    }

//region Fragments

    public FixtureOddsFragment getLiveOddsFragment() {
        // Returns null before the adapter exists or if the adapter throws, so every caller
        // null-checks the result. The four getters below follow the same pattern.
        try {
            if (mPagerAdapter == null) {
                return null;
            }
            return mPagerAdapter.getLiveOddsFragment(viewPager);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    public FixtureOddsFragment getOddsFragment() {
        try {
            if (mPagerAdapter == null) {
                return null;
            }
            return mPagerAdapter.getOddsFragment(viewPager);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    public FixtureProbabilityFragment getProbabilityFragment() {
        try {
            if (mPagerAdapter == null) {
                return null;
            }
            return mPagerAdapter.getProbabilityFragment(viewPager);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    public FixtureLiveScoreFragment getLiveScoreFragment() {
        try {
            if (mPagerAdapter == null) {
                return null;
            }
            return mPagerAdapter.getLiveScoreFragment(viewPager);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    public FixtureMatchStatsFragment getMatchStatsFragment() {
        try {
            if (mPagerAdapter == null) {
                return null;
            }
            return mPagerAdapter.getMatchStatsFragment(viewPager);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

//endregion

//region Cart

    private void showCart() {
        // When opened from the cart, finishing returns to it instead of stacking a second cart
        // screen; an empty cart makes the button do nothing.
        try {
            // Back to the cart
            if (isFromCart) {
                finish();
                return;
            }

            if (CartHelper.getInstance().getItemsCount() <= 0) {
                return;
            }
            startActivity(new Intent(this, CartActivity.class));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows the combined odds of the cart as the product of each item's odd. For example 1.50 ×
     * 2.00 × 1.20 = 3.6, formatted by getShortStringOddFromDouble and coloured by
     * Bet.getQuoteColorByValue. Items with a null odd are skipped, which counts as a factor of 1.
     * An empty cart shows "0.0" in the neutral colour with a zero badge.
     */
    private void updateCart() {
        try {
            if (CartHelper.getInstance().getItemsCount() <= 0) {
                mTextCart.setText("0.0");
                mTextCart.setTextColor(neutralTextColor);
                mTextBadge.setBadgeCount(0, true);
            } else {
                // The product starts at 1.0, the multiplicative identity, so a single item's total
                // is just its own odd.
                Double totale = 1.0;
                for (CartItem item : CartHelper.getInstance().getItems()) {
                    if (item.getOddValue() != null) {
                        totale = totale * item.getOddValue();
                    }
                }
                mTextCart.setText(FixtureHelper.getShortStringOddFromDouble(totale));
                mTextCart.setTextColor(Bet.getQuoteColorByValue(this, totale));
                mTextBadge.setBadgeCount(CartHelper.getInstance().getItemsCount());
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Listens for cart updates as a local, in-app broadcast. Registration happens in onCreate and
     * removal in onDestroy, so the header also refreshes while the activity is stopped.
     */
    private void registerBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(mNavSearchBarBroadcastReceiver, new IntentFilter("intent_action_cart_updated"));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Handles the single action that this receiver is registered for by recomputing the cart
     * header.
     */
    private BroadcastReceiver mNavSearchBarBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // A switch on a null String throws a NullPointerException; here that would be
                // caught and logged below.
                switch (action) {
                    case "intent_action_cart_updated":
                        updateCart();
                        break;
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    /**
     * Counterpart of registerBroadcasterReceiver, called from onDestroy; any exception during
     * removal is only logged.
     */
    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mNavSearchBarBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Periodic refresh launched by the detail timer. It fetches the latest detail and in-play
     * odds. On success it swaps in the new fixture, refreshes the header and pages, and restarts
     * both timers. On error it restarts only the detail timer. When it is cancelled, or the
     * activity is destroyed, nothing is restarted, which ends the refresh loop.
     */
    private class UpdateDataAsyncTask extends AsyncTask<Void, Void, Boolean> {

        // Input
        private Long mFixtureId = null;
        // Output
        private Fixture mFixtureDetail = null;
        private FixtureInPlayOdds mFixtureInPlayOdds = null;
        // Error flag
        private Boolean mError = true;

        /**
         * The fixture id is captured on the main thread when the task is created, before the
         * background work runs.
         */
        public UpdateDataAsyncTask() {
            if (mFixture != null) {
                mFixtureId = mFixture.getId();
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                mError = true;
                mFixtureDetail = null;
                mFixtureInPlayOdds = null;

                // Cancelling here skips doInBackground. The empty onCancelled callbacks then
                // restart nothing, so no timer keeps running for a destroyed activity.
                if (isDestroyed()) {
                    cancel(true);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onPostExecute(final Boolean error) {
            super.onPostExecute(error);
            try {
                // Check for error
                if (error) {
                    // Error in downloading data
                    startTimer();

                    return;
                }

                // Results that arrive after destruction are dropped, and neither timer is
                // restarted.
                if (isDestroyed()) {
                    return;
                }
                // The new fixture becomes mFixture before updateScore, updateMatchStats and
                // updateLive, because all three read mFixture.
                if (mFixtureDetail != null) { // A fixture has been obtained. We update the views
                    mFixture = mFixtureDetail;
                    updateScore();
                    updateMatchStats();
                    updateLive();
                }

                if (mFixtureInPlayOdds != null) { // In play odds have been obtained
                    // Update the live odds
                    updateLiveOdds(mFixtureInPlayOdds);
                }

                // Start the timer again
                startTimer();
                // startLivePredictionsTimer cancels any running predictions countdown first, so
                // every successful detail refresh also restarts that 6-second wait.
                startLivePredictionsTimer();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {

        }

        @Override
        protected void onCancelled() {

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                mFixtureDetail = null;
                mFixtureInPlayOdds = null;

                // Without an id the method returns false, so onPostExecute treats the run as a
                // success: nothing is replaced and both timers restart.
                if (mFixtureId == null) {
                    mError = true;
                    return false;
                }

                // Download the last fixture detail
                retrofit2.Response<Fixture> itemsResponseFixture = RetrofitUtils.getService().getFixtureDetailOnlySeasonStats(mFixture.getId()).execute();
                if (itemsResponseFixture != null) {
                    // The body is taken when the response is successful or has a body. A
                    // successful response with an empty body yields null, and the current mFixture
                    // is kept.
                    if (itemsResponseFixture.isSuccessful() || itemsResponseFixture.body() != null) {
                        mFixtureDetail = itemsResponseFixture.body();
                        if (mFixtureDetail != null) {
                            mFixtureDetail.prepareMomentum();
                            loadLivePredictions(mFixtureDetail);
                        }
                    }
                }

                // Download the last in play odds
                retrofit2.Response<FixtureInPlayOdds> itemsResponse = RetrofitUtils.getService().getFixtureInPlayOdds(mFixtureId).execute();
                if (itemsResponse != null) {
                    if (itemsResponse.isSuccessful() || itemsResponse.body() != null) {
                        mFixtureInPlayOdds = itemsResponse.body();
                    }
                }

                mError = false;
            } catch (Exception e) {
                Logger.e(this, e);
                // An exception returns true, so onPostExecute restarts only the detail timer and
                // leaves the predictions countdown as it is.
                return true;
            }
            return false;
        }
    }

    /**
     * Live prediction refresh launched by the predictions timer. A null fetch result counts as an
     * error and leaves the fixture's predictions unchanged. Either way the timer is restarted
     * unless the activity was destroyed.
     */
    private class UpdateLivePredictionsAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private Long mFixtureId = null;
        private List<FixtureLivePrediction> mLivePredictions = null;

        /**
         * The fixture id is captured at construction on the main thread, so a later swap of
         * mFixture does not change which fixture this run fetches.
         */
        UpdateLivePredictionsAsyncTask() {
            if (mFixture != null) {
                mFixtureId = mFixture.getId();
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                isUpdatingLivePredictions = true;
                mLivePredictions = null;
                // The flag was already set above, and cancelling clears it again through
                // onCancelled. The predictions timer is not restarted on this path.
                if (isDestroyed()) {
                    cancel(true);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onPostExecute(final Boolean error) {
            super.onPostExecute(error);
            try {
                isUpdatingLivePredictions = false;
                if (isDestroyed()) {
                    return;
                }
                // New predictions are written into the current mFixture, which may already be a
                // newer object than the one used when the task started, and then the stats page is
                // redrawn.
                if (mFixture != null && mLivePredictions != null) {
                    mFixture.setLivePredictions(mLivePredictions);
                    updateMatchStats();
                }
                startLivePredictionsTimer();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            try {
                isUpdatingLivePredictions = false;
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onCancelled() {
            try {
                isUpdatingLivePredictions = false;
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Returns true (error) for a missing id, a null fetch result or an exception, and false
         * only when a list was fetched.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (mFixtureId == null) {
                    return true;
                }
                mLivePredictions = fetchLivePredictions(mFixtureId);
                return mLivePredictions == null;
            } catch (Exception e) {
                Logger.e(this, e);
                return true;
            }
        }
    }

//endregion

//region Timer

    private void invalidateTimer() {
        // Cancelling and clearing the reference together lets startTimer and onFinish call this
        // freely, without ever leaving two detail countdowns running.
        try {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same as invalidateTimer, for the predictions countdown.
     */
    private void invalidateLivePredictionsTimer() {
        try {
            if (livePredictionsTimer != null) {
                livePredictionsTimer.cancel();
            }
            livePredictionsTimer = null;
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Null-safe status check. An exception thrown by the fixture is logged and treated as not
     * live, which stops the refresh loop.
     */
    private boolean isMatchLiveForOdds() {
        try {
            if (mFixture == null) {
                return false;
            }
            return mFixture.isMatchLiveForOdds();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Starts one 16-second countdown, and only for a match live for odds, so the refresh loop ends
     * once a refreshed fixture is no longer live. When it finishes, it runs UpdateDataAsyncTask,
     * whose completion calls startTimer again. Only one detail update is therefore in flight at a
     * time. Without a connection it skips the update and simply waits another cycle.
     */
    private void startTimer() {
        try {
            invalidateTimer();

            // Only live matches are updated
            if (!isMatchLiveForOdds()) {
                return;
            }

            timerSeconds = timerMaxSeconds;
            // The total is (15 × 1000) + 1000 = 16000 ms, with ticks every 1000 ms that each
            // decrement timerSeconds.
            timer = new CountDownTimer(timerMaxSeconds * 1000 + 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timerSeconds--;
                }

                @Override
                public void onFinish() {
                    try {
                        // Check is activity was destroyed in the meanwhile
                        if (isDestroyed()) {
                            return;
                        }

                        // Invalidate the timer
                        invalidateTimer();

                        // Check for a valid connection
                        if (!AppUtils.isConnectionAvailable(FixtureActivity.this, true)) {
                            startTimer();
                            return;
                        }

                        // Execute the update
                        UpdateDataAsyncTask updateDataAsyncTask = new UpdateDataAsyncTask();
                        updateDataAsyncTask.execute();
                    } catch (Exception e) {
                    }
                }
            };
            timer.start();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Like startTimer, but with a 6000 ms countdown, and it also requires the fixture to allow
     * live predictions. Without a connection it waits another cycle. If the previous prediction
     * task is still running, it also waits another cycle instead of starting a second task.
     */
    private void startLivePredictionsTimer() {
        try {
            invalidateLivePredictionsTimer();

            if (mFixture == null || !mFixture.isMatchLiveForOdds() || !mFixture.canHaveLivePredictions()) {
                return;
            }

            livePredictionsTimer = new CountDownTimer((livePredictionsTimerMaxSeconds * 1000) + 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    try {
                        if (isDestroyed()) {
                            return;
                        }

                        invalidateLivePredictionsTimer();

                        if (!AppUtils.isConnectionAvailable(FixtureActivity.this, true)) {
                            startLivePredictionsTimer();
                            return;
                        }

                        if (!isUpdatingLivePredictions) {
                            UpdateLivePredictionsAsyncTask updateLivePredictionsAsyncTask = new UpdateLivePredictionsAsyncTask();
                            updateLivePredictionsAsyncTask.execute();
                        } else {
                            startLivePredictionsTimer();
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            };
            livePredictionsTimer.start();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

//endregion

//region Favorites

    private void bindTeamsFavourite() {
        // Both stars are bound separately, so an exception for one team is caught inside
        // bindTeamFavouriteImage and does not stop the other.
        try {
            bindTeamFavouriteImage(mImageFavouriteTeamHome, mFixture.getLocalTeam());
            bindTeamFavouriteImage(mImageFavouriteTeamAway, mFixture.getVisitorTeam());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * A team without an id keeps the star hidden and unclickable from setupView. Otherwise the
     * star shows filled and golden for a favourite, or empty in the header star colour, and
     * becomes visible and clickable.
     */
    private void bindTeamFavouriteImage(ImageView imageView, Team team) {
        try {
            if (team == null || team.getId() == null) {
                return;
            }
            if (isTeamFavourite(team.getId())) {
                imageView.setImageResource(R.drawable.star_new_filled);
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorGolden)));
            } else {
                imageView.setImageResource(R.drawable.star_new_empty);
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorMatchDetailHeaderStarEmpty)));
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setClickable(true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Toggles the home team's favourite status through toggleTeamFavourite and redraws both stars
     * only when the handler reports success.
     */
    private void toggleHomeTeamFavourite() {
        try {
            if (mFixture == null || mFixture.getLocalTeam() == null) {
                return;
            }
            toggleTeamFavourite(mFixture.getLocalTeam(), true, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    if (!result) {
                        return;
                    }
                    bindTeamsFavourite();
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same as toggleHomeTeamFavourite, for the away team.
     */
    private void toggleAwayTeamFavourite() {
        try {
            if (mFixture == null || mFixture.getVisitorTeam() == null) {
                return;
            }
            toggleTeamFavourite(mFixture.getVisitorTeam(), true, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    if (!result) {
                        return;
                    }
                    bindTeamsFavourite();
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

//endregion

}
