/*
 * Flattens a list of leagues into one RecyclerView list, each league header row followed by a row
 * per match. It binds two row kinds: a header with flag, names and favorite star, and a match row
 * with status, teams, scores, expandable events and a notification toggle. The constructor and
 * updateData copy the input and call startWith, which narrows matches by team name; prepareData
 * then builds the rows, dropping non-favorite leagues in favorites mode. getFilter repeats the
 * narrowing through Android's Filter. Favorites and fixture notifications are stored through
 * AppPreferencesHelper, and notification choices are sent through RetrofitUtils.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.BMApplication;
import com.brarevan.R;
import com.brarevan.SeasonActivity;
import com.brarevan.models.Country;
import com.brarevan.models.FavoriteItem;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureEvent;
import com.brarevan.models.FixtureNotificationEvents;
import com.brarevan.models.FixtureNotificationId;
import com.brarevan.models.League;
import com.brarevan.models.LiveItem;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Row type 0 is a league header and 1 is a match; getItemViewType chooses by LiveItem.isLeague,
 * and onCreateViewHolder inflates the layout for that type.
 */
public class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    // Data members
    private boolean mShowFavorite;
    /**
     * Copy of the leagues last passed to the constructor or updateData; every rebuild and every
     * filter starts from it.
     */
    private List<League> mOriginalLeagues = null;
    /**
     * Leagues narrowed by the current filter text, or null when no filter is active; showFavorite
     * and the star click read null as "use mOriginalLeagues".
     */
    private List<League> mFilteredLeagues = null;
    /**
     * Rows shown by the RecyclerView: a header LiveItem for each league, followed by one LiveItem
     * per match of that league. Only prepareData replaces it.
     */
    private List<LiveItem> mLeagues = null;

    // Objects
    private Context mContext;
    private LiveAdapterListener mListener;

    // Interface
    public interface LiveAdapterListener {
        void onLiveFixtureItemClick(Fixture fixture);
    }

    public LiveAdapter(Context context, List<League> arrLeagues, boolean mShowFavorite, String filterString, LiveAdapterListener listener) {
        try {
            this.mContext = context;
            this.mShowFavorite = mShowFavorite;
            this.mListener = listener;
            this.mOriginalLeagues = new ArrayList<>();
            if (arrLeagues != null) {
                this.mOriginalLeagues.addAll(arrLeagues);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // The filter runs in finally, so rows are built even if copying the input threw; a
            // null arrLeagues leaves the copy empty and produces no rows.
            startWith(filterString);
        }
    }

    /**
     * Applies filterString the same way performFiltering does: the filter is lowercased like the
     * team names, so "Uni" and "uni" both match "United".
     */
    private void startWith(String filterString) {

        try {
            // An empty filter shows every league and clears mFilteredLeagues.
            if (!AppUtils.hasValue(filterString)) {
                mFilteredLeagues = null;
                prepareData(mOriginalLeagues);
                return;
            }
            filterString = filterString.toLowerCase();

            mFilteredLeagues = new ArrayList<>();
            for (League league : mOriginalLeagues) {
                // A league without matches cannot match any text, so it is skipped before anything
                // is copied.
                if (league.getMatches() == null || league.getMatches().size() == 0) {
                    continue;
                }

                // Here's a new league to add to the new arrays (if match is ok)
                League newLeague = new League();
                // A new League is built instead of reusing the original, so its match list can be
                // set to the filtered subset while the entry in mOriginalLeagues keeps all its
                // matches. The country is copied as well, with getCloudFlagUrl stored as the png
                // flag url.
                newLeague.setId(league.getId());
                newLeague.setCurrentSeasonId(league.getCurrentSeasonId());
                newLeague.setName(league.getName());
                Country country = new Country();
                country.setId(league.getCountry().getId());
                country.setName(league.getCountry().getName());
                country.setFlagUrlPng(league.getCountry().getCloudFlagUrl());
                newLeague.setCountry(country);

                List<Fixture> tmpMatches = new ArrayList<>();
                for (Fixture fixture : league.getMatches()) {
                    // A fixture is kept when either team name contains the text. The else-if adds
                    // a fixture only once even when both names match, so "uni" keeps a "United v
                    // Union" match as a single entry.
                    if (fixture.getLocalTeam() != null && fixture.getLocalTeam().getName().toLowerCase().contains(filterString)) {
                        tmpMatches.add(fixture);
                    } else if (fixture.getVisitorTeam() != null && fixture.getVisitorTeam().getName().toLowerCase().contains(filterString)) {
                        tmpMatches.add(fixture);
                    }
                }
                // Se a liga tem jogos... adiciona-a
                if (tmpMatches.size() > 0) {
                    newLeague.setMatches(tmpMatches);
                    mFilteredLeagues.add(newLeague);
                }
            }
            // Example: league A with "United v City" and "Porto v Braga" and league B with "Roma v
            // Lazio", filtered by "city", give mFilteredLeagues holding only A with one match.
            // prepareData then makes two rows.
            prepareData(mFilteredLeagues);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void prepareData(List<League> filteredLeagues) {

        try {
            // mLeagues is replaced before the empty check, so a null or empty input leaves zero
            // rows instead of the previous ones.
            mLeagues = new ArrayList<>();

            if (filteredLeagues == null || filteredLeagues.size() == 0) {
                return;
            }

            // Favorites are read once per rebuild and checked against every league below.
            List<FavoriteItem> listFavorites = AppPreferencesHelper.getInstance().getFavorites();
            for (League league : filteredLeagues) {
                // Ignores "Leagues" without matches
                if (league == null || league.getMatches() == null || league.getMatches().size() == 0) {
                    continue;
                }

                // In favorites mode, a league whose id is not among the stored favorites
                // contributes neither its header nor its matches.
                if (mShowFavorite && !existsFavorite(league.getId(), listFavorites)) {
                    continue;
                }

                // The header row carries the ids, names, season and flag url needed to draw the
                // header and open the season screen, and its favorite flag sets the star.
                LiveItem liveItem = new LiveItem();
                liveItem.setLeague(true);
                liveItem.setLeagueId(league.getId());
                liveItem.setSeasonId(league.getCurrentSeasonId());
                liveItem.setLeagueName(league.getName());
                liveItem.setLeagueFavorite(existsFavorite(league.getId(), listFavorites));
                liveItem.setCountryId(league.getCountry().getId());
                liveItem.setCountryName(league.getCountry().getName());
                liveItem.setUrlFlag(league.getCountry().getCloudFlagUrl());
                mLeagues.add(liveItem);

                // Creates the respective matches
                for (Fixture fixture : league.getMatches()) {
                    // A match row carries only the fixture; no country id is set here, and
                    // checkFavoriteLeagues uses that to tell header rows from match rows.
                    LiveItem itemFixture = new LiveItem();
                    itemFixture.setLeague(false);
                    itemFixture.setMatch(fixture);
                    mLeagues.add(itemFixture);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // Fake events for a match
    private void prepareFakeEventsForMatch(Fixture fixture) {

        // Replaces the fixture's event list with seven fixed events between minutes 35 and 89,
        // each tied to the local or visitor team by id. Both teams must be non-null; otherwise the
        // exception is logged before setEventsList runs, and the fixture keeps its old list.
        try {
            List<FixtureEvent> eventList = new ArrayList<>();
            FixtureEvent event1 = new FixtureEvent();
            event1.setFixtureId(fixture.getId());
            event1.setId(Long.valueOf("11238512007"));
            event1.setMinute((long) 35);
            event1.setPlayerName("O. Zanzala");
            event1.setRelatedPlayerName("S. Conneely");
            event1.setTeamId(String.valueOf(fixture.getLocalTeam().getId()));
            event1.setType("substitution");
            eventList.add(event1);
            FixtureEvent event2 = new FixtureEvent();
            event2.setFixtureId(fixture.getId());
            event2.setId(Long.valueOf("11238512007"));
            event2.setMinute((long) 44);
            event2.setPlayerName("O. Zanzala");
            event2.setRelatedPlayerName("S. Conneely");
            event2.setTeamId(String.valueOf(fixture.getLocalTeam().getId()));
            event2.setType("substitution");
            eventList.add(event2);
            FixtureEvent event3 = new FixtureEvent();
            event3.setFixtureId(fixture.getId());
            event3.setId(Long.valueOf("11238512007"));
            event3.setMinute((long) 46);
            event3.setPlayerName("O. Zanzala");
            event3.setRelatedPlayerName("S. Conneely");
            event3.setTeamId(String.valueOf(fixture.getLocalTeam().getId()));
            event3.setType("substitution");
            eventList.add(event3);
            FixtureEvent event4 = new FixtureEvent();
            event4.setFixtureId(fixture.getId());
            event4.setId(Long.valueOf("11238512002"));
            event4.setMinute((long) 49);
            event4.setPlayerName("O. Zanzala");
            event4.setTeamId(String.valueOf(fixture.getLocalTeam().getId()));
            event4.setType("goal");
            eventList.add(event4);
            FixtureEvent event5 = new FixtureEvent();
            event5.setFixtureId(fixture.getId());
            event5.setId(Long.valueOf("11238512002"));
            event5.setMinute((long) 65);
            event5.setPlayerName("J. Forster");
            event5.setTeamId(String.valueOf(fixture.getLocalTeam().getId()));
            event5.setType("yellowcard");
            eventList.add(event5);
            FixtureEvent event6 = new FixtureEvent();
            event6.setFixtureId(fixture.getId());
            event6.setId(Long.valueOf("11238512002"));
            event6.setMinute((long) 66);
            event6.setPlayerName("B. Kee");
            event6.setTeamId(String.valueOf(fixture.getVisitorTeam().getId()));
            event6.setReason("Shot");
            event6.setType("goal");
            eventList.add(event6);
            FixtureEvent event7 = new FixtureEvent();
            event7.setFixtureId(fixture.getId());
            event7.setId(Long.valueOf("11238512002"));
            event7.setMinute((long) 89);
            event7.setPlayerName("B. Kee");
            event7.setTeamId(String.valueOf(fixture.getVisitorTeam().getId()));
            event7.setReason("Shot");
            event7.setType("goal");
            eventList.add(event7);
            fixture.setEventsList(eventList);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * True as soon as any stored favorite reports this league id. A null id or list gives false,
     * and an exception while checking is logged and also gives false.
     */
    private boolean existsFavorite(Long leagueId, List<FavoriteItem> listFavorites) {

        if (leagueId == null || listFavorites == null) {
            return false;
        }

        try {
            if (listFavorites.size() == 0) {
                return false;
            }

            for (FavoriteItem favoriteItem : listFavorites) {
                if (favoriteItem.isLeagueFavorite(leagueId)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    /**
     * Rebuilds from the filtered leagues when a filter is active and from all leagues otherwise,
     * so switching favorites mode keeps the current search.
     */
    public void showFavorite(boolean show) {
        try {
            mShowFavorite = show;
            prepareData(mFilteredLeagues == null ? mOriginalLeagues : mFilteredLeagues);
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Replaces the source leagues and reapplies filterString; passing the current search text
     * keeps the list narrowed after a data refresh.
     */
    public void updateData(List<League> arrLeagues, String filterString) {
        try {
            mOriginalLeagues = new ArrayList<>();
            if (arrLeagues != null) {
                mOriginalLeagues.addAll(arrLeagues);
            }
            startWith(filterString);
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemCount() {

        // mLeagues is null only until the first prepareData call.
        if (mLeagues == null) {
            return 0;
        }

        return mLeagues.size();
    }

    @Override
    public int getItemViewType(int position) {

        try {
            // A position outside the list gives null here, and null maps to 0, the header type.
            LiveItem liveItem = getItemAtPosition(position);
            if (liveItem == null) {
                return 0;
            }

            // onCreateViewHolder and onBindViewHolder both branch on these two values: 0 for
            // header, 1 for match.
            return liveItem.isLeague() ? 0 : 1;
        } catch (Exception e) {
            Logger.e(this, e);
            return 0;
        }
    }

    public LiveItem getItemAtPosition(int position) {

        try {
            if (mLeagues == null || mLeagues.size() == 0) {
                return null;
            }

            // A position past the end makes get throw; the exception is logged and null returned.
            return mLeagues.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // If inflation throws, the exception is logged and null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == 0) {
                view = inflater.inflate(R.layout.view_country_live_list_item, parent, false);
                viewHolder = new CountryLiveListHolder(view);
            } else {
                view = inflater.inflate(R.layout.view_live_list_item, parent, false);
                viewHolder = new LiveListHolder(view);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        try {
            // The cast relies on getItemViewType returning the same type here as when this holder
            // was created for the position.
            if (getItemViewType(position) == 0) {
                CountryLiveListHolder vHolder = (CountryLiveListHolder) viewHolder;
                LiveItem item = getItemAtPosition(position);
                vHolder.bindView(mContext, getItemAtPosition(position));
                // The star listener is attached here, after bindView, because bindView's reset
                // clears it. The listener captures this bind's item and holder.
                vHolder.mButtonStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleCountryFavorite(item, item.getLeagueId(), item.getCountryId(), vHolder.mButtonStar);
                        // Refresca a listagem
                        if (mShowFavorite) {
                            // In favorites mode, an unstarred league must disappear, so the rows
                            // are rebuilt; in normal mode only the star's selected state changes.
                            prepareData(mFilteredLeagues != null ? mFilteredLeagues : mOriginalLeagues);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                ((LiveListHolder) viewHolder).bindView(mContext, getItemAtPosition(position), mListener);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * For each header row, reads the stored favorite for its country and marks the row favorite
     * only if that favorite lists the row's league. Example: for a header with country 10 and
     * league 5, no favorite for 10 gives false, and a favorite for 10 listing 5 gives true.
     */
    public void checkFavoriteLeagues() {

        if (mLeagues == null) {
            return;
        }

        for (LiveItem item : mLeagues) {
            // Items de "match" têm leagueId null...
            if (item.getCountryId() == null) {
                continue;
            }

            // The favorites list is read again from storage for each header row.
            List<FavoriteItem> listFav = AppPreferencesHelper.getInstance().getFavorites();
            FavoriteItem countryFav = AppPreferencesHelper.getInstance().getFavorite(item.getCountryId(), listFav);
            // Ainda não tem o country que tem como filha a mLeague passada por parâmetro
            if (countryFav == null) {
                item.setLeagueFavorite(false);
                continue;
            } else {
                // Ok, já tem o país, agora verifica se é a mLeague certa
                if (countryFav != null && countryFav.isLeagueFavorite(item.getLeagueId())) {
                    item.setLeagueFavorite(true);
                } else {
                    item.setLeagueFavorite(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Flips the league's favorite state in storage, then in the item and on the star. If storage
     * reports that the add or remove did not happen, the item and button keep their old state. A
     * null league or country id does nothing.
     */
    private void toggleCountryFavorite(LiveItem item, Long leagueId, Long countryId, ImageButton btnFavorite) {

        if (leagueId == null) {
            return;
        }

        if (countryId == null) {
            return;
        }

        try {
            if (item.getLeagueFavorite()) {
                boolean removed = AppPreferencesHelper.getInstance().removeFavorite(countryId, leagueId);
                if (!removed) {
                    return;
                }
            } else {
                boolean added = AppPreferencesHelper.getInstance().addFavorite(countryId, leagueId);
                if (!added) {
                    return;
                }
            }

            // The flag and star change only after storage succeeded, so they stay in step with the
            // stored favorites.
            item.setLeagueFavorite(!item.getLeagueFavorite());
            btnFavorite.setSelected(item.getLeagueFavorite());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread.
        // performFiltering builds the same narrowed list as startWith but returns it instead of
        // storing it. Only publishResults touches adapter state.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                try {
                    String filterString = constraint.toString().toLowerCase();
                    // For an empty filter leagues stays null, which publishResults reads as "show
                    // all leagues".
                    ArrayList<League> leagues = null;
                    if (AppUtils.hasValue(filterString)) {
                        leagues = new ArrayList<>();
                        for (League league : mOriginalLeagues) {
                            if (league.getMatches() == null || league.getMatches().size() == 0) {
                                continue;
                            }

                            // Here's a new league to add to the new arrays (if match is ok)
                            League newLeague = new League();
                            newLeague.setId(league.getId());
                            newLeague.setCurrentSeasonId(league.getCurrentSeasonId());
                            newLeague.setName(league.getName());
                            Country country = new Country();
                            country.setId(league.getCountry().getId());
                            country.setName(league.getCountry().getName());
                            country.setFlagUrlPng(league.getCountry().getCloudFlagUrl());
                            newLeague.setCountry(country);

                            List<Fixture> tmpMatches = new ArrayList<>();
                            for (Fixture fixture : league.getMatches()) {
                                if (fixture.getLocalTeam() != null && fixture.getLocalTeam().getName().toLowerCase().contains(filterString)) {
                                    tmpMatches.add(fixture);
                                } else if (fixture.getVisitorTeam() != null && fixture.getVisitorTeam().getName().toLowerCase().contains(filterString)) {
                                    tmpMatches.add(fixture);
                                }
                            }
                            // Se a liga tem jogos... adiciona-a
                            if (tmpMatches.size() > 0) {
                                newLeague.setMatches(tmpMatches);
                                leagues.add(newLeague);
                            }
                        }
                    }
                    // If an exception occurs, values keeps FilterResults' default null, and
                    // publishResults treats that as no filter.
                    results.values = leagues;
                } catch (Exception e) {
                    Logger.e(this, e);
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // No filter: mFilteredLeagues is cleared, so later rebuilds from showFavorite or
                // the star also use all leagues.
                if (results.values == null) {
                    mFilteredLeagues = null;
                    prepareData(mOriginalLeagues);
                } else {
                    // Storing the list here lets showFavorite and the star click rebuild from the
                    // same filtered set.
                    mFilteredLeagues = (ArrayList<League>) results.values;
                    prepareData(mFilteredLeagues);
                }
                notifyDataSetChanged();
            }
        };
    }

    // *********************************************************************************************
    //
    // VH of country "League"
    //
    // *********************************************************************************************

    public static class CountryLiveListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_league_header)
        RelativeLayout mLayoutHeader;
        @BindView(R.id.button_star)
        public ImageButton mButtonStar;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;
        @BindView(R.id.text_country_name)
        TextView mTextCountryName;
        @BindView(R.id.text_league_name)
        TextView mTextLeagueName;

        /**
         * Ids of the bound league, set at the end of bindView and returned by the getters; reset
         * does not clear them.
         */
        private Long mLeagueId = null;
        private Long mCountryId = null;

        public CountryLiveListHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field through this holder's generated
            // binding, and it fails if a view id is missing.
            ButterKnife.bind(this, view);
        }

        public Long getCountryId() {
            return mCountryId;
        }

        public Long getLeagueId() {
            return mLeagueId;
        }

        public void bindView(Context context, LiveItem item) {

            try {
                // reset runs first so a recycled holder shows nothing of its previous league, even
                // when item is null.
                reset();

                if (item == null) {
                    return;
                }

                setImageFlag(context, item);
                mLayoutHeader.setClickable(true);
                // A header click builds League and Country objects from the row's values and opens
                // SeasonActivity with them; the country gets no flag url here.
                mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        League league = new League();
                        league.setId(item.getLeagueId());
                        league.setName(item.getLeagueName());
                        league.setCurrentSeasonId(item.getSeasonId());
                        Country country = new Country();
                        country.setId(item.getCountryId());
                        country.setName(item.getCountryName());
                        showStandings(v, country, league);
                    }
                });
                mTextLeagueName.setText(AppUtils.getSafeString(item.getLeagueName()).toUpperCase());
                mTextCountryName.setText(AppUtils.getSafeString(item.getCountryName()).toUpperCase());
                mButtonStar.setSelected(item.getLeagueFavorite());
                mLeagueId = item.getLeagueId();
                mCountryId = item.getCountryId();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void showStandings(View view, Country country, League league) {
            if (league == null) {
                return;
            }
            // Both objects go in as extras under the two keys below; any change to a key must also
            // be made where the extras are read.
            Intent intent = new Intent(view.getContext(), SeasonActivity.class);
            intent.putExtra("bm_extra_country", country);
            intent.putExtra("bm_extra_league", league);
            view.getContext().startActivity(intent);
        }

        private void setImageFlag(Context context, LiveItem item) {

            try {
                String urlFlag = item.getUrlFlag();
                // The flag stays invisible, as reset left it, until Picasso reports success; on
                // error it is hidden again.
                Picasso.get()
                        .load(urlFlag)
                        .into(mImageFlag, new Callback() {
                            @Override
                            public void onSuccess() {
                                mImageFlag.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception ex) {
                                mImageFlag.setVisibility(View.INVISIBLE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Clears listeners, star state, flag and texts so nothing from an earlier bind shows in a
         * recycled row.
         */
        private void reset() {
            try {
                mLayoutHeader.setOnClickListener(null);
                mButtonStar.setOnClickListener(null);
                mButtonStar.setSelected(false);
                mImageFlag.setVisibility(View.INVISIBLE);
                mTextCountryName.setText("");
                mTextLeagueName.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    // *********************************************************************************************
    //
    // VH of LiveList (Events)
    //
    // *********************************************************************************************

    public class LiveListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;
        @BindView(R.id.layout_main)
        RelativeLayout mLayoutMain;
        @BindView(R.id.layout_events)
        LinearLayout mLayoutEvents;
        @BindView(R.id.text_hour)
        TextView mTextHour;
        @BindView(R.id.text_minute)
        TextView mTextMinute;
        @BindView(R.id.image_team_1)
        ImageView mImageTeam1;
        @BindView(R.id.image_team_2)
        ImageView mImageTeam2;
        @BindView(R.id.text_team_1)
        TextView mTextTeam1;
        @BindView(R.id.text_team_2)
        TextView mTextTeam2;
        @BindView(R.id.text_result_team_1)
        TextView mTextResultTeam1;
        @BindView(R.id.text_result_team_2)
        TextView mTextResultTeam2;
        @BindView(R.id.events_recycler_view)
        RecyclerView mEventsRecyclerView;
        @BindView(R.id.notifications_none)
        ImageView mImgNotifNone;
        @BindView(R.id.notifications_active)
        ImageView mImgNotifActive;

        /**
         * Adapter for the bound match's events; a new one is created on every bind.
         */
        private LiveEventAdapter mEventsAdapter = null;
        /**
         * Fixture id and timestamp of the bound match. bindView sets them and reset nulls them;
         * the notification dialog, storage calls and server request read them when the icons are
         * clicked.
         */
        private Long mFixtureId;
        private Long mFixtureTimestamp;

        /**
         * The holder is not static, so its dialogs and network callbacks can use the adapter's
         * mContext and notifyDataSetChanged.
         */
        public LiveListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindView(Context context, LiveItem item, LiveAdapterListener listener) {

            try {
                // reset also gives the events list a new layout manager and hides both event
                // panels, so every bound match starts collapsed.
                reset(context);

                if (item == null || item.getMatch() == null) {
                    return;
                }

                mItemLayout.setClipToOutline(true);
                mLayoutMain.setClickable(true);
                mLayoutMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no events the row cannot expand: the expanded flag is forced to
                        // false and both panels are hidden. Otherwise each click flips
                        // item.isExpanded and shows or hides both panels together.
                        if (item.getMatch().getEventsList() == null || item.getMatch().getEventsList().size() == 0) {
                            item.setExpanded(false);
                            mEventsRecyclerView.setVisibility(View.GONE);
                            mLayoutEvents.setVisibility(View.GONE);
                        } else {
                            item.setExpanded(!item.isExpanded());
                            if (!item.isExpanded()) {
                                mEventsRecyclerView.setVisibility(View.GONE);
                                mLayoutEvents.setVisibility(View.GONE);
                            } else {
                                mEventsRecyclerView.setVisibility(View.VISIBLE);
                                mLayoutEvents.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                setMatchStatus(item);
                // setTeamLogo cancels any pending load into the view before starting the new one,
                // so a recycled row never receives its previous team's logo.
                setTeamLogo(item.getMatch().getLocalTeam().getLogoPath(), mImageTeam1);
                setTeamLogo(item.getMatch().getVisitorTeam().getLogoPath(), mImageTeam2);
                mTextTeam1.setText(AppUtils.getSafeString(item.getMatch().getLocalTeam().getName()));
                mTextTeam2.setText(AppUtils.getSafeString(item.getMatch().getVisitorTeam().getName()));

                // Before kick-off both score fields show "-" instead of a score.
                if (item.getMatch().isMatchNotStarted()) {
                    mTextResultTeam1.setText("-");
                    mTextResultTeam2.setText("-");
                } else {
                    mTextResultTeam1.setText(item.getMatch().getLocalTeamScoreFormatted());
                    mTextResultTeam2.setText(item.getMatch().getVisitorTeamScoreFormatted());
                }

                // Cria e seta o adapter para os respective eventos
                mEventsAdapter = new LiveEventAdapter(context, item.getMatch().getEventsList(),
                        item.getMatch().getLocalTeam().getId(), item.getMatch().getVisitorTeam().getId());
                mEventsRecyclerView.setAdapter(mEventsAdapter);

                // Sets FixtureId & Ts
                mFixtureId = item.getMatch().getId();
                mFixtureTimestamp = item.getMatch().getTimestamp();
                mImgNotifNone.setClickable(true);
                // The two icons act as one toggle: the visible "none" icon opens the choice
                // dialog, and the "active" icon turns notifications off.
                mImgNotifNone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enableFixtureNotification();
                    }
                });
                mImgNotifActive.setClickable(true);
                mImgNotifActive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        disableFixtureNotification();
                    }
                });
                // reset left the "none" icon visible, so the icons change here only when a
                // notification is stored for this fixture.
                if (AppPreferencesHelper.getInstance().containsFixtureNotification(mFixtureId)) {
                    mImgNotifNone.setVisibility(View.INVISIBLE);
                    mImgNotifActive.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Chooses the hour and minute text. Before kick-off it shows the scheduled time as "HH'h'"
         * and "mm"; while live, the live minute goes in the hour field; otherwise the uppercased
         * time status does. In the last two cases the minute field is left empty. Example: an
         * unstarted match at 20:45 shows "20h" and "45".
         */
        private void setMatchStatus(LiveItem item) {

            try {
                if (item == null || item.getMatch() == null) {
                    return;
                }

                // Not started
                if (item.getMatch().isMatchNotStarted()) {
                    Date dateTimeWithoutOffset = item.getMatch().getDateTime();
                    mTextHour.setText(String.format(Locale.getDefault(), "%s", AppUtils.getStringFromDate(dateTimeWithoutOffset, "HH'h'")));
                    mTextMinute.setText(String.format(Locale.getDefault(), "%s", AppUtils.getStringFromDate(dateTimeWithoutOffset, "mm")));
                } else if (item.getMatch().isMatchLive()) {
                    // game is going on... show live minute
                    mTextHour.setText(item.getMatch().getLiveMinute());
                    mTextMinute.setText("");
                } else {
                    mTextHour.setText(AppUtils.getSafeString(item.getMatch().getTimeStatus()).toUpperCase());
                    mTextMinute.setText("");
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setTeamLogo(String logoUrl, final ImageView imageView) {

            try {
                // With no URL the logo stays invisible, as reset left it; a pending load for the
                // row's previous team is cancelled so it cannot show that logo.
                if (imageView != null) Picasso.get().cancelRequest(imageView);
                if (!AppUtils.hasValue(logoUrl) || imageView == null) {
                    return;
                }
                // Visibility changes only in the callbacks, so the logo appears only after a
                // successful load, and a failed load hides it.
                Picasso.get()
                        .load(logoUrl)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                imageView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception ex) {
                                imageView.setVisibility(View.INVISIBLE);
                            }
                        });

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Returns every view to its empty state. setAdapter(null) and removeAllViews drop the
         * previous match's event rows, and the fixture id and timestamp are cleared until bindView
         * sets them again.
         */
        private void reset(Context context) {

            try {
                mLayoutMain.setOnClickListener(null);
                mLayoutEvents.setVisibility(View.GONE);
                mTextHour.setText("");
                mTextMinute.setText("");
                mImageTeam1.setVisibility(View.INVISIBLE);
                mImageTeam2.setVisibility(View.INVISIBLE);
                mTextTeam1.setText("");
                mTextTeam2.setText("");
                mTextResultTeam1.setText("");
                mTextResultTeam2.setText("");
                mEventsRecyclerView.setHasFixedSize(true);
                mEventsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                mEventsRecyclerView.setAdapter(null);
                mEventsRecyclerView.removeAllViews();
                mEventsRecyclerView.setVisibility(View.GONE);
                mImgNotifNone.setVisibility(View.VISIBLE);
                mImgNotifActive.setVisibility(View.INVISIBLE);
                mFixtureId = null;
                mFixtureTimestamp = null;
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Shows a dialog with six unchecked choices, the first being "all". On OK, any checked
         * choice stores the fixture notification and shows the active icon, and none checked
         * brings back the "none" icon. The choices are sent to the server either way.
         */
        private void enableFixtureNotification() {

            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
            alert.setTitle(R.string.notifications_events);
            List<String> events = new ArrayList<>();
            events.add(mContext.getString(R.string.notifications_events_all));
            events.add(mContext.getString(R.string.notifications_events_goals));
            events.add(mContext.getString(R.string.notifications_events_start));
            events.add(mContext.getString(R.string.notifications_events_ht));
            events.add(mContext.getString(R.string.notifications_events_ft));
            events.add(mContext.getString(R.string.notifications_events_red_cards));
            final CharSequence[] charSequenceItems = events.toArray(new CharSequence[events.size()]);
            // The dialog writes the clicked position into this same array, and the OK handler and
            // setNotificationEvents read it afterwards.
            final boolean[] checkedItems = new boolean[]{false, false, false, false, false, false};
            alert.setMultiChoiceItems(charSequenceItems, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position, boolean isChecked) {
                    if (position == 0) {
                        AlertDialog ad = (AlertDialog) dialog;
                        ListView lv = ad.getListView();
                        // setItemChecked only updates the list view and does not fire this
                        // listener, so checkedItems is set alongside it to keep positions 1 to 5
                        // matching the "all" box.
                        for (int i = 1; i < lv.getCount(); i++) {
                            lv.setItemChecked(i, isChecked);
                            checkedItems[i] = isChecked;
                        }
                    }
                }
            });

            // Not cancelable: the dialog closes only through Cancel, which stores and sends
            // nothing, or through OK.
            alert.setCancelable(false);
            alert.setNegativeButton(R.string.button_cancel, null);
            alert.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The loop stops at the first checked choice, since one stored notification
                    // covers any mix of choices.
                    boolean shouldAdd = false;
                    for (int i = 0; i < checkedItems.length; i++) {
                        if (checkedItems[i]) {
                            AppPreferencesHelper.getInstance().addFixtureNotification(mFixtureId, mFixtureTimestamp);
                            mImgNotifNone.setVisibility(View.INVISIBLE);
                            mImgNotifActive.setVisibility(View.VISIBLE);
                            shouldAdd = true;
                            break;
                        }
                    }
                    if (!shouldAdd) {
                        mImgNotifNone.setVisibility(View.VISIBLE);
                        mImgNotifActive.setVisibility(View.INVISIBLE);
                    }
                    // Rebinding the rows makes bindView pick the icon again from the stored
                    // notifications.
                    notifyDataSetChanged();
                    setNotificationEvents(checkedItems);
                }
            });
            alert.show();
        }

        /**
         * Sends the choices for mFixtureId to the server as a single FixtureNotificationEvents
         * entry. Without a connection nothing is sent and the icons keep their local state. On an
         * error response, a network failure or an exception, the icons return to "none", but the
         * stored notification is not removed here.
         */
        private void setNotificationEvents(boolean[] checkedItems) {

            try {
                if (!AppUtils.isConnectionAvailable(mContext, false)) {
                    return;
                }

                String oneSignalId = BMApplication.getInstance().getAndUpdateOneSignalId();
                FixtureNotificationId id = new FixtureNotificationId(mFixtureId, oneSignalId);
                // The six dialog positions map onto seven flags. Position 0, "all", is not sent
                // itself; positions 1 to 3 fill the first three flags, position 4 fills the next
                // three, and position 5 fills the last.
                FixtureNotificationEvents events = new FixtureNotificationEvents(id,
                        checkedItems[1], checkedItems[2], checkedItems[3], checkedItems[4],
                        checkedItems[4], checkedItems[4], checkedItems[5]
                );

                List<FixtureNotificationEvents> listEvents = new ArrayList<>();
                listEvents.add(events);
                Call<ResponseBody> call = RetrofitUtils.getService().setLivescoreNotifications(listEvents);
                call.enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        boolean hasError = RetrofitUtils.handleError(mContext, response, true);
                        // Reverter ações "local" na app
                        if (hasError) {
                            mImgNotifNone.setVisibility(View.VISIBLE);
                            mImgNotifActive.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mImgNotifNone.setVisibility(View.VISIBLE);
                        mImgNotifActive.setVisibility(View.INVISIBLE);
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
                try {
                    mImgNotifNone.setVisibility(View.VISIBLE);
                    mImgNotifActive.setVisibility(View.INVISIBLE);
                } catch (Exception finalException) {
                    Logger.e(this, finalException);
                }
            }
        }

        /**
         * Turns the notification off locally first: the icons switch, the rows are rebound and the
         * stored entry is removed. Then an all-false choice set is sent for this fixture.
         */
        private void disableFixtureNotification() {

            mImgNotifNone.setVisibility(View.VISIBLE);
            mImgNotifActive.setVisibility(View.INVISIBLE);
            notifyDataSetChanged();
            AppPreferencesHelper.getInstance().removeFixtureNotificaiton(mFixtureId);
            setNotificationEvents(new boolean[]{false, false, false, false, false, false});
        }
    }
}
