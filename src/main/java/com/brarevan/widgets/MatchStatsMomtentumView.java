/*
 * Draws a match momentum chart and lays event icons and period labels over it. setData copies the
 * points and events, fingerprints them with the two hash helpers, and passes the points to the
 * PressureChartView only when the data or either flag changed. The chart reports back through
 * onDrawFinished, which posts updateOverlays to the main thread. That pass reads the stored events
 * and flags, places icons on the home or away row at the chart's x for each event, and positions
 * the four labels. Icons are reused across passes through eventViewsByKey, and reset clears all of
 * this state.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.FixtureEvent;
import com.brarevan.models.PressurePoint;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Implements the chart listener so that each finished chart draw triggers a fresh overlay pass.
 */
public class MatchStatsMomtentumView extends RelativeLayout implements PressureChartView.PressureChartViewListener {

    private Context mContext = null;

    @BindView(R.id.layoutContainer)
    LinearLayout mLayoutContainer;

    @BindView(R.id.layoutHomeEvents)
    RelativeLayout mLayoutHomeEvents;

    @BindView(R.id.layoutAwayEvents)
    RelativeLayout mLayoutAwayEvents;

    @BindView(R.id.layoutTexts)
    RelativeLayout mLayoutTexts;

    private PressureChartView chartView;

    private TextView labelStart;
    private TextView labelHT;
    private TextView label90;
    private TextView labelEndOrET;

    /**
     * Both values are in dp and are converted with AppUtils.dpToPx where used; the margin turns a
     * chart x into a position in the overlay rows, and icons are square at iconWidth.
     */
    private final int chartSingleMargin = 4;
    private final int iconWidth = 12;

    /**
     * Maps buildEventKey strings to icon views, so a later pass moves or re-skins an existing icon
     * instead of adding a duplicate.
     */
    private final Map<String, ImageView> eventViewsByKey = new HashMap<>();

    /**
     * Fingerprint and flags of the last datasource pushed to the chart; setData compares against
     * these to decide whether to redraw, and reset zeroes them.
     */
    private int lastPointsHash = 0;
    private int lastEventsHash = 0;
    private boolean lastDrawHalfTime = false;
    private boolean lastHasExtraTime = false;

    /**
     * Overwritten on every setData call, even when no redraw follows, and read later by
     * updateOverlays.
     */
    private boolean mDrawHalfTime = false;
    private boolean mHasExtraTime = false;

    private final List<PressurePoint> mMomentumPoints = new ArrayList<>();
    private final List<FixtureEvent> mMomentumEvents = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MatchStatsMomtentumView(Context context) {
        super(context);
        setup(context);
    }

