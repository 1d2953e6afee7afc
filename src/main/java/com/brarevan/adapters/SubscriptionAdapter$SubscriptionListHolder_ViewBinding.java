/*
 * Connects a SubscriptionListHolder to the four views of one subscription row. The constructor
 * looks up each view by id in source and stores it in the holder, throwing if one is missing, and
 * unbind clears them once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SubscriptionAdapter$SubscriptionListHolder_ViewBinding implements Unbinder {
  private SubscriptionAdapter.SubscriptionListHolder target;

  public SubscriptionAdapter$SubscriptionListHolder_ViewBinding(
      SubscriptionAdapter.SubscriptionListHolder target, View source) {
    this.target = target;

    // Row container whose clickability and click listener bindView switches.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_subscription_title, "field 'mTextTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_subscription_price, "field 'mTextPrice'", TextView.class);
    target.mTextExpiry = Utils.findRequiredViewAsType(source, R.id.text_subscription_expire, "field 'mTextExpiry'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionAdapter.SubscriptionListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind meets the null check and throws.
    this.target = null;

    target.mLayoutMain = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mTextExpiry = null;
  }
}
