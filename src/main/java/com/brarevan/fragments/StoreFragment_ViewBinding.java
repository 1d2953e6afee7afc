/*
 * Connects StoreFragment's seven @BindView fields to views inside the given root and disconnects
 * them again. The constructor looks up each id in source and assigns the result straight into the
 * fragment's package-visible fields. unbind nulls the same fields, which is why
 * StoreFragment.onDestroyView calls it.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the id is missing or the
    // view has the wrong type.
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    target.mTextSubscriptionFAQ = Utils.findRequiredViewAsType(source, R.id.subscription_faq, "field 'mTextSubscriptionFAQ'", TextView.class);
    target.mTextSubscriptionDescription = Utils.findRequiredViewAsType(source, R.id.subscription_description, "field 'mTextSubscriptionDescription'", TextView.class);
    target.mTextSubscriptionDescriptionNotes = Utils.findRequiredViewAsType(source, R.id.subscription_description_notes, "field 'mTextSubscriptionDescriptionNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // The target is cleared on the first unbind, so a repeated call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
    target.mTextSubscriptionFAQ = null;
    target.mTextSubscriptionDescription = null;
    target.mTextSubscriptionDescriptionNotes = null;
  }
}
