// Stand-in for com.github.mikephil.charting.components.LegendEntry (MPAndroidChart, not served
// here): one legend row, a colour square and a label.
package com.github.mikephil.charting.components;

public class LegendEntry {

    public String label;
    public int formColor;

    public LegendEntry() {
    }
}
