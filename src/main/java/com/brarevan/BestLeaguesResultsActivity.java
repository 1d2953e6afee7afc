/*
 * Shows a league ranking for one statistic, chosen by the event name and value in the intent
 * extras. onCreate reads the extras, sets up the navigation bar, the filter switch, the list and
 * pull-to-refresh, and binds an empty adapter. It then starts a download whose response rebuilds
 * the adapter through bindData. The switch filters the current adapter, and its state is also
 * passed to each new adapter, so the filter survives a reload. Tapping a league opens
 * SeasonActivity with a League built from that row, and banner ads refresh only while the screen
 * is resumed.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.BestLeaguesRankingAdapter;
import com.brarevan.models.League;
import com.brarevan.models.StatsResponse;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BestLeaguesResultsActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener, BestLeaguesRankingAdapter.BestLeaguesRankingAdapterListener
{
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar         mNavSearchBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout          mSwipeRefreshLayout;
    @BindView(R.id.leagues_recycler_view)
    RecyclerView                mRecyclerView;
    @BindView(R.id.switchComing)
    SwitchCompat                mSwitchComing;
    @BindView(R.id.text_empty)
    TextView                    mTextEmpty;

    /**
     * Both come from the intent. mEventName is shown in the title, and mEventValue picks the
     * statistic sent to the server and passed to the adapter.
     */
    private String                      mEventName = "";
    private String                      mEventValue = "";
    private BestLeaguesRankingAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try
        {
            setContentView(R.layout.activity_best_leagues_results);
            ButterKnife.bind(this);

            handleIntent(getIntent());

            // finish does not stop this method, so setupView and downloadData still run;
            // downloadData sends no request only when mEventValue is empty.
            if (!AppUtils.hasValue(mEventName) || !AppUtils.hasValue(mEventValue))
            {
                finish();
            }

            setupView();

            downloadData(false);
        }
        catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    private void setupView()
    {
        try
        {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setCartVisibility(View.INVISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitleSize(14f);

            if (AppUtils.hasValue(mEventName))
            {
                // For example, with mEventName "Corners" the title reads the best-leagues label
                // followed by ": Corners"; the smaller title size leaves room for this longer
                // text.
                mNavSearchBar.setTitle(String.format(Locale.getDefault(), "%s: %s", getString(R.string.menu_item_best_leagues), AppUtils.getSafeString(mEventName)));
            }
            else
            {
                mNavSearchBar.setTitle(getString(R.string.menu_item_best_leagues));
            }

            mTextEmpty.setVisibility(View.GONE);

            // The switch starts unchecked, and toggling it only refilters the existing adapter
            // without downloading again.
            mSwitchComing.setChecked(false);
            mSwitchComing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mAdapter != null)
                    {
                        mAdapter.updateFilter(isChecked);
                    }
                }
            });

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            // Installs an empty adapter before any data arrives, with showUI false so the empty
            // message is not shown while loading.
            bindData(null, false);
        }
        catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    private void handleIntent(Intent intent)
    {
        try
        {
            Bundle extras = intent.getExtras();

            if (extras == null)
            {
                return;
            }

            // Only String values are accepted; a missing key or any other type leaves the field at
            // its empty default.
            Object serObj = extras.getSerializable("bm_extra_best_leagues_name");

            if (serObj != null && serObj instanceof String)
            {
                mEventName = (String) serObj;
            }

            serObj = extras.getSerializable("bm_extra_best_leagues_value");

            if (serObj != null && serObj instanceof String)
            {
                mEventValue = (String) serObj;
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
        try
        {
            super.onResume();

            AnalyticsUtils.trackScreenView(this, getClass().getSimpleName());

            // The banner placement is added before the shared banner starts loading and
            // auto-refreshing into it.
            addBannerPlacementView();

            if (AdManager.getInstance().getBannerMAX() != null)
            {
                AdManager.getInstance().getBannerMAX().loadAd();
                AdManager.getInstance().getBannerMAX().startAutoRefresh();
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onPause()
    {
        // Auto-refresh is stopped before the placement view is removed, so the shared banner does
        // not keep refreshing while this screen is paused.
        if (AdManager.getInstance().getBannerMAX() != null)
        {
            AdManager.getInstance().getBannerMAX().setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            AdManager.getInstance().getBannerMAX().stopAutoRefresh();
        }

        removeBannerPlacementView();

        super.onPause();
    }

    protected void bindData(List<StatsResponse> resp)
    {
        bindData(resp, true);
    }

    /**
     * Each call builds a new adapter and passes the switch's current state. mAdapter is replaced,
     * so the switch listener always acts on the latest adapter. With showUI true, a null or empty
     * list shows mTextEmpty.
     */
    protected void bindData(List<StatsResponse> resp, boolean showUI)
    {
        try
        {
            mAdapter = new BestLeaguesRankingAdapter(this, resp, mEventValue, mSwitchComing.isChecked(), this);
            mRecyclerView.setAdapter(mAdapter);

            if (!showUI)
            {
                return;
            }

            if (resp == null || resp.size() == 0)
            {
                mTextEmpty.setVisibility(View.VISIBLE);
            }
            else
            {
                mTextEmpty.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFAQClick()
    {
        // empty
    }

    @Override
    public void onNavigationDrawerItemClick()
    {
        // empty
    }

    @Override
    public void onFavoriteClick(boolean isFavorite)
    {
        // empty
    }

    @Override
    public void onCalendarClick()
    {
        // empty
    }

    @Override
    public void onFilterItemClick()
    {
        // empty
    }

    @Override
    public void onCustomClick()
    {
        // empty
    }

    @Override
    public void onBackClick()
    {
        finish();
    }

    @Override
    public void onLeagueClicked(StatsResponse response)
    {
        try
        {
            Intent intent = new Intent(this, SeasonActivity.class);
            intent.putExtra("bm_extra_country", response.getCountry());

            League league = new League();
            league.setId(response.getId());
            league.setName(response.getName());
            league.setCurrentSeasonName(response.getSeason().getName());
            // getSeason and its ids must be non-null; a null value throws here, the error is
            // logged, and no activity starts.
            league.setCurrentSeasonId(new Long(response.getSeason().getId().intValue()));
            league.setCurrentStageId(new Long(response.getSeason().getCurrentStageId().intValue()));

            intent.putExtra("bm_extra_league", league);
            startActivity(intent);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    protected void reloadData()
    {
        // update is true, so showProgress is skipped because the swipe layout is already showing
        // its own spinner.
        downloadData(true);
    }


    protected void downloadData(boolean update)
    {
        try
        {
            // Without a statistic or a connection no request is sent, and any running spinner is
            // cleared.
            if (!AppUtils.hasValue(mEventValue))
            {
                hideProgress();
                return;
            }

            if (!AppUtils.isConnectionAvailable(this, false))
            {
                hideProgress();
                return;
            }

            String eventName = mEventValue;
            String teamStatsType = null;

            // Per-match averages go in the second request parameter, every other event in the first
            if (eventName.equalsIgnoreCase("yellowcardspermatch") || eventName.equalsIgnoreCase("redcardspermatch")
                || eventName.equalsIgnoreCase("cornerspermatch") || eventName.equalsIgnoreCase("goalpermatch")
                || eventName.equalsIgnoreCase("homegoalspermatch") || eventName.equalsIgnoreCase("awaygoalspermatch")
                || eventName.equalsIgnoreCase("goalsfirsthalf") || eventName.equalsIgnoreCase("goalssecondhalf"))
            {
                // Matching ignores case. For example, "CornersPerMatch" is sent as teamStatsType
                // with a null eventName, while any value outside the list goes as eventName with a
                // null teamStatsType.
                teamStatsType = eventName;
                eventName = null;
            }

            if (!update)
            {
                showProgress();
            }

            RetrofitUtils.getService().getBestLeaguesStats("android", eventName, teamStatsType).enqueue(new Callback<List<StatsResponse>>()
            {
                @Override
                public void onResponse(Call<List<StatsResponse>> call, Response<List<StatsResponse>> response)
                {
                    try
                    {
                        // A true result means the response was an error and was already handled,
                        // so the previous adapter stays; the finally block still stops the
                        // spinner.
                        if (RetrofitUtils.handleError(BestLeaguesResultsActivity.this, response, null, false))
                        {
                            return;
                        }

                        // A null body reaches bindData and shows the empty message.
                        bindData(response.body());
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<StatsResponse>> call, Throwable t)
                {
                    try
                    {
                        RetrofitUtils.showServiceError(BestLeaguesResultsActivity.this, t);
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }
                }
            });
        }
        catch (Exception e)
        {
            Logger.e(this, e);
            // The spinner is also stopped when building or sending the request throws.
            hideProgress();
        }
    }

    @Override
    public void showProgress()
    {
        try
        {
            // The null check keeps the progress calls harmless if they run when the layout field
            // is not bound.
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
    public void hideProgress()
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
}
