/*
 * Connects CircleGraphView's fields to its layout children by id, and resolves its background
 * color from resources through the view's context. The constructor fills every field once. unbind
 * clears the view references and may run only once.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class CircleGraphView_ViewBinding implements Unbinder {
  private CircleGraphView target;

  public CircleGraphView_ViewBinding(CircleGraphView target) {
    // The view itself is the root the lookups search.
    this(target, target);
  }

  public CircleGraphView_ViewBinding(CircleGraphView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another class, with the field named
    // in the message.
    target.mGraphTitle = Utils.findRequiredViewAsType(source, R.id.graph_title, "field 'mGraphTitle'", RelativeLayout.class);
    target.mImageTitle = Utils.findRequiredViewAsType(source, R.id.image_graph_title, "field 'mImageTitle'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_graph_title, "field 'mTextTitle'", TextView.class);
    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_graph_value, "field 'mTextValue'", TextView.class);
    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", LinearLayout.class);
    target.circleBar1 = Utils.findRequiredViewAsType(source, R.id.circle_seek_bar_1, "field 'circleBar1'", CircularSeekBar.class);
    target.mImageTeamA = Utils.findRequiredViewAsType(source, R.id.image_team_a, "field 'mImageTeamA'", ImageView.class);
    target.mTextValueTeamA = Utils.findRequiredViewAsType(source, R.id.text_value_team_a, "field 'mTextValueTeamA'", TextView.class);
    // The color is read through the source view's context and stored as a plain int.
    Context context = source.getContext();
    target.bgkColor1 = ContextCompat.getColor(context, R.color.colorPieChartBackground);
  }

  @Override
  public void unbind() {
    CircleGraphView target = this.target;
    // A second unbind throws because the first cleared target. bgkColor1 is a primitive and is
    // left as is below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGraphTitle = null;
    target.mImageTitle = null;
    target.mTextTitle = null;
    target.mTextValue = null;
    target.mLayoutBackground = null;
    target.circleBar1 = null;
    target.mImageTeamA = null;
    target.mTextValueTeamA = null;
  }
}
