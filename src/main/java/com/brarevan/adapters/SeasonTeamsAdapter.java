/*
 * Shows per-team season statistics in a RecyclerView, one row per team with name, logo, a match
 * count and one percentage. The constructor stores the chosen statistic (a SEASON_TEAM_ORDER
 * value) and the split (HOME, AWAY or TOTAL). prepareData then copies the items and sorts them by
 * that statistic, highest first. When a row is bound, the holder reads the same pair of settings
 * to pick which percentage and which match count to show. It also highlights rows whose team id
 * equals either of the two ids given to the constructor.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants.SEASON_TEAM_ORDER;
import com.brarevan.config.Constants.SEASON_TEAM_TYPE;
import com.brarevan.models.SeasonTeamsResponse;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Keeps its own sorted copy of the items. No method here changes the order or split after
 * construction, so showing another statistic needs a new adapter.
 */
public class SeasonTeamsAdapter extends RecyclerView.Adapter<SeasonTeamsAdapter.SeasonTeamRowHolder>
{

	/**
	 * Used only by bindView, to resolve the not-available text and the match-count format string.
	 */
	private Context						 mContext					= null;
	private List<SeasonTeamsResponse>	 mItems						= null;
	/**
	 * The constructor replaces both defaults with its arguments, even when those are null.
	 */
	private SEASON_TEAM_TYPE			 mCurrentSeasonTeamType		= SEASON_TEAM_TYPE.HOME;
	private SEASON_TEAM_ORDER			 mCurrentSeasonTeamOrder	= SEASON_TEAM_ORDER.plus2p5;
	/**
	 * Ids of the two teams whose rows get the highlight color. They are compared with equals, so a
	 * null id here highlights no row.
	 */
	private Long mTeam1Id;
	private Long mTeam2Id;


	/**
	 * The settings are stored before the finally block calls prepareData. Sorting reads them, so
	 * this order matters, and the list is built even if the try block fails.
	 */
	public SeasonTeamsAdapter(Context context, List<SeasonTeamsResponse> items, SEASON_TEAM_TYPE seasonTeamType, SEASON_TEAM_ORDER seasonTeamOrder, Long team1Id, Long team2Id)
	{
		try
		{
			mContext = context;
			mCurrentSeasonTeamType  = seasonTeamType;
			mCurrentSeasonTeamOrder = seasonTeamOrder;
			mTeam1Id = team1Id;
			mTeam2Id = team2Id;
		}
		catch (Exception e)
		{
			// Only logged; the finally block still sorts with whatever settings were stored.
			Logger.e(this, e);
		}
		finally
		{
			prepareData(items);
		}
	}

