/*
 * Formats chart values as one-decimal percentages in the default locale, so 12.34 gives "12.3%";
 * on failure it logs and returns an empty string.
 */
package com.brarevan.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class ChartValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        try
        {
            return String.format(Locale.getDefault(), "%.1f%%", value);
        }
        catch(Exception ex)
        {
            Logger.e(this, ex);
        }
        return "";
    }
}
