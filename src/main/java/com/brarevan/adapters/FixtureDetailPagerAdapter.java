/*
 * Builds the tabs of a match detail ViewPager from one Fixture. The constructor reads the
 * fixture's live, started and terminated flags once and picks a layout of 9, 8 or 6 pages. getItem
 * and getPageTitle then map each position to a fragment and a title in that layout. Once the pager
 * has created pages, the get...Fragment methods find them again in the FragmentManager by the tag
 * FragmentPagerAdapter gives each page, which is built from the pager id and the position.
 * notifyFragmentShown and notifyFragmentHidden use the same tags and remember the last shown
 * position, so the page being left gets onFragmentHidden before the new one gets onFragmentShown.
 */
package com.brarevan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.R;
import com.brarevan.fragments.BaseFragment;
import com.brarevan.fragments.FixtureLiveScoreFragment;
import com.brarevan.fragments.FixtureMatchStatsFragment;
import com.brarevan.fragments.FixtureMatchesFragment;
import com.brarevan.fragments.FixtureOddsFragment;
import com.brarevan.fragments.FixtureProbabilityFragment;
import com.brarevan.fragments.FixtureSimilarsFragment;
import com.brarevan.fragments.FixtureStatsNewFragment;
import com.brarevan.fragments.SeasonRankingsFragment;
import com.brarevan.models.Fixture;

import it.xabaras.android.logger.Logger;

/**
 * Adapter used for match detail on pager with 6, 8 or 9 tabs depending on match is live, started or terminated.
 */
