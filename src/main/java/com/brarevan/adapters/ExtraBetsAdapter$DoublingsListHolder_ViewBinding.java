/*
 * Fills the row fields of ExtraBetsAdapter.DoublingsListHolder. The constructor finds each
 * required view in the inflated row and reads the white color from the row's resources. Unbind
 * drops the view references so the holder no longer points at the row's views. The holder's view
 * fields stay null until this constructor has run.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class ExtraBetsAdapter$DoublingsListHolder_ViewBinding implements Unbinder {
  private ExtraBetsAdapter.DoublingsListHolder target;

  public ExtraBetsAdapter$DoublingsListHolder_ViewBinding(ExtraBetsAdapter.DoublingsListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is not in the layout
    // or the view has another type.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
    target.mTextQuote = Utils.findRequiredViewAsType(source, R.id.text_quote, "field 'mTextQuote'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextStartsAt = Utils.findRequiredViewAsType(source, R.id.text_starts_at, "field 'mTextStartsAt'", TextView.class);
    target.mImageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'mImageStatus'", ImageView.class);

    Context context = source.getContext();
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
  }

  @Override
  public void unbind() {
    ExtraBetsAdapter.DoublingsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.mLayoutMain = null;
    target.mImageLogo = null;
    target.mTextQuote = null;
    target.mTextMatches = null;
    target.mTextStartsAt = null;
    target.mImageStatus = null;
  }
}
