/*
 * Binds the standings activity's flag image, name text, refresh layout and list from its layout.
 * It wires the left-arrow image to onBackButton through a debounced click listener. unbind clears
 * those fields and detaches the listener, and it throws if called a second time.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StandingsActivity_ViewBinding implements Unbinder {
  private StandingsActivity target;

  /**
   * Kept only so unbind can detach the listener, because the arrow is stored in no activity field.
   */
  private View imageArrowLeftView;

  public StandingsActivity_ViewBinding(StandingsActivity target) {
    // Using the decor view as the root requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  public StandingsActivity_ViewBinding(final StandingsActivity target, View source) {
    this.target = target;

    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.standings_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Throws if the id is absent, and the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.image_arrow_left, "method 'onBackButton'");
    imageArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    StandingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mImageFlag = null;
    target.mTextName = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    imageArrowLeftView.setOnClickListener(null);
    imageArrowLeftView = null;
  }
}
