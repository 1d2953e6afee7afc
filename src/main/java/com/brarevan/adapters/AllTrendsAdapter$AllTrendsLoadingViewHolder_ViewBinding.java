/*
 * Binds the single loading-text view of the list's loading row from that row's root view, failing
 * when the id is missing or not a TextView. unbind clears the field and can be called only once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class AllTrendsAdapter$AllTrendsLoadingViewHolder_ViewBinding implements Unbinder {
    private AllTrendsAdapter.AllTrendsLoadingViewHolder target;

    public AllTrendsAdapter$AllTrendsLoadingViewHolder_ViewBinding(AllTrendsAdapter.AllTrendsLoadingViewHolder target, View source) {
        this.target = target;

        target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
    }

    @Override
    public void unbind() {
        AllTrendsAdapter.AllTrendsLoadingViewHolder target = this.target;
        // A repeated unbind throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextLoading = null;
    }
}
