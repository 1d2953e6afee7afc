/*
 * Connects a PredictionsFragment to the views of its inflated layout and later disconnects them.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * fragment. unbind() sets the same fields back to null and drops the fragment reference, so each
 * binding object can be unbound only once.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.DaySelectorBar;
import com.brarevan.widgets.NavigationSearchBar;
import com.brarevan.widgets.PredictionsHeader;

public class PredictionsFragment_ViewBinding implements Unbinder {
  private PredictionsFragment target;

  /**
   * The required lookups throw if a view id is missing from the source layout or has the wrong
   * type, so a layout change that drops one of these ids fails at bind time.
   */
  public PredictionsFragment_ViewBinding(PredictionsFragment target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mDaySelectorBar = Utils.findRequiredViewAsType(source, R.id.day_selector, "field 'mDaySelectorBar'", DaySelectorBar.class);
    target.mLayoutFilterMatches = Utils.findRequiredViewAsType(source, R.id.layout_filter_matches_container, "field 'mLayoutFilterMatches'", RelativeLayout.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter_matches, "field 'mLayoutFilter'", LinearLayout.class);
    target.mRecyclerViewEvents = Utils.findRequiredViewAsType(source, R.id.events_recycler_view, "field 'mRecyclerViewEvents'", RecyclerView.class);
    target.mButtonAll = Utils.findRequiredViewAsType(source, R.id.text_mode_all, "field 'mButtonAll'", TextView.class);
    target.mButtonLive = Utils.findRequiredViewAsType(source, R.id.text_mode_live, "field 'mButtonLive'", TextView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.predictions_header, "field 'mHeader'", PredictionsHeader.class);
    // This is the one optional lookup, so mSwipeRefreshLayout can be null and fragment code must
    // check it before use.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PredictionsFragment target = this.target;
    // Clearing target before the fields are reset makes a second unbind() call throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mDaySelectorBar = null;
    target.mLayoutFilterMatches = null;
    target.mLayoutFilter = null;
    target.mRecyclerViewEvents = null;
    target.mButtonAll = null;
    target.mButtonLive = null;
    target.mHeader = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
