/*
 * Shows predicted fixtures for a two-day window that starts at the day picked in a selector bar,
 * fetched with Retrofit and shown through a PredictionAdapter. Showing the fragment runs
 * checkDownloadDataNeeded, then downloadFixtures(date), then downloadFixtures(date, nextDate),
 * whose async callback fills mDatasource and calls bindFixtures to build a fresh adapter from the
 * current event, sort, search text, past-date flag and show mode. Event chips, the sort sheet and
 * the All/Live buttons update those fields and push the change into the existing adapter without
 * downloading again. Local broadcasts about login or favourites reload at once while visible, or
 * else mark the next showing to download. Progress is shown with the swipe-refresh spinner, and
 * the day bar stays disabled while a request runs.
 */
package com.brarevan.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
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
import com.brarevan.R;
import com.brarevan.adapters.PredictionAdapter;
import com.brarevan.adapters.PredictionEventsAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Fixture;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.DaySelectorBar;
import com.brarevan.widgets.FixturesFilterBottomSheet;
import com.brarevan.widgets.NavigationSearchBar;
import com.brarevan.widgets.PredictionsHeader;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the single callback target for the nav bar, the event chips adapter, the day
 * bar, the sort sheet and the fixtures adapter, so every user action comes back through one of the
 * overrides below.
 */
