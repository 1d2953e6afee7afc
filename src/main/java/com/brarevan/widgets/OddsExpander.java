/*
 * Builds its content by inflating view_odds_expander into itself and binding it to this object,
 * then always calls setupUI, even after a failure.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

public class OddsExpander extends Expander {

    public OddsExpander(Context context) {
        super(context);
    }

    public OddsExpander(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OddsExpander(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setup(Context context) {
        try {
            mContext = context;

            LayoutInflater mInflate = LayoutInflater.from(context);
            View mView = mInflate.inflate(R.layout.view_odds_expander, this,  true);

            ButterKnife.bind(this, mView);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Placed in the finally block so that setupUI runs even when inflating or binding
            // throws.
            setupUI();
        }
    }
}
