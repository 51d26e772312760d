/*
 * Central helper for the mushaf screen: it turns screen width and the saved orientation flag into
 * text sizes, reads and saves those sizes under separate preference keys per display type, and
 * builds theme or night-mode resource names for colour and drawable lookups. The constructor reads
 * pellemexType and the persisted landscape flag once, so setIsLandscape must run before an
 * instance is built if its sizes are to match the orientation. Static flags such as autoMatic and
 * isOtherPOpUpOpen are shared across instances and work together with App.AutoScrolledClick during
 * rotation. Other methods locate a substring on screen in a TextView, snapshot a view to a bitmap
 * and start font downloads when the remote file list or version changes.
 */
package com.pellemex.control_pellemex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pellemex.Application.App;
import com.pellemex.R;
import com.pellemex.activities.ActivityWithFragmentsActivity;
import com.pellemex.constants.Constants;
import com.pellemex.control_pellemex.assetsPack.DownloadFontsControl;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.database.LastPageInfo;
import com.pellemex.database.quran.Ayah;
import com.pellemex.fragments.EvlavioFragment;
import com.pellemex.media.Utilities;
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController;
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl;
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl;
import com.pellemex.mvvm.controls.pellemex.PellemexType;
import com.pellemex.mvvm.utils.ScreenUtils;
import com.pellemex.mvvm.view.fragments.quran.QuranFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds pellemex display state: text sizes derived from screen width, an orientation flag kept in
 * shared preferences, theme-based resource names and font update checks. The static flags are
 * shared by every instance.
 */
public class QuranControl {

    /**
     * Used for every resource, preference and system-service lookup made by the instance methods.
     */
    Context context;

    /**
     * autoMatic records that auto-scroll was switched on by a rotation to landscape; while
     * isOtherPOpUpOpen is true, setIsLandscape neither changes auto-scroll nor shows its toast.
     */
    public static boolean isOtherPOpUpOpen,settingOpen,backToHorizontal,autoMatic=false;
    public static float lineSpacingExtra,lineSpacingMultiplier = 1,lineSpacingMultiplierExtra = 1;
    public  static float meaningFontSizeDefault = 5, meaningFontSizeMax = 40, meaningFontSizeMin = 13;
    public static int paddingTop=25,paddingBottom=25;
    public static int idealLineHeight;

    /**
     * Read in the constructor and refreshed by changePellemexType; TRANSLATE and TFSEER route text
     * sizes to the quranTransTextSizePref key, and every other type routes them to
     * quranTextSizePref.
     */
    public PellemexType pellemexType;

    @NotNull
    public static final String START_SOURA_HEADER = "0xF100";
    public static boolean isDetectLineSpacing = false;
    /**
     * When true, getSavedTextSizeForQuran returns defaultSize instead of the saved size for mushaf
     * types.
     */
    public static Boolean isNeedToShowAyahMarkerHelp = false;
    public static boolean isShareAyatOpen = false;

    /**
     * The constructor overwrites all of these: maxSize and step come from integer resources, and
     * the rest come from screen width.
     */
    public float landscapeTextSize = 53, defaultSize = 53, defaultSize2 = 63, minSize = 53, maxSize = 240, step = 7, defaultSizeHelp = 50;


    public static int DOWNLOAD_FONTS_VERSION = 1;
    public static int CURRENT_TYPE = 1;

