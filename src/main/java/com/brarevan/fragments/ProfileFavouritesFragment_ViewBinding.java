/*
 * Connects ProfileFavouritesFragment to its inflated layout: the constructor finds the required
 * RecyclerView by id and writes it into the fragment's field, and unbind clears it again. The
 * target is nulled first, so a second unbind throws IllegalStateException instead of running
 * twice.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class ProfileFavouritesFragment_ViewBinding implements Unbinder {
  private ProfileFavouritesFragment target;

  @UiThread
  public ProfileFavouritesFragment_ViewBinding(ProfileFavouritesFragment target, View source) {
    this.target = target;

    target.mFollowedRecyclerView = Utils.findRequiredViewAsType(source, R.id.followed_recycler_view, "field 'mFollowedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFavouritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowedRecyclerView = null;
  }
}
