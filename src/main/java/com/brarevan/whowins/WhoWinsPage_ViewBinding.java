/*
 * Connects WhoWinsPage's view fields to the views of an inflated layout, and later disconnects
 * them. The constructor, reached through ButterKnife.bind in onCreateView, fills each field from
 * the source view. Unbind, called from onDestroyView, clears the same fourteen fields so the
 * fragment stops holding the old view tree. Unbind works only once per binding.
 */
package com.brarevan.whowins;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class WhoWinsPage_ViewBinding implements Unbinder {
  /**
   * Page whose fields are filled; unbind sets this to null, which marks the binding as cleared.
   */
  private WhoWinsPage target;

  public WhoWinsPage_ViewBinding(WhoWinsPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into that message. In onCreateView that exception is caught,
    // so setupView and loadData are skipped.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
    target.mLayout1X2 = Utils.findRequiredViewAsType(source, R.id.layout_1X2, "field 'mLayout1X2'", LinearLayout.class);
    target.mLayoutGGNG25 = Utils.findRequiredViewAsType(source, R.id.layout_ggng_25, "field 'mLayoutGGNG25'", LinearLayout.class);
    target.mImageOption1 = Utils.findRequiredViewAsType(source, R.id.image_option_1_1X2, "field 'mImageOption1'", ImageView.class);
    target.mImageOption2 = Utils.findRequiredViewAsType(source, R.id.image_option_2_1X2, "field 'mImageOption2'", ImageView.class);
    target.mTextOptionX = Utils.findRequiredViewAsType(source, R.id.text_option_X_1X2, "field 'mTextOptionX'", TextView.class);
    target.mTextResult1X2_1 = Utils.findRequiredViewAsType(source, R.id.text_result_1_1X2, "field 'mTextResult1X2_1'", TextView.class);
    target.mTextResult1X2_X = Utils.findRequiredViewAsType(source, R.id.text_result_X_1X2, "field 'mTextResult1X2_X'", TextView.class);
    target.mTextResult1X2_2 = Utils.findRequiredViewAsType(source, R.id.text_result_2_1X2, "field 'mTextResult1X2_2'", TextView.class);
    target.mTextOptionGGNG25_1 = Utils.findRequiredViewAsType(source, R.id.text_option_1_ggng_25, "field 'mTextOptionGGNG25_1'", TextView.class);
    target.mTextResultGGNG25_1 = Utils.findRequiredViewAsType(source, R.id.text_result_1_ggng_25, "field 'mTextResultGGNG25_1'", TextView.class);
    target.mTextOptionGGNG25_2 = Utils.findRequiredViewAsType(source, R.id.text_option_2_ggng_25, "field 'mTextOptionGGNG25_2'", TextView.class);
    target.mTextResultGGNG25_2 = Utils.findRequiredViewAsType(source, R.id.text_result_2_ggng_25, "field 'mTextResultGGNG25_2'", TextView.class);
    target.mTextVotes = Utils.findRequiredViewAsType(source, R.id.text_votes, "field 'mTextVotes'", TextView.class);
  }

  @Override
  public void unbind() {
    WhoWinsPage target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the page's view fields are null, so its bind methods throw when they reach them,
    // and their catch blocks only log.
    target.mMainLayout = null;
    target.mLayout1X2 = null;
    target.mLayoutGGNG25 = null;
    target.mImageOption1 = null;
    target.mImageOption2 = null;
    target.mTextOptionX = null;
    target.mTextResult1X2_1 = null;
    target.mTextResult1X2_X = null;
    target.mTextResult1X2_2 = null;
    target.mTextOptionGGNG25_1 = null;
    target.mTextResultGGNG25_1 = null;
    target.mTextOptionGGNG25_2 = null;
    target.mTextResultGGNG25_2 = null;
    target.mTextVotes = null;
  }
}
