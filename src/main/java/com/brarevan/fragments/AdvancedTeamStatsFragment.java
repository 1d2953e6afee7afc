/*
 * Shows teams ranked by a chosen stat event, with filters for next fixture, a day window,
 * free-text search and a sort key and direction. Picking an event in the picker activity (request
 * 89) sets `mSelectedEvent` and runs `onSearchClicked`. That either fetches at once or first
 * requires a rewarded video, whose reward broadcast stores an unlock expiry and then fetches.
 * `search` fills `mData`, and `filterData` derives `mFilterData` from it and the selection fields.
 * The adapter shows one header row at position 0, then either the filtered rows or one empty row.
 * Search typing refreshes through `updateListOnly`, which diffs against
 * `mLastFilteredSize`/`mLastWasEmpty`; every other path refreshes fully, then resyncs those two
 * fields.
 */
package com.brarevan.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.AdvancedTeamStatsEventActivity;
import com.brarevan.BMApplication;
import com.brarevan.BaseActivity;
import com.brarevan.FixtureActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.SeasonActivity;
import com.brarevan.config.Constants;
import com.brarevan.models.AdvancedTeamStatsItem;
import com.brarevan.models.Country;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.NavigationSearchBar;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the navigation bar listener, so back, menu, FAQ and custom button taps arrive
 * through the callbacks near the end of the class.
 */
