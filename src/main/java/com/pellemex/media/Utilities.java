/*
 * Static helpers used across the app, whose only shared state is the toast that is currently
 * showing. Analytics events and crash reports go to Firebase and the Facebook SDK, and a null
 * context is skipped. Resource lookups by name return 0, null or the name itself when nothing
 * matches. Numbers, plan periods, dates, file sizes and file names are turned into text or values
 * for display. Every toast helper first cancels the one in currentToast and then stores its own,
 * so at most one toast from these helpers is on screen at a time.
 */
package com.pellemex.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pellemex.R;
import com.pellemex.control_pellemex.ArabicNumbersMethods;
import com.pellemex.control_pellemex.LocalizationControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.assetsPack.MainControl;
import com.pellemex.mvvm.listeners.ThemesHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared helpers: analytics events, resources by name, numbers in the app language, toasts,
 * keyboard, files and dates.
 */
public class Utilities {

    /** Prefix of the chapter name strings: chapter_<n>. */
    public static final String CHAPTER_BASE = "chapter_";
    /** Prefix of the hezb name strings: hezp_<n>. */
    public static final String HEZP_BASE = "hezp_";
    /**
     * Firebase Messaging topic names. subscribeTopics keeps the device in exactly one topic of
     * each pair.
     */
    public static final String LOGIN_TOPIC = "pellemex_login_android";
    public static final String NOT_LOGIN_TOPIC = "pellemex_not_login_android";
    private static final String FREE_TOPIC = "pellemex_free_android";
    private static final String GOLD_TOPIC = "pellemex_gold_android";

    /**
     * The last toast shown through these helpers, kept so the next one can cancel it; null when
     * none is showing.
     */
    private static Toast currentToast;

    // ---------------------------------------------------------------- analytics

    public static void addEvent(Context context, String name) {
        // A null bundle logs the event with no parameters.
        addEvent(context, name, null);
    }

    public static void addEvent(Context context, String name, Bundle args) {
        // A null context is ignored rather than passed to FirebaseAnalytics.
        if (context == null) return;
        FirebaseAnalytics.getInstance(context).logEvent(name, args);
    }

    public static void addFaceBookEvent(Context context, String name) {
        // Skipped until the Facebook SDK has been initialized.
        if (context == null || !FacebookSdk.isInitialized()) return;
        AppEventsLogger.newLogger(context).logEvent(name);
    }

    public static void reportException(Throwable throwable, String where) {
        // The key is set before the record so the report carries where it came from; each call
        // overwrites the previous value.
        FirebaseCrashlytics.getInstance().setCustomKey("where", where);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /** Topics by purchase state and by sign-in state. */
    public static void subscribeTopics(Context context) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        boolean gold = MainControl.isAppPurchased(context);
        // Joining one topic and leaving the other moves the device when its purchase state
        // changes. For example, after a purchase it subscribes to gold and unsubscribes from free.
        messaging.subscribeToTopic(gold ? GOLD_TOPIC : FREE_TOPIC);
        messaging.unsubscribeFromTopic(gold ? FREE_TOPIC : GOLD_TOPIC);
        // Signed in means accountIdKey has a saved value that is not empty.
        boolean loggedIn = !SharedPrefrencesMethods.loadSavedPreferencesString(context, "accountIdKey").isEmpty();
        messaging.subscribeToTopic(loggedIn ? LOGIN_TOPIC : NOT_LOGIN_TOPIC);
        messaging.unsubscribeFromTopic(loggedIn ? NOT_LOGIN_TOPIC : LOGIN_TOPIC);
    }

    // ---------------------------------------------------------------- resources

