/*
 * Draws a pressure series as smoothed filled areas above and below a horizontal midline, plus
 * optional vertical lines at halftime points. setDatasource stores the points and, when their hash
 * differs from the last one, marks the buffer dirty and schedules a redraw. onDraw then paints
 * through drawChart into the bitmap made in onSizeChanged, or straight onto the view canvas when
 * there is no bitmap. drawChart places points on x with buildXMap, which chains periods end to
 * end, and republishes each point's x in eventXByKey for the getEventX lookups.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarevan.R;
import com.brarevan.models.PressurePoint;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders the pressure curve as filled areas above and below a baseline,
 * buffered in an offscreen bitmap when one is available.
 */
public class PressureChartView extends View {

    /**
     * Key under which drawHalftimeLines stores a halftime x in eventXByKey; with several halftime
     * points the last one wins.
     */
    public static final int HALF_TIME_MINUTE_TAG = 9999;

    private List<PressurePoint> data = new ArrayList<>();
    private boolean drawHalfTime = false;

    /**
     * x positions keyed by each point's eventKey(); drawChart swaps in a new map on every run with
     * at least two points.
     */
    private Map<Integer, Float> eventXByKey = new HashMap<>();

    private Paint positivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint negativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Context mContext;

    private PressureChartViewListener mListener = null;

    private Bitmap bufferBitmap;
    private Canvas bufferCanvas;
    /**
     * Set by setDatasource and onSizeChanged, cleared by onDraw after repainting the bitmap; while
     * false, onDraw only copies the bitmap out.
     */
    private boolean bufferDirty = true;
    /**
     * Starts at 0, which is also the hash of an empty list with the flag off, so such a first
     * setDatasource call requests no repaint and only notifies the listener.
     */
    private int lastSignature = 0;

