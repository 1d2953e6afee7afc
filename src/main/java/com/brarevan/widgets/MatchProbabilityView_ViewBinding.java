/*
 * Connects MatchProbabilityView's title and button fields and its click handler to the inflated
 * layout. ButterKnife.bind creates it, and unbind drops every reference it set.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class MatchProbabilityView_ViewBinding implements Unbinder {
  private MatchProbabilityView target;

  private View buttonOddView;

  /**
   * The view serves as its own source because setup inflates the layout into it.
   */
  @UiThread
  public MatchProbabilityView_ViewBinding(MatchProbabilityView target) {
    this(target, target);
  }

  /**
   * A missing or wrongly typed view throws, and the quoted field text appears in the error. Clicks
   * pass through a debouncing listener to onOddClicked.
   */
  @UiThread
  public MatchProbabilityView_ViewBinding(final MatchProbabilityView target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_odd, "field 'mButtonQuote' and method 'onOddClicked'");
    target.mButtonQuote = Utils.castView(view, R.id.button_odd, "field 'mButtonQuote'", Button.class);
    buttonOddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOddClicked();
      }
    });
  }

  /**
   * Nulls both fields and removes the click listener, so the button stops calling into the view.
   * Calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchProbabilityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mButtonQuote = null;

    buttonOddView.setOnClickListener(null);
    buttonOddView = null;
  }
}
