/*
 * Shows one score entry as a key label, a percentage label and a coloured background whose opacity
 * follows the entry's value. Construction inflates the layout into this view, binds the fields and
 * blanks them. setData then fills them, and it can be called again to replace the contents.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.FixtureDetailProbabilityScoreEntry;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class CorrectScoreBoxView extends RelativeLayout {

    @BindView(R.id.background_view)
    CorrectScoreBoxBackgroundView mBackgroundView;

    @BindView(R.id.text_key)
    TextView mTextKey;

    @BindView(R.id.text_value)
    TextView mTextValue;

    private Context mContext = null;

    public CorrectScoreBoxView(Context context) {
        super(context);
        setup(context);
    }

    public CorrectScoreBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CorrectScoreBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Width and height both come from the same 32 dp conversion, so the box is square, and callers
     * can size it without inflating it.
     */
    public static int getBoxWidth() {
        return AppUtils.dpToPx(32);
    }

    public static int getBoxHeight() {
        return AppUtils.dpToPx(32);
    }

    /**
     * Inflating with attachToRoot true returns this view itself, so binding against it finds the
     * children of the inflated layout. Any failure is only logged and leaves the bound fields
     * null, so later calls fail inside their own catch blocks.
     */
    private void setup(Context context) {
        try {
            this.mContext = context;
            View view = LayoutInflater.from(context).inflate(R.layout.view_correct_score_box, this, true);
            ButterKnife.bind(this, view);
            resetUI();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void resetUI() {
        try {
            mBackgroundView.setBackgroundColor(Color.TRANSPARENT);
            mTextKey.setText("");
            mTextValue.setText("");
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * A null entry shows an empty key, 0.00% and a fully transparent background. Otherwise a value
     * of 5.0 reads 5.00%, using the default locale's decimal mark, and gets an alpha of 5.0 / 10 =
     * 0.5, so a value of 10 gives full opacity.
     */
    public void setData(FixtureDetailProbabilityScoreEntry _entry, int _color) {
        try {
            double entryValue = (_entry == null) ? 0.0 : _entry.getValue();
            mTextKey.setText((_entry == null) ? "" : AppUtils.getSafeString(_entry.getKey()).trim());
            mTextValue.setText(String.format(Locale.getDefault(), "%.2f%%", entryValue));
            mBackgroundView.setBackgroundColor(_color);
            mBackgroundView.setAlpha((float) (entryValue / 10.0));
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
