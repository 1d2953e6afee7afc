// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served
// here): the chart's description text, which this stand-in never draws.
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
