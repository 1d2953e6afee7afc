/*
 * Drives a RecyclerView that shows football fixtures interleaved with MREC ad slots, and renders
 * each fixture row with its odds, score, favourites and recent form. Fixtures flow from
 * mOriginalFixtures through an optional team-name filter (startWith or getFilter) into
 * prepareData, which applies the favourites or live-only mode. sortData then orders mFixtures, and
 * addBannerAds builds recyclerViewItems, where a Fixture is a fixture row and any other object is
 * an ad slot. A fixed pool of MaxAdView instances is created up front and shared among ad rows by
 * position modulo the pool size; a view is attached in onBindViewHolder and detached when its row
 * is recycled. FixtureListHolder clears and refills every view on each bind and forwards taps to
 * FixtureAdapterListener. unRegisterMainBroadcasterReceiver removes the drawer receiver and
 * destroys the ad pool.
 */
package com.brarevan.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.brarevan.R;
import com.brarevan.SeasonActivity;
import com.brarevan.config.Constants;
import com.brarevan.fragments.MatchesFragment;
import com.brarevan.models.Country;
import com.brarevan.models.FavoriteItem;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.models.TopCountry;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.ThemeUtils;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Row positions index recyclerViewItems, which includes the ad slots. getItemCount,
 * getItemViewType and onBindViewHolder read recyclerViewItems. getItemId and getItemAtPosition
 * read mFixtures, which holds fixtures only.
 */
