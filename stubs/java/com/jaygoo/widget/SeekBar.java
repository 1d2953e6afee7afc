// Stand-in for com.jaygoo.widget.SeekBar (RangeSeekBar library, not served here): one thumb of a
// RangeSeekBar, holding its value and the text shown above it.
package com.jaygoo.widget;

public class SeekBar {

    private final RangeSeekBar mOwner;
    float value;
    private String mIndicatorText;

    SeekBar(RangeSeekBar owner) {
        mOwner = owner;
    }

    /** Text shown above the thumb; null shows the value in the bar's decimal format. */
    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText;
        mOwner.invalidate();
    }

    String getIndicatorText() {
        return mIndicatorText;
    }
}
