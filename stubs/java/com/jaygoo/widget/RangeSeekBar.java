// Stand-in for com.jaygoo.widget.RangeSeekBar (not served here): a bar with two thumbs over a
// range; a touch moves the nearest thumb and reports through OnRangeChangedListener. From XML it
// reads app:rsb_min, app:rsb_max, app:rsb_min_interval (floats) and app:rsb_mode (1 = single
// thumb, 2 = range) when the layout sets them.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    private final SeekBar mLeft = new SeekBar(this);
    private final SeekBar mRight = new SeekBar(this);
    private float mMin = 0f;
    private float mMax = 100f;
    private float mMinInterval = 0f;
    private boolean mSingle = false;
    private DecimalFormat mFormat = new DecimalFormat("0");
    private OnRangeChangedListener mListener;
    private SeekBar mTracking;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(3 * density);
        mRangePaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        mRangePaint.setStrokeWidth(3 * density);
        mThumbPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto";
            mMin = attrs.getAttributeFloatValue(ns, "rsb_min", mMin);
            mMax = attrs.getAttributeFloatValue(ns, "rsb_max", mMax);
            mMinInterval = attrs.getAttributeFloatValue(ns, "rsb_min_interval", mMinInterval);
            mSingle = attrs.getAttributeIntValue(ns, "rsb_mode", 2) == 1;
        }
        mLeft.value = mMin;
        mRight.value = mMax;
    }

    /**
     * This stub takes any min, max and minInterval; the library's setRange throws
     * IllegalArgumentException when max is not above min, when minInterval is negative, or when
     * minInterval is not below max minus min.
     */
    public void setRange(float min, float max, float minInterval) {
        mMin = min;
        mMax = max;
        mMinInterval = minInterval;
        setValues(mLeft.value, mRight.value, false);
    }

    public void setProgress(float value) {
        setValues(value, mRight.value, false);
    }

    public void setProgress(float leftValue, float rightValue) {
        setValues(leftValue, rightValue, false);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        mFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return mLeft;
    }

    public SeekBar getRightSeekBar() {
        return mRight;
    }

    private void setValues(float left, float right, boolean fromUser) {
        left = clamp(left);
        right = clamp(right);
        if (!mSingle && right - left < mMinInterval) {
            if (mTracking == mRight) {
                right = Math.min(mMax, left + mMinInterval);
                left = Math.min(left, right - mMinInterval);
            } else {
                left = Math.max(mMin, right - mMinInterval);
                right = Math.max(right, left + mMinInterval);
            }
        }
        mLeft.value = left;
        mRight.value = right;
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, left, right, fromUser);
        }
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(float value) {
        float span = mMax - mMin;
        float fraction = span <= 0 ? 0 : (value - mMin) / span;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0 : (x - trackStart()) / width;
        return mMin + Math.max(0f, Math.min(1f, fraction)) * (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (4 * thumbRadius() + mTextPaint.getTextSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = thumbRadius();
        float y = getHeight() - getPaddingBottom() - 1.5f * radius;
        canvas.drawLine(trackStart(), y, trackEnd(), y, mTrackPaint);
        float left = xOf(mLeft.value);
        float right = xOf(mRight.value);
        canvas.drawLine(mSingle ? trackStart() : left, y, mSingle ? left : right, y, mRangePaint);
        for (SeekBar bar : mSingle ? new SeekBar[]{mLeft} : new SeekBar[]{mLeft, mRight}) {
            float x = xOf(bar.value);
            canvas.drawCircle(x, y, radius, mThumbPaint);
            canvas.drawCircle(x, y, radius, strokeOf(mRangePaint));
            String text = bar.getIndicatorText() != null ? bar.getIndicatorText() : mFormat.format(bar.value);
            canvas.drawText(text, x, y - 1.8f * radius, mTextPaint);
        }
    }

    private static Paint strokeOf(Paint paint) {
        Paint stroke = new Paint(paint);
        stroke.setStyle(Paint.Style.STROKE);
        return stroke;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                mTracking = Math.abs(x - xOf(mLeft.value)) <= Math.abs(x - xOf(mRight.value)) ? mLeft : mRight;
                // Both thumbs at the same spot: move the one that can go the touched way.
                if (mSingle) {
                    mTracking = mLeft;
                } else if (mLeft.value == mRight.value && x > xOf(mRight.value)) {
                    mTracking = mRight;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mTracking == mLeft);
                }
                moveTracked(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTracking != null) {
                    moveTracked(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveTracked(event.getX());
                    }
                    boolean isLeft = mTracking == mLeft;
                    mTracking = null;
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTracked(float x) {
        float value = valueAt(x);
        if (mSingle) {
            setValues(value, mRight.value, true);
        } else if (mTracking == mLeft) {
            setValues(Math.min(value, mRight.value), mRight.value, true);
        } else {
            setValues(mLeft.value, Math.max(value, mLeft.value), true);
        }
    }
}
