/*
 * Lists fixtures from the user's favourite leagues, matches and teams one day at a time, fetching
 * them with Retrofit and caching each day's list in mDatasource under a yyyyMMdd key.
 * onFragmentShown and onResume call getData, which refreshes team groups and, when needed, calls
 * downloadFixtures. The asynchronous response is sorted, cached and passed to bindFixtures, which
 * builds a new FixtureAdapter. Filter, sort, show mode and favourite-filter choices are kept in
 * fields that every bind and request read again. Login and favourites broadcasts reload at once
 * while visible, or set firstView so the next show downloads.
 */
package com.brarevan.fragments;

import android.animation.LayoutTransition;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.FixtureActivity;
import com.brarevan.FixturesSearchResultsActivity;
import com.brarevan.R;
import com.brarevan.adapters.FixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureSearchResultsHolder;
import com.brarevan.models.FixturesSearchResult;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.DaySelectorBar;
import com.brarevan.widgets.FavouritesFixturesFiltersBottomSheet;
import com.brarevan.widgets.FixturesFilterBottomSheet;
import com.brarevan.widgets.FixturesHeader;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the listener interfaces of the day bar, header, adapter and both filter sheets. Each
 * action on those widgets arrives here, updates a field, and then either updates the current
 * adapter or starts a new request.
 */
