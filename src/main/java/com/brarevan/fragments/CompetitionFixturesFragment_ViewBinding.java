/*
 * Binds the fixtures screen's four views into a CompetitionFixturesFragment and sends clicks on
 * the validate button to validateUserOutcomes. The button is looked up once, cast into its field
 * and kept in view2131362219 so that unbind can detach its listener. Unbind then nulls the fields
 * and throws if it is called a second time.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionFixturesFragment_ViewBinding implements Unbinder {
  private CompetitionFixturesFragment target;

  /**
   * Holds the validate button apart from the fragment field, so unbind can remove its click
   * listener after that field is nulled.
   */
  private View view2131362219;

  public CompetitionFixturesFragment_ViewBinding(final CompetitionFixturesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mNoMatchesText = Utils.findRequiredViewAsType(source, R.id.text_no_matches_for_league, "field 'mNoMatchesText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_validate, "field 'mValidateButton' and method 'validateUserOutcomes'");
    target.mValidateButton = Utils.castView(view, R.id.button_validate, "field 'mValidateButton'", Button.class);
    view2131362219 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls validateUserOutcomes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateUserOutcomes();
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mButtonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompetitionFixturesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoMatchesText = null;
    target.mRecyclerView = null;
    target.mValidateButton = null;
    target.mButtonLayout = null;

    // Removing the listener stops a later click from calling into a fragment whose fields are
    // already cleared.
    view2131362219.setOnClickListener(null);
    view2131362219 = null;
  }
}
