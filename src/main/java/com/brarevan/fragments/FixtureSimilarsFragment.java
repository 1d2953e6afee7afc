/*
 * Shows fixtures similar to the current fixture, downloaded from the web service and sorted by
 * date. When the view is created, the fields are bound, the list starts empty, and the fragment
 * follows the activity-scoped shared view model for the current fixture. onFragmentShown starts
 * the download only while mFirstView is true, no adapter exists and a fixture is known.
 * bindSimilarsMatches binds the response and switches between the list and the empty text. Row
 * callbacks open a fixture, show stats or toggle favourites, and then refresh the affected rows.
 */
package com.brarevan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.FixtureActivity;
import com.brarevan.R;
import com.brarevan.adapters.FixtureAdapter;
import com.brarevan.adapters.LeagueFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Fixture;
import com.brarevan.models.SharedFixtureViewModel;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists fixtures similar to the current one. They are downloaded once per view, the first time the
 * fragment is shown with a fixture available.
 */
public class FixtureSimilarsFragment extends BaseFragment implements FixtureAdapter.FixtureAdapterListener{

    private static final String ARG_PARAM1 = "param1";

    //BIND VIEW
    @BindView(R.id.layout_brarevan) LinearLayout mLayoutBrarevan;
    @BindView(R.id.brarevan_recycler_view) RecyclerView mBrarevanRecyclerView;
    @BindView(R.id.text_brarevan_empty) TextView mTextEmptySimilars;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it stays null if
     * binding throws.
     */
    private Unbinder unbinder;
    private SharedFixtureViewModel sharedViewModel;
    /**
     * True while this view still needs its similars requested; setupSimilars sets it to true for
     * every new view, and downloadsSimilars sets it to false just before enqueueing.
     */
    private boolean mFirstView = true;

    /**
     * Fixture whose similars are requested, set from the shared view model or from
     * setCurrentFixture; while it is null no download starts.
     */
    private Fixture mFixture = null;
    /**
     * Null until a non-null list is bound; any adapter, even one over an empty list, counts as
     * loaded and blocks further downloads.
     */
    private LeagueFixtureAdapter mSimilarsAdapter = null;

    public FixtureSimilarsFragment() {
        // Required empty public constructor
    }

    public static FixtureSimilarsFragment newInstance(Fixture fixture) {
        FixtureSimilarsFragment fragment = new FixtureSimilarsFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fixture_similars, container, false);


        try {
            unbinder = ButterKnife.bind(this, view);

            setupView();

            // The provider is scoped to the activity, so this is the same instance anything else
            // gets from that activity; the observer is tied to the view lifecycle, so it stops
            // when this view is destroyed.
            sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);
            sharedViewModel.getFixture().observe(getViewLifecycleOwner(), new Observer<Fixture>() {
                @Override
                public void onChanged(@Nullable Fixture fixture) {
                    // A null update is ignored, so the previously stored fixture stays.
                    if (fixture == null){ return;}

                    // Storing the fixture does not start a download; the request waits for the
                    // next onFragmentShown.
                    mFixture = fixture;
                }
            });

        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try
        {
            // Unbinding nulls the three bound view fields; a second unbind, or a null unbinder
            // after a failed bind, throws and is only logged here.
            unbinder.unbind();
        }
        catch (Exception exc)
        {
            Logger.e(this, exc);
        }

