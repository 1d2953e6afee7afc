/*
 * Binds the eight views of one all-trends list row, looked up by id in the row's root view. Each
 * lookup is required, so a missing id or a view of the wrong class makes binding fail rather than
 * leaving a null field. unbind nulls every field and forgets the holder, so it can run only once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class AllTrendsAdapter$AllTrendsListHolder_ViewBinding implements Unbinder {
    private AllTrendsAdapter.AllTrendsListHolder target;

    /**
     * Reached from ButterKnife.bind(this, itemView) in the holder's constructor, with source being
     * the inflated row.
     */
    public AllTrendsAdapter$AllTrendsListHolder_ViewBinding(AllTrendsAdapter.AllTrendsListHolder target, View source) {
        this.target = target;

        // The field name mLayouMain is kept as declared in the holder; the string must match it
        // for error messages.
        target.mLayouMain = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mLayouMain'", RelativeLayout.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
        target.mImageTeamHome = Utils.findRequiredViewAsType(source, R.id.image_team_home, "field 'mImageTeamHome'", ImageView.class);
        target.mImageTeamAway = Utils.findRequiredViewAsType(source, R.id.image_team_away, "field 'mImageTeamAway'", ImageView.class);
        target.mTextTeamHome = Utils.findRequiredViewAsType(source, R.id.text_team_home, "field 'mTextTeamHome'", TextView.class);
        target.mTextTeamAway = Utils.findRequiredViewAsType(source, R.id.text_team_away, "field 'mTextTeamAway'", TextView.class);
        target.mLayoutMatches = Utils.findRequiredViewAsType(source, R.id.layout_matches, "field 'mLayoutMatches'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AllTrendsAdapter.AllTrendsListHolder target = this.target;
        // A second unbind throws because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same eight fields the constructor set, in the same order.
        target.mLayouMain = null;
        target.mTextTitle = null;
        target.mImageFlag = null;
        target.mImageTeamHome = null;
        target.mImageTeamAway = null;
        target.mTextTeamHome = null;
        target.mTextTeamAway = null;
        target.mLayoutMatches = null;
    }
}
