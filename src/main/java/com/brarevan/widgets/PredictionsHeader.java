/*
 * Shows a header row whose column captions depend on the selected prediction event. setup inflates
 * the layout and binds its views. It then writes the probability caption, clears the three value
 * captions and calls updateUI for the default event. setCurrentEvent stores a new event and calls
 * updateUI again. updateUI shows either the top layout alone or the other layout with two or three
 * captions chosen for mCurrentEvent, the only field it reads besides the bound views and mContext.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants;

import it.xabaras.android.logger.Logger;

public class PredictionsHeader extends RelativeLayout {

    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;

    @BindView(R.id.layout_others)
    LinearLayout mLayoutOthers;

    @BindView(R.id.text_prob)
    TextView mTxtProb;

    @BindView(R.id.text_value_1)
    TextView mTxtValue1;

    @BindView(R.id.text_value_2)
    TextView mTxtValue2;

    @BindView(R.id.text_value_3)
    TextView mTxtValue3;

    /**
     * The constructor's context, used for the caption string lookups in setup and updateUI.
     */
    private Context mContext = null;

    /**
     * The initializer runs before the constructor body calls setup, so the first updateUI sees
     * PEventTop and shows the top layout.
     */
    private Constants.PredictionEvents mCurrentEvent = Constants.PredictionEvents.PEventTop;

    /**
     * Redraws at once even for an unchanged event; a null event matches no branch and shows the
     * other layout with empty captions.
     */
    public void setCurrentEvent(Constants.PredictionEvents event) {
        mCurrentEvent = event;
        updateUI();
    }

    public PredictionsHeader(Context context) {
        super(context);
        setup(context);
    }

    public PredictionsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public PredictionsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        try {
            this.mContext = context;

            // ButterKnife.bind has to follow inflate, because it looks the six views up by id
            // among the inflated children.
            inflate(context, R.layout.view_predictions_header, this);
            ButterKnife.bind(this);

            // The caption is the predictions_prob string with a percent sign appended; updateUI
            // never touches mTxtProb, so this text stays for the view's lifetime.
            String suffix = this.mContext.getString(R.string.predictions_prob).concat("%");
            mTxtProb.setText(suffix);

            // Any text the layout gives these captions is cleared before an event picks them.
            mTxtValue1.setText("");
            mTxtValue2.setText("");
            mTxtValue3.setText("");

            updateUI();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void updateUI() {
        try {
            // Both layouts are hidden first so that exactly one ends visible, whichever branch
            // runs below.
            mLayoutOthers.setVisibility(GONE);
            mLayoutTop.setVisibility(GONE);

            if (mCurrentEvent == Constants.PredictionEvents.PEventTop) {
                mLayoutTop.setVisibility(VISIBLE);
            } else {
                // Clearing all three captions first means an unused column keeps nothing from the
                // previous event, e.g. switching from PEvent1X2 to PEventBTTS empties mTxtValue3
                // before hiding it.
                mTxtValue1.setText("");
                mTxtValue2.setText("");
                mTxtValue3.setText("");

                // Three-way events, this one and PEventDoubleChance, show all three columns.
                if (mCurrentEvent == Constants.PredictionEvents.PEvent1X2) {
                    mTxtValue1.setText(mContext.getString(R.string.label_1));
                    mTxtValue2.setText(mContext.getString(R.string.label_X));
                    mTxtValue3.setText(mContext.getString(R.string.label_2));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(VISIBLE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventBTTS) {
                    mTxtValue1.setText(mContext.getString(R.string.label_yes));
                    mTxtValue2.setText(mContext.getString(R.string.label_no));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventUO25) {
                    mTxtValue1.setText(mContext.getString(R.string.label_2_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_2_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventDoubleChance) {
                    mTxtValue1.setText(mContext.getString(R.string.label_1X));
                    mTxtValue2.setText(mContext.getString(R.string.label_12));
                    mTxtValue3.setText(mContext.getString(R.string.label_X2));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(VISIBLE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventUO15) {
                    mTxtValue1.setText(mContext.getString(R.string.label_1_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_1_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventUO35) {
                    mTxtValue1.setText(mContext.getString(R.string.label_3_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_3_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventUOHT05) {
                    mTxtValue1.setText(mContext.getString(R.string.label_0_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_0_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventUOHT15) {
                    mTxtValue1.setText(mContext.getString(R.string.label_1_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_1_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventUO2H05) {
                    mTxtValue1.setText(mContext.getString(R.string.label_0_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_0_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventUO2H15) {
                    mTxtValue1.setText(mContext.getString(R.string.label_1_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_1_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventBTTSHT) {
                    mTxtValue1.setText(mContext.getString(R.string.label_yes));
                    mTxtValue2.setText(mContext.getString(R.string.label_no));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventBTTS2H) {
                    mTxtValue1.setText(mContext.getString(R.string.label_yes));
                    mTxtValue2.setText(mContext.getString(R.string.label_no));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventTC75) {
                    mTxtValue1.setText(mContext.getString(R.string.label_7_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_7_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventTC85) {
                    mTxtValue1.setText(mContext.getString(R.string.label_8_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_8_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventTC95) {
                    mTxtValue1.setText(mContext.getString(R.string.label_9_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_9_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                } else if (mCurrentEvent == Constants.PredictionEvents.PEventTC105) {
                    mTxtValue1.setText(mContext.getString(R.string.label_10_point_5_minus));
                    mTxtValue2.setText(mContext.getString(R.string.label_10_point_5_plus));

                    mTxtValue1.setVisibility(VISIBLE);
                    mTxtValue2.setVisibility(VISIBLE);
                    mTxtValue3.setVisibility(GONE);
                }

                // Shown for every event but PEventTop, including one no branch matches. Then the
                // captions stay empty and each column keeps the visibility the previous event gave
                // it; e.g. after PEvent1X2 all three stay visible but blank.
                mLayoutOthers.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            // Failures such as views left null by a failed setup are logged. The layouts keep
            // whatever visibility was set before the failing step.
            Logger.e(this, e);
        }
    }

}