        super.onDestroyView();
    }

    @Override
    public void onFragmentShown() {
        // Once a request has started for this view, later shows do nothing.
        if (!mFirstView) { return; }

        checkAndDownloadsSimilars();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupView() {

        try {

            setupSimilars();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void setCurrentFixture(Fixture fixture) {
        mFixture = fixture;
    }

    public void bindSimilars(List<Fixture> fixtures) {
        bindSimilarsMatches(fixtures);
    }


    //PRIVATE METHODS
    private void setupSimilars() {

        try {
            //Handle UI elements
            mTextEmptySimilars.setVisibility(View.GONE);

            //Setup Recycler View
            mBrarevanRecyclerView.setHasFixedSize(true);
            mBrarevanRecyclerView.setVerticalScrollBarEnabled(true);
            mBrarevanRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBrarevanRecyclerView.setScrollbarFadingEnabled(true);

            //Bind Fixtures
            List<Fixture> fixtureList = null;
            // A recreated view has no list bound, so the next show downloads again.
            mFirstView = true;
            // Binding null leaves no adapter, hides the list and shows the empty text until a
            // download completes.
            bindSimilarsMatches(fixtureList);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
    protected void bindSimilarsMatches(List<Fixture> fixtureList) {
        // A non-null list, even an empty one, gets a new adapter with the 1X2 filter and date
        // sort; null removes the adapter.
        try {
            //Set Matches
            if (fixtureList != null)
                mSimilarsAdapter = new LeagueFixtureAdapter(getActivity(), fixtureList, Constants.FixtureFilter.FILTER_1X2, Constants.FixtureSort.SORT_DATE, null, this, true, false, false);
            else {
                mSimilarsAdapter = null;
            }
            mBrarevanRecyclerView.setAdapter(mSimilarsAdapter);

            //Show Available Matches
            if (fixtureList != null && fixtureList.size() != 0) {
                // For example, an empty server list keeps its adapter but shows the empty text,
                // while a three-item list shows the recycler.
                mBrarevanRecyclerView.setVisibility(View.VISIBLE);
                mTextEmptySimilars.setVisibility(View.GONE);
            } else {
                mBrarevanRecyclerView.setVisibility(View.GONE);
                mTextEmptySimilars.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex){
            Logger.e(this, ex);;
        }
    }

    private void checkAndDownloadsSimilars() {
        try {
            // A bound list of any size counts as already downloaded.
            if (mSimilarsAdapter != null){ return; }

            if ( mFixture == null){ return; }

            downloadsSimilars();
        } catch(Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void downloadsSimilars() {

        try {
            // Without a connection mFirstView stays true, so the next show tries again.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            if (mFixture == null)
                return;

            // Cleared before the call is enqueued, so repeated shows while it is in flight start
            // no second request; after a failure nothing retries until the view is recreated.
            mFirstView = false;
            showProgress();

            Call<List<Fixture>> downloadCall;

            downloadCall = RetrofitUtils.getService().getFixturesSimilars(mFixture.getId());

            downloadCall.enqueue(new Callback<List<Fixture>>() {
                @Override
                public void onResponse(Call<List<Fixture>> call, Response<List<Fixture>> response) {
                    try {
                        // When handleError reports an error the current list is kept, and the
                        // finally block still hides the progress.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            return;
                        }

                        if (response.body() != null) {
                            // Sorts the response list in place, earliest getDateTime first; a null
                            // date on the left of a comparison throws, which is logged, and
                            // nothing is bound.
                            Collections.sort(response.body(), new Comparator<Fixture>() {
                                @Override
                                public int compare(Fixture o1, Fixture o2) {
                                    return o1.getDateTime().compareTo(o2.getDateTime());
                                }
                            });
                        }

                        // A null body binds as null, which shows the empty text and leaves the
                        // adapter null, so a later show may download again.
                        bindSimilarsMatches(response.body());

                    } catch (Exception ex){
                        Logger.e(this, ex);;
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Fixture>> call, Throwable t) {

                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex){
                        Logger.e(this, ex);;
                    } finally {
                        hideProgress();
                    }
                }

            });
        } catch(Exception ex) {
            Logger.e(this, ex);;

            // No callback will run after a failure before or during enqueue, so the progress is
            // hidden here.
            hideProgress();
        }
    }


    //FIXTURE ADAPTER LISTENER
    @Override
    public void onFixtureItemClick(Fixture fixture) {
        if (fixture == null){ return; }

        try {
             //Open New Activity
            Intent intent = new Intent(getActivity(), FixtureActivity.class);
            // FixtureActivity receives the tapped fixture under this extra key.
            intent.putExtra("bm_extra_fixture", fixture);

            startActivity(intent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureStatsClick(Fixture fixture) {
        //Open Stats Modal
        showFixtureStats(fixture);
    }

    @Override
    public void onFixtureBestOddClick(Fixture fixture) {
        handleAddBestOddClicked(fixture);
    }

    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, int position) {

        BooleanResultHandler completionHandler;

        try
        {
            // The click is ignored unless the fixture has a league with an id.
            if(fixture != null && fixture.getLeague() != null && fixture.getLeague().getId() != null)
            {
                completionHandler = new BooleanResultHandler() {
                    @Override
                    public void onCompletion(boolean success) {
                        if(!success) { return; }

                        try
                        {
                            // With reload false, reloadItem calls notifyDataSetChanged, so a
                            // league toggle refreshes every row.
                            reloadItem(position, false);
                        }
                        catch (Exception exc)
                        {
                            Logger.e(this, exc);
                        }
                    }
                };

                toggleUserFavouriteLeague(fixture.getLeague().getId(),true, true, completionHandler);
            }
        }
        catch (Exception exc)
        {
            Logger.e(this, exc);
        }
    }

    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, int position) {

        BooleanResultHandler completionHandler;

        try
        {
            if(fixture != null && fixture.getId() != null)
            {
                completionHandler = new BooleanResultHandler() {
                    @Override
                    public void onCompletion(boolean success) {

                        if(!success) { return; }

                        try
                        {
                            // With reload true, only the row at this position is redrawn.
                            reloadItem(position, true);
                        }
                        catch (Exception exc)
                        {
                            Logger.e(this, exc);
                        }
                    }
                };

                toggleUserFavouriteMatch(fixture.getId(),fixture.getTimestamp(), true, completionHandler);
            }
        }
        catch (Exception exc)
        {
            Logger.e(this, exc);
        }
    }

    @Override
    public void onAddToBetClick(Fixture fixture) {

    }

    @Override
    public void onFixturesBound(int matchesCount) {

    }

    @Override
    public void onFixtureExpanded(Fixture fixture) {

    }


    //MY PRIVATE METHODS
    private void reloadItem(int position, boolean reload) {
        try
        {
            // Does nothing while no list is bound.
            if (mSimilarsAdapter != null) {
                if(reload) {
                    mSimilarsAdapter.notifyItemChanged(position);
                }
                else {
                    mSimilarsAdapter.notifyDataSetChanged();
                }
            }
        }
        catch (Exception exc)
        {
            Logger.e(this, exc);
        }
    }

    private ScrollView getTopScrollView() {
        return null;
    }
}
