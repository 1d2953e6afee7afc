/*
 * Shows the live events of one fixture in a list, or an empty-state text when there are none. The
 * fixture comes from a SharedFixtureViewModel scoped to the host activity, so any screen under
 * that activity that posts a fixture there updates this list. bindLive(Fixture) lets a caller push
 * a fixture directly as well. Each update builds a new FixtureLiveEventAdapter from mFixture and
 * switches between list and empty text by its item count.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.FixtureLiveEventAdapter;
import com.brarevan.models.Fixture;
import com.brarevan.models.SharedFixtureViewModel;

import it.xabaras.android.logger.Logger;

public class FixtureLiveScoreFragment extends BaseFragment {

    @BindView(R.id.live_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_live_empty)
    TextView mTextEmpty;

    private Unbinder unbinder;

    private boolean mFirstView = true;

    private FixtureLiveEventAdapter mAdapter = null;

    private Fixture mFixture = null;

    private static final String ARG_PARAM1 = "param1";

    public FixtureLiveScoreFragment() {

    }

    /**
     * Sets no arguments; the fixture arrives later through the shared view model or bindLive.
     */
    public static FixtureLiveScoreFragment newInstance() {
        FixtureLiveScoreFragment fragment = new FixtureLiveScoreFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fixture_live_score, container, false);

        try {

            unbinder = ButterKnife.bind(this, view);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Scoping the view model to the activity gives this fragment the same instance as
            // other fragments of that activity.
            SharedFixtureViewModel fixtureviewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);

            // Observing with the view's lifecycle owner ends delivery when the view is destroyed;
            // a new view registers again and receives the current value if one is set.
            fixtureviewModel.getFixture().observe(getViewLifecycleOwner(), new Observer<Fixture>() {
                @Override
                public void onChanged(Fixture fixture) {
                    mFixture = fixture;
                    bindLive(true);
                }
            });

        } catch (Exception e) {
            Logger.e(FixtureLiveScoreFragment.this, e);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(FixtureLiveScoreFragment.this, e);
        }

        super.onDestroyView();
    }

    /**
     * Stores the fixture without rebinding; the list changes only on the next bindLive call.
     */
    public void setCurrentFixture(Fixture fixture) {
        mFixture = fixture;
    }

    public void bindLive(Fixture fixture) {
        mFixture = fixture;
        bindLive(true);
    }

    private void setupView()
    {

        try {

            mTextEmpty.setVisibility(View.GONE);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            bindLive(false);

        } catch (Exception e) {
            Logger.e(FixtureLiveScoreFragment.this, e);
        }

    }

    protected void bindLive(boolean updateVisibility)
    {
        try {

            // Built on every call from whatever mFixture holds, even null, and replaces the
            // previous adapter.
            mAdapter = new FixtureLiveEventAdapter(getContext(), mFixture);

            mRecyclerView.setAdapter(mAdapter);

            // With false, the adapter is set but the list and empty-text visibility stay as they
            // were.
            if (!updateVisibility)
                return;

            // An adapter with zero items hides the list and shows the empty text; any other count
            // does the reverse.
            if (mAdapter == null || mAdapter.getItemCount() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                mTextEmpty.setVisibility(View.VISIBLE);
            }
            else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mTextEmpty.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger.e(FixtureLiveScoreFragment.this, e);
        }
    }

}
