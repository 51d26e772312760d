/*
 * Wraps Android runtime permission checks and requests for activities and fragments, picking
 * storage permission sets by API level. The permission arrays are fixed when the class loads: from
 * API 33 the image and audio sets use the media-specific permissions, and below it the older
 * read/write storage pair. Request helpers do nothing below API 23, where permissions are granted
 * at install, and the check helpers report true there. Request results arrive later in the
 * caller's onRequestPermissionsResult under the given request code.
 */
package com.pellemex.control_pellemex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionsControl {
    private static String[] EXTERNAL_STORAGE_READ_PERMISSION = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static String[] EXTERNAL_STORAGE_READ_IMAGE_PERMISSION = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_IMAGES"};
    private static String[] EXTERNAL_STORAGE_READ_AUDIO_PERMISSION = {"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_AUDIO"};
    /**
     * Chosen once at class load from the running SDK level; TIRAMISU is API 33.
     */
    public static String[] EXTERNAL_STORAGE_IMAGE_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? EXTERNAL_STORAGE_READ_IMAGE_PERMISSION : EXTERNAL_STORAGE_READ_PERMISSION;
    public static String[] EXTERNAL_STORAGE_AUDIO_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? EXTERNAL_STORAGE_READ_AUDIO_PERMISSION : EXTERNAL_STORAGE_READ_PERMISSION;
    public static String[] NOTIFICATION_PERMISSION = {"android.permission.POST_NOTIFICATIONS"};
    /**
     * Request codes that callers pass so they can tell the permission results apart.
     */
    public static final int ALLOW_REQUEST_SAHRE_MEANINGS_VIEW = 90, ALLOW_REQUEST_SAHRE_PAGE = 100;


    public static void askFroPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
            Log.e("GPS", "1");
        }

    }

    public static void askFroPermissionsForFragment(Fragment fragment, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.requestPermissions(permissions, requestCode);
            Log.e("GPS", "1");
        }

    }

    /**
     * True only when the device SDK is strictly above apiVersion, so passing 23 returns false on
     * an API 23 device.
     */
    public static boolean canMakeSmores(int apiVersion) {
        return (Build.VERSION.SDK_INT > apiVersion);
    }


    /**
     * Checks one permission and, if it is missing, starts a request for it at once under
     * requestCode and returns false; the grant result arrives later through the activity's
     * callback.
     */
    public static boolean hasPermission(Activity activity, String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Tag", "Permission is granted");
                return true;
            } else {

                Log.v("tag", "Permission is revoked");
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                return false;
            }
        } else { //permission is automatically granted below API 23
            Log.v("tag", "Permission is granted");
            return true;
        }
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p/>
     * If the app does not has permission then the user will be prompted to grant permissions
     */

    public static boolean verifyStoragePermissions(Activity activity, int code) {
        // Check if we have the storage permissions for this API level
        if (!hasPermission(activity, EXTERNAL_STORAGE_IMAGE_PERMISSION)) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, EXTERNAL_STORAGE_IMAGE_PERMISSION, code);
            // Returning false tells the caller to wait for the result callback with this code
            // before it goes on.
            return false;
        } else{
            return true;
        }
    }

    /**
     * The isAdded check skips the request while the fragment is not attached to an activity, where
     * requestPermissions would throw.
     */
    public static void askFroPermissions(Fragment fragment, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(fragment.isAdded()){
                fragment.requestPermissions(permissions, requestCode);
                Log.e("GPS", "1");
            }
        }

    }




    /**
     * Returns false at the first permission not granted. It returns true below API 23, when
     * context or permissions is null, or when permissions is empty, because the loop then never
     * runs.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M  && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.e("SSSs", permission);
                    return false;
                }
            }
        }
        return true;
    }
}
