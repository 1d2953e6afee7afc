/*
 * Shows a paged list of top trends for the TrendsRequest passed in the fragment arguments,
 * fetching 20 items per page through the Retrofit service. The first page is fetched once per
 * created view, from onResume or onFragmentShown, and replaces the adapter through bindTrends.
 * Later pages arrive through the adapter's load-more callback and are appended by addTrends. A
 * pull to refresh resets the page counter and raises a generation number, so replies to earlier
 * requests are dropped. Tapping a trend fetches that fixture's details and opens FixtureActivity
 * with them.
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

import com.brarevan.FixtureActivity;
import com.brarevan.R;
import com.brarevan.adapters.TopTrendsAdapter;
import com.brarevan.models.Fixture;
import com.brarevan.models.TrendItem;
import com.brarevan.models.TrendsRequest;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendsTopFragment extends BaseFragment
        implements TopTrendsAdapter.TopTrendsAdapterListener,
        InfiniteAdapter.OnLoadMoreListener {
    private static final String ARG_PARAM1 = "param1";
    private Unbinder unbinder;
    /**
     * True until the first download for the current view has started. The constructor and
     * setupView set it, and checkAndDownloadData clears it.
     */
    private boolean firstView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;
    /**
     * Number of pages already bound. A request always asks for mCurrentPage + 1, so 0 means
     * nothing is loaded yet and the next request is for page 1.
     */
    private int mCurrentPage = 0;
    /**
     * Raised on every reload. A response whose request was sent under an older value is ignored.
     */
    private int mRequestGeneration = 0;
    private final int pageSize = 20;
    /**
     * Stays null when no request was passed in; downloadData then only hides the progress
     * indicators.
     */
    private TrendsRequest mTrendsRequest = null;
    /**
     * Replaced as a whole by bindTrends; addTrends appends to it.
     */
    private TopTrendsAdapter mAdapter = null;

    public TrendsTopFragment() {
        // Required empty public constructor
        firstView = true;
    }

    /**
     * A null request leaves the key out of the bundle, so getArgumentsValues leaves mTrendsRequest
     * null.
     */
    public static TrendsTopFragment newInstance(TrendsRequest trendsRequest) {
        TrendsTopFragment fragment = new TrendsTopFragment();
        Bundle args = new Bundle();
        if(trendsRequest != null) {
            args.putSerializable(ARG_PARAM1, trendsRequest);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArgumentsValues();
    }

    /**
     * The instanceof check ignores any value of another type. If getArguments() returns null, the
     * exception is logged and the request stays null.
     */
    private void getArgumentsValues()
    {
        try {
            Object obj = getArguments().getSerializable(ARG_PARAM1);
            if(obj != null && (obj instanceof TrendsRequest)) {
                mTrendsRequest = (TrendsRequest) obj;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_top_trends, container, false);
        try {
            // Binding must come before setupView because setupView uses the bound views. On
            // failure the inflated view is still returned.
            unbinder = ButterKnife.bind(this,view);
            setupView();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    private void setupView()
    {
        try {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(
                        ContextCompat.getColor(getActivity(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                reloadData();
                            }
                        }
                );
            }

            mTextEmpty.setVisibility(View.GONE);
            // Installs an empty adapter without checkEmpty, so the empty text stays hidden until a
            // real first page arrives.
            bindTrends(null, false);
            // A new view starts with an empty list, so the first page has to be fetched again.
            mCurrentPage = 0;
            // Responses to requests sent for a previous view carry the old generation and are
            // ignored.
            mRequestGeneration++;
            firstView = true;
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // After unbind the view fields are null, so late callbacks that touch them throw and
            // end in their catch blocks.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentShown() {
        // onResume and onFragmentShown both land here; the firstView flag lets only the first of
        // them download.
        checkAndDownloadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        checkAndDownloadData();
    }

    /**
     * Downloads the data only the first time each view of the fragment is shown.
     */
    private void checkAndDownloadData() {
        try {
            if(!firstView) {
                return;
            }

            firstView = false;
            downloadData();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Restarting at page 0 makes the next response rebind the list instead of appending to it.
     */
    protected void reloadData() {
        mCurrentPage = 0;
        mRequestGeneration++;
        downloadData();
    }

    private void downloadData()
    {
        try {
            if(mTrendsRequest == null) {
                hideProgress();
                return;
            }

            if(!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            // The full-screen progress shows only for the first page and only when the swipe
            // spinner is not already showing. Load-more pages show no progress here.
            if(mCurrentPage == 0 && (!mSwipeRefreshLayout.isRefreshing())) {
                showProgress();
            }

            // An empty token is sent when no user is logged in.
            String authorization = UserHelper.getInstance().isLoggedIn() ? UserHelper.getInstance().getAccessToken() : "";
            // Captured so each callback can tell whether a reload happened after this request was
            // sent.
            final int generation = mRequestGeneration;
            RetrofitUtils.getService().getTopTrends(authorization,
                    mTrendsRequest.getDateFrom(), mTrendsRequest.getDateTo(), mTrendsRequest.getEvent(),
                    mTrendsRequest.getLeagueId(), true, mCurrentPage + 1, pageSize).enqueue(new Callback<List<TrendItem>>() {
                @Override
                public void onResponse(Call<List<TrendItem>> call, Response<List<TrendItem>> response) {
                    if (generation != mRequestGeneration) {
                        return;
                    }
                    try {
                        // A true result means the response was an error, so nothing is bound; the
                        // finally block still hides progress.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        // The counter advances only after a successful response, so a failed page
                        // is requested again on the next load-more.
                        mCurrentPage++;
                        // After the increment, a value of 1 means this was the first page, so the
                        // list is rebuilt and checked for emptiness.
                        if (mCurrentPage <= 1) {
                            bindTrends(response.body(), true);
                        } else {
                            addTrends(response.body());
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<TrendItem>> call, Throwable t) {
                    if (generation != mRequestGeneration) {
                        return;
                    }
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        }
        catch (Exception e) {
            // Reached when building or sending the request throws, so no callback will hide the
            // progress.
            Logger.e(this, e);
            hideProgress();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            downloadData();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * A new adapter is made on every call and the fragment is re-registered as its tap and
     * load-more listener. The empty text is shown when checkEmpty is set and the data is null or
     * empty.
     */
    protected void bindTrends(List<TrendItem> data, boolean checkEmpty) {
        try {
            mAdapter = new TopTrendsAdapter(getActivity(), data, TrendsTopFragment.this);
            mAdapter.setOnLoadMoreListener(TrendsTopFragment.this);
            mRecyclerView.setAdapter(mAdapter);

            if (!checkEmpty) {
                return;
            }

            if (data == null || data.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void addTrends(List<TrendItem> data) {
        try {
            if(mAdapter == null) {
                bindTrends(data, true);
            }
            else {
                // mCurrentPage has already been advanced to the page just received.
                mAdapter.addMoreData(data, mCurrentPage);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onTopTrendClicked(TrendItem item)
    {
        try {
            // A trend with no fixture id cannot be opened, so the tap is ignored.
            if (item == null || item.getFixture() == null || item.getFixture().getId() == null) {
                return;
            }

            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                // Calls the base method directly, leaving the swipe-refresh state alone.
                super.hideProgress();
                return;
            }

            super.showProgress();
            // Unlike the trends request, this reply has no generation check.
            RetrofitUtils.getService().getFixtureDetail(item.getFixture().getId()).enqueue(new Callback<Fixture>() {
                @Override
                public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                    try {
                        // Progress is hidden before the error check, so it ends for both outcomes.
                        hideProgressOnSuper();

                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        showMatchDetail(response.body());
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onFailure(Call<Fixture> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgressOnSuper();
                    }
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
            hideProgressOnSuper();
        }
    }

    private void showMatchDetail(Fixture fixture)
    {
        // A null fixture body opens nothing.
        if(fixture == null) {
            return;
        }

        try {
            Intent intent = new Intent(getContext(), FixtureActivity.class);
            // The fixture travels to FixtureActivity as an extra under this key.
            intent.putExtra("bm_extra_fixture", fixture);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Wraps the base method so a failure there is logged and not thrown.
     */
    @Override
    protected void showProgress() {
        try {
            super.showProgress();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Ends both indicators: the base progress and the swipe-refresh spinner.
     */
    @Override
    protected void hideProgress() {
        try {
            hideProgressOnSuper();

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides only the base progress, leaving the swipe spinner as it is.
     */
    private void hideProgressOnSuper() {
        try {
            super.hideProgress();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