public class AdvancedTeamStatsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;

    /**
     * Stays null until the picker returns a valid code; search returns early while it is null, so
     * the list stays empty.
     */
    private Constants.AdvancedTeamStatsEvent mSelectedEvent = null;
    /**
     * Null means today: the date filter then starts at the current instant instead of at a
     * midnight.
     */
    private Date mSelectedDate = null;
    /**
     * Number of days after today offered by the date picker, so it shows this many dates plus the
     * today entry (five rows with 4).
     */
    private int mNumberOfDays = 4;
    /**
     * Read only through onlyNextFixtureFilter; when true, filterData keeps teams that have a next
     * fixture, unless none do.
     */
    private boolean mFilterNextMatch = true;
    /**
     * Direction applied by every comparator in filterData and shown by the header arrow's
     * rotation.
     */
    private Constants.OrderCriteria mSelectedOrderCriteria = Constants.OrderCriteria.desc;
    /**
     * Sort key; selects which numeric getter filterData's comparator compares.
     */
    private Constants.AdvancedTeamStatsFilter mSelectedFilter = Constants.AdvancedTeamStatsFilter.value;

    /**
     * Raw text as typed; filterData trims and lowercases it only when matching.
     */
    private String mSearchText = "";

    /**
     * Rows from the last successful response; rebuilt on each search and never filtered in place.
     */
    private List<AdvancedTeamStatsItem> mData = null;
    /**
     * Filtered and sorted rows the adapter reads; null until the first filterData pass, which
     * makes the adapter show only the header.
     */
    private List<AdvancedTeamStatsItem> mFilterData = null;
    private AdvancedTeamStatsAdapter mAdapter = null;
    /**
     * Availability check counter for the rewarded video, starting at 1 and compared for equality
     * with Constants.CHECK_VIDEO_ITERATIONS.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Posts delayed availability checks on the main thread; its callbacks are dropped in
     * onDestroyView.
     */
    private final Handler mVideoRetryHandler = new Handler(android.os.Looper.getMainLooper());

    /**
     * Delay after the last keystroke before the search text is applied to the list.
     */
    private static final long SEARCH_DEBOUNCE_MS = 250L;
    private final android.os.Handler mSearchHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Pending debounced filter run; it is replaced on each keystroke so only the newest one fires.
     */
    private Runnable mSearchRunnable;
    /**
     * Raised while code sets the search box text so the debounced watcher does not treat it as
     * typing.
     */
    private boolean mIgnoreSearchWatcher = false;

    /**
     * Number of item rows last reported to the adapter; -1 means unknown, which makes
     * updateListOnly fall back to a full refresh.
     */
    private int mLastFilteredSize = -1;
    /**
     * Whether the adapter last showed the empty row at position 1 rather than item rows.
     */
    private boolean mLastWasEmpty = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upper-cased title reused for the navigation bar and the premium popup's dialog title.
        this.pageTitle = getString(R.string.vip_best_teams_title).toUpperCase();
        // The receiver lives from onCreate to onDestroy, not just while the view exists, so a
        // reward that arrives during a view rebuild still triggers a search.
        registerAdvancedStatsBroadcasterReceiver();
    }

    @Override
    public void onDestroy() {
        try {
            // Each step sits in one try, so an exception in the unregister call skips the keyboard
            // and debounce cleanup that follows.
            unRegisterAdvancedStatsBroadcasterReceiver();
            dismissKeyboard();
            // Drops any pending debounced filter run so it cannot touch the list after the
            // fragment is gone.
            mSearchHandler.removeCallbacksAndMessages(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        dismissKeyboard();
        super.onPause();
    }

    @Override
    public void onStop() {
        dismissKeyboard();
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container adds the view itself.
        View view = inflater.inflate(R.layout.fragment_advanced_team_stats, container, false);

        try {
            // The unbinder is kept for onDestroyView; setupView must run after binding because it
            // uses the bound nav bar and recycler.
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return view;
    }

    /**
     * Asks a user without an unlock to watch a rewarded video; cancelling just closes the dialog,
     * so no search runs.
     */
    private void showAdmPopup() {
        // Unlock duration in minutes read from remote config; cast to int to fill the %d in the
        // message.
        long timeToWait = BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        new AlertDialog.Builder(getActivity())
                .setTitle(this.pageTitle)
                .setMessage(String.format(Locale.getDefault(), getString(R.string.msg_error_premium_feature), (int) timeToWait))
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Restarts the availability polling count so each tap gets the full number
                        // of checks.
                        mCurrentVideoIteration = 1;
                        showProgress();
                        showAdVideo();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Opens the store on the premium section in the main container.
     */
    protected void showStore() {
        try {
            showFragment(R.id.container, StoreFragment.newInstance("premium"), false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Polls for a loaded rewarded video every 1500 ms. If one is ready it is shown, and the search
     * waits for the reward broadcast. On the check whose counter equals CHECK_VIDEO_ITERATIONS,
     * the search runs without a video. For example, with a limit of 3, checks happen at about 0,
     * 1.5 and 3 seconds, and the third one gives up and searches. The counter starts at 1 from the
     * popup, so the limit is the total number of checks.
     */
    private void showAdVideo() {
        if (AdManager.getInstance().hasRewardedVideo()) {
            AdManager.getInstance().showRewardedVideo(2, "premium_advanced_team_stats");
            // Progress is hidden as soon as the video starts; the search itself runs later from
            // onVideoRewarded.
            hideProgress();
        } else if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {
            hideProgress();
            search();
        } else {
            mVideoRetryHandler.postDelayed(new Runnable() {
                public void run() {
                    mCurrentVideoIteration++;
                    showAdVideo();
                }
            }, 1500);
        }
    }

    /**
     * Listens on the local broadcast bus for the action sent when a premium rewarded video
     * completes.
     */
    protected void registerAdvancedStatsBroadcasterReceiver() {
        try {
            LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter intentFilter = new IntentFilter("intent_action_video_rewarded_premium");
            bManager.registerReceiver(mBroadcastReceiver, intentFilter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void unRegisterAdvancedStatsBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Routes the rewarded-premium action to onVideoRewarded; any other action falls through the
     * switch and is ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                switch (action) {
                    case "intent_action_video_rewarded_premium":
                        onVideoRewarded();
                        break;
                }

            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    };

    /**
     * Stores the time until which the video unlock lasts, then searches. For example, 30 minutes
     * adds 1,800,000 ms to now, and the result is saved as a GMT timestamp string. The search sits
     * in finally, so it runs even if reading the config or saving the date throws.
     */
    private void onVideoRewarded() {
        try {
            long timeToWait = BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
            Calendar calendar = Calendar.getInstance();
            long timeInMillis = calendar.getTimeInMillis() + (int) timeToWait * 60000;
            Date nextDate = new Date(timeInMillis);
            String expirationDate = AppUtils.getStringFromDate(nextDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));

            AppPreferencesHelper.getInstance().setAdVideoExpirationDate(expirationDate);
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            search();
        }
    }

    @Override
    public void onDestroyView() {
        // Delayed availability checks are cancelled first so none fires after the views below are
        // unbound.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try {
            unbinder.unbind();
            dismissKeyboard();
            mSearchHandler.removeCallbacksAndMessages(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Only a BaseActivity host gets the banner placement; other hosts are skipped.
            if(getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).addBannerPlacementView();
            }

            // Records the screen view under the class's simple name.
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lets a MainActivity host recompute its banner visibility once this fragment is detached.
        if(getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshBannerVisibility();
        }
    }

    /**
     * Prepares the nav bar and an empty list. Only the back and FAQ buttons stay visible; the
     * custom button gets its icon but stays hidden. The adapter is attached before any data
     * exists, so only the header row shows until the first search.
     */
    private void setupView() {
        try {
            mNavSearchBar.setListener(this);

            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
            mNavSearchBar.setCustomButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setIconForCustomButton(R.drawable.ic_ondemand_video_white_24dp);
            mNavSearchBar.setTitle(pageTitle);

            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            mAdapter = new AdvancedTeamStatsAdapter();
            mRecyclerView.setAdapter(mAdapter);
            // Without an item animator, the range notifications from updateListOnly redraw at once
            // with no animation.
            mRecyclerView.setItemAnimator(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Asks for the premium popup unless the user is ads-free or holds a video unlock; otherwise
     * searches directly.
     */
    protected void onSearchClicked() {
        try {
            if(!AppPreferencesHelper.getInstance().isAdsFreeUser() && !AppPreferencesHelper.getInstance().isAdVideoUnlocked()) {
                showAdmPopup();
            } else {
                search();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Fetches rows for the selected event, then filters and fully refreshes the list. Without an
     * event or a connection it only hides progress. The token is empty for logged-out users. All
     * exits after the request was enqueued hide progress in finally.
     */
    private void search() {
        try {
            if(mSelectedEvent == null) {
                hideProgress();
                return;
            }

            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            showProgress();
            String token = UserHelper.getInstance().isLoggedIn() ? UserHelper.getInstance().getAccessToken() : "";
            Call<List<AdvancedTeamStatsItem>> call = RetrofitUtils.getService().getAdvancedTeamStats(
                    token,
                    mSelectedEvent.code(),
                    "android",
                    true
            );

            call.enqueue(new Callback<List<AdvancedTeamStatsItem>>() {
                @Override
                public void onResponse(Call<List<AdvancedTeamStatsItem>> call, Response<List<AdvancedTeamStatsItem>> response) {
                    try {
                        // True means handleError already dealt with the bad response; the early
                        // return still passes through finally, which hides progress.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        // A fresh list replaces the old rows, so a response with a null body
                        // leaves no data instead of stale rows.
                        mData = new ArrayList<>();

                        if(response.body() != null) {
                            mData.addAll(response.body());
                        }

                        filterData(false);
                        updateUI();

                        // After the full refresh, the counters match what the adapter now shows,
                        // so the next search keystroke diffs from the right size.
                        mLastWasEmpty = (mFilterData == null || mFilterData.isEmpty());
                        mLastFilteredSize = mLastWasEmpty ? 0 : mFilterData.size();
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<AdvancedTeamStatsItem>> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            hideProgress();
        }
    }

    private boolean onlyNextFixtureFilter() {
        return mFilterNextMatch;
    }

    /**
     * Builds mFilterData from mData in four steps: next fixture, date window, text search, then
     * sort. It does nothing until a search has filled mData. If any step throws, mFilterData keeps
     * its previous contents. Progress is shown and hidden here only when the caller asks for it.
     */
    private void filterData(boolean showProgress) {
        try {
            if(mData == null) {
                return;
            }

            if(mFilterData == null) {
                mFilterData = new ArrayList<>();
            }

            if(showProgress) {
                showProgress();
            }

            // Next Fixture filter
            List<AdvancedTeamStatsItem> mainList = new ArrayList<>();

            // Keeps only teams with a next fixture, but falls back to every row if that would
            // leave the list empty.
            if(onlyNextFixtureFilter()) {
                for (AdvancedTeamStatsItem advancedTeamStatsItem : mData) {
                    if (advancedTeamStatsItem.hasNextFixture()) {
                        mainList.add(advancedTeamStatsItem);
                    }
                }

                if(mainList.isEmpty()) {
                    mainList.addAll(mData);
                }
            } else {
                mainList.addAll(mData);
            }

            // Date filter
            Date selectedDate = mSelectedDate != null ? mSelectedDate : new Date();
            // The end is midnight of the date that addDaysToDate(1, selectedDate) returns. For a
            // selected day D at 00:00, this gives the window [D 00:00, D+1 00:00).
            Calendar endCalendar = Calendar.getInstance();
            Date endCalendarDate = AppUtils.addDaysToDate(1, selectedDate);
            endCalendar.setTime(endCalendarDate);
            endCalendar.set(Calendar.HOUR_OF_DAY, 0);
            endCalendar.set(Calendar.MINUTE, 0);
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);
            Date endDate = endCalendar.getTime();
            long startDate = selectedDate.getTime();
            long finalEndDate = endDate.getTime();
            List<AdvancedTeamStatsItem> removeList = new ArrayList<>();

            // Rows without a next fixture date are never removed here, so they pass the date
            // filter whatever the date.
            for (AdvancedTeamStatsItem advancedTeamStatsItem : mainList) {
                if (advancedTeamStatsItem.nextFixtureDate() != null) {
                    Date newDate = advancedTeamStatsItem.nextFixtureDate();
                    long newTime = newDate.getTime();
                    // Half-open range: a fixture exactly at the end midnight belongs to the next
                    // day and is dropped.
                    boolean hasFixture = newTime >= startDate && newTime < finalEndDate;

                    if (!hasFixture) {
                        removeList.add(advancedTeamStatsItem);
                    }
                }
            }

            if (!removeList.isEmpty()) {
                mainList.removeAll(removeList);
            }

            removeList.clear();
            removeList = new ArrayList<>();

            // Search filter
            String searchText = mSearchText == null ? "" : mSearchText.trim().toLowerCase();

            if (!searchText.isEmpty()) {
                // Search in league, country and team name
                for (AdvancedTeamStatsItem advancedTeamStatsItem : mainList) {
                    // Matches a substring of the team, league or country name; for example, "arse"
                    // keeps any row whose team name contains it.
                    boolean result = advancedTeamStatsItem.getTeamName().toLowerCase().contains(searchText)
                            || advancedTeamStatsItem.getLeagueName().toLowerCase().contains(searchText)
                            || advancedTeamStatsItem.getCountryName().toLowerCase().contains(searchText);
                    if (!result) {
                        removeList.add(advancedTeamStatsItem);
                    }
                }
            }

            if (!removeList.isEmpty()) {
                mainList.removeAll(removeList);
            }

            // Sort
            if(mSelectedFilter == Constants.AdvancedTeamStatsFilter.value) {
                Collections.sort(mainList, new Comparator<AdvancedTeamStatsItem>() {
                    @Override
                    public int compare(AdvancedTeamStatsItem m1, AdvancedTeamStatsItem m2) {
                        return mSelectedOrderCriteria == Constants.OrderCriteria.desc
                                ? Integer.valueOf(m2.getValue()).compareTo(m1.getValue())
                                : Integer.valueOf(m1.getValue()).compareTo(m2.getValue());
                    }
                });
            } else if(mSelectedFilter == Constants.AdvancedTeamStatsFilter.hits) {
                Collections.sort(mainList, new Comparator<AdvancedTeamStatsItem>() {
                    @Override
                    public int compare(AdvancedTeamStatsItem m1, AdvancedTeamStatsItem m2) {
                        return mSelectedOrderCriteria == Constants.OrderCriteria.desc
                                ? Integer.valueOf(m2.getOccurrences()).compareTo(m1.getOccurrences())
                                : Integer.valueOf(m1.getOccurrences()).compareTo(m2.getOccurrences());
                    }
                });
            } else if(mSelectedFilter == Constants.AdvancedTeamStatsFilter.playedMatches) {
                Collections.sort(mainList, new Comparator<AdvancedTeamStatsItem>() {
                    @Override
                    public int compare(AdvancedTeamStatsItem m1, AdvancedTeamStatsItem m2) {
                        return mSelectedOrderCriteria == Constants.OrderCriteria.desc
                                ? Integer.valueOf(m2.getNbMatches()).compareTo(m1.getNbMatches())
                                : Integer.valueOf(m1.getNbMatches()).compareTo(m2.getNbMatches());
                    }
                });
            }

            // A new list replaces the old one, so the adapter sees only the finished result.
            mFilterData.clear();
            mFilterData = new ArrayList<>();
            mFilterData.addAll(mainList);
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            if(showProgress) {
                hideProgress();
            }
        }
    }

    /**
     * Full refresh used after searches, date and sort changes; search typing uses updateListOnly
     * instead.
     */
    private void updateUI() {
        try {
            if (mAdapter == null) {
                mAdapter = new AdvancedTeamStatsAdapter();
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Lays out rows as one header at position 0, followed by either the filtered items or a single
     * empty-state row.
     */
    public class AdvancedTeamStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_VIEW_TYPE = 0;
        private static final int ITEM_VIEW_TYPE = 1;
        private static final int EMPTY_VIEW_TYPE = 2;

        @Override
        public int getItemCount() {
            try {
                if(mFilterData == null) {
                    return 1;
                } else if (mFilterData.isEmpty()) {
                    return 1 + 1;
                } else {
                    return 1 + mFilterData.size();
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
                return 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always the header; past it, an empty list means the only other row is
            // the empty state.
            if (position == 0) {
                return HEADER_VIEW_TYPE;
            } else if (mFilterData.isEmpty()) {
                return EMPTY_VIEW_TYPE;
            } else {
                return ITEM_VIEW_TYPE;
            }
        }

        /**
         * Shifts by one for the header, so adapter position 1 maps to mFilterData index 0; returns
         * null when there are no rows or the index fails.
         */
        public AdvancedTeamStatsItem getItemAtPosition(int position) {
            try {
                if (mFilterData != null && !mFilterData.isEmpty()) {
                    return mFilterData.get(position - 1);
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Each view type inflates its own layout; any type other than header or empty is
                // treated as an item row.
                if (viewType == HEADER_VIEW_TYPE) {
                    View view = inflater.inflate(R.layout.view_advanced_team_stats_header, parent, false);

                    AdvancedTeamStatsHeaderHolder advancedTeamStatsHeaderHolder = new AdvancedTeamStatsHeaderHolder(view);
                    return advancedTeamStatsHeaderHolder;
                } else if(viewType == EMPTY_VIEW_TYPE) {
                    View view = inflater.inflate(R.layout.view_advanced_team_stats_empty, parent, false);

                    AdvancedTeamStatsEmptyHolder advancedTeamStatsEmptyHolder = new AdvancedTeamStatsEmptyHolder(view);
                    return advancedTeamStatsEmptyHolder;
                } else {
                    View view = inflater.inflate(R.layout.view_advanced_team_stats_item, parent, false);

                    AdvancedTeamStatsListHolder advancedTeamStatsListHolder = new AdvancedTeamStatsListHolder(view);
                    return advancedTeamStatsListHolder;
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // Dispatch is by the recomputed type for this position, so the cast matches the
                // holder that onCreateViewHolder built for that type.
                int viewType = getItemViewType(position);
                if (viewType == HEADER_VIEW_TYPE) {
                    AdvancedTeamStatsHeaderHolder advancedTeamStatsHeaderHolder = (AdvancedTeamStatsHeaderHolder) holder;
                    advancedTeamStatsHeaderHolder.bindView();
                } else if (viewType == EMPTY_VIEW_TYPE) {
                    AdvancedTeamStatsEmptyHolder advancedTeamStatsEmptyHolder = (AdvancedTeamStatsEmptyHolder) holder;
                    advancedTeamStatsEmptyHolder.bindView();
                } else {
                    AdvancedTeamStatsListHolder matchListHolder = (AdvancedTeamStatsListHolder) holder;
                    matchListHolder.bindView(getItemAtPosition(position));
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * Header row with the event, date and sort pickers, the sort direction toggle and the
         * search box; its constructor wires listeners once and bindView refreshes the shown
         * values.
         */
        public class AdvancedTeamStatsHeaderHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.expander_events)
            ExpanderFilterNew mExpanderEvents;

            @BindView(R.id.expander_date)
            ExpanderFilterNew mExpanderDate;

            @BindView(R.id.expander_sort)
            ExpanderFilterNew mExpanderSort;

            @BindView(R.id.layout_sort)
            RelativeLayout mLayoutSort;

            @BindView(R.id.text_filter)
            TextView mTextFilter;

            @BindView(R.id.image_sort)
            ImageView mImageSort;

            @BindView(R.id.text_search)
            AppCompatEditText mTextSearch;

            @BindView(R.id.button_clear)
            ImageButton mButtonClear;

            public AdvancedTeamStatsHeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                mExpanderEvents.setTitle(AppUtils.capitalizeString(getString(R.string.machine_filter_type)));
                // Non-expandable expanders act as plain buttons that open the matching picker.
                mExpanderEvents.setIsExpandable(false);
                mExpanderEvents.setClickable(true);
                mExpanderEvents.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEventPicker();
                    }
                });

                mExpanderDate.setTitle(AppUtils.capitalizeString(getString(R.string.fixtures_filter_sort_button_date)));
                mExpanderDate.setIsExpandable(false);
                mExpanderDate.setClickable(true);
                mExpanderDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDateSelector();
                    }
                });

                mExpanderSort.setTitle(AppUtils.capitalizeString(getString(R.string.button_sort_by)));
                mExpanderSort.setIsExpandable(false);
                mExpanderSort.setClickable(true);
                mExpanderSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFilterSelector();
                    }
                });

                mLayoutSort.setClickable(true);
                // Tapping the sort area flips the sort direction rather than changing the key.
                mLayoutSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchSort();
                    }
                });

                mTextFilter.setText("");
                // Initial arrow; bindView later rotates it to match the current direction.
                mImageSort.setImageResource(R.drawable.baseline_arrow_downward_24);

                mTextSearch.setOnEditorActionListener((view, actionId, event) -> {
                    // Done and search keys only hide the keyboard; filtering is already driven by
                    // the debounced watcher as the user types.
                    if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        view.clearFocus();
                        dismissKeyboard();
                        return true;
                    }
                    return false;
                });

                // Only toggles the clear button's visibility and applies no filtering; the
                // debounced filter watcher is attached separately in resetSearchText.
                mTextSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            if(s == null || s.toString() == null || s.toString().isEmpty()) {
                                mButtonClear.setVisibility(View.GONE);
                            } else {
                                mButtonClear.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            Logger.e(this, ex);
                        }
                    }
                });

                mButtonClear.setClickable(true);
                mButtonClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The flag stops the debounced watcher from queueing a run for this
                            // programmatic clear, since the list is filtered right away below.
                            mIgnoreSearchWatcher = true;
                            mTextSearch.setText("");
                            mIgnoreSearchWatcher = false;
                            mSearchText = "";
                            filterData(false);
                            // The diff update is used here so that clearing counts as a search
                            // change, the same as typing.
                            updateListOnly();
                            mTextSearch.clearFocus();
                            dismissKeyboard();
                        } catch (Exception ex) {
                            Logger.e(this, ex);
                        } finally {
                            mButtonClear.setVisibility(View.GONE);
                        }
                    }
                });
            }

            /**
             * Copies the fragment's current selections into the header views; runs each time the
             * header is bound, including after full refreshes.
             */
            public void bindView() {
                try {
                    mExpanderEvents.reset();

                    if(mSelectedEvent != null) {
                        mExpanderEvents.setValue(mSelectedEvent.toString());
                    }

                    mExpanderDate.reset();

                    if(mSelectedDate == null) {
                        // With no date selected, the picker shows the capitalized today label
                        // rather than a formatted date.
                        mExpanderDate.setValue(AppUtils.capitalize(getString(R.string.machine_today_button).toLowerCase()));
                    } else {
                        mExpanderDate.setValue(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(mSelectedDate));
                    }

                    // Placeholder text kept when no sort key is set.
                    mTextFilter.setText("\t\t");

                    if(mSelectedFilter != null) {
                        mTextFilter.setText(mSelectedFilter.toString());
                    }

                    if(mSelectedOrderCriteria == Constants.OrderCriteria.desc) {
                        // Descending keeps the down arrow; ascending turns it 180 degrees.
                        mImageSort.setRotation(0);
                    } else {
                        mImageSort.setRotation(180);
                    }

                    // Reattaches the debounced watcher before the text is restored, while the
                    // ignore flag below keeps the restore from scheduling a filter run.
                    resetSearchText();

                    String searchText = mSearchText == null ? "" : mSearchText;
                    // Restoring the saved text would otherwise look like typing and restart the
                    // debounce on every rebind.
                    mIgnoreSearchWatcher = true;
                    mTextSearch.setText(searchText);
                    mIgnoreSearchWatcher = false;

                    if (!searchText.isEmpty()) {
                        mButtonClear.setVisibility(View.VISIBLE);
                    } else {
                        mButtonClear.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    Logger.e(this, ex);
                }
            }

            /**
             * Removing then adding keeps exactly one copy of the shared watcher on this box.
             * Without it, repeated binds on the same holder would stack copies. The add sits in
             * finally, so it happens even if the removal throws.
             */
            private void resetSearchText() {
                try {
                    mTextSearch.removeTextChangedListener(mSearchChangeListener);
                } catch (Exception ex) {
                    Logger.e(this, ex);
                } finally {
                    mTextSearch.addTextChangedListener(mSearchChangeListener);
                }
            }
        }

        /**
         * Row shown when the filtered list is empty; its layout needs no data.
         */
        public class AdvancedTeamStatsEmptyHolder extends RecyclerView.ViewHolder {
            public AdvancedTeamStatsEmptyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindView() {
            }
        }

        /**
         * Row showing one team's league, hits, matches, next fixture, optional odd and value.
         */
        public class AdvancedTeamStatsListHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_layout)
            LinearLayout mItemLayout;

            @BindView(R.id.text_team)
            TextView mTextTeam;

            @BindView(R.id.image_team)
            ImageView mImageTeam;

            @BindView(R.id.text_league)
            TextView mTextLeague;

            @BindView(R.id.image_league)
            ImageView mImageLeague;

            @BindView(R.id.text_hits)
            TextView mTextHits;

            @BindView(R.id.text_matches)
            TextView mTextMatches;

            @BindView(R.id.text_next_match)
            TextView mTextNextMatch;

            @BindView(R.id.text_next_match_date)
            TextView mTextNextMatchDate;

            @BindView(R.id.layout_odd)
            RelativeLayout mLayoutOdd;

            @BindView(R.id.text_odd)
            TextView mTextOdd;

            @BindView(R.id.layout_value)
            RelativeLayout mLayoutValue;

            @BindView(R.id.text_value)
            TextView mTextValue;

            public AdvancedTeamStatsListHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Clears the row first, since holders are recycled and old values, listeners and
             * visibility would otherwise leak into this team. A null item leaves the row blank.
             */
            public void bindView(final AdvancedTeamStatsItem item) {
                try {
                    reset();

                    if (item == null) {
                        return;
                    }

                    mTextTeam.setText(item.getTeamName());

                    if(item.getTeam() != null) {
                        setTeamLogo(item.getTeam().getLogoPath(), mImageTeam);
                    }

                    if(AppUtils.hasValue(item.getLeagueName())) {
                        // Underlined league label, prefixed by the country code when present, for
                        // example "XXX - League name"; tapping it opens the season.
                        String leagueName = String.format("<u>%s</u>", item.getLeagueName());

                        if(AppUtils.hasValue(item.getCountryFifaCode())) {
                            leagueName = String.format("<u>%s - %s</u>", item.getCountryFifaCode(), item.getLeagueName());
                        }

                        mTextLeague.setText(Html.fromHtml(leagueName, Html.FROM_HTML_MODE_LEGACY));
                        mTextLeague.setClickable(true);
                        mTextLeague.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showSeason(item);
                            }
                        });
                    }

                    // The flag loads even without a URL; its tap handler is attached only once the
                    // image loads.
                    setImageFlag(item.getCloudFlagUrl(), mImageLeague, item);

                    mTextHits.setText(String.format("%d", item.getOccurrences()));
                    mTextMatches.setText(String.format("%d", item.getNbMatches()));

                    if(item.getNextFixture() != null) {
                        String homeTeamName = item.nextFixtureTeamHomeName();
                        String awayTeamName = item.nextFixtureTeamAwayName();

                        if(AppUtils.hasValue(homeTeamName) && AppUtils.hasValue(awayTeamName)) {
                            String nextMatch = String.format("<u>%s %s %s</u>", homeTeamName, getString(R.string.versus).toLowerCase(), awayTeamName);
                            mTextNextMatch.setText(Html.fromHtml(nextMatch, Html.FROM_HTML_MODE_LEGACY));
                        }

                        if(item.nextFixtureDate() != null) {
                            mTextNextMatchDate.setText(String.format("%s - %s",
                                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(item.nextFixtureDate()),
                                    DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(item.nextFixtureDate())
                            ));
                        }
                    }

                    // The odd panel appears only for events that carry an odd; a row without an
                    // odd shows the not-available text.
                    boolean showOdd = mSelectedEvent == null ? false : mSelectedEvent.withOdd();

                    if(showOdd) {
                        String oddTitle = item.getGenericOdd() != null
                                ? FixtureHelper.getStringOddFromString(item.getGenericOdd())
                                : getString(R.string.not_available);

                        mTextOdd.setText(oddTitle);
                        mLayoutOdd.setVisibility(View.VISIBLE);
                    }

                    // Average events show the frequency with two decimals (1.5 becomes "1.50",
                    // null becomes "0"); other events show the value as a percentage (75 becomes
                    // "75%").
                    if(mSelectedEvent == null ? false : mSelectedEvent.isAvgEvent()) {
                        if(item.getFrequency() != null) {
                            mTextValue.setText(String.format("%.2f", item.getFrequency()));
                        } else {
                            mTextValue.setText("0");
                        }
                    } else {
                        mTextValue.setText(String.format("%d%%", item.getValue()));
                    }

                    mLayoutValue.setVisibility(View.VISIBLE);

                    mItemLayout.setClickable(true);
                    // Tapping the row loads the team's next fixture detail.
                    mItemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFixtureDetail(item);
                        }
                    });
                } catch (Exception ex) {
                    Logger.e(this, ex);
                }
            }

            /**
             * Loads the flag and, only when loading succeeds, makes it visible and clickable to
             * open the season. A null URL becomes "", an empty path that makes Picasso's load
             * throw. The catch logs that error, and the flag stays hidden as reset left it.
             */
            private void setImageFlag(String imageFlagUrl, final ImageView imageView, final AdvancedTeamStatsItem item) {
                try {
                    imageFlagUrl = imageFlagUrl == null ? "" : imageFlagUrl;

                    Picasso.get()
                            .load(imageFlagUrl)
                            .into(imageView,
                                    new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {
                                            try {
                                                imageView.setVisibility(View.VISIBLE);

                                                imageView.setClickable(true);
                                                imageView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        showSeason(item);
                                                    }
                                                });
                                            } catch (Exception ex) {
                                                Logger.e(this, ex);
                                            }
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            imageView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                            )
                    ;
                } catch (Exception ex) {
                    Logger.e(this, ex);
                }
            }

            /**
             * Loads the team logo only for a non-blank URL; the logo turns visible on success and
             * stays invisible otherwise.
             */
            private void setTeamLogo(String logoUrl, final ImageView imageView) {
                try {
                    if(!AppUtils.hasValue(logoUrl) || imageView == null) {
                        return;
                    }

                    Picasso.get()
                            .load(logoUrl)
                            .into(imageView,
                                    new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {
                                            imageView.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            imageView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                            )
                    ;
                } catch (Exception ex) {
                    Logger.e(this, ex);
                }
            }

            /**
             * Returns every view to its blank state: texts cleared, images and click handlers
             * removed, images invisible, odd and value panels gone.
             */
            private void reset() {
                try {
                    mItemLayout.setClickable(false);
                    mItemLayout.setOnClickListener(null);
                    mTextTeam.setText("");
                    mImageTeam.setImageDrawable(null);
                    mImageTeam.setVisibility(View.INVISIBLE);
                    mTextLeague.setText("");
                    mImageLeague.setClickable(false);
                    mImageLeague.setOnClickListener(null);
                    mImageLeague.setImageDrawable(null);
                    mImageLeague.setVisibility(View.INVISIBLE);
                    mImageLeague.setClickable(false);
                    mImageLeague.setOnClickListener(null);
                    mTextHits.setText("");
                    mTextMatches.setText("");
                    mTextNextMatch.setText("");
                    mTextNextMatchDate.setText("");

                    mLayoutOdd.setVisibility(View.GONE);
                    mTextOdd.setText("");

                    mLayoutValue.setVisibility(View.GONE);
                    mTextValue.setText("");
                } catch (Exception ex) {
                    Logger.e(this, ex);
                }
            }
        }
    }

    /**
     * Debounced search shared by all header rows. Each change stores the text and cancels the
     * pending run before scheduling a new one. Typing "abc" quickly therefore filters once, 250 ms
     * after the last key. The run uses updateListOnly so item rows update in place instead of via
     * a full refresh.
     */
    private TextWatcher mSearchChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Set while code writes to the box, so restoring or clearing text does not count
                // as a new search.
                if(mIgnoreSearchWatcher) {
                    return;
                }

                mSearchText = s == null ? "" : s.toString();

                if (mSearchRunnable != null) {
                    mSearchHandler.removeCallbacks(mSearchRunnable);
                }

                mSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        filterData(false);
                        updateListOnly();
                    }
                };

                mSearchHandler.postDelayed(mSearchRunnable, SEARCH_DEBOUNCE_MS);
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    };

    /**
     * Tells the adapter only which rows changed, using the sizes from the previous call. Row 1 is
     * either the first item or the empty row. Going from empty to 3 items removes the empty row,
     * then inserts 3 rows at 1. Going from 3 items to empty removes 3 rows, then inserts the empty
     * row. Going from 5 to 3 items changes rows 1–3 and removes 2 rows starting at 4. An unknown
     * previous size (-1) gets a full refresh.
     */
    private void updateListOnly() {
        try {
            if (mAdapter == null) {
                return;
            }

            boolean isEmpty = (mFilterData == null || mFilterData.isEmpty());
            int newSize = isEmpty ? 0 : mFilterData.size();

            int header = 1;
            if (mLastFilteredSize < 0) {
                mLastWasEmpty = isEmpty;
                mLastFilteredSize = newSize;
                mAdapter.notifyDataSetChanged();
                return;
            }

            if (mLastWasEmpty && !isEmpty) {
                // The empty row is removed before the items are inserted at the same position, so
                // the counts stay consistent with getItemCount at each step.
                mAdapter.notifyItemRemoved(header);
                mAdapter.notifyItemRangeInserted(header, newSize);
            } else if (!mLastWasEmpty && isEmpty) {
                if (mLastFilteredSize > 0) {
                    mAdapter.notifyItemRangeRemoved(header, mLastFilteredSize);
                }
                mAdapter.notifyItemInserted(header);
            } else if (mLastWasEmpty && isEmpty) {
                // Both before and after are empty, so the single empty row is only rebound.
                mAdapter.notifyItemChanged(header);
            } else {
                // Rows present in both lists are rebound; only the difference in count is inserted
                // or removed at the tail.
                int keep = Math.min(mLastFilteredSize, newSize);

                if (keep > 0) {
                    mAdapter.notifyItemRangeChanged(header, keep);
                }

                if (newSize > mLastFilteredSize) {
                    mAdapter.notifyItemRangeInserted(header + mLastFilteredSize, newSize - mLastFilteredSize);
                } else if (newSize < mLastFilteredSize) {
                    mAdapter.notifyItemRangeRemoved(header + newSize, mLastFilteredSize - newSize);
                }
            }

            // Saves the new counts so the next call diffs from what the adapter now holds.
            mLastWasEmpty = isEmpty;
            mLastFilteredSize = newSize;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFavoriteClick(boolean isChecked) {

    }

    @Override
    public void onCalendarClick() {

    }

    /**
     * The keyboard is hidden before leaving through the drawer or the back button.
     */
    @Override
    public void onNavigationDrawerItemClick() {
        dismissKeyboard();

        openDrawer();
    }

    @Override
    public void onBackClick() {
        dismissKeyboard();

        backToHome();
    }

    /**
     * Shows the help text from an asset file as HTML; if the file is absent, nothing is shown.
     */
    @Override
    public void onFAQClick() {
        try {
            dismissKeyboard();

            String assetFileName = getString(R.string.advanced_teams_stats_help_file);

            if(!AppUtils.existsAssetTextFile(getContext(), assetFileName)) {
                return;
            }

            String message = AppUtils.readAssetTextFile(getContext(), assetFileName);

            new AlertDialog.Builder(getActivity())
                    .setTitle(null)
                    .setMessage(Html.fromHtml(message))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onCustomClick() {
        try {
            dismissKeyboard();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Opens the event picker, passing the current event code when one exists; the result comes
     * back to onActivityResult under request 89.
     */
    private void showEventPicker() {
        try {
            dismissKeyboard();

            Intent intent = new Intent(getActivity(), AdvancedTeamStatsEventActivity.class);
            if(mSelectedEvent != null) {
                intent.putExtra("bm_extra_advanced_team_stats_request", mSelectedEvent.code());
            }
            startActivityForResult(intent, 89);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void setSelectedEvent(Constants.AdvancedTeamStatsEvent selectedEvent) {
        try {
            mSelectedEvent = selectedEvent;

            if(mSelectedEvent != null) {
                onSearchClicked();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void updateEvent() {
        try {
            updateUI();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Accepts only an OK result whose extras hold a known event code; a blank or unknown code is
     * ignored and the current event is kept.
     */
    private void handleEventSelectorResponse(int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();

                if (bundle != null && bundle.containsKey("bm_extra_advanced_team_stats_request")) {
                    String selected = bundle.getString("bm_extra_advanced_team_stats_request", "");
                    Constants.AdvancedTeamStatsEvent event = AppUtils.hasValue(selected)
                            ? Constants.AdvancedTeamStatsEvent.getEventByCode(selected)
                            : null;

                    if (event == null) {
                        return;
                    }

                    // Refreshes the list, then stores the event and runs the gated search.
                    updateEvent();
                    setSelectedEvent(event);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            switch (requestCode) {
                case 89:
                    handleEventSelectorResponse(resultCode, data);
                    break;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Offers today and the next mNumberOfDays days counted from today's midnight. The current
     * choice is pre-selected by comparing formatted dates, so a stored date that matches no entry
     * leaves today checked.
     */
    private void showDateSelector() {
        try {
            dismissKeyboard();

            List<String> items = new ArrayList<>();

            items.add(AppUtils.capitalize(getString(R.string.machine_today_button).toLowerCase()));

            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            todayCalendar.set(Calendar.MINUTE, 0);
            todayCalendar.set(Calendar.SECOND, 0);
            todayCalendar.set(Calendar.MILLISECOND, 0);
            Date todayDate = todayCalendar.getTime();
            int selectedItem = 0;

            for (int i = 1; i <= mNumberOfDays; i++) {
                Date date = AppUtils.addDaysToDate(i, todayDate);
                String stringDate = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
                items.add(stringDate);
                if (mSelectedDate == null) {
                    continue;
                }

                if (stringDate.equalsIgnoreCase(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(mSelectedDate))) {
                    selectedItem = i;
                }
            }

            CharSequence[] sequenceItems = items.toArray(new CharSequence[items.size()]);

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle(R.string.fixtures_filter_sort_button_date);
            alertDialog.setSingleChoiceItems(sequenceItems, selectedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Index 0 clears the date back to today; index n stores today's midnight
                        // plus n days, so index 2 is midnight two days ahead.
                        if (which == 0) {
                            mSelectedDate = null;
                        } else {
                            mSelectedDate = AppUtils.addDaysToDate(which, todayDate);
                        }

                        dialog.dismiss();
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // In finally, so the list is refiltered, fully refreshed and the counters
                        // resynced even if storing the date failed; cancel skips all of this.
                        filterData(true);
                        updateUI();
                        mLastWasEmpty = (mFilterData == null || mFilterData.isEmpty());
                        mLastFilteredSize = mLastWasEmpty ? 0 : mFilterData.size();
                    }
                }
            });
            alertDialog.setCancelable(false);
            alertDialog.setNegativeButton(R.string.button_cancel, null);
            alertDialog.show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Lists the sort keys in enum order, so a dialog index maps straight back to values()[which];
     * the current key is pre-checked.
     */
    private void showFilterSelector() {
        try {
            dismissKeyboard();

            List<String> items = new ArrayList<>();
            int selected = 0;

            for (int i = 0; i < Constants.AdvancedTeamStatsFilter.values().length; i++) {
                Constants.AdvancedTeamStatsFilter item = Constants.AdvancedTeamStatsFilter.values()[i];

                items.add(item.toString());

                if (mSelectedFilter == item) {
                    selected = i;
                }
            }

            CharSequence[] dialogItems = items.toArray(new CharSequence[items.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.button_sort_by);
            builder.setSingleChoiceItems(dialogItems, selected, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        mSelectedFilter = Constants.AdvancedTeamStatsFilter.values()[which];
                        dialog.dismiss();
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // Same refilter, full refresh and counter resync as the date picker, run
                        // whether or not storing the choice succeeded.
                        filterData(true);
                        updateUI();
                        mLastWasEmpty = (mFilterData == null || mFilterData.isEmpty());
                        mLastFilteredSize = mLastWasEmpty ? 0 : mFilterData.size();
                    }
                }
            });
            builder.setCancelable(false);
            builder.setNegativeButton(R.string.button_cancel, null);
            builder.show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Reverses the sort direction, then re-sorts with progress shown, and resyncs the counters
     * after the full refresh.
     */
    private void switchSort() {
        try {
            dismissKeyboard();
            mSelectedOrderCriteria = mSelectedOrderCriteria.switchCriteria();
            filterData(true);
            updateUI();
            mLastWasEmpty = (mFilterData == null || mFilterData.isEmpty());
            mLastFilteredSize = mLastWasEmpty ? 0 : mFilterData.size();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Builds a Country and a League from the row's fields and opens the season screen. It needs
     * the league; the season id and name are added only when the row has one.
     */
    private void showSeason(AdvancedTeamStatsItem item) {
        try {
            dismissKeyboard();
            if(item == null || item.getLeague() == null) {
                return;
            }

            Country country = new Country();
            country.setCloudFlagUrl(item.getCloudFlagUrl());
            country.setName(item.getCountryName());
            country.setFifaCode(item.getCountryFifaCode());

            League league = new League();
            league.setId(item.getLeague().getId());
            league.setName(item.getLeague().getName());
            if(item.getSeason() != null) {
                league.setCurrentSeasonId(item.getSeason().getId());
                league.setCurrentSeasonName(item.getSeason().getName());
            }

            Intent intent = new Intent(getActivity(), SeasonActivity.class);
            intent.putExtra("bm_extra_country", country);
            intent.putExtra("bm_extra_league", league);
            startActivity(intent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Fetches the full fixture for the row's next fixture, then opens its detail screen. Rows
     * without a next fixture id do nothing. Progress is hidden before the error check, so an error
     * return leaves no spinner.
     */
    private void showFixtureDetail(final AdvancedTeamStatsItem item) {
        try {
            dismissKeyboard();
            if(item == null || !item.hasNextFixture() || item.getNextFixture().getId() == null) {
                return;
            }

            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                super.hideProgress();
                return;
            }

            super.showProgress();
            Call<Fixture> call = RetrofitUtils.getService().getFixtureDetail(item.getNextFixture().getId());

            call.enqueue(new Callback<Fixture>() {
                @Override
                public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                    try {
                        hideProgress();

                        if(RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        showMatchDetail(response.body());
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onFailure(Call<Fixture> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            hideProgress();
        }
    }

    /**
     * Opens the fixture screen only for a non-null fixture; a failed response body is dropped.
     */
    private void showMatchDetail(Fixture fixture) {
        if(fixture == null) {
            return;
        }

        try {
            Intent intent = new Intent(getActivity(), FixtureActivity.class);
            intent.putExtra("bm_extra_fixture", fixture);
            startActivity(intent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Hides the soft keyboard for this fragment's view; errors are logged rather than passed on.
     */
    private void dismissKeyboard() {
        try {
            AppUtils.dismissKeyboard(getContext(), getView());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
