/*
 * Formats an int as text through NumberFormat, always with region Egypt and with either the given
 * language or Arabic.
 */
package com.pellemex.control_pellemex;

import java.text.NumberFormat;
import java.util.Locale;

public class ArabicNumbersMethods {

    /**
     * countryISO is passed as the Locale language, not the country, and the country is fixed to
     * EG.
     */
    public static String convertToHindiNumbers(int number, String countryISO) {
        return NumberFormat.getInstance(new Locale(countryISO, "EG")).format(number);
    }

    public static String convertToHindiNumbers(int number) {
        return NumberFormat.getInstance(new Locale("ar", "EG")).format(number);
    }
}