    public static int getMColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getMDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }

    /** The colour with that resource name, 0 when there is none. */
    public static int getColorByName(Context context, String name) {
        if (context == null) return 0;
        // getIdentifier returns 0 for an unknown name, and this check keeps getColor from being
        // called with 0.
        int id = context.getResources().getIdentifier(name, "color", context.getPackageName());
        return id == 0 ? 0 : ContextCompat.getColor(context, id);
    }

    /** The id of the drawable with that name, 0 when there is none. */
    public static int getDrawableImage(Context context, String name) {
        // Unlike getColorByName, this one throws on a null context.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getColorWithThemes(Context context, String baseName, boolean isNight) {
        return ThemesHandler.getColorWithThemes(context, baseName, isNight);
    }

    /** Id of "<base>_<theme>" by day, "<base>_night_mode" by night. */
    public static int getDrawableImageAndInNightModeWithThemes(Activity activity, String baseName, boolean isNight) {
        return ThemesHandler.getImageResourceInNightModeWithThemes(activity, baseName, isNight);
    }

    /** The drawable of an already themed name, null when there is none. */
    public static Drawable getDrawableImageAndInNightModeWithThemes(Context context, String themedName, boolean isNight) {
        // Uses the same lookup by name as getDrawableImage, and returns null instead of asking
        // AppCompat for id 0.
        int id = getDrawableImage(context, themedName);
        return id == 0 ? null : AppCompatResources.getDrawable(context, id);
    }

    public static int getRawFileIdByName(String name) {
        try {
            // Reflection on R.raw: getInt(null) reads the static field that holds the id. An
            // unknown name gives 0.
            return R.raw.class.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    /** The string with that resource name, or the name itself when there is none. */
    public static String getStringResourceByName(Context context, String name) {
        // A null name gives an empty string rather than an exception.
        if (name == null) return "";
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // Falling back to the name shows the raw key instead of failing when the string is
        // missing.
        return id == 0 ? name : context.getString(id);
    }

    // ---------------------------------------------------------------- numbers and text

    /** The number in the digits of the app language. */
    public static String getNumStrForLocal(int number) {
        // Converts using the current app language, so the digits follow a change of language.
        return ArabicNumbersMethods.convertToHindiNumbers(number, LocalizationControl.getAppLanguage());
    }

    public static String getFormatedNumberInArabic(int number) {
        return ArabicNumbersMethods.convertToHindiNumbers(number);
    }

    /** The last run of digits in a file name before its extension ("12" of "abc_x_y_12.mp3"), "" when it has none. */
    public static String extractDigits(String text) {
        // The extension is cut off first, so digits in it are never picked: "abc_x_y_12.mp3"
        // becomes "abc_x_y_12", whose last run of digits is "12". A null text throws.
        Matcher matcher = Pattern.compile("\\d+").matcher(text.replaceFirst("\\.[^.]*$", ""));
        String digits = "";
        while (matcher.find()) digits = matcher.group();
        return digits;
    }

    public static String appendText(String details, String css) {
        // css goes into the head unchanged, so it has to be markup such as a style element.
        return "<html><head>" + css + "</head><body>" + details + "</body></html>";
    }

    /** The price before a discount of the given percent. */
    public static long addPercentage(double discountPercent, double price) {
        // Adds the percent of price to price and rounds: 10 percent on 90 gives 90 + 9 = 99.
        return Math.round(price + price * discountPercent / 100);
    }

    /** The plan period as text: years, months or days. */
    public static String calculatedPrice(Context context, int days) {
        // Years are checked before months: 365 gives 1 year, 730 gives 2 years, 360 gives 12
        // months, 60 gives 2 months, and 45 or 0 fall through to days.
        if (days >= 365 && days % 365 == 0) return context.getString(R.string.plan_years, days / 365);
        if (days >= 30 && days % 30 == 0) return context.getString(R.string.plan_months, days / 30);
        return context.getString(R.string.plan_days, days);
    }

    public static String getAppVersion(Context context) {
        try {
            // An unknown package gives an empty version.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- dates

    public static Calendar fromMilliSecndsToDate(long millis) {
        // A Calendar in the device's default zone, set to the given instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Reads date (in dateFormat) as a time of the server's zone timeOffset ("+02:00", "2", a zone
     * id; none or "now" is this device's zone) and returns that instant.
     */
    public static Date calculateWithTimezone(String now, String nowFormat, String date, String dateFormat,
                                             String timeOffset) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        // With no offset, or with "now", the format keeps the device's zone.
        if (timeOffset != null && !timeOffset.isEmpty() && !timeOffset.equals("now")) {
            String zone = timeOffset.trim();
            // A bare number means hours: "5.5" becomes 330 minutes and then "GMT+05:30", and "-3"
            // becomes "GMT-03:00".
            if (zone.matches("[+-]?\\d+(\\.\\d+)?")) {
                int minutes = (int) Math.round(Double.parseDouble(zone) * 60);
                zone = String.format(Locale.ENGLISH, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+",
                        Math.abs(minutes) / 60, Math.abs(minutes) % 60);
            } else if (zone.startsWith("+") || zone.startsWith("-")) {
                // A signed offset such as "+02:00" becomes "GMT+02:00", and anything else is used
                // as a zone id. TimeZone.getTimeZone falls back to GMT for an id it does not know.
                zone = "GMT" + zone;
            }
            format.setTimeZone(TimeZone.getTimeZone(zone));
        }
        try {
            return format.parse(date);
        } catch (ParseException e) {
            // A date that cannot be parsed yields the current time instead of an error.
            return new Date();
        }
    }

    /** "<ago> <n> <unit>" for the time since time (epoch ms), or "now" under a minute. */
    public static String getDifferenceAsText(long time, Context context, String ago) {
        // Whole minutes elapsed. A time in the future gives a negative count and so returns "now".
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) return context.getString(R.string.now);
        // Each unit is derived from the one below it with truncation, using 30-day months and
        // 365-day years, and the largest non-zero unit wins. For example, 3000 minutes gives 50
        // hours, then 2 days, so the text shows 2 days; 400 days shows as 1 year.
        long hours = minutes / 60, days = hours / 24, months = days / 30, years = days / 365;
        if (years > 0) return ago + " " + context.getString(R.string.time_years, years);
        if (months > 0) return ago + " " + context.getString(R.string.time_months, months);
        if (days > 0) return ago + " " + context.getString(R.string.time_days, days);
        if (hours > 0) return ago + " " + context.getString(R.string.time_hours, hours);
        return ago + " " + context.getString(R.string.time_minutes, minutes);
    }

    // ---------------------------------------------------------------- files

    public static String getFileName(Context context, Uri uri) {
        if (uri == null) return null;
        // try-with-resources closes the cursor. A provider error is swallowed, and the last path
        // segment is used instead.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // A provider without a DISPLAY_NAME column also falls through to the last path
                // segment.
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException ignored) {
        }
        return uri.getLastPathSegment();
    }

    /** Size of the file in whole megabytes. */
    public static long getFileSizeFromUri(Context context, Uri uri) {
        long bytes = 0;
        if (uri == null) return 0;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0) bytes = cursor.getLong(index);
            }
        } catch (RuntimeException ignored) {
        }
        // A file: URI whose provider reported no size is measured on disk.
        if (bytes == 0 && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            bytes = new File(uri.getPath()).length();
        }
        // Integer division truncates: 1.5 MB worth of bytes gives 1, and anything under 1 MB gives
        // 0.
        return bytes / (1024 * 1024);
    }

    /** The file extension of the content, such as "pdf" or "mp4". */
    public static String getMimeType(Context context, Uri uri) {
        // The provider's MIME type is preferred, with the extension in the URI string as the
        // fallback; when neither is known the result is "".
        String type = context.getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return extension == null ? "" : extension;
    }

    /** Writes the bitmap as <name>.jpg in the cache folder. */
    public static File getPath(Context context, Bitmap bitmap, String name) throws IOException {
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Written at JPEG quality 100; an existing file with that name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    public static void moveFile(File source, File directory, String fileName) throws IOException {
        File target = new File(directory, fileName);
        // A rename is tried first. When it fails, for example across storage volumes, the bytes
        // are copied and the source is deleted.
        if (source.renameTo(target)) return;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        }
        // The source is deleted only after the copy has closed both streams without an exception.
        source.delete();
    }

    public static void deleteFiles(String path) {
        // Removes the path and everything below it.
        deleteRecursive(new File(path));
    }

    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or a missing path, which stops the recursion.
        // Children are deleted first because a directory can only be deleted once it is empty.
        if (children != null) for (File child : children) deleteRecursive(child);
        file.delete();
    }

    // ---------------------------------------------------------------- device and screen

    public static boolean isTablet(Context context) {
        // A smallest width of 600dp or more counts as a tablet; a null context counts as not a
        // tablet.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        // Falls back to the decor view when nothing has focus, so there is always a window token
        // to hide with.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request that the system may decline.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void rateApp(Context context) {
        String id = context.getPackageName();
        try {
            // The store app's scheme is tried first; when no app handles it, the web page of the
            // listing is opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** A blinking animation for the player's auto-close icon. */
    public static Animation addAutoCloseAnimation(Context context, Fragment fragment) {
        // Fades from full to 20 percent opacity over 600 ms and back, repeating until the
        // animation is cancelled.
        Animation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(600);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    // ---------------------------------------------------------------- toasts

    public static void normalToast(Context context, String message, int duration) {
        if (context == null) return;
        cancelToast();
        // The previous toast is cancelled first, so each new message replaces the one before it.
        currentToast = Toast.makeText(context, message, duration);
        currentToast.show();
    }

    public static void cancelToast() {
        if (currentToast != null) currentToast.cancel();
        currentToast = null;
    }

    public static void showCustomToast(Activity activity, String message, int duration) {
        showLayoutToast(activity, R.layout.custom_toast_layout, message, duration, Gravity.BOTTOM, 0, 0);
    }

    public static void showCustomToastWithCheckMark(Activity activity, String message, int duration) {
        showLayoutToast(activity, R.layout.custom_toast_layout, message, duration, Gravity.BOTTOM, 0, 0);
    }

    public static void showCustomBookmarkToast(Activity activity, String message, int duration) {
        showLayoutToast(activity, R.layout.toast_layout_bookmark, message, duration, Gravity.BOTTOM, 0, 0);
    }

    public static void showCustomKhatmaToast(Activity activity, String message, int duration) {
        showLayoutToast(activity, R.layout.toast_layout_khatma, message, duration, Gravity.BOTTOM, 0, 0);
    }

    public static void showCustomTahfizToast(Activity activity, String message, int duration) {
        showLayoutToast(activity, R.layout.toast_layout_khatma, message, duration, Gravity.BOTTOM, 0, 0);
    }

    public static void showAutoScrollToast(Activity activity, String message, int duration) {
        showLayoutToast(activity, R.layout.custom_toast_layout_botom_center_triangle, message, duration,
                Gravity.BOTTOM, 0, 0);
    }

    /** A toast whose triangle points down at the anchor view's right end. */
    public static void showCustomBottomRightTriangleToast(String message, int duration, View anchor) {
        if (anchor == null) return;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The distance from the anchor's top to the bottom of its root view, used as the bottom
        // offset so the toast sits at the anchor's top edge. For example, a root 2000 px tall with
        // the anchor's top at 1700 gives 300.
        int fromBottom = anchor.getRootView().getHeight() - location[1];
        showLayoutToast(anchor.getContext(), R.layout.custom_toast_layout_botom_right_triangle, message, duration,
                Gravity.BOTTOM | Gravity.END, 0, fromBottom);
    }

    private static void showLayoutToast(Context context, int layout, String message, int duration,
                                        int gravity, int xOffset, int yOffset) {
        if (context == null) return;
        cancelToast();
        // Inflated with no parent, because a toast's view has none.
        View view = LayoutInflater.from(context).inflate(layout, null);
        TextView text = view.findViewById(R.id.toast_message);
        // A layout with no toast_message view is shown as inflated, without the text.
        if (text != null) text.setText(message);
        // Uses the application context, so the toast keeps no reference to the activity.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
        // Stored after it is shown so the next helper call can cancel it.
        currentToast = toast;
    }
}
