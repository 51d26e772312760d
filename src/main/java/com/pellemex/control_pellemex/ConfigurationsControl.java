/*
 * Downloads JSON configuration files from Firebase Storage, stores their contents in the local
 * database or in shared preferences, and answers feature lookups from the stored rows. Each
 * download wraps a blocking call in a callable Observable, runs it on the shared io scheduler,
 * handles the result on the main thread, and keeps its subscription in one static
 * CompositeDisposable. downloadAppConfigurationsJson is the main path: it saves the configuration
 * rows, the next expiry time and the missing or shifted ayat tables. The getters later read those
 * rows through getAppConfigurationFeatureValue. The good basket flow saves a list of country codes
 * and sets App.GoodBasket from the device's country.
 */
package com.pellemex.control_pellemex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellemex.Application.App;
import com.pellemex.Entities.AppConfiguration;
import com.pellemex.database.DatabaseAdapter;
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl;
import com.pellemex.mvvm.data.model.MissingAndShiftedAyatDbConfigurations;
import com.pellemex.mvvm.data.model.MissingAyat;
import com.pellemex.mvvm.data.model.ShiftedAyat;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationsControl {
    /**
     * Holds the subscription of every download started here, so they can be disposed together.
     */
    private static final CompositeDisposable compositeDisposable;
    private static Scheduler scheduler;
    /**
     * Stops a second configuration download from starting while one runs; both the success
     * consumer and the error consumer reset it to false.
     */
    private static boolean loadingOnProgress = false;
    public static final String APP_CONFIGURATIONS_LOCAL = "APP_CONFIG_DATA";
    public static final String APP_CONFIGURATIONS_FEATURE_SAVING_TEXT_MODE = "savingTextMode";
    public static final String APP_CONFIGURATIONS_FEATURE_PELLEMEX_CHANGED_FILES = "pellemexChangedFiles";
    public static final String APP_CONFIGURATIONS_FEATURE_PELLEMEX_APP_VERSION = "pellemexAppVersion";
    public static final String APP_CONFIGURATIONS_FEATURE_IS_DOWNLOAD_AZKAR_FROM_FIREBASE = "is_download_azkar_from_firebase";
    public static final String APP_CONFIGURATIONS_FEATURE_ENABLE_ELMOSALY_REWARDS = "enable_elmosaly_prizes";
    public static final String APP_CONFIGURATIONS_DATE = "app_configuration_date";
    private static final String CONFIGURATIONS_KEY = "configurations";
    private static final String APP_GENERAL_INFO_KAY = "appGeneralInfo";
    private static final String FEATURE_KEY = "feature";
    private static final String VALUE_KEY = "value";
    private static final String EXPIRATION_PERIOD_IN_SECONDS_KEY = "expirationPeriodInseconds";
    private static final String MISSING_AYAT_KEY = "missingAyat";
    private static final String SHIFTED_AYAT_KEY = "shiftedAyat";

    public static final String MISSING_AYAT_DB_VERSION = "missing_ayat_db_version";
    public static final String SHIFTED_AYAT_DB_VERSION = "shifted_ayat_db_version";
    public static final String SHIFTED_AND_MISSING_AYAT_APP_VERSION = "shifted_and_missing_ayat_app_version";
    public static final String IN_APP_PURCHASING_OFFERS_DISCOUNT = "in_app_purchasing_offers_discount";
    public static final String SALET_KHEIR_SHOW_PURCHASED = "sala_display_zahaby";
    public static final String SALET_KHEIR_ISO_LIST = "salaCountryCode";
    public static final String IN_APP_PURCHASING_OFFERS_START_TIME = "in_app_purchasing_offers_start_date";
    public static final String IN_APP_PURCHASING_OFFERS_END_TIME = "in_app_purchasing_offers_end_date";
    public static final String IS_SHOW_FOREGROUND_SERVICE = "is_show_foreground_service";
    public static final String APP_CONFIGURATIONS_FEATURE_IS_SHOW_COMMENTS = "is_show_comments";
    public static final String APP_CONFIGURATIONS_FEATURE_IS_SHOW_NEAREST_MOSQUES = "is_show_nearest_mosques";
    public static final String IS_FILTER_RECT_ENABLED = "is_filter_medium_rect";
    public static final String IS_FILTER_BANNER_ENABLED = "is_filter_banner_enabled";
    public static final String VERSION_CODE_TO_SHOW_RATE = "version_code_to_show_rate";
    public static final String CUSTOM_DNS = "custom_dns";
    public static final String CUSTOM_DNS_COUNTRIES = "custom_dns_countries";

    static {
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Expects a root object with a configurations array of feature/value objects. Any
     * JSONException is thrown while parsing, before the delete, so a malformed file leaves the
     * stored rows as they were. On success the table is emptied and refilled, so a feature missing
     * from the new file is gone afterwards.
     */
    private static void saveAppConfigurationsData(String configurationsData, Context context) {

        try {
            JSONObject rootObj = new JSONObject(configurationsData);
            JSONArray jsonArray = rootObj.getJSONArray(CONFIGURATIONS_KEY);
            ArrayList<AppConfiguration> configurationList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                AppConfiguration config = new AppConfiguration();
                config.setFeature(object.getString(FEATURE_KEY));
                // The value is kept as whatever JSON type it has, so it may be a String, a number,
                // a boolean or a nested object.
                config.setValue(object.get(VALUE_KEY));
                Log.i("", "config key >> " + object.getString(FEATURE_KEY) + " and config val " + object.get(VALUE_KEY));
                configurationList.add(config);
            }

            DatabaseAdapter databaseAdapter = DatabaseAdapter.getInstance(context);
            databaseAdapter.deleteAppConfigurations();
            databaseAdapter.insertAppConfigurations(configurationList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The second argument is the absolute expiry time in seconds, that is now plus the period, not
     * the period itself.
     */
    private static void saveSavedAppConfigurationsDate(Context context, long expirationPeriodInSeconds) {
        SharedPrefrencesMethods.savePreferences(context, APP_CONFIGURATIONS_DATE, expirationPeriodInSeconds);
    }

    /**
     * Scans every stored row on each call and returns the value of the first row whose feature
     * matches. If no row matches, the result is the empty String, so callers that cast to String
     * get no exception for a missing feature.
     */
    public static Object getAppConfigurationFeatureValue(Context context, String feature) {
        DatabaseAdapter databaseAdapter = DatabaseAdapter.getInstance(context);
        ArrayList<AppConfiguration> appConfigurations = databaseAdapter.getAppConfigurations();
        for (int i = 0; i < appConfigurations.size(); i++) {
            Log.i("config:", i + appConfigurations.get(i).getFeature() + ", " + appConfigurations.get(i).getValue() + ", " + feature);
            if (appConfigurations.get(i).getFeature().equals(feature)) {
                return appConfigurations.get(i).getValue();
            }
        }
        return "";
    }

    /**
     * Any value that is not a numeric String, including a stored JSON number that fails the String
     * cast, gives 0.
     */
    public static int getSavingTextMode(Context context) {
        try {
            Object res = getAppConfigurationFeatureValue(context, APP_CONFIGURATIONS_FEATURE_SAVING_TEXT_MODE);
            return Integer.parseInt((String) res);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * parseBoolean is true only for the text true, ignoring case; any other text, a missing
     * feature or a non-String value gives false.
     */
    public static boolean isShowComments(Context context) {
        try {
            Object res = getAppConfigurationFeatureValue(context, APP_CONFIGURATIONS_FEATURE_IS_SHOW_COMMENTS);
            return Boolean.parseBoolean((String) res);
        } catch (Exception e) {
            return false;
        }
    }


    public static String getModifiedPellemexFiles(Context context) {
        try {
            Object res = getAppConfigurationFeatureValue(context, APP_CONFIGURATIONS_FEATURE_PELLEMEX_CHANGED_FILES);
            return (String) res;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same parse rules as getSavingTextMode; a missing or non-numeric value gives 0.
     */
    public static int getModifiedPellemexVersion(Context context) {
        try {
            Object res = getAppConfigurationFeatureValue(context, APP_CONFIGURATIONS_FEATURE_PELLEMEX_APP_VERSION);
            return Integer.parseInt((String) res);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Creates the io scheduler on first use and returns the same one afterwards.
     */
    public static Scheduler subscribeScheduler() {
        if (scheduler == null) {
            scheduler = Schedulers.io();
        }
        return scheduler;
    }

    /**
     * Builds a name of the form package_versionCode_APP_CONFIG_DATA, so each app version writes
     * its own file; the version code stays 0 if the package lookup fails.
     */
    private static String getSavedFileName(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
        }

        String filePath = context.getPackageName() + "_" + versionCode + "_" + APP_CONFIGURATIONS_LOCAL;

        Log.i("", "filePath>>>> " + filePath);

        return filePath;
    }

    /**
     * Tasks.await blocks the calling thread until the Firebase download task finishes, and wraps a
     * failed task in ExecutionException.
     */
    private static File downLoadFile(StorageReference storageReference, File localFile) throws ExecutionException, InterruptedException {
        Tasks.await(storageReference.getFile(localFile));
        return localFile;
    }

    // Rethrows any failure without declaring checked exceptions.
    public static File downloadFileQuietly(StorageReference storageReference, File localFile) {
        try {
            return downLoadFile(storageReference, localFile);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is rethrown unchanged. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The Observable is lazy, so building it before the connection check downloads nothing. If the
     * device is offline the method returns before subscribing. When the download succeeds, the
     * file is read on the main thread, its salaCountryCode text is saved under good_basket_key,
     * App.GoodBasket is recomputed and the file is deleted.
     */
    public static void downloadGoodBasketKeysJson(Context context, final StorageReference storageReference, final File localFile) {
        Observable<File> goodBasketDownloadFile = Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return downloadFileQuietly(storageReference, localFile);
            }
        });

        if (!InternetConnectionControl.checkInternetConnection(context)) {
            return;
        }

        Disposable disposable = goodBasketDownloadFile
                .subscribeOn(subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (null != file) {
                            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(localFile)))) {
                                String saletKheirKeysContent;
                                // convert the downloaded file to String
                                String tempSaletKheirKeysContent = "";
                                // readLine strips line endings, so the lines are joined with no
                                // separator, which does not change the meaning of the JSON.
                                while ((saletKheirKeysContent = bufferedReader.readLine()) != null) {
                                    tempSaletKheirKeysContent += saletKheirKeysContent;
                                }
                                // A JSONException is not caught here; RxJava passes it to the
                                // error consumer, which ignores it, while the reader is still
                                // closed and the finally block deletes the file.
                                JSONObject rootObj = new JSONObject(tempSaletKheirKeysContent);
                                String isoCountries = rootObj.getString(SALET_KHEIR_ISO_LIST);
                                SharedPrefrencesMethods.savePreferences(context, "good_basket_key", isoCountries);
                                // handleShowingGoodBasket already sets App.GoodBasket itself, so
                                // this assignment only repeats its result.
                                App.GoodBasket = handleShowingGoodBasket(context);

                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                localFile.delete();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A download failure or an exception from the success consumer ends here and
                    // is dropped, with no retry.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Does nothing offline, while a download runs or before the saved expiry date. Otherwise
     * downloads the app configuration on the io scheduler into this version's local file, stores
     * its rows and the next expiry date (now plus appGeneralInfo's expirationPeriodInseconds),
     * and replaces the missing or shifted ayat whose database version went up; then, on the main
     * thread, fetches the changed page fonts it names.
     */
    public static void downloadAppConfigurationsJson(final Activity activity, final StorageReference storageReference) {
        // Seconds, to match the stored expiry time and the expirationPeriodInseconds value from
        // the file.
        final long now = System.currentTimeMillis() / 1000;
        // The expiry check means a successful download is not repeated until its period has
        // passed. For example, a file saved at 1000000 with a period of 86400 blocks further
        // downloads until 1086400.
        if (loadingOnProgress || now < SharedPrefrencesMethods.loadSavedPreferencesLong(activity, APP_CONFIGURATIONS_DATE)
                || !InternetConnectionControl.checkInternetConnection(activity)) {
            return;
        }
        loadingOnProgress = true;
        // The file lives in internal files storage, and each download replaces the file of the
        // same name.
        final File localFile = new File(activity.getFilesDir(), getSavedFileName(activity));
        // Runs on the io scheduler, because the download blocks in Tasks.await and the database
        // writes must stay off the main thread.
        Disposable disposable = Observable.fromCallable(() -> {
                    StringBuilder content = new StringBuilder();
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                            new FileInputStream(downloadFileQuietly(storageReference, localFile)), "UTF-8"))) {
                        String line;
                        while ((line = reader.readLine()) != null) content.append(line);
                    }
                    // The text is parsed here before anything is stored, so invalid JSON goes to
                    // the error consumer and nothing is saved.
                    JSONObject rootObj = new JSONObject(content.toString());
                    saveAppConfigurationsData(content.toString(), activity);
                    // If appGeneralInfo or its period is missing, this throws after the rows are
                    // saved but before the expiry is stored, so the next call downloads again.
                    saveSavedAppConfigurationsDate(activity, now + rootObj.getJSONObject(APP_GENERAL_INFO_KAY).getLong(EXPIRATION_PERIOD_IN_SECONDS_KEY));
                    // Must come after saveAppConfigurationsData, because
                    // getMissingAndShiftedAyatConf reads the new database versions from the rows
                    // just stored.
                    updateMissingAndShiftedAyat(activity, rootObj);
                    return localFile;
                })
                .subscribeOn(subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    loadingOnProgress = false;
                    // Changed fonts are fetched only after a successful download, on the main
                    // thread.
                    new QuranControl(activity).downloadPellemexChangedFonts(activity);
                }, e -> loadingOnProgress = false);
        compositeDisposable.add(disposable);
    }

    /**
     * Replaces the MissingAyat and ShiftedAyat tables with the configuration's lists when its
     * database version is above the one stored last (1, the shipped tables, at first), and
     * reloads the lists that the audio checks read.
     */
    private static void updateMissingAndShiftedAyat(Context context, JSONObject rootObj) throws JSONException {
        MissingAndShiftedAyatDbConfigurations conf = getMissingAndShiftedAyatConf(context);
        DatabaseAdapter databaseAdapter = DatabaseAdapter.getInstance(context);
        Gson gson = new Gson();
        // Worked case: if the stored version is 1 and the configuration says 3, the list replaces
        // the table and 3 is saved. The next run with 3 is not greater than 3, so it is skipped.
        if (rootObj.has(MISSING_AYAT_KEY) && conf.getMissingAyatDbVersion() > SharedPrefrencesMethods.loadSavedPreferences(context, MISSING_AYAT_DB_VERSION, 1)) {
            List<MissingAyat> ayat = gson.fromJson(rootObj.getJSONArray(MISSING_AYAT_KEY).toString(), new TypeToken<List<MissingAyat>>() {}.getType());
            databaseAdapter.updateMissingAyat(ayat);
            SharedPrefrencesMethods.savePreferences(context, MISSING_AYAT_DB_VERSION, conf.getMissingAyatDbVersion());
        }
        // Same rule as above for shifted ayat, with its own stored version, so the two tables
        // update independently.
        if (rootObj.has(SHIFTED_AYAT_KEY) && conf.getShiftedAyatDbVersion() > SharedPrefrencesMethods.loadSavedPreferences(context, SHIFTED_AYAT_DB_VERSION, 1)) {
            List<ShiftedAyat> ayat = gson.fromJson(rootObj.getJSONArray(SHIFTED_AYAT_KEY).toString(), new TypeToken<List<ShiftedAyat>>() {}.getType());
            databaseAdapter.updateShiftedAyat(ayat);
            SharedPrefrencesMethods.savePreferences(context, SHIFTED_AYAT_DB_VERSION, conf.getShiftedAyatDbVersion());
        }
        // The reload runs whether or not either table changed.
        MissingAndShiftedAyatControl.getMissingAyatData(context);
    }

    /**
     * Builds the version settings from the stored configuration rows; a feature with no row leaves
     * that field at whatever MissingAndShiftedAyatDbConfigurations sets by default.
     */
    public static MissingAndShiftedAyatDbConfigurations getMissingAndShiftedAyatConf(Context context) {
        MissingAndShiftedAyatDbConfigurations missingAndShiftedAyatDbConfigurations =
                new MissingAndShiftedAyatDbConfigurations();

        DatabaseAdapter databaseAdapter = DatabaseAdapter.getInstance(context);

        ArrayList<AppConfiguration> appConfigurations = databaseAdapter.getAppConfigurations();

        for (int i = 0; i < appConfigurations.size(); i++) {
            switch (appConfigurations.get(i).getFeature()) {
                case SHIFTED_AYAT_DB_VERSION:
                    missingAndShiftedAyatDbConfigurations.setShiftedAyatDbVersion(
                            Integer.parseInt(appConfigurations.get(i).getValue().toString()));
                    break;
                case MISSING_AYAT_DB_VERSION:
                    missingAndShiftedAyatDbConfigurations.setMissingAyatDbVersion(
                            Integer.parseInt(appConfigurations.get(i).getValue().toString()));
                    break;
                case SHIFTED_AND_MISSING_AYAT_APP_VERSION:
                    missingAndShiftedAyatDbConfigurations.setMaximumAppVersionCode(
                            Integer.parseInt(appConfigurations.get(i).getValue().toString()));
                    break;
                case SALET_KHEIR_ISO_LIST:
                    // Called only to refresh App.GoodBasket from the saved list; the returned
                    // value is not used here.
                    handleShowingGoodBasket(context);
                    break;
                default:
                    break;
            }
        }

        return missingAndShiftedAyatDbConfigurations;

    }

    /**
     * Reads the comma-separated list saved by downloadGoodBasketKeysJson and checks whether the
     * device's country code is in it. For example, with the list EG,SA and a device country of eg,
     * the result is true.
     */
    public static Boolean handleShowingGoodBasket(Context context) {

        String isoListJson = SharedPrefrencesMethods.loadSavedPreferencesString(context, "good_basket_key");

        // Both sides are lowercased so that case does not matter, but entries are not trimmed, so
        // a space after a comma stops that entry from matching.
        ArrayList<String> isoListArr = new ArrayList<>(Arrays.asList(isoListJson.toLowerCase().split(",")));


        String countryIso = UtilitiesKt.getCountryIso(context);

        boolean isExists = isoListArr.contains(countryIso.toLowerCase());

        if (isExists) {
            App.GoodBasket = true;
        } else {
            App.GoodBasket = false;
        }

        return App.GoodBasket;
    }

    /**
     * Works like downloadGoodBasketKeysJson, but stores the whole file text unparsed under
     * inappPurchaseKey.
     */
    public static void downloadSubscriptionsKeysJson(Context context, final StorageReference storageReference, final File localFile) {
        Observable<File> inAppPurchaseDownloadFile = Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return downloadFileQuietly(storageReference, localFile);
            }
        });

        if (!InternetConnectionControl.checkInternetConnection(context)) {
            return;
        }

        Disposable disposable = inAppPurchaseDownloadFile
                .subscribeOn(subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        if (null != file) {
                            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(localFile)))) {
                                String inAppPurchaseKeysContent;
                                // convert the downloaded file to String
                                String tempInAppPurchasingKeysContent = "";
                                while ((inAppPurchaseKeysContent = bufferedReader.readLine()) != null) {
                                    tempInAppPurchasingKeysContent += inAppPurchaseKeysContent;
                                }
                                SharedPrefrencesMethods.savePreferences(context, "inappPurchaseKey", tempInAppPurchasingKeysContent);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Runs after the try block, so the file is also deleted when reading
                            // fails with IOException.
                            localFile.delete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });

        compositeDisposable.add(disposable);
    }


    /**
     * If the feature is missing, the result comes from splitting the stored text on commas. The
     * array of three nulls is returned only when the cast or the split throws, such as for a value
     * that is not a String.
     */
    public static String[] getCustomDNS(Context context) {
        String[] defaultHosts = new String[3];

        try {
            Object res = getAppConfigurationFeatureValue(context, CUSTOM_DNS);
            String customDns = (String) res;
            defaultHosts = customDns.split(",");
        } catch (Exception e) {
        }

        return defaultHosts;
    }

    public static List<String> getCustomDNSCountries(Context context) {
        List<String> savedCountries = new ArrayList<>();

        try {
            Object countries = getAppConfigurationFeatureValue(context, CUSTOM_DNS_COUNTRIES);
            String countriesStr = (String) countries;
            // A null value makes Arrays.asList throw, and the catch below turns that into an empty
            // list.
            String[] finalSavedCountries = countriesStr != null ? countriesStr.split(",") : null;
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to
            // or remove from it.
            savedCountries = Arrays.asList(finalSavedCountries);
        }catch (Exception e){
            savedCountries = new ArrayList<>();
        }

        return savedCountries;
    }
}
