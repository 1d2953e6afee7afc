/*
 * Connects the view fields of BigCircleGraphsView to the children of its inflated layout by id,
 * and disconnects them again. The constructor looks up each id once and stores the result in the
 * matching field. unbind drops all those references and may run only once.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class BigCircleGraphsView_ViewBinding implements Unbinder {
  private BigCircleGraphsView target;

  public BigCircleGraphsView_ViewBinding(BigCircleGraphsView target) {
    // Uses the view itself as the root to search, which suits a layout inflated into it.
    this(target, target);
  }

  public BigCircleGraphsView_ViewBinding(BigCircleGraphsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has another class, naming the field in
    // the message. A layout missing any of these ids therefore fails here rather than later.
    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", LinearLayout.class);
    target.circleBar1 = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar_1, "field 'circleBar1'", CircularSeekBar.class);
    target.circleBar2 = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar_2, "field 'circleBar2'", CircularSeekBar.class);
    target.mImageTeamA = Utils.findRequiredViewAsType(source, R.id.image_team_a, "field 'mImageTeamA'", ImageView.class);
    target.mImageTeamB = Utils.findRequiredViewAsType(source, R.id.image_team_b, "field 'mImageTeamB'", ImageView.class);
    target.mTextValueTeamA = Utils.findRequiredViewAsType(source, R.id.text_value_team_a, "field 'mTextValueTeamA'", TextView.class);
    target.mTextValueTeamB = Utils.findRequiredViewAsType(source, R.id.text_value_team_b, "field 'mTextValueTeamB'", TextView.class);
  }

  @Override
  public void unbind() {
    BigCircleGraphsView target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBackground = null;
    target.circleBar1 = null;
    target.circleBar2 = null;
    target.mImageTeamA = null;
    target.mImageTeamB = null;
    target.mTextValueTeamA = null;
    target.mTextValueTeamB = null;
  }
}
