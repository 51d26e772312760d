package com.pellemex.Application;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.pellemex.R;
import com.pellemex.constants.Constants;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.ThemesControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. It holds the process-wide flags that screens share, and on start loads the
 * saved reading preferences and the theme into them.
 */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    // Ids of the guided help screens; 0 means no help, -1 and -2 are set by the screens.
    public static final int AYA_OPTIONS_HELP = 1;
    public static final int MEANING_HELP = 2;
    public static final int ZOOMING_HELP = 3;
    public static final int BOOKMARK_HELP = 4;
    public static final int DIRECTION_HELP = 5;
    public static final int INDEX_HELP = 6;
    public static final int PAGE_NUMBER_HELP = 7;
    public static final int RATE_APP = 8;
    public static final int SHARE_APP = 9;

    public static int HelpScreenId = 0;
    public static boolean PAGE_NUMBER_HELP_SHOW;
    public static boolean ONBOARDING_SESSION;

    // One-time tips, cleared when shown.
    public static boolean AYA_OPTIONS_TIP = true;
    public static boolean ZOOMING_TIP = true;
    public static boolean TO_VERTICAL_TIP = true;
    public static boolean PLAYER_TIP = true;

    public static boolean IS_NIGHT;
    public static int theme;
    public static boolean isMeaningEnabled;
    public static boolean hidingAyat;
    public static boolean isStateAwakeEnabled;

    /** Ayah ids of a memorization session, keyed by page number. */
    public static Map<Integer, ArrayList<Integer>> ayat = new HashMap<>();
    /** Ayah id of the current khatma mark, -1 when none. */
    public static Long AyaIndex = -1L;
    public static int pageNumber;
    public static int pageNumberNotification;
    public static int tafseerIdNotification;
    public static int ReaderId;
    public static String souraName = "";
    public static String gozaName = "";
    public static int CURRENT_DIRECTION;

    public static boolean reloadPellemex;
    public static boolean reloadScreen;
    public static boolean removeThfeez;
    public static boolean IN_TAHFIZ_RESVISION;
    public static boolean TAHFIZ_RESVISION_ENABLED;
    public static boolean showRevision;
    public static boolean ORIENTATION_CHANGED;
    public static boolean BOTTOM_SHEET_OPEN;
    public static boolean AutoScrolledClick;
    public static boolean highlightMokhtarat;
    public static boolean highlightIndex;
    public static boolean activeReadingSpotShowing;
    public static boolean meaningClicked;
    public static boolean isTabletHorizontalLandScape;
    public static boolean ZOOMING;
    public static boolean UNDO_ACTION;
    public static boolean GO_TO_AYA;
    public static boolean PellemexFocus;
    public static boolean USE_PLAYER_TIMER_CLOSING;
    public static boolean GoodBasket;
    public static boolean forceUpdate;
    public static boolean isDaySaveTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // On a device FirebaseInitProvider has done this already; a host that starts no content
        // providers (Robolectric) needs it before the first Firebase call.
        FirebaseApp.initializeApp(this);
        // Facebook's sign-in reads its ids from the manifest (placeholders, see the README); its
        // FacebookInitProvider starts it on a device, a host without providers needs this call.
        FacebookSdk.sdkInitialize(this);
        // Adjust: events (Adjust.trackEvent) and deep links (SplashScreenActivity) need the SDK
        // started, with the app's token (a placeholder, see the README).
        Adjust.initSdk(new AdjustConfig(this, getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_SANDBOX));
        theme = getApplicationInfo().theme;
        IS_NIGHT = SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, "isNightModePref");
        isMeaningEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, Constants.isMeaningEnabled);
        hidingAyat = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtTrue(this, Constants.ishidingAyatEnabled);
        isStateAwakeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, Constants.isStayAwakeEnabled);
        AyaIndex = SharedPrefrencesMethods.getKhatma(this);
        Constants.setTheme(ThemesControl.getThemeNumber(this));
    }
}
