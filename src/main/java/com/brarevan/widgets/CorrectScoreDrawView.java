/*
 * Shows a draw percentage under a fixed title. Construction inflates the layout into this view,
 * binds both labels and blanks them. bindData then sets the title from a string resource and the
 * value from its argument, and each call overwrites the previous text.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class CorrectScoreDrawView extends RelativeLayout {

    @BindView(R.id.text_value)
    TextView mTextValue;

    @BindView(R.id.text_title)
    TextView mTextTitle;

    private Context mContext = null;

    public CorrectScoreDrawView(Context context) {
        super(context);
        setup(context);
    }

    public CorrectScoreDrawView(Context context,
                                       AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CorrectScoreDrawView(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * As in the other score views, a failure here is only logged, so the labels may stay null and
     * bindData then fails inside its own catch block.
     */
    private void setup(Context context) {
        try {
            this.mContext = context;
            View view = LayoutInflater.from(context).inflate(R.layout.view_correct_score_draw, this, true);
            ButterKnife.bind(this, view);
            resetUI();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void resetUI() {
        try {
            mTextValue.setText("");
            mTextTitle.setText("");
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The argument is read in percent units, not as a fraction. The %.0f format rounds half up, so
     * 33.4 shows 33% and 33.5 shows 34%, while 0.335 would show 0%.
     */
    public void bindData(double _percentage) {

        try {

            mTextTitle.setText(R.string.updates_draws);
            mTextValue.setText(String.format(Locale.getDefault(), "%.0f%%", _percentage));

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
