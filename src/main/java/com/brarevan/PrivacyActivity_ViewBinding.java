/*
 * Connects PrivacyActivity's navigation bar, progress bar, WebView and accept button to their
 * layout views and routes taps on the accept button to onAcceptClicked. unbind clears all of these
 * exactly once.
 */
package com.brarevan;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  /**
   * A separate reference to the accept button, kept so unbind can detach its listener after the
   * activity's own field has been cleared.
   */
  private View buttonAcceptView;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.button_accept, "field 'mButtonAccept' and method 'onAcceptClicked'");
    // The single lookup fills both the Button field and the click target, and the cast fails with
    // a message if the view is not a Button.
    target.mButtonAccept = Utils.castView(view, R.id.button_accept, "field 'mButtonAccept'", Button.class);
    buttonAcceptView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so consent storage
    // and the delayed launch start only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.progressBar = null;
    target.webView = null;
    target.mButtonAccept = null;

    // Removing the listener here means a tap after unbind cannot reach onAcceptClicked on the
    // released activity.
    buttonAcceptView.setOnClickListener(null);
    buttonAcceptView = null;
  }
}
