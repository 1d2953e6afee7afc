/*
 * Shows a league standings table in a RecyclerView, one team per row, in a mode chosen by a type
 * string: "home", "away", "form", or any other value for overall. The adapter sorts the incoming
 * rows by the position field matching the mode, then passes each row's StandingData, its index,
 * the two highlighted team ids and two background colours to StandingRowHolder.bindView. bindView
 * calls reset first, so a recycled holder drops the previous team's image request, texts, badges
 * and stripe colour before new values are written. Form mode shows up to five result badges in
 * place of the eight stat columns.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.StandingData;
import com.brarevan.models.StandingDataDetail;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Top-level adapter for the standings table.
 *
 * This class owns the list of StandingData rows.
 * It decides how many team rows exist and creates one StandingRowHolder
 * for each visible row. Android recycles these holders while scrolling.
 *
 * Each source model is StandingData, one team row.
 */
public class StandingRowAdapter extends RecyclerView.Adapter<StandingRowAdapter.StandingRowHolder> {

    private final Context mContext;

    private final List<StandingData> mStandings;
    /**
     * Ids of the two teams whose rows get the highlight background; either may be null, since
     * Long.equals(null) is false and simply never matches.
     */
    private final Long mTeam1Id;
    private final Long mTeam2Id;
    /**
     * Mode string; a null value throws from the switch in sortAndAddStandingsRows when a list is
     * given, and from the switch in bindView otherwise.
     */
    private final String mType;

    /**
     * Normal and highlight row backgrounds, resolved once here so each bind reuses the same ints.
     */
    private final int bgkColor1;
    private final int bgkColor2;

    /**
     * A null standings list leaves the table empty; otherwise the caller's list itself is
     * reordered before its rows are copied into mStandings.
     */
    public StandingRowAdapter(
            Context context,
            List<StandingData> standings,
            Long team1Id,
            Long team2Id,
            String type
    ) {
        mContext = context;
        mTeam1Id = team1Id;
        mTeam2Id = team2Id;
        mType = type;

        bgkColor1 = ContextCompat.getColor(mContext, R.color.colorMenuBackground);
        bgkColor2 = ContextCompat.getColor(mContext, R.color.colorSelectedStandingRow);

        mStandings = new ArrayList<>();

        if (standings != null) {
            sortAndAddStandingsRows(standings);
        }
    }

    /**
     * Collections.sort is stable, so teams with equal positions keep their input order. The
     * comparators call compareTo on the getter result, so a null position for the chosen mode
     * throws NullPointerException out of the constructor. "form" falls to the default branch and
     * sorts by overall position.
     */
    private void sortAndAddStandingsRows(List<StandingData> standings) {
        switch (mType) {
            case "home":
                Collections.sort(standings, (o1, o2) ->
                        o1.getPositionHome().compareTo(o2.getPositionHome()));
                break;

            case "away":
                Collections.sort(standings, (o1, o2) ->
                        o1.getPositionAway().compareTo(o2.getPositionAway()));
                break;

            default:
                Collections.sort(standings, (o1, o2) ->
                        o1.getPosition().compareTo(o2.getPosition()));
        }

        mStandings.addAll(standings);
    }

    @Override
    public int getItemCount() {
        return mStandings == null ? 0 : mStandings.size();
    }

