/*
 * Lists countries so the user can open one's leagues, and reports whether anything changed there.
 * onCreate copies cached countries from DataHelper, renames each through AppUtils.getCountryName,
 * sorts them by name and binds them to a CountryAdapter. It downloads from the server only if the
 * cache gave none, and a swipe-to-refresh downloads again. A download replaces mCountries and
 * rebuilds the adapter. Tapping a country opens FavouritesCountryLeaguesActivity through the
 * result launcher, and a RESULT_OK from it sets modified. modified decides whether back closes
 * with RESULT_OK or RESULT_CANCELED. showProgress and hideProgress are overridden so the base
 * progress indicator and the swipe spinner work together.
 */
package com.brarevan;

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
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouritesCountriesActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener, CountryAdapter.CountryAdapterListener
{
    // <editor-fold defaultstate="collapsed" desc="Fields">
    //
    // region Field: ButterKnife
    //
    @BindView(R.id.nav_search_bar) NavigationSearchBar mNavSearchBar;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.countries_recycler_view) RecyclerView mRecyclerView;
    //
    // endregion

    // region Field: Adapter
    //
    private CountryAdapter mAdapter = null;
    //
    // endregion

    // region Field: Miscellaneous
    //
    private List<Country> mCountries = new ArrayList<>();
    /**
     * Set once any launched leagues screen returns RESULT_OK and never reset, so a single change
     * makes this activity report RESULT_OK.
     */
    private boolean modified = false;
    //
    // endregion

    // endregion

    // <editor-fold defaultstate="collapsed" desc="Activity Events">
    //
    // region Method: onCreate(Bundle savedInstanceState)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            // loadData must run before setupView so the first adapter gets the cached list.
            // checkAndDownloadLeagues runs last because it tests what loadData left in mCountries.
            setContentView(R.layout.activity_favourites_countries);

            // Bind view
            ButterKnife.bind(this);

            // Load data
            loadData();

            // Setup view
            setupView();

            // If no leagues loaded, downloading it
            checkAndDownloadLeagues();
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //
    // endregion

    private void loadData()
    {
        try
        {
            // A null or empty cache leaves mCountries as the empty list from its initializer, and
            // the later check then starts a download.
            if (DataHelper.getInstance().getCountries() == null || DataHelper.getInstance().getCountries().isEmpty()) return;

            // Clear countries list
            mCountries.clear();
            // The list is new, but the Country objects added are those getCountries returns, so
            // setName below changes those same objects.
            mCountries = new ArrayList<>();

            // Adding all countries from cache
            mCountries.addAll(DataHelper.getInstance().getCountries());

            // Custom country name
            for (Country country : mCountries)
            {
                country.setName(AppUtils.getCountryName(country.getId(), country.getName()));
            }

            // Sort by country name
            Collections.sort(mCountries, new Comparator<Country>()
            {
                public int compare(Country o1, Country o2)
                {
                    // String.compareTo is case-sensitive and compares UTF-16 values, so "Zambia"
                    // sorts before "algeria". A null name throws, and the catch below logs it.
                    return o1.getName().compareTo(o2.getName());
                }
            });
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    // OnCreate: Set navigation bar components visibility (only Back is visible)
    // And load countries and leagues into the recycler view
    private void setupView()
    {
        try
        {
            // Navigation bar
            mNavSearchBar.setListener(this);
            // Of the four bar controls set here, only Back is left visible.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getString(R.string.favourites_select_leagues));

            // Setup recycler view
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Setup swipe refresh layout
            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
                {
                    @Override
                    public void onRefresh()
                    {
                        // A pull always downloads, even when countries are already shown, unlike
                        // the check made in onCreate.
                        reloadData();
                    }
                });
            }

            // Bind countries
            bindCountries(mCountries);
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    // region Method: bindCountries(List<Country> countries)
    // Bind the received list of countries into the recycler view
    protected void bindCountries(List<Country> countries)
    {
        try
        {
            // A new adapter is built on each call, so a download replaces the whole list rather
            // than updating the old adapter.
            mAdapter = new CountryAdapter(this, countries, this, false, false, false);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //
    // endregion

    // region Method: handleCloseActivity()
    private void handleCloseActivity()
    {
        try
        {
            // Set activity result depending on user actions
            if (modified)
                setResult(RESULT_OK);
            else
                setResult(RESULT_CANCELED);
        } catch (Exception e)
        {
            Logger.e(this, e);
        } finally
        {
            // finish is in finally, so the activity closes even if setting the result throws.
            finish();
        }
    }
    //
    // endregion

    // endregion

    // <editor-fold defaultstate="collapsed" desc="Country Managment">
    // Check and download leagues
    // If no leagues (from cached) will donwload it
    private void checkAndDownloadLeagues()
    {
        try
        {
            // Download only if no countries are cached
            if (mCountries != null && !mCountries.isEmpty()) return;

            downloadLeagues();
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    // Called on swipe refresh
    private void reloadData()
    {
        downloadLeagues();
    }

    // downloadLeagues()
    protected void downloadLeagues()
    {
        try
        {
            // If not connection, force offline mode
            if (!AppUtils.isConnectionAvailable(this, false))
            {
                // Without a connection, hideProgress still runs so a spinner started by a pull
                // does not keep spinning.
                hideProgress();
                return;
            }

            // Show loading progress bar
            showProgress();

            // The call is asynchronous. Retrofit on Android runs these callbacks on the main
            // thread, so they can touch views directly.
            RetrofitUtils.getService().getCountriesLeagues(false).enqueue(new Callback<List<Country>>()
            {
                @Override
                public void onResponse(Call<List<Country>> call, Response<List<Country>> response)
                {
                    try
                    {
                        // When handleError returns true, the method returns early. The finally
                        // block still hides progress, and the old list stays bound.
                        if (RetrofitUtils.handleError(FavouritesCountriesActivity.this, response, null, false)) return;

                        // Clear countries list
                        mCountries.clear();
                        mCountries = new ArrayList<>();

                        // Adding all countries from server
                        if (response.body() != null)
                        {
                            mCountries.addAll(response.body());

                            // Custom country name
                            for (Country country : mCountries)
                            {
                                // This uses the same renaming and name sort as loadData, so
                                // downloaded and cached lists look alike.
                                country.setName(AppUtils.getCountryName(country.getId(), country.getName()));
                            }

                            // Sort by country name
                            Collections.sort(mCountries, new Comparator<Country>()
                            {
                                public int compare(Country o1, Country o2)
                                {
                                    return o1.getName().compareTo(o2.getName());
                                }
                            });
                        }

                        // Bind countries
                        bindCountries(mCountries);
                    } catch (Exception e)
                    {
                        Logger.e(this, e);
                    } finally
                    {
                        // Progress is hidden on every exit, including the early return and a
                        // failed bind.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Country>> call, Throwable t)
                {
                    try
                    {
                        // A failed request keeps the current list and only reports the error.
                        RetrofitUtils.showServiceError(FavouritesCountriesActivity.this, t);
                    } catch (Exception e)
                    {
                        Logger.e(this, e);
                    } finally
                    {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e)
        {
            Logger.e(this, e);
            // This runs only if starting the request threw, when no callback will come to hide
            // progress.
            hideProgress();
        }
    }
    //
    // endregion

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="CountryAdapter.CountryAdapterListener">
    @Override
    public void onCountryItemClick(Country country)
    {
        // A null country does nothing, so no screen is launched.
        if (country == null) return;

        try
        {
            Intent intent = new Intent(this, FavouritesCountryLeaguesActivity.class);
            intent.putExtra("bm_extra_country", country);
            // The result comes back to the launcher callback at the end of this class.
            favouriteLeaguesCountrisResultLauncher.launch(intent);
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onCountryLeagueItemClick(Country country, League league, ImageButton button)
    {

    }

    @Override
    public void onCountryLeagueToggleFavourite(Country country, Long leagueId, BooleanResultHandler handler)
    {

    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="BaseActivity">
    @Override
    public void showProgress()
    {
        try
        {
            if (mSwipeRefreshLayout != null)
            {
                // During a pull the swipe spinner is the indicator, so the base one is shown only
                // when no refresh is running.
                if (!mSwipeRefreshLayout.isRefreshing())
                {
                    super.showProgress();
                }
            } else
            {
                super.showProgress();
            }
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="BaseActivity">
    @Override
    public void hideProgress()
    {
        try
        {
            // Both indicators are cleared, since either one may be the one showing.
            super.hideProgress();

            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NavigationSearchBar.NavigationBarClickListener">
    @Override
    public void onFilterItemClick()
    {

    }

    @Override
    public void onCustomClick()
    {

    }

    @Override
    public void onFAQClick()
    {

    }

    @Override
    public void onCalendarClick()
    {

    }

    @Override
    public void onBackClick()
    {
        handleCloseActivity();
    }

    @Override
    public void onNavigationDrawerItemClick()
    {

    }

    @Override
    public void onFavoriteClick(boolean isActive)
    {

    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Activity Result Launcher">
    private ActivityResultLauncher<Intent> favouriteLeaguesCountrisResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    // Only RESULT_OK counts. A cancel from the leagues screen leaves modified as
                    // it was, so an earlier change is still reported.
                    if (result.getResultCode() == RESULT_OK)
                    {
                        // Set modified
                        modified = true;
                    }
                }
            });
    // </editor-fold>
}
