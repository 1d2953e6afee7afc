/*
 * Shows one league's fixtures in a swipe-to-refresh list. The League arrives in the argument
 * bundle built by newInstance, the first onResume after each view creation downloads fixtures from
 * one day back to four days ahead, and the response goes to bindFixtures, which builds a new
 * LeagueFixtureAdapter from the current filter and sort. While the view exists, a local broadcast
 * receiver merges live league data into the adapter. Adapter callbacks open fixture details,
 * toggle favourites and refresh rows, and the filter bottom sheet writes currentFilter and
 * currentSort and pushes them to the adapter.
 */
package com.brarevan.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.FixtureActivity;
import com.brarevan.R;
import com.brarevan.adapters.FixtureAdapter;
import com.brarevan.adapters.LeagueFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.LiveResultsUpdater;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.FixturesFilterBottomSheet;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the search bar, fixture row and filter sheet listener interfaces, so all three call
 * back into this fragment.
 */
public class LeagueFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener,
        FixtureAdapter.FixtureAdapterListener, FixturesFilterBottomSheet.FixturesFilterListener {

    /**
     * Bundle key that newInstance writes the League under and getArgumentsValues reads it back
     * from.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Set from outside through setNavigationHelper; if it is still null, goBack's call throws and
     * the exception is only logged.
     */
    private FragmentNavigationHelper navigationHelper;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which sets the three
     * bound view fields back to null.
     */
    private Unbinder unbinder;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.text_no_matches_for_league)
    TextView mNoMatchesText;
    @BindView(R.id.matches_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Makes onResume download only once per view; later reloads come from the swipe gesture.
     */
    private Boolean firstView = true;
    /**
     * Kept across reloads, so every new adapter built by bindFixtures starts with the user's last
     * filter and sort.
     */
    private Constants.FixtureFilter currentFilter = Constants.FixtureFilter.FILTER_1X2;
    private Constants.FixtureSort currentSort = Constants.FixtureSort.SORT_DATE;
    /**
     * Stays null when the arguments hold no League; getLeagueId then returns null and the request
     * is sent with a null id.
     */
    private League mLeague = null;
    /**
     * Replaced on every bindFixtures call; the filter, sort, expand and favourite handlers all
     * skip their work while it is null.
     */
    private LeagueFixtureAdapter mAdapter = null;
    /**
     * True while a download may still be pending, so bindFixtures keeps the "no matches" text
     * hidden instead of showing it before any data arrives. It is cleared on every exit of
     * downloadFixtures: no connection, a response, a failure, or an exception while starting the
     * call.
     */
    private boolean downloadingData = true;

    // Syncs the displayed fixtures with live results when notified.
    private BroadcastReceiver mLeagueFragmentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // Only the live-sync action is handled; any other action falls through and is
                // ignored.
                switch (action) {
                    case "intent_action_sync_fixtures_with_live":
                        syncFixturesWithLive();
                        break;
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    };

    public static LeagueFragment newInstance(League league) {
        LeagueFragment fragment = new LeagueFragment();
        Bundle args = new Bundle();
        // putSerializable requires the League to be Serializable; getArgumentsValues reads it back
        // with the same key.
        args.putSerializable(ARG_PARAM1, league);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            // If the fragment was created without arguments, getArguments() returns null and the
            // exception is caught, leaving mLeague null.
            Serializable serialized = getArguments().getSerializable(ARG_PARAM1);
            if (serialized != null && serialized instanceof League) {
                mLeague = (League) serialized;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_league, container, false);
        // Both flags are reset on every view creation, for example when the fragment comes back
        // from the back stack, so onResume downloads again for the new view and the empty-state
        // text stays hidden until then.
        firstView = true;
        downloadingData = true;

        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }  finally {
            // In finally so the receiver is registered even when binding or setup throws, matching
            // the unregister call in onDestroyView.
            registerLeagueBroadcasterReceiver();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            unbinder.unbind();
            unRegisterLeagueBroadcasterReceiver();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The screen view is tracked on every resume; only the download below is limited to
            // the first resume after onCreateView.
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());
            if (!firstView) {
                return;
            }
            firstView = false;
            downloadFixtures();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void setupView() {
        try {
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(llm);
            mNoMatchesText.setVisibility(View.INVISIBLE);
            mRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // Setup refresh listener which triggers new data loading
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            // Because downloadingData is still true here, the null list leaves the "no matches"
            // text hidden.
            bindFixtures(null); // empty list until the data is downloaded

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void bindFixtures(List<Fixture> fixtures) {
        // Example: a null list during setup while downloading shows nothing; an empty or null list
        // after a finished download (flag false) shows the "no matches" text; any non-empty list
        // hides it.
        if ((fixtures != null && !fixtures.isEmpty()) || downloadingData) {
            mNoMatchesText.setVisibility(View.INVISIBLE);
        } else {
            mNoMatchesText.setVisibility(View.VISIBLE);
        }
        try {
            // A fresh adapter is built each time rather than updating the old one, so the current
            // filter and sort fields must be set before this call.
            mAdapter = new LeagueFixtureAdapter(getActivity(), fixtures, currentFilter, currentSort, getSearchFilter(), this, true, false, true);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public FragmentNavigationHelper getNavigationHelper() {
        return navigationHelper;
    }

    public void setNavigationHelper(FragmentNavigationHelper navigationHelper) {
        this.navigationHelper = navigationHelper;
    }

    private void goBack() {
        try {
            navigationHelper.onBackPressed();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private String getSearchFilter() {
        // Always null, so the adapter never receives a search string.
        return null;
    }

    protected void reloadData() {
        // Invoked by the swipe gesture; it reuses the same path as the first download.
        downloadFixtures();
    }

    private Long getLeagueId() {
        if (mLeague != null) {
            return mLeague.getId();
        }
        return null;
    }

    private Date getStartDate() {
        Date date = new Date();
        try {
            // Example: on day N the window starts at day N-1; if AppUtils throws, the current date
            // is used instead.
            date = AppUtils.addDaysToDate(-1, date);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return date;
    }

    private Date getEndDate() {
        Date date = new Date();
        try {
            // Window ends four days ahead, day N+4; both ends are formatted as "yyyy-MM-dd" for
            // the request.
            date = AppUtils.addDaysToDate(4, date);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return date;
    }

    protected void downloadFixtures() {

        try {
            // check if connection is available
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                // With no connection, no rebind happens, so whatever list and empty-state text
                // were already shown stay as they are.
                hideProgress();
                downloadingData = false;
                return;
            }

            // Uses the swipe layout's spinner, so a swipe reload and the first load look the same.
            showProgress();

            RetrofitUtils.getService().getLeagueFixtures(AppUtils.getStringFromDate(getStartDate(), "yyyy-MM-dd"),
                    AppUtils.getStringFromDate(getEndDate(), "yyyy-MM-dd"), getLeagueId()).enqueue(new Callback<List<Fixture>>() {
                @Override
                public void onResponse(Call<List<Fixture>> call, Response<List<Fixture>> response) {
                    // Cleared before binding so that an empty or null body makes bindFixtures show
                    // the "no matches" text.
                    downloadingData = false;
                    try {
                        // A true result ends processing without rebinding the list; the finally
                        // block still stops the spinner.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        // ok we got the response
                        List<Fixture> fixtures = response.body();
                        bindFixtures(fixtures);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Fixture>> call, Throwable t) {
                    // Clears the flag, but the list is not rebound after a failure; only the error
                    // is shown and the spinner stopped.
                    downloadingData = false;
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception ex) {
            // Reached if building or enqueueing the request throws.
            downloadingData = false;
            Logger.e(this, ex);
        }
    }

    @Override
    protected void showProgress() {
        try {
            // The null check covers a view whose binding failed in onCreateView.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void hideProgress() {
        try {
            // Unlike showProgress, this also calls the base class version before stopping the
            // swipe spinner.
            super.hideProgress();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureItemClick(Fixture fixture) {
        // Null rows are ignored so no details screen opens without a fixture.
        if (fixture == null) {
            return;
        }
        try {
            Intent fixtureIntent = new Intent(getActivity(), FixtureActivity.class);
            // FixtureActivity must read the fixture back under this same extra key.
            fixtureIntent.putExtra("bm_extra_fixture", fixture);
            startActivity(fixtureIntent);
        } catch (Exception ex) {
            Logger.e(this, ex);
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

    @Override
    public void onFixtureBestOddClick(Fixture fixture) {
        handleAddBestOddClicked(fixture);
    }

    @Override
    public void onFixturesBound(int count) {

    }

    @Override
    public void onFavoriteClick(boolean fixture) {

    }

    /**
     * Needs a non-null league id; on success the whole list is refreshed through reloadItem with
     * false.
     */
    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, final int index) {
        try {
            if (fixture != null && fixture.getLeague() != null && fixture.getLeague().getId() != null) {
                toggleUserFavouriteLeague(fixture.getLeague().getId(), true, true,  new BooleanResultHandler() {
                    @Override
                    public void onCompletion(boolean result) {
                        // A failed toggle leaves the displayed rows unchanged.
                        if (!result) {
                            return;
                        }
                        try {
                            reloadItem(index, false);
                        } catch (Exception ex) {
                            Logger.e(this, ex);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, final int index) {
        try {
            if (fixture != null && fixture.getId() != null) {
                // On success only the tapped row is refreshed, via reloadItem with true.
                toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), true, new BooleanResultHandler() {
                    @Override
                    public void onCompletion(boolean result) {
                        if (!result) {
                            return;
                        }
                        try {
                            reloadItem(index, true);
                        } catch (Exception ex) {
                            Logger.e(this, ex);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * True refreshes only the row at index; false redraws every row. The index is passed to the
     * adapter without any range check.
     */
    private void reloadItem(int index, boolean item) {
        try {
            if (mAdapter == null) {
                return;
            }
            if (item) {
                mAdapter.notifyItemChanged(index);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFAQClick() {
        try  {
            // Builds a dismiss-only dialog from the FAQ layout; the OK button only closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.OddDialogFAQTheme);
            View dialogView = LayoutInflater.from(builder.getContext()).inflate(R.layout.view_odds_faq, null);

            builder.setView(dialogView)
                    .setCancelable(true)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureExpanded(Fixture fixture) {
        try {
            if (mAdapter == null) {
                return;
            }
            // Keeps just the fixture that was expanded open in the adapter.
            mAdapter.collapseAllFixtureBut(fixture);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onFilterItemClick() {
        try {
            // The sheet starts with the current choices; its selection callbacks come back to
            // onFilterSelected, onSortSelected or onFilterAndSortSelected.
            FixturesFilterBottomSheet filterBottomSheet = new FixturesFilterBottomSheet();
            filterBottomSheet.setListener(this);
            filterBottomSheet.setSelectedFilter(currentFilter);
            filterBottomSheet.setSelectedSort(currentSort);
            filterBottomSheet.show(getActivity().getSupportFragmentManager(), filterBottomSheet.getTag());
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onFilterSelected(Constants.FixtureFilter filter) {
        try {
            // The field is stored before the adapter check, so a later bindFixtures still applies
            // the choice even when no adapter exists yet.
            currentFilter = filter;
            if (mAdapter == null) {
                return;
            }
            mAdapter.updateFilter(filter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onSortSelected(Constants.FixtureSort sort) {
        try {
            // Same pattern as the filter: the choice is kept for later adapters even if none
            // exists now.
            currentSort = sort;
            if (mAdapter == null) {
                return;
            }
            mAdapter.updateSort(sort);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFilterAndSortSelected(Constants.FixtureFilter filter, Constants.FixtureSort sort) {
        try {
            // Both fields are set before the single combined adapter update.
            currentFilter = filter;
            currentSort = sort;
            if (mAdapter == null) {
                return;
            }
            mAdapter.updateFilterAndSort(filter, sort);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    private void syncFixturesWithLive() {
        try {
            if (mAdapter == null) {
                return;
            }

            // Live data comes from the shared LiveResultsUpdater instance; with no adapter or an
            // empty or null list nothing changes.
            List<League> liveLeagues = LiveResultsUpdater.getInstance().getLiveLeagues();
            if (liveLeagues == null || liveLeagues.size() == 0) {
                return;
            }

            mAdapter.updateDataWithLive(liveLeagues);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    //************************************************************************************************/
    // Broadcast registration


    protected void registerLeagueBroadcasterReceiver() {
        try {
            final LocalBroadcastManager broadcastManager =
                    LocalBroadcastManager.getInstance(getContext());
            IntentFilter intentFilter = new IntentFilter(
                    "intent_action_sync_fixtures_with_live");
            broadcastManager.registerReceiver(mLeagueFragmentBroadcastReceiver, intentFilter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void unRegisterLeagueBroadcasterReceiver() {
        try {
            // Must use the same receiver instance that was registered, which is why it is held in
            // a field.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                    mLeagueFragmentBroadcastReceiver);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
