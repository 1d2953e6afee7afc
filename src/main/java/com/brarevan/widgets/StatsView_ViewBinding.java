/*
 * Connects the title and the two graph stubs of a StatsView to its fields and clears them on
 * unbind. The graph fields are filled by StatsView after inflation and are not touched here. A
 * second unbind throws IllegalStateException.
 */
package com.brarevan.widgets;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StatsView_ViewBinding implements Unbinder {
  private StatsView target;

  public StatsView_ViewBinding(StatsView target) {
    this(target, target);
  }

  public StatsView_ViewBinding(StatsView target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_stats_title, "field 'mTextTitle'", TextView.class);
    // Both stubs must still be in the layout at bind time, which happens in setup before either
    // graph is inflated.
    target.mStubGraph1 = Utils.findRequiredViewAsType(source, R.id.stub_circle_graph_1, "field 'mStubGraph1'", ViewStub.class);
    target.mStubGraph2 = Utils.findRequiredViewAsType(source, R.id.stub_circle_graph_2, "field 'mStubGraph2'", ViewStub.class);
  }

  @Override
  public void unbind() {
    StatsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mStubGraph1 = null;
    target.mStubGraph2 = null;
  }
}
