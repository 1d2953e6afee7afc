/*
 * Shows a league's seasonal data as tabbed pages. onCreate reads a Country and a League from the
 * intent extras and closes the activity when either is missing. It then configures the navigation
 * bar and hands the League to a pager adapter whose pages are linked to a tab strip. Each page
 * change is reported to the adapter through notifyFragmentShown, and the first page is reported by
 * a delayed post. The title is the upper-cased league name, optionally followed by a season name
 * that setSeasonName can replace later, and failures at each step are logged and swallowed rather
 * than crashing.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.SeasonPagerAdapter;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.LeagueHelper;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Locale;

public class SeasonActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener {
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    // Instance members
    private Country mCountry = null;
    /**
     * Set only from intent extras. Both this and mCountry must be non-null for onCreate to get
     * past its check.
     */
    private League mLeague = null;
    private SeasonPagerAdapter mAdapter = null;


    // Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_season);
            // Must follow setContentView so the annotated fields above can be found in the
            // inflated layout.
            ButterKnife.bind(this);

            // Parse incoming intent
            handleIntent(getIntent());

            // Check valid intent information
            if (mCountry == null || mLeague == null) {
                // finish only schedules closing, so the return is what stops setupView and
                // bindCountry from running with null data.
                finish();
                return;
            }

            // Common UI setup
            setupView();

            // Bind data
            bindCountry();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not only the first, so returning from another screen asks the
        // AdManager singleton again.
        AdManager.getInstance().showInterstitialAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Private methods
    private void setupView() {
        try {
            // Navigation bar setup
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setCartVisibility(View.VISIBLE);
            if (mLeague != null) {
                // With no season name the title is just the upper-cased league name. Otherwise
                // both are joined by a space, so name "Liga" and season "Spring" give "LIGA
                // Spring".
                if (!AppUtils.hasValue(mLeague.getCurrentSeasonName())) {
                    mNavSearchBar.setTitle(AppUtils.getSafeString(mLeague.getName()).toUpperCase());
                } else {
                    mNavSearchBar.setTitle(String.format(Locale.getDefault(),
                                                         "%s %s",
                                                         AppUtils.getSafeString(mLeague.getName()).toUpperCase(),
                                                         AppUtils.getSafeString(mLeague.getCurrentSeasonName())));
                }
            }

            // Setup fragments
            mAdapter = new SeasonPagerAdapter(SeasonActivity.this, getSupportFragmentManager(), mLeague);
            viewPager.setAdapter(mAdapter);
            // The adapter decides how many neighbouring pages stay alive instead of the pager's
            // default.
            viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                @Override
                public void onPageSelected(int position) {
                    try {
                        if (mAdapter != null)
                            mAdapter.notifyFragmentShown(viewPager, position);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) { }
            });

            // setupWithViewPager builds the tabs from the adapter's pages and keeps tab and page
            // selection in step, so a tab tap also changes the page and triggers onPageSelected.
            mTabLayout.setupWithViewPager(viewPager);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Forwards the index to the onTabChanged hook, which does nothing in this
                    // class.
                    onTabChanged(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    
                }
            });


            // onPageSelected is not raised for the page shown at start, so page 0 is reported
            // separately after 650 ms. The Handler is created on the main thread and posts back to
            // it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyFragmentShown(viewPager, 0);
                }
            }, 650);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void handleIntent(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Without extras the fields stay null, so onCreate's check also calls finish.
            if (bundle == null) {
                finish();
                return;
            }

            if (bundle.containsKey("bm_extra_country")) {
                Serializable serializable = bundle.getSerializable("bm_extra_country");
                if (serializable != null) {
                    // A value of another type is ignored and leaves the field null, which makes
                    // onCreate close the activity.
                    if (serializable instanceof Country) {
                        mCountry = (Country)serializable;
                    }
                }
            }

            if (bundle.containsKey("bm_extra_league")) {
                Serializable serializable = bundle.getSerializable("bm_extra_league");
                if (serializable != null) {
                    if (serializable instanceof League) {
                        mLeague = (League)serializable;
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void goBack() {
        try {
            finish();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    private void bindCountry() {
        try {
            // Only the league is used here. Its logo URL comes from LeagueHelper.
            if (mLeague == null)
                return;

            // Set league logo
            String logo = LeagueHelper.getLeagueLogoUrl(mLeague);
            // CENTER_INSIDE scales the logo to fit the title image without cropping.
            mNavSearchBar.setTitleImage(logo, ImageView.ScaleType.CENTER_INSIDE);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // Setter
    public void setSeasonName(String seasonName) {
        // Rebuilds the title from the league name and the given season name, using the same rule
        // as setupView. Nothing changes while mLeague is null.
        try {
            if (mLeague != null) {
                if (!AppUtils.hasValue(seasonName)) {
                    mNavSearchBar.setTitle(AppUtils.getSafeString(mLeague.getName()).toUpperCase());
                } else {
                    mNavSearchBar.setTitle(String.format(Locale.getDefault(),
                            "%s %s",
                            AppUtils.getSafeString(mLeague.getName()).toUpperCase(),
                            AppUtils.getSafeString(seasonName)));
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    // NavigationSearchBar.NavigationBarClickListener implementation
    @Override
    public void onNavigationDrawerItemClick() {

    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onBackClick() {
        // The back button in the navigation bar closes this activity.
        goBack();
    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onFavoriteClick(boolean isActive) {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onFAQClick() {

    }

    /**
     * Called with the tab index on every tab selection. It is empty here, so subclasses can
     * override it to react.
     */
    protected void onTabChanged(int index) {

    }
}
