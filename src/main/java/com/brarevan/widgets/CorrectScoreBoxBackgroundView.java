package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain background layer of a CorrectScoreBoxView. It draws only its background; the box sets the
 * colour with setBackgroundColor and the strength with setAlpha.
 */
public class CorrectScoreBoxBackgroundView extends View {

    public CorrectScoreBoxBackgroundView(Context context) {
        super(context);
    }

    public CorrectScoreBoxBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CorrectScoreBoxBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
