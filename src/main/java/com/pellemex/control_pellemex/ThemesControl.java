/*
 * Stores the selected theme number in the "user_settings_pref" file and forwards new selections to
 * Constants. On read, a value saved under an older key is converted and moved to the new key.
 */
package com.pellemex.control_pellemex;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemesControl {

    private static final String CURRENT_THEME = "current_theme";
    private static final String CURRENT_THEME_NEW = "current_theme_new";

    public ThemesControl(Context context) {
    }

    public static int getThemeNumber(Context context) {
        int theme = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_settings_pref", Context.MODE_PRIVATE);
        //old saved theme
        int oldTheme = sharedPreferences.getInt(CURRENT_THEME, -1);
        //new saved theme
        int newTheme = sharedPreferences.getInt(CURRENT_THEME_NEW, 0);

        // Migrates the old key once: old 2 becomes 1, old 1 becomes 2, and any other old value
        // keeps the new key's value, which defaults to 0. Writing -1 back stops the migration from
        // running again.
        if (oldTheme != -1) {
            if (oldTheme == 2) {
                newTheme = 1;
            } else if (oldTheme == 1) {
                newTheme = 2;
            }
            sharedPreferences.edit().putInt(CURRENT_THEME, -1).apply();
            sharedPreferences.edit().putInt(CURRENT_THEME_NEW, newTheme).apply();
        }

        theme = newTheme;
        return theme;
    }

    public static boolean isGold(Context context) {
        return UtilitiesKt.isGoldApp(context);
    }


    public static void setTheme(Context context, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_settings_pref", Context.MODE_PRIVATE);
        // commit writes synchronously before the constant is updated.
        sharedPreferences.edit().putInt(CURRENT_THEME_NEW, value).commit();
        com.pellemex.constants.Constants.setTheme(value);
    }

}
