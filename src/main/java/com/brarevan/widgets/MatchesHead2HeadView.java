package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Head2Head;
import com.brarevan.models.Team;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A card with up to five past meetings between two teams, a won/draw/lost tally from the local
 * team's side, and goal figures for each team. Every method catches and logs its own exceptions,
 * so a bad record leaves the card partly filled instead of crashing the screen.
 */
public class MatchesHead2HeadView extends RelativeLayout {

    @BindView(R.id.text_matches_title)
    TextView mTextTitle;
    @BindView(R.id.text_no_matches)
    TextView mTextNoMatches;

    @BindView(R.id.text_won_title)
    TextView mTextWonTitle;
    @BindView(R.id.text_draw_title)
    TextView mTextDrawTitle;
    @BindView(R.id.text_lost_title)
    TextView mTextLostTitle;

    @BindView(R.id.text_won)
    TextView mTextWon;
    @BindView(R.id.text_draw)
    TextView mTextDraw;
    @BindView(R.id.text_lost)
    TextView mTextLost;

    @BindView(R.id.image_match_home)
    ImageView mImageTeamLocal;
    @BindView(R.id.image_match_away)
    ImageView mImageTeamAway;

    @BindView(R.id.text_goals_scored)
    TextView mTextGoalsScoredLocal;
    @BindView(R.id.text_goals_scored_avg)
    TextView mTextGoalsScoredAvgLocal;
    @BindView(R.id.text_goals_conceded)
    TextView mTextGoalsConcededLocal;
    @BindView(R.id.text_goals_conceded_avg)
    TextView mTextGoalsConcededAvgLocal;


    @BindView(R.id.text_goals_scored_away)
    TextView mTextGoalsScoredAway;
    @BindView(R.id.text_goals_scored_avg_away)
    TextView mTextGoalsScoredAvgAway;
    @BindView(R.id.text_goals_conceded_away)
    TextView mTextGoalsConcededAway;
    @BindView(R.id.text_goals_conceded_avg_away)
    TextView mTextGoalsConcededAvgAway;

    @BindView(R.id.layout_header)
    RelativeLayout mLayoutHeader;
    @BindView(R.id.layout_local)
    LinearLayout mLayoutLocal;
    @BindView(R.id.layout_away)
    LinearLayout mLayoutAway;

    @BindViews({R.id.image_match_1_home, R.id.image_match_2_home, R.id.image_match_3_home, R.id.image_match_4_home, R.id.image_match_5_home})
    List<ImageView> mImagesTeamHome;
    @BindViews({R.id.image_match_1_away, R.id.image_match_2_away, R.id.image_match_3_away, R.id.image_match_4_away, R.id.image_match_5_away})
    List<ImageView> mImagesTeamAway;

    @BindViews({R.id.text_team_match_1_home, R.id.text_team_match_2_home, R.id.text_team_match_3_home, R.id.text_team_match_4_home, R.id.text_team_match_5_home})
    List<TextView> mTextsTeamHome;
    @BindViews({R.id.text_team_match_1_away, R.id.text_team_match_2_away, R.id.text_team_match_3_away, R.id.text_team_match_4_away, R.id.text_team_match_5_away})
    List<TextView> mTextsTeamAway;

    @BindViews({R.id.text_date_match_1, R.id.text_date_match_2, R.id.text_date_match_3, R.id.text_date_match_4, R.id.text_date_match_5})
    List<TextView> mTextsDate;
    @BindViews({R.id.text_result_match_1, R.id.text_result_match_2, R.id.text_result_match_3, R.id.text_result_match_4, R.id.text_result_match_5})
    List<TextView> mTextsResult;

    @BindViews({R.id.layout_match_1, R.id.layout_match_2, R.id.layout_match_3, R.id.layout_match_4, R.id.layout_match_5})
    List<RelativeLayout> mMatchesRows;

    /**
     * Kept only for resolving colours in bindMatchResult.
     */
    private Context mContext = null;

    /**
     * Tallies are counted from the local team's side over the rows bound by one setData call, and
     * resetUI zeroes them before each bind.
     */
    private int win = 0;
    private int draw = 0;
    private int lost = 0;

    public MatchesHead2HeadView(@NonNull Context context) {
        super(context);
        setup(context);
    }


    public MatchesHead2HeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public MatchesHead2HeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view, then
     * binds the fields. Every constructor runs this.
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            View layout = LayoutInflater.from(context).inflate(R.layout.view_matches_head_2_head, this, true);
            ButterKnife.bind(this, layout);

            mTextTitle.setText(R.string.final_results);
            mTextNoMatches.setVisibility(GONE);

