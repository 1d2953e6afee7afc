/*
 * Shows league statistics in a RecyclerView as one fixed header at position 0 followed by one row
 * per league. The constructor copies the given list into mOriginalItems, and prepareData derives
 * the visible mItems from it: either every item, or only those whose isPlaying() is true.
 * updateFilter switches that choice and redraws. Because of the header, adapter position p maps to
 * mItems index p - 1. Each row shows a flag, the name with a country-code prefix, match counts and
 * one statistic picked by the fixed event key through getValue.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Country;
import com.brarevan.models.StatsResponse;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BestLeaguesRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Unfiltered source list, filled once in the constructor. Each prepareData call rebuilds the
     * visible list from it, so turning the filter off brings hidden leagues back.
     */
    private List<StatsResponse> mOriginalItems;
    /**
     * Only position 0 has this view type (see getItemViewType), so exactly one header is shown.
     */
    private final int headerType = 0;
    private final int rowType = 1;

    /**
     * Visible data rows without the header; replaced by a new list on every prepareData call.
     */
    private List<StatsResponse> mItems;
    private Context mContext;
    private BestLeaguesRankingAdapterListener mListener;
    /**
     * When true, prepareData keeps only items whose isPlaying() returns true.
     */
    private boolean mShowOnlyIncoming = false;
    /**
     * Key that selects which statistic getValue puts in each row's value column. It is set only in
     * the constructor, so all rows show the same kind of figure.
     */
    private String mEventValue = "";

    /**
     * Receives the row's item when the user taps it.
     */
    public interface BestLeaguesRankingAdapterListener {

        void onLeagueClicked(StatsResponse item);

    }

    /**
     * The input is added into a new list, so adding to or removing from the caller's list later
     * does not change which leagues the adapter holds. A null list gives an adapter with only the
     * header.
     */
    public BestLeaguesRankingAdapter(Context context, @Nullable List<StatsResponse> mapHeaderData, String eventValue, boolean showOnlyIncomingMatches, BestLeaguesRankingAdapterListener listener) {
        try {
            mContext = context;
            mListener = listener;
            mOriginalItems = new ArrayList<>();

            mEventValue = eventValue;
            mShowOnlyIncoming = showOnlyIncomingMatches;

            if (mapHeaderData != null) {
                mOriginalItems.addAll(mapHeaderData);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Runs in finally so mItems is always assigned, even if an earlier assignment threw.
            prepareData();
        }
    }

    public void prepareData() {
        try {
            // A new list is made each time, and the old one is dropped rather than emptied. With
            // no originals, mItems stays empty and getItemCount returns 1, the header alone.
            mItems = new ArrayList<>();
            if (mOriginalItems == null || mOriginalItems.isEmpty()) {
                return;
            }
            if (!mShowOnlyIncoming) {
                mItems.addAll(mOriginalItems);
                return;
            }
            // Filtered case: for three originals whose isPlaying() gives true, false and true,
            // mItems gets the first and third in their original order.
            for (StatsResponse s : mOriginalItems) {
                if (s.isPlaying()) {
                    mItems.add(s);
                }
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Rebuilds mItems from the originals under the new filter, then redraws every row, because the
     * item count can change.
     */
    public void updateFilter(boolean showOnlyIncoming) {
        try {
            mShowOnlyIncoming = showOnlyIncoming;
            prepareData();
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemCount() {
        // The count always includes the header. Ten leagues give 11 items, and no leagues give 1.
        if (mItems == null) {
            return 1;
        }
        return mItems.size() + 1;
    }

    /**
     * Counts only data rows, so it is true even while the header is displayed.
     */
    public boolean isEmpty() {
        return mItems == null || mItems.size() == 0;
    }

    /**
     * Takes an adapter position, not a list index. Position 3 returns mItems.get(2). Position 0
     * would ask for index -1, which throws; the exception is logged and null returned.
     * onBindViewHolder only calls this for row positions.
     */
    public StatsResponse getItemAtPosition(int position) {
        try {
            if (mItems == null || mItems.size() == 0)
                return null;

            return mItems.get(position -1);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            // The view type from getItemViewType picks the layout: header for type 0, league row
            // for anything else.
            if (viewType == headerType) {
                view = layoutInflater.inflate(R.layout.view_best_leagues_header, parent, false);
                holder = new BestLeaguesHeaderHolder(view);
            } else {
                view = layoutInflater.inflate(R.layout.view_best_leagues_row, parent, false);
                holder = new BestLeaguesRowHolder(view);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Header positions are left as inflated. Only league rows get per-position data.
            if (getItemViewType(position) == rowType)
                ((BestLeaguesRowHolder) holder).bindView(mContext, getItemAtPosition(position), mEventValue, mListener);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header is decided purely by position, not by the data, so it appears even when the
        // list is empty.
        if (position == 0)
            return headerType;
        else
            return rowType;
    }

    /**
     * One league row. Holders are recycled across positions, so bindView must overwrite or clear
     * every field it shows.
     */
    public static class BestLeaguesRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_row)
        LinearLayout mLayoutLine1;

        @BindView(R.id.image_country)
        ImageView mImageCountry;

        @BindView(R.id.text_name)
        TextView mTextName;

        @BindView(R.id.text_total)
        TextView mTextTotal;

        @BindView(R.id.text_played)
        TextView mTextPlayed;

        @BindView(R.id.text_value)
        TextView mTextValue;

        public BestLeaguesRowHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Clears the previous league's values first, so a reused holder never shows stale text. A
         * null item leaves the row blank.
         */
        public void bindView(Context context, StatsResponse item, String eventValue, BestLeaguesRankingAdapterListener listener) {
            try {
                reset();
                if (item == null) {
                    return;
                }

                setTeamCountry(item.getCountry());
                String name = AppUtils.getSafeString(item.getName()).trim();
                // Example: FIFA code " ABC " and name "First Division" give "ABC - First
                // Division". A missing country or a blank code shows the trimmed name alone.
                if (item.getCountry() != null) {
                    String countryCode = item.getCountry() == null ? "" : AppUtils.getSafeString(item.getCountry().getFifaCode()).trim();
                    if (!countryCode.isEmpty()) {
                        mTextName.setText(String.format(Locale.getDefault(), "%s - %s", countryCode, name));
                    } else {
                        mTextName.setText(name);
                    }
                } else {
                    mTextName.setText(name);
                }

                // Counts are written only when present. Otherwise the empty text set by reset
                // remains.
                if (item.getSeason() != null) {
                    if (item.getSeason().getNumberOfMatches() != null) {
                        mTextTotal.setText(String.valueOf(item.getSeason().getNumberOfMatches()));
                    }
                    if (item.getSeason().getNumberOfMatchesPlayed() != null) {
                        mTextPlayed.setText(String.valueOf(item.getSeason().getNumberOfMatchesPlayed()));
                    }
                }

                mTextValue.setText(getValue(item, eventValue));

                // The listener is replaced on every bind so a tap reports the item now bound to
                // this holder, not one from an earlier position.
                mLayoutLine1.setClickable(true);
                mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onLeagueClicked(item);
                    }
                });

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Maps the event key to one statistic from the item's season. The key is trimmed and
         * compared ignoring case, so " u25" selects the under-2.5 value. An empty key gives "".
         * Every key not in the no-suffix group below gets " %" appended, including unrecognised
         * keys, which therefore return " %".
         */
        private String getValue(StatsResponse stats, String eventValue) {

            if (stats == null) {
                return "";
            }
            String value = "";

            try {
                eventValue = AppUtils.getSafeString(eventValue).trim();
                if (!AppUtils.hasValue(eventValue)) {
                    return "";
                }

                if (eventValue.equalsIgnoreCase("-0.5")) {
                    // The goal-line branches read through getSeason() and getGoalLine() without
                    // null checks. If either is null, the exception is caught below and the result
                    // is "" with no suffix.
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getUnder().get05());
                } else if (eventValue.equalsIgnoreCase("+0.5")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getOver().get05());
                } else if (eventValue.equalsIgnoreCase("U15")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getUnder().get15());
                } else if (eventValue.equalsIgnoreCase("O15")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getOver().get15());
                } else if (eventValue.equalsIgnoreCase("U25")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getUnder().get25());
                } else if (eventValue.equalsIgnoreCase("O25")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getOver().get25());
                } else if (eventValue.equalsIgnoreCase("U35")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getUnder().get35());
                } else if (eventValue.equalsIgnoreCase("O35")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getOver().get35());
                } else if (eventValue.equalsIgnoreCase("U45")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getUnder().get45());
                } else if (eventValue.equalsIgnoreCase("O45")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getOver().get45());
                } else if (eventValue.equalsIgnoreCase("U55")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getUnder().get55());
                } else if (eventValue.equalsIgnoreCase("O55")) {
                    value = AppUtils.getSafeString(stats.getSeason().getGoalLine().getOver().get55());
                } else if (eventValue.equalsIgnoreCase("GG")) {
                    value = AppUtils.getSafeString(stats.getSeason().getBtts());
                } else if (eventValue.equalsIgnoreCase("NG")) {
                    if (AppUtils.hasValue(stats.getSeason().getBtts())) {
                        // Double.valueOf throws on non-numeric text. The catch below then returns
                        // "".
                        Double percent = Double.valueOf(stats.getSeason().getBtts());
                        if (percent >= 0) {
                            // Derives the opposite outcome from the stored percentage. For
                            // example, a stored "62.5" gives 100 - 62.5 = 37.5, formatted as
                            // "37.50" with the default locale's decimal separator, then "37.50 %"
                            // after the suffix step. A negative value leaves the text empty.
                            value = String.format(Locale.getDefault(), "%.2f", Double.valueOf(100d - percent));
                        }
                    }
                } else if (eventValue.equalsIgnoreCase("1")) {
                    // The 1, X and 2 keys print the stored percentage as is, with no rounding, and
                    // skip it when null.
                    if (stats.getSeason().getPercentage1() != null) {
                        value = String.valueOf(stats.getSeason().getPercentage1());
                    }
                } else if (eventValue.equalsIgnoreCase("X")) {
                    if (stats.getSeason().getPercentageX() != null) {
                        value = String.valueOf(stats.getSeason().getPercentageX());
                    }
                } else if (eventValue.equalsIgnoreCase("2")) {
                    if (stats.getSeason().getPercentage2() != null) {
                        value = String.valueOf(stats.getSeason().getPercentage2());
                    }
                } else if (eventValue.equalsIgnoreCase("yellowcardspermatch")) {
                    // Per-match averages are shown as plain numbers; they belong to the no-suffix
                    // group below.
                    value = AppUtils.getSafeString(stats.getSeason().getAvgYellowcardsPerMatch());
                } else if (eventValue.equalsIgnoreCase("redcardspermatch")) {
                    value = AppUtils.getSafeString(stats.getSeason().getAvgRedcardsPerMatch());
                } else if (eventValue.equalsIgnoreCase("cornerspermatch")) {
                    value = AppUtils.getSafeString(stats.getSeason().getAvgCornersPerMatch());
                } else if (eventValue.equalsIgnoreCase("goalpermatch")) {
                    value = AppUtils.getSafeString(stats.getSeason().getAvgGoalsPerMatch());
                } else if (eventValue.equalsIgnoreCase("homegoalspermatch")) {
                    value = AppUtils.getSafeString(stats.getSeason().getAvgHomegoalsPerMatch());
                } else if (eventValue.equalsIgnoreCase("awaygoalspermatch")) {
                    value = AppUtils.getSafeString(stats.getSeason().getAvgAwaygoalsPerMatch());
                } else if (eventValue.equalsIgnoreCase("goalsfirsthalf")) {
                    // Half-time goal percentages are rounded to two decimals in the default
                    // locale. They are also in the no-suffix group, so no percent sign follows.
                    if (stats.getSeason().getPercentageGoalsScoredFirstHalf() != null) {
                        value = String.format(Locale.getDefault(), "%.2f", stats.getSeason().getPercentageGoalsScoredFirstHalf());
                    }
                } else if (eventValue.equalsIgnoreCase("goalssecondhalf")) {
                    if (stats.getSeason().getPercentageGoalsScoredSecondHalf() != null) {
                        value = String.format(Locale.getDefault(), "%.2f", stats.getSeason().getPercentageGoalsScoredSecondHalf());
                    }
                }

                // Decides the unit. These eight keys are shown bare. Every other key, including
                // the goal-line, GG, NG and 1/X/2 keys, gets " %" appended even when value is
                // still empty.
                if (
                        eventValue.equalsIgnoreCase("yellowcardspermatch") ||
                                eventValue.equalsIgnoreCase("redcardspermatch") ||
                                eventValue.equalsIgnoreCase("cornerspermatch") ||
                                eventValue.equalsIgnoreCase("goalpermatch") ||
                                eventValue.equalsIgnoreCase("homegoalspermatch") ||
                                eventValue.equalsIgnoreCase("awaygoalspermatch") ||
                                eventValue.equalsIgnoreCase("goalsfirsthalf") ||
                                eventValue.equalsIgnoreCase("goalssecondhalf")) {
                    // These ones do not need %
                } else {
                    value = value.concat(" %");
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
            return value;
        }

        /**
         * Loads the country flag for this row. With no country or no flag URL, any pending load
         * into this recycled image view is cancelled, so a previous league's flag cannot arrive
         * late. The view stays invisible as reset left it.
         */
        private void setTeamCountry(Country country) {
            try {
                if (country == null || !AppUtils.hasValue(country.getCloudFlagUrl())) {
                    Picasso.get().cancelRequest(mImageCountry);
                    return;
                }
                Picasso.get()
                        .load(AppUtils.getSafeString(country.getCloudFlagUrl()))
                        .transform(new CircularTransformation())
                        .into(mImageCountry, new Callback() {
                            @Override
                            public void onSuccess() {
                                mImageCountry.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                mImageCountry.setVisibility(View.INVISIBLE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the flag's space in the layout, so names stay aligned
         * whether or not a flag loads.
         */
        private void reset() {

            try {
                mImageCountry.setImageBitmap(null);
                mImageCountry.setVisibility(View.INVISIBLE);
                mTextName.setText("");
                mTextTotal.setText("");
                mTextPlayed.setText("");
                mTextValue.setText("");

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * The header has no per-position content; its layout is shown as inflated.
     */
    public static class BestLeaguesHeaderHolder extends RecyclerView.ViewHolder {

        public BestLeaguesHeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
