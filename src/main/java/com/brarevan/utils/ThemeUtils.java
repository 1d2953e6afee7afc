/*
 * Stores the chosen app theme (light, dark or follow-system) in the default shared preferences and
 * applies it through AppCompat's night mode. setTheme saves a choice and then calls setupTheme,
 * which reads it back through getTheme. The follow-system option, and the default, exist only on
 * API 29 and above; older devices default to light.
 */
package com.brarevan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.brarevan.BMApplication;
import com.brarevan.R;

import it.xabaras.android.logger.Logger;

import java.util.LinkedHashMap;

public class ThemeUtils {

    public static final String DARK = "theme_dark";
    public static final String LIGHT = "theme_light";
    public static final String SYSTEM = "theme_system";

    private static final String PREF_THEME = "pref_theme";

    /**
     * The map keeps insertion order, so the options appear in the order light, dark, system; keys
     * are the stored values and values are display labels.
     */
    public static LinkedHashMap<String, String> getAvailablehemeOptions(Context context) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        try {
            result.put(LIGHT, context.getString(R.string.settings_light_theme));
            result.put(DARK, context.getString(R.string.settings_dark_theme));

            if (Build.VERSION.SDK_INT >= 29){
                result.put(SYSTEM, context.getString(R.string.settings_system_theme));
            }
            return result;
        } catch (Exception e) {
            Logger.e(ThemeUtils.class.getSimpleName(), e);
        }
        return result;
    }

    public static void setTheme(String theme) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BMApplication.getInstance().getApplicationContext()).edit();
            editor.putString(PREF_THEME, AppUtils.getSafeString(theme));
            editor.apply();
        } catch (Exception e) {
            Logger.e(ThemeUtils.class.getSimpleName(), e);
        } finally {
            // Runs from finally, so the current stored theme is applied even if saving failed.
            setupTheme();
        }
    }

    /**
     * With nothing stored, the default is SYSTEM on API 29+ and LIGHT below; an exception also
     * yields LIGHT.
     */
    public static String getTheme() {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BMApplication.getInstance().getApplicationContext());
            if (Build.VERSION.SDK_INT >= 29) {
                return prefs.getString(PREF_THEME, SYSTEM);
            }
            return prefs.getString(PREF_THEME, LIGHT);
        } catch (Exception e) {
            Logger.e(ThemeUtils.class.getSimpleName(), e);
        }
        return LIGHT;
    }

    public static boolean isDarkThemeActivated() {
        boolean dark = false;
        try {
            String theme = AppUtils.getSafeString(getTheme());
            dark = theme.equalsIgnoreCase(DARK);
            // For the system option the answer comes from the night bits of the current UI mode,
            // not from the stored value.
            if (theme.equalsIgnoreCase(SYSTEM)) {
                int nightMode = BMApplication.getInstance().getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                dark = nightMode == Configuration.UI_MODE_NIGHT_YES;
            }
        } catch (Exception e) {
            Logger.e(ThemeUtils.class.getSimpleName(), e);
        }
        return dark;
    }

    /**
     * Any stored value other than dark or system, including an unknown one, selects light mode.
     */
    public static void setupTheme() {
        try {
            String theme = getTheme();
            if (theme.equalsIgnoreCase(DARK)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (theme.equalsIgnoreCase(SYSTEM)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } catch (Exception e) {
            Logger.e(ThemeUtils.class.getSimpleName(), e);
        }
    }
}
