/*
 * Base activity for screens that keep their fragments in the R.id.rl_main container. It adds,
 * replaces, removes and pops fragments through the support FragmentManager, and most of these
 * helpers do nothing while the activity is paused. The activityPaused flag is set in onPause,
 * cleared in onResume and read by the transaction helpers. Before onCreate, attachBaseContext
 * passes the context through LocaleHelper. onCreate then tags Crashlytics, gets the tracker,
 * registers a back-stack listener and applies the activity language. It also builds 300 ms
 * transitions and offers static helpers that delete the app cache directory.
 */
package com.pellemex.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.Explode;
import android.transition.Fade;
import android.transition.Slide;
import android.view.Gravity;

import androidx.activity.BackEventCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pellemex.R;
import com.pellemex.control_pellemex.LocaleHelper;
import com.pellemex.control_pellemex.LocalizationControl;
import com.pellemex.control_pellemex.MyTrackerManager;
import com.pellemex.interfaces.ActivityWithFragments;

import java.io.File;

public abstract class ActivityWithFragmentsActivity extends FragmentActivity implements ActivityWithFragments {

    boolean fromRamadanPopupComp = false;
    /**
     * True from onPause until the next onResume. The helpers check it because committing a
     * transaction after the activity state is saved throws IllegalStateException.
     */
    public boolean activityPaused = false;
    private MyTrackerManager googleAnalyticsTracker;


    /**
     * Adds rather than replaces, so earlier fragments in rl_main stay underneath. With
     * addToBackStack, the tag also names the back-stack entry, so Back removes this fragment.
     */
    @Override
    public void AddFragment(Fragment f, String tag, boolean addToBackStack) {
        // The normal path is skipped while paused or finishing, and also when the FragmentManager
        // is already destroyed.
        if (!activityPaused && !isFinishing()) {
            if (addToBackStack) {
                FragmentManager fragManger = getSupportFragmentManager();
                if (!fragManger.isDestroyed()) {
                    fragManger.beginTransaction().add(R.id.rl_main, f, tag).addToBackStack(tag).commit();
                }
            } else {
                FragmentManager fragManger = getSupportFragmentManager();
                if (!fragManger.isDestroyed()) {
                    fragManger.beginTransaction().add(R.id.rl_main, f, tag).commit();
                }
            }
        }
        // When fromRamadanPopupComp is true, this block commits regardless of activityPaused and
        // isFinishing. It then resets the flag to false, so it applies to one call only.
        if (fromRamadanPopupComp) {
            if (addToBackStack) {
                FragmentManager fragManger = getSupportFragmentManager();
                if (!fragManger.isDestroyed()) {
                    fragManger.beginTransaction().add(R.id.rl_main, f, tag).addToBackStack(tag).commit();
                }
            } else {
                FragmentManager fragManger = getSupportFragmentManager();
                if (!fragManger.isDestroyed()) {
                    fragManger.beginTransaction().add(R.id.rl_main, f, tag).commit();
                }
            }
            fromRamadanPopupComp = false;

        }
    }

