// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served here):
// draws the slices of its PieData in their colours, starting at the top and going clockwise,
// each slice's formatted value, and the legend entries in a row under the pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Unlike MPAndroidChart, this stub has no touch handling (setTouchEnabled is only stored, so
 * slices never highlight or rotate) and never draws the description or the entry labels inside
 * slices. It always lays the legend out as one row under the pie, whatever its vertical alignment,
 * orientation or draw-inside setting.
 */
public class PieChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private PieData mData;
    private boolean mTouchEnabled = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private final float[] mExtraOffsets = new float[4];

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Radius of the centre hole in percent of the pie's radius; 0 draws a full pie. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
        invalidate();
    }

    /** Extra space around the chart in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + dp(mExtraOffsets[0]);
        float top = getPaddingTop() + dp(mExtraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]);

        float legendHeight = 0f;
        // Only entries given through Legend.setCustom are drawn. With none, the legend is skipped
        // and the pie takes the full height, whereas the library builds entries from the data
        // set's colours and labels.
        boolean drawLegend = mLegend.isEnabled() && !mLegend.getEntries().isEmpty();
        if (drawLegend) {
            legendHeight = dp(mLegend.getTextSize()) * 1.8f;
            bottom -= legendHeight;
        }

        float radius = Math.min(right - left, bottom - top) / 2f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        if (mData != null && mData.getDataSet() != null && radius > 0) {
            drawSlices(canvas, mData.getDataSet(), cx, cy, radius);
        }
        if (drawLegend) {
            drawLegend(canvas, bottom + legendHeight / 2f);
        }
    }

    private void drawSlices(Canvas canvas, PieDataSet set, float cx, float cy, float radius) {
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        if (total <= 0f) {
            return;
        }
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = dp(set.getSliceSpace()) / radius * (float) (180 / Math.PI);
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            mPaint.setColor(set.getColor(i));
            float drawn = entries.size() > 1 ? Math.max(0f, sweep - gap) : sweep;
            canvas.drawArc(mOval, angle + (sweep - drawn) / 2f, drawn, true, mPaint);
            angle += sweep;
        }
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setAlpha(255);
        }
        if (mHoleRadiusPercent > 0f) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float textRadius = mHoleRadiusPercent > 0f ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        angle = 270f;
        for (PieEntry entry : entries) {
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) {
                continue;
            }
            String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(entry.getValue())
                    : String.valueOf(entry.getValue());
            float x = cx + (float) Math.cos(middle) * textRadius;
            float y = cy + (float) Math.sin(middle) * textRadius - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(text, x, y, mPaint);
        }
    }

    private void drawLegend(Canvas canvas, float centerY) {
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(mLegend.getTextSize()) * 0.8f;
        float space = dp(8f);
        float width = 0f;
        for (LegendEntry entry : mLegend.getEntries()) {
            width += form + space / 2f + mPaint.measureText(String.valueOf(entry.label)) + space;
        }
        width -= space;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case LEFT:
                x = getPaddingLeft();
                break;
            case RIGHT:
                x = getWidth() - getPaddingRight() - width;
                break;
            default:
                x = (getWidth() - width) / 2f;
        }
        float textY = centerY - (mPaint.descent() + mPaint.ascent()) / 2f;
        for (LegendEntry entry : mLegend.getEntries()) {
            mPaint.setColor(entry.formColor);
            canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mPaint);
            x += form + space / 2f;
            mPaint.setColor(mLegend.getTextColor());
            String label = String.valueOf(entry.label);
            canvas.drawText(label, x, textY, mPaint);
            x += mPaint.measureText(label) + space;
        }
    }
}
