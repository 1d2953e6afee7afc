/*
 * Supplies the two trend tabs of a ViewPager, top trends and all trends, each built from the same
 * TrendsRequest. It forwards shown, hidden and refresh events to BaseFragment pages. It gets a
 * page through instantiateItem, which returns the fragment already held for that position or
 * creates it through getItem. mLastPosition starts at 0, so the first notifyFragmentShown sends a
 * hide to page 0 before showing the requested page.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.TrendsAllFragment;
import com.brarevan.fragments.TrendsTopFragment;
import com.brarevan.models.TrendsRequest;

import it.xabaras.android.logger.Logger;

public class TrendsPagerAdapter extends FragmentPagerAdapter {

    private final int mNumPages = 2;
    private final Context context;
    private int mLastPosition = 0;
    /**
     * Passed unchanged to both page fragments when they are created.
     */
    private TrendsRequest mRequest;

    public TrendsPagerAdapter(Context context, TrendsRequest request, FragmentManager fm) {
        super(fm);

        this.context = context;
        mRequest = request;
    }

    @Override
    public Fragment getItem(int pos) {

        // Positions beyond 1 return null.
        switch (pos) {

            case 0:
                return TrendsTopFragment.newInstance(mRequest);

            case 1:
                return TrendsAllFragment.newInstance(mRequest);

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

        switch (position) {

            case 0:
                return context.getString(R.string.vip_trends_top_trends);

            case 1:
                return context.getString(R.string.vip_trends_all_trends);

            default:
                break;
        }

        return "";
    }

    public int getPagerOffscreenPageLimit() {
        return this.mNumPages;
    }

    public int getCurrentPosition() {
        return this.mLastPosition;
    }

    public void notifyFragmentShown(ViewPager viewPager, int position) {
        try {
            // Hide the old page before recording the new one. On the first call this hides page 0,
            // even when page 0 is then shown.
            this.notifyFragmentHidden(viewPager, this.mLastPosition);
            this.mLastPosition = position;

            // Unlike a tag lookup, this may create the fragment, so a page not yet built is
            // created rather than skipped.
            Object fragment = this.instantiateItem(viewPager, position);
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
            Object fragment = this.instantiateItem(viewPager, position);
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
     * Refresh works the same way, creating the page first if needed.
     */
    public void forceFragmentRefreshData(ViewPager viewPager, int position) {
        try {
            Object fragment = this.instantiateItem(viewPager, position);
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
}
