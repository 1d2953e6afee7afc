/*
 * Serves a two-tab pager for one bet, matches first and creators second, each built from the same
 * Bet. Callers report page changes through notifyFragmentShown, which tells the previously shown
 * BaseFragment it was hidden, remembers the new position in mLastPosition and tells the new one it
 * is shown. Fragment lookups go through instantiateItem, which returns the fragment already
 * attached for that position or creates one via getItem.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.BetDetailCreatorsFragment;
import com.brarevan.fragments.BetDetailMatchesFragment;
import com.brarevan.models.Bet;

import it.xabaras.android.logger.Logger;

/**
 * Implementation of {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class BetDetailPagerAdapter extends FragmentPagerAdapter {

    private final int mNumPages = 2;
    private final Context context;
    /**
     * -1 means no page has been shown yet; notifyFragmentHidden ignores negative positions, so the
     * first show call hides nothing.
     */
    private int mLastPosition = -1;
    private Bet mBet;

    public BetDetailPagerAdapter(Context context, FragmentManager fm, Bet bet) {
        super(fm);
        this.context = context;
        mBet = bet;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 give null, just as getPageTitle gives an empty title for
        // them.
        switch (position) {
            case 0:
                return BetDetailMatchesFragment.newInstance(mBet);
            case 1:
                return BetDetailCreatorsFragment.newInstance(mBet);
        }

        return null;
    }

    @Override
    public int getCount() {
        return mNumPages;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.tab_prediction_matches);
            case 1:
                return context.getString(R.string.tab_prediction_creators);
        }
        return "";
    }

    /**
     * Equal to the page count, so a pager using it as its offscreen limit keeps both tabs alive.
     */
    public int getPagerOffscreenPageLimit() {
        return mNumPages;
    }

    public int getCurrentPosition() {
        return mLastPosition;
    }

    public void notifyFragmentShown(ViewPager viewPager, int position) {

        try {
            // Hides the old page before mLastPosition is overwritten, since that field is the only
            // record of which page was shown.
            notifyFragmentHidden(viewPager, mLastPosition);

            mLastPosition = position;

            Object fragment = instantiateItem(viewPager, position);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentShown();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    public void notifyFragmentHidden(ViewPager viewPager, int position) {

        if (position < 0) {
            return;
        }

        try {
            Object fragment = instantiateItem(viewPager, position);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentHidden();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    public void forceFragmentRefreshData(ViewPager viewPager, int position) {

        try {
            // Asks the fragment at this position to reload; fragments that are not BaseFragment
            // are left alone.
            Object fragment = instantiateItem(viewPager, position);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onForceRefreshData();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    /**
     * Always looks at position 0 and returns null if that fragment is not a
     * BetDetailMatchesFragment or the lookup throws.
     */
    public BetDetailMatchesFragment getMatchesFragment(ViewPager viewPager) {
        try {
            Object fragment = instantiateItem(viewPager, 0);
            if (fragment == null) {
                return null;
            }

            if (fragment instanceof BetDetailMatchesFragment) {
                return (BetDetailMatchesFragment) fragment;
            }

            return null;
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }
}
