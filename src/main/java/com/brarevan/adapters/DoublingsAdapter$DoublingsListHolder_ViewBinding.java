/*
 * Finds each view of a doublings list row by id and stores it in the matching field of a
 * DoublingsListHolder, throwing if a view is missing or of the wrong type. It also resolves the
 * white color from the row's context. unbind later clears the view fields so the holder no longer
 * references the row's views.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class DoublingsAdapter$DoublingsListHolder_ViewBinding implements Unbinder {
  private DoublingsAdapter.DoublingsListHolder target;

  @UiThread
  public DoublingsAdapter$DoublingsListHolder_ViewBinding(DoublingsAdapter.DoublingsListHolder target,
      View source) {
    // Kept so unbind knows which holder to clear.
    this.target = target;

    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
    target.mViewEreputation = Utils.findRequiredView(source, R.id.view_ereputation, "field 'mViewEreputation'");
    target.mTextQuote = Utils.findRequiredViewAsType(source, R.id.text_quote, "field 'mTextQuote'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextStartsAt = Utils.findRequiredViewAsType(source, R.id.text_starts_at, "field 'mTextStartsAt'", TextView.class);
    Context context = source.getContext();
    // Resolved once per binding as a plain int, so unbind has no reference to clear for it.
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoublingsAdapter.DoublingsListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is detached even if later steps are skipped.
    this.target = null;

    target.mLayoutMain = null;
    target.mImageLogo = null;
    target.mViewEreputation = null;
    target.mTextQuote = null;
    target.mTextMatches = null;
    target.mTextStartsAt = null;
  }
}
