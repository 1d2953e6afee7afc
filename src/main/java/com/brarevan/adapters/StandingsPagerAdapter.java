package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.SeasonStandingFragment;
import com.brarevan.fragments.SeasonTeamsFragment;
import com.brarevan.models.League;
import com.brarevan.models.StandingResponse;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;

/* Pager adapter for the season Standings ViewPager. Shifts between the total, home, away and form standings
*  and the teams page.
* */
public class StandingsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to look up the page titles.
     */
    private final Context context;

    /* The Fragment Manager */
    private final FragmentManager fragmentManager;

    /* The number of pages controlled by this adapter */
    private int mNumPages = 5;

    /* Last Position of fragment */
    private int mLastPosition = -1;

    /**
     * Team ids passed to every page; either may be null.
     */
    private Long mTeam1Id = null;

    private Long mTeam2Id = null;

    /**
     * Never null: a null standings argument keeps this empty list. A non-null list is stored as
     * given, so all pages share the caller's list.
     */
    private ArrayList<StandingResponse> mStandings = new ArrayList<>();

    private League mLeague = null;

    /** Constructor. */
    public StandingsPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<StandingResponse> standings,
                                 League league, Boolean unusedFlag, Long team1Id, Long team2Id) {
        super(fragmentManager);

        // Store the Fragment Manager for our calls to find Fragments
        this.fragmentManager = fragmentManager;

        this.context = context;
        mLeague = league;

        // Five pages: the four table types and the teams page. getItem and getPageTitle handle
        // positions 0 to 4 only.
        mNumPages = 5;
		
		mTeam1Id = team1Id;
        mTeam2Id = team2Id;

        if(standings != null)
        {
            mStandings = standings;
        }
	}

    /** Get the number of pages to keep in memory */
    public int getPagerOffscreenPageLimit() {
        // Used as the offscreen limit, this equals the page count, so no page is destroyed while
        // the user swipes.
        return mNumPages;
    }

    /** Return the Fragment to be used at the currently requested position. */
    @Override
    public Fragment getItem(int position) {

        switch(position) {

            // These type strings must match the ones StandingsAdapter checks. Only "form" changes
            // the header and hides results.
            case 0: // Total
                return SeasonStandingFragment.newInstance(mStandings, mLeague, mTeam1Id, mTeam2Id, "overall");
            case 1: // Home
                return SeasonStandingFragment.newInstance(mStandings, mLeague, mTeam1Id, mTeam2Id, "home");
            case 2: // Away
                return SeasonStandingFragment.newInstance(mStandings, mLeague, mTeam1Id, mTeam2Id, "away");
            case 3: // Form
                return SeasonStandingFragment.newInstance(mStandings, mLeague, mTeam1Id, mTeam2Id, "form");
            case 4: // Teams
                return SeasonTeamsFragment.newInstance(mLeague, mTeam1Id, mTeam2Id);
            default:
                return null;
        }
    }
	
	@Override
    public int getCount() {
        return mNumPages;
    }
	
	@Override
    public CharSequence getPageTitle(int position) {
        switch(position) {

            case 0: // Total
                return context.getString(R.string.season_team_type_total).toUpperCase();
            case 1: // Home
                return context.getString(R.string.season_team_type_home).toUpperCase();
            case 2: // Away
                return context.getString(R.string.season_team_type_away).toUpperCase();
            case 3: // Form
                return context.getString(R.string.form).toUpperCase();
            case 4: // Teams
                // Unlike the other titles, this one is not upper-cased.
                return context.getString(R.string.label_events);
            default:
                return "";
        }
    }

    /* For the Pager to find the current displaying view */
    public int getCurrentPosition() {
        // Stays -1 until a page has been shown.
        return mLastPosition;
    }

    /** When the fragment is currently shown */
    public void notifyFragmentShown(ViewPager viewPager, int position) {

        try {
            // The previous page is told it is hidden before the new one is shown. With -1 at the
            // first call, nothing happens.
            notifyFragmentHidden(viewPager, mLastPosition);
            mLastPosition = position;

            // Get the Fragment
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            // The tag follows the format FragmentPagerAdapter uses for the fragments it adds. For
            // example, pager id 7 and position 2 give "android:switcher:7:2". A page not yet
            // created gives null.
            Fragment fragment = fragmentManager.findFragmentByTag(tag);

            if (fragment == null)
            {
                return;
            }

            // Inform the Fragment it is shown
            if(fragment instanceof BaseFragment)
            {
                ((BaseFragment)fragment).onFragmentShown();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /** When the fragment is currently hidden */
    public void notifyFragmentHidden(ViewPager viewPager, int position) {
        // A negative position means no page has been shown yet.
        if(position < 0)
        {
            return;
        }

        try {
            // Get the Fragment
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);

            if (fragment == null)
            {
                return;
            }

            // Inform the Fragment it is hidden
            if(fragment instanceof BaseFragment)
            {
                ((BaseFragment)fragment).onFragmentHidden();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Force refresh data for a specific fragment */
    public void forceFragmentRefreshData(ViewPager viewPager, int position) {

        try {
            // Get the Fragment
            String tag = "android:switcher:" + viewPager.getId() + ":" + position;
            // Same tag lookup as notifyFragmentShown. Pages that are not yet created are skipped.
            Fragment fragment = fragmentManager.findFragmentByTag(tag);

            if (fragment == null)
            {
                return;
            }

            // Inform the Fragment it should refresh its data
            if(fragment instanceof BaseFragment)
            {
                ((BaseFragment)fragment).onForceRefreshData();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
