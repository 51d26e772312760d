/*
 * Captures a View or takes a given Bitmap, optionally appends a banner image from the assets below
 * it, and hands the result to other apps or to the Facebook SDK. The file-based paths write a PNG
 * to external storage or to the cache directory, turn it into a content URI through FileProvider,
 * and start an ACTION_SEND intent; the generic ones use a chooser with request code SHARE_IMAGE,
 * while the app-specific ones first check connectivity and that the target package is installed.
 * The share_facebook variants each create a new CallbackManager, restart the token and profile
 * trackers, register a login callback and start a login. After login succeeds, they post the
 * bitmap directly, or through the Graph API for the Fragment variants. Login results only reach
 * that callback if the host forwards its activity results to onFaceBookCallBackActivityResult
 * after a share_facebook call, and stopFaceBookTracking ends the tracking those calls start.
 */
package com.pellemex.control_pellemex;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.pellemex.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

public class ShareControl {

    /**
     * Request code for every chooser started with startActivityForResult here, so the host can
     * recognize the returning result in its onActivityResult.
     */
    public static final int SHARE_IMAGE = 1000;
    public static final String PROGRAM_PUBLISH_URL = "https://goo.gl/uvu93C";
    /**
     * Folder name under the external storage root that holds the combined image built by
     * shareMapCombinedWithAppMark and sharePhotoCombinedWithAppMark.
     */
    private static final String PATH = "Mosally";
    /**
     * Fixed file name, so every combined share overwrites the previous one in the same folder.
     */
    private static final String IMAGE_TO_SHARE = "combinedImageMosally.png";
    /**
     * Activity used by the instance methods for resources, toasts, the package manager,
     * drawing-cache screenshots and as the FileProvider context.
     */
    Activity context;
    Dialog dialog;
    /**
     * Outcome handler for the Graph photo upload. The GraphRequest callback reads this field when
     * the upload completes, not when the request is made, so a later share_facebook call changes
     * which handler receives an earlier upload's result.
     */
    FacebookCallback<Sharer.Result> mFacebookShareCallback;
    /**
     * Holds the LoginManager singleton. It is assigned in share_facebook before login starts, so
     * the login callbacks can rely on it being set when they log out and retry.
     */
    LoginManager mLoginManager;
    /**
     * Recreated on every share_facebook call and null before the first one. The activity results
     * forwarded to onFaceBookCallBackActivityResult go to whichever instance is current.
     */
    private CallbackManager mCallbackManager;
    /**
     * Login callback registered with mLoginManager, and read back through getFacebookCallback when
     * a retry re-registers it after logging out.
     */
    private FacebookCallback<LoginResult> mFacebookCallback;
    /**
     * Profile tracker that only logs changes. It is replaced and restarted on each share_facebook
     * call.
     */
    private ProfileTracker mProfileTracker;
    /**
     * Access-token tracker, set and started together with mProfileTracker. stopFaceBookTracking
     * relies on that pairing.
     */
    private AccessTokenTracker mTokenTracker;
    /**
     * Connectivity check used by the app-specific and Facebook share methods. When it reports no
     * connection, they only show the toast_internetconnection message.
     */
    private final InternetConnectionControl connectionControl;

    /**
     * Reads the field at call time, so the anonymous login callbacks re-register whatever
     * CallbackManager the instance holds when a retry happens, not the one present when they were
     * created.
     */
    public static CallbackManager getCallbackManager(ShareControl shareControl) {
        return shareControl.mCallbackManager;
    }

    /**
     * Returns the raw callback currently stored. A retry re-registers the latest login callback
     * rather than the enclosing one.
     */
    public static FacebookCallback getFacebookCallback(ShareControl shareControl) {
        return shareControl.mFacebookCallback;
    }

    /**
     * The connectivity helper is built from the same activity that is used for resources and
     * intents.
     */
    public ShareControl(Activity context) {
        this.context = context;
        this.connectionControl = new InternetConnectionControl(context);
    }


