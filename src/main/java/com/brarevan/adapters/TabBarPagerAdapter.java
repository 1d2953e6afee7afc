/*
 * Supplies the six tab pages of a ViewPager and forwards visibility and refresh events to the page
 * fragments. The pager framework calls getItem, getCount and getPageTitle. The host calls
 * notifyFragmentShown on each page change, which first sends onFragmentHidden to the page stored
 * in mLastPosition and then onFragmentShown to the new page. Page fragments are found by the tag
 * FragmentPagerAdapter gives them, so a page not yet created is skipped without error. A local
 * broadcast receiver for the login/logout action is built at construction and only listens between
 * registerTabBarBroadcasterReceiver and unRegisterTabBarsBroadcasterReceiver.
 */
package com.brarevan.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BMFilterFragment;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.BetsFragment;
import com.brarevan.fragments.FavoritesFragment;
import com.brarevan.fragments.MachineFragment;
import com.brarevan.fragments.MatchesFragment;
import com.brarevan.fragments.PredictionsFragment;

import it.xabaras.android.logger.Logger;

public class TabBarPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fixed page count; getItem and getPageTitle need a case for every index below it.
     */
    private final int mNumPages = 6;
    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * Position of the page last reported as shown. It stays -1 until the first notifyFragmentShown
     * call, which makes that call skip the hide step.
     */
    private int mLastPosition = -1;
    private BroadcastReceiver mTabBarFragmentBroadcastReceiver;

    /**
     * Fragment PagerAdapter::constructor.
     */
    public TabBarPagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        // Built here but not registered. It receives nothing until
        // registerTabBarBroadcasterReceiver runs, and then only intents that match the filter set
        // there.
        mTabBarFragmentBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String action = intent.getAction();
                    switch (action) {
                        case "intent_action_login_logout":
                            refreshMatches();
                            break;
                    }
                } catch (Exception e) {
                    Logger.e(this, e);
                }
            }
        };

        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public Fragment getItem(int pos) {

        // FragmentPagerAdapter calls this only when no fragment with the page's tag exists yet, so
        // each call builds a fresh instance. Indexes outside 0 to 5 return null.
        switch (pos) {
            case 0:
                Fragment matchesFragment = new MatchesFragment();
                return matchesFragment;
            case 1:
                Fragment predictionsFragment = new PredictionsFragment();
                return predictionsFragment;
            case 2:
                Fragment favoritesFragment = new FavoritesFragment();
                return favoritesFragment;
            case 3:
                Fragment filtersFragment = new BMFilterFragment();
                return filtersFragment;
            case 4:
                Fragment machinesFragment = new MachineFragment();
                return machinesFragment;
            case 5:
                Fragment betsFragment = new BetsFragment();
                return betsFragment;
            default:
                break;
        }

        return null;
    }

    @Override
    public int getCount() {
        return mNumPages;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles follow the same order as getItem; any other index gets an empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.title_tab_1);
            case 1:
                return context.getString(R.string.title_tab_predictions);
            case 2:
                return context.getString(R.string.title_tab_favourites);
            case 3:
                return context.getString(R.string.title_tab_filter);
            case 4:
                return context.getString(R.string.title_tab_machine);
            case 5:
                return context.getString(R.string.title_tab_4);
            default:
                break;
        }

        return "";
    }

    /**
     * Returns the page count, six, for a caller that wants every page kept within the offscreen
     * range.
     */
    public int getPagerOffscreenPageLimit() {
        return this.mNumPages;
    }

    public int getCurrentPosition() {
        return this.mLastPosition;
    }

    public void notifyFragmentShown(ViewPager viewPager, int position) {
        try {
            // The hide must go out before mLastPosition is overwritten, or the old page never
            // learns it left the screen. On the first call mLastPosition is -1 and
            // notifyFragmentHidden returns at once.
            this.notifyFragmentHidden(viewPager, this.mLastPosition);
            // Updated even when the new page's fragment is missing below, so the next change will
            // try to hide this position.
            this.mLastPosition = position;

            // This is the tag form FragmentPagerAdapter gives its fragments when the item id
            // equals the position. For example, pager id 42 and page 3 give android:switcher:42:3.
            final String fragmentTag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment == null) {
                return;
            }

            // Only BaseFragment pages take part; other fragment types are ignored.
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentShown();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void notifyFragmentHidden(ViewPager viewPager, int position) {
        // A negative position means no page has been shown yet.
        if (position < 0) {
            return;
        }

        try {
            final String fragmentTag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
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

    /**
     * Asks the page at the given position to reload its data, using the same tag lookup; a page
     * not yet created is skipped.
     */
    public void forceFragmentRefreshData(ViewPager viewPager, int position) {
        try {
            final String fragmentTag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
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
     * Pair this with unRegisterTabBarsBroadcasterReceiver on the same context so the receiver is
     * not left registered. Errors in either call are logged, not thrown.
     */
    protected void registerTabBarBroadcasterReceiver() {
        try {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);

            IntentFilter broadcastFilter = new IntentFilter("intent_action_login_logout");
            broadcastManager.registerReceiver(mTabBarFragmentBroadcastReceiver, broadcastFilter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void unRegisterTabBarsBroadcasterReceiver() {
        try {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.unregisterReceiver(mTabBarFragmentBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void refreshMatches() {
    }
}
