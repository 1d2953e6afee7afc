/*
 * Connects the eight child views of a StatsTwoColumnsView, two images and six text views, to its
 * fields and clears them on unbind. The constructor searches the given source view for each id.
 * unbind may run once, after which the target and every field are null.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StatsTwoColumnsView_ViewBinding implements Unbinder {
  private StatsTwoColumnsView target;

  public StatsTwoColumnsView_ViewBinding(StatsTwoColumnsView target) {
    // Without a separate source, the view itself is searched.
    this(target, target);
  }

  public StatsTwoColumnsView_ViewBinding(StatsTwoColumnsView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or its view has another type, and the quoted field
    // name goes into that error.
    target.mImageTeamLocal = Utils.findRequiredViewAsType(source, R.id.image_match_home, "field 'mImageTeamLocal'", ImageView.class);
    target.mImageTeamAway = Utils.findRequiredViewAsType(source, R.id.image_match_away, "field 'mImageTeamAway'", ImageView.class);
    target.mTextTitleColumn1 = Utils.findRequiredViewAsType(source, R.id.text_title_column_1, "field 'mTextTitleColumn1'", TextView.class);
    target.mTextColumn1Home = Utils.findRequiredViewAsType(source, R.id.text_column_1_home, "field 'mTextColumn1Home'", TextView.class);
    target.mTextColumn1Away = Utils.findRequiredViewAsType(source, R.id.text_column_1_away, "field 'mTextColumn1Away'", TextView.class);
    target.mTextTitleColumn2 = Utils.findRequiredViewAsType(source, R.id.text_title_column_2, "field 'mTextTitleColumn2'", TextView.class);
    target.mTextColumn2Home = Utils.findRequiredViewAsType(source, R.id.text_column_2_home, "field 'mTextColumn2Home'", TextView.class);
    target.mTextColumn2Away = Utils.findRequiredViewAsType(source, R.id.text_column_2_away, "field 'mTextColumn2Away'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsTwoColumnsView target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageTeamLocal = null;
    target.mImageTeamAway = null;
    target.mTextTitleColumn1 = null;
    target.mTextColumn1Home = null;
    target.mTextColumn1Away = null;
    target.mTextTitleColumn2 = null;
    target.mTextColumn2Home = null;
    target.mTextColumn2Away = null;
  }
}
