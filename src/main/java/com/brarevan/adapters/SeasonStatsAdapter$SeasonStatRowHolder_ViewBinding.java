/*
 * Wires one stat row holder to its inflated row view. The constructor looks up four views by id in
 * the source view and stores them on the holder's fields. It then resolves two color resources
 * through the view's context into ARGB ints, which the holder uses for alternating row
 * backgrounds. unbind releases the view references once.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SeasonStatsAdapter$SeasonStatRowHolder_ViewBinding implements Unbinder {
  private SeasonStatsAdapter.SeasonStatRowHolder target;

  public SeasonStatsAdapter$SeasonStatRowHolder_ViewBinding(SeasonStatsAdapter.SeasonStatRowHolder target,
      View source) {
    this.target = target;

    target.mLayoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'mLayoutRow'", LinearLayout.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextDetail = Utils.findRequiredViewAsType(source, R.id.detail_column_1, "field 'mTextDetail'", TextView.class);
    target.mViewSeparator = Utils.findRequiredView(source, R.id.separator, "field 'mViewSeparator'");
    Context context = source.getContext();
    target.bgkColor1 = ContextCompat.getColor(context, R.color.colorLiveBackground1);
    target.bgkColor2 = ContextCompat.getColor(context, R.color.colorLiveBackground2);
  }

  @Override
  public void unbind() {
    SeasonStatsAdapter.SeasonStatRowHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected instead of silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRow = null;
    target.mTextName = null;
    target.mTextDetail = null;
    target.mViewSeparator = null;
  }
}
