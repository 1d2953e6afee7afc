/*
 * Shows a ranking of best players for one period string ("day", "week", "month" or "all") taken
 * from the arguments, with a header describing the date range and, for logged-in users, their own
 * rank. onCreateView binds views and shows an empty list, and the first onResume after each view
 * creation starts DownloadDataAsyncTask. That task fetches the ranking, the followed list and the
 * user's rank off the main thread, then binds them on the main thread. Swipe-to-refresh runs the
 * same task again. Follow toggles from the adapter call the add or delete endpoint, flip the row,
 * then re-fetch the followed list under the base class's progress indicator, while the swipe
 * spinner covers list loading.
 */
package com.brarevan.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as listener for both the navigation bar and the adapter rows, so row taps and follow
 * toggles come back into this fragment.
 */
public class BestPlayersFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener, BestPlayerAdapter.BestPlayerAdapterListener {

    /**
     * Bundle key under which newInstance stores the period string.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.players_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;
    @BindView(R.id.text_message)
    TextView mTextMessage;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.layout_rank)
    RelativeLayout mLayoutRank;
    @BindView(R.id.text_rank)
    TextView textRank;

    private Unbinder unbinder;
    /**
     * Set true each time a view is created and cleared by the first onResume, so a recreated view
     * downloads again but later resumes of the same view do not.
     */
    private Boolean firstView = true;

    /**
     * Period key that drives the title suffix, the header message and the ranking and rank
     * queries.
     */
    private String mPeriod = null;
    /**
     * Replaced on every bind, so follow callbacks act on whichever adapter is current when their
     * response arrives.
     */
    private BestPlayerAdapter mAdapter = null;

    public BestPlayersFragment() {
        // Required empty public constructor
    }

    /**
     * The String is stored with putSerializable, and getArgumentsValues reads it back with
     * getString under the same key.
     */
    public static BestPlayersFragment newInstance(String param1) {
        BestPlayersFragment fragment = new BestPlayersFragment();
        Bundle userFragment = new Bundle();
        userFragment.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(userFragment);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pageTitle must hold the base title before getArgumentsValues runs, because that method
        // appends the period label to it.
        pageTitle = getString(R.string.best_players_title);
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            Bundle args = getArguments();

            mPeriod = args.getString(ARG_PARAM1);
            // An empty period leaves the title without a suffix.
            if (!AppUtils.hasValue(mPeriod)) return;

            // Joins the base title and the period label with " - ", and setupView later shows the
            // result in the navigation bar.
            pageTitle = String.format(Locale.getDefault(), "%s - %s", pageTitle, getPageTitle());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_best_players, container, false);

        try {
            unbinder = ButterKnife.bind(this, view);
            // Re-arms the one-time download in onResume for this new view.
            firstView = true;

            setupView();
            AdManager.getInstance().showInterstitialAd(getActivity());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            unbinder.unbind();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // The banner placement is only added when the host is a BaseActivity.
            if (getActivity() != null && getActivity() instanceof BaseActivity)
                ((BaseActivity)getActivity()).addBannerPlacementView();

            // The interstitial is requested here as well as in onCreateView.
            AdManager.getInstance().showInterstitialAd(getActivity());
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());

            // Only the first resume after the view is created triggers the download; later
            // reloads come from the swipe gesture.
            if (!firstView) return;
            firstView = false;

