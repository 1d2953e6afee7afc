/*
 * Binding class for AllTrendsFixtureView: finds its title, message, result text and result layout
 * by id and assigns them to its fields. unbind sets all four fields back to null.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class AllTrendsFixtureView_ViewBinding implements Unbinder {
  private AllTrendsFixtureView target;

  public AllTrendsFixtureView_ViewBinding(AllTrendsFixtureView target) {
    // Searches for the ids inside the card view itself.
    this(target, target);
  }

  public AllTrendsFixtureView_ViewBinding(AllTrendsFixtureView target, View source) {
    this.target = target;

    // Required lookups: a missing id or a mismatched view type fails here rather than leaving a
    // null field for setTrend to hit.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.textResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'textResult'", TextView.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllTrendsFixtureView target = this.target;
    // Guards against a second unbind, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textMessage = null;
    target.textResult = null;
    target.layoutResult = null;
  }
}
