/*
 * Connects a fixture-row holder to the views inside its inflated row. The constructor looks up
 * each child by id, casts it to the field's type and stores it on the holder. It also attaches
 * click handlers to the three outcome buttons, which forward to the holder's tap methods. unbind
 * reverses this by nulling every field and detaching the button listeners. The constructor must
 * run before the holder's bind code reads any field, and unbind may run only once per instance.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionFixtureAdapter$CompetitionFixtureListHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared and makes a second unbind throw.
   */
  private CompetitionFixtureAdapter.CompetitionFixtureListHolder target;

  /**
   * The three button views are kept apart from the holder's typed fields so unbind can still
   * remove their click listeners after the holder's fields are nulled.
   */
  private View button1ViewRef;

  private View button2ViewRef;

  private View button3ViewRef;

  public CompetitionFixtureAdapter$CompetitionFixtureListHolder_ViewBinding(
      final CompetitionFixtureAdapter.CompetitionFixtureListHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view, and the quoted description
    // names the field in that error; the AsType variant also checks that the view has the expected
    // class.
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_1, "field 'mLayoutLine1'", RelativeLayout.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextNationLeague = Utils.findRequiredViewAsType(source, R.id.text_nation_league, "field 'mTextNationLeague'", TextView.class);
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
    // The bars are stored as plain View, so no class check is made for them.
    target.mColumn1Bar = Utils.findRequiredView(source, R.id.column_1_bar, "field 'mColumn1Bar'");
    target.mColumn2Bar = Utils.findRequiredView(source, R.id.column_2_bar, "field 'mColumn2Bar'");
    target.mColumn3Bar = Utils.findRequiredView(source, R.id.column_3_bar, "field 'mColumn3Bar'");
    target.mTextColumn1 = Utils.findRequiredViewAsType(source, R.id.text_column_1, "field 'mTextColumn1'", TextView.class);
    target.mTextColumn2 = Utils.findRequiredViewAsType(source, R.id.text_column_2, "field 'mTextColumn2'", TextView.class);
    target.mTextColumn3 = Utils.findRequiredViewAsType(source, R.id.text_column_3, "field 'mTextColumn3'", TextView.class);
    // The button is looked up once and used for both the field and the click handler, so the
    // description covers both uses.
    view = Utils.findRequiredView(source, R.id.button_1, "field 'mButton1' and method 'onButton1Tapped'");
    target.mButton1 = Utils.castView(view, R.id.button_1, "field 'mButton1'", Button.class);
    button1ViewRef = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onButton1Tapped only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton1Tapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2, "field 'mButton2' and method 'onButton2Tapped'");
    target.mButton2 = Utils.castView(view, R.id.button_2, "field 'mButton2'", Button.class);
    button2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton2Tapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_3, "field 'mButton3' and method 'onButton3Tapped'");
    target.mButton3 = Utils.castView(view, R.id.button_3, "field 'mButton3'", Button.class);
    button3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButton3Tapped();
      }
    });
    target.mImageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'mImageStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompetitionFixtureAdapter.CompetitionFixtureListHolder target = this.target;
    // Copying target into a local lets the fields be cleared after this.target is set to null; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutLine1 = null;
    target.mLayoutHeader = null;
    target.mImageFlag = null;
    target.mTextNationLeague = null;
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
    target.mColumn1Bar = null;
    target.mColumn2Bar = null;
    target.mColumn3Bar = null;
    target.mTextColumn1 = null;
    target.mTextColumn2 = null;
    target.mTextColumn3 = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mImageStatus = null;

    // Detaching the listeners drops the anonymous classes' reference to the holder, which they
    // captured as target.
    button1ViewRef.setOnClickListener(null);
    button1ViewRef = null;
    button2ViewRef.setOnClickListener(null);
    button2ViewRef = null;
    button3ViewRef.setOnClickListener(null);
    button3ViewRef = null;
  }
}
