/*
 * Looks up the value and title labels of a CorrectScoreDrawView by id when constructed and nulls
 * them on unbind. A missing or mistyped view makes construction throw.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CorrectScoreDrawView_ViewBinding implements Unbinder {
  private CorrectScoreDrawView target;

  public CorrectScoreDrawView_ViewBinding(CorrectScoreDrawView target) {
    this(target, target);
  }

  public CorrectScoreDrawView_ViewBinding(CorrectScoreDrawView target, View source) {
    this.target = target;

    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'mTextValue'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CorrectScoreDrawView target = this.target;
    // Because the stored target is cleared first, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextValue = null;
    target.mTextTitle = null;
  }
}