    @NonNull
    @Override
    public StandingRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the layout params of the root apply.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.view_standing_row,
                parent,
                false
        );

        return new StandingRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StandingRowHolder holder, int position) {
        // Any exception from bindView, for example a null mode string reaching its switch, is
        // logged and the row stays as far as binding got, after reset already cleared it.
        try {
            StandingData standing = mStandings.get(position);
            boolean isLastRow = position == getItemCount() - 1;

            holder.bindView(
                    standing,
                    position,
                    isLastRow,
                    mTeam1Id,
                    mTeam2Id,
                    mType,
                    bgkColor1,
                    bgkColor2
            );
        } catch (Exception e) {
            // Logs any other unexpected failure thrown from bindView.
            Logger.e(this, e);
        }
    }

    /**
     * One reusable visual row in the standings table.
     *
     * It displays one team position, logo, team name, qualification color, and stat columns.
     * For the form table, it also displays the form badges.
     *
     * The Android system recycles this holder while scrolling. When a row appears again,
     * the holder is filled with the new StandingData row.
     *
     * RecyclerView creates a small number of StandingRowHolder objects and reuses them.
     * When a row scrolls away, its holder is recycled.
     * When another team row appears, that same type of holder receives the new team data.
     *
     * This is why the holder has a reset() method.
     */
    public static class StandingRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_row)
        LinearLayout mLayoutRow;

        @BindView(R.id.result_color)
        View mResultView;

        @BindView(R.id.position)
        TextView mTextPosition;

        @BindView(R.id.image_team)
        ImageView mImageTeam;

        @BindView(R.id.text_team)
        TextView mTextTeamName;

        @BindView(R.id.form_container)
        LinearLayout mFormContainer;

        @BindView(R.id.form_empty)
        TextView mTextFormEmpty;

        /**
         * Five badges in id order; bindForm relies on badge i showing the i-th parsed form value.
         */
        @BindViews({
                R.id.form_match_1,
                R.id.form_match_2,
                R.id.form_match_3,
                R.id.form_match_4,
                R.id.form_match_5
        })
        List<TextView> mFormBadges;

        /**
         * Eight stat columns in id order: played, won, drawn, lost, goals, goal difference,
         * points, points per game. bindView addresses them by index, so reordering the ids changes
         * which stat lands where.
         */
        @BindViews({
                R.id.detail_column_1,
                R.id.detail_column_2,
                R.id.detail_column_3,
                R.id.detail_column_4,
                R.id.detail_column_5,
                R.id.detail_column_6,
                R.id.detail_column_7,
                R.id.detail_column_8
        })
        List<TextView> mTextColumns;

        public StandingRowHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills this reusable row with one StandingData object.
         *
         * This method is called again when RecyclerView reuses this holder for another team row.
         */
        public void bindView(
                StandingData standingData,
                int position,
                boolean lastRow,
                Long team1Id,
                Long team2Id,
                String type,
                int bgkColor1,
                int bgkColor2
        ) {
            // Must come first: later steps write only what the mode needs, e.g. form mode never
            // touches mResultView and other modes never show badges, so values from the previous
            // team would otherwise remain.
            reset();

            // A null team id is never marked; Long.equals compares values, so equal ids in
            // different boxed objects still match.
            boolean isMarkedTeam =
                    standingData.getTeamId() != null
                            && (standingData.getTeamId().equals(team1Id)
                            || standingData.getTeamId().equals(team2Id));

            mLayoutRow.setBackgroundColor(isMarkedTeam ? bgkColor2 : bgkColor1);

            // Rank is the adapter index plus one, matching the sorted order, so index 0 shows "1"
            // regardless of the model's own position field.
            mTextPosition.setText(String.valueOf(position + 1));

            // Without a logo path no load starts and the image stays INVISIBLE from reset;
            // otherwise the callback makes it visible only after Picasso loads it.
            if (standingData.getLogoPath() != null && !standingData.getLogoPath().isEmpty()) {
                Picasso.get()
                        .load(standingData.getLogoPath())
                        .fit()
                        .centerInside()
                        .into(mImageTeam, new Callback() {
                            @Override
                            public void onSuccess() {
                                mImageTeam.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                mImageTeam.setVisibility(View.INVISIBLE);
                            }
                        });
            }

            mTextTeamName.setText(
                    AppUtils.getSafeString(standingData.getTeamName())
            );

            // Returning here skips goal difference, points, columns and the result stripe;
            // bindForm has already hidden the columns.
            if ("form".equals(type)) {
                bindForm(standingData.getRecentForm());
                return;
            }

            // Both strings stay "-" when the totals object for the mode is null.
            StandingDataDetail standingDataDetail;
            String goalDifference = "-";
            String points = "-";

            // Each branch picks the detail block and totals object for the mode; only the default
            // branch, which also serves any unknown type, paints the result stripe.
            switch (type) {
                case "home":
                    standingDataDetail = standingData.getHome();

                    if (standingData.getTotalHome() != null) {
                        goalDifference = formatString(
                                standingData.getTotalHome().getGoalDifference()
                        );
                        points = formatLong(
                                standingData.getTotalHome().getPoints()
                        );
                    }
                    break;

                case "away":
                    standingDataDetail = standingData.getAway();

                    if (standingData.getTotalAway() != null) {
                        goalDifference = formatString(
                                standingData.getTotalAway().getGoalDifference()
                        );
                        points = formatLong(
                                standingData.getTotalAway().getPoints()
                        );
                    }
                    break;

                default:
                    standingDataDetail = standingData.getOverall();

                    if (standingData.getTotal() != null) {
                        goalDifference = formatString(
                                standingData.getTotal().getGoalDifference()
                        );
                        points = formatLong(
                                standingData.getTotal().getPoints()
                        );
                    }

                    if (standingData.getResultColor() != null) {
                        try {
                            // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and
                            // some colour names.
                            mResultView.setBackgroundColor(
                                    Color.parseColor(standingData.getResultColor())
                            );
                        } catch (IllegalArgumentException e) {
                            // An unparseable colour leaves the stripe transparent from reset().
                            Logger.e(this, e);
                        }
                    }
                    break;
            }

            // With a null detail block each of the first four columns shows "-".
            bindColumn(
                    mTextColumns.get(0),
                    standingDataDetail != null ? standingDataDetail.getGamesPlayed() : null
            );

            bindColumn(
                    mTextColumns.get(1),
                    standingDataDetail != null ? standingDataDetail.getWon() : null
            );

            bindColumn(
                    mTextColumns.get(2),
                    standingDataDetail != null ? standingDataDetail.getDraw() : null
            );

            bindColumn(
                    mTextColumns.get(3),
                    standingDataDetail != null ? standingDataDetail.getLost() : null
            );

            mTextColumns.get(4).setText(
                    formatGoals(standingDataDetail)
            );

            mTextColumns.get(5).setText(goalDifference);
            mTextColumns.get(6).setText(points);

            mTextColumns.get(7).setText(
                    formatPointsPerGame(
                            standingDataDetail != null
                                    ? standingDataDetail.getPointsPerGame()
                                    : null
                    )
            );
        }

        private void bindColumn(TextView textView, Long value) {
            textView.setText(formatLong(value));
        }

        /**
         * null becomes the placeholder, e.g. 12L gives "12" and null gives "-".
         */
        private String formatLong(Long value) {
            return value == null ? "-" : String.valueOf(value);
        }

        /**
         * Whenever AppUtils.hasValue rejects the text, the "-" placeholder is shown instead.
         */
        private String formatString(String value) {
            return !AppUtils.hasValue(value) ? "-" : value;
        }

        /**
         * Each side falls back to "-" on its own: 30 and 12 give "30:12", null and 12 give "-:12".
         */
        private String formatGoals(StandingDataDetail detail) {
            if (detail == null) {
                return "-";
            }

            return String.format(
                    Locale.US,
                    "%s:%s",
                    formatLong(detail.getGoalsScored()),
                    formatLong(detail.getGoalsAgainst())
            );
        }

        /**
         * Rounds half up to two decimals, then drops trailing zeros: 1.666 gives "1.67", 2.0 gives
         * "2", 1.5 stays "1.5". toPlainString avoids exponent form, since 10.0 strips to 1E+1 but
         * prints "10". NaN or infinity makes BigDecimal.valueOf throw NumberFormatException, which
         * is caught and shown as "-".
         */
        private String formatPointsPerGame(Double pointsPerGame) {
            if (pointsPerGame == null) {
                return "-";
            }

            try {
                return BigDecimal
                        .valueOf(pointsPerGame)
                        .setScale(2, RoundingMode.HALF_UP)
                        .stripTrailingZeros()
                        .toPlainString();
            } catch (Exception e) {
                Logger.e(this, e);

                return "-";
            }
        }

        /**
         * Displays recent form in the same row as colored badges.
         *
         * The stat columns of the row are hidden while the form badges are shown.
         */
        private void bindForm(String recentForm) {
            // The columns hidden here are made visible again by reset before the next bind.
            mFormContainer.setVisibility(View.VISIBLE);

            for (TextView column : mTextColumns) {
                column.setVisibility(View.GONE);
            }

            List<String> formValues = parseRecentForm(recentForm);

            boolean hasFormValues = !formValues.isEmpty();

            // The empty-state text shows only when parsing produced no values.
            mTextFormEmpty.setVisibility(hasFormValues ? View.GONE : View.VISIBLE);

            // With three values, badges at indexes 3 and 4 are hidden; parseRecentForm keeps at
            // most five and there are five badges, so no parsed value is lost here.
            for (int i = 0; i < mFormBadges.size(); i++) {
                TextView badge = mFormBadges.get(i);

                if (i >= formValues.size()) {
                    badge.setVisibility(View.GONE);
                    continue;
                }

                String formValue = formValues.get(i);

                badge.setText(getLocalizedFormValue(formValue));
                badge.setTextColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.colorWhite)
                );
                badge.setBackground(createFormBadgeBackground(formValue));
                badge.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Splits on commas, trims each piece, skips pieces AppUtils.hasValue rejects and
         * upper-cases the rest, keeping the first five: "w, d ,L,W,W,L" yields W, D, L, W, W and
         * the sixth entry is never read.
         */
        private List<String> parseRecentForm(String recentForm) {
            List<String> values = new ArrayList<>();

            // Returns an empty list when hasValue rejects the string or its trimmed form.
            if (!AppUtils.hasValue(recentForm) || !AppUtils.hasValue(recentForm.trim())) {
                return values;
            }

            String[] rawValues = recentForm.split(",");

            for (String rawValue : rawValues) {
                if (values.size() == 5) {
                    break;
                }

                String value = rawValue == null ? "" : rawValue.trim();

                if (!AppUtils.hasValue(value)) {
                    continue;
                }

                // Locale.US keeps upper-casing independent of device-specific case rules.
                values.add(value.toUpperCase(Locale.US));
            }

            return values;
        }

        /**
         * W, D and L in any case map to localized strings; any other token is shown as parsed.
         */
        private String getLocalizedFormValue(String formValue) {
            if ("W".equalsIgnoreCase(formValue)) {
                return itemView.getContext().getString(R.string.form_result_won);
            }

            if ("D".equalsIgnoreCase(formValue)) {
                return itemView.getContext().getString(R.string.form_result_draw);
            }

            if ("L".equalsIgnoreCase(formValue)) {
                return itemView.getContext().getString(R.string.form_result_loss);
            }

            return formValue;
        }

        /**
         * Builds a rounded colored badge for one form result.
         */
        private GradientDrawable createFormBadgeBackground(String formValue) {
            GradientDrawable drawable = new GradientDrawable();

            drawable.setShape(GradientDrawable.RECTANGLE);
            // Corner radius is converted from 10 dp so badges look the same across screen
            // densities.
            drawable.setCornerRadius(dp(10));
            drawable.setColor(getFormBadgeColor(formValue));

            return drawable;
        }

        /**
         * Unknown tokens get a transparent badge, leaving only their white text over the row
         * background.
         */
        private int getFormBadgeColor(String formValue) {
            if ("W".equalsIgnoreCase(formValue)) {
                return ContextCompat.getColor(itemView.getContext(), R.color.colorMatchDetailGreen);
            }

            if ("D".equalsIgnoreCase(formValue)) {
                return ContextCompat.getColor(itemView.getContext(), R.color.colorGolden);
            }

            if ("L".equalsIgnoreCase(formValue)) {
                return ContextCompat.getColor(itemView.getContext(), R.color.colorMatchDetailRed);
            }

            return Color.TRANSPARENT;
        }

        /**
         * Converts density-independent pixels to real pixels for drawable corners.
         */
        private int dp(int dp) {
            Resources resources = itemView.getContext().getResources();

            return (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp,
                    resources.getDisplayMetrics()
            );
        }

        /**
         * Clears values and background colors before this reusable row is filled again.
         */
        private void reset() {
            // Cancelling stops a pending load for the previous team from landing in this reused
            // ImageView.
            Picasso.get().cancelRequest(mImageTeam);
            mImageTeam.setVisibility(View.INVISIBLE);
            mTextTeamName.setText("");

            for (TextView column : mTextColumns) {
                column.setText("");
                column.setVisibility(View.VISIBLE);
            }

            mFormContainer.setVisibility(View.GONE);
            // Starts visible; bindForm hides it when values exist, and outside form mode its
            // container is gone anyway.
            mTextFormEmpty.setVisibility(View.VISIBLE);

            for (TextView badge : mFormBadges) {
                badge.setText("");
                badge.setVisibility(View.GONE);
                // Replaces the rounded GradientDrawable set by bindForm with a transparent colour.
                badge.setBackgroundColor(Color.TRANSPARENT);
            }

            // Cleared so that a team without a colour, or any row in home, away or form mode,
            // shows no stripe.
            mResultView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
