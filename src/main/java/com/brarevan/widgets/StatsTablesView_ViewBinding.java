/*
 * Binds the fifteen child views of a StatsTablesView, two titles, the second-table container, four
 * logos and eight value texts, to its @BindView fields, and clears them again. ButterKnife.bind in
 * StatsTablesView.setup creates this class with the view as both target and source, and each
 * lookup assigns straight into a package-visible field. unbind() nulls the same fields and can run
 * only once.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StatsTablesView_ViewBinding implements Unbinder {
    /**
     * The bound view; cleared by unbind() so that calling it twice is detected.
     */
    private StatsTablesView target;

    public StatsTablesView_ViewBinding(StatsTablesView target) {
        // Searches the view's own hierarchy, which requires that the layout is already inflated
        // into it.
        this(target, target);
    }

    public StatsTablesView_ViewBinding(StatsTablesView target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it; a missing id or a wrong type
        // throws, naming the field from the description string, and fields set earlier stay
        // assigned.
        target.mTextTitleScored = Utils.findRequiredViewAsType(source, R.id.text_title_scored, "field 'mTextTitleScored'", TextView.class);
        target.mTextTitleConceded = Utils.findRequiredViewAsType(source, R.id.text_title_conceded, "field 'mTextTitleConceded'", TextView.class);

        // Bound as a RelativeLayout, so the layout must use that type for this id or binding
        // fails; the setters change only its visibility.
        target.mLayoutSecondTable = Utils.findRequiredViewAsType(source, R.id.layout_second_table, "field 'mLayoutSecondTable'", RelativeLayout.class);

        target.mImageTeamScoredA = Utils.findRequiredViewAsType(source, R.id.image_flag_scored_team_a, "field 'mImageTeamScoredA'", ImageView.class);
        target.mImageTeamScoredB = Utils.findRequiredViewAsType(source, R.id.image_flag_scored_team_b, "field 'mImageTeamScoredB'", ImageView.class);

        target.mTextGoalsScoredA = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_team_a, "field 'mTextGoalsScoredA'", TextView.class);
        target.mTextGoalsScoredB = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_team_b, "field 'mTextGoalsScoredB'", TextView.class);

        target.mTextGoalsScoredAvgA = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg_a, "field 'mTextGoalsScoredAvgA'", TextView.class);
        target.mTextGoalsScoredAvgB = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg_b, "field 'mTextGoalsScoredAvgB'", TextView.class);

        target.mImageTeamConcededA = Utils.findRequiredViewAsType(source, R.id.image_flag_conceded_team_a, "field 'mImageTeamConcededA'", ImageView.class);
        target.mImageTeamConcededB = Utils.findRequiredViewAsType(source, R.id.image_flag_conceded_team_b, "field 'mImageTeamConcededB'", ImageView.class);

        target.mTextGoalsConcededA = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_team_a, "field 'mTextGoalsConcededA'", TextView.class);
        target.mTextGoalsConcededB = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_team_b, "field 'mTextGoalsConcededB'", TextView.class);

        target.mTextGoalsConcededAvgA = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg_a, "field 'mTextGoalsConcededAvgA'", TextView.class);
        target.mTextGoalsConcededAvgB = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg_b, "field 'mTextGoalsConcededAvgB'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the fields can still be
        // nulled below.
        StatsTablesView target = this.target;
        // Rejects a second call, because the bindings are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every setter of StatsTablesView would hit a null field; their
        // catch blocks only log the exception.
        target.mTextTitleScored = null;
        target.mTextTitleConceded = null;

        target.mLayoutSecondTable = null;

        target.mImageTeamScoredA = null;
        target.mImageTeamScoredB = null;

        target.mTextGoalsScoredA = null;
        target.mTextGoalsScoredB = null;

        target.mTextGoalsScoredAvgA = null;
        target.mTextGoalsScoredAvgB = null;

        target.mImageTeamConcededA = null;
        target.mImageTeamConcededB = null;

        target.mTextGoalsConcededA = null;
        target.mTextGoalsConcededB = null;

        target.mTextGoalsConcededAvgA = null;
        target.mTextGoalsConcededAvgB = null;
    }
}
