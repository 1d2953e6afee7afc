/*
 * A compound Android view that inflates a layout with five match rows and two goal-statistics
 * panels, then fills them from fixture, head-to-head or goal-count data. Each bind call first
 * clears every row through resetUI and then fills at most the first five list entries.
 * setSingleTeamGoals and setTeamsGoals each show one statistics panel and hide the other. Team
 * logos load asynchronously through Picasso, and each image stays invisible until its load
 * succeeds. Most methods catch and log exceptions instead of throwing, so a bad record stops
 * filling midway and leaves earlier rows in place.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.FixtureDetailLatest;
import com.brarevan.models.FixtureDetailTeam;
import com.brarevan.models.Head2Head;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.List;

public class MatchesView extends LinearLayout {

    /**
     * The five views in each list are bound in row order, so index i in mImageLocalTeams,
     * mImageVisitorTeams, mTextLocalTeams, mTextVisitorTeams and mTextResults addresses the same
     * match row; the bind loops rely on this pairing and on there being five entries, which is why
     * they stop at Math.min(5, size).
     */
    @BindViews({R.id.image_flag_match_1_home, R.id.image_flag_match_2_home, R.id.image_flag_match_3_home, R.id.image_flag_match_4_home, R.id.image_flag_match_5_home})
    List<ImageView> mImageLocalTeams;

    @BindViews({R.id.image_flag_match_1_away, R.id.image_flag_match_2_away, R.id.image_flag_match_3_away, R.id.image_flag_match_4_away, R.id.image_flag_match_5_away})
    List<ImageView> mImageVisitorTeams;

    @BindViews({R.id.text_team_match_1_home, R.id.text_team_match_2_home, R.id.text_team_match_3_home, R.id.text_team_match_4_home, R.id.text_team_match_5_home})
    List<TextView> mTextLocalTeams;

    @BindViews({R.id.text_team_match_1_away, R.id.text_team_match_2_away, R.id.text_team_match_3_away, R.id.text_team_match_4_away, R.id.text_team_match_5_away})
    List<TextView> mTextVisitorTeams;

    @BindViews({R.id.text_result_match_1, R.id.text_result_match_2, R.id.text_result_match_3, R.id.text_result_match_4, R.id.text_result_match_5})
    List<TextView> mTextResults;

    @BindView(R.id.text_matches_title)
    TextView mTextTitle;

    /**
     * This panel and mLayoutTeamsGoals are toggled against each other by the two goal setters, so
     * at most one of them is visible after either call.
     */
    @BindView(R.id.layout_single_team_goals)
    LinearLayout mLayoutSingleTeamGoals;

    @BindView(R.id.layout_teams_goals)
    LinearLayout mLayoutTeamsGoals;

    @BindView(R.id.text_goals_scored)
    TextView mTextGoalsScored;

    @BindView(R.id.text_goals_scored_avg)
    TextView mTextGoalsScoredAvg;

    @BindView(R.id.text_goals_conceded)
    TextView mTextGoalsConceded;

    @BindView(R.id.text_goals_conceded_avg)
    TextView mTextGoalsConcededAvg;

    @BindView(R.id.image_flag_scored_team_a)
    ImageView mImageTeamScoredA;

    @BindView(R.id.text_goals_scored_team_a)
    TextView mTextGoalsScoredA;

    @BindView(R.id.text_goals_scored_avg_a)
    TextView mTextGoalsScoredAvgA;

    @BindView(R.id.image_flag_scored_team_b)
    ImageView mImageTeamScoredB;

    @BindView(R.id.text_goals_scored_team_b)
    TextView mTextGoalsScoredB;

    @BindView(R.id.text_goals_scored_avg_b)
    TextView mTextGoalsScoredAvgB;

    @BindView(R.id.image_flag_conceded_team_a)
    ImageView mImageTeamConcededA;

    @BindView(R.id.text_goals_conceded_team_a)
    TextView mTextGoalsConcededA;

    @BindView(R.id.text_goals_conceded_avg_a)
    TextView mTextGoalsConcededAvgA;

    @BindView(R.id.image_flag_conceded_team_b)
    ImageView mImageTeamConcededB;

    @BindView(R.id.text_goals_conceded_team_b)
    TextView mTextGoalsConcededB;

    @BindView(R.id.text_goals_conceded_avg_b)
    TextView mTextGoalsConcededAvgB;

    /**
     * Kept only for colour lookups in resetUI and getResultTextColor; setup assigns it before
     * inflating, so it is set even if inflation or binding fails.
     */
    private Context mContext = null;

    public MatchesView(Context context) {
        super(context);
        setup(context);
    }

    public MatchesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public MatchesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Every constructor funnels here. The layout is inflated with this view as the attached
     * parent, and ButterKnife then fills the annotated fields, so no other method may run before
     * this one. The finally block runs resetUI even when binding failed, and resetUI logs its own
     * failure on unbound fields instead of throwing.
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            View layoutView = inflater.inflate(R.layout.view_matches_detail, this, true);
            ButterKnife.bind(this, layoutView);
            mTextTitle.setText("");
        } catch (Exception exception) {
            Logger.e(this, exception);
        } finally {
            resetUI();
        }
    }

    /**
     * Returns the view to its empty state: both panels GONE so they take no space, flag images
     * INVISIBLE so the rows keep their size, texts blank and result colours white.
     */
    private void resetUI() {
        try {
            mLayoutSingleTeamGoals.setVisibility(View.GONE);

            mLayoutTeamsGoals.setVisibility(View.GONE);
            mImageTeamScoredA.setVisibility(View.INVISIBLE);
            mImageTeamScoredB.setVisibility(View.INVISIBLE);
            mImageTeamConcededA.setVisibility(View.INVISIBLE);
            mImageTeamConcededB.setVisibility(View.INVISIBLE);
            mTextGoalsScored.setText("");
            mTextGoalsScoredAvg.setText("");
            mTextGoalsConceded.setText("");
            mTextGoalsConcededAvg.setText("");

            mTextGoalsScoredA.setText("");
            mTextGoalsScoredB.setText("");
            mTextGoalsScoredAvgA.setText("");
            mTextGoalsScoredAvgB.setText("");
            mTextGoalsConcededA.setText("");
            mTextGoalsConcededB.setText("");
            mTextGoalsConcededAvgA.setText("");
            mTextGoalsConcededAvgB.setText("");

            // Pending logo loads are cancelled before hiding, so a request started by an earlier
            // bind cannot later draw into a row that now belongs to other data.
            for (ImageView imageView : mImageLocalTeams) {
                Picasso.get().cancelRequest(imageView);
                imageView.setVisibility(View.INVISIBLE);
            }
            for (ImageView imageView : mImageVisitorTeams) {
                Picasso.get().cancelRequest(imageView);
                imageView.setVisibility(View.INVISIBLE);
            }
            for (TextView textView : mTextLocalTeams) {
                textView.setText("");
            }
            for (TextView textView : mTextVisitorTeams) {
                textView.setText("");
            }
            for (TextView textView : mTextResults) {
                textView.setText("");
                // Colours must be reset here because a bind with fewer than five matches leaves
                // the trailing rows untouched, and they would otherwise keep the colour of an
                // earlier result.
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            }
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    public void setTitle(String title) {
        try {
            mTextTitle.setText(AppUtils.getSafeString(title));
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Maps a 1X2 code to a result colour: "1" gives dark green, "x" or "X" gives orange (the
     * comparison ignores case), "2" gives red. Any other code, or one that AppUtils.hasValue
     * rejects, keeps the white default, which is also returned if the lookup throws.
     */
    private int getResultTextColor(String result) {
        int color = ContextCompat.getColor(mContext, R.color.colorWhite);
        try {
            if (!AppUtils.hasValue(result)) {
                return color;
            }
            if (result.equalsIgnoreCase("1")) {
                color = ContextCompat.getColor(mContext, R.color.colorDarkGreen);
            } else if (result.equalsIgnoreCase("x")) {
                color = ContextCompat.getColor(mContext, R.color.colorOrange);
            } else if (result.equalsIgnoreCase("2")) {
                color = ContextCompat.getColor(mContext, R.color.colorStandardRed);
            }
            return color;
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
        return color;
    }

    /**
     * Fills rows from fixtures whose home and away team data are both present. The score shown is
     * the half-time or full-time one depending on halfTime, and the colour comes from the match's
     * 1X2 code as seen for teamID at the same stage. For example, 8 matches fill rows 0 to 4,
     * while 3 matches fill rows 0 to 2 and leave rows 3 and 4 blank from resetUI.
     */
    private void bindMatches(List<FixtureDetailLatest> matchList, Long teamID, boolean halfTime) {
        try {
            resetUI();
            if (matchList == null || matchList.size() == 0) {
                return;
            }
            for (int i = 0; i < Math.min(5, matchList.size()); i++) {
                FixtureDetailLatest match = matchList.get(i);
                mTextLocalTeams.get(i).setText(AppUtils.getSafeString(match.getLocalTeam().getData().getName()));
                mTextVisitorTeams.get(i).setText(AppUtils.getSafeString(match.getVisitorTeam().getData().getName()));
                mTextResults.get(i).setText(AppUtils.getSafeString(halfTime ? match.getScores().getHtScore() : match.getScores().getFtScore()));
                mTextResults.get(i).setTextColor(getResultTextColor(match.getMatch1X2(teamID, halfTime)));
                setImage(mImageLocalTeams.get(i), match.getLocalTeam().getData().getLogoPath());
                setImage(mImageVisitorTeams.get(i), match.getVisitorTeam().getData().getLogoPath());
            }
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Full-time only. Score and colour are set before the team branches, so a record that has both
     * teams matches neither branch and shows only its score, with names and logos left blank.
     */
    private void bindMatches(List<FixtureDetailLatest> matchList, Long teamID, FixtureDetailTeam otherTeam, boolean halfTime) {
        try {
            resetUI();
            if (matchList == null || matchList.size() == 0) {
                return;
            }
            for (int i = 0; i < Math.min(5, matchList.size()); i++) {
                FixtureDetailLatest match = matchList.get(i);
                mTextResults.get(i).setText(AppUtils.getSafeString(halfTime ? match.getScores().getHtScore() : match.getScores().getFtScore()));
                mTextResults.get(i).setTextColor(getResultTextColor(match.getMatch1X2(teamID, halfTime)));

                // The side without team data is filled in from the given team
                if (match.getLocalTeam() == null) {
                    mTextLocalTeams.get(i).setText(AppUtils.getSafeString(otherTeam.getName()));
                    mTextVisitorTeams.get(i).setText(AppUtils.getSafeString(match.getVisitorTeam().getData().getName()));
                    setImage(mImageLocalTeams.get(i), otherTeam.getLogoPath());
                    setImage(mImageVisitorTeams.get(i), match.getVisitorTeam().getData().getLogoPath());
                } else if (match.getVisitorTeam() == null) {
                    mTextLocalTeams.get(i).setText(AppUtils.getSafeString(match.getLocalTeam().getData().getName()));
                    mTextVisitorTeams.get(i).setText(AppUtils.getSafeString(otherTeam.getName()));
                    setImage(mImageLocalTeams.get(i), match.getLocalTeam().getData().getLogoPath());
                    setImage(mImageVisitorTeams.get(i), otherTeam.getLogoPath());
                }
            }
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Head-to-head rows show only the full-time score and are never recoloured, so every result
     * stays white. Home and away are ordered by comparing the record's local team id with teamA
     * and teamB; a record matching neither team shows its score without names or logos.
     */
    private void bindMatches(List<Head2Head> matchList, FixtureDetailTeam teamA, FixtureDetailTeam teamB) {
        try {
            resetUI();
            if (matchList == null || matchList.size() == 0) {
                return;
            }
            for (int i = 0; i < Math.min(5, matchList.size()); i++) {
                Head2Head match = matchList.get(i);
                mTextResults.get(i).setText(AppUtils.getSafeString(match.getScores().getFtScore()));
                // Both sides are unboxed with longValue because == on two Long objects compares
                // references, and two equal ids held in separate boxes would then fail to match.
                if (match.getLocalteamId().longValue() == teamA.getId().longValue()) {
                    mTextLocalTeams.get(i).setText(AppUtils.getSafeString(teamA.getName()));
                    mTextVisitorTeams.get(i).setText(AppUtils.getSafeString(teamB.getName()));
                    setImage(mImageLocalTeams.get(i), teamA.getLogoPath());
                    setImage(mImageVisitorTeams.get(i), teamB.getLogoPath());
                } else if (match.getLocalteamId().longValue() == teamB.getId().longValue()) {
                    mTextLocalTeams.get(i).setText(AppUtils.getSafeString(teamB.getName()));
                    mTextVisitorTeams.get(i).setText(AppUtils.getSafeString(teamA.getName()));
                    setImage(mImageLocalTeams.get(i), teamB.getLogoPath());
                    setImage(mImageVisitorTeams.get(i), teamA.getLogoPath());
                }
            }
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Cancels any earlier request on this view and hides it before loading, so the previous logo
     * never shows while the new one is pending. An empty URL leaves the image hidden, and the
     * callback makes it visible only when the load succeeds.
     */
    private void setImage(final ImageView imageView, String imageURL) {
        try {
            Picasso.get().cancelRequest(imageView);
            imageView.setVisibility(View.INVISIBLE);
            if (!AppUtils.hasValue(imageURL)) {
                return;
            }
            Picasso.get()
                    .load(imageURL)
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
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Uses half-time scores and evaluates the 1X2 colour at half time.
     */
    public void bindHalfTimeMatches(List<FixtureDetailLatest> matchList, Long teamID) {
        bindMatches(matchList, teamID, true);
    }

    public void bindFullTimeMatches(List<FixtureDetailLatest> matchList, Long teamID) {
        bindMatches(matchList, teamID, false);
    }

    /**
     * For fixtures in which one side lacks team data; otherTeam stands in for that side.
     */
    public void bindFullTimeMatches(List<FixtureDetailLatest> matchList, Long teamID, FixtureDetailTeam otherTeam) {
        bindMatches(matchList, teamID, otherTeam, false);
    }

    public void bindFullTimeMatches(List<Head2Head> matchList, FixtureDetailTeam teamA, FixtureDetailTeam teamB) {
        bindMatches(matchList, teamA, teamB);
    }

    /**
     * Does not call resetUI, so the match rows stay as they are. A null count is shown as "0" and
     * a null average as "0.0".
     */
    public void setSingleTeamGoals(Long scoredGoals, Double scoredGoalsAvg, Long concededGoals, Double concededGoalsAvg) {
        try {
            mTextGoalsScored.setText(scoredGoals == null ? "0" : String.valueOf(scoredGoals));
            mTextGoalsScoredAvg.setText(scoredGoalsAvg == null ? "0.0" : String.valueOf(scoredGoalsAvg));
            mTextGoalsConceded.setText(concededGoals == null ? "0" : String.valueOf(concededGoals));
            mTextGoalsConcededAvg.setText(concededGoalsAvg == null ? "0.0" : String.valueOf(concededGoalsAvg));

            mLayoutSingleTeamGoals.setVisibility(View.VISIBLE);
            mLayoutTeamsGoals.setVisibility(View.GONE);
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Like setSingleTeamGoals, this leaves the match rows untouched and only swaps which
     * statistics panel is visible.
     */
    public void setTeamsGoals(Long scoredGoalsTeamA, Double scoredGoalsAvgTeamA, Long concededGoalsTeamA, Double concededGoalsAvgTeamA,
                              Long scoredGoalsTeamB, Double scoredGoalsAvgTeamB, Long concededGoalsTeamB, Double concededGoalsAvgTeamB,
                              String logoTeamA, String logoTeamB) {
        try {
            // Each team's logo is loaded twice, once in the scored panel and once in the conceded
            // panel. The loads are asynchronous, so the numbers below appear before the logos do.
            setImage(mImageTeamScoredA, logoTeamA);
            setImage(mImageTeamScoredB, logoTeamB);
            setImage(mImageTeamConcededA, logoTeamA);
            setImage(mImageTeamConcededB, logoTeamB);

            // A null count shows "0". A null scored average also shows "0", while a null conceded
            // average shows "0.0".
            mTextGoalsScoredA.setText(scoredGoalsTeamA == null ? "0" : String.valueOf(scoredGoalsTeamA));
            mTextGoalsScoredAvgA.setText(scoredGoalsAvgTeamA == null ? "0" : String.valueOf(scoredGoalsAvgTeamA));
            mTextGoalsConcededA.setText(concededGoalsTeamA == null ? "0" : String.valueOf(concededGoalsTeamA));
            mTextGoalsConcededAvgA.setText(concededGoalsAvgTeamA == null ? "0.0" : String.valueOf(concededGoalsAvgTeamA));

            mTextGoalsScoredB.setText(scoredGoalsTeamB == null ? "0" : String.valueOf(scoredGoalsTeamB));
            mTextGoalsScoredAvgB.setText(scoredGoalsAvgTeamB == null ? "0" : String.valueOf(scoredGoalsAvgTeamB));
            mTextGoalsConcededB.setText(concededGoalsTeamB == null ? "0" : String.valueOf(concededGoalsTeamB));
            mTextGoalsConcededAvgB.setText(concededGoalsAvgTeamB == null ? "0.0" : String.valueOf(concededGoalsAvgTeamB));

            mLayoutSingleTeamGoals.setVisibility(View.GONE);
            mLayoutTeamsGoals.setVisibility(View.VISIBLE);
        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }
}
