/*
 * Feeds a RecyclerView list whose first row shows a block of top leagues and whose other rows are
 * countries, each of which can expand into its own nested league list. The constructor copies the
 * given lists and calls prepareData, which rebuilds the displayed countries and sets each
 * country's favorite flag from stored favorites. prepareAndReload repeats that step and redraws
 * the list. Row holders read and write the favorite and expanded flags on the shared Country
 * objects. Each bound country holder is kept in a set, so checkFavoriteLeagues can refresh star
 * states and nested adapters after favorites change.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Country;
import com.brarevan.models.FavoriteItem;
import com.brarevan.models.TopCountry;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.brarevan.utils.UserHelper;
import com.brarevan.widgets.TopLeagueView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CountryTopLeaguesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private Context mContext = null;
	private CountryAdapter.CountryAdapterListener mListener = null;
	/**
	 * mOriginalCountries keeps the list given to the constructor; mCountries is rebuilt from it on
	 * each prepareData call and backs positions 1..n. Both hold the caller's Country objects
	 * rather than copies, so flags set here also show in the caller's list.
	 */
	private List<Country> mOriginalCountries = null;
	private List<Country> mCountries = null;
	private List<TopCountry> mTopCountries = null;
	/**
	 * Position 0 always uses the top-leagues type and every other position uses the country type;
	 * the two values only need to differ.
	 */
	private final int VIEW_TYPE_TOP_LEAGUES = 11;
	private final int VIEW_TYPE_COUNTRY = 22;
	private Boolean isFavoriteFragment = false;
	private boolean expandable = true;
	private boolean hideFavorite = false;

	// Holder references.
	private Set<CountryTopListHolder> mBoundViewHolders = new HashSet<>();

	//region Public Methods.

	public CountryTopLeaguesAdapter(Context context,
								 List<Country> countries,
								 List<TopCountry> topCountries,
								 CountryAdapter.CountryAdapterListener listener,
								 Boolean isFavoriteFragment,
								 boolean expandable,
								 boolean hideFavorite)
	{
		// prepareData runs in finally, so mCountries is rebuilt even if copying the inputs threw.
		// Null inputs just leave the copies empty.
		try
		{
			mContext = context;
			mListener = listener;
			mOriginalCountries = new ArrayList<>();
			mCountries = new ArrayList<>();
			mTopCountries = new ArrayList<>();
			this.isFavoriteFragment = isFavoriteFragment;
			this.expandable = expandable;
			this.hideFavorite = hideFavorite;

			if (countries != null)
				mOriginalCountries.addAll(countries);

			if(topCountries!=null)
				mTopCountries.addAll(topCountries);
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}
		finally
		{
			prepareData();
		}
	}

	/**
	 * Prepare Adapter data
	 */
	private void prepareData()
	{
		try
		{
			mCountries = new ArrayList<>();

			// With no source countries, mCountries stays empty and the list holds only the header
			// row.
			if(mOriginalCountries.size() == 0)
			{
				return;
			}

			mCountries.addAll(mOriginalCountries);

			List<FavoriteItem> favorites = AppPreferencesHelper.getInstance().getFavorites();

			// With no stored favorites, the flags from an earlier pass are cleared.
			if(favorites == null || favorites.size() == 0)
			{
				for (Country country : mCountries)
					country.setFavorite(false);
				return;
			}

			// A country counts as favorite when UserHelper reports favorite leagues for its id.
			// The stored favorites list only decides whether this per-country check runs at all.
			for (Country country : mCountries)
			{
				if(UserHelper.getInstance().countryHasLeaguesFavourites(country.getId()))
				{
					country.setFavorite(true);
				}
				else
				{
					country.setFavorite(false);
				}

				// Expansion is only ever switched on here, so a country expanded earlier stays
				// expanded.
				if (country.getFavorite() && isFavoriteFragment)
				{
					country.setExpanded(true);
				}
			}
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}
	}

	/**
	 * Re-check favorite leagues.
	 */
	public void checkFavoriteLeagues()
	{

		// Nothing is refreshed while no countries are shown, even if holders from earlier binds
		// are still in the set.
		if(mCountries.size() == 0)
			return;

		//  Refresh the favorite state of all bound view holders.
		for (CountryTopListHolder countryTopListHolder : mBoundViewHolders)
		{
			if (null == countryTopListHolder)
				continue;

			// Holders are added on every bind and never removed, and a recycled holder may now
			// show a different country. The id is therefore read from the holder's current leagues
			// adapter, not taken from a position.
			countryTopListHolder.mLeaguesAdapter.favoriteChanged();

			if (UserHelper.getInstance().countryHasLeaguesFavourites(countryTopListHolder.mLeaguesAdapter.getCountry().getId()))
			{
				countryTopListHolder.mButtonStar.setSelected(true);
			}
			else
			{
				countryTopListHolder.mButtonStar.setSelected(false);
			}
		}
	}

	/**
	 * Prepare data and reload.
	 */
	public void prepareAndReload()
	{
		// prepareData runs first so that the redraw reads the rebuilt list and the updated
		// favorite flags.
		prepareData();
		notifyDataSetChanged();
	}

	//endregion

	//region RecyclerView.Adapter Methods.

	@Override
	public int getItemCount()
	{
		// The extra slot is the top-leagues row at position 0. For example, 5 countries give 6
		// items, and a null or empty list still gives the header alone.
		return null == mCountries ? 1 : mCountries.size() + 1;
	}

	/**
	 * Get an item in a given position.
	 *
	 * @param position The position in which item we want to get.
	 * @return An item in a given position.
	 */
	public Country getItemAtPosition(int position)
	{
		try
		{
			if (null == mCountries || mCountries.size() == 0) return null;

			// Positions are shifted by one for the header, so position 3 maps to
			// mCountries.get(2). Position 0 would index -1, which throws, is logged, and yields
			// null.
			return mCountries.get(position - 1);
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}

		return null;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder = null;

		try
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());

			if(viewType== VIEW_TYPE_TOP_LEAGUES)
			{
				View view = inflater.inflate(R.layout.view_country_top_leagues_list_item, parent, false);
				holder = new CountryTopLeaguesListHolder(view);
			}
			else
			{
				View view = inflater.inflate(R.layout.view_country_list_item, parent, false);
				holder = new CountryTopListHolder(view);
			}
		}
		catch (Exception ex)
		{
			Logger.e(this, ex);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		try
		{
			// The view type picks the cast: position 0 gets CountryTopLeaguesListHolder and other
			// positions get CountryTopListHolder, matching onCreateViewHolder.
			if(getItemViewType(position)== VIEW_TYPE_TOP_LEAGUES)
			{
				((CountryTopLeaguesListHolder)holder).bindView(mContext, mTopCountries, mListener);
			}
			else
			{
				((CountryTopListHolder) holder).bindView(mContext, getItemAtPosition(position), expandable, hideFavorite, mListener);
				// The set ignores repeats, so rebinding a recycled holder does not add it twice.
				mBoundViewHolders.add((CountryTopListHolder) holder);
			}
		}
		catch (Exception ex)
		{
			Logger.e(this,ex);
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		if(position==0)
			return VIEW_TYPE_TOP_LEAGUES;
		else
			return VIEW_TYPE_COUNTRY;
	}
	//endregion

	//region Nested Classes.

	/**
	 * ViewHolder pattern for recyclerView.
	 */
	public static class CountryTopListHolder extends RecyclerView.ViewHolder implements CountryLeagueAdapter.CountryLeagueAdapterListener
	{
		//region Bind Views.

		@BindView(R.id.layout_league_header)    RelativeLayout mLayoutHeader;
		@BindView(R.id.layout_league_content)   LinearLayout mLayoutContent;
		@BindView(R.id.leagues_recycler_view)   RecyclerView mLeaguesRecyclerView;
		@BindView(R.id.view_spacer)             View mViewSpacer;
		@BindView(R.id.button_star)             ImageButton mButtonStar;
		@BindView(R.id.image_flag)              ImageView mImageFlag;
		@BindView(R.id.text_name)               TextView mTextName;
		@BindView(R.id.image_arrow_down)        ImageView mImageArrowDown;
		@BindView(R.id.image_arrow_left)        ImageView mImageArrowLeft;
		@BindView(R.id.image_arrow_select)      ImageView mImageArrowSelect;

		//endregion

		private CountryLeagueAdapter mLeaguesAdapter = null;
		/**
		 * Holds the listener of the current bind. reset clears it, and bindView stores it again
		 * only for a non-null country, so league favorite toggles do nothing on an empty row.
		 */
		private CountryAdapter.CountryAdapterListener mListener = null;

		public CountryTopListHolder(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
		}

		/**
		 * Bind view.
		 *
		 * @param context The activity context.
		 * @param item The Country object.
		 * @param expandable Flag indicating if the league is expandable.
		 * @param hideFavorite Flag passed to the leagues adapter to hide the favorite buttons.
		 * @param listener Callback called when an event occurs.
		 */
		public void bindView(final Context context,
							 final Country item,
							 boolean expandable,
							 boolean hideFavorite,
							 CountryAdapter.CountryAdapterListener listener)
		{
			try
			{
				// Holders are recycled, so reset first clears the listeners, text, visibility and
				// nested adapter left from the previous country.
				reset(context);

				if (null == item) return;

				mListener = listener;

				setImageFlag(context, item);

				mTextName.setText(AppUtils.getSafeString(item.getName()));
				mButtonStar.setSelected(item.getFavorite());
				// The star reflects the favorite flag but is hidden, so its click listener below
				// cannot fire while it stays gone.
				mButtonStar.setVisibility(View.GONE);

				mImageArrowDown.setVisibility(item.getExpanded() ? View.VISIBLE : View.INVISIBLE);
				mImageArrowLeft.setVisibility(item.getExpanded() ? View.INVISIBLE : View.VISIBLE);
				mImageArrowSelect.setVisibility(View.INVISIBLE);

				// The content, nested list and spacer share one rule: they are shown when the
				// country is expanded and removed from layout otherwise.
				mLayoutContent.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
				mLeaguesRecyclerView.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
				mViewSpacer.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);

				mLayoutHeader.setClickable(true);
				// Any listener from an earlier bind is dropped before one of the two branches
				// below installs a new one.
				mLayoutHeader.setOnClickListener(null);

				if (expandable)
				{
					mLayoutHeader.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							// The expanded flag lives on the Country, so the open state survives
							// scrolling and recycling. Only this row's views are updated; the
							// adapter is not notified.
							item.setExpanded(!item.getExpanded());
							mImageArrowDown.setVisibility(item.getExpanded() ? View.VISIBLE : View.INVISIBLE);
							mImageArrowLeft.setVisibility(item.getExpanded() ? View.INVISIBLE : View.VISIBLE);
							mLayoutContent.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
							mLeaguesRecyclerView.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
							mViewSpacer.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
						}
					});

				}
				else
				{
					// In non-expandable mode the header no longer opens a nested list; it shows
					// the select arrow and forwards clicks to onCountryItemClick.
					mImageArrowDown.setVisibility(View.INVISIBLE);
					mImageArrowLeft.setVisibility(View.INVISIBLE);
					mImageArrowSelect.setVisibility(View.VISIBLE);
					mLayoutHeader.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							if (null != listener) listener.onCountryItemClick(item);
						}
					});
				}

				mButtonStar.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						toggleCountryFavorite(context, item);
					}
				});

				// A new nested adapter is built on every bind, with this holder passed as its
				// listener. League favorite toggles therefore come back through
				// onCountryLeagueItemFavoriteChanged.
				mLeaguesAdapter = new CountryLeagueAdapter(
						context,
						item,
						item.getLeagues(),
						hideFavorite,
						listener,
						this);
				mLeaguesRecyclerView.setAdapter(mLeaguesAdapter);
			}
			catch (Exception ex)
			{
				Logger.e(this, ex);
			}
		}

		/**
		 * Load flag image into the view.
		 *
		 * @param context The activity context.
		 * @param country The Country object.
		 */
		private void setImageFlag(final Context context, Country country)
		{
			if (null == country) return;

			try
			{
				// reset leaves the flag invisible; it is shown only when Picasso's load succeeds,
				// so a failed load leaves no visible image.
				String flagUrl = country.getCloudFlagUrl();

				Picasso.get().load(flagUrl).transform(new CircularTransformation()).into(mImageFlag, new Callback()
				{
					@Override
					public void onSuccess()
					{
						mImageFlag.setVisibility(View.VISIBLE);
					}

					@Override
					public void onError(Exception e)
					{
						mImageFlag.setVisibility(View.INVISIBLE);
					}
				});
			}
			catch (Exception ex)
			{
				Logger.e(this, ex);
			}
		}

		/**
		 * Toggles favorite country
		 *
		 * @param context The activity context.
		 * @param country The country object.
		 */
		public void toggleCountryFavorite(Context context, Country country)
		{
			try
			{
				boolean toggled = false;

				// Removing uses only the country id, while adding also stores the country's league
				// ids.
				if (country.getFavorite())
					toggled = AppPreferencesHelper.getInstance().removeFavorite(country.getId());
				else
					toggled = AppPreferencesHelper.getInstance().addFavorite(country.getId(), country.getLeagueIds());

				// The local flag and the star change only when preferences report the change went
				// through; otherwise the row keeps its state and no broadcast is sent.
				if (!toggled) return;

				country.setFavorite(!country.getFavorite());
				mButtonStar.setSelected(country.getFavorite());

				if (mLeaguesAdapter != null)
				{
					// The nested league rows are refreshed so their own favorite marks follow the
					// country change.
					mLeaguesAdapter.favoriteChanged();
				}

				// Update UI
				AppUtils.sendLocalBroadcast(context, "intent_action_favorite_changed");
			}
			catch (Exception ex)
			{
				Logger.e(this, ex);
			}
		}

		/**
		 * Called when league item favorite has been toggled.
		 *
		 * @param context The activity context.
		 * @param country The Country object.
		 * @param leagueId Id of the league.
		 * @param selected Flag indicating if the item has been selected.
		 * @param resultHandler Callback receiving the outcome of the toggle.
		 */
		@Override
		public void onCountryLeagueItemFavoriteChanged(
				final Context context,
				final Country country,
				Long leagueId,
				boolean selected,
				final BooleanResultHandler resultHandler)
		{
			try
			{
				// Both early returns skip resultHandler, so the caller gets no completion for a
				// null league id or for a row without a listener.
				if (null == leagueId) return;
				if (mListener == null) return;
				mListener.onCountryLeagueToggleFavourite(country, leagueId, new BooleanResultHandler()
				{
					@Override
					public void onCompletion(boolean successful)
					{
						try
						{
							if (!successful)
							{
								resultHandler.onCompletion(false);
								return;
							}

							// The caller is told of success before the country flag is recomputed
							// below.
							resultHandler.onCompletion(true);

							// The country's favorite state is derived from whether UserHelper
							// still finds any favorite league for it. For example, removing its
							// last favorite league clears the star.
							if(UserHelper.getInstance().countryHasLeaguesFavourites(country.getId()))
							{
								country.setFavorite(true);
							}
							else
							{
								country.setFavorite(false);
							}

							mButtonStar.setSelected(country.getFavorite());

							// Update UI
							AppUtils.sendLocalBroadcast(context, "intent_action_favorite_changed");
						}
						catch (Exception ex)
						{
							Logger.e(this, ex);
						}
					}
				});
			}
			catch (Exception ex)
			{
				Logger.e(this, ex);
			}
		}

		/**
		 * Reset holder.
		 *
		 * @param context The activity context.
		 */
		private void reset(Context context)
		{
			try
			{
				mListener = null;

				mLayoutHeader.setOnClickListener(null);
				mLayoutContent.setVisibility(View.GONE);

				mLeaguesRecyclerView.setVisibility(View.GONE);
				mViewSpacer.setVisibility(View.GONE);
				// The layout manager and adapter are replaced on each reset. Nulling the adapter
				// and removing child views keeps the previous country's leagues from showing until
				// bindView attaches a new adapter.
				mLeaguesRecyclerView.setHasFixedSize(true);

				mLeaguesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
				mLeaguesRecyclerView.setAdapter(null);
				mLeaguesRecyclerView.removeAllViews();

				mButtonStar.setOnClickListener(null);
				mButtonStar.setSelected(false);
				mImageFlag.setVisibility(View.INVISIBLE);
				mTextName.setText("");
				mImageArrowDown.setVisibility(View.INVISIBLE);
				mImageArrowLeft.setVisibility(View.VISIBLE);
				mImageArrowSelect.setVisibility(View.INVISIBLE);
			}
			catch (Exception ex)
			{
				Logger.e(this, ex);
			}
		}
	}

	public static class CountryTopLeaguesListHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.layout_leagues)
		LinearLayout mLayoutLeagues;
		@BindView(R.id.text_no_data)
		TextView mTextNoData;

		public CountryTopLeaguesListHolder(View view)
		{
			super(view);
			ButterKnife.bind(this, view);
		}

		public void bindView(Context context, List<TopCountry> topCountryList, CountryAdapter.CountryAdapterListener listener)
		{
			try
			{
				// Earlier views are removed first, so a rebind does not append a second copy of
				// the top leagues.
				reset();

				if(topCountryList==null || topCountryList.isEmpty())
				{
					mLayoutLeagues.setVisibility(View.GONE);
					mTextNoData.setVisibility(View.VISIBLE);
					return;
				}

				for(int i=0; i<topCountryList.size(); i++)
				{
					TopLeagueView topLeagueView = new TopLeagueView(context);
					// Each entry is full width, with a fixed height converted from TopLeagueView's
					// widget height by dpToPx.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(TopLeagueView.getWidgetHeight()));
					topLeagueView.setLayoutParams(params);
					// The loop index is passed in and comes back as position in the click
					// callback, where it indexes topCountryList again.
					topLeagueView.setData(topCountryList.get(i), i);
					topLeagueView.setmListener(new TopLeagueView.TopLeagueViewwListener() {
						@Override
						public void onClickedLeague(int position) {
							if(position<0)
								return;

							try
							{
								// The listener receives a newly created empty Country together
								// with the chosen league and null, so receivers get no country
								// data from this row.
								if (null != listener) listener.onCountryLeagueItemClick(new Country(),topCountryList.get(position).getLeague(),null);
							}
							catch (Exception ex)
							{
								Logger.e("TAG", ex);
							}
						}
					});
					mLayoutLeagues.addView(topLeagueView);
				}

				mTextNoData.setVisibility(View.GONE);
				mLayoutLeagues.setVisibility(View.VISIBLE);
			}
			catch(Exception ex)
			{
				Logger.e(this,ex);
			}
		}

		private void reset()
		{
			try{
				mLayoutLeagues.removeAllViews();
				mTextNoData.setVisibility(View.GONE);
			}catch(Exception ex)
			{
				Logger.e(this,ex);
			}
		}
	}
	//endregion
}
