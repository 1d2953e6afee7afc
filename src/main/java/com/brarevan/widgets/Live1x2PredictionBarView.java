/*
 * Draws a horizontal bar split into three colored segments (home, draw, away) whose widths are
 * proportional to their values. setValues sanitizes the three values and schedules a redraw.
 * onDraw clips to a rounded rectangle and fills the segments left to right through drawSegment.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

public class Live1x2PredictionBarView extends View {
    public static final int COLOR_HOME = Color.parseColor("#00BCD4");
    public static final int COLOR_DRAW = Color.parseColor("#FE2559");
    public static final int COLOR_AWAY = Color.parseColor("#FFA000");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The three values are relative weights. They need not sum to 1, because onDraw divides each
     * by their total.
     */
    private double home = 0.0;
    private double draw = 0.0;
    private double away = 0.0;

    public Live1x2PredictionBarView(Context context) {
        super(context);
    }

    public Live1x2PredictionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Live1x2PredictionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Negative, NaN or infinite inputs become 0 before storing, so the total in onDraw is never
     * negative or NaN.
     */
    public void setValues(double home, double draw, double away) {
        this.home = sanitize(home);
        this.draw = sanitize(draw);
        this.away = sanitize(away);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            float width = getWidth();
            float height = getHeight();

            if (width <= 0f || height <= 0f) {
                return;
            }

            double total = home + draw + away;

            // If all three values are 0, nothing is drawn, which also avoids dividing by zero.
            if (total <= 0) {
                return;
            }

            RectF barRect = new RectF(0f, 0f, width, height);
            Path clipPath = new Path();
            // The clip rounds the bar's outer corners, so the segments themselves can be drawn as
            // plain rectangles.
            float radius = AppUtils.dpToPx(10);
            clipPath.addRoundRect(barRect, radius, radius, Path.Direction.CW);

            int save = canvas.save();
            canvas.clipPath(clipPath);

            // For example, width 300 with values 2, 1, 1 gives a total of 4, homeWidth 150,
            // drawWidth 75 and awayStart 225. Away always runs to the full width, so rounding
            // never leaves a gap at the right end.
            float homeWidth = (float) (width * home / total);
            float drawWidth = (float) (width * draw / total);
            float awayStart = homeWidth + drawWidth;

            drawSegment(canvas, 0f, homeWidth, height, COLOR_HOME);
            drawSegment(canvas, homeWidth, awayStart, height, COLOR_DRAW);
            drawSegment(canvas, awayStart, width, height, COLOR_AWAY);

            // Restoring drops the clip so later drawing on this canvas is unaffected.
            canvas.restoreToCount(save);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void drawSegment(Canvas canvas, float startX, float endX, float height, int color) {
        // Segments of zero or negative width, such as a 0 value, are skipped.
        if (endX <= startX) {
            return;
        }

        try {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(startX, 0f, endX, height, paint);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private double sanitize(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value < 0.0) {
            return 0.0;
        }

        return value;
    }
}
