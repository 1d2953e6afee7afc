/*
 * Draws a live line chart of home, draw and away percentages (0 to 100) against match minute, and
 * shows a tooltip for the point nearest a touch. setPredictions filters and sorts the data, then
 * skips the redraw when a content signature is unchanged; onDraw derives the plot area and x
 * range, then paints grid, half-time marker, the three series, the selection and the minute
 * labels. A touch inside the plot selects the nearest prediction and puts a tooltip in a full-size
 * overlay added to the root view; that overlay then routes every touch back through the chart
 * until a touch outside the plot removes it. The plot insets are repeated in onDraw and
 * handleLocalChartTouch, so hit-testing matches drawing only while both use the same values.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarevan.R;
import com.brarevan.models.FixtureLivePrediction;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Live1x2PredictionChartView extends View {

    /**
     * Series colours, shared by the line paints, the selection dots and nothing else; the tooltip
     * text stays white.
     */
    private static final int COLOR_HOME = Color.parseColor("#00BCD4");
    private static final int COLOR_DRAW = Color.parseColor("#FE2559");
    private static final int COLOR_AWAY = Color.parseColor("#FFA000");

    /**
     * Holds only valid, non-null predictions, sorted by ascending chart minute; drawing,
     * hit-testing and the x-axis labels all rely on that order and on the last entry being the
     * latest minute.
     */
    private final List<FixtureLivePrediction> predictions = new ArrayList<>();

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint homePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint awayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint halfTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DecimalFormat percentFormatter = new DecimalFormat("0.#");

    /**
     * Hash of the last accepted data set; 0 means nothing accepted yet, so the first non-matching
     * set always triggers a redraw.
     */
    private int lastSignature = 0;

    /**
     * The overlay is created lazily on the first tooltip and removed entirely on dismiss, so a
     * non-null value means it is currently attached to the root view.
     */
    private FrameLayout tooltipOverlay = null;
    private View tooltipView = null;
    /**
     * The prediction whose vertical marker and dots are drawn; it can be set even when no overlay
     * could be created, in which case the selection is drawn without a tooltip.
     */
    private FixtureLivePrediction selectedPrediction = null;
    private String homeTeamName = "";
    private String awayTeamName = "";
    private boolean halfTimeFinished = false;

    public Live1x2PredictionChartView(Context context) {
        super(context);
        init();
    }

    public Live1x2PredictionChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Live1x2PredictionChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setColor(Color.parseColor("#D9D9D9"));
        // setColor replaces the alpha too, so the alpha must be applied after it to make the grid
        // lines translucent.
        gridPaint.setAlpha(140);

        axisTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        axisTextPaint.setTextSize(AppUtils.dpToPx(9));
        axisTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        setupLinePaint(homePaint, COLOR_HOME);
        setupLinePaint(drawPaint, COLOR_DRAW);
        setupLinePaint(awayPaint, COLOR_AWAY);

        halfTimePaint.setStyle(Paint.Style.STROKE);
        halfTimePaint.setStrokeWidth(1f);
        halfTimePaint.setColor(Color.parseColor("#808080"));

        selectionLinePaint.setStyle(Paint.Style.STROKE);
        selectionLinePaint.setStrokeWidth(AppUtils.dpToPx(1));
        selectionLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        selectionLinePaint.setAlpha(180);
        // Same ordering rule as the grid paint: alpha after colour; the dash pattern gives
        // equal-length dashes and gaps.
        selectionLinePaint.setPathEffect(new DashPathEffect(new float[]{AppUtils.dpToPx(5), AppUtils.dpToPx(5)}, 0));

        selectionPointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shared stroke setup for the three series; round caps and joins keep sharp minute-to-minute
     * jumps from showing spikes.
     */
    private void setupLinePaint(Paint paint, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AppUtils.dpToPx(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
    }

    /**
     * Replaces the data set; null input or a list of only invalid entries leaves the chart empty,
     * which onDraw and onTouchEvent treat as nothing to draw or touch.
     */
    public void setPredictions(List<FixtureLivePrediction> fixtureLivePredictions) {
        try {
            predictions.clear();

            if (fixtureLivePredictions != null) {
                for (FixtureLivePrediction prediction : fixtureLivePredictions) {
                    if (prediction != null && prediction.isValid()) {
                        predictions.add(prediction);
                    }
                }
            }

            // Collections.sort is stable, so predictions with the same chart minute keep their
            // input order.
            Collections.sort(predictions, new Comparator<FixtureLivePrediction>() {
                @Override
                public int compare(FixtureLivePrediction first, FixtureLivePrediction second) {
                    return first.getChartMinute() - second.getChartMinute();
                }
            });

            // The signature is taken after sorting, so the same predictions delivered in a
            // different order count as unchanged and keep the current tooltip open.
            int signature = computeSignature(predictions);
            if (signature == lastSignature) {
                return;
            }

            lastSignature = signature;
            // A real data change closes the tooltip and clears the selection, because the selected
            // point may no longer exist or sit elsewhere.
            dismissTooltip();
            postInvalidateOnAnimation();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Names are read only when a tooltip is built, so no redraw is posted here; an open tooltip
     * keeps the old names until it is rebuilt.
     */
    public void setTeamNames(String homeTeamName, String awayTeamName) {
        try {
            this.homeTeamName = homeTeamName == null ? "" : homeTeamName;
            this.awayTeamName = awayTeamName == null ? "" : awayTeamName;
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * When true, the half-time marker appears even before any second-half prediction arrives.
     */
    public void setHalfTimeFinished(boolean halfTimeFinished) {
        try {
            if (this.halfTimeFinished == halfTimeFinished) {
                return;
            }

            this.halfTimeFinished = halfTimeFinished;
            postInvalidateOnAnimation();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Clearing lastSignature means any following setPredictions call with data is treated as new;
     * an empty list hashes to 31 * 17 + 0 = 527, not 0, so even that counts as a change.
     */
    public void reset() {
        try {
            predictions.clear();
            lastSignature = 0;
            halfTimeFinished = false;
            dismissTooltip();
            postInvalidateOnAnimation();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            if (predictions.isEmpty()) {
                return;
            }

            // Left inset leaves room for the right-aligned percent labels, bottom inset for the
            // minute labels below the plot.
            float left = AppUtils.dpToPx(34);
            float right = getWidth() - AppUtils.dpToPx(8);
            float top = AppUtils.dpToPx(10);
            float bottom = getHeight() - AppUtils.dpToPx(18);

            // A view too small to hold the insets draws nothing rather than an inverted plot.
            if (right <= left || bottom <= top) {
                return;
            }

            // Both values are derived once per frame so the lines, marker, selection and labels
            // share the same x scale.
            int maxX = getMaxChartMinute();
            int halfTimeMarkerMinute = getHalfTimeMarkerMinute();
            // Layer order matters: grid under everything, then the marker, then home, draw and
            // away so the away line sits on top, then the selection, then the labels.
            drawGrid(canvas, left, right, top, bottom);
            drawHalfTime(canvas, left, right, top, bottom, maxX, halfTimeMarkerMinute);
            drawLine(canvas, left, right, top, bottom, maxX, homePaint, Series.HOME);
            drawLine(canvas, left, right, top, bottom, maxX, drawPaint, Series.DRAW);
            drawLine(canvas, left, right, top, bottom, maxX, awayPaint, Series.AWAY);
            drawSelection(canvas, left, right, top, bottom, maxX);
            drawXAxisLabels(canvas, left, right, bottom, maxX, halfTimeMarkerMinute);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Returning false on an empty chart lets the parent handle the gesture; once data
            // exists the view consumes all touch streams.
            if (event == null || predictions.isEmpty()) {
                return false;
            }

            int action = event.getActionMasked();
            // Cancel is consumed without dismissing, so a parent intercepting a scroll leaves the
            // current tooltip in place.
            if (action == MotionEvent.ACTION_CANCEL) {
                return true;
            }

            if (action == MotionEvent.ACTION_DOWN
                    || action == MotionEvent.ACTION_MOVE
                    || action == MotionEvent.ACTION_UP) {
                handleLocalChartTouch(event.getX(), event.getY());
                return true;
            }

            return true;
        } catch (Exception e) {
            Logger.e(this, e);
            return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The overlay lives in the root view, not in this view, so it must be removed explicitly
        // or it would outlive the chart.
        dismissTooltip();
        super.onDetachedFromWindow();
    }

    private void drawGrid(Canvas canvas, float left, float right, float top, float bottom) {
        // Fixed percent ticks; with top 10 and bottom 210 they fall at y 210, 160, 110, 60 and 10.
        int[] values = new int[]{0, 25, 50, 75, 100};
        axisTextPaint.setTextAlign(Paint.Align.RIGHT);

        for (int value : values) {
            float y = yForValue(value, top, bottom);
            canvas.drawLine(left, y, right, y, gridPaint);
            // The small downward offset roughly centres each label's baseline on its grid line.
            canvas.drawText(String.format(Locale.getDefault(), "%d%%", value), left - AppUtils.dpToPx(4), y + AppUtils.dpToPx(3), axisTextPaint);
        }
    }

    /**
     * A negative minute is the sentinel from getHalfTimeMarkerMinute meaning no marker yet.
     */
    private void drawHalfTime(Canvas canvas, float left, float right, float top, float bottom, int maxX, int halfTimeMarkerMinute) {
        if (halfTimeMarkerMinute < 0) {
            return;
        }

        float x = xForMinute(halfTimeMarkerMinute, maxX, left, right);
        canvas.drawLine(x, top, x, bottom, halfTimePaint);
    }

    private void drawSelection(Canvas canvas, float left, float right, float top, float bottom, int maxX) {
        // The membership check skips a selection that is not found in the current list, for
        // example one left over after the list was rebuilt.
        if (selectedPrediction == null || !predictions.contains(selectedPrediction)) {
            return;
        }

        int minute = selectedPrediction.getChartMinute();
        // Minutes outside 0..maxX are skipped here, in drawLine and in hit-testing alike, so a
        // selection never lands where no point is drawn.
        if (minute < 0 || minute > maxX) {
            return;
        }

        float x = xForMinute(minute, maxX, left, right);
        canvas.drawLine(x, top, x, bottom, selectionLinePaint);
        drawSelectionPoint(canvas, x, yForValue(selectedPrediction.getHome(), top, bottom), COLOR_HOME);
        drawSelectionPoint(canvas, x, yForValue(selectedPrediction.getDraw(), top, bottom), COLOR_DRAW);
        drawSelectionPoint(canvas, x, yForValue(selectedPrediction.getAway(), top, bottom), COLOR_AWAY);
    }

    private void drawSelectionPoint(Canvas canvas, float x, float y, int color) {
        selectionPointPaint.setColor(color);
        canvas.drawCircle(x, y, AppUtils.dpToPx(5), selectionPointPaint);
    }

    /**
     * Builds one connected path over the sorted predictions, then draws a dot on each point so
     * single isolated samples stay visible.
     */
    private void drawLine(Canvas canvas, float left, float right, float top, float bottom, int maxX, Paint paint, Series series) {
        if (predictions.isEmpty()) {
            return;
        }

        Path path = new Path();
        boolean hasPoint = false;

        for (FixtureLivePrediction prediction : predictions) {
            int minute = prediction.getChartMinute();
            if (minute < 0 || minute > maxX) {
                continue;
            }

            float x = xForMinute(minute, maxX, left, right);
            float y = yForValue(valueForSeries(prediction, series), top, bottom);

            // The first in-range point starts the path; each later one extends it, which relies on
            // the list being sorted by minute.
            if (!hasPoint) {
                path.moveTo(x, y);
                hasPoint = true;
            } else {
                path.lineTo(x, y);
            }
        }

        // With only one point the path is a bare moveTo and draws nothing, so the dot pass below
        // carries the whole series.
        if (hasPoint) {
            canvas.drawPath(path, paint);
        }

        Paint pointPaint = new Paint(paint);
        pointPaint.setStyle(Paint.Style.FILL);
        // A lone prediction gets a larger dot (4 instead of 2) because it has no line to show it.
        float pointRadius = AppUtils.dpToPx(predictions.size() == 1 ? 4 : 2);

        for (FixtureLivePrediction prediction : predictions) {
            int minute = prediction.getChartMinute();
            if (minute < 0 || minute > maxX) {
                continue;
            }

            canvas.drawCircle(
                    xForMinute(minute, maxX, left, right),
                    yForValue(valueForSeries(prediction, series), top, bottom),
                    pointRadius,
                    pointPaint
            );
        }
    }

    /**
     * Labels are keyed by minute in a LinkedHashMap, so a later label at the same minute
     * overwrites an earlier one; if half-time equals maxX, the maxX label replaces HT.
     */
    private void drawXAxisLabels(Canvas canvas, float left, float right, float bottom, int maxX, int halfTimeMarkerMinute) {
        axisTextPaint.setTextAlign(Paint.Align.CENTER);

        Map<Integer, String> labels = new LinkedHashMap<>();
        FixtureLivePrediction lastPrediction = predictions.get(predictions.size() - 1);
        boolean hasHalfTime = halfTimeMarkerMinute >= 0;

        int lastMinute = lastPrediction.getChartMinute();
        // The latest minute is labelled only when it is not already the axis end and not within
        // two minutes of HT; with predictions up to 60, HT at 45 and max 90 the labels read 60',
        // HT and 90'.
        if (lastMinute != maxX && !overlapsHalfTimeLabel(lastMinute, halfTimeMarkerMinute)) {
            labels.put(lastMinute, lastPrediction.getDisplayMinuteLabel() + "'");
        }
        if (hasHalfTime) {
            labels.put(halfTimeMarkerMinute, "HT");
        }
        // The axis end is always labelled, and the predictions list is non-empty here because
        // onDraw returned earlier otherwise.
        labels.put(maxX, String.format(Locale.getDefault(), "%d'", maxX));

        for (Map.Entry<Integer, String> entry : labels.entrySet()) {
            float x = xForMinute(entry.getKey(), maxX, left, right);
            canvas.drawText(entry.getValue(), x, bottom + AppUtils.dpToPx(14), axisTextPaint);
        }
    }

    /**
     * Two minutes either side of half-time counts as overlapping; with HT at 46, a last minute of
     * 47 gives |1| <= 2 and is hidden.
     */
    private boolean overlapsHalfTimeLabel(int minute, int halfTimeMarkerMinute) {
        return halfTimeMarkerMinute >= 0 && Math.abs(minute - halfTimeMarkerMinute) <= 2;
    }

    /**
     * The x range is at least a full 90 minutes, so early-match data only fills the left part;
     * stoppage time extends it, for example a latest minute of 97 gives 97.
     */
    private int getMaxChartMinute() {
        int maxX = 0;

        for (FixtureLivePrediction prediction : predictions) {
            maxX = Math.max(maxX, prediction.getChartMinute());
        }

        return Math.max(maxX, 90);
    }

    /**
     * Half-time is placed at the latest first-half minute, counting first-half stoppage, but only
     * once the second half has data or halfTimeFinished is set; otherwise it returns -1.
     */
    private int getHalfTimeMarkerMinute() {
        boolean hasSecondHalfPrediction = false;
        int maxFirstHalfMinute = -1;

        for (FixtureLivePrediction prediction : predictions) {
            int minute = prediction.getChartMinute();

            // A minute above 45 with a "45+" label counts as first half, so stoppage-time samples
            // push the marker right instead of marking a second half.
            if (isFirstHalfPrediction(prediction)) {
                maxFirstHalfMinute = Math.max(maxFirstHalfMinute, minute);
            } else if (minute > 45) {
                hasSecondHalfPrediction = true;
            }
        }

        if (!halfTimeFinished && !hasSecondHalfPrediction) {
            return -1;
        }

        // Example: samples at 30, 47 labelled "45+2" and 60 give a first-half maximum of 47 and a
        // marker at 47; with only second-half samples the marker falls back to 45.
        return maxFirstHalfMinute < 0 ? 45 : Math.max(maxFirstHalfMinute, 45);
    }

    private boolean isFirstHalfPrediction(FixtureLivePrediction prediction) {
        if (prediction == null) {
            return false;
        }

        return prediction.getChartMinute() <= 45 || isFirstHalfStoppageLabel(prediction);
    }

    /**
     * Recognises first-half stoppage by its display label rather than by chart minute, since the
     * minute alone cannot tell 45+2 from 47.
     */
    private boolean isFirstHalfStoppageLabel(FixtureLivePrediction prediction) {
        try {
            String label = prediction.getDisplayMinuteLabel();
            if (label == null) {
                return false;
            }

            // Both straight and curly apostrophes and all spaces are stripped, so "45 + 2'" and
            // "45+2’" both become "45+2" and match.
            label = label.replace("'", "").replace("’", "").replace(" ", "").trim();
            return label.startsWith("45+");
        } catch (Exception e) {
            Logger.e(this, e);
            return false;
        }
    }

    /**
     * Maps a minute linearly onto the plot width; with left 100, right 500 and maxX 90, minute 45
     * gives 100 + 400 * 45 / 90 = 300.
     */
    private float xForMinute(int minute, int maxX, float left, float right) {
        // A floor of 1 avoids dividing by zero, and out-of-range minutes are pinned to the plot
        // edges.
        int safeMax = Math.max(maxX, 1);
        int clampedMinute = Math.max(0, Math.min(minute, safeMax));
        return left + ((right - left) * clampedMinute / safeMax);
    }

    /**
     * Maps a percentage onto the plot height with 0 at the bottom; with top 10 and bottom 210, 25
     * gives 210 - 200 * 0.25 = 160, and values outside 0..100 are clamped.
     */
    private float yForValue(double value, float top, float bottom) {
        double clampedValue = Math.max(0.0, Math.min(value, 100.0));
        return bottom - (float) ((bottom - top) * clampedValue / 100.0);
    }

    /**
     * Selects which percentage a series plots; any value other than HOME or DRAW falls through to
     * the away value.
     */
    private double valueForSeries(FixtureLivePrediction prediction, Series series) {
        switch (series) {
            case HOME:
                return prediction.getHome();
            case DRAW:
                return prediction.getDraw();
            case AWAY:
            default:
                return prediction.getAway();
        }
    }

    /**
     * Shared by direct touches and by touches relayed from the overlay; returns false when the
     * touch falls outside the plot or hits no point, which also closes the tooltip.
     */
    private boolean handleLocalChartTouch(float x, float y) {
        float left = AppUtils.dpToPx(34);
        float right = getWidth() - AppUtils.dpToPx(8);
        float top = AppUtils.dpToPx(10);
        float bottom = getHeight() - AppUtils.dpToPx(18);

        // These insets must stay equal to those in onDraw, or touches would select points offset
        // from where they are drawn.
        if (x < left || x > right || y < top || y > bottom) {
            dismissTooltip();
            return false;
        }

        int maxX = getMaxChartMinute();
        FixtureLivePrediction nearestPrediction = findNearestPrediction(x, left, right, maxX);

        if (nearestPrediction == null) {
            dismissTooltip();
            return false;
        }

        // Sliding across the same point keeps the existing tooltip instead of rebuilding it on
        // every move event.
        if (nearestPrediction == selectedPrediction && tooltipView != null) {
            return true;
        }

        selectedPrediction = nearestPrediction;
        float pointX = xForMinute(nearestPrediction.getChartMinute(), maxX, left, right);
        showTooltip(nearestPrediction, pointX, top, bottom);
        postInvalidateOnAnimation();
        return true;
    }

    /**
     * Touch listener of the overlay: converts screen coordinates into this view's local space so
     * the chart keeps responding while the overlay covers it.
     */
    private boolean handleScreenTouch(MotionEvent event) {
        if (event == null) {
            return true;
        }

        try {
            int[] graphLocation = new int[2];
            getLocationOnScreen(graphLocation);

            // Raw coordinates are screen-relative, so subtracting the chart's screen position
            // gives the local x and y that handleLocalChartTouch expects.
            float x = event.getRawX() - graphLocation[0];
            float y = event.getRawY() - graphLocation[1];
            int action = event.getActionMasked();

            if ((action == MotionEvent.ACTION_DOWN
                    || action == MotionEvent.ACTION_MOVE
                    || action == MotionEvent.ACTION_UP)
                    && handleLocalChartTouch(x, y)) {
                return true;
            }
            // Outside the plot the local handler has already removed the overlay; this extra
            // dismiss on a down event is a no-op in that case.
            if (action == MotionEvent.ACTION_DOWN) {
                dismissTooltip();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        // Always consuming means the full-size overlay blocks touches to views beneath while a
        // tooltip is shown.
        return true;
    }

    /**
     * Only horizontal distance decides, so any touch height in the plot picks the point under that
     * minute; on a tie the strict less-than keeps the earlier, lower-minute prediction.
     */
    private FixtureLivePrediction findNearestPrediction(float x, float left, float right, int maxX) {
        FixtureLivePrediction nearestPrediction = null;
        float nearestDistance = Float.MAX_VALUE;

        for (FixtureLivePrediction prediction : predictions) {
            int minute = prediction.getChartMinute();
            if (minute < 0 || minute > maxX) {
                continue;
            }

            float pointX = xForMinute(minute, maxX, left, right);
            float distance = Math.abs(x - pointX);

            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestPrediction = prediction;
            }
        }

        return nearestPrediction;
    }

    /**
     * Rebuilds the tooltip content, measures it, then positions it in overlay coordinates centred
     * on the point's x, above the plot when there is room and below it otherwise.
     */
    private void showTooltip(FixtureLivePrediction prediction, float x, float top, float bottom) {
        try {
            selectedPrediction = prediction;
            ensureTooltipOverlay();

            if (tooltipOverlay == null) {
                return;
            }

            if (tooltipView != null) {
                tooltipOverlay.removeView(tooltipView);
            }

            tooltipView = createTooltipView(prediction);

            // Width is capped at the screen width minus 32dp, and height is left free so the text
            // decides it.
            int maxTooltipWidth = getResources().getDisplayMetrics().widthPixels - dp(32);
            tooltipView.measure(
                    View.MeasureSpec.makeMeasureSpec(maxTooltipWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );

            int tooltipWidth = tooltipView.getMeasuredWidth();
            int tooltipHeight = tooltipView.getMeasuredHeight();
            int[] anchorLocation = new int[2];
            int[] overlayLocation = new int[2];
            getLocationOnScreen(anchorLocation);
            tooltipOverlay.getLocationOnScreen(overlayLocation);

            int overlayWidth = tooltipOverlay.getWidth() > 0
                    ? tooltipOverlay.getWidth()
                    : getResources().getDisplayMetrics().widthPixels;

            // Converts the chart-local x into overlay coordinates and centres the tooltip on it;
            // with both views at screen x 0, x 300 and width 200 this gives 200.
            int left = anchorLocation[0] - overlayLocation[0] + Math.round(x) - (tooltipWidth / 2);
            // Keeps an 8dp margin on both sides of the overlay; when the tooltip is wider than
            // that space, the left margin wins.
            int clampedLeft = Math.max(dp(8), Math.min(left, overlayWidth - tooltipWidth - dp(8)));

            // Place above the chart, or below it when there is no room above
            int desiredTop = anchorLocation[1] - overlayLocation[1] + Math.round(top) - tooltipHeight - dp(8);
            if (desiredTop < dp(8)) {
                desiredTop = anchorLocation[1] - overlayLocation[1] + Math.round(bottom) + dp(8);
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            params.leftMargin = clampedLeft;
            params.topMargin = desiredTop;

            tooltipOverlay.addView(tooltipView, params);
            // Raising the overlay and giving both views elevation keeps the tooltip drawn above
            // sibling views in the root.
            tooltipOverlay.bringToFront();
            tooltipView.setElevation(dp(10));
            tooltipOverlay.setElevation(dp(9));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Adds a transparent, clickable, full-size overlay to the root view once; if the root is not a
     * ViewGroup the overlay stays null and only the in-chart selection is shown.
     */
    private void ensureTooltipOverlay() {
        try {
            if (tooltipOverlay != null) {
                return;
            }

            View rootView = getRootView();
            if (!(rootView instanceof ViewGroup)) {
                return;
            }

            tooltipOverlay = new FrameLayout(getContext());
            tooltipOverlay.setBackgroundColor(Color.TRANSPARENT);
            // Clickable so the overlay receives the whole touch stream; the listener routes it
            // back to the chart.
            tooltipOverlay.setClickable(true);
            tooltipOverlay.setFocusable(false);
            tooltipOverlay.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return handleScreenTouch(event);
                }
            });

            ((ViewGroup) rootView).addView(tooltipOverlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Tooltip content: the minute label as a bold title, then one row per outcome labelled 1, X
     * and 2.
     */
    private View createTooltipView(FixtureLivePrediction prediction) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp(12), dp(10), dp(12), dp(10));
        layout.setBackground(createTooltipBackground());

        TextView titleView = createTooltipText(true);
        titleView.setText(prediction.getDisplayMinuteLabel() + "'");
        layout.addView(titleView);

        layout.addView(createTooltipRow("1", homeTeamName, prediction.getHome()));
        layout.addView(createTooltipRow("X", "", prediction.getDraw()));
        layout.addView(createTooltipRow("2", awayTeamName, prediction.getAway()));

        return layout;
    }

    private TextView createTooltipText(boolean isTitle) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isTitle ? 15 : 14);
        textView.setTypeface(Typeface.create(Typeface.DEFAULT, isTitle ? Typeface.BOLD : Typeface.NORMAL));
        textView.setIncludeFontPadding(false);
        textView.setLineSpacing(0f, 1.15f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.bottomMargin = dp(isTitle ? 8 : 5);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Appends the trimmed team name when it is non-blank, giving for example "1 Lions: 42.5%" or,
     * for the draw row, "X: 27%".
     */
    private TextView createTooltipRow(String lineLabel, String teamName, double value) {
        TextView textView = createTooltipText(false);
        String label = lineLabel;
        if (teamName != null && teamName.trim().length() > 0) {
            label += " " + teamName.trim();
        }
        textView.setText(label + ": " + formatPercent(value));
        return textView;
    }

    private GradientDrawable createTooltipBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor("#E6171717"));
        drawable.setCornerRadius(dp(12));
        return drawable;
    }

    /**
     * Removes the whole overlay rather than just the tooltip view, so the next tooltip goes
     * through ensureTooltipOverlay again and creates a fresh overlay.
     */
    private void dismissTooltip() {
        try {
            if (tooltipOverlay != null) {
                ViewParent parent = tooltipOverlay.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(tooltipOverlay);
                }
            }

            // References are cleared even when the overlay had no parent, so the view never keeps
            // a detached overlay or a stale selection.
            tooltipOverlay = null;
            tooltipView = null;
            selectedPrediction = null;
            postInvalidateOnAnimation();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * "0.#" keeps at most one decimal and drops a trailing zero: 33.33 becomes "33.3" and 50.0
     * becomes "50".
     */
    private String formatPercent(double value) {
        return percentFormatter.format(value) + "%";
    }

    /**
     * Truncates the converted pixel value toward zero.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Order-sensitive hash over count, minute and the three percentages; the caller passes the
     * sorted list, so the hash reflects content rather than input order.
     */
    private int computeSignature(List<FixtureLivePrediction> fixtureLivePredictions) {
        int signature = 17;

        signature = 31 * signature + fixtureLivePredictions.size();

        for (FixtureLivePrediction prediction : fixtureLivePredictions) {
            signature = 31 * signature + prediction.getChartMinute();
            // Percentages are scaled to tenths before rounding, so changes smaller than about
            // 0.05, such as 40.0 versus 40.04 (both 400), do not count as a change.
            signature = 31 * signature + (int) Math.round(prediction.getHome() * 10.0);
            signature = 31 * signature + (int) Math.round(prediction.getDraw() * 10.0);
            signature = 31 * signature + (int) Math.round(prediction.getAway() * 10.0);
        }

        return signature;
    }

    /**
     * Identifies which percentage a drawLine pass plots via valueForSeries.
     */
    private enum Series {
        HOME,
        DRAW,
        AWAY
    }
}