            // Only the first resume after view creation reaches this line.
            downloadBestPlayers();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Lets a MainActivity host re-evaluate banner visibility once this screen is detached.
        if (getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).refreshBannerVisibility();
    }

    /**
     * Matches the period without regard to case and returns its menu label; an empty or unknown
     * period gives "".
     */
    private String getPageTitle() {
        try {
            if (!AppUtils.hasValue(mPeriod)) return "";

            if (mPeriod.equalsIgnoreCase("day")) {
                return getContext().getString(R.string.menu_item_best_players_last_day);
            } else if (mPeriod.equalsIgnoreCase("week")) {
                return getContext().getString(R.string.menu_item_best_players_last_week);
            } else if (mPeriod.equalsIgnoreCase("month")) {
                return getContext().getString(R.string.menu_item_best_players_last_month);
            } else if (mPeriod.equalsIgnoreCase("all")) {
                return getContext().getString(R.string.menu_item_best_players_all_time);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return "";
    }

    /**
     * Shows only the back button on the navigation bar, wires swipe-to-refresh to reloadData and
     * hides the rank row until a download decides it.
     */
    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            mTextEmpty.setVisibility(View.GONE);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled( true );

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            textRank.setText("");
            mBottomLine.setVisibility(View.GONE);
            mLayoutRank.setVisibility(View.GONE);

            // Passing false keeps the empty-state text hidden until the first download has
            // finished, instead of flashing it over an empty list.
            bindPlayers(null, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // In finally so the header message is set even when part of the view setup threw.
            setupMessage();
        }
    }

    /**
     * Chooses the header text by period: "day" uses a format with no dates, "week" and "month"
     * fill two short locale dates, and "all" uses a fixed string. Any other period leaves the text
     * as it is.
     */
    private void setupMessage() {
        try {
            if (mPeriod.equalsIgnoreCase("day")) {
                mTextMessage.setText(String.format(Locale.getDefault(), getString(R.string.best_players_text_one_date_formatter)));
            } else if (mPeriod.equalsIgnoreCase("week")) {
                // Goes 7 days back from now, so on the 15th the range reads from the 8th to the
                // 15th in the locale's short date form.
                Date fromDate = AppUtils.addDaysToDate(-7, new Date());
                Date toDate = new Date();

                mTextMessage.setText(
                        String.format(Locale.getDefault(), getString(R.string.best_players_text_two_dates_formatter),
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(fromDate),
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(toDate)));
            } else if (mPeriod.equalsIgnoreCase("month")) {
                // Same as the week case but 30 days back, so on 31 March it reads from 1 March.
                Date fromDate = AppUtils.addDaysToDate(-30, new Date());
                Date toDate = new Date();

                mTextMessage.setText(
                        String.format(Locale.getDefault(), getString(R.string.best_players_text_two_dates_formatter),
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(fromDate),
                                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(toDate)));
            } else if (mPeriod.equalsIgnoreCase("all")) {
                mTextMessage.setText(R.string.best_players_text_all_time);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Used after a download, when the empty-state text should follow the result.
     */
    protected void bindPlayers(List<BestPlayer> players) {
        bindPlayers(players, true);
    }

    /**
     * Builds a fresh adapter on each call instead of updating the old one, with this fragment as
     * its row listener.
     */
    protected void bindPlayers(List<BestPlayer> players, boolean updateEmptyState) {
        try {
            mAdapter = new BestPlayerAdapter(getActivity(), players, false, BestPlayersFragment.this);
            mRecyclerView.setAdapter(mAdapter);

            if (!updateEmptyState) return;
            // A null list and an empty list both show the empty-state text.
            if (players != null && players.size() != 0) {
                mTextEmpty.setVisibility(View.GONE);
            } else {
                mTextEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Shows the rank row only for a logged-in user and hides it otherwise.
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

            // The not-available text stays when no rank was fetched, i.e. when rank is null.
            textRank.setText(R.string.not_available);
            if (rank != null) {
                textRank.setText(rank);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    /**
     * No action on this screen.
     */
    @Override
    public void onCalendarClick() {

    }

    /**
     * No action on this screen.
     */
    @Override
    public void onFavoriteClick(boolean hasLeagues) {

    }

    /**
     * No action on this screen.
     */
    @Override
    public void onCustomClick() {

    }

    /**
     * No action on this screen.
     */
    @Override
    public void onFilterItemClick() {

    }

    /**
     * No action on this screen.
     */
    @Override
    public void onFAQClick() {

    }

    /**
     * Called by the swipe gesture; it runs the same download as the first resume.
     */
    protected void reloadData() {
        downloadBestPlayers();
    }

    /**
     * A new task is created on each call, because an AsyncTask instance can only be executed once.
     * If starting it throws, the spinner is stopped here.
     */
    protected void downloadBestPlayers() {
        try {
            new DownloadDataAsyncTask(getActivity()).execute();
        } catch (Exception ex) {
            Logger.e(this, ex);
            hideProgress();
        }
    }

    /**
     * Drives the swipe spinner instead of the base indicator; the base one stays reachable through
     * showSuperProgress for follow requests.
     */
    @Override
    protected void showProgress() {
        try {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(true);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void hideProgress() {
        try {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Reaches the base-class indicator, which showProgress hides by overriding it.
     */
    protected void showSuperProgress() {
        try {
            super.showProgress();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void hideSuperProgress() {
        try {
            super.hideProgress();
        } catch(Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onPlayerDetail(BestPlayer player) {
        try {
            // Rows without an id are ignored, because the profile screen receives the id under
            // "bm_extra_user_id".
            if (player == null || player.getId() == null) return;

            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("bm_extra_user_id", player.getId());
            startActivity(intent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onPlayerChangeFollowStatus(BestPlayer player, int position) {
        if (player == null) return;

        try {
            // A user who is not logged in gets a non-cancelable dialog instead of a request. Its
            // login button sends the local broadcast "intent_action_show_login".
            if (!UserHelper.getInstance().isLoggedIn()) {

                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_error_not_logged_in)
                        .setCancelable(false)
                        .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                try {
                                    AppUtils.sendLocalBroadcast(getContext(), "intent_action_show_login");
                                } catch(Exception ex) {
                                    Logger.e("OnClickListener", ex);
                                } finally {
                                    dialogInterface.dismiss();
                                }
                            }
                        })
                        .create();
                dialog.show();

                return;
            }

            // The row's current follow state chooses whether to delete or add.
            if (player.isFollowed()) {
                removeFollowed(player, position);
            } else {
                addFollowed(player, position);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void addFollowed(final BestPlayer player, final int position) {
        try {
            // Without a connection nothing is sent and no progress is left showing.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideSuperProgress();
                return;
            }

            showSuperProgress();

            // Sends the access token, the current user's id and the target player's id. Retrofit's
            // enqueue runs the call off the main thread and delivers the callbacks on the main
            // thread.
            RetrofitUtils.getService().addFollowed(
                    UserHelper.getInstance().getAccessToken(),
                    UserHelper.getInstance().getUser().getId(),
                    player.getId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // When handleError reports an error, only the progress is hidden and the
                        // row keeps its state.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            hideSuperProgress();
                            return;
                        }

                        // Flips the row at the position captured when it was tapped.
                        mAdapter.changePlayerFollowedStatus(position);
                        // The base progress stays visible here; getFollowed hides it when its own
                        // request ends.
                        getFollowed();
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // Runs even if showing the error throws, so the indicator never stays on
                        // after a failed call.
                        hideSuperProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);

            hideSuperProgress();
        }
    }

    /**
     * Mirrors addFollowed with the delete endpoint. Success flips the same row and then refreshes
     * the followed list.
     */
    private void removeFollowed(final BestPlayer player, final int position) {
        try {
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideSuperProgress();
                return;
            }

            showSuperProgress();

            RetrofitUtils.getService().deleteFollowed(
                    UserHelper.getInstance().getAccessToken(),
                    UserHelper.getInstance().getUser().getId(),
                    player.getId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            hideSuperProgress();
                            return;
                        }

                        mAdapter.changePlayerFollowedStatus(position);
                        getFollowed();
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideSuperProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);

            hideSuperProgress();
        }
    }

    /**
     * Reloads the followed list cached in UserHelper after a follow change. Each exit path hides
     * the base progress that addFollowed or removeFollowed showed.
     */
    private void getFollowed() {
        try {
            if (!AppUtils.isConnectionAvailable(getActivity(), true)) {
                hideSuperProgress();
                return;
            }

            RetrofitUtils.getService()
                    .getFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId())
                    .enqueue(new Callback<List<User>>() {
                        @Override
                        public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                            try {
                                // After a handled error, returning early skips the cache update,
                                // but the finally block still hides the progress.
                                if (RetrofitUtils.handleError(getActivity(), response, true)) return;

                                UserHelper.getInstance().setFollowed(response.body());
                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                hideSuperProgress();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<User>> call, Throwable t) {
                            hideSuperProgress();
                        }
                    });
        } catch (Exception ex) {
            Logger.e(this, ex);

            hideSuperProgress();
        }
    }

    /**
     * Inner, non-static task, so it can read mPeriod and call the fragment's bind and progress
     * methods directly.
     */
    private class DownloadDataAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * Written in doInBackground and read in onPostExecute, which runs after it on the main
         * thread.
         */
        private List<BestPlayer> mPlayers = null;
        private String mError = null;
        private Context mContext;
        /**
         * Stays null when the user is logged out or the rank request fails, and bindRank then
         * shows the not-available text.
         */
        private String currentUserRank = null;

        public DownloadDataAsyncTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {
            try {
                // Without a connection the task is cancelled before doInBackground runs, and
                // onCancelled clears the spinner.
                if (!AppUtils.isConnectionAvailable(mContext, false)) {
                    hideProgress();

                    cancel(true);
                    return;
                }

                showProgress();
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // On error only an alert is shown and the list on screen is left unchanged.
                if (!AppUtils.hasValue(mError)) {
                    bindPlayers(mPlayers);

                    bindRank(currentUserRank);
                } else {
                    AppUtils.showAlert(mContext, mError);
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            } finally {
                // Always stops the swipe spinner, whether the result was bound or an alert was
                // shown.
                hideProgress();
            }
        }

        /**
         * Both cancellation callbacks stop the spinner, since the framework may call either form.
         */
        @Override
        protected void onCancelled(Void aVoid) {
            try {
                hideProgress();
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        @Override
        protected void onCancelled() {
            try {
                hideProgress();
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                mPlayers = new ArrayList<>();
                mError = null;

                // A blocking execute, which is allowed here because this method runs on a
                // background thread.
                Response<List<BestPlayer>> response = RetrofitUtils.getService().getRankingBestPlayers(mPeriod).execute();
                // A failed status or a null body turns into an error message, and mPlayers stays
                // empty.
                if (response != null && (!response.isSuccessful() || response.body() == null)) {
                    mError = RetrofitUtils.getErrorMessage(mContext, response);
                } else {
                    mPlayers.addAll(response.body());
                }

                // Only logged-in users get these two extra calls, and their failures are skipped
                // without an error. The rank query sends the period in lower case.
                if (UserHelper.getInstance().isLoggedIn()) {
                    Response<List<User>> responseFollowed = RetrofitUtils.getService()
                            .getFollowed(
                                    UserHelper.getInstance().getAccessToken(),
                                    UserHelper.getInstance().getUser().getId()).execute();
                    if (responseFollowed.isSuccessful()) {
                        UserHelper.getInstance().setFollowed(responseFollowed.body());
                    }

                    Response<User> responseRank = RetrofitUtils.getService()
                            .getRanking(
                                    UserHelper.getInstance().getAccessToken(),
                                    mPeriod.toLowerCase(),
                                    UserHelper.getInstance().getUser().getId()).execute();
                    if (responseRank.isSuccessful() && responseRank.body() != null) {
                        // A rank of 12 is stored as "12".
                        currentUserRank = String.valueOf(responseRank.body().getRank());
                    }
                }
            } catch (Exception ex) {
                // Any exception is logged, and onPostExecute then works with whatever was
                // collected before it.
                Logger.e(this, ex);
            }

            return null;
        }
    }
}
