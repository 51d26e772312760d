/*
 * Wraps Android SharedPreferences in static helpers that save and read typed values, Gson-encoded
 * objects and lists, and a three-level history of a khatma position made of an aya id, a scroll
 * ratio and a page. Most methods first call initSharedPreferences. It caches the default
 * preferences from the first context it sees and puts a fresh editor in a shared static field, so
 * each staged write must follow that call. Two helpers use a separate "remote" file opened in
 * multi-process mode and bypass the cache.
 */
package com.pellemex.control_pellemex;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefrencesMethods {

    /**
     * Cached default preferences, set once by initSharedPreferences and reused for every later
     * context.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Replaced on every initSharedPreferences call; callers stage edits on it and finish with
     * apply, which updates memory at once and writes to disk in the background.
     */
    private static SharedPreferences.Editor editor;



    public static void savePreferences(Context context, String key, long value){
        initSharedPreferences(context);
        editor.putLong(key, value);
        editor.apply();
    }
    public static void savePreferences(Context context, String key, float value){
        initSharedPreferences(context);
        editor.putFloat(key, value);
        editor.apply();
    }
    public static void savePreferences(Context context, String key, int value){
        initSharedPreferences(context);
        editor.putInt(key, value);
        editor.apply();
    }
    public static void savePreferences(Context context, String key, boolean value){
        initSharedPreferences(context);
        editor.putBoolean(key, value);
        editor.apply();
    }
    public static void savePreferences(Context context, String key, String value){
        initSharedPreferences(context);
        editor.putString(key, value);
        editor.apply();
    }

    public static void savePreferencesLong(Context context, String key, long value){
        initSharedPreferences(context);
        editor.putLong(key, value);
        editor.apply();
    }

    public static void savePreferencesString(Context context, String key, String value){
        initSharedPreferences(context);
        editor.putString(key, value);
        editor.apply();
    }

    //follwing methods are for reading values saved in 'preferences' file
    public static long loadSavedPreferencesLong(Context context, String key){
        initSharedPreferences(context);
        long l = sharedPreferences.getLong(key, 0);
        return l;
    }
    public static float loadSavedPreferencesFloat(Context context, String key, float defaultFloatValue){
        initSharedPreferences(context);
        float f = sharedPreferences.getFloat(key,defaultFloatValue);
        return f;
    }

    public static boolean loadSavedPreferencesBooleanDefualtFalse(Context context, String key){
        initSharedPreferences(context);
        boolean b= sharedPreferences.getBoolean(key, false);
        return b;}

    public static boolean loadSavedPreferencesBooleanDefualtTrue(Context context, String key){
        initSharedPreferences(context);
        boolean b= sharedPreferences.getBoolean(key, true);
        return b;}


    public static int loadSavedPreferences(Context context, String key){
        initSharedPreferences(context);
        int i = sharedPreferences.getInt(key, 0);
        return i;
    }

    public static int loadSavedPreferences(Context context, String key, int defualtValue){
        initSharedPreferences(context);
        int i = sharedPreferences.getInt(key, defualtValue);
        return i;
    }

    public static boolean loadSavedPreferencesBoolean(Context context, String key){
        // A null context returns false before the cache is touched.
        if (context == null){
            return false;
        }
        initSharedPreferences(context);
        boolean b= sharedPreferences.getBoolean(key, false);
        return b;
    }
    public static String loadSavedPreferencesString(Context context, String key){
        initSharedPreferences(context);
        // A missing key gives an empty string, not null.
        String s= sharedPreferences.getString(key,"");
        return s;}

    /**
     * Writes to the separate "remote" file opened with MODE_MULTI_PROCESS and uses commit, so the
     * value is written before returning; the cached default preferences are not involved.
     */
    public static void saveSharedDateBetweenDifferentProcess( Context context, String key, int value) {
        SharedPreferences sharedPreferences
                = context.getSharedPreferences("remote",
                Context.MODE_MULTI_PROCESS);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * Reopens the same "remote" file on each call; a missing key gives 0.
     */
    public static int loadSavedPreferencesRemotly(Context context,String key) {
        SharedPreferences sharedPreferences
                = context.getSharedPreferences("remote",
                Context.MODE_MULTI_PROCESS);
        int value =  sharedPreferences.getInt(key, 0);
        return value;
    }

    /**
     * Loads the default preferences only on the first call, so later calls reuse the instance from
     * that first context, then always makes a new editor; call it before touching editor or
     * sharedPreferences.
     */
    public static void initSharedPreferences(Context context){
            if (sharedPreferences == null) {
                sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
            }
            SharedPrefrencesMethods.editor = sharedPreferences.edit();
    }

    /**
     * Reads the default preferences through the framework PreferenceManager instead of the cached
     * instance; hasKey does the same check through the cache.
     */
    public static boolean checkExist(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

//**********Special methods for Khatma**************
    final static String khatmaAyaIdKey = "KhatmaAyaId";
    /**
     * Keys for the two older levels of the khatma history; the current level uses khatmaAyaIdKey,
     * "khatma_scroll_ratio" and "khatma_page", and -1 marks an empty level on read.
     */
    private final static String prevKhatmaAyaIdKey = "PrevKhatmaAyaId";
    private final static String prevPrevKhatmaAyaIdKey = "PrevPrevKhatmaAyaId";

    private final static String PREV_KHATMA_SCROLL_RATIO = "PrevKhatmaScrollRatio";
    private final static String PREV_PREV_KHATMA_SCROLL_RATIO = "PrevPrevKhatmaScrollRatio";

    private final static String PREV_KHATMA_PAGE = "PrevKhatmaPage";
    private final static String PREV_PREV_KHATMA_PAGE = "PrevPrevKhatmaPage";


    /**
     * Returns -1 when no khatma is saved; the primitive read is boxed to Long.
     */
    public static Long getKhatma(Context context) {
        initSharedPreferences(context);
        return sharedPreferences.getLong(khatmaAyaIdKey, -1);
    }

    public static Long getPrevKhatma(Context context) {
        initSharedPreferences(context);
        return sharedPreferences.getLong(prevKhatmaAyaIdKey, -1);
    }

    /**
     * Pushes the history down one level for each of the three values, then stores the new one as
     * current. Reads see stored values, not the edits staged here, so the order of reads and puts
     * does not change the result. A level is copied only when it holds a value above -1. Example:
     * ids prev 5 and current 9 with new value 12 become prevPrev 5, prev 9, current 12.
     */
    public static void saveKhatma(Context context, long value, float scrollRatio, int khatmaPage) {
        initSharedPreferences(context);


        long prevKhatma = sharedPreferences.getLong(prevKhatmaAyaIdKey, -1);
        if (prevKhatma > -1) {
            editor.putLong(prevPrevKhatmaAyaIdKey, prevKhatma); }

        long kh = sharedPreferences.getLong(khatmaAyaIdKey, -1);
        if (kh > -1) {
            editor.putLong(prevKhatmaAyaIdKey, kh); }
        editor.putLong(khatmaAyaIdKey, value);



        // The current ratio is stored negated, so a saved 0.4 reads back as -0.4, passes the > -1
        // check and moves down, while a saved ratio of 1 or more reads as -1 or less and is not
        // shifted.
        float scrollRatio2Prev = sharedPreferences.getFloat(PREV_KHATMA_SCROLL_RATIO, -1);
        if (scrollRatio2Prev > -1) {
            editor.putFloat(PREV_PREV_KHATMA_SCROLL_RATIO, scrollRatio2Prev);}
        float scrollRatioCurrent = sharedPreferences.getFloat("khatma_scroll_ratio", -1);
        if (scrollRatioCurrent > -1) {
            editor.putFloat(PREV_KHATMA_SCROLL_RATIO, scrollRatioCurrent);}
        //the scroll ratio is stored as a negative value
        editor.putFloat("khatma_scroll_ratio", scrollRatio *-1);



        // Pages shift the same way; page 0 counts as a value because only negatives are skipped.
        int page2Prev = sharedPreferences.getInt(PREV_KHATMA_PAGE, -1);
        if (page2Prev > -1) {
            editor.putInt(PREV_PREV_KHATMA_PAGE, page2Prev); }
        int pageCurrent = sharedPreferences.getInt("khatma_page", -1);
        if (pageCurrent > -1) {
            editor.putInt(PREV_KHATMA_PAGE, pageCurrent); }
        editor.putInt("khatma_page", khatmaPage);


        editor.apply();
    }

    /**
     * Undoes the last saveKhatma and returns the previous aya id, or -1 if none. The current id
     * becomes the prevPrev id, or is removed, and both older id levels are cleared. Ratio and page
     * instead move up one level, with current taking prev and prev taking prevPrev. Example: ids
     * prevPrev 5 and prev 9 return 9 and leave current 5 with no history.
     */
    public static long popUpPrevKhatma(Context context) {
        initSharedPreferences(context);

        long prevKhatma = sharedPreferences.getLong(prevKhatmaAyaIdKey, -1);
        long prevPrevKhatma = sharedPreferences.getLong(prevPrevKhatmaAyaIdKey, -1);
        if (prevPrevKhatma > -1) {
            editor.putLong(khatmaAyaIdKey, prevPrevKhatma);
        } else {
            editor.remove(khatmaAyaIdKey);
        }
        editor.remove(prevPrevKhatmaAyaIdKey);
        editor.remove(prevKhatmaAyaIdKey);


        // The prev ratio was copied from the negated current value by saveKhatma, so the restored
        // current ratio stays negated.
        float scrollRatio = sharedPreferences.getFloat(PREV_KHATMA_SCROLL_RATIO, -1);
        if (scrollRatio > -1) {
            editor.putFloat("khatma_scroll_ratio", scrollRatio);
        } else {
            editor.remove("khatma_scroll_ratio");
        }
        // This removal is staged before the possible put below; a later put on the same key in
        // this editor replaces the pending removal.
        editor.remove(PREV_KHATMA_SCROLL_RATIO);
        float prevPrevScrollRatio = sharedPreferences.getFloat(PREV_PREV_KHATMA_SCROLL_RATIO, -1);
        if (prevPrevScrollRatio > -1) {
            editor.putFloat(PREV_KHATMA_SCROLL_RATIO, prevPrevScrollRatio);
        } else {
            editor.remove(PREV_KHATMA_SCROLL_RATIO);
        }
        editor.remove(PREV_PREV_KHATMA_SCROLL_RATIO);



        int page = sharedPreferences.getInt(PREV_KHATMA_PAGE, -1);
        if (page > -1) {
            editor.putInt("khatma_page", page);
        } else {
            editor.remove("khatma_page");
        }
        editor.remove(PREV_KHATMA_PAGE);
        int prevPrevPage = sharedPreferences.getInt(PREV_PREV_KHATMA_PAGE, -1);
        if (prevPrevPage > -1) {
            editor.putInt(PREV_KHATMA_PAGE, prevPrevPage);
        } else {
            editor.remove(PREV_KHATMA_PAGE);
        }
        editor.remove(PREV_PREV_KHATMA_PAGE);


        editor.apply();

        return prevKhatma;
    }
    /**
     * Drops only the prevPrev level of all three values, so the current and prev levels stay and
     * one popUpPrevKhatma step remains.
     */
    public static void confirmKhatma(Context context) {
        initSharedPreferences(context);
        editor.remove(PREV_PREV_KHATMA_SCROLL_RATIO);
        editor.remove(PREV_PREV_KHATMA_PAGE);
        editor.remove(prevPrevKhatmaAyaIdKey);
        editor.apply();
    }

    /**
     * Removes all nine khatma keys, so getKhatma and getPrevKhatma then return -1.
     */
    public static void clearKhatma(Context context) {
        initSharedPreferences(context);
        editor.remove(khatmaAyaIdKey);
        editor.remove(prevKhatmaAyaIdKey);
        editor.remove(prevPrevKhatmaAyaIdKey);

        editor.remove("khatma_scroll_ratio");
        editor.remove(PREV_KHATMA_SCROLL_RATIO);
        editor.remove(PREV_PREV_KHATMA_SCROLL_RATIO);

        editor.remove("khatma_page");
        editor.remove(PREV_KHATMA_PAGE);
        editor.remove(PREV_PREV_KHATMA_PAGE);


        editor.apply();
    }

    public static boolean hasKey(Context context, String key) {
        initSharedPreferences(context);
        return sharedPreferences.contains(key);
    }

    /**
     * Serializes with Gson into a string under key; loadPreferencesObject reads it back with the
     * matching class.
     */
    public static <T> void savePreferencesObject(Context context, T object, String key) {
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(object);
        initSharedPreferences(context);
        editor.putString(key, json);
        editor.apply();
    }
    public static void savePreferencesList(Context context, String key, ArrayList<String> arrayList) {
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        initSharedPreferences(context);
        editor.putString(key, json);
        editor.apply();
    }
    /**
     * Reads through the framework PreferenceManager rather than the cache. A missing key gives an
     * empty string, which Gson parses to null, so the empty list is returned. The JSON is parsed
     * twice, once for the null check.
     */
    public static ArrayList<String> loadSavedPreferencesList(Context context, String key){
        ArrayList<String> argumentIds = new ArrayList<>();
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = myPrefs.getString(key, "");
        Type type = new TypeToken<List<String>>(){}.getType();
        if (gson.fromJson(json, type) != null) {
            argumentIds = gson.fromJson(json, type);
        }
        return argumentIds;
    }

    /**
     * A missing key passes null JSON to Gson, which returns null instead of throwing.
     */
    public static <T> T loadPreferencesObject(Context context, String key, Class<T> classOfT) {
        initSharedPreferences(context);
        String json = sharedPreferences.getString(key, null);
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, classOfT);
    }

}
