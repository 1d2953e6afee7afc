/*
 * Builds a fixed seven-row list of season statistics for a RecyclerView, each row pairing a label
 * with a value. prepareData fills every row with a not-available placeholder, then overwrites each
 * value the response supplies, so the rows keep a stable order and count even when fields or the
 * whole response are missing. onBindViewHolder passes each item, its index and whether it is the
 * last row to the holder. The holder clears old text, picks one of two alternating background
 * colors and hides the separator under the final row.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.KeyValueItem;
import com.brarevan.models.SeasonResponse;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SeasonStatsAdapter extends RecyclerView.Adapter<SeasonStatsAdapter.SeasonStatRowHolder> {

    private List<KeyValueItem> mStats = null;
    private Context mContext;

    /**
     * prepareData runs in the finally block, after the context is stored, because it reads every
     * label through mContext.
     */
    public SeasonStatsAdapter(Context context, SeasonResponse response) {
        try {
            mContext = context;
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            prepareData(response);
        }
    }

    private void prepareData(SeasonResponse response) {
        try {
            // Rows are appended in a fixed order, and the index-based updates below (0 for clubs
            // through 6 for the goal interval) depend on it; inserting or reordering a row here
            // shifts which value lands under which label.
            mStats = new ArrayList<>();
            String notAvailable = mContext.getString(R.string.not_available);
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_number_of_clubs), notAvailable));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_number_of_matches), notAvailable));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_number_of_matches_played), notAvailable));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_avg_goals_per_match), notAvailable));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_avg_redcards_per_match), notAvailable));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_avg_yellowcards_per_match), notAvailable));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_goal_scored_every_minutes), notAvailable));

            // With no response, all seven placeholder rows remain, so the list still shows every
            // label beside the placeholder value.
            if (response == null) {
                return;
            }

            // The count fields may be null, which leaves the placeholder; a present value is
            // turned into text, so 20 becomes "20".
            if (response.getNumberOfClubs() != null) {
                mStats.get(0).setValue(String.valueOf(response.getNumberOfClubs()));
            }

            if (response.getNumberOfMatches() != null) {
                mStats.get(1).setValue(String.valueOf(response.getNumberOfMatches()));
            }

            if (response.getNumberOfMatchesPlayed() != null) {
                mStats.get(2).setValue(String.valueOf(response.getNumberOfMatchesPlayed()));
            }

            // The averages and the interval are copied unchanged when AppUtils.hasValue accepts
            // them; otherwise the placeholder stays.
            if (AppUtils.hasValue(response.getAvgGoalsPerMatch())) {
                mStats.get(3).setValue(response.getAvgGoalsPerMatch());
            }

            if (AppUtils.hasValue(response.getAvgRedcardsPerMatch())) {
                mStats.get(4).setValue(response.getAvgRedcardsPerMatch());
            }

            if (AppUtils.hasValue(response.getAvgYellowcardsPerMatch())) {
                mStats.get(5).setValue(response.getAvgYellowcardsPerMatch());
            }

            if (AppUtils.hasValue(response.getGoalScoredEveryMinutes())) {
                mStats.get(6).setValue(response.getGoalScoredEveryMinutes());
            }
        } catch (Exception e) {
            // A failure partway through keeps the rows already added, so a partly filled list can
            // still be shown.
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemCount() {
        if (mStats == null) {
            return 0;
        } else {
            return mStats.size();
        }
    }

    /**
     * An empty list returns null, and an out-of-range index makes List.get throw, which is logged
     * and also returned as null; callers must handle a null item.
     */
    public KeyValueItem getItemAtPosition(int position) {
        try {
            if (mStats == null || mStats.size() == 0) {
                return null;
            } else {
                return mStats.get(position);
            }
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override
    public SeasonStatRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflate the custom layout
        View leagueView = inflater.inflate(R.layout.view_season_stat_row, viewGroup, false);
        // Return a new holder instance
        return new SeasonStatRowHolder(leagueView);
    }

    @Override
    public void onBindViewHolder(SeasonStatRowHolder seasonStatRowHolder, int index) {
        try {
            // isLast compares the index with the item count minus one, so with seven rows only
            // index 6 hides its separator.
            seasonStatRowHolder.bindView(mContext, getItemAtPosition(index), index, index == this.getItemCount() - 1);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public static class SeasonStatRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_row)
        LinearLayout mLayoutRow;
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.detail_column_1)
        TextView mTextDetail;
        @BindView(R.id.separator)
        View mViewSeparator;
        @BindColor(R.color.colorLiveBackground1)
        int bgkColor1;
        @BindColor(R.color.colorLiveBackground2)
        int bgkColor2;

        public SeasonStatRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * reset runs first because holders are recycled: it blanks both texts and hides the
         * separator. A null stat therefore shows an empty row but still gets its background and
         * separator state.
         */
        public void bindView(Context context, KeyValueItem stat, int index, boolean isLast) {
            try {
                reset();
                setRowBackground(index);
                mViewSeparator.setVisibility(isLast ? View.GONE : View.VISIBLE);
                if (stat == null) {
                    return;
                }

                mTextName.setText(AppUtils.getSafeString(stat.getKey()));
                mTextDetail.setText(AppUtils.getSafeString(stat.getValue()));
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setRowBackground(int index) {
            try {
                // Even indices use the first color and odd ones the second, so rows 0, 2, 4 and 6
                // share one background and rows 1, 3 and 5 the other.
                if (index % 2 == 0) {
                    mLayoutRow.setBackgroundColor(bgkColor1);
                } else {
                    mLayoutRow.setBackgroundColor(bgkColor2);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * The separator is hidden on every bind; bindView shows it again for non-last rows.
         */
        private void reset() {
            try {
                mTextName.setText("");
                mViewSeparator.setVisibility(View.GONE);
                mTextDetail.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
}
