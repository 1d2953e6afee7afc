/*
 * Shows a paged list of extra bets from the web service, and gates the first load behind ads-free
 * status, an unlocked video or a rewarded video. onCreateView either loads page one at once or
 * opens a dialog. Accepting the dialog polls every 1.5 seconds until a rewarded video can be shown
 * or the retry limit is reached. A local broadcast reporting the reward then starts the load and
 * stores an expiry time. downloadExtraBets, mCurrentPage, the adapter and the load-more callback
 * share the paging state: the first page builds a new adapter and each later page is appended.
 * Tapping a bet opens its detail screen, and addBet turns a bet's priced fixtures into a cart.
 */
package com.brarevan.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.BetActivity;
import com.brarevan.CartActivity;
import com.brarevan.R;
import com.brarevan.adapters.ExtraBetsAdapter;
import com.brarevan.config.Constants;
import com.brarevan.models.Bet;
import com.brarevan.models.BetFixture;
import com.brarevan.models.CartItem;
import com.brarevan.models.CartRequest;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens both to the navigation bar buttons and to the adapter's load-more requests, which drive
 * the next page download.
 */
@SuppressWarnings("ConstantConditions")
public class ExtraBetsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener,
        InfiniteAdapter.OnLoadMoreListener {

    @BindView(R.id.bets_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    private Unbinder unbinder;
    /**
     * Read only by checkAndDownloadData, which clears it so that method downloads at most once per
     * instance.
     */
    private boolean firstView = true;
    private ExtraBetsAdapter mAdapter = null;
    /**
     * Number of pages received so far. Requests ask for page mCurrentPage + 1 and only a
     * successful response advances it, so 0 means the next response replaces the list.
     */
    private int mCurrentPage = 0;
    private int pageSize = 10;
    /**
     * Counts the polls for a rewarded video. It restarts at 1 each time the dialog is accepted and
     * is compared with Constants.CHECK_VIDEO_ITERATIONS.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Bound to the main looper so the delayed retries run on the UI thread, where views and
     * dialogs may be touched. Its callbacks are cleared in onDestroyView.
     */
    private final Handler mVideoRetryHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getString(R.string.menu_item_extra_bets);
        // Registered here rather than in onCreateView, so the receiver lives from onCreate to
        // onDestroy and survives view recreation.
        registerMainBroadcasterReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doublings, container, false);
        // Reset so that, when this instance gets a new view, the first response builds a new
        // adapter for the new RecyclerView instead of appending to the old one.
        mCurrentPage = 0;
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();
            //Ads-free users or an unlocked video load the list directly, others are asked to watch a video
            if (AdManager.getInstance().isUserAdsFree() || (AppPreferencesHelper.getInstance().isAdVideoUnlocked())) {
                showProgress();
                downloadExtraBets();
            }
            else {
                showAdmMobPopup();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            //Track Page View
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            unRegisterMainBroadcasterReceiver();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending video retry, so showAdVideo cannot run and start a download after the
        // views below are unbound.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try {
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            //Set Empty Text
            mTextEmpty.setVisibility(View.GONE);

            //Bets List
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            //SwipeRefreshLayout
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh restarts paging from page one.
                        reloadData();
                    }
                });
            }

            //Bind List
            bindBets(null, false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Used for page one, so the empty message appears when that page is null or empty.
     */
    protected void bindBets(List<Bet> bets) {
        bindBets(bets, true);
    }

    protected void bindBets(List<Bet> bets, boolean updateEmptyText) {
        try {
            mTextEmpty.setVisibility(View.GONE);
            // Each call replaces any previous adapter, so the contents and scroll position start
            // over. Later pages go through addBets instead.
            mAdapter = new ExtraBetsAdapter(getActivity(), bets, new ExtraBetsAdapter.ExtraBetsAdapterListener() {
                @Override
                public void onExtraBetDetail(Bet doublingBet) {
                    try {
                        onBetDetail(doublingBet);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
            // When the adapter asks for more, this fragment's onLoadMore fetches the next page.
            mAdapter.setOnLoadMoreListener(this);
            mRecyclerView.setAdapter(mAdapter);

            if (!updateEmptyText) {
                return;
            }

            if (bets == null || bets.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //region NavigationBarClickListener
    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onFavoriteClick(boolean isSelected) {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onFAQClick() {

    }

    //endregion

    //region Load Data
    protected void checkAndDownloadData() {
        try {
            // Only the first call downloads; every later call returns at once.
            if (!firstView) {
                return;
            }
            firstView = false;
            downloadExtraBets();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void reloadData() {
        // With the counter at 0, the spinner is shown and the response is bound as page one,
        // replacing the current adapter.
        mCurrentPage = 0;
        downloadExtraBets();
    }

    /**
     * Falls back to binding a fresh list if no adapter exists yet.
     */
    protected void addBets(List<Bet> bets) {
        if (mAdapter == null) {
            bindBets(bets);
        } else {
            mAdapter.addMoreData(bets);
        }
    }

    protected void downloadExtraBets() {
        try {
            //Check Connectivity
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            //Show progress only on first page
            if (mCurrentPage < 1) {
                showProgress();
            }

            AppUtils.getStringFromDate(new Date(), "yyyy-MM-dd");
            // Besides the 1-based page number and pageSize, only the eighth argument is set, to
            // true. For example, with mCurrentPage at 2 this asks for page 3 of 10 items.
            Call<List<Bet>> call = RetrofitUtils.getService().getBets(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    null,
                    mCurrentPage + 1,
                    pageSize);
            call.enqueue(new Callback<List<Bet>>() {
                @Override
                public void onResponse(Call<List<Bet>> callBet, Response<List<Bet>> responseBet) {
                    try {
                        // handleError returns false when the response is usable. Only then does
                        // the counter advance, so an error does not skip a page number.
                        if (!RetrofitUtils.handleError(getActivity(), responseBet, null, false)) {
                            mCurrentPage++;

                            //Binds Data
                            if (mCurrentPage <= 1) {
                                bindBets(responseBet.body());
                            } else {
                                addBets(responseBet.body());
                            }
                        } else {
                            // A failed later page still gives the adapter an addMoreData call,
                            // with null. mCurrentPage stays where it is, so the next load-more
                            // asks for the same page again.
                            if (mCurrentPage >= 1 && mAdapter != null) {
                                mAdapter.addMoreData(null);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // Runs whatever the outcome, so the spinner stops even after an exception
                        // while binding.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Bet>> callBet, Throwable t) {
                    try {
                        RetrofitUtils.showServiceErrorToast(getActivity(), t);

                        // A transport failure on a later page is handled like an error response
                        // above.
                        if (mCurrentPage >= 1 && mAdapter != null) {
                            mAdapter.addMoreData(null);
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void showAdmMobPopup() {
        // Minutes of access one video grants, read from Firebase Remote Config as a long and
        // narrowed to int. It fills the dialog message here and sets the expiry in
        // onVideoRewarded.
        int rewardedMinutes = (int) BMApplication.getInstance()
                .getFirebaseRemoteConfigInstance()
                .getLong("minutes_rewarded");
        new AlertDialog.Builder(getActivity())
                .setTitle(pageTitle)
                .setMessage(String.format(Locale.getDefault(), getString(R.string.msg_error_premium_feature), rewardedMinutes))
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Show Video
                        dialog.dismiss();
                        // The spinner stays on while polling for a video, and the poll count
                        // restarts at 1.
                        showProgress();
                        mCurrentVideoIteration = 1;
                        showAdVideo();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining leaves the screen without loading any bets.
                        backToHome();
                    }
                }).create().show();
    }

    protected void showStore() {
        try {
            //Show Store
            showFragment(R.id.container, StoreFragment.newInstance("premium"), false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void showAdVideo() {
        // A ready video is shown and the spinner stops. The list loads only when the reward
        // broadcast arrives.
        if (AdManager.getInstance().hasRewardedVideo()) {
            AdManager.getInstance().showRewardedVideo(
                    2,
                    "premium_extra_bets");
            hideProgress();
        } else if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {
            hideProgress();

            downloadExtraBets();
        } else {
            //Retry until a rewarded video is available
            mVideoRetryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Incremented inside the delayed task, so the count reflects only retries that
                    // actually ran.
                    mCurrentVideoIteration++;
                    showAdVideo();
                }
            }, 1500);
        }
    }

    //endregion

    //region Register Broadcast Receiver
    private BroadcastReceiver mSuggestedBetsBroadcastReceiver = new BroadcastReceiver() {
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

    protected void registerMainBroadcasterReceiver() {
        try {
            // LocalBroadcastManager delivers only broadcasts sent inside this app's process, and
            // delivers them on the main thread.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver((mSuggestedBetsBroadcastReceiver),
                    new IntentFilter("intent_action_video_rewarded_premium")
            );
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSuggestedBetsBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Loads the list and stores, as a GMT timestamp, the moment the unlock ends: now plus
     * rewardedMinutes × 60000 ms. With 30 minutes that adds 1,800,000 ms, so a reward at 10:00:00
     * GMT saves a value ending in T10:30:00Z.
     */
    private void onVideoRewarded() {
        //Download List
        downloadExtraBets();

        int rewardedMinutes = (int) BMApplication.getInstance()
                .getFirebaseRemoteConfigInstance()
                .getLong("minutes_rewarded");
        long mCurrentMillis = Calendar.getInstance().getTimeInMillis();

        //Save Expiration Date
        String date = AppUtils.getStringFromDate(
                new Date(mCurrentMillis + (rewardedMinutes * 60000)),
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                TimeZone.getTimeZone("GMT"));
        AppPreferencesHelper.getInstance().setAdVideoExpirationDate(date);
    }

    @Override
    protected void showProgress() {
        try {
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

    /**
     * These two reach the base class progress display, which the overrides above bypass.
     */
    private void showSuperProgress() {
        super.showProgress();
    }

    private void hideSuperProgress() {
        super.hideProgress();
    }

    //endregion

    //region Bet Detail
    private void onBetDetail(final Bet doublingBet) {
        // A null bet from the adapter is ignored.
        if (doublingBet == null) {
            return;
        }
        try {

            //Show BetActivity
            Intent intent = new Intent(getActivity(), BetActivity.class);
            // The bet travels as an Intent extra, so Bet must be Parcelable or Serializable for
            // this overload to apply.
            intent.putExtra("bm_extra_bet", doublingBet);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
    //endregion

    //region Pull To Refresh / Load More
    @Override
    public void onLoadMore() {
        try {
            // Reuses mCurrentPage as the last successful response left it, so this requests the
            // page after the last one received.
            downloadExtraBets();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    //endregion

    public void addBet(Bet bet) {
        if (bet == null) {
            return;
        }
        try {
            if (bet.getFixtures() == null || bet.getFixtures().size() == 0) {
                return;
            }

            List<CartItem> cartItems = new ArrayList<>();
            for (BetFixture betFixture : bet.getFixtures()) {
                if (betFixture.getFixture() == null) {
                    continue;
                }
                // Fixtures without a fixture object or without a best odd value are skipped.
                if (!AppUtils.hasValue(betFixture.getFixture().getBestOddValue())) {
                    continue;
                }
                // Double.valueOf throws on a non-numeric string. The outer catch then logs it and
                // no cart opens, even if other fixtures were valid.
                Double bestOddValue = Double.valueOf(betFixture.getFixture().getBestOddValue());
                if (bestOddValue == null || bestOddValue <= 0) {
                    continue;
                }

                CartItem cartItem = new CartItem();
                cartItem.setFixture(betFixture.getFixture());
                cartItem.setOdd(betFixture.getFixture().getBestOdd());
                cartItem.setOddValue(bestOddValue);

                cartItems.add(cartItem);
            }
            // The cart opens even if every fixture was skipped; its item list is then empty.
            CartRequest cartRequest = new CartRequest(cartItems);

            Intent intent = new Intent(getActivity(), CartActivity.class);
            intent.putExtra("bm_extra_cart_request", cartRequest);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
