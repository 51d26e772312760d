/*
 * Provides the base for the app's data-bound activities. The locale is fixed before creation.
 * onCreate then runs a fixed sequence of setup steps and abstract hooks that subclasses fill in,
 * and ends by checking the user's subscriptions through the Play Billing library. The subscription
 * result goes into shared preferences, push topic subscriptions and a server status update, and
 * losing a subscription resets the theme hook and launcher icon. The billing client built in
 * onCreate is ended in onStop and onDestroy, and the class implements the fragment and bottom
 * sheet Callback interfaces.
 */
package com.pellemex.mvvm.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pellemex.activities.ActivityWithFragmentsActivity;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.control_pellemex.ThemesControl;
import com.pellemex.control_pellemex.assetsPack.MainControl;
import com.pellemex.mvvm.app_icons.AppIconsFragment;
import com.pellemex.mvvm.billing.BillingUtilities;
import com.pellemex.mvvm.utils.CommonUtil;
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel;

/**
 * V is the view model type that getViewModel returns to subclasses; this class itself never calls
 * getViewModel.
 */
public abstract class BaseActivity<V extends BaseViewModel>   extends ActivityWithFragmentsActivity implements BaseFragment.Callback, BaseBottomsheetFragment.Callback   {
    private ViewDataBinding binding;
    private ProgressDialog mProgressDialog;
    protected Bundle mSavedInstanceState;
    private boolean isChangeTransition = false;
    /**
     * When false, changeStatusBarColor does nothing, so a subclass can keep its own status bar
     * styling.
     */
    protected boolean setStatusBar = true;
    private PellemexSharedViewModel sharedViewModel;
    /**
     * Built anew on every checkSubscription call and ended by finishBillingClient; it is
     * package-private, so other classes in this package can reach it.
     */
    BillingClient billingClient;

    @Override
    public void attachBaseContext(Context newBase) {
        // The language code is fixed at "ar" whatever the device setting, and wrapping the base
        // context here means the activity is built on the context that CommonUtil.changeLang
        // returns for that code.
        String mLang = "ar";
        super.attachBaseContext(CommonUtil.changeLang(newBase, mLang));
    }

    @Override
    public void tagScreenToUXCam() {
        super.tagScreenToUXCam();
    }

    /**
     * Takes a color resource id, not a color value, since the argument is resolved through
     * getResources().getColor.
     */
    public void changeStatusBarColor(int color) {
        if (setStatusBar) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
            // setSystemUiVisibility replaces the whole flag set, so any system UI flags set
            // earlier are cleared, leaving only dark status bar icons for a light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setChangeTransition(boolean changeTransition) {
        this.isChangeTransition = changeTransition;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below Android 8.0 the screen is locked to portrait; from 8.0 on, orientation is not set
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (hideInputType())
            hideInputTyping();
        sharedViewModel = new ViewModelProvider(this ).get(PellemexSharedViewModel.class);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A subclass returning 0 gets no content view from this class, and getBinding then returns
        // null, so that subclass must set its own content.
        if (getLayoutResource() != 0) binding = DataBindingUtil.setContentView(this, getLayoutResource());
        // Stored before initializeComponents so subclasses can read the restored state there; it
        // is null on a fresh start.
        this.mSavedInstanceState = savedInstanceState;
        if (isEnableToolbar())
            configureToolbar();
        initializeComponents();

        // Runs last in onCreate, after initializeComponents, so each fresh creation of the
        // activity re-checks the subscription.
        checkSubscription();
    }
    public abstract boolean hideInputType();
    public void hideInputTyping() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    public abstract boolean isEnableToolbar();
    public abstract boolean isEnableBack();
    public abstract boolean isFullScreen();

    private void configureToolbar() {
    }

    /**
     * The base behavior only closes this activity.
     */
    public void openActivityOnTokenExpire() {
        finish();
    }


    /**
     * Does nothing when no view has focus, since the window token is taken from the focused view.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void showLoading() {
        CommonUtil.showLoadingDialog(this);
    }

    public void hideLoading() {
        CommonUtil.hideLoadingDialog();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Before Android 6.0 permissions are granted at install time, so this returns true without
        // checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below Android 6.0 no request is made and no permission result callback arrives, so
        // callers pair this with hasPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    public void setToolbarTitle(String title) {

    }
    /**
     * The id argument is ignored; the menu is simply rebuilt by invalidating it.
     */
    public void createOptionsMenu(int id) {
        this.invalidateOptionsMenu();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Ending the client here and again in onDestroy does no double work, because
        // finishBillingClient ends the connection only while the client is ready.
        finishBillingClient();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        finishBillingClient();
    }
    @Override
    public abstract int getCurrentFragmentId();

    public abstract int getLayoutResource();

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    public abstract void initializeComponents();

    public abstract V getViewModel();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up button closes this activity rather than navigating to a parent screen.
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public FragmentManager.OnBackStackChangedListener getListener() {
        return super.getListener();
    }

