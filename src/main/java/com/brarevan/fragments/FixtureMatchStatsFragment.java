/*
 * Shows a fixture's match statistics in a recycler view, or an empty-state text when the adapter
 * has no rows. A fixture arrives either from the activity-scoped SharedFixtureViewModel observed
 * in onCreateView or through bindMatchStats, and both paths go through bindStats. bindStats builds
 * the adapter once per recycler view and afterwards updates it in place. The adapter reports mode
 * changes back through onModeChanged, which keeps currentMode so that a rebuilt adapter starts in
 * the last mode. Views are bound by ButterKnife in onCreateView and released in onDestroyView.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.FixtureMatchStatsAdapter;
import com.brarevan.models.Fixture;
import com.brarevan.models.SharedFixtureViewModel;

import it.xabaras.android.logger.Logger;

public class FixtureMatchStatsFragment extends BaseFragment implements FixtureMatchStatsAdapter.FixtureMatchStatsAdapterListener {

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.stats_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_stats_empty)
    TextView mTextEmpty;

    private Unbinder unbinder;

    private boolean mFirstView = true;
    /**
     * Stays null until the first bindStats; kept so later fixtures update the existing adapter
     * instead of replacing it.
     */
    private FixtureMatchStatsAdapter mAdapter = null;
    private Fixture mFixture;
    private SharedFixtureViewModel sharedViewModel;
    private FixtureMatchStatsAdapter.FixtureMatchStatsMode currentMode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.total;

    public FixtureMatchStatsFragment() {
    }

    public static FixtureMatchStatsFragment newInstance() {
        return new FixtureMatchStatsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fixture_match_stats, container, false);

        try {
            // Binding has to come first, because every following line dereferences the bound
            // views.
            this.unbinder = ButterKnife.bind(this, view);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setScrollbarFadingEnabled(true);
            // With no item animator, in-place updates from updateMode redraw rows without change
            // animations.
            mRecyclerView.setItemAnimator(null);

            // Obtain the shared ViewModel component scoped to the parent activity
            this.sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);

            // The observer is tied to the view lifecycle, so it is removed with the view and
            // registered again on each onCreateView. A fixture already held by the view model is
            // delivered at once, and null values leave the previous fixture shown.
            this.sharedViewModel.getFixture().observe(getViewLifecycleOwner(), fixture -> {
                if (fixture != null) {
                    this.mFixture = fixture;

                    this.bindStats();
                }
            });
        } catch (Exception e) {
            // Any failure is only logged; the view is still returned, possibly with only part of
            // its setup done.
            Logger.e(this, e);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // If binding failed, unbinder is null and the resulting exception is caught here like
            // any other.
            this.unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    @Override
    public void onModeChanged(FixtureMatchStatsAdapter.FixtureMatchStatsMode mode) {
        try {
            // Selecting the current mode again returns early without touching the adapter.
            if (currentMode == mode) {
                return;
            }

            this.currentMode = mode;

            if (this.mAdapter != null) {
                this.mAdapter.updateMode(this.mFixture, this.currentMode);
            } else {
                // With no adapter yet, bindStats builds one with the new mode, even if mFixture is
                // still null.
                this.bindStats();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindStats() {
        try {
            // A rebuild is also needed after the view is recreated: the new RecyclerView has no
            // adapter, so the old mAdapter no longer matches it.
            if (this.mAdapter == null || this.mRecyclerView.getAdapter() != this.mAdapter) {
                // The period, momentum and live-prediction flags are read only here, when the
                // adapter is built.
                this.mAdapter = new FixtureMatchStatsAdapter(getContext(), this.mFixture, this.currentMode,
                        this.getHasStatsByPeriod(),
                        this.getHasMomentum(),
                        this.getHasLive1x2Predictions(),
                        this);

                this.mRecyclerView.setAdapter(this.mAdapter);
            } else {
                // Momentum data is refreshed before the mode is applied to the same fixture.
                this.mAdapter.updateMomentumData(this.mFixture);
                this.mAdapter.updateMode(this.mFixture, this.currentMode);
            }

            // For example, 0 rows hides the list and shows the empty text, while 3 rows does the
            // reverse.
            boolean result = this.mAdapter.getItemCount() == 0;

            this.mRecyclerView.setVisibility(result ? View.GONE : View.VISIBLE);
            this.mTextEmpty.setVisibility(result ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private boolean getHasStatsByPeriod() {
        try {
            if (this.mFixture != null) {
                return this.mFixture.getHasStatsByPeriod();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    private boolean getHasMomentum() {
        try {
            if (this.mFixture == null) {
                return false;
            }

            // True only when the momentum list exists and has at least one entry.
            return this.mFixture.getMomentumData() != null && !this.mFixture.getMomentumData().isEmpty();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    private boolean getHasLive1x2Predictions() {
        try {
            return this.mFixture != null &&
                    this.mFixture.getLivePredictions() != null &&
                    !this.mFixture.getLivePredictions().isEmpty();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    /**
     * Requires a bound view; otherwise bindStats fails on the recycler view and only logs the
     * error.
     */
    public void bindMatchStats(Fixture fixture) {
        this.mFixture = fixture;

        this.bindStats();
    }
}
