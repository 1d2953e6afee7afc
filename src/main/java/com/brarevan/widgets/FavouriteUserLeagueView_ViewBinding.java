/*
 * Binds the image, text and delete button of a FavouriteUserLeagueView by id, and nulls them on
 * unbind.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FavouriteUserLeagueView_ViewBinding implements Unbinder {
  private FavouriteUserLeagueView target;

  public FavouriteUserLeagueView_ViewBinding(FavouriteUserLeagueView target) {
    this(target, target);
  }

  /**
   * All three ids are required; a missing view or a wrong type raises an exception.
   */
  public FavouriteUserLeagueView_ViewBinding(FavouriteUserLeagueView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavouriteUserLeagueView target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.mButtonDelete = null;
  }
}