            mTextWonTitle.setText(R.string.match_deatil_won);
            mTextDrawTitle.setText(R.string.match_deatil_draw);
            mTextLostTitle.setText(R.string.match_deatil_lost);

        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // In finally so the placeholder state is applied even when inflation or binding
            // throws. If binding failed, resetUI's own catch logs what follows.
            resetUI();
        }
    }

    /**
     * Clears the counters and every slot before a new bind, so a shorter list doesn't show names,
     * dates or scores left from a longer one. Images go INVISIBLE rather than GONE, so each slot
     * keeps its space in the row.
     */
    private void resetUI() {
        try {
            win = 0;
            draw = 0;
            lost = 0;

            mTextNoMatches.setVisibility(GONE);
            mLayoutHeader.setVisibility(VISIBLE);
            mLayoutLocal.setVisibility(VISIBLE);
            mLayoutAway.setVisibility(VISIBLE);

            mTextTitle.setText(R.string.final_results);

            mTextWon.setText("0/0");
            mTextDraw.setText("0/0");
            mTextLost.setText("0/0");

            mTextGoalsScoredLocal.setText("");
            mTextGoalsScoredAvgLocal.setText("");
            mTextGoalsConcededLocal.setText("");
            mTextGoalsConcededAvgLocal.setText("");

            mTextGoalsScoredAway.setText("");
            mTextGoalsScoredAvgAway.setText("");
            mTextGoalsConcededAway.setText("");
            mTextGoalsConcededAvgAway.setText("");

            mImageTeamLocal.setImageDrawable(null);
            mImageTeamLocal.setVisibility(INVISIBLE);
            mImageTeamAway.setImageDrawable(null);
            mImageTeamAway.setVisibility(INVISIBLE);

            for (ImageView image : mImagesTeamHome) {
                image.setImageDrawable(null);
                image.setVisibility(INVISIBLE);
            }

            for (ImageView image : mImagesTeamAway) {
                image.setImageDrawable(null);
                image.setVisibility(INVISIBLE);
            }

            for (TextView text : mTextsTeamHome)
                text.setText("");

            for (TextView text : mTextsTeamAway)
                text.setText("");

            for (TextView text : mTextsDate)
                text.setText("");

            for (TextView text : mTextsResult) {
                text.setText("");
                text.setBackgroundColor(Color.TRANSPARENT);
            }

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * count is the number of rows shown, not the input size. For example, 3 wins among 8 matches
     * shows "3/5".
     */
    private void bindHeader(int count) {
        try {
            mTextWon.setText(String.format(Locale.getDefault(), "%d/%d", win, count));
            mTextDraw.setText(String.format(Locale.getDefault(), "%d/%d", draw, count));
            mTextLost.setText(String.format(Locale.getDefault(), "%d/%d", lost, count));
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The image stays INVISIBLE until Picasso reports a successful load, so a failed load leaves
     * an empty slot. An empty uri makes no request at all.
     */
    private void bindTeamImage(ImageView imageView, String uri) {
        try {
            imageView.setVisibility(INVISIBLE);
            Picasso.get().cancelRequest(imageView);
            if (!AppUtils.hasValue(uri))
                return;
            Picasso.get()
                    .load(uri)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageView.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            imageView.setVisibility(INVISIBLE);
                        }
                    });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Names and logos are ordered by which team hosted that meeting. If neither team id matches
     * the host id, only the date and the score are filled.
     */
    private void bindMatch(Head2Head match, Team local, Team away, int position, boolean isHalf) {
        try {

            Date date = match.getMatchDateAsDate();
            if (date != null)
                mTextsDate.get(position).setText(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date));

            // This must run exactly once per row, because it also adds to win, draw or lost.
            bindMatchResult(match, local, away, mTextsResult.get(position), isHalf);

            if (match.getLocalteamId().longValue() == local.getId().longValue()) {

                mTextsTeamHome.get(position).setText(AppUtils.getSafeString(local.getName()));
                mTextsTeamAway.get(position).setText(AppUtils.getSafeString(away.getName()));

                bindTeamImage(mImagesTeamHome.get(position), AppUtils.getSafeString(local.getLogoPath()));
                bindTeamImage(mImagesTeamAway.get(position), AppUtils.getSafeString(away.getLogoPath()));

            } else if (match.getLocalteamId().longValue() == away.getId().longValue()) {

                mTextsTeamHome.get(position).setText(AppUtils.getSafeString(away.getName()));
                mTextsTeamAway.get(position).setText(AppUtils.getSafeString(local.getName()));

                bindTeamImage(mImagesTeamHome.get(position), AppUtils.getSafeString(away.getLogoPath()));
                bindTeamImage(mImagesTeamAway.get(position), AppUtils.getSafeString(local.getLogoPath()));
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Writes the score text and adds one to win, draw or lost, and switches the title between
     * half-time and final. A null score counts as 0, so two missing scores tally as a draw.
     * bindHeader reads the counters, so every call has to come before it.
     */
    public void bindMatchResult(Head2Head match, Team local, Team away, TextView textView, boolean isHalf) {
        try {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            int resultLocalTeam = 0;
            int resultAwayTeam = 0;
            if (isHalf) {
                mTextTitle.setText(R.string.half_time_results);
                textView.setText(AppUtils.getSafeString(match.getScores().getHtScore()));
                resultLocalTeam = match.getScores().getLocalTeamScoreHT() != null ? match.getScores().getLocalTeamScoreHT().intValue() : 0;
                resultAwayTeam = match.getScores().getVisitorTeamScoreHT() != null ? match.getScores().getVisitorTeamScoreHT().intValue() : 0;
            } else {
                mTextTitle.setText(R.string.final_results);
                textView.setText(AppUtils.getSafeString(match.getScores().getFtScore()));
                resultLocalTeam = match.getScores().getLocalTeamScoreFT() != null ? match.getScores().getLocalTeamScoreFT().intValue() : 0;
                resultAwayTeam = match.getScores().getVisitorTeamScoreFT() != null ? match.getScores().getVisitorTeamScoreFT().intValue() : 0;
            }
            // When the local team hosted, more host goals is a win. When the away team hosted, the
            // same comparison flips. For example, if the away team hosts and the score is 1-2, the
            // visitor has more goals, so the local team gets a win.
            if (match.getLocalteamId().longValue() == local.getId().longValue()) {
                if (resultLocalTeam > resultAwayTeam)
                    win++;
                else if (resultLocalTeam < resultAwayTeam)
                    lost++;
                else draw++;
            } else if (match.getLocalteamId().longValue() == away.getId().longValue()) {
                if (resultLocalTeam > resultAwayTeam)
                    lost++;
                else if (resultLocalTeam < resultAwayTeam)
                    win++;
                else draw++;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Resets the card, then binds the first five matches in list order. A null or empty list shows
     * the no-matches label and hides the header and both goal panels. Both teams are dereferenced
     * on every path, so a null team is logged and the card is left partly bound.
     */
    public void setData(List<Head2Head> matches, Team local, Team awaYTeam, boolean isHalf) {
        try {
            resetUI();

            if (matches == null || matches.size() == 0) {
                mTextNoMatches.setVisibility(VISIBLE);
                bindTeamImage(mImageTeamLocal, AppUtils.getSafeString(local.getLogoPath()));
                bindTeamImage(mImageTeamAway, AppUtils.getSafeString(awaYTeam.getLogoPath()));

                mLayoutHeader.setVisibility(GONE);
                mLayoutLocal.setVisibility(GONE);
                mLayoutAway.setVisibility(GONE);

                return;
            }

            // There are five row slots. With 8 matches, rows 0-4 are bound and the header reads
            // "x/5".
            int count = matches.size() < 5 ? matches.size() : 5;

            for (int i = 0; i < count; i++) {
                bindMatch(matches.get(i), local, awaYTeam, i, isHalf);
                mMatchesRows.get(i).setVisibility(VISIBLE);
            }

            // This comes after the loop so the tallies include every bound row.
            bindHeader(count);

            bindTeamImage(mImageTeamLocal, AppUtils.getSafeString(local.getLogoPath()));
            bindTeamImage(mImageTeamAway, AppUtils.getSafeString(awaYTeam.getLogoPath()));

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    /**
     * A null value shows as "0" or "0.0". Averages keep one decimal, and the comma replace keeps a
     * dot in locales that use a decimal comma. For example, 2.46 formats to "2,5" in such a locale
     * and shows as "2.5".
     */
    public void setTeamGoalsLocal(Long scored, Double scoredAvg, Long conceded, Double concededAvg) {
        try {

            mTextGoalsScoredLocal.setText(scored == null ? "0" : String.valueOf(scored));
            mTextGoalsScoredAvgLocal.setText(scoredAvg == null ? "0.0" : String.format(Locale.getDefault(), "%.1f", scoredAvg).replace(",", "."));
            mTextGoalsConcededLocal.setText(conceded != null ? String.valueOf(conceded) : "0");
            mTextGoalsConcededAvgLocal.setText(concededAvg != null ? String.format(Locale.getDefault(), "%.1f", concededAvg).replace(",", ".") : "0.0");

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    /**
     * Uses the same null defaults and formatting as setTeamGoalsLocal, for the visitor panel.
     */
    public void setTeamGoalsVisitor(Long scored, Double scoredAvg, Long conceded, Double concededAvg) {
        try {

            mTextGoalsScoredAway.setText(scored == null ? "0" : String.valueOf(scored));
            mTextGoalsScoredAvgAway.setText(scoredAvg == null ? "0.0" : String.format(Locale.getDefault(), "%.1f", scoredAvg).replace(",", "."));
            mTextGoalsConcededAway.setText(conceded != null ? String.valueOf(conceded) : "0");
            mTextGoalsConcededAvgAway.setText(concededAvg != null ? String.format(Locale.getDefault(), "%.1f", concededAvg).replace(",", ".") : "0.0");

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * title is a string resource id. The next setData overwrites it through resetUI and
     * bindMatchResult.
     */
    public void setTitle(int title) {
        mTextTitle.setText(title);
    }
}
