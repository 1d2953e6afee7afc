/*
 * Supplies five onboarding step pages to a ViewPager. Each page is a step fragment that is told
 * its own index and the total count and is wired to the same listener. The adapter also records
 * which page the pager last made primary, so callers can read the current step.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarevan.fragments.OnBoardingStepFragment;

public class OnBoardingPagerAdapter extends FragmentPagerAdapter {

    /**
     * The page total is also passed to every step fragment as the step count, so changing it needs
     * a matching case in getItem.
     */
    private final int mNumPages = 5;
    private final Context context;
    /**
     * Stays -1 until the pager first calls setPrimaryItem.
     */
    private int mLastPosition = -1;
    private OnBoardingPagerAdapterListener mListener;

    public OnBoardingPagerAdapter(Context context, FragmentManager fm, OnBoardingPagerAdapterListener listener) {
        super(fm);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        OnBoardingStepFragment fragment = null;
        // Positions outside 0..4 match no case and return null.
        switch (position) {
            case 0:
                fragment = OnBoardingStepFragment.newInstance(0, mNumPages);
                fragment.setListener(mListener);
                break;
            case 1:
                fragment = OnBoardingStepFragment.newInstance(1, mNumPages);
                fragment.setListener(mListener);
                break;
            case 2:
                fragment = OnBoardingStepFragment.newInstance(2, mNumPages);
                fragment.setListener(mListener);
                break;
            case 3:
                fragment = OnBoardingStepFragment.newInstance(3, mNumPages);
                fragment.setListener(mListener);
                break;
            case 4:
                fragment = OnBoardingStepFragment.newInstance(4, mNumPages);
                fragment.setListener(mListener);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets an empty title.
        String title = "";
        return title;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this each time it sets the primary page, so the field follows the
        // visible step.
        mLastPosition = position;
    }

    public int getCurrentPosition() {
        return mLastPosition;
    }

    @Override
    public int getCount() {
        return mNumPages;
    }

    /**
     * Returns the page count, so a pager that uses this as its offscreen limit keeps every step
     * alive.
     */
    public int getPagerOffscreenPageLimit(){
        return mNumPages;
    }

    /**
     * Callbacks handed through to each step fragment.
     */
    public interface OnBoardingPagerAdapterListener {
        public void onSkipClicked();
        public void onNextStepClicked(int currStep);
    }

}
