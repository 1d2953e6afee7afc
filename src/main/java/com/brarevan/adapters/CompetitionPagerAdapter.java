/*
 * Supplies the two tabs of a competition screen, a fixtures page and a ranking page, both built
 * from the competition and participation passed to the constructor. It also relays visibility to
 * the pages. notifyFragmentShown() tells the page last shown that it is hidden, records the new
 * position, and then tells the new page that it is shown. forceFragmentRefreshData() asks one page
 * to reload. Only pages that extend BaseFragment receive these calls.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.CompetitionFixturesFragment;
import com.brarevan.fragments.CompetitionRankingFragment;
import com.brarevan.models.Competition;
import com.brarevan.models.CompetitionParticipation;

import it.xabaras.android.logger.Logger;

public class CompetitionPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    /**
     * Page count; getItem() and getPageTitle() handle only positions 0 and 1.
     */
    private final int mNumPages = 2;
    private Competition mCompetition = null;
    private CompetitionParticipation mCompetitionParticipation = null;
    /**
     * Position of the page last reported as shown; -1 until notifyFragmentShown() first runs.
     */
    private int mLastPosition = -1;

    public CompetitionPagerAdapter(Context context, FragmentManager fm, Competition competition, CompetitionParticipation competitionParticipation) {
        super(fm);

        this.context = context;
        mCompetition = competition;
        mCompetitionParticipation = competitionParticipation;
    }

    /**
     * Builds a new page for position 0 or 1; any other position returns null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch(position) {
            case 0:
                fragment = CompetitionFixturesFragment.newInstance(mCompetition, mCompetitionParticipation);
                break;
            case 1:
                fragment = CompetitionRankingFragment.newInstance(mCompetition, mCompetitionParticipation);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumPages;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = "";
        switch (position) {
            case 0:
                title = context.getString(R.string.tab_matches);
                break;
            case 1:
                title = context.getString(R.string.tab_season_standing);
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Equals the page count, so when used as the ViewPager's offscreen limit both pages stay
     * alive.
     */
    public int getPagerOffscreenPageLimit() {
        return this.getCount();
    }

    public int getCurrentPosition() {
        return this.mLastPosition;
    }

    public void notifyFragmentShown(ViewPager viewPager, int position) {
        try {
            notifyFragmentHidden(viewPager, this.mLastPosition);
            this.mLastPosition = position;

            // instantiateItem() returns the fragment already held for this position, or builds one
            // through getItem(), so the notification reaches the live page.
            Fragment fragment = (Fragment)instantiateItem(viewPager, position);
            if (fragment == null) return;

            if (fragment instanceof BaseFragment) {
                ((BaseFragment)fragment).onFragmentShown();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void notifyFragmentHidden(ViewPager viewPager, int position) {
        // Nothing to hide before any page was shown, since mLastPosition starts at -1.
        if (position < 0) return;

        try {
            Fragment fragment = (Fragment)instantiateItem(viewPager, position);
            if (fragment == null) return;

            if (fragment instanceof BaseFragment) {
                ((BaseFragment)fragment).onFragmentHidden();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Same lookup as the show and hide calls; pages that do not extend BaseFragment are left
     * alone.
     */
    public void forceFragmentRefreshData(ViewPager viewPager, int position) {
        try {
            Fragment fragment = (Fragment)instantiateItem(viewPager, position);
            if (fragment == null) return;

            if (fragment instanceof BaseFragment) {
                ((BaseFragment)fragment).onForceRefreshData();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


}
