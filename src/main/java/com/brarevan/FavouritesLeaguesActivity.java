/*
 * Shows countries and their leagues so the user can pick a league whose teams go into a favourite
 * team group, which arrives and leaves as a serializable intent extra. onCreate reads the group
 * from the launching intent, copies the countries DataHelper already holds, binds them to the
 * recycler view, and downloads countries only when that list is empty; pull-to-refresh always
 * downloads again. Each load renames the countries through AppUtils.getCountryName and sorts them
 * by that name before a new CountryAdapter is bound. Tapping a league opens
 * FavouritesLeagueTeamsActivity through a result launcher, and an OK result makes the back button
 * close this screen with RESULT_OK.
 */
package com.brarevan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.CountryAdapter;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritesLeaguesActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener,
        CountryAdapter.CountryAdapterListener {

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.countries_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set once a teams screen returns RESULT_OK; decides whether closing reports RESULT_OK or
     * RESULT_CANCELED to the caller.
     */
    private boolean modified = false;

    /**
     * Group being edited; forwarded to each teams screen and replaced by the one it sends back.
     * When no group is passed in, onCreate cancels the screen.
     */
    private UserFavouriteTeamGroup mTeamGroup = null;

    private CountryAdapter mAdapter = null;

    /**
     * Replaced by a new list on each load rather than edited in place, so bindCountries builds a
     * new adapter each time instead of notifying the old one.
     */
    private List<Country> mCountries = new ArrayList<>();

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the Activity Result API requires. Only RESULT_OK results are handled; a canceled teams
     * screen leaves modified false.
     */
    private ActivityResultLauncher<Intent> favouriteLeaguesCountrisResultLauncher =
            this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        processGroupDetailResponse(result.getData());
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.setContentView(R.layout.activity_favourites_leagues);
            ButterKnife.bind(this);

            Intent intent = this.getIntent();
            this.handleIntent(intent);
            // Without a group there is nothing to add favourites to, so the caller receives
            // RESULT_CANCELED.
            if (mTeamGroup == null) {
                this.setResult(RESULT_CANCELED);
                this.finish();
            }

            this.loadData();

            this.setupView();
            // Runs after setupView so the first download's spinner and rebinding act on views that
            // are already configured.
            this.checkAndDownloadLeagues();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }

            // The same key is used when opening the teams screen and when reading its result, so
            // one group object travels through the whole flow.
            Serializable data = extras.getSerializable("bm_extra_favourite_team_group");
            if (data != null && data instanceof UserFavouriteTeamGroup) {
                mTeamGroup = (UserFavouriteTeamGroup) data;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void loadData() {
        try {
            // Returning here leaves mCountries empty, which makes checkAndDownloadLeagues fetch
            // from the service.
            if (DataHelper.getInstance().getCountries() == null || DataHelper.getInstance().getCountries().isEmpty()) {
                return;
            }
            mCountries.clear();

            mCountries = new ArrayList<Country>();
            mCountries.addAll(DataHelper.getInstance().getCountries());

            for (Country c : mCountries) {
                // addAll copies references, so these renames also change the Country objects
                // DataHelper holds. Sorting comes after renaming, so the order follows the
                // displayed names.
                c.setName(AppUtils.getCountryName(c.getId(), c.getName()));
            }

            Collections.sort(mCountries, new Comparator<Country>() {
                @Override
                public int compare(Country o1, Country o2) {
                    // Plain String.compareTo, so the order is case-sensitive and every uppercase
                    // letter sorts before any lowercase one.
                    return o1.getName().compareTo(o2.getName());
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView() {
        try {

            mNavSearchBar.setListener(this);
            // Only the back button stays visible; it is the one NavigationBarClickListener
            // callback here that does anything.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);

            mNavSearchBar.setTitle(this.getString(R.string.favourites_select_teams));

            // Setup the recyclerview
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Null-checked here, and showProgress and hideProgress also treat the refresh layout
            // as optional.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            this.bindCountries(mCountries);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    protected void bindCountries(List<Country> countries) {
        try {
            // A fresh adapter on every call, so the cached list and each downloaded list fully
            // replace what the recycler view shows.
            mAdapter = new CountryAdapter(this, countries, this, false, true,true);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * finish is in finally, so the screen closes even if setting the result throws.
     */
    private void handleCloseActivity() {
        try {
            if (this.modified) {
                this.setResult(RESULT_OK);
            } else {
                this.setResult(RESULT_CANCELED);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            this.finish();
        }

    }

    private void checkAndDownloadLeagues() {
        try {
            // When the cached list is non-empty, opening the screen makes no network call.
            if (mCountries == null || mCountries.isEmpty()) {
                downloadLeagues();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    private void reloadData() {
        // Pull-to-refresh ignores the cache and always asks the service.
        downloadLeagues();
    }

    /**
     * Download countries leagues
     */
    protected void downloadLeagues() {
        try {

            // With no connection the method returns early, and hideProgress clears a swipe spinner
            // the user may have started.
            if (!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            // While a pull-to-refresh is running, showProgress skips the base indicator, so only
            // one spinner shows.
            showProgress();

            Call<List<Country>> call = RetrofitUtils.getService().getCountriesLeagues(false);
            call.enqueue(new Callback<List<Country>>() {
                @Override
                public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                    try {
                        // When handleError returns true, the current list and adapter are kept
                        // unchanged.
                        if (RetrofitUtils.handleError(FavouritesLeaguesActivity.this, response, null, false)) {
                            return;
                        }

                        mCountries.clear();
                        mCountries = new ArrayList<Country>();

                        // A successful response with no body still rebinds, which leaves an empty
                        // list on screen.
                        if(response.body() != null) {
                            mCountries.addAll(response.body());

                            for (Country c : mCountries) {
                                c.setName(AppUtils.getCountryName(c.getId(), c.getName()));
                            }

                            Collections.sort(mCountries, new Comparator<Country>() {
                                @Override
                                public int compare(Country o1, Country o2) {
                                    return o1.getName().compareTo(o2.getName());
                                }
                            });
                        }

                        bindCountries(mCountries);

                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // The finally block also runs after the early error return, so the
                        // indicator is cleared on every response path.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Country>> call, Throwable t) {
                    try {
                        // A failed call keeps the previously shown list.
                        RetrofitUtils.showServiceError(FavouritesLeaguesActivity.this, t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            // Covers a throw before enqueue; once the call is queued, its callbacks hide the
            // progress themselves.
            hideProgress();
        }
    }


    @Override
    public void onBackClick() {
        // Back closes with RESULT_OK only if some teams screen returned OK.
        handleCloseActivity();
    }

    @Override
    public void onNavigationDrawerItemClick() { }

    @Override
    public void onFavoriteClick(boolean isMy) { }

    @Override
    public void onCalendarClick() { }

    @Override
    public void onFilterItemClick() { }

    @Override
    public void onCustomClick() { }

    @Override
    public void onFAQClick() { }

    /**
     * Taps on a whole country and favourite toggles do nothing here; only league taps open another
     * screen.
     */
    @Override
    public void onCountryItemClick(Country country) {

    }

    @Override
    public void onCountryLeagueToggleFavourite(Country country, Long leagueId, BooleanResultHandler handler) {

    }

    @Override
    public void onCountryLeagueItemClick(Country country, League league, ImageButton btnMark) {

        try {

            // The teams screen gets the season id as an extra, so a league with no current season
            // is ignored.
            if (league == null || league.getCurrentSeasonId() == null)
                return;

            Intent mainIntent = new Intent(this,
                    FavouritesLeagueTeamsActivity.class);
            mainIntent.putExtra("bm_extra_favourite_team_group", mTeamGroup);

            mainIntent.putExtra("bm_extra_league", league);
            mainIntent.putExtra("bm_extra_season_id", league.getCurrentSeasonId());

            // The country name is optional; without it the teams screen gets no country extra.
            if(country != null && country.getName() != null) {
                mainIntent.putExtra("bm_extra_country", country.getName());
            }
            favouriteLeaguesCountrisResultLauncher.launch(mainIntent);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Marks the screen modified for every OK result. It takes the returned group only when the
     * result key is present, and that key serves just as a flag: the group is read from the same
     * key used to send it.
     */
    private void processGroupDetailResponse(Intent data) {
        try {
            modified = true;

            if (data == null || data.getExtras() == null || !data.getExtras().containsKey("bm_extra_favourite_team_group_result")) {
                return;
            }

            Serializable groupData = data.getExtras().getSerializable("bm_extra_favourite_team_group");
            if (groupData != null && groupData instanceof UserFavouriteTeamGroup) {
                mTeamGroup = (UserFavouriteTeamGroup) groupData;
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void showProgress() {
        try {
            if (mSwipeRefreshLayout != null) {
                // Skips the base indicator while the swipe layout is refreshing, because its own
                // spinner is already visible.
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    super.showProgress();
                }
            } else {
                super.showProgress();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Clears both indicators, since either may be active depending on how the load
            // started.
            super.hideProgress();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


}
