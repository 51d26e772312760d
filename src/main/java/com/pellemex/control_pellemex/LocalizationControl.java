/*
 * Chooses the app's language code and applies it as the default locale and to the resources of an
 * Activity or Context, with static helpers that map the default code to a numeric id and judge
 * text direction. Both AdjustaActivityLanguage overloads read a shared-preferences flag: on the
 * first run they take the code from Applocals via getDefaultLanguageIndexForFirstTime and set the
 * flag, and on later runs they use getAppLanguage. The chosen code becomes a Locale that is set as
 * the JVM default and written into a fresh Configuration, and on newer API levels it is also
 * passed to LocaleHelper. isRTL() then reads the default locale these methods set.
 */
package com.pellemex.control_pellemex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.pellemex.database.DatabaseAdapter;

import java.util.Locale;

public class LocalizationControl {

    /**
     * Numeric ids returned by getDefaultLanguageIndex, with NoLanguage (-1) when no code matches.
     */
    public static final int ArabicLanguage = 0, EnglishLanguage = 1, UgaryaLanguage = 9, TurkishLanguage = 3, NoLanguage = -1, DutchLanguage = 4, FrenchLanguage = 5, SpanishLanguage = 6, IndonisiLanguage = 7, UrdoLanguage = 8;

    public static final String ArabicLanguageStr = "ar", EnglishLanguageStr = "en", UrduLanguageStr = "ur", UgaryaLanguageStr = "ug", IndonesianLanguageStr = "in", DutchLanguageStr = "de", FrenchLanguageStr = "fr", SpanishLanguageStr = "ES", TurkishLanguageStr = "tr", PortugueseLanguageStr = "pt";


    /**
     * Order matters here: getDefaultLanguageIndexForFirstTime returns positions in this array (0
     * gives ar, 1 gives en, 6 gives in), and getAppLanguage reads slot 0.
     */
    public static final String[] Applocals = new String[]{ArabicLanguageStr, EnglishLanguageStr, TurkishLanguageStr, DutchLanguageStr, FrenchLanguageStr, SpanishLanguageStr, IndonesianLanguageStr, UrduLanguageStr, UgaryaLanguageStr};

    DatabaseAdapter databaseAdapter;

    Context context;

    public LocalizationControl(Context context) {
        this.context = context;
        this.databaseAdapter = DatabaseAdapter.getInstance(context);

    }

    public static String getDefaultLanguage() {
        return "ar";

    }

    public static String getAppLanguage() {
        return Applocals[0];

    }


    /**
     * Compares the fixed default code case-insensitively against each language string in turn and
     * returns the id of the first match; since getDefaultLanguage returns ar, the first two tests
     * fail and the Arabic branch yields 0.
     */
    public static int getDefaultLanguageIndex() {
        if (getDefaultLanguage().equalsIgnoreCase(EnglishLanguageStr)) {
            return ArabicLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(ArabicLanguageStr)) {
            return ArabicLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(TurkishLanguageStr)) {
            return TurkishLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(DutchLanguageStr)) {
            return DutchLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(FrenchLanguageStr)) {
            return FrenchLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(SpanishLanguageStr)) {
            return SpanishLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(IndonesianLanguageStr)) {
            return IndonisiLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(UrduLanguageStr)) {
            return UrdoLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(UgaryaLanguageStr)) {
            return UgaryaLanguage;
        }

        else {
            return NoLanguage;
        }
    }


    // Returns an index into Applocals, not one of the *Language constants
    private static int getDefaultLanguageIndexForFirstTime() {
        if (getDefaultLanguage().equalsIgnoreCase(ArabicLanguageStr)) {
            return ArabicLanguage;
        } else if (getDefaultLanguage().equalsIgnoreCase(IndonesianLanguageStr)) {
            return 6;
        } else {
            return EnglishLanguage;
        }
    }

    public static void AdjustaActivityLanguage(Activity activity) {

        String languageCode;
        if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "languageConfiguredBefore")) {
            // Runs on the first call only: with the default ar the index is 0 and the code is
            // Applocals[0], ar, while a default of in would give index 6 and the code in.
            int index = getDefaultLanguageIndexForFirstTime();
            languageCode = Applocals[index];
            // Setting the flag after the code is picked sends every later call down the
            // getAppLanguage branch.
            SharedPrefrencesMethods.savePreferences(activity, "languageConfiguredBefore", true);
        } else {
            languageCode = getAppLanguage();
        }

        // Locale.setDefault changes the process-wide default, which isRTL() reads afterwards.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        // Above API 24 the locale is set through setLocale and also handed to LocaleHelper; at API
        // 24 and below only the legacy locale field is set.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            config.setLocale(locale);
            activity.getResources().updateConfiguration(config, activity
                    .getResources().getDisplayMetrics());
            LocaleHelper.setLocale(activity, languageCode);
        } else {
            config.locale = locale;
            activity.getResources().updateConfiguration(config, activity
                    .getResources().getDisplayMetrics());
        }
    }

    /**
     * Follows the same flow as the Activity overload for any Context, but the LocaleHelper branch
     * starts at API 24 itself, and both branches set the legacy locale field.
     */
    public static void AdjustaActivityLanguage(Context context) {

        String languageCode;
        if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "languageConfiguredBefore")) {
            int index = getDefaultLanguageIndexForFirstTime();
            languageCode = Applocals[index];
            SharedPrefrencesMethods.savePreferences(context, "languageConfiguredBefore", true);
        } else {
            languageCode = getAppLanguage();
        }

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.locale = locale;
            context.getResources().updateConfiguration(config, context
                    .getResources().getDisplayMetrics());
            LocaleHelper.setLocale(context, languageCode);
        } else {
            config.locale = locale;
            context.getResources().updateConfiguration(config, context
                    .getResources().getDisplayMetrics());
        }
    }


    public static boolean isRTL() {
        return isRTL(Locale.getDefault());
    }

    /**
     * Judges direction from the first character of the locale's display name, which is written in
     * the current default locale; for example, once the default is ar, the Arabic name starts with
     * an Arabic letter, so this returns true. The display name must be non-empty for charAt(0).
     */
    public static boolean isRTL(Locale locale) {
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
