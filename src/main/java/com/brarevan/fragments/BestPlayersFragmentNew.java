/*
 * Shows a ranked list of top players from a web service, filtered by a bet-type tab (single or
 * multiple), a sort tab (profitability or win percentage) and one of four period buttons.
 * setupView wires the tabs, the period buttons and swipe-to-refresh to downloadBestPlayers. That
 * method runs DownloadDataAsyncTask, which turns the current selections into service keys and
 * fetches the list on a worker thread. For a logged-in user the task also refreshes the followed
 * set and the user's own rank, and onPostExecute binds both on the UI thread. Follow and unfollow
 * taps from the adapter call addFollowed or removeFollowed, which flip the row and then reload the
 * followed set while the base class's progress is shown.
 */
package com.brarevan.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.BaseActivity;
import com.brarevan.MainActivity;
import com.brarevan.ProfileActivity;
import com.brarevan.R;
import com.brarevan.adapters.BestPlayerAdapter;
import com.brarevan.models.BestPlayer;
import com.brarevan.models.User;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BestPlayersFragmentNew#newInstance} factory method to
 * create an instance of this fragment.
 */

public class BestPlayersFragmentNew extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener,
                                                                BestPlayerAdapter.BestPlayerAdapterListener {
    /**
     * Bundle key under which newInstance stores the period string that getArgumentsValues later
     * reads back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * ButterKnife fills these views in onCreateView and releases them in onDestroyView, so they
     * are only usable between those two calls.
     */
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.tabBetsType)
    TabLayout mTabBetsType;
    @BindView(R.id.tabBetsSubType)
    TabLayout mTabBetsSubType;
    @BindView(R.id.text_period_last_day)
    TextView mButtonLastDay;
    @BindView(R.id.text_period_7_days)
    TextView mButton7Days;
    @BindView(R.id.text_period_30_days)
    TextView mButton30Days;
    @BindView(R.id.text_period_90_days)
    TextView mButton90Days;
    /**
     * Holds the current user's rank inside mLayoutRank; both stay hidden until bindRank sees a
     * logged-in user.
     */
    @BindView(R.id.text_rank)
    TextView textRank;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;
    @BindView(R.id.players_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_rank)
    RelativeLayout mLayoutRank;
    @BindView(R.id.bottom_line)
    View mBottomLine;

    /**
     * Handle returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Makes onResume download only on the first resume after each view is created. Later resumes,
     * such as returning from a profile, keep the list already shown.
     */
    private Boolean firstView = true;
    /**
     * Replaced by every bindPlayers call; the follow callbacks flip rows by position in whichever
     * adapter is current when the response arrives.
     */
    private BestPlayerAdapter mAdapter = null;
    /**
     * Tab positions given to addTab and compared with getSelectedTabPosition; they must match the
     * order in which setupView adds the tabs.
     */
    private int tabBetsTypeSingle = 0;
    private int tabBetsTypeMultiple = 1;
    private int tabBetsSubTypeProfitability = 0;
    private int tabBetsSubTypeWinPercentage = 1;
    /**
     * Set by either tab listener so onPostExecute scrolls back to the top after binding. It is
     * cleared in onPostExecute's finally, so a run cancelled for lack of network leaves it set
     * until the next run that completes. Period buttons never set it, so changing the period keeps
     * the scroll position.
     */
    private boolean resetScroll = false;
    /**
     * doInBackground sends these to the service as "day", "week", "month" and "all" respectively.
     */
    private enum BetsPeriod {
        LastDay,
        SevenDays,
        ThirtyDays,
        NinetyDays
    }
    /**
     * Starts as LastDay unless getArgumentsValues picks another period; handlePeriodButtons
     * highlights its button during setup.
     */
    private BetsPeriod mSelectedPeriod = BetsPeriod.LastDay;

    public BestPlayersFragmentNew() {
        // Required empty public constructor
    }

    /**
     * Stores the period string under ARG_PARAM1; getArgumentsValues reads it back with getString.
     * For example, newInstance("month") opens on ThirtyDays.
     */
    public static BestPlayersFragmentNew newInstance(String param1) {
        BestPlayersFragmentNew fragment = new BestPlayersFragmentNew();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreateView, so the period taken from the arguments is in place when setupView
     * highlights the period buttons; pageTitle is also set here, and setupView puts it in the
     * navigation bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageTitle = getString(R.string.best_players_title);
        getArgumentsValues();
    }

    /**
     * Resets firstView so the next onResume downloads into this new view. Any exception in binding
     * or setup is logged, and the inflated view is still returned even if it was only partly set
     * up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_best_players_new, container, false);

        try {
            unbinder = ButterKnife.bind(this, rootView);
            firstView = true;
            setupView();

            // show interstitial ad
            AdManager.getInstance().showInterstitialAd(getActivity());
        }
        catch (Exception e) {
            Logger.e(this, e);
        }

        return rootView;
    }

    /**
     * Unbinds before super.onDestroyView so the bound view fields are released with the view; a
     * failure, such as a bind that never succeeded, is only logged.
     */
    @Override
    public void onDestroyView() {
        try {
            unbinder.unbind();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    /**
     * The banner placement, interstitial ad and screen tracking run on every resume; only the
     * download is limited to the first resume of each view.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity)getActivity()).addBannerPlacementView();
            }

            // show interstitial ad
            AdManager.getInstance().showInterstitialAd(getActivity());

            // The screen is reported under the class's simple name, "BestPlayersFragmentNew".
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());

            // Later resumes of the same view stop here, after the ad and analytics calls.
            if (!firstView) {
                return;
            }
            // Cleared before downloading, so a later resume does not start another download even
            // if this one fails or is cancelled.
            firstView = false;

            downloadBestPlayers();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Once the fragment leaves, a hosting MainActivity is asked to recompute its banner
     * visibility.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).refreshBannerVisibility();
        }
    }

    /**
     * A missing arguments bundle throws here and is logged, leaving the LastDay default. Matching
     * ignores case, so "WEEK" also selects SevenDays, while "day", null or any other value keeps
     * LastDay.
     */
    private void getArgumentsValues() {
        try {
            // The drawer's period ("day", "week", "month" or "all") picks the starting period.
            String period = getArguments().getString(ARG_PARAM1);
            if ("week".equalsIgnoreCase(period)) {
                mSelectedPeriod = BetsPeriod.SevenDays;
            }
            else if ("month".equalsIgnoreCase(period)) {
                mSelectedPeriod = BetsPeriod.ThirtyDays;
            }
            else if ("all".equalsIgnoreCase(period)) {
                // doInBackground sends NinetyDays back to the service as "all", so the same string
                // round-trips.
                mSelectedPeriod = BetsPeriod.NinetyDays;
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Configures the navigation bar, list, swipe refresh, tabs and period buttons. The finally
     * block runs setupMessage and handlePeriodButtons even when an earlier step threw, so the
     * period buttons still reflect mSelectedPeriod.
     */
    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            // The empty message stays hidden until a download result is bound with updateIsEmpty
            // set.
            mTextEmpty.setVisibility(View.GONE);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Pull-to-refresh goes through reloadData, which downloads again with the current tab
            // and period selections.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            // The rank area starts hidden; bindRank shows it after a completed download, depending
            // on whether the user is logged in.
            textRank.setText("");
            mBottomLine.setVisibility(View.GONE);
            mLayoutRank.setVisibility(View.GONE);

            // Both tab sets are filled, with the first tab selected, before their listeners are
            // attached, so the initial selection does not start a download; onResume makes the
            // first one.
            mTabBetsType.addTab(mTabBetsType.newTab().setText(getString(R.string.tab_single_bets)), tabBetsTypeSingle, true);
            mTabBetsType.addTab(mTabBetsType.newTab().setText(getString(R.string.tab_multiple_bets)), tabBetsTypeMultiple, false);

            mTabBetsType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Requested before the download so the new ranking is shown from the top.
                    resetScroll = true;
                    downloadBestPlayers();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                // Reselecting the current tab does nothing, so it never triggers an extra
                // download.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            mTabBetsSubType.addTab(mTabBetsSubType.newTab().setText(getString(R.string.tab_bets_by_profitabilty)), tabBetsSubTypeProfitability, true);
            mTabBetsSubType.addTab(mTabBetsSubType.newTab().setText(getString(R.string.tab_bets_winning_percentage)), tabBetsSubTypeWinPercentage, false);

            mTabBetsSubType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    resetScroll = true;
                    downloadBestPlayers();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Each period button forwards to its handler; handlePeriodButtons later makes the
            // selected one non-clickable, so it cannot be tapped again.
            mButtonLastDay.setClickable(true);
            mButtonLastDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonLastDayClicked();
                }
            });
            mButton7Days.setClickable(true);
            mButton7Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button7DaysClicked();
                }
            });
            mButton30Days.setClickable(true);
            mButton30Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button30DaysClicked();
                }
            });
            mButton90Days.setClickable(true);
            mButton90Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button90DaysClicked();
                }
            });

            // Attaches an adapter before any data arrives; passing false keeps the empty message
            // hidden during the first load.
            bindPlayers(null, false);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        finally {
            setupMessage();
            handlePeriodButtons();
        }
    }

    private void setupMessage() {

    }

    /**
     * True when the sort tab at position 1 is selected; bindPlayers passes it to each new adapter.
     */
    private boolean isWinningPercentage() {
        return mTabBetsSubType.getSelectedTabPosition() == tabBetsSubTypeWinPercentage;
    }

    /**
     * Returns early if LastDay is already selected, avoiding a redundant download. Otherwise it
     * sets the period, restyles the buttons, then downloads, and the task reads the new period.
     */
    private void buttonLastDayClicked() {
        try {
            if (mSelectedPeriod == BetsPeriod.LastDay) {
                return;
            }

            mSelectedPeriod = BetsPeriod.LastDay;
            handlePeriodButtons();
            downloadBestPlayers();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same flow as buttonLastDayClicked for SevenDays, which the service receives as "week".
     */
    private void button7DaysClicked() {
        try {
            if (mSelectedPeriod == BetsPeriod.SevenDays) {
                return;
            }

            mSelectedPeriod = BetsPeriod.SevenDays;
            handlePeriodButtons();
            downloadBestPlayers();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same flow for ThirtyDays, sent as "month".
     */
    private void button30DaysClicked() {
        try {
            if (mSelectedPeriod == BetsPeriod.ThirtyDays) {
                return;
            }

            mSelectedPeriod = BetsPeriod.ThirtyDays;
            handlePeriodButtons();
            downloadBestPlayers();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same flow for NinetyDays, sent as "all".
     */
    private void button90DaysClicked() {
        try {
            if (mSelectedPeriod == BetsPeriod.NinetyDays) {
                return;
            }

            mSelectedPeriod = BetsPeriod.NinetyDays;
            handlePeriodButtons();
            downloadBestPlayers();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * In each branch exactly one button gets the selected background, white text and clickable
     * false, and the other three get the plain background, the filter text colour and clickable
     * true. Every branch sets all four buttons, so the result does not depend on their previous
     * state.
     */
    private void handlePeriodButtons() {
        try {
            if (mSelectedPeriod == BetsPeriod.LastDay) {
                mButtonLastDay.setClickable(false);
                mButtonLastDay.setBackgroundResource(R.drawable.period_rounded_selected);
                mButtonLastDay.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                mButton7Days.setClickable(true);
                mButton7Days.setBackgroundResource(R.drawable.period_rounded);
                mButton7Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton30Days.setClickable(true);
                mButton30Days.setBackgroundResource(R.drawable.period_rounded);
                mButton30Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton90Days.setClickable(true);
                mButton90Days.setBackgroundResource(R.drawable.period_rounded);
                mButton90Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
            }
            else if (mSelectedPeriod == BetsPeriod.SevenDays) {
                mButtonLastDay.setClickable(true);
                mButtonLastDay.setBackgroundResource(R.drawable.period_rounded);
                mButtonLastDay.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton7Days.setClickable(false);
                mButton7Days.setBackgroundResource(R.drawable.period_rounded_selected);
                mButton7Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                mButton30Days.setClickable(true);
                mButton30Days.setBackgroundResource(R.drawable.period_rounded);
                mButton30Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton90Days.setClickable(true);
                mButton90Days.setBackgroundResource(R.drawable.period_rounded);
                mButton90Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
            }
            else if (mSelectedPeriod == BetsPeriod.ThirtyDays) {
                mButtonLastDay.setClickable(true);
                mButtonLastDay.setBackgroundResource(R.drawable.period_rounded);
                mButtonLastDay.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton7Days.setClickable(true);
                mButton7Days.setBackgroundResource(R.drawable.period_rounded);
                mButton7Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton30Days.setClickable(false);
                mButton30Days.setBackgroundResource(R.drawable.period_rounded_selected);
                mButton30Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                mButton90Days.setClickable(true);
                mButton90Days.setBackgroundResource(R.drawable.period_rounded);
                mButton90Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
            }
            else if (mSelectedPeriod == BetsPeriod.NinetyDays) {
                mButtonLastDay.setClickable(true);
                mButtonLastDay.setBackgroundResource(R.drawable.period_rounded);
                mButtonLastDay.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton7Days.setClickable(true);
                mButton7Days.setBackgroundResource(R.drawable.period_rounded);
                mButton7Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton30Days.setClickable(true);
                mButton30Days.setBackgroundResource(R.drawable.period_rounded);
                mButton30Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorNewFilterText));
                mButton90Days.setClickable(false);
                mButton90Days.setBackgroundResource(R.drawable.period_rounded_selected);
                mButton90Days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Download results come through here, so the empty message is always updated after a completed
     * download.
     */
    protected void bindPlayers(List<BestPlayer> players) {
        bindPlayers(players, true);
    }

    /**
     * Builds a new adapter each time, so the sort tab selected at bind time decides the adapter's
     * percentage flag. With updateIsEmpty set, a null or empty list, for example an empty server
     * response, shows mTextEmpty, and a list with at least one player hides it.
     */
    protected void bindPlayers(List<BestPlayer> players, boolean updateIsEmpty) {
        try {
            mAdapter = new BestPlayerAdapter(getActivity(), players, isWinningPercentage(), this);
            mRecyclerView.setAdapter(mAdapter);

            if (!updateIsEmpty) {
                return;
            }

            if (players == null || players.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Logged-out users never see the rank area. Logged-in users see it with the downloaded rank,
     * or with the not-available text when the rank is null.
     */
    private void bindRank(String rank) {
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                mBottomLine.setVisibility(View.GONE);
                mLayoutRank.setVisibility(View.GONE);
                return;
            }

            mBottomLine.setVisibility(View.VISIBLE);
            mLayoutRank.setVisibility(View.VISIBLE);

            // Set before checking rank, so a null rank replaces any earlier value with the
            // not-available text instead of keeping a stale rank.
            textRank.setText(R.string.not_available);

            if (rank != null) {
                textRank.setText(rank);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onCalendarClick() {
    }

    @Override
    public void onCustomClick() {
    }

    /**
     * Opens the navigation drawer through the base class.
     */
    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    /**
     * Shows a help dialog from an asset file whose name comes from a string resource; if the file
     * does not exist, nothing is shown.
     */
    @Override
    public void onFAQClick() {
        try {
            String fileName = getString(R.string.best_players_help_file);
            if (!AppUtils.existsAssetTextFile(getContext(), fileName)) {
                return;
            }

            String text = AppUtils.readAssetTextFile(getContext(), fileName);

            // The file's text is rendered as HTML. The dialog is not cancelable, so only the OK
            // button closes it.
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(null)
                    .setMessage(Html.fromHtml(text))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Back navigation goes to the home screen through the base class.
     */
    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFavoriteClick(boolean favorite) {
    }

    @Override
    public void onFilterItemClick() {
        // do nothing
    }

    /**
     * Entry point for swipe-to-refresh; it downloads with the current selections and does not
     * reset the scroll position.
     */
    protected void reloadData() {
        downloadBestPlayers();
    }

    /**
     * execute() uses AsyncTask's default serial executor, so runs started in quick succession are
     * processed one after another.
     */
    protected void downloadBestPlayers() {
        try {
            // Execute the AsyncTask that will connect to the service and get results
            new DownloadDataAsyncTask(getActivity()).execute();
        }
        catch (Exception e) {
            Logger.e(this, e);
            // A failed start would otherwise leave the refresh spinner running.
            hideProgress();
        }
    }

    /**
     * Scrolls only when the view exists and is below the top; fullScroll(View.FOCUS_UP) jumps to
     * the top.
     */
    public void resetListScroll() {
        try {
            if (mNestedScrollView == null) {
                return;
            }

            // A scroll position of 0 or less means the view is already at the top.
            if (mNestedScrollView.getScrollY() <= 0) {
                return;
            }
            mNestedScrollView.fullScroll(View.FOCUS_UP);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * An inner, non-static task, so it reads the fragment's selected period and tabs and calls its
     * bind methods directly. Results collected in doInBackground are kept in these fields until
     * onPostExecute uses them on the UI thread.
     */
    private class DownloadDataAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * The activity at creation time, used for the connectivity check, service error messages
         * and the alert.
         */
        private Context mContext = null;
        private String mError = null;
        private Throwable mException = null;
        /**
         * Stays null unless the rank request succeeded with a body; bindRank then shows the
         * not-available text.
         */
        private String currentUserRank = null;
        private List<BestPlayer> mPlayers = null;

        public DownloadDataAsyncTask(Context context) {
            mContext = context;
        }

        /**
         * With no connection, cancel(true) is called before the background work starts, so
         * AsyncTask delivers onCancelled instead of onPostExecute and the list already shown is
         * kept.
         */
        @Override
        protected void onPreExecute() {
            try {
                // Check for network connectivity
                if (!AppUtils.isConnectionAvailable(mContext, false)) {
                    hideProgress();
                    cancel(true);
                    return;
                }

                showProgress();
            }
            catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * With an exception, a service error is shown; with an error message, an alert is shown.
         * In both cases the list already shown stays in place. For example, a failed HTTP status
         * leads to the alert and keeps the old ranking.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                // The list and rank are rebound only when no error message or exception was set.
                if (mException != null) {
                    RetrofitUtils.showServiceError(getActivity(), mException);
                } else if (!AppUtils.hasValue(mError)) {
                    bindPlayers(mPlayers);
                    bindRank(currentUserRank);
                    if (resetScroll) {
                        resetListScroll();
                    }
                } else {
                    AppUtils.showAlert(mContext, mError);
                }
            }
            catch (Exception e) {
                Logger.e(this, e);
            }
            finally {
                // The finally block clears resetScroll and stops the spinner on every outcome,
                // including a bind that threw.
                resetScroll = false;
                hideProgress();
            }
        }

        /**
         * Runs on the UI thread in place of onPostExecute after cancel, so the spinner started by
         * swipe or showProgress stops.
         */
        @Override
        protected void onCancelled(Void result) {
            try {
                hideProgress();
            }
            catch (Exception e) {
                Logger.e(this, e);
            }
        }

        @Override
        protected void onCancelled() {
            try {
                hideProgress();
            }
            catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Runs on a worker thread, and all service calls use the synchronous execute(). The list
         * request comes first; for logged-in users, the followed-set and rank requests follow it.
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Reset on every run. If an exception escapes below, it is kept and onPostExecute
                // shows an error instead of binding what was collected.
                mPlayers = new ArrayList<>();
                mError = null;

                String period;
                // Maps the selected period to the service key; the final else falls back to "day".
                if (mSelectedPeriod == BetsPeriod.LastDay) {
                    period = "day";
                }
                else if (mSelectedPeriod == BetsPeriod.SevenDays) {
                    period = "week";
                }
                else if (mSelectedPeriod == BetsPeriod.ThirtyDays) {
                    period = "month";
                }
                else if (mSelectedPeriod == BetsPeriod.NinetyDays) {
                    period = "all";
                }
                else {
                    period = "day";
                }

                // Sort key table: profitability with single bets gives "roiSingleBets" and with
                // multiple bets gives "score"; win percentage with single bets gives
                // "successPercentageSingleBets" and with multiple bets gives
                // "successPercentageBetsOverall". If no sort tab is selected (position -1), the
                // key stays "". For example, the Multiple and Win percentage tabs give singleBets
                // false and "successPercentageBetsOverall".
                boolean singleBets = mTabBetsType.getSelectedTabPosition() == tabBetsTypeSingle;
                String sortBy = "";
                if (mTabBetsSubType.getSelectedTabPosition() == tabBetsSubTypeProfitability) {
                    if (singleBets) {
                        sortBy = "roiSingleBets";
                    }
                    else {
                        sortBy = "score";
                    }
                }
                else if (mTabBetsSubType.getSelectedTabPosition() == tabBetsSubTypeWinPercentage) {
                    if (singleBets) {
                        sortBy = "successPercentageSingleBets";
                    }
                    else {
                        sortBy = "successPercentageBetsOverall";
                    }
                }

                Response<List<BestPlayer>> response = RetrofitUtils.getService().getRankingBestPlayersNew(period.toLowerCase(), singleBets, sortBy).execute();
                // A failed status or a null body stores the error message and leaves mPlayers
                // empty; a non-empty mError keeps onPostExecute from binding.
                if (response != null && (!response.isSuccessful() || response.body() == null)) {
                    mError = RetrofitUtils.getErrorMessage(mContext, response);
                }
                else {
                    mPlayers.addAll(response.body());
                }

                // Skipped for logged-out users, so currentUserRank stays null and bindRank hides
                // the rank area anyway.
                if (UserHelper.getInstance().isLoggedIn()) {
                    // get set of followed users
                    Response<List<User>> responseFollowed = RetrofitUtils.getService().getFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId()).execute();
                    // A failed followed-set request is ignored, and UserHelper keeps its previous
                    // set.
                    if (responseFollowed.isSuccessful()) {
                        UserHelper.getInstance().setFollowed(responseFollowed.body());
                    }

                    // The rank key uses only the sort tab ("roi" or "successPercentage"); the
                    // single or multiple choice travels separately as singleBets.
                    String rankBy = "";
                    if (mTabBetsSubType.getSelectedTabPosition() == tabBetsSubTypeProfitability) {
                        rankBy = "roi";
                    }
                    else if (mTabBetsSubType.getSelectedTabPosition() == tabBetsSubTypeWinPercentage) {
                        rankBy = "successPercentage";
                    }
                    Response<User> responseRank = RetrofitUtils.getService().getRankingNew(UserHelper.getInstance().getAccessToken(), period.toLowerCase(), singleBets, rankBy, UserHelper.getInstance().getUser().getId()).execute();
                    if (responseRank.isSuccessful() && responseRank.body() != null) {
                        currentUserRank = String.valueOf(responseRank.body().getRank());
                    }
                }
            }
            catch (Exception e) {
                Logger.e(this, e);
                mException = e;
            }

            return null;
        }
    }

    /**
     * Uses the swipe-refresh spinner in place of the base class progress; downloads show this one,
     * while follow changes use showSuperProgress.
     */
    @Override
    protected void showProgress() {
        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Counterpart of showProgress; it stops the swipe-refresh spinner and leaves the base class
     * progress untouched.
     */
    @Override
    protected void hideProgress() {
        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Calls the base class's progress display, which the override above hides from the follow
     * flows.
     */
    protected void showSuperProgress() {
        try {
            super.showProgress();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides the base class progress; the follow flows call it on every error path and after
     * getFollowed completes.
     */
    protected void hideSuperProgress() {
        try {
            super.hideProgress();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Opens the player's profile, passing the id under "bm_extra_user_id"; a null player or id is
     * ignored. Returning from the profile does not reload the list, because firstView is already
     * false.
     */
    @Override
    public void onPlayerDetail(BestPlayer player) {
        try {
            if (player == null || player.getId() == null) {
                return;
            }

            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("bm_extra_user_id", player.getId());
            startActivity(intent);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Logged-out users get a dialog offering to log in. Logged-in users toggle between following
     * and unfollowing based on the row's current isFollowed value.
     */
    @Override
    public void onPlayerChangeFollowStatus(BestPlayer player, int position) {
        try {
            if (player == null) {
                return;
            }

            if (!UserHelper.getInstance().isLoggedIn()) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_error_not_logged_in)
                        .setCancelable(false)
                        .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                try {
                                    // Login is requested through the local broadcast
                                    // "intent_action_show_login"; the dialog is dismissed even if
                                    // sending fails.
                                    AppUtils.sendLocalBroadcast(getContext(), "intent_action_show_login");
                                } catch (Exception e) {
                                    Logger.e("OnClickListener", e);
                                } finally {
                                    dialogInterface.dismiss();
                                }
                            }
                        })
                        .create();
                dialog.show();
                return;
            }

            if (player.isFollowed()) {
                removeFollowed(player, position);
            }
            else {
                addFollowed(player, position);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * With no connection, returns without a request. Otherwise the base progress stays visible
     * across both calls: this request and then getFollowed, whose callbacks hide it. A handled
     * error response hides it at once.
     */
    private void addFollowed(final BestPlayer userFollowed, final int position) {
        try {
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideSuperProgress();
                return;
            }
            showSuperProgress();

            Call<ResponseBody> responseCall = RetrofitUtils.getService().addFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), userFollowed.getId());
            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A true result means the error was already handled, so the row keeps its
                        // old follow state.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            hideSuperProgress();
                            return;
                        }

                        // Flips the row in the current adapter, then reloads the followed set into
                        // UserHelper so it matches the server.
                        mAdapter.changePlayerFollowedStatus(position);
                        getFollowed();
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        hideSuperProgress();
                    }
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
            hideSuperProgress();
        }
    }

    /**
     * Mirrors addFollowed using deleteFollowed: on success it flips the row at position and
     * reloads the followed set, with the same progress handling.
     */
    private void removeFollowed(final BestPlayer userFollowed, final int position) {
        try {
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideSuperProgress();
                return;
            }
            showSuperProgress();

            Call<ResponseBody> responseCall = RetrofitUtils.getService().deleteFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), userFollowed.getId());
            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            hideSuperProgress();
                            return;
                        }

                        mAdapter.changePlayerFollowedStatus(position);
                        getFollowed();
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        hideSuperProgress();
                    }
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
            hideSuperProgress();
        }
    }

    /**
     * Refreshes the followed users stored in UserHelper after a follow change. Every path ends in
     * hideSuperProgress, which closes the progress opened by addFollowed or removeFollowed.
     */
    private void getFollowed() {
        try {
            if (!AppUtils.isConnectionAvailable(getActivity(), true)) {
                hideSuperProgress();
                return;
            }

            Call<List<User>> responseCall = RetrofitUtils.getService().getFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId());
            responseCall.enqueue(new Callback<List<User>>() {
                @Override
                public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                    try {
                        // Returning inside try still runs the finally block, so the progress is
                        // hidden on an error response too.
                        if (RetrofitUtils.handleError(getActivity(), response, true)) {
                            return;
                        }

                        UserHelper.getInstance().setFollowed(response.body());
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        hideSuperProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<User>> call, Throwable t) {
                    hideSuperProgress();
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
            hideSuperProgress();
        }
    }
}