    /**
     * The resource values for defaultSize, defaultSize2 and minSize are replaced right after by
     * width-based values. Example with a screen width of 1080: landscapeTextSize, defaultSize,
     * minSize and defaultSizeHelp become 57.24, and defaultSize2 becomes about 62.96.
     */
    public QuranControl(Context context) {
        this.context = context;
        pellemexType = PellemexDisplayTypeController.INSTANCE.getPellemexDisplayType(context);

        defaultSize = context.getResources().getInteger(R.integer.default1_text_size_for_moshaf);
        defaultSize2 = context.getResources().getInteger(R.integer.default2_text_size_for_moshaf);
        minSize = defaultSize;
        maxSize = context.getResources().getInteger(R.integer.max_text_size_for_moshaf);
        step = context.getResources().getInteger(R.integer.step_for_moshaf);

        landscapeTextSize = ScreenUtils.getScreenWidth(context) * 0.053f;

        defaultSize = landscapeTextSize;
        minSize = landscapeTextSize;
        defaultSizeHelp = landscapeTextSize;
        defaultSize2 = (float) (defaultSizeHelp * 1.1);

        // When the saved flag says landscape, defaultSize uses the ratio from getTextSizeRatio
        // (e.g. 1080 × 0.057 = 61.56) and landscapeTextSize follows it, while minSize and
        // defaultSize2 keep the width-based values set above.
        if (isLandscape(context)) {
            defaultSize = ScreenUtils.getScreenWidth(context) * getTextSizeRatio(context);
            defaultSizeHelp = 0.037f * ScreenUtils.getScreenWidth(context);
            landscapeTextSize = defaultSize;
        }
    }


    /**
     * Returns 0.018 for a tablet in landscape with a horizontal layout, as decided by ScreenUtils,
     * and 0.057 otherwise; the caller multiplies the result by screen width.
     */
    private float getTextSizeRatio(Context context) {
        if (ScreenUtils.isTabAndLandScAndHorizontal(context)) {
            float screenHeight = ScreenUtils.getScreenHeight(context) / context.getResources().getDisplayMetrics().ydpi;
            Math.pow(screenHeight / 5.4f, 0.85);
            return 0.018f;
        } else {
            return (float) 0.057;
        }
    }


    /**
     * Creates a fresh QuranFragment with arguments 0 and null, passes onPageChanged through, and
     * stores the value 1 under pellemex_screen_visit_count on every call.
     */
    public static EvlavioFragment getMoshafFragment(Context contextInput, Function0<Unit> onPageChanged
    ) {

        DatabaseAdapter dbAdapter = DatabaseAdapter.getInstance(contextInput);
        ArrayList<Ayah> suraAyahs = new ArrayList<Ayah>();

        LastPageInfo lastPageInfo = new LastPageInfo();

        EvlavioFragment fragment = QuranFragment.Companion.newInstance(0, null, onPageChanged);

        SharedPrefrencesMethods.savePreferences(contextInput, "pellemex_screen_visit_count", 1);

        return fragment;

    }


    /**
     * Reads the persisted flag written by setIsLandscape rather than the live configuration, so it
     * reflects the orientation only after that method has run.
     */
    public static boolean isLandscape(Context context) {
        return SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isLandscape");
    }

    /**
     * Newlines become spaces first so they join the space runs, then runs of spaces are shortened;
     * for example "a\n b" becomes "a  b" and then "a b". getPositionOfAyaNumberInQuranPage uses
     * this as its fallback search key.
     */
    public static String removeExtraSpaces(String textSub) {
        textSub = textSub.replace("\n", " ");
        textSub = textSub.replace("  ", " ");
        textSub = textSub.replace("        ", " ");
        textSub = textSub.replace("       ", " ");
        textSub = textSub.replace("      ", " ");
        textSub = textSub.replace("     ", " ");
        textSub = textSub.replace("    ", " ");
        textSub = textSub.replace("   ", " ");

        return textSub;
    }