public class PredictionsFragment extends BaseFragment implements
        NavigationSearchBar.NavigationBarClickListener,
        PredictionEventsAdapter.PredictionEventsAdapterListener,
        DaySelectorBar.DaySelectorBarListener,
        FixturesFilterBottomSheet.FixturesFilterListener,
        PredictionAdapter.PredictionAdapterListener
{
    /**
     * Mode handed to PredictionAdapter, both in its constructor and through changeShowMode; in
     * this class it only changes the look of the Live button.
     */
    public enum PredictionsShowMode {
        All, Live
    }

    // Butterknife
    private Unbinder unbinder;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and released by unbinder.unbind
     * in onDestroyView, so network callbacks that arrive later null-check the views they touch.
     */
    @BindView(R.id.nav_search_bar) NavigationSearchBar mNavSearchBar;
    @BindView(R.id.predictions_header) PredictionsHeader mHeader;
    @BindView(R.id.matches_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.events_recycler_view) RecyclerView mRecyclerViewEvents;
    @BindView(R.id.day_selector) DaySelectorBar mDaySelectorBar;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.text_empty) TextView mTextEmpty;
    @BindView(R.id.text_mode_all) TextView mButtonAll;
    @BindView(R.id.text_mode_live) TextView mButtonLive;

    @BindView(R.id.layout_filter_matches_container) RelativeLayout mLayoutFilterMatches;
    /**
     * Tapping this opens the sort bottom sheet through showFilter.
     */
    @BindView(R.id.layout_filter_matches) LinearLayout mLayoutFilter;

    // Private Fields
    private boolean mFirstView = true;
    /**
     * Set by onFragmentShown and onFragmentHidden; it decides whether a broadcast reloads now or
     * sets mFirstView so the next showing downloads.
     */
    private boolean mVisible = false;
    /**
     * When true, the next checkDownloadDataNeeded call downloads and clears it.
     */
    private boolean forceDownloadData = false;
    /**
     * True while a request is pending; onFixturesBound keeps the empty message hidden while it is
     * set.
     */
    private boolean downloadingData = true;
    /**
     * Chosen prediction event, shared with the chips adapter, the fixtures adapter, the header and
     * the sort sheet.
     */
    private Constants.PredictionEvents mSelectedEvent = Constants.PredictionEvents.PEventTop;
    private PredictionEventsAdapter mAdapterEvents = null;
    /**
     * Reset to SORT_LEAGUE whenever a different event is picked.
     */
    private Constants.FixtureSort currentSort = Constants.FixtureSort.SORT_LEAGUE;
    /**
     * Stays null until the first successful response, and a null value makes
     * checkDownloadDataNeeded download.
     */
    private List<Fixture> mDatasource = null;
    /**
     * Rebuilt by every bindFixtures call and null before the first response, so mode, sort or
     * event changes made earlier only update fields and take effect once the adapter is built.
     */
    private PredictionAdapter mAdapter = null;
    /**
     * Read only when bindFixtures builds the adapter, so it has to be set before the response
     * arrives.
     */
    private boolean pastDate = false;
    private PredictionsShowMode currentShowMode = PredictionsShowMode.All;

    // Fragment Life Cycle Methods ********************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set here, before onCreateView, so that setupView can put it in the nav bar.
        pageTitle = getString(R.string.title_tab_predictions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_predictions, container, false);

        // A binding or setup failure is logged and the view is still returned; the finally block
        // registers the receiver either way.
        try {
            // Butterknife binding
            unbinder = ButterKnife.bind(this, view);

            // Setup View
            setupView();
        }
        catch (Exception e){
            Logger.e(this, e);
        }
        finally {
            // Register Broadcaster receiver for predictions changes
            registerPredictionsBroadcasterReceiver();
        }

        // Return view
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound views to null, and unregistering pairs with the registration in
        // onCreateView, so a recreated view registers again.
        try {
            // UnBind Butterknife
            unbinder.unbind();

            // Unregister Broadcaster receiver for predictions changes
            unRegisterPredictionsBroadcasterReceiver();
        }
        catch (Exception e){
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {

        // Reports the screen under the class's simple name each time the fragment resumes.
        AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentShown() {
        // mVisible is set before the download check so broadcasts that arrive from now on reload
        // at once.
        try{
            // Fragment is visible
            mVisible = true;

            // Check if the data is already downloaded
            checkDownloadDataNeeded();
        }
        catch (Exception e){
            Logger.e(this, e);
        }
        finally {
            // Cleared in finally, so only the first showing, or a broadcast received while hidden
            // that set it again, forces a download, even if the check throws.
            mFirstView = false;
        }
    }

    @Override
    public void onFragmentHidden() {
        try{
            // Fragment is hidden
            mVisible = false;
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // Private methods

    private void setupView(){
        try{
            // Navigation bar button listener
            mNavSearchBar.setListener(this);
            // The search, filter, back, FAQ and custom buttons are hidden, although
            // getSearchFilter still reads the search text field.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.INVISIBLE);
            mNavSearchBar.setCustomButtonVisibility(View.INVISIBLE);

            // Set title
            mNavSearchBar.setTitle(pageTitle);

            // Date Selector Bar
            if (mDaySelectorBar != null) {
                // Setup date selector listener
                mDaySelectorBar.setListener(this);

                // Hide / Show some buttons
                mDaySelectorBar.setStarButtonVisibility(View.GONE);
                // The calendar stays visible, and past dates picked through it arrive in
                // onPastDateSelected.
                mDaySelectorBar.setCalendarButtonVisibility(View.VISIBLE);
            }

            // Buttons All matches / Live Matches
            mButtonAll.setClickable(true);
            // All only switches the mode on; buttonLiveClicked is the one that toggles.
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

            // Filter button
            mLayoutFilter.setClickable(true);
            mLayoutFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFilter();
                }
            });

            // Setup recycler view events
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            mRecyclerViewEvents.setHasFixedSize(true);
            // Keeps up to five off-screen chip views bound, so scrolling back does not rebind
            // them.
            mRecyclerViewEvents.setItemViewCacheSize(5);
            mRecyclerViewEvents.setVerticalScrollBarEnabled(false);
            mRecyclerViewEvents.setHorizontalScrollBarEnabled(false);

            // Horizontal Layout Manager
            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            // The event chips scroll sideways in one row.
            mRecyclerViewEvents.setLayoutManager(llm);

            // Change animations off
            RecyclerView.ItemAnimator animator = mRecyclerViewEvents.getItemAnimator();
            ((SimpleItemAnimator)animator).setSupportsChangeAnimations(false);
            // The cast holds because RecyclerView's default DefaultItemAnimator is a
            // SimpleItemAnimator, and turning off change animations stops the crossfade when a
            // chip is rebound on selection.
            mRecyclerViewEvents.setScrollbarFadingEnabled(false);

            // Initialize recycler view adapter
            mAdapterEvents = new PredictionEventsAdapter(getContext(), mSelectedEvent, this);
            // Assign adapter to our recycler view
            mRecyclerViewEvents.setAdapter(mAdapterEvents);

            // Empty view text
            mTextEmpty.setText(R.string.msg_no_matches_for_selected_date);
            // Hidden until onFixturesBound reports zero sections with no download pending.
            mTextEmpty.setVisibility(View.GONE);

            // Swipe Refresh Layout
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pulling down downloads the day bar's current date again.
                        reloadData();
                    }
                });
            }

            // Setup recycler view
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            mRecyclerView.setHasFixedSize(true);
            // Same off-screen cache size as the event row.
            mRecyclerView.setItemViewCacheSize(5);
            mRecyclerView.setVerticalScrollBarEnabled(true);

            // Vertical Layout Manager
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Change animations off
            animator = mRecyclerView.getItemAnimator();
            ((SimpleItemAnimator)animator).setSupportsChangeAnimations(false);
            // Change animations are off here too, so notifyItemChanged from reloadItem redraws a
            // row without flashing.
            mRecyclerView.setScrollbarFadingEnabled(true);
        }
        catch (Exception e){
            Logger.e(this, e);
        }
        finally {
            // Runs in finally so the Live button's look matches currentShowMode even if setup
            // fails partway.
            handleShowModeButtons();
        }
    }

    /**
     * Does nothing when All is already active; otherwise it restyles Live and tells the adapter.
     */
    private void buttonAllClicked(){

        try {
            if (currentShowMode == PredictionsShowMode.All){
                return;
            }
            currentShowMode = PredictionsShowMode.All;
            handleShowModeButtons();
            modeChanged();
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Toggles rather than sets: in All a tap gives Live, and in Live a second tap goes back to
     * All.
     */
    private void buttonLiveClicked(){

        try {
            if (currentShowMode == PredictionsShowMode.Live){
                currentShowMode = PredictionsShowMode.All;
            }
            else{
                currentShowMode = PredictionsShowMode.Live;
            }
            handleShowModeButtons();

            modeChanged();
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Only the Live button is restyled, with selected background and white text in Live and plain
     * background and sort-icon colour in All; the All button keeps its look.
     */
    private void handleShowModeButtons(){

        try {
            mButtonLive.setClickable(true);
            if (currentShowMode == PredictionsShowMode.All){
                mButtonLive.setBackgroundResource(R.drawable.matches_live_background_rounded);
                mButtonLive.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSortIcon));
            }
            else{
                mButtonLive.setBackgroundResource(R.drawable.matches_live_background_rounded_selected);
                mButtonLive.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * With three live fixtures the button shows the Live label followed by " (3)".
     */
    private void setLiveButtonNumber(int fixtureCount){

        try {
            mButtonLive.setText(String.format("%s (%d)", getString(R.string.button_matches_filter_live), fixtureCount));
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Scrolls to the top first so the list does not keep an offset into rows that are about to
     * change.
     */
    private void modeChanged(){

        try {
            scrollToTop();

            if (mAdapter != null){
                mAdapter.changeShowMode(currentShowMode);
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * The cast holds because setupView gave the list a LinearLayoutManager, and
     * scrollToPositionWithOffset(0, 0) jumps with no animation; a null manager before setup is
     * caught and logged.
     */
    private void scrollToTop(){

        try {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Tapping the chip that is already selected is ignored; otherwise the chips, scroll position,
     * sort, adapter and header are all updated to the new event.
     */
    @Override
    public void onEventItemClick(Constants.PredictionEvents event) {

        try {
            if (mSelectedEvent == event){
                return;
            }

            // Set event selected
            mSelectedEvent = event;

            if (mAdapterEvents != null){
                mAdapterEvents.setEventSelected(event);
            }

            scrollToTop();

            // Reset sort
            currentSort = Constants.FixtureSort.SORT_LEAGUE;

            // Change event
            if (mAdapter != null) {
                // The sort is reset and handed over together with the event, so the adapter does
                // not keep the sort picked for the previous event.
                mAdapter.changeEvent(mSelectedEvent, currentSort);
            }

            if (mHeader != null){
                // Keeps the header in step with the chips.
                mHeader.setCurrentEvent(mSelectedEvent);
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // NavigationSearchBar interface listeners - Not valid for this fragment

    // Navigation drawer
    @Override
    public void onNavigationDrawerItemClick() {
        // Opens the drawer through the inherited openDrawer.
        openDrawer();
    }

    // Back button
    @Override
    public void onBackClick() {
        // Goes back through the inherited backToHome.
        backToHome();
    }

    // Calendar Button
    @Override
    public void onCalendarClick() {

    }

    // Favorite Button
    @Override
    public void onFavoriteClick(boolean active) {

    }

    // Filter Button
    @Override
    public void onFilterItemClick() {

    }

    /**
     * Filter choices have no effect on this screen; only sorting is applied.
     */
    @Override
    public void onFilterSelected(Constants.FixtureFilter selectedFilter) {

    }

    // Custom Button
    @Override
    public void onCustomClick() {

    }

    // FAQ Button
    @Override
    public void onFAQClick() {

    }

    // DaySelectorBar interface listeners
    // On day changed
    @Override
    public void onDayChanged(Date newDate) {

        // The past-date flag is computed before the request because bindFixtures reads it once the
        // response arrives.
        try{
            // Set if this date is in the past
            setIsPastDate(newDate);

            // Download fixtures
            downloadFixtures(newDate);
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // A past date was picked
    @Override
    public void onPastDateSelected(Date date){

        // Sets the flag to true for any picked date, whereas setIsPastDate flags only yesterday.
        try{
            // This is a past date
            pastDate = true;

            // Download data for this past date
            downloadFixtures(date);
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // On favorite changed
    @Override
    public void onFavoriteChanged(boolean selected) {

    }

    // Check if the date to be set is a past date (only yesterday counts).
    private void setIsPastDate(Date date) {

        // Yesterday at 10:00 plus one day is today at 10:00, so the flag is set; two days ago plus
        // one day is yesterday, so it is not; earlier today plus one day is tomorrow, so it is not
        // either.
        try{
            // Null is not a past date
            if (date == null){
                pastDate = false;
                return;
            }

            // Today or future is not a past date
            if (date.getTime() >= new Date().getTime()){
                pastDate = false;
                return;
            }

            // Only yesterday is flagged as a past date
            if (isYesterday(date)){
                pastDate = true;
            }
            else{
                pastDate = false;
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Adds a fixed 24 hours and asks DateUtils.isToday, which checks against today in the device's
     * time zone.
     */
    public boolean isYesterday(Date date) {
        return DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS);
    }

    // Show filter dialog
    private void showFilter(){

        try{
            // A new sheet is built on each tap and given the current sort and event so it opens
            // showing them.
            FixturesFilterBottomSheet dialog = new FixturesFilterBottomSheet(true);
            dialog.setListener(this);
            dialog.setSelectedSort(currentSort);
            dialog.setSelectedProbability(mSelectedEvent);
            // The tag passed is the sheet's own getTag(), which is null for a fragment that has
            // not been added yet.
            dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // On sort selected
    @Override
    public void onSortSelected(Constants.FixtureSort selectedSort) {

        // Only re-sorts the existing adapter; nothing is downloaded and the stored sort is used by
        // the next bindFixtures.
        try {
            // Update Sort for adapter
            currentSort = selectedSort;

            scrollToTop();

            if (mAdapter != null) {
                mAdapter.updateSort(currentSort);
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Applies only the sort, the same way as onSortSelected; the filter argument is not read.
     */
    @Override
    public void onFilterAndSortSelected(Constants.FixtureFilter filter, Constants.FixtureSort selectedSort){

        try {
            // Update Sort for adapter
            currentSort = selectedSort;

            scrollToTop();

            if (mAdapter != null) {
                mAdapter.updateSort(currentSort);
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // Check if we should download data when we get visible the activity
    private void checkDownloadDataNeeded(){
        try{
            // Downloads on the first showing, when forced, or when no data has arrived yet;
            // otherwise the adapter built earlier is kept.
            if (mFirstView || forceDownloadData ||
                    mDatasource == null) {
                forceDownloadData = false;
                // Uses the date currently selected in the day bar.
                downloadFixtures(mDaySelectorBar.selectedDate());
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Shared by pull-to-refresh and by broadcasts received while visible.
     */
    protected void reloadData(){

        downloadFixtures(mDaySelectorBar.selectedDate());
    }

    // Download today - tomorrow fixtures
    protected void downloadFixtures(Date date) {
        // AppUtils.addDaysToDate takes the day count first, so a selected day D gives a range from
        // D to D plus one day.
        Date nextDate = AppUtils.addDaysToDate(1, date);
        downloadFixtures(date, nextDate);
    }

    // Download fixtures for specified dates
    protected void downloadFixtures(Date date, Date nextDate) {

        try {
            // Without a connection the busy state is cleared and no request is made, so the day
            // bar stays usable.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                downloadingData = false;
                mDaySelectorBar.setClickable(true);
                hideProgress();
                return;
            }

            // Show loader
            downloadingData = true;
            // Disabling the day bar stops another day from starting a second request while this
            // one is pending.
            mDaySelectorBar.setClickable(false);
            showProgress();

            // Both dates are written in GMT with a literal Z, so a local midnight in a UTC+2 zone
            // is sent as 22:00 of the previous day.
            TimeZone timeZone = TimeZone.getTimeZone("GMT");
            Call<List<Fixture>> call = RetrofitUtils.getService().
                    getPredictions(
                            AppUtils.getStringFromDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone),
                            AppUtils.getStringFromDate(nextDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone),
                            "extended",
                            "android");

            // enqueue returns at once, and Retrofit on Android delivers callbacks on the main
            // thread, possibly after the view has been destroyed, hence the null checks on the day
            // bar.
            call.enqueue(new Callback<List<Fixture>>() {

                @Override
                public void onResponse(Call<List<Fixture>> call, Response<List<Fixture>> response) {
                    try {
                        // Check if it's ok
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        // List of Fixture
                        mDatasource = new ArrayList<>();
                        // A fresh list is built on each response, and a null body leaves it empty
                        // so bindFixtures shows no rows.
                        if (response.body() != null) {
                            mDatasource.addAll(response.body());
                        }

                        // Populate fixtures
                        bindFixtures();
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // Runs after success, error or exception, so the day bar and spinner are
                        // restored on every response path.
                        downloadingData = false;
                        if (mDaySelectorBar != null) {
                            mDaySelectorBar.setClickable(true);
                        }
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Fixture>> call, Throwable t) {
                    try {
                        // Network or parsing failures show a service error, and the previous list
                        // stays on screen.
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        downloadingData = false;
                        if (mDaySelectorBar != null) {
                            mDaySelectorBar.setClickable(true);
                        }
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures while building or enqueuing the call by giving back the day bar and
            // stopping the spinner.
            Logger.e(this, e);
            if (mDaySelectorBar != null) {
                mDaySelectorBar.setClickable(true);
            }
            hideProgress();
        }
    }

    // Calls local show progress method in parent class
    protected void superShowProgress(){

        try {
            // Reaches BaseFragment's own showProgress and skips this class's override, which uses
            // the swipe spinner.
            super.showProgress();
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // Calls local hide progress method in parent class
    private void hideSuperProgress(){

        // Dismisses the base class's progress UI; used when opening a fixture fails.
        super.hideProgress();
    }

    /**
     * The swipe-refresh spinner takes the place of the base progress UI while downloading.
     */
    @Override
    protected void showProgress(){

        try{
            if (mSwipeRefreshLayout != null){
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // Hide data progress bar
    @Override
    protected void hideProgress(){

        try {
            // Calls the base version too, so any base progress started elsewhere is also
            // dismissed.
            super.hideProgress();
            if (mSwipeRefreshLayout != null){
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Counts fixtures whose isMatchLiveForOdds is true; an exception partway returns the count
     * reached so far, and null or empty input gives 0.
     */
    private int getLiveFixturesCount(List<Fixture> fixtures){

        if (fixtures == null || fixtures.size() == 0){
            return 0;
        }

        int count = 0;

        try {
            for (Fixture fixture : fixtures){
                if (fixture.isMatchLiveForOdds()){
                    ++count;
                }
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }

        return count;
    }

    // Bind downloaded fixtures to the list
    protected void bindFixtures() {

        try {
            // The Live count is refreshed from the whole downloaded list before the adapter is
            // built.
            setLiveButtonNumber(getLiveFixturesCount(mDatasource));

            // A new adapter gets every current setting at once, including the nav bar's search
            // text and the past-date flag, so changes made before the download are kept.
            mAdapter = new PredictionAdapter(getActivity(),
                    mDatasource,
                    mSelectedEvent,
                    currentSort,
                    getSearchFilter(),
                    pastDate,
                    currentShowMode,
                    this);
            // Stable IDs must be set before setAdapter, because RecyclerView throws if this is
            // changed once the adapter has observers.
            mAdapter.setHasStableIds(true);
            mRecyclerView.setAdapter(mAdapter);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns null when the bar is missing or its text cannot be read.
     */
    private String getSearchFilter(){

        String filter = null;
        try {
            if (mNavSearchBar != null) {
                filter = mNavSearchBar.getTextSearch().getText().toString();
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
        return filter;
    }

    /**
     * With zero sections and no download pending the empty message shows; with two sections, or
     * while downloading, it stays hidden.
     */
    @Override
    public void onFixturesBound(int sectionCount){

        try {
            if (sectionCount > 0 || downloadingData) {
                mTextEmpty.setVisibility(View.GONE);
            }
            else {
                mTextEmpty.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // OnFixtureItemClick listener from predictions adapter
    @Override
    public void onFixtureItemClick(final Fixture fixture){

        // Taps that carry no fixture are ignored.
        if (fixture == null){
            return;
        }

        try {
            Intent intent = new Intent(getActivity(), FixtureActivity.class);
            // The whole fixture is passed as an extra, which compiles only because Fixture is
            // Parcelable or Serializable.
            intent.putExtra("bm_extra_fixture", fixture);
            startActivity(intent);
        }
        catch (Exception e){
            Logger.e(this, e);
            // If the activity cannot be started, any base progress shown is dismissed.
            hideSuperProgress();
        }
    }

    @Override
    public void onFixtureFavouriteLeagueClicked(final Fixture fixture, final int index) {

        try {
            // A league id is needed to toggle the favourite, so taps without one are ignored.
            if (fixture == null || fixture.getLeague() == null || fixture.getLeague().getId() == null){
                return;
            }

            // The callback runs once the inherited toggle finishes, and it does nothing unless it
            // succeeded.
            toggleUserFavouriteLeague(fixture.getLeague().getId(), false, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean success) {

                    if (!success) {
                        return;
                    }
                    try {
                        // Reload the whole list
                        reloadItem(index, false);

                        // Send notification for the rest of the app
                        AppUtils.sendLocalBroadcast(getContext(), "userFavouriteshangedFromPredictions");
                    }
                    catch (Exception e){
                        Logger.e(this, e);
                    }
                }
            });
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    @Override
    public void onFixtureFavouriteMatchClicked(final Fixture fixture, final int index) {

        try {
            // A match id is needed, so taps without one are ignored.
            if (fixture == null || fixture.getId() == null){
                return;
            }

            // The fixture's timestamp goes along with its id to the inherited toggle.
            toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), false, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean success) {

                    if (!success) {
                        return;
                    }
                    try {
                        // Reload only the changed match
                        reloadItem(index, true);

                        // Send notification for the rest of the app
                        AppUtils.sendLocalBroadcast(getContext(), "userFavouriteshangedFromPredictions");
                    }
                    catch (Exception e){
                        Logger.e(this, e);
                    }
                }
            });
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * With itemOnly true only one row is rebound; with false the whole list is. It does nothing
     * before the first adapter exists.
     */
    private void reloadItem(int index, boolean itemOnly){

        try {
            if (mAdapter == null){
                return;
            }

            // Refresh complete UI or only one item
            if (itemOnly){
                mAdapter.notifyItemChanged(index);
            }
            else{
                mAdapter.notifyDataSetChanged();
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Unregisters first so calling this twice does not register the same receiver twice and
     * deliver each broadcast twice.
     */
    private void registerPredictionsBroadcasterReceiver(){

        try {
            // Check if this was already registered
            unRegisterPredictionsBroadcasterReceiver();

            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());

            // Register my logout Broadcaster
            IntentFilter filter = new IntentFilter("intent_action_login_logout");
            // All six actions share one receiver, and unRegisterPredictionsBroadcasterReceiver
            // removes it from every one of them in one call.
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteTeamChanged");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteLeagueChanged");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouritesChangedFromData");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteshangedFromMatches");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteshangedFromLeaguesNotificationName");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // Unregister my Broadcaster receiver for predictions changes
    protected void unRegisterPredictionsBroadcasterReceiver() {

        // Also runs before each registration, so it must cope with a receiver that is not
        // registered; any exception is logged.
        try {
            // Unregister receiver from local broadcaster
            LocalBroadcastManager.getInstance(getContext()).
                    unregisterReceiver(mPrivateFragmentBroadcastReceiver);
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }

    // Save BroadcastReceiver for PredictionsFragment purpose
    private BroadcastReceiver mPrivateFragmentBroadcastReceiver  = new BroadcastReceiver() {
        // Every registered action leads to the same reload; a null action makes the String switch
        // throw, which is caught and logged.
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                switch (intent.getAction()) {
                    case "intent_action_login_logout":
                    case "userFavouriteTeamChanged":
                    case "userFavouriteLeagueChanged":
                    case "userFavouritesChangedFromData":
                    case "userFavouriteshangedFromMatches":
                    case "userFavouriteshangedFromLeaguesNotificationName":
                        onNeedsReloadDataReceivedNotification();
                        break;
                }
            } catch (Exception e){
                Logger.e(this, e);
            }
        }
    };

    /**
     * While visible the current day is downloaded at once; while hidden mFirstView is set so the
     * next onFragmentShown downloads instead.
     */
    private void onNeedsReloadDataReceivedNotification() {

        try {
            if (mVisible) {
                reloadData();
            }
            else{
                mFirstView = true;
            }
        }
        catch (Exception e){
            Logger.e(this, e);
        }
    }
}
