/*
 * Binds TopLeagueView's clickable layout, flag image and name label by id, and clears them on
 * unbind; a missing id or a wrong view type throws during binding.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class TopLeagueView_ViewBinding implements Unbinder {
  private TopLeagueView target;

  /**
   * Looks up the child views inside the row itself.
   */
  public TopLeagueView_ViewBinding(TopLeagueView target) {
    this(target, target);
  }

  public TopLeagueView_ViewBinding(TopLeagueView target, View source) {
    this.target = target;

    target.mLayoutLeague = Utils.findRequiredViewAsType(source, R.id.layout_league, "field 'mLayoutLeague'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TopLeagueView target = this.target;
    // A second unbind throws; TopLeagueView calls made afterwards hit null views and log the
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutLeague = null;
    target.mImageView = null;
    target.mTextView = null;
  }
}
