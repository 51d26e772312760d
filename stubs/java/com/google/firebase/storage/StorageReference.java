/*
 * Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served by the
 * registry here). Only the members the app calls: child(path) and getFile(file), which downloads the
 * object at that path of the bucket into the file on a background thread.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.pellemex.constants.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageReference {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Downloads this object into destinationFile; the task fails on an HTTP error or I/O error. */
    public Task<FileDownloadTask.TaskSnapshot> getFile(final File destinationFile) {
        return Tasks.call(EXECUTOR, () -> {
            URL url = new URL(Constants.serverUrl(FirebaseStorage.BUCKET_URL + path));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Object " + path + " could not be read: HTTP " + code);
                }
                long total = 0;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(destinationFile)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        total += n;
                    }
                }
                return new FileDownloadTask.TaskSnapshot(total);
            } finally {
                connection.disconnect();
            }
        });
    }
}
