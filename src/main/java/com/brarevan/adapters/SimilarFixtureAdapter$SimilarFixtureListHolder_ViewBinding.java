/*
 * Connects each widget field of the fixture row holder to its view in the row layout, and later
 * drops those links. The constructor looks up every id in source through ButterKnife's required
 * lookups. A layout that lacks any of these ids, or holds a widget of another class there, makes
 * construction fail instead of leaving a null field. unbind must follow the constructor and may
 * run once. It sets target to null first and then clears every field, so the holder keeps no views
 * after the binding is released.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SimilarFixtureAdapter$SimilarFixtureListHolder_ViewBinding implements Unbinder {
  private SimilarFixtureAdapter.SimilarFixtureListHolder target;

  @UiThread
  public SimilarFixtureAdapter$SimilarFixtureListHolder_ViewBinding(SimilarFixtureAdapter.SimilarFixtureListHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same fields set below.
    this.target = target;

    // Each description string names the field it fills, so a failed lookup reports which field had
    // no matching view.
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_1, "field 'mLayoutLine1'", RelativeLayout.class);
    target.mLayoutFixtureTeam1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_1, "field 'mLayoutFixtureTeam1'", RelativeLayout.class);
    target.mLayoutFixtureTeam2 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_2, "field 'mLayoutFixtureTeam2'", RelativeLayout.class);
    target.mTextHour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'mTextHour'", TextView.class);
    target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.image_team_1, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.image_team_2, "field 'mImageTeam2'", ImageView.class);
    target.mTextTeam1 = Utils.findRequiredViewAsType(source, R.id.text_team_1, "field 'mTextTeam1'", TextView.class);
    target.mTextTeam2 = Utils.findRequiredViewAsType(source, R.id.text_team_2, "field 'mTextTeam2'", TextView.class);
    target.mTextResultTeam1 = Utils.findRequiredViewAsType(source, R.id.text_result_team_1, "field 'mTextResultTeam1'", TextView.class);
    target.mTextResultTeam2 = Utils.findRequiredViewAsType(source, R.id.text_result_team_2, "field 'mTextResultTeam2'", TextView.class);
    target.mColumn1 = Utils.findRequiredViewAsType(source, R.id.column_1, "field 'mColumn1'", RelativeLayout.class);
    target.mColumn2 = Utils.findRequiredViewAsType(source, R.id.column_2, "field 'mColumn2'", RelativeLayout.class);
    target.mColumn3 = Utils.findRequiredViewAsType(source, R.id.column_3, "field 'mColumn3'", RelativeLayout.class);
    target.mColumn4 = Utils.findRequiredViewAsType(source, R.id.column_4, "field 'mColumn4'", RelativeLayout.class);
    // The three bars are declared as plain View, so the untyped lookup is used and no class check
    // is made. There is no fourth bar, although there are four columns and four column texts.
    target.mColumn1Bar = Utils.findRequiredView(source, R.id.column_1_bar, "field 'mColumn1Bar'");
    target.mColumn2Bar = Utils.findRequiredView(source, R.id.column_2_bar, "field 'mColumn2Bar'");
    target.mColumn3Bar = Utils.findRequiredView(source, R.id.column_3_bar, "field 'mColumn3Bar'");
    target.mTextColumn1 = Utils.findRequiredViewAsType(source, R.id.text_column_1, "field 'mTextColumn1'", TextView.class);
    target.mTextColumn2 = Utils.findRequiredViewAsType(source, R.id.text_column_2, "field 'mTextColumn2'", TextView.class);
    target.mTextColumn3 = Utils.findRequiredViewAsType(source, R.id.text_column_3, "field 'mTextColumn3'", TextView.class);
    target.mTextColumn4 = Utils.findRequiredViewAsType(source, R.id.text_column_4, "field 'mTextColumn4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarFixtureAdapter.SimilarFixtureListHolder target = this.target;
    // A null target means unbind has already run, so a repeat call is rejected instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first; the local copy is enough to clear the fields
    // below.
    this.target = null;

    target.mLayoutLine1 = null;
    target.mLayoutFixtureTeam1 = null;
    target.mLayoutFixtureTeam2 = null;
    target.mTextHour = null;
    target.mTextMinute = null;
    target.mImageTeam1 = null;
    target.mImageTeam2 = null;
    target.mTextTeam1 = null;
    target.mTextTeam2 = null;
    target.mTextResultTeam1 = null;
    target.mTextResultTeam2 = null;
    target.mColumn1 = null;
    target.mColumn2 = null;
    target.mColumn3 = null;
    target.mColumn4 = null;
    target.mColumn1Bar = null;
    target.mColumn2Bar = null;
    target.mColumn3Bar = null;
    target.mTextColumn1 = null;
    target.mTextColumn2 = null;
    target.mTextColumn3 = null;
    target.mTextColumn4 = null;
  }
}
