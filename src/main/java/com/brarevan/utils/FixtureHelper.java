/*
 * Maps numeric odds values and W/D/L results to colour ints, drawable ids and labels, and formats
 * decimal odds as decimal, American or fractional text using the odd format stored in
 * AppPreferencesHelper. Every numeric mapper except the graph one uses the same bands: up to 1.6,
 * above 1.6 up to 2.6, and above 2.6. The graph mapper bands at 40 and 60. Each String overload
 * parses its text and hands the number to its Double overload. The formatters read the preference
 * on every call, so a changed setting applies on the next call.
 */
package com.brarevan.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

import java.math.BigDecimal;
import java.util.Locale;

public class FixtureHelper {


    /**
     * Blank or missing text becomes null, which yields the default. Any other text is parsed with
     * Double.valueOf here, before the delegate's try block.
     */
    public static int getColorByValue(Context context, String dataline) {
        return getColorByValue(context, AppUtils.hasValue(dataline) ? Double.valueOf(dataline) : null);
    }

    /**
     * Returns 0, a fully transparent ARGB int, for null or negative values. Otherwise 1.6 and 2.6
     * are inclusive upper bounds: 1.6 is green, 2.0 and 2.6 are golden, and 2.61 is red.
     */
    public static int getColorByValue(Context context, Double dataline) {
        int color = 0;

        try {

            if (dataline != null && dataline >= 0) {
                if (dataline <= 1.6)
                    color = ContextCompat.getColor(context, R.color.colorMatchDetailGreen);
                else if (dataline > 1.6 && dataline <= 2.6)
                    color = ContextCompat.getColor(context, R.color.colorGolden);
                else if (dataline > 2.6)
                    color = ContextCompat.getColor(context, R.color.colorMatchDetailRed);
            }

        } catch (Exception e) {
            // A failed resource lookup is logged, and the method returns the initial value instead
            // of throwing.
            Logger.e("FixtureHelper", e);
        }

        return color;
    }


    public static int getBestOddColorByValue(Context context, String dataline) {
        return getBestOddColorByValue(context, AppUtils.hasValue(dataline) ? Double.valueOf(dataline) : null);
    }

