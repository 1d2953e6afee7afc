/*
 * Connects a header row holder to the views inside its inflated layout and later releases them.
 * The constructor looks up each of the eight header views by id and assigns it to the matching
 * holder field. The holder's listeners and bindView depend on those fields.
 * `findRequiredViewAsType` throws if an id is missing or its view has another type, and the field
 * name in the message identifies which one failed. `unbind` later nulls the same fields so the
 * holder no longer references the views.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;

public class AdvancedTeamStatsFragment$AdvancedTeamStatsAdapter$AdvancedTeamStatsHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by the first unbind, which is how a second
   * unbind is detected.
   */
  private AdvancedTeamStatsFragment.AdvancedTeamStatsAdapter.AdvancedTeamStatsHeaderHolder target;

  public AdvancedTeamStatsFragment$AdvancedTeamStatsAdapter$AdvancedTeamStatsHeaderHolder_ViewBinding(
      AdvancedTeamStatsFragment.AdvancedTeamStatsAdapter.AdvancedTeamStatsHeaderHolder target,
      View source) {
    // The target is stored before the lookups so unbind can reach the same holder later.
    this.target = target;

    target.mExpanderEvents = Utils.findRequiredViewAsType(source, R.id.expander_events, "field 'mExpanderEvents'", ExpanderFilterNew.class);
    target.mExpanderDate = Utils.findRequiredViewAsType(source, R.id.expander_date, "field 'mExpanderDate'", ExpanderFilterNew.class);
    target.mExpanderSort = Utils.findRequiredViewAsType(source, R.id.expander_sort, "field 'mExpanderSort'", ExpanderFilterNew.class);
    target.mLayoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'mLayoutSort'", RelativeLayout.class);
    target.mTextFilter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'mTextFilter'", TextView.class);
    target.mImageSort = Utils.findRequiredViewAsType(source, R.id.image_sort, "field 'mImageSort'", ImageView.class);
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'mTextSearch'", AppCompatEditText.class);
    target.mButtonClear = Utils.findRequiredViewAsType(source, R.id.button_clear, "field 'mButtonClear'", ImageButton.class);
  }

  /**
   * Releases every field assigned in the constructor; may be called once per binding instance.
   */
  @Override
  public void unbind() {
    AdvancedTeamStatsFragment.AdvancedTeamStatsAdapter.AdvancedTeamStatsHeaderHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpanderEvents = null;
    target.mExpanderDate = null;
    target.mExpanderSort = null;
    target.mLayoutSort = null;
    target.mTextFilter = null;
    target.mImageSort = null;
    target.mTextSearch = null;
    target.mButtonClear = null;
  }
}
