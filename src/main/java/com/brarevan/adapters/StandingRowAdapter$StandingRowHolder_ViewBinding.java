/*
 * Finds each view of one standing row by resource id inside the given source view and stores it in
 * the matching field of a StandingRowAdapter.StandingRowHolder, then nulls those fields again on
 * unbind. The constructor does every lookup at once, so all holder fields are filled before it
 * returns. The two list fields are built from five and eight ids in fixed order, so list index i
 * corresponds to the id numbered i+1. A binding can be cleared only once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StandingRowAdapter$StandingRowHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled; unbind sets this to null, which marks the binding as cleared.
     */
    private StandingRowAdapter.StandingRowHolder target;

    @UiThread
    public StandingRowAdapter$StandingRowHolder_ViewBinding(
            StandingRowAdapter.StandingRowHolder target,
            View source
    ) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent from source,
        // using the description string to name the field; the typed variants also fail when the
        // view has a different class.
        target.mLayoutRow = Utils.findRequiredViewAsType(
                source,
                R.id.layout_row,
                "field 'mLayoutRow'",
                LinearLayout.class
        );

        // Bound as a plain View, so no class check applies to the result stripe.
        target.mResultView = Utils.findRequiredView(
                source,
                R.id.result_color,
                "field 'mResultView'"
        );

        target.mTextPosition = Utils.findRequiredViewAsType(
                source,
                R.id.position,
                "field 'mTextPosition'",
                TextView.class
        );

        target.mImageTeam = Utils.findRequiredViewAsType(
                source,
                R.id.image_team,
                "field 'mImageTeam'",
                ImageView.class
        );

        target.mTextTeamName = Utils.findRequiredViewAsType(
                source,
                R.id.text_team,
                "field 'mTextTeamName'",
                TextView.class
        );

        target.mFormContainer = Utils.findRequiredViewAsType(
                source,
                R.id.form_container,
                "field 'mFormContainer'",
                LinearLayout.class
        );

        target.mTextFormEmpty = Utils.findRequiredViewAsType(
                source,
                R.id.form_empty,
                "field 'mTextFormEmpty'",
                TextView.class
        );

        // listFilteringNull drops null entries, but required lookups never return null, so this
        // list holds all five badges in id order.
        target.mFormBadges = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.form_match_1, "field 'mFormBadges'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.form_match_2, "field 'mFormBadges'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.form_match_3, "field 'mFormBadges'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.form_match_4, "field 'mFormBadges'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.form_match_5, "field 'mFormBadges'", TextView.class)
        );

        // Same pattern with eight ids; StandingRowHolder.bindView reads these by index 0 to 7.
        target.mTextColumns = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.detail_column_1, "field 'mTextColumns'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.detail_column_2, "field 'mTextColumns'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.detail_column_3, "field 'mTextColumns'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.detail_column_4, "field 'mTextColumns'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.detail_column_5, "field 'mTextColumns'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.detail_column_6, "field 'mTextColumns'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.detail_column_7, "field 'mTextColumns'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.detail_column_8, "field 'mTextColumns'", TextView.class)
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        StandingRowAdapter.StandingRowHolder target = this.target;

        // A second unbind on the same binding ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // After this, any holder method that touches these fields throws NullPointerException
        // until the holder is bound again.
        target.mLayoutRow = null;
        target.mResultView = null;
        target.mTextPosition = null;
        target.mImageTeam = null;
        target.mTextTeamName = null;
        target.mFormContainer = null;
        target.mTextFormEmpty = null;
        target.mFormBadges = null;
        target.mTextColumns = null;
    }
}
