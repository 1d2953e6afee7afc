/*
 * A fragment that shows a TabLayout over a ViewPager of fixture statistics pages. onCreateView
 * binds the views and observes the fixture in an activity-scoped SharedFixtureViewModel. The first
 * non-null fixture builds the pager adapter and tabs. Later fixtures are passed to the last-10
 * page and the competition page through the adapter. mCreationDone selects between these two
 * paths. onDestroyView resets it, so a recreated view builds a new pager.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.FixtureStatsNewPagerAdapter;
import com.brarevan.models.Fixture;
import com.brarevan.models.SharedFixtureViewModel;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

public class FixtureStatsNewFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private boolean mFirstView = true;
    /**
     * Set to true only at the end of a setupViewPager call that did not throw. The fixture
     * observer reads it to choose between building the pager and updating its pages.
     */
    private boolean mCreationDone = false;
    private Unbinder unbinder;
    /**
     * Stays null until setupViewPager runs. While it is null, both page getters return null and
     * the bind methods do nothing.
     */
    private FixtureStatsNewPagerAdapter mPagerAdapter = null;

    public static FixtureStatsNewFragment newInstance() {
        FixtureStatsNewFragment fragment = new FixtureStatsNewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views are bound before setupView() and before the observer is registered, because
        // the observer callback uses viewPager.
        View view = inflater.inflate(R.layout.fragment_fixture_stats_new, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();

            // Because the ViewModel is scoped to the activity, this fragment shares the fixture
            // LiveData with other fragments of the same activity.
            SharedFixtureViewModel viewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);
            // Registering with the view lifecycle owner ties the observer to this view instance,
            // so it stops receiving updates once the view is destroyed.
            viewModel.getFixture().observe(getViewLifecycleOwner(), fixture -> {
                if (fixture == null) return;

                // Posting runs the work on a later pass of the main thread's message queue rather
                // than inside the LiveData callback. Each emission queues its own task.
                viewPager.post(() -> {
                    if(!mCreationDone) {
                        setupViewPager(fixture);
                    } else {
                        // Both pages are updated on every later fixture. A page whose fragment the
                        // adapter cannot return is skipped.
                        bindLas10(fixture);
                        bindLasCompetition(fixture);
                    }
                });
            });
        } catch (Exception ex) {
            // Any failure during binding or observer setup is only logged, and the view is still
            // returned, possibly without bound fields or an observer.
            Logger.e(this, ex);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // If onCreateView failed before ButterKnife.bind returned, unbinder is still null
            // here; the resulting exception is caught and logged, and teardown continues.
            unbinder.unbind();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        // Resetting the flag makes the next fixture delivered to a recreated view run
        // setupViewPager again instead of updating pages of the old pager.
        mCreationDone = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentShown() {

    }

    private void setupView() {

    }

    /**
     * Pushes the fixture into the last-10 page when the adapter can supply that fragment. Errors
     * are logged, not rethrown.
     */
    private void bindLas10(Fixture fixture) {
        try {
            FixtureStatsNewLastFragment fragment = getLas10Fragment();
            if(fragment != null) {
                fragment.setFixtureAndStats(fixture);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void bindLasCompetition(Fixture fixture) {
        try {
            FixtureStatsNewCompetitionFragment fragment = getCompetitionFragment();
            if(fragment != null) {
                fragment.setFixtureAndStats(fixture);
            }
        } catch(Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns null when no adapter exists yet or when the lookup throws, so callers must check the
     * result for null.
     */
    public FixtureStatsNewLastFragment getLas10Fragment() {
        try {
            if(mPagerAdapter == null) return null;
            return mPagerAdapter.getLast10Fragment(viewPager);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    public FixtureStatsNewCompetitionFragment getCompetitionFragment() {
        try {
            if(mPagerAdapter == null) return null;
            return mPagerAdapter.getCompetitionFragment(viewPager);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Builds the adapter with the child fragment manager, so the pages are children of this
     * fragment. It then connects the listeners and tabs, and sets mCreationDone last.
     */
    private void setupViewPager(Fixture fixture) {
        try {
            mPagerAdapter = new FixtureStatsNewPagerAdapter(getContext(), getChildFragmentManager(), fixture);
            viewPager.setAdapter(mPagerAdapter);
            // Keeps one page on each side of the current page alive, so with the last-10 and
            // competition pages both can remain created at once.
            viewPager.setOffscreenPageLimit(1);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    try {
                        if(mPagerAdapter != null) {
                            // onPageScrolled fires repeatedly while the pager moves, so
                            // notifyFragmentShown can be called many times for the same position
                            // i.
                            mPagerAdapter.notifyFragmentShown(viewPager, i);
                        }
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // setupWithViewPager builds the tabs from the adapter, so it must run after
            // setAdapter.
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
            // If any earlier step throws, this line is skipped and the flag stays false, so the
            // next fixture emission tries the setup again.
            mCreationDone = true;
        } catch(Exception ex) {
            Logger.e(this, ex);
        }
    }
}
