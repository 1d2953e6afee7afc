/*
 * Pairs a language code with a display name, and maps the code to a localized description taken
 * from the app's string resources. getDescription compares the code, ignoring case, against
 * seventeen fixed codes and returns the matching resource string. It returns an empty string when
 * no code matches.
 */
package com.brarevan.language;

import android.content.Context;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

public class SupportedLanguage {

    private String code = null;
    private String name = null;

    /**
     * Leaves both fields null, so getDescription yields an empty string until setCode supplies a
     * code.
     */
    public SupportedLanguage() {
    }

    public SupportedLanguage(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Each branch loads one string resource, and an unknown code leaves the result as "". A null
     * code throws on the first equalsIgnoreCase call, and the catch logs it, so the method still
     * returns "". Example: code "FR" matches "fr" ignoring case and returns the fr_language
     * string.
     */
    public String getDescription(Context context) {

        String description = "";

        try {

            if (code.equalsIgnoreCase("en")) {
                description = context.getString(R.string.en_language);
            } else if (code.equalsIgnoreCase("es")) {
                description = context.getString(R.string.es_language);
            } else if (code.equalsIgnoreCase("it")) {
                description = context.getString(R.string.it_language);
            } else if (code.equalsIgnoreCase("pt")) {
                description = context.getString(R.string.pt_language);
            } else if (code.equalsIgnoreCase("tr")) {
                description = context.getString(R.string.tr_language);
            } else if (code.equalsIgnoreCase("fr")) {
                description = context.getString(R.string.fr_language);
            } else if (code.equalsIgnoreCase("ru")) {
                description = context.getString(R.string.ru_language);
            } else if (code.equalsIgnoreCase("de")) {
                description = context.getString(R.string.de_language);
            } else if (code.equalsIgnoreCase("fa")) {
                description = context.getString(R.string.fa_language);
            } else if (code.equalsIgnoreCase("ar")) {
                description = context.getString(R.string.ar_language);
            } else if (code.equalsIgnoreCase("in")) {
                description = context.getString(R.string.in_language);
            } else if (code.equalsIgnoreCase("el")) {
                description = context.getString(R.string.el_language);
            } else if (code.equalsIgnoreCase("hu")) {
                description = context.getString(R.string.hu_language);
            } else if (code.equalsIgnoreCase("nl")) {
                description = context.getString(R.string.nl_language);
            } else if (code.equalsIgnoreCase("pl")) {
                description = context.getString(R.string.pl_language);
            } else if (code.equalsIgnoreCase("ro")) {
                description = context.getString(R.string.ro_language);
            } else if (code.equalsIgnoreCase("uk")) {
                description = context.getString(R.string.uk_language);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return description;
    }
}
