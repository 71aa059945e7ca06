// Stand-in for the GPU MP4 composer (re-encodes a video through a GL filter; a renderer is not rebuilt here): on the main thread, after start()
// returns, it copies the input video to the output unchanged and reports progress, completion or failure to its listener.
package com.brasanix.gpuimage.composer;

import android.os.Handler;
import android.os.Looper;

import com.brasanix.gpuimage.egl.filter.GPUImageFilter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GPUMp4Composer {
    private final String srcPath;
    private final String destPath;
    private GPUImageFilter filter;
    private Listener listener;

    public GPUMp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public GPUMp4Composer filter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUMp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GPUMp4Composer start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                compose();
            }
        });
        return this;
    }

    private void compose() {
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            if (listener != null) listener.onFailed(e);
            return;
        }
        if (listener != null) {
            listener.onProgress(1.0);
            listener.onCompleted();
        }
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