public class FixtureDetailPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Same manager handed to the superclass; the tag lookups search it for pages the pager has
	 * already attached.
	 */
	private final FragmentManager fragmentManager;
	/**
	 * Used only to resolve tab title strings.
	 */
	private final Context context;

	/**
	 * May be null, in which case all three flags stay false and the 6 page layout is used.
	 */
	private Fixture mFixture = null;
	/**
	 * Page count is 9 when live, 8 when started or terminated, else 6. getItem, getPageTitle and every
	 * get...Fragment lookup use the same index layout for each count, so they must change
	 * together.
	 */
	private int mNumPages = 6;
	/**
	 * Position last passed to notifyFragmentShown; -1 until then, which notifyFragmentHidden
	 * treats as nothing to hide.
	 */
	private int mLastPosition = -1;
	/**
	 * These flags are set only in the constructor, so the page layout keeps the state the fixture
	 * had when the adapter was built.
	 */
	private boolean mMatchStarted = false;
	private boolean mMatchLive = false;
	private boolean mMatchTerminated = false;

	/**
	 * Init adapter.
	 *
	 * @param context Android Context.
	 * @param anFragmentManager Android Support FragmentManager.
	 * @param anFixture Fixture object.
	 */
	public FixtureDetailPagerAdapter(Context context, FragmentManager anFragmentManager, Fixture anFixture) {
		super(anFragmentManager);

		fragmentManager = anFragmentManager;
		this.context  = context;
		mFixture = anFixture;

		if (mFixture != null) {

			mMatchStarted = mFixture.isMatchStarted();
			mMatchLive = mFixture.isMatchLiveForOdds();
			mMatchTerminated = mFixture.isMatchTerminated();

		}

		// Live takes priority over started or terminated. mMatchStarted must agree with the
		// indexes picked in the lookups below.
		if (mMatchLive) {
			mNumPages = 9;
		} else {
			// Example: a terminated match that reports not started still gets 8 pages.
			if (mMatchTerminated || mMatchStarted) {
				mNumPages = 8;
			}
		}

	}

	/**
	 * Returns the same number getCount reports, so a pager given this offscreen limit keeps every
	 * tab created; the tag lookups below return null for pages not yet created.
	 */
	public int getPagerOffscreenPageLimit() {
		return mNumPages;
	}

	@Override
	public Fragment getItem(int position) {

		// Each branch builds a new fragment per call; FragmentPagerAdapter calls getItem only when
		// no fragment with the page's tag is already in the manager.
		if (mNumPages == 9) {

			switch (position) {
				case 0:
					return FixtureMatchStatsFragment.newInstance();

				case 1:
					return FixtureLiveScoreFragment.newInstance();

				// Position 2 holds the live odds tab: the same FixtureOddsFragment class as
				// position 4, marked live, which getLiveOddsFragment later finds by this index.
				case 2:
					FixtureOddsFragment result = FixtureOddsFragment.newInstance();
					((FixtureOddsFragment) result).setLive(true);

					return result;

				case 3:
					return FixtureProbabilityFragment.newInstance();

				case 4:
					return FixtureOddsFragment.newInstance();

				case 5:
					return FixtureMatchesFragment.newInstance();

				case 6:
					return FixtureStatsNewFragment.newInstance();

				case 7:
					// Standings are built from the fixture's league and both team ids, so the
					// fixture and its teams must be set to reach this page.
					return SeasonRankingsFragment.newInstance(mFixture.getLeague(), mFixture.getLocalTeam().getId(), mFixture.getVisitorTeam().getId());

				case 8:
					return FixtureSimilarsFragment.newInstance(mFixture);

				default:
					return null;
			}

		} else {
			if (mNumPages == 8) {

				// Same order as the live layout with the live odds tab removed, so every page from
				// probability onwards sits one index lower.
				switch (position) {
					case 0:
						return FixtureMatchStatsFragment.newInstance();

					case 1:
						return FixtureLiveScoreFragment.newInstance();

					case 2:
						return FixtureProbabilityFragment.newInstance();

					case 3:
						return FixtureOddsFragment.newInstance();

					case 4:
						return FixtureMatchesFragment.newInstance();

					case 5:
						return FixtureStatsNewFragment.newInstance();

					case 6:
						return SeasonRankingsFragment.newInstance(mFixture.getLeague(), mFixture.getLocalTeam().getId(), mFixture.getVisitorTeam().getId());

					case 7:
						return FixtureSimilarsFragment.newInstance(mFixture);

					default:
						return null;
				}

			} else {
				// The pre-match layout also drops match stats and live score, so probability
				// starts at 0; positions above 5 fall through to the null at the end.
				if (position == 0) {
					return FixtureProbabilityFragment.newInstance();
				}
				if (position == 1) {
					return FixtureOddsFragment.newInstance();
				}
				if (position == 2) {
					return FixtureMatchesFragment.newInstance();
				}
				if (position == 3) {
					return FixtureStatsNewFragment.newInstance();
				}
				if (position == 4) {
					return SeasonRankingsFragment.newInstance(mFixture.getLeague(), mFixture.getLocalTeam().getId(), mFixture.getVisitorTeam().getId());
				}
				if (position == 5) {
					return FixtureSimilarsFragment.newInstance(mFixture);
				}
			}
		}

		return null;
	}

	@Override
	public int getCount() {
		return mNumPages;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		// Titles follow the same index layout as getItem: position 2 of the 9 page layout gets the
		// live odds title and position 4 gets the plain odds title.
		if (mNumPages == 9) {

			switch (position) {
				case 0:
					return context.getString(R.string.tab_match_stats);

				case 1:
					return context.getString(R.string.tab_live_score);

				case 2:
					return context.getString(R.string.tab_live_odds);

				case 3:
					return context.getString(R.string.tab_probability);

				case 4:
					return context.getString(R.string.tab_odds);

				case 5:
					return context.getString(R.string.tab_matches);

				case 6:
					return context.getString(R.string.tab_profile_stats);

				case 7:
					return context.getString(R.string.standings_title);

				case 8:
					return context.getString(R.string.tab_brarevan);

				default:
					return "";
			}

		} else {
			if (mNumPages == 8) {

				switch (position) {
					case 0:
						return context.getString(R.string.tab_match_stats);

					case 1:
						return context.getString(R.string.tab_live_score);

					case 2:
						return context.getString(R.string.tab_probability);

					case 3:
						return context.getString(R.string.tab_odds);

					case 4:
						return context.getString(R.string.tab_matches);

					case 5:
						return context.getString(R.string.tab_profile_stats);

					case 6:
						return context.getString(R.string.standings_title);

					case 7:
						return context.getString(R.string.tab_brarevan);

					default:
						return "";
				}

			} else {
				// Out-of-range positions in any layout get an empty title rather than null.
				switch (position) {
					case 0:
						return context.getString(R.string.tab_probability);

					case 1:
						return context.getString(R.string.tab_odds);

					case 2:
						return context.getString(R.string.tab_matches);

					case 3:
						return context.getString(R.string.tab_profile_stats);

					case 4:
						return context.getString(R.string.standings_title);

					case 5:
						return context.getString(R.string.tab_brarevan);

					default:
						return "";
				}
			}
		}
	}

	/**
	 * Returns the position recorded by notifyFragmentShown, or -1 before the first call.
	 */
	public int getCurrentPosition() {
		return mLastPosition;
	}
	
	/**
	 * Notify the previous fragment that it is hidden and the current one that it is shown.
	 * 
	 * @param aPager ViewPager.
	 * @param what Fragment index.
	 */
	public void notifyFragmentShown(ViewPager aPager, int what) {

		try {

			// The previous page is hidden first, using the position stored by the last call. The
			// position is then updated before any lookup, so it is recorded even when the new page
			// has no fragment yet or is not a BaseFragment.
			notifyFragmentHidden(aPager, mLastPosition);
			mLastPosition = what;

			// FragmentPagerAdapter tags each page with this format and the page's item id, which
			// by default is its position.
			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return;

			if (!(fragment instanceof BaseFragment))
				return;

			((BaseFragment) fragment).onFragmentShown();

		} catch (Exception e) {
			// Exceptions are logged and not rethrown to the caller.
			Logger.e(this, e);
		}

	}

	/**
	 * Notify the fragment at the given index that it is hidden.
	 * 
	 * @param aPager ViewPager.
	 * @param what Fragment index.
	 */
	public void notifyFragmentHidden(ViewPager aPager, int what) {

		try {

			// Skips the initial -1 stored before any page was shown.
			if (what < 0)
				return;

			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return;

			if (!(fragment instanceof BaseFragment))
				return;

			((BaseFragment) fragment).onFragmentHidden();

		} catch (Exception e) {
			Logger.e(this, e);
		}
		
	}

	/**
	 * The odds index is 4 when live, 3 when started but not live, and 1 when not started. Example:
	 * a started, not live match has 8 pages, and index 3 is where getItem put FixtureOddsFragment.
	 */
	public FixtureOddsFragment getOddsFragment(ViewPager aPager) {

		try {
			int what;

			if (!mMatchStarted) {
				what = 1;
			} else {
				if (mMatchLive) {
					what = 4;
				} else {
					what = 3;
				}
			}

			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return null;

			// A missing or differently typed fragment at that tag gives null instead of a cast
			// error.
			if (!(fragment instanceof FixtureOddsFragment))
				return null;

			return (FixtureOddsFragment) fragment;

		} catch (Exception e) {
			Logger.e(this, e);
		}

		return null;
	}

	/**
	 * Only the 9 page layout has a live odds page, at position 2; other states return null without
	 * a lookup.
	 */
	public FixtureOddsFragment getLiveOddsFragment(ViewPager aPager) {

		try {

			int what;

			if (!mMatchLive)
				return null;

				what = 2;

			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return null;

			if (!(fragment instanceof FixtureOddsFragment))
				return null;

			return (FixtureOddsFragment) fragment;

		} catch (Exception e) {
			Logger.e(this, e);
		}

		return null;
	}

	/**
	 * The index is 5 when live, 4 when started but not live, and 2 when not started, which are the
	 * FixtureMatchesFragment positions of the 9, 8 and 6 page layouts.
	 */
	public FixtureMatchesFragment getMatchesFragment(ViewPager aPager) {

		try {

			int what;

			if (!mMatchStarted) {
				what = 2;
			} else {
				if (mMatchLive) {
					what = 5;
				} else {
					what = 4;
				}
			}

			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return null;

			if (!(fragment instanceof FixtureMatchesFragment))
				return null;

			return (FixtureMatchesFragment) fragment;

		} catch (Exception e) {
			Logger.e(this, e);
		}

		return null;
	}

	/**
	 * Live score is at position 1 in both the 8 and 9 page layouts, so no live check is needed; a
	 * match that has not started returns null.
	 */
	public FixtureLiveScoreFragment getLiveScoreFragment(ViewPager aPager) {

		try {

			if (!mMatchStarted)
				return null;

			int what;

				what = 1;

			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return null;

			if (!(fragment instanceof FixtureLiveScoreFragment))
				return null;

			return (FixtureLiveScoreFragment) fragment;

		} catch (Exception e) {
			Logger.e(this, e);
		}

		return null;
	}

	/**
	 * Match stats is at position 0 in both the 8 and 9 page layouts.
	 */
	public FixtureMatchStatsFragment getMatchStatsFragment(ViewPager aPager) {

		try {

			if (!mMatchStarted)
				return null;

			int what;

				what = 0;

			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return null;

			if (!(fragment instanceof FixtureMatchStatsFragment))
				return null;

			return (FixtureMatchStatsFragment) fragment;

		} catch (Exception e) {
			Logger.e(this, e);
		}

		return null;
	}
	
	/**
	 * The index is 3 when live, 2 when started but not live, and 0 before the start, which are the
	 * getItem positions of probability in the 9, 8 and 6 page layouts.
	 */
	public FixtureProbabilityFragment getProbabilityFragment(ViewPager aPager) {

		try {
		
			int what;
			
			if (!mMatchStarted) {
				what = 0;
			} else {
				if (mMatchLive) {
					what = 3;
				} else {
					what = 2;
				}
			}

			String fragmentName = "android:switcher:" + aPager.getId() + ":" + what;
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
			if (fragment == null)
				return null;
			
			if (!(fragment instanceof FixtureProbabilityFragment))
				return null;
			
			return (FixtureProbabilityFragment) fragment;

		} catch (Exception e) {
			Logger.e(this, e);
		}
		
		return null;
	}

}
