/*
 * Connects the background view and the two labels of a CorrectScoreBoxView to their ids and clears
 * them on unbind; ButterKnife.bind in that view's setup relies on it. A missing id or a wrong view
 * type makes the constructor throw, and that setup catches and logs the exception.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CorrectScoreBoxView_ViewBinding implements Unbinder {
  private CorrectScoreBoxView target;

  public CorrectScoreBoxView_ViewBinding(CorrectScoreBoxView target) {
    this(target, target);
  }

  public CorrectScoreBoxView_ViewBinding(CorrectScoreBoxView target, View source) {
    this.target = target;

    target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.background_view, "field 'mBackgroundView'", CorrectScoreBoxBackgroundView.class);
    target.mTextKey = Utils.findRequiredViewAsType(source, R.id.text_key, "field 'mTextKey'", TextView.class);
    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'mTextValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CorrectScoreBoxView target = this.target;
    // A second unbind throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundView = null;
    target.mTextKey = null;
    target.mTextValue = null;
  }
}
