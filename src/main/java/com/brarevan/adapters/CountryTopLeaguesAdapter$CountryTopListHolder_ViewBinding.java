/*
 * Looks up the ten views of a country row when it is constructed and stores them in the matching
 * fields of a CountryTopListHolder, so the holder's bind and reset code can use them directly.
 * unbind nulls the same fields and the stored target. Every lookup is a required one: a missing id
 * or a view of the wrong type stops construction with an error that names the quoted field.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CountryTopLeaguesAdapter$CountryTopListHolder_ViewBinding implements Unbinder {
  private CountryTopLeaguesAdapter.CountryTopListHolder target;

  public CountryTopLeaguesAdapter$CountryTopListHolder_ViewBinding(
      CountryTopLeaguesAdapter.CountryTopListHolder target, View source) {
    this.target = target;

    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_league_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_league_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLeaguesRecyclerView = Utils.findRequiredViewAsType(source, R.id.leagues_recycler_view, "field 'mLeaguesRecyclerView'", RecyclerView.class);
    // The spacer field is declared as a plain View, so the untyped lookup is used and no cast is
    // checked.
    target.mViewSpacer = Utils.findRequiredView(source, R.id.view_spacer, "field 'mViewSpacer'");
    target.mButtonStar = Utils.findRequiredViewAsType(source, R.id.button_star, "field 'mButtonStar'", ImageButton.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mImageArrowDown = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'mImageArrowDown'", ImageView.class);
    target.mImageArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'mImageArrowLeft'", ImageView.class);
    target.mImageArrowSelect = Utils.findRequiredViewAsType(source, R.id.image_arrow_select, "field 'mImageArrowSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryTopLeaguesAdapter.CountryTopListHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails at the check above
    // instead of silently running again. After this the holder no longer references any view of
    // the detached row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;
    target.mLayoutContent = null;
    target.mLeaguesRecyclerView = null;
    target.mViewSpacer = null;
    target.mButtonStar = null;
    target.mImageFlag = null;
    target.mTextName = null;
    target.mImageArrowDown = null;
    target.mImageArrowLeft = null;
    target.mImageArrowSelect = null;
  }
}
