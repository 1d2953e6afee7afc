/*
 * Finds the value label and team image of a CorrectScoreTeamView by id on construction and sets
 * both fields back to null on unbind.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CorrectScoreTeamView_ViewBinding implements Unbinder {
  private CorrectScoreTeamView target;

  /**
   * The view serves both as the target and as the root searched for its children.
   */
  public CorrectScoreTeamView_ViewBinding(CorrectScoreTeamView target) {
    this(target, target);
  }

  public CorrectScoreTeamView_ViewBinding(CorrectScoreTeamView target, View source) {
    this.target = target;

    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'mTextValue'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CorrectScoreTeamView target = this.target;
    // Once unbind has run the stored target is null, so calling it again throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextValue = null;
    target.mImageView = null;
  }
}
