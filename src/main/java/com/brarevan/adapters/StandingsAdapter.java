/*
 * Shows a list of standing groups, each row holding a title, a header row and two nested lists:
 * the table rows and the standing results. The adapter copies the given groups and passes the two
 * team ids and the table type to every holder on bind. Each bind first resets the holder, then
 * sets up the header for the type, then fills the nested lists with a StandingRowAdapter and a
 * StandingResultAdapter. The type "form" swaps the eight detail columns for a single last-matches
 * column and skips the results list. Errors in any step are logged rather than thrown.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.StandingResponse;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the Standings RecyclerView. Displays List of Standing data.
 */
public class StandingsAdapter extends RecyclerView.Adapter<StandingsAdapter.StandingListHolder> {

    /* The context we use to utility methods, app resources and layout inflaters */
    private Context mContext = null;

    /**
     * Own copy of the groups given to the constructor, so later changes to the caller's list do
     * not change what is shown. It is empty when null was given.
     */
    private List<StandingResponse> mStandings = null;

    /**
     * Team ids handed on unchanged to each StandingRowAdapter, together with mTeam2Id.
     */
    private Long mTeam1Id = null;

    private Long mTeam2Id = null;

    /**
     * Table type for the header and rows. The constructor overwrites this default with whatever it
     * is given, null included, and only the value "form" changes the layout here.
     */
    private String mType = "overall";