    // Scales bottom to the width of top and draws it below top, or at the given vertical offset when height is not -1.
    public static Bitmap combineImages(Bitmap top, Bitmap bottom, int height) {
        Bitmap combined = null;
        Bitmap scaledBottom = null;
        // bottom is scaled to top's width with its aspect ratio kept. For example, top 1080x1920 and bottom
        // 540x200 give scaledBottom 1080x400, and with height -1 the result is 1080x2320. The integer
        // division truncates, and bottom must have a nonzero width.
        scaledBottom = Bitmap.createScaledBitmap(bottom, top.getWidth(), (bottom.getHeight() * top.getWidth()) / bottom.getWidth(), false);
        int width;
        // scaledBottom was created with exactly top's width, so both branches give the same value
        // and the canvas is always as wide as top.
        if (top.getWidth() > scaledBottom.getWidth()) {
            width = top.getWidth();
        } else {
            width = scaledBottom.getWidth();
        }
        // With an explicit offset the canvas is scaledBottom's height plus that offset. Below top's height this
        // crops top, and scaledBottom covers top from that row down. For example, height 1500 with scaledBottom 1080x400
        // gives 1080x1900.
        if (height == -1) {
            combined = Bitmap.createBitmap(width, top.getHeight() + scaledBottom.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            combined = Bitmap.createBitmap(width, scaledBottom.getHeight() + height, Bitmap.Config.ARGB_8888);
        }


        // The Canvas writes straight into combined, which is the bitmap returned at the end.
        // Neither top nor bottom is modified.
        Canvas comboImage = new Canvas(combined);

        // top is drawn first so that scaledBottom, drawn second, stays on top wherever they overlap.
        comboImage.drawBitmap(top, 0f, 0f, null);
        if (height != -1) {
            comboImage.drawBitmap(scaledBottom, 0f, height, null);
        } else {
            comboImage.drawBitmap(scaledBottom, 0f, top.getHeight(), null);
        }


        return combined;
    }

    /**
     * Appends the share_screen.png asset below image and saves the result as IMAGE_TO_SHARE in the
     * directory given by path.
     */
    private static void compine2Images(Activity activity, Bitmap image, String path) {
        Bitmap shareScreen = getBitmapFromAsset(activity, "share_screen.png");
        Bitmap mutableBitmap = shareScreen.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(image, 0, 0, null);
        File myDir = new File(path);
        // combineImages receives the unmodified banner, scales it to image's width and stacks it
        // underneath because of the -1. For example, a 720x1280 image with a 360x100 banner gives
        // 720x1480.
        Bitmap combined = combineImages(image, shareScreen, -1);
        // Writes path/IMAGE_TO_SHARE. The callers then build their share URI from that same path,
        // so the two names must stay in sync.
        saveSharedImage(combined, myDir, ShareControl.IMAGE_TO_SHARE);
    }

    /**
     * Opens the named asset and decodes it as a bitmap. An IOException while opening is only
     * logged and decoding still runs, so callers get no exception when the asset is missing.
     */
    public static Bitmap getBitmapFromAsset(Activity activity, String assetName) {
        AssetManager assetManager = activity.getAssets();

        InputStream assetStream = null;
        try {
            assetStream = assetManager.open(assetName);
        } catch (IOException e) {
            Log.d("Share", e.toString());
        }
        // Decoding reads the stream, so it must happen before the close below.
        Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
        if (assetStream != null) {
            try {
                assetStream.close();
            } catch (IOException e) {
                Log.d("Share", e.toString());
            }
        }

        return bitmap;
    }

    /**
     * Returns true when every element of subset is found with contains in superset. An empty
     * subset returns true and duplicates in subset make no difference.
     */
    private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }

