/*
 * Variant of Expander that inflates view_light_blue_expander instead of the parent's layout. It
 * reuses Expander's constructors, its inherited mContext field and its setupUI step.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

public class LightBlueExpander extends Expander
{

    public LightBlueExpander(Context context)
    {
        super(context);
    }

    public LightBlueExpander(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LightBlueExpander(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * setupUI is called in finally, so it runs even when inflation or binding throws, and any
     * exception from the inflation or binding is only logged.
     */
    @Override
    protected void setup(Context context) {
        try {
            mContext = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.view_light_blue_expander, this, true);
            ButterKnife.bind(this, v);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setupUI();
        }
    }


}
