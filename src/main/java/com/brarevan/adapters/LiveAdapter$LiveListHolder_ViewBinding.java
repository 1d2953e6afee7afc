/*
 * Looks up the fourteen views of a match row in the given source view, casts each to the type of
 * its LiveListHolder field and stores it there; unbind sets all fourteen back to null. The
 * constructor fills the fields while the binding is built. unbind may run only once: it clears
 * target, and a second call finds it null and throws.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class LiveAdapter$LiveListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null once unbind has run.
   */
  private LiveAdapter.LiveListHolder target;

  public LiveAdapter$LiveListHolder_ViewBinding(LiveAdapter.LiveListHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type,
    // naming the field in the message, so a layout lacking any of these ids fails as soon as the
    // binding is built.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLayoutEvents = Utils.findRequiredViewAsType(source, R.id.layout_events, "field 'mLayoutEvents'", LinearLayout.class);
    target.mTextHour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'mTextHour'", TextView.class);
    target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.image_team_1, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.image_team_2, "field 'mImageTeam2'", ImageView.class);
    target.mTextTeam1 = Utils.findRequiredViewAsType(source, R.id.text_team_1, "field 'mTextTeam1'", TextView.class);
    target.mTextTeam2 = Utils.findRequiredViewAsType(source, R.id.text_team_2, "field 'mTextTeam2'", TextView.class);
    target.mTextResultTeam1 = Utils.findRequiredViewAsType(source, R.id.text_result_team_1, "field 'mTextResultTeam1'", TextView.class);
    target.mTextResultTeam2 = Utils.findRequiredViewAsType(source, R.id.text_result_team_2, "field 'mTextResultTeam2'", TextView.class);
    target.mEventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.events_recycler_view, "field 'mEventsRecyclerView'", RecyclerView.class);
    target.mImgNotifNone = Utils.findRequiredViewAsType(source, R.id.notifications_none, "field 'mImgNotifNone'", ImageView.class);
    target.mImgNotifActive = Utils.findRequiredViewAsType(source, R.id.notifications_active, "field 'mImgNotifActive'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAdapter.LiveListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views, so they are no longer
    // reachable through it.
    target.mItemLayout = null;
    target.mLayoutMain = null;
    target.mLayoutEvents = null;
    target.mTextHour = null;
    target.mTextMinute = null;
    target.mImageTeam1 = null;
    target.mImageTeam2 = null;
    target.mTextTeam1 = null;
    target.mTextTeam2 = null;
    target.mTextResultTeam1 = null;
    target.mTextResultTeam2 = null;
    target.mEventsRecyclerView = null;
    target.mImgNotifNone = null;
    target.mImgNotifActive = null;
  }
}
