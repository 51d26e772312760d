package com.pellemex.control_pellemex;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language and applies it to a context.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /** Applies the saved language, or defaultLanguage when none was saved. */
    public static Context onAttach(Context context, String defaultLanguage) {
        String saved = SharedPrefrencesMethods.loadSavedPreferencesString(context, SELECTED_LANGUAGE);
        return setLocale(context, saved.isEmpty() ? defaultLanguage : saved);
    }

    /** Saves the language and returns a context that uses it. */
    public static Context setLocale(Context context, String language) {
        SharedPrefrencesMethods.savePreferences(context, SELECTED_LANGUAGE, language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