    public StandingsAdapter(Context context, List<StandingResponse> standings, Long team1Id, Long team2Id, String type) {
        try {
            mContext = context;
            mStandings = new ArrayList<>();

            mTeam1Id = team1Id;
            mTeam2Id = team2Id;
            mType = type;

            if(standings != null)
            {
                mStandings.addAll(standings);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Return number of items in the list */
    @Override
    public int getItemCount() {

        if(mStandings == null)
        {
            return 0;
        }

        return mStandings.size();
    }

    /* Method to retrieve Standing at specified position in data set. Returns Null if array does */
	/* not have that position. */
    public StandingResponse getItemAtPosition(int position)
    {
        try {
            if(mStandings == null || mStandings.size() == 0)
            {
                return null;
            }

            // An index past the end throws, which the catch below logs before returning null.
            return mStandings.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }


    @Override
    public StandingsAdapter.StandingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate our layout for this adapter
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_standing_list_item, parent, false);

        return new StandingsAdapter.StandingListHolder(view);
    }

    @Override
    public void onBindViewHolder(StandingsAdapter.StandingListHolder holder, int position) {
        try {
            // Get the Standing at this position
            StandingResponse team = getItemAtPosition(position);

            // The group name is shown only when there is more than one group, since single is true
            // only when the list holds exactly one. A null group makes bindView throw, and
            // bindView logs that itself.
            holder.bindView(mContext, team, getItemCount() == 1, mTeam1Id, mTeam2Id, mType);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* View holder that inflates the layout for a Standing. */
    public static class StandingListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_standing_name)
        TextView mTextName;

        @BindView(R.id.standing_recycler_view)
        RecyclerView mStandingsRecyclerView;

        @BindView(R.id.standing_results_recycler_view)
        RecyclerView mStandingsResultsRecyclerView;

        @BindView(R.id.team)
        TextView mHeaderTeam;

        @BindView(R.id.form_column)
        TextView mHeaderFormColumn;

        /**
         * Filled in id order, so index 0 is column 1. bindHeader labels the columns by index.
         */
        @BindViews({R.id.detail_column_1, R.id.detail_column_2, R.id.detail_column_3, R.id.detail_column_4,
                R.id.detail_column_5, R.id.detail_column_6, R.id.detail_column_7, R.id.detail_column_8})
        List<TextView> mHeaderColumns;

        /** Create a new view but does not populate it. */
        public StandingListHolder(View view) {
            super(view);

            /* Bind our views */
            ButterKnife.bind(this, view);
        }

        /** Bind data from a StandingResponse to our layout for this holder. */
        public void bindView(Context context, StandingResponse standing, boolean single, Long team1Id, Long team2Id, String type) {
            try {
                // Reset runs first so nothing from the group this recycled holder showed before
                // stays visible. The later steps only turn views on.
                reset(context);

                bindHeader(context, type);

                if(!single)
                {
                    mTextName.setText(AppUtils.getSafeString(standing.getName()));
                    mTextName.setVisibility(View.VISIBLE);
                }

                if(standing.getStandings() != null)
                {
                    // Rows come from the group's inner data, along with the two team ids and the
                    // type that the row adapter uses.
                    mStandingsRecyclerView.setAdapter(new StandingRowAdapter(context, standing.getStandings().getData(), team1Id, team2Id, type));
                    mStandingsRecyclerView.setVisibility(View.VISIBLE);
                }

                if(standing.getStandingResults() != null)
                {
                    if("form".equals(type))
                    {
                        // Returning here only skips the results list, which reset already hid,
                        // because this is the last step.
                        return; // Standing results are not shown for the form table
                    }

                    mStandingsResultsRecyclerView.setVisibility(View.VISIBLE);
                    mStandingsResultsRecyclerView.setAdapter(new StandingResultAdapter(context, standing.getStandingResults()));
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /* Resets the layout for when the View Holder is recycled. */
        private void reset(Context context) {
            try {
                mTextName.setText("");
                mTextName.setVisibility(View.GONE);

                mStandingsRecyclerView.setHasFixedSize(true);
                // A new layout manager is set on each bind, since a RecyclerView needs one to lay
                // out the adapter set later in bindView.
                mStandingsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                mStandingsRecyclerView.setAdapter(null);
                // Dropping the adapter and any child views clears the previous group's rows before
                // the list is hidden.
                mStandingsRecyclerView.removeAllViews();
                mStandingsRecyclerView.setVisibility(View.GONE);

                mStandingsResultsRecyclerView.setHasFixedSize(true);
                mStandingsResultsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                mStandingsResultsRecyclerView.setAdapter(null);
                mStandingsResultsRecyclerView.removeAllViews();
                mStandingsResultsRecyclerView.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /* Binds the data for the header columns */
        private void bindHeader(Context context, String type)
        {
            try {
                boolean isForm = "form".equals(type);

                mHeaderFormColumn.setVisibility(isForm ? View.VISIBLE : View.GONE);

                // The cast expects the header to sit in a RelativeLayout; if it does not, the
                // exception is logged and the remaining header steps are skipped. Adding LEFT_OF
                // replaces the earlier anchor, so a holder moved from form to overall re-anchors
                // to the first detail column.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mHeaderTeam.getLayoutParams();
                params.addRule(RelativeLayout.LEFT_OF, isForm ? R.id.form_column : R.id.detail_column_1);
                mHeaderTeam.setLayoutParams(params);

                // In form mode all eight columns are hidden and only the last-matches column
                // shows; otherwise it is the reverse.
                for(TextView headerColumn : mHeaderColumns)
                {
                    headerColumn.setVisibility(isForm ? View.GONE : View.VISIBLE);
                }

                if(isForm)
                {
                    mHeaderFormColumn.setText(context.getString(R.string.last_matches).toUpperCase());

                    bindTooltip(mHeaderFormColumn, context.getString(R.string.standings_tooltip_last_matches));

                    return;
                }

                // Labels go by position: played, won, draw, lost, goals, goal difference, points,
                // points per game. The column order in the layout must match.
                mHeaderColumns.get(0).setText(context.getString(R.string.match_standings_column_played));
                mHeaderColumns.get(1).setText(context.getString(R.string.match_standings_column_won));
                mHeaderColumns.get(2).setText(context.getString(R.string.match_standings_column_draw));
                mHeaderColumns.get(3).setText(context.getString(R.string.match_standings_column_lost));
                mHeaderColumns.get(4).setText(context.getString(R.string.match_standings_column_goals));
                mHeaderColumns.get(5).setText(context.getString(R.string.match_standings_column_goals_difference));
                mHeaderColumns.get(6).setText(context.getString(R.string.match_standings_column_goals_points));
                mHeaderColumns.get(7).setText(context.getString(R.string.points_per_game));

                bindTooltip(mHeaderColumns.get(0), context.getString(R.string.standings_tooltip_played));
                bindTooltip(mHeaderColumns.get(1), context.getString(R.string.standings_tooltip_won));
                bindTooltip(mHeaderColumns.get(2), context.getString(R.string.standings_tooltip_draw));
                bindTooltip(mHeaderColumns.get(3), context.getString(R.string.standings_tooltip_lost));
                bindTooltip(mHeaderColumns.get(4), context.getString(R.string.standings_tooltip_goals));
                bindTooltip(mHeaderColumns.get(5), context.getString(R.string.standings_tooltip_goal_difference));
                bindTooltip(mHeaderColumns.get(6), context.getString(R.string.standings_tooltip_points));
                bindTooltip(mHeaderColumns.get(7), context.getString(R.string.standings_tooltip_points_per_game));
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /* Binds a tooltip to a view */
        private void bindTooltip(TextView view, String tooltip)
        {
            try {
                // The tooltip text also serves as the content description read by accessibility
                // services.
                view.setContentDescription(tooltip);

                TooltipCompat.setTooltipText(view, tooltip);

                // A tap is turned into a long click, which is what shows a TooltipCompat tooltip,
                // so a short press also shows the hint. Each bind replaces the previous listener.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        v.performLongClick();
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
}
