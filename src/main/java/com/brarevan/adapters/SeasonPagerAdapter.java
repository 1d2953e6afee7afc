/*
 * Pages one league season into matches, standings and season stats tabs, with titles from string
 * resources. The stats fragment is created once in the constructor and returned every time
 * position 2 is requested, while the other two are created afresh on each getItem call. Shown and
 * hidden callbacks and forced refreshes find the live fragment in the fragment manager by the tag
 * the pager adapter gives each page. They therefore reach only pages the pager has already added
 * and never create one.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.LeagueFragment;
import com.brarevan.fragments.SeasonRankingsFragment;
import com.brarevan.fragments.SeasonStatsFragment;
import com.brarevan.models.League;

import it.xabaras.android.logger.Logger;

public class SeasonPagerAdapter extends FragmentPagerAdapter {

    /**
     * **********************************************************************************
     * FIELDS
     * **********************************************************************************
     */
    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * Page count, also returned as the offscreen limit so all three tabs stay alive.
     */
    private int mNumPages = 3;
    /**
     * Stays -1 until notifyFragmentShown runs.
     */
    private int mLastPosition = -1;
    private League mLeague = null;
    /**
     * A single instance reused for position 2, so getItem hands out the same object each time.
     */
    private SeasonStatsFragment mSeasonStatsFragment = null;

    /**
     * **********************************************************************************
     * CONSTRUCTOR
     * **********************************************************************************
     */
    public SeasonPagerAdapter(Context context, FragmentManager fragmentManager, League league) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
        mLeague = league;

        //prepare season stats fragment
        mSeasonStatsFragment = SeasonStatsFragment.newInstance(league);
    }

    /**
     * **********************************************************************************
     * GETTERS AND SETTERS
     * **********************************************************************************
     */
    public int getPagerOffscreenPageLimit() {
        return mNumPages;
    }


    /**
     * **********************************************************************************
     * OVERRIDDEN
     * **********************************************************************************
     */

    @Override
    public Fragment getItem(int position) {
        BaseFragment item = null;
        switch (position) {
            case 0:
                item = LeagueFragment.newInstance(mLeague);
                break;

            case 1:
                // Standings are built for the league with both extra arguments null.
                item =  SeasonRankingsFragment.newInstance(mLeague, null, null);
                break;

            case 2:
                item = mSeasonStatsFragment;
                break;
        }
        return item;
    }

    @Override
    public int getCount() {
        return mNumPages;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = context.getString(R.string.tab_matches);
                break;

            case 1:
                title = context.getString(R.string.standings_title);
                break;

            case 2:
                title = context.getString(R.string.tab_season_stats);
                break;
        }
        return title;
    }


    /**
     * **********************************************************************************
     * PUBLIC METHODS
     * **********************************************************************************
     */
    public int getCurrentPosition() {
        return mLastPosition;
    }

    public void notifyFragmentShown(ViewPager viewPager, int position) {
        try {
            // Hides the previously shown page before recording the new position; on the first call
            // the -1 is skipped.
            notifyFragmentHidden(viewPager, mLastPosition);
            mLastPosition = position;
            // This matches the tag FragmentPagerAdapter gives a page when item ids equal
            // positions; for a pager with id 42 at position 2 it is "android:switcher:42:2". A
            // page not yet added gives null, and the method returns quietly.
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) return;
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentShown();
                return;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void notifyFragmentHidden(ViewPager viewPager, int position) {
        // Ignores the -1 sentinel.
        if (position < 0) return;
        try {
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) return;
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentHidden();
                return;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void forceFragmentRefreshData(ViewPager viewPager, int position) {
        try {
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) return;
            // Only BaseFragment pages can be told to refresh; other fragments are ignored.
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onForceRefreshData();
                return;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

}
