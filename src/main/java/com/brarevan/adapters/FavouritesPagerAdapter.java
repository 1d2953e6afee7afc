/*
 * Supplies the two pages of the favourites screen, fixtures then favourites, to a ViewPager and
 * forwards shown, hidden and refresh events to their fragments. Only fragments that extend
 * BaseFragment receive these callbacks. Each page's fragment is fetched with instantiateItem,
 * which FragmentPagerAdapter takes from the FragmentManager when it already exists instead of
 * calling getItem again.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.FavoritesMatchesFragment;
import com.brarevan.fragments.FavoritesUserFragment;

import it.xabaras.android.logger.Logger;

public class FavouritesPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final int mNumPages = 2;

    /**
     * Position of the page last reported as shown; it starts at 0, the first page.
     */
    private int mLastPosition = 0;


    public FavouritesPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * Builds a new fragment for position 0 or 1 and returns null for any other position.
     */
    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case 0:
                return FavoritesMatchesFragment.newInstance();
            case 1:
                return FavoritesUserFragment.newInstance();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.favourites_fixtures);
            case 1:
                return context.getString(R.string.favourites_favourites);
        }
        return "";
    }

    @Override
    public int getCount() {
        return mNumPages;
    }

    /**
     * Returns the page count, 2.
     */
    public int getPagerOffscreenPageLimit() {
        return mNumPages;
    }

    public int getCurrentPosition() {
        return mLastPosition;
    }

    /**
     * Hides the previously shown page before showing the new one, updating mLastPosition in
     * between. Moving from page 0 to page 1 calls onFragmentHidden on page 0, then onFragmentShown
     * on page 1. Showing the same page again hides and then shows that page.
     */
    public void notifyFragmentShown(ViewPager viewPager, int position) {
        try {
            notifyFragmentHidden(viewPager, mLastPosition);
            mLastPosition = position;

            Object item = instantiateItem(viewPager, position);
            if (item == null) {
                return;
            }

            if(item instanceof BaseFragment) {
                ((BaseFragment) item).onFragmentShown();
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void notifyFragmentHidden(ViewPager viewPager, int position) {
        try {
            // Negative positions are ignored.
            if(position < 0) {
                return;
            }
            Object item = instantiateItem(viewPager, position);
            if (item == null) {
                return;
            }
            if(item instanceof BaseFragment) {
                ((BaseFragment) item).onFragmentHidden();
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Asks the page's fragment to reload through onForceRefreshData without changing
     * mLastPosition.
     */
    public void forceFragmentRefreshData(ViewPager viewPager, int position) {
        try {
            Object item = instantiateItem(viewPager, position);
            if (item == null) {
                return;
            }
            if(item instanceof BaseFragment) {
                ((BaseFragment) item).onForceRefreshData();
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
