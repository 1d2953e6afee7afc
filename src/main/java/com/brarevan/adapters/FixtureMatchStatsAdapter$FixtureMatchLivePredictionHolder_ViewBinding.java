/*
 * Connects a FixtureMatchLivePredictionHolder to its inflated row. The constructor looks up seven
 * child views of source by id and stores them in the holder's fields, and unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor creates this object, so every field
 * is filled before the holder's resetView runs. The target reference also records whether the
 * binding is still live.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.Live1x2PredictionBarView;

public class FixtureMatchStatsAdapter$FixtureMatchLivePredictionHolder_ViewBinding implements Unbinder {
   private FixtureMatchStatsAdapter.FixtureMatchLivePredictionHolder target;

   /**
    * Each lookup throws if the id is absent from source or the view is not of the stated class;
    * the quoted field name is used only in that error message.
    */
   public FixtureMatchStatsAdapter$FixtureMatchLivePredictionHolder_ViewBinding(FixtureMatchStatsAdapter.FixtureMatchLivePredictionHolder target, View source) {
      this.target = target;
      target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
      target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
      target.mTextMinuteApostrophe = Utils.findRequiredViewAsType(source, R.id.text_minute_apostrophe, "field 'mTextMinuteApostrophe'", TextView.class);
      target.mLivePredictionBarView = Utils.findRequiredViewAsType(source, R.id.livePredictionBarView, "field 'mLivePredictionBarView'", Live1x2PredictionBarView.class);
      target.mTextHomeValue = Utils.findRequiredViewAsType(source, R.id.text_home_value, "field 'mTextHomeValue'", TextView.class);
      target.mTextDrawValue = Utils.findRequiredViewAsType(source, R.id.text_draw_value, "field 'mTextDrawValue'", TextView.class);
      target.mTextAwayValue = Utils.findRequiredViewAsType(source, R.id.text_away_value, "field 'mTextAwayValue'", TextView.class);
   }

   @Override
   public void unbind() {
      FixtureMatchStatsAdapter.FixtureMatchLivePredictionHolder target = this.target;
      // Clearing target first makes a second unbind fail with IllegalStateException instead of
      // nulling the fields again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mTextTitle = null;
         target.mTextMinute = null;
         target.mTextMinuteApostrophe = null;
         target.mLivePredictionBarView = null;
         target.mTextHomeValue = null;
         target.mTextDrawValue = null;
         target.mTextAwayValue = null;
      }
   }
}
