/*
 * Finds the six child views of a league row by id and assigns them to the row holder's fields,
 * then nulls them again on unbind. The constructor needs the row's root view as the source. unbind
 * may be called only once per binding.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BestLeaguesRankingAdapter$BestLeaguesRowHolder_ViewBinding implements Unbinder {
  private BestLeaguesRankingAdapter.BestLeaguesRowHolder target;

  @UiThread
  public BestLeaguesRankingAdapter$BestLeaguesRowHolder_ViewBinding(
      BestLeaguesRankingAdapter.BestLeaguesRowHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class fails here, and the quoted
    // field name is used in the error message, so the row layout must contain all six ids with
    // these types.
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'mLayoutLine1'", LinearLayout.class);
    target.mImageCountry = Utils.findRequiredViewAsType(source, R.id.image_country, "field 'mImageCountry'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTextTotal'", TextView.class);
    target.mTextPlayed = Utils.findRequiredViewAsType(source, R.id.text_played, "field 'mTextPlayed'", TextView.class);
    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'mTextValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BestLeaguesRankingAdapter.BestLeaguesRowHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call reaches the guard
    // above.
    this.target = null;

    target.mLayoutLine1 = null;
    target.mImageCountry = null;
    target.mTextName = null;
    target.mTextTotal = null;
    target.mTextPlayed = null;
    target.mTextValue = null;
  }
}
