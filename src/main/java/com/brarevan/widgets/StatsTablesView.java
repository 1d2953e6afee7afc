/*
 * Builds a compound LinearLayout that compares two teams in two side-by-side tables, each giving a
 * logo, a season total and a per-match figure for team A and team B. Construction inflates the
 * layout, binds the child views into the annotated fields through ButterKnife, and then blanks
 * them with resetUI. Each public setter reuses the same "scored" and "conceded" slots for another
 * statistic and changes only the titles. Attacks and cards are averaged here as total divided by
 * matches to one decimal, while shots and fouls show averages the model already holds as text.
 * Logos load asynchronously through Picasso and appear only after a successful load.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.FixtureDetailTeam;
import com.brarevan.models.Team;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class StatsTablesView extends LinearLayout {

    /**
     * Title of the first table; despite the field name it shows the heading of whichever statistic
     * was set last, and the same holds for the other "scored" and "conceded" fields.
     */
    @BindView(R.id.text_title_scored)
    TextView mTextTitleScored = null;

    @BindView(R.id.text_title_conceded)
    TextView mTextTitleConceded = null;

    /**
     * Container of the second ("conceded") table; setFouls hides it because fouls fill only one
     * table.
     */
    @BindView(R.id.layout_second_table)
    RelativeLayout mLayoutSecondTable = null;

    // Scored:
    @BindView(R.id.image_flag_scored_team_a)
    ImageView mImageTeamScoredA = null;

    /**
     * Fields ending in A belong to the first team argument of each setter, and fields ending in B
     * to the second.
     */
    @BindView(R.id.image_flag_scored_team_b)
    ImageView mImageTeamScoredB = null;

    @BindView(R.id.text_goals_scored_team_a)
    TextView mTextGoalsScoredA = null;

    @BindView(R.id.text_goals_scored_team_b)
    TextView mTextGoalsScoredB = null;

    @BindView(R.id.text_goals_scored_avg_a)
    TextView mTextGoalsScoredAvgA = null;

    @BindView(R.id.text_goals_scored_avg_b)
    TextView mTextGoalsScoredAvgB = null;

    // Conceded
    @BindView(R.id.image_flag_conceded_team_a)
    ImageView mImageTeamConcededA = null;

    @BindView(R.id.image_flag_conceded_team_b)
    ImageView mImageTeamConcededB = null;

    @BindView(R.id.text_goals_conceded_team_a)
    TextView mTextGoalsConcededA = null;

    @BindView(R.id.text_goals_conceded_team_b)
    TextView mTextGoalsConcededB = null;

    @BindView(R.id.text_goals_conceded_avg_a)
    TextView mTextGoalsConcededAvgA = null;

    @BindView(R.id.text_goals_conceded_avg_b)
    TextView mTextGoalsConcededAvgB = null;

    // Private
    private Context mContext = null;

    // Construction
    public StatsTablesView(Context context, AttributeSet attrs, int defStyleAttr) {
        // All three constructors end in setup, so a view inflated from XML and one created in code
        // are prepared the same way.
        super(context, attrs, defStyleAttr);

        setup(context);
    }

    public StatsTablesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup(context);
    }

    public StatsTablesView(Context context) {
        super(context);

        setup(context);
    }

    // Setup
    protected void setup(Context context) {
        try {
            // Stored before anything can fail, because setShots, setFouls and getFormattedDouble
            // use it to fetch the "not available" string.
            mContext = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            // With attachToRoot set to true the layout's views become children of this view, and
            // the returned view is this view, so binding searches inside it.
            View rootView = inflater.inflate(R.layout.view_stats_tables, this, true);

            // ButterKnife.bind finds StatsTablesView_ViewBinding by class name and runs its
            // constructor, which fills every annotated field or throws if an id is missing.
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Runs even when inflation or binding failed; resetUI then catches the
            // NullPointerException from unbound fields and only logs it.
            resetUI();
        }
    }

    // UI
    private void resetUI() {
        // Clears both tables to empty text and hidden logos. It also restores the second table,
        // which setFouls sets to GONE; the attacks, shots and cards setters also make it visible.
        try {
            mLayoutSecondTable.setVisibility(VISIBLE);

            mTextTitleScored.setText("");
            mTextTitleConceded.setText("");

            // Logos start hidden and become visible only from setImage's success callback.
            mImageTeamScoredA.setVisibility(INVISIBLE);
            mImageTeamScoredB.setVisibility(INVISIBLE);
            mImageTeamConcededA.setVisibility(INVISIBLE);
            mImageTeamConcededB.setVisibility(INVISIBLE);

            mTextGoalsScoredA.setText("");
            mTextGoalsScoredB.setText("");

            mTextGoalsScoredAvgA.setText("");
            mTextGoalsScoredAvgB.setText("");

            mTextGoalsConcededA.setText("");
            mTextGoalsConcededB.setText("");

            mTextGoalsConcededAvgA.setText("");
            mTextGoalsConcededAvgB.setText("");
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // Private
    private void setImage(final ImageView imageView, String logoPath) {
        // Shared by every setter for all four logo slots; each slot is handled on its own.
        try {
            // Hidden before each new load, so a logo from an earlier call never stays on screen
            // while another team's logo is loading or has failed.
            imageView.setVisibility(INVISIBLE);
            // Cancelling any pending Picasso request into this ImageView stops an older, slower
            // load from finishing later and showing the previous team's logo.
            Picasso.get().cancelRequest(imageView);

            // With no usable path the slot stays hidden and no request is made.
            if (!AppUtils.hasValue(logoPath)) {
                return;
            }

            // Visibility depends only on the callback: success shows the image, an error keeps it
            // hidden.
            Picasso.get().load(logoPath).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    imageView.setVisibility(VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    imageView.setVisibility(INVISIBLE);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // Public
    public void setAttacks(Team teamA, Team teamB) {
        // A null team leaves that side's fields as they were. The second table is shown again,
        // even after an earlier setFouls.
        try {
            mLayoutSecondTable.setVisibility(VISIBLE);

            mTextTitleScored.setText(R.string.stats_attacks_standard);
            mTextTitleConceded.setText(R.string.stats_attacks_dangerous);

            // Both logo slots in the row get the same team logo, one per table.
            if (teamA != null) {
                setImage(mImageTeamScoredA, teamA.getLogoPath());
                setImage(mImageTeamConcededA, teamA.getLogoPath());

                // A missing stats object or missing count becomes 0, so the total column shows "0"
                // here rather than "not available".
                Integer attacks = (teamA.getSeasonStats() == null || teamA.getSeasonStats().getAttacks() == null) ? 0 : teamA.getSeasonStats().getAttacks();
                Integer dangerousAttack = (teamA.getSeasonStats() == null || teamA.getSeasonStats().getDangerousAttacks() == null) ? 0 : teamA.getSeasonStats().getDangerousAttacks();

                mTextGoalsScoredA.setText(String.valueOf(attacks));
                mTextGoalsConcededA.setText(String.valueOf(dangerousAttack));

                // With no match count or zero matches the averages show "not available" instead of
                // dividing; otherwise, for example, 45 attacks over 10 matches show "4.5".
                if (teamA.getSeasonStats() == null || teamA.getSeasonStats().getTotalMatches() == null || teamA.getSeasonStats().getTotalMatches() == 0) {
                    mTextGoalsScoredAvgA.setText(R.string.not_available);
                    mTextGoalsConcededAvgA.setText(R.string.not_available);
                } else {
                    // A failure while writing the averages changes only this team's averages to
                    // "not available", and the rest of the method still runs.
                    try {
                        mTextGoalsScoredAvgA.setText(getFormattedDouble(attacks, teamA.getSeasonStats().getTotalMatches()));
                        mTextGoalsConcededAvgA.setText(getFormattedDouble(dangerousAttack, teamA.getSeasonStats().getTotalMatches()));
                    } catch (Exception e) {
                        Logger.e(this, e);
                        mTextGoalsScoredAvgA.setText(R.string.not_available);
                        mTextGoalsConcededAvgA.setText(R.string.not_available);
                    }
                }
            }

            // Team B goes through the same steps as team A and writes into its own B fields, so
            // one team can be set without the other.
            if (teamB != null) {
                setImage(mImageTeamScoredB, teamB.getLogoPath());
                setImage(mImageTeamConcededB, teamB.getLogoPath());

                Integer attacks = (teamB.getSeasonStats() == null || teamB.getSeasonStats().getAttacks() == null) ? 0 : teamB.getSeasonStats().getAttacks();
                Integer dangerousAttacks = (teamB.getSeasonStats() == null || teamB.getSeasonStats().getDangerousAttacks() == null) ? 0 : teamB.getSeasonStats().getDangerousAttacks();

                mTextGoalsScoredB.setText(String.valueOf(attacks));
                mTextGoalsConcededB.setText(String.valueOf(dangerousAttacks));

                if (teamB.getSeasonStats() == null || teamB.getSeasonStats().getTotalMatches() == null || teamB.getSeasonStats().getTotalMatches() == 0) {
                    mTextGoalsScoredAvgB.setText(R.string.not_available);
                    mTextGoalsConcededAvgB.setText(R.string.not_available);
                } else {
                    try {
                        mTextGoalsScoredAvgB.setText(getFormattedDouble(attacks, teamB.getSeasonStats().getTotalMatches()));
                        mTextGoalsConcededAvgB.setText(getFormattedDouble(dangerousAttacks, teamB.getSeasonStats().getTotalMatches()));
                    } catch (Exception e) {
                        Logger.e(this, e);
                        mTextGoalsScoredAvgB.setText(R.string.not_available);
                        mTextGoalsConcededAvgB.setText(R.string.not_available);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Fills both tables with shots on target and off target; unlike setAttacks and setCards, a
     * missing count shows "not available", not 0.
     */
    public void setShots(FixtureDetailTeam teamA, FixtureDetailTeam teamB) {
        try {
            mLayoutSecondTable.setVisibility(VISIBLE);

            mTextTitleScored.setText(R.string.stats_shots_on_target);
            mTextTitleConceded.setText(R.string.stats_shots_off_target);

            if (teamA != null) {
                setImage(mImageTeamScoredA, teamA.getLogoPath());
                setImage(mImageTeamConcededA, teamA.getLogoPath());

                // Season stats may be absent; the count then stays null and is shown as "not
                // available" below.
                Integer shotsOnTarget   = (teamA.getSeasonStats() == null) ? null : teamA.getSeasonStats().getShotsOnTarget();
                Integer shotsOffTarget  = (teamA.getSeasonStats() == null) ? null : teamA.getSeasonStats().getShotsOffTarget();

                mTextGoalsScoredA.setText((shotsOnTarget == null)   ? mContext.getString(R.string.not_available) : String.valueOf(shotsOnTarget));
                mTextGoalsConcededA.setText((shotsOffTarget == null)    ? mContext.getString(R.string.not_available) : String.valueOf(shotsOffTarget));

                // The averages here are not computed; the model's values go through
                // AppUtils.getSafeStringWithNA.
                mTextGoalsScoredAvgA.setText((teamA.getSeasonStats() == null)   ? mContext.getString(R.string.not_available) : AppUtils.getSafeStringWithNA(teamA.getSeasonStats().getAvgShotsOnTargetPerGame()));
                mTextGoalsConcededAvgA.setText((teamA.getSeasonStats() == null) ? mContext.getString(R.string.not_available) : AppUtils.getSafeStringWithNA(teamA.getSeasonStats().getAvgShotsOffTargetPerGame()));
            }

            // Same handling as team A, written into the B fields.
            if (teamB != null) {
                setImage(mImageTeamScoredB, teamB.getLogoPath());
                setImage(mImageTeamConcededB, teamB.getLogoPath());

                Integer shotsOnTarget   = (teamB.getSeasonStats() == null) ? null : teamB.getSeasonStats().getShotsOnTarget();
                Integer shotsOffTarget  = (teamB.getSeasonStats() == null) ? null : teamB.getSeasonStats().getShotsOffTarget();

                mTextGoalsScoredB.setText((shotsOnTarget == null)   ? mContext.getString(R.string.not_available) : String.valueOf(shotsOnTarget));
                mTextGoalsConcededB.setText((shotsOffTarget == null)    ? mContext.getString(R.string.not_available) : String.valueOf(shotsOffTarget));

                mTextGoalsScoredAvgB.setText((teamB.getSeasonStats() == null)   ? mContext.getString(R.string.not_available) : AppUtils.getSafeStringWithNA(teamB.getSeasonStats().getAvgShotsOnTargetPerGame()));
                mTextGoalsConcededAvgB.setText((teamB.getSeasonStats() == null) ? mContext.getString(R.string.not_available) : AppUtils.getSafeStringWithNA(teamB.getSeasonStats().getAvgShotsOffTargetPerGame()));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows only season fouls, in the first table; the second table is hidden and its fields and
     * title are left as the previous setter wrote them.
     */
    public void setFouls(FixtureDetailTeam teamA, FixtureDetailTeam teamB) {
        try {
            // GONE removes the second table from layout entirely; any later call to setAttacks,
            // setShots or setCards shows it again.
            mLayoutSecondTable.setVisibility(GONE);

            // Only the first title changes, since the second table is not visible.
            mTextTitleScored.setText(R.string.stats_fouls_detail);

            // Only the "scored" logo slot is loaded; the hidden table's logo is left alone.
            if (teamA != null) {
                setImage(mImageTeamScoredA, teamA.getLogoPath());

                Integer fouls = (teamA.getSeasonStats() == null) ? null : teamA.getSeasonStats().getFouls();

                mTextGoalsScoredA.setText((fouls == null) ? mContext.getString(R.string.not_available) : String.valueOf(fouls));

                // The average comes as text from the model and is passed through
                // AppUtils.getSafeStringWithNA rather than computed from fouls and matches.
                String txtFoul = (teamA.getSeasonStats() == null) ? null : teamA.getSeasonStats().getAvgFoulsPerGame();
                mTextGoalsScoredAvgA.setText(AppUtils.getSafeStringWithNA(txtFoul));
            }

            if (teamB != null) {
                setImage(mImageTeamScoredB, teamB.getLogoPath());

                Integer fouls = (teamB.getSeasonStats() == null) ? null : teamB.getSeasonStats().getFouls();

                mTextGoalsScoredB.setText((fouls == null) ? mContext.getString(R.string.not_available) : String.valueOf(fouls));

                String txtFoul = (teamB.getSeasonStats() == null) ? null : teamB.getSeasonStats().getAvgFoulsPerGame();
                mTextGoalsScoredAvgB.setText(AppUtils.getSafeStringWithNA(txtFoul));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Fills the first table with yellow cards and the second with red cards, using the same
     * zero-defaulting and averaging rules as setAttacks.
     */
    public void setCards(FixtureDetailTeam teamA, FixtureDetailTeam teamB) {
        try {
            mLayoutSecondTable.setVisibility(VISIBLE);

            mTextTitleScored.setText(R.string.stats_yellow_cards);
            mTextTitleConceded.setText(R.string.stats_red_cards);

            if (teamA != null) {
                setImage(mImageTeamScoredA, teamA.getLogoPath());
                setImage(mImageTeamConcededA, teamA.getLogoPath());

                // Missing card counts count as 0, so a team without stats shows "0" totals and
                // "not available" averages.
                Integer yellowCards = (teamA.getSeasonStats() == null || teamA.getSeasonStats().getYellowcards() == null) ? 0 : teamA.getSeasonStats().getYellowcards();
                Integer redCards = (teamA.getSeasonStats() == null || teamA.getSeasonStats().getRedcards() == null) ? 0 : teamA.getSeasonStats().getRedcards();

                mTextGoalsScoredA.setText(String.valueOf(yellowCards));
                mTextGoalsConcededA.setText(String.valueOf(redCards));

                // Guards the division: a null or zero match count gives "not available" in both
                // average cells.
                if (teamA.getSeasonStats() == null || teamA.getSeasonStats().getTotalMatches() == null || teamA.getSeasonStats().getTotalMatches() == 0) {
                    mTextGoalsScoredAvgA.setText(R.string.not_available);
                    mTextGoalsConcededAvgA.setText(R.string.not_available);
                } else {
                    try {
                        // For example, 10 yellow cards over 3 matches give 3.333…, shown as "3.3".
                        mTextGoalsScoredAvgA.setText(getFormattedDouble(yellowCards, teamA.getSeasonStats().getTotalMatches()));
                        mTextGoalsConcededAvgA.setText(getFormattedDouble(redCards, teamA.getSeasonStats().getTotalMatches()));
                    } catch (Exception e) {
                        Logger.e(this, e);
                        mTextGoalsScoredAvgA.setText(R.string.not_available);
                        mTextGoalsConcededAvgA.setText(R.string.not_available);
                    }
                }
            }

            if (teamB != null) {
                setImage(mImageTeamScoredB, teamB.getLogoPath());
                setImage(mImageTeamConcededB, teamB.getLogoPath());

                Integer yellowCards = (teamB.getSeasonStats() == null || teamB.getSeasonStats().getYellowcards() == null) ? 0 : teamB.getSeasonStats().getYellowcards();
                Integer redCards = (teamB.getSeasonStats() == null || teamB.getSeasonStats().getRedcards() == null) ? 0 : teamB.getSeasonStats().getRedcards();

                mTextGoalsScoredB.setText(String.valueOf(yellowCards));
                mTextGoalsConcededB.setText(String.valueOf(redCards));

                if (teamB.getSeasonStats() == null || teamB.getSeasonStats().getTotalMatches() == null || teamB.getSeasonStats().getTotalMatches() == 0) {
                    mTextGoalsScoredAvgB.setText(R.string.not_available);
                    mTextGoalsConcededAvgB.setText(R.string.not_available);
                } else {
                    try {
                        mTextGoalsScoredAvgB.setText(getFormattedDouble(yellowCards, teamB.getSeasonStats().getTotalMatches()));
                        mTextGoalsConcededAvgB.setText(getFormattedDouble(redCards, teamB.getSeasonStats().getTotalMatches()));
                    } catch (Exception e) {
                        Logger.e(this, e);
                        mTextGoalsScoredAvgB.setText(R.string.not_available);
                        mTextGoalsConcededAvgB.setText(R.string.not_available);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Divides valueA by valueB as doubles and formats the result to one decimal. Callers pass a
     * non-zero valueB; double division does not throw on zero, so this method does not guard
     * against it.
     */
    private String getFormattedDouble(Integer valueA, Integer valueB) {
        // Default returned if anything below throws, so a caller always gets a string.
        String result = "0.0";

        try {
            // Either input null gives the localized "not available" text rather than a number.
            if (valueA == null || valueB == null) {
                return mContext.getString(R.string.not_available);
            }

            // Both operands are cast to double, so 7 over 2 gives 3.5 rather than the integer
            // result 3.
            Double value = (double) valueA / (double) valueB;

            // A negative quotient, which needs a negative count or match number, is shown as
            // "0.0"; otherwise Locale.US always formats with a dot, so the later replace only
            // ensures that no comma appears.
            if (value < 0) result = "0.0";
            else result = String.format(Locale.US, "%.1f", value).replace(",", ".");
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return result;
    }
}
