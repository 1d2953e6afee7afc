/*
 * A small result badge that inflates its own layout and shows either a success or a lost state, or
 * nothing after a reset. Every constructor runs setup, which inflates and binds the background
 * layout and icon, then clears both. setSuccess chooses the background drawable and icon together,
 * and reset returns the view to blank.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

public class LastTenResultView extends RelativeLayout
{

    @BindView(R.id.layout_background)
    RelativeLayout mLayoutBackground;

    @BindView(R.id.image_view)
    ImageView mImageView;

    private Context mContext;


    public LastTenResultView(Context context)
    {
        super(context);
        this.mContext = null;
        setup(context);
    }

    public LastTenResultView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = null;
        setup(context);
    }

    public LastTenResultView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.mContext = null;
        setup(context);
    }

    /**
     * resetUI runs in finally, so it is attempted even when inflation or binding throws; resetUI's
     * own catch logs any error from the views not being bound.
     */
    protected void setup(Context context) {
        try {
            this.mContext = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.view_last_ten_result, this, true);
            ButterKnife.bind(this, v);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            resetUI();
        }
    }

    private void resetUI()
    {
        try
        {

            // Both the background drawable and the colour are cleared (the colour to fully
            // transparent), so no success or lost styling survives a reset.
            mLayoutBackground.setBackground(null);
            mLayoutBackground.setBackgroundColor(0x00000000);
            mImageView.setImageDrawable(null);
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    public void reset()
    {
        resetUI();
    }

    /**
     * Background and icon always change as a pair: true gives the success background and check
     * icon, and false gives the lost background and clear icon.
     */
    public void setSuccess(boolean success) {
        try {
            if(success)
            {
                mLayoutBackground.setBackgroundResource(R.drawable.background_lat_10_success);
                mImageView.setImageResource(R.drawable.baseline_check_24);
            } else
            {
                mLayoutBackground.setBackgroundResource(R.drawable.background_lat_10_lost);
                mImageView.setImageResource(R.drawable.ic_clear_white_24dp);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


}