    public PressureChartView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PressureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);

        positivePaint.setStyle(Paint.Style.FILL);
        positivePaint.setColor(Color.parseColor("#4DB6AC"));

        negativePaint.setStyle(Paint.Style.FILL);
        negativePaint.setColor(Color.parseColor("#FFB74D"));

        baselinePaint.setStyle(Paint.Style.STROKE);
        baselinePaint.setStrokeWidth(1f);
        baselinePaint.setColor(Color.WHITE);
        baselinePaint.setAlpha(40);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(0.5f);
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        // setAlpha follows setColor because setColor replaces all four ARGB channels, alpha
        // included.
        linePaint.setAlpha(150);
    }

    public interface PressureChartViewListener {
        void onDrawFinished(PressureChartView pressureChartView);
    }

    public void setListener(PressureChartViewListener listener) {
        mListener = listener;
    }

    /**
     * A null list becomes empty. data and drawHalfTime are assigned before the check, so on a
     * signature match they hold the new values but no repaint is requested; the listener is still
     * called at once.
     */
    public void setDatasource(List<PressurePoint> data, boolean drawHalfTime) {
        if (data == null) data = new ArrayList<>();
        this.data = data;
        this.drawHalfTime = drawHalfTime;

        // Skip redrawing when the data looks unchanged
        int sig = computeSignature(data, drawHalfTime);
        if (sig == this.lastSignature) {
            if (mListener != null) mListener.onDrawFinished(this);
            return;
        }
        this.lastSignature = sig;
        this.bufferDirty = true;

        postInvalidateOnAnimation();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero or negative size, so such sizes keep the existing
        // buffer.
        if (w <= 0 || h <= 0) {
            return;
        }
        try {
            if (bufferBitmap != null) {
                bufferBitmap.recycle();
                bufferBitmap = null;
                bufferCanvas = null;
            }
            bufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(bufferBitmap);
            bufferDirty = true;
        } catch (Exception e) {
            Logger.e(this, e);
            bufferBitmap = null;
            bufferCanvas = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Redraw into the offscreen buffer only when dirty, then blit it
        if (bufferBitmap != null && bufferCanvas != null) {
            if (bufferDirty) {
                bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                drawChart(bufferCanvas, false);
                bufferDirty = false;
                // Fires after every buffered repaint, even when drawChart returned early for fewer
                // than two points and left the bitmap clear.
                if (mListener != null) mListener.onDrawFinished(this);
            }
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        } else {
            // No buffer available: draw directly
            drawChart(canvas, true);
        }
    }

    /**
     * notifyListener is true only on the direct path, since onDraw notifies after buffered
     * repaints. Exceptions are logged and end that frame's chart drawing.
     */
    private void drawChart(Canvas canvas, boolean notifyListener) {
        try {
            // Fewer than two points draws nothing and leaves eventXByKey as the previous layout
            // left it.
            if (data == null || data.size() < 2) return;

            final float w = getWidth();
            final float h = getHeight();
            final float baseline = h / 2f;
            final float maxPressure = 100f;

            XMap map = buildXMap(w);
            eventXByKey = map.xByEventKey;

            canvas.drawLine(0, baseline, w, baseline, baselinePaint);

            drawArea(canvas, baseline, maxPressure, map.xByIndex, true);
            drawArea(canvas, baseline, maxPressure, map.xByIndex, false);
            if (drawHalfTime) drawHalftimeLines(canvas, h, map.xByIndex);

            if (notifyListener && mListener != null) {
                mListener.onDrawFinished(this);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Collects runs of points strictly on one side of zero, with crossings interpolated onto the
     * baseline, and fills each run. A pressure of exactly 0 is on neither side, so it ends a run:
     * with prev 30 and pressure 0 the ratio is 30/30 = 1 and the run closes at x.
     */
    private void drawArea(Canvas canvas, float baseline, float maxPressure, List<Float> xByIndex, boolean positive) {
        List<List<PointF>> segments = new ArrayList<>();
        List<PointF> segment = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            PressurePoint p = data.get(i);
            float pressure = p.pressure;
            float x = xByIndex.get(i);
            boolean inSide = positive ? pressure > 0 : pressure < 0;

            if (i == 0) {
                if (inSide) segment.add(new PointF(x, yValue(pressure, baseline, maxPressure)));
                continue;
            }

            PressurePoint prevPoint = data.get(i - 1);
            float prev = prevPoint.pressure;
            float prevX = xByIndex.get(i - 1);
            boolean prevInSide = positive ? prev > 0 : prev < 0;

            // Segments start and end where the curve crosses the baseline (linear interpolation)
            if (prevInSide && inSide) {
                segment.add(new PointF(x, yValue(pressure, baseline, maxPressure)));
            } else if (prevInSide && !inSide) {
                // Interpolates where the line from prev to pressure meets zero: prev 20 and
                // pressure -10 give ratio 20/30 ≈ 0.67, so with prevX 0 and x 30 the run ends on
                // the baseline at x 20.
                float ratio = (prev == pressure) ? 0 : prev / (prev - pressure);
                segment.add(new PointF(prevX + ratio * (x - prevX), baseline));
                if (segment.size() > 1) segments.add(segment);
                segment = new ArrayList<>();
            } else if (!prevInSide && inSide) {
                // Same interpolation, here opening a run: prev -5 and pressure 15 give ratio
                // -5/-20 = 0.25, a quarter of the way from prevX to x.
                float ratio = (prev == pressure) ? 0 : prev / (prev - pressure);
                float startX = prevX + ratio * (x - prevX);
                segment = new ArrayList<>();
                segment.add(new PointF(startX, baseline));
                segment.add(new PointF(x, yValue(pressure, baseline, maxPressure)));
            }
        }
        if (segment.size() > 1) segments.add(segment);

        Paint paint = positive ? positivePaint : negativePaint;
        for (List<PointF> seg : segments) {
            if (seg.size() < 2) continue;
            Path path = new Path();
            PointF first = seg.get(0);
            path.moveTo(first.x, baseline);
            path.lineTo(first.x, first.y);
            for (int j = 1; j < seg.size(); j++) {
                PointF prev = seg.get(j - 1);
                PointF cur = seg.get(j);
                float cx = (prev.x + cur.x) / 2f;
                float cy = (prev.y + cur.y) / 2f;
                // Each point is the control of a curve ending at the midpoint to the next point,
                // smoothing corners; the lineTo after the loop covers the last half-step, then the
                // shape drops to the baseline and close() seals it.
                path.quadTo(prev.x, prev.y, cx, cy);
            }
            PointF last = seg.get(seg.size() - 1);
            path.lineTo(last.x, last.y);
            path.lineTo(last.x, baseline);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Builds the key as periodTypeId * 1000 + realMinute, so period 2 minute 45 gives 2045; a
     * realMinute of 1000 or more lands in the next period's range. Returns null when nothing was
     * stored under the key.
     */
    public Float getEventX(int periodTypeId, int realMinute) {
        try {
            int key = periodTypeId * 1000 + realMinute;
            return eventXByKey.get(key);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    public Float getEventX(int eventKey) {
        try {
            return eventXByKey.get(eventKey);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    /**
     * Returns the map from the latest drawChart run itself; a later run assigns a new map to the
     * field instead of changing this one, while drawHalftimeLines adds to whichever map is
     * current.
     */
    public Map<Integer, Float> getEventXByKeySnapshot() {
        try {
            return eventXByKey;
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    /**
     * Scans keys from periodTypeId * 1000 up to but not including the next thousand and returns
     * the x of the highest minute: for period 2 with keys 2045 and 2090 it returns the x stored
     * for 2090. bestMinute starts at -1 so minute 0 counts; null if the period has no keys.
     */
    public Float getLastEventX(int periodTypeId) {
        try {
            int base = periodTypeId * 1000;
            int bestMinute = -1;
            Float bestX = null;
            for (Map.Entry<Integer, Float> e : eventXByKey.entrySet()) {
                int key = e.getKey();
                if (key < base || key >= base + 1000) continue;
                int minute = key - base;
                if (minute > bestMinute) {
                    bestMinute = minute;
                    bestX = e.getValue();
                }
            }
            return bestX;
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    private void drawHalftimeLines(Canvas canvas, float h, List<Float> xByIndex) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isHalftime) {
                float x = xByIndex.get(i);
                eventXByKey.put(HALF_TIME_MINUTE_TAG, x);
                canvas.drawLine(x, 0, x, h, linePaint);
            }
        }
    }

    /**
     * y is measured down from the top: with h 200 the baseline is 100, so pressure 50 gives 50,
     * 100 gives 0 and -100 gives 200; pressures beyond ±100 land outside the view.
     */
    private float yValue(float pressure, float baseline, float maxPressure) {
        return baseline - (pressure / maxPressure) * baseline;
    }

    private static class XMap {
        List<Float> xByIndex;
        Map<Integer, Float> xByEventKey;
        int targetDuration;
    }

    /**
     * Groups minutes by period id and sorts the ids so offsets are assigned in ascending period
     * order, then scales shifted minutes so targetDuration spans width w.
     */
    private XMap buildXMap(float w) {
        Map<Integer, List<Integer>> minutesByPeriod = new HashMap<>();
        for (PressurePoint p : data) {
            minutesByPeriod.computeIfAbsent(p.periodTypeId, k -> new ArrayList<>()).add(p.realMinute);
        }

        List<Integer> periods = new ArrayList<>(minutesByPeriod.keySet());
        Collections.sort(periods);

        // Shift each following period so it continues where the previous one ended
        Map<Integer, Integer> offsets = new HashMap<>();
        int lastEnd = 0;
        boolean first = true;
        for (int period : periods) {
            List<Integer> minutes = minutesByPeriod.get(period);
            int min = Collections.min(minutes);
            int max = Collections.max(minutes);
            if (first) {
                offsets.put(period, 0);
                lastEnd = max;
                first = false;
            } else {
                // Puts this period's first minute on the previous end: period 1 at 0..45 then
                // period 2 at 46..90 gives offset 45 - 46 = -1, so period 2 runs 45..89 and
                // lastEnd becomes 89.
                int offset = lastEnd - min;
                offsets.put(period, offset);
                lastEnd = Math.max(lastEnd, max + offset);
            }
        }

        int maxShiftedMinute = 0;
        for (PressurePoint p : data) {
            int shifted = p.realMinute + offsets.get(p.periodTypeId);
            maxShiftedMinute = Math.max(maxShiftedMinute, shifted);
        }

        // The axis is 90 minutes wide, or 120 when any point has period id 3, widened to the
        // largest shifted minute so no point is clamped off the right edge.
        int targetDuration = minutesByPeriod.containsKey(3) ? 120 : 90;
        targetDuration = Math.max(targetDuration, maxShiftedMinute);

        XMap map = new XMap();
        map.targetDuration = targetDuration;
        map.xByIndex = new ArrayList<>();
        map.xByEventKey = new HashMap<>();
        for (PressurePoint p : data) {
            int shifted = p.realMinute + offsets.get(p.periodTypeId);
            // Negative shifted minutes clamp to the left edge. With w 900 and targetDuration 90,
            // minute 45 maps to x 450.
            int clamped = Math.max(0, Math.min(shifted, targetDuration));
            float x = (clamped * w) / targetDuration;
            map.xByIndex.add(x);
            map.xByEventKey.put(p.eventKey(), x);
        }
        return map;
    }

    // Fingerprint built from size, flag and every point
    private int computeSignature(List<PressurePoint> list, boolean halftimeFlag) {
        if (list == null || list.isEmpty()) return halftimeFlag ? 1 : 0;
        int n = list.size();
        int h = 17;
        h = h * 31 + n;
        h = h * 31 + (halftimeFlag ? 1 : 0);
        for (PressurePoint p : list) {
            h = h * 31 + pointSig(p);
        }
        return h;
    }

    private int pointSig(PressurePoint p) {
        if (p == null) return 0;
        int h = 7;
        h = h * 31 + p.periodTypeId;
        h = h * 31 + p.realMinute;
        // Pressure is taken by its exact bits, so 12.3 and 12.9 give different signatures.
        h = h * 31 + Float.floatToIntBits(p.pressure);
        h = h * 31 + (p.isHalftime ? 1 : 0);
        return h;
    }
}
