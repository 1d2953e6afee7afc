/*
 * Points the pieChart field of a PieChartView at the child with id pie_chart_stats, and clears it
 * on unbind.
 */
package com.brarevan.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.github.mikephil.charting.charts.PieChart;

public class PieChartView_ViewBinding implements Unbinder {

    private PieChartView target;

    public PieChartView_ViewBinding(PieChartView target) {
        // The view itself is the source, as its layout was inflated into it.
        this(target, target);
    }

    public PieChartView_ViewBinding(PieChartView target, View source) {
        this.target = target;
        // Throws if the id is missing or the type is wrong.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart_stats, "field 'pieChart'", PieChart.class);
    }

    @Override
    public void unbind() {
        PieChartView target = this.target;
        // A second unbind throws because the first nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pieChart = null;
    }

}
