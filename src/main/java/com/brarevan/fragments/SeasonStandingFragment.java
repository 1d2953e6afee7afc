/*
 * Shows one prepared standings list in a vertical RecyclerView, without any network call.
 * Everything it needs arrives through the arguments: the factory packs the league, two optional
 * team ids, a type string and the list. getArgumentsValues restores them in onCreate, and
 * onCreateView binds the view and hands them all to a StandingsAdapter.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.StandingsAdapter;
import com.brarevan.models.League;
import com.brarevan.models.StandingResponse;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;

public class SeasonStandingFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    @BindView(R.id.standings_recycler_view)
    RecyclerView mRecyclerView;

    private League mLeague = null;
    private StandingsAdapter mAdapter = null;
    private Unbinder unbinder;
    private boolean firstView = true;
    private Long mTeam1Id = null;
    private Long mTeam2Id = null;
    /**
     * Defaults to overall, but getArgumentsValues overwrites it with whatever was stored,
     * including null when newInstance received a null type.
     */
    private String mType = "overall";
    /**
     * Replaced by the list restored from the arguments; it stays empty if that entry is missing or
     * is not an ArrayList.
     */
    private ArrayList<StandingResponse> mStandings = new ArrayList<>();

    public SeasonStandingFragment() {

    }

    public static SeasonStandingFragment newInstance(ArrayList<StandingResponse> standings, League league, Long team1Id, Long team2Id, String type) {
        SeasonStandingFragment fragment = new SeasonStandingFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, league);
        // A null team id is stored as -1 because a Bundle long cannot be null.
        args.putLong(ARG_PARAM2, team1Id != null ? team1Id : -1);
        args.putLong(ARG_PARAM3, team2Id != null ? team2Id : -1);
        args.putString(ARG_PARAM4, type);
        // The list goes into the Bundle as a Serializable, so for the arguments to be saved each
        // StandingResponse in it must be serializable too.
        args.putSerializable(ARG_PARAM5, standings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            Object tempObject = getArguments().getSerializable(ARG_PARAM1);
            if (tempObject != null && tempObject instanceof League) {
                mLeague = (League) tempObject;
            }

            mTeam1Id = getArguments().getLong(ARG_PARAM2);
            mTeam2Id = getArguments().getLong(ARG_PARAM3);
            mType = getArguments().getString(ARG_PARAM4);
            tempObject = getArguments().getSerializable(ARG_PARAM5);
            // Only the container type can be checked here; the element type is taken on trust by
            // the unchecked cast.
            if (tempObject != null && tempObject instanceof ArrayList) {
                mStandings = (ArrayList<StandingResponse>) tempObject;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season_standing, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);

            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    private void setupView() {
        try {
            // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's items
            // change.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);
            // The adapter receives the team ids and type string, and the list is passed by
            // reference.
            mAdapter = new StandingsAdapter(getActivity(), mStandings, mTeam1Id, mTeam2Id, mType);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