public class FavoritesMatchesFragment extends BaseFragment implements DaySelectorBar.DaySelectorBarListener,
        FixtureAdapter.FixtureAdapterListener, FixturesFilterBottomSheet.FixturesFilterListener,
        FixturesHeader.FixturesHeaderListener, FavouritesFixturesFiltersBottomSheet.FavouritesFilterListener
{
    /**
     * Local show mode. bindFixtures and modeChanged map it onto MatchesFragment.MatchesShowMode,
     * which is the type the adapter accepts: All maps to All and Live to Live.
     */
    public enum FavouritesMatchesShowMode {
        All,
        Live
    }

    public static FavoritesMatchesFragment newInstance() {
        return new FavoritesMatchesFragment();
    }

    /**
     * Pattern for the mDatasource keys. Both the grouping of downloaded fixtures and the lookup
     * for the selected day format dates with it, so the two match when they format to the same
     * string.
     */
    private final String KEY_DATE_FORMAT = "yyyyMMdd";

    private Unbinder unbinder;

    private FixtureAdapter mAdapter = null;

    /**
     * When true, checkDownloadDataNeeded downloads even if the day is already cached, and then
     * sets this back to false.
     */
    private boolean forceDownloadData = false;

    /**
     * While this is true, checkDownloadDataNeeded downloads on every call. A reload broadcast that
     * arrives while the page is hidden sets it, so the next show fetches again.
     */
    private boolean firstView = true;
    /**
     * Set by onFragmentShown and cleared by onFragmentHidden. onResume and the reload broadcast
     * only fetch while it is true.
     */
    private boolean mVisible = false;
    /**
     * Passed to each new adapter. It also chooses which empty-list message onFixturesBound shows.
     */
    private boolean showFavorite = false;

    /**
     * Starts as true so onFixturesBound keeps the empty message hidden before the first download
     * finishes. downloadFixtures sets it true when a request starts and false when the request
     * fails or its response is processed.
     */
    private boolean downloadingData = true;
    private boolean checkDaySelectorEnabled = false;

    /**
     * Page index sent with each fixtures request. downloadFixtures shows the progress indicator
     * only when this is zero or less.
     */
    private int currentPage = 0;
    /**
     * Page size sent with each fixtures request.
     */
    private int pageSize = 200;

    private boolean animationInProgress = false;

    @BindView(R.id.matches_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.fixtures_header)
    FixturesHeader mHeader;

    @BindView(R.id.text_empty)
    TextView mTextEmpty;

    @BindView(R.id.layout_filter_matches_container)
    RelativeLayout mLayoutFilterMatches;

    @BindView(R.id.layout_filter_matches)
    LinearLayout mLayoutFilterFavourites;

    @BindView(R.id.bars_container)
    LinearLayout mLayoutBarsContainer;

    @BindView(R.id.text_mode_all)
    TextView mButtonAll;

    @BindView(R.id.text_mode_live)
    TextView mButtonLive;

    @BindView(R.id.layout_sort_matches)
    LinearLayout mLayoutFilter;

    @BindView(R.id.day_selector)
    DaySelectorBar mDaySelectorBar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Maps day key to that day's fixtures, sorted by start time. When it is null or empty,
     * getDatasourceFixtures returns null, and onDayChanged treats that as "not cached".
     */
    private HashMap<String, List<Fixture>> mDatasource = null;
    /**
     * Team groups offered by the favourites filter sheet. The background fetch replaces the whole
     * list on the main thread instead of adding to it from the worker.
     */
    private List<UserFavouriteTeamGroup> mTeamGroups = new ArrayList<>();

    private FavouritesMatchesShowMode currentShowMode = FavouritesMatchesShowMode.All;

    private Constants.FixtureFilter currentFilter = Constants.FixtureFilter.FILTER_1X2;
    private Constants.FixtureSort currentSort = Constants.FixtureSort.SORT_DATE;
    private FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter currentFavouriteFilter =
            FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.All;
    /**
     * Selected group while the favourite filter is Teams, otherwise null. downloadFixtures uses it
     * to choose team ids for a logged-in user.
     */
    private Long currentFavouriteTeamGroupId = null;

    /**
     * A single worker thread runs the blocking team-group request off the main thread. It is shut
     * down in onDestroy.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_favorites_matches, container, false);

        try {
            // Binding must come before setupView, because setupView uses the bound views. If
            // either step throws, the error is logged and the inflated view is still returned.
            unbinder = ButterKnife.bind(this, rootView);

            setupView();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        finally {
            // Registered in finally so the receiver is active even when setup throws.
            // onDestroyView removes it.
            registerFavouritesBroadcasterReceiver();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());

        super.onResume();

        // Only a page that has been shown fetches on resume, so a hidden page does not download in
        // the background.
        if (mVisible) {
            getData();
        }
    }

    @Override
    public void onFragmentShown() {
        try {
            // Set before getData so any broadcast arriving during the fetch reloads right away
            // instead of setting firstView.
            mVisible = true;

            getData();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFragmentHidden() {
        try {
            mVisible = false;
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Calls the base hideProgress directly, skipping this class's override, so the
        // swipe-refresh indicator is not touched here.
        hideSuperProgress();
    }

    @Override
    public void onDestroyView() {

        try {
            // Together with the unregister below, this undoes the binding and receiver
            // registration made in onCreateView.
            unbinder.unbind();
            unRegisterFavouritesBroadcasterReceiver();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // shutdown lets a team-group fetch that is already queued finish, but any later execute
        // call throws. downloadTeamGroups catches and logs that.
        backgroundExecutor.shutdown();
        // The adapter keeps its own broadcast registration. It is released here and also each time
        // bindFixtures replaces the adapter.
        if (mAdapter != null) mAdapter.unRegisterMainBroadcasterReceiver();

        super.onDestroy();
    }

    //region Setup view

    private void setupView() {

        try {
            if (mDaySelectorBar != null) {
                mDaySelectorBar.setListener(this);

                // The day bar shows only the calendar button. Its star is hidden, and the header's
                // star toggles showFavorite instead.
                mDaySelectorBar.setStarButtonVisibility(View.GONE);
                mDaySelectorBar.setCalendarButtonVisibility(View.VISIBLE);
            }

            // 96 dp converted to pixels for the current screen density.
            mViewContainerMeasuredHeight = AppUtils.convertDpToPixels(96, getContext());

            mLayoutBarsContainer.setVisibility(View.VISIBLE);
            // Makes the bars container animate size changes of its children, not only their
            // appearing and disappearing.
            mLayoutBarsContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

            mButtonAll.setClickable(true);
            mButtonAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonAllClicked();
                }
            });

            mButtonLive.setClickable(true);
            mButtonLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonLiveClicked();
                }
            });

            mLayoutFilter.setClickable(true);
            mLayoutFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilter();
                }
            });

            mLayoutFilterFavourites.setClickable(true);
            mLayoutFilterFavourites.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFavouritesFilter();
                }
            });

            if (mHeader != null) {
                mHeader.setListener(this);
                mHeader.setStarButtonVisibility(View.VISIBLE);
            }

            mTextEmpty.setText("");
            mTextEmpty.setVisibility(View.GONE);

            // Fixed size, with five off-screen rows kept cached. The change animation is switched
            // off below, so a notifyItemChanged from reloadItem redraws a row without a
            // cross-fade.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemViewCacheSize(5);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            mRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // Pull-to-refresh calls reloadData. While the swipe indicator is showing,
                // showProgress skips the base spinner.
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            // The preferred odds filter must be read before the header and the first adapter use
            // currentFilter.
            loadFilterFromSettings();

            if (mHeader != null) {
                mHeader.setSelectedFilter(currentFilter);
            }

            // Binds whatever is cached for the selected day. Before any download this is null, so
            // the adapter starts with no fixtures until getData fills the cache.
            bindFixtures(getDatasourceFixtures(mDaySelectorBar.selectedDate()));
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        finally {
            // In finally so the Live button gets its style even if an earlier setup step threw.
            handleShowModeButtons();
        }
    }

    private void buttonAllClicked() {
        try {
            // Tapping All while already in All changes nothing. The Live button, by contrast,
            // works as a toggle.
            if (currentShowMode == FavouritesMatchesShowMode.All) return;

            currentShowMode = FavouritesMatchesShowMode.All;

            handleShowModeButtons();
            modeChanged();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * From Live this returns to All; from All it switches to Live.
     */
    private void buttonLiveClicked() {
        try {
            if (currentShowMode == FavouritesMatchesShowMode.Live) {
                currentShowMode = FavouritesMatchesShowMode.All;
            } else {
                currentShowMode = FavouritesMatchesShowMode.Live;
            }

            handleShowModeButtons();
            modeChanged();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Only the Live button changes its look. Selected means the selected rounded background with
     * white text; unselected means the plain background with the sort-icon colour.
     */
    private void handleShowModeButtons() {

        try {
            mButtonLive.setClickable(true);

            if (currentShowMode == FavouritesMatchesShowMode.All) {
                mButtonLive.setBackgroundResource(R.drawable.matches_live_background_rounded);
                mButtonLive.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSortIcon));
            }
            else {
                mButtonLive.setBackgroundResource(R.drawable.matches_live_background_rounded_selected);
                mButtonLive.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setLiveButtonNumber(int count) {
        try {
            // For example, with 3 live fixtures the label reads as the localized live text
            // followed by "(3)".
            mButtonLive.setText(String.format("%s (%d)", getString(R.string.button_matches_filter_live), count));
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Switches the mode on the existing adapter instead of building a new one. The next
     * bindFixtures reads currentShowMode again, so both paths show the same mode.
     */
    private void modeChanged() {
        try {
            if (mAdapter != null) {
                MatchesFragment.MatchesShowMode mode = MatchesFragment.MatchesShowMode.All;

                if (currentShowMode == FavouritesMatchesShowMode.Live) {
                    mode = MatchesFragment.MatchesShowMode.Live;
                }

                mAdapter.changeShowMode(mode);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The sheet opens on the current filter and sort and reports back through onFilterSelected,
     * onSortSelected or onFilterAndSortSelected.
     */
    private void showFilter() {
        try {
            FixturesFilterBottomSheet fb = new FixturesFilterBottomSheet();
            fb.setListener(this);
            fb.setSelectedFilter(currentFilter);
            fb.setSelectedSort(currentSort);
            fb.show(getActivity().getSupportFragmentManager(), fb.getTag());
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The sheet opens on the current favourite filter and group, lists mTeamGroups, and reports
     * back through onFavouriteFilterSelected.
     */
    private void showFavouritesFilter() {
        try {
            FavouritesFixturesFiltersBottomSheet fb = new FavouritesFixturesFiltersBottomSheet();
            fb.setCurrentFilter(currentFavouriteFilter);
            fb.setSelectedTeamGroupId(currentFavouriteTeamGroupId);
            fb.setTeamGroups(mTeamGroups);
            fb.setListener(this);
            fb.show(getActivity().getSupportFragmentManager(), fb.getTag());
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFavouriteFilterSelected(FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter filter,
                                  Long favouriteTeamGroupId)
    {
        try {
            currentFavouriteFilter = filter;

            // Only the Teams filter keeps a group id. Choosing any other filter clears it.
            if (currentFavouriteFilter == FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.Teams) {
                currentFavouriteTeamGroupId = favouriteTeamGroupId;
            }
            else {
                currentFavouriteTeamGroupId = null;
            }

            // Days cached under the previous filter are dropped, so each day reloads under this one.
            mDatasource = null;
            reloadData();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Calls the base progress directly, skipping the swipe-refresh check in showProgress.
     */
    private void showSuperProgress() {

        super.showProgress();
    }

    /**
     * Hides only the base progress; the swipe-refresh indicator is left as it is.
     */
    private void hideSuperProgress() {

        super.hideProgress();
    }

    //endregion

    //region Filter and sort

    private void loadFilterFromSettings() {
        try {
            currentFilter = Constants.FixtureFilter.FILTER_1X2;

            // The stored preference is an index into FixtureFilter.values(). An index outside that
            // range throws, and the catch falls back to FILTER_1X2.
            currentFilter = Arrays.asList(Constants.FixtureFilter.values()).get(AppPreferencesHelper.getInstance().getDefaultListQuote());
        }
        catch (Exception e) {
            Logger.e(this, e);
            currentFilter = Constants.FixtureFilter.FILTER_1X2;
        }
    }

    /**
     * Reapplies the preferred filter through onFilterSelected, so the header and the adapter
     * update together. If the index is out of range, the error is only logged and currentFilter
     * stays unchanged.
     */
    private void listQuoteChanged() {
        try {
            onFilterSelected(Arrays.asList(Constants.FixtureFilter.values()).get(AppPreferencesHelper.getInstance()
                    .getDefaultListQuote()));
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //endregion

    //region DaySelectorBar.DaySelectorBarListener implementation

    @Override
    public void onDayChanged(Date date) {
        try {
            // A null result means the day is not cached, so it is downloaded. A cached empty list
            // is bound without any request.
            List<Fixture> fixtures = getDatasourceFixtures(date);
            if (fixtures != null) {
                bindFixtures(fixtures);
            } else {
                downloadFixtures(date);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        try {
            // The argument is not read. Each call flips showFavorite and passes the new value to
            // the adapter.
            showFavorite = !showFavorite;

            if (mAdapter != null) {
                mAdapter.showFavorite(showFavorite);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onPastDateSelected(Date date) {
        try {
            // Past dates are fetched as a search. The result opens FixturesSearchResultsActivity
            // and is neither cached nor bound in this list.
            downloadFixtures(date, true);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //endregion

    //region FixtureAdapter.FixtureAdapterListener implementation

    @Override
    public void onFixtureBestOddClick(Fixture fixture) {
    }

    //endregion

    //region FixturesFilterBottomSheet.FixturesFilterListener implementation

    @Override
    public void onFilterSelected(Constants.FixtureFilter filter) {
        try {
            // No request is made. The header and the current adapter take the new filter, and the
            // next new adapter picks it up from this field.
            currentFilter = filter;

            if (mHeader != null) {
                mHeader.setSelectedFilter(currentFilter);
            }

            if (mAdapter != null) {
                mAdapter.updateFilter(currentFilter);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onSortSelected(Constants.FixtureSort sort) {
        try {
            // The sort is only passed to the adapter; the header shows the filter, not the sort.
            currentSort = sort;

            if (mAdapter != null) {
                mAdapter.updateSort(currentSort);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFilterAndSortSelected(Constants.FixtureFilter filter, Constants.FixtureSort sort) {
        try {
            currentFilter = filter;
            currentSort = sort;

            if (mHeader != null) {
                mHeader.setSelectedFilter(currentFilter);
            }

            if (mAdapter != null) {
                mAdapter.updateFilterAndSort(currentFilter, currentSort);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //endregion

    //region FixturesHeader.FixturesHeaderListener implementation

    @Override
    public void onFixturesHeaderFavoriteChanged(boolean isFavorite) {

        try {
            // Like onFavoriteChanged, this flips showFavorite without reading the argument.
            showFavorite = !showFavorite;

            if (mAdapter != null) {
                mAdapter.showFavorite(showFavorite);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //endregion

    //region FixtureAdapter.FixtureAdapterListener implementation

    @Override
    public void onFixturesBound(int count) {
        try {
            // While a download is running, the empty message stays hidden even with zero rows, so
            // it does not flash before data arrives. Example: zero rows after a finished download
            // with showFavorite true shows the favourite-leagues message; with it false, the
            // best-leagues message.
            if (count > 0 || downloadingData) {
                mTextEmpty.setVisibility(View.GONE);
            }
            else {
                if (showFavorite) {
                    mTextEmpty.setText(R.string.msg_no_matches_for_favorite_leagues);
                    mTextEmpty.setVisibility(View.VISIBLE);
                }
                else {
                    mTextEmpty.setText(R.string.msg_best_leagues_no_data);
                    mTextEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFixtureItemClick(Fixture fixture)
    {
        if (fixture == null) return;

        try
        {
            Intent intent = new Intent(getActivity(), FixtureActivity.class);
            intent.putExtra("bm_extra_fixture", fixture);
            startActivity(intent);
        }
        catch (Exception e) {
            Logger.e(this, e);

            // If the launch fails, any base progress is hidden so the screen is not left blocked.
            hideSuperProgress();
        }
    }

    @Override
    public void onFixtureExpanded(Fixture fixture) {
        try {
            if (mAdapter == null)
                return;

            mAdapter.collapseAllFixtureBut(fixture);
        }
        catch (Exception e) {
            Logger.e (this, e);
        }
    }

    @Override
    public void onAddToBetClick(Fixture fixture) {

        handleAddBetClicked(fixture);
    }

    @Override
    public void onFixtureStatsClick(Fixture fixture) {

        showFixtureStats(fixture);
    }

    //endregion

    //region Compute data

    protected void bindFixtures(List<Fixture> fixtures) {

        try {
            // The adapter takes MatchesFragment's mode type, so the local mode is mapped to it
            // first.
            MatchesFragment.MatchesShowMode mode = MatchesFragment.MatchesShowMode.All;

            if (currentShowMode == FavouritesMatchesShowMode.Live) {
                mode = MatchesFragment.MatchesShowMode.Live;
            }

            // The Live count is recomputed from the list being bound, so it matches the day on
            // screen.
            setLiveButtonNumber(getLiveFixturesCount(fixtures));

            // The old adapter's receiver is released before the adapter is replaced. Each bind
            // builds a new adapter with the current filter, sort, favourite flag and mode.
            if (mAdapter != null) mAdapter.unRegisterMainBroadcasterReceiver();
            mAdapter = new FixtureAdapter(getActivity(), fixtures, currentFilter, currentSort, showFavorite, null, mode,
                    this);

            mRecyclerView.setAdapter(mAdapter);
        }
        catch (Exception e) {
            Logger.e (this, e);
        }
    }

    private List<Fixture> getDatasourceFixtures(Date selectedDate) {

        // A null date is treated as not cached.
        if (selectedDate == null)
            return null;

        try
        {
            // A missing cache and an empty one both read as not cached.
            if (mDatasource == null || mDatasource.size() == 0) return null;

            String displayedDate = AppUtils.getStringFromDate(selectedDate, KEY_DATE_FORMAT);

            // Linear scan over the keys using a case-insensitive match. It returns the first day
            // whose key equals the formatted selected date.
            for(String dateKey : mDatasource.keySet()) {
                if (dateKey.equalsIgnoreCase(displayedDate)) {
                    return mDatasource.get(dateKey);
                }
            }
        }
        catch (Exception e) {
            Logger.e (this, e);
        }

        return null;
    }

    private int getLiveFixturesCount(List<Fixture> source) {
        int result = 0;

        // Null or empty input gives zero. If any element throws, the error is logged and the count
        // reached so far is returned.
        if (source == null || source.size() == 0) return result;

        try {
            for (Fixture fixture  : source) {
                if (fixture.isMatchLiveForOdds()) {
                    ++result;
                }
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }

        return result;
    }

    private void updateDatasourceAndBindFixtures(List<Fixture> fixtures) {
        try {
            // The whole cache is replaced, so days loaded earlier are dropped whenever this
            // multi-day path runs.
            mDatasource = new HashMap<>();

            // With no fixtures, a null list is bound and the Live count is reset to zero.
            if (fixtures == null || fixtures.size() == 0) {
                bindFixtures(null);

                setLiveButtonNumber(0);
            }
            else {
                // Sorting by start time first puts each day's fixtures next to each other. The
                // loop below relies on that, since it opens a new list only when the day key
                // changes. Example: sorted fixtures on days A, A, B produce key A with two entries
                // and key B with one.
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getDateTime().compareTo(o2.getDateTime());
                    }
                });

                setLiveButtonNumber(getLiveFixturesCount(fixtures));

                List<Fixture> currentList = new ArrayList<>();
                String currentListKey = "";

                for (Fixture fixture : fixtures) {
                    String fixtureKey = AppUtils.getStringFromDate(fixture.getDateTime(), KEY_DATE_FORMAT);

                    if (!currentListKey.equalsIgnoreCase(fixtureKey)) {
                        currentList = new ArrayList<>();
                        mDatasource.put(fixtureKey, currentList);
                        currentListKey = fixtureKey;
                    }

                    currentList.add(fixture);
                }

                // Only the selected day is bound; the other days stay in the cache for
                // onDayChanged.
                List<Fixture> currentFixtures = getDatasourceFixtures(mDaySelectorBar.selectedDate());
                bindFixtures(currentFixtures);
            }

        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void updateDatasourceSingleDayAndBindFixtures(List<Fixture> fixtures, Date date, boolean isSearch) {
        try {

            // Search results skip the cache and open their own screen; the finally block then
            // skips binding.
            if (isSearch) {
                openSearchResults(date, fixtures);
            } else {
                if (mDatasource == null) {
                    mDatasource = new HashMap<>();
                }

                // A null body caches nothing, so a later visit to that day downloads again. The
                // finally block still binds null, which empties the list.
                if (fixtures == null) {
                    setLiveButtonNumber(0);
                }
                else {
                    Collections.sort(fixtures, new Comparator<Fixture>() {
                        @Override
                        public int compare(Fixture o1, Fixture o2) {
                            return o1.getDateTime().compareTo(o2.getDateTime());
                        }
                    });

                    setLiveButtonNumber(getLiveFixturesCount(fixtures));

                    // The key comes from the requested start date, not from each fixture's own
                    // time, so every fixture in the response is filed under that one day.
                    String fixtureKey = AppUtils.getStringFromDate(date, KEY_DATE_FORMAT);

                    if (!isSearch) {
                        mDatasource.put(fixtureKey, fixtures);
                    }
                }
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        finally {
            // In finally so the list is rebound even if sorting or caching throws.
            if (!isSearch) {
                bindFixtures(fixtures);
            }
        }
    }

    private void openSearchResults(Date date, List<Fixture> fixtures) {
        try {
            FixturesSearchResult fixturesSearchResult = new FixturesSearchResult();
            fixturesSearchResult.setSearchDate(date);
            fixturesSearchResult.setFixtures(fixtures);

            // The result is handed over through the FixtureSearchResultsHolder singleton; the
            // started activity gets no extras.
            FixtureSearchResultsHolder holder = FixtureSearchResultsHolder.getInstance();
            holder.setFixturesSearchResult(fixturesSearchResult);

            startActivity(new Intent(getActivity(), FixturesSearchResultsActivity.class));
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //endregion

    //region Download data

    protected void reloadData() {

        // Team groups are fetched again only when none are known. Fixtures for the selected day
        // are always requested, even if that day is cached.
        if (mTeamGroups == null || mTeamGroups.isEmpty()) {
            downloadTeamGroups();
        }

        downloadFixtures(mDaySelectorBar.selectedDate());
    }

    private void checkDownloadDataNeeded() {

        try
        {
            // Downloads while firstView is set, when forced, or when there is no cache.
            // forceDownloadData is reset so a forced download happens once.
            if (firstView || forceDownloadData || mDatasource == null) {
                forceDownloadData = false;

                downloadFixtures(mDaySelectorBar.selectedDate());
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void getData() {
        try {
            // The team-group refresh and the fixtures download do not depend on each other. The
            // first runs on the worker thread; the second is queued through Retrofit.
            downloadTeamGroups();
            checkDownloadDataNeeded();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void downloadTeamGroups() {
        try {
            // A logged-out user gets a single offline group and no network call.
            if (!UserHelper.getInstance().isLoggedIn()) {
                mTeamGroups.clear();
                mTeamGroups = new ArrayList<>();
                mTeamGroups.add(UserFavouriteTeamGroup.getOfflineGroup());
                return;
            }

            List<UserFavouriteTeamGroup> teamGroups = UserHelper.getInstance().getUser().getFavouriteTeamGroups();

            // For a logged-in user, the groups stored on the user are shown first, until the
            // background fetch below replaces them.
            if (teamGroups != null) {
                mTeamGroups.clear();
                mTeamGroups = new ArrayList<>();
                mTeamGroups.addAll(teamGroups);
            }

            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Call<List<UserFavouriteTeamGroup>> call = RetrofitUtils.getService()
                                .getFavouriteTeamGroups(UserHelper.getInstance().getAccessToken());

                        // execute blocks until the response arrives, which is why this runs on
                        // backgroundExecutor.
                        Response<List<UserFavouriteTeamGroup>> response = call.execute();

                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The user record is updated on the worker thread. A copy of the
                                // list is then posted, so mTeamGroups is only reassigned on the
                                // main thread, where showFavouritesFilter reads it.
                                UserHelper.getInstance().updateUserFavouriteTeamGroups(response.body());

                                final List<UserFavouriteTeamGroup> groups = new ArrayList<>(response.body());
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mTeamGroups = groups;
                                    }
                                });
                            }
                        }
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void downloadFixtures(Date date) {
        // This overload caches and binds the result. The isSearch overload below can open search
        // results instead.
        downloadFixtures(date, AppUtils.addDaysToDate(1, date), false);
    }

    protected void downloadFixtures(Date date, boolean isSearch) {
        downloadFixtures(date, AppUtils.addDaysToDate(1, date), isSearch);
    }

    protected void superShowProgress() {

        try {
            super.showProgress();
        }
        catch (Exception e) {
            Logger.e (this, e);
        }
    }

    /**
     * Skips the base spinner while the swipe layout is already refreshing, so pull-to-refresh
     * shows only one indicator.
     */
    @Override
    protected void showProgress() {

        try {
            if (mSwipeRefreshLayout != null) {
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    super.showProgress();
                }
            }
            else {
                super.showProgress();
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void hideProgress() {

        try {
            // Clears both indicators, since the download may have been started by either a normal
            // load or pull-to-refresh.
            super.hideProgress();

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void downloadFixtures(final Date startDate, final Date endDate, final boolean isSearch) {
        try
        {
            // When there is no connection, nothing is requested. The day bar is re-enabled and the
            // indicators are hidden.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                downloadingData = false;

                mDaySelectorBar.setClickable(true);

                hideProgress();
                return;
            }

            downloadingData = true;

            // The day bar is disabled while the request runs, so another day cannot be picked
            // midway. Both callbacks and the catch below re-enable it.
            mDaySelectorBar.setClickable(false);

            if (currentPage <= 0) {
                showProgress();
            }

            // The request bounds are formatted in GMT with a literal Z suffix. The cache keys, by
            // contrast, use the two-argument formatter with no time zone passed.
            final TimeZone timeZone = TimeZone.getTimeZone("GMT");

            final String startDateString = AppUtils.getStringFromDate(startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone);
            String endDateString = AppUtils.getStringFromDate(endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone);

            String leagueIds = "";

            // Each id string is filled only for All or for its own filter. Example: with Matches,
            // only matchesIds is filled and the league and team strings stay empty.
            if (currentFavouriteFilter == FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.All ||
                    currentFavouriteFilter == FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.Leagues)
            {
                leagueIds = UserHelper.getInstance().getFavouritesLeaguesIds();
            }

            String matchesIds = "";

            if (currentFavouriteFilter == FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.All ||
                    currentFavouriteFilter == FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.Matches)
            {
                matchesIds = UserHelper.getInstance().getFavouritesMatchesIds();
            }

            String teamsIds = "";

            if (currentFavouriteFilter == FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.All ||
                    currentFavouriteFilter == FavouritesFixturesFiltersBottomSheet.FavouriteFixtureFilter.Teams)
            {
                // A logged-in user's team ids come from the selected group; otherwise they come
                // from getOfflineFavouritesTeamsIds.
                if (UserHelper.getInstance().isLoggedIn()) {
                    teamsIds = UserHelper.getInstance().getFavouritesTeamsIds(currentFavouriteTeamGroupId);
                }
                else {
                    teamsIds = UserHelper.getInstance().getOfflineFavouritesTeamsIds();
                }
            }

            Call<List<Fixture>> call = RetrofitUtils.getService().getFavouriteFixtures(startDateString, endDateString,
                    "extended", AppUtils.getVersionCode(getActivity()), "android",
                    true, currentPage, pageSize, leagueIds,
                    matchesIds, teamsIds);

            // enqueue runs the request asynchronously. Retrofit on Android delivers the callbacks
            // on the main thread, so the views are updated directly in them.
            call.enqueue(new Callback<List<Fixture>>() {

                @Override
                public void onResponse(Call<List<Fixture>> call, Response<List<Fixture>> response) {
                    try {
                        // When handleError reports an error, the method returns here, but finally
                        // still re-enables the bar and hides the progress.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        // In milliseconds
                        long diff = endDate.getTime() - startDate.getTime();
                        // The span is rounded to whole days, so a 23-hour or 25-hour span counts
                        // as 1. Both short downloadFixtures overloads ask for start
                        // plus one day, so their responses take the single-day branch; only a
                        // caller passing a wider range reaches updateDatasourceAndBindFixtures.
                        long diffInDays = Math.round((double) diff / TimeUnit.DAYS.toMillis(1));

                        // Cleared before binding so that onFixturesBound can show the empty
                        // message for a day with no fixtures.
                        downloadingData = false;

                        if (diffInDays == 1) {
                            updateDatasourceSingleDayAndBindFixtures(response.body(), startDate, isSearch);
                        }
                        else {
                            updateDatasourceAndBindFixtures(response.body());
                        }
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        // ButterKnife's unbind sets the bound views to null, and the response can
                        // arrive after the view is gone, hence the null check.
                        if (mDaySelectorBar != null) {
                            mDaySelectorBar.setClickable(true);
                        }

                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Fixture>> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        downloadingData = false;

                        if (mDaySelectorBar != null) {
                            mDaySelectorBar.setClickable(true);
                        }

                        hideProgress();
                    }
                }
            });
        }
        catch (Exception e) {
            // A failure while building the request gets the same cleanup as a failed call.
            Logger.e(this, e);

            downloadingData = false;

            if (mDaySelectorBar != null) {
                mDaySelectorBar.setClickable(true);
            }

            hideProgress();
        }
    }

    //endregion

    //region Broadcast notifications

    private int mViewContainerMeasuredHeight;

    /**
     * Every registered action triggers the same reload; the switch only narrows which actions
     * count. A null action throws in the switch and is logged.
     */
    private BroadcastReceiver mPrivateFragmentBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {
                switch (intent.getAction()) {
                    case "intent_action_login_logout":
                        onNeedsReloadDataReceivedNotification();
                        break;
                    case "userFavouriteTeamChanged":
                        onNeedsReloadDataReceivedNotification();
                        break;
                    case "userFavouriteLeagueChanged":
                        onNeedsReloadDataReceivedNotification();
                        break;
                    case "userFavouritesChangedFromData":
                        onNeedsReloadDataReceivedNotification();
                        break;
                    case "userFavouriteshangedFromMatches":
                        onNeedsReloadDataReceivedNotification();
                        break;
                    case "userFavouriteshangedFromLeaguesNotificationName":
                        onNeedsReloadDataReceivedNotification();
                        break;
                    case "userFavouriteshangedFromPredictions":
                        onNeedsReloadDataReceivedNotification();
                        break;
                }
            }
            catch (Exception e)
            {
                Logger.e(this, e);
            }
        }
    };

    //endregion

    //region Favourites actions

    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, final int position)
    {
        try
        {
            // Nothing is toggled without a league id.
            if (fixture == null || fixture.getLeague() == null || fixture.getLeague().getId() == null) return;

            // On success, only the tapped row is refreshed and a local broadcast is sent. This
            // fragment does not register that action, so the broadcast does not make it reload
            // itself.
            toggleUserFavouriteLeague(fixture.getLeague().getId(), false, true, new BooleanResultHandler()
            {
                @Override
                public void onCompletion(boolean isSuccess)
                {
                    if (!isSuccess) return;

                    try
                    {
                        reloadItem(position);

                        AppUtils.sendLocalBroadcast(getContext(), "userFavouriteshangedFromFixtures");
                    } catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, final int position)
    {
        try
        {
            // Nothing is toggled without a fixture id.
            if (fixture == null || fixture.getId() == null) return;

            // Same pattern as the league toggle: on success, refresh the row and notify through
            // the same local broadcast.
            toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), false, new BooleanResultHandler()
            {
                @Override
                public void onCompletion(boolean isSuccess)
                {
                    if (!isSuccess) return;

                    try
                    {
                        reloadItem(position);

                        AppUtils.sendLocalBroadcast(getContext(), "userFavouriteshangedFromFixtures");
                    } catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    private void reloadItem(int position)
    {
        try
        {
            if (mAdapter != null)
            {
                // Rebinds just the row at the position captured when it was tapped, so it shows
                // its new favourite state.
                mAdapter.notifyItemChanged(position);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    private void registerFavouritesBroadcasterReceiver()
    {
        try
        {
            // Removing any earlier registration first stops repeated calls from stacking duplicate
            // entries. unregisterReceiver drops every filter attached to this receiver.
            unRegisterFavouritesBroadcasterReceiver();

            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());

            // One filter per action, all on the same receiver, each matching a case in its switch.
            IntentFilter loginLogout = new IntentFilter("intent_action_login_logout");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, loginLogout);

            IntentFilter isFavouriteTeamChanged = new IntentFilter("userFavouriteTeamChanged");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, isFavouriteTeamChanged);

            IntentFilter isFavouriteLeagueChanged = new IntentFilter("userFavouriteLeagueChanged");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, isFavouriteLeagueChanged);

            IntentFilter userFavouritesChangedFromData = new IntentFilter("userFavouritesChangedFromData");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, userFavouritesChangedFromData);

            IntentFilter userFavouriteshangedFromMatches = new IntentFilter("userFavouriteshangedFromMatches");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, userFavouriteshangedFromMatches);

            IntentFilter userFavouriteshangedFromLeagues = new IntentFilter("userFavouriteshangedFromLeaguesNotificationName");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, userFavouriteshangedFromLeagues);

            IntentFilter userFavouriteshangedFromPredictions = new IntentFilter("userFavouriteshangedFromPredictions");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, userFavouriteshangedFromPredictions);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    protected void unRegisterFavouritesBroadcasterReceiver()
    {
        try
        {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            localBroadcastManager.unregisterReceiver(mPrivateFragmentBroadcastReceiver);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    private void onNeedsReloadDataReceivedNotification()
    {
        try
        {
            // When visible, reload now. When hidden, set firstView so checkDownloadDataNeeded
            // downloads on the next show.
            if (mVisible)
            {
                reloadData();
            }
            else
            {
                firstView = true;
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    //endregion
}