public class FixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable,
        MaxAdViewAdListener {

    /**
     * The two row types returned by getItemViewType and handled by onCreateViewHolder.
     */
    private static final int FIXTURE_VIEW_TYPE = 0;
    private static final int BIG_BANNER_AD_VIEW_TYPE = 1;

    // Context
    private Context mContext = null;

    // Adapter Listener
    private FixtureAdapterListener mListener = null;

    // Fixtures Data
    private List<Fixture> mOriginalFixtures = null;
    /**
     * Null means no team filter is applied. It is set by startWith with a non-empty term and by
     * publishResults, which sets it back to null when the filter is cleared.
     */
    private List<Fixture> mFilteredFixtures = null;
    /**
     * Fixtures that survive the favourites or show-mode selection, in sorted order. It is rebuilt
     * from scratch on every prepareData call.
     */
    private List<Fixture> mFixtures = null;
    /**
     * When true, prepareData keeps only fixtures whose league is among the saved favourites, and
     * mShowMode is not consulted.
     */
    private boolean mShowFavorite = false;
    /**
     * Fixtures plus "" strings, where each "" marks an ad slot. It is rebuilt by addBannerAds, and
     * only through that method after prepareData starts.
     */
    private List<Object> recyclerViewItems = null;

    // Filter
    private Constants.FixtureFilter mCurrentFilter = Constants.FixtureFilter.FILTER_1X2;
    /**
     * mCurrentSort decides the order applied by sortData. mCurrentFilter above only decides which
     * odds the three columns of a row show.
     */
    private Constants.FixtureSort mCurrentSort = Constants.FixtureSort.SORT_DATE;
    /**
     * All keeps every fixture. Any other mode keeps only fixtures for which isMatchLiveForOdds is
     * true.
     */
    private MatchesFragment.MatchesShowMode mShowMode = MatchesFragment.MatchesShowMode.All;

    // Adds
    private final List<MaxAdView> adViews = new ArrayList<>(Constants.MREC_FIXTURES_COUNT);

    // Filters
    private String existingFilter = "";

    /**
     * Anything that is not a Fixture, which in practice means the "" placeholders, becomes an ad
     * row. The same check decides which rows the drawer receiver shows or hides.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.recyclerViewItems.get(position) instanceof Fixture || this.recyclerViewItems.get(position) instanceof FixtureListHolder) {
            Logger.e(this, "PAPI view type FIXTURE_VIEW_TYPE");
            return FIXTURE_VIEW_TYPE;
        } else {
            Logger.e(this, "PAPI view type BIG_BANNER_AD_VIEW_TYPE");
            return BIG_BANNER_AD_VIEW_TYPE;
        }
    }

    /**
     * The caller's list is copied into a new ArrayList. Adding or removing items in the caller's
     * list later does not change the rows. The Fixture objects themselves are shared, though, so
     * expand state set by a row is visible to the caller.
     */
    public FixtureAdapter(Context context, List<Fixture> fixtureList, Constants.FixtureFilter fixtureFilter,
                          Constants.FixtureSort fixtureSort, boolean showFavorite, String existingFilter,
                          MatchesFragment.MatchesShowMode showMode,
                          FixtureAdapterListener listener) {

        // The work in the finally block runs even if an assignment here throws. In that case the
        // adapter still gets its ad pool, its receiver and a row list, possibly empty.
        try {

            // Application context
            mContext = context;

            // Init filter
            mCurrentFilter = fixtureFilter;

            // Init sort
            mCurrentSort = fixtureSort;

            // Init show mode
            mShowMode = showMode;

            // Init favorites
            mShowFavorite = showFavorite;

            mListener = listener;

            // Init existings filter
            this.existingFilter = existingFilter;

            // Copy all data
            mOriginalFixtures = new ArrayList<>();
            // A null list leaves mOriginalFixtures empty, so the adapter shows no rows instead of
            // failing.
            if (fixtureList != null) {
                mOriginalFixtures.addAll(fixtureList);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {

            // Users without ads get no pool. addBannerAds inserts no slots for them, so no row
            // ever asks adViews for a view.
            if (!AdManager.getInstance().isUserAdsFree()) {
                configureAdViews();
            }

            // Register main broadcast receiver or other like events
            registerMainBroadcasterReceiver();

            // Populate data
            startWith(this.existingFilter);
        }
    }

    /**
     * Fills the pool with Constants.MREC_FIXTURES_COUNT MREC views, each with this adapter as
     * listener. Every view starts loading its first ad right away, but its refresh stays stopped
     * until AdViewHolder.configure attaches it to a visible row.
     */
    private void configureAdViews() {
        for (int i = 0; i < Constants.MREC_FIXTURES_COUNT; i++) {
            MaxAdView adView = new MaxAdView("YOUR_AD_UNIT_ID", MaxAdFormat.MREC, mContext);
            adView.setListener(this);

            // Stop refreshing when the MREC is scrolled off-screen by returning 'true' for the 'ExtraParameter' with the key "allow_pause_auto_refresh_immediately"
            adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            adView.stopAutoRefresh(); // Will be started in onBindViewHolder()

            // Load the first ad
            adView.loadAd();

            adViews.add(adView);
        }
    }

    /**
     * Filters mOriginalFixtures by team name, then rebuilds the rows. The term is lowercased like
     * the names, as getFilter does, so "Rovers" and "rovers" both find "Rovers". An empty term
     * leaves mFilteredFixtures untouched.
     */
    private void startWith(String filterItem) {
        try {

            // If the filter is not active
            if (!AppUtils.hasValue(filterItem)) {
                prepareData(mOriginalFixtures);
                return;
            }
            filterItem = filterItem.toLowerCase();

            // Init the filter list
            mFilteredFixtures = new ArrayList<>();

            // Need to filter the original list
            for (Fixture fixture : mOriginalFixtures) {
                // Fixtures with a null local team skip to the visitor check. The else-if adds a
                // fixture once even when both names contain the term; with the term "ro", a
                // "Rovers" v "Roma" fixture is added a single time.
                if (fixture.getLocalTeam() != null && fixture.getLocalTeam().getName().toLowerCase().contains(filterItem)) {
                    mFilteredFixtures.add(fixture);
                } else if (fixture.getVisitorTeam() != null && fixture.getVisitorTeam().getName().toLowerCase().contains(filterItem)) {
                    mFilteredFixtures.add(fixture);
                }
            }

            // Prepare date for next step
            prepareData(mFilteredFixtures);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Starts with fresh mFixtures and recyclerViewItems on every call, so no row from an earlier
     * dataset survives. Every early return still reaches the finally block. There sortData
     * rebuilds the rows, and the listener hears the fixture count, which is 0 for empty input.
     */
    private void prepareData(List<Fixture> fixtures) {
        try {

            // Init fixtures
            mFixtures = new ArrayList<>();

            // Init support data
            recyclerViewItems = new ArrayList<>();

            if (fixtures == null || fixtures.size() == 0) {
                return;
            }

            // Three selection paths. Favourites mode ignores mShowMode. Otherwise All mode takes
            // every fixture, and any other mode keeps only fixtures that are live for odds.
            if (!mShowFavorite) {

                if (mShowMode == MatchesFragment.MatchesShowMode.All) {
                    mFixtures.addAll(fixtures);
                    // These rows are rebuilt in sorted order by sortData in the finally block.
                    // This first build is what remains if sorting throws.
                    addBannerAds(); // Add ads list
                } else {
                    for (Fixture fixture : fixtures) {
                        if (fixture.isMatchLiveForOdds()) {
                            mFixtures.add(fixture);
                        }
                    }
                    // When no fixture is live, no ad slots are built either, so the list shows
                    // nothing at all rather than ads alone.
                    if (!mFixtures.isEmpty())
                        addBannerAds(); // Add ads list
                }

            } else {

                // Get the favorites
                List<FavoriteItem> favorites = AppPreferencesHelper.getInstance().getFavorites();

                // Check favorites
                if (favorites == null || favorites.size() == 0) {
                    // With no saved favourites the rows stay empty, and the finally block reports
                    // 0 fixtures.
                    return;
                }

                // Add favorites
                for (Fixture fixture : fixtures) {
                    // A fixture without a league passes null, which existsFavorite treats as not
                    // favourite, so such fixtures never appear in favourites mode.
                    if (existsFavorite(fixture.getLeague() != null ? fixture.getLeague().getId() : null, favorites)) {
                        mFixtures.add(fixture);
                    }
                }

                // Add ads
                addBannerAds(); // Add ads list

            }

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {

            // Sort data
            sortData();

            // Notify list size changes
            if (mListener != null) {
                // The count passed is mFixtures.size(), which excludes ad slots. It can therefore
                // be smaller than getItemCount().
                mListener.onFixturesBound(mFixtures.size());
            }

        }
    }

    /**
     * Rebuilds recyclerViewItems from the current order of mFixtures, inserting "" ad markers.
     * Example, assuming FIRST_AD_POSITION 2, a spacing of 5 and 10 fixtures: i=0 inserts at index
     * 2 (size 11) and i becomes 2; i=7 inserts at index 7 (size 12); i=12 matches no branch and
     * i=17 ends the loop. Ads land at rows 2 and 7, with four fixtures between them.
     */
    private void addBannerAds() {

        // Init support data
        recyclerViewItems = new ArrayList<>();

        // Create temporary list
        List<Object> tempList = new ArrayList<>(mFixtures);

        // Check if user is ads free
        if (AdManager.getInstance().isUserAdsFree()) {
            recyclerViewItems.addAll(tempList);
            return;
        }

        // Add the ad holder at position of config
        for (int i = 0; i <= tempList.size(); i+=AppUtils.getMatchesItemsPerAdd(mContext)) {

            // The first slot goes at FIRST_AD_POSITION only when the list is at least that long.
            // Otherwise the last branch handles position 0.
            if (i == 0 && tempList.size() >= Constants.FIRST_AD_POSITION) {

                tempList.add(Constants.FIRST_AD_POSITION, "");
                // Jumping i to the first slot makes the next slot land one spacing after the first
                // ad, not one spacing after index 0.
                i = Constants.FIRST_AD_POSITION;    // Increment index with offset

            } else if (tempList.size() > i && i != 0) {

                // Inserting at i shifts every later fixture down by one. Slots past the end of the
                // list are never added by this branch.
                tempList.add(i, "");

            } else if (i == 0) {

                // Avoid to add ad on the fist position if list size < position ad
                tempList.add(tempList.size(), "");

            }

        }

        // Add all items
        recyclerViewItems.addAll(tempList);
    }

    /**
     * Returns true as soon as any saved FavoriteItem reports this league id. A null id, or an
     * empty or null list, gives false. An exception from a FavoriteItem is logged and also counts
     * as false.
     */
    private boolean existsFavorite(Long leagueId, List<FavoriteItem> favorites) {
        try {

            // Check elements
            if (leagueId == null || favorites == null || favorites.size() == 0) {
                return false;
            }

            // Evaluate item
            for (FavoriteItem item : favorites) {

                if (item.isLeagueFavorite(leagueId)) {
                    return true;
                }

            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    /**
     * Linear search for the TopCountry whose league id matches the fixture's league id. The ids
     * are compared with longValue() because == on two Long objects compares identity, not value.
     * Null inputs, or no match, give null.
     */
    private TopCountry getTopCountryByFixtureLeague(List<TopCountry> countries, Fixture fixture) {
        try {

            // Check data
            if (countries == null || countries.isEmpty()) {
                return null;
            }

            // Check fixture league
            if (fixture == null || fixture.getLeague() == null || fixture.getLeague().getId() == null) {
                return null;
            }

            // Evaluate condition
            for (TopCountry country : countries) {
                if (country != null && country.getLeague() != null && country.getLeague().getId() != null) {
                    if (country.getLeague().getId().longValue() == fixture.getLeague().getId().longValue()) {
                        return country;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    /**
     * Sorts mFixtures in place for the current mCurrentSort, then rebuilds the ad-interleaved
     * rows. An empty list returns before addBannerAds, so recyclerViewItems keeps what prepareData
     * built. If a comparator throws, for example on a null date, the sort is abandoned and the old
     * rows stay.
     */
    private void sortData() {
        try {

            // Check data
            if (mFixtures == null || mFixtures.size() == 0) {
                return;
            }

            // Check filter and perform action
            if (mCurrentSort == Constants.FixtureSort.SORT_LEAGUE) {

                // Load top country
                final List<TopCountry> topLeaguesCompleted = AppPreferencesHelper.getInstance().getTopLeagues();

                // Sort data
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture fixture1, Fixture fixture2)
                    {
                        // Init top country
                        TopCountry topCountry1 = getTopCountryByFixtureLeague(topLeaguesCompleted, fixture1);
                        TopCountry topCountry2 = getTopCountryByFixtureLeague(topLeaguesCompleted, fixture2);

                        // Check data
                        if (topCountry1 != null && topCountry2 != null) {
                            if (topCountry1.getPriority() < topCountry2.getPriority()) {
                                return -1;
                            }
                            if (topCountry2.getPriority() < topCountry1.getPriority()) {
                                return 1;
                            }
                        }

                        // If only top country 1 exists
                        if (topCountry1 != null && topCountry2 == null) {
                            return -1;
                        }

                        // If only top country 2 exists
                        if (topCountry2 != null && topCountry1 == null) {
                            return 1;
                        }

                        if (fixture1.getCountryName().compareTo(fixture2.getCountryName()) < 0) {
                            return -1;
                        }

                        if (fixture2.getCountryName().compareTo(fixture1.getCountryName()) < 0) {
                            return 1;
                        }

                        if (fixture1.getLeagueName().compareTo(fixture2.getLeagueName()) < 0) {
                            return -1;
                        }

                        if (fixture2.getLeagueName().compareTo(fixture1.getLeagueName()) < 0) {
                            return 1;
                        }

                        // A missing timestamp counts as 0 and therefore sorts before every real
                        // timestamp within the same league.
                        Long ts1 = fixture1.getTimestamp() != null ? fixture1.getTimestamp().longValue() : 0L;
                        Long ts2 = fixture2.getTimestamp() != null ? fixture2.getTimestamp().longValue() : 0L;

                        return ts1.longValue() < ts2.longValue() ? -1 : ts1.longValue() > ts2.longValue() ? 1 : 0;
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_DATE) {

                // Sort by date
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        // Earliest kickoff first.
                        return f1.getDateTime().compareTo(f2.getDateTime());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_1) {

                // Sort by 1
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        // This and the following odds sorts are ascending, so the lowest price
                        // comes first. The NotNull getters supply values for fixtures that lack
                        // that odd.
                        return f1.getOdd1NotNull().compareTo(f2.getOdd1NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_X) {

                // Sort by X
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOddxNotNull().compareTo(f2.getOddxNotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_2) {

                // Sort by 2
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOdd2NotNull().compareTo(f2.getOdd2NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_1X) {

                // Sort by 1X
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOdd1xNotNull().compareTo(f2.getOdd1xNotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_X2) {

                // Sort by X2
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOddx2NotNull().compareTo(f2.getOddx2NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_12) {

                // Sort by 12
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOdd12NotNull().compareTo(f2.getOdd12NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_GG) {

                // Sort by GG
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOddGoalNotNull().compareTo(f2.getOddGoalNotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_NG) {

                // Sort by NG
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOddNoGoalNotNull().compareTo(f2.getOddNoGoalNotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_UNDER_2_5) {

                // Sort by Under 2.5
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOddUnder25NotNull().compareTo(f2.getOddUnder25NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_OVER_2_5) {

                // Sort by Over 2.5
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        return f1.getOddOver25NotNull().compareTo(f2.getOddOver25NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_PROBABILITY) {

                // Sort by probability
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {
                        // The operands are swapped compared with the other sorts, so the highest
                        // best-odd probability comes first.
                        return f2.getBestOddProbabilityNotNull().compareTo(f1.getBestOddProbabilityNotNull());
                    }
                });

            }

            // Adds
            addBannerAds();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Reselects from the team-filtered list if one is active, otherwise from all fixtures. The
     * rows are then rebuilt and the whole list is redrawn.
     */
    public void showFavorite(boolean show) {
        try {

            // Set data
            mShowFavorite = show;

            // Create original list
            List<Fixture> fixtures = mFilteredFixtures == null ? mOriginalFixtures : mFilteredFixtures;

            // Prepare data
            prepareData(fixtures);

            // Notify changes
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Rebuilds from mOriginalFixtures, not from mFilteredFixtures. A team filter still stored in
     * mFilteredFixtures does not shape these rows, unlike in showFavorite.
     */
    public void changeShowMode(MatchesFragment.MatchesShowMode showMode) {

        try {

            mShowMode = showMode;

            // Create original list
            List<Fixture> fixtures = mOriginalFixtures;

            // Prepare data
            prepareData(fixtures);

            // notify data set changes
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    /**
     * Collapses every other fixture by id. The given fixture keeps whatever expand state it has.
     * Items with a null id are skipped. Because state lives on the Fixture objects, rebinding
     * shows the change.
     */
    public void collapseAllFixtureBut(Fixture fixture) {
        try {

            // Check data's integrity
            if (mFixtures == null || mFixtures.size() == 0 || fixture == null || fixture.getId() == null) {
                return;
            }

            // Set all fixture to false (except the selected item)
            for (Fixture item : mFixtures) {
                if (item != null && item.getId() != null && item.getId().longValue() != fixture.getId().longValue()) {
                    item.setExpanded(false);
                }
            }

            // Notify dataset changes
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Reapplies existingFilter, which is the term given to the constructor, not the latest term
     * typed into getFilter.
     */
    public void refreshData() {
        try {

            startWith(existingFilter);

            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /*
    SECTION: Broadcasters receiver Methods
     */

    protected void registerMainBroadcasterReceiver() {
        try {

            // One receiver handles both drawer actions. A single unregisterReceiver call later
            // removes it from both.
            LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(mContext);

            // Register to the intent opening the drawer
            IntentFilter intentFilter0 = new IntentFilter("intent_action_open_drawer");
            bManager.registerReceiver(mMatchesBroadcastReceiver, intentFilter0);

            // Register to the intent closing the drawer
            IntentFilter intentFilter1 = new IntentFilter("intent_action_close_drawer");
            bManager.registerReceiver(mMatchesBroadcastReceiver, intentFilter1);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Also destroys every pooled ad view. The list still holds the destroyed views, so call this
     * only when the adapter is being discarded.
     */
    public void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMatchesBroadcastReceiver);
            for (MaxAdView adView : adViews) {
                adView.destroy();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // Hides the ads while the drawer is open and shows them again when it closes
    private BroadcastReceiver mMatchesBroadcastReceiver = new BroadcastReceiver() {

        // A broadcast without an action makes the String switch throw NullPointerException, which
        // is caught and logged.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                switch (intent.getAction()) {
                    case "intent_action_open_drawer": {

                        if (recyclerViewItems != null) {
                            for (int i = 0; i < recyclerViewItems.size(); i++) {
                                if (getItemViewType(i) == BIG_BANNER_AD_VIEW_TYPE) {
                                    // Uses the same position-modulo mapping as onBindViewHolder,
                                    // so the view hidden here is the one that row displays. The
                                    // view is hidden by setting it GONE, and the list is redrawn
                                    // after each hit.
                                    MaxAdView adView = adViews.get(i % Constants.MREC_FIXTURES_COUNT);
                                    adView.setVisibility(View.GONE);
                                    notifyDataSetChanged();
                                }
                            }
                        }

                        break;
                    }

                    case "intent_action_close_drawer": {

                        if (recyclerViewItems != null) {
                            for (int i = 0; i < recyclerViewItems.size(); i++) {
                                if (getItemViewType(i) == BIG_BANNER_AD_VIEW_TYPE) {
                                    MaxAdView adView = adViews.get(i % Constants.MREC_FIXTURES_COUNT);
                                    // Restores every pooled view used by an ad row. A single
                                    // redraw follows the loop.
                                    adView.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Notify data changes
                        notifyDataSetChanged();

                        break;
                    }
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

    };

    // Interface for callback
    public interface FixtureAdapterListener {
        /**
         * Receives the number of fixtures after every rebuild, not counting ad slots.
         */
        void onFixturesBound(int fixturesCount);
        void onFixtureExpanded(Fixture fixture);
        void onFixtureBestOddClick(Fixture fixture);
        void onFixtureFavouriteLeagueClicked(Fixture fixture, int adapterPosition);
        void onFixtureFavouriteMatchClicked(Fixture fixture, int adapterPosition);
        void onFixtureStatsClick(Fixture fixture);
        void onAddToBetClick(Fixture fixture);
        void onFixtureItemClick(Fixture fixture);
    }

    @Override
    public int getItemCount() {
        // Counts fixtures plus ad slots. Before the first rebuild it returns 0.
        return recyclerViewItems == null ? 0 : recyclerViewItems.size();
    }

    @Override
    public long getItemId(int position) {
        try {

            if (mFixtures == null || mFixtures.size() == 0) {
                return -1;
            }

            // Indexes mFixtures by the row position. A position past its end, or a null id unboxed
            // to long, throws inside the try, and the method returns -1.
            return mFixtures.get(position).getId();

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return -1;
    }

    public Fixture getItemAtPosition(int position) {
        try {

            if (mFixtures == null || mFixtures.size() == 0) {
                return null;
            }

            // Reads mFixtures, not recyclerViewItems. An out-of-range position is caught and gives
            // null.
            return mFixtures.get(position);

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only returns the two handled types, so the default branch is not reached
        // for rows from this adapter.
        switch (viewType) {
            case FIXTURE_VIEW_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fixture_list_item_new, parent, false /* attachToRoot */);
                return new FixtureListHolder(view);
            case BIG_BANNER_AD_VIEW_TYPE: {
                // Note: the view on this ad format are created ahead of time since the AppLovin AdView requires a Context (Activity context in this case)
                // to be instantiated. This is not ideal as ads that are neverviewed will still be instantiated.
                View bannerLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.big_banner_ad_container, parent, false);
                return new AdViewHolder(bannerLayoutView);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {

            if (viewHolder instanceof AdViewHolder && !AdManager.getInstance().isUserAdsFree()) {

                // Several ad rows share a pooled view when their positions have the same
                // remainder. Example, if the pool held 3 views: rows 2, 7 and 12 use views 2, 1
                // and 0. configure moves the view out of any container it is still in.
                MaxAdView adView = adViews.get(position % Constants.MREC_FIXTURES_COUNT);
                ((AdViewHolder) viewHolder).configure(adView);

            } else if (viewHolder instanceof FixtureListHolder) {

                final FixtureListHolder holder = (FixtureListHolder) viewHolder;
                // The cast holds because this holder type is only created for Fixture items.
                // onlyDetail is false and isExpandable is true for every adapter row.
                Fixture item = (Fixture) recyclerViewItems.get(position);
                holder.bindView(mContext, item, mCurrentFilter, mListener, false, true, position);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);

        // Detaching the pooled view frees it to be added to another row's container. Clearing the
        // reference turns a later stopAutoRefresh on this holder into a no-op.
        if (viewHolder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) viewHolder;
            ((ViewGroup) adHolder.itemView).removeView(adHolder.adView);
            adHolder.adView = null;
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);

        if (viewHolder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) viewHolder;
            // Refresh pauses while the row is off screen. A rebind of the row calls configure,
            // which starts it again.
            adHolder.stopAutoRefresh();
        }

    }

    /*
    Methods used to notify some data changes
     */
    public void updateFilter(Constants.FixtureFilter fixtureFilter) {
        // Changes only which odds the columns show. The order and the ad slots stay as they are.
        try {

            // Init filter
            mCurrentFilter = fixtureFilter;

            // Notify changes
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The new sort reorders mFixtures and rebuilds the ad slots before the list is redrawn.
     */
    public void updateSort(Constants.FixtureSort fixtureSort) {
        try {

            // Init filter
            mCurrentSort = fixtureSort;

            // Sort data
            sortData();

            // Notify changes
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void updateFilterAndSort(Constants.FixtureFilter fixtureFilter, Constants.FixtureSort fixtureSort) {
        try {

            // Init filter
            mCurrentFilter = fixtureFilter;

            // Init sort
            mCurrentSort = fixtureSort;

            // Sort data
            sortData();

            // Notify changes
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // SECTION: Filters fixtures by team name
    @Override
    public Filter getFilter() {

        // A new Filter is built on every call. android.widget.Filter runs performFiltering on a
        // worker thread and publishResults on the UI thread, so only publishResults touches the
        // adapter's row lists.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();

                try {

                    // A null charSequence throws here. The exception is caught, values stays null,
                    // and the result is treated the same as a cleared filter.
                    String filterString = charSequence.toString().toLowerCase();

                    ArrayList<Fixture> temporaryList = null;

                    // If filter is active
                    if (AppUtils.hasValue(filterString)) {

                        temporaryList = new ArrayList<>();

                        // Same team-name matching as startWith, against the full list. Favourites
                        // and show mode are applied later, in prepareData.
                        for (Fixture fixture : mOriginalFixtures) {
                            if (fixture.getLocalTeam() != null && fixture.getLocalTeam().getName().toLowerCase().contains(filterString)) {
                                temporaryList.add(fixture);
                            } else if (fixture.getVisitorTeam() != null && fixture.getVisitorTeam().getName().toLowerCase().contains(filterString)) {
                                temporaryList.add(fixture);
                            }
                        }

                    }

                    // Null when the term is empty. publishResults reads null as no filter at all.
                    results.values = temporaryList;

                } catch (Exception e) {
                    Logger.e(this, e);
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values == null) {
                    mFilteredFixtures = null;
                    prepareData(mOriginalFixtures);
                } else {
                    // The unchecked cast relies on performFiltering storing an ArrayList<Fixture>
                    // or null.
                    mFilteredFixtures = (ArrayList<Fixture>) filterResults.values;
                    prepareData(mFilteredFixtures);
                }

                notifyDataSetChanged();
            }
        };
    }

    // SECTION: Ad listener
    @Override
    public void onAdLoaded(MaxAd ad) {
        Logger.e(this, "PAPPA caricato");
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}

    /**
     * itemView is the inflated ad container and is cast to ViewGroup. adView refers to the pooled
     * view currently shown here, or null after recycling.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        MaxAdView adView;
        public AdViewHolder(View view) {
            super(view);
        }

        /**
         * Attaches the shared MaxAdView to this holder's empty container and resumes refresh. The
         * view first leaves any container that still holds it.
         */
        public void configure(MaxAdView adView) {
            this.adView = adView;

            // Resume refreshing while the ad is on screen
            adView.startAutoRefresh();

            // The first value is passed as the width of the LayoutParams below, so the ad gets a
            // 300 by 250 dp box, the MREC size.
            int adHeight = AppLovinSdkUtils.dpToPx(mContext, 300);
            int heightPx = AppLovinSdkUtils.dpToPx(mContext, 250);

            // The background follows the current theme on every configure, since the same pooled
            // view can be shown after a theme switch.
            adView.setBackgroundColor(ThemeUtils.isDarkThemeActivated() ? Color.BLACK : Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adHeight, heightPx);
            params.gravity = Gravity.CENTER;
            adView.setLayoutParams(params);

            // A view can only have one parent, and addView throws if it already has one. So the
            // pooled view is first removed from whichever row still holds it.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            ((ViewGroup) itemView).addView(adView);
        }

        /**
         * Does nothing once onViewRecycled has cleared adView.
         */
        public void stopAutoRefresh() {
            if (adView != null) {

                // Stop refreshing when the MREC is scrolled off-screen by returning 'true' for the 'ExtraParameter' with the key "allow_pause_auto_refresh_immediately"
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                adView.stopAutoRefresh(); // Will be started in onBindViewHolder()
            }
        }
    }

    /**
     * Static, so it holds no reference to the adapter. Its annotated fields are filled by the
     * generated binder during ButterKnife.bind. Every bind starts with reset because holders are
     * recycled across fixtures.
     */
    public static class FixtureListHolder extends RecyclerView.ViewHolder {

        // Views
        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;
        @BindView(R.id.layout_fixture_line_1)
        RelativeLayout mLayoutLine1;
        @BindView(R.id.layout_fixture_line_2)
        RelativeLayout mLayoutLine2;

        // Row 1
        @BindView(R.id.layout_header)
        RelativeLayout mLayoutHeader;
        @BindView(R.id.layout_fixture_team_1)
        RelativeLayout mLayoutFixtureTeam1;
        @BindView(R.id.layout_fixture_team_2)
        RelativeLayout mLayoutFixtureTeam2;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;
        @BindView(R.id.text_nation_league)
        TextView mTextNationLeague;
        @BindView(R.id.text_hour)
        TextView mTextHour;
        @BindView(R.id.text_minute)
        TextView mTextMinute;
        @BindView(R.id.image_team_1)
        ImageView mImageTeam1;
        @BindView(R.id.image_team_2)
        ImageView mImageTeam2;
        @BindView(R.id.text_team_1)
        TextView mTextTeam1;
        @BindView(R.id.text_team_2)
        TextView mTextTeam2;
        @BindView(R.id.text_result_team_1)
        TextView mTextResultTeam1;
        @BindView(R.id.text_result_team_2)
        TextView mTextResultTeam2;

        @BindView(R.id.column_1)
        RelativeLayout mColumn1;
        @BindView(R.id.column_2)
        RelativeLayout mColumn2;
        @BindView(R.id.column_3)
        RelativeLayout mColumn3;
        @BindView(R.id.layout_box)
        LinearLayout mColumn4;

        @BindView(R.id.column_1_bar)
        View mColumn1Bar;
        @BindView(R.id.column_2_bar)
        View mColumn2Bar;
        @BindView(R.id.column_3_bar)
        View mColumn3Bar;

        @BindView(R.id.text_column_1)
        TextView mTextColumn1;
        @BindView(R.id.text_column_2)
        TextView mTextColumn2;
        @BindView(R.id.text_column_3)
        TextView mTextColumn3;
        @BindView(R.id.text_column_4)
        TextView mTextColumn4;

        // Best odd
        @BindView(R.id.best_odd_value)
        TextView mTextBestOddValue;
        @BindView(R.id.best_odd_probability)
        TextView mTextBestOddPriority;

        // Row 2
        @BindView(R.id.text_double_result_1x)
        TextView mTextDoubleResult1X;
        @BindView(R.id.text_double_result_12)
        TextView mTextDoubleResult12;
        @BindView(R.id.text_double_result_x2)
        TextView mTextDoubleResultX2;
        @BindView(R.id.text_gg_ng_yes)
        TextView mTextGgNgYes;
        @BindView(R.id.text_gg_ng_no)
        TextView mTextGgNgNo;
        @BindView(R.id.text_2_point_5_minus)
        TextView mText2Point5Minus;
        @BindView(R.id.text_2_point_5_plus)
        TextView mText2Point5Plus;

        @BindView(R.id.text_team_1_detail)
        TextView mTextTeam1Detail;
        @BindView(R.id.text_team_2_detail)
        TextView mTextTeam2Detail;
        @BindView(R.id.text_team_1_ranking)
        TextView mTextTeam1RankingDetail;
        @BindView(R.id.text_team_2_ranking)
        TextView mTextTeam2RankingDetail;
        /**
         * The id order sets the list order. bindLastMatches writes the first result into match_1
         * and the fifth into match_5.
         */
        @BindViews({R.id.text_team_1_match_1, R.id.text_team_1_match_2, R.id.text_team_1_match_3,
                R.id.text_team_1_match_4, R.id.text_team_1_match_5})
        List<TextView> mTextTeam1Matches;
        @BindViews({R.id.text_team_2_match_1, R.id.text_team_2_match_2, R.id.text_team_2_match_3,
                R.id.text_team_2_match_4, R.id.text_team_2_match_5})
        List<TextView> mTextTeam2Matches;

        @BindView(R.id.text_team_1_scored)
        TextView mTextTeam1Scored;
        @BindView(R.id.text_team_2_scored)
        TextView mTextTeam2Scored;

        @BindView(R.id.text_team_1_avg_scored)
        TextView mTextTeam1AvgScored;
        @BindView(R.id.text_team_2_avg_scored)
        TextView mTextTeam2AvgScored;

        @BindView(R.id.text_team_1_conceded)
        TextView mTextTeam1Conceded;
        @BindView(R.id.text_team_2_conceded)
        TextView mTextTeam2Conceded;

        @BindView(R.id.text_team_1_avg_conceded)
        TextView mTextTeam1AvgConceded;
        @BindView(R.id.text_team_2_avg_conceded)
        TextView mTextTeam2AvgConceded;

        @BindView(R.id.layout_fixture_stats)
        RelativeLayout mLayoutStats;
        @BindView(R.id.layout_add_to_bet)
        LinearLayout mLayoutAddToBet;
        @BindView(R.id.layout_fixture_detail)
        RelativeLayout mLayoutDetail;

        @BindView(R.id.best_odd_layout)
        RelativeLayout mBestOddLayout;

        @BindView(R.id.image_favourite_league)
        ImageView mImageFavouriteLeague;
        @BindView(R.id.image_favourite_match)
        ImageView mImageFavouriteMatch;

        // Color
        @BindColor(R.color.colorFixtureUnselectedDarkBlue)
        int mColorFixtureTeamRow1;
        @BindColor(R.color.colorFixtureDarkBlue)
        int mColorFixtureTeamSelectedRow1;
        @BindColor(R.color.colorFixtureUnselectedBlue)
        int mColorFixtureTeamRow2;
        @BindColor(R.color.colorFixtureBlue)
        int mColorFixtureTeamSelectedRow2;
        @BindColor(R.color.colorFixtureBlue)
        int mColorFixtureBlue;

        // Extra data
        private boolean isExpandable = true;

        public FixtureListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds the row as a 1X2 row, then shows only the third column with the best odd's value,
         * coloured by that value. Columns 1 and 2 stay GONE until the next reset makes column 1
         * visible again.
         */
        public void bindViewBestOdd(Context context, Fixture fixture, FixtureAdapterListener listener, int adapterPosition) {
            try {

                // Bind the data in the common way
                bindView(context, fixture, Constants.FixtureFilter.FILTER_1X2, listener, false, true, adapterPosition);

                // Best odd
                if (AppUtils.hasValue(fixture.getBestOdd())) {
                    mTextColumn4.setText(AppUtils.getSafeString(Constants.getHumanOddName(fixture.getBestOdd(), true, true)));
                }

                mTextBestOddValue.setText(fixture.getBestOddValueFormatted());

                if (fixture.getBestOddProbability() != null) {
                    mTextBestOddPriority.setText(fixture.getBestOddProbability().toString() + "%");
                }

                mColumn1.setVisibility(View.GONE);
                mColumn2.setVisibility(View.GONE);
                mColumn3.setVisibility(View.VISIBLE);

                mTextColumn3.setText(AppUtils.getSafeString(fixture.getBestOddValue()));
                mColumn3.setBackgroundColor(FixtureHelper.getBestOddColorByValue(context, fixture.getBestOddValue()));

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Clears the row, then fills it from fixture. Listeners capture fixture, listener and
         * adapterPosition from this call. Any exception stops the fill midway and is logged, so
         * later views keep their reset values.
         */
        public void bindView(Context context, Fixture fixture, Constants.FixtureFilter filterType,
                             FixtureAdapterListener listener, boolean onlyDetail, boolean isExpandable, int adapterPosition) {
            try {

                // Reset the layout
                reset(context);

                // A null fixture leaves the row blank, as reset made it.
                if (fixture == null)
                    return;

                // Set image flag
                setImageFlag(context, fixture);

                // Init
                this.isExpandable = isExpandable;

                // Bind favourites
                bindFavourites(context, fixture, listener, adapterPosition);

                // Set clippings
                mItemLayout.setClipToOutline(true);

                // Set click listeners if exists a Listener
                mLayoutLine1.setClickable(true);
                mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (FixtureListHolder.this.isExpandable) {
                            // The expand flag lives on the Fixture, so the state survives
                            // recycling and is reapplied by the check at the end of bindView.
                            fixture.setExpanded(!fixture.getExpanded());

                            setRowSelected(fixture.getExpanded());

                            // Set line 2 visibility
                            mLayoutLine2.setVisibility(fixture.getExpanded() ? View.VISIBLE : View.GONE);

                            if (fixture.getExpanded()) {

                                // This fixture is expanded
                                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                                // Notify the expansion
                                if (listener != null) {
                                    listener.onFixtureExpanded(fixture);
                                }
                            }

                        } else {
                            listener.onFixtureItemClick(fixture);
                        }
                    }
                });

                // Set click listeners if exists a Listener
                mLayoutHeader.setClickable(true);
                mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A fixture without a league makes showStandings return without opening
                        // anything.
                        showStandings(view, fixture.getLeague() != null ? fixture.getLeague().getCountry() : null, fixture.getLeague());
                    }
                });

                // Set click listeners if exists a Listener
                if (listener != null) {

                    mLayoutStats.setClickable(true);
                    mLayoutStats.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onFixtureStatsClick(fixture);
                        }
                    });

                    mLayoutAddToBet.setClickable(false);
                    mLayoutAddToBet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onAddToBetClick(fixture);
                        }
                    });

                    mLayoutDetail.setClickable(false);
                    mLayoutDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onFixtureItemClick(fixture);
                        }
                    });

                }

                // Set the row selected
                setRowSelected(fixture.getExpanded());

                // Bind data row 1

                // First: set match status
                 setFixtureStatus(context, fixture);

                // Second: set country and league name
                mTextNationLeague.setText(fixture.getLeague() != null ? fixture.getLeague().getCountryAndLeague() : "");

                // Third: set team information
                setTeamLogo(fixture.getLocalTeam().getLogoPath(), mImageTeam1);
                setTeamLogo(fixture.getVisitorTeam().getLogoPath(), mImageTeam2);

                mTextTeam1.setText(AppUtils.getSafeString(fixture.getLocalTeam().getName()));
                mTextTeam2.setText(AppUtils.getSafeString(fixture.getVisitorTeam().getName()));

                // Sets score data
                if (fixture.isMatchNotStarted()) {
                    mTextResultTeam1.setText("-");
                    mTextResultTeam2.setText("-");
                } else {
                    mTextResultTeam1.setText(fixture.getLocalTeamScoreFormatted());
                    mTextResultTeam2.setText(fixture.getVisitorTeamScoreFormatted());
                }

                // Score colour is set on every bind, both branches included, so a recycled row
                // never carries red over from a live match.
                if (fixture.isMatchLiveForOdds()) {
                    mTextResultTeam1.setTextColor(ContextCompat.getColor(context, R.color.colorMatchDetailRed));
                    mTextResultTeam2.setTextColor(ContextCompat.getColor(context, R.color.colorMatchDetailRed));
                } else {
                    mTextResultTeam1.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    mTextResultTeam2.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                }

                // Fourth: bind columns values
                bindColumns(context, fixture, filterType);

                // Best odd
                mTextColumn4.setClickable(false);

                if (AppUtils.hasValue(fixture.getBestOdd())) {
                    mTextColumn4.setText(AppUtils.getSafeString(Constants.getHumanOddName(fixture.getBestOdd(), true, true)));
                }

                // Long odd names get smaller text. For example, a two-letter name like "1X" stays
                // at 14 dip, while a five-character name drops to 10 dip.
                if (mTextColumn4.getText().length() > 4) {
                    mTextColumn4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                } else {
                    mTextColumn4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }

                mTextBestOddValue.setText(fixture.getBestOddValueFormatted());

                if (fixture.getBestOddProbability() != null) {
                    mTextBestOddPriority.setText(fixture.getBestOddProbability().toString() + "%");
                }

                // Only a suggestion result of exactly 1 gives the green box with white text. Null
                // or any other value gives the gray box with black text.
                if (fixture.getSuggestionResult() != null && fixture.getSuggestionResult() == 1) {
                    mColumn4.setBackground(ContextCompat.getDrawable(context, R.drawable.best_odd_green_background_rounded));
                    mTextColumn4.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    mTextBestOddValue.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    mTextBestOddPriority.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                } else {
                    mColumn4.setBackground(ContextCompat.getDrawable(context, R.drawable.best_odd_gray_background_rounded));
                    mTextColumn4.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    mTextBestOddValue.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    mTextBestOddPriority.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                }

                if (onlyDetail) {
                    mLayoutAddToBet.setVisibility(View.GONE);
                    mColumn4.setClickable(false);
                }

                // Last 5 match's
                // Bind names
                mTextTeam1Detail.setText(mTextTeam1.getText());
                mTextTeam2Detail.setText(mTextTeam2.getText());

                // Bind ranking
                mTextTeam1RankingDetail.setText(fixture.getLocalTeamPositionFormatted());
                mTextTeam2RankingDetail.setText(fixture.getVisitorTeamPositionFormatted());

                // Bind last 5 matches
                bindLastMatches(context, fixture.getLocalTeam().getLastFiveMatches(), mTextTeam1Matches, true);
                bindLastMatches(context, fixture.getVisitorTeam().getLastFiveMatches(), mTextTeam2Matches, false);

                // Bind totals
                // Scored
                mTextTeam1Scored.setText(fixture.getLocalTeam().getTotalLastFiveScoredFormatted());
                mTextTeam2Scored.setText(fixture.getVisitorTeam().getTotalLastFiveScoredFormatted());

                // AVG
                mTextTeam1AvgScored.setText(fixture.getLocalTeam().getAvgLastFiveSCoredFormatted());
                mTextTeam2AvgScored.setText(fixture.getVisitorTeam().getAvgLastFiveSCoredFormatted());

                // Conceded
                mTextTeam1Conceded.setText(fixture.getLocalTeam().getTotalLastFiveConcededFormatted());
                mTextTeam2Conceded.setText(fixture.getVisitorTeam().getTotalLastFiveConcededFormatted());

                // AVG
                mTextTeam1AvgConceded.setText(fixture.getLocalTeam().getAvgLastFiveConcededFormatted());
                mTextTeam2AvgConceded.setText(fixture.getVisitorTeam().getAvgLastFiveConcededFormatted());

                // Double results
                mTextDoubleResult1X.setText(AppUtils.hasValue(fixture.getOdd1x()) ?
                        FixtureHelper.getStringOddFromString(fixture.getOdd1x()) : context.getString(R.string.not_available));
                mTextDoubleResult12.setText(AppUtils.hasValue(fixture.getOdd12()) ?
                        FixtureHelper.getStringOddFromString(fixture.getOdd12()) : context.getString(R.string.not_available));
                mTextDoubleResultX2.setText(AppUtils.hasValue(fixture.getOddx2()) ?
                        FixtureHelper.getStringOddFromString(fixture.getOddx2()) : context.getString(R.string.not_available));

                mTextDoubleResult1X.setBackgroundColor(FixtureHelper.getTextColorByValue(context, fixture.getOdd1x()));
                mTextDoubleResult12.setBackgroundColor(FixtureHelper.getTextColorByValue(context, fixture.getOdd12()));
                mTextDoubleResultX2.setBackgroundColor(FixtureHelper.getTextColorByValue(context, fixture.getOddx2()));

                // GG/NG
                mTextGgNgYes.setText(AppUtils.hasValue(fixture.getOddGoal()) ?
                        FixtureHelper.getStringOddFromString(fixture.getOddGoal()) : context.getString(R.string.not_available));
                mTextGgNgNo.setText(AppUtils.hasValue(fixture.getOddNoGoal()) ?
                        FixtureHelper.getStringOddFromString(fixture.getOddNoGoal()) : context.getString(R.string.not_available));

                mTextGgNgYes.setBackgroundColor(FixtureHelper.getTextColorByValue(context, fixture.getOddGoal()));
                mTextGgNgNo.setBackgroundColor(FixtureHelper.getTextColorByValue(context, fixture.getOddNoGoal()));

                // 2.5
                mText2Point5Minus.setText(AppUtils.hasValue(fixture.getOddUnder25()) ?
                        FixtureHelper.getStringOddFromString(fixture.getOddUnder25()) : context.getString(R.string.not_available));
                mText2Point5Plus.setText(AppUtils.hasValue(fixture.getOddOver25()) ?
                        FixtureHelper.getStringOddFromString(fixture.getOddOver25()) : context.getString(R.string.not_available));

                mText2Point5Minus.setBackgroundColor(FixtureHelper.getTextColorByValue(context, fixture.getOddUnder25()));
                mText2Point5Plus.setBackgroundColor(FixtureHelper.getTextColorByValue(context, fixture.getOddOver25()));

                // Set visibility
                if (fixture.getExpanded()) {
                    mLayoutLine2.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
        /**
         * Sets each star's state and click handler. Clicks report the position captured at bind
         * time. With no league, the league star stays empty and unclickable, as reset left it.
         */
        private void bindFavourites(Context context, Fixture fixture, FixtureAdapterListener listener, int adapterPosition) {

            // Check data
            if (fixture == null) {
                return;
            }

            try {

                if (fixture.getLeague() != null) {

                    // Configure league favourite
                    boolean isFavLeague = UserHelper.getInstance().isLeagueFavourite(fixture.getLeague().getId());
                    setFavouriteStatus(mImageFavouriteLeague, isFavLeague, context);

                    // Set click listener
                    mImageFavouriteLeague.setClickable(true);
                    mImageFavouriteLeague.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onFixtureFavouriteLeagueClicked(fixture, adapterPosition);
                            }
                        }
                    });
                }

                // Configure match favourites
                boolean isFavMatch = UserHelper.getInstance().isMatchFavourite(fixture.getId());
                setFavouriteStatus(mImageFavouriteMatch, isFavMatch, context);

                // Set click listener
                mImageFavouriteMatch.setClickable(true);
                mImageFavouriteMatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onFixtureFavouriteMatchClicked(fixture, adapterPosition);
                        }
                    }
                });
                
            } catch (Exception e) {
                Logger.e(this, e);
            }

        }

        /**
         * Opens SeasonActivity with the league and its possibly-null country as extras. Without a
         * league nothing starts.
         */
        private void showStandings(View view, Country country, League league) {
            if (league == null) {
                return;
            }

            Intent intent = new Intent(view.getContext(), SeasonActivity.class);
            intent.putExtra("bm_extra_country", country);
            intent.putExtra("bm_extra_league", league);
            view.getContext().startActivity(intent);
        }

        /**
         * Fills the three odds columns for the chosen market and resizes the best-odd box to fit.
         * The 1X2 and double-chance markets use three columns and a 123 dp box. GG/NG and
         * under/over hide column 1 and use an 82 dp box. Other filter values leave the columns as
         * reset set them.
         */
        private void bindColumns(Context context, Fixture fixture, Constants.FixtureFilter filterType) {

            // Check data
            if (fixture == null) {
                return;
            }

            try {

                if (filterType == Constants.FixtureFilter.FILTER_1X2) {

                    mTextColumn1.setText(AppUtils.hasValue(fixture.getOdd1()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOdd1()) : context.getString(R.string.not_available));
                    mTextColumn2.setText(AppUtils.hasValue(fixture.getOddx()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOddx()) : context.getString(R.string.not_available));
                    mTextColumn3.setText(AppUtils.hasValue(fixture.getOdd2()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOdd2()) : context.getString(R.string.not_available));

                    mColumn1Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOdd1()));
                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOddx()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOdd2()));

                    // Adjust view weight
                    mBestOddLayout.getLayoutParams().width = AppUtils.convertDpToPixels(123, context);
                    mBestOddLayout.requestLayout();

                } else if (filterType == Constants.FixtureFilter.FILTER_DOUBLE) {

                    mTextColumn1.setText(AppUtils.hasValue(fixture.getOdd1x()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOdd1x()) : context.getString(R.string.not_available));
                    mTextColumn2.setText(AppUtils.hasValue(fixture.getOddx2()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOddx2()) : context.getString(R.string.not_available));
                    mTextColumn3.setText(AppUtils.hasValue(fixture.getOdd12()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOdd12()) : context.getString(R.string.not_available));

                    mColumn1Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOdd1x()));
                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOddx2()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOdd12()));

                    // Adjust view weight
                    mBestOddLayout.getLayoutParams().width = AppUtils.convertDpToPixels(123, context);
                    mBestOddLayout.requestLayout();

                } else if (filterType == Constants.FixtureFilter.FILTER_GG_NG) {

                    // Column 1 comes back only through reset, which makes it visible on every
                    // bind.
                    mColumn1.setVisibility(View.GONE);
                    mTextColumn1.setVisibility(View.GONE);

                    mTextColumn2.setText(AppUtils.hasValue(fixture.getOddGoal()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOddGoal()) : context.getString(R.string.not_available));
                    mTextColumn3.setText(AppUtils.hasValue(fixture.getOddNoGoal()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOddNoGoal()) : context.getString(R.string.not_available));

                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOddGoal()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOddNoGoal()));

                    // Adjust view weight
                    mBestOddLayout.getLayoutParams().width = AppUtils.convertDpToPixels(82, context);
                    mBestOddLayout.requestLayout();

                } else if (filterType == Constants.FixtureFilter.FILTER_UNDER_OVER_2_5) {

                    mColumn1.setVisibility(View.GONE);
                    mTextColumn1.setVisibility(View.GONE);

                    mTextColumn2.setText(AppUtils.hasValue(fixture.getOddUnder25()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOddUnder25()) : context.getString(R.string.not_available));
                    mTextColumn3.setText(AppUtils.hasValue(fixture.getOddOver25()) ?
                            FixtureHelper.getStringOddFromString(fixture.getOddOver25()) : context.getString(R.string.not_available));

                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOddUnder25()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOddOver25()));

                    // Adjust view weight
                    mBestOddLayout.getLayoutParams().width = AppUtils.convertDpToPixels(82, context);
                    mBestOddLayout.requestLayout();

                }

            } catch (Exception e) {
                Logger.e(this, e);
            }

        }

        /**
         * Cancelling first stops a late load for the previous fixture from landing in this
         * recycled row. With an empty url the view stays INVISIBLE, as reset set it. A load error
         * also hides it.
         */
        private void setTeamLogo(String urlLogo, final ImageView imgview) {

            // A pending load for the row's previous fixture is cancelled first.
            if (imgview != null) Picasso.get().cancelRequest(imgview);

            // Check the parameters
            if (!AppUtils.hasValue(urlLogo) || imgview == null) {
                return;
            }

            // Set image
            try {
                Picasso.get()
						.load(urlLogo)
						.into(imgview, new Callback() {
                            @Override
                            public void onSuccess() {
                                imgview.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                imgview.setVisibility(View.INVISIBLE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }

        }

        /**
         * Live matches get a red 12 dip minute, others a 10 dip one. The text is the kickoff time,
         * the live minute, or the uppercased status. Example: a match at 20:45 that has not
         * started shows "20:45".
         */
        private void setFixtureStatus(Context context, Fixture fixture) {

            if (fixture == null) {
                return;
            }

            try {

                // Set color and size
                if (fixture.isMatchLiveForOdds()) {
                    mTextMinute.setTextColor(ContextCompat.getColor(context, R.color.colorMatchDetailRed));
                    mTextMinute.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                } else {
                    mTextMinute.setTextColor(ContextCompat.getColor(context, R.color.colorFixtureText));
                    mTextMinute.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }

                if (fixture.isMatchNotStarted()) {
                    // Sets time hour and minute
                    mTextMinute.setText(String.format("%s:%s",
                            AppUtils.getStringFromDate(fixture.getDateTime(), "HH"),
                            AppUtils.getStringFromDate(fixture.getDateTime(), "mm")
                    ));
                } else if (fixture.isMatchLive()) {
                    mTextMinute.setText(fixture.getLiveMinute());
                } else {
                    mTextMinute.setText(AppUtils.getSafeString(fixture.getTimeStatus()).toUpperCase());
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }

        }

        private void setImageFlag(Context context, final Fixture fixture) {

            try {

                // An empty url throws in load, so the previous fixture's pending flag is cancelled
                // first.
                Picasso.get().cancelRequest(mImageFlag);
                // A league without a flag url keeps the empty string. load then throws, the catch
                // logs it, and the flag stays INVISIBLE from reset.
                String urlFlagCountry = "";
                if (fixture.getLeague() != null) {
                    urlFlagCountry = fixture.getLeague().getCountryUrlFlag();
                }


                Picasso.get().load(urlFlagCountry).into(mImageFlag, new Callback() {
                    @Override
                    public void onSuccess() {
                        mImageFlag.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        mImageFlag.setVisibility(View.INVISIBLE);
                    }
                });

            } catch (Exception e) {
                Logger.e(this, e);
            }

        }

        /**
         * Splits the result string into single characters and writes one per cell. Example:
         * "WDLWW" gives W, D, L, W, W into cells 0 to 4.
         */
        private void bindLastMatches(Context context, String lastMatches, List<TextView> textViewList, boolean hasBackgroundColored) {

            try {

                // Check data
                if (!AppUtils.hasValue(lastMatches)) {
                    return;
                }

                // Split data
                String[] lastFiveResults = lastMatches.split("(?<!^)");

                // Check data again
                if (lastFiveResults.length == 0) {
                    return;
                }

                // Reads exactly five results. A string shorter than five stops at the first
                // missing index through the catch, so the later cells keep the dash from reset.
                for (int i = 0; i < 5; i++) {
                    TextView textView = textViewList.get(i);
                    textView.setBackgroundColor(FixtureHelper.getMatchColorByResult(context, lastFiveResults[i]));
                    textView.setText(FixtureHelper.getMatchResultValue(context, lastFiveResults[i]));

                    // A cell showing "-" keeps the reset colour. Other home cells switch to the
                    // fixture text colour.
                    if (hasBackgroundColored && !textView.getText().toString().equalsIgnoreCase("-")) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorFixtureText));
                    }
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }

        }

        private void setRowSelected(boolean isSelected) {
        }
		
		/**
		 * Filled golden star when favourite, otherwise an empty star tinted with colorStarEmpty.
		 * Both the image and the tint are set each time, so no state carries over.
		 */
		private void setFavouriteStatus(ImageView imageFavouriteView, boolean isFavourite, Context context) {
            try {

                if (isFavourite) {
                    imageFavouriteView.setImageResource(R.drawable.star_new_filled);
                    imageFavouriteView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGolden)));
                } else {
                    imageFavouriteView.setImageResource(R.drawable.star_new_empty);
                    imageFavouriteView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorStarEmpty)));
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void reset(Context context) {
            try {

                // Favorites
                setFavouriteStatus(mImageFavouriteLeague, false, context);
                mImageFavouriteLeague.setClickable(false);
                mImageFavouriteLeague.setOnClickListener(null);

                setFavouriteStatus(mImageFavouriteMatch, false, context);
                mImageFavouriteMatch.setClickable(false);
                mImageFavouriteMatch.setOnClickListener(null);

                // Reset listeners
                mLayoutLine1.setOnClickListener(null);

                // Reset visibility
                mLayoutLine2.setVisibility(View.GONE);

                // Reset main items
                mImageFlag.setVisibility(View.INVISIBLE);
                mTextNationLeague.setText("");
                mTextHour.setText("");
                mTextMinute.setText("");

                mImageTeam1.setVisibility(View.INVISIBLE);
                mImageTeam2.setVisibility(View.INVISIBLE);

                mTextTeam1.setText("");
                mTextTeam2.setText("");
                mTextResultTeam1.setText("");
                mTextResultTeam2.setText("");

                // Columns
                mColumn1.setVisibility(View.VISIBLE);
                mTextColumn1.setText("");
                mTextColumn1.setVisibility(View.VISIBLE);
                mTextColumn2.setText("");
                mTextColumn3.setText("");
                mTextColumn4.setText("");

                mTextBestOddValue.setText("");
                mTextBestOddPriority.setText("");

                // Total stats
                mTextTeam1Detail.setText("");
                mTextTeam2Detail.setText("");

                // Set the detail
                mTextTeam1RankingDetail.setText("");
                mTextTeam2RankingDetail.setText("");

                // Last 5's
                for (TextView tv : mTextTeam1Matches) {
                    tv.setText("-");
                    tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                    tv.setBackgroundColor(Color.TRANSPARENT);
                }

                for (TextView tv : mTextTeam2Matches) {
                    tv.setText("-");
                    tv.setBackgroundColor(Color.TRANSPARENT);
                }

                mTextTeam1Scored.setText("");
                mTextTeam2Scored.setText("");

                mTextTeam1AvgScored.setText("");
                mTextTeam2AvgScored.setText("");

                mTextTeam1Conceded.setText("");
                mTextTeam2Conceded.setText("");

                mTextTeam1AvgConceded.setText("");
                mTextTeam2AvgConceded.setText("");

                mTextDoubleResult1X.setText("");
                mTextDoubleResult12.setText("");
                mTextDoubleResultX2.setText("");

                mTextDoubleResult1X.setBackgroundColor(Color.TRANSPARENT);
                mTextDoubleResult12.setBackgroundColor(Color.TRANSPARENT);
                mTextDoubleResultX2.setBackgroundColor(Color.TRANSPARENT);

                mTextGgNgYes.setText("");
                mTextGgNgNo.setText("");

                mTextGgNgYes.setBackgroundColor(Color.TRANSPARENT);
                mTextGgNgNo.setBackgroundColor(Color.TRANSPARENT);

                mText2Point5Minus.setText("");
                mText2Point5Plus.setText("");

                mText2Point5Minus.setBackgroundColor(Color.TRANSPARENT);
                mText2Point5Plus.setBackgroundColor(Color.TRANSPARENT);

                // Buttons
                mLayoutStats.setClickable(false);
                mLayoutStats.setOnClickListener(null);

                mLayoutAddToBet.setClickable(false);
                mLayoutAddToBet.setOnClickListener(null);

                mLayoutDetail.setClickable(false);
                mLayoutDetail.setOnClickListener(null);

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Sets the column back to a fixed 26 dp width.
         */
        private void resetColumnWidth(RelativeLayout columnView, Context context) {
            setColumnWidth(columnView, AppUtils.convertDpToPixels(26, context));
        }

        /**
         * Replaces the column's layout params with LinearLayout params at full parent height. It
         * applies to columns whose parent is a LinearLayout, and a null column is ignored.
         */
        private void setColumnWidth(RelativeLayout columnView, int width) {

            if (columnView == null) {
                return;
            }

            try {
                columnView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            } catch (Exception e) {
                Logger.e(this, e);
            }

        }

    }

}
