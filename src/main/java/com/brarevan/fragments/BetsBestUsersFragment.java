/*
 * Shows a paged list of bets in a RecyclerView, fetched from the bets web service with a filter
 * set chosen by currentBet and a single-or-multiple flag. The first download starts when the
 * fragment is first shown. Pull-to-refresh and a changed flag reset paging to page 0 through
 * reloadData or onForceRefreshDataWithNewValue, while the adapter's load-more callback fetches the
 * next page. Each successful response either rebuilds the adapter (first page) or appends to it,
 * and a request generation counter discards responses that arrive after a reset. ButterKnife binds
 * the three views in onCreateView and unbinds them in onDestroyView.
 */
package com.brarevan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.BetActivity;
import com.brarevan.R;
import com.brarevan.adapters.BetAdapter;
import com.brarevan.adapters.UserBetAdapter;
import com.brarevan.models.Bet;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the user bets list
 */
public class BetsBestUsersFragment extends BaseFragment
        implements UserBetAdapter.UserBetAdapterListener, InfiniteAdapter.OnLoadMoreListener {
    /**
     * Bundle key for the single-bets flag, written by newInstance and read back in
     * getArgumentsValues.
     */
    protected static final String ARG_PARAM1 = "param1";

    /**
     * Values for currentBet; each one picks a different filter and sort order in downloadBets.
     */
    protected static int betBestUser = 0;
    protected static int betMostPlayed = 1;
    protected static int betFavourites = 2;
    protected static int betWinning = 3;

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.bets_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.text_empty) TextView mTextEmpty;

    private Unbinder unbinder;
    /**
     * True until the fragment is first shown; the first showing always downloads, later showings
     * download only when the flag changes.
     */
    private boolean mFirstView = true;
    /**
     * Null until setupView binds an empty list; replaced by a new instance on every bindBets call.
     */
    private BetAdapter mAdapter = null;
    /**
     * Number of pages already loaded; the next request asks for mCurrentPage + 1, so 0 means the
     * next successful response replaces the whole list.
     */
    private int mCurrentPage = 0;
    /**
     * Bumped on every reset to page 0, so responses to requests sent before the reset are ignored.
     */
    private int mRequestGeneration = 0;
    /**
     * Rows per request; raised to 20 on tablets in onCreate.
     */
    private int pageSize = 10;
    protected int currentBet = -1;
    /**
     * Forwarded to both the adapter and the service call; stays true when no argument is supplied.
     */
    protected boolean singleBets = true;
    protected boolean forceRefresh = false;

    /**
     * Stores the flag in the arguments bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static BetsBestUsersFragment newInstance(boolean singleBets) {
        BetsBestUsersFragment fragment = new BetsBestUsersFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, singleBets);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getString(R.string.bets_title);
        currentBet = betBestUser;
        getArgumentsValues();
        if(AppUtils.isTablet(getActivity())) {
            pageSize = 20;
        }
    }

    private void getArgumentsValues() {
        // Without an arguments bundle getArguments() returns null; the resulting exception is only
        // logged and singleBets stays true.
        try {
            if(getArguments().containsKey(ARG_PARAM1)) {
                singleBets = getArguments().getBoolean(ARG_PARAM1);
            }
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bets_best_users, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch(Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // If binding failed or the bindings were already cleared, the exception is logged so
            // super.onDestroyView still runs.
            unbinder.unbind();
        } catch(Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentShownWithNewValue(boolean singleBets) {
        // The first showing adopts the caller's flag and loads page 1. Example: shown with false,
        // then with true, the second call resets and reloads; shown with true again, nothing
        // happens.
        if (mFirstView) {
            this.singleBets = singleBets;
            mFirstView = false;
            downloadBets();
        } else if(this.singleBets != singleBets) {
            onForceRefreshDataWithNewValue(singleBets);
        }
    }

    @Override
    public void onForceRefreshDataWithNewValue(boolean singleBets) {
        mCurrentPage = 0;
        // The generation is bumped before downloading so any page still in flight for the old flag
        // is dropped when it returns.
        mRequestGeneration++;
        this.singleBets = singleBets;
        resetListScroll();
        downloadBets();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Configures the list, the refresh colour and the refresh gesture, then installs an adapter
     * over a null list without showing the empty message, so mAdapter exists before the first
     * download.
     */
    private void setupView() {
        try {
            // empty view
            mTextEmpty.setVisibility(View.GONE);
            mTextEmpty.setText(R.string.msg_error_no_bets);

            // recyclerview
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setItemViewCacheSize(5);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // swiperefreshlayout
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            // adapter
            bindBets(null, false);

        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    protected void bindBets(List<Bet> bets) {
        bindBets(bets, true);
    }

    /**
     * Always replaces the adapter, discarding rows already shown, and re-registers this fragment
     * for load-more. With updateEmptyView false the empty text stays hidden; otherwise it is shown
     * for a null or empty list.
     */
    protected void bindBets(List<Bet> bets, boolean updateEmptyView) {
        try {
            // empty view
            mTextEmpty.setVisibility(View.GONE);
            // adapter
            mAdapter = new BetAdapter(getActivity(), bets, singleBets, this);
            mAdapter.setOnLoadMoreListener(this);
            mRecyclerView.setAdapter(mAdapter);
            if(!updateEmptyView) {
                return;
            }

            // errors
            if(bets == null || bets.isEmpty()) {
                mTextEmpty.setText(R.string.msg_error_no_bets);
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void resetListScroll() {
        try {
            // Nothing to scroll when the view is gone or the adapter holds no rows.
            if (mRecyclerView == null || mAdapter.getCount() == 0) {
                return;
            }
            mRecyclerView.smoothScrollToPosition(0);
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Pull-to-refresh entry point: restarts from page 0 with the current flag and invalidates
     * pending responses.
     */
    protected void reloadData() {
        mCurrentPage = 0;
        mRequestGeneration++;
        downloadBets();
    }

    /**
     * Appends a later page, falling back to a full bind when no adapter exists yet.
     */
    protected void addBets(List<Bet> bets) {
        if(mAdapter == null) {
            bindBets(bets);
        } else {
            mAdapter.addMoreData(bets);
        }
    }

    protected void downloadBets() {
        try {
            // Without a connection no request is made and the spinner is stopped; paging state is
            // left unchanged.
            if(!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }
            // Only the first-page load shows the swipe spinner; later pages are fetched without
            // it.
            if (mCurrentPage < 1) {
                showProgress();
            }
            
            // Best Users
            Boolean bestUser = true;
            // Winning  bets
            Boolean winning  = false;
            // Order by
            String orderBy = "bestYield";
            // Mine
            Boolean mine = null;
            // User id
            Long userId = null;
            // Type
            String type = null;
            // Length
            String length = null;
            // Historic
            Boolean historic = null;
            // Suggested Date
            String suggestedDate = null;
            // Paging index
            Integer pageIndex = null;
            
            // check which fragment it is
            if(currentBet == betBestUser) {
                // Best users: best-user bets sorted by bestYield, with the winning filter cleared.
                // If currentBet matches none of the four constants, the defaults above apply, so
                // winning stays false.
                bestUser  = true;
                winning   = null;
                orderBy = "bestYield";
            } else if(currentBet == betMostPlayed) {
                bestUser = true;
                winning = null;
                // Most played: the same best-user filter, sorted by betCount.
                orderBy = "betCount";
            } else if(currentBet == betWinning) {
                // Winning: drops the best-user filter and sorts by quote.
                bestUser = null;
                winning  = true;
                orderBy = "quote";
            } else if(currentBet == betFavourites) {
                bestUser  = true;
                orderBy = "bestYield";
                mine = true;
                // Favourites need a logged-in user id. Without one, an empty list is bound and its
                // default empty text is then overwritten with the login message, so the order of
                // these calls matters.
                if(UserHelper.getInstance().getUser() == null || UserHelper.getInstance().getUser().getId() == null) {
                    // empty view
                    bindBets(new ArrayList<Bet>());
                    mTextEmpty.setText(R.string.msg_error_must_be_loggied_in);
                    mTextEmpty.setVisibility(View.VISIBLE);
                    hideProgress();
                    return;
                }
                winning = null;
                userId   = UserHelper.getInstance().getUser().getId();
            }
            
            // Captured so the callbacks can tell whether a reset happened after this request was
            // sent. Example: page 2 is in flight with generation 0 when the user pulls to refresh;
            // the generation becomes 1, so the late page-2 response is ignored instead of being
            // appended to the fresh list and advancing mCurrentPage.
            final int generation = mRequestGeneration;
            // Requested pages start at 1: with mCurrentPage 0 the request asks for page 1 of
            // pageSize rows.
            RetrofitUtils.getService()
                    .getBetsSingleMultiple(bestUser,
                            winning,
                            orderBy,
                            mine,
                            userId,
                            null,
                            null,
                            historic,
                            singleBets,
                            suggestedDate,
                            null,
                            mCurrentPage + 1,
                            pageSize).enqueue(new Callback<List<Bet>>() {
                @Override
                public void onResponse(Call<List<Bet>> call, Response<List<Bet>> response) {
                    if(generation != mRequestGeneration) {
                        return;
                    }
                    try {
                        // A false result from handleError is treated as success. The counter
                        // advances first, so after a reset it reaches 1 and the list is rebuilt;
                        // after a load-more it reaches 2 or more and the rows are appended.
                        if(!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            mCurrentPage++;
                            if(mCurrentPage <= 1) {
                                bindBets(response.body());
                            } else {
                                addBets(response.body());
                            }
                        } else {
                            // disable adapter onLoadMore
                            if(mCurrentPage >= 1 && mAdapter != null) {
                                mAdapter.addMoreData(null);
                            }
                        }
                    } catch(Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // Runs for every current-generation response, including when the handling
                        // above throws.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Bet>> call, Throwable t) {
                    if(generation != mRequestGeneration) {
                        return;
                    }
                    try {
                        // A failed request leaves mCurrentPage unchanged, so a later load-more or
                        // refresh asks for the same page again.
                        RetrofitUtils.showServiceErrorToast(getActivity(), t);
                        // disable adapter onLoadMore
                        if(mCurrentPage >= 1 && mAdapter != null) {
                            mAdapter.addMoreData(null);
                        }
                    } catch(Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            // Stops the spinner if the request could not even be built or enqueued.
            hideProgress();
        }
    }

    @Override
    protected void showProgress() {
        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void hideProgress() {
        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onBetDetail(final Bet bet) {
        // Null bets are ignored; otherwise BetActivity is opened with the bet under the
        // bm_extra_bet extra.
        if(bet == null) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), BetActivity.class);
            intent.putExtra("bm_extra_bet", bet);
            startActivity(intent);
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onLoadMore() {
        try {
            downloadBets();
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }
}