    /**
     * Persists the orientation, then updates auto-scroll state. When landscape auto-scroll is
     * allowed and neither App.AutoScrolledClick nor another popup is active, autoMatic and
     * App.AutoScrolledClick simply follow the orientation. Trace: rotating to landscape sets both
     * to true; rotating back fails the first test because App.AutoScrolledClick is now true, so
     * the portrait branch runs because autoMatic is true.
     */
    public static void setIsLandscape(Context context, int orientation) {
        SharedPrefrencesMethods.savePreferences(context, "isLandscape", orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "dont_autoscroll_landscape") && (!App.AutoScrolledClick) && (!isOtherPOpUpOpen)) {
            autoMatic = orientation == Configuration.ORIENTATION_LANDSCAPE;
            App.AutoScrolledClick = orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
        else if ((orientation == Configuration.ORIENTATION_PORTRAIT && autoMatic) || (orientation == Configuration.ORIENTATION_PORTRAIT
                && !ScreenUtils.isPellemexDisplayTypeVertical(context)
                && Utilities.isTablet(context))) {
            // Reached for portrait only when the first test failed and either a rotation had
            // started auto-scroll or a tablet is showing a non-vertical display type; both flags
            // are cleared here.
            App.AutoScrolledClick = false;
            autoMatic = false;
            // The toast appears only when the topmost fragment in the activity's support fragment
            // manager is a QuranFragment and no other popup is open.
            if (context instanceof ActivityWithFragmentsActivity) {
                List<Fragment> fragments = ((ActivityWithFragmentsActivity) context).getSupportFragmentManager().getFragments();
                if (!fragments.isEmpty() && fragments.get(fragments.size() - 1) instanceof QuranFragment
                        && (!App.AutoScrolledClick) && (!isOtherPOpUpOpen)) {
                    Utilities.showAutoScrollToast(((Activity) context),  context.getResources().getString(R.string.auto_scroll_finished), Toast.LENGTH_SHORT);
                }
            }
        }
    }


    /**
     * Deletes depth-first, removing a directory's children before the directory itself, because
     * File.delete fails on a non-empty directory; the boolean results of delete are ignored.
     */
    public void deleteFileOrFolder(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteFileOrFolder(child);

        fileOrDirectory.delete();
    }


    public void downloadPellemexChangedFonts(Activity mActivity) {

        // All three callbacks are empty, so this path shows no loading state and reloads no pages
        // through them.
        DownloadFontsControl downloadFontsControl = new DownloadFontsControl(context, mActivity, new QuranFragment.OnDownloadFontsInterface() {
            @Override
            public void showLoading() {

            }

            @Override
            public void loadPagesWitholdFont() {

            }


            @Override
            public void loadPagesWithFonts() {

            }
        });

        // The saved version and file names come from preferences, and the new ones come from
        // ConfigurationsControl.
        int currentVersion = Util.getVersionCode();
        int previousVersion = SharedPrefrencesMethods.loadSavedPreferences(context, "saved_version_code_pref");
        String previousFileNames = SharedPrefrencesMethods.loadSavedPreferencesString(context, "saved_Files_name_pref");

        int newVersion = ConfigurationsControl.getModifiedPellemexVersion(context);
        String newFiles = ConfigurationsControl.getModifiedPellemexFiles(context);

        // A null or empty remote file list means there is nothing to fetch, so the method stops
        // before any comparison.
        if (newFiles == null || newFiles.equals(""))
            return;

        // Names are comma-separated; for example "x,y" gives two entries.
        String[] modifFileNames = newFiles.split(",");
        Log.i("downloadMudifiedFile", newVersion + "");

        // In both branches the download runs only when the file-name string or the version differs
        // from the saved one, so identical values make no request.
        if (currentVersion <= newVersion) {
            Log.i("downloadMudifiedFile", "inside if previousVer==(Double(savedVersion))");
            if (!newFiles.equals(previousFileNames) || newVersion != previousVersion) {
                downloadFontsControl.downloadSelectedPellemexFontsFromDigitalOcean(modifFileNames);
            }
        } else {
            if (!newFiles.equals(previousFileNames) || newVersion != previousVersion) {
                downloadFontsControl.downloadSelectedPellemexFontsFromDigitalOcean(modifFileNames);
            }
        }
    }


