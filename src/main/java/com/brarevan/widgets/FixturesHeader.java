/*
 * A header view that inflates its own layout, shows one of four filter panels for the current
 * fixture filter, and offers a star toggle whose state is reported to a listener. Every
 * constructor runs setup, which inflates and binds the views, hides the star and shows the
 * FILTER_1X2 panel by default. setSelectedFilter later swaps the visible panel. The star stays
 * hidden and unclickable until setStarButtonVisibility(View.VISIBLE) is called. Each tap then
 * flips its selected state and passes the new value to the listener, if one is set. Failures are
 * logged rather than thrown.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.R;
import com.brarevan.config.Constants;

import it.xabaras.android.logger.Logger;

public class FixturesHeader extends RelativeLayout
{

    /**
     * These four panels are mutually exclusive: updateFilterUI makes at most one visible and the
     * rest INVISIBLE, so they keep their layout space.
     */
    @BindView(R.id.layout_1X2)
    RelativeLayout mLayout1X2;
    @BindView(R.id.layout_double)
    RelativeLayout mLayoutDouble;
    @BindView(R.id.layout_gg_gn)
    RelativeLayout mLayoutGGNG;
    @BindView(R.id.layout_under_over_2_5)
    RelativeLayout mLayoutUnderOver25;

    @BindView(R.id.button_star)
    ImageButton mButtonStar;

    /**
     * Defaults to FILTER_1X2, so the first updateFilterUI call in setup shows the 1X2 panel.
     */
    private Constants.FixtureFilter currentFilter = Constants.FixtureFilter.FILTER_1X2;
    private Context mContext;
    private FixturesHeaderListener mListener;

    /**
     * All three constructors behave the same: they clear the fields and defer to setup, which
     * assigns mContext and binds the views.
     */
    public FixturesHeader(Context context)
    {
        super(context);
        mContext = null;
        mListener = null;
        setup(context);
    }

    public FixturesHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = null;
        mListener = null;
        setup(context);
    }

    public FixturesHeader(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = null;
        mListener = null;
        setup(context);
    }


    /**
     * Stores the filter and refreshes the panels at once. A filter that matches none of the four
     * branches leaves the previous panel visible.
     */
    public void setSelectedFilter(Constants.FixtureFilter filter) {
        this.currentFilter = filter;
        updateFilterUI();
    }


    public FixturesHeaderListener getListener()
    {
        return mListener;
    }

    public void setListener(FixturesHeaderListener mListener)
    {
        this.mListener = mListener;
    }

    /**
     * Inflation attaches the layout to this view, and binding must finish before the star and
     * panels are touched. Any exception is logged, leaving the view partially set up.
     */
    private void setup(Context context)
    {
        try
        {
            mContext = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.view_fixtures_header, this, true);
            ButterKnife.bind(this, v);

            // Starts the star unselected and hidden, so a favorite filter is never shown as on
            // before a caller asks for it.
            mButtonStar.setSelected(false);
            showStarButton(false);

            updateFilterUI();
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Hiding also disables clicking, so an INVISIBLE star cannot be tapped.
     */
    private void showStarButton(boolean show)
    {
        try
        {
            if(!show)
            {
                mButtonStar.setVisibility(INVISIBLE);
                mButtonStar.setClickable(false);
            } else
            {
                mButtonStar.setVisibility(VISIBLE);
                mButtonStar.setClickable(true);
            }
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Example: FILTER_DOUBLE makes mLayoutDouble VISIBLE and the other three INVISIBLE.
     */
    private void updateFilterUI() {
        try {
            if(currentFilter == Constants.FixtureFilter.FILTER_1X2) {
                mLayout1X2.setVisibility(VISIBLE);
                mLayoutDouble.setVisibility(INVISIBLE);
                mLayoutGGNG.setVisibility(INVISIBLE);
                mLayoutUnderOver25.setVisibility(INVISIBLE);
            } else if(currentFilter == Constants.FixtureFilter.FILTER_GG_NG) {
                mLayout1X2.setVisibility(INVISIBLE);
                mLayoutDouble.setVisibility(INVISIBLE);
                mLayoutGGNG.setVisibility(VISIBLE);
                mLayoutUnderOver25.setVisibility(INVISIBLE);
            } else if(currentFilter == Constants.FixtureFilter.FILTER_DOUBLE) {
                mLayout1X2.setVisibility(INVISIBLE);
                mLayoutDouble.setVisibility(VISIBLE);
                mLayoutGGNG.setVisibility(INVISIBLE);
                mLayoutUnderOver25.setVisibility(INVISIBLE);
            } else if(currentFilter == Constants.FixtureFilter.FILTER_UNDER_OVER_2_5) {
                mLayout1X2.setVisibility(INVISIBLE);
                mLayoutDouble.setVisibility(INVISIBLE);
                mLayoutGGNG.setVisibility(INVISIBLE);
                mLayoutUnderOver25.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Only View.VISIBLE shows the star; GONE, INVISIBLE or any other value hides it.
     */
    public void setStarButtonVisibility(int visibility)
    {
        try
        {
            if(visibility == View.VISIBLE)
            {
                showStarButton(true);
            } else
            {
                showStarButton(false);
            }
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_star)
    protected void buttonStarClicked()
    {
        try
        {
            // The selected state is the favorite flag. Toggling first means the listener receives
            // the new value, so two taps report true and then false.
            mButtonStar.setSelected(!mButtonStar.isSelected());

            if(mListener != null)
            {
                mListener.onFixturesHeaderFavoriteChanged(mButtonStar.isSelected());
            }
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Callback for the star toggle; it is the header's only outgoing event.
     */
    public interface FixturesHeaderListener
    {
        void onFixturesHeaderFavoriteChanged(boolean isFavoriteEnabled);
    }

}
