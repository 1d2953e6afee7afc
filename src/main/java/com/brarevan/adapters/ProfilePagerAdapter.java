/*
 * Pages a user profile into three tabs: stats, bets and favourites. Each page is built for the
 * user id, the bets page also gets the user object, and tab titles come from string resources. The
 * owner reports page changes through notifyFragmentShown, which first tells the previously shown
 * fragment it is hidden, then records the new position and tells that fragment it is shown.
 * Fragments are reached through instantiateItem, which returns the fragment the pager already
 * holds for that position or creates one through getItem.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.ProfileBetsFragment;
import com.brarevan.fragments.ProfileFavouritesFragment;
import com.brarevan.fragments.ProfileStatsFragmentNew;
import com.brarevan.models.User;

import it.xabaras.android.logger.Logger;

public class ProfilePagerAdapter extends FragmentPagerAdapter {


    private final int mNumPages = 3;
    private final Context context;
    /**
     * A value of -1 means no page has been reported shown yet; only notifyFragmentShown updates
     * it.
     */
    private int mLastPosition = -1;
    private User mUser = null;
    /**
     * The user id goes to all three pages; the User object goes only to the bets page.
     */
    private Long mUserId = null;

    public ProfilePagerAdapter(Context context, FragmentManager fm, User user, Long userId) {
        super(fm);
        this.context = context;
        this.mUser = user;
        this.mUserId = userId;
    }

    /**
     * Equal to the page count, so when used as the offscreen limit it keeps all three tabs alive.
     */
    public int getPagerOffscreenPageLimit(){
        return mNumPages;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment item = null;
        // Positions beyond 2 yield null.
        switch(position){
            case 0:
                item = ProfileStatsFragmentNew.newInstance(mUserId);
                break;

            case 1:
                item = ProfileBetsFragment.newInstance( mUser, mUserId);
                break;

            case 2:
                item = ProfileFavouritesFragment.newInstance(mUserId);
                break;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch(position){
            case 0:
                title = context.getString(R.string.tab_profile_stats);
                break;
            case 1:
                title = context.getString(R.string.tab_profile_predictions);
                break;
            case 2:
                title = context.getString(R.string.tab_profile_favorites);
                break;
        }
        return title;
    }

    public int getCurrentPosition() {
        return mLastPosition;
    }

    public void notifyFragmentShown(ViewPager pager, int position) {
        try {
            // Order matters here: the old position is read before it is overwritten. Switching
            // from 0 to 2 hides page 0 and then shows page 2. On the first call, the stored -1
            // makes the hide a no-op.
            notifyFragmentHidden(pager, mLastPosition);
            mLastPosition = position;
            Object fragment = instantiateItem(pager, position);
            if (fragment == null) return;
            // Fragments that are not a BaseFragment get no callback.
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentShown();
                return;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void notifyFragmentHidden(ViewPager pager, int position) {
        // Skips the -1 sentinel.
        if (position < 0) return;
        try {
            Object fragment = instantiateItem(pager, position);
            if (fragment == null) return;
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentHidden();
                return;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void forceFragmentRefreshData(ViewPager pager, int position) {
        try {
            Object fragment = instantiateItem(pager, position);
            if (fragment == null) return;
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onForceRefreshData();
                return;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public ProfileStatsFragmentNew getProfileFragment(ViewPager pager) {
        try {
            // The stats page is fixed at position 0, matching getItem. Returns null if a fragment
            // of another type is found there.
            Object fragment = instantiateItem(pager, 0);
            if (fragment == null) return null;
            if (fragment instanceof ProfileStatsFragmentNew) {
                return (ProfileStatsFragmentNew)fragment;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;

    }

    public ProfileFavouritesFragment getFavouritesFragment(ViewPager pager) {
        try {
            // The favourites page is fixed at position 2, matching getItem.
            Object fragment = instantiateItem(pager, 2);
            if (fragment == null) return null;
            if (fragment instanceof ProfileFavouritesFragment) {
                return (ProfileFavouritesFragment)fragment;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;

    }


    @Override
    public int getCount() {
        return mNumPages;
    }
}