    /**
     * A width or height of zero or less skips measuring, so layout and the bitmap use the view's
     * previous measured size.
     */
    public Bitmap createBitmapFromView(View view, int width, int height) {
        if (width > 0 && height > 0)
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The bitmap is created from the drawing cache before the cache is disabled, because
        // disabling it destroys the cache.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return bitmap;
    }


    public Ayah getAyaInPosition(TextView textView, int x, int y) {

        int position = y;
        String[] lines = new String[2];
        lines[0] = textView.getText().toString().substring(0, position);
        lines[1] = textView.getText().toString().substring(position, textView.getText().length() - 1);

        int lastIndexFirstLine = lines[0].lastIndexOf("");
        int firstIndexSecondLine = lines[1].indexOf("");

        String finalResult = textView.getText().toString().substring((lastIndexFirstLine), (position + firstIndexSecondLine));
        Utilities.normalToast(context, finalResult, Toast.LENGTH_SHORT);

        return null;
    }

    public boolean isPellemexGold(Context context) {
        return ThemesControl.isGold(context);
    }

    /**
     * For mushaf types the help flag is checked first, then landscape returns the width-based
     * landscapeTextSize, and only portrait reads the saved size with defaultSize as the fallback.
     * TRANSLATE and TFSEER always read their own key.
     */
    public Float getSavedTextSizeForQuran() {
        if (pellemexType.getType() != PellemexDisplayTypeController.PellemexDisplayType.TRANSLATE && pellemexType.getType() != PellemexDisplayTypeController.PellemexDisplayType.TFSEER) {
            if (isNeedToShowAyahMarkerHelp)
                return defaultSize;
            if (isLandscape(context)) {
                return landscapeTextSize;
            }
            return SharedPrefrencesMethods.loadSavedPreferencesFloat(context, "quranTextSizePref", defaultSize);
        } else
            return SharedPrefrencesMethods.loadSavedPreferencesFloat(context, "quranTransTextSizePref", defaultSize);
    }

    /**
     * Performs the same lookup for the given type instead of the instance's type, but checks
     * landscape before the help flag, so in landscape it returns landscapeTextSize even while the
     * help flag is set.
     */
    public Float getSavedTextSizeForQuranForType(PellemexDisplayTypeController.PellemexDisplayType type) {
        if (type != PellemexDisplayTypeController.PellemexDisplayType.TRANSLATE && type != PellemexDisplayTypeController.PellemexDisplayType.TFSEER) {
            if (isLandscape(context)) {
                return landscapeTextSize;
            }
            if (isNeedToShowAyahMarkerHelp)
                return defaultSize;

            return SharedPrefrencesMethods.loadSavedPreferencesFloat(context, "quranTextSizePref", defaultSize);
        } else
            return SharedPrefrencesMethods.loadSavedPreferencesFloat(context, "quranTransTextSizePref", defaultSize);
    }


    /**
     * Falls back to 70 when nothing has been saved.
     */
    public Float getSavedTextSizeForDuaa() {
        return SharedPrefrencesMethods.loadSavedPreferencesFloat(context, "quranDuaaTextSizePref", 70.0f);
    }

    /**
     * Mushaf sizes changed in landscape are not persisted, matching the getters that return
     * landscapeTextSize there; translation and tafseer sizes are saved in any orientation.
     */
    public void saveTextSizeForQuran(Float size) {
     android.util.Log.i("quranFontSizeSave",String.valueOf(size));
        if (pellemexType.getType() != PellemexDisplayTypeController.PellemexDisplayType.TRANSLATE && pellemexType.getType() != PellemexDisplayTypeController.PellemexDisplayType.TFSEER) {
            if (!isLandscape(context))
                SharedPrefrencesMethods.savePreferences(context, "quranTextSizePref", size.floatValue());
        } else
            SharedPrefrencesMethods.savePreferences(context, "quranTransTextSizePref", size.floatValue());
    }

    public void saveTextSizeForDua(Float size) {
        SharedPrefrencesMethods.savePreferences(context, "quranDuaaTextSizePref", size.floatValue());
    }


