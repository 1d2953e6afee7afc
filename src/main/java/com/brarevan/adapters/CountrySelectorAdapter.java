/*
 * Shows a list of countries that expand to reveal a nested list of their leagues, and keeps one
 * shared list of selected league ids. The constructor copies the countries, turns the selected id
 * strings into Longs and expands every country that holds a selected league. Each country row
 * builds a fresh league adapter from that shared list. A league toggle travels from the league row
 * to the country row holder and then to this adapter, which adds or removes the id. In
 * single-selection mode the adapter also reports the League when exactly one id remains selected.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectorAdapter extends RecyclerView.Adapter<CountrySelectorAdapter.CountrySelectorListHolder> implements CountrySelectorAdapterListener {
    // Members
    private Context mContext;
    private List<Country> mCountries = null;
    /**
     * The one selection list for all rows: each nested league adapter reads it when built and this
     * adapter's callback edits it, so rebinding a row reapplies the latest choices.
     */
    private List<Long> mSelectedLeagues = null;

    private boolean isSingleSelection;
    private CountrySelectorAdapterSingleSelectionListener mSingleSelectionListener;

    // Lifecycle
    public CountrySelectorAdapter(Context context, List<Country> countries, List<String> selectedLeagues, boolean isSingleSelection, CountrySelectorAdapterSingleSelectionListener listener) {
        try {
            mContext = context;
            this.isSingleSelection = isSingleSelection;
            mSingleSelectionListener = listener;

            mCountries = new ArrayList<Country>();
            mSelectedLeagues = new ArrayList<>();

            if (countries != null) {
                mCountries.addAll(countries);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        finally {
            // Runs even if setup threw; prepareData then rebuilds the selection list from scratch.
            prepareData(selectedLeagues);
        }
    }

    private void prepareData(List<String> selectedLeagues) {
        try {
            /* convert string list to long list */
            mSelectedLeagues = new ArrayList<>();

            if (selectedLeagues != null) {
                for (String s : selectedLeagues) {
                    // E.g. ["12", "40"] becomes [12, 40]; a non-numeric string throws, the catch
                    // logs it, and the remaining strings and the country pass are skipped.
                    mSelectedLeagues.add(Long.valueOf(s));
                }
            }

            /* test countries list */
            if ((mCountries == null) || (mCountries.size() == 0)) { return; }

            /* prepare and select countries */
            for (Country c : mCountries) {
                if (c == null) { continue; }
                if (c.getLeagues() == null) { continue; }
                if (c.getLeagues().size() == 0) { continue; }

                for (League l : c.getLeagues()) {
                    // A country with leagues 7 and 40 is expanded by the 40 match; countries are
                    // only expanded here, never collapsed, so one already expanded stays so.
                    if (existsSelected(l.getId(), mSelectedLeagues) == true) {
                        /* on the 1st league that is already selected -> the country is selected and expanded */
                        c.setExpanded(true);
                        break;
                    }
                }
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Same value-based match as in the league adapter, used here only to decide which countries
     * start expanded.
     */
    private boolean existsSelected(Long id, List<Long> selectedLeagueIds) {
        if (id == null) { return false; }
        if (selectedLeagueIds == null) { return false; }

        try {
            if (selectedLeagueIds.size() == 0) { return false; }

            for (Long selectedId : selectedLeagueIds) {
                if (selectedId == null) { continue; }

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
        if (mCountries == null) { return 0; }
        return mCountries.size();
    }

    public Country getItemAtPosition(int position) {
        try {
            if ((mCountries == null) || (mCountries.size() == 0)) { return null; }
            // Out-of-range positions are caught and give null, which the holder renders as an
            // empty row.
            return mCountries.get(position);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return null;
    }

    @Override
    public CountrySelectorListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_selector_list_item, parent, false);

        return new CountrySelectorListHolder(view);
    }

    @Override
    public void onBindViewHolder(CountrySelectorListHolder holder, int position) {
        try {
            // Passes the shared selection list and this adapter as listener, making the adapter
            // the end of every league toggle's report chain.
            holder.bindView(mContext, getItemAtPosition(position), mSelectedLeagues, this);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    static public class CountrySelectorListHolder extends RecyclerView.ViewHolder implements CountryLeagueSelectorAdapter.CountryLeagueSelectorAdapterListener {
        // IoC
        @BindView(R.id.layout_league_header) RelativeLayout mLayoutHeader;
        @BindView(R.id.layout_league_content) LinearLayout mLayoutContent;
        @BindView(R.id.leagues_recycler_view) RecyclerView mLeaguesRecyclerView;
        @BindView(R.id.view_spacer) View mViewSpacer;
        @BindView(R.id.image_flag) ImageView mImageFlag;
        @BindView(R.id.text_name) TextView mTextName;
        @BindView(R.id.image_arrow_down) ImageView mImageArrowDown;
        @BindView(R.id.image_arrow_left) ImageView mImageArrowLeft;

        // Members
        private CountryLeagueSelectorAdapter mLeaguesAdapter = null;
        /**
         * Set only while a non-null country is bound; reset clears it so a recycled row forwards
         * nothing from its old country.
         */
        private CountrySelectorAdapterListener mListener = null;

        // Lifecycle
        public CountrySelectorListHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        // Implementation
        public void bindView(Context context, final Country item, List<Long> selectedLeagueIds, final CountrySelectorAdapterListener listener) {
            try {
                // Reset comes first because a recycled row may still carry the old header handler,
                // nested adapter and visibility.
                reset(context);

                if (item == null) { return; }

                mListener = listener;

                setImageFlag(context, item);
                mTextName.setText(AppUtils.getSafeString(item.getName()));

                // Expanded state lives on the Country object, so a row scrolled away and rebound
                // shows the same state; expanded shows the down arrow, content, list and spacer,
                // collapsed swaps to the left arrow and removes the other three from layout.
                mImageArrowDown.setVisibility(item.getExpanded() ? View.VISIBLE : View.INVISIBLE);
                mImageArrowLeft.setVisibility(item.getExpanded() ? View.INVISIBLE : View.VISIBLE);

                mLayoutContent.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                mLeaguesRecyclerView.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                mViewSpacer.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);

                mLayoutHeader.setClickable(true);
                mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click flips the model flag and then repeats the same visibility
                        // rules on this row alone; no adapter notification is sent.
                        item.setExpanded(!item.getExpanded());

                        mImageArrowDown.setVisibility(item.getExpanded() ? View.VISIBLE : View.INVISIBLE);
                        mImageArrowLeft.setVisibility(item.getExpanded() ? View.INVISIBLE : View.VISIBLE);

                        mLayoutContent.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                        mLeaguesRecyclerView.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                        mViewSpacer.setVisibility(item.getExpanded() ? View.VISIBLE : View.GONE);
                    }
                });

                // A new nested adapter on every bind, built from the current shared list, so
                // league favorites reflect every toggle made so far; this holder is its listener.
                mLeaguesAdapter = new CountryLeagueSelectorAdapter(context, item.getLeagues(), this, selectedLeagueIds);
                mLeaguesRecyclerView.setAdapter(mLeaguesAdapter);
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        private void setImageFlag(Context context, Country country) {
            if (country == null) { return; }

            try {
                // The flag is cropped to a circle; its view was hidden by reset and is only shown
                // once the load succeeds.
                String url = country.getCloudFlagUrl();

                Picasso.get()
                        .load(url)
                        .transform(new CircularTransformation())
                        .into(mImageFlag, new Callback() {
                            @Override
                            public void onSuccess() {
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

        @Override
        public void onCountryLeagueItemSelectedChanged(Long leagueId, boolean locallySelected) {
            try {
                if (mListener == null) { return; }
                // Forwards the league toggle unchanged to the outer adapter set in bindView.
                mListener.onCountryItemSelectedChanged(leagueId, locallySelected);
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        private void reset(Context context) {
            try {
                mListener = null;

                mLayoutHeader.setOnClickListener(null);
                mLayoutContent.setVisibility(View.GONE);
                mLeaguesRecyclerView.setVisibility(View.GONE);
                mViewSpacer.setVisibility(View.GONE);

                mLeaguesRecyclerView.setHasFixedSize(true);
                // The nested list gets a fresh vertical layout manager on each bind and loses its
                // old adapter and child views before the new adapter is set.
                mLeaguesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                mLeaguesRecyclerView.setAdapter(null);
                mLeaguesRecyclerView.removeAllViews();

                mImageFlag.setVisibility(View.INVISIBLE);
                mTextName.setText("");

                mImageArrowDown.setVisibility(View.INVISIBLE);
                mImageArrowLeft.setVisibility(View.VISIBLE);
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    }

    // Interface
    @Override
    public void onCountryItemSelectedChanged(Long leagueId, boolean locallySelected) {
        if (leagueId == null) { return; }

        try {
            // add or remove league id from local collection of selected leagues
            if (mSelectedLeagues == null) { mSelectedLeagues = new ArrayList<>(); }
            // The Long argument selects List.remove(Object), removing the first equal id rather
            // than an index; adds are not deduplicated, so an id added twice needs two removals.
            if (locallySelected == true) { mSelectedLeagues.add(leagueId); }
            else { mSelectedLeagues.remove(leagueId); }

            // test if is single selection mode
            if (isSingleSelection == false) { return; }
            // Fires only when the list holds exactly one id after this change, whether that was
            // reached by adding or removing. The league passed is the one id left in the list.
            if (mSelectedLeagues.size() != 1) { return; }

            // test countries list
            if ((mCountries == null) || (mCountries.size() == 0)) { return; }

            // call listener
            if (mSingleSelectionListener != null) {
                // getLeagueById scans every country's leagues and gives null when no league has
                // the id, so the listener can receive null; e.g. after selecting 5, then 9, then
                // clearing 5, it receives the league with id 9.
                mSingleSelectionListener.onCountrySingleItemSelected(getLeagueById(mSelectedLeagues.get(0)));
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<Long> getSelectedLeagues() {
        if (mSelectedLeagues != null) {
            // Returns the live list itself, so later toggles show up in it and changes made by a
            // caller alter this adapter's selection.
            return mSelectedLeagues;
        }

        return null;
    }

    private League getLeagueById(Long leagueId) {
        if (leagueId == null) { return null; }

        League league = null;

        try {
            for (Country country : mCountries) {
                if (country == null) { continue; }

                if (country.getLeagues() == null) { continue; }
                if (country.getLeagues().size() == 0) { continue; }

                for (League l : country.getLeagues()) {
                    if (l.getId() == leagueId.longValue()) {
                        league = l;
                        break;
                    }
                }
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return league;
    }

    // Classes
    public interface CountrySelectorAdapterSingleSelectionListener {
        /**
         * Receives the League matching the single remaining selected id, or null when none
         * matches.
         */
        void onCountrySingleItemSelected(League league);
    }
}
