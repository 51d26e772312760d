package com.pellemex.control_pellemex.assetsPack;

import android.content.Context;

import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.mvvm.utils.PrefHelper;

/**
 * The purchase state of the app, as the billing checks last saved it. Without a saved purchase
 * the app is unpaid.
 */
public class MainControl {

    private static final String APP_PURCHASED = "app_purchased";
    private static final String APP_PURCHASED_ONCE = "app_purchased_once";

    public static boolean isAppPurchased(Context context) {
        return SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, APP_PURCHASED);
    }

    /** True when a purchase was ever saved, even one that has since ended. */
    public static boolean isAppPurchasedOnce(Context context) {
        return SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, APP_PURCHASED_ONCE);
    }

    public static void saveAppPurchased(Context context, boolean purchased) {
        SharedPrefrencesMethods.savePreferences(context, APP_PURCHASED, purchased);
        if (purchased) {
            SharedPrefrencesMethods.savePreferences(context, APP_PURCHASED_ONCE, true);
        }
    }

    /** Records the purchase state that the signed-in account now carries. */
    public static void updateAccountPurchaseStatus(Context context) {
        PrefHelper.INSTANCE.setLastSyncedStatus(isAppPurchased(context)
                ? PrefHelper.STATUS_PURCHASED : PrefHelper.STATUS_NOT_PURCHASED, context);
    }
}
