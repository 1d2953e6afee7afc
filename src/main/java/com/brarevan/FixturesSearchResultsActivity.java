/*
 * Shows the fixtures of a search run elsewhere. onCreate reads the result from the shared
 * FixtureSearchResultsHolder singleton, then setupView sets up the top bar with only a back button
 * and a title taken from the search date, and bindFixtures hands the fixtures to a
 * LeagueFixtureAdapter in a vertical list. Adapter callbacks open a fixture's detail screen,
 * download and show its statistics, pass expand events back to the adapter, and toggle favourite
 * leagues or matches before refreshing rows. Leaving through the back button sets the holder's
 * result to null. Each step logs and swallows its own exceptions, so a failing step leaves the
 * screen open.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.FixtureAdapter;
import com.brarevan.adapters.LeagueFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureSearchResultsHolder;
import com.brarevan.models.FixtureStat;
import com.brarevan.models.FixtureStatsContainer;
import com.brarevan.models.FixturesSearchResult;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FixturesSearchResultsActivity extends BaseActivity implements
        NavigationSearchBar.NavigationBarClickListener,
        FixtureAdapter.FixtureAdapterListener {

    /********************************************************************************
    / LOCAL FIELDS
    ********************************************************************************/
    private FixturesSearchResult mResult            = null;
    /**
     * Rebuilt by every bindFixtures call and null until then; the expand and reload handlers check
     * for that null.
     */
    private LeagueFixtureAdapter mAdapter          = null;
    /**
     * Filter and sort are passed unchanged to the adapter; nothing in this screen changes them
     * after start.
     */
    private Constants.FixtureFilter currentFilter = Constants.FixtureFilter.FILTER_1X2;
    private Constants.FixtureSort   currentSort   = Constants.FixtureSort.SORT_DATE;


    /********************************************************************************
     / CONTROLS BINDING
     ********************************************************************************/
    @BindView(R.id.nav_search_bar)          NavigationSearchBar mNavSearchBar;
    @BindView(R.id.matches_recycler_view)   RecyclerView        mRecyclerView;
    /**
     * Shown only when there are no fixtures to list; setupView hides it first, then bindFixtures
     * sets its visibility.
     */
    @BindView(R.id.text_empty)              TextView            mTextEmpty;


    /********************************************************************************
     / INITIALIZATION
     ********************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            //
            // Init view
            setContentView(R.layout.activity_fixtures_search_results);
            ButterKnife.bind(this);

            // The search result comes through the holder singleton, not the intent extras;
            // handleCloseActivity sets it back to null when the screen is left.
            mResult = FixtureSearchResultsHolder.getInstance().getFixturesSearchResult();
            if (mResult == null) {
                // finish() only schedules closing, so setupView still runs below, and bindFixtures
                // then treats the null result as an empty list.
                finish();
            }

            //
            // Setup view
            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }


    /**
     * Copies a FixturesSearchResult from the "bm_extra_fixtures_search_result" extra into mResult;
     * a missing bundle, missing key, null value or value of another type leaves mResult as it was.
     */
    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey("bm_extra_fixtures_search_result")) {
                return;
            }
            Serializable extra = extras.getSerializable("bm_extra_fixtures_search_result");
            if (extra == null || !(extra instanceof FixturesSearchResult)) {
                return;
            }
            mResult = (FixturesSearchResult)extra;
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Needs the views bound by ButterKnife.bind. The title is cleared first, so it stays empty
     * unless setupTitle finds a search date.
     */
    private void setupView() {
        try {
            //
            //  Bind top bar
            if (mNavSearchBar != null) {
                //
                // Setup search bar
                mNavSearchBar.setListener(this);
                mNavSearchBar.setSearchVisibility(View.INVISIBLE);
                mNavSearchBar.setFilterVisibility(View.INVISIBLE);
                mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
                mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
                mNavSearchBar.setTitle("");
                setupTitle();
            }

            mTextEmpty.setVisibility(View.GONE);

            //
            // Setup recycler on desired orientation
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Load fixtures
            bindFixtures();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Formats the search date as the day without a leading zero, the full month name and a
     * four-digit year. With no result or no date the title stays empty, as setupView left it.
     */
    private void setupTitle() {
        try {
            if (mResult == null || mResult.getSearchDate() == null) {
                return;
            }
            String title = AppUtils.getStringFromDate(mResult.getSearchDate(), "d MMMM yyyy");
            mNavSearchBar.setTitle(title);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /********************************************************************************
     / HELPERS
     ********************************************************************************/
    private String getSearchFilter() {
        // Returns the text of the search bar's field, or null when the bar is missing or reading
        // it throws. The field is made invisible in setupView, but its text is still read and
        // given to the adapter as a filter.
        String filter = null;
        try {
            if (mNavSearchBar != null) {
                filter = mNavSearchBar.getTextSearch().getText().toString();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return filter;
    }


    private void bindFixtures() {
        try {
            // A null result, a null list and an empty list all show the empty text. The adapter is
            // still built below, with a null list when there is no result.
            if (mResult == null || mResult.getFixtures() == null || mResult.getFixtures().size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.INVISIBLE);
            }
            mAdapter = new LeagueFixtureAdapter(this, mResult == null ? null : mResult.getFixtures(), currentFilter, currentSort, getSearchFilter(), this, false, true, true);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Sets the shared result to null before closing, so the holder no longer keeps this search.
     * finish() sits in finally, so the screen closes even if clearing the holder or setting the
     * result throws.
     */
    private void handleCloseActivity() {
        try {
            FixtureSearchResultsHolder.getInstance().setFixturesSearchResult(null);
            //
            // Prepare result
            setResult(RESULT_CANCELED);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            //
            // Close screen
            finish();
        }
    }


    /********************************************************************************
     / EVENTS
     ********************************************************************************/
    @Override
    public void onBackClick() {
        handleCloseActivity();
    }


    @Override
    public void onCalendarClick() {

    }


    @Override
    public void onCustomClick() {

    }


    @Override
    public void onFAQClick() {

    }


    @Override
    public void onFilterItemClick() {

    }


    @Override
    public void onNavigationDrawerItemClick() {

    }


    @Override
    public void onFavoriteClick(boolean isFavoriteMatch) {

    }


    /********************************************************************************
     / FIXTURE CALLBACKS
     ********************************************************************************/

    @Override
    public void onFixturesBound(int numberOfBoundedFixtures) {

    }


    /**
     * Null fixtures are ignored. Otherwise the fixture goes into the "bm_extra_fixture" extra and
     * FixtureActivity starts on top of this screen, which stays on the back stack.
     */
    @Override
    public void onFixtureItemClick(Fixture fixture) {
        if (fixture == null) {
            return;
        }
        try {
            //
            // Prepare intent
            Intent intent = new Intent(this, FixtureActivity.class);
            intent.putExtra("bm_extra_fixture", fixture);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    @Override
    public void onAddToBetClick(Fixture fixture) {

    }

    @Override
    public void onFixtureStatsClick(Fixture fixture) {
        showFixtureStats(fixture);
    }

    @Override
    public void onFixtureExpanded(Fixture expandedFixture) {
        try {
            if (mAdapter == null) {
                return;
            }
            // Passes the fixture just expanded to the adapter; if bindFixtures has not built an
            // adapter yet, the event is dropped.
            mAdapter.collapseAllFixtureBut(expandedFixture);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /********************************************************************************
     / BOOKMAKERS
     ********************************************************************************/
    @Override
    public void onFixtureBestOddClick(Fixture fixture) {

    }


    /********************************************************************************
     / DOWNLOAD FIXTURE
     ********************************************************************************/

    /**
     * This method display <b>FixtureStatsActivity</b> for given <em>fixture</em>.
     * @param fixture
     */
    protected void showFixtureStats(Fixture fixture) {
        try {
            //
            // Display progress
            showProgress();

            //
            // Validate fixture
            if (fixture == null) {
                // The progress indicator is shown before validation, so every early exit below
                // must hide it again; a null fixture also gets the no-events toast.
                hideProgress();
                AppUtils.showToast(this, R.string.msg_error_no_events_for_fixture);
                return;
            }
            try {
                // Check whether internet connection is available or not.
                if (!AppUtils.isConnectionAvailable(this, false)) {
                    // With no connection the request ends here, with progress hidden and no toast.
                    hideProgress();
                    return;
                }
                //
                // Try to download fixture
                RetrofitUtils.getService().getFixtureStats(fixture.getId()).enqueue(new Callback<Fixture>() {
                    // On Android, Retrofit delivers these callbacks on the main thread, so they
                    // can touch views. Every response, successful or not, goes to
                    // showFixtureStatsActivity to be checked.
                    @Override
                    public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                        showFixtureStatsActivity(response);
                    }


                    @Override
                    public void onFailure(Call<Fixture> call, Throwable t) {
                        // Network or conversion failures hide progress and show the same no-events
                        // message as an empty response.
                        hideProgress();
                        AppUtils.showToast(FixturesSearchResultsActivity.this, R.string.msg_error_no_events_for_fixture);
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
                hideProgress();
            }
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }


    /**
     * Turns the downloaded fixture into the stats screen. An unsuccessful HTTP status, a null body
     * or an empty stats list each shows the no-events toast. Otherwise the stats are wrapped in a
     * FixtureStatsContainer and sent as the "bm_extra_stats" extra. The finally block hides
     * progress on every path, including the early returns.
     */
    private void showFixtureStatsActivity(Response<Fixture> response) {
        try {
            //
            // Validate response
            if (response == null || !response.isSuccessful() || response.body() == null) {
                AppUtils.showToast(this, R.string.msg_error_no_events_for_fixture);
                hideProgress();
                return;
            }
            //
            // Extract statistics
            List<FixtureStat> stats = response.body().getStatsList(this);
            if (stats == null || stats.size() == 0) {
                hideProgress();
                AppUtils.showToast(this, R.string.msg_error_no_events_for_fixture);
                return;
            }
            //
            // Prepare container
            FixtureStatsContainer container = new FixtureStatsContainer();
            container.setStats(stats);
            //
            // Show activity
            Intent intent = new Intent(this, FixtureStatsActivity.class);
            intent.putExtra("bm_extra_stats", container);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            hideProgress();
        }
    }


    /********************************************************************************
     / LEAGUES
     ********************************************************************************/
    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, final int position) {

        //
        // Validate fixture
        try {

            // A fixture without a league, or whose league has no id, cannot be toggled and is
            // ignored.
            if (fixture == null || fixture.getLeague() == null || fixture.getLeague().getId() == null) {
                return;
            }
            //
            // Toggle league favourite status
            toggleUserFavouriteLeague(fixture.getLeague().getId(), true, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    // Only a successful toggle refreshes the list; reloadItem with false redraws
                    // every row, not just the clicked one.
                    if (!result) {
                        return;
                    }
                    try {
                        reloadItem(position, false);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /********************************************************************************
     / MATCHES
     ********************************************************************************/
    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, final int position) {

        //
        // Validate fixture
        try {
            // A fixture without an id is ignored; the toggle receives the fixture's timestamp
            // along with its id.
            if (fixture == null || fixture.getId() == null) {
                return;
            }
            //
            // Toggle match favourite status
            toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    if (!result) {
                        return;
                    }
                    // After a successful match toggle, only the row at the clicked position is
                    // redrawn.
                    try {
                        //
                        // Reload fixture
                        reloadItem(position, true);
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
     * True notifies only the row at mListPosition; false redraws every row through
     * notifyDataSetChanged. Nothing happens before bindFixtures has created an adapter.
     */
    private void reloadItem(int mListPosition, boolean shouldPropagateToNested) {
        try {
            if (mAdapter != null) {
                if (shouldPropagateToNested) {
                    mAdapter.notifyItemChanged(mListPosition);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
