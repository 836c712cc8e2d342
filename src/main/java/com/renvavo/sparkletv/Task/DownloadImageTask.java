/*
 * Downloads a list of image URLs on a background thread into the app's cache directory. Each URL
 * gets its own pair of streams, and try-with-resources closes both before the next URL starts.
 */
package com.renvavo.sparkletv.Task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads each URL into the cache directory as image<i>.jpg, i being the URL's index; a URL
 * that fails is logged and skipped.
 */
public class DownloadImageTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "DownloadImageTask";

    private Context context;
    private String[] urls;

    public DownloadImageTask(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File cacheDir = context.getCacheDir();
        // The index names the file: URL 0 lands in image0.jpg and URL 1 in image1.jpg. A file
        // already there under that name is overwritten.
        for (int i = 0; i < urls.length; i++) {
            try (InputStream inputStream = new URL(urls[i]).openStream();
                 OutputStream outputStream = new FileOutputStream(new File(cacheDir, "image" + i + ".jpg"))) {
                FileCopyTask.copyFile(inputStream, outputStream);
            } catch (IOException e) {
                Log.e(TAG, "Error downloading " + urls[i] + ": " + e.getMessage());
            }
        }
        // There is no result value. Callers learn what arrived only from the files, as the splash
        // test does by waiting on their lengths.
        return null;
    }
}
