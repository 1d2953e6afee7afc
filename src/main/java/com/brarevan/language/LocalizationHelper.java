package com.brarevan.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.brarevan.BMApplication;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

/**
 * Keeps the language the user picked in Settings (default preferences, "pref_language_key") and
 * applies it to contexts. With no stored choice the system language is used unchanged.
 */
public class LocalizationHelper {

    private static final String PREF_LANGUAGE_KEY = "pref_language_key";

    /**
     * Returns a context whose resources use the stored language, or base itself when none is
     * stored.
     */
    public static Context onAttach(Context base) {
        try {
            String language = getStoredLanguage(base);
            if (!AppUtils.hasValue(language)) {
                return base;
            }

            Locale locale = new Locale(language);
            Locale.setDefault(locale);

            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            return base.createConfigurationContext(configuration);
        } catch (Exception e) {
            Logger.e("LocalizationHelper", e);
            return base;
        }
    }

    /**
     * Applies the stored language again to the application resources, e.g. after a
     * configuration change brought back the system locale.
     */
    public static void overrideLocale(BMApplication application) {
        try {
            String language = getStoredLanguage(application);
            if (!AppUtils.hasValue(language)) {
                return;
            }

            updateResources(application, language);
        } catch (Exception e) {
            Logger.e("LocalizationHelper", e);
        }
    }

    /**
     * The stored language code, or the current default language when none is stored.
     */
    public static String getLanguage(FragmentActivity activity) {
        String language = getStoredLanguage(activity);
        if (AppUtils.hasValue(language)) {
            return language;
        }
        return Locale.getDefault().getLanguage();
    }

    /**
     * Stores the language and applies it to the activity and application resources. Screens
     * created afterwards pick it up through onAttach.
     */
    public static void setLocale(FragmentActivity activity, String language) {
        try {
            if (!AppUtils.hasValue(language)) {
                return;
            }

            getPreferences(activity).edit().putString(PREF_LANGUAGE_KEY, language).apply();

            updateResources(activity, language);
            if (BMApplication.getInstance() != null) {
                updateResources(BMApplication.getInstance(), language);
            }
        } catch (Exception e) {
            Logger.e("LocalizationHelper", e);
        }
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static String getStoredLanguage(Context context) {
        try {
            if (context == null) {
                return null;
            }
            return getPreferences(context).getString(PREF_LANGUAGE_KEY, null);
        } catch (Exception e) {
            Logger.e("LocalizationHelper", e);
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }
}