    /**
     * Sets the global constant, persists the type, then reloads pellemexType so this instance
     * matches what was stored.
     */
    public void changePellemexType(PellemexDisplayTypeController.PellemexDisplayType type) {
        Constants.PELLEMEX_TYPE = type;
        PellemexDisplayTypeController.INSTANCE.setPellemexDisplayType(context, type);
        pellemexType = PellemexDisplayTypeController.INSTANCE.getPellemexDisplayType(context);
    }

    public Boolean getIsTranslate() {
        return pellemexType.getType() == PellemexDisplayTypeController.PellemexDisplayType.TRANSLATE;
    }

    public Boolean getIsTafseer() {
        return pellemexType.getType() == PellemexDisplayTypeController.PellemexDisplayType.TFSEER;
    }

    /**
     * Builds the resource name colorName_ followed by Constants.THEME_COLOR_NEW; in night mode it
     * uses colorName_night_mode instead, with no theme part, so "bg" at night looks up
     * "bg_night_mode". A null nightToday throws on unboxing.
     */
    public int getColorWithThemes(String colorName, Boolean nightToday) {
        StringBuilder sb = new StringBuilder();
        sb.append(colorName);
        sb.append("_");
        sb.append(Constants.THEME_COLOR_NEW);
        String resultName = sb.toString();
        StringBuilder nightNameBuilder;
        if (nightToday) {
            nightNameBuilder = new StringBuilder();
            nightNameBuilder.append(colorName);
            nightNameBuilder.append("_night_mode");
            resultName = nightNameBuilder.toString();
        }
        return Utilities.getColorByName(context, resultName);
    }

    /**
     * Works like getColorWithThemes, except that the daytime name is colorName unchanged, with no
     * theme suffix.
     */
    public int getColorAndInNightMode(String colorName, Boolean nightToday) {
        StringBuilder sb;
        if (nightToday) {
            sb = new StringBuilder();
            sb.append(colorName);
            sb.append("_night_mode");
            colorName = sb.toString();
        }
        return Utilities.getColorByName(context, colorName);
    }

    /**
     * Daytime names get the theme suffix and night names get _night_mode before the drawable is
     * looked up by name.
     */
    public int getDrawableImageAndInNightModeWithThemesOld(String colorName, Boolean nightToday) {
        StringBuilder sb;
        if (!nightToday) {
            sb = new StringBuilder();
            sb.append(colorName);
            sb.append("_");
            sb.append(Constants.THEME_COLOR_NEW);
            colorName = sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(colorName);
            sb.append("_night_mode");
            colorName = sb.toString();
        }
        return Utilities.getDrawableImage(context, colorName);
    }


    /**
     * Builds the same names as getDrawableImageAndInNightModeWithThemesOld: colorName_night_mode
     * at night, and colorName_ plus the theme by day.
     */
    public int getDrawableImageAndInNightModeWithThemes(String colorName, Boolean nightToday) {
        StringBuilder sb;
        if (nightToday) {
            sb = new StringBuilder();
            sb.append(colorName);
            sb.append("_night_mode");
            colorName = sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(colorName);
            sb.append("_");
            sb.append(Constants.THEME_COLOR_NEW);
            colorName = sb.toString();
        }
        return Utilities.getDrawableImage(context, colorName);
    }

    /**
     * Only night mode changes the name; by day colorName is looked up as given.
     */
    public int getDrawableImageAndInNightMode(String colorName, Boolean nightToday) {
        StringBuilder sb;
        if (nightToday) {
            sb = new StringBuilder();
            sb.append(colorName);
            sb.append("_night_mode");
            colorName = sb.toString();
        }
        return Utilities.getDrawableImage(context, colorName);
    }

    /**
     * Returns {top, left} for the substring in passagetxt. Top stays in the view's own coordinates
     * plus scroll and top padding, while left includes the view's x on screen. With no layout yet,
     * both are 0 from the empty Rect.
     */
    public int[] getPositionOfAyaNumberInQuranPage(TextView passagetxt, String txtSub) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        Rect bgRect = new Rect();

