/*
 * Serves a four-tab pager of bet lists (best users, most played, favourites, winning) that all
 * share one singleBets filter. Page changes go through notifyFragmentShown, which hides the page
 * recorded in mLastPosition, stores the new position and hands the current filter value to the new
 * page. setSingleBets changes the filter and pushes it at once to the page now shown; other pages
 * get it the next time they are shown.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.BetsBestUsersFragment;
import com.brarevan.fragments.BetsFavouritesFragment;
import com.brarevan.fragments.BetsMostPlayedFragment;
import com.brarevan.fragments.BetsWinningFragment;

import it.xabaras.android.logger.Logger;

public class BetsPagerAdapter extends FragmentPagerAdapter {

    private final int mNumPages = 4;
    private final Context context;
    private int mLastPosition = -1;
    /**
     * Passed to each page when it is created and again whenever it is shown or refreshed, so pages
     * built before a change still receive the current value.
     */
    private boolean singleBets;

    public BetsPagerAdapter(Context context, boolean singleBets, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.singleBets = singleBets;
    }

    public void setSingleBets(boolean singleBets, ViewPager viewPager) {
        this.singleBets = singleBets;

        // Only the current page is refreshed here.
        forceFragmentRefreshData(viewPager, getCurrentPosition());
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 give null; the order here must match the titles in
        // getPageTitle.
        switch (position) {
            case 0:
                return BetsBestUsersFragment.newInstance(singleBets);
            case 1:
                return BetsMostPlayedFragment.newInstance(singleBets);
            case 2:
                return BetsFavouritesFragment.newInstance(singleBets);
            case 3:
                return BetsWinningFragment.newInstance(singleBets);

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
                return context.getString(R.string.bets_filter_button_best_users);
            case 1:
                return context.getString(R.string.bets_filter_button_most_played);
            case 2:
                return context.getString(R.string.bets_filter_button_favourites);
            case 3:
                return context.getString(R.string.bets_filter_button_winning);
        }
        return "";
    }

    public int getPagerOffscreenPageLimit() {
        // Equal to the page count, so a pager using it as its offscreen limit keeps all four tabs
        // alive.
        return mNumPages;
    }

    public int getCurrentPosition() {
        return mLastPosition;
    }

    public void notifyFragmentShown(ViewPager viewPager, int position) {

        try {
            // The previous page is hidden before mLastPosition changes, so the hide goes to the
            // page shown before this call.
            notifyFragmentHidden(viewPager, mLastPosition);

            mLastPosition = position;

            Object fragment = instantiateItem(viewPager, position);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentShownWithNewValue(singleBets);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    public void notifyFragmentHidden(ViewPager viewPager, int position) {

        // mLastPosition is -1 before any page has been shown, so the first show call has nothing
        // to hide.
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
            Object fragment = instantiateItem(viewPager, position);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onForceRefreshDataWithNewValue(singleBets);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }
}
