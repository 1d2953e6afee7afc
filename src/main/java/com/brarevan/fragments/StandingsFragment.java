/*
 * Shows a scrolling list of countries together with a priority-ordered set of top entries. The
 * lists are fetched on a single background thread and bound on the main thread. onCreateView binds
 * the views, loads any stored top entries and builds a first adapter. The first onResume then
 * starts downloadLeagues, which fills mLeagues and mTopLeagues off the main thread and posts back
 * to either rebind or show an alert. Pull-to-refresh and several local broadcasts trigger later
 * reloads, and the swipe layout doubles as the progress indicator.
 */
package com.brarevan.fragments;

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
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.SeasonActivity;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as both the navigation bar listener and the adapter's click listener; most adapter
 * callbacks are empty, and only league clicks and favourite toggles do any work.
 */
public class StandingsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener, CountryAdapter.CountryAdapterListener
{

    // ------------------------------------- Constants & Properties ------------------------------------- //
    private Unbinder unbinder;
    /**
     * Replaced by every bindCountries call and null until the first bind;
     * onNeedsReloadDataReceivedNotification uses that null to choose between an adapter reload and
     * a fresh download.
     */
    private CountryTopLeaguesAdapter mAdapter = null;
    /**
     * Kept on the fragment rather than the view and never reset, so only the first onResume of
     * this instance starts the automatic download, even after the view is recreated.
     */
    private boolean firstView = true;
    /**
     * Holds Country items despite its name; it is replaced wholesale on the background thread and
     * read on the main thread by bindCountries once the result is posted back.
     */
    private List<Country> mLeagues = new ArrayList<>();
    /**
     * Kept sorted by ascending priority; while it is non-empty, downloadLeagues skips the
     * top-entry request.
     */
    private List<TopCountry> mTopLeagues = new ArrayList<>();
    /**
     * A single thread, so overlapping refreshes run one after another instead of in parallel.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Used to post download results back to the UI thread, where the views may be touched.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());


    // ----------------------------------- Fragment Overrides ----------------------------------- //
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set here so the title is ready when setupView puts it on the navigation bar.
        pageTitle = getString(R.string.leagues_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_standings, container, false);
        try
        {
            // Must run before loadSavedLeagues and setupView, because setupView uses the bound
            // fields.
            unbinder = ButterKnife.bind(this, view);
            // Runs before setupView so that the first adapter already shows any stored top
            // entries.
            loadSavedLeagues();
            setupView();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        finally
        {
            // Placed in finally so broadcasts are still received even when binding or setup
            // throws.
            registerFavouritesBroadcasterReceiver();
        }
        return view;
    }

    private void loadSavedLeagues()
    {
        try
        {
            // When the stored entries are due for a refresh, mTopLeagues stays empty, which makes
            // downloadLeagues request them again.
            if(AppPreferencesHelper.getInstance().needsToDownloadTopLeagues())
            {
                return;
            }
            List<TopCountry> storedTopLeagues = AppPreferencesHelper.getInstance().getTopLeagues();
            if(storedTopLeagues != null && !storedTopLeagues.isEmpty())
            {
                mTopLeagues = new ArrayList<>();
                mTopLeagues.addAll(storedTopLeagues);
                // Sorts by ascending priority, so priorities 3, 1, 2 become 1, 2, 3; equal
                // priorities compare as 0 and keep their stored order because Collections.sort is
                // stable.
                Collections.sort(mTopLeagues, new Comparator<TopCountry>()
                {
                    @Override
                    public int compare(TopCountry o1, TopCountry o2)
                    {
                        if(o1.getPriority() < o2.getPriority())
                        {
                            return -1;
                        }
                        return o1.getPriority() > o2.getPriority() ? 1 : 0;
                    }
                });
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());
            // Called on every resume, but checkAndDownloadData only downloads on the first one.
            checkAndDownloadData();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            // Sets the bound view fields to null, which is why showProgress and hideProgress check
            // for null.
            unbinder.unbind();
            // Pairs with the registration in onCreateView, so each created view has exactly one
            // live registration.
            unRegisterFavouritesBroadcasterReceiver();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Stops the executor from accepting new tasks; a later downloadLeagues call then throws on
        // execute, and its catch stops the spinner.
        backgroundExecutor.shutdown();
        super.onDestroy();
    }
    // ----------------------------------- Fragment Overrides ----------------------------------- //


    // ----------------------------------- Property Injectors ----------------------------------- //
    @BindView(R.id.swipeRefreshLayout)  SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.countries_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.nav_search_bar) NavigationSearchBar mNavSearchBar;
    // ----------------------------------- Property Injectors ----------------------------------- //



    // --------------------------------------- Common Methods ----------------------------------------- //
    private void setupView()
    {
        try
        {
            //NavBar
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            //Recycler
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            // Lays the rows out as a plain vertical list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);
            //Swipe Refresh
            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // A pull refresh goes through reloadData, which shows the spinner and downloads
                // again even when data is already in memory.
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
                {
                    @Override
                    public void onRefresh()
                    {
                        reloadData();
                    }
                });
            }

            // Binds whatever is in memory now, which may be only the stored top entries;
            // downloadLeagues rebinds once its fetch finishes.
            bindCountries();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

    }

    protected void bindCountries()
    {
        try
        {
            // Each call builds a new adapter over the current list references instead of updating
            // the old one.
            mAdapter = new CountryTopLeaguesAdapter(getActivity(), mLeagues, mTopLeagues, this, false, true, false);
            mRecyclerView.setAdapter(mAdapter);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onNavigationDrawerItemClick()
    {
        openDrawer();
    }

    @Override
    public void onBackClick()
    {
        backToHome();
    }

    protected void checkAndDownloadData()
    {
        try
        {
            // Later resumes return here, so returning to this screen relies on pull-to-refresh or
            // broadcasts for fresh data.
            if(!firstView)
            {
                return;
            }
            firstView = false;
            downloadLeagues(false);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    protected void reloadData()
    {
        // Always shows the spinner, unlike the broadcast path, which passes true.
        downloadLeagues(false);
    }

    protected void downloadLeagues(final boolean skipProgress)
    {
        try
        {
            // When offline, the spinner is stopped and the method returns without fetching
            // anything or showing an alert.
            if (!AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();
                return;
            }
            else
            {
                if(!skipProgress)
                {
                    showProgress();
                }

                // Both network calls block, so the work runs on the executor instead of the main
                // thread.
                backgroundExecutor.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        boolean errorOccurred = false;
                        try
                        {
                            // Countries come from DataHelper when it holds any, and from the
                            // network otherwise; in both cases they are renamed and then sorted by
                            // name.
                            if(DataHelper.getInstance().getCountries() == null || DataHelper.getInstance().getCountries().isEmpty())
                            {
                                //Download them
                                Call<List<Country>> remoteCall = RetrofitUtils.getService().getCountriesLeagues(false);
                                Response<List<Country>> response = remoteCall.execute();

                                if (response.isSuccessful())
                                {
                                    //Success
                                    List<Country> countries = new ArrayList<>();
                                    // A successful reply with no body leaves mLeagues as an empty
                                    // list and does not count as an error.
                                    if (response.body() != null)
                                    {
                                        countries.addAll(response.body());
                                        for(Country country : countries)
                                        {
                                            // Names are resolved through AppUtils before sorting,
                                            // so the order follows the names that are shown.
                                            country.setName(AppUtils.getCountryName(country.getId(), country.getName()));
                                        }
                                        Collections.sort(countries, new Comparator<Country>()
                                        {
                                            @Override
                                            public int compare(Country o1, Country o2)
                                            {
                                                // String.compareTo is case-sensitive, so upper-case
                                                // initials sort before lower-case ones; a null name
                                                // throws here and ends in the error alert.
                                                return o1.getName().compareTo(o2.getName());
                                            }
                                        });
                                    }
                                    mLeagues = countries;
                                }
                                else
                                {
                                    errorOccurred = true;
                                }
                            }
                            else
                            {
                                // Copies into a new list so that sorting does not reorder the list
                                // DataHelper holds.
                                List<Country> countries = new ArrayList<>();
                                countries.addAll(DataHelper.getInstance().getCountries());
                                for(Country country : countries)
                                {
                                    country.setName(AppUtils.getCountryName(country.getId(), country.getName()));
                                }
                                Collections.sort(countries, new Comparator<Country>() {
                                    @Override
                                    public int compare(Country o1, Country o2) {
                                        return o1.getName().compareTo(o2.getName());
                                    }
                                });
                                mLeagues = countries;
                            }

                            //Download top leagues only if empty
                            if (mTopLeagues.isEmpty())
                            {
                                Call<List<TopCountry>> mRemoteTopLeaguesCall = RetrofitUtils.getService().getTopLeagues();
                                Response<List<TopCountry>> mRemoteTopLeaguesResponse = mRemoteTopLeaguesCall.execute();
                                if (mRemoteTopLeaguesResponse.isSuccessful())
                                {
                                    //Success
                                    List<TopCountry> topLeagues = new ArrayList<>();
                                    if (mRemoteTopLeaguesResponse.body() != null)
                                    {
                                        topLeagues.addAll(mRemoteTopLeaguesResponse.body());
                                        Collections.sort(topLeagues, new Comparator<TopCountry>()
                                        {
                                            @Override
                                            public int compare(TopCountry o1, TopCountry o2)
                                            {
                                                // Same ascending-priority order used for stored
                                                // entries in loadSavedLeagues.
                                                if(o1.getPriority() < o2.getPriority())
                                                {
                                                    return -1;
                                                }
                                                return o1.getPriority() > o2.getPriority() ? 1 : 0;
                                            }
                                        });
                                        // Saved together with a download date only when a body
                                        // arrived; an empty reply stores nothing, so the request
                                        // is made again next time.
                                        AppPreferencesHelper.getInstance().setToplLeagues(topLeagues);
                                        AppPreferencesHelper.getInstance().setTopLeagueDownloadDate();
                                    }
                                    mTopLeagues = topLeagues;
                                }
                                else
                                {
                                    // If the countries succeeded but this request fails, mLeagues
                                    // has already been replaced but is not rebound, because
                                    // errorOccurred blocks the rebind.
                                    errorOccurred = true;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // An exception here is reported like a non-successful reply, so the
                            // main thread shows the error instead of rebinding.
                            Logger.e(this, e);
                            errorOccurred = true;
                        }
                        finally
                        {
                            // Copied into a final local so the posted Runnable can read it.
                            final boolean finalError = errorOccurred;
                            // Hands the outcome to the main thread, since both bindCountries and
                            // the alert touch views.
                            mainThreadHandler.post(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    try
                                    {
                                        if (finalError)
                                        {
                                            // A non-successful HTTP reply or an exception reaches
                                            // here. The current adapter is kept as it was.
                                            AppUtils.showAlert(getActivity(), R.string.msg_error_generic);
                                        }
                                        else
                                        {
                                            bindCountries();
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        Logger.e(this, e);
                                    }
                                    finally
                                    {
                                        // In finally so the spinner stops after a rebind, an alert
                                        // or a thrown exception.
                                        hideProgress();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
            // Covers failures before the task starts, such as an executor that has already been
            // shut down.
            hideProgress();
        }
    }

    @Override
    protected void showProgress()
    {
        try
        {
            // May be null after unbind, for example when a posted result arrives after
            // onDestroyView.
            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    protected void hideProgress()
    {
        try
        {
            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    // --------------------------------------- Common Methods ----------------------------------------- //

    // --------------------------------------- Country Adapter Listener ----------------------------------------- //
    @Override
    public void onFilterItemClick()
    {

    }

    @Override
    public void onCalendarClick()
    {

    }

    @Override
    public void onFavoriteClick(boolean showFavorites)
    {

    }

    @Override
    public void onCountryItemClick(Country item)
    {

    }

    @Override
    public void onCountryLeagueItemClick(Country item, League league, ImageButton favouriteToggle)
    {
        // A click on a row without a league does nothing.
        if(league == null)
        {
            return;
        }
        try
        {
            Intent i = new Intent(getActivity(), SeasonActivity.class);
            // These extra keys must match the keys the opened activity reads.
            i.putExtra("bm_extra_country", item);
            i.putExtra("bm_extra_league", league);
            startActivity(i);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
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
    public void onCountryLeagueToggleFavourite(Country country, Long leagueId, final BooleanResultHandler resultHandler)
    {
        try
        {
            // A missing id is reported as a failure at once, and no request is made.
            if(leagueId == null)
            {
                resultHandler.onCompletion(false);
                return;
            }
            toggleUserFavouriteLeague(leagueId, false, true, new BooleanResultHandler()
            {
                @Override
                public void onCompletion(boolean success)
                {
                    if(success)
                    {
                        // This action is not among those the fragment registers, so its own toggle
                        // does not start a reload of this list.
                        AppUtils.sendLocalBroadcast(getContext(), "userFavouriteshangedFromLeaguesNotificationName");
                    }
                    resultHandler.onCompletion(success);
                }
            });
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    // --------------------------------------- Country Adapter Listener ----------------------------------------- //

    // ------------------------------------- Favourites Broadcast Receiver ------------------------------------- //
    private void registerFavouritesBroadcasterReceiver()
    {
        try
        {
            // Unregisters first so that a repeated call does not register the same receiver twice.
            unRegisterFavouritesBroadcasterReceiver();
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            // One receiver instance is registered for five separate actions, and onReceive tells
            // them apart.
            IntentFilter intentFilter = new IntentFilter("intent_action_login_logout");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, intentFilter);
            intentFilter = new IntentFilter("userFavouritesChangedFromData");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, intentFilter);
            intentFilter = new IntentFilter("userFavouriteshangedFromMatches");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, intentFilter);
            intentFilter = new IntentFilter("userFavouriteshangedFromFixtures");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, intentFilter);
            intentFilter = new IntentFilter("userFavouriteshangedFromPredictions");
            localBroadcastManager.registerReceiver(mPrivateFragmentBroadcastReceiver, intentFilter);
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
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mPrivateFragmentBroadcastReceiver);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    private BroadcastReceiver mPrivateFragmentBroadcastReceiver = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {
                String action = intent.getAction();
                // Every handled action leads to the same reload; a null action makes the switch
                // throw, and the catch logs it.
                switch (action)
                {
                    case "userFavouritesChangedFromData":
                    {
                        onNeedsReloadDataReceivedNotification();
                        break;
                    }
                    case "userFavouriteLeagueChanged":
                    {
                        onNeedsReloadDataReceivedNotification();
                        break;
                    }
                    case "intent_action_login_logout":
                    {
                        onNeedsReloadDataReceivedNotification();
                        break;
                    }
                    case "userFavouriteshangedFromMatches":
                    {
                        onNeedsReloadDataReceivedNotification();
                        break;
                    }
                    case "userFavouriteshangedFromFixtures":
                    {
                        onNeedsReloadDataReceivedNotification();
                        break;
                    }
                    case "userFavouriteshangedFromPredictions":
                    {
                        onNeedsReloadDataReceivedNotification();
                        break;
                    }
                }
            }
            catch (Exception e)
            {
                Logger.e(this, e);
            }
        }

    };

    private void onNeedsReloadDataReceivedNotification()
    {
        try
        {
            // An existing adapter reloads itself without a network fetch.
            if(mAdapter != null)
            {
                mAdapter.prepareAndReload();
            }
            else
            {
                // With no adapter yet, fetches the lists without showing the spinner.
                downloadLeagues(true);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    // ------------------------------------- Favourites Broadcast Receiver ------------------------------------- //
}
