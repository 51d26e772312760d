/*
 * Launch screen that shows the system splash, then picks which screen opens next. onCreate loads
 * shared typefaces into MainActivity's static fields, routes the launch intent, and starts three
 * Firebase Storage downloads handled by ConfigurationsControl. Links whose host marks them for
 * Adjust wait for Adjust's resolve callback, which calls handleAdjustDeepLink. Any other launch is
 * routed at once: extras are copied, an id is read from the data URI, and a notification type is
 * mapped through handleNotification. Both routers either fill extras on the MainActivity intent,
 * or start QuranSoundsActivity directly and set tlawatSawtia, which stops the later MainActivity
 * start.
 */
package com.pellemex.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.pellemex.R;
import com.pellemex.control_pellemex.ConfigurationsControl;
import com.pellemex.control_pellemex.LocalizationControl;
import com.pellemex.mvvm.view.activities.QuranSoundsActivity;
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class SplashScreenActivity extends Activity {
    // Set once the audio screen has been started instead of the main screen.
    private boolean tlawatSawtia;
    /**
     * Set only by the host check in loadeData. It is read both in that method and later inside the
     * Adjust callback.
     */
    private boolean isAdjustDeepLink;



    @Override
    public void onCreate(Bundle bundle) {
        // The system splash API is used only on Android 12 and later, and installSplashScreen must
        // run before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            // The keep condition never turns false, so the splash stays up for as long as this
            // activity is shown, until the next activity starts and finish() runs.
            splashScreen.setKeepOnScreenCondition(() -> true);
        }
        super.onCreate(bundle);
        Intent launchIntent = getIntent();
        setContentView(R.layout.splash_screen);
        // Routing runs before the downloads. Even when loadeData calls finish(), onCreate goes on
        // and the three downloads still start.
        loadeData(launchIntent);
        downloadSubscriptionJson();
        downloadGoodBasketJson();
        // The remote feature flags, missing and shifted ayat and changed fonts.
        ConfigurationsControl.downloadAppConfigurationsJson(this,
                FirebaseStorage.getInstance().getReference().child("Configuration/android/appConfigurations.json"));

    }

    /**
     * Wrapped in an outer try, so any exception while building the reference or starting the
     * download is printed and dropped. downloadSubscriptionJson has no such outer try.
     */
    private void downloadGoodBasketJson() {

        try {
            StorageReference fireBaseStorage = FirebaseStorage.getInstance().getReference();
            StorageReference storageRef = fireBaseStorage.child("PellemexGeneralConfiguration.json");
            File localFile = null;
            try {
                // The suffix has no dot, so the temp name looks like images4821json. If creation
                // fails, localFile stays null and is passed on as null.
                localFile = File.createTempFile("images", "json");
            } catch (IOException e) {
                e.printStackTrace();
            }
            ConfigurationsControl.downloadGoodBasketKeysJson(this, storageRef, localFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void downloadSubscriptionJson() {

        StorageReference fireBaseStorage = FirebaseStorage.getInstance().getReference();
        StorageReference storageRef = fireBaseStorage.child("Configuration/android/inAppPurchaseAndroid.json");

        File localFile = null;
        try {
            // Same temp-file pattern as downloadGoodBasketJson, and a failed creation again leaves
            // localFile null.
            localFile = File.createTempFile("images", "json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        ConfigurationsControl.downloadSubscriptionsKeysJson(this, storageRef, localFile);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadeData(Intent intent) {
        // Each typeface is created only while its static field is null, so repeated launches in
        // the same process reuse the loaded fonts.
        if (MainActivity.faceHeritageTwoMedium == null) {
            MainActivity.faceHeritageTwoMedium = Typeface.createFromAsset(getAssets(), "fonts/GE Heritage Two Medium.ttf");
        }
        if (MainActivity.faceArialbd == null) {
            MainActivity.faceArialbd = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
        }
        if (MainActivity.faceArialNormal == null) {
            MainActivity.faceArialNormal = Typeface.createFromAsset(getAssets(), "fonts/arialnormal.ttf");
        }
        if (MainActivity.gessTowBold == null) {
            MainActivity.gessTowBold = Typeface.createFromAsset(getAssets(), "fonts/NotoNaskhArabicUI-Bold.ttf");
        }
        if (MainActivity.gessTowLight == null) {
            MainActivity.gessTowLight = Typeface.createFromAsset(getAssets(), "fonts/NotoNaskhArabicUI-Regular.ttf");
        }
        if (MainActivity.gessTowMedium == null) {
            MainActivity.gessTowMedium = Typeface.createFromAsset(getAssets(), "fonts/NotoNaskhArabicUI-SemiBold.ttf");
        }
        if (MainActivity.gessTowMediumNotSemi == null) {
            MainActivity.gessTowMediumNotSemi = Typeface.createFromAsset(getAssets(), "fonts/NotoNaskhArabicUI-Medium.ttf");
        }
        if (MainActivity.montserratBold == null) {
            MainActivity.montserratBold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        }
        // The language is applied to the application context, not to this activity.
        LocalizationControl.AdjustaActivityLanguage(getApplicationContext());
        Intent mainIntent = new Intent(this, MainActivity.class);

        final Uri data = intent.getData();
        AdjustDeeplink adjustDeeplink = new AdjustDeeplink(data);
        if (data != null) {
            // The host is compared exactly and case-sensitively against two values. A match hands
            // all routing for this launch to the Adjust callback.
            if (data.getHost().equals("app-links.example") || data.getHost().equals("adjust")) {
                isAdjustDeepLink = true;
            }
        }
        // Passes the link to Adjust on its own, separately from the resolve call below.
        Adjust.processDeeplink(adjustDeeplink, this);

        // The callback runs later. Routing for Adjust links happens only there.
        Adjust.processAndResolveDeeplink(adjustDeeplink, this, deferredDeeplink -> {
            Uri finalDeepLink = Uri.parse(deferredDeeplink);
            // mainIntent is captured here without the copied extras or the flags set below,
            // because those are added only in the non-Adjust branch. Adjust routes therefore start
            // MainActivity with just their routing extras.
            if (isAdjustDeepLink && finalDeepLink != null) {
                handleAdjustDeepLink(finalDeepLink, mainIntent);
            }
        });

        if (!isAdjustDeepLink) {
            // Copied before the routing extras, so the values set below replace any incoming
            // extra with the same key.
            if (intent.getExtras() != null)
                mainIntent.putExtras(Objects.requireNonNull(intent.getExtras()));
            // In onCreate this is the same intent as the parameter. Any data URI that is not an
            // Adjust link is read as an article link. For example, ?id=42 gives ArtId "42" and
            // screenName benefit-details.
            final Uri deepLink = getIntent().getData();
            if (null != deepLink) {
                mainIntent.putExtra("ArtId", deepLink.getQueryParameter("id"));
                mainIntent.putExtra("screenName", "benefit-details");
            }
            // A page_number extra alone also triggers this, with type null mapped to pellemex-main.
            if (getIntent().hasExtra("type") || getIntent().hasExtra("page_number")) {
                // Runs after the URI step, so a notification type overwrites screenName while an
                // ArtId already set stays on the intent.
                handleNotification(getIntent().getStringExtra("type"), mainIntent);
            }

            // CLEAR_TOP removes activities above an existing MainActivity in the task, so it is
            // reused rather than stacked.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

            // Skipped when handleNotification already started QuranSoundsActivity and finished
            // this activity.
            if (!tlawatSawtia) {
                startActivity(mainIntent);
                finish();
            }
        }
    }

    private void handleNotification(String screenName, Intent mainIntent) {
        // A missing type falls back to pellemex-main, which is how a page_number-only notification
        // opens that screen.
        final String screenNameDef = screenName != null ? screenName : "pellemex-main";
        // Every extra is read up front. One that is absent is null, and it is still put on
        // mainIntent as a null extra by the cases that use it.
        final String artId = getIntent().getStringExtra("artId");
        final String commentArtGuid = getIntent().getStringExtra("commentArtGuid");
        final String commentGuid = getIntent().getStringExtra("commentGuid");
        final String replyGuid = getIntent().getStringExtra("replyGuid");
        final String id = getIntent().getStringExtra("id");
        final String url = getIntent().getStringExtra("URL");
        final String doaaId = getIntent().getStringExtra("doaa_id");
        final String pageNumber = getIntent().getStringExtra("page_number");
        final String ayaNumber = getIntent().getStringExtra("aya_number");
        final String verseNumber = getIntent().getStringExtra("verse_number");
        final String msgId = getIntent().getStringExtra("msgId");
        final String tabId = getIntent().getStringExtra("tabId");
        final String catId = getIntent().getStringExtra("catId");
        final String khatmaCode = getIntent().getStringExtra("khatmaCode");
        final String tafseerId = getIntent().getStringExtra("tafseer_id");
        final String readerId = getIntent().getStringExtra("reader_id");
        final String campaignId = getIntent().getStringExtra("campaignId");
        final String startAya = getIntent().getStringExtra("start_aya");
        final String endAya = getIntent().getStringExtra("end_aya");


        // Absent, or the literal string "null", becomes "1". For example, tafseer_id "null" sends
        // tafseer_id "1", and "3" is kept.
        String tafseerIdDef = tafseerId == null || tafseerId.equals("null") ? "1" : tafseerId;
        switch (screenNameDef) {
            case "pellemex-main":
                mainIntent.putExtra("screenName", "pellemex-main");
                mainIntent.putExtra("page_number", pageNumber);
                break;
            case "benefit-details":
                mainIntent.putExtra("screenName", "benefit-details");
                mainIntent.putExtra("ArtId", id);
                break;
            case "khatmat-local":
                mainIntent.putExtra("screenName", "khatmat-local");
                mainIntent.putExtra("khatmaCode", khatmaCode);
                break;
            case "Doaa":
                // Without doaa_id the list screen opens. With one, the details screen gets that
                // id.
                if (doaaId == null) {
                    mainIntent.putExtra("screenName", "Doaa");
                } else {
                    mainIntent.putExtra("screenName", "Doaa_DETAILS");
                    mainIntent.putExtra("doaa_id", doaaId);
                }

                break;
            case "Doaa_DETAILS":
                // Adds nothing, so mainIntent keeps only what was copied from the launch intent
                // and set from the data URI.
                break;
            case "telawa-reader":
                // reader_id must be a decimal integer string such as "7". Without it, nothing is
                // set here and MainActivity starts with whatever screenName was already on the
                // intent.
                if (readerId != null) {
                    Intent telawaIntent = new Intent(this, QuranSoundsActivity.class);
                    telawaIntent.putExtra("fromNotification", true);
                    telawaIntent.putExtra("screenName", "telawa-reader");
                    telawaIntent.putExtra("reader_id", Integer.parseInt(readerId));
                    tlawatSawtia = true;
                    startActivity(telawaIntent);
                    finish();
                }
                break;
            case "telawat":
                Intent telawaIntent = new Intent(this, QuranSoundsActivity.class);
                telawaIntent.putExtra("fromNotification", true);
                // Here tabId is parsed to an int, while the Adjust route passes it on as a string.
                // A tabId that is missing or not numeric makes parseInt throw.
                telawaIntent.putExtra("tabId", Integer.parseInt(tabId));
                startActivity(telawaIntent);
                finish();
                // Set after finish(), but still before loadeData checks it, because this all runs
                // synchronously.
                tlawatSawtia = true;
                break;
            case "tafseer":
                mainIntent.putExtra("aya_number", ayaNumber);
                mainIntent.putExtra("page_number", pageNumber);
                mainIntent.putExtra("tafseer_id", tafseerIdDef);
                mainIntent.putExtra("screenName", "tafseer");
                break;
            case "reply":
                mainIntent.putExtra("commentGuid", commentGuid);
                mainIntent.putExtra("replyGuid", replyGuid);
                mainIntent.putExtra("artId", artId);
                mainIntent.putExtra("commentArtGuid", commentArtGuid);
                mainIntent.putExtra("screenName", "reply");
                break;
            case "comment":
                mainIntent.putExtra("commentGuid", commentGuid);
                mainIntent.putExtra("artId", artId);
                mainIntent.putExtra("commentArtGuid", commentArtGuid);
                mainIntent.putExtra("screenName", "comment");
                break;
            case "msgClicks":
                // Only a notification carrying msgId adds these extras, and catId may be null.
                if (msgId != null) {
                    mainIntent.putExtra("screenName", "msgClicks");
                    mainIntent.putExtra("msgId", msgId);
                    mainIntent.putExtra("catId", catId);
                }
                break;
            case "pellemex-main-audio":
                mainIntent.putExtra("screenName", "pellemex-main-audio");
                mainIntent.putExtra("verse_number", verseNumber);
                mainIntent.putExtra("page_number", pageNumber);
                break;
            case "pellemex-main-shareAyat":
                mainIntent.putExtra("screenName", "pellemex-main-shareAyat");
                mainIntent.putExtra("page_number", pageNumber);
                mainIntent.putExtra("start_aya", startAya);
                mainIntent.putExtra("end_aya", endAya);
                break;
            case "pellemex-main-highlight":
                mainIntent.putExtra("screenName", "pellemex-main-highlight");
                mainIntent.putExtra("verse_number", verseNumber);
                mainIntent.putExtra("page_number", pageNumber);
                break;
            case "share-app":
                mainIntent.putExtra("screenName", "share-app");
                break;
            case "redirect":
                mainIntent.putExtra("screenName", "redirect");
                mainIntent.putExtra("url", url);
                break;
            case "campaign-saletElkher":
                mainIntent.putExtra("screenName", "campaign-saletElkher");
                mainIntent.putExtra("campaignId", campaignId);
                break;
            case "saletElkher":
                mainIntent.putExtra("screenName", "saletElkher");
                break;
            default:
                // Types not listed above pass through unchanged as screenName.
                mainIntent.putExtra("screenName", screenNameDef);
                break;
        }
    }

    /**
     * Runs only from the Adjust resolve callback, and only for links that passed the host check.
     * All of its values come from query parameters of the resolved link.
     */
    private void handleAdjustDeepLink(Uri finalDeepLink, Intent mainIntent) {
        // A resolved link without screenName opens pellemex-main.
        final String screenName = finalDeepLink.getQueryParameter("screenName") != null ? finalDeepLink.getQueryParameter("screenName") : "pellemex-main";
        final String pageNumber = finalDeepLink.getQueryParameter("page_number");
        final String tabId = finalDeepLink.getQueryParameter("tabId");
        final String readerId = finalDeepLink.getQueryParameter("reader_id");
        final String verseNumber = finalDeepLink.getQueryParameter("verse_number");
        final String start_aya = finalDeepLink.getQueryParameter("start_aya");
        final String end_aya = finalDeepLink.getQueryParameter("end_aya");
        switch (screenName) {
            case "pellemex-main":
                mainIntent.putExtra("screenName", "pellemex-main");
                mainIntent.putExtra("page_number", pageNumber);
                break;
            case "pellemex-main-audio":
                mainIntent.putExtra("screenName", "pellemex-main-audio");
                mainIntent.putExtra("verse_number", verseNumber);
                // Unlike the notification route, this audio route also passes reader_id, kept as a
                // string.
                mainIntent.putExtra("reader_id", readerId);
                mainIntent.putExtra("page_number", pageNumber);
                break;
            case "pellemex-main-shareAyat":
                mainIntent.putExtra("screenName", "pellemex-main-shareAyat");
                mainIntent.putExtra("page_number", pageNumber);
                mainIntent.putExtra("start_aya", start_aya);
                mainIntent.putExtra("end_aya", end_aya);
                break;
            case "pellemex-main-highlight":
                mainIntent.putExtra("screenName", "pellemex-main-highlight");
                mainIntent.putExtra("verse_number", verseNumber);
                mainIntent.putExtra("page_number", pageNumber);
                break;
            // As in handleNotification, reader_id must parse as an integer. Without it the switch
            // only breaks, and MainActivity then starts with no screenName from this link.
            case "telawa-reader":
                if (readerId != null) {
                    Intent telawaIntent = new Intent(this, QuranSoundsActivity.class);
                    telawaIntent.putExtra("fromNotification", true);
                    telawaIntent.putExtra("screenName", "telawa-reader");
                    telawaIntent.putExtra("reader_id", Integer.parseInt(readerId));
                    tlawatSawtia = true;
                    startActivity(telawaIntent);
                    finish();
                }
                break;
            case "readers":
            // Both values open the audio screen with tabId as a string, which may be null.
            case "telawat":
                Intent telawaIntent = new Intent(this, QuranSoundsActivity.class);
                telawaIntent.putExtra("fromNotification", true);
                telawaIntent.putExtra("tabId", tabId);
                startActivity(telawaIntent);
                finish();
                tlawatSawtia = true;
                break;
            case "tahfez":
                // The incoming value "tahfez" is sent on as "tahfeez".
                mainIntent.putExtra("screenName", "tahfeez");
                break;
            default:
                mainIntent.putExtra("screenName", screenName);
                break;
        }

        // For Adjust links this is the only place MainActivity is started, since loadeData skips
        // its own start when isAdjustDeepLink is set.
        if (!tlawatSawtia) {
            startActivity(mainIntent);
            finish();
        }
    }

}
