/*
 * Shows the fixtures of the day chosen in a day selector bar, downloading them on demand and
 * caching them per day in mDatasource, where null means nothing is loaded. Each rebind builds a
 * fresh FixtureAdapter from the current filter, sort, favorites flag, search text and All/Live
 * mode, and the adapter calls back through listener methods such as onFixturesBound. A download
 * sets downloadingData, disables the day selector and shows the refresh spinner, and every way it
 * ends restores all three. Local broadcasts patch live scores into cached fixtures, change the
 * default filter or force a reload.
 */
package com.brarevan.fragments;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.FAQOdsActivity;
import com.brarevan.FixtureActivity;
import com.brarevan.FixturesSearchResultsActivity;
import com.brarevan.R;
import com.brarevan.adapters.FixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureSearchResultsHolder;
import com.brarevan.models.FixturesSearchResult;
import com.brarevan.models.League;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.LiveResultsUpdater;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.DaySelectorBar;
import com.brarevan.widgets.FixturesFilterBottomSheet;
import com.brarevan.widgets.FixturesHeader;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchesFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener, DaySelectorBar.DaySelectorBarListener, FixtureAdapter.FixtureAdapterListener, FixturesFilterBottomSheet.FixturesFilterListener, FixturesHeader.FixturesHeaderListener {

    /**
     * Chooses whether the adapter lists every fixture or only live ones. The Live button toggles
     * between the two, while the All button only ever sets All.
     */
    public enum MatchesShowMode{
        All,
        Live
    }

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.day_selector)
    DaySelectorBar mDaySelectorBar;

    @BindView(R.id.matches_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_empty)
    TextView mTextEmpty;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fixtures_header)
    FixturesHeader mHeader;

    /**
     * Package-visible so the two bar animator listeners can change it when their animations end.
     */
    @BindView(R.id.bars_container)
    LinearLayout mLayoutBarsContainer;

    @BindView(R.id.layout_filter_matches)
    LinearLayout mLayoutFilter;

    @BindView(R.id.text_mode_all)
    TextView mButtonAll;

    @BindView(R.id.text_mode_live)
    TextView mButtonLive;

    @BindView(R.id.layout_filter_matches_container)
    RelativeLayout mLayoutFilterMatches;

    /**
     * Pattern for the per-day keys of mDatasource, so every fixture of one calendar day maps to
     * the same key.
     */
    private final String KEY_DATE_FORMAT = "yyyyMMdd";
    private Unbinder unbinder;
    private FixtureAdapter mAdapter = null;
    /**
     * Starts true, so the empty-list message stays hidden and checkDaySelector does nothing until
     * the first download finishes or is skipped for lack of a connection.
     */
    private boolean downloadingData = true;
    /**
     * Set once the fragment has been shown. onResume consumes it to run checkDaySelector, which
     * sets it back to true in its finally.
     */
    private boolean checkDaySelectorEnabled = false;
    /**
     * Favorites-only mode. The header and day selector callbacks flip it instead of copying the
     * value they receive.
     */
    private boolean showFavorite = false;
    /**
     * One-shot request for a download on the next checkDownloadDataNeeded, which clears it. Set by
     * a forced refresh, a cleared cache or a reload broadcast.
     */
    private boolean forceDownloadData = false;
    /**
     * Cleared by onFragmentShown and onResume. While it is true, checkDownloadDataNeeded downloads
     * even when data is cached.
     */
    private boolean firstView = true;
    /**
     * Shared with the two bar animator listeners. hideBars or showBars sets it when it starts an
     * animation and the listener clears it when the animation ends, so only one bar animation runs
     * at a time.
     */
    boolean animationInProgress = false;

    /**
     * Full bar container height in pixels, worked out from 96dp in setupView, used as the end
     * value of showBars.
     */
    private int  mViewContainerMeasuredHeight;

    /**
     * Maps a day key to that day's fixtures in start-time order. Null means nothing is loaded and
     * forces a download. An empty map or a missing key makes getDatasourceFixtures return null,
     * while a stored empty list is a loaded day with no fixtures.
     */
    private HashMap<String, List<Fixture>> mDatasource = null;

    /**
     * Both are replaced at setup from saved preferences. Only the sort is written back when the
     * user changes it.
     */
    private Constants.FixtureFilter currentFilter = Constants.FixtureFilter.FILTER_1X2;
    private Constants.FixtureSort   currentSort   = Constants.FixtureSort.SORT_LEAGUE;

    /**
     * Makes sure the live results timer is started only once per fragment instance.
     */
    private boolean mTimerStarted = false;

    private LiveResultsUpdater liveResultsUpdater = LiveResultsUpdater.getInstance();

    private MatchesShowMode currentShowMode = MatchesShowMode.All;

    public MatchesFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getString(R.string.title_tab_1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches_new, container, false);
        try {
            // ButterKnife fills the @BindView fields from the inflated layout, and setupView
            // depends on them.
            unbinder = ButterKnife.bind(this, view);
            setupView();
        }
        catch (Exception err){
            Logger.e(this, err);
        } finally {
            // Placed in finally so the broadcast receiver is registered even when binding or setup
            // throws. onDestroyView removes it.
            registerMatchesBroadcasterReceiver();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try{
            // Unbinding clears the bound view fields, which is why the download callbacks check
            // mDaySelectorBar for null.
            unbinder.unbind();
            unRegisterMatchesBroadcasterReceiver();
        } catch (Exception err){
            Logger.e(this, err);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // mAdapter is kept after the view is gone, so its receiver is released here. bindFixtures
        // also releases it whenever it replaces the adapter.
        if (mAdapter != null) mAdapter.unRegisterMainBroadcasterReceiver();
    }

    @Override
    public void onFragmentShown() {
        try {
            checkDownloadDataNeeded();
            // Arms the day check that the direct onResume call below consumes.
            checkDaySelectorEnabled = true;
        } catch (Exception err){
            Logger.e(this, err);
        } finally {
            firstView = false;
            // Called directly so that analytics tracking and the day check run each time the
            // fragment is shown, not only on a lifecycle resume.
            onResume();
        }
    }

    @Override
    public void onForceRefreshData() {
        try {
            // Makes checkDownloadDataNeeded download even though data is cached. That method
            // clears the flag before it starts the download.
            forceDownloadData = true;
            checkDownloadDataNeeded();
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    @Override
    public void onResume() {
        try {
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());
            // Consumed here and re-armed by checkDaySelector, so after the first show every resume
            // checks the day again.
            if (checkDaySelectorEnabled) {
                checkDaySelectorEnabled = false;
                checkDaySelector();
            }
        } catch (Exception err){
            Logger.e(this, err);
        } finally {
            firstView = false;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides only the base progress. The swipe spinner of a running download is left to the
        // download callbacks.
        hideSuperProgress();
    }


    /**
     * Wires listeners and the initial state of every bound view, then binds whatever is cached for
     * the selected day, which is nothing on first creation. One try covers the whole body, so an
     * exception at any step skips all later steps while the finally still styles the Live button.
     */
    private void setupView(){
        try {
            if (mNavSearchBar != null) {
                mNavSearchBar.setListener(this);
                mNavSearchBar.setCartVisibility(View.VISIBLE);
                mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
                mNavSearchBar.setFilterVisibility(View.GONE);
                mNavSearchBar.getTextSearch().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Filter only when the search is cleared or has at least 3 characters
                            if ((s.toString().length() == 0 || s.toString().length() >= 3) && mAdapter != null)
                                mAdapter.getFilter().filter(s);
                            // The clear button state follows every change, including the 1- and
                            // 2-character texts that are not filtered.
                            mNavSearchBar.hideClearTextButton(s.toString().length() == 0);
                        } catch (Exception err){
                            Logger.e(this, err);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
            if (mDaySelectorBar != null) {
                mDaySelectorBar.setListener(this);
                mDaySelectorBar.setStarButtonVisibility(View.GONE);
                mDaySelectorBar.setCalendarButtonVisibility(View.VISIBLE);
            }

            // The density-dependent pixel value of 96dp. showBars grows the container back to this
            // height.
            mViewContainerMeasuredHeight = AppUtils.convertDpToPixels((float)96, getContext());

            mLayoutBarsContainer.setVisibility(View.VISIBLE);

            // Requires the bars container to have a LayoutTransition. Without one,
            // getLayoutTransition returns null and the rest of setup is skipped.
            mLayoutBarsContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

            mButtonAll.setClickable(true);
            mButtonAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buttonAllClicked();
                }
            });
            mButtonLive.setClickable(true);
            mButtonLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buttonLiveClicked();
                }
            });

            mLayoutFilter.setClickable(true);
            mLayoutFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFilter();
                }
            });

            if (mHeader != null) {
                mHeader.setListener(this);
                mHeader.setStarButtonVisibility(View.INVISIBLE);
            }

            mTextEmpty.setText("");
            mTextEmpty.setVisibility(View.GONE);

            // A fixed size lets the RecyclerView skip relaying itself out when only adapter
            // contents change.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemViewCacheSize(5);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The cast assumes the default item animator, a SimpleItemAnimator. Turning off change
            // animations stops rows from cross-fading when notifyItemChanged redraws them after
            // live or favorite updates.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            mRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull to refresh always downloads the selected day again, ignoring the
                        // cache.
                        reloadData();
                    }
                });
            }

            // The filter and sort must be loaded before the header and the first adapter read
            // them.
            loadFilterFromSettings();
            loadSavedSort();

            if (mHeader != null) {
                mHeader.setSelectedFilter(currentFilter);
            }

            bindFixtures(getDatasourceFixtures(mDaySelectorBar.selectedDate()));

        } catch (Exception err){
            Logger.e(this, err);
        } finally {
            // Placed in finally so the Live button gets its All/Live styling even if setup failed
            // partway.
            handleShowModeButtons();
        }
    }

    /**
     * Keeps the default SORT_LEAGUE when no sort is saved, which shows up as null or a negative
     * value. Otherwise it maps the stored number back through getByValue.
     */
    private void loadSavedSort(){
        try {
            Integer savedSort = AppPreferencesHelper.getInstance().getHomeSort();
            if (savedSort == null)
                return;
            if (savedSort < 0)
                return;
            currentSort = Constants.FixtureSort.getByValue(savedSort);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    private void saveSort(Constants.FixtureSort sort){
        try {
            // Stores the sort's numeric value, the form that loadSavedSort reads back.
            AppPreferencesHelper.getInstance().setHomeSort(sort.value());
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Does nothing when All is already active. Otherwise it switches back, restyles the Live
     * button and passes the mode to the adapter.
     */
    private void buttonAllClicked(){
        try {
            if (currentShowMode == MatchesShowMode.All)
                return;
            currentShowMode = MatchesShowMode.All;
            handleShowModeButtons();
            modeChanged();
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Live acts as a toggle: pressing it while Live is active returns to All.
     */
    private void buttonLiveClicked(){
        try {
            if (currentShowMode == MatchesShowMode.Live){
                currentShowMode = MatchesShowMode.All;
            } else {
                currentShowMode = MatchesShowMode.Live;
            }
            handleShowModeButtons();
            modeChanged();
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Only the Live button changes its look. In All mode it gets the plain rounded background and
     * the colorSortIcon text color; in Live mode it gets the selected background and white text.
     */
    private void handleShowModeButtons(){
        try {
            mButtonLive.setClickable(true);
            if (currentShowMode == MatchesShowMode.All){
                mButtonLive.setBackgroundResource(R.drawable.matches_live_background_rounded);
                mButtonLive.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSortIcon));
            }else{
                mButtonLive.setBackgroundResource(R.drawable.matches_live_background_rounded_selected);
                mButtonLive.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            }

        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    private void setLiveButtonNumber(int liveCount){
        try {
            // The label is followed by the count in brackets; for example, a count of 3 appends "
            // (3)".
            mButtonLive.setText(String.format("%s (%d)", getString(R.string.button_matches_filter_live), liveCount));
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Tells the current adapter about the new mode. bindFixtures also passes currentShowMode, so
     * the mode carries over when the adapter is replaced.
     */
    private void modeChanged(){
        try {
            if (mAdapter != null)
                mAdapter.changeShowMode(currentShowMode);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Returns null when there is no search bar or fewer than 3 characters are typed, as the search
     * filters only from 3 characters.
     */
    private String getSearchFilter(){
        String filter = null;
        try {
            if (mNavSearchBar != null && mNavSearchBar.getTextSearch().length() >= 3)
                filter = mNavSearchBar.getTextSearch().getText().toString();
        } catch (Exception err){
            Logger.e(this, err);
        }
        return filter;
    }

    /**
     * Replaces the adapter on every call instead of updating it, passing the full current state:
     * filter, sort, favorites, search text and show mode. The previous adapter's
     * unRegisterMainBroadcasterReceiver is called before that adapter is dropped. A null list is
     * accepted, and the Live button count is refreshed from the same list.
     */
    protected void bindFixtures(@Nullable List<Fixture> list){
        try{
            setLiveButtonNumber(getLiveFixturesCount(list));
            if (mAdapter != null) mAdapter.unRegisterMainBroadcasterReceiver();
            // getSearchFilter returns null below 3 typed characters, so a new adapter starts
            // unfiltered in the same cases where typing does not filter.
            mAdapter = new FixtureAdapter(getActivity(), list, currentFilter, currentSort, showFavorite, getSearchFilter(), currentShowMode, this);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    private void loadBannerAds(){
        loadBannerAd(0);
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onCalendarClick() {
    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {
    }

    @Override
    public void onFilterItemClick() {
        showFilter();
    }

    /**
     * Opens a bottom sheet preset to the current filter and sort. The choice comes back through
     * the filter and sort listener methods below.
     */
    private void showFilter(){
        try {
            FixturesFilterBottomSheet bottomSheet = new FixturesFilterBottomSheet();
            bottomSheet.setListener(this);
            bottomSheet.setSelectedFilter(currentFilter);
            bottomSheet.setSelectedSort(currentSort);
            bottomSheet.show(getActivity().getSupportFragmentManager(), bottomSheet.getTag());
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * A cached day, even an empty one, is bound at once. Only a day with no entry in mDatasource
     * triggers a single-day download, whose result is then stored under that day's key.
     */
    @Override
    public void onDayChanged(Date selectedDay) {
        try {
            List<Fixture> dayFixtures = getDatasourceFixtures(selectedDay);
            if (dayFixtures != null)
                bindFixtures(dayFixtures);
            else{
                downloadFixtures(selectedDay);
            }
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    @Override
    public void onFavoriteChanged(boolean favorite) {
        try {
            // The favorite argument is not read; each call flips showFavorite.
            showFavorite = !showFavorite;
            if (mAdapter != null)
                mAdapter.showFavorite(showFavorite);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    @Override
    public void onPastDateSelected(Date date) {
        try {
            // With searchResult true, the day is fetched for a separate search results screen and
            // is neither cached nor bound here.
            downloadFixtures(date, true);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    @Override
    public void onFixturesHeaderFavoriteChanged(boolean isEnabled) {
        try {
            // As in onFavoriteChanged, isEnabled is not read and each call flips the stored flag.
            showFavorite = !showFavorite;
            if (mAdapter != null)
                mAdapter.showFavorite(showFavorite);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    @Override
    public void onFixturesBound(int count) {
        try {
            // While a download is running, an empty list may only mean the data has not arrived
            // yet, so the empty message stays hidden.
            if (count > 0 || downloadingData){
                mTextEmpty.setVisibility(View.GONE);
                return;
            }

            // The message depends on whether the favorites-only mode is active or the date itself
            // has no fixtures.
            if (showFavorite)
                mTextEmpty.setText(R.string.msg_no_matches_for_favorite_leagues);
            else
                mTextEmpty.setText(R.string.msg_no_matches_for_selected_date);
            mTextEmpty.setVisibility(View.VISIBLE);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    @Override
    public void onFixtureItemClick(Fixture fixture) {
        if (fixture == null)
            return;
        try {
            Intent fixtureIntent = new Intent(getActivity(), FixtureActivity.class);
            fixtureIntent.putExtra("bm_extra_fixture_id", fixture.getId());
            startActivity(fixtureIntent);
        } catch (Exception err){
            Logger.e(this, err);
            // Hides the base progress when starting the activity throws.
            hideSuperProgress();
        }
    }

    @Override
    public void onFixtureExpanded(Fixture fixture) {
        try {
            if (mAdapter == null)
                return;
            // Delegated to the adapter, which is asked to collapse every fixture except this one.
            mAdapter.collapseAllFixtureBut(fixture);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Both call the base progress methods directly, bypassing the overrides below that drive the
     * swipe spinner.
     */
    private void showSuperProgress(){
        super.showProgress();
    }

    private void hideSuperProgress(){
        super.hideProgress();
    }

    @Override
    public void onAddToBetClick(Fixture fixture) {
        handleAddBetClicked(fixture);
    }

    @Override
    public void onFixtureStatsClick(Fixture fixture) {
        showFixtureStats(fixture);
    }

    @Override
    public void onCustomClick() {
    }

    @Override
    public void onFAQClick() {
        try {
            startActivity(new Intent(getActivity(), FAQOdsActivity.class));
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Finds a day by formatting the date with KEY_DATE_FORMAT and scanning the keys
     * case-insensitively. Null means the day is not loaded: a null date, no map, an empty map, no
     * matching key or an error. Callers use that null to decide on a download.
     */
    @Nullable
    private List<Fixture> getDatasourceFixtures(Date date){
        try{
            if (date == null)
                return null;
            if (mDatasource == null)
                return null;
            if (mDatasource.size() == 0)
                return null;
            String dateKey = AppUtils.getStringFromDate(date, KEY_DATE_FORMAT);
            for (String key : mDatasource.keySet()){
                if (key.equalsIgnoreCase(dateKey))
                    return mDatasource.get(key);
            }
        } catch (Exception err){
            Logger.e(this, err);
        }
        return null;
    }

    /**
     * Counts the fixtures for which isMatchLiveForOdds is true. A null or empty list gives 0, and
     * an exception returns the count reached so far.
     */
    private int getLiveFixturesCount(@Nullable List<Fixture> list){
        int count = 0;
        try{
            if (list == null)
                return count;
            if (list.size() == 0)
                return count;
            for (Fixture fixture : list){
                if (fixture.isMatchLiveForOdds())
                    count++;
            }
        } catch (Exception err){
            Logger.e(this, err);
        }
        return count;
    }

    /**
     * Rebuilds the whole cache from a multi-day response, then binds the selected day. All
     * previous days are discarded. A null or empty response leaves an empty map, so every later
     * day lookup misses and a day change downloads again.
     */
    private void updateDatasourceAndBindFixtures(List<Fixture> fixtures){
        try{
            mDatasource = new HashMap<>();
            if (fixtures == null || fixtures.size() == 0) {
                bindFixtures(null);
                setLiveButtonNumber(0);
                return;
            }
            // Sorting by start time puts each day's fixtures next to each other, and the grouping
            // loop below depends on that. Without it, a day seen twice would get a second list
            // that replaces the first one in the map.
            Collections.sort(fixtures, new Comparator<Fixture>() {
                @Override
                public int compare(final Fixture object1, final Fixture object2) {
                    return object1.getDateTime().compareTo(object2.getDateTime());
                }
            });
            setLiveButtonNumber(getLiveFixturesCount(fixtures));
            String currentDayKey = "";
            List<Fixture> currentDayFixtures = new ArrayList<>();
            for (Fixture fixture : fixtures){
                String fixtureDateKey = AppUtils.getStringFromDate(fixture.getDateTime(), KEY_DATE_FORMAT);
                // A new list is started and put in the map whenever the day key differs from the
                // previous fixture's. For example, fixtures at day D 20:00, D+1 10:00 and D 21:00
                // sort to D 20:00, D 21:00, D+1 10:00, giving key D with two fixtures and key D+1
                // with one.
                if (!currentDayKey.equalsIgnoreCase(fixtureDateKey)){
                    currentDayKey = fixtureDateKey;
                    currentDayFixtures = new ArrayList<>();
                    mDatasource.put(currentDayKey, currentDayFixtures);
                }
                currentDayFixtures.add(fixture);
            }
            // The selected day may be missing from the response; then null is bound and the list
            // shows empty.
            bindFixtures(getDatasourceFixtures(mDaySelectorBar.selectedDate()));
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Handles a one-day response. Search results go to their own screen and leave the cache and
     * the list untouched. Otherwise the list replaces that one day's entry, adding to the cache
     * instead of rebuilding it.
     */
    private void updateDatasourceSingleDayAndBindFixtures(List<Fixture> fixtures, Date date, boolean searchResult){
        try{
            if (searchResult) {
                openSearchResults(date, fixtures);
                return;
            }
            if (mDatasource == null)
                mDatasource = new HashMap<>();
            // A null body keeps the cache as it is. The return still passes through the finally,
            // which binds null and empties the list.
            if (fixtures == null){
                setLiveButtonNumber(0);
                return;
            }
            Collections.sort(fixtures, new Comparator<Fixture>() {
                @Override
                public int compare(final Fixture object1, final Fixture object2) {
                    return object1.getDateTime().compareTo(object2.getDateTime());
                }
            });
            setLiveButtonNumber(getLiveFixturesCount(fixtures));
            // The key comes from the requested date rather than from the fixtures, so everything
            // returned for the span is filed under its start day.
            String currentDayKey = AppUtils.getStringFromDate(date, KEY_DATE_FORMAT);
            if (!searchResult)
                mDatasource.put(currentDayKey, fixtures);
        } catch (Exception err){
            Logger.e(this, err);
        } finally {
            // Binding is placed in finally so the list is refreshed even after an error, possibly
            // with fixtures that were not cached.
            if (!searchResult)
                bindFixtures(fixtures);
        }
    }

    /**
     * Hands the results to FixturesSearchResultsActivity through the FixtureSearchResultsHolder
     * singleton, with nothing in the intent. The holder must be filled before the activity starts.
     */
    private void openSearchResults(Date date, List<Fixture> fixtures){
        try{
            FixturesSearchResult searchResult = new FixturesSearchResult();
            searchResult.setSearchDate(date);
            searchResult.setFixtures(fixtures);
            FixtureSearchResultsHolder.getInstance().setFixturesSearchResult(searchResult);                 // Salvo temporaneamente i dati
            Intent searchResultsIntent = new Intent(getActivity(), FixturesSearchResultsActivity.class);
            startActivity(searchResultsIntent);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Skipped while a download runs. When the bar reports dayChanged, the bar is redrawn and all
     * cached days are dropped, so the following checkDownloadDataNeeded sees a null map and
     * downloads the selected day again.
     */
    private void checkDaySelector(){
        try{
            if (downloadingData)
                return;
            if (mDaySelectorBar.dayChanged()){
                mDaySelectorBar.reDrawDaySelectorBar();
                mDatasource = null;
                bindFixtures(null);     // invalido i dati a schermo
                checkDownloadDataNeeded();
            }
        } catch (Exception err){
            Logger.e(this, err);
        } finally {
            // Re-armed in every case, including the early return during a download, so the next
            // resume checks again.
            checkDaySelectorEnabled = true;
        }
    }

    /**
     * Downloads the selected day when the fragment is first shown, a reload was forced or nothing
     * is cached, clearing the force flag before the download starts. Separately, it starts the
     * shared live results timer the first time it runs.
     */
    private void checkDownloadDataNeeded(){
        try{
            if (firstView || forceDownloadData || mDatasource == null){
                forceDownloadData = false;
                downloadFixtures(mDaySelectorBar.selectedDate());
            }
            if (!mTimerStarted){
                liveResultsUpdater.startDownloadTimer();
                mTimerStarted = true;
            }
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    protected void reloadData(){
        downloadFixtures(mDaySelectorBar.selectedDate());
    }

    protected void downloadFixtures(Date currentDate) {
        // The span runs from the date to AppUtils.addDaysToDate(1, date). A span that rounds to
        // one whole day takes the single-day path in onResponse.
        downloadFixtures(currentDate, AppUtils.addDaysToDate(1, currentDate), false);
    }

    /**
     * Same span as above; searchResult decides whether the response opens the search screen or
     * fills the cache.
     */
    protected void downloadFixtures(Date searchDate, boolean searchResult) {
        downloadFixtures(searchDate, AppUtils.addDaysToDate(1, searchDate), searchResult);
    }

    /**
     * With no connection it returns without a request and restores the idle state. Otherwise it
     * marks a download as running, blocks day changes and shows the spinner. Every exit restores
     * the idle state: response, failure, or an exception before the request is enqueued.
     */
    protected void downloadFixtures(final Date fromDate, final Date toDate, final boolean searchResult) {
        try {
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                downloadingData = false;
                mDaySelectorBar.setClickable(true);
                hideProgress();
                return;
            }

            downloadingData = true;
            mDaySelectorBar.setClickable(false);
            showProgress();

            // Both bounds are sent as UTC timestamps in ISO 8601 form, whatever the device time
            // zone.
            TimeZone timeZone = TimeZone.getTimeZone("GMT");

            Call<List<Fixture>> apiCall =
                    RetrofitUtils.getService().getFixtures(
                            AppUtils.getStringFromDate(fromDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone),
                            AppUtils.getStringFromDate(toDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone),
                            "extended",
                            AppUtils.getVersionCode(getActivity()),
                            "android");
            // Retrofit runs the request asynchronously and delivers these callbacks on the Android
            // main thread, so they can arrive after the view has been destroyed.
            apiCall.enqueue(new Callback<List<Fixture>>() {
                @Override
                public void onResponse(Call<List<Fixture>> call, Response<List<Fixture>> response) {
                    try {
                        // A true result means the error was handled and reported there. The
                        // finally below still restores the idle state.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                            return;

                        long timePeriod = toDate.getTime() - fromDate.getTime();
                        // The span is rounded to whole days, e.g. a 23-hour or 25-hour span counts
                        // as 1. Only a result of exactly 1 is treated as a single
                        // day.
                        double days = Math.round((double) timePeriod / TimeUnit.DAYS.toMillis(1));
                        boolean singleDay = (days == 1);

                        // A single-day result updates just that day's cache entry, while any
                        // longer span rebuilds the cache from scratch.
                        if (singleDay){
                            updateDatasourceSingleDayAndBindFixtures(response.body(), fromDate, searchResult);
                        } else {
                            updateDatasourceAndBindFixtures(response.body());
                        }
                        // The video hint is only considered after regular loads, not after a
                        // search has opened another screen.
                        if (!searchResult)
                            handleVideoHint();
                    } catch (Exception err) {
                        Logger.e(this, err);
                    } finally {
                        downloadingData = false;
                        // The view may have been unbound by the time the response arrives, which
                        // leaves mDaySelectorBar null.
                        if (mDaySelectorBar != null)
                            mDaySelectorBar.setClickable(true);
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Fixture>> call, Throwable t) {
                    try {
                        // On a network or conversion failure, only the service error is shown;
                        // nothing is cached or bound.
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception err) {
                        Logger.e(this, err);
                    } finally {
                        downloadingData = false;
                        if (mDaySelectorBar != null)
                            mDaySelectorBar.setClickable(true);
                        hideProgress();
                    }
                }
            });
        } catch (Exception err) {
            Logger.e(this, err);
            downloadingData = false;
            if (mDaySelectorBar != null)
                mDaySelectorBar.setClickable(true);
            hideProgress();

        }
    }

    /**
     * Returns if the hint was already recorded as shown or the start counter is below 2. Both
     * buttons record it as shown, so this check does not offer it again afterwards. The dialog
     * cannot be cancelled, so the user must press one of the buttons.
     */
    private void handleVideoHint(){
        try{
            if (AppPreferencesHelper.getInstance().getVideoHintShowed())
                return;
            if (AppPreferencesHelper.getInstance().getStartsNumberForVideoHint() < 2)
                return;
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.alert_view_video_title)
                    .setMessage(R.string.alert_view_video_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                AppPreferencesHelper.getInstance().setVideoHintShowed(true);
                                openYoutubeChannel();
                            } catch (Exception err){
                                Logger.e(this, err);
                            } finally {
                                dialog.dismiss();
                            }
                        }
                    })
                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try{
                                AppPreferencesHelper.getInstance().setVideoHintShowed(true);
                            } catch (Exception err){
                                Logger.e(this, err);
                            } finally {
                                dialog.dismiss();
                            }
                        }
                    })
                    .show();
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    private void openYoutubeChannel(){
        try{
            AppUtils.openWebPage(getActivity(), "https://www.youtube.com/channel/CHANNEL_ID/playlists");
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    protected void superShowProgress(){
        try{
            super.showProgress();
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Replaces the base progress with the swipe-to-refresh spinner alone.
     */
    @Override
    protected void showProgress(){
        try{
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(true);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Hides both kinds of progress, since the base one may have been shown through
     * showSuperProgress or superShowProgress.
     */
    @Override
    protected void hideProgress(){
        try{
            super.hideProgress();
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Applies the filter to the header and the adapter without saving it. The saved default is
     * only read at setup and when the list quote broadcast arrives.
     */
    @Override
    public void onFilterSelected(Constants.FixtureFilter selectedFilter) {
        try{
            currentFilter = selectedFilter;
            if (mHeader != null)
                mHeader.setSelectedFilter(selectedFilter);
            if (mAdapter != null)
                mAdapter.updateFilter(currentFilter);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * The sort is saved so the next setup restores it through loadSavedSort.
     */
    @Override
    public void onSortSelected(Constants.FixtureSort selectedSort) {
        try{
            currentSort = selectedSort;
            saveSort(selectedSort);
            if (mAdapter != null)
                mAdapter.updateSort(currentSort);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Combines the two callbacks above into one adapter update; only the sort is saved.
     */
    @Override
    public void onFilterAndSortSelected(Constants.FixtureFilter selectedFilter, Constants.FixtureSort selectedSort) {
        try{
            currentFilter = selectedFilter;
            currentSort = selectedSort;
            saveSort(selectedSort);
            if (mHeader != null)
                mHeader.setSelectedFilter(currentFilter);
            if (mAdapter != null)
                mAdapter.updateFilterAndSort(currentFilter, currentSort);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Copies live state from LiveResultsUpdater's live leagues into cached fixtures with the same
     * id, across every cached day: minute, status, scores, suggestion result, and added, extra and
     * injury time. The cached fixture objects are changed in place, and the adapter is told to
     * redraw only if at least one fixture matched.
     */
    private void syncFixturesWithLive(){
        boolean dataChanged = false;
        try{
            if (mDatasource == null || mDatasource.size() == 0)
                return;

            List<League> liveLeagues = LiveResultsUpdater.getInstance().getLiveLeagues();
            if (liveLeagues == null || liveLeagues.size() == 0)
                return;

            for (String key : mDatasource.keySet()){
                List<Fixture> dayFixtures = mDatasource.get(key);
                if (dayFixtures == null || dayFixtures.size() == 0)
                    continue;
                for (League league : liveLeagues){
                    if (league.getMatches() == null || league.getMatches().size() == 0)
                        continue;
                    for (Fixture fixtureLive : league.getMatches()){
                        for (int i = 0; i < dayFixtures.size(); i++){
                            Fixture fixtureDay = dayFixtures.get(i);
                            // Ids are compared as long values because == on boxed Long objects
                            // compares references. The break stops at the first fixture in the day
                            // with that id.
                            if (fixtureLive.getId().longValue() == fixtureDay.getId().longValue()){
                                dataChanged = true;
                                fixtureDay.setMinute(fixtureLive.getMinute());
                                fixtureDay.setTimeStatus(fixtureLive.getTimeStatus());
                                fixtureDay.setLocalTeamScore(fixtureLive.getLocalTeamScore());
                                fixtureDay.setVisitorTeamScore(fixtureLive.getVisitorTeamScore());
                                fixtureDay.setSuggestionResult(fixtureLive.getSuggestionResult());
                                fixtureDay.setAddedTime(fixtureLive.getAddedTime());
                                fixtureDay.setExtraTime(fixtureLive.getExtraTime());
                                fixtureDay.setInjuryTime(fixtureLive.getInjuryTime());
                                break;
                            }
                        }
                    }
                }
            }

            if (!dataChanged)
                return;
        } catch (Exception err){
            Logger.e(this, err);
        } finally {
            // Placed in finally so fixtures updated before an exception still get redrawn.
            if (dataChanged) {
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The saved default is an index into the FixtureFilter constants in declaration order, so 0
     * selects the first declared constant. An index out of range throws, is caught, and leaves
     * FILTER_1X2.
     */
    private void loadFilterFromSettings(){
        try{
            currentFilter = Constants.FixtureFilter.FILTER_1X2;
            List<Constants.FixtureFilter> listQuotes = Arrays.asList(Constants.FixtureFilter.values());
            currentFilter = listQuotes.get(AppPreferencesHelper.getInstance().getDefaultListQuote());
        } catch (Exception err){
            Logger.e(this, err);
            currentFilter = Constants.FixtureFilter.FILTER_1X2;
        }
    }

    /**
     * Uses the same index mapping as loadFilterFromSettings, applied through onFilterSelected so
     * the header and the adapter both update. An index out of range is only logged, and the
     * current filter stays.
     */
    private void listQuoteChanged(){
        try{
            List<Constants.FixtureFilter> listQuotes = Arrays.asList(Constants.FixtureFilter.values());
            onFilterSelected(listQuotes.get(AppPreferencesHelper.getInstance().getDefaultListQuote()));
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Empties the list and forces the next checkDownloadDataNeeded to download. The cache map
     * itself stays until then.
     */
    private void handleCacheCleared(){
        try{
            forceDownloadData = true;
            bindFixtures(null);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Only matters in favorites-only mode, where the adapter has to filter again by the changed
     * favorites.
     */
    private void handleFavoriteChanged(){
        try{
            if (!showFavorite)
                return;
            if (mAdapter != null)
                mAdapter.showFavorite(showFavorite);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Flags a download for the next check and asks the current adapter to refresh the data it
     * already holds.
     */
    private void onNeedsReloadDataReceivedNotification(){
        try{
            forceDownloadData = true;
            if (mAdapter != null)
                mAdapter.refreshData();
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Registers the one receiver under a separate filter per action; LocalBroadcastManager's
     * unregisterReceiver removes all of them at once. The userFavouriteshangedFromMatches action
     * that this fragment sends is not among them, so its own favorite changes do not trigger a
     * reload here.
     */
    protected void registerMatchesBroadcasterReceiver(){
        try{
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
            IntentFilter filter = null;
            filter = new IntentFilter("intent_action_sync_fixtures_with_live");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("intent_action_default_list_quote_changed");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("intent_action_favorite_changed");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("intent_action_cache_cleared");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("intent_action_login_logout");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("userFavouriteLeagueChanged");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("userFavouritesChangedFromData");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("userFavouriteshangedFromFixtures");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("userFavouriteshangedFromLeaguesNotificationName");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("userFavouriteMatchChanged");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("userFavouriteshangedFromPredictions");
            broadcastManager.registerReceiver(mMatchesFragmentBroadcastReceiver, filter);

        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    protected void unRegisterMatchesBroadcasterReceiver(){
        try{
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
            broadcastManager.unregisterReceiver(mMatchesFragmentBroadcastReceiver);
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Routes each local broadcast by its action. All the favorite-related actions and login/logout
     * share one handler that forces a reload. A null action makes the string switch throw, which
     * is caught and logged.
     */
    private BroadcastReceiver mMatchesFragmentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String intentAction = intent.getAction();
                switch (intentAction){
                    case "intent_action_sync_fixtures_with_live":
                        syncFixturesWithLive();
                        break;
                    case "intent_action_default_list_quote_changed":
                        listQuoteChanged();
                        break;
                    case "intent_action_favorite_changed":
                        handleFavoriteChanged();
                        break;
                    case "userFavouriteMatchChanged":
                    case "userFavouritesChangedFromData":
                    case "userFavouriteshangedFromFixtures":
                    case "userFavouriteshangedFromLeaguesNotificationName":
                    case "userFavouriteLeagueChanged":
                    case "userFavouriteshangedFromPredictions":
                    case "intent_action_login_logout":
                        onNeedsReloadDataReceivedNotification();
                        break;
                    case "intent_action_cache_cleared":
                        handleCacheCleared();
                        break;
                }
            } catch (Exception err) {
                Logger.e(this, err);
            }
        }
    };

    /**
     * Shows the bars when scrolling stops after an upward move or at the top, and hides them after
     * a downward move. y keeps the last direction: 1 for down, -1 for up, 0 for none or at the
     * top.
     */
    private RecyclerView.OnScrollListener matchesScrollListener = new RecyclerView.OnScrollListener() {
        private int y = 0;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Example: a scroll with dy = 12 sets y to 1, so at idle y is reset and the bars
                // hide. After dy = -8, or at the top, they show.
                if (y <= 0) {
                    showBars();
                } else {
                    y = 0;
                    hideBars();
                }
            }
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            y = 0;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Reaching the first item shows the bars and leaves y at 0, so the idle state shows
            // them as well.
            if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                showBars();
                return;
            }
            if (dy > 0)
                y = 1;
            else if (dy < 0)
                y = -1;
        }
    };

    /**
     * Skips if the bars are already gone or another bar animation is running. Animates the
     * container height to 0 over 450 ms, and the listener then sets it GONE. Layout params are set
     * again on each frame, because changing the height field alone does not request a new layout.
     */
    private void hideBars(){
        try{
            if (mLayoutBarsContainer.getVisibility() == View.GONE)
                return;
            if (animationInProgress)
                return;
            animationInProgress = true;
            Logger.d("SCROLL", "NASCONDO");
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0);
            valueAnimator.setDuration(450);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (Integer)valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mLayoutBarsContainer.getLayoutParams();
                    layoutParams.height = animatedValue;
                    mLayoutBarsContainer.setLayoutParams(layoutParams);
                }
            });
            // The listener needs the fragment to reach the bar container and the flag, both
            // package-visible.
            valueAnimator.addListener(new HideBarsAnimatorListener(MatchesFragment.this));

            valueAnimator.start();
        } catch (Exception err){
            Logger.e(this, err);
            // Clears the flag on failure, since no end listener will run to clear it.
            animationInProgress = false;
        }
    }

    /**
     * Mirrors hideBars: grows the height to mViewContainerMeasuredHeight over 400 ms, and the
     * listener then marks the container VISIBLE and opaque.
     */
    private void showBars(){
        try{
            if (mLayoutBarsContainer.getVisibility() == View.VISIBLE)
                return;
            if (animationInProgress)
                return;
            animationInProgress = true;
            Logger.d("SCROLL", "MOSTRO");
            ValueAnimator valueAnimator = ValueAnimator.ofInt(mViewContainerMeasuredHeight);
            valueAnimator.setDuration(400);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (Integer)valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mLayoutBarsContainer.getLayoutParams();
                    layoutParams.height = animatedValue;
                    mLayoutBarsContainer.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.addListener(new ShowBarsAnimatorListener(MatchesFragment.this));
            valueAnimator.start();
        } catch (Exception err){
            Logger.e(this, err);
            animationInProgress = false;
        }
    }

    /**
     * Ignores fixtures without a league or league id. Toggles the league as a favorite through the
     * base class; on success every row is redrawn with notifyDataSetChanged and other screens are
     * notified by a local broadcast.
     */
    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, final int position) {
        try{
            if (fixture == null)
                return;
            if (fixture.getLeague() == null)
                return;
            if (fixture.getLeague().getId() == null)
                return;
            toggleUserFavouriteLeague(fixture.getLeague().getId(), false, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    if (!result)
                        return;
                    try{
                        reloadItem(position, false);
                        AppUtils.sendLocalBroadcast(getContext(), "userFavouriteshangedFromMatches");
                    } catch (Exception err){
                        Logger.e(this, err);
                    }
                }
            });
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    /**
     * Same flow for one match, keyed by its id and timestamp, except that only the clicked row is
     * redrawn.
     */
    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, final int position) {
        try{
            if (fixture == null)
                return;
            if (fixture.getId() == null)
                return;
            toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), false, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    if (!result)
                        return;
                    try{
                        reloadItem(position, true);
                        AppUtils.sendLocalBroadcast(getContext(), "userFavouriteshangedFromMatches");
                    } catch (Exception err){
                        Logger.e(this, err);
                    }
                }
            });
        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    @Override
    public void onFixtureBestOddClick(Fixture fixture) {
    }

    /**
     * With onlyThisPosition true just that row is redrawn; with false, the whole list is.
     */
    private void reloadItem(int position, boolean onlyThisPosition){
        try{
            if (mAdapter == null)
                return;
            if (onlyThisPosition)
                mAdapter.notifyItemChanged(position);
            else {
                mAdapter.notifyDataSetChanged();
            }

        } catch (Exception err){
            Logger.e(this, err);
        }
    }

    private void loadBannerAd(int pos){

    }
}
