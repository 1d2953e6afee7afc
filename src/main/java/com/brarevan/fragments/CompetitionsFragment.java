/*
 * Shows a paged, pull-to-refresh list of competitions fetched from a web service and opens a
 * detail screen when one is tapped. After the views are bound, setupView configures them and
 * installs an empty adapter, then reloadData resets the page counter and downloadCompetitions
 * requests the next page asynchronously. On a successful response the counter advances: the first
 * page replaces the adapter through bindCompetitions, and later pages are appended through
 * addCompetitions. Infinite scrolling calls onLoadMore, which downloads again, so mCurrentPage and
 * mAdapter are the state every step shares, and the swipe-refresh spinner serves as the progress
 * indicator.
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

import com.brarevan.BaseActivity;
import com.brarevan.CompetitionActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.adapters.CompetitionsAdapter;
import com.brarevan.models.Competition;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener, InfiniteAdapter.OnLoadMoreListener {

    @BindView(R.id.competitions_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_empty)
    TextView mTextEmpty;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    private Unbinder unbinder;
    /**
     * Gates checkAndDownloadData so that only its first call starts a download.
     */
    private boolean firstView = true;

    private CompetitionsAdapter mAdapter = null;
    /**
     * Number of pages loaded successfully, where 0 means none; each request asks for mCurrentPage
     * + 1, so after two successful pages the next request is for page 3.
     */
    private int mCurrentPage = 0;
    private int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because setupView later reads pageTitle for the navigation bar, and onCreate
        // runs before onCreateView.
        this.pageTitle = getString(R.string.menu_item_competitions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competitions, container, false);

        try {
            // Binding must come before setupView, which uses the bound fields; if anything here
            // throws, it is logged and the inflated view is still returned.
            unbinder = ButterKnife.bind(this, view);

            setupView();

            // Starts the first download as soon as the view is built.
            reloadData();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The screen is tracked under the class's simple name on every resume, not only the
            // first.
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).addBannerPlacementView();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshBannerVisibility();
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Clears the bound view fields; a second unbind throws IllegalStateException, which is
            // caught and logged here.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    private void setupView() {

        try {
            mNavSearchBar.setListener(this);
            // Only the back button and the title are left active; INVISIBLE keeps the hidden
            // controls' space in the layout, unlike GONE.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(this.pageTitle);

            mTextEmpty.setVisibility(View.GONE);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);

            // use a linear layout manager
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null) {
                // Setup refresh listener which triggers new data loading
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh goes through reloadData, so the list restarts from page
                        // one instead of appending.
                        reloadData();
                    }
                });
            }

            // Installs an empty adapter with checkEmpty false, so the empty text stays hidden
            // until the first response arrives.
            bindCompetitions(null, false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The one-argument form always checks for an empty list.
     */
    protected void bindCompetitions(List<Competition> competitions) {
        bindCompetitions(competitions, true);
    }

    protected void bindCompetitions(List<Competition> competitions, boolean checkEmpty) {

        try {
            // Hidden first so that the early return below leaves it hidden.
            mTextEmpty.setVisibility(View.GONE);

            // A new adapter is created on each call, dropping whatever the old one held, which is
            // how binding page one replaces the list.
            mAdapter = new CompetitionsAdapter(getActivity(), competitions, new CompetitionsAdapter.CompetitionsAdapterListener() {
                @Override
                public void onShowCompetitionDetail(Competition competition) {
                    try {
                        CompetitionsFragment.this.onCompetitionDetail(competition);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
            // Registering this fragment makes scrolling to the end of the list call onLoadMore.
            mAdapter.setOnLoadMoreListener(this);
            mRecyclerView.setAdapter(mAdapter);

            // if checkEmpty is false don't check for an empty list
            if (!checkEmpty) {
                return;
            }

            // if no items show dummy textview
            if (competitions != null && competitions.size() != 0) {
                mTextEmpty.setVisibility(View.GONE);
            } else {
                mTextEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /*
    *
    * Implemented NavigationBarClickListener interface
    *
    * */
    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    protected void checkAndDownloadData() {
        try {
            // Just load first datas
            if (firstView == false) {
                return;
            }

            // Don't continue to show all data
            firstView = false;

            downloadCompetitions();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Back to 0 so that the next successful response counts as page one and rebinds instead of
     * appending.
     */
    protected void reloadData() {
        mCurrentPage = 0;
        downloadCompetitions();
    }

    protected void addCompetitions(List<Competition> competitions) {
        // Falls back to binding a fresh adapter when none exists yet.
        if (mAdapter == null) {
            bindCompetitions(competitions);
        } else {
            mAdapter.addMoreData(competitions);
        }
    }

    protected void downloadCompetitions() {
        try {
            // Check for connection
            if (AppUtils.isConnectionAvailable(getActivity(), false) == false) {
                hideProgress();
                return;
            }
            // The spinner is shown only when loading the first page, not for later pages.
            if (mCurrentPage < 1) {
                showProgress();
            }

            String dateFormat = "yyyy-MM-dd";
            Date currentDate = new Date();

            String strDate = AppUtils.getStringFromDate(currentDate, dateFormat);

            // Asks for page mCurrentPage + 1 with pageSize items per page.
            Call<List<Competition>> call = RetrofitUtils.getService().getCompetitions(mCurrentPage + 1, pageSize, true);

            call.enqueue(new Callback<List<Competition>>() {
                @Override
                public void onResponse(Call<List<Competition>> call, Response<List<Competition>> response) {
                    try {
                        boolean hasError = RetrofitUtils.handleError(getActivity(), response, null, false);
                        if (hasError == false) {
                            // The counter advances only on success, so a failed page is requested
                            // again next time.
                            mCurrentPage++;
                            // Traced from reloadData: 0 becomes 1 here, so the body is bound as a
                            // new list; on the next success 1 becomes 2 and the body is appended.
                            if (mCurrentPage <= 1) {
                                bindCompetitions(response.body());
                            } else {
                                addCompetitions(response.body());
                            }
                        } else {
                            // On an error after the first page, the adapter is given null through
                            // addMoreData instead of a list.
                            if (mCurrentPage >= 1) {
                                if (mAdapter != null) {
                                    mAdapter.addMoreData(null);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // In finally, so the spinner stops whatever the outcome, including
                        // exceptions above.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Competition>> call, Throwable t) {
                    try {
                        // A transport failure shows a toast and then settles the adapter the same
                        // way as the error branch of onResponse.
                        RetrofitUtils.showServiceErrorToast(getActivity(), t);
                        if (mCurrentPage >= 1) {
                            if (mAdapter != null) {
                                mAdapter.addMoreData(null);
                            }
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

    /*
    *
    * Show/Hide progress methods
    *
    * */
    @Override
    protected void showProgress() {

        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }

    @Override
    protected void hideProgress() {
        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * These reach BaseFragment's own progress methods, bypassing the overrides above.
     */
    private void showSuperProgress() {
        super.showProgress();
    }

    private void hideSuperProgress() {
        super.hideProgress();
    }

    /*
    *
    * Actions on competitions
    *
    * */
    private void onCompetitionDetail(Competition competition) {
        // A null competition opens nothing.
        if (competition == null) {
            return;
        }
        try {
            Intent detailIntent = new Intent(getActivity(), CompetitionActivity.class);
            // CompetitionActivity must read the competition under this same key; putExtra with an
            // object requires Competition to be Serializable or Parcelable.
            detailIntent.putExtra("bm_extra_competition", competition);
            startActivity(detailIntent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // Fetches page mCurrentPage + 1, continuing from the last page that loaded.
            downloadCompetitions();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The remaining navigation bar callbacks do nothing on this screen.
     */
    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onFavoriteClick(boolean isFavourite) {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onFAQClick() {

    }
}
