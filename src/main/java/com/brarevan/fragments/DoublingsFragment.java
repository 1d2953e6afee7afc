/*
 * Fetches a list of bets for today's date from the web service and shows it in a refreshable list;
 * tapping a bet fetches its full record and opens the cart with it. Each new view runs setupView
 * and then, on the first onResume, checkAndDownloadData, which calls downloadDoublings once. After
 * that, only swipe-to-refresh reloads the list. The list response goes to bindBets, which installs
 * a fresh DoublingsAdapter whose detail callback starts downloadBetDetail. The detail response
 * goes to addBet, which builds CartItems and starts CartActivity. List loading uses the swipe
 * layout's spinner through the overridden showProgress and hideProgress, while detail loading uses
 * the base fragment's progress through the super wrappers.
 */
package com.brarevan.fragments;

import android.content.Intent;
import android.os.Build;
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

import com.brarevan.CartActivity;
import com.brarevan.R;
import com.brarevan.adapters.DoublingsAdapter;
import com.brarevan.models.Bet;
import com.brarevan.models.BetFixture;
import com.brarevan.models.CartItem;
import com.brarevan.models.CartRequest;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the navigation bar's listener, but only the drawer and back clicks do anything here.
 */
public class DoublingsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout   mSwipeRefreshLayout;
    @BindView(R.id.bets_recycler_view) RecyclerView         mRecyclerView;
    @BindView(R.id.text_empty) TextView                     mTextEmpty;
    @BindView(R.id.nav_search_bar) NavigationSearchBar      mNavSearchBar;

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView releases it, which sets the
     * four view fields to null, so code that runs afterwards must tolerate null views.
     */
    private Unbinder    unbinder;
    /**
     * Becomes false on the first onResume, so the automatic download runs once per fragment
     * view. Later reloads come only from swipe-to-refresh.
     */
    private boolean     firstView = true;
    private DoublingsAdapter mAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView so that setupView can put it in the navigation bar.
        this.pageTitle = getString(R.string.doublings_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doublings, container, false);
        // Reset for each new view, so a view that is recreated downloads again on its first
        // onResume.
        this.firstView = true;
        try {
            this.unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
            checkAndDownloadData();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Runs before super so that the view fields are cleared while the view is torn down; a
            // second unbind throws IllegalStateException, which is caught and logged here.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            // Search and filter are hidden and back is shown, so only the back and drawer
            // callbacks below are reachable from this bar.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            mTextEmpty.setVisibility(View.GONE);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mRecyclerView.setScrollbarFadingEnabled(true);
            }
            // Swipe-to-refresh calls reloadData, which downloads again whatever the value of
            // firstView.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }
            // Installs an adapter with no data and without the empty message, so the list has an
            // adapter before the first download and "empty" never appears while loading.
            bindBets(null, false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void bindBets(List<Bet> bets) {
        // Network results use this overload, which does update the empty message.
        bindBets(bets, true);
    }

    protected void bindBets(List<Bet> bets, boolean showEmpty) {
        try {
            // Builds a new adapter on every call, replacing the old one together with its data;
            // its detail callback hands the tapped bet to downloadBetDetail.
            mAdapter = new DoublingsAdapter(getActivity(), bets, new DoublingsAdapter.DoublingsAdapterListener() {
                @Override
                public void onDoublingsBetDetail(Bet bet) {
                    try {
                        downloadBetDetail(bet);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            if (!showEmpty) {
                return;
            }
            // A null body and an empty list both count as empty: [] shows the message, and a list
            // of one bet hides it.
            if (bets == null || bets.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * These callbacks are left empty because this screen hides search and filter in setupView.
     */
    @Override
    public void onFAQClick() {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {

    }

    /**
     * Checks for the bets download
     */
    protected void checkAndDownloadData() {
        try {
            // Only the first onResume after onCreateView gets past this check; returning from
            // CartActivity, for example, resumes with firstView false and keeps the current list.
            if (!firstView) {
                return;
            }
            this.firstView = false;
            downloadDoublings();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Reloads the bets
     */
    protected void reloadData() {
        downloadDoublings();
    }

    /**
     * Downloads the doublings
     */
    protected void downloadDoublings() {
        try {
            // With no connection the spinner is stopped, because a swipe gesture may already have
            // shown it, and no request is sent.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }
            showProgress();
            // Today's date in yyyy-MM-dd is passed in two argument positions, so which bets come
            // back depends on the device clock's current day.
            String dateStr = AppUtils.getStringFromDate(new Date(), "yyyy-MM-dd");
            Call<List<Bet>> call = RetrofitUtils.getService().getBets(null, false, null, null, null, true, null, null, dateStr, dateStr, 1, 5);
            call.enqueue(new Callback<List<Bet>>() {
                @Override
                public void onResponse(Call<List<Bet>> call, Response<List<Bet>> response) {
                    try {
                        // bindBets runs only when handleError returns false; hideProgress in the
                        // finally block stops the spinner on every path.
                        if (!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            bindBets(response.body());
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
                @Override
                public void onFailure(Call<List<Bet>> call, Throwable t) {
                    try {
                        // On a transport failure the current list stays and only a toast is shown.
                        RetrofitUtils.showServiceErrorToast(getActivity(), t);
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

    /**
     * Routes list loading to the swipe layout's spinner; the null check covers callbacks that
     * arrive after onDestroyView has cleared the field.
     */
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
     * These wrappers give downloadBetDetail the base fragment's progress indicator, which the
     * overrides above would otherwise replace.
     */
    private void showSuperProgress() {
        super.showProgress();
    }

    private void hideSuperProgress() {
        super.hideProgress();
    }

    /**
     * Downloads the bet details
     * @param bet Bet object
     */
    private void downloadBetDetail(final Bet bet) {
        try {
            // A bet without an id cannot be requested, so progress is hidden in case it was
            // showing and the method returns.
            if (bet == null || bet.getId() == null) {
                hideSuperProgress();
                return;
            }
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideSuperProgress();
                return;
            }
            showSuperProgress();
            // addBet builds the cart from the fetched bet in the response, not from the list item
            // that was tapped.
            Call<Bet> call = RetrofitUtils.getService().getBet(bet.getId(), false);
            call.enqueue(new Callback<Bet>() {
                @Override
                public void onResponse(Call<Bet> call, Response<Bet> response) {
                    try {
                        if (!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            addBet(response.body());
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideSuperProgress();
                    }
                }
                @Override
                public void onFailure(Call<Bet> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideSuperProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            // Progress is hidden here as well, because an exception thrown after showSuperProgress
            // would otherwise leave it showing.
            hideSuperProgress();
        }
    }

    /**
     * Adds the bet to the cart
     * @param bet Bet object
     */
    public void addBet(Bet bet) {
        if (bet == null) {
            return;
        }
        try {
            // A bet with no fixtures opens nothing.
            if (bet.getFixtures() == null || bet.getFixtures().size() == 0) {
                return;
            }
            List<CartItem> items = new ArrayList<>();
            CartItem item;
            for (BetFixture betFixture : bet.getFixtures()) {
                // Fixtures with no fixture or no best odd value are skipped; for example, best
                // odds of "0" and "1.85" give one item with odd value 1.85, because 0 fails the
                // positive check.
                if (betFixture.getFixture() == null || !AppUtils.hasValue(betFixture.getFixture().getBestOddValue())) {
                    continue;
                }
                // An odd string that cannot be parsed makes Double.valueOf throw
                // NumberFormatException; the catch below logs it and no cart opens.
                Double oddValue = Double.valueOf(betFixture.getFixture().getBestOddValue());
                if (oddValue == null || oddValue <= 0) {
                    continue;
                }

                item = new CartItem();
                item.setFixture(betFixture.getFixture());
                item.setOdd(betFixture.getFixture().getBestOdd());
                item.setOddValue(oddValue);
                items.add(item);
            }

            // Opens cart activity
            CartRequest cartRequest = new CartRequest(items);
            // If every fixture was skipped, the cart still opens with an empty item list.
            Intent intent = new Intent(getActivity(), CartActivity.class);
            intent.putExtra("bm_extra_cart_request", cartRequest);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
