// Stand-in for com.applovin.mediation.MaxAdFormat (AppLovin MAX, not served here).
package com.applovin.mediation;

public class MaxAdFormat {

    /**
     * Only banner and MREC here; AppLovin defines more formats.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");

    private final String mLabel;

    private MaxAdFormat(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label='" + mLabel + "'}";
    }
}
