/*
 * Binds FixtureStatsActivity's recycler view and its close button, whose clicks reach
 * onCloseClicked through a debouncing listener. The one-argument constructor searches the
 * activity's window decor view. unbind throws if it has already run; otherwise it clears the field
 * and detaches the listener.
 */
package com.brarevan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FixtureStatsActivity_ViewBinding implements Unbinder {
  private FixtureStatsActivity target;

  private View view7f0a00f1;

  public FixtureStatsActivity_ViewBinding(FixtureStatsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FixtureStatsActivity_ViewBinding(final FixtureStatsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseClicked'");
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FixtureStatsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Detaching the listener releases its hold on the activity, which the anonymous listener
    // captured as the final target.
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
  }
}
