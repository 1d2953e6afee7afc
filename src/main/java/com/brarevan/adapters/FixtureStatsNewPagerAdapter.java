/*
 * Backs a two-tab ViewPager. Tab 0 holds a FixtureStatsNewLastFragment, and tab 1 holds a
 * FixtureStatsNewCompetitionFragment titled with the fixture's league name. FragmentPagerAdapter
 * creates pages through getItem and stores them in the FragmentManager under tags of the form
 * android:switcher:<viewPager id>:<position>. The lookup methods rebuild that tag to reach live
 * fragments. notifyFragmentShown uses mLastPosition to hide the outgoing BaseFragment page before
 * it shows the incoming one, so every page change should pass through it.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.FixtureStatsNewCompetitionFragment;
import com.brarevan.fragments.FixtureStatsNewLastFragment;
import com.brarevan.models.Fixture;

import it.xabaras.android.logger.Logger;

public class FixtureStatsNewPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final FragmentManager fragmentManager;

    /**
     * The fixed page count, also offered as the offscreen page limit. With two pages, a limit of 2
     * lets the ViewPager keep both pages alive.
     */
    private int mNumPages = 2;
    private Fixture mFixture;
    /**
     * The position last reported as shown. It stays -1 until notifyFragmentShown runs, and
     * notifyFragmentHidden treats -1 as no page.
     */
    private int mLastPosition = -1;

    public FixtureStatsNewPagerAdapter(Context context, FragmentManager fragmentManager, Fixture fixture) {
        super(fragmentManager);

        this.fragmentManager = fragmentManager;
        this.context = context;

        this.mFixture = fixture;
    }

    public int getPagerOffscreenPageLimit() {
        return mNumPages;
    }

    /**
     * Returns an empty string when the fixture, its league or the league name is missing or empty,
     * so the second tab title is blank.
     */
    private String getCompetitionName() {
        try {
            if (mFixture == null ||
                    mFixture.getLeague() == null ||
                    mFixture.getLeague().getName() == null ||
                    mFixture.getLeague().getName().isEmpty()) {
                return "";
            }

            return mFixture.getLeague().getName();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return "";
    }

    @Override
    public int getCount() {
        return mNumPages;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment currentFragment = null;

        switch (pos) {
            case 0:
                currentFragment = FixtureStatsNewLastFragment.newInstance();
                break;
            // Any position other than 0 gives the competition fragment. With getCount fixed at 2,
            // that is only position 1.
            default:
                currentFragment = FixtureStatsNewCompetitionFragment.newInstance();
                break;
        }

        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = "";

        switch (position) {
            case 0:
                title = context.getString(R.string.tab_stats_last_10_matches);
                break;
            default:
                title = getCompetitionName();
                break;
        }

        return title;
    }

    public int getCurrentPosition() {
        return mLastPosition;
    }

    /**
     * Hides the previous page before it records and shows the new one, so the first call (with
     * mLastPosition at -1) only shows. Example: moving from page 0 to page 1 calls
     * onFragmentHidden on the last-10 fragment, then onFragmentShown on the competition fragment.
     * Showing the same position again hides and then re-shows that fragment.
     */
    public void notifyFragmentShown(final ViewPager viewPager, final int position) {
        try {
            this.notifyFragmentHidden(viewPager, this.mLastPosition);

            mLastPosition = position;

            // Rebuilds the tag FragmentPagerAdapter gives the fragments it adds. A page not
            // created yet has no fragment and is skipped.
            final String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            final Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onFragmentShown();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void notifyFragmentHidden(final ViewPager viewPager, final int position) {
        if (position < 0) {
            return;
        }

        try {
            final String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            final Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onFragmentHidden();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Finds the fragment already created for page 0. Returns null if the pager has not created it
     * yet or if it has another type. It never creates a fragment.
     */
    public FixtureStatsNewLastFragment getLast10Fragment(final ViewPager viewPager) {
        try {
            final String tag = "android:switcher:" + viewPager.getId() + ":" + 0;
            final Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                return null;
            }

            if (fragment instanceof FixtureStatsNewLastFragment) {
                return (FixtureStatsNewLastFragment) fragment;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return null;
    }

    /**
     * Does the same lookup as getLast10Fragment, for page 1.
     */
    public FixtureStatsNewCompetitionFragment getCompetitionFragment(final ViewPager viewPager) {
        try {
            final String tag = "android:switcher:" + viewPager.getId() + ":" + 1;
            final Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                return null;
            }

            if (fragment instanceof FixtureStatsNewCompetitionFragment) {
                return (FixtureStatsNewCompetitionFragment) fragment;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return null;
    }
}
