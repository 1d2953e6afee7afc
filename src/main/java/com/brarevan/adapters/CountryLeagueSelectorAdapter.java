/*
 * Shows a country's leagues as a RecyclerView list where each row has a name, a logo and a
 * favorite toggle. The adapter copies the incoming leagues and, when selected ids are given, marks
 * each league favorite or not against them. It then hands every row to its holder, which reads and
 * flips the favorite flag on the League object itself. A toggle updates the row and then reports
 * the league id and its new state through the listener interface, so the caller can keep its own
 * selection list in step.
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
import com.brarevan.models.League;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.LeagueHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class CountryLeagueSelectorAdapter extends RecyclerView.Adapter<CountryLeagueSelectorAdapter.CountryLeagueSelectorListHolder> {
    // Members
    private Context mContext;
    /**
     * The adapter's own copy of the incoming list; the League objects inside are shared with the
     * caller, so favorite flags set here are visible to it.
     */
    private List<League> mLeagues = null;

    private CountryLeagueSelectorAdapterListener mListener;

    // Lifecycle
    public CountryLeagueSelectorAdapter(Context context, List<League> leagues, CountryLeagueSelectorAdapterListener listener, List<Long> selectedLeagueIds) {
        try {
            mContext = context;
            mListener = listener;

            mLeagues = new ArrayList<>();

            if (leagues != null) {
                mLeagues.addAll(leagues);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        finally {
            // Runs in finally so the favorite marking is still tried when setup threw;
            // prepareData's own catch absorbs a null list in that case.
            prepareData(selectedLeagueIds);
        }
    }

    private void prepareData(List<Long> selectedLeagueIds) {
        try {
            // With no leagues or no selected ids the flags are left untouched rather than cleared,
            // so a league keeps whatever favorite value it already carried.
            if (mLeagues.size() == 0) { return; }

            if (selectedLeagueIds == null) { return; }
            if (selectedLeagueIds.size() == 0) { return; }

            for (League l : mLeagues) {
                // Every league gets an explicit value here, so one missing from the list is turned
                // off; e.g. ids [3, 8] with leagues 3, 5, 8 give true, false, true.
                l.setFavorite(existsSelected(l.getId(), selectedLeagueIds));
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private boolean existsSelected(Long id, List<Long> selectedLeagueIds) {
        if (id == null) { return false; }
        if (selectedLeagueIds == null) { return false; }

        try {
            if (selectedLeagueIds.size() == 0) { return false; }

            for (Long selectedId : selectedLeagueIds) {
                if (selectedId == null) { continue; }

                // Compares primitive values, so two distinct Long objects both holding 8 still
                // match, which == on the boxed objects would not guarantee outside the small
                // cached range.
                if (selectedId.longValue() == id.longValue()) {
                    // selectedId exists in local selected leagues Ids
                    return true;
                }
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        // selectedId does NOT exist in local selected leagues Ids
        return false;
    }

    // Additional
    @Override
    public int getItemCount() {
        if (mLeagues == null) { return 0; }
        return mLeagues.size();
    }

    public League getItemAtPosition(int position) {
        try {
            if ((mLeagues == null) || (mLeagues.size() == 0)) { return null; }
            // A position past the end throws, which the catch logs before returning null; the
            // holder then shows a blank reset row.
            return mLeagues.get(position);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return null;
    }

    @Override
    public CountryLeagueSelectorListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_league_selector_list_item, parent, false);

        return new CountryLeagueSelectorListHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryLeagueSelectorListHolder holder, int position) {
        try {
            holder.bindView(mContext, getItemAtPosition(position), mListener);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    static public class CountryLeagueSelectorListHolder extends RecyclerView.ViewHolder  {
        // IoC
        @BindView(R.id.layout_league) RelativeLayout mLayoutLeague;
        @BindView(R.id.checkbox) ImageButton mCheckbox;
        @BindView(R.id.text_name) TextView mTextName;
        @BindView(R.id.image_flag) ImageView mImageFlag;

        // Lifecycle
        public CountryLeagueSelectorListHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        // Implementation
        public void bindView(Context context, final League item, final CountryLeagueSelectorAdapterListener internalListener) {
            try {
                // Rows are recycled, so the previous item's click handler, checkbox state, text
                // and flag are cleared before anything new is drawn; a null item leaves the row
                // blank.
                reset();

                if (item == null) { return; }

                setImageFlag(context, item);
                mTextName.setText(AppUtils.getSafeString(item.getName()));
                // The checkbox state comes from the League object, which survives scrolling
                // because the click handler writes to it rather than only to the view.
                mCheckbox.setSelected(item.getFavorite());

                mCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleLeagueFavorite(item, internalListener);
                    }
                });
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        private void setImageFlag(Context context, League league) {
            if (league == null) { return; }

            try {
                String url = LeagueHelper.getLeagueLogoUrl(league);
                // With no logo url, any load still running for this recycled view is cancelled so
                // a previous row's logo cannot land here; the flag stays hidden from reset.
                if (url == null) { Picasso.get().cancelRequest(mImageFlag); return; }

                Picasso.get()
                        .load(url)
                        .into(mImageFlag, new Callback() {
                            @Override
                            public void onSuccess() {
                                // The flag only becomes visible once the load succeeds; on failure
                                // it stays hidden.
                                mImageFlag.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                mImageFlag.setVisibility(View.INVISIBLE);
                            }
                        });
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        private void toggleLeagueFavorite(League league, CountryLeagueSelectorAdapterListener listener) {
            try {
                // league favorite
                league.setFavorite(!league.getFavorite());

                // checkbox selection
                mCheckbox.setSelected(league.getFavorite());

                // Model first, then view, then listener, so the id and value reported match what
                // the row now shows; without a listener the change stays local to the League
                // object.
                if (listener == null) { return; }
                listener.onCountryLeagueItemSelectedChanged(league.getId(), league.getFavorite());
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        private void reset() {
            try {
                mLayoutLeague.setOnClickListener(null);
                mCheckbox.setOnClickListener(null);
                mCheckbox.setSelected(false);
                mTextName.setText("");
                mImageFlag.setVisibility(View.INVISIBLE);
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    }

    // Interface
    public interface CountryLeagueSelectorAdapterListener {
         /**
          * Receives the league id and its favorite value after the toggle, true meaning now
          * selected.
          */
         void onCountryLeagueItemSelectedChanged(Long leagueId, boolean locallySelected);
    }
}
