/*
 * Binds ProfileUserStatRow's five child views by id and clears them again on unbind. The
 * constructor looks up each view in the source hierarchy and assigns it straight to the row's
 * package-private fields. unbind nulls those fields and the stored target.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class ProfileUserStatRow_ViewBinding implements Unbinder {
    private ProfileUserStatRow target;

    public ProfileUserStatRow_ViewBinding(ProfileUserStatRow target) {
        // The row itself serves as the view tree to search.
        this(target, target);
    }

    public ProfileUserStatRow_ViewBinding(ProfileUserStatRow target, View source) {
        this.target = target;

        target.mViewTop = Utils.findRequiredView(source, R.id.view_top, "field 'mViewTop'");
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_row_title, "field 'mTextTitle'", TextView.class);
        target.mTextBets = Utils.findRequiredViewAsType(source, R.id.text_row_bets, "field 'mTextBets'", TextView.class);
        target.mTextPercentage = Utils.findRequiredViewAsType(source, R.id.text_row_percentage, "field 'mTextPercentage'", TextView.class);
        target.mTextAverage = Utils.findRequiredViewAsType(source, R.id.text_row_average, "field 'mTextAverage'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileUserStatRow target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTop = null;
        target.mTextTitle = null;
        target.mTextBets = null;
        target.mTextPercentage = null;
        target.mTextAverage = null;
    }
}
