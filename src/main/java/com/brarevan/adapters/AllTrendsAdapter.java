/*
 * Lists fixtures that have trends in a paged, endlessly loading RecyclerView. prepareData drops
 * fixtures without trends and rewrites each fixture's trend list into home/away pairs, filling
 * empty slots with fake items, then appends the fixtures to mTrends. addMoreData feeds later pages
 * through the same path and reports how many rows were added. Rows are drawn by
 * AllTrendsListHolder, which takes the fixture, title and teams from the first real trend and
 * draws one container per pair. A row tap is passed to the listener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureTrendItem;
import com.brarevan.models.TrendItem;
import com.brarevan.utils.AppUtils;
import com.brarevan.widgets.AllTrendsFixturesContainerView;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AllTrendsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    /**
     * Only ever appended to; each stored fixture has a trend list rewritten by prepareData into
     * pairs.
     */
    private List<FixtureTrendItem> mTrends;
    private Context mContext;
    private AllTrendsAdapterListener mListener;

    /**
     * prepareData runs in finally so the first page is processed even if an assignment above
     * threw; prepareData creates mTrends itself when it is still null.
     */
    public AllTrendsAdapter(Context context, List<FixtureTrendItem> trends, AllTrendsAdapterListener listener) {
        mTrends = null;
        try {
            mContext = context;
            mListener = listener;
            mTrends = new ArrayList<>();
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            prepareData(trends);
        }
    }

    /**
     * A null or empty input adds nothing. The caller's FixtureTrendItem objects are changed in
     * place, because their trend lists are replaced through setTrends.
     */
    private void prepareData(List<FixtureTrendItem> trendItemList) {
        try {
            if (mTrends == null) {
                mTrends = new ArrayList<>();
            }

            if (trendItemList == null || trendItemList.isEmpty()) {
                return;
            }

            // Only insert fixtures with trends
            List<FixtureTrendItem> fixtureTrendItems = new ArrayList<>();
            // Fixtures whose trend list is null or empty are dropped here and never reach mTrends.
            for (FixtureTrendItem item : trendItemList) {
                if (item.getTrends() == null || item.getTrends().isEmpty()) {
                    continue;
                }

                fixtureTrendItems.add(item);
            }

            if (fixtureTrendItems.isEmpty()) {
                return;
            }

            for (int i = 0; i < fixtureTrendItems.size(); i++) {
                // Every item left in the filtered list already has trends, so this check never
                // skips one.
                if (fixtureTrendItems.get(i).getTrends() == null || fixtureTrendItems.get(i).getTrends().isEmpty()) {
                    continue;
                }

                List<TrendItem> trendItemsList = new ArrayList<>();

                // A single trend is paired with one fake item placed on the other side. Example: a
                // lone away trend becomes [fake, away].
                if (fixtureTrendItems.get(i).getTrends().size() == 1) {
                    TrendItem fakeItem = new TrendItem();
                    fakeItem.setFake(true);

                    if (fixtureTrendItems.get(i).getTrends().get(0).isHomeTeam()) {
                        trendItemsList.add(fixtureTrendItems.get(i).getTrends().get(0));
                        trendItemsList.add(fakeItem);
                    } else {
                        trendItemsList.add(fakeItem);
                        trendItemsList.add(fixtureTrendItems.get(i).getTrends().get(0));
                    }

                    fixtureTrendItems.get(i).setTrends(trendItemsList);
                } else {
                    // With two or more trends, the home and visitor lists from the fixture are
                    // merged, alternating home and away while both have items.
                    List<TrendItem> unorderedTrends = new ArrayList<>();
                    List<TrendItem> homeValues = new ArrayList<>();
                    homeValues.addAll(fixtureTrendItems.get(i).getHomeTrends());
                    List<TrendItem> awayValues = new ArrayList<>();
                    awayValues.addAll(fixtureTrendItems.get(i).getVisitorTrends());

                    if (homeValues.isEmpty()) {
                        unorderedTrends.addAll(awayValues);
                    } else if (awayValues.isEmpty()) {
                        unorderedTrends.addAll(homeValues);
                    } else {
                        // Each home item is followed by the next unused away item. Example: home
                        // H1, H2 and away A1, A2, A3 give H1, A1, H2, A2, then the leftover A3 is
                        // appended below.
                        for (TrendItem item : homeValues) {
                            unorderedTrends.add(item);

                            if (!awayValues.isEmpty()) {
                                unorderedTrends.add(awayValues.get(0));
                                awayValues.remove(0);
                            }
                        }

                        if (!awayValues.isEmpty()) {
                            unorderedTrends.addAll(awayValues);
                        }
                    }


                    // Reorder unorderedTrends.  Use a "sweeper approach" to re-arrange home and away teams
                    int LIMIT = unorderedTrends.size();
                    // Walks the list and emits exactly two items per step. A home item takes
                    // the next item as its partner only if that one is away; otherwise, or at the
                    // end of the list, a fake fills the away slot. An away item at the start of a
                    // step gets a fake in the home slot. Example: H1, A1, H2 becomes (H1, A1),
                    // (H2, fake).
                    for (int index = 0; index < LIMIT; index++) {
                        if (unorderedTrends.get(index).isHomeTeam()) {
                            trendItemsList.add(unorderedTrends.get(index));
                            // The end-of-list check must come before reading index + 1, or the
                            // last home item would read past the list.
                            if (index == unorderedTrends.size() - 1) {
                                TrendItem fakeItem = new TrendItem();
                                fakeItem.setFake(true);
                                trendItemsList.add(fakeItem);
                            } else if (unorderedTrends.get(index + 1).isHomeTeam()) {
                                TrendItem fakeItem = new TrendItem();
                                fakeItem.setFake(true);
                                trendItemsList.add(fakeItem);
                            } else {
                                trendItemsList.add(unorderedTrends.get(index + 1));
                                // The away partner was consumed together with the home item, so it
                                // is skipped on the next pass.
                                index++;
                            }
                        } else {
                            // An away item reached at the start of a step had no home partner, so
                            // a fake fills the home slot.
                            TrendItem fakeItem = new TrendItem();
                            fakeItem.setFake(true);
                            trendItemsList.add(fakeItem);
                            trendItemsList.add(unorderedTrends.get(index));
                        }
                    }

                    // After this, the trend list always has even length and every pair holds at
                    // least one real item, which setMatches and bindView rely on.
                    fixtureTrendItems.get(i).setTrends(trendItemsList);
                }
            }

            // Only fixtures that survived filtering are appended, so a page can add fewer rows
            // than it contained.
            mTrends.addAll(fixtureTrendItems);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getCount() {
        return (mTrends == null ? 0 : mTrends.size());
    }

    /**
     * A null or empty page turns off further loading and reports zero new rows. Otherwise the
     * count before prepareData is kept so the report covers only the appended rows. Example: 10
     * rows, then a page of 5 fixtures of which 3 have trends, gives moreDataLoaded(10, 3). The
     * errorCode argument is not used.
     */
    public void addMoreData(List<FixtureTrendItem> moreValues, int errorCode) {
        try {
            int initialPosition = getCount();
            if (moreValues == null || moreValues.size() <= 0) {
                setShouldLoadMore(false);
                notifyDataSetChanged();
                moreDataLoaded(initialPosition, 0);
            } else {
                notifyDataSetChanged();
                prepareData(moreValues);
                moreDataLoaded(initialPosition, (mTrends.size() - initialPosition));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns null for an empty list, and also for an out-of-range position, because the exception
     * from get is caught and logged.
     */
    public FixtureTrendItem getItemAtPosition(int position) {
        try {
            if (mTrends == null || mTrends.size() == 0) {
                return null;
            }

            return mTrends.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    @Override
    public int getVisibleThreshold() {
        // A fixed value of 2 is given to InfiniteAdapter as its visible threshold.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup viewGroup) {
        // The loading row is inflated with the adapter's stored context, while data rows use the
        // parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_loading_view, viewGroup, false);
        return new AllTrendsLoadingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_all_trends_list_item, viewGroup, false);
        return new AllTrendsListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Loading rows only get their text; every other holder is treated as a data row and
            // cast to AllTrendsListHolder.
            if (holder instanceof AllTrendsLoadingViewHolder) {
                AllTrendsLoadingViewHolder allTrendsLoadingViewHolder =
                        (AllTrendsLoadingViewHolder) holder;
                allTrendsLoadingViewHolder.setup();
            } else {
                ((AllTrendsListHolder) holder).bindView(
                        mContext, getItemAtPosition(position), position, mListener);
            }

            super.onBindViewHolder(holder, position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getViewType(int position) {
        // All data rows share the same view type, 1.
        return 1;
    }

    public interface AllTrendsAdapterListener {
        void onAllTrendClicked(FixtureTrendItem fixtureTrendItem);
    }

    /**
     * Holds the row shown while the next page loads; setup puts the loading-more message in it.
     */
    public static class AllTrendsLoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_loading)
        TextView mTextLoading;

        public AllTrendsLoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setup() {
            try {
                mTextLoading.setText(R.string.msg_loading_more_bets);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Draws one fixture: a title line, a country flag, both team names and logos, and one pair
     * view per home/away trend pair.
     */
    public static class AllTrendsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        RelativeLayout mLayouMain;

        @BindView(R.id.text_title)
        TextView mTextTitle;

        @BindView(R.id.image_flag)
        ImageView mImageFlag;

        @BindView(R.id.image_team_home)
        ImageView mImageTeamHome;

        @BindView(R.id.image_team_away)
        ImageView mImageTeamAway;

        @BindView(R.id.text_team_home)
        TextView mTextTeamHome;

        @BindView(R.id.text_team_away)
        TextView mTextTeamAway;

        @BindView(R.id.layout_matches)
        LinearLayout mLayoutMatches;

        public AllTrendsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * reset runs first because recycled holders keep the previous row's text, images and
         * listener. The first real item among the first two slots supplies the fixture and
         * timestamp. Since prepareData leaves a real item in every pair, one of them is always
         * found for data it has processed.
         */
        public void bindView(Context context, final FixtureTrendItem fixtureTrendItem, final int position, final AllTrendsAdapterListener listener) {
            try {
                reset();

                if (fixtureTrendItem == null || fixtureTrendItem.getTrends() == null || fixtureTrendItem.getTrends().isEmpty()) {
                    return;
                }

                TrendItem trendItem = null;
                if (!fixtureTrendItem.getTrends().get(0).isFake()) {
                    trendItem = fixtureTrendItem.getTrends().get(0);
                } else if (fixtureTrendItem.getTrends().size() > 1 && !fixtureTrendItem.getTrends().get(1).isFake()) {
                    trendItem = fixtureTrendItem.getTrends().get(1);
                }

                if (trendItem == null) {
                    return;
                }

                setImageFlag(context, trendItem.getFixture());
                setTitle(fixtureTrendItem, trendItem);
                setTeams(trendItem);
                setMatches(context, fixtureTrendItem);


                mLayouMain.setClickable(true);
                mLayouMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAllTrendClicked(fixtureTrendItem);
                        }
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Steps two items at a time and passes each pair to a new container view. It relies on the
         * even-length lists from prepareData; an odd length makes the last get throw, and the
         * catch then leaves the section hidden. Old containers are removed first because holders
         * are recycled.
         */
        private void setMatches(Context context, FixtureTrendItem fixtureTrendItem) {
            try {
                mLayoutMatches.setVisibility(View.GONE);

                if (fixtureTrendItem == null || fixtureTrendItem.getTrends() == null || fixtureTrendItem.getTrends().isEmpty()) {
                    return;
                }

                mLayoutMatches.removeAllViews();
                for (int i = 0; i < fixtureTrendItem.getTrends().size(); i += 2) {
                    AllTrendsFixturesContainerView containerView = new AllTrendsFixturesContainerView(context);
                    containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    containerView.setTrends(fixtureTrendItem.getTrends().get(i), fixtureTrendItem.getTrends().get(i + 1));

                    mLayoutMatches.addView(containerView);
                }

                mLayoutMatches.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Name and logo are set separately for each side, so a missing team leaves only its half
         * blank from reset.
         */
        private void setTeams(TrendItem trendItem) {
            try {
                if (trendItem == null || trendItem.getFixture() == null) {
                    return;
                }

                if (trendItem.getFixture().getLocalTeam() != null) {
                    mTextTeamHome.setText(trendItem.getFixture().getLocalTeam().getName());
                    setTeamLogo(trendItem.getFixture().getLocalTeam().getLogoPath(), mImageTeamHome);
                }

                if (trendItem.getFixture().getVisitorTeam() != null) {
                    mTextTeamAway.setText(trendItem.getFixture().getVisitorTeam().getName());
                    setTeamLogo(trendItem.getFixture().getVisitorTeam().getLogoPath(), mImageTeamAway);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Builds "CODE - League date time". Example: code "ENG", league "Premier League" and a
         * timestamp give "ENG - Premier League" followed by the long date and short time in the
         * device locale. Each part is tried on its own, so a failed lookup drops only that part;
         * with a code but no league name the result starts "ENG - ".
         */
        private void setTitle(FixtureTrendItem fixtureTrendItem, TrendItem trendItem) {
            try {
                String finalTitle = "";
                mTextTitle.setText(finalTitle);

                if (fixtureTrendItem != null && fixtureTrendItem.getTrends() != null) {
                    try {
                        String leagueName = trendItem.getFixture().getLeagueName();
                        if (leagueName != null) {
                            finalTitle = leagueName;
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                try {
                    if (trendItem.getFixture().getLeague().getCountry().getFifaCode() != null) {
                        finalTitle = String.format("%s - %s",
                                trendItem.getFixture().getLeague().getCountry().getFifaCode(), finalTitle);
                    }
                } catch (Exception e) {
                    Logger.e(this, e);
                }

                if (trendItem.getTimestamp() != null) {
                    // The timestamp is in seconds and is multiplied by 1000 for Date, which
                    // expects milliseconds. Example: 1000 becomes 1,000,000.
                    Date date = new Date(trendItem.getTimestamp().longValue() * 1000L);

                    if (!finalTitle.isEmpty()) {
                        finalTitle += " ";
                    }

                    finalTitle += String.format("%s %s",
                            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date),
                            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date));
                }

                mTextTitle.setText(finalTitle);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setImageFlag(Context context, Fixture fixture) {
            try {
                // Cancelling first stops an earlier request from this recycled holder from loading
                // the previous row's flag into the view.
                Picasso.get().cancelRequest(mImageFlag);
                if (fixture == null || fixture.getLeague() == null || fixture.getLeague().getCountry() == null) {
                    return;
                }

                String url = "";
                // A null cloud flag URL leaves url as the empty string, which is still passed to
                // load.
                if (fixture.getLeague().getCountry().getCloudFlagUrl() != null) {
                    url = fixture.getLeague().getCountry().getCloudFlagUrl();
                }

                Picasso.get()
                        .load(url)
                        .into(mImageFlag, new Callback() {
                            @Override
                            public void onSuccess() {
                                // The flag stays invisible from reset until a load succeeds, and
                                // stays hidden if the load fails.
                                mImageFlag.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                mImageFlag.setVisibility(View.INVISIBLE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Cancels before checking the URL, so a stale load stops even when the new row has no
         * logo.
         */
        private void setTeamLogo(String url, ImageView imageView) {
            try {
                if (imageView != null) {
                    Picasso.get().cancelRequest(imageView);
                }

                if (!AppUtils.hasValue(url) || imageView == null) {
                    return;
                }

                Picasso.get()
                        .load(url)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                imageView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                imageView.setVisibility(View.INVISIBLE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Puts every view back to its empty state: no click handling, no text, hidden images and a
         * hidden pair section.
         */
        private void reset() {
            try {
                mLayouMain.setClickable(false);
                mLayouMain.setOnClickListener(null);

                mImageFlag.setVisibility(View.INVISIBLE);
                mTextTitle.setText("");

                mTextTeamHome.setText("");
                mTextTeamAway.setText("");

                mImageTeamHome.setVisibility(View.INVISIBLE);
                mImageTeamAway.setVisibility(View.INVISIBLE);

                mLayoutMatches.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
}
