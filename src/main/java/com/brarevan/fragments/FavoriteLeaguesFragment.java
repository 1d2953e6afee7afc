/*
 * Shows a list of countries with their leagues so the user can mark leagues as favourites. Each
 * new view binds the layout and starts with an empty adapter. The first resume after that either
 * reuses the country list held by DataHelper or downloads it through Retrofit, sorts it by name
 * and rebinds. Pull-to-refresh always downloads again, and the swipe layout's spinner serves as
 * the progress indicator. Favourite toggles from the adapter go to toggleUserFavouriteLeague, and
 * its outcome is passed back through the adapter's BooleanResultHandler.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.CountryAdapter;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens both to the top navigation bar and to row events from CountryAdapter. Only the drawer,
 * back and the two league callbacks do anything; the rest are empty.
 */
public class FavoriteLeaguesFragment extends BaseFragment implements
        NavigationSearchBar.NavigationBarClickListener,
        CountryAdapter.CountryAdapterListener {

    @BindView(R.id.countries_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    /**
     * Replaced by a new adapter on every bindCountries call rather than updated in place.
     */
    private CountryAdapter mAdapter = null;

    /**
     * Holds the view references bound in onCreateView until onDestroyView releases them.
     */
    private Unbinder unbinder;

    /**
     * Guards checkAndDownloadData so the load runs only on the first resume after each view is created.
     * Later resumes keep whatever adapter is already bound.
     */
    private boolean firstView = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any view exists so setupView can show it in the navigation bar.
        pageTitle = getString(R.string.favorite_leagues_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite_leagues, container, false);

        // The fragment instance can outlive its view and get a new one later. Without this reset,
        // a recreated view would keep the empty adapter that setupView installs and never load
        // data.
        firstView = true;

        try {

            // Binding must come before setupView, which uses the bound views. If binding throws,
            // setupView is skipped and the bare view is still returned.
            unbinder = ButterKnife.bind(this, view);

            setupView();

        } catch (Exception e) {
            Logger.e(FavoriteLeaguesFragment.this, e);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            AnalyticsUtils.trackScreenView(this.getActivity(), this.getClass().getSimpleName());

            // Runs on every resume, but firstView limits the actual load to once per view.
            checkAndDownloadData();

        } catch (Exception e) {
            Logger.e(FavoriteLeaguesFragment.this, e);
        }

    }

    @Override
    public void onDestroyView() {
        try {
            // If binding failed and unbinder is null, the exception is only logged, and
            // super.onDestroyView still runs.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(FavoriteLeaguesFragment.this, e);
        }

        super.onDestroyView();
    }

    private void setupView()
    {
        try {

            mNavSearchBar.setListener(this);
            // Search and filter are hidden and the back button is shown, so this screen only
            // navigates back or opens the drawer.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // The binder requires this view, so it is null only after onDestroyView has unbound
            // the fields.
            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh skips both the firstView guard and the DataHelper cache and
                        // always downloads.
                        reloadData();
                    }
                });
            }

            // An empty adapter is shown until checkAndDownloadData supplies data on the first
            // resume.
            bindCountries(null);

        } catch (Exception e) {
            Logger.e(FavoriteLeaguesFragment.this, e);
        }
    }

    protected void bindCountries(List<Country> countries)
    {
        try {

            // A fresh adapter is built each time, so any row state held by the previous adapter is
            // dropped.
            mAdapter = new CountryAdapter(getActivity(), countries, this, true, true, false);

            mRecyclerView.setAdapter(mAdapter);

        } catch (Exception e) {
            Logger.e(FavoriteLeaguesFragment.this, e);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onFavoriteClick(boolean isFilterMatchesMode) {

    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFAQClick() {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onCustomClick() {

    }

    protected void checkAndDownloadData()
    {
        try {

            if (!firstView)
                return;

            // The flag is cleared before the load starts, so even if the load throws, later
            // resumes of this view do not retry it.
            firstView = false;

            // countries already cached need no new download
            if (DataHelper.getInstance().getCountries() == null || DataHelper.getInstance().getCountries().isEmpty())
                downloadLeagues();
            else
                bindCountries(DataHelper.getInstance().getCountries());

        } catch (Exception e) {
            Logger.e(FavoriteLeaguesFragment.this, e);
        }
    }

    protected void reloadData()
    {
        downloadLeagues();
    }

    protected void downloadLeagues()
    {
        try {

            // With no connection, the spinner is stopped (a pull-to-refresh may have started it)
            // and the current list stays as it is.
            if (!AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();
                return;
            }

            showProgress();

            Call<List<Country>> call = RetrofitUtils.getService().getCountriesLeagues(false);

            call.enqueue(new Callback<List<Country>>() {
                @Override
                public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {

                    try {

                        // When handleError returns true, the callback ends without rebinding, but
                        // the finally block still stops the spinner.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                            return;

                        // Sorts in place using case-sensitive String.compareTo, so "Zambia" comes
                        // before "albania". A country with a null name throws here; the catch logs
                        // it and the list is not rebound.
                        if (response.body() != null)
                            Collections.sort(response.body(), new Comparator<Country>() {
                                @Override
                                public int compare(Country country, Country t1) {
                                    return country.getName().compareTo(t1.getName());
                                }
                            });

                        // A null body binds an adapter with a null list, the same state setupView
                        // starts with.
                        bindCountries(response.body());

                    } catch (Exception ex) {
                        // Here this is the anonymous Callback, not the fragment.
                        Logger.e(this, ex);
                    } finally {
                        // Runs on success, on handled errors and on exceptions alike, so the
                        // spinner never stays on after a response.
                        hideProgress();
                    }

                }

                @Override
                public void onFailure(Call<List<Country>> call, Throwable t) {
                    try {

                        RetrofitUtils.showServiceError(getActivity(), t);

                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // Stops the spinner after network failures too, once the error has been
                        // shown.
                        hideProgress();
                    }
                }
            });

        } catch (Exception e) {
            Logger.e(FavoriteLeaguesFragment.this, e);
        }
    }

    @Override
    protected void showProgress()
    {
        try {

            // The null check keeps a late network callback from touching views that have already
            // been unbound.
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(true);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void hideProgress()
    {
        try {

            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onCountryLeagueItemClick(@Nullable Country country, League league, ImageButton imgButtonFavorite) {

        // Only flips the league's flag in memory and mirrors it on the star button; no request is
        // made here.
        league.setFavorite(!league.getFavorite());

        imgButtonFavorite.setSelected(league.getFavorite());

    }

    @Override
    public void onCountryLeagueToggleFavourite(@Nullable Country country, @Nullable Long LeagueId, BooleanResultHandler resultHandler) {

        try {

            // A null id reports failure at once, so the caller gets an answer without a request.
            if (LeagueId == null) {
                resultHandler.onCompletion(false);
                return;
            }

            // The success value is forwarded unchanged. If this call throws, the exception is
            // logged and resultHandler is never called.
            toggleUserFavouriteLeague(LeagueId, true, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean success) {
                    resultHandler.onCompletion(success);
                }
            });

        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    @Override
    public void onCountryItemClick(Country country) {

    }

}
