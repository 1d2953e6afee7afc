/*
 * Connects OnBoardingStepFragment's annotated view fields to its inflated layout and clears them
 * again on unbind. Each lookup throws, naming the field, when the id is missing or the view has
 * the wrong type. No click listeners are attached here because the fragment sets its own in
 * setupView.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class OnBoardingStepFragment_ViewBinding implements Unbinder {
  private OnBoardingStepFragment target;

  public OnBoardingStepFragment_ViewBinding(OnBoardingStepFragment target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imgBackground'", ImageView.class);
    target.layoutSkip = Utils.findRequiredViewAsType(source, R.id.layout_skip, "field 'layoutSkip'", LinearLayout.class);
    target.imgStep = Utils.findRequiredViewAsType(source, R.id.image_step, "field 'imgStep'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imgArrow'", ImageView.class);
    target.layoutSkipBottom = Utils.findRequiredViewAsType(source, R.id.layout_skip_bottom, "field 'layoutSkipBottom'", LinearLayout.class);
    // Dots are listed from view_dot_1 to view_dot_5, so list order matches the step index. Each
    // required lookup throws instead of returning null, so the list always has five entries.
    target.mViewDots = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view_dot_1, "field 'mViewDots'"),
        Utils.findRequiredView(source, R.id.view_dot_2, "field 'mViewDots'"),
        Utils.findRequiredView(source, R.id.view_dot_3, "field 'mViewDots'"),
        Utils.findRequiredView(source, R.id.view_dot_4, "field 'mViewDots'"),
        Utils.findRequiredView(source, R.id.view_dot_5, "field 'mViewDots'"));
  }

  @Override
  public void unbind() {
    OnBoardingStepFragment target = this.target;
    // A second call throws; the fragment's onDestroyView catches and logs it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.layoutSkip = null;
    target.imgStep = null;
    target.textTitle = null;
    target.textDescription = null;
    target.imgArrow = null;
    target.layoutSkipBottom = null;
    target.mViewDots = null;
  }
}
