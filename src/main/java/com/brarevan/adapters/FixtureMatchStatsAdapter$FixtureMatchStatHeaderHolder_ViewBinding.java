/*
 * Binds the single description TextView of a FixtureMatchStatHeaderHolder from its row view and
 * clears it on unbind; a null target marks the binding as released, so unbind may run only once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureMatchStatsAdapter$FixtureMatchStatHeaderHolder_ViewBinding implements Unbinder {
   private FixtureMatchStatsAdapter.FixtureMatchStatHeaderHolder target;

   public FixtureMatchStatsAdapter$FixtureMatchStatHeaderHolder_ViewBinding(FixtureMatchStatsAdapter.FixtureMatchStatHeaderHolder target, View source) {
      this.target = target;
      // Throws if the row layout lacks a TextView with this id.
      target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'mTextDescription'", TextView.class);
   }

   @Override
   public void unbind() {
      FixtureMatchStatsAdapter.FixtureMatchStatHeaderHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mTextDescription = null;
      }
   }
}
