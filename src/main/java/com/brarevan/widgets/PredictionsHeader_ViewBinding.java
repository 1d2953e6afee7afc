/*
 * Assigns the six view fields that setup and updateUI use from the header's inflated children by
 * id, and sets them back to null on unbind.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class PredictionsHeader_ViewBinding implements Unbinder {

    private PredictionsHeader target;

    public PredictionsHeader_ViewBinding(PredictionsHeader target) {
        // The header itself is the source view because its layout was inflated into it.
        this(target, target);
    }

    public PredictionsHeader_ViewBinding(PredictionsHeader target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing or its view has the wrong type. That skips the
        // assignments after it, and setup catches and logs the exception.
        target.mLayoutOthers = Utils.findRequiredViewAsType(source, R.id.layout_others, "field 'mLayoutOthers'", LinearLayout.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
        target.mTxtProb = Utils.findRequiredViewAsType(source, R.id.text_prob, "field 'mTxtProb'", TextView.class);
        target.mTxtValue1 = Utils.findRequiredViewAsType(source, R.id.text_value_1, "field 'mTxtValue1'", TextView.class);
        target.mTxtValue2 = Utils.findRequiredViewAsType(source, R.id.text_value_2, "field 'mTxtValue2'", TextView.class);
        target.mTxtValue3 = Utils.findRequiredViewAsType(source, R.id.text_value_3, "field 'mTxtValue3'", TextView.class);
    }

    @Override
    public void unbind() {
        PredictionsHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a second unbind throw instead of clearing them
        // again.
        this.target = null;

        target.mLayoutOthers = null;
        target.mLayoutTop = null;
        target.mTxtProb = null;
        // After unbind, updateUI would meet these null views and only log the exception.
        target.mTxtValue1 = null;
        target.mTxtValue2 = null;
        target.mTxtValue3 = null;
    }

}
