/*
 * Shows a pull-to-refresh list of countries with their leagues, headed by top leagues ordered by
 * priority, and opens a league screen when a league is tapped. In onCreateView, top leagues saved
 * in preferences are read before setupView builds the adapter from mLeagues and mTopLeagues. Each
 * time the fragment is shown with no adapter or an empty one, downloadLeagues runs on a single
 * background thread and replaces those lists. It then posts back to the main looper to show an
 * error alert or rebuild the adapter, and clears the refresh spinner. Favourite toggles are passed
 * to the inherited toggleUserFavouriteLeague.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.CountryAdapter;
import com.brarevan.adapters.CountryTopLeaguesAdapter;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.models.TopCountry;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

public class LeaguesFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener,
        CountryAdapter.CountryAdapterListener {

    /**
     * Supplies the fragment manager used to open a league; it must be set through
     * setNavigationHelper before a league is tapped, or the click only logs the resulting
     * exception.
     */
    private FragmentNavigationHelper navigationHelper = null;

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which nulls the three
     * bound view fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.countries_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private CountryTopLeaguesAdapter mAdapter = null;

    /**
     * Both lists are replaced wholesale by a download rather than changed in place, which is why
     * bindCountries builds a new adapter to show new data.
     */
    private List<Country> mLeagues = new ArrayList<>();
    private List<TopCountry> mTopLeagues = new ArrayList<>();

    /**
     * A single thread runs downloads one at a time, in the order they were requested.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Download results are posted through this handler because views may only be touched on the
     * main thread.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because setupView later passes pageTitle to the navigation bar.
        pageTitle = getString(R.string.leagues_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_leagues, container, false);

        try {
            // Binding must come before setupView, which dereferences the bound views; a failure is
            // logged and the inflated view is still returned.
            unbinder = ButterKnife.bind(this, view);
            // Runs before setupView so the first adapter already holds cached top leagues, and so
            // a non-empty mTopLeagues makes downloadLeagues skip the top-league request.
            loadSavedLeagues();
            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return view;
    }

    private void loadSavedLeagues() {
        try {
            // When a fresh download is due, the cache is ignored and mTopLeagues stays empty, so
            // the next download fetches top leagues again.
            if (AppPreferencesHelper.getInstance().needsToDownloadTopLeagues()) {
                return;
            }

            final List<TopCountry> leagues = AppPreferencesHelper.getInstance().getTopLeagues();
            if (leagues == null || leagues.isEmpty()) {
                return;
            }

            // The sort works on this fragment's own list rather than on the one returned by
            // getTopLeagues.
            mTopLeagues = new ArrayList<>();
            mTopLeagues.addAll(leagues);

            // Sorts by ascending priority; Collections.sort is stable, so equal priorities keep
            // their stored order, e.g. priorities 3, 1, 1 become 1, 1, 3.
            Collections.sort(mTopLeagues, new Comparator<TopCountry>() {
                @Override
                public int compare(TopCountry o1, TopCountry o2) {
                    if (o1.getPriority() < o2.getPriority()) {
                        return -1;
                    }

                    return o1.getPriority() > o2.getPriority() ? 1 : 0;
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // After this the bound views are null, which is why showProgress and hideProgress
            // check mSwipeRefreshLayout.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A download already running still finishes and posts its result; new downloads are
        // rejected.
        backgroundExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onFragmentShown() {
        try {
            // The adapter is null until the view is built; when it exists, its favourite state is
            // checked again each time the fragment is shown.
            if (mAdapter != null) {
                mAdapter.checkFavoriteLeagues();
            }

            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
            // This only downloads when nothing is listed, so returning to a filled list does not
            // fetch again; pull-to-refresh forces a download through reloadData.
            checkAndDownloadLeagues();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public FragmentNavigationHelper getNavigationHelper() {
        return navigationHelper;
    }

    public void setNavigationHelper(FragmentNavigationHelper navigationHelper) {
        this.navigationHelper = navigationHelper;
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            // INVISIBLE hides the search and filter buttons but keeps their space in the bar.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            // recycler-view
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setScrollbarFadingEnabled(true);

            // The refresh gesture calls reloadData, which always downloads, unlike
            // checkAndDownloadLeagues.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            // At this point mLeagues is usually still empty, so only cached top leagues appear
            // until a download binds the countries.
            bindCountries();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * A new adapter is created on every call over the current list references, so each download's
     * new lists reach the screen.
     */
    protected void bindCountries() {
        try {
            mAdapter = new CountryTopLeaguesAdapter(getActivity(), mLeagues, mTopLeagues,
                    this, false, true, false);

            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    /**
     * These callbacks have empty bodies, so these events do nothing on this screen; league taps
     * are handled in onCountryLeagueItemClick.
     */
    @Override
    public void onCountryItemClick(Country country) {
    }

    @Override
    public void onCalendarClick() {
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onFavoriteClick(boolean state) {
    }

    @Override
    public void onFAQClick() {
    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onFilterItemClick() {
    }

    private void checkAndDownloadLeagues() {
        try {
            // A null adapter means the view was not built; an empty one means nothing has loaded
            // yet.
            if (mAdapter == null || mAdapter.getItemCount() == 0) {
                downloadLeagues();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void reloadData() {
        downloadLeagues();
    }

    protected void downloadLeagues() {
        try {
            // When offline, the spinner is cleared so a refresh gesture does not keep spinning; no
            // error is shown.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            showProgress();

            // countries and top leagues are loaded off the main thread, the result is bound on the main thread
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Set by unsuccessful HTTP responses and by exceptions, which then show the
                    // error instead of rebinding.
                    boolean hasError = false;

                    try {
                        // Countries already held by DataHelper are used before any network request
                        // is made.
                        List<Country> topCountries = DataHelper.getInstance().getCountries();
                        if (topCountries != null && !DataHelper.getInstance().getCountries().isEmpty()) {
                            List<Country> countries = new ArrayList<>();
                            countries.addAll(DataHelper.getInstance().getCountries());

                            for (Country country : countries) {
                                // Names are replaced with AppUtils.getCountryName before sorting,
                                // so the order follows the replaced names.
                                country.setName(AppUtils.getCountryName(country.getId(), country.getName()));
                            }

                            // String.compareTo is case-sensitive, so "Zambia" sorts before
                            // "albania"; a null name throws, and the catch below marks the
                            // download as failed.
                            Collections.sort(countries, new Comparator<Country>() {
                                @Override
                                public int compare(Country o1, Country o2) {
                                    return (o1.getName().compareTo(o2.getName()));
                                }
                            });
                            // Assigned only after renaming and sorting finish, so an exception
                            // part-way leaves the previous list in place.
                            mLeagues = countries;
                        } else {
                            // The blocking execute call is made on the background thread, not the
                            // main thread.
                            Response<List<Country>> response = RetrofitUtils.getService().getCountriesLeagues(false).execute();
                            if (response.isSuccessful()) {
                                List<Country> countries = new ArrayList<>();
                                // A successful response with no body still counts as success and
                                // binds an empty country list.
                                if (response.body() != null) {
                                    countries.addAll(response.body());

                                    for (Country country : countries) {
                                        country.setName(AppUtils.getCountryName(country.getId(), country.getName()));
                                    }

                                    Collections.sort(countries, new Comparator<Country>() {
                                        @Override
                                        public int compare(Country o1, Country o2) {
                                            return (o1.getName().compareTo(o2.getName()));
                                        }
                                    });
                                }
                                mLeagues = countries;
                            } else {
                                // mLeagues keeps its previous contents, and the top-league request
                                // below is still attempted.
                                hasError = true;
                            }
                        }

                        // Top leagues are requested only when none came from the cache or an
                        // earlier download.
                        if (mTopLeagues.isEmpty()) {
                            Response<List<TopCountry>> response = RetrofitUtils.getService().getTopLeagues().execute();
                            if (response.isSuccessful()) {
                                List<TopCountry> topLeagues = new ArrayList<>();
                                if (response.body() != null) {
                                    topLeagues.addAll(response.body());

                                    Collections.sort(topLeagues, new Comparator<TopCountry>() {
                                        @Override
                                        public int compare(TopCountry o1, TopCountry o2) {
                                            if (o1.getPriority() < o2.getPriority()) {
                                                return -1;
                                            }

                                            return o1.getPriority() > o2.getPriority() ? 1 : 0;
                                        }
                                    });

                                    // Saving the list with a download date lets loadSavedLeagues
                                    // reuse it until needsToDownloadTopLeagues reports that a new
                                    // download is due.
                                    AppPreferencesHelper.getInstance().setToplLeagues(topLeagues);
                                    AppPreferencesHelper.getInstance().setTopLeagueDownloadDate();
                                }
                                mTopLeagues = topLeagues;
                            } else {
                                hasError = true;
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                        hasError = true;
                    } finally {
                        // Copied into a final local because the anonymous Runnable below can only
                        // capture final values.
                        final boolean finalError = hasError;

                        // Posting from finally means the main thread gets a result whether the
                        // work succeeded, failed or threw.
                        mainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (finalError) {
                                        // On error the lists are not rebound; if countries loaded
                                        // but top leagues failed, the new mLeagues appears only at
                                        // the next bindCountries.
                                        AppUtils.showAlert(getActivity(), R.string.msg_error_generic);
                                    } else {
                                        bindCountries();
                                    }
                                } catch (Exception e) {
                                    Logger.e(this, e);
                                } finally {
                                    // In finally, so the spinner stops even if showing the alert
                                    // or binding throws.
                                    hideProgress();
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // This also catches the RejectedExecutionException that execute throws after onDestroy
            // has shut the executor down, and clears the spinner.
            Logger.e(this, e);
            hideProgress();
        }
    }

    @Override
    protected void showProgress() {
        try {
            // The swipe layout is null before binding and after onDestroyView.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void hideProgress() {
        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onCountryLeagueItemClick(Country mCountry, League league, ImageButton imgFavorite) {
        // A tap with no league does nothing.
        if (league == null) {
            return;
        }

        try {
            // add rather than replace keeps this list underneath, and addToBackStack lets Back
            // return to it.
            FragmentTransaction ft = navigationHelper.getFragmentManager().beginTransaction();

            LeagueFragment leagueFragment = LeagueFragment.newInstance(league);
            // The league screen gets the same helper so it can open further screens in this tab.
            leagueFragment.setNavigationHelper(navigationHelper);

            ft.add(R.id.container_tab_leagues, leagueFragment);
            ft.addToBackStack(null);
            ft.commit();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onCountryLeagueToggleFavourite(Country country, Long type, final BooleanResultHandler resultHandler) {
        try {
            // A null type reports false at once, so the caller's handler is still called.
            if (type == null) {
                resultHandler.onCompletion(false);
                return;
            }

            // The result is passed through unchanged; if an exception is thrown before this,
            // resultHandler is never called.
            toggleUserFavouriteLeague(type, true, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean result) {
                    resultHandler.onCompletion(result);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
