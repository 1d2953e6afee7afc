/*
 * Opens a trends result screen for the TrendsRequest carried in the launching intent. onCreate
 * binds the views, reads the request in handleIntent, then builds the pager in setupView; that
 * order matters because the pager adapter is built from the stored request. The navigation bar is
 * reduced to a back button and a title, and tabs are driven by the pager. onResume records a
 * screen view and adds a banner, and onPause removes the banner.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.TrendsPagerAdapter;
import com.brarevan.models.TrendsRequest;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

public class TrendsResultsActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener {

    @BindView (R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView (R.id.tabTrends)
    TabLayout mTabLayout;

    @BindView (R.id.viewPager)
    ViewPager viewPager;

    private TrendsPagerAdapter mAdapter;
    private TrendsRequest mTrendsRequest;

    /**
     * Both fields start null; mTrendsRequest stays null unless handleIntent finds a usable extra.
     */
    public TrendsResultsActivity() {
        mAdapter = null;
        mTrendsRequest = null;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_trends_results);
            ButterKnife.bind(this);
            handleIntent(getIntent());

            // finish() only asks the system to close the activity and does not leave this method,
            // so setupView below still runs with whatever mTrendsRequest holds.
            if (mTrendsRequest == null) {
                finish();
            }

            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns quietly when there are no extras, the "bm_extra_trends_request" key is absent, or
     * the value is another Serializable type; in each case mTrendsRequest keeps its previous
     * value.
     */
    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }

            Serializable serializable = extras.getSerializable("bm_extra_trends_request");
            if (serializable == null) {
                return;
            }

            if (serializable instanceof TrendsRequest) {
                mTrendsRequest = (TrendsRequest) serializable;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides search, filter and menu on the navigation bar and shows only back, so onBackClick is
     * the only callback with work to do.
     */
    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getString(R.string.menu_item_trends).toUpperCase());

            // Setup the view pager
            mAdapter = new TrendsPagerAdapter(this, mTrendsRequest, getSupportFragmentManager());
            viewPager.setAdapter(mAdapter);
            // The adapter decides how many neighbouring pages stay alive off screen.
            viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
                public void onPageScrollStateChanged(int state) { }

                // Tells the adapter which page became visible, so the matching fragment can react;
                // the null check covers a callback arriving before the adapter field is set.
                public void onPageSelected(int position) {
                    try {
                        if (mAdapter != null) {
                            mAdapter.notifyFragmentShown(viewPager, position);
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
            // Builds the tabs from the pager's adapter, so it must come after setAdapter; tab taps
            // and swipes then stay in sync.
            mTabLayout.setupWithViewPager(viewPager);

            // Every callback is empty; the listener adds no behaviour beyond what
            // setupWithViewPager already wires.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                public void onTabSelected(TabLayout.Tab tab) { }
                public void onTabUnselected(TabLayout.Tab tab) { }
                public void onTabReselected(TabLayout.Tab tab) { }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The simple class name, "TrendsResultsActivity", is used as the tracked screen name.
            AnalyticsUtils.trackScreenView(this, getClass().getSimpleName());
            addBannerPlacementView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onPause() {
        // Removes the banner before super.onPause, mirroring onResume, which adds it after
        // super.onResume.
        removeBannerPlacementView();
        super.onPause();
    }

    private void handleCloseActivity() {
        try {
            finish();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Back on the navigation bar closes this screen through handleCloseActivity.
     */
    @Override
    public void onBackClick() {
        handleCloseActivity();
    }

    // region Nav bar callbacks
    @Override
    public void onNavigationDrawerItemClick() { }

    /**
     * Left empty like the other navigation callbacks here, because setupView shows only the back
     * button on this screen.
     */
    @Override
    public void onCalendarClick() { }

    @Override
    public void onFilterItemClick() { }

    @Override
    public void onCustomClick() { }

    @Override
    public void onFavoriteClick(boolean isFavorite) { }

    @Override
    public void onFAQClick() { }
    // endregion
}
