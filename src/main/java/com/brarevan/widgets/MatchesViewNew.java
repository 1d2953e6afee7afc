/*
 * Shows up to five recent matches in a fixed five-row layout, with win/draw/lost tallies, optional
 * goal totals and averages, and a title. Each public setData call first runs resetUI, which zeroes
 * the shared win, draw and lost counters and blanks every row, then binds one row per fixture;
 * bindMatchResult adds to those counters while colouring each result cell, and bindHeader finally
 * prints them over the row count. Because resetUI also clears the goal fields and setData sets the
 * title from a resource, setSingleTeamGoals and setTitle(String) need to be called after setData
 * for their text to remain. Every method catches and logs its own exceptions, so a bad fixture
 * leaves its row partly filled while the loop goes on to the next one.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.FixtureDetailLatest;
import com.brarevan.models.Team;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatchesViewNew extends RelativeLayout {
    @BindView(R.id.text_matches_title)   TextView mTextTitle;
    @BindView(R.id.text_no_matches)      TextView mTextNoMatches;

    @BindView(R.id.text_won_title)       TextView mTextWonTitle;
    @BindView(R.id.text_draw_title)      TextView mTextDrawTitle;
    @BindView(R.id.text_lost_title)      TextView mTextLostTitle;
    @BindView(R.id.text_won)             TextView mTextWon;
    @BindView(R.id.text_draw)            TextView mTextDraw;
    @BindView(R.id.text_lost)            TextView mTextLost;

    @BindView(R.id.text_goals_scored)        TextView mTextGoalsScored;
    @BindView(R.id.text_goals_scored_avg)    TextView mTextGoalsScoredAvg;
    @BindView(R.id.text_goals_conceded)      TextView mTextGoalsConceded;
    @BindView(R.id.text_goals_conceded_avg)  TextView mTextGoalsConcededAvg;

    /**
     * Each of these six lists holds the five views of one column in row order, so one index across
     * all of them addresses the same match row; this is why setData never binds more than five
     * rows.
     */
    @BindViews({R.id.image_match_1_home,R.id.image_match_2_home,
            R.id.image_match_3_home,R.id.image_match_4_home,R.id.image_match_5_home}) List<ImageView> mImagesTeamHome;
    @BindViews({R.id.image_match_1_away,R.id.image_match_2_away,
            R.id.image_match_3_away,R.id.image_match_4_away,R.id.image_match_5_away}) List<ImageView> mImagesTeamAway;
    @BindViews({R.id.text_team_match_1_home,R.id.text_team_match_2_home,
            R.id.text_team_match_3_home,R.id.text_team_match_4_home, R.id.text_team_match_5_home}) List<TextView> mTextsTeamHome;
    @BindViews({R.id.text_team_match_1_away,R.id.text_team_match_2_away,
            R.id.text_team_match_3_away,R.id.text_team_match_4_away,R.id.text_team_match_5_away}) List<TextView> mTextsTeamAway;
    @BindViews({R.id.text_date_match_1,R.id.text_date_match_2,
            R.id.text_date_match_3,R.id.text_date_match_4,R.id.text_date_match_5}) List<TextView> mTextsDate;
    @BindViews({R.id.text_result_match_1,R.id.text_result_match_2,
            R.id.text_result_match_3,R.id.text_result_match_4,R.id.text_result_match_5}) List<TextView> mTextsResult;

    /**
     * Kept for ContextCompat.getColor when bindMatchResult colours a result cell.
     */
    private Context mContext                = null;
    /**
     * Running tallies for the current bind, seen from the team id passed in; bindMatchResult adds
     * one per row and resetUI sets them back to zero, so without the reset a second setData would
     * keep counting on top of the first.
     */
    private int win                         = 0;
    private int draw                        = 0;
    private int lost                        = 0;

    /**
     * Every constructor routes through setup, so the layout is inflated and the views bound
     * whichever way the view is created.
     */
    public MatchesViewNew(Context context) {
        super(context);
        setup(context);
    }

    public MatchesViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public MatchesViewNew(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        setup(context);
    }

    protected void setup(Context context) {
        // The finally block runs resetUI even when inflation or binding throws; resetUI catches
        // its own failure, so a view that failed to bind is left empty and the error is only
        // logged.
        try {
            mContext = context;

            // With attachToRoot true, inflate returns this view itself, so the bind below reads
            // the children just added under it.
            View view = LayoutInflater.from(context).inflate(R.layout.view_matches_new, this, true);
            ButterKnife.bind(this, view);

            mTextNoMatches.setVisibility(GONE);

            mTextWonTitle.setText(R.string.match_deatil_won);
            mTextDrawTitle.setText(R.string.match_deatil_draw);
            mTextLostTitle.setText(R.string.match_deatil_lost);
        } catch (Exception e) {Logger.e(this, e);} finally {resetUI();}
    }

    private void resetUI() {
        try {
            win = draw = lost = 0;

            mTextNoMatches.setVisibility(GONE);

            mTextTitle.setText("");
            // Shows zero of zero until bindHeader replaces it; the empty-list path of setData
            // returns before bindHeader, so in that case these texts stay 0/0.
            mTextWon.setText("0/0");
            mTextDraw.setText("0/0");
            mTextLost.setText("0/0");

            mTextGoalsScored.setText("");
            mTextGoalsScoredAvg.setText("");
            mTextGoalsConceded.setText("");
            mTextGoalsConcededAvg.setText("");

            // Logos are made INVISIBLE rather than GONE so each row keeps its spacing;
            // bindTeamImage shows them again only after a load succeeds.
            for (ImageView image : mImagesTeamHome) {
                image.setImageDrawable(null);
                image.setVisibility(INVISIBLE);
            }
            for (ImageView image : mImagesTeamAway) {
                image.setImageDrawable(null);
                image.setVisibility(INVISIBLE);
            }

            for (TextView text : mTextsTeamHome) text.setText("");
            for (TextView text : mTextsTeamAway) text.setText("");
            for (TextView text : mTextsDate) text.setText("");
            // Result cells also lose the green, red or yellow background that bindMatchResult set
            // for the previous data.
            for (TextView text : mTextsResult) {text.setText("");text.setBackgroundColor(Color.TRANSPARENT);}
        } catch (Exception e) {Logger.e(this, e);}
    }

    private void bindTeamImage(ImageView view, String logoPath) {
        try {
            // The view is hidden and any pending Picasso request on it cancelled first, so a slow
            // load started for an earlier fixture cannot put its logo into the reused row.
            view.setVisibility(INVISIBLE);
            Picasso.get().cancelRequest(view);

            // When AppUtils.hasValue rejects the path the image stays invisible and no request is
            // made.
            if (!AppUtils.hasValue(logoPath)) return;

            // The image becomes visible only in onSuccess; a failed load leaves it invisible.
            Picasso.get().load(logoPath).into(view, new Callback() {
                @Override
                public void onSuccess() {
                    view.setVisibility(VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    view.setVisibility(INVISIBLE);
                }
            });
        } catch (Exception e) {Logger.e(this, e);}
    }

    private void bindHeader(int count) {
        try {
            // count is the number of rows bound, not the number whose result was tallied; with
            // three fixtures of which two were won the first text reads 2/3.
            mTextWon.setText(String.format(Locale.getDefault(), "%d/%d", win, count));
            mTextDraw.setText(String.format(Locale.getDefault(), "%d/%d", draw, count));
            mTextLost.setText(String.format(Locale.getDefault(), "%d/%d", lost, count));
        } catch (Exception e) {Logger.e(this, e);}
    }

    /**
     * Picks the half-time or final-results heading to match which score bindMatchResult reads;
     * setData calls it right after resetUI, replacing any title set before.
     */
    private void setTitle(boolean isHalfTime) {
        try {
            mTextTitle.setText(isHalfTime ? R.string.half_time_results : R.string.final_results);
        } catch (Exception e) {Logger.e(this, e);}
    }

    private void bindMatch(FixtureDetailLatest fixture, Long teamID, boolean isHalf, int index) {
        try {
            Date date = fixture.getMatchDateAsDate();
            // A null date leaves the cell blank as resetUI left it; otherwise the date appears in
            // the device locale's short format.
            if (date != null) mTextsDate.get(index).setText(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date));

            // Names and logos come from the nested team data of each side; a null there throws,
            // and the catch skips the rest of this row, including its result and tally.
            mTextsTeamHome.get(index).setText(AppUtils.getSafeString(fixture.getLocalTeam().getData().getName()));
            mTextsTeamAway.get(index).setText(AppUtils.getSafeString(fixture.getVisitorTeam().getData().getName()));

            bindMatchResult(fixture, teamID, isHalf, mTextsResult.get(index));

            bindTeamImage(mImagesTeamHome.get(index), AppUtils.getSafeString(fixture.getLocalTeam().getData().getLogoPath()));
            bindTeamImage(mImagesTeamAway.get(index), AppUtils.getSafeString(fixture.getVisitorTeam().getData().getLogoPath()));
        } catch (Exception e) {Logger.e(this, e);}
    }

    /**
     * Fills a row for a fixture in which one side is absent and stands for the supplied team,
     * whose own name and logo take that side. The result is bound before the names, so the tally
     * counts even if naming fails afterwards.
     */
    private void bindMatchFromTeam(FixtureDetailLatest fixture, Long teamId, Team team, boolean isHalf, int index) {
        try {
            Date date = fixture.getMatchDateAsDate();
            if (date != null) mTextsDate.get(index).setText(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date));

            bindMatchResult(fixture, teamId, isHalf, mTextsResult.get(index));

            // The missing side of the fixture is the given team
            if (fixture.getLocalTeam() == null){
                mTextsTeamHome.get(index).setText(AppUtils.getSafeString(team.getName()));
                mTextsTeamAway.get(index).setText(AppUtils.getSafeString(fixture.getVisitorTeam().getData().getName()));

                bindTeamImage(mImagesTeamHome.get(index), AppUtils.getSafeString(team.getLogoPath()));
                bindTeamImage(mImagesTeamAway.get(index), AppUtils.getSafeString(fixture.getVisitorTeam().getData().getLogoPath()));
            } else if (fixture.getVisitorTeam() == null) {
                mTextsTeamHome.get(index).setText(AppUtils.getSafeString(fixture.getLocalTeam().getData().getName()));
                mTextsTeamAway.get(index).setText(AppUtils.getSafeString(team.getName()));

                bindTeamImage(mImagesTeamHome.get(index), AppUtils.getSafeString(fixture.getLocalTeam().getData().getLogoPath()));
                bindTeamImage(mImagesTeamAway.get(index), AppUtils.getSafeString(team.getLogoPath()));
            }
        } catch (Exception e) {Logger.e(this, e);}
    }

    /**
     * Writes the half-time or full-time score text into the given cell, then compares the numeric
     * goals to colour the cell and add one to win, draw or lost. Missing goal values count as 0,
     * so a fixture whose goal fields are all null is tallied as a 0-0 draw.
     */
    public void bindMatchResult(FixtureDetailLatest fixture, Long teamId, boolean isHalf, TextView name) {
        try {
            name.setText(AppUtils.getSafeString(isHalf ? fixture.getScores().getHtScore() : fixture.getScores().getFtScore()));

            int homeGoals = 0;
            int awayGoals = 0;
            if (isHalf) {
                homeGoals = fixture.getScores().getLocalTeamHTScore() != null ? fixture.getScores().getLocalTeamHTScore().intValue() : 0;
                awayGoals = fixture.getScores().getVisitorTeamHTScore() != null ? fixture.getScores().getVisitorTeamHTScore().intValue() : 0;
            } else {
                homeGoals = fixture.getScores().getLocalTeamScore() != null ? fixture.getScores().getLocalTeamScore().intValue() : 0;
                awayGoals = fixture.getScores().getVisitorTeamScore() != null ? fixture.getScores().getVisitorTeamScore().intValue() : 0;
            }

            // Outcome is counted from the point of view of the team with the given id
            if (teamId != null && fixture.getLocalteamId().longValue() == teamId.longValue()) {
                if (homeGoals > awayGoals) {
                    win++;
                    name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchDetailGreen));
                } else if (homeGoals < awayGoals) {
                    lost++;
                    name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchDetailRed));
                } else {
                    draw++;
                    name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchDetailYellow2));
                }
            } else {
                if (homeGoals > awayGoals) {
                    lost++;
                    name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchDetailRed));
                } else if (homeGoals < awayGoals) {
                    win++;
                    name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchDetailGreen));
                } else {
                    draw++;
                    name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMatchDetailYellow2));
                }
            }
        } catch (Exception e) {Logger.e(this, e);}
    }

    /**
     * Replaces the heading with free text through AppUtils.getSafeString; it touches neither the
     * tallies nor the rows.
     */
    public void setTitle(String title) {
        try {
            mTextTitle.setText(AppUtils.getSafeString(title));
        } catch (Exception e) {Logger.e(this, e);}
    }

    /**
     * Shows at most the first five fixtures, one per layout row; with seven fixtures the header
     * reads over 5, and with none the no-matches text appears and the tallies stay 0/0.
     */
    public void setData(List<FixtureDetailLatest> fixtures, Long teamId, boolean isHalf) {
        try {
            resetUI();
            setTitle(isHalf);

            if (fixtures == null || fixtures.size() == 0) {mTextNoMatches.setVisibility(VISIBLE);return;}

            int maxCount = 5;
            if (fixtures.size() < maxCount) maxCount = fixtures.size();

            for (int index=0 ; index < maxCount ; index++) bindMatch(fixtures.get(index), teamId, isHalf, index);

            bindHeader(maxCount);
        } catch (Exception e) {Logger.e(this, e);}
    }

    /**
     * Same flow as setData, but each row goes through bindMatchFromTeam so the supplied team fills
     * whichever side of a fixture is absent.
     */
    public void setDataFromTeam(List<FixtureDetailLatest> fixtures, Long teamId, Team team, boolean isHalf) {
        try {
            resetUI();
            setTitle(isHalf);

            if (fixtures == null || fixtures.size() == 0) {mTextNoMatches.setVisibility(VISIBLE);return;}

            int maxCount = 5;
            if (fixtures.size() < maxCount) maxCount = fixtures.size();

            for (int index=0 ; index < maxCount ; index++) bindMatchFromTeam(fixtures.get(index), teamId, team, isHalf, index);

            bindHeader(maxCount);
        } catch (Exception e) {Logger.e(this, e);}
    }

    /**
     * Null totals show 0 and null averages 0.0. Averages are rounded to one decimal in the default
     * locale and any comma is turned into a dot, so 1.46 shows as 1.5 even where the locale writes
     * 1,5. resetUI blanks these fields, so call this after setData.
     */
    public void setSingleTeamGoals(Long goalsScored, Double avgGoalsScored, Long goalsConceded, Double avgGoalsConceded) {
        try {
            mTextGoalsScored.setText(goalsScored==null ? "0" : String.valueOf(goalsScored));
            mTextGoalsScoredAvg.setText(avgGoalsScored==null ? "0.0" : String.format(Locale.getDefault(), "%.1f", avgGoalsScored).replace(",", "."));
            mTextGoalsConceded.setText(goalsConceded==null ? "0" : String.valueOf(goalsConceded));
            mTextGoalsConcededAvg.setText(avgGoalsConceded==null ? "0.0" : String.format(Locale.getDefault(), "%.1f", avgGoalsConceded).replace(",", "."));
        } catch (Exception e) {Logger.e(this, e);}
    }
}
