/*
 * Shows a user's betting statistics over five periods, each in an expander paired with a stats
 * view, with two tabs that switch between single and multiple bets. The user id comes from the
 * fragment arguments; when a user is logged in and no id was given, or it matches theirs, the
 * logged-in user's id is requested instead. Expanding a section calls needsDownloadData, which
 * checks the per-period cache and bound flags. If a fetch is needed, downloadStats requests that
 * period asynchronously and bindStats caches the reply and fills the matching view. Switching tabs
 * scrolls to the top, collapses all but the last-ten section, clears every bound flag and reloads
 * the last-ten stats, while replies that arrive for a tab no longer selected are dropped.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.UserStatsPeriodView;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileStatsFragmentNew extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the profile owner's user id.
     */
    private static final String ARG_PARAM2 = "param2";


    /**
     * Expanders 0 to 4 and stats views 0 to 4 pair by index, in the order last ten, last 3 days,
     * last 7 days, last month, last 3 months, as wired in setupView and bindStats.
     */
    @BindView(R.id.expander_stats_0) ExpanderNew mExpanderStats0;
    @BindView(R.id.expander_stats_1) ExpanderNew mExpanderStats1;
    @BindView(R.id.expander_stats_2) ExpanderNew mExpanderStats2;
    @BindView(R.id.expander_stats_3) ExpanderNew mExpanderStats3;
    @BindView(R.id.expander_stats_4) ExpanderNew mExpanderStats4;
    @BindView(R.id.stats_view_0) UserStatsPeriodView mStatsView0;
    @BindView(R.id.stats_view_1) UserStatsPeriodView mStatsView1;
    @BindView(R.id.stats_view_2) UserStatsPeriodView mStatsView2;
    @BindView(R.id.stats_view_3) UserStatsPeriodView mStatsView3;
    @BindView(R.id.stats_view_4) UserStatsPeriodView mStatsView4;
    @BindView(R.id.tabBetsSubType) TabLayout mTabBetsSubType;
    @BindView(R.id.nested_scroll) NestedScrollView mNestedScrollView;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * view fields.
     */
    private Unbinder unbinder;
    private boolean mFirstView = true;
    /**
     * Null means no usable id was passed; isCurrentUser then treats the profile as the logged-in
     * user's own.
     */
    private Long mUserId = null;
    /**
     * Cache of downloaded stats keyed by period.toString(); it is not cleared on a tab change, so
     * the bound flags, not this map, decide when a period is refetched.
     */
    private HashMap<String, User> datasource = new HashMap<>();
    /**
     * One flag per period, set by bindStats once that period's view is filled for the current bet
     * type and cleared together by resetForNewBetsType; needsDownloadData returns the negation of
     * the matching flag.
     */
    private boolean periodLast7DaysBound = false, periodLast3DaysBound = false, periodLast3MonthsBound = false, periodLastMonthBound = false, periodLast10Bound = false;
    /**
     * Tab positions used both when adding the tabs and when isSingleBets reads the selected
     * position.
     */
    private int tabBetsTypeSingle = 0, tabBetsTypeMultiple = 1;

    /**
     * Builds the fragment; a null id leaves the argument out, so getArgumentsValues falls back to
     * its default and mUserId stays null.
     */
    public static ProfileStatsFragmentNew newInstance(Long userId) {
        ProfileStatsFragmentNew fragment = new ProfileStatsFragmentNew();
        Bundle args = new Bundle();
        if (userId != null) {
            args.putLong(ARG_PARAM2, userId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileStatsFragmentNew() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mUserId is settled before any download can be requested.
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            // A missing key gives -1, which like any other negative id is ignored; if there is no
            // arguments bundle the call throws, the exception is logged and mUserId stays null.
            Long userId = getArguments().getLong(ARG_PARAM2, -1);
            if (userId != null && userId >= 0) {
                mUserId = userId;
            }
        }catch(Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_profile_stats_fragment_new, container, false);
        try {
            // Binding must come before setupView, which uses the bound fields; on any failure the
            // error is logged and the inflated view is still returned.
            unbinder = ButterKnife.bind(this, mView);
            setupView();
        }catch (Exception e) {
            Logger.e(this, e);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        try {
            // Nulls the bound view fields; an exception here, such as from a second unbind, is
            // only logged.
            unbinder.unbind();
        }catch (Exception e) { Logger.e(this, e); }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentShown() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * True when a user is logged in and either no id was passed or it equals the logged-in id,
     * compared as int values, e.g. mUserId 42 and logged-in id 42 gives true. Not logged in gives
     * false; an exception gives true.
     */
    private boolean isCurrentUser() {
        boolean result = true;
        try {
            if(UserHelper.getInstance().isLoggedIn()) {
                if(mUserId == null) {
                    return true;
                }
                if(mUserId.intValue() == UserHelper.getInstance().getUser().getId().intValue()) {
                    return true;
                }
                return false;
            }
            return false;
        }catch(Exception e) {
            Logger.e(this, e);
        }
        return result;
    }

    private void setupView() {
        try {
            // The singles tab is added selected at position 0; the listener is attached only after
            // both tabs exist, so this initial selection triggers no download.
            mTabBetsSubType.addTab(mTabBetsSubType.newTab().setText(getString(R.string.tab_single_bets)), tabBetsTypeSingle, true);
            mTabBetsSubType.addTab(mTabBetsSubType.newTab().setText(getString(R.string.tab_multiple_bets)), tabBetsTypeMultiple, false);
            mTabBetsSubType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Order matters: resetForNewBetsType clears the bound flags before
                    // forceDownloadStats checks them, so needsDownloadData returns true and the
                    // last-ten stats are requested for the newly selected bet type.
                    resetListScroll();
                    resetForNewBetsType();
                    forceDownloadStats();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Same starting state that resetForNewBetsType restores: only the last-ten section is
            // expanded and visible. Nothing is downloaded here.
            mStatsView0.setVisibility(View.VISIBLE);
            mStatsView1.setVisibility(View.GONE);
            mStatsView2.setVisibility(View.GONE);
            mStatsView3.setVisibility(View.GONE);
            mStatsView4.setVisibility(View.GONE);
            mExpanderStats0.setTitle(getString(R.string.profile_stat_last_10));
            mExpanderStats0.setExpanded(true, false);
            mExpanderStats0.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // The view is shown at once while the download runs asynchronously; bindStats
                    // fills it when the reply arrives. A period already bound for the current tab
                    // is not refetched on re-expand, and the other four expanders follow this same
                    // pattern.
                    if(needsDownloadData(Constants.USER_STATS_PERIOD.LAST_TEN)) {
                        downloadStats(Constants.USER_STATS_PERIOD.LAST_TEN, false);
                    }
                    mStatsView0.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsView0.setVisibility(View.GONE);
                }
            });
            mExpanderStats1.setTitle(getString(R.string.profile_stat_last_3_days));
            mExpanderStats1.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if(needsDownloadData(Constants.USER_STATS_PERIOD.LAST_3_DAYS)) {
                        downloadStats(Constants.USER_STATS_PERIOD.LAST_3_DAYS, false);
                    }
                    mStatsView1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsView1.setVisibility(View.GONE);
                }
            });
            mExpanderStats2.setTitle(getString(R.string.profile_stat_last_7_days));
            mExpanderStats2.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if(needsDownloadData(Constants.USER_STATS_PERIOD.LAST_7_DAYS)) {
                        downloadStats(Constants.USER_STATS_PERIOD.LAST_7_DAYS, false);
                    }
                    mStatsView2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsView2.setVisibility(View.GONE);
                }
            });
            mExpanderStats3.setTitle(getString(R.string.profile_stat_last_30_days));
            mExpanderStats3.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if(needsDownloadData(Constants.USER_STATS_PERIOD.LAST_MONTH)) {
                        downloadStats(Constants.USER_STATS_PERIOD.LAST_MONTH, false);
                    }
                    mStatsView3.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsView3.setVisibility(View.GONE);
                }
            });
            mExpanderStats4.setTitle(getString(R.string.profile_stat_last_90_days));
            mExpanderStats4.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if(needsDownloadData(Constants.USER_STATS_PERIOD.LAST_3_MONTHS)) {
                        downloadStats(Constants.USER_STATS_PERIOD.LAST_3_MONTHS, false);
                    }
                    mStatsView4.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsView4.setVisibility(View.GONE);
                }
            });
            // Padding is read once, before the listener is set, so each inset pass starts again
            // from the layout's own start, top and end padding instead of building on earlier
            // values.
            int paddingStartView = mNestedScrollView.getPaddingStart();
            int paddingTopView = mNestedScrollView.getPaddingTop();
            int paddingEndView = mNestedScrollView.getPaddingEnd();
            // Keep the scroll content above the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(mNestedScrollView, (v, insets) -> {

                Insets insetsSB = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // The larger of the navigation bar inset and the current bottom padding, e.g.
                // inset 48 and padding 16 give 48; since the current padding includes earlier
                // results, the bottom padding never shrinks on later passes.
                int containerPaddingBottom = Math.max(insetsSB.bottom, v.getPaddingBottom());

                v.setPaddingRelative(paddingStartView, paddingTopView, paddingEndView,
                        containerPaddingBottom);

                // Insets are returned unconsumed so they still reach the children.
                return insets;
            });
        }catch(Exception e) {
            Logger.e(this, e);
        }
    }


    /**
     * Returns the sections to their starting layout and clears every bound flag, so the next
     * needsDownloadData check for any period asks for a fresh download under the selected bet
     * type.
     */
    private void resetForNewBetsType() {
        try {
            mExpanderStats0.setExpanded(true, false);
            mStatsView0.setVisibility(View.VISIBLE);
            mExpanderStats1.setExpanded(false, false);
            mStatsView1.setVisibility(View.GONE);
            mExpanderStats2.setExpanded(false, false);
            mStatsView2.setVisibility(View.GONE);
            mExpanderStats3.setExpanded(false, false);
            mStatsView3.setVisibility(View.GONE);
            mExpanderStats4.setExpanded(false, false);
            mStatsView4.setVisibility(View.GONE);
            periodLast7DaysBound = periodLast3MonthsBound = periodLastMonthBound = periodLast3DaysBound = periodLast10Bound = false;
        }catch(Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * True when the selected tab is at the singles position; an exception gives false, so the
     * request then sends false for onlySingles.
     */
    private boolean isSingleBets() {
        boolean result = false;
        try {
            if(mTabBetsSubType.getSelectedTabPosition() == tabBetsTypeSingle) {
                return true;
            }
        }catch(Exception e) {
            Logger.e(this, e);
        }
        return result;
    }

    /**
     * True when the cache is empty or has no entry for the period, otherwise only when that
     * period's view is not yet bound for the current bet type; a period outside the chain, or an
     * exception, also gives true. E.g. after a tab switch the last-ten entry is still cached but
     * periodLast10Bound is false, so this returns true.
     */
    private boolean needsDownloadData(Constants.USER_STATS_PERIOD period) {
        boolean result = true;
        try {
            if(datasource == null || datasource.size() == 0) {
                return true;
            }
            if(datasource.get(period.toString()) == null) {
                return true;
            }
            if (period == Constants.USER_STATS_PERIOD.LAST_7_DAYS) {
                return !periodLast7DaysBound;
            } else if (period == Constants.USER_STATS_PERIOD.LAST_3_DAYS) {
                return !periodLast3DaysBound;
            } else if(period == Constants.USER_STATS_PERIOD.LAST_3_MONTHS) {
                return !periodLast3MonthsBound;
            } else if(period == Constants.USER_STATS_PERIOD.LAST_MONTH) {
                return !periodLastMonthBound;
            } else if(period == Constants.USER_STATS_PERIOD.LAST_TEN) {
                return !periodLast10Bound;
            }
        }catch(Exception e) {
            Logger.e(this, e);
        }
        return result;
    }

    /**
     * Fetches only the last-ten period, with force true, which is passed to the connection check
     * and keeps downloadStats from showing the progress indicator.
     */
    public void forceDownloadStats() {
        try {
            if(needsDownloadData(Constants.USER_STATS_PERIOD.LAST_TEN)) {
                downloadStats(Constants.USER_STATS_PERIOD.LAST_TEN, true);
            }
        }catch(Exception e) {
            Logger.e(this, e);
        }
    }

    private void downloadStats(final Constants.USER_STATS_PERIOD period, boolean force) {
        try {
            // With no connection the progress is hidden and nothing is requested, so the bound
            // flag stays false and the next expand tries again.
            if (!AppUtils.isConnectionAvailable(getActivity(), force)) {
                hideProgress();
                return;
            }
            // Progress is shown only for a non-forced request when none is already showing; every
            // callback path hides it in its finally block.
            if(!isProgressShowing() && !force) {
                showProgress();
            }

            // Captured at request time so the callbacks can tell whether the tab changed while the
            // call was in flight.
            boolean onlySingles = isSingleBets();
            Long usersId = null;
            // For the logged-in user's own profile the id comes from UserHelper, otherwise the
            // argument id is sent, which is null when no id was passed and no one is logged in.
            boolean isCurrentUser = isCurrentUser();
            if(isCurrentUser) {
                usersId = UserHelper.getInstance().getUser().getId();
            }else {
                usersId = mUserId;
            }
            // The last-ten period has its own endpoint, called with an extra true argument; every
            // other period goes through getUserStatsNew with period.value().
            if(period == Constants.USER_STATS_PERIOD.LAST_TEN) {
                RetrofitUtils.getService().getUserStatsLast10(usersId, true, onlySingles).enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        try {
                            // When handleError reports an error response nothing is bound and the
                            // period's flag stays false, so a later expand retries.
                            if(RetrofitUtils.handleError(getActivity(), response, null, false)) {
                                return;
                            }
                            // Drops a stale reply: e.g. a singles request (onlySingles true)
                            // answered after the user switched to multiples (isSingleBets false)
                            // is discarded rather than shown under the wrong tab.
                            if(onlySingles != isSingleBets()) {
                                return;
                            }
                            bindStats(period, response.body());
                        }catch(Exception e) {
                            Logger.e(this, e);
                        }finally {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        try {
                            // A failed call shows the service error and leaves the period unbound.
                            RetrofitUtils.showServiceError(getActivity(), t);
                        }catch(Exception e) {
                            Logger.e(this, e);
                        }finally {
                            hideProgress();
                        }
                    }
                });
            }else {
                // Same handling as the last-ten callbacks, including the error check and the
                // stale-tab check.
                RetrofitUtils.getService().getUserStatsNew(usersId, period.value(), onlySingles).enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        try {
                            if(RetrofitUtils.handleError(getActivity(), response, null, false)) {
                                return;
                            }
                            if(onlySingles != isSingleBets()) {
                                return;
                            }
                            bindStats(period, response.body());
                        }catch(Exception e) {
                            Logger.e(this, e);
                        }finally {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        try {
                            RetrofitUtils.showServiceError(getActivity(), t);
                        }catch(Exception e) {
                            Logger.e(this, e);
                        }finally {
                            hideProgress();
                        }
                    }
                });
            }
        }catch(Exception e) {
            Logger.e(this, e);
            // Hides a progress indicator that may already be showing, since no callback will run
            // to hide it.
            hideProgress();
        }
    }

    /**
     * Caches the reply and fills the view for its period, then marks that period bound. A null
     * body is cached as an empty User so needsDownloadData finds an entry, but the view still
     * receives the raw value, which may be null.
     */
    private void bindStats(Constants.USER_STATS_PERIOD period, User data) {
        try {
            if(data == null) {
                datasource.put(period.toString(), new User());
            }else {
                datasource.put(period.toString(), data);
            }

            if(period == Constants.USER_STATS_PERIOD.LAST_7_DAYS) {
                mStatsView2.setDatasource(data);
                periodLast7DaysBound = true;
            } else if(period == Constants.USER_STATS_PERIOD.LAST_3_DAYS) {
                mStatsView1.setDatasource(data);
                periodLast3DaysBound = true;
            } else if(period == Constants.USER_STATS_PERIOD.LAST_3_MONTHS) {
                mStatsView4.setDatasource(data);
                periodLast3MonthsBound = true;
            } else if(period == Constants.USER_STATS_PERIOD.LAST_MONTH) {
                mStatsView3.setDatasource(data);
                periodLastMonthBound = true;
            } else if(period == Constants.USER_STATS_PERIOD.LAST_TEN) {
                // Only the last-ten view is given the two-argument setDatasource, passing true.
                mStatsView0.setDatasource(data, true);
                periodLast10Bound = true;
            }
        }catch(Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * Smoothly scrolls the stats list back to the top; the tab listener calls it before resetting
     * the sections.
     */
    public void resetListScroll() {
        try {
            mNestedScrollView.smoothScrollTo(0, 0);
        }catch(Exception e) {
            Logger.e(this, e);
        }
    }
}
