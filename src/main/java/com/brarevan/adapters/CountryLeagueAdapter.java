/*
 * Lists the leagues of one country inside a country row, each with a logo, a name and a favorite
 * star. The adapter copies the given leagues and marks each as favorite from UserHelper;
 * favoriteChanged repeats that step and redraws. A row tap goes straight to the outer
 * CountryAdapterListener. A star tap goes to the internal listener, which the country row holder
 * implements, and the star flips only after that listener's BooleanResultHandler reports success.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.LeagueHelper;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class CountryLeagueAdapter extends RecyclerView.Adapter<CountryLeagueAdapter.CountryLeagueListHolder> {
    private Context mContext = null;
    private List<League> mLeagues = null;
    /**
     * Outer listener, used for league row taps.
     */
    private CountryAdapter.CountryAdapterListener mListener = null;
    /**
     * Receives star taps; in CountryAdapter this is the owning country row holder.
     */
    private CountryLeagueAdapterListener mInternalListener = null;
    /**
     * When true, every league star is made invisible but still takes its space.
     */
    private boolean hideFavorite = false;
    /**
     * Country the leagues belong to; it is passed back with every tap, and CountryAdapter reads it
     * to match a holder to its country.
     */
    private Country mCountry;

    public CountryLeagueAdapter(Context context, Country country, List<League> leagues, boolean aHideFavorites, CountryAdapter.CountryAdapterListener aListener, CountryLeagueAdapterListener internalListener) {
        try {
            mContext = context;
            mListener = aListener;
            mInternalListener = internalListener;
            mCountry = country;
            mLeagues = new ArrayList<>();
            hideFavorite = aHideFavorites;

            if (leagues != null) {
                mLeagues.addAll(leagues);
            }
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }
        finally {
            // This runs in finally, so favorite flags are set even if the setup above threw.
            prepareData();
        }
    }

    public Country getCountry() {
        return mCountry;
    }

    /**
     * Overwrites each league's favorite flag with UserHelper's current answer, so stored state
     * replaces any flag set earlier on the same League objects.
     */
    private void prepareData() {
        try {
            if (mLeagues.size() == 0) {
                return;
            }

            for (League league : mLeagues) {
                boolean favorite = UserHelper.getInstance().isLeagueFavourite(league.getId());
                league.setFavorite(favorite);
            }
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Called by the owning row after a country-level favorite change and by
     * CountryAdapter.checkFavoriteLeagues.
     */
    public void favoriteChanged() {
        try {
            prepareData();
            notifyDataSetChanged();
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    @Override
    public int getItemCount() {

        if (mLeagues == null) {
            return 0;
        }

        return mLeagues.size();
    }

    /**
     * Returns null for an empty list or an out-of-range position, and a null league binds as an
     * empty row.
     */
    public League getItemAtPosition(int position) {

        try {

            if (mLeagues == null || mLeagues.size() == 0) {
                return null;
            }

            return mLeagues.get(position);
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }

        return null;
    }

    @Override
    public CountryLeagueListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_league_list_item, parent, false);
        return new CountryLeagueListHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(CountryLeagueListHolder holder, int position) {
        try {
            holder.bindView(mContext, mCountry, getItemAtPosition(position), hideFavorite, mListener, mInternalListener);
        }
        catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Implementers must call resultHandler.onCompletion with the outcome, or the tapped star never
     * changes.
     */
    public interface CountryLeagueAdapterListener {
        public void onCountryLeagueItemFavoriteChanged(Context context, Country country, Long  leaguedId, boolean isFavorite, BooleanResultHandler resultHandler);
    }

    public static class CountryLeagueListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_league)
        RelativeLayout mLayoutLeague;
        @BindView(R.id.button_star)
        ImageButton mButtonStar;
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;

        public CountryLeagueListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clears the row first, then shows the logo, name and star state. The star click and, if
         * aListener is set, the row click capture this league and its country.
         */
        public void bindView(Context context, final Country country, final League item, boolean hideFavorite, final CountryAdapter.CountryAdapterListener aListener, final CountryLeagueAdapterListener internalListener) {
            try {
                reset();

                if (item == null) {
                    return;
                }

                setImageFlag(context, item);

                mTextName.setText(AppUtils.getSafeString(item.getName()));
                mButtonStar.setSelected(item.getFavorite());

                mButtonStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleLeagueFavorite(context, country, item, internalListener);
                    }
                });

                // INVISIBLE instead of GONE keeps the row layout the same whether or not stars are
                // shown.
                mButtonStar.setVisibility(hideFavorite ? View.INVISIBLE : View.VISIBLE);

                mLayoutLeague.setClickable(true);

                if (aListener != null) {
                    mLayoutLeague.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The star button is passed so the listener can work with this row's
                            // star.
                            aListener.onCountryLeagueItemClick(country, item, mButtonStar);
                        }
                    });
                }
            }
            catch (Exception exception) {
                Logger.e(this, exception);
            }
        }

        /**
         * Loads the logo from the URL that LeagueHelper builds; a null URL skips loading, and the
         * logo stays hidden from reset.
         */
        private void setImageFlag(Context context, League league) {

            if (league == null) {
                return;
            }

            try {
                String leagueLogoUrl = LeagueHelper.getLeagueLogoUrl(league);

                if (leagueLogoUrl == null) {
                    return;
                }

                Picasso.get()
                        .load(leagueLogoUrl)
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
         * Sends the league's current favorite state, before any change, and flips it only when the
         * handler reports success. Example: a favorite league sends true, and on success becomes
         * false with its star deselected. With no internal listener the tap does nothing.
         */
        private void toggleLeagueFavorite(Context context, Country country, final League item, final CountryLeagueAdapterListener internalListener) {

            try {
                if (internalListener != null) {

                    internalListener.onCountryLeagueItemFavoriteChanged(context, country, item.getId(), item.getFavorite(), new BooleanResultHandler() {
                        @Override
                        public void onCompletion(boolean success) {

                            if (!success) {
                                return;
                            }

                            item.setFavorite(!item.getFavorite());
                            mButtonStar.setSelected(item.getFavorite());
                        }
                    });
                }
            }
            catch (Exception exception) {
                Logger.e(this, exception);
            }


        }

        private void reset() {
            try {
                mLayoutLeague.setOnClickListener(null);
                mButtonStar.setOnClickListener(null);
                mButtonStar.setSelected(false);
                mTextName.setText("");
                mImageFlag.setVisibility(View.INVISIBLE);
                // Cancels a pending logo load, so a slow image for the previous league cannot land
                // here and make the logo visible after rebinding.
                Picasso.get().cancelRequest(mImageFlag);
            }
            catch (Exception exception) {
                Logger.e(this, exception);
            }
        }
    }
}