        int mIndexOfFirstRed = passagetxt.getText().toString().indexOf(txtSub);

        // A miss is retried with newlines and repeated spaces reduced; txtSub itself is replaced,
        // so the end offset below uses the shortened length.
        if (mIndexOfFirstRed == -1) {
            txtSub = QuranControl.removeExtraSpaces(txtSub);
            mIndexOfFirstRed = passagetxt.getText().toString().indexOf(txtSub);
        }

        // Set end of marker as End of custom text
        int mEndOfFirstRed = mIndexOfFirstRed + txtSub.length();

        // Get Layout
        Layout layout = passagetxt.getLayout();

        if (layout != null) {

            double leftEnd = (layout.getPrimaryHorizontal(mIndexOfFirstRed));
            double rightEnd = (layout.getPrimaryHorizontal(mEndOfFirstRed));

            // Check if passage crosses lines
            int startIndex = layout.getLineForOffset(mIndexOfFirstRed);
            int endIndex = layout.getLineForOffset(mEndOfFirstRed);
            boolean differentLine = startIndex != endIndex;

            // Get bounds of the start line
            layout.getLineBounds(startIndex, bgRect);

            int position[] = {0, 0};
            passagetxt.getLocationOnScreen(position);
            double scrollY = passagetxt.getScrollY() + passagetxt.getCompoundPaddingTop();

            int strtOffset = bgRect.top;
            // Top is moved to the vertical middle of the line. Example: bounds 100 to 160 with
            // scrollY 20 give top 100 + 20 + 30 = 150 and bottom 180.
            bgRect.top = (int) (strtOffset + scrollY + (bgRect.bottom - bgRect.top) / 2);
            bgRect.bottom = (int) (bgRect.bottom + scrollY);


            // When the substring wraps, the start line is kept if its top exceeds the gap between
            // its bottom and the display height, and the right edge is extended to that line's
            // end. Otherwise the end line is used from its left edge, and its top is not moved to
            // the middle.
            if (differentLine) {
                //Select the Starting Line End and if still we are beyond the bounds then set it at the end
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int height = display.getHeight();
                if (bgRect.top > (height - bgRect.bottom)) {
                    rightEnd = layout.getLineRight(startIndex);
                } else {
                    bgRect = new Rect();
                    layout.getLineBounds(endIndex, bgRect);
                    bgRect.top = (int) (bgRect.top + scrollY);
                    bgRect.bottom = (int) (bgRect.bottom + scrollY);
                    leftEnd = layout.getLineLeft(endIndex);
                }
            }
            // Left adds the horizontal offset within the line, the view's screen x and its left
            // padding, then subtracts horizontal scroll.
            bgRect.left = (int) (bgRect.left + leftEnd + position[0] + passagetxt.getCompoundPaddingLeft() - passagetxt.getScrollX());
            bgRect.right = (int) (bgRect.left + (rightEnd - leftEnd));

        }
        return new int[]{bgRect.top, bgRect.left};
    }


    /**
     * Switches the display type to TFSEER first when needed, which persists and reloads
     * pellemexType, then stores the selected tafseer id.
     */
    public void selectTfseer(int tid) {

        if (pellemexType.getType() != PellemexDisplayTypeController.PellemexDisplayType.TFSEER) {
            changePellemexType(PellemexDisplayTypeController.PellemexDisplayType.TFSEER);
        }

        PellemexTfaseerControl.INSTANCE.setSelectedTfseerId(context, tid);
    }

    /**
     * Stores the translation language only and leaves the display type unchanged.
     */
    public void selectPellemexLanguage( PellemexTranslationsControl.TranslationsLanguages lang) {
        PellemexTranslationsControl.INSTANCE.setPellemexTranslationLanguage(context, lang);
    }


}
