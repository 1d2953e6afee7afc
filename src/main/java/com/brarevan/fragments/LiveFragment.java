package com.brarevan.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.LiveAdapter;
import com.brarevan.models.Country;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.ModelsHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener, LiveAdapter.LiveAdapterListener {
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.matches_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;

    private LiveAdapter mAdapter = null;
    private boolean mDownloading = false;
    private boolean firstView = true;
    private boolean showFavorite = false;
    private Unbinder unbinder;
    private Timer mTimer = null;

    public LiveFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getString(R.string.live_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Registration runs even if binding or setup threw, so the unregister in onDestroyView
            // always has a matching registration.
            registerLiveBroadcasterReceiver();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // The timer and the receiver are stopped before unbind nulls the view fields, so no
            // later tick or broadcast reaches a destroyed view.
            destroyTimer();
            unRegisterLiveBroadcasterReceiver();
            unbinder.unbind();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // This pairs with onStop cancelling the timer. Polling pauses while stopped, and
            // resuming refreshes silently at once, which then restarts the timer.
            downloadLive(true);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            destroyTimer();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFragmentShown() {
        try {
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
            checkAndDownloadData();
            mAdapter.checkFavoriteLeagues();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void setupView() {
        try {
            if(mNavSearchBar != null) {
                mNavSearchBar.setFilterVisibility(View.GONE);
                mNavSearchBar.setFavoriteVisibility(View.VISIBLE);
                mNavSearchBar.setListener(this);
                mNavSearchBar.getTextSearch().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        try {
                            // The filter is applied only when the text is empty or at least 3
                            // characters long. Typing 1 or 2 characters keeps the previous filter,
                            // and clearing the text restores the full list.
                            if ((charSequence.toString().length() == 0 || (charSequence.toString().length() >= 3))) {
                                if (mAdapter != null) {
                                    mAdapter.getFilter().filter(charSequence);
                                }
                            }
                            mNavSearchBar.hideClearTextButton(charSequence.toString().length() == 0);
                        } catch (Exception ex) {
                            Logger.e(this, ex);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            }
            mTextEmpty.setVisibility(View.GONE);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            if(mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                reloadData();
                            }
                        }
                );
            }

            // This creates an empty adapter before any download, so mAdapter is not null in later
            // calls. The empty text stays hidden until a real result arrives.
            bindLive(null, false, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private String getSearchFilter() {
        String text = null;
        try {
            if(mNavSearchBar != null) {
                text = mNavSearchBar.getTextSearch().getText().toString();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return text;
    }

    protected void bindLive(List<League> leagues, boolean updateExisting) {
        bindLive(leagues, true, updateExisting);
    }

    protected void bindLive(List<League> leagues, boolean showEmptyText, boolean updateExisting) {
        try {
            // A new adapter is given the current favourite flag and search text, so rebuilding it
            // keeps what the user has selected.
            if(updateExisting && mAdapter != null) {
                mAdapter.updateData(leagues, getSearchFilter());
            } else {
                mAdapter = new LiveAdapter(getActivity(), leagues, showFavorite, getSearchFilter(), this);
                mRecyclerView.setAdapter(mAdapter);
            }

            // With showEmptyText false, the empty label keeps whatever visibility it had before.
            if (showEmptyText) {
                if (leagues == null || leagues.size() == 0) {
                    mTextEmpty.setVisibility(View.VISIBLE);
                } else {
                    mTextEmpty.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onCalendarClick() {
     // Nothing to do.
    }

    @Override
    public void onBackClick() {
        // Nothing to do.
    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onFilterItemClick() {
        // Nothing to do.
    }

    @Override
    public void onFAQClick() {
        // Nothing to do.
    }

    @Override
    public void onCustomClick() {
        // Nothing to do.
    }

    @Override
    public void onFavoriteClick(boolean selected) {
        try {
            // The state is flipped from this field and selected is not read, so it stays in step
            // with the bar only while every click arrives here.
            showFavorite = !showFavorite;
            if(mAdapter != null) {
                mAdapter.showFavorite(showFavorite);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onLiveFixtureItemClick(Fixture fixture) {
        // Nothing to do.
    }

    protected void checkAndDownloadData() {
        try {
            // Only the first call does any work. Later shows only track the screen view and
            // re-check favourites.
            if(!firstView) {
                return;
            }
            firstView = false;

            // setupView has already created an empty adapter, so an adapter with no items, not a
            // null one, is what triggers the first download. Otherwise only polling is restarted.
            if(mAdapter == null || mAdapter.getItemCount() == 0) {
                downloadLive(false);
            } else {
                if(mTimer == null) {
                    startDownloadTimer();
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void reloadData() {
        downloadLive(false);
    }

    protected void downloadLiveFake(final boolean silent) {
        try {
            if(mDownloading) {
                return;
            }
            mDownloading = true;

            // Disabilito il timer
            destroyTimer();

            // Verifico la connessione
            if (!AppUtils.isConnectionAvailable(getActivity(), silent)) {
                mDownloading = false;
                hideProgress();
                startDownloadTimer();
                return;
            }

            if(!silent) {
                showProgress();
            }

            Call<Fixture> call = RetrofitUtils.getService().getFixtureDetailFake(11615649L);
            call.enqueue(new Callback<Fixture>() {
                @Override
                public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                    try {
                        if(RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        // The single fetched fixture is wrapped in a one-league list so it renders
                        // through the same bindLive path as the live list.
                        League l = new League();
                        l.setName("Non lo so");
                        l.setId(2L);
                        Country c = new Country();
                        c.setId(1L);
                        c.setName("Pippo");
                        l.setCountry(c);

                        List<Fixture> fList = new ArrayList<>();
                        fList.add(response.body());
                        l.setMatches(fList);

                        List<League> list = new ArrayList<>();
                        list.add(l);

                        bindLive(list, silent);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        mDownloading = false;
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<Fixture> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        mDownloading = false;
                        hideProgress();
                        startDownloadTimer();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            mDownloading = false;
            hideProgress();
            startDownloadTimer();
        }
    }

    protected void downloadLive(final boolean silent) {
        try {
            if(mDownloading) {
                return;
            }
            // Only one request runs at a time. Every exit path below must clear this flag, or
            // every later refresh, tick and resume would return at the check above.
            mDownloading = true;

            // Disabilito il timer
            destroyTimer();

            // Verifico la connessione
            if (!AppUtils.isConnectionAvailable(getActivity(), silent)) {
                // When offline, the flag is cleared and a tick is scheduled, so polling keeps
                // retrying until a connection is back.
                mDownloading = false;
                hideProgress();
                startDownloadTimer();
                return;
            }

            if(!silent) {
                showProgress();
            }

            Call<List<League>> call = RetrofitUtils.getService().getLive();
            call.enqueue(new Callback<List<League>>() {
                @Override
                public void onResponse(Call<List<League>> call, Response<List<League>> response) {
                    try {
                        if (RetrofitUtils.handleError(getActivity(), response, null, silent)) {
                            return;
                        }

                        // silent is passed as updateExisting. Timer and resume refreshes update
                        // the current adapter in place, while a pull-to-refresh builds a new
                        // adapter. A null body counts as empty and shows the empty text.
                        bindLive(response.body(), silent);

                        // Only a non-empty result is broadcast, so an empty or null reply never
                        // sends a sync with nothing in it.
                        if (response.body() != null && response.body().size() > 0) {
                            AppUtils.sendLocalBroadcast(getContext(), "intent_action_sync_fixtures_with_live", "bm_extra_live_fictures", ModelsHelper.serializeObject(response.body()));
                        }
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // The flag is cleared and the next tick is scheduled even when handleError
                        // returned early. One failed response does not stop polling. An answer
                        // that comes after onStop schedules none; onResume downloads again.
                        mDownloading = false;
                        hideProgress();
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            startDownloadTimer();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<League>> call, Throwable t) {
                    try {
                        // Background refreshes fail quietly. Only a user-started download shows
                        // the service error.
                        if(!silent) {
                            RetrofitUtils.showServiceError(getActivity(), t);
                        }
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        mDownloading = false;
                        hideProgress();
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            startDownloadTimer();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            mDownloading = false;
            hideProgress();
            startDownloadTimer();
        }
    }

    @Override
    protected void showProgress() {
        try {
            if(mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void hideProgress() {
        try {
            if(mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void destroyTimer() {
        try {
            if (mTimer != null) {
                mTimer.cancel();
                // purge drops the cancelled task from the queue. Setting the field to null tells
                // checkAndDownloadData that nothing is scheduled.
                mTimer.purge();
                mTimer = null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void startDownloadTimer() {
        try {
            // Cancelling any existing timer first keeps at most one tick pending.
            destroyTimer();
            long millis = AppPreferencesHelper.getInstance().getLiveTimer();
            // The preference is in seconds, so 30 gives 30000 ms. The timer fires once and does
            // not repeat. The next run is scheduled only after a download finishes, so polls never
            // overlap and the interval runs from the end of the last request.
            millis = millis * 1000;
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // The tick runs on the Timer thread, but downloadLive touches views, so it
                        // is posted to the UI thread. After the fragment is detached,
                        // getActivity() is null and the tick is dropped with a log entry.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    destroyTimer();
                                    downloadLive(true);
                                } catch (Exception ex) {
                                    Logger.e(this, ex);
                                }
                            }
                        });
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }
            }, millis);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void registerLiveBroadcasterReceiver() {
        try {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getContext());
            // Both actions go to the same receiver, so the single unregisterReceiver call removes
            // both.
            IntentFilter filter = new IntentFilter("intent_action_start_timers");
            lbm.registerReceiver(mLiveFragmentBroadcastReceiver, filter);
            filter = new IntentFilter("intent_action_stop_timers");
            lbm.registerReceiver(mLiveFragmentBroadcastReceiver, filter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void unRegisterLiveBroadcasterReceiver() {
        try {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getContext());
            lbm.unregisterReceiver(mLiveFragmentBroadcastReceiver);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private BroadcastReceiver mLiveFragmentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Other actions are ignored. A null action makes the string switch throw, and that
                // is caught and logged here.
                switch (intent.getAction()) {
                    case "intent_action_start_timers":
                        startDownloadTimer();
                    break;

                    case "intent_action_stop_timers":
                        destroyTimer();
                    break;
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    };
}
