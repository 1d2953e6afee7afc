/*
 * Lets the user pick leagues for a machine, filter or trends request received in the intent, and
 * returns a new request of the same kind as the activity result. Countries with their leagues come
 * from DataHelper's cache, or are downloaded and sorted by name. They are shown through a
 * CountrySelectorAdapter that starts from the leagues already in the incoming request. A trends
 * request switches the list to single selection, and the first pick closes the screen. Machine and
 * filter requests build their result from the adapter's selected leagues when back is pressed. The
 * swipe-refresh spinner serves as the progress indicator, and pulling it downloads the countries
 * again.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.CountrySelectorAdapter;
import com.brarevan.models.Country;
import com.brarevan.models.FilterRequest;
import com.brarevan.models.League;
import com.brarevan.models.MachineRequest;
import com.brarevan.models.TrendsRequest;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaguesSelectorActivity extends BaseActivity implements
        NavigationSearchBar.NavigationBarClickListener,
        CountrySelectorAdapter.CountrySelectorAdapterSingleSelectionListener {

    /********************************************************************************
     / FIELDS
     ********************************************************************************/
    private MachineRequest   mMachineRequest = null;
    private FilterRequest    mFilterRequest  = null;
    private TrendsRequest    mTrendsRequest  = null;
    private CountrySelectorAdapter mAdapter = null;
    /**
     * Turned on only when a trends request arrives, and passed to every new adapter as its
     * selection mode.
     */
    private boolean          isSingleSelection = false;


    /********************************************************************************
     / CONTROLS BINDING
     ********************************************************************************/
    @BindView(R.id.nav_search_bar)          NavigationSearchBar mNavSearchBar;
    @BindView(R.id.countries_recycler_view) RecyclerView        mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)      SwipeRefreshLayout  mSwipeRefreshLayout;


    /********************************************************************************
    / INITIALIZATION
    ********************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            //
            // Init view
            setContentView(R.layout.activity_leagues_selector);
            ButterKnife.bind(this);

            //
            // Try to handle selection
            handleIntent(getIntent());
            // With no request of any kind the screen closes; finish() only schedules that, so the
            // setup below still runs.
            if (mMachineRequest == null && mFilterRequest == null && mTrendsRequest == null) {
                finish();
            }

            //
            // Setup view
            setupView();
            // Cached countries are bound directly; a null or empty cache starts a download
            // instead.
            if (DataHelper.getInstance().getCountries() == null || DataHelper.getInstance().getCountries().isEmpty()) {
                downloadCountries();
            } else {
                bindCountries(DataHelper.getInstance().getCountries());
            }


        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Each of the three keys is read on its own, so an intent carrying several requests sets
     * several fields. A missing or wrongly typed value leaves its field null. Only the trends
     * request turns on single selection.
     */
    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            //
            // Get machine request
            Serializable extra = extras.getSerializable("bm_extra_machine_request");
            if (extra != null && extra instanceof MachineRequest) {
                mMachineRequest = (MachineRequest)extra;
            }
            //
            // Get filter request
            extra = extras.getSerializable("bm_extra_filter_request");
            if (extra != null && extra instanceof FilterRequest) {
                mFilterRequest = (FilterRequest)extra;
            }
            //
            // Get trends request
            extra = extras.getSerializable("bm_extra_trends_request");
            if (extra != null && extra instanceof TrendsRequest) {
                mTrendsRequest = (TrendsRequest)extra;
                isSingleSelection = true;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Needs the views bound by ButterKnife.bind. It ends by attaching an adapter with no
     * countries, so the list has one until onCreate binds cached or downloaded data.
     */
    private void setupView() {
        try {
            //
            // Setup search bar
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getString(R.string.machine_leagues));

            //
            // Setup recycler on desired orientation
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            //
            // Setup srl
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
                // A pull downloads the countries again, whatever the cache holds.
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            //
            // Bind countries
            bindCountries(null);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    /********************************************************************************
     / CALLBACKS
     ********************************************************************************/
    @Override
    public void onFavoriteClick(boolean isFavouriteMatch) {

    }

    /**
     * The result is set to cancelled first, so a null league, a league without an id or a
     * non-trends request all close the screen as cancelled. For a trends request, the new
     * TrendsRequest carries only the picked league's id and name; picking a league with id 7
     * returns a request with league id 7. finish() in finally closes the screen on every path.
     */
    @Override
    public void onCountrySingleItemSelected(League league) {
        try {
            setResult(RESULT_CANCELED);
            if (league == null || league.getId() == null) {
                return;
            }
            if (mTrendsRequest != null) {
                Intent intent = new Intent();
                //
                // Set result
                TrendsRequest request = new TrendsRequest();
                request.setLeagueId(league.getId());
                request.setLeagueName(league.getName());
                intent.putExtra("bm_extra_trends_request", request);
                setResult(RESULT_OK, intent);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            //
            // Close screen
            finish();
        }
    }


    /********************************************************************************
    / CALLBACKS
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

    /********************************************************************************
    / RESULTS HANDLING
    ********************************************************************************/

    /**
     * Workhorse method for view result.
     */
    private void handleCloseActivity() {
        try {
            //
            // Prepare result
            setResult(RESULT_CANCELED);

            //
            // Check for adapter
            if (mAdapter == null) {
                // Before any adapter exists nothing can be selected, so back closes the screen as
                // cancelled.
                return;
            }
            // A trends request is answered only through onCountrySingleItemSelected, so back cancels it.
            if (mMachineRequest == null && mFilterRequest == null) {
                return;
            }
            //
            // Get leagues that should be managed
            List<Long> leagues = mAdapter.getSelectedLeagues();
            //
            // Set result
            setResult(RESULT_OK);
            // A null selection still returns RESULT_OK, but without a data intent.
            if (leagues == null) {
                return;
            }
            //
            // Prepare intent
            Intent intent = new Intent();

            // Only a machine or filter request reaches here, so one of the branches runs.
            if (mMachineRequest != null) {
                //
                // Prepare request
                MachineRequest request = new MachineRequest();
                // A fresh request is built holding only the selected league ids; no other values
                // from the incoming request are carried over here.
                for (Long league : leagues) {
                    request.addLeague(league);
                }
                //
                // Set result
                intent.putExtra("bm_extra_machine_request", request);
            } else if (mFilterRequest != null) {
                //
                // Prepare filter
                FilterRequest request = new FilterRequest();
                for (Long league : leagues) {
                    request.addLeague(league);
                }
                //
                // Set result
                intent.putExtra("bm_extra_filter_request", request);
            }
            //
            // Bind intent result
            setResult(RESULT_OK, intent);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            //
            // Close screen
            finish();
        }
    }


    /**
     * Returns the incoming request's leagues to preselect. Machine is checked first, then filter,
     * then trends, so only the first request present counts. Returns null when there is none or on
     * error.
     */
    private List<String> getLeagues() {
        List<String> leagues = null;
        try {
            if (mMachineRequest != null) {
                leagues = mMachineRequest.getLeagues();
            } else if (mFilterRequest != null) {
                leagues = mFilterRequest.getLeagues();
            } else if (mTrendsRequest != null) {
                leagues = mTrendsRequest.getLeagues();
            }
            return leagues;
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }


    /**
     * Builds a new adapter on every call, so a refresh starts again from the incoming request's
     * leagues and does not keep picks made on the old list.
     */
    protected void bindCountries(List<Country> countries) {
        try {
            //
            // Setup adapter
            mAdapter = new CountrySelectorAdapter(this, countries, getLeagues(), isSingleSelection ,this);
            mRecyclerView.setAdapter(mAdapter);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    protected void reloadData() {
        downloadCountries();
    }


    /********************************************************************************
    / PROGRESS MANAGEMENT
    ********************************************************************************/
    @Override
    public void showProgress(String message) {
        // Returns early when the spinner is already showing, for example after a pull has started
        // it. This override never shows the message.
        try {
            if (mSwipeRefreshLayout.isRefreshing()) {
                return;
            }
            mSwipeRefreshLayout.setRefreshing(true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    @Override
    public void hideProgress() {
        try {
            mSwipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onNavigationDrawerItemClick() {

    }


    /********************************************************************************
     / WEB SERVICES CALL
    ********************************************************************************/

    protected void downloadCountries() {
        try {
            //
            // Check connection
            if (!AppUtils.isConnectionAvailable(this, false)) {
                // The connection check comes before showProgress. Hiding here stops a spinner that
                // a pull gesture may already have started.
                hideProgress();
                return;
            }
            showProgress();

            //
            // Download countries
            RetrofitUtils.getService().getCountriesLeagues(false).enqueue(new Callback<List<Country>>() {
                @Override
                public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                    try {
                        //
                        // Handle server's error
                        if (RetrofitUtils.handleError(LeaguesSelectorActivity.this, response, null, false)) {
                            // When handleError reports the response as handled, nothing is bound,
                            // and the finally block still hides progress.
                            return;
                        }
                        if (response.body() != null) {
                            // Sorts the downloaded list in place by country name with
                            // String.compareTo, which is case-sensitive and puts uppercase before
                            // lowercase. A null name makes the sort throw; the exception is logged
                            // and the current list stays on screen.
                            Collections.sort(response.body(), new Comparator<Country>() {
                                @Override
                                public int compare(Country country, Country t1) {
                                    return country.getName().compareTo(t1.getName());
                                }
                            });
                        }
                        bindCountries(response.body());
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }


                @Override
                public void onFailure(Call<List<Country>> call, Throwable t) {
                    try {
                        // RetrofitUtils reports the failure to the user; progress is hidden even
                        // if reporting throws.
                        RetrofitUtils.showServiceError(LeaguesSelectorActivity.this, t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }


}
