/*
 * Fills a FixtureMatchStatHolder's five views from its row layout. In the same constructor it
 * loads the highlight drawable through the source view's context, and the holder's resetView
 * reuses that drawable as the away-value background. unbind clears the view fields and nulls
 * target, so a second call throws.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureMatchStatsAdapter$FixtureMatchStatHolder_ViewBinding implements Unbinder {
   private FixtureMatchStatsAdapter.FixtureMatchStatHolder target;

   public FixtureMatchStatsAdapter$FixtureMatchStatHolder_ViewBinding(FixtureMatchStatsAdapter.FixtureMatchStatHolder target, View source) {
      this.target = target;
      target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mMainLayout'", RelativeLayout.class);
      target.mTextHomeValue = Utils.findRequiredViewAsType(source, R.id.text_home_value, "field 'mTextHomeValue'", TextView.class);
      target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'mTextDescription'", TextView.class);
      target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", TextView.class);
      target.mTextAwayValue = Utils.findRequiredViewAsType(source, R.id.text_away_value, "field 'mTextAwayValue'", TextView.class);
      // The drawable is resolved once, when the holder binds, through the source view's context;
      // unbind clears only the view fields.
      Context context = source.getContext();
      target.greenBackground = ContextCompat.getDrawable(context, R.drawable.green_new_rounded_button);
   }

   @Override
   public void unbind() {
      FixtureMatchStatsAdapter.FixtureMatchStatHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Setting target to null before clearing the fields is what turns a repeated unbind into
         // an IllegalStateException.
         this.target = null;
         target.mMainLayout = null;
         target.mTextHomeValue = null;
         target.mTextDescription = null;
         target.mTextInfo = null;
         target.mTextAwayValue = null;
      }
   }
}
