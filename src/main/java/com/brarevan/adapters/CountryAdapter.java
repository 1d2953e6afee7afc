/*
 * Shows a list of countries, each row with a flag, a name and a nested list of its leagues. A row
 * either expands in place or, when not expandable, reports a country click through a listener. The
 * adapter copies the given countries, marks each as favorite from the user's stored favorites, and
 * gives every bound row a fresh CountryLeagueAdapter. A league star tap travels from the nested
 * adapter to the row holder, out to the CountryAdapterListener, and back through a
 * BooleanResultHandler that updates both the league star and the country star. Favorite and
 * expanded flags are stored on the shared Country objects, so they survive rebinding and
 * prepareAndReload.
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
import com.brarevan.models.League;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryListHolder> {
    private Context mContext = null;
    /**
     * Countries as passed in; prepareData rebuilds mCountries from it, and both lists refer to the
     * same Country objects.
     */
    private List<Country> mOriginalCountries = null;
    private List<Country> mCountries = null;
    private CountryAdapterListener mListener = null;
    /**
     * When true, prepareData opens every country that it marks as favorite.
     */
    private Boolean isFavoriteFragment = false;
    /**
     * Passed to each row: true makes the header toggle expansion, false makes it report a country
     * click instead.
     */
    private boolean expandable = true;
    /**
     * Passed down to each nested league adapter to hide the league stars.
     */
    private boolean hideFavorite = false;
    /**
     * Every holder bound so far, so checkFavoriteLeagues can refresh rows without a full reload; a
     * holder that is bound many times is stored once.
     */
    private Set<CountryListHolder> mBoundViewHolders = new HashSet<>();


    public CountryAdapter(Context context, List<Country> originalCountries, CountryAdapterListener aListener, Boolean aIsFavoriteFragment, boolean aExpandable, boolean aHideFavorite) {
        try {
            mContext = context;
            mListener = aListener;
            mOriginalCountries = new ArrayList<Country>();
            mCountries = new ArrayList<Country>();
            isFavoriteFragment = aIsFavoriteFragment;
            expandable = aExpandable;
            hideFavorite = aHideFavorite;

            if (originalCountries != null) {
                mOriginalCountries.addAll(originalCountries);
            }
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }
        finally {
            // This runs in finally, so favorite flags are computed even when the setup above
            // threw.
            prepareData();
        }
    }

    /**
     * Rebuilds mCountries as a new list over the same Country objects and sets each favorite flag
     * from UserHelper.countryHasLeaguesFavourites. Expanded flags are only ever set to true here,
     * never cleared, so a country the user opened stays open across reloads.
     */
    private void prepareData() {
        try {
            mCountries = new ArrayList<Country>();

            if (mOriginalCountries.size() == 0) {
                return;
            }

            mCountries.addAll(mOriginalCountries);

            List<FavoriteItem> favorites = AppPreferencesHelper.getInstance().getFavorites();

            // With no stored favorites the loop is skipped, and each Country is marked as not
            // favorite.
            if (favorites == null || favorites.size() == 0) {
                for (Country country : mCountries) {
                    country.setFavorite(false);
                }
                return;
            }

            for (Country country : mCountries) {

                if (UserHelper.getInstance().countryHasLeaguesFavourites(country.getId())) {
                    country.setFavorite(true);
                }
                else {
                    country.setFavorite(false);
                }

                // Example: in the favorites screen, a country for which
                // countryHasLeaguesFavourites returns true gets favorite and expanded both true,
                // so its leagues show at once.
                if (country.getFavorite() && isFavoriteFragment) {
                    country.setExpanded(true);
                }
            }
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Refreshes favorite state in rows that are already bound, without rebinding them: each
     * remembered holder reloads its league stars and recomputes its country star.
     */
    public void checkFavoriteLeagues() {
        if (mCountries.size() == 0) {
            return;
        }

        for (CountryListHolder holder : mBoundViewHolders) {

            if (holder == null) {
                continue;
            }

            holder.mLeaguesAdapter.favoriteChanged();

            // The country comes from the holder's own league adapter, not from a position, so a
            // recycled holder is checked against the country it currently shows.
            if (UserHelper.getInstance().countryHasLeaguesFavourites(holder.mLeaguesAdapter.getCountry().getId())) {
                holder.mButtonStar.setSelected(true);
            }
            else {
                holder.mButtonStar.setSelected(false);
            }
        }
    }

    /**
     * Recomputes the flags from stored favorites, then redraws every row.
     */
    public void prepareAndReload() {
        prepareData();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        if (mCountries == null) {
            return 0;
        }

        return mCountries.size();
    }

    /**
     * Returns null for an empty list, or for a position outside 0..size-1 through the caught
     * exception. For example, position 5 in a list of 3 logs the error and returns null, and that
     * row binds as blank.
     */
    public Country getItemAtPosition(int position) {

        try {

            if (mCountries == null || mCountries.size() == 0) {
                return null;
            }

            return mCountries.get(position);
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }

        return null;
    }

    @Override
    public CountryListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_list_item, parent, false);
        return new CountryListHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(CountryListHolder holder, int position) {
        try {
            // Flags and the listener are passed on each bind because a recycled holder may have
            // shown another country.
            holder.bindView(mContext, getItemAtPosition(position), expandable, hideFavorite, mListener);
            mBoundViewHolders.add(holder);
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Callbacks from the hosting screen: a country tap in non-expandable mode, a league row tap,
     * and a league favorite toggle that reports its outcome.
     */
    public interface CountryAdapterListener {

        public void onCountryItemClick(Country country);

        public void onCountryLeagueItemClick(Country country, League league, ImageButton starButton);

        /**
         * The handler must be called with the outcome. On true the league star flips and the
         * country star is recomputed; on false nothing changes on screen.
         */
        public void onCountryLeagueToggleFavourite(Country country, Long leagueId, BooleanResultHandler booleanResultHandler);
    }

    /**
     * One country row. It also acts as the internal listener of its nested league adapter, so
     * league star taps come back here before going out to the CountryAdapterListener.
     */
    public static class CountryListHolder extends RecyclerView.ViewHolder implements CountryLeagueAdapter.CountryLeagueAdapterListener {

        @BindView(R.id.layout_league_header)
        RelativeLayout mLayoutHeader;
        @BindView(R.id.layout_league_content)
        LinearLayout mLayoutContent;
        @BindView(R.id.leagues_recycler_view)
        RecyclerView mLeaguesRecyclerView;
        @BindView(R.id.view_spacer)
        View mViewSpacer;
        @BindView(R.id.button_star)
        ImageButton mButtonStar;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.image_arrow_down)
        ImageView mImageArrowDown;
        @BindView(R.id.image_arrow_left)
        ImageView mImageArrowLeft;
        @BindView(R.id.image_arrow_select)
        ImageView mImageArrowSelect;
        /**
         * Replaced on every bind; checkFavoriteLeagues reads it to refresh league stars and to
         * find the shown country.
         */
        private CountryLeagueAdapter mLeaguesAdapter = null;
        /**
         * Set only when a non-null country is bound; reset clears it so a recycled row cannot
         * forward to an old listener.
         */
        private CountryAdapterListener mListener = null;

        public CountryListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets the row first so nothing from a previous country remains, then fills the flag,
         * name and expansion state from the item. A null item leaves the row in its reset, empty
         * state.
         */
        public void bindView(final Context context, final Country item, final boolean expandable, final boolean hideFavorite, final CountryAdapterListener aListener) {
            try {
                reset(context);

                if (item == null) {
                    return;
                }

                mListener = aListener;
                setImageFlag(context, item);
                mTextName.setText(AppUtils.getSafeString(item.getName()));
                mButtonStar.setSelected(item.getFavorite());
                mButtonStar.setVisibility(View.GONE);
                // The arrows and the league area follow the stored expanded flag, so a row
                // scrolled away and back keeps its state.
                mImageArrowDown.setVisibility(item.getExpanded() ? View.VISIBLE: View.INVISIBLE);
                mImageArrowLeft.setVisibility(item.getExpanded() ? View.INVISIBLE : View.VISIBLE);
                mImageArrowSelect.setVisibility(View.INVISIBLE);
                mLayoutContent.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                mLeaguesRecyclerView.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                mViewSpacer.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);

                mLayoutHeader.setClickable(true);
                mLayoutHeader.setOnClickListener(null);

                if (expandable) {
                    mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is written to the Country itself, which is why it persists
                            // after rebinding. Only this row's views are updated; the adapter is
                            // not notified.
                            item.setExpanded(!item.getExpanded());
                            mImageArrowDown.setVisibility(item.getExpanded() ? View.VISIBLE: View.INVISIBLE);
                            mImageArrowLeft.setVisibility(item.getExpanded() ? View.INVISIBLE : View.VISIBLE);
                            mLayoutContent.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                            mLeaguesRecyclerView.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                            mViewSpacer.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                        }
                    });
                }

                else {
                    // In this mode both direction arrows are hidden and the select arrow shows,
                    // because the header opens the country instead of expanding it.
                    mImageArrowDown.setVisibility(View.INVISIBLE);
                    mImageArrowLeft.setVisibility(View.INVISIBLE);
                    mImageArrowSelect.setVisibility(View.VISIBLE);

                    mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (aListener != null) {
                                aListener.onCountryItemClick(item);
                            }
                        }
                    });
                }

                mButtonStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleCountryFavorite(context, item);
                    }
                });

                // A new league adapter is made on each bind, with this holder as its internal
                // listener so league star results can update this row's country star.
                mLeaguesAdapter = new CountryLeagueAdapter(context, item, item.getLeagues(), hideFavorite, aListener, this);
                mLeaguesRecyclerView.setAdapter(mLeaguesAdapter);
            }
            catch (Exception exception) {
                Logger.e(this, exception);
            }
        }

        /**
         * Loads the flag from the country's cloud URL through CircularTransformation. The image
         * becomes visible only when loading succeeds and turns invisible on error.
         */
        private void setImageFlag(Context context, Country country) {

            if (country == null) {
                return;
            }

            try {
                String cloudFlagUrl = country.getCloudFlagUrl();

                Picasso.get()
                        .load(cloudFlagUrl)
                        .transform(new CircularTransformation())
                        .into(mImageFlag, new Callback() {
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
            catch (Exception exception) {
                Logger.e(this, exception);
            }
        }

        /**
         * Adds or removes the whole country, with its league ids, in stored favorites, and changes
         * the local flag only when that store call reports success. Example: a favorite country
         * calls removeFavorite; if it returns true, the flag becomes false, the star is
         * deselected, league stars reload and the favorite-changed broadcast is sent; if it
         * returns false, nothing changes.
         */
        public void toggleCountryFavorite(Context context, Country country) {

            try {
                boolean success = false ;

                if (country.getFavorite()) {
                    success = AppPreferencesHelper.getInstance().removeFavorite(country.getId());
                }
                else {
                    success = AppPreferencesHelper.getInstance().addFavorite(country.getId(), country.getLeagueIds());
                }

                if (!success) {
                    return;
                }

                country.setFavorite(!country.getFavorite()) ;
                mButtonStar.setSelected(country.getFavorite());

                if (mLeaguesAdapter != null) {
                    mLeaguesAdapter.favoriteChanged();
                }

                AppUtils.sendLocalBroadcast(context, "intent_action_favorite_changed");

            }
            catch (Exception exception) {
                Logger.e(this, exception);
            }
        }

        /**
         * Forwards a league star tap to the outer listener; on its result, reports back to the
         * league row and recomputes whether the country still has favorite leagues. A null
         * leagueId or a null mListener ends the call without ever calling resultHandler, so the
         * league star stays as it was.
         */
        @Override
        public void onCountryLeagueItemFavoriteChanged(final Context context, final Country country, Long leagueId, boolean isFavorite, BooleanResultHandler resultHandler) {

            if (leagueId == null) {
                return;
            }

            try {

                if (mListener != null) {

                    mListener.onCountryLeagueToggleFavourite(country, leagueId, new BooleanResultHandler() {
                        @Override
                        public void onCompletion(boolean success) {

                            try {
                                if (!success) {
                                    resultHandler.onCompletion(false);
                                    return;
                                }

                                // Success is reported before the country is recomputed, so the
                                // league row flips its star even if the country update below
                                // throws.
                                resultHandler.onCompletion(true);

                                // Example: when countryHasLeaguesFavourites turns false after a
                                // removal, the country star is deselected.
                                if (UserHelper.getInstance().countryHasLeaguesFavourites(country.getId())) {
                                    country.setFavorite(true);
                                }
                                else {
                                    country.setFavorite(false);
                                }

                                mButtonStar.setSelected(country.getFavorite());

                                AppUtils.sendLocalBroadcast(context, "intent_action_favorite_changed");
                            }
                            catch (Exception exception) {
                                Logger.e(this, exception);
                            }
                        }
                    });
                }
            }
            catch (Exception exception) {
                Logger.e(this, exception);
            }
        }

        /**
         * Puts every view back to the collapsed, empty state and detaches the old league adapter,
         * so a recycled holder shows nothing from its previous country if binding stops early.
         */
        private void reset(Context context) {
            try {
                mListener = null;
                mLayoutHeader.setOnClickListener(null);
                mLayoutContent.setVisibility(View.GONE);
                mLeaguesRecyclerView.setVisibility(View.GONE);
                mViewSpacer.setVisibility(View.GONE);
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
            catch (Exception exception) {
                Logger.e(this, exception);
            }
        }
    }
}
