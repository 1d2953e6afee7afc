/*
 * Wraps a PieChart, inflated from a layout into this RelativeLayout, and draws a two-slice pie
 * with a custom legend. Each constructor calls setup. setup inflates the layout, binds the chart
 * field and resets the chart to a hidden state that ignores touch. Callers then pass two values
 * and their labels to bindGraph, which resets again, builds the data set and the legend, and makes
 * the chart visible only as its last step.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.ChartValueFormatter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends RelativeLayout {

    /**
     * Set by ButterKnife.bind in setup and null until then; if binding fails it stays null, and
     * resetUI and bindGraph then throw inside their try blocks and only log.
     */
    @BindView(R.id.pie_chart_stats)
    PieChart pieChart;

    private Context mContext = null;

    public PieChartView(Context context) {
        super(context);
        setup(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            // Inflating with this view as parent makes the chart a child of this view, so
            // ButterKnife can then find it by id here.
            inflate(context, R.layout.view_pie_chart, this);
            ButterKnife.bind(this);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Runs in finally so the chart starts hidden even when inflation or binding threw; a
            // still-null pieChart makes resetUI throw, and resetUI catches and logs that itself.
            resetUI();
        }
    }

    private void resetUI() {
        try {
            // INVISIBLE, unlike GONE, keeps the chart's space in the layout while no data is
            // bound.
            pieChart.setVisibility(View.INVISIBLE);

            pieChart.setTouchEnabled(false);
            pieChart.getDescription().setEnabled(false);

            // A zero hole radius and a zero transparent circle draw a solid pie rather than a
            // ring.
            pieChart.setHoleRadius(0f);
            pieChart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPieChartBackground));
            pieChart.setTransparentCircleRadius(0f);
            pieChart.setTransparentCircleColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setTitle(String title) {
    }

    /**
     * Both bindGraph overloads call this first, so old data is hidden before new data is built.
     */
    public void reset() {
        this.resetUI();
    }

    public void bindGraph(Double value1, String label1, Double value2, String label2) {
        try {
            reset();

            // If either value is null the method returns after the reset, so the chart stays
            // hidden rather than showing one slice.
            if (value1 == null || value2 == null) {
                return;
            }

            // The float overload resets again; this is harmless because resetUI only sets fixed
            // properties.
            bindGraph(value1.floatValue(), label1, value2.floatValue(), label2);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void bindGraph(float value1, String label1, float value2, String label2) {
        try {
            reset();

            // The entry labels are empty, so names appear only in the custom legend. Each slice's
            // angle is its share of the total, e.g. 30 and 70 give 108 and 252 degrees.
            ArrayList<PieEntry> values = new ArrayList<>();
            values.add(new PieEntry(value1, ""));
            values.add(new PieEntry(value2, ""));

            PieDataSet pieDataSet = new PieDataSet(values, "");
            // Slices take colors in order, slice one PIE_CHART_COLORS[0] and slice two [1]; the
            // legend entries below reuse those indices so their swatches match. An array shorter
            // than two makes the legend code throw.
            pieDataSet.setColors(Constants.PIE_CHART_COLORS);
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setValueFormatter(new ChartValueFormatter());
            pieDataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPieCharsSeasonStats));
            pieDataSet.setValueTextSize(13f);
            pieDataSet.setDrawValues(true);

            // The 12f bottom offset leaves room for the legend, which is drawn inside the chart
            // area at the bottom center.
            pieChart.setExtraOffsets(0, 0, 0, 12f);
            pieChart.setData(new PieData(pieDataSet));

            Legend legend = pieChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setTextSize(14f);
            legend.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            legend.setDrawInside(true);

            List<LegendEntry> legendEntries = new ArrayList<>();

            LegendEntry legendEntry1 = new LegendEntry();
            legendEntry1.label = AppUtils.getSafeString(label1);
            legendEntry1.formColor = Constants.PIE_CHART_COLORS[0];
            legendEntries.add(legendEntry1);

            LegendEntry legendEntry2 = new LegendEntry();
            legendEntry2.label = AppUtils.getSafeString(label2);
            legendEntry2.formColor = Constants.PIE_CHART_COLORS[1];
            legendEntries.add(legendEntry2);

            // setCustom replaces the legend the chart would build from the data set, whose entries
            // carry the empty labels.
            legend.setCustom(legendEntries);

            pieChart.getLegend().setEnabled(true);

            // Any exception at an earlier step skips this line, so the chart stays hidden from the
            // reset.
            pieChart.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

}
