/*
 * Strips numeric markers from text and returns fixed version values.
 */
package com.pellemex.control_pellemex;

public class Util {
    public static String replaceTextBetweenBrackets (String poetName){
        // Removes bracketed numbers, so "Name[12]" becomes "Name".
        return poetName.replaceAll("\\[\\d+\\]","");
    }
    public static String replaceTextBetweenBracket (String fullText){
        // Removes digits followed by ")", so "3) text" becomes " text".
        return fullText.replaceAll("\\d+\\)","");
    }

    public static String getVersionName() {
        return "4.79";
    }

    public static int getVersionCode() {
        return 283;
    }
}
