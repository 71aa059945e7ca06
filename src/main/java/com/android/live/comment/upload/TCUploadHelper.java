package com.android.live.comment.upload;

import android.content.Context;
import android.net.Uri;

import com.fensato.www.callback.UploadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads pictures for the live screens. The cloud store can't be had here: a picture is kept in
 * the app's files and its address is that file's, so the rest of the flow runs the same way.
 */
public class TCUploadHelper {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;

    private static final TCUploadHelper instance = new TCUploadHelper();
    private File dir;

    public static TCUploadHelper getInstance() {
        return instance;
    }

    /** Sets where the pictures go. */
    public synchronized void setCosInfo(Context context) {
        dir = new File(context.getFilesDir(), "cos");
        dir.mkdirs();
    }

    /** Uploads the file at path; a failed copy is tried again up to retryTimes times. */
    public void uploadPic(String path, UploadCallback callback, int retryTimes) {
        File src = new File(path);
        for (int i = 0; i <= Math.max(retryTimes, 0); i++) {
            try (InputStream in = new FileInputStream(src)) {
                store(in, src.length(), src.getName(), callback);
                return;
            } catch (IOException e) {
                // tried again below
            }
        }
        callback.onUploadResult(CODE_FAILED, null);
    }

    public void uploadPic(byte[] data, UploadCallback callback) {
        try {
            store(new java.io.ByteArrayInputStream(data), data.length, System.currentTimeMillis() + ".jpg", callback);
        } catch (IOException e) {
            callback.onUploadResult(CODE_FAILED, null);
        }
    }

    private void store(InputStream in, long total, String name, UploadCallback callback) throws IOException {
        File target;
        synchronized (this) {
            if (dir == null) throw new IOException("setCosInfo was not called");
            target = new File(dir, System.nanoTime() + "_" + name);
        }
        long done = 0;
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                callback.onProgress(done, total);
            }
        }
        callback.onUploadResult(CODE_SUCCESS, Uri.fromFile(target).toString());
    }
}
