package com.renvavo.sparkletv.Task;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one asset into the cache directory once; an existing file of that name is reused as is,
 * and a copy that fails is deleted so that the next run copies it again.
 */
public class FileCopyTask extends AsyncTask<Void, Void, Boolean> {
    private static final String TAG = "FileCopyTask";

    private Context context;
    private String fileName;
    private FileCopyListener listener;

    public FileCopyTask(Context context, String fileName, FileCopyListener listener) {
        this.context = context;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File cacheDir = context.getCacheDir();
        File outputFile = new File(cacheDir, fileName);

        // Returns true without checking size; a copy that failed deleted its partial file below.
        if (outputFile.exists()) {
            Log.d(TAG, "File already exists, no need to copy");
            return true;
        }

        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(fileName);
            OutputStream outputStream = new FileOutputStream(outputFile);

            copyFile(inputStream, outputStream);

            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying file: " + e.getMessage());
            outputFile.delete();
            return false;
        }
    }

    /**
     * Runs on the UI thread, so the listener may touch views.
     */
    @Override
    protected void onPostExecute(Boolean success) {
        if (listener != null) {
            listener.onFileCopyComplete(success);
        }
    }

    /**
     * Closes both streams, also when the copy fails.
     */
    static void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;

        try (inputStream; outputStream) {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.flush();
        }
    }

    public interface FileCopyListener {
        void onFileCopyComplete(boolean success);
    }
}
