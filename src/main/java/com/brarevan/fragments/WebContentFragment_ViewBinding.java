/*
 * Copies three views from a root view into a WebContentFragment's fields, and later sets those
 * fields back to null. The constructor does the binding, and unbind may then be called exactly
 * once.
 */
package com.brarevan.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

/**
 * Binds WebContentFragment's views. Every lookup is required: a missing id or a view
 * of another class throws IllegalStateException naming the field or method.
 */
public class WebContentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private WebContentFragment target;

  public WebContentFragment_ViewBinding(WebContentFragment target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebContentFragment target = this.target;
    // A second unbind call throws, so the owner must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a later call fails fast.
    this.target = null;

    target.mNavSearchBar = null;
    target.progressBar = null;
    target.webView = null;
  }
}
