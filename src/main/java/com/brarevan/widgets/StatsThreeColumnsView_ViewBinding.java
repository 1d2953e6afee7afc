/*
 * Connects the eleven child views of a StatsThreeColumnsView, two images and nine text views, to
 * its fields, and clears them again on unbind. The constructor looks up each id in the source
 * view, checks its type and stores it on the target. unbind drops the target and sets every field
 * back to null, and it may run only once per binding.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StatsThreeColumnsView_ViewBinding implements Unbinder {
  private StatsThreeColumnsView target;

  public StatsThreeColumnsView_ViewBinding(StatsThreeColumnsView target) {
    // With no separate source, the view itself is searched for its children.
    this(target, target);
  }

  public StatsThreeColumnsView_ViewBinding(StatsThreeColumnsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source or its view has another
    // type, and the quoted field name is used in that error. Binding runs inside setup's try, so
    // such a failure is logged there and leaves the remaining fields null.
    target.mImageTeamLocal = Utils.findRequiredViewAsType(source, R.id.image_match_home, "field 'mImageTeamLocal'", ImageView.class);
    target.mImageTeamAway = Utils.findRequiredViewAsType(source, R.id.image_match_away, "field 'mImageTeamAway'", ImageView.class);
    target.mTextTitleColumn1 = Utils.findRequiredViewAsType(source, R.id.text_title_column_1, "field 'mTextTitleColumn1'", TextView.class);
    target.mTextColumn1Home = Utils.findRequiredViewAsType(source, R.id.text_column_1_home, "field 'mTextColumn1Home'", TextView.class);
    target.mTextColumn1Away = Utils.findRequiredViewAsType(source, R.id.text_column_1_away, "field 'mTextColumn1Away'", TextView.class);
    target.mTextTitleColumn2 = Utils.findRequiredViewAsType(source, R.id.text_title_column_2, "field 'mTextTitleColumn2'", TextView.class);
    target.mTextColumn2Home = Utils.findRequiredViewAsType(source, R.id.text_column_2_home, "field 'mTextColumn2Home'", TextView.class);
    target.mTextColumn2Away = Utils.findRequiredViewAsType(source, R.id.text_column_2_away, "field 'mTextColumn2Away'", TextView.class);
    target.mTextTitleColumn3 = Utils.findRequiredViewAsType(source, R.id.text_title_column_3, "field 'mTextTitleColumn3'", TextView.class);
    target.mTextColumn3Home = Utils.findRequiredViewAsType(source, R.id.text_column_3_home, "field 'mTextColumn3Home'", TextView.class);
    target.mTextColumn3Away = Utils.findRequiredViewAsType(source, R.id.text_column_3_away, "field 'mTextColumn3Away'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsThreeColumnsView target = this.target;
    // target is cleared before the fields are, so a second unbind throws IllegalStateException
    // instead of running again on the same view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the child views the target was holding.
    target.mImageTeamLocal = null;
    target.mImageTeamAway = null;
    target.mTextTitleColumn1 = null;
    target.mTextColumn1Home = null;
    target.mTextColumn1Away = null;
    target.mTextTitleColumn2 = null;
    target.mTextColumn2Home = null;
    target.mTextColumn2Away = null;
    target.mTextTitleColumn3 = null;
    target.mTextColumn3Home = null;
    target.mTextColumn3Away = null;
  }
}
