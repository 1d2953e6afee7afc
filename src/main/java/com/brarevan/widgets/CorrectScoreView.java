/*
 * Renders a correct-score probability grid with three blocks: up to six home rows, a single draw
 * row, and up to six visitor rows. Each row is filled at runtime with score boxes inside
 * containers inflated from view_correct_score. A caller passes a fixture and its probability
 * object to bindData, which hands the ordered home, draw and visitor lists to three binder methods
 * in that order. Each binder clears its rows, adds at most five boxes per row with transparent
 * spacers, writes each row's summed value to a summary box, and finally reports the block total to
 * a summary view. Errors are logged and swallowed at each level, so a failing row stops the rows
 * after it, but the block total is still reported.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureDetailProbabilityScoreEntry;
import com.brarevan.models.FixtureProbability;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.List;

public class CorrectScoreView extends LinearLayout {

    private Context mContext = null;

    /**
     * Containers for the home block's six rows. bindHomeWinning fills them from index 0 to index 5
     * of the home list, so row 1 takes the first inner list and is labeled +6, down to row 6,
     * which is labeled +1.
     */
    @BindView(R.id.layoutHomeWinningRow1)
    LinearLayout mLayoutHomeWinningRow1;
    @BindView(R.id.layoutHomeWinningRow2)
    LinearLayout mLayoutHomeWinningRow2;
    @BindView(R.id.layoutHomeWinningRow3)
    LinearLayout mLayoutHomeWinningRow3;
    @BindView(R.id.layoutHomeWinningRow4)
    LinearLayout mLayoutHomeWinningRow4;
    @BindView(R.id.layoutHomeWinningRow5)
    LinearLayout mLayoutHomeWinningRow5;
    @BindView(R.id.layoutHomeWinningRow6)
    LinearLayout mLayoutHomeWinningRow6;

    /**
     * One summary box per home row, set by bindRowBox with the row's label and the sum of the
     * entries shown in that row.
     */
    @BindView(R.id.summaryHomeWinningRow1)
    CorrectScoreBoxView mSummaryHomeWinningRow1;
    @BindView(R.id.summaryHomeWinningRow2)
    CorrectScoreBoxView mSummaryHomeWinningRow2;
    @BindView(R.id.summaryHomeWinningRow3)
    CorrectScoreBoxView mSummaryHomeWinningRow3;
    @BindView(R.id.summaryHomeWinningRow4)
    CorrectScoreBoxView mSummaryHomeWinningRow4;
    @BindView(R.id.summaryHomeWinningRow5)
    CorrectScoreBoxView mSummaryHomeWinningRow5;
    @BindView(R.id.summaryHomeWinningRow6)
    CorrectScoreBoxView mSummaryHomeWinningRow6;

    /**
     * Receives the home block's total, accumulated over every row bound in the last call, together
     * with the fixture and a true flag.
     */
    @BindView(R.id.layout_home_winning_summary)
    CorrectScoreTeamView mHomeWinningSummaryView;

    /**
     * Single container for draw scores, filled by bindDraw.
     */
    @BindView(R.id.layoutDraw)
    LinearLayout mLayoutDraw;

    /**
     * Draw row summary, labeled 0, holding the summed draw values that were shown.
     */
    @BindView(R.id.summaryDraw)
    CorrectScoreBoxView mSummaryDraw;

    /**
     * Receives the draw total even when the draw list is null or empty, in which case the total
     * passed is 0.
     */
    @BindView(R.id.layout_draw_summary)
    CorrectScoreDrawView mDrawSummaryView;

    /**
     * Visitor rows run opposite to the home block: index 0 of the visitor list fills row 1,
     * labeled +1, and index 5 fills row 6, labeled +6.
     */
    @BindView(R.id.layoutVisitorWinningRow1)
    LinearLayout mLayoutVisitorWinningRow1;
    @BindView(R.id.layoutVisitorWinningRow2)
    LinearLayout mLayoutVisitorWinningRow2;
    @BindView(R.id.layoutVisitorWinningRow3)
    LinearLayout mLayoutVisitorWinningRow3;
    @BindView(R.id.layoutVisitorWinningRow4)
    LinearLayout mLayoutVisitorWinningRow4;
    @BindView(R.id.layoutVisitorWinningRow5)
    LinearLayout mLayoutVisitorWinningRow5;
    @BindView(R.id.layoutVisitorWinningRow6)
    LinearLayout mLayoutVisitorWinningRow6;

    /**
     * Per-row visitor summary boxes, set the same way as the home ones but in the visitor color.
     */
    @BindView(R.id.summaryVisitorWinningRow1)
    CorrectScoreBoxView mSummaryVisitorWinningRow1;
    @BindView(R.id.summaryVisitorWinningRow2)
    CorrectScoreBoxView mSummaryVisitorWinningRow2;
    @BindView(R.id.summaryVisitorWinningRow3)
    CorrectScoreBoxView mSummaryVisitorWinningRow3;
    @BindView(R.id.summaryVisitorWinningRow4)
    CorrectScoreBoxView mSummaryVisitorWinningRow4;
    @BindView(R.id.summaryVisitorWinningRow5)
    CorrectScoreBoxView mSummaryVisitorWinningRow5;
    @BindView(R.id.summaryVisitorWinningRow6)
    CorrectScoreBoxView mSummaryVisitorWinningRow6;

    /**
     * Receives the visitor total with the fixture and a false flag, which is the only argument
     * that differs from the home summary call.
     */
    @BindView(R.id.layout_visitor_winning_summary)
    CorrectScoreTeamView mVisitorWinningSummaryView;

    /**
     * All three constructors call setup after the superclass constructor, so the view is prepared
     * identically whether it is built in code or inflated from XML, with or without a style.
     */
    public CorrectScoreView(Context context) {
        super(context);
        setup(context);
    }

    public CorrectScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CorrectScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        try {
            mContext = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with attachToRoot true adds the layout's children under this LinearLayout
            // and returns this view, so ButterKnife resolves the annotated fields against the
            // children just attached.
            ButterKnife.bind(this, inflater.inflate(R.layout.view_correct_score, this, true));

            resetUI();
        } catch (Exception ex) {
            // A failure during inflation or binding is logged and swallowed, so construction still
            // completes and any field not yet bound stays null.
            Logger.e(this, ex);
        }
    }

    /**
     * Public entry point. A null probability returns at once and leaves the previously shown rows
     * untouched. Otherwise the blocks are bound home, draw, visitor. An exception that escapes one
     * binder, such as one thrown from a summary view inside a finally block, is logged here and
     * skips the blocks after it.
     */
    public void bindData(Fixture fixture, FixtureProbability probability) {
        if (probability == null) {
            return;
        }

        try {
            bindHomeWinning(fixture, probability.getHomeOrdered());
            bindDraw(probability.getDrawOrdered());
            bindVisitoreWinning(fixture, probability.getVisitorOrdered());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Builds up to six home rows from a list of entry lists, one inner list per row. Rows are
     * filled strictly in order, and the method stops after the last inner list. With two inner
     * lists, only rows 1 and 2 are filled; rows 3 to 6 are emptied, but their summary boxes are
     * not rebound by this call. sumTotalProb accumulates each finished row so that the finally
     * block can report it.
     */
    private void bindHomeWinning(Fixture fixture, List<List<FixtureDetailProbabilityScoreEntry>> homeData) {
        double sumTotalProb = 0;
        try {
            // All six rows are cleared before the empty check, so a null or empty list blanks
            // every home row instead of leaving boxes from an earlier bind.
            cleanLinearLayout(mLayoutHomeWinningRow1);
            cleanLinearLayout(mLayoutHomeWinningRow2);
            cleanLinearLayout(mLayoutHomeWinningRow3);
            cleanLinearLayout(mLayoutHomeWinningRow4);
            cleanLinearLayout(mLayoutHomeWinningRow5);
            cleanLinearLayout(mLayoutHomeWinningRow6);

            if (homeData == null || homeData.isEmpty()) {
                return;
            }

            double sum6 = 0;
            // The color is resolved once and shared by every box and summary box in the home
            // block.
            int color = ContextCompat.getColor(getContext(), R.color.colorCorrectScoreHomeBackground);
            // Caps the row at five boxes. An inner list of 7 entries gives numMax 5, and one of 3
            // gives 3. An empty inner list skips the loop, leaving the row empty with a summary of
            // 0.
            int numMax = homeData.get(0).size() > 5 ? 5 : homeData.get(0).size();
            for (int i = 0; i < numMax; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(homeData.get(0).get(i), color);
                // Every box gets the fixed width and height reported by CorrectScoreBoxView, so
                // boxes in different rows line up column by column.
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutHomeWinningRow1.addView(col);
                // Only entries actually shown are summed. With entries 0.12, 0.08 and 0.05 the row
                // sum is 0.25; a sixth or later entry never contributes.
                sum6 += homeData.get(0).get(i).getValue();

                // A spacer follows the box unless the box holds the inner list's last entry.
                if (i < homeData.get(0).size() - 1) {
                    View colSep = new View(getContext());
                    // Color 0 is fully transparent ARGB, so the 4dp spacer only opens a gap
                    // between boxes.
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutHomeWinningRow1.addView(colSep);
                }
            }
            // Here the first inner list is labeled +6, the reverse of the visitor block, where the
            // first list is labeled +1.
            bindRowBox(mSummaryHomeWinningRow1, "+6", sum6, color);
            sumTotalProb += sum6;

            // Each size check stops after the last available inner list. Returning inside try
            // still runs finally, so with two lists summing 0.20 and 0.15 the home summary
            // receives 0.35.
            if (homeData.size() == 1) {
                return;
            }

            double sum5 = 0;
            // The remaining rows repeat the row 1 steps, each with the next inner list, its own
            // container and summary box, and the next lower label.
            numMax = homeData.get(1).size() > 5 ? 5 : homeData.get(1).size();
            for (int i = 0; i < numMax; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(homeData.get(1).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutHomeWinningRow2.addView(col);
                sum5 += homeData.get(1).get(i).getValue();

                if (i < homeData.get(1).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutHomeWinningRow2.addView(colSep);
                }
            }
            bindRowBox(mSummaryHomeWinningRow2, "+5", sum5, color);
            sumTotalProb += sum5;

            if (homeData.size() == 2) {
                return;
            }

            double sum4 = 0;
            int numData = homeData.get(2).size() > 5 ? 5 : homeData.get(2).size();
            for (int i = 0; i < numData; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(homeData.get(2).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutHomeWinningRow3.addView(col);
                sum4 += homeData.get(2).get(i).getValue();

                if (i < homeData.get(2).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutHomeWinningRow3.addView(colSep);
                }
            }
            bindRowBox(mSummaryHomeWinningRow3, "+4", sum4, color);
            sumTotalProb += sum4;

            if (homeData.size() == 3) {
                return;
            }

            double sum3 = 0;
            int numData3 = homeData.get(3).size() > 5 ? 5 : homeData.get(3).size();
            for (int i = 0; i < numData3; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(homeData.get(3).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutHomeWinningRow4.addView(col);
                sum3 += homeData.get(3).get(i).getValue();

                if (i < homeData.get(3).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutHomeWinningRow4.addView(colSep);
                }
            }
            bindRowBox(mSummaryHomeWinningRow4, "+3", sum3, color);
            sumTotalProb += sum3;

            if (homeData.size() == 4) {
                return;
            }

            double sum2 = 0;
            int numData4 = homeData.get(4).size() > 5 ? 5 : homeData.get(4).size();
            for (int i = 0; i < numData4; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(homeData.get(4).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutHomeWinningRow5.addView(col);
                sum2 += homeData.get(4).get(i).getValue();

                if (i < homeData.get(4).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutHomeWinningRow5.addView(colSep);
                }
            }
            // The +2 row is reached only when the home list has at least five inner lists.
            bindRowBox(mSummaryHomeWinningRow5, "+2", sum2, color);
            sumTotalProb += sum2;

            if (homeData.size() == 5) {
                return;
            }

            // Sixth and last row, labeled +1. Inner lists past index 5 are never read.
            double sum1 = 0;
            int numData5 = homeData.get(5).size() > 5 ? 5 : homeData.get(5).size();
            for (int i = 0; i < numData5; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(homeData.get(5).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutHomeWinningRow6.addView(col);
                sum1 += homeData.get(5).get(i).getValue();

                if (i < homeData.get(5).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutHomeWinningRow6.addView(colSep);
                }
            }
            bindRowBox(mSummaryHomeWinningRow6, "+1", sum1, color);
            sumTotalProb += sum1;
        } catch (Exception ex) {
            // An exception in any row stops the remaining rows and is logged here, and finally
            // still reports the rows summed so far.
            Logger.e(this, ex);
        } finally {
            // Runs on every path, including the empty-list return, where the total passed is 0.
            mHomeWinningSummaryView.bindData(sumTotalProb, fixture, true);
        }
    }

    /**
     * Draw binder. It takes a single list of entries rather than a list of rows and fills one row
     * labeled 0, with the same five-box cap and spacer rule as the team blocks.
     */
    private void bindDraw(List<FixtureDetailProbabilityScoreEntry> drawData) {
        double sumTotalProb = 0;
        try {
            cleanLinearLayout(mLayoutDraw);

            if (drawData == null || drawData.isEmpty()) {
                return;
            }

            // Draw boxes and the draw summary box use their own color resource.
            int color = ContextCompat.getColor(getContext(), R.color.colorCorrectScoreDrawBackground);
            int numMax = drawData.size() > 5 ? 5 : drawData.size();
            for (int i = 0; i < numMax; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(drawData.get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutDraw.addView(col);
                // The running total here is the row sum itself, so the draw summary box and the
                // draw summary view receive the same number.
                sumTotalProb += drawData.get(i).getValue();

                if (i < drawData.size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutDraw.addView(colSep);
                }
            }
            bindRowBox(mSummaryDraw, "0", sumTotalProb, color);
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Unlike the team summaries, the draw summary view receives only the total, with no
            // fixture or flag.
            mDrawSummaryView.bindData(sumTotalProb);
        }
    }

    /**
     * Mirror of bindHomeWinning for the visitor side, using the visitor color and labeling rows +1
     * through +6 in list order. The same early returns, five-box cap, spacer rule and finally
     * reporting apply.
     */
    private void bindVisitoreWinning(Fixture fixture, List<List<FixtureDetailProbabilityScoreEntry>> visitorData) {
        double sumTotalProb = 0;
        try {
            cleanLinearLayout(mLayoutVisitorWinningRow1);
            cleanLinearLayout(mLayoutVisitorWinningRow2);
            cleanLinearLayout(mLayoutVisitorWinningRow3);
            cleanLinearLayout(mLayoutVisitorWinningRow4);
            cleanLinearLayout(mLayoutVisitorWinningRow5);
            cleanLinearLayout(mLayoutVisitorWinningRow6);

            // The rows were cleared before this check, so an absent or empty visitor list leaves
            // all six visitor rows empty.
            if (visitorData == null || visitorData.isEmpty()) {
                return;
            }

            double sum1 = 0;
            int color = ContextCompat.getColor(getContext(), R.color.colorCorrectScoreVisitorBackground);
            int numMax = visitorData.get(0).size() > 5 ? 5 : visitorData.get(0).size();
            for (int i = 0; i < numMax; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(visitorData.get(0).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutVisitorWinningRow1.addView(col);
                sum1 += visitorData.get(0).get(i).getValue();

                if (i < visitorData.get(0).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutVisitorWinningRow1.addView(colSep);
                }
            }
            // For the visitor block the first inner list is labeled +1.
            bindRowBox(mSummaryVisitorWinningRow1, "+1", sum1, color);
            sumTotalProb += sum1;

            if (visitorData.size() == 1) {
                return;
            }

            double sum2 = 0;
            int numData2 = visitorData.get(1).size() > 5 ? 5 : visitorData.get(1).size();
            for (int i = 0; i < numData2; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(visitorData.get(1).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutVisitorWinningRow2.addView(col);
                sum2 += visitorData.get(1).get(i).getValue();

                if (i < visitorData.get(1).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutVisitorWinningRow2.addView(colSep);
                }
            }
            bindRowBox(mSummaryVisitorWinningRow2, "+2", sum2, color);
            sumTotalProb += sum2;

            // As in the home block, each later row exists only if the visitor list reaches that
            // index; otherwise the return jumps straight to finally.
            if (visitorData.size() == 2) {
                return;
            }

            double sum3 = 0;
            int numData3 = visitorData.get(2).size() > 5 ? 5 : visitorData.get(2).size();
            for (int i = 0; i < numData3; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(visitorData.get(2).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutVisitorWinningRow3.addView(col);
                sum3 += visitorData.get(2).get(i).getValue();

                if (i < visitorData.get(2).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutVisitorWinningRow3.addView(colSep);
                }
            }
            bindRowBox(mSummaryVisitorWinningRow3, "+3", sum3, color);
            sumTotalProb += sum3;

            if (visitorData.size() == 3) {
                return;
            }

            double sum4 = 0;
            int numData4 = visitorData.get(3).size() > 5 ? 5 : visitorData.get(3).size();
            for (int i = 0; i < numData4; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(visitorData.get(3).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutVisitorWinningRow4.addView(col);
                sum4 += visitorData.get(3).get(i).getValue();

                if (i < visitorData.get(3).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutVisitorWinningRow4.addView(colSep);
                }
            }
            bindRowBox(mSummaryVisitorWinningRow4, "+4", sum4, color);
            sumTotalProb += sum4;

            if (visitorData.size() == 4) {
                return;
            }

            double sum5 = 0;
            int numData5 = visitorData.get(4).size() > 5 ? 5 : visitorData.get(4).size();
            for (int i = 0; i < numData5; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(visitorData.get(4).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutVisitorWinningRow5.addView(col);
                sum5 += visitorData.get(4).get(i).getValue();

                if (i < visitorData.get(4).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutVisitorWinningRow5.addView(colSep);
                }
            }
            bindRowBox(mSummaryVisitorWinningRow5, "+5", sum5, color);
            sumTotalProb += sum5;

            if (visitorData.size() == 5) {
                return;
            }

            double sum6 = 0;
            int numData6 = visitorData.get(5).size() > 5 ? 5 : visitorData.get(5).size();
            for (int i = 0; i < numData6; i++) {
                CorrectScoreBoxView col = new CorrectScoreBoxView(getContext());
                col.setData(visitorData.get(5).get(i), color);
                col.setLayoutParams(new LinearLayout.LayoutParams(CorrectScoreBoxView.getBoxWidth(), CorrectScoreBoxView.getBoxHeight()));
                mLayoutVisitorWinningRow6.addView(col);
                sum6 += visitorData.get(5).get(i).getValue();

                if (i < visitorData.get(5).size() - 1) {
                    View colSep = new View(getContext());
                    colSep.setBackgroundColor(0);
                    colSep.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(4), CorrectScoreBoxView.getBoxHeight()));
                    mLayoutVisitorWinningRow6.addView(colSep);
                }
            }
            // Sixth row, labeled +6. Inner lists beyond index 5 are ignored.
            bindRowBox(mSummaryVisitorWinningRow6, "+6", sum6, color);
            sumTotalProb += sum6;
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Reports the total of all visitor rows bound before a return or exception. The false
            // flag is the only difference from the home summary call.
            mVisitorWinningSummaryView.bindData(sumTotalProb, fixture, false);
        }
    }

    /**
     * Wraps removeAllViews so that a null or failing container is logged instead of aborting the
     * clearing of the remaining rows.
     */
    private void cleanLinearLayout(LinearLayout linearLayout) {
        try {
            linearLayout.removeAllViews();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Builds a new entry from the row label and summed value and passes it, with the row color, to
     * the same setData call used for per-score boxes. A failure is logged, so one summary box
     * cannot stop the rows that follow it.
     */
    private void bindRowBox(CorrectScoreBoxView box, String scoreLabel, double value, int color) {
        try {
            FixtureDetailProbabilityScoreEntry data = new FixtureDetailProbabilityScoreEntry(scoreLabel, value);
            box.setData(data, color);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void resetUI() {

    }
}