    @Override
    public String getScreenName() {
        return super.getScreenName();
    }

    private void cancelPurchaseOnServer() {
        // Runs when the stored purchased flag is true or was never saved, and a non-empty account
        // id is stored. After the server call the flag is saved as false, so later calls skip
        // until setPurchasedOnServer sets it back.
        if ((SharedPrefrencesMethods.loadSavedPreferencesBoolean(getApplicationContext(), "purchased_user") || !SharedPrefrencesMethods.checkExist(getApplicationContext(), "purchased_user"))&& !SharedPrefrencesMethods.loadSavedPreferencesString(getApplicationContext(), "accountIdKey").equals("")) {
            MainControl.updateAccountPurchaseStatus(getApplicationContext());
            SharedPrefrencesMethods.savePreferences(getApplicationContext(), "purchased_user", false);
        }
    }
    private void setPurchasedOnServer() {
        // Mirror of cancelPurchaseOnServer: only a flag that is not currently true, plus a stored
        // account id, triggers the server call. Saving true turns repeated successful checks into
        // no-ops.
        if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(getApplicationContext(), "purchased_user") && !SharedPrefrencesMethods.loadSavedPreferencesString(getApplicationContext(), "accountIdKey").equals("")) {
            MainControl.updateAccountPurchaseStatus(getApplicationContext());
            SharedPrefrencesMethods.savePreferences(getApplicationContext(), "purchased_user", true);
        }
    }

    /**
     * These static wrappers let the billing callbacks, or any code holding a BaseActivity, reach
     * the private server-status methods.
     */
    public static void cancelPurchaseOnServerFor(BaseActivity baseActivity){
        baseActivity.cancelPurchaseOnServer();
    }

    public static void setPurchasedOnServerFor(BaseActivity baseActivity){
        baseActivity.setPurchasedOnServer();
    }

    public void checkSubscription() {
        // The purchases-updated listener is empty, so this client is used only to read existing
        // subscriptions, not to react to new purchase events.
        billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // A freshly built client is not ready, so this branch always opens a connection.
        if(!billingClient.isReady()) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // A failed setup, a failed query or a disconnect leaves all stored purchase
                    // state unchanged, and no retry is attempted.
                    if (billingResult.getResponseCode() ==BillingClient.BillingResponseCode.OK){
                        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build();
                        billingClient.queryPurchasesAsync(queryPurchasesParams,((billingResult1, list) -> {
                            if (billingResult1.getResponseCode()==BillingClient.BillingResponseCode.OK){
                                // Only the first purchase and its first product are used. With two
                                // active subscriptions, the second is ignored both for the product
                                // lookup and for the saved purchase time.
                                if (list.size()>0){
                                    String productId = list.get(0).getProducts().get(0);
                                    BillingUtilities.getProducts(billingClient,productId ,getApplicationContext());

                                    MainControl.saveAppPurchased(getApplicationContext(), true);

                                    FirebaseMessaging.getInstance().unsubscribeFromTopic("pellemex_free_android");
                                    FirebaseMessaging.getInstance().subscribeToTopic("pellemex_gold_android");

                                    // Saves the purchase time as reported by the billing library,
                                    // in milliseconds since the epoch.
                                    SharedPrefrencesMethods.savePreferencesLong(getApplicationContext(), "APP_PURCHASED_date", list.get(0).getPurchaseTime());
                                    setPurchasedOnServerFor(BaseActivity.this);
                                }else {
                                    // An empty subscription list counts as not subscribed, so
                                    // every purchased setting is rolled back to the free state.
                                    SharedPrefrencesMethods.savePreferences(getApplicationContext(), "after_subscribe", false);
                                    FirebaseMessaging.getInstance().subscribeToTopic("pellemex_free_android");
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic("pellemex_gold_android");

                                    MainControl.saveAppPurchased(getApplicationContext(),false);

                                    // Theme numbers above 2 trigger changeTheme, which does
                                    // nothing in this class unless a subclass overrides it.
                                    if (ThemesControl.getThemeNumber(getApplicationContext()) > 2){
                                        changeTheme();
                                    }

                                    // The icon goes back to the first alias only when another
                                    // alias is active and the gold check also fails.
                                    if (AppIconsFragment.getCurrentActiveAliasIndex(getApplicationContext()) != 0 && !ThemesControl.isGold(getApplicationContext())){
                                        AppIconsFragment.setAppIcon(getApplicationContext() , AppIconsFragment.aliasesList.get(0) ,BaseActivity.this);
                                    }
                                    cancelPurchaseOnServerFor(BaseActivity.this);
                                }
                            }
                        }));

                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }

    }
    @Override
    public void changeTheme(){}

    /**
     * billingClient is null until checkSubscription builds it, and the connection is ended only
     * while the client reports ready.
     */
    public void finishBillingClient(){
        if (billingClient!=null) {
            if (billingClient.isReady())
                billingClient.endConnection();
        }

    }
}