    /**
     * type is passed to combineImages as the height argument: -1 stacks the kohly banner under
     * bitmap, and any other value places the banner at that row. The result always goes to
     * cache/images/shared_image.png, replacing the previous one. The returned content URI is null
     * if writing threw an IOException.
     */
    public static Uri saveImageBasma(Bitmap bitmap, Activity context, int type) {
        Bitmap combined = combineImages(bitmap, getBitmapFromAsset(context, "share_screen_kohly.png"), type);
        File imagesFolder = new File(context.getCacheDir(), "images");
        Uri uri = null;
        try {
            // The return value of mkdirs is ignored. If the folder cannot be created, the
            // FileOutputStream below throws, which is caught, and null is returned.
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.png");

            FileOutputStream stream = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            combined.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            // getUriForFile only succeeds if the provider with this authority declares a path
            // covering the cache images folder. Otherwise it throws IllegalArgumentException,
            // which this catch does not handle.
            uri = FileProvider.getUriForFile(context, "com.madarsoft.quran.provider", file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Deletes any existing file of that name and writes finalBitmap as PNG. Any exception is only
     * logged and nothing is returned, so callers cannot tell a failed write and go on to share the
     * path anyway.
     */
    private static void saveSharedImage(Bitmap finalBitmap, File myDir, String fileName) {


        File file = new File(myDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {

            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);

            out.flush();
            out.close();

        } catch (Exception e) {
            Log.d("Share", e.toString());
            Log.d("Share", e.toString());
            Log.d("Share", e.toString());
        }
    }

    /**
     * Builds the tracker without starting it. share_facebook calls startTracking right after both
     * setup methods.
     */
    private void setupProfileTracker() {
        mProfileTracker = new ProfileTracker() {
            @Override
            public void onCurrentProfileChanged(
                    Profile oldProfile,
                    Profile currentProfile) {
                Log.d("mosaly", currentProfile + "");
            }
        };
    }

    /**
     * Same pattern as setupProfileTracker. The tracker only logs the new token, and its start is
     * left to share_facebook.
     */
    private void setupTokenTracker() {
        mTokenTracker = new AccessTokenTracker() {
            @Override
            public void onCurrentAccessTokenChanged(
                    AccessToken oldAccessToken,
                    AccessToken currentAccessToken) {
                Log.d("mosaly", currentAccessToken + "");
            }
        };
    }

    /**
     * Builds the combined image under external storage/PATH, then shares it through a chooser
     * whose result returns as SHARE_IMAGE.
     */
    public static void shareMapCombinedWithAppMark(Bitmap b, FragmentActivity activity) {

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/" + ShareControl.PATH);
        myDir.mkdirs();

        Intent share = new Intent(Intent.ACTION_SEND);
        Uri uri = null;
        String path = myDir + "/" + ShareControl.IMAGE_TO_SHARE;


        // Writes the file that the path on the line above names, so it exists before the URI is
        // built if the write succeeded.
        compine2Images(activity, b, myDir.getPath());

        File imageFileToShare = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.madarsoft.quran.provider", imageFileToShare);
            // The read grant lets the receiving app open the content URI. The grants only apply to
            // URIs carried in the intent.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(imageFileToShare);
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/png");

        activity.startActivityForResult(Intent.createChooser(share, activity.getResources().getString(R.string.share)), ShareControl.SHARE_IMAGE);

    }

    /**
     * Saves a screenshot of view to Pictures/Screenshots/image_Mosaly_Shot.png, then reads it back
     * by that literal path to add the banner. The URI from takeScreenShot is replaced by the one
     * for the combined file.
     */
    public static void sharePhotoCombinedWithAppMark(View view, FragmentActivity activity) {

        Uri uri = takeScreenShot(view, activity);
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/" + ShareControl.PATH);
        myDir.mkdirs();

        Intent share = new Intent(Intent.ACTION_SEND);

        String path =
                myDir + "/" + ShareControl.IMAGE_TO_SHARE;
        // This literal path must match the fixed file name that takeScreenShot(View, Activity)
        // writes, or decodeFile finds a different file or none at all.
        compine2Images(activity, root + "/Pictures/Screenshots/image_Mosaly_Shot.png", myDir.getPath());

        File imageFileToShare = new File(path);

        // A content URI is used on every API level here, unlike the version check in
        // shareMapCombinedWithAppMark.
        uri = FileProvider.getUriForFile(activity, "com.madarsoft.quran.provider", imageFileToShare);

        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/png");

        activity.startActivityForResult(Intent.createChooser(share, activity.getResources().getString(R.string.share)), ShareControl.SHARE_IMAGE);

    }

    /**
     * Captures view, adds the banner at the position that type selects (see saveImageBasma), and
     * shares it through a chooser with request code SHARE_IMAGE.
     */
    public static void shareViewBasma(View view, Activity activity, int type) {
        view.setDrawingCacheEnabled(true);

        // The copy is needed because the drawing-cache bitmap belongs to the view and is released
        // once caching is disabled on the next line.
        Bitmap b = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        Intent share = new Intent(Intent.ACTION_SEND);
        // This is null if saving failed, and the intent is then sent with a null stream extra.
        Uri uri = saveImageBasma(b, activity, type);


        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);


        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/png");
        activity.startActivityForResult(Intent.createChooser(share, activity.getResources().getString(R.string.share)), ShareControl.SHARE_IMAGE);

    }

    /**
     * Writes a PNG of v's drawing cache to a fixed name under Pictures/Screenshots, overwriting it
     * each time. It returns a content URI built from the path whether or not the write succeeded,
     * since I/O errors are only printed.
     */
    public static Uri takeScreenShot(View v, Activity activity) {
        String mPath = Environment.getExternalStorageDirectory().toString() + "/Pictures/Screenshots/";
        activity.getLayoutInflater();

        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(v.getDrawingCache());
        Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        v.setDrawingCacheEnabled(false); // clear drawing cache

        OutputStream fOut = null;
        File file = new File(mPath);
        if (!file.exists())
            file.mkdirs();


        // File drops mPath's trailing slash, so file + path yields
        // .../Pictures/Screenshots/image_Mosaly_Shot.png. mPath + path has a double slash, which
        // File normalizes, so it names the same file.
        String path = File.separator + "image_Mosaly_Shot" + ".png";
        try {
            fOut = new FileOutputStream(file + path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The provider must declare a path covering this external directory, or getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, "com.madarsoft.quran.provider", new File(mPath + path));
    }

    /**
     * Passing true gives each call a new timestamped file, and the toast appends the resulting URI
     * to the image_saved text.
     */
    public void download_screenshot(View v) {
        Uri uri =takeScreenShot(v, true);
        Toast.makeText(context, context.getResources().getString(R.string.image_saved) + uri.toString(), Toast.LENGTH_LONG).show();

    }


    /**
     * The host must forward its onActivityResult here so the Facebook login result reaches the
     * registered callback. Before any share_facebook call, mCallbackManager is null and the result
     * is dropped.
     */
    public void onFaceBookCallBackActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null)
            mCallbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Inserts a new MediaStore image row for every call, writes the view capture into it as JPEG,
     * and sends the row's URI with a plain ACTION_SEND. It makes no connectivity check and uses no
     * chooser.
     */
    public void shareFacebookIntent(Activity activity, View view) {
        Bitmap b = takeScreenShot_notsaved(view);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        ContentValues content = new ContentValues();
        content.put(MediaStore.Images.Media.TITLE, "title");
        content.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content);
        // try-with-resources closes the stream before the intent is sent. Any failure, including
        // one while opening, is printed and the method returns without sharing.
        try (OutputStream outputStream = activity.getContentResolver().openOutputStream(uri)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            System.err.println(e);
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        activity.startActivity(intent);
    }

    /**
     * A text-only mail intent: connectivity is checked first, then the package is confirmed as
     * installed, and its subject and body come from the arguments.
     */
    public void shareMail(String message, String subject) {
        if (connectionControl.checkInternetConnection()) {
            try {
                PackageManager pm = context.getPackageManager();
                // getApplicationInfo is called only to test that the package is installed. It
                // throws NameNotFoundException, which leads to the not-found toast, if the package
                // is absent.
                pm.getApplicationInfo("com.google.android.gm", 0);
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("image/*");
                email.setPackage("com.google.android.gm");
                email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                email.putExtra(Intent.EXTRA_SUBJECT, subject);
                email.putExtra(Intent.EXTRA_TEXT, message);


                context.startActivity(email);

            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.faceapp_notfound) + "Gmail", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // Any other failure, such as no activity able to handle the intent, is shown as
                // the exception message followed by the app name.
                Toast.makeText(context, e.getMessage() + "Gmail", Toast.LENGTH_LONG).show();
            }
        } else
            Toast.makeText(context, context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
    }

    /**
     * Captures view and shares it with message as the caption through ShareApi, which uses the
     * current access token. The outcome is only logged. The context parameter hides the field of
     * the same name.
     */
    public void shareMainBasma(Activity context, String message, View view) {
        Bitmap b = takeScreenShot_notsaved(view);
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(b)
                .setCaption(message)
                .build();
        SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.registerCallback(CallbackManager.Factory.create(), new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d("Share Queen", "SUCECCESS");

            }

            @Override
            public void onCancel() {
                Log.d("Share Queen", "CANCEL");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d("Share Queen", "ERROR");
            }
        });
        // ShareApi.share posts directly with no dialog. The result only reaches these log calls.
        ShareApi.share(sharePhotoContent, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d("Share Queen", "SUCECCESS");
            }

            @Override
            public void onCancel() {
                Log.d("Share Queen", "CANCEL");
            }

            @Override
            public void onError(FacebookException e) {
                Log.d("Share Queen", "ERROR");
            }
        });
    }

    /**
     * uri must be non-null, because uri.toString() runs before the intent is built and a
     * NullPointerException there is not caught. The package check happens first, so a missing app
     * produces a toast instead.
     */
    public void shareTwitter(Uri uri, String message) {
        if (connectionControl.checkInternetConnection()) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getApplicationInfo("com.twitter.android", 0);
                Log.v("image uri", uri.toString());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                shareIntent.setType("image/*");
                shareIntent.setPackage("com.twitter.android");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(shareIntent);

            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.faceapp_notfound) + "Twitter", Toast.LENGTH_LONG).show();
            }
        } else
            Toast.makeText(context, context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
    }

    /**
     * Like shareTwitter, but the installed check uses getPackageInfo, and the targeted intent is
     * still wrapped in a chooser titled "Share with". uri must be non-null for the log call.
     */
    public void shareWhatsapp(Uri uri, String message) {
        PackageManager pm = context.getPackageManager();
        if (connectionControl.checkInternetConnection()) {
            try {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                Log.v("image uri", uri.toString());
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                waIntent.setPackage("com.whatsapp");
                waIntent.putExtra(Intent.EXTRA_TEXT, message);
                waIntent.putExtra(Intent.EXTRA_STREAM, uri);
                waIntent.setType("image/*");
                context.startActivity(Intent.createChooser(waIntent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(context, context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
    }

    /**
     * Captures v and starts a read-permission login. After it succeeds, the login callback asks
     * for publish permissions and calls ShareApi.share with the captured photo. Results arrive
     * only after the host forwards them to onFaceBookCallBackActivityResult.
     */
    public void share_facebook(View v, final String Message) {

        if (connectionControl.checkInternetConnection()) {

            final Bitmap b = takeScreenShot_notsaved(v);
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(b)
                    .build();
            final SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            // The PNG bytes are produced at quality 100 and kept in image, but the share content
            // below uses the bitmap itself.
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();

            b.compress(Bitmap.CompressFormat.PNG, 100, stream);

            final byte[] image = stream.toByteArray();

            // Stored in a field so onFaceBookCallBackActivityResult can deliver to it through
            // mCallbackManager, and so the static getter can return it.
            mFacebookCallback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Share Login Success
                    Log.d("mosaly", "onSuccess");
                    AccessToken accessToken = loginResult.getAccessToken();
                    Profile profile = Profile.getCurrentProfile();
                    // The publish-permission login is started and the share runs in the same
                    // callback. Passing null to ShareApi.share leaves its outcome unreported.
                    LoginManager.getInstance().logInWithPublishPermissions(
                            context,
                            Arrays.asList("publish_actions"));
                    ShareApi.share(content, null);

                }

                @Override
                public void onCancel() {
                    // Share Login Cancelled

                }

                @Override
                public void onError(FacebookException error) {
                    // Share Login Error
                    error.printStackTrace();

                }
            };

            // A new CallbackManager per call means only the most recent login request's callback
            // is reachable from forwarded activity results.
            mCallbackManager = CallbackManager.Factory.create();

            stopFaceBookTracking();
            setupTokenTracker();
            setupProfileTracker();

            // The trackers run until stopFaceBookTracking. Each call stops the previous pair
            // before replacing the fields.
            mTokenTracker.startTracking();
            mProfileTracker.startTracking();

            mLoginManager = LoginManager.getInstance();

            mLoginManager.registerCallback(mCallbackManager, mFacebookCallback);
            // The login starts from the stored activity, so the result returns to that activity's
            // onActivityResult.
            mLoginManager.logInWithReadPermissions(context, Arrays.asList("public_profile", "user_friends"));

        } else {
            Toast.makeText(context, context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The package check happens before the screenshot, so nothing is written when the app is
     * missing. Passing false reuses the fixed screenshot file name.
     */
    public void share_mail(View v, String message, String subject) {
        if (connectionControl.checkInternetConnection()) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getApplicationInfo("com.google.android.gm", 0);
                Uri uri = null;
                uri = takeScreenShot(v, false);
                Log.v("image uri", uri.toString());
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("image/*");
                email.setPackage("com.google.android.gm");
                email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                email.putExtra(Intent.EXTRA_SUBJECT, subject);
                email.putExtra(Intent.EXTRA_TEXT, message);
                email.putExtra(Intent.EXTRA_STREAM, uri);

                context.startActivity(email);

            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.faceapp_notfound) + "Gmail", Toast.LENGTH_LONG).show();
            }
        } else
            Toast.makeText(context, context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
    }

    /**
     * Same flow as share_mail with the other package: package check, fixed-name screenshot, then a
     * targeted ACTION_SEND carrying message and the image URI.
     */
    public void share_twitter(View v, String message) {

        if (connectionControl.checkInternetConnection()) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getApplicationInfo("com.twitter.android", 0);
                Uri uri = null;
                uri = takeScreenShot(v, false);
                Log.v("image uri", uri.toString());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.setPackage("com.twitter.android");
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                context.startActivity(shareIntent);

            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.faceapp_notfound) + "Twitter", Toast.LENGTH_LONG).show();
            }
        } else
            Toast.makeText(context, context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
    }

    /**
     * Only mTokenTracker is null-checked, which is enough because both trackers are always created
     * together by consecutive setup calls in share_facebook.
     */
    public void stopFaceBookTracking() {
        if (mTokenTracker != null) {
            mTokenTracker.stopTracking();
            mProfileTracker.stopTracking();
        }
    }

    /**
     * Returns a copy of v's drawing cache. Unlike takeScreenShot, it leaves drawing-cache enabled
     * on the view and writes no file.
     */
    public Bitmap takeScreenShot_notsaved(View v) {

        context.getLayoutInflater();

        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(v.getDrawingCache());
        Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        return bitmap;
    }

    /**
     * Same as the Bitmap overload, but image is decoded from a file path.
     */
    private static void compine2Images(Activity activity, String mImagePath, String path) {

        // The file at mImagePath must already exist. sharePhotoCombinedWithAppMark writes it just
        // before making this call.
        Bitmap image = BitmapFactory.decodeFile(mImagePath);
        Bitmap shareScreen = getBitmapFromAsset(activity, "share_screen.png");
        Bitmap mutableBitmap = shareScreen.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(image, 0, 0, null);
        File myDir = new File(path);
        // As in the Bitmap overload, the banner is scaled to the decoded image's width and stacked
        // below it.
        Bitmap combined = combineImages(image, shareScreen, -1);
        saveSharedImage(combined, myDir, ShareControl.IMAGE_TO_SHARE);
    }

    /**
     * Writes bitmap unchanged to the same cache/images/shared_image.png as the three-argument
     * version, so each overwrites the other's output. It returns null on IOException.
     */
    public static Uri saveImageBasma(Bitmap bitmap, Activity context) {
        File imagesFolder = new File(context.getCacheDir(), "images");
        Uri uri = null;
        try {
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.png");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            uri = FileProvider.getUriForFile(context, "com.madarsoft.quran.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * The third argument becomes EXTRA_SUBJECT. uri must be non-null because of the log call, and
     * the package check runs first.
     */
    public void shareMail(Uri uri, String message, String toString) {
        if (connectionControl.checkInternetConnection()) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getApplicationInfo("com.google.android.gm", 0);
                Log.v("image uri", uri.toString());
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("image/*");
                email.setPackage("com.google.android.gm");
                email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                email.putExtra(Intent.EXTRA_SUBJECT, toString);
                email.putExtra(Intent.EXTRA_TEXT, message);
                email.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(email);

            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.faceapp_notfound) + "Gmail", Toast.LENGTH_LONG).show();
            }
        } else
            Toast.makeText(context, context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
    }

    /**
     * Starts a publish-permission login from the fragment. On success, it uploads the captured
     * bitmap with Message through a Graph POST to /me/photos and reports the result through
     * mFacebookShareCallback. The Fragment parameter hides the field, so the toasts use
     * ShareControl.this.context.
     */
    public void share_facebook(final Fragment context, final View v, final String Message) {
        if (connectionControl.checkInternetConnection()) {

            final Bitmap b = takeScreenShot_notsaved(v);
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(b)
                    .build();
            final SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            final ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // Reports the upload result as a toast. It is replaced on every call to either
            // Fragment variant.
            mFacebookShareCallback = new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {

                    Toast.makeText(ShareControl.this.context, ShareControl.this.context.getString(R.string.success_upload_photo), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel() {
                    Toast.makeText(ShareControl.this.context, "caneled share", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(FacebookException error) {
                    Toast.makeText(ShareControl.this.context, error.toString(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();

                }
            };

            mFacebookCallback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Share Login Success

                    // Uploading image
                    Log.d("mosaly", "onSuccess");
                    AccessToken accessToken = loginResult.getAccessToken();
                    Profile profile = Profile.getCurrentProfile();

                    // Takes the post id from the response's id field and lets ShareInternalUtility
                    // decide between success and error for mFacebookShareCallback. postId stays
                    // null when the response has no JSON body.
                    GraphRequest.Callback callback = new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            JSONObject object = response.getJSONObject();
                            String postId = null;
                            if (object != null) {
                                postId = object.optString("id");
                            }
                            ShareInternalUtility.invokeCallbackWithResults(mFacebookShareCallback, postId, response);
                        }
                    };

                    Bundle parameters = new Bundle();
                    // The bitmap goes under the picture key and the caption under the message key
                    // of the POST parameters.
                    parameters.putParcelable("picture", b);
                    parameters.putString("message", Message);

                    GraphRequest request = new GraphRequest(accessToken, "/me/photos", parameters, HttpMethod.POST, callback);
                    request.executeAsync();

                }

                @Override
                public void onCancel() {

                    // A cancel with a token present logs out and retries the publish login once
                    // more. logOut clears the current token, so a second cancel finds none and
                    // only shows the toast.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        mLoginManager.logOut();
                        // Re-registering through the static getters picks up this instance's
                        // current CallbackManager and login callback.
                        mLoginManager.registerCallback(ShareControl.getCallbackManager(ShareControl.this), ShareControl.getFacebookCallback(ShareControl.this));
                        LoginManager.getInstance().logInWithPublishPermissions(
                                context,
                                Arrays.asList("publish_actions"));
                    }
                    Toast.makeText(ShareControl.this.context, "oncancel login", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(FacebookException error) {
                    // Only authorization errors with a current token trigger the logout-and-retry.
                    // Every error is shown as a toast and printed.
                    if (error instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            mLoginManager.logOut();
                            mLoginManager.registerCallback(ShareControl.getCallbackManager(ShareControl.this), ShareControl.getFacebookCallback(ShareControl.this));
                            LoginManager.getInstance().logInWithPublishPermissions(
                                    context,
                                    Arrays.asList("publish_actions"));
                        }
                    }
                    Toast.makeText(ShareControl.this.context, error.toString(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            };

            // Same reset order as the View variant: new CallbackManager, old trackers stopped,
            // then new trackers created and started.
            mCallbackManager = CallbackManager.Factory.create();

            stopFaceBookTracking();

            setupTokenTracker();
            setupProfileTracker();

            mTokenTracker.startTracking();
            mProfileTracker.startTracking();

            mLoginManager = LoginManager.getInstance();

            mLoginManager.registerCallback(mCallbackManager, mFacebookCallback);
            // The login is started from the fragment, so its result arrives in that fragment's
            // onActivityResult, which must forward it to onFaceBookCallBackActivityResult.
            LoginManager.getInstance().logInWithPublishPermissions(
                    context,
                    Arrays.asList("publish_actions"));


        } else {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * addTimeStamp true gives image_<millis>.png, for example image_12345.png, so each capture
     * keeps its own file. false reuses image_Mosaly_Shot.png, the same file the static
     * takeScreenShot writes.
     */
    public Uri takeScreenShot(View v, boolean addTimeStamp) {


        String mPath = Environment.getExternalStorageDirectory().toString() + "/Pictures/Screenshots/";
        context.getLayoutInflater();

        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(v.getDrawingCache());
        Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        v.setDrawingCacheEnabled(false); // clear drawing cache

        OutputStream fOut = null;
        File file = new File(mPath);
        if (!file.exists())
            file.mkdirs();

        String path = "";
        if (addTimeStamp)
            path = File.separator + "image_" + System.currentTimeMillis() + ".png";
        else
            path = File.separator + "image_" + "Mosaly_Shot" + ".png";
        try {
            // As in the static version, file drops mPath's trailing slash and path begins with a
            // separator, so the two join into one valid file path.
            fOut = new FileOutputStream(file + path);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The URI is built even if writing failed, because exceptions above are only printed.
        return FileProvider.getUriForFile(context, "com.madarsoft.quran.provider", new File(mPath + path));
    }

    /**
     * Same login and Graph upload flow as the View variant, but with a bitmap the caller supplies.
     * A cancelled login and an upload cancel do nothing, and an upload error is only printed.
     */
    public void share_facebook(final Fragment context, final Bitmap b, final String Message) {
        if (connectionControl.checkInternetConnection()) {

            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(b)
                    .build();
            final SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            final ByteArrayOutputStream stream = new ByteArrayOutputStream();

            mFacebookShareCallback = new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {

                    Toast.makeText(ShareControl.this.context, ShareControl.this.context.getString(R.string.success_upload_photo), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    error.printStackTrace();

                }
            };

            mFacebookCallback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Share Login Success

                    // Uploading image
                    Log.d("mosaly", "onSuccess");
                    AccessToken accessToken = loginResult.getAccessToken();
                    Profile profile = Profile.getCurrentProfile();

                    GraphRequest.Callback callback = new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            JSONObject object = response.getJSONObject();
                            String postId = null;
                            if (object != null) {
                                postId = object.optString("id");
                            }
                            ShareInternalUtility.invokeCallbackWithResults(mFacebookShareCallback, postId, response);
                        }
                    };

                    Bundle parameters = new Bundle();
                    parameters.putParcelable("picture", b);
                    parameters.putString("message", Message);

                    GraphRequest request = new GraphRequest(accessToken, "/me/photos", parameters, HttpMethod.POST, callback);
                    request.executeAsync();

                }

                // Unlike the View variant, a cancelled login here neither retries nor shows a
                // toast.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    // Authorization errors with a current token log out and retry the publish
                    // login through this instance's current callback manager and login callback.
                    if (error instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            mLoginManager.logOut();
                            mLoginManager.registerCallback(ShareControl.getCallbackManager(ShareControl.this), ShareControl.getFacebookCallback(ShareControl.this));
                            LoginManager.getInstance().logInWithPublishPermissions(
                                    context,
                                    Arrays.asList("publish_actions"));
                        }
                    }
                    error.printStackTrace();
                }
            };

            mCallbackManager = CallbackManager.Factory.create();

            stopFaceBookTracking();

            setupTokenTracker();
            setupProfileTracker();

            mTokenTracker.startTracking();
            mProfileTracker.startTracking();

            mLoginManager = LoginManager.getInstance();

            mLoginManager.registerCallback(mCallbackManager, mFacebookCallback);
            LoginManager.getInstance().logInWithPublishPermissions(
                    context,
                    Arrays.asList("publish_actions"));


        } else {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.toast_internetconnection), Toast.LENGTH_LONG).show();
        }
    }

}
