/*
 * Keeps a home value, an away value and a descrizione as text, and turns each value into either
 * display text or a number. The AsString getters append a percent sign when isPercentage is set,
 * and the AsDouble getters strip everything but digits, points and minus signs before parsing. All
 * four return a neutral result (empty text or 0.0) for null or empty input, and they log any
 * exception rather than rethrow it.
 */
package com.brarevan.models;

import it.xabaras.android.logger.Logger;

public class StatStringRowItem {
    private String valueHome;
    private String valueAway;
    private String descrizione;
    /**
     * Both flags keep these defaults when the three-argument constructor is used; only the
     * five-argument constructor or the setters change them.
     */
    private boolean isPercentage = false;
    private boolean bigIsBetter = true;

    public StatStringRowItem(String valueHome, String valueAway, String descrizione) {
        this.valueHome = valueHome;
        this.valueAway = valueAway;
        this.descrizione = descrizione;
    }

    public StatStringRowItem(String valueHome, String valueAway, String descrizione, boolean isPercentage, boolean bigIsBetter) {
        this.valueHome = valueHome;
        this.valueAway = valueAway;
        this.descrizione = descrizione;
        this.isPercentage = isPercentage;
        this.bigIsBetter = bigIsBetter;
    }

    public String getValueHome() {
        return valueHome;
    }

    public void setValueHome(String valueHome) {
        this.valueHome = valueHome;
    }

    public String getValueAway() {
        return valueAway;
    }

    public void setValueAway(String valueAway) {
        this.valueAway = valueAway;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    public void setPercentage(boolean percentage) {
        isPercentage = percentage;
    }

    public boolean isBigIsBetter() {
        return bigIsBetter;
    }

    public void setBigIsBetter(boolean bigIsBetter) {
        this.bigIsBetter = bigIsBetter;
    }

    /**
     * Example: valueHome "55" with isPercentage set gives "55%"; null or "" gives "" without the
     * suffix, so a blank cell never shows a lone percent sign.
     */
    public String getValueHomeAsString() {
        String res = "";
        try {
            if (valueHome == null || valueHome.isEmpty())
                return "";

            res = valueHome;
            if (isPercentage) {
                res += "%";
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return res;
    }

    public String getValueAwayAsString() {
        String res = "";
        try {
            if (valueAway == null || valueAway.isEmpty())
                return "";

            res = valueAway;
            if (isPercentage) {
                res += "%";
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return res;
    }

    /**
     * Example: "55%" is stripped to "55" and gives 55.0, and "-3.5 km" gives -3.5; text such as
     * "1.2.3" keeps both points and fails to parse, so the result falls back to 0.0.
     */
    public double getValueHomeAsDouble() {
        double res = 0.0;
        try {
            if (valueHome == null || valueHome.isEmpty())
                return 0.0;

            // Every character other than a digit, decimal point or minus sign is stripped before
            // parsing. A string with no digits becomes "", which
            // throws, and the catch turns that into 0.0.
            Double a = Double.parseDouble(valueHome.replaceAll("[^0-9.\\-]", ""));
            res = a == null ? 0.0 : a;
        } catch (Exception e) {
            // On failure res keeps its initial 0.0, so callers cannot tell an unparsable value
            // from a real zero.
            Logger.e(this, e);
        }

        return res;
    }

    public double getValueAwayAsDouble() {
        double res = 0.0;
        try {
            if (valueAway == null || valueAway.isEmpty())
                return 0.0;

            // Same stripping as the home value.
            Double a = Double.parseDouble(valueAway.replaceAll("[^0-9.\\-]", ""));
            res = a == null ? 0.0 : a;
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return res;
    }
}
