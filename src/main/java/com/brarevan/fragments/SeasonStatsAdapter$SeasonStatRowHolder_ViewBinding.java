/*
 * Finds the row holder's four views by id and resolves its two alternating background colors from
 * the row's context. unbind clears only the view fields; the two color ints keep their values.
 */
package com.brarevan.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SeasonStatsAdapter$SeasonStatRowHolder_ViewBinding implements Unbinder {
  private SeasonStatsAdapter.SeasonStatRowHolder target;

  @UiThread
  public SeasonStatsAdapter$SeasonStatRowHolder_ViewBinding(SeasonStatsAdapter.SeasonStatRowHolder target,
      View source) {
    this.target = target;

    target.mLayoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'mLayoutRow'", LinearLayout.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextDetail = Utils.findRequiredViewAsType(source, R.id.detail_column_1, "field 'mTextDetail'", TextView.class);
    target.mViewSeparator = Utils.findRequiredView(source, R.id.separator, "field 'mViewSeparator'");
    // The colors come from the row view's own context, so they are resolved once for each holder
    // when it is created.
    Context context = source.getContext();
    target.bgkColor1 = ContextCompat.getColor(context, R.color.colorLiveBackground1);
    target.bgkColor2 = ContextCompat.getColor(context, R.color.colorLiveBackground2);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonStatsAdapter.SeasonStatRowHolder target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRow = null;
    target.mTextName = null;
    target.mTextDetail = null;
    target.mViewSeparator = null;
  }
}