    /**
     * Unlike AddFragment, this can target any container and never uses the back stack. It checks
     * the pause flag but not isFinishing.
     */
    public void addFragment(Fragment f, String tag, int containerId) {
        if (!activityPaused) {
            FragmentManager fragManger = getSupportFragmentManager();
            if (!fragManger.isDestroyed()) {
                fragManger.beginTransaction().add(containerId, f, tag).commit();
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {

        // The context goes through LocaleHelper.onAttach with "en" before the framework stores it,
        // so resources are resolved from whatever context that call returns.
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

    public void clearBackStack() {
        FragmentManager fragManger = getSupportFragmentManager();
        // popBackStack is asynchronous, so the count read on each pass does not drop during the
        // loop and one pop is queued per entry. For example, three entries give three queued pops,
        // and none are queued while paused.
        for (int i = 0; i < fragManger.getBackStackEntryCount(); ++i) {
            if (!activityPaused) {
                fragManger.popBackStack();
            }
        }
    }

    @NonNull
    public FragmentManager.OnBackStackChangedListener getListener() {
        // Every callback is empty, so the listener registered in onCreate changes nothing. A new
        // instance is built on each call.
        return new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChangeCancelled() {

            }

            @Override
            public void onBackStackChanged() {

            }

            @Override
            public void onBackStackChangeProgressed(@NonNull BackEventCompat backEventCompat) {

            }

            @Override
            public void onBackStackChangeStarted(@NonNull Fragment fragment, boolean pop) {

            }

            @Override
            public void onBackStackChangeCommitted(@NonNull Fragment fragment, boolean pop) {

            }
        };
    }

    public abstract void changeTheme();

    @Override
    public void onPause() {
        // Set before super.onPause, and cleared only after super.onResume.
        activityPaused = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void removeFragmentFromBackStack(Fragment currentFragment) {
        // The argument is only checked for null. The pop removes the top back-stack entry, which
        // need not be this fragment.
        if (currentFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!activityPaused) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag, boolean addtoBackStak) {


        // Replace removes every fragment in rl_main before adding this one. With addtoBackStak the
        // replace is recorded under tag, so Back restores the earlier fragments.
        if (!activityPaused) {
            if (addtoBackStak) {
                FragmentManager fragManger = getSupportFragmentManager();
                if (!fragManger.isDestroyed()) {
                    fragManger.beginTransaction().replace(R.id.rl_main, fragment, tag)
                            .addToBackStack(tag).commit();
                }
            } else {
                FragmentManager fragManger = getSupportFragmentManager();
                if (!fragManger.isDestroyed()) {
                    fragManger.beginTransaction().replace(R.id.rl_main, fragment, tag).commit();
                }
            }
        }
    }

    @Override
    public void removeFragmentFromBackStack(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // A plain remove leaves back-stack entries as they are, and an unknown tag does nothing.
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        if (null != fragmentByTag) {
            if (!activityPaused) {
                FragmentManager fragManger = getSupportFragmentManager();
                if (!fragManger.isDestroyed()) {
                    fragManger.beginTransaction().remove(fragmentByTag).commit();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception thrown by the superclass result handling is caught and dropped.
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getResources().getConfiguration();
    }

    public boolean isActivityContainsOnlyOneFragment() {
        // True for an empty back stack as well as for a single entry. Fragments added without the
        // back stack are not counted.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1)
            return true;
        else
            return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared after super.onResume, so fragment calls made during the superclass resume still
        // see the paused state.
        activityPaused = false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseCrashlytics.getInstance().setCustomKey("className", this.getClass().getSimpleName());
        // getScreenName can be overridden, so this key may differ from className in a subclass.
        FirebaseCrashlytics.getInstance().setCustomKey("screenName", getScreenName());
        googleAnalyticsTracker = MyTrackerManager.getInstance(this, "UA-00000000-0");
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
        LocalizationControl.AdjustaActivityLanguage(this);

    }

    public AutoTransition makeAutoTransition() {
        AutoTransition autoTransition = new AutoTransition();
        // All four transition builders use the same 300 ms duration.
        autoTransition.setDuration(300);
        return autoTransition;
    }

    public Explode makeExplodeTransition() {
        Explode explode = new Explode();
        explode.setDuration(300);
        return explode;
    }

    public Slide makeSlDideTransition() {
        Slide slide = new Slide();
        // Slides in and out from the left edge.
        slide.setSlideEdge(Gravity.LEFT);
        slide.setDuration(300);
        return slide;
    }

    public Fade makeFadeTransition() {
        Fade fade = new Fade();
        fade.setDuration(300);
        // The status and navigation bar backgrounds are excluded so they do not fade with the
        // content.
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        return fade;
    }

    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            // Only a cache directory whose lowercased name lacks "webview" is passed on. deleteDir
            // also deletes that directory itself, and any exception is swallowed.
            if (dir != null && dir.isDirectory() && dir.getName() != null && !dir.getName().toLowerCase().contains("webview")) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    // Deletes recursively, but leaves the contents of WebView directories alone.
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory() && dir.getName() != null && !dir.getName().toLowerCase().contains("webview")) {
            String[] children = dir.list();
            // The first child that cannot be deleted ends the walk with false, leaving later
            // siblings and this directory in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a plain file this deletes it directly. For a directory whose name contains
        // "webview", the children are skipped, so delete() fails if the directory is not empty.
        // False is then returned and the parent's loop stops.
        return dir.delete();
    }

    public abstract int getCurrentFragmentId();

    public String getScreenName() {
        // Defaults to the simple class name, so a subclass FooActivity reports "FooActivity".
        return this.getClass().getSimpleName();
    }

    public void tagScreenToUXCam() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
