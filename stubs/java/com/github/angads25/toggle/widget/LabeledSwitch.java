// Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (Toggle library, not served here):
// a switch drawn as a rounded track with a knob and an ON/OFF label; a click toggles it and
// reports to the OnToggledListener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

/**
 * Colours and ON/OFF texts are fixed and the knob jumps without animation; XML attributes such as
 * app:on, app:textOn or app:colorOn are not read here, unlike the library switch, which applies
 * them.
 */
public class LabeledSwitch extends ToggleableView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    /** A click (touch or performClick) flips the state and reports it. */
    @Override
    public boolean performClick() {
        if (isEnabled()) {
            setOn(!isOn);
            if (onToggledListener != null) {
                onToggledListener.onSwitched(this, isOn);
            }
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float radius = height / 2f;
        int alpha = isEnabled() ? 255 : 110;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(isOn ? Color.rgb(0x4C, 0xAF, 0x50) : Color.rgb(0xBD, 0xBD, 0xBD));
        mPaint.setAlpha(alpha);
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(alpha);
        float knobX = isOn ? width - radius : radius;
        canvas.drawCircle(knobX, radius, radius * 0.8f, mPaint);

        mPaint.setTextSize(height * 0.4f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float textX = isOn ? (width - 2 * radius) / 2f : 2 * radius + (width - 2 * radius) / 2f;
        canvas.drawText(isOn ? "ON" : "OFF", textX, radius - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
    }
}
