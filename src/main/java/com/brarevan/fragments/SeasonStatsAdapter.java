/*
 * Shows seven fixed season statistics as label/value rows. prepareData builds all seven rows with
 * localized labels and a "not available" placeholder, then overwrites each value that the response
 * provides, addressing each row by its fixed index from 0 to 6. onBindViewHolder passes each row
 * and a last-row flag to SeasonStatRowHolder, which alternates the background colors and hides the
 * separator under the last row.
 */
package com.brarevan.fragments;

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

    private Context                     mContext = null;
    /**
     * After prepareData, holds exactly seven entries in a fixed order, or none if building them
     * failed.
     */
    private List<KeyValueItem>          mStats = null;

    /**
     * prepareData runs after mContext is set because it reads the label strings from it; with a
     * null context the first getString throws, the catch logs it, and mStats stays empty, so no
     * rows show.
     */
    public SeasonStatsAdapter(Context context, SeasonResponse response) {
        try {
            this.mContext = context;
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            prepareData(response);
        }
    }

    private void prepareData(SeasonResponse response) {
        try {
            // The order of these adds sets the indexes 0 to 6 that the setValue calls below depend
            // on, so reordering here means changing those indexes too.
            mStats = new ArrayList<>();
            String valStr = mContext.getString(R.string.not_available);
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_number_of_clubs), valStr));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_number_of_matches), valStr));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_number_of_matches_played), valStr));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_avg_goals_per_match), valStr));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_avg_redcards_per_match), valStr));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_avg_yellowcards_per_match), valStr));
            mStats.add(new KeyValueItem(mContext.getString(R.string.season_stat_goal_scored_every_minutes), valStr));

            // A null response leaves all seven rows showing the placeholder.
            if (response == null) {
                return;
            }
            // Counts are checked for null and turned into text, so 20 clubs becomes "20"; the
            // average values further down are already strings and replace the placeholder only
            // when hasValue accepts them.
            if (response.getNumberOfClubs() != null) {
                mStats.get(0).setValue(String.valueOf(response.getNumberOfClubs()));
            }
            if (response.getNumberOfMatches() != null) {
                mStats.get(1).setValue(String.valueOf(response.getNumberOfMatches()));
            }
            if (response.getNumberOfMatchesPlayed() != null) {
                mStats.get(2).setValue(String.valueOf(response.getNumberOfMatchesPlayed()));
            }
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
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemCount() {
        // Before prepareData, or if it failed early, the list reports zero rows.
        return (mStats == null ? 0 : mStats.size());
    }

    public KeyValueItem getItemAtPosition(int position) {
        try {
            if (mStats == null || mStats.size() == 0) {
                return null;
            }
            // An index outside the list throws IndexOutOfBoundsException, which is caught, so the
            // method returns null.
            return mStats.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    @Override
    public SeasonStatRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_season_stat_row, parent, false);
        return new SeasonStatRowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SeasonStatRowHolder holder, int position) {
        try {
            KeyValueItem stat = getItemAtPosition(position);
            // With seven rows, only position 6 is last.
            boolean isLast = (position == getItemCount() - 1);
            holder.bindView(mContext, stat, position, isLast);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public static class SeasonStatRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_row)          LinearLayout mLayoutRow;
        @BindView(R.id.text_name)           TextView     mTextName;
        @BindView(R.id.detail_column_1)     TextView     mTextDetail;
        @BindView(R.id.separator)           View         mViewSeparator;

        @BindColor(R.color.colorLiveBackground1)     int     bgkColor1;
        @BindColor(R.color.colorLiveBackground2)     int     bgkColor2;

        /**
         * Binding here fills the view fields and both colors through
         * SeasonStatsAdapter$SeasonStatRowHolder_ViewBinding.
         */
        public SeasonStatRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds the view elements
         * @param context context object
         * @param stat stat object
         * @param adapterPosition adapterPosition
         * @param isLast is last
         */
        public void bindView(Context context, KeyValueItem stat, int adapterPosition, boolean isLast) {
            try {
                // Holders are reused for other positions, so the text left over from a previous
                // row is cleared first.
                reset();
                setRowBackground(adapterPosition);
                mViewSeparator.setVisibility(isLast ? View.GONE : View.VISIBLE);
                // A null row still gets its background and separator but keeps blank text.
                if (stat == null) {
                    return;
                }
                mTextName.setText(AppUtils.getSafeString(stat.getKey()));
                mTextDetail.setText(AppUtils.getSafeString(stat.getValue()));
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Sets the row background color
         * @param position position
         */
        private void setRowBackground(int position) {
            try {
                // Even positions 0, 2, 4 and 6 use bgkColor1, and odd positions 1, 3 and 5 use
                // bgkColor2, which gives the striped look.
                if (position % 2 == 0) {
                    mLayoutRow.setBackgroundColor(bgkColor1);
                } else {
                    mLayoutRow.setBackgroundColor(bgkColor2);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Resets the UI
         */
        private void reset() {
            try {
                mTextName.setText("");
                // The separator is hidden on every bind; bindView shows it again for non-last
                // rows.
                mViewSeparator.setVisibility(View.GONE);
                mTextDetail.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
}
