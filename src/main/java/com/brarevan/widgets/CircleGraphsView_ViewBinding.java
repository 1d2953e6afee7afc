/*
 * Binds each view field of a CircleGraphsView to the child view with the matching id, and clears
 * them all on unbind. The constructor fills the fields from a source view, and unbind sets the
 * same fields back to null. The two lists must name the same fields, or a field would be left
 * holding a view after unbind. The fields are assigned directly from here, so they cannot be
 * private in CircleGraphsView.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class CircleGraphsView_ViewBinding implements Unbinder {
  private CircleGraphsView target;

  /**
   * Uses the target itself as the view to search, for when the target is the root of its own
   * layout.
   */
  public CircleGraphsView_ViewBinding(CircleGraphsView target) {
    this(target, target);
  }

  /**
   * Each lookup throws an exception that carries the quoted field description if the id is absent
   * from source or the view found is not of the given class. A layout missing any of these twelve
   * ids therefore stops binding at that field.
   */
  public CircleGraphsView_ViewBinding(CircleGraphsView target, View source) {
    this.target = target;

    target.mGraphTitle = Utils.findRequiredViewAsType(source, R.id.graph_title, "field 'mGraphTitle'", RelativeLayout.class);
    target.mImageTitle = Utils.findRequiredViewAsType(source, R.id.image_graph_title, "field 'mImageTitle'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_graph_title, "field 'mTextTitle'", TextView.class);
    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_graph_value, "field 'mTextValue'", TextView.class);
    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", LinearLayout.class);
    target.mImageDiamond = Utils.findRequiredViewAsType(source, R.id.image_diamond, "field 'mImageDiamond'", ImageView.class);
    target.circleBar1 = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar_1, "field 'circleBar1'", CircularSeekBar.class);
    target.circleBar2 = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar_2, "field 'circleBar2'", CircularSeekBar.class);
    target.mImageTeamA = Utils.findRequiredViewAsType(source, R.id.image_team_a, "field 'mImageTeamA'", ImageView.class);
    target.mImageTeamB = Utils.findRequiredViewAsType(source, R.id.image_team_b, "field 'mImageTeamB'", ImageView.class);
    target.mTextValueTeamA = Utils.findRequiredViewAsType(source, R.id.text_value_team_a, "field 'mTextValueTeamA'", TextView.class);
    target.mTextValueTeamB = Utils.findRequiredViewAsType(source, R.id.text_value_team_b, "field 'mTextValueTeamB'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored target is read and then nulled before the fields are cleared, so a second unbind
    // call reaches the check and throws instead of clearing again.
    CircleGraphsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGraphTitle = null;
    target.mImageTitle = null;
    target.mTextTitle = null;
    target.mTextValue = null;
    target.mLayoutBackground = null;
    target.mImageDiamond = null;
    target.circleBar1 = null;
    target.circleBar2 = null;
    target.mImageTeamA = null;
    target.mImageTeamB = null;
    target.mTextValueTeamA = null;
    target.mTextValueTeamB = null;
  }
}
