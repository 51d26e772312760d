/*
 * Fetches page fonts over HTTP on a worker thread, writes each one through a temporary file, then
 * reports back on the activity's UI thread. pageTypeface later prefers these files over the
 * bundled assets. The saved version and file list mark a download that completed.
 */
package com.pellemex.control_pellemex.assetsPack;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.pellemex.constants.Constants;
import com.pellemex.control_pellemex.ConfigurationsControl;
import com.pellemex.control_pellemex.SharedPrefrencesMethods;
import com.pellemex.mvvm.controls.pellemex.SpacesFileRepository;
import com.pellemex.mvvm.view.fragments.quran.QuranFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the changed page fonts named in the remote configuration from the file storage
 * (SpacesFileRepository's host, folder fonts/ttf/) into the app's fonts folder
 * (fonts/ttf/ in the app's data folder).
 */
public class DownloadFontsControl {

    /**
     * Constants.serverUrl redirects this to another server when the pellemex.server system
     * property is set.
     */
    private static final String FONTS_URL = SpacesFileRepository.SPACES_URL + "fonts/ttf/";

    private final Context context;
    private final Activity activity;
    private final QuranFragment.OnDownloadFontsInterface listener;

    public DownloadFontsControl(Context context, Activity activity, QuranFragment.OnDownloadFontsInterface listener) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Downloads each named font on a background thread. When all arrive, the configuration's
     * version and file list are saved so they are not fetched again.
     */
    public void downloadSelectedPellemexFontsFromDigitalOcean(String[] fileNames) {
        // Runs on the caller's thread, before the worker starts.
        listener.showLoading();
        new Thread(() -> {
            boolean done = true;
            File dir = fontsDir(context);
            dir.mkdirs();
            OkHttpClient client = new OkHttpClient();
            for (String name : fileNames) {
                // Each name is trimmed and given a .ttf ending once: " QCF4_Hafs_01 " becomes
                // QCF4_Hafs_01.ttf, and a.ttf stays a.ttf.
                String fileName = name.trim().endsWith(".ttf") ? name.trim() : name.trim() + ".ttf";
                try {
                    download(client, Constants.serverUrl(FONTS_URL + fileName), new File(dir, fileName));
                } catch (IOException e) {
                    // One failure does not stop the loop. Fonts that did arrive stay on disk, and
                    // pageTypeface will use them.
                    done = false;
                }
            }
            if (done) {
                // Saved only when every download succeeded. The list joins the names as they were
                // passed in, untrimmed, separated by commas.
                SharedPrefrencesMethods.savePreferences(context, "saved_version_code_pref",
                        ConfigurationsControl.getModifiedPellemexVersion(context));
                SharedPrefrencesMethods.savePreferences(context, "saved_Files_name_pref", TextUtils.join(",", fileNames));
            }
            // A final copy of done, because the lambda below cannot capture a variable that is
            // reassigned.
            boolean allDownloaded = done;
            activity.runOnUiThread(() -> {
                if (allDownloaded) listener.loadPagesWithFonts();
                else listener.loadPagesWitholdFont();
            });
        }).start();
    }

    /**
     * The page font file (QCF4_Hafs_NN.ttf) as downloaded here after a change, else the one the
     * app ships in its assets.
     */
    public static Typeface pageTypeface(Context context, String fileName) {
        // A downloaded file with the same name wins; otherwise the asset path fonts/ttf/<fileName>
        // is used.
        File downloaded = new File(fontsDir(context), fileName);
        return downloaded.exists() ? Typeface.createFromFile(downloaded)
                : Typeface.createFromAsset(context.getAssets(), "fonts/ttf/" + fileName);
    }

    private static File fontsDir(Context context) {
        // Uses the parent of the files folder, so the fonts land in fonts/ttf beside it.
        return new File(context.getFilesDir().getParentFile(), "fonts/ttf");
    }

    private static void download(OkHttpClient client, String url, File target) throws IOException {
        // Writing to a .part file first means a failed transfer never leaves a half-written file
        // under the real name.
        File temp = new File(target.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-success reply or a missing body counts as a failure, and the caller then marks
            // the run incomplete.
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
        }
        if (!temp.renameTo(target)) throw new IOException("rename " + target);
    }
}