    public MatchStatsMomtentumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public MatchStatsMomtentumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Inflating with attach set to true and binding must come before ensureChartCreated, which
     * adds the chart to the bound mLayoutContainer; failures are logged rather than thrown.
     */
    private void setup(Context context) {

        try {
            mContext = context;

            View view = LayoutInflater.from(context).inflate(R.layout.view_match_data_momentum, this, true);
            ButterKnife.bind(this, view);

            ensureChartCreated();
            ensureLabelsCreated();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Zeroing the fingerprints means the next setData with points redraws unless its hashes are
     * also zero; the chart is handed an empty list with half-time off.
     */
    public void reset() {
        try {
            mMomentumPoints.clear();
            mMomentumEvents.clear();

            lastPointsHash = 0;
            lastEventsHash = 0;
            lastDrawHalfTime = false;
            lastHasExtraTime = false;

            clearAllEventIcons();
            hideAllLabels();

            if (chartView != null) {
                chartView.setDatasource(new ArrayList<>(), false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Either list may be null, which is treated as empty.
     */
    public void setData(
            @Nullable List<PressurePoint> momentumPoints,
            @Nullable List<FixtureEvent> eventsWithClock,
            boolean drawHalfTime,
            boolean hasExtraTime) {

        try {
            ensureChartCreated();
            ensureLabelsCreated();

            mDrawHalfTime = drawHalfTime;
            mHasExtraTime = hasExtraTime;

            mMomentumPoints.clear();
            mMomentumEvents.clear();

            if (momentumPoints != null) mMomentumPoints.addAll(momentumPoints);
            if (eventsWithClock != null) mMomentumEvents.addAll(eventsWithClock);

            // With no points the method returns before hashing, so the chart keeps its last
            // drawing while the stored events and flags have already been replaced.
            if (mMomentumPoints.isEmpty()) return;

            int newPointsHash = fastListHash(mMomentumPoints);
            int newEventsHash = fastEventsHash(mMomentumEvents);

            // Skip redrawing when nothing relevant has changed since the last call
            boolean changed =
                    newPointsHash != lastPointsHash
                            || newEventsHash != lastEventsHash
                            || drawHalfTime != lastDrawHalfTime
                            || hasExtraTime != lastHasExtraTime;

            // When unchanged, the chart is not redrawn, so onDrawFinished does not fire and the
            // icons and labels stay where they are.
            if (!changed) return;

            lastPointsHash = newPointsHash;
            lastEventsHash = newEventsHash;
            lastDrawHalfTime = drawHalfTime;
            lastHasExtraTime = hasExtraTime;

            chartView.setDatasource(mMomentumPoints, mDrawHalfTime);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Runs once; later calls return early, so setData can call it freely. The listener
     * registration is what makes onDrawFinished arrive.
     */
    private void ensureChartCreated() {

        try {
            if (chartView != null) return;

            chartView = new PressureChartView(mContext);

            LinearLayout.LayoutParams chartParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            chartView.setLayoutParams(chartParams);
            chartView.setListener(this);
            mLayoutContainer.addView(chartView);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * A label is added to mLayoutTexts only while it has no parent, so repeated calls do not try
     * to add the same view twice.
     */
    private void ensureLabelsCreated() {

        try {
            if (labelStart == null) labelStart = createLabel();
            if (labelHT == null) labelHT = createLabel();
            if (label90 == null) label90 = createLabel();
            if (labelEndOrET == null) labelEndOrET = createLabel();

            if (labelStart.getParent() == null) mLayoutTexts.addView(labelStart);
            if (labelHT.getParent() == null) mLayoutTexts.addView(labelHT);
            if (label90.getParent() == null) mLayoutTexts.addView(label90);
            if (labelEndOrET.getParent() == null) mLayoutTexts.addView(labelEndOrET);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Labels start hidden at 8sp and become visible only when an update method positions them.
     */
    private TextView createLabel() {

        TextView tv = new TextView(mContext);
        tv.setTextSize(8);
        tv.setBackgroundColor(Color.TRANSPARENT);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        tv.setVisibility(GONE);
        return tv;
    }

    private void hideAllLabels() {

        if (labelStart != null) labelStart.setVisibility(GONE);
        if (labelHT != null) labelHT.setVisibility(GONE);
        if (label90 != null) label90.setVisibility(GONE);
        if (labelEndOrET != null) labelEndOrET.setVisibility(GONE);
    }

    private void clearAllEventIcons() {

        try {
            eventViewsByKey.clear();
            mLayoutHomeEvents.removeAllViews();
            mLayoutAwayEvents.removeAllViews();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onDrawFinished(PressureChartView view) {

        try {
            // Posting defers the overlay pass to a later main-thread message instead of running it
            // inside the chart's callback.
            mainHandler.post(() -> updateOverlays(view));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void updateOverlays(PressureChartView chart) {

        if (chart == null) return;

        try {
            HashSet<String> keep = new HashSet<>();

            for (FixtureEvent evt : mMomentumEvents) {

                // Events skipped here never enter keep, so any icon they had is removed at the end
                // of the pass.
                if (evt == null || evt.getMinute() == null) continue;

                int periodTypeId = eventPeriodTypeId(evt.getMinute(), evt.getExtraMinute());
                int realMinute = eventRealMinuteForKey(evt.getMinute(), evt.getExtraMinute());

                String key = buildEventKey(evt, periodTypeId, realMinute);
                keep.add(key);

                Float x = chart.getEventX(periodTypeId, realMinute);

                ImageView iv = eventViewsByKey.get(key);

                // With no x the key is still kept, so an existing icon stays at its old position,
                // and no new icon is created.
                if (x == null) continue;

                if (iv == null) {

                    iv = new ImageView(mContext);
                    iv.setBackgroundColor(Color.TRANSPARENT);
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv.setImageResource(evt.getEventResourceIcon());
                    iv.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.dpToPx(iconWidth), AppUtils.dpToPx(iconWidth)));

                    // The team flag decides the row once, at creation; a reused icon is not moved
                    // between rows.
                    if (evt.isLocalTeam()) {
                        mLayoutHomeEvents.addView(iv);
                    } else {
                        mLayoutAwayEvents.addView(iv);
                    }

                    eventViewsByKey.put(key, iv);
                } else {

                    iv.setImageResource(evt.getEventResourceIcon());
                }

                // The offset is the dp chart margin plus 1.5, minus half the icon width. Results at
                // or below zero are pinned to 2.
                float absLeft = x + AppUtils.dpToPx(chartSingleMargin) + 1.5f - AppUtils.dpToPx(iconWidth) / 2f;
                if (absLeft <= 0) absLeft = 2;

                RelativeLayout.LayoutParams eventLp = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                if (eventLp == null) {
                    eventLp = new RelativeLayout.LayoutParams(AppUtils.dpToPx(iconWidth), AppUtils.dpToPx(iconWidth));
                }

                // The cast truncates: with x = 100 and dpToPx giving 8 and 24, absLeft is 100 + 8
                // + 1.5 - 12 = 97.5 and the left margin becomes 97.
                eventLp.setMargins((int) absLeft, 0, 0, 0);
                iv.setLayoutParams(eventLp);
            }

            // Drops icons whose keys were not produced in this pass, such as events no longer in
            // the list.
            removeEventIconsNotIn(keep);

            float chartMargin = AppUtils.dpToPx(chartSingleMargin);

            // The start label sits at the chart margin without centering or clamping.
            updateLabelAbsolute(labelStart, mContext.getString(R.string.match_momentum_start), chartMargin, false, false);

            if (mDrawHalfTime) {

                // 9999 is the chart's marker for the half-time position
                Float midX = chart.getEventX(9999);
                // If the chart has no half-time x, the label keeps whatever text, visibility and
                // position it had before.
                if (midX != null) {
                    updateLabelAtX(labelHT, mContext.getString(R.string.match_momentum_ht), midX + chartMargin, false);
                }
            } else {

                labelHT.setVisibility(GONE);
            }

            Float period2EndX = chart.getEventX(2, 90);

            // Without a point at minute 90 of period 2 and without extra time, the label falls
            // back to the chart's right edge.
            if (period2EndX == null && !mHasExtraTime) {
                period2EndX = (float) chart.getWidth();
            }

            if (period2EndX != null) {
                updateLabelAtX(label90, mContext.getString(R.string.match_momentum_end), period2EndX + chartMargin, false);
            }

            // Extra time prefers the x of minute 120 in period 3, then falls back to the chart's
            // last x in period 3.
            if (mHasExtraTime) {

                Float period3EndX = chart.getEventX(3, 120);

                if (period3EndX != null) {

                    updateLabelAtX(labelEndOrET, mContext.getString(R.string.match_momentum_et), period3EndX + chartMargin, true);
                } else {

                    Float lastX = chart.getLastEventX(3);

                    if (lastX != null) {
                        updateLabelAtX(labelEndOrET, mContext.getString(R.string.match_momentum_et), lastX + chartMargin, true);
                    }
                }
            } else {

                // Without extra time this label gets the same text and x as label90, but is kept
                // inside the container, and it is not placed when only the right-edge fallback
                // applied.
                Float end90X = chart.getEventX(2, 90);
                if (end90X != null) {
                    updateLabelAtX(labelEndOrET, mContext.getString(R.string.match_momentum_end), end90X + chartMargin, true);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Keys are collected first and removed in a second loop, because removing from the map while
     * iterating its keySet would throw ConcurrentModificationException.
     */
    private void removeEventIconsNotIn(HashSet<String> keep) {

        try {
            List<String> toRemove = new ArrayList<>();
            for (String key : eventViewsByKey.keySet()) {
                if (!keep.contains(key)) toRemove.add(key);
            }

            for (String key : toRemove) {
                ImageView iv = eventViewsByKey.remove(key);
                if (iv != null) {
                    ViewGroup p = (ViewGroup) iv.getParent();
                    if (p != null) {
                        p.removeView(iv);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sets the left margin directly from absLeft and ignores isEnd and forET.
     */
    private void updateLabelAbsolute(TextView label, String text, float absLeft, boolean isEnd, boolean forET) {

        try {
            if (label == null || text == null || text.isEmpty()) return;

            label.setText(text);
            label.setVisibility(VISIBLE);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) label.getLayoutParams();
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            lp.setMargins((int) absLeft, 0, 0, 0);
            label.setLayoutParams(lp);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Measuring with UNSPECIFIED gives the label's natural width. For example, x = 50 and w = 40
     * give absLeft 30. With keepInside, x = 290 and a container width of 300 give 270, and since
     * 270 + 40 > 300 it becomes 258. With keepInside the left clamp runs last, so the left edge
     * wins when the label is wider than the container; otherwise the right clamp wins.
     */
    private void updateLabelAtX(TextView label, String text, float xInChart, boolean keepInside) {

        try {
            if (label == null || text == null || text.isEmpty()) return;

            label.setText(text);
            label.setVisibility(VISIBLE);

            label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            float w = label.getMeasuredWidth();

            // Center the label on the given x, then clamp it into the container
            float absLeft = xInChart - (w / 2f);
            float containerW = mLayoutTexts.getMeasuredWidth();
            // Falls back to the laid-out width if the container has not been measured yet.
            if (containerW <= 0) containerW = mLayoutTexts.getWidth();

            if (keepInside) {

                if (absLeft + w > containerW) absLeft = containerW - w - 2;
                if (absLeft < 2) absLeft = 2;
            } else {

                if (absLeft < 2) absLeft = 2;
                if (absLeft + w > containerW - 2) absLeft = containerW - w - 2;
            }

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) label.getLayoutParams();
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            lp.setMargins((int) absLeft, 0, 0, 0);
            label.setLayoutParams(lp);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Two events with the same team, icon, period and minute share a key and therefore share a
     * single icon.
     */
    private String buildEventKey(FixtureEvent e, int periodTypeId, int realMinute) {

        String team = e.isLocalTeam() ? "H" : "A";
        int resId = e.getEventResourceIcon();

        return team + "|" + resId + "|" + periodTypeId + "|" + realMinute;
    }

    /**
     * Minutes up to 45 map to period 1, 46 to 90 to period 2, and later minutes to period 3; the
     * extra minute does not affect the period, so 45+2 stays in period 1.
     */
    private int eventPeriodTypeId(Long minute, Long extra) {

        int m = minute.intValue();
        if (m <= 45) return 1;
        if (m <= 90) return 2;
        return 3;
    }

    /**
     * Adds the extra minute to the minute, so 45+2 gives 47 and the chart is asked for x at period
     * 1, minute 47.
     */
    private int eventRealMinuteForKey(Long minute, Long extra) {

        int m = minute.intValue();
        int eMin = (extra != null) ? extra.intValue() : 0;

        return m + eMin;
    }

    // Hashes roughly ten sampled elements plus the last one instead of the whole list
    private int fastListHash(List<?> list) {

        // For 25 points, step is 2, so indices 0, 2, …, 24 are mixed in and then the last one
        // again. A change only in unsampled elements, with the size unchanged, leaves the hash
        // unchanged.
        if (list == null || list.isEmpty()) return 0;

        int result = 31 + list.size();
        int step = Math.max(1, list.size() / 10);

        for (int i = 0; i < list.size(); i += step) {
            Object o = list.get(i);
            result = 31 * result + (o != null ? o.hashCode() : 0);
        }

        Object last = list.get(list.size() - 1);
        result = 31 * result + (last != null ? last.hashCode() : 0);

        return result;
    }

    /**
     * Covers every non-null event, mixing minute * 1000 + extra (45+2 gives 45002), the icon
     * resource and the team flag; null events are skipped, but they still count in the size seed.
     */
    private int fastEventsHash(List<FixtureEvent> events) {

        if (events == null || events.isEmpty()) return 0;

        int result = 31 + events.size();

        for (FixtureEvent e : events) {
            if (e == null) continue;

            int minute = (e.getMinute() != null) ? e.getMinute().intValue() : 0;
            int extra = (e.getExtraMinute() != null) ? e.getExtraMinute().intValue() : 0;

            result = 31 * result + (minute * 1000 + extra);
            result = 31 * result + e.getEventResourceIcon();
            result = 31 * result + (e.isLocalTeam() ? 1 : 2);
        }

        return result;
    }
}
