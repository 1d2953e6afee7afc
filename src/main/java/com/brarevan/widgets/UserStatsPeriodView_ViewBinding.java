/*
 * Connects each view field of UserStatsPeriodView to the matching view in a layout and later
 * clears those fields. The constructor looks up every id under the source view, checks its type
 * and assigns it to the target's field. unbind sets all thirteen fields to null and forgets the
 * target, so it can run only once per binding.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class UserStatsPeriodView_ViewBinding implements Unbinder {
  private UserStatsPeriodView target;

  /**
   * Uses the target itself as the root to search, which fits a view whose layout was inflated into
   * itself.
   */
  public UserStatsPeriodView_ViewBinding(UserStatsPeriodView target) {
    this(target, target);
  }

  public UserStatsPeriodView_ViewBinding(UserStatsPeriodView target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted field name
    // appears in the exception thrown when the view is missing or of another type.
    target.mLayoutLastTen = Utils.findRequiredViewAsType(source, R.id.layout_last_ten, "field 'mLayoutLastTen'", LinearLayout.class);
    target.mTextBets = Utils.findRequiredViewAsType(source, R.id.text_bets, "field 'mTextBets'", TextView.class);
    target.mTextAvg = Utils.findRequiredViewAsType(source, R.id.text_avg, "field 'mTextAvg'", TextView.class);
    target.mRoi = Utils.findRequiredViewAsType(source, R.id.roi, "field 'mRoi'", TextView.class);
    target.mTextWinningsBets = Utils.findRequiredViewAsType(source, R.id.text_winning_bets, "field 'mTextWinningsBets'", TextView.class);
    target.mTextWinningsPercentage = Utils.findRequiredViewAsType(source, R.id.text_winning_percentage, "field 'mTextWinningsPercentage'", TextView.class);
    target.mTextWinningsAvgQuote = Utils.findRequiredViewAsType(source, R.id.text_winning_avg_quote, "field 'mTextWinningsAvgQuote'", TextView.class);
    target.mTextAlmostBets = Utils.findRequiredViewAsType(source, R.id.text_almost_bets, "field 'mTextAlmostBets'", TextView.class);
    target.mTextAlmostPercentage = Utils.findRequiredViewAsType(source, R.id.text_almost_percentage, "field 'mTextAlmostPercentage'", TextView.class);
    target.mTextAlmostAvgQuote = Utils.findRequiredViewAsType(source, R.id.text_almost_avg_quote, "field 'mTextAlmostAvgQuote'", TextView.class);
    target.mTextLosingsBets = Utils.findRequiredViewAsType(source, R.id.text_losings_bets, "field 'mTextLosingsBets'", TextView.class);
    target.mTextLosingsPercentage = Utils.findRequiredViewAsType(source, R.id.text_losings_percentage, "field 'mTextLosingsPercentage'", TextView.class);
    target.mTextLosingsAvgQuote = Utils.findRequiredViewAsType(source, R.id.text_losings_avg_quote, "field 'mTextLosingsAvgQuote'", TextView.class);
  }

  @Override
  public void unbind() {
    UserStatsPeriodView target = this.target;
    // The target is cleared before the fields, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its child views; later calls in
    // UserStatsPeriodView then fail inside their try blocks and are logged.
    target.mLayoutLastTen = null;
    target.mTextBets = null;
    target.mTextAvg = null;
    target.mRoi = null;
    target.mTextWinningsBets = null;
    target.mTextWinningsPercentage = null;
    target.mTextWinningsAvgQuote = null;
    target.mTextAlmostBets = null;
    target.mTextAlmostPercentage = null;
    target.mTextAlmostAvgQuote = null;
    target.mTextLosingsBets = null;
    target.mTextLosingsPercentage = null;
    target.mTextLosingsAvgQuote = null;
  }
}
