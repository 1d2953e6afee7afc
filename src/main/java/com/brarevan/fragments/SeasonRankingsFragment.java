/*
 * Shows a league's current-season standings as tabbed pages. The factory packs the league and two
 * optional team ids into the arguments, and onCreate unpacks them. onCreateView binds the views
 * and starts an asynchronous download. When that request answers or fails, setupView builds a
 * StandingsPagerAdapter over the shared mStandings list and wires the ViewPager and TabLayout to
 * it, so the pager only exists once the request has returned. The adapter is told which page is
 * shown on every page change, and once for page 0 after a delay.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.StandingsPagerAdapter;
import com.brarevan.models.League;
import com.brarevan.models.StandingResponse;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeasonRankingsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private League mLeague;
    private StandingsPagerAdapter mAdapter = null;
    /**
     * After onCreate these hold -1 rather than null when no team was given, because the factory
     * stores -1 for a null id.
     */
    private Long mTeam1Id = null;
    private Long mTeam2Id = null;
    /**
     * Filled only by the download callback and handed by reference to the pager adapter; it is
     * emptied before each new download.
     */
    private ArrayList<StandingResponse> mStandings = new ArrayList<>();
    private Unbinder unbinder;

    public SeasonRankingsFragment() {
    }

    public static SeasonRankingsFragment newInstance(League league, Long team1Id, Long team2Id) {
        SeasonRankingsFragment fragment = new SeasonRankingsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, league);
        // A Bundle long cannot be null, so a missing id is encoded as -1; for example
        // newInstance(league, null, 7L) stores -1 and 7.
        args.putLong(ARG_PARAM2, team1Id != null ? team1Id : -1);
        args.putLong(ARG_PARAM3, team2Id != null ? team2Id : -1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Object tempObject = getArguments().getSerializable(ARG_PARAM1);
            if (tempObject != null && tempObject instanceof League) {
                mLeague = (League) tempObject;
            }
            // getLong returns a primitive that is boxed into the Long field, so these are not null
            // here; a key that is absent would read as 0.
            mTeam1Id = getArguments().getLong(ARG_PARAM2);
            mTeam2Id = getArguments().getLong(ARG_PARAM3);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season_rankings, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);

            // mStandings is cleared before this download so a recreated view starts empty.
            mStandings.clear();
            downloadStandings();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Clears the ButterKnife-bound view fields before the base class tears the view down.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    private void setupView() {
        try {
            mAdapter = new StandingsPagerAdapter(getContext(), getChildFragmentManager(), mStandings, mLeague, true, mTeam1Id, mTeam2Id);
            viewPager.setAdapter(mAdapter);
            // The adapter decides how many neighbouring pages stay alive.
            viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        if (mAdapter != null) {
                            // Each page change reports the newly selected position to the adapter.
                            mAdapter.notifyFragmentShown(viewPager, position);
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mTabLayout.setupWithViewPager(viewPager);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // onPageSelected is not raised for the page shown when the adapter is first set, so
            // page 0 is reported separately, 650 ms later, through a Handler on the thread that
            // built the pager.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyFragmentShown(viewPager, 0);
                }
            }, 650);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void downloadStandings() {
        try {
            // Without a connection the method returns before setupView runs, so the pager gets no
            // adapter and no tabs appear.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            showProgress();

            // The stage filter is only applied when a team is given
            Long mStageId = mTeam1Id != -1 ? mLeague.getCurrentStageId() : null;
            // Example: an mTeam1Id of -1 passes a null stage id, so the whole current season is
            // requested; any other id adds the league's current stage id to the request.
            Call<List<StandingResponse>> call = RetrofitUtils.getService().getStandings(mLeague.getCurrentSeasonId(), mStageId);
            call.enqueue(new Callback<List<StandingResponse>>() {
                @Override
                public void onResponse(Call<List<StandingResponse>> call, Response<List<StandingResponse>> response) {
                    try {
                        // handleError reports whether the response is an error; only a non-error
                        // body is appended to mStandings.
                        boolean isError = RetrofitUtils.handleError(getActivity(), response, null, false);
                        if (!isError) {
                            mStandings.addAll(response.body());
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // Both callbacks build the pager in finally, so it also appears after an
                        // error or exception, holding whatever mStandings contains, which is empty
                        // after the clear in onCreateView.
                        setupView();
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<StandingResponse>> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        setupView();
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            // If building or enqueuing the request throws, progress is hidden and the pager is
            // never set up.
            hideProgress();
        }
    }
}