	/**
	 * Rebuilds mItems and sorts it with one descending comparator chosen first by order, then by
	 * split. Collections.sort is stable, so teams with equal values keep their input order.
	 * Example: with plus2p5 and HOME, teams A, B, C at 80, 65, 80 end up as A, C, B. If the order
	 * or split matches no branch, the copy keeps the input order.
	 */
	private void prepareData(List<SeasonTeamsResponse> items)
	{
		try
		{
			// Assigned before the empty check, so null or empty input leaves an empty list rather
			// than null, and getItemCount returns 0.
			mItems = new ArrayList<SeasonTeamsResponse>();
			if ((items == null) || (items.size() == 0))
			{
				return;
			}

			// addAll copies element references into a new list. Sorting never reorders the
			// caller's list, though the item objects themselves are shared.
			mItems.addAll(items);

			if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.plus0p5)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							// Every comparator compares item2's value with item1's, which reverses
							// the natural order. Example: item1 at 40 and item2 at 70 compares 70
							// with 40, a positive result, so item2 goes first.
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeOver05Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeOver05Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayOver05Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayOver05Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalOver05Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalOver05Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.min0p5)
			{
				// The min branches sort the same way as the plus ones: highest value first.
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeUnder05Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeUnder05Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayUnder05Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayUnder05Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalUnder05Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalUnder05Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.plus1p5)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeOver15Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeOver15Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayOver15Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayOver15Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalOver15Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalOver15Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.min1p5)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeUnder15Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeUnder15Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayUnder15Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayUnder15Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalUnder15Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalUnder15Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.plus2p5)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeOver25Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeOver25Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayOver25Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayOver25Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalOver25Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalOver25Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.min2p5)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeUnder25Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeUnder25Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayUnder25Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayUnder25Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalUnder25Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalUnder25Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.plus3p5)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeOver35Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeOver35Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayOver35Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayOver35Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalOver35Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalOver35Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.min3p5)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeUnder35Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeUnder35Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayUnder35Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayUnder35Percentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalUnder35Percentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalUnder35Percentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.gg)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeGGPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeGGPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayGGPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayGGPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalGGPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalGGPercentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.ng)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeNGPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeNGPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayNGPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayNGPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalNGPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalNGPercentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.min0p5ht)
			{
				// Branches ending in ht use the HT getters with the same descending rule. Only the
				// 0.5 and 1.5 thresholds have such branches.
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeUnder05HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeUnder05HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayUnder05HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayUnder05HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalUnder05HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalUnder05HTPercentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.plus0p5ht)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeOver05HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeOver05HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayOver05HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayOver05HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalOver05HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalOver05HTPercentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.min1p5ht)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeUnder15HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeUnder15HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayUnder15HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayUnder15HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalUnder15HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalUnder15HTPercentage()));
						}

					});
				}
			}
			else if (mCurrentSeasonTeamOrder == SEASON_TEAM_ORDER.plus1p5ht)
			{
				if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.HOME)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getHomeOver15HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getHomeOver15HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.AWAY)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getAwayOver15HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getAwayOver15HTPercentage()));
						}

					});
				}
				else if (mCurrentSeasonTeamType == SEASON_TEAM_TYPE.TOTAL)
				{
					Collections.sort(mItems, new Comparator<SeasonTeamsResponse>()
					{

						public int compare(SeasonTeamsResponse item1, SeasonTeamsResponse item2)
						{
							return SeasonTeamsResponse.getValueAsInt(item2.getTotalOver15HTPercentage()).compareTo(SeasonTeamsResponse.getValueAsInt(item1.getTotalOver15HTPercentage()));
						}

					});
				}
			}
		}
		catch (Exception e)
		{
			// A sorting failure is logged and not rethrown, so construction still completes.
			Logger.e(this, e);
		}
	}

	@Override
	public int getItemCount()
	{
		// Guards against null so the count is 0 instead of an exception.
		if (mItems == null)
		{
			return 0;
		}
		else
		{
			return mItems.size();
		}
	}

	/**
	 * Returns null for an empty list. A position outside 0..size-1 makes get throw; that is logged
	 * and also gives null.
	 */
	public SeasonTeamsResponse getItemAtPosition(int position)
	{
		try
		{
			if ((mItems == null) || (mItems.size() == 0))
			{
				return null;
			}
			else
			{
				return mItems.get(position);
			}
		}
		catch (Exception e)
		{
			Logger.e(this, e);
			return null;
		}
	}

	@Override
	public SeasonTeamRowHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView adds the row view to parent itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_season_team_row, parent, false);
		return new SeasonTeamRowHolder(view);
	}

	@Override
	public void onBindViewHolder(SeasonTeamRowHolder holder, int position)
	{
		try
		{
			// Passes the adapter-wide settings along, so the percentage shown matches the
			// statistic the list was sorted by.
			holder.bindView(mContext, getItemAtPosition(position), mCurrentSeasonTeamType, mCurrentSeasonTeamOrder, mTeam1Id, mTeam2Id);
		}
		catch (Exception e)
		{
			// Logged only; the row keeps whatever had been set before the failure.
			Logger.e(this, e);
		}
	}

	/**
	 * Holds one row's widgets and colors. RecyclerView reuses it for other positions, so each bind
	 * must overwrite or reset everything it shows.
	 */
	public static class SeasonTeamRowHolder extends RecyclerView.ViewHolder
	{

		// Colors
		@BindColor(R.color.colorMenuBackground)
		int bgkColor1;

		/**
		 * bgkColor1 is the background for ordinary rows. bgkColor2 is the background for rows of
		 * the two constructor team ids.
		 */
		@BindColor(R.color.colorSelectedStandingRow)
		int bgkColor2;

		// Widgets
		@BindView(R.id.layout_row)
		LinearLayout mLayoutRow;

		@BindView(R.id.image_team)
		ImageView mImageTeam;

		@BindView(R.id.text_name)
		TextView mTextTeamName;

		@BindView(R.id.text_matches)
		TextView mTextMatches;

		@BindView(R.id.text_percentage)
		TextView mTextPercentage;

		public SeasonTeamRowHolder(View view)
		{
			super(view);

			// Binding once here lets each later bindView use the widget and color fields without
			// further lookups.
			ButterKnife.bind(this, view);
		}

		/**
		 * Clears the row, sets its background, name and logo, then picks the percentage and match
		 * count by order and split. HOME pairs with getNbHomeMatches, AWAY with getNbAwayMatches
		 * and TOTAL with getNbMatches. Any exception is logged, and the row keeps what was set
		 * before it.
		 */
		public void bindView(Context context, SeasonTeamsResponse item, SEASON_TEAM_TYPE seasonTeamType, SEASON_TEAM_ORDER seasonTeamOrder, Long team1Id, Long team2Id)
		{
			try
			{
				// Runs first because holders are reused. Without it, a row whose item has no team,
				// or whose logo fails to load, would keep the previous row's name, numbers or
				// logo.
				reset();
				
				// Highlight the rows of the two teams of the match
				mLayoutRow.setBackgroundColor(item.getTeam() == null || (!item.getTeam().getId().equals(team1Id) && !item.getTeam().getId().equals(team2Id)) ? bgkColor1 : bgkColor2);

				// Both stay null if the order or split matches no branch. The row then shows the
				// not-available text and 0 matches.
				Integer nbMatches = null;
				Integer percentage = null;

				// Without a team, the name and logo stay as reset left them: empty text and a
				// hidden image.
				if (item.getTeam() != null)
				{
					mTextTeamName.setText(AppUtils.getSafeString(item.getTeam().getName()));
					setTeamLogo(item.getTeam().getLogoPath(), mImageTeam);
				}

				// This chain mirrors prepareData branch for branch, so each row shows the value it
				// was sorted by. A new statistic must be added to both places.
				if (seasonTeamOrder == SEASON_TEAM_ORDER.plus0p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeOver05Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayOver05Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalOver05Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.min0p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeUnder05Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayUnder05Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalUnder05Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.plus1p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeOver15Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayOver15Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalOver15Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.min1p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeUnder15Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayUnder15Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalUnder15Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.plus2p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeOver25Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayOver25Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalOver25Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.min2p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeUnder25Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayUnder25Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalUnder25Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.plus3p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeOver35Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayOver35Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalOver35Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.min3p5)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeUnder35Percentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayUnder35Percentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalUnder35Percentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.gg)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeGGPercentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayGGPercentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalGGPercentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.ng)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeNGPercentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayNGPercentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalNGPercentage();
						nbMatches = item.getNbMatches();
					}
				}

				else if (seasonTeamOrder == SEASON_TEAM_ORDER.min0p5ht)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeUnder05HTPercentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayUnder05HTPercentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalUnder05HTPercentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.plus0p5ht)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeOver05HTPercentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayOver05HTPercentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalOver05HTPercentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.min1p5ht)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeUnder15HTPercentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayUnder15HTPercentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalUnder15HTPercentage();
						nbMatches = item.getNbMatches();
					}
				}
				else if (seasonTeamOrder == SEASON_TEAM_ORDER.plus1p5ht)
				{
					if (seasonTeamType == SEASON_TEAM_TYPE.HOME)
					{
						percentage = item.getHomeOver15HTPercentage();
						nbMatches = item.getNbHomeMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.AWAY)
					{
						percentage = item.getAwayOver15HTPercentage();
						nbMatches = item.getNbAwayMatches();
					}
					else if (seasonTeamType == SEASON_TEAM_TYPE.TOTAL)
					{
						percentage = item.getTotalOver15HTPercentage();
						nbMatches = item.getNbMatches();
					}
				}
				
				// Used whenever no percentage was picked or the chosen getter returned null.
				String percentageText = context.getString(R.string.not_available);
				if (percentage != null)
				{
					// The percent sign is passed as a %c argument rather than written into the
					// format. For example, 72 becomes "72%", with digits in the default locale.
					percentageText = String.format(Locale.getDefault(), "%d%c", percentage, '%');
				}
				
				mTextPercentage.setText(percentageText);
				// A null count is passed as 0, so the format always receives a number.
				mTextMatches.setText(String.format(Locale.getDefault(), context.getString(R.string.season_team_matches_formatter), nbMatches == null ? 0 : nbMatches));
			}
			catch (Exception e)
			{
				Logger.e(this, e);
			}
		}

		/**
		 * Does nothing for a missing path or a null view, leaving the image hidden as reset set
		 * it. Otherwise Picasso loads the image asynchronously. The callback shows the view once
		 * the image is set and keeps it hidden on error, so a failed load shows a blank space.
		 */
		private void setTeamLogo(String logoPath, final ImageView imageView)
		{
			try
			{
				if (!AppUtils.hasValue(logoPath) || imageView == null)
				{
					return;
				}

				Picasso.get().load(logoPath).into(imageView, new Callback()
				{

					@Override
					public void onSuccess()
					{
						imageView.setVisibility(View.VISIBLE);
					}

					@Override
					public void onError(Exception e)
					{
						imageView.setVisibility(View.INVISIBLE);
					}

				});
			}
			catch (Exception e)
			{
				Logger.e(this, e);
			}
		}

		/**
		 * Returns the row to an empty state before each bind. cancelRequest stops any logo load
		 * still pending for this ImageView from an earlier bind, so its callback cannot reveal an
		 * earlier team's logo on the recycled row.
		 */
		private void reset()
		{
			try
			{
				mTextTeamName.setText("");
				mTextPercentage.setText("");
				mTextMatches.setText("");
				Picasso.get().cancelRequest(mImageTeam);
				// INVISIBLE rather than GONE, so the row keeps its layout while no logo is shown.
				mImageTeam.setVisibility(View.INVISIBLE);
			}
			catch (Exception e)
			{
				Logger.e(this, e);
			}
		}

	}

}
