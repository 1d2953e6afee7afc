/*
 * Shows a paged list of trend items for one TrendsRequest taken from the fragment arguments,
 * fetching pages of 20 from getAllTrends and opening a fixture screen when an item is tapped. The
 * first onFragmentShown after each view is built, a swipe-to-refresh and the adapter's load-more
 * callback all go through downloadData, which requests page mCurrentPage + 1 and tags the call
 * with the current mRequestGeneration. The response callback advances mCurrentPage only on
 * success, then either replaces the adapter for the first page or appends to it. Tapping an item
 * fetches that fixture's full detail before starting FixtureActivity with it.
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
import com.brarevan.adapters.AllTrendsAdapter;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureTrendItem;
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

public class TrendsAllFragment extends BaseFragment implements AllTrendsAdapter.AllTrendsAdapterListener, InfiniteAdapter.OnLoadMoreListener{

    /**
     * Bundle key under which newInstance stores the TrendsRequest and getArgumentsValues reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Number of pages loaded into the list so far; each request sends mCurrentPage + 1, so the
     * first fetch after a reset asks for page 1.
     */
    private int mCurrentPage = 0;
    /**
     * Raised on every reload. A response whose request was sent under an older value is ignored.
     */
    private int mRequestGeneration = 0;
    /**
     * Items requested per page; sent as the page size argument of every getAllTrends call.
     */
    private final int pageSize = 20;
    /**
     * Filter sent with each request; while it is null, downloadData only hides progress and never
     * calls the service.
     */
    private TrendsRequest mTrendsRequest = null;
    /**
     * Makes only the first onFragmentShown of each view trigger a download. Later shows keep the
     * loaded list.
     */
    private boolean firstView = true;
    /**
     * Current list adapter; bindTrends replaces it on each view setup and each first page, and
     * addTrends appends to it.
     */
    private AllTrendsAdapter mAdapter = null;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_empty)
    TextView mTextEmpty;

    private Unbinder unbinder;

    public TrendsAllFragment() {}

    /**
     * When trendsRequest is null no key is stored, so mTrendsRequest stays null and the list never
     * loads; the Bundle itself is always set.
     */
    public static TrendsAllFragment newInstance(TrendsRequest trendsRequest) {
        TrendsAllFragment fragment = new TrendsAllFragment();
        Bundle args = new Bundle();
        if (trendsRequest != null) {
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

    private void getArgumentsValues(){
        try{
            Object serialized =  getArguments().getSerializable(ARG_PARAM1);
            // The instanceof test also rejects a value of another type under the same key, leaving
            // mTrendsRequest null instead of throwing ClassCastException on the cast.
            if(serialized != null && serialized instanceof TrendsRequest){
                mTrendsRequest = (TrendsRequest)serialized;
            }
        }catch (Exception e){Logger.e(this, e);}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_trends, container, false);
        try{
            // Binding fills the three view fields; if it throws, setupView is skipped and the view
            // is returned without them.
            unbinder = ButterKnife.bind(this, view);
            setupView();
        }catch (Exception e){Logger.e(this, e);}
        return view;
    }

    private void setupView(){
        try{
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            if(mSwipeRefreshLayout != null){
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // Refresh goes through reloadData, which resets paging and raises the generation
                // so replies to older requests are dropped.
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            mTextEmpty.setVisibility(View.GONE);
            // Installs an adapter over a null list with checkEmpty false, so the empty text stays
            // hidden until the first response arrives.
            bindTrends(null, false);
            // A new view starts with an empty list, so the first page has to be fetched again.
            mCurrentPage = 0;
            // Raising the generation here makes a response still in flight for the old view return
            // without binding into the new list with a stale page count.
            mRequestGeneration++;
            firstView = true;

        }catch (Exception e){Logger.e(this, e);}
    }

    @Override
    public void onDestroyView() {
        try{
            // Clears the bound view fields; a failure, such as when binding never happened and
            // unbinder is null, is only logged.
            unbinder.unbind();
        }catch (Exception e){Logger.e(this, e);}
        super.onDestroyView();
    }

    @Override
    public void onFragmentShown() {
        checkAndDownloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void checkAndDownloadData(){
        try{
            if(!firstView)
                return;

            // Cleared before downloading, so a first load that fails or finds no connection is not
            // retried by later shows; only a refresh or a new view loads again.
            firstView = false;

            downloadData();

        }catch (Exception e){Logger.e(this, e);}
    }

    protected void reloadData(){
        mCurrentPage = 0;
        mRequestGeneration++;
        downloadData();
    }

    private void  downloadData(){
        try{

            // Without a filter or a connection nothing is requested; hideProgress also stops a
            // swipe spinner the user may have started.
            if(mTrendsRequest == null){
                hideProgress();
                return;
            }

            if(!AppUtils.isConnectionAvailable(getActivity(), false)){
                hideProgress();
                return;
            }

            // The progress overlay is shown only for the first page and only when the swipe
            // spinner is not already running; later pages show none.
            if(mCurrentPage == 0){
                if(!mSwipeRefreshLayout.isRefreshing())
                    showProgress();
            }

            // An empty token is sent when the user is not logged in, and subscribed is always sent
            // as true.
            String auth = "";
            boolean subscribed = true;

            UserHelper userHelper = UserHelper.getInstance();

            if(userHelper.isLoggedIn())
                auth = userHelper.getAccessToken();

            // Captured so the callback can compare it with the field: a refresh that raises
            // mRequestGeneration from 3 to 4 makes a late reply tagged 3 return without touching
            // the list.
            final int generation = mRequestGeneration;

            RetrofitUtils.getService().getAllTrends(
                    auth,
                    mTrendsRequest.getDateFrom(),
                    mTrendsRequest.getDateTo(),
                    mTrendsRequest.getEvent(),
                    mTrendsRequest.getLeagueId(),
                    subscribed,
                    (mCurrentPage + 1),
                    pageSize
            ).enqueue(new Callback<List<FixtureTrendItem>>() {
                @Override
                public void onResponse(Call<List<FixtureTrendItem>> call, Response<List<FixtureTrendItem>> response) {

                    if(generation != mRequestGeneration)
                        return;

                    try{

                        // When handleError returns true the page count is not advanced, so the
                        // next load-more asks for the same page again.
                        if(RetrofitUtils.handleError(getActivity(), response, null, false))
                            return;

                        // Counting before binding lets the branch below tell pages apart: after a
                        // reset the first success makes mCurrentPage 1 and rebuilds the adapter,
                        // the second makes it 2 and appends.
                        mCurrentPage++;

                        if(mCurrentPage <= 1)
                            bindTrends(response.body(), true);
                        else
                            addTrends(response.body());

                    }catch (Exception e){Logger.e(this, e);}
                    finally {
                        // Runs on both the error and success paths, and also clears the swipe
                        // spinner.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<FixtureTrendItem>> call, Throwable t) {
                    if(generation != mRequestGeneration)
                        return;
                    try{
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }catch (Exception e){Logger.e(this, e);}
                    finally {
                        hideProgress();
                    }
                }
            });

        }catch (Exception e){
            // Any exception while building or enqueuing the request is logged and progress
            // cleared, so no spinner stays on.
            Logger.e(this, e);
            hideProgress();
        }
    }

    @Override
    public void onLoadMore() {
        try{
            downloadData();
        }catch (Exception e){Logger.e(this, e);}
    }

    /**
     * Creates a fresh adapter for trends and attaches it, dropping any earlier items; with
     * checkEmpty the empty text shows for a null or empty list and hides otherwise.
     */
    protected void bindTrends(List<FixtureTrendItem> trends, boolean checkEmpty){
        try{

            mAdapter = new AllTrendsAdapter(getActivity(), trends, this);
            mAdapter.setOnLoadMoreListener(this);

            mRecyclerView.setAdapter(mAdapter);

            if(!checkEmpty)
                return;

            if(trends == null || trends.size() == 0)
                mTextEmpty.setVisibility(View.VISIBLE);
            else
                mTextEmpty.setVisibility(View.GONE);

        }catch (Exception e){Logger.e(this, e);}
    }

    /**
     * Appends a later page, passing the already advanced page count; with no adapter yet it falls
     * back to bindTrends so the items still appear.
     */
    protected void addTrends(List<FixtureTrendItem> trends){
        try{

            if(mAdapter == null)
                bindTrends(trends, true);
            else
                mAdapter.addMoreData(trends,  mCurrentPage);
        }catch (Exception e){Logger.e(this, e);}
    }

    @Override
    public void onAllTrendClicked(FixtureTrendItem trend) {

        if(trend == null)
            return;

        try{

            Fixture fixture = trend.getFixture();

            // Taps on items without a fixture or a fixture id are ignored without any message.
            if(fixture == null || fixture.getId() == null)
                return;

            if(!AppUtils.isConnectionAvailable(getActivity(), false)){
                // Only the base progress is hidden here; the swipe spinner is left alone because
                // hideProgressOnSuper does not touch it.
                hideProgressOnSuper();
                return;
            }

            showProgress();

            RetrofitUtils.getService().getFixtureDetail(fixture.getId()).enqueue(new Callback<Fixture>() {
                @Override
                public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                    try{

                        // Hidden before error handling so the overlay is cleared on both the error
                        // and success paths.
                        hideProgressOnSuper();

                        if(RetrofitUtils.handleError(getActivity(), response, null, false))
                            return;

                        // A successful call with a null body is ignored by showMatchDetail.
                        showMatchDetail(response.body());

                    }catch (Exception e){Logger.e(this, e);}
                }

                @Override
                public void onFailure(Call<Fixture> call, Throwable t) {
                    try{
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }catch (Exception e){Logger.e(this, e);}
                    finally {
                        hideProgressOnSuper();
                    }
                }
            });


        }catch (Exception e){
            Logger.e(this, e);
            hideProgressOnSuper();
        }
    }

    private void showMatchDetail(Fixture fixture){

        if(fixture == null)
            return;

        try{
            Intent intent = new Intent(getContext(), FixtureActivity.class);
            // FixtureActivity receives the fetched fixture under the extra key bm_extra_fixture.
            intent.putExtra("bm_extra_fixture", fixture);
            startActivity(intent);
        }catch (Exception e){Logger.e(this, e);}
    }

    @Override
    protected void showProgress() {
        try{
            super.showProgress();
        }catch (Exception e){Logger.e(this, e);}
    }

    @Override
    protected void hideProgress() {
        try{
            hideProgressOnSuper();
            if(mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        }catch (Exception e){Logger.e(this, e);}
    }

    /**
     * Calls the base hideProgress directly, bypassing the override above, so the swipe spinner is
     * left as it is.
     */
    private void hideProgressOnSuper(){
        try{
            super.hideProgress();
        }catch (Exception e){Logger.e(this, e);}
    }
}
