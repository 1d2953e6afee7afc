/*
 * Looks up the views of a correct-score layout by resource id and stores them into fields of a
 * CorrectScoreView, then clears those fields on unbind. The constructor does every lookup at once.
 * unbind drops both the target reference and each view field, so one binding object serves exactly
 * one bind/unbind cycle. The views form three groups. The home and visitor sides each have six row
 * layouts, six CorrectScoreBoxView summaries and one team summary view. The draw side has a single
 * row layout, one box and one CorrectScoreDrawView.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CorrectScoreView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CorrectScoreView target;

  /**
   * Searches the target's own children, so the target must already contain its inflated layout
   * when this runs.
   */
  public CorrectScoreView_ViewBinding(CorrectScoreView target) {
    this(target, target);
  }

  /**
   * source is the view tree searched by id and may differ from target, e.g. when the layout was
   * inflated separately.
   */
  public CorrectScoreView_ViewBinding(CorrectScoreView target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // has another class. The quoted text names the field in that message. The first failure aborts
    // the constructor with earlier fields already assigned.
    target.mLayoutHomeWinningRow1 = Utils.findRequiredViewAsType(source, R.id.layoutHomeWinningRow1, "field 'mLayoutHomeWinningRow1'", LinearLayout.class);
    target.mLayoutHomeWinningRow2 = Utils.findRequiredViewAsType(source, R.id.layoutHomeWinningRow2, "field 'mLayoutHomeWinningRow2'", LinearLayout.class);
    target.mLayoutHomeWinningRow3 = Utils.findRequiredViewAsType(source, R.id.layoutHomeWinningRow3, "field 'mLayoutHomeWinningRow3'", LinearLayout.class);
    target.mLayoutHomeWinningRow4 = Utils.findRequiredViewAsType(source, R.id.layoutHomeWinningRow4, "field 'mLayoutHomeWinningRow4'", LinearLayout.class);
    target.mLayoutHomeWinningRow5 = Utils.findRequiredViewAsType(source, R.id.layoutHomeWinningRow5, "field 'mLayoutHomeWinningRow5'", LinearLayout.class);
    target.mLayoutHomeWinningRow6 = Utils.findRequiredViewAsType(source, R.id.layoutHomeWinningRow6, "field 'mLayoutHomeWinningRow6'", LinearLayout.class);
    target.mSummaryHomeWinningRow1 = Utils.findRequiredViewAsType(source, R.id.summaryHomeWinningRow1, "field 'mSummaryHomeWinningRow1'", CorrectScoreBoxView.class);
    target.mSummaryHomeWinningRow2 = Utils.findRequiredViewAsType(source, R.id.summaryHomeWinningRow2, "field 'mSummaryHomeWinningRow2'", CorrectScoreBoxView.class);
    target.mSummaryHomeWinningRow3 = Utils.findRequiredViewAsType(source, R.id.summaryHomeWinningRow3, "field 'mSummaryHomeWinningRow3'", CorrectScoreBoxView.class);
    target.mSummaryHomeWinningRow4 = Utils.findRequiredViewAsType(source, R.id.summaryHomeWinningRow4, "field 'mSummaryHomeWinningRow4'", CorrectScoreBoxView.class);
    target.mSummaryHomeWinningRow5 = Utils.findRequiredViewAsType(source, R.id.summaryHomeWinningRow5, "field 'mSummaryHomeWinningRow5'", CorrectScoreBoxView.class);
    target.mSummaryHomeWinningRow6 = Utils.findRequiredViewAsType(source, R.id.summaryHomeWinningRow6, "field 'mSummaryHomeWinningRow6'", CorrectScoreBoxView.class);
    // Each side ends with one CorrectScoreTeamView summary besides its six rows and six boxes.
    target.mHomeWinningSummaryView = Utils.findRequiredViewAsType(source, R.id.layout_home_winning_summary, "field 'mHomeWinningSummaryView'", CorrectScoreTeamView.class);
    // The draw group has one row and one box rather than six of each.
    target.mLayoutDraw = Utils.findRequiredViewAsType(source, R.id.layoutDraw, "field 'mLayoutDraw'", LinearLayout.class);
    target.mSummaryDraw = Utils.findRequiredViewAsType(source, R.id.summaryDraw, "field 'mSummaryDraw'", CorrectScoreBoxView.class);
    target.mDrawSummaryView = Utils.findRequiredViewAsType(source, R.id.layout_draw_summary, "field 'mDrawSummaryView'", CorrectScoreDrawView.class);
    target.mLayoutVisitorWinningRow1 = Utils.findRequiredViewAsType(source, R.id.layoutVisitorWinningRow1, "field 'mLayoutVisitorWinningRow1'", LinearLayout.class);
    target.mLayoutVisitorWinningRow2 = Utils.findRequiredViewAsType(source, R.id.layoutVisitorWinningRow2, "field 'mLayoutVisitorWinningRow2'", LinearLayout.class);
    target.mLayoutVisitorWinningRow3 = Utils.findRequiredViewAsType(source, R.id.layoutVisitorWinningRow3, "field 'mLayoutVisitorWinningRow3'", LinearLayout.class);
    target.mLayoutVisitorWinningRow4 = Utils.findRequiredViewAsType(source, R.id.layoutVisitorWinningRow4, "field 'mLayoutVisitorWinningRow4'", LinearLayout.class);
    target.mLayoutVisitorWinningRow5 = Utils.findRequiredViewAsType(source, R.id.layoutVisitorWinningRow5, "field 'mLayoutVisitorWinningRow5'", LinearLayout.class);
    target.mLayoutVisitorWinningRow6 = Utils.findRequiredViewAsType(source, R.id.layoutVisitorWinningRow6, "field 'mLayoutVisitorWinningRow6'", LinearLayout.class);
    target.mSummaryVisitorWinningRow1 = Utils.findRequiredViewAsType(source, R.id.summaryVisitorWinningRow1, "field 'mSummaryVisitorWinningRow1'", CorrectScoreBoxView.class);
    target.mSummaryVisitorWinningRow2 = Utils.findRequiredViewAsType(source, R.id.summaryVisitorWinningRow2, "field 'mSummaryVisitorWinningRow2'", CorrectScoreBoxView.class);
    target.mSummaryVisitorWinningRow3 = Utils.findRequiredViewAsType(source, R.id.summaryVisitorWinningRow3, "field 'mSummaryVisitorWinningRow3'", CorrectScoreBoxView.class);
    target.mSummaryVisitorWinningRow4 = Utils.findRequiredViewAsType(source, R.id.summaryVisitorWinningRow4, "field 'mSummaryVisitorWinningRow4'", CorrectScoreBoxView.class);
    target.mSummaryVisitorWinningRow5 = Utils.findRequiredViewAsType(source, R.id.summaryVisitorWinningRow5, "field 'mSummaryVisitorWinningRow5'", CorrectScoreBoxView.class);
    target.mSummaryVisitorWinningRow6 = Utils.findRequiredViewAsType(source, R.id.summaryVisitorWinningRow6, "field 'mSummaryVisitorWinningRow6'", CorrectScoreBoxView.class);
    target.mVisitorWinningSummaryView = Utils.findRequiredViewAsType(source, R.id.layout_visitor_winning_summary, "field 'mVisitorWinningSummaryView'", CorrectScoreTeamView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the view fields can still be cleared after the member is nulled.
    CorrectScoreView target = this.target;
    // A second unbind on the same binding throws, so callers must unbind once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the target holds no
    // view references afterwards.
    target.mLayoutHomeWinningRow1 = null;
    target.mLayoutHomeWinningRow2 = null;
    target.mLayoutHomeWinningRow3 = null;
    target.mLayoutHomeWinningRow4 = null;
    target.mLayoutHomeWinningRow5 = null;
    target.mLayoutHomeWinningRow6 = null;
    target.mSummaryHomeWinningRow1 = null;
    target.mSummaryHomeWinningRow2 = null;
    target.mSummaryHomeWinningRow3 = null;
    target.mSummaryHomeWinningRow4 = null;
    target.mSummaryHomeWinningRow5 = null;
    target.mSummaryHomeWinningRow6 = null;
    target.mHomeWinningSummaryView = null;
    target.mLayoutDraw = null;
    target.mSummaryDraw = null;
    target.mDrawSummaryView = null;
    target.mLayoutVisitorWinningRow1 = null;
    target.mLayoutVisitorWinningRow2 = null;
    target.mLayoutVisitorWinningRow3 = null;
    target.mLayoutVisitorWinningRow4 = null;
    target.mLayoutVisitorWinningRow5 = null;
    target.mLayoutVisitorWinningRow6 = null;
    target.mSummaryVisitorWinningRow1 = null;
    target.mSummaryVisitorWinningRow2 = null;
    target.mSummaryVisitorWinningRow3 = null;
    target.mSummaryVisitorWinningRow4 = null;
    target.mSummaryVisitorWinningRow5 = null;
    target.mSummaryVisitorWinningRow6 = null;
    target.mVisitorWinningSummaryView = null;
  }
}