    /**
     * Same bands as getColorByValue, but with the light green, orange and red palette. Returns 0
     * for null or negative values.
     */
    public static int getBestOddColorByValue(Context context, Double dataline) {
        int color = 0;

        try {

            if (dataline != null && dataline >= 0) {
                if (dataline <= 1.6)
                    color = ContextCompat.getColor(context, R.color.colorLightGreen);
                else if (dataline > 1.6 && dataline <= 2.6)
                    color = ContextCompat.getColor(context, R.color.colorOrange);
                else if (dataline > 2.6)
                    color = ContextCompat.getColor(context, R.color.colorRed);
            }

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return color;
    }


    public static int getBestOddTextColorByValue(Context context, String dataline) {
        return getBestOddTextColorByValue(context, AppUtils.hasValue(dataline) ? Double.valueOf(dataline) : null);
    }

    /**
     * Starts from white instead of 0, so null or negative values still give a visible text colour.
     */
    public static int getBestOddTextColorByValue(Context context, Double dataline) {
        int color = ContextCompat.getColor(context, R.color.colorWhite);

        try {

            if (dataline != null && dataline >= 0) {
                if (dataline <= 1.6)
                    color = ContextCompat.getColor(context, R.color.colorMatchDetailGreen);
                else if (dataline > 1.6 && dataline <= 2.6)
                    color = ContextCompat.getColor(context, R.color.colorGolden);
                else if (dataline > 2.6)
                    color = ContextCompat.getColor(context, R.color.colorMatchDetailRed);
            }

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return color;
    }


    public static int getBestOddDiamondByValue(Context context, String dataline) {
        return getBestOddDiamondByValue(context, AppUtils.hasValue(dataline) ? Double.valueOf(dataline) : null);
    }

    /**
     * Returns a drawable resource id, not a colour. It is the white diamond for null or negative
     * values, and otherwise green, orange or red by the 1.6/2.6 bands.
     */
    public static int getBestOddDiamondByValue(Context context, Double dataline) {
        int diamond = R.drawable.ic_diamond_white;

        try {

            if (dataline != null && dataline >= 0) {
                if (dataline <= 1.6)
                    diamond = R.drawable.ic_diamond_green;
                else if (dataline > 1.6 && dataline <= 2.6)
                    diamond = R.drawable.ic_diamond_orange;
                else if (dataline > 2.6)
                    diamond = R.drawable.ic_diamond_red;
            }

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return diamond;
    }


    /**
     * The result code is compared case-insensitively, so "w" and "W" both give green. Blank or
     * unknown codes return 0.
     */
    public static int getMatchColorByResult(Context context, String result) {
        int color = 0;

        try {

            if (!AppUtils.hasValue(result))
                return color;

            if (result.equalsIgnoreCase("W"))
                color = ContextCompat.getColor(context, R.color.colorMatchDetailGreen);
            else if (result.equalsIgnoreCase("D"))
                color = ContextCompat.getColor(context, R.color.colorGolden);
            else if (result.equalsIgnoreCase("L"))
                color = ContextCompat.getColor(context, R.color.colorMatchDetailRed);

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return color;
    }

    /**
     * Returns the localised won, draw or loss label for W, D or L in any case, and "-" for blank
     * or unrecognised codes.
     */
    public static String getMatchResultValue(Context context, String result) {
        String value = "-";

        try {

            if (!AppUtils.hasValue(result))
                return value;

            if (result.equalsIgnoreCase("W"))
                value = context.getString(R.string.label_won);
            else if (result.equalsIgnoreCase("D"))
                value = context.getString(R.string.label_draw);
            else if (result.equalsIgnoreCase("L"))
                value = context.getString(R.string.label_loss);

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return value;
    }


    public static int getTextColorByValue(Context context, String dataline) {
        return getTextColorByValue(context, AppUtils.hasValue(dataline) ? Double.valueOf(dataline) : null);
    }


    /**
     * The early return keeps colorPrimaryDark for null or negative values. Otherwise the 1.6/2.6
     * bands apply; for example, 3.1 gives colorMatchDetailRed.
     */
    public static int getTextColorByValue(Context context, Double dataline) {
        int color = ContextCompat.getColor(context, R.color.colorPrimaryDark);

        try {

            if (dataline == null || dataline < 0)
                return color;

            if (dataline <= 1.6)
                color = ContextCompat.getColor(context, R.color.colorMatchDetailGreen);
            else if (dataline > 1.6 && dataline <= 2.6)
                color = ContextCompat.getColor(context, R.color.colorGolden);
            else if (dataline > 2.6)
                color = ContextCompat.getColor(context, R.color.colorMatchDetailRed);

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return color;
    }


    public static int getTextColorDetailByValue(Context context, String dataline) {
        return getTextColorDetailByValue(context, AppUtils.hasValue(dataline) ? Double.valueOf(dataline) : null);
    }


    /**
     * Same bands with a darker palette (dark green, orange, dark red), defaulting to
     * colorNavigationText.
     */
    public static int getTextColorDetailByValue(Context context, Double dataline) {
        int color = ContextCompat.getColor(context, R.color.colorNavigationText);

        try {

            if (dataline == null || dataline < 0)
                return color;

            if (dataline <= 1.6)
                color = ContextCompat.getColor(context, R.color.colorDarkGreen);
            else if (dataline > 1.6 && dataline <= 2.6)
                color = ContextCompat.getColor(context, R.color.colorOrange);
            else if (dataline > 2.6)
                color = ContextCompat.getColor(context, R.color.colorDarkRed);

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return color;
    }


    public static int getGraphColorDetailByValue(Context context, String dataline) {
        return getGraphColorDetailByValue(context, AppUtils.hasValue(dataline) ? Double.valueOf(dataline) : null);
    }


    /**
     * Bands at 40 and 60 and reverses the order used by the other mappers: low values are red and
     * high ones green. For example, 55 is orange and 61 is dark green. Null or negative values
     * also get the red default.
     */
    public static int getGraphColorDetailByValue(Context context, Double dataline) {
        int color = ContextCompat.getColor(context, R.color.colorStandardRed);

        try {

            if (dataline == null || dataline < 0)
                return color;

            if (dataline <= 40)
                color = ContextCompat.getColor(context, R.color.colorStandardRed);
            else if (dataline > 40 && dataline <= 60)
                color = ContextCompat.getColor(context, R.color.colorOrange);
            else if (dataline > 60)
                color = ContextCompat.getColor(context, R.color.colorDarkGreen);

        } catch (Exception e) {
            Logger.e("FixtureHelper", e);
        }

        return color;
    }


    /**
     * In the "decimal" format the input comes back untouched, even null. For other formats, blank
     * or unparseable text gives "", and valid numbers go through getStringOddFromDouble, which
     * reads the preference again.
     */
    public static String getStringOddFromString(String dataLine) {

        String defaultOddFormat = AppPreferencesHelper.getInstance().getDefaultOddFormat();
        if (defaultOddFormat.equals("decimal")) {
            return dataLine;
        }

        if (dataLine == null || dataLine.isEmpty()) {
            return "";
        }

        Double dataLineDouble;
        try {
            dataLineDouble = Double.parseDouble(dataLine);
        } catch (Exception e) {
            Logger.e("FixtureHelper", "Failed to convert odd to double " + dataLine);
            return "";
        }

        return getStringOddFromDouble(dataLineDouble);
    }

    /**
     * Only the fractional case differs from getStringOddFromDouble: it shows (odd - 1) over 1
     * instead of searching for a denominator. For example, 2.5 gives "1.5/1" and 150.0 gives
     * "149/1". Unrecognised formats fall back to getStringOddFromDouble.
     */
    public static String getShortStringOddFromDouble(Double dataLine) {

        String defaultOddFormat = AppPreferencesHelper.getInstance().getDefaultOddFormat();
        switch (defaultOddFormat) {
            case "decimal":
                return getStringOddFromDouble(dataLine);
            case "american":
                return fromDoubleOddToAmericanOdd(dataLine);
            case "fractional": {
                if (dataLine == null) {
                    return "";
                }

                String floatFormat = "%.1f";
                if (dataLine > 100) {
                    floatFormat = "%.0f";
                }

                return String.format(Locale.US,floatFormat, (dataLine - 1)).replace(",", ".") + "/1";
            }
        }

        return getStringOddFromDouble(dataLine);
    }


    /**
     * The default label comes first but only applies when the format is neither "american" nor
     * "fractional", so "decimal" and any unknown value are formatted here.
     */
    public static String getStringOddFromDouble(Double dataLine) {

        String defaultOddFormat = AppPreferencesHelper.getInstance().getDefaultOddFormat();
        switch (defaultOddFormat) {
            default:
                if (dataLine == null) {
                    return "";
                }

                // Precision drops as the odd grows: 150.6 gives "151", 12.34 gives "12.3" and 1.5
                // gives "1.50". The replace turns a comma decimal separator from the default
                // locale back into a dot.
                if (dataLine > 100) {
                    return String.format(Locale.getDefault(),"%.0f", dataLine).replace(",", ".");
                }

                if (dataLine > 10) {
                    return String.format(Locale.getDefault(),"%.1f", dataLine).replace(",", ".");
                }

                return String.format(Locale.getDefault(), "%.2f", dataLine).replace(",", ".");
            case "american":
                return fromDoubleOddToAmericanOdd(dataLine);
            case "fractional":
                return fromDoubleOddToFractionalOdd(dataLine);
        }
    }


    /**
     * Only null is checked up front. Empty or non-numeric text fails Double.parseDouble and
     * returns "" through the catch.
     */
    public static String fromStringOddToFractionalOdd(String dataLine) {

        if (dataLine == null) {
            return "";
        }

        Double dataLineDouble;
        try {
            dataLineDouble = Double.parseDouble(dataLine);
        } catch (Exception e) {
            Logger.e("FixtureHelper", "Failed to convert odd to double " + dataLine);
            return "";
        }

        return fromDoubleOddToFractionalOdd(dataLineDouble);
    }


    /**
     * Finds the smallest multiplier from 1 to 100 that makes (odd - 1) whole and returns the
     * product over that multiplier. For 2.5, 1.5 × 1 is not whole but 1.5 × 2 = 3, giving "3/2".
     * For 1.333 no multiplier works, so the loop stops at 100 and intValue truncates 33.3, giving
     * "33/100".
     */
    public static String fromDoubleOddToFractionalOdd(Double dataLine) {

        if (dataLine == null) {
            return "";
        }

        BigDecimal value;
        try {
            // BigDecimal.valueOf goes through Double.toString, so 2.5 stays exactly 2.5. NaN and
            // infinities throw and return "" here.
            value = BigDecimal.valueOf(dataLine);
        } catch (Exception e) {
            Logger.e("FixtureHelper", "Failed to convert odd to double " + dataLine);
            return "";
        }

        BigDecimal num = value.subtract(BigDecimal.valueOf(1));
        BigDecimal den = BigDecimal.valueOf(num.doubleValue());

        BigDecimal indx = BigDecimal.valueOf(0.0);
        while (indx.doubleValue() < 100) {
            indx = indx.add(BigDecimal.valueOf(1));
            den = num.multiply(indx);
            if ((den.doubleValue() % 1) == 0)
                break;
        }

        return den.intValue() + "/" + indx.intValue();
    }


    /**
     * Unlike the fractional string variant, empty text is rejected before parsing. Either way,
     * unusable input ends in "".
     */
    public static String fromStringOddToAmericanOdd(String dataLine) {

        if (dataLine == null || dataLine.isEmpty()) {
            return "";
        }

        Double dataLineDouble;
        try {
            dataLineDouble = Double.parseDouble(dataLine);
        } catch (Exception e) {
            Logger.e("FixtureHelper", "Failed to convert odd to double " + dataLine);
            return "";
        }

        return fromDoubleOddToAmericanOdd(dataLineDouble);
    }


    /**
     * At 2.0 and above the result is the positive profit on a 100 stake; for example, 2.5 gives
     * "+150". Below 2.0 it is the negative stake needed to win 100; for example, 1.5 gives "-200"
     * and 1.3 rounds to "-333".
     */
    public static String fromDoubleOddToAmericanOdd(Double dataLine) {

        if (dataLine == null) {
            return "";
        }

        if (dataLine >= 2) {
            return "+" + Long.valueOf(Math.round((dataLine - 1) * 100)).toString(); // American Odds
        } else {
            return Long.valueOf(Math.round(-100 / (dataLine - 1))).toString();
        }
    }


    /**
     * True only for FT, AET or FT_PEN, compared case-insensitively after AppUtils.getSafeString.
     * Any other state, or an exception, gives false.
     */
    public static boolean isMatchFinished(String matchState) {

        try {

            if (AppUtils.getSafeString(matchState).equalsIgnoreCase("FT") || AppUtils.getSafeString(matchState).equalsIgnoreCase("AET") || AppUtils.getSafeString(matchState).equalsIgnoreCase("FT_PEN"))
                return true;

        } catch (Exception e) {
            Logger.e("Fixture", e);
        }

        return false;

    }


}
