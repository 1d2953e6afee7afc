/*
 * Hosts a tabbed pager of favourite pages under a navigation bar that opens the drawer. setupView
 * creates a FavouritesPagerAdapter on the child fragment manager and keeps the adapter's chosen
 * number of pages alive offscreen. It also tells the adapter which page is visible whenever the
 * user switches pages. onFragmentShown repeats that notice for the current page when this fragment
 * is shown.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.adapters.FavouritesPagerAdapter;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

/**
 * Listens to the navigation bar; only the drawer and back callbacks do anything.
 */
public class FavoritesFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabFavourites)
    TabLayout mTabLayout;

    private Unbinder unbinder;
    
    private FavouritesPagerAdapter mAdapter = null;
    
    private boolean mFirstView = true;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getString(R.string.favourites_favourites);
    }
    
    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public FavoritesFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);

        try {

            // Binding must come before setupView, which uses all three bound views.
            unbinder = ButterKnife.bind(this, view);

            setupView();

        } catch (Exception e) {
            Logger.e(FavoritesFragment.this, e);
        }

        return view;
    }

    @Override
    public void onDestroyView() {

        try {
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(FavoritesFragment.this, e);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {

        AnalyticsUtils.trackScreenView(this.getActivity(), this.getClass().getSimpleName());

        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();
    }
    
    @Override
    public void onFragmentShown()
    {
        try {

            // mAdapter stays null until setupView has run, and a negative value from
            // getCurrentPosition skips the notice.
            if (mAdapter == null)
                return;

            int currentPosition = mAdapter.getCurrentPosition();

            if (currentPosition < 0)
                return;

            mAdapter.notifyFragmentShown(viewPager, currentPosition);

        } catch (Exception e) {
            Logger.e(FavoritesFragment.this, e);
        }

    }

    private void setupView()
    {
        try {

            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            // Every optional button set here is hidden, so the bar shows the title plus whatever
            // it shows by default.
            mNavSearchBar.setBackButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.INVISIBLE);
            mNavSearchBar.setCustomButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            // Using the child fragment manager ties the page fragments to this fragment's
            // lifecycle instead of the activity's.
            mAdapter =  new FavouritesPagerAdapter(getContext(), getChildFragmentManager());
            viewPager.setAdapter(mAdapter);
            // Pages within this limit of the current one are kept alive instead of being destroyed
            // when swiped away.
            viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());
            
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {

                    try {

                        if (mAdapter == null)
                            return;

                        // Runs for every page the user settles on, whether reached by swipe or by
                        // tab tap.
                        mAdapter.notifyFragmentShown(viewPager, position);

                    } catch (Exception e) {
                        Logger.e(this, e);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Builds the tabs from the adapter's page titles and keeps tab and page selection in
            // step both ways.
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

        } catch (Exception ex) {

        }

    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onFavoriteClick(boolean isFilterMatchesMode) {

    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFAQClick() {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onCustomClick() {

    }
}
