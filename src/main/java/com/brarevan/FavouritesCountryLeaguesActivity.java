/*
 * Shows the leagues of one country, passed in the launching intent, as a three-column grid of
 * square cells where tapping a cell toggles whether the user has that league as a favourite.
 * onCreate reads the country, sets up the navigation bar, pull-to-refresh and grid, then creates
 * an adapter that reads the country's league list directly. A tap goes through
 * toggleFavouriteLeague to toggleUserFavouriteLeague, and on success marks the screen modified and
 * redraws that cell, whose look comes from UserHelper's favourite state. Closing reports RESULT_OK
 * to the caller if a toggle succeeded.
 */
package com.brarevan;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.utils.LeagueHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.widgets.NavigationSearchBar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

public class FavouritesCountryLeaguesActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener
{
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.countries_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set by a successful toggle and read on close to choose between RESULT_OK and
     * RESULT_CANCELED.
     */
    private boolean modified = false;
    private Country mCountry = null;
    private LeaguesFavouritesAdapter mAdapter = null;
    /**
     * Cell side length in dp, not pixels; this starting value of 40 stays if setupView throws
     * before it recomputes the width.
     */
    private int singleWidthItem = 34 + 6;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_favourites_country_leagues);
            ButterKnife.bind(this);
            handleIntent(getIntent());

            // Without a country there is no league list to show, so the caller is told
            // RESULT_CANCELED and the activity is finished.
            if (mCountry == null)
            {
                setResult(RESULT_CANCELED);
                finish();
            }

            setupView();
            bindLeagues();
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    private void setupView()
    {
        try
        {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getPageTitle());

            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
                // Pull-to-refresh rebuilds the adapter through reloadData, which also stops the
                // spinner.
                mSwipeRefreshLayout.setOnRefreshListener(() -> reloadData());
            }

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Splits the screen width in dp, less 44 dp, across three columns; e.g. 1080 px at
            // density 2.75 gives 393 dp, and (393 - 44) / 3 = 116 dp per cell after integer
            // division.
            singleWidthItem = (getScreenWidth() - 44) / 3;
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * Screen width in dp, from the system display metrics and rounded to the nearest whole dp:
     * 1080 / 2.75 = 392.7 gives 393.
     */
    private int getScreenWidth()
    {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Multiplies by density and truncates, so 116 dp at density 2.75 gives 319 px.
     */
    private int dpToPx(int dp)
    {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    /**
     * Falls back to the generic selection title when there is no country or its name is null or
     * empty.
     */
    private String getPageTitle()
    {
        String title = getString(R.string.favourites_select_leagues);
        try
        {
            if (mCountry == null || mCountry.getName() == null || mCountry.getName().length() == 0)
                return title;
            title = mCountry.getName();
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }

        return title;
    }

    /**
     * Leaves mCountry null when there are no extras or the "bm_extra_country" extra is missing or
     * not a Country; onCreate then finishes the screen.
     */
    private void handleIntent(Intent intent)
    {
        try
        {
            Bundle bundle = intent.getExtras();
            if (bundle == null)
                return;

            Object country = bundle.getSerializable("bm_extra_country");
            if (country == null || !(country instanceof Country))
                return;

            mCountry = (Country) country;
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * The bar's back button and the system back both go through handleCloseActivity, so the result
     * is set the same way either way.
     */
    @Override
    public void onBackClick()
    {
        handleCloseActivity();
    }

    @Override
    public void onBackPressed()
    {
        handleCloseActivity();
    }

    /**
     * The remaining bar callbacks are left empty; back is the only bar action this screen handles.
     */
    @Override
    public void onFilterItemClick()
    {

    }

    @Override
    public void onFavoriteClick(boolean state)
    {
    }

    @Override
    public void onNavigationDrawerItemClick()
    {
    }

    @Override
    public void onFAQClick()
    {
    }

    @Override
    public void onCustomClick()
    {
    }

    @Override
    public void onCalendarClick()
    {
    }

    /**
     * finish sits in finally so the screen still closes if setting the result throws.
     */
    private void handleCloseActivity()
    {
        try
        {
            if (modified)
            {
                Intent resultIntent = new Intent();
                setResult(RESULT_OK);
            } else
                setResult(RESULT_CANCELED);

        } catch (Exception ex)
        {
            Logger.e(this, ex);
        } finally
        {
            finish();
        }
    }

    /**
     * While the swipe spinner is already showing, the base progress indicator is skipped so two
     * indicators never show at once.
     */
    @Override
    public void showProgress()
    {
        try
        {
            if (mSwipeRefreshLayout != null)
            {
                if (!mSwipeRefreshLayout.isRefreshing())
                    super.showProgress();
            } else
                super.showProgress();
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * Hides both the base indicator and the swipe spinner, whichever is showing.
     */
    @Override
    public void hideProgress()
    {
        try
        {
            super.hideProgress();
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    private void reloadData()
    {
        bindLeagues();
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A fresh adapter makes every cell bind again, so each re-reads its favourite state from
     * UserHelper.
     */
    private void bindLeagues()
    {
        try
        {
            mAdapter = new LeaguesFavouritesAdapter(singleWidthItem);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * A null id or any exception yields false, so the cell is drawn as not a favourite.
     */
    private boolean isLeagueFavourite(Long leagueId)
    {
        try
        {
            if (leagueId == null)
                return false;

            return UserHelper.getInstance().isLeagueFavourite(leagueId);
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * index is the adapter position captured when the cell was bound; it selects the league in the
     * country's list.
     */
    private void toggleFavouriteLeague(int index)
    {
        try
        {
            if (mCountry.getLeagues() == null || mCountry.getLeagues().isEmpty())
                return;

            Long leagueId = mCountry.getLeagues().get(index).getId();
            if (leagueId == null)
                return;

            toggleUserFavouriteLeague(leagueId, true, true, new BooleanResultHandler()
            {
                @Override
                public void onCompletion(boolean result)
                {
                    // Only a successful toggle marks the screen modified and redraws the cell; a
                    // failed one leaves both unchanged.
                    if (!result)
                        return;

                    modified = true;
                    reloadItem(index);
                }
            });
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * notifyItemChanged makes the grid call onBindViewHolder for that position again, which picks
     * up the new favourite state.
     */
    private void reloadItem(int index)
    {
        try
        {
            if (mAdapter != null)
                mAdapter.notifyItemChanged(index);
        } catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }

    /**
     * Keeps no copy of the leagues: count and items are read from mCountry each time, so the grid
     * follows whatever list the country object holds.
     */
    public class LeaguesFavouritesAdapter extends RecyclerView.Adapter<LeaguesFavouritesAdapter.FavouriteLeagueListHolder>
    {
        /**
         * Cell side in dp; onCreateViewHolder converts it to pixels.
         */
        private int mWidth = 0;

        public LeaguesFavouritesAdapter(int elWidth)
        {
            try
            {
                mWidth = elWidth;
            } catch (Exception ex)
            {

            }
        }

        @Override
        public int getItemCount()
        {
            return mCountry.getLeagues() == null ? 0 : mCountry.getLeagues().size();
        }

        /**
         * Returns null for an empty or null list and for any exception such as an out-of-range
         * position; bindView turns null into a blank cell.
         */
        private League getItemAtPosition(int position)
        {
            try
            {
                if (mCountry.getLeagues() == null || mCountry.getLeagues().size() == 0)
                    return null;

                return mCountry.getLeagues().get(position);
            } catch (Exception ex)
            {

            }

            return null;
        }

        @NonNull
        @Override
        public FavouriteLeagueListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
        {
            // Inflating against the parent without attaching it gives the root layout params from
            // the grid, which the cast below expects.
            View root = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.favourite_league_team_item, viewGroup, false);

            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) root.getLayoutParams();
            // Width and height get the same pixel size, so each cell is square.
            layoutParams.width = dpToPx(mWidth);

            layoutParams.height = dpToPx(mWidth);
            root.setLayoutParams(layoutParams);
            return new FavouriteLeagueListHolder(root);

        }

        @Override
        public void onBindViewHolder(@NonNull FavouriteLeagueListHolder holder, int i)
        {
            try
            {
                // An exception here is swallowed and the cell keeps whatever it showed before.
                holder.bindView(getItemAtPosition(i), i);
            } catch (Exception ex)
            {

            }
        }


        public class FavouriteLeagueListHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.layoutMain)
            RelativeLayout mLayoutMain;

            @BindView(R.id.imageView)
            ImageView mImageView;

            @BindView(R.id.textName)
            TextView mTextName;

            public FavouriteLeagueListHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindView(League league, int index)
            {
                try
                {
                    // Holders are recycled, so the cell is cleared first; otherwise it could keep
                    // a previous league's background, text, click listener or logo.
                    reset();
                    if (league == null)
                        return;

                    // A favourite gets the selected background with white text, any other league
                    // the normal background with black text.
                    if (isLeagueFavourite(league.getId()))
                    {
                        mLayoutMain.setBackgroundResource(R.drawable.favourite_league_team_item_selected_background);
                        mTextName.setTextColor(ContextCompat.getColor(FavouritesCountryLeaguesActivity.this, R.color.colorWhite));
                    } else
                    {
                        mLayoutMain.setBackgroundResource(R.drawable.favourite_league_team_item_background);
                        mTextName.setTextColor(ContextCompat.getColor(FavouritesCountryLeaguesActivity.this, R.color.colorBlack));
                    }

                    mTextName.setText(league.getName());
                    setImageFlag(league);

                    mLayoutMain.setClickable(true);
                    // The listener captures this bind's index, so a tap toggles the league shown
                    // at that position.
                    mLayoutMain.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            toggleFavouriteLeague(index);
                        }
                    });

                } catch (Exception ex)
                {
                    Logger.e(this, ex);
                }
            }

            /**
             * Leaves the cell unclickable with its logo hidden; bindView turns clicks back on, and
             * the logo appears when its image loads.
             */
            private void reset()
            {
                try
                {
                    mLayoutMain.setBackgroundResource(R.drawable.favourite_league_team_item_background);
                    mLayoutMain.setClickable(false);
                    mLayoutMain.setOnClickListener(null);
                    mTextName.setText("");
                    mTextName.setTextColor(ContextCompat.getColor(FavouritesCountryLeaguesActivity.this, R.color.colorBlack));

                    mImageView.setImageDrawable(null);
                    mImageView.setVisibility(View.INVISIBLE);
                } catch (Exception ex)
                {
                    Logger.e(this, ex);
                }
            }

            /**
             * Logo loads go through Picasso, and the image view becomes visible only when the load
             * succeeds.
             */
            private void setImageFlag(League mResource)
            {
                try
                {
                    String imageUrl = LeagueHelper.getLeagueLogoUrl(mResource);
                    if (imageUrl == null)
                    {
                        // Cancelling any pending request for this view keeps an earlier load from
                        // filling in another league's logo after the cell was recycled.
                        Picasso.get().cancelRequest(mImageView);
                        return;
                    }

                    Picasso.get()
                            .load(imageUrl)
                            .into(mImageView, new Callback()
                            {
                                @Override
                                public void onSuccess()
                                {
                                    mImageView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception ex)
                                {
                                    mImageView.setVisibility(View.INVISIBLE);
                                }
                            });
                } catch (Exception ex)
                {
                    Logger.e(this, ex);
                }
            }
        }
    }
}
