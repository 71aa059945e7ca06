/*
 * Downloads a URL into the app's external download folder, falling back to its internal files
 * folder. download picks the file and starts a thread that runs downloadTo, which streams the body
 * to disk and reports progress, the absolute path, or failure. Every listener call happens on that
 * background thread, not the main thread.
 */
package com.brasanix.customviews.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on a background thread into the app's download folder, telling the listener
 * the progress in percent, then the saved path, or the failure.
 */
public class FileDownloader {
    private final OkHttpClient client;

    FileDownloader(OkHttpClient client) {
        this.client = client;
    }

    public static FileDownloader newInstance() {
        return new FileDownloader(new OkHttpClient());
    }

    public void download(Context context, final String url, final String fileName, final DownloadListener listener) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // folder is used then.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        final File target = new File(dir, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadTo(url, target, listener);
            }
        }, "FileDownloader").start();
    }

    /**
     * The response is closed by try-with-resources on every path. Exactly one of onSuccess or
     * onFailure is reached, after any onProgress calls.
     */
    void downloadTo(String url, File target, DownloadListener listener) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                listener.onFailure();
                return;
            }
            // This is −1 when the server gives no length, so no progress is reported, only the
            // final result.
            long total = body.contentLength();
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Whole percents, reported only when they change: 4096 of 8192 bytes gives
                        // 50, and more chunks within that percent stay silent.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            listener.onProgress(percent);
                        }
                    }
                }
            }
            listener.onSuccess(target.getAbsolutePath());
        } catch (IOException | IllegalArgumentException e) {
            target.delete();
            listener.onFailure();
        }
    }

    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(String path);

        void onFailure();
    }
}
